package jpdf.diagnostics;

import javax.print.PrintService;

public class JpdfPrintServiceDiagnosticException extends JpdfUnexpectedException
{
public final PrintService PRINT_SERVICE;

	/**
	* Constructor for this class.
	* 
	* @param printService the print service about which information
	*  was being retrieved for diagnostic purposes
	* @param cause the throwable that was caught and wrapped by this
	*  instance
	*/
	public JpdfPrintServiceDiagnosticException(final PrintService printService, final Throwable cause)
	{
		// A null printService throws NullPointerException here, because the name is read while
		// building the message. The message embeds the service name and warns that using this
		// service may cause further errors.
		super("Unexpected exception thrown while obtaining Print Service info: "
		  + printService.getName() + "\n"
		  + "This error may cause additional errors to occur if this Print Service \n"
		  + "is selected for printing or other purposes.", cause);

		// Exposed so that handlers can tell which service failed and avoid selecting it.
		PRINT_SERVICE = printService;
	}

	/**
	* Always returns true; this exception is reported as a warning.
	* @return true
	*/
	public boolean isWarning()
	{
		// Overrides the base reporting level, so diagnostic failures for one service do not stop
		// JPDF as a whole.
		return(true);
	}
}
