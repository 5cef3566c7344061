package jpdf.gui.preview2;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.swing.JPanel;

import jpdf.gui.controller.PageOrientationPanel;
import jpdf.utility.PrintUtility;

/**
 * A panel which paints a preview page.
 */
@SuppressWarnings("serial")
abstract class AbstractPagePanel extends JPanel
{
	/**
	 * Pixel geometry of one page at the current zoom. It is recomputed by setZoom and
	 * configurePageFormat and read by the painters. scaledX and scaledY keep the unrounded origin
	 * so a painter can shift content by the fraction lost to rounding.
	 */
	final static class PageSpatialInfo
	{
		/** The scaling factor for the page content and page bounds: 1.0 represents 100% */
		float zoom = 1f;

		/** The outside bounds (incl. margins) of the page in pixels */
		int pageWidth = 0, pageHeight = 0;

		/** The rounded printable area bounds relative to the page's upper left corner */
		int printableStartX = 0, printableStartY = 0,
				printableWidth = 0, printableHeight = 0;

		/** The precise (fractional) printable area origin */
		float scaledX = 0f, scaledY = 0f;

		/**
		 * The zoom given here already includes the screen resolution factor. The size fields stay
		 * zero until setZoom or configurePageFormat runs.
		 */
		public PageSpatialInfo(final float zoom)
		{
			this.zoom = zoom;
		}

		@Override
		public final String toString()
		{
			return "PageSpatialInfo [zoom=" + zoom +
					", pageW=" + pageWidth + ", pageH=" + pageHeight +
					", printableStartX=" + printableStartX +
					", printableStartY=" + printableStartY +
					", printableWidth=" + printableWidth +
					", printableHeight=" + printableHeight + "]";
		}
	}
	/**
	 * Pixels per point. On a 96 dpi screen this is 96/72 = 1.333, so at 100% zoom a 612 pt wide
	 * page is drawn 816 pixels wide. PAGE_SPATIAL_INFO reads it in its initializer, so it must
	 * stay declared above that field.
	 */
	private final float SCREEN_RESOLUTION_SCALE_FACTOR =
		PreviewWindowHelper.isToUseScreenResolution() ?
	  		Toolkit.getDefaultToolkit().getScreenResolution()/72F
	  	:
	  		1F  // RESOLUTION OF PRINTER (1 dot per point)
	  		;

/* ------------------------- PUBLIC INSTANCE VARIABLES ---------------------------------- */

	final PageSpatialInfo PAGE_SPATIAL_INFO = new PageSpatialInfo(
			SCREEN_RESOLUTION_SCALE_FACTOR );

	/** Defines the orientation and sizing of the page.
	 * It is updated by the {@link #configurePageFormat(PrintRequestAttributeSet)} method. */
	final PageFormat PAGE_FORMAT;

	/** The printable area within the page defined by the {@link #PAGE_FORMAT} */
	final Rectangle PRINTABLE_RECTANGLE;

	/**
	 * Supplied by the constructor and never replaced.
	 */
	final PagePainter PAGE_PAINTER;

	/** The {@link PreviewTheme} instance used for this page */
	final PreviewTheme THEME;

/* ------------------------- PRIVATE INSTANCE VARIABLES --------------------------------- */

	/** Defines if the margins should be highlighted or not */
	private boolean highlightingMargins;

	/** Controls whether the page's final image must be painted or not. */
	private boolean toPaintPageImage;

	/**
	 * False until markReadyForPainting is called; nothing here sets it back to false.
	 */
	private boolean readyForPainting;

/* ------------------------- CONSTRUCTORS ----------------------------------------------- */

	public AbstractPagePanel(LayoutManager lm, PagePainter pagePainter)
	{
		// The false argument turns off Swing double buffering for this panel.
		super(lm, false);

		// A default portrait PageFormat stays in use until configurePageFormat receives a non-null
		// attribute set.
		PAGE_FORMAT = new PageFormat();
		PRINTABLE_RECTANGLE = new Rectangle();
		PAGE_PAINTER = pagePainter;

		THEME = PreviewWindowHelper.getPreviewTheme();

		this.highlightingMargins = false;
		this.toPaintPageImage = true;
		this.readyForPainting = false;

		setBackground( THEME.BACKGROUND_COLOR );
		setOpaque( true );
	}
/* ------------------------- PUBLIC INSTANCE METHODS ------------------------------------ */

	/**
	 * Retrieves the overall margin highlighting flag.
	 */
	public final boolean isHighlightingMargins()
	{
		return highlightingMargins;
	}

	/**
	 * Returns the zoom factor without the screen resolution scaling.
	 */
	public final float getZoom()
	{
		// Undoes the factor that setZoom applies, so this returns the value last passed to
		// setZoom, within float rounding. Before any setZoom call it returns 1.
		return PAGE_SPATIAL_INFO.zoom / SCREEN_RESOLUTION_SCALE_FACTOR;
	}

	/**
	 * Sets the overall margin highlighting flag.
	 * @param isToHighlighting
	 */
	public final void setHighlightingMargins( final boolean isToHighlighting )
	{
		this.highlightingMargins = isToHighlighting;
		// Repaint so the new flag shows without waiting for another change.
		refresh();
	}

/* ------------------------- NON-PUBLIC INSTANCE METHODS -------------------------------- */

	final boolean isReadyForPainting()
	{
		return readyForPainting;
	}

	final boolean isToPaintPageImage()
	{
		return toPaintPageImage;
	}

	/**
	 * Paints the page with the given zoom and margin highlighting configuration.
	 * <p />
	 * This will paint the page background, shadow and margins.
	 * @param g The graphics rendering object.
	 * @param pageSpatialInfo See {@link PageSpatialInfo}.
	 * @param highlightMargins The preview settings for highlighting the margins.
	 * @param pageOrigin defines the scrolling position.
	 */
	final void paintPage( final Graphics2D g,
			final PageSpatialInfo pageSpatialInfo,
			final boolean highlightMargins, final Point pageOrigin )
	{
		// A zero or negative theme width means no shadow is drawn.
		final int SHADOW_OFFSET = THEME.PAGE_SHADOW_WIDTH;

		// Everything below is drawn relative to the page's top-left corner. The closing translate
		// undoes this, so the two must stay paired, because g is shared with the caller.
		g.translate( pageOrigin.x, pageOrigin.y );
		if( SHADOW_OFFSET > 0 )
		{
			// FIRST DRAW THE SHADOW
			g.setColor( THEME.PAGE_SHADOW_COLOR );
			// The shadow is drawn before the page, so only its right and bottom strips,
			// SHADOW_OFFSET pixels wide, stay visible.
			g.fillRect( SHADOW_OFFSET, SHADOW_OFFSET,
					pageSpatialInfo.pageWidth, pageSpatialInfo.pageHeight );
		}
		if( highlightMargins )
		{
			g.setColor( THEME.getMarginHighlightColor() );
			// The whole page gets the margin color and the printable area is filled white over it,
			// leaving only the margins colored.
			g.fillRect( 0, 0, pageSpatialInfo.pageWidth, pageSpatialInfo.pageHeight );
			g.setColor( Color.WHITE );
			g.fillRect( pageSpatialInfo.printableStartX, pageSpatialInfo.printableStartY,
					pageSpatialInfo.printableWidth, pageSpatialInfo.printableHeight );
		}
		else
		{
			g.setColor( Color.WHITE );
			g.fillRect( 0, 0, pageSpatialInfo.pageWidth, pageSpatialInfo.pageHeight );
		}
		// drawRect covers width + 1 pixels, so the frame runs from -1 to pageWidth, one pixel
		// outside the filled area on every side.
		g.setColor( Color.BLACK );

		// Always paint a black page frame
		g.drawRect( -1, -1, pageSpatialInfo.pageWidth + 1, pageSpatialInfo.pageHeight + 1 );

		g.translate( -pageOrigin.x, -pageOrigin.y );
	}

	/**
	 * Repaints the entire panel.
	 */
	final void refresh()
	{
		final PagePainter pagePainter = this.PAGE_PAINTER;

		repaint();
	}

	/**
	 * Sets the text rendering hints in the graphics object.
	 * @param fractionalMetricsText True/False for turning on/off fractional
	 * metrics of TEXT.
	 */
	static void setTextRenderingHints( final Graphics2D g,
			final boolean fractionalMetricsText )
	{
		final Object textAntialiasingRenderHintValue =
			PreviewWindowHelper.getTextAntialiasingRenderHintValue();

		final Object fractionalMetricsHint =
			fractionalMetricsText ?
					RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF;

		g.setRenderingHint( RenderingHints.KEY_FRACTIONALMETRICS, fractionalMetricsHint );
		g.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING,
				textAntialiasingRenderHintValue );
	}

	final void markReadyForPainting()
	{
		this.readyForPainting = true;
	}

	final void setToPaintPageImage( final boolean isToPaintPageImage )
	{
		this.toPaintPageImage = isToPaintPageImage;
	}

	/**
	 * Sets the zoom factor and recomputes the page spatial measurements.
	 */
	void setZoom( float zoom )
	{
		// Stored zooms include the screen factor. For example, 150% on a 96 dpi screen becomes 1.5
		// * 1.333 = 2.0.
		zoom *= SCREEN_RESOLUTION_SCALE_FACTOR;

		final PageSpatialInfo pageSpatialInfo = this.PAGE_SPATIAL_INFO;
		final PageFormat pageFormat = this.PAGE_FORMAT;
		final Rectangle printableRectangle = this.PRINTABLE_RECTANGLE;

		// Get the "real" (unscaled) page dimensions
		final int pageWidth = (int)pageFormat.getWidth();
		final int pageHeight = (int)pageFormat.getHeight();

		// Compute the scaled and rounded page dimensions
		pageSpatialInfo.zoom = zoom;
		// Page and printable sizes are rounded independently, so their edges can end a pixel
		// apart; the margin check below compensates.
		pageSpatialInfo.pageWidth = Math.round( pageWidth * zoom );
		pageSpatialInfo.pageHeight = Math.round( pageHeight * zoom );

		// Compute the precise scaled printable region
		pageSpatialInfo.scaledX = printableRectangle.x * zoom;
		pageSpatialInfo.scaledY = printableRectangle.y * zoom;

		// Compute the rounded scaled printable region
		pageSpatialInfo.printableStartX = Math.round( pageSpatialInfo.scaledX );
		pageSpatialInfo.printableStartY = Math.round( pageSpatialInfo.scaledY );
		pageSpatialInfo.printableWidth = Math.round( printableRectangle.width * zoom );
		pageSpatialInfo.printableHeight = Math.round( printableRectangle.height * zoom );

		// If the left and right margins differ by less than one pixel
		// at this zoom, adjust the width so the rounded margins come out equal.
		int marginDiffScaled = pageWidth - ( printableRectangle.x + printableRectangle.width );
		// Runs only when the left and right margins, in points, differ by less than one pixel at
		// this zoom. Example: 612 pt page, x = 72, width = 467, zoom 0.75 gives page 459, start 54
		// and width round(350.25) = 350. The right gap is then 55, so the width becomes 351 and
		// both margins are 54.
		if( ( marginDiffScaled - printableRectangle.x) * zoom < 1f &&
			( marginDiffScaled - printableRectangle.x) * zoom > -1f )
		{
			// The width changes by at most one pixel, and not at all if the rounded margins
			// already match.
			int rightSideDistance = pageSpatialInfo.pageWidth -
					( pageSpatialInfo.printableStartX + pageSpatialInfo.printableWidth );
			// LEFT MARGIN LARGER (to be narrower)
			if( pageSpatialInfo.printableStartX > rightSideDistance )
			{
				pageSpatialInfo.printableWidth --;
			}
			// RIGHT MARGIN LARGER (to be wider)
			else if( pageSpatialInfo.printableStartX < rightSideDistance )
			{
				pageSpatialInfo.printableWidth ++;
			}
		}

		// Same for the top and bottom margins
		marginDiffScaled = pageHeight - ( printableRectangle.y + printableRectangle.height );
		// The same rule applied vertically, adjusting printableHeight by at most one pixel.
		if( ( marginDiffScaled - printableRectangle.y) * zoom < 1f &&
			( marginDiffScaled - printableRectangle.y) * zoom > -1f )
		{
			int bottomSideDistance = pageSpatialInfo.pageHeight -
					( pageSpatialInfo.printableStartY + pageSpatialInfo.printableHeight );
			// TOP MARGIN LARGER (to be shorter)
			if( pageSpatialInfo.printableStartY > bottomSideDistance )
			{
				pageSpatialInfo.printableHeight --;
			}
			// BOTTOM MARGIN LARGER (to be taller)
			else if( pageSpatialInfo.printableStartY < bottomSideDistance )
			{
				pageSpatialInfo.printableHeight ++;
			}
		}
	}

	/**
	 * Configures the page format of this panel from the given attributes.
	 * @param attSet The print request attributes; if null nothing is changed.
	 * @return The page format of this panel, or null if no attributes were given.
	 */
	PageFormat configurePageFormat( final PrintRequestAttributeSet attSet )
	{
		// getPaper returns a copy. PAGE_FORMAT sees these changes only at setPaper, so a reverse
		// portrait exception leaves its paper untouched.
		final Paper paper = this.PAGE_FORMAT.getPaper();

		// Returning here leaves the current format and geometry as they were.
		if( attSet == null )
		{
			return null;
		}

		final boolean isLandscape =
			PageOrientationPanel.isLandscape( attSet );

		final boolean isReversePortrait =
			PageOrientationPanel.isReverse( attSet );

	/* UPDATE THE MEDIA SIZE SETTINGS */

		final MediaSize pageMediaSize =
			PrintUtility.getMediaSize( attSet );
		// MediaSize is read in inches; times 72 gives points, the unit PageFormat uses. For
		// example, 8.5 x 11 in becomes 612 x 792.
		paper.setSize(
				pageMediaSize.getX( MediaSize.INCH )*72,
				pageMediaSize.getY( MediaSize.INCH )*72 );

		// The media (paper) may be larger than the printable area
		MediaPrintableArea prnArea = (MediaPrintableArea)attSet.get( MediaPrintableArea.class );
		// Without a MediaPrintableArea, the paper keeps whatever imageable area it already had.
		if( prnArea != null )
		{
			paper.setImageableArea(
					prnArea.getX( MediaSize.INCH )*72,
					prnArea.getY( MediaSize.INCH )*72,
					prnArea.getWidth( MediaSize.INCH )*72,
					prnArea.getHeight( MediaSize.INCH )*72 );
		}

		// Wrap up the PageFormat
		// by assigning the Paper we just built
		if( isLandscape )
		{
			// In landscape the reverse flag selects reverse landscape; it is rejected only in
			// portrait.
			PAGE_FORMAT.setOrientation( isReversePortrait ?
					PageFormat.REVERSE_LANDSCAPE :
					PageFormat.LANDSCAPE );
		}
		// Printing reverse portrait is not supported.
		else if( isReversePortrait )
		{
			throw new IllegalArgumentException("Reverse Portrait is not supported.");
		}
		else
		{
			PAGE_FORMAT.setOrientation( PageFormat.PORTRAIT );
		}

		PAGE_FORMAT.setPaper( paper );

	/* COMPUTE THE PRINTABLE RECTANGLE IN PAGE COORDINATES */

		final Rectangle printableRectangle =
			PRINTABLE_RECTANGLE;

		// PRINTABLE_RECTANGLE is in oriented page coordinates, so landscape swaps width and height
		// and moves the origin. Example: paper 612 x 792 with imageable area (18, 36, 576, 720).
		// Landscape gives width 720, height 576, x = 792 - (720 + 36) = 36, y = 18. Reverse
		// landscape gives x = 36, y = 612 - (576 + 18) = 18.
		if( isLandscape )
		{
			printableRectangle.width = (int)Math.round(paper.getImageableHeight());
			printableRectangle.height = (int)Math.round(paper.getImageableWidth());

			// Reverse Landscape
			if( isReversePortrait )
			{
				printableRectangle.x = (int)Math.round(paper.getImageableY());
				printableRectangle.y = (int)Math.round(paper.getWidth()) -
					(printableRectangle.height + (int)Math.round(paper.getImageableX()));
			}
			// Landscape
			else
			{
				printableRectangle.y = (int)Math.round(paper.getImageableX());
				printableRectangle.x = (int)Math.round(paper.getHeight()) -
					(printableRectangle.width + (int)Math.round(paper.getImageableY()));
			}
		}
		else
		{
			printableRectangle.width = (int)Math.round(paper.getImageableWidth());
			printableRectangle.height = (int)Math.round(paper.getImageableHeight());

			if( isReversePortrait )
			{
				throw new IllegalArgumentException("Reverse Portrait is not supported.");
			}
			// Portrait
			printableRectangle.x = (int)Math.round(paper.getImageableX());
			printableRectangle.y = (int)Math.round(paper.getImageableY());
		}

		// The stored zoom already includes the screen factor, so unlike setZoom it is not
		// multiplied by SCREEN_RESOLUTION_SCALE_FACTOR again.
		final float zoom =
			this.PAGE_SPATIAL_INFO.zoom;

	/* RECALCULATE THE PAGE SPATIAL MEASUREMENTS */

		final PageSpatialInfo pageSpatialInfo = this.PAGE_SPATIAL_INFO;
		final PageFormat pageFormat = this.PAGE_FORMAT;

		// Get the "real" (unscaled) page dimensions
		final int pageWidth = (int)pageFormat.getWidth();
		final int pageHeight = (int)pageFormat.getHeight();

		// Compute the scaled and rounded page dimensions
		pageSpatialInfo.zoom = zoom;
		// The same rounding and margin equalization as in setZoom, applied with the unchanged zoom
		// to the new format.
		pageSpatialInfo.pageWidth = Math.round( pageWidth * zoom );
		pageSpatialInfo.pageHeight = Math.round( pageHeight * zoom );

		// Compute the precise scaled printable region
		pageSpatialInfo.scaledX = printableRectangle.x * zoom;
		pageSpatialInfo.scaledY = printableRectangle.y * zoom;

		// Compute the rounded scaled printable region
		pageSpatialInfo.printableStartX = Math.round( pageSpatialInfo.scaledX );
		pageSpatialInfo.printableStartY = Math.round( pageSpatialInfo.scaledY );
		pageSpatialInfo.printableWidth = Math.round( printableRectangle.width * zoom );
		pageSpatialInfo.printableHeight = Math.round( printableRectangle.height * zoom );

		// If the left and right margins differ by less than one pixel
		// at this zoom, adjust the width so the rounded margins come out equal.
		int marginDiffScaled = pageWidth - ( printableRectangle.x + printableRectangle.width );
		if( ( marginDiffScaled - printableRectangle.x) * zoom < 1f &&
			( marginDiffScaled - printableRectangle.x) * zoom > -1f )
		{
			int rightSideDistance = pageSpatialInfo.pageWidth -
					( pageSpatialInfo.printableStartX + pageSpatialInfo.printableWidth );
			// LEFT MARGIN LARGER (to be narrower)
			if( pageSpatialInfo.printableStartX > rightSideDistance )
			{
				pageSpatialInfo.printableWidth --;
			}
			// RIGHT MARGIN LARGER (to be wider)
			else if( pageSpatialInfo.printableStartX < rightSideDistance )
			{
				pageSpatialInfo.printableWidth ++;
			}
		}

		// Same for the top and bottom margins
		marginDiffScaled = pageHeight - ( printableRectangle.y + printableRectangle.height );
		if( ( marginDiffScaled - printableRectangle.y) * zoom < 1f &&
			( marginDiffScaled - printableRectangle.y) * zoom > -1f )
		{
			int bottomSideDistance = pageSpatialInfo.pageHeight -
					( pageSpatialInfo.printableStartY + pageSpatialInfo.printableHeight );
			// TOP MARGIN LARGER (to be shorter)
			if( pageSpatialInfo.printableStartY > bottomSideDistance )
			{
				pageSpatialInfo.printableHeight --;
			}
			// BOTTOM MARGIN LARGER (to be taller)
			else if( pageSpatialInfo.printableStartY < bottomSideDistance )
			{
				pageSpatialInfo.printableHeight ++;
			}
		}

		// Repaint with the new geometry. The returned object is this panel's own PAGE_FORMAT.
		refresh();

		return this.PAGE_FORMAT;
	}
}
