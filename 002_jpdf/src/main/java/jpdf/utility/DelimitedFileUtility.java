/*
 * Static counterpart to the processor above: it splits delimited text line by line with
 * StringUtility.splitTrimmed instead of going through CsvReader, and converts column ranges of the
 * resulting Object[][] in place. A reader passed in is wrapped in a LineNumberReader and closed in
 * a finally block, so each read overload closes its input. Unlike the processor, the converters do
 * not guard against a null or zero-row table, and they hand empty strings to the parsers instead
 * of turning them into null.
 */
package jpdf.utility;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;

import priritec.system.image.StringUtility;

public class DelimitedFileUtility
{

    private DelimitedFileUtility()
    {
        // Prevent the creation of this class.
    }


    /**
     * Convert all the Strings (specified as columns) into a Date object.
     *
     * @param firstCol first column starting with zero
     * @param lastCol last column which could be zero
     */
    public static void convertToDate(Object[][] source, int firstCol, int lastCol, DateFormat format)
    {
        // source must be non-null and have at least one row, because row 0 is read before anything
        // else. The width comes from row 0, and an empty range throws as in the processor.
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
                // An empty string reaches the parser here. A parse failure, including one for "",
                // leaves the cell unchanged, while a non-String cell fails the cast with an
                // uncaught ClassCastException.
                try{ source[row][col] = format.parse( (String)source[row][col] ); } catch(ParseException ex) { /* Do Nothing */ };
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
                // A ParseException, for example for an empty cell, stops the run with columns to
                // the left, and earlier rows of this column, already converted.
                source[row][col] = format.parse( (String)source[row][col] );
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
                // new Float("") throws NumberFormatException, so blank cells stay "" instead of
                // becoming null.
                try{ source[row][col] = new Float( (String)source[row][col] ); } catch(NumberFormatException ex) { /* Do Nothing */ };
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
                // Throws NumberFormatException for "" as well as for non-numeric text, leaving
                // earlier cells already converted.
                source[row][col] = new Float( (String)source[row][col] );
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
                // A value such as "2.5", "" or one beyond int range stays a String.
                try{ source[row][col] = new Integer( (String)source[row][col] ); } catch(NumberFormatException ex) { /* Do Nothing */ };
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
                source[row][col] = new Integer( (String)source[row][col] );
            }
        }
    }

    /**
     * Convert all the <code>oldValue</code>s (specified as columns) into a
     * <code>newValue</code> value object.
     */
    public static void convertToValue(Object[][] source, int firstCol, int lastCol, Object oldValue, Object newValue)
    {
        if(lastCol >= source[0].length)  lastCol = source[0].length - 1;
        if(firstCol < 0)  firstCol = 0;

        if(firstCol > lastCol)
        {
            throw new IllegalArgumentException("The First Col ("+ firstCol +") cannot be greater than the Last Col ("+ lastCol +")");
        }

        // A null oldValue fills null cells with newValue. Otherwise a cell is replaced only when
        // the cell's own equals matches, so Integer 1 does not match String "1".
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
                if(source[row][col] != null && source[row][col].equals(oldValue))  source[row][col] = newValue;
            }
        }
    }

    public static Object[][] readDataArray(String filePath, char separator, int numberCols, boolean skipFirstRecord) throws IOException
    {
        // The FileReader opened here is closed by the Reader overload's finally block.
        return DelimitedFileUtility.readDataArray(new FileReader(filePath), separator, numberCols, skipFirstRecord);
    }

    public static Object[][] readDataArray(URL url, char separator, int numberCols, boolean skipFirstRecord) throws IOException
    {
        // The URL stream is opened here and is closed by the Reader overload's finally block.
        return DelimitedFileUtility.readDataArray(new InputStreamReader(url.openStream()), separator, numberCols, skipFirstRecord);
    }

    public static Object[][] readDataArray(Reader inputReader, char separator, int numberCols, boolean skipFirstRecord) throws IOException
    {
        ArrayList tempList = new ArrayList(30);
        LineNumberReader reader = new LineNumberReader(inputReader);
        String line;

        try
        {
        // skipFirstRecord drops the first physical line even when it is blank. The processor
        // instead skips the first non-blank record.
        if(skipFirstRecord)  reader.readLine();
        while( (line = reader.readLine()) != null )
        {
            // Lines are trimmed first, so lines holding only whitespace are dropped.
            line = line.trim();
            if(line.length() > 0)
            {
                tempList.add( StringUtility.splitTrimmed(line, separator, true) );
            }
        }
        }
        finally
        {
            // Closing the LineNumberReader also closes the wrapped reader.
            reader.close();
        }

        // numberCols is used as given, with no widening to the widest row. A value of 0 gives rows
        // with no cells, and a value below a row's length cuts that row.
        return toDataArray(tempList, numberCols);
    }

    public static String[] readFirstLine(String filePath, char separator) throws IOException
    {
        return DelimitedFileUtility.readFirstLine(new FileReader(filePath), separator);
    }

    public static String[] readFirstLine(URL url, char separator) throws IOException
    {
        return DelimitedFileUtility.readFirstLine(new InputStreamReader(url.openStream()), separator);
    }

    public static String[] readFirstLine(Reader inputReader, char separator) throws IOException
    {
        String[] record = null;
        LineNumberReader reader = new LineNumberReader(inputReader);
        String line;

        try
        {
        // Only the first physical line is examined. If it is blank after trimming, null is
        // returned even when later lines hold data; empty input also returns null.
        if((line = reader.readLine()) != null)
        {
            line = line.trim();
            if(line.length() > 0)
            {
                record = StringUtility.splitTrimmed(line, separator, true);
            }
        }
        }
        finally
        {
            reader.close();
        }
        return record;
    }

    public static void removeEnlosingQuotes(Object[][] source, int firstCol, int lastCol)
    {
        String temp = null;
        int length = 0;
        int last = 0;

        // Same quote stripping as the processor's version, but without the null or zero-row guard,
        // so source[0] must exist.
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
                if(!(source[row][col] instanceof String))  continue;

                temp = (String)source[row][col];
                length = temp.length();
                if(length < 2)  continue;
                last = length - 1;
                if(temp.charAt(0) != '\"')  continue;
                if(temp.charAt(last) != '\"')  continue;
                source[row][col] = temp.substring(1, last);
            }
        }
    }

    /**
     * Pads short rows with null and cuts long ones to totalColumns. An empty list gives a zero-row
     * array.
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
            records = new String[0][0];
        }
        return records;
    }
}
