package jpdf.manage;

import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;

/**
 * Abstract class providing the common mechanism for 3rd party classes to log
 * messages for JPDF events such as print job status and progress.
 * Subclasses should implement logging the messages in a custom stream or file
 * according to typical requirements or preferences.
 */
public abstract class AbstractEventLogger
{

    /**
     * Output stream for logging messages.
     */
    protected final PrintStream PRINT_STREAM;
    /**
     * Time format or <code>null</code> if times are not to be logged.
     */
    protected final DateFormat TIME_FORMAT;


    /**
     * Instantiates a new event logger.
     * @param printStream stream for logging messages.
     * @param timeFormat specified time format for the message prefix.  A
     * <code>null</code> value will not include a time in the message prefix.
     */
    public AbstractEventLogger(PrintStream printStream, DateFormat timeFormat)
    {
        // A null time format only drops the time stamp from the prefix. The stream is used by
        // subclasses exactly as given.
        PRINT_STREAM = printStream;
        TIME_FORMAT = timeFormat;
    }


    /**
     * Creates the prefix used for each message in the printstream.
     * @return the prefix used before each message.
     */
    protected String buildMsgPrefix()
    {
        String prefix;

        // With a format, the prefix is two spaces, the current time, then ">> ", for example "
        // 10:15:30 AM>> ". Without a format it is just "  >> ". The time is read on every call, so
        // each message gets its own stamp.
        if (TIME_FORMAT == null)
            prefix = "  >> ";
        else
            synchronized (TIME_FORMAT)
            {
                prefix = "  " + TIME_FORMAT.format(new Date()) + ">> ";
            }

        return(prefix);
    }

}//class
