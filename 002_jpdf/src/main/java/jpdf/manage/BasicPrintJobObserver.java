package jpdf.manage;

import java.io.File;
import java.io.PrintStream;
import java.net.URI;
import java.text.DateFormat;

import javax.print.PrintService;

import priritec.system.platform.Platform;

/**
 * <p>
 * Basic observer class that implements logging of JPDF print job messages
 * at the conclusion of a print job execution (success or failure).  The
 * class allows users to log messages to {@link System#out System.out} or
 * to an alternative stream such as {@link System#err System.err}.  The
 * messages are logged with each message prefixed by a time stamp when a
 * time format is in use.
 * </p>
 * @see jpdf.manage.PrintJobObserver
 * @see jpdf.manage.PrintJobStatusDialog
 */
public class BasicPrintJobObserver extends AbstractEventLogger
    implements PrintJobObserver
{
    /**
     * Creates a new print job observer that will output messages to
     * {@link System#out System.out} with times of the logged
     * messages being displayed in the prefixed message.
     */
    public BasicPrintJobObserver()
    {
        // Defaults to System.out and the default-locale time format from
        // DateFormat.getTimeInstance().
        this(System.out, DateFormat.getTimeInstance());
    }


    /**
     * Creates a new print job observer that will output messages to
     * {@link System#out System.out} with times of the logged
     * messages being displayed according to the specified
     * <code>DateFormat</code> used for the message prefix.
     * @param dateFormat a format to be used for the message prefixes or a
     * <code>null</code> value if there should be no time stamps included
     * with the logged messages.
     * @see java.text.DateFormat
     */
    public BasicPrintJobObserver(DateFormat dateFormat)
    {
        this(System.out, dateFormat);
    }


    /**
     * Creates a new print job observer logging messages to the specified
     * print stream with times of the logged messages being displayed in
     * the prefixed message.
     * @param printStream an output stream for the JPDF log messages.
     */
    public BasicPrintJobObserver(PrintStream printStream)
    {
        this(printStream, DateFormat.getTimeInstance());
    }


    /**
     * Creates a new print job observer logging messages to the specified
     * print stream with times of the logged messages being displayed
     * according to the specified <code>DateFormat</code> used for the
     * message prefix.
     * @param printStream an output stream for the JPDF log messages.
     * @param dateFormat a format to be used for the message prefixes or a
     * <code>null</code> value if there should be no time stamps included
     * with the logged messages.
     * @see java.io.PrintStream
     * @see java.io.PrintStream#println(java.lang.Object)
     * @see java.text.DateFormat
     */
    public BasicPrintJobObserver(PrintStream printStream, DateFormat dateFormat)
    {
        super(printStream, dateFormat);
    }


    // --------------------- interface PrintJobObserver methods ----------------

    /**
     * Notifies this observer that a submitted print job aborted execution with
     * the specified <code>Throwable</code> cause.  The finished message and
     * the stack trace of the cause are logged.
     * @param service print service for the submitted job
     * @param destination destination URI of the job or <code>null</code> if
     * the job was sent to the printer.
     * @param jobTitle the title, name, or identifier associated with the
     * submitted print job.
     * @param printJobMsg the message on the status of the print request.
     * @param cause the <code>Throwable</code> instance of the problem cause
     * that resulted in the failure.
     * @see java.lang.Throwable
     */
    public void abortededPrintJob(PrintService service, URI destination,
        String jobTitle, String printJobMsg, Throwable cause)
    {
        // cause must be non-null. The unsuccessful finish line is written first as one log entry.
        // The cause and one indented line per stack frame follow as a second entry.
        StackTraceElement[] stackElems = cause.getStackTrace();
        StringBuilder sb = new StringBuilder(512);

        finishedPrintJob(service, destination, jobTitle, false, printJobMsg);

        // Only the cause's own frames are listed; causes chained to it are not printed.
        sb.append("*** Print Job Error: " + cause + Platform.lineSeparator);

        for (int x = 0;  x < stackElems.length;  x++)
        {
            sb.append("\t\t   > " + stackElems[x].toString() +
                Platform.lineSeparator);
        }

        writePrintJobMessage(sb.toString(), false);
    }


    /**
     * Notifies this observer that a submitted print job was canceled during
     * execution.
     * @param service print service for the submitted job
     * @param destination destination URI of the job or <code>null</code> if
     * the job was sent to the printer.
     * @param jobTitle the title, name, or identifier associated with the
     * submitted print job.
     * @param printJobMsg the message on the status of the print request.
     */
    public void canceledPrintJob(PrintService service, URI destination,
        String jobTitle, String printJobMsg)
    {
        // A cancel is logged exactly like an unsuccessful finish with the given message.
        finishedPrintJob(service, destination, jobTitle, false, printJobMsg);
    }


    /**
     * Notifies this observer that a submitted print job has finished
     * executing.
     * @param service print service for the submitted job
     * @param destination destination URI of the job or <code>null</code> if
     * the job was sent to the printer.
     * @param jobTitle the title, name, or identifier associated with the
     * submitted print job.
     * @param jobFinishedSuccessfully indicates whether the job finished
     * successfully.
     * @param printJobMsg the message on the status of the print request.
     */
    public void finishedPrintJob(PrintService service, URI destination,
        String jobTitle, boolean jobFinishedSuccessfully,
        String printJobMsg)
    {
        String destMsg = buildDestinationMsg(service, destination);

        // Example: message "Done" and title "Report" give "Done: Report", a line break, two tabs,
        // then the destination text. A null message appears as "null". jobFinishedSuccessfully
        // does not affect the output.
        printJobMsg += ": " + jobTitle + Platform.lineSeparator +
            "\t\t" + destMsg + Platform.lineSeparator;

        writePrintJobMessage(printJobMsg, false);
    }


    /**
     * Notifies this observer that a print job has been submitted
     * to the print system.  A separator line is written followed by the
     * starting job message.
     * @param service print service for the submitted job
     * @param destination destination URI of the job or <code>null</code> if
     * the job was sent to the printer.
     * @param jobTitle the title, name, or identifier associated with the
     * submitted print job.
     * @param isRealPrintJob flag passed by the print job (not used here).
     */
    public void submittedPrintJob(PrintService service, URI destination,
        String jobTitle, boolean isRealPrintJob)
    {
        String msg = PrintJobMessenger.getStartingJobMsg() +
            ": " + jobTitle;

        String lineSep = Platform.lineSeparator +
            "=============================================" +
            Platform.lineSeparator;

        // The separator is written without a prefix. println adds one more line break after it, so
        // a blank line follows.
        PRINT_STREAM.println(lineSep);

        writePrintJobMessage(msg, true);
    }


    // -------------------------------------------------------------------------

    /**
     * Returns a message portion representing the configured <code>URI</code>
     * print destination for the finished print job message.  If the specified
     * <code>URI</code> is <code>null</code>, it is assumed that the print job
     * was directed to a printer and a message naming the printer is returned.
     * Otherwise a destination message is built from the <code>URI</code>
     * value (as a file path for <code>file</code> URIs).
     * @param service targeted print service for the specified URI value
     * @param destination the <code>URI</code> destination for the completed
     * print job or <code>null</code> if the job was sent to the printer
     * @return a descriptive message String to be incorporated into a finished
     * print job message
     */
    protected String buildDestinationMsg(PrintService service, URI destination)
    {
        String destMsg;

        // service must be non-null on this path because its name is read.
        if (destination == null)
        {
            destMsg = PrintJobMessenger.getPrinterMsg() + service.getName();
        }
        else
        {
            String scheme = destination.getScheme();

            // A file URI is shown as a platform path through new File(URI); for example,
            // file:/tmp/out.pdf appears as /tmp/out.pdf on Unix. Other schemes are shown as the
            // full URI text.
            if (scheme.equalsIgnoreCase("file"))
                destMsg = PrintJobMessenger.getDestinationMsg() +
                    new File(destination);

            else
                destMsg = PrintJobMessenger.getDestinationMsg() + destination;
        }

        return(destMsg);
    }


    /**
     * Logs the specified message to the current print stream.
     * @param msg status or error message associated with the print job.
     * @param dontLogOrTaskSpooler flag passed by the caller (not used here).
     */
    protected void writePrintJobMessage(String msg, boolean dontLogOrTaskSpooler)
    {

        // The prefix is built at write time, so the stamp reflects when the line was logged. The
        // flag is ignored.
        PRINT_STREAM.println(buildMsgPrefix() + msg);

    }


}//class
