package jpdf.diagnostics;

/**
* Wraps an unexpected exception that was thrown within the JPDF
*  framework during an attempted JPDF operation.
*/
public class JpdfUnexpectedException extends JpdfException
{
	/**
	* Constructor for this class.
	*/
	public JpdfUnexpectedException(final Throwable cause)
	{
		// A null cause throws NullPointerException here, since its class name is read for the
		// message.
		super("An unexpected exception was thrown while attempting a JPDF operation.\n\t  "
		  + cause.getClass().getName(), cause);
	}

	/**
	* Constructor for this class.
	*/
	public JpdfUnexpectedException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	/**
	* Constructor for this class with an ability to clear the stack trace of
	*  this exception. All other parameters are the same as the two argument
	*  constructor for this class.
	*/
	public JpdfUnexpectedException(final String message, final Throwable cause, final boolean showStackTrace)
	{
		super(message, cause);

		// Clearing the trace hides this wrapper's frames. The cause keeps its own trace.
		if(!showStackTrace)
		{
			this.setStackTrace(new StackTraceElement[0]);
		}
	}

	public String getDetailedExplanation()
	{
		final Throwable cause = this.getCause();

		// The result is HTML, so each newline in the message becomes <BR>. Tabs in the message are
		// left as they are.
		return(this.getMessage().replaceAll("\\n", "<BR>") + "<P>" + "<B>Unexpected exception:</B> <P>"
		  + "<CODE>&nbsp;&nbsp;" + cause + "</CODE>");
	}

	public String getDetailedExplanation(final boolean showStackTrace, final int maxVerboseTraceLevel)
	{
		final Throwable cause = this.getCause();

		// Same as the one-argument form, but the cause is emphasised and followed by its HTML
		// trace, limited by maxVerboseTraceLevel.
		return(this.getMessage().replaceAll("\\n", "<BR>") + "<P>" + "<B>Unexpected exception:</B> <P>"
		  + "<CODE><B>&nbsp;&nbsp;<U>" + cause + "</U></B>" + getExceptionTraceHtml(cause, maxVerboseTraceLevel) + "</CODE>");
	}
}
