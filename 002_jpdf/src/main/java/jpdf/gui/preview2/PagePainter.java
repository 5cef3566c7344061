package jpdf.gui.preview2;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * The {@link PagePainter} paints the content of a
 * {@link Printable}'s page onto a preview panel.
 */
abstract class PagePainter
{
	/**
	 * Paints a page image of the {@link Printable}
	 * and assembles appropriate visual feedback on the screen.
	 * @param pPrintPreviewPanel The {@link PrintPreviewPanel}'s page panel instance.
	 * @param g The graphics rendering object.
	 * @param printable The {@link Printable} whose content is to be printed.
	 * @param pageIndex The page index.
	 * @param pageSpatialInfo See {@link AbstractPagePanel.PageSpatialInfo}.
	 * @param isToFractionalMetricsText Turns on/off fractional
	 * metrics of TEXT.
	 * @param highlightMargins The preview settings for highlighting the margins.
	 * @param pageOrigin defines the scrolling position.
	 * @param clipArea The bounds of the clipping area relative to the panel.
	 * @return Whether the page exists.
	 * @throws PrinterException
	 */
	public abstract boolean paintPageContent( PrintPreviewPanel pPrintPreviewPanel,
			Graphics2D g, Printable printable,
			int pageIndex,
			AbstractPagePanel.PageSpatialInfo pageSpatialInfo,
			boolean isToFractionalMetricsText,
			boolean highlightMargins, Point pageOrigin,
			Rectangle clipArea ) throws PrinterException;
}
