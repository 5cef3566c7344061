package jpdf.printable;

import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * A Printable that knows how many pages it prints.
 */
public interface PageCountPrintable extends Printable
{
	/**
	 * @param pageFormat The page format the pages are counted for.
	 * @return The number of pages printed with the given page format.
	 */
	int computePageCount(PageFormat pageFormat);

	/**
	 * @return The number of pages, as last computed.
	 */
	int getPageCount();

	/**
	 * @return The index of the last page printed, or -1 if none was.
	 */
	int getPrintedPageIndex();

}
