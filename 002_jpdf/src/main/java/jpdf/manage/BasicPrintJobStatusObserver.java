package jpdf.manage;

import java.io.PrintStream;
import java.text.DateFormat;

import priritec.system.platform.Platform;

/**
 * <p>
 * Basic observer class that implements logging of JPDF print status messages
 * in real-time as they are reported by a running print job.
 * </p><p>
 * The class allows users to log messages to {@link System#out System.out}
 * or to an alternative stream such as {@link System#err System.err}.  The
 * messages are logged with each message prefixed by a time stamp when a
 * time format is in use, optionally together with the job title.
 * </p>
 * @see jpdf.manage.BasicPrintJobObserver
 * @see jpdf.manage.PrintJobStatusDialog
 */
public class BasicPrintJobStatusObserver extends AbstractEventLogger
    implements PrintJobStatusObserver
{
    /**
     * Indicates whether this observer is to include the job title with each
     * log message referenced to that job.
     */
    protected final boolean INCLUDE_JOB_TITLE;


    /**
     * Creates a new print job status observer that will output messages to
     * {@link System#out System.out} with times of the logged
     * messages being displayed in the prefixed message.
     * @param includeJobTitle indicates whether this observer is to include
     * the job title with each log message referenced to that job.
     */
    public BasicPrintJobStatusObserver(boolean includeJobTitle)
    {
        // Defaults to System.out and the default-locale time format.
        this(System.out, includeJobTitle);
    }


    /**
     * Creates a new print job status observer that will output messages to
     * {@link System#out System.out} with times of the logged
     * messages being displayed according to the specified
     * <code>DateFormat</code> used for the message prefix.
     * @param dateFormat a format to be used for the message prefixes or a
     * <code>null</code> value if there should be no time stamps included
     * with the logged messages.
     * @param includeJobTitle indicates whether this observer is to include
     * the job title with each log message referenced to that job.
     * @see java.text.DateFormat
     */
    public BasicPrintJobStatusObserver(DateFormat dateFormat,
        boolean includeJobTitle)
    {
        this(System.out, dateFormat, includeJobTitle);
    }


    /**
     * Creates a new print job status observer logging messages to the
     * specified print stream with times of the logged messages being
     * displayed in the prefixed message.
     * @param printStream an output stream for the JPDF log messages.
     * @param includeJobTitle indicates whether this observer is to include
     * the job title with each log message referenced to that job.
     */
    public BasicPrintJobStatusObserver(PrintStream printStream,
        boolean includeJobTitle)
    {
        this(printStream, DateFormat.getTimeInstance(), includeJobTitle);
    }


    /**
     * Creates a new print job status observer logging messages to the
     * specified print stream with times of the logged messages being
     * displayed according to the specified <code>DateFormat</code> used for
     * the message prefix.
     * @param printStream an output stream for the JPDF log messages.
     * @param dateFormat a format to be used for the message prefixes or a
     * <code>null</code> value if there should be no time stamps included
     * with the logged messages.
     * @param includeJobTitle indicates whether this observer is to include
     * the job title with each log message referenced to that job.
     * @see java.io.PrintStream
     * @see java.io.PrintStream#println(java.lang.Object)
     * @see java.text.DateFormat
     */
    public BasicPrintJobStatusObserver(PrintStream printStream,
        DateFormat dateFormat, boolean includeJobTitle)
    {
        super(printStream, dateFormat);

        INCLUDE_JOB_TITLE = includeJobTitle;
    }


    // ----------------- interface PrintJobStatusObserver methods --------------

    /**
     * Logs a print status message for a specified print job.  A leading
     * newline in the message is written as a line separator before the
     * message prefix.
     * @param jobTitle the title, name, or identifier associated with the
     * submitted print job.
     * @param statusMsg the message returned from the specified print job
     * during processing.
     */
    public void statussedPrintJob(String jobTitle, String statusMsg)
    {
        String msg;
        String lineSep = Platform.lineSeparator;

        // statusMsg must be non-empty, since its first character is read unconditionally. A
        // leading newline becomes a line separator ahead of the prefix instead of staying in the
        // text.
        if (statusMsg.charAt(0) == '\n')
        {
            if (INCLUDE_JOB_TITLE)
            {
                // Two spaces are added before the prefix, which already starts with two, so lines
                // are indented by four. For example, "\nSpooling" with title "Report" and no time
                // format gives a blank line, then "    >> Report - Spooling".
                msg = "\n" + "  " + buildMsgPrefix() + jobTitle +
                    " - " + statusMsg.substring(1);
            }
            else
            {
                msg = "\n" + "  " + buildMsgPrefix() +
                    statusMsg.substring(1);
            }
        }
        else if (INCLUDE_JOB_TITLE)
        {
            msg = "  " + buildMsgPrefix() + jobTitle + " - " + statusMsg;
        }
        else
        {
            msg = "  " + buildMsgPrefix() + statusMsg;
        }

        // if any of the messages carry the symbol \n
        if (msg.indexOf('\n') >= 0)
            msg = msg.replaceAll("\n", lineSep);

        // Any other newline in the message, including one in the job title, has already been
        // replaced by the platform line separator.
        PRINT_STREAM.println(msg);
    }


}//class
