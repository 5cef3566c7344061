package jpdf.gui.preview2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import jpdf.ability.PrintablePageContentPainter;
import jpdf.printer.AbstractComponentListPrinter;
import jpdf.printer.AbstractComponentPrinter;

/**
 * The {@link BufferedPagePainter} paints the {@link Printable}'s page
 * content into an off-screen image buffer and then draws that
 * buffer onto the preview panel.
 */
final class BufferedPagePainter extends PagePainter
{
/* ------------------------- PRIVATE INSTANCE VARIABLES --------------------------------- */

	/**
	 * Stores the bounds of the printable area in panel coordinates.
	 */
	private final Rectangle pageBounds;

	/**
	 * Buffer the page's content is painted into before it is
	 * drawn onto the panel.
	 */
	private BufferedImage RESULTING_BUFFER;

/* ------------------------- CONSTRUCTORS ----------------------------------------------- */

	public BufferedPagePainter()
	{
		this.pageBounds = new Rectangle();

		// A tiny starting buffer, so any visible area wider or taller than 5 pixels causes a
		// reallocation on first use.
		this.RESULTING_BUFFER = new BufferedImage( 5, 5, BufferedImage.TYPE_INT_RGB );
	}

/* ------------------------- PUBLIC INSTANCE METHODS ------------------------------------ */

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
	@Override
	public final boolean paintPageContent( final PrintPreviewPanel pPrintPreviewPanel,
			final Graphics2D g, final Printable printable,
			final int pageIndex, final AbstractPagePanel.PageSpatialInfo pageSpatialInfo,
			final boolean isToFractionalMetricsText,
			final boolean highlightMargins, final Point pageOrigin,
			final Rectangle clipArea ) throws PrinterException
	{
		final PageFormat pageFormat = pPrintPreviewPanel.PAGE_FORMAT;

		/* -------------- FIRST PAINT THE PAGE'S 'WHITE BOX' E.G. WITH MARGINS --------- */

		pPrintPreviewPanel.paintPage( g, pageSpatialInfo, highlightMargins, pageOrigin );

	/* ----------------------- RETRIEVES THE PAGE'S CONTENT TO A HIDDEN BUFFER ----------- */

		// Compute the relative position of the page bounds
		// comparing it with the current clipping area
		this.pageBounds.x = pageSpatialInfo.printableStartX + pageOrigin.x;
		this.pageBounds.y = pageSpatialInfo.printableStartY + pageOrigin.y;
		this.pageBounds.width = pageSpatialInfo.printableWidth;
		this.pageBounds.height = pageSpatialInfo.printableHeight;

		// Compute the printable area bounds
		// within the clipping area.
		final Rectangle intersectedBounds =
			this.pageBounds.intersection( clipArea );

		// The view is beyond the page bounds
		if( intersectedBounds.width <= 0 ||
				intersectedBounds.height <= 0 )
		{
			// No part of the printable area lies in the clip, so printing is skipped and the page
			// is reported as existing.
			return true;
		}

		final int newBufferWidth = intersectedBounds.width;
		final int newBufferHeight = intersectedBounds.height;

		final int currentBufferWidth = RESULTING_BUFFER.getWidth();
		final int currentBufferHeight = RESULTING_BUFFER.getHeight();
		// && binds tighter than ||. The buffer grows whenever either side is too small. It shrinks
		// only when it exceeds 500 x 500 and the needed width or height is under 10. For example,
		// 800x600 needing 5x300 is reallocated, while 800x600 needing 300x300 is reused.
		if( currentBufferWidth < newBufferWidth ||
			currentBufferHeight < newBufferHeight ||
			(currentBufferWidth > 500 && currentBufferHeight > 500) &&
			( newBufferWidth < 10 || newBufferHeight < 10 ) )
		{
			this.RESULTING_BUFFER = new BufferedImage(
					newBufferWidth, newBufferHeight, BufferedImage.TYPE_INT_RGB );
		}

		// Retrieve the page's content from the Printable interface.
		// Prepare a hidden buffer to hold the page's contents
		final BufferedImage pageImage = RESULTING_BUFFER;
		final Graphics2D pageGraphics = (Graphics2D)pageImage.getGraphics();
		pageGraphics.setColor( Color.WHITE );
		// The buffer can be larger than the visible area, so all of it is cleared; only the
		// clipped part is drawn later.
		pageGraphics.fillRect( 0, 0, pageImage.getWidth(),
				pageImage.getHeight() );

		AbstractPagePanel.setTextRenderingHints( pageGraphics,
				isToFractionalMetricsText );

		// Prepare the graphics object to paint the page's content
		// In addition to the graphics object translation,
		// SHIFTS the PAGE CONTENT by an additional offset to
		// account for the left and/or top margins adjustment
		final float effectiveLeftMargin =
			pageSpatialInfo.scaledX - pageSpatialInfo.printableStartX;
		final float effectiveTopMargin =
			pageSpatialInfo.scaledY - pageSpatialInfo.printableStartY;
		pageGraphics.setColor( Color.BLACK );
		final float drawingOriginX =
			pageOrigin.x - intersectedBounds.x + effectiveLeftMargin;
		final float drawingOriginY =
			pageOrigin.y - intersectedBounds.y + effectiveTopMargin;
		// Maps buffer pixel (0,0) to the top-left of the visible printable area. For example,
		// pageOrigin.x 20 and intersected x 100 give -80, so page pixel 80 lands in buffer column
		// 0.
		pageGraphics.translate( drawingOriginX, drawingOriginY );

		// APPLY ZOOM AFTER TRANSLATIONS HAVE BEEN APPLIED!
		pageGraphics.scale( pageSpatialInfo.zoom, pageSpatialInfo.zoom );

		// Set the proper drawing clipping area for the page
		pageGraphics.setClip( pPrintPreviewPanel.PRINTABLE_RECTANGLE );

		// Convert the current clipping area coordinates
		// to the page graphics object
		intersectedBounds.x -= pageOrigin.x;
		intersectedBounds.y -= pageOrigin.y;

		// APPLY PAGE SCALE factor to an AbstractComponentListPrinter INSTANCE
		int printStatus = 0;
		if( printable instanceof AbstractComponentListPrinter )
		{
			printStatus = ((AbstractComponentListPrinter)printable).
				printPreview( pageGraphics, pageFormat, pageIndex, intersectedBounds,
						pageSpatialInfo.zoom );
		}
		// APPLY PAGE SCALE factor to an AbstractComponentPrinter INSTANCE
		else if( printable instanceof AbstractComponentPrinter )
		{
			printStatus = ((AbstractComponentPrinter)printable).
				printPreview( pageGraphics, pageFormat, pageIndex, intersectedBounds,
						pageSpatialInfo.zoom );
		}
		else // ARBITRARY Printable INSTANCE
		{
			printStatus = printable.print(
					pageGraphics, pageFormat, pageIndex );
		}

		// Convert the clipping area back to panel coordinates
		intersectedBounds.x += pageOrigin.x;
		intersectedBounds.y += pageOrigin.y;

		PrintablePageContentPainter overlayPainter = pPrintPreviewPanel.
			getOverlayPainter();

		if( overlayPainter != null )
		{
			overlayPainter.paintContent( printable,
					pageGraphics, pageFormat, pageIndex,
					drawingOriginX, drawingOriginY );
		}

		pageGraphics.dispose();

		/* ----------- ASSEMBLE THE PAGE'S FINAL IMAGE FOR PAINTING ONTO THE SCREEN ---- */

		final Rectangle printableRectangle = this.pageBounds;
		final BufferedImage image = pageImage;
		final Rectangle clippingRectangle = intersectedBounds;
		final Rectangle clip = clipArea;
		final Graphics2D pPrevPanelGraphics = g;

		final PrintPreviewPanel SELF = pPrintPreviewPanel;

		int SX1 = clip.x;
		int SY1 = clip.y;

		// SX1 and SY1 end at the larger of the clip and printable origins, which is where the
		// buffer's column and row 0 belong.
		if( SX1 < printableRectangle.x )
		{
			SX1 = printableRectangle.x;
		}

		if( SY1 < printableRectangle.y )
		{
			SY1 = printableRectangle.y;
		}

		// IMPOSE THE CURRENT CLIPPING AREA when drawing the buffered image
		pPrevPanelGraphics.setClip( clippingRectangle );

		// The clip set above limits drawing to the visible area even when the buffer is larger.
		pPrevPanelGraphics.drawImage( image, SX1, SY1, SELF );

		// RESTORE PREVIOUS GRAPHICS CLIPPING AREA
		pPrevPanelGraphics.setClip( clip );

		// Any status other than PAGE_EXISTS, such as NO_SUCH_PAGE, reports the page as absent.
		final boolean pageProcessed =
			( printStatus == Printable.PAGE_EXISTS ) ? true : false;

		return pageProcessed;
	}
}
