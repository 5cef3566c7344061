package jpdf.printable;

import java.awt.Dimension;
import java.awt.print.PageFormat;

/**
 * A Printable whose pages form a grid: columns of pages wide, rows of pages high.
 */
public interface PageGridPrintable extends PageCountPrintable
{
	/**
	 * @param pageFormat The page format the grid is computed for.
	 * @return The number of pages wide (width) and high (height).
	 */
	Dimension computePageGridSize(PageFormat pageFormat);

}
