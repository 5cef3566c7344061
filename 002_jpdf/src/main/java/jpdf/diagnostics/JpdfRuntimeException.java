package jpdf.diagnostics;

/**
* <CODE>RuntimeException</CODE> used by the JPDF as a replacement
*  for <CODE>JpdfException</CODE> that can be thrown by method
*  invocations that must not throw a checked exception.
* <p>
* The wrapped <CODE>JpdfException</CODE> is available through
*  {@link #getCausalJpdfException()}.
*/
public class JpdfRuntimeException extends RuntimeException
{
	/**
	* Constructor for this class.
	*/
	public JpdfRuntimeException(final JpdfException cause)
	{
		// The constructors accept only a JpdfException as the cause, so getCausalJpdfException can
		// always cast getCause().
		super(cause);
	}

	/**
	* Constructor for this class.
	*/
	public JpdfRuntimeException(final String message, final JpdfException cause)
	{
		super(message, cause);
	}

	/**
	* Constructor for this class with option for suppressing stack trace.
	* @param message the detail message
	* @param cause the cause of this exception
	* @param includeStackTrace if false, the stack trace of this
	*  exception is cleared
	*/
	public JpdfRuntimeException(final String message, final JpdfException cause, final boolean includeStackTrace)
	{
		super(message, cause);

		// An empty trace leaves only the message and the wrapped JpdfException in printed output.
		// The cause keeps its own trace.
		if(!includeStackTrace)
		{
			setStackTrace(new StackTraceElement[0]);
		}
	}

	/**
	* Returns the exception that caused this instance to be thrown.
	* @return the causal exception
	*/
	public JpdfException getCausalJpdfException()
	{
		// The cast holds because every constructor requires a JpdfException cause.
		return((JpdfException)this.getCause());
	}
}
