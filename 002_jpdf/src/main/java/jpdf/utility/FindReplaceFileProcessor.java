/*
 * Rewrites a text file line by line, applying an ordered list of find/replace pairs to each line.
 * processFile writes to a temporary file named by createOutputFile in the input's directory. It
 * then renames that file onto the input, unless setToOverwriteInputFile(false) was called, in
 * which case the temporary file is returned. The pairs are checked and copied in the constructor
 * and do not change afterwards.
 */
package jpdf.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;

import jpdf.ability.FileProcessor;

import priritec.system.image.StringUtility;

public class FindReplaceFileProcessor implements FileProcessor
{
    private final String[] findStrings;
    private final String[] replaceStrings;
    private boolean overwriteInputFile = true;


    public FindReplaceFileProcessor(String findString)
    {
        // With no replacement given, the paired replacement is the empty string.
        this(new String[] { findString }, new String[] { "" });
    }

    public FindReplaceFileProcessor(String findString, String replaceString)
    {
        this(new String[] { findString }, new String[] { replaceString });
    }

    public FindReplaceFileProcessor(String[] findStrings, String[] replaceStrings)
    {
        if(findStrings == null)  throw new IllegalArgumentException("The Find Strings array cannot be NULL.");
        if(replaceStrings == null)  throw new IllegalArgumentException("The Replace Strings array cannot be NULL.");
        if(findStrings.length != replaceStrings.length)
        {
            throw new IllegalArgumentException("The Replace Strings array must have the same length as the Find Strings array.");
        }

        // Pairs are matched by index. Null entries and empty find strings are rejected before
        // anything is stored.
        for(int i = 0; i < findStrings.length; i++)
        {
            if(findStrings[i] == null || replaceStrings[i] == null)
            {
                throw new IllegalArgumentException("The Find/Replace Strings arrays cannot contain NULL values.");
            }
            if(findStrings[i].length() == 0)
            {
                throw new IllegalArgumentException("The Find Strings array cannot contain empty-string values.");
            }
        }

        // The arrays are copied element by element, so later changes to the caller's arrays do not
        // alter the pairs.
        this.findStrings = new String[findStrings.length];
        this.replaceStrings = new String[replaceStrings.length];

        for(int i = 0; i < findStrings.length; i++)
        {
            this.findStrings[i] = findStrings[i];
            this.replaceStrings[i] = replaceStrings[i];
        }
    }

    @Override
    public File createOutputFile(File inputFile)
    {
        // The name is the same for every input in a directory. If the input has no parent, the
        // File(File, String) constructor resolves the name against the current directory.
        return new File(inputFile.getParentFile(), "FindReplaceFileProcessor.tmp");
    }

    public boolean isToOverwriteInputFile()
    {
        return overwriteInputFile;
    }

    @Override
    public File processFile(File inputFile) throws IOException
    {
        StringBuilder line = new StringBuilder(256);
        String temp = null;
        BufferedReader inputReader;
        PrintStream outputWriter;
        // The flag is read once at the start, so the run uses the value set before this call.
        boolean overwriteInputFile = isToOverwriteInputFile();
        File outputFile = createOutputFile(inputFile);

        inputReader = null;
        // The output is opened before the try, so the finally block still closes it if the input
        // cannot be opened.
        outputWriter = new PrintStream(new FileOutputStream(outputFile));
        try
        {
            inputReader = new BufferedReader(new FileReader(inputFile));

            while((temp = inputReader.readLine()) != null)
            {
                line.setLength(0);
                line.append(temp);
                // Pairs are applied in array order to the same builder, so each pair works on the
                // line as left by the pairs before it.
                for(int i = 0; i < findStrings.length; i++)
                {
                    StringUtility.replaceAllInBuilder(line, findStrings[i], replaceStrings[i], true);
                }
                // println ends each line with the platform line separator. Line endings therefore
                // follow the platform, and the last line gets a terminator even if the input
                // lacked one.
                outputWriter.println(line);
            }
            // PrintStream does not throw on write failures, so checkError is how a failed write
            // surfaces here.
            if(outputWriter.checkError())
            {
                throw new IOException("Could not write " + outputFile);
            }
        }
        finally
        {
            if(inputReader != null)
            {
                inputReader.close();
            }
            outputWriter.close();
        }

        // The temporary file is renamed onto the input path, deleting the input first if the
        // rename cannot replace it. The returned File is then the input path.
        if(overwriteInputFile)
        {
            if(!outputFile.renameTo(inputFile))
            {
                if(!inputFile.delete() || !outputFile.renameTo(inputFile))
                {
                    throw new IOException("Could not rename " + outputFile + " to " + inputFile);
                }
            }
            outputFile = inputFile;
        }
        return outputFile;
    }

    public void setToOverwriteInputFile(boolean overwriteFlag)
    {
        this.overwriteInputFile = overwriteFlag;
    }
}
