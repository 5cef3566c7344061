/*
 * Reads delimited text into an Object[][] table of String cells, then converts chosen column
 * ranges of that table in place into Date, Float or Integer values, into replacement values, or
 * into strings stripped of one outer pair of double quotes. Reading goes through CsvReader, which
 * is built with this instance's quote and escape characters. Blank records are dropped, and the
 * column count is settled before toDataArray pads or cuts each row to that width. The static
 * converters share one range rule: lastCol is clamped to the width of row 0, a negative firstCol
 * becomes 0, and a range left empty throws IllegalArgumentException.
 */
package jpdf.utility;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;

public class DelimitedFileProcessor
{
    /**
     * Quote and escape characters are handed to each CsvReader this instance creates, so a change
     * affects only reads started afterwards.
     */
    private char quoteCharacter = '"';
    private char escapeCharacter = '\\';


    /**
     * Convert all the Strings (specified as columns) into a Date object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToDate(Object[][] source, int firstCol, int lastCol, DateFormat format)
    {
        // A null or zero-row table is a no-op. The width is then taken from row 0 alone, so every
        // row is expected to be at least that wide.
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        // Example: with a 3-column table, firstCol 5 and lastCol 10, lastCol is clamped to 2 and
        // this throws. A table whose row 0 has no cells also throws, since lastCol becomes -1.
        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        // Conversion is column-major: each column is finished over all rows before the next
        // starts.
        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                if(source[row][col] == null)  continue;
                // An empty string becomes null instead of reaching the parser, so blank cells end
                // up null.
                if(source[row][col].equals("")) source[row][col] = null;
                else
                {
                    // A cell the format cannot parse keeps its String value. A non-String cell,
                    // such as a Date from an earlier run, fails the cast with a
                    // ClassCastException, which is not caught.
                    try{ source[row][col] = format.parse( (String)source[row][col] ); } catch(ParseException ex) { /* Do Nothing */ };
                }
            }
        }
    }

    /**
     * Convert all the Strings (specified as columns) into a Date object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToDateValid(Object[][] source, int firstCol, int lastCol, DateFormat format) throws ParseException
    {
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                if(source[row][col] == null)  continue;
                // Unlike convertToDate, this parses the cell's toString(), so non-String cells
                // reach the parser. A ParseException propagates and leaves earlier columns, and
                // earlier rows of this column, already converted.
                if(source[row][col].equals("")) source[row][col] = null;
                else  source[row][col] = format.parse( source[row][col].toString() );
            }
        }
    }

    /**
     * Convert all the Strings (specified as columns) into a Float object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToFloat(Object[][] source, int firstCol, int lastCol)
    {
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                if(source[row][col] == null)  continue;
                // Blank cells become null first, so new Float never sees an empty string.
                if(source[row][col].equals("")) source[row][col] = null;
                else
                {
                    // Example: "2.5" becomes Float 2.5, while "abc" stays "abc" because the
                    // NumberFormatException is swallowed. Non-String cells still fail the cast.
                    try{ source[row][col] = new Float( (String)source[row][col] ); } catch(NumberFormatException ex) { /* Do Nothing */ };
                }
            }
        }
    }

    /**
     * Convert all the Strings (specified as columns) into a Float object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToFloatValid(Object[][] source, int firstCol, int lastCol)
    {
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                if(source[row][col] == null)  continue;
                // An empty string becomes null. Any other text goes to new Float, and a
                // NumberFormatException, for example for "abc", reaches the caller with earlier
                // cells already converted.
                if(source[row][col].equals("")) source[row][col] = null;
                else  source[row][col] = new Float( (String)source[row][col] );
            }
        }
    }

    /**
     * Convert all the Strings (specified as columns) into a Integer object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToInteger(Object[][] source, int firstCol, int lastCol)
    {
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                if(source[row][col] == null)  continue;
                if(source[row][col].equals("")) source[row][col] = null;
                else
                {
                    // Integer parsing accepts only whole numbers within int range, so "2.5" or
                    // "3000000000" stays a String here.
                    try{ source[row][col] = new Integer( (String)source[row][col] ); } catch(NumberFormatException ex) { /* Do Nothing */ };
                }
            }
        }
    }

    /**
     * Convert all the Strings (specified as columns) into a Integer object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToIntegerValid(Object[][] source, int firstCol, int lastCol)
    {
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                if(source[row][col] == null)  continue;
                // Blank cells become null. Any other cell is parsed on the next line, and a
                // NumberFormatException, for example for "2.5", is thrown to the caller partway
                // through the table.
                if(source[row][col].equals("")) source[row][col] = null;
                else  source[row][col] = new Integer( (String)source[row][col] );
            }
        }
    }

    /**
     * Convert all the <code>oldValue</code>s (specified as columns) into a
     * <code>newValue</code> value object.
     */
    public static void convertToValue(Object[][] source, int firstCol, int lastCol, Object oldValue, Object newValue)
    {
        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        // A null oldValue means fill: each null cell in the range gets newValue. Example:
        // convertToValue(t, 0, 2, null, "") turns missing cells into empty strings.
        if(oldValue == null)
        {
            for(int col = firstCol; col <= lastCol; col++)
            {
                for(int row = 0; row < source.length; row++)
                {
                    if(source[row][col] == null)  source[row][col] = newValue;
                }
            }
            return;
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                // Matching uses the cell's equals, so Integer 1 does not match String "1". Passing
                // newValue null turns a marker such as "N/A" into null.
                if(source[row][col] != null && source[row][col].equals(oldValue))  source[row][col] = newValue;
            }
        }
    }

    public char getEscapeCharacter()
    {
        return escapeCharacter;
    }

    public char getQuoteCharacter()
    {
        return quoteCharacter;
    }

    /**
     * Opens the file with the default charset through FileReader and closes it on both the success
     * and failure paths. Rethrowing the caught Throwable compiles because the try body can throw
     * only IOException or unchecked exceptions.
     */
    public Object[][] readDataArray(String filePath, char separator, int numberCols, boolean skipFirstRecord) throws IOException
    {
        Object[][] records;
        Reader inputReader = null;
        try
        {
            inputReader = new FileReader(filePath);
            records = readDataArray(inputReader, separator, numberCols, skipFirstRecord);
        }
        catch(Throwable ex)
        {
            if(inputReader != null)  inputReader.close();
            throw ex;
        }
        inputReader.close();
        return records;
    }

    /**
     * Same as the file overload, but reads the URL's stream with the default charset.
     */
    public Object[][] readDataArray(URL url, char separator, int numberCols, boolean skipFirstRecord) throws IOException
    {
        Object[][] records;
        Reader inputReader = null;
        try
        {
            inputReader = new InputStreamReader(url.openStream());
            records = readDataArray(inputReader, separator, numberCols, skipFirstRecord);
        }
        catch(Throwable ex)
        {
            if(inputReader != null)  inputReader.close();
            throw ex;
        }
        inputReader.close();
        return records;
    }

    public Object[][] readDataArray(Reader inputReader, char separator, int numberCols, boolean skipFirstRecord) throws IOException
    {
        ArrayList tempList = new ArrayList(30);
        String[] record1;
        int maxColumns = 0;

        // Each read builds a fresh CsvReader from the current quote and escape settings.
        CsvReader csvReader = new CsvReader(inputReader, separator, getQuoteCharacter(), getEscapeCharacter());
        if(skipFirstRecord)
        {
            // When skipping, this consumes the first non-blank record, not just the first line.
            for(record1=null; (record1 = csvReader.readAll()) != null; )
            {
                if(!isEmptyRecord(record1))
                {
                    break;
                }
            }
            // The skipped record still counts toward the width, so a header wider than the data
            // widens the table. If the input holds no non-blank record, record1 is null and the
            // width stays 0.
            if(record1 != null)  maxColumns = record1.length;
        }

        String[] record;
        for(record=null; (record = csvReader.readAll()) != null; )
        {
            if(!isEmptyRecord(record))
            {
                tempList.add(record);
                // maxColumns tracks the widest record kept.
                if(record.length > maxColumns)  maxColumns = record.length;
            }
        }
        csvReader.close();

        // Example: with a 4-field header and data rows of 3 and 5 fields, maxColumns is 5. A
        // numberCols of 0 or 10 gives 5 columns, while 2 keeps only the first two fields of each
        // row.
        if(maxColumns < numberCols || numberCols <= 0)  numberCols = maxColumns;

        return toDataArray(tempList, numberCols);
    }

    /**
     * Returns the first non-blank record of the file, or null if it has none, and closes the file
     * on both paths.
     */
    public String[] readFirstLine(String filePath, char separator) throws IOException
    {
        String[] record;
        Reader inputReader = null;
        try
        {
            inputReader = new FileReader(filePath);
            record = readFirstLine(inputReader, separator);
        }
        catch(Throwable ex)
        {
            if(inputReader != null)  inputReader.close();
            throw ex;
        }
        inputReader.close();
        return record;
    }

    /**
     * Same as the file overload, reading the URL's stream with the default charset.
     */
    public String[] readFirstLine(URL url, char separator) throws IOException
    {
        String[] record;
        Reader inputReader = null;
        try
        {
            inputReader = new InputStreamReader(url.openStream());
            record = readFirstLine(inputReader, separator);
        }
        catch(Throwable ex)
        {
            if(inputReader != null)  inputReader.close();
            throw ex;
        }
        inputReader.close();
        return record;
    }

    public String[] readFirstLine(Reader inputReader, char separator) throws IOException
    {
        String[] record;

        CsvReader csvReader = new CsvReader(inputReader, separator, getQuoteCharacter(), getEscapeCharacter());
        // Blank records are skipped. If the input ends first, the loop leaves record null, and
        // that null is returned.
        for(record=null; (record = csvReader.readAll()) != null; )
        {
            if(!isEmptyRecord(record))
            {
                break;
            }
        }
        csvReader.close();
        return record;
    }

    /**
     * Removes one pair of double quotes from String cells that both start and end with '"'. The
     * configured quote character is not used here. As in the converters, a null or zero-row table
     * is left unchanged.
     */
    public static void removeEnlosingQuotes(Object[][] source, int firstCol, int lastCol)
    {
        String temp = null;
        int length = 0;
        int last = 0;

        if(source == null || source.length == 0)  return;
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        for(int col = firstCol; col <= lastCol; col++)
        {
            for(int row = 0; row < source.length; row++)
            {
                // Only String cells are touched; null and already converted cells are skipped.
                if(!(source[row][col] instanceof String))  continue;

                temp = (String)source[row][col];
                length = temp.length();
                // A string shorter than 2 cannot hold a pair, so a lone quote character is left as
                // it is.
                if(length < 2)  continue;
                last = length - 1;
                if(temp.charAt(0) != '\"')  continue;
                if(temp.charAt(last) != '\"')  continue;
                // Example: the five characters "abc" (quotes included) become abc, and two quotes
                // alone become an empty string. Only one pair is removed, so ""x"" becomes "x".
                source[row][col] = temp.substring(1, last);
            }
        }
    }

    /**
     * Takes effect on the next read, because each read builds its CsvReader from the current
     * value.
     */
    public void setEscapeCharacter(char escapeCharacter)
    {
        this.escapeCharacter = escapeCharacter;
    }

    public void setQuoteCharacter(char quoteCharacter)
    {
        this.quoteCharacter = quoteCharacter;
    }


    /**
     * A record counts as blank when it has no fields or a single empty field. A record of two
     * empty fields is kept.
     */
    private static boolean isEmptyRecord(String[] record)
    {
        if(record.length == 0 || (record.length == 1 && record[0].length() == 0))  return true;
        return false;
    }

    /**
     * Copies each String[] into a row of exactly totalColumns cells: shorter records are padded
     * with null and longer ones are cut. Example: with totalColumns 3, the record {a} becomes {a,
     * null, null}.
     */
    private static Object[][] toDataArray(ArrayList tempList, int totalColumns)
    {
        String[] tempArray;
        int copyColumns;
        Object[][] records;
        if(tempList.size() > 0)
        {
            records = new Object[tempList.size()][totalColumns];
            for(int row = 0; row < records.length; row++)
            {
                tempArray = (String[])tempList.get(row);
                copyColumns = tempArray.length < totalColumns ? tempArray.length : totalColumns;
                for(int col = 0; col < copyColumns; col++)
                {
                    records[row][col] = tempArray[col];
                }
            }
        }
        else
        {
            // An empty list gives a zero-row array, so callers get an empty table, never null.
            records = new String[0][0];
        }
        return records;
    }
}
