package jpdf.gui.preview2;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.PageHeadHtml;
import jpdf.printer.ExceptionTracePrinter;
import jpdf.utility.AttributeSetFactory;
import jpdf.utility.PrintUtility;

@SuppressWarnings("serial")
final class PreviewErrorPrinter extends ExceptionTracePrinter
{

	/**
	 * Constructor.
	 * @param throwable
	 * @param errorMessage
	 */
	public PreviewErrorPrinter( final Throwable throwable,
			final String errorMessage )
	{
		// The message travels only inside a red HTML page head under the "Preview Error" title. A
		// null message is shown as the text "null" through string concatenation.
		super( throwable, "Preview Error", createErrorAttributes(
				errorMessage ) );
	}

	/**
	 * Creates the attributes set for printing out the error.
	 * @param errorMessage
	 * @return The attributes with the error message as page head.
	 */
	private static PrintRequestAttributeSet createErrorAttributes(
			final String errorMessage )
	{
		final float margin = 0.4F;

		final PrintRequestAttributeSet attributes = AttributeSetFactory.
				buildNew( true, PrintUtility.DEFAULT_MEDIA_SIZE_NAME, margin );

		final String HTML = "<HTML><FONT color='red'>*** ERROR: " +
				errorMessage + "</FONT></HTML>";

		attributes.add( new PageHeadHtml( HTML ) );

		return attributes;
	}
}
