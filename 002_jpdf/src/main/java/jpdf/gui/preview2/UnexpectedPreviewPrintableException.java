/*
 * Wraps a failure thrown by a Printable while it previews a page, keeping the printable and its
 * zero-based page index in public final fields.
 */
package jpdf.gui.preview2;

import java.awt.print.Printable;

import jpdf.diagnostics.JpdfUnexpectedException;

public class UnexpectedPreviewPrintableException extends JpdfUnexpectedException 
{
	private static String buildMessage(Printable printable, int pageIndex, Throwable cause)
	{
		// The message shows a one-based page number, so page index 0 reads as page 1, followed by
		// the cause's class name.
		return "An unexpected exception was thrown while the " +printable.getClass().getName()+
			   " was attempting to preview page " +(pageIndex + 1)+
			   ".\n\t  " +cause.getClass().getName();
			
	}

	public final Printable ERROR_PRINTABLE;
	
	public final int ERROR_PAGE_INDEX;
	
	public UnexpectedPreviewPrintableException(Printable printable, int pageIndex, Throwable cause)
	{
		super(buildMessage(printable, pageIndex, cause), cause);
		
		this.ERROR_PRINTABLE = printable;
		this.ERROR_PAGE_INDEX = pageIndex;
	}
	
	public UnexpectedPreviewPrintableException(Printable printable, 
												int pageIndex,
										   		Throwable cause, 
										   		boolean enableSuppression)
	{
		super(buildMessage(printable, pageIndex, cause), cause, enableSuppression);

		this.ERROR_PRINTABLE = printable;
		this.ERROR_PAGE_INDEX = pageIndex;
	}
}
