/*
 * Wraps any throwable raised while setting up the JPDF environment as an initialization exception,
 * and renders its cause as HTML in two forms: a plain one that names the cause, and a verbose one
 * that underlines it and adds the inherited trace markup built with maxVerboseTraceLevel.
 */
package jpdf.diagnostics;

/**
* Wraps an unexpected exception that was thrown while initializing
*  the JPDF environment.
*/
public class JpdfUnexpectedInitializationException extends JpdfInitializationException
{
	/**
	* Constructor for this class.
	*/
	public JpdfUnexpectedInitializationException(final Throwable cause)
	{
		// The cause must be non-null, since its class name is read here to build the message.
		super("Unexpected exception thrown while initializing the JPDF environment: \n\t  "
		  + cause.getClass().getName(), cause);
	}

	public String getDetailedExplanation()
	{
		final Throwable cause = this.getCause();

		return("The following unexpected exception was thrown while initializing"
		  + " the JPDF environment: <P>"
		  + "<CODE>&nbsp;&nbsp;" + cause + "</CODE>");
	}

	public String getDetailedExplanation(final boolean showStackTrace, final int maxVerboseTraceLevel)
	{
		final Throwable cause = this.getCause();

		return("The following unexpected exception was thrown while initializing"
		  + " the JPDF environment: <P>"
		  + "<CODE><B>&nbsp;&nbsp;<U>" + cause + "</U></B>" + getExceptionTraceHtml(cause, maxVerboseTraceLevel) + "</CODE>");
	}
}
