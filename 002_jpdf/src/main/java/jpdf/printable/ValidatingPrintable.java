package jpdf.printable;

import java.awt.print.PageFormat;
import java.awt.print.Printable;

import jpdf.diagnostics.JpdfNotEnoughPageSpaceException;

/**
 *  A Printable that can check in advance whether a page format meets its requirements.
 */
public interface ValidatingPrintable extends Printable
{
	/**
	 * @param pf  PageFormat of the current job
	 * @throws JpdfNotEnoughPageSpaceException if the page format cannot
	 *                                         contain this printable job.
	 */
	void validate(PageFormat pf) throws JpdfNotEnoughPageSpaceException;

}
