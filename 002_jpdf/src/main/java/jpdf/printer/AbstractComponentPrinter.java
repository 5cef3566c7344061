package jpdf.printer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.DebugGraphics;
import javax.swing.JComponent;
import javax.swing.border.Border;

import jpdf.ability.FitScalabilityCoded;
import jpdf.ability.PrintImageUsable;
import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ContentBorder;
import jpdf.attribute.FitToPages;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.OffsetLeft;
import jpdf.attribute.OffsetRight;
import jpdf.attribute.ScaleFactor;
import jpdf.attribute.ScaleFactorMax;
import jpdf.attribute.ScaleFactorMin;
import jpdf.attribute.UseBackgroundColor;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintParameterHolder;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printable.PageGridPrintable;
import jpdf.printable.ResetablePrintable;
import jpdf.printer.observer.PrinterEventType;
import jpdf.printer.swing.SwingPropertyCopier;
import jpdf.printer.text.PrintTextUtility;
import jpdf.utility.PageDecorationUtility;
import jpdf.utility.PrintUtility;
import jpdf.wrap.graphics.NoDrawGraphics2DWrapper;

import priritec.gui.constants.Fonts;
import priritec.system.image.Diagnostics;
import priritec.system.image.StringUtility;

import sun.print.PeekGraphics;

/**
 * Base class for printers of a single <TT>Component</TT>.
 *
 */
public abstract class AbstractComponentPrinter extends AbstractPrinter
implements ResetablePrintable, FitScalabilityCoded, PageGridPrintable,
FullyNavigableAttributeSetPrintable {

	/**
	 * Holds scale factor information for simple scale factor and "Shrink to Fit."
	 */
	public static class ScaleFactorInfoHolder {

		/**
		 * Number of pixels reserved when fitting to pages; half of it shifts the printed content.
		 */
		public int fitSpaceReduction = 2;
		/**
		 * Pages wide for fit to pages computation, or 0 if no fit scaling.
		 */
		public int fitsPagesWide = 0;
		/**
		 * Pages high for fit to pages computation, or 0 if no fit scaling.
		 */
		public int fitsPagesHigh = 0;
		/**
		 * The scale factor, either computed via "Shrink to Fit" or actual desired factor.
		 */
		public float scaleFactor = 1f;

		/**
		 * Constructor.
		 */
		protected ScaleFactorInfoHolder() {
		}

		/**
		 * Resets all values to their defaults, no scaling.
		 */
		protected void resetDefaults() {
			scaleFactor = 1f;
			fitsPagesWide = 0;
			fitsPagesHigh = 0;
			fitSpaceReduction = 2;
		}

		/**
		 * Used for Shrink to Fit and Scale Factor.
		 *
		 * @param scaleFactor a float
		 */
		protected void setToFixedScaleFactor(float scaleFactor) {
			// Clearing the fit counts means no fit shift is applied for a fixed factor.
			this.scaleFactor = scaleFactor;
			fitsPagesWide = 0;
			fitsPagesHigh = 0;
			fitSpaceReduction = 2;
		}
	}

	/**
	 * Holds a text string to continue text from the previous page.
	 *
	 */
	static final class ContinuationText {

		/**
		 * Metrics of the font of this text.
		 */
		private final LineMetrics lineMetrics;

		/**
		 * Color of the text.
		 */
		private final Color textColor;

		/**
		 * Color of the optional background.
		 */
		private final Color backgroundColor;

		/**
		 * Cache for the text.
		 */
		private final String text;

		/**
		 * Font of this text.
		 */
		private final Font font;

		/**
		 * Height of this text in pixels.
		 */
		private final int height;

		/**
		 * Width of this text in pixels, or -1 if there is no background.
		 */
		private final int width;

		/**
		 * Constructor.
		 *
		 * @param text continuation text wrapped in a <TT>String</TT> object
		 * @param font font of the continuation text
		 * @param textColor color of the continuation text
		 * @param backgroundColor an optional color to be drawn under the continuation text
		 * @param printer printer object associated with this continuation text
		 * @exception NullPointerException if <TT>font</TT> or <TT>textColor</TT>
		 * is <TT>null</TT>
		 */
		public ContinuationText(String text, Font font, Color textColor,
				Color backgroundColor, AbstractComponentPrinter printer) {
			// Both checks run before the title and name are read from printer, so a null font or
			// color fails first.
			if (font == null) {
				throw new NullPointerException("Continuation String font cannot be NULL.");
			} else if (textColor == null) {
				throw new NullPointerException("Continuation String color cannot be NULL.");
			}
			text = PrintParameterHolder.replaceAll(text, "[-T-]", printer.getTitle());
			this.text = replaceNameMarker(text, printer.getTargetComponent().getName());
			this.textColor = textColor;
			this.backgroundColor = backgroundColor;
			this.font = font;
			lineMetrics = PrintTextUtility.getLineMetrics(this.font, this.text, true);
			// The line height is truncated after adding 1. For example, 14.6 becomes 15. Callers
			// use this value as the vertical space to skip.
			height = (int)(lineMetrics.getHeight() + 1);
			// The width is only needed to size the background box, so it stays -1 without a
			// background.
			if (this.backgroundColor != null) {
				width = PrintTextUtility.computeWidth(this.font, this.text, true);
			} else {
				width = -1;
			}
		}

		/**
		 * Retrieves the height of this continuation text, in pixels.
		 *
		 * @return an <code>int</code>
		 */
		public final int getHeight() {
			return height;
		}

		/**
		 * Draws the continuation text into a <TT>Graphics2D</TT> object.
		 *
		 * @param g2d a <TT>Graphics2D</TT> object to receive drawing
		 * @param printerClip a <TT>Rectangle</TT> defining where the current
		 * page content should reside if there is no continuation text
		 * @return an <TT>int</TT> representing the height of the text drawn
		 */
		public final int drawText(Graphics2D g2d, Rectangle printerClip) {
			final int DESCENT2 = (int)lineMetrics.getDescent() + 1;
			final int XX = printerClip.x + 2 ;
			// The baseline sits descent + 1 above the bottom of the text line. For example, clip.y
			// 100, height 15 and descent 3.2 give 4, so the baseline is at 111. Text starts 2
			// pixels in from the clip's left edge.
			final int YY = (printerClip.y) + height - DESCENT2;
			if (backgroundColor != null) {
				g2d.setColor(backgroundColor);
				// The background extends 1 pixel beyond the text on every side.
				g2d.fillRect(XX - 1, printerClip.y - 1, width + 2, height + 2);
			}
			g2d.setFont(font);
			g2d.setColor(textColor);
			g2d.drawString(text, XX, YY);
			return height;
		}

	}

	/**
	 * Client property key marking a target component as a print clone.
	 */
	public static final String PRINT_CLONE_PROPERTY_KEY="JpdfPrintClone";

	/**
	 * The <TT>Component</TT> that will be printed.
	 */
	protected final Component TARGET_COMPONENT;

	/**
	 * Width and height of grid of pages needed to print the <TT>Component</TT>.
	 */
	protected final Dimension PAGE_GRID_SIZE;

	/**
	 * Extra space, initially empty.
	 */
	protected final Dimension EXTRA_SPACE;

	/**
	 * A container and manipulator of the scale factor and space offset computed to shrink to fit.
	 */
	protected final ScaleFactorInfoHolder SCALE_FACTOR_INFO_HOLDER;

	/**
	 * Continuation text of this page.
	 */
	private ContinuationText continuationText;

	/**
	 * The original border of the <TT>TARGET_COMPONENT</TT>.
	 */
	private Border targetComponentBorder;

	/**
	 * The original background color of the <TT>TARGET_COMPONENT</TT>.
	 */
	private Color targetComponentBackgroundColor;

	/**
	 * The background color of pages.
	 */
	private Color pageBackgroundColor;

	/**
	 * <TT>true</TT> if printing within list printer.
	 */
	private boolean inListPrinter;

	/**
	 * Number of pages printed or to be printed.
	 */
	private int pageCount;

	/**
	 * 0-indexed page number last physically printed, or -1 if none.
	 */
	private int printedPageIndex;

	/**
	 * Empty space to leave at the top of the first page.
	 */
	private int emptySpaceAtFirstPageTop;

	/**
	 * Print state flag, -1 until set.
	 */
	private int printFlag;

	/**
	 * Index offset of the first page to print.
	 */
	private int pageIndexOffset;

	/**
	 * The minimum number of milliseconds to make a job wait before doing heavy printing work.
	 */
	private int printJobDelayMilliseconds;

	/**
	 * The minimum empty space at the bottom of the last page of this portion of the
	 * target component.
	 */
	private int emptySpaceAtLastPageBottom;

	/**
	 * Tracks the last page content rectangle for preview printing.
	 */
	private final PageRegionTracker pageRegionTracker;

	//==========================================PageRegionTracker class=============================
	// Keeps the last page number and page content rectangle for use in preview printing.
	static final class PageRegionTracker  {

		/**
		 * Last page rectangle held in original PageFormat units.
		 */
		private Rectangle lastRectangle = new Rectangle();

		/**
		 * The last page index recorded from the last print invocation, or -1543 for none.
		 */
		private int lastPageIndex = -1543;

		/**
		 * Static method to determine if a page is too short for the requested view.
		 */
		static boolean isPageTooShort(Rectangle printerClip, float zoom) {
			// The view height is converted to page units (1/72 inch) by dividing by zoom. For
			// example, a 100-pixel view at zoom 2 is 50 units, less than 72, so it counts as too
			// short.
			if (printerClip.height / zoom < 72f) return true;
			return false;
		}

		/**
		 * The rectangle is copied into the tracker's own field, so later changes to the decoration
		 * options do not alter it.
		 */
		final void rememberPage(PageDecorationUtility.DecorationOptions defaultPageDecorationOptions) {
			lastRectangle.setBounds(defaultPageDecorationOptions.pageContentRectangle);
			lastPageIndex = defaultPageDecorationOptions.pageIndex;
			return;
		}

		final Rectangle findPageRectangle(int pageNo, Rectangle printerClip,
				float zoom, PageDecorationUtility.DecorationOptions lastPageDecorationOptions) {
			// Returns null, meaning the whole page is drawn, when the view is tall enough, when no
			// rectangle is known for this page, or when the view reaches outside the known
			// rectangle.
			if (!isPageTooShort(printerClip, zoom)) return null;
			Rectangle rect;
			// The live decoration options are preferred over the remembered ones. -1543 and -99
			// match no page.
			if (lastPageDecorationOptions.pageIndex == pageNo) {
				rect = lastPageDecorationOptions.pageContentRectangle;
			} else if (lastPageIndex == pageNo) {
				rect = lastRectangle;
			} else {
				return null;
			}
			// Decide if this rectangle is a portion of the page
			int reversePageTop = printerClip.y;
			int reversePageBottom = printerClip.y + printerClip.height - 1;
			// Both view edges are compared in page units. For example, at zoom 2 a view top of 200
			// is 100, which is not above a rectangle top of 72.
			boolean shrunk = (int)(reversePageTop / zoom) < rect.y;
			if (!shrunk) {
				shrunk = (int)(reversePageBottom / zoom) > (rect.y + rect.height);
			}
			if (shrunk) return null;
			// A copy is returned, because printPreview changes the clip's y and height.
			return new Rectangle(rect);
		}
	}

	/**
	 * Constructor with the required target <TT>Component</TT> but no <TT>Attribute</TT> set.
	 *
	 * @param component target of <TT>Printable</TT>
	 * @param jobTitle title of the print job
	 * @param mustClone <TT>true</TT> to clone the target component for printing
	 * @exception NullPointerException if <TT>component</TT> is <TT>null</TT>
	 */
	public AbstractComponentPrinter(Component component, String jobTitle, boolean mustClone) {
		this(component, jobTitle, PrintManager.getDefaultPrintAttributes(), mustClone);
	}

	/**
	 * Constructor with the required target <TT>Component</TT> and an <TT>Attribute</TT> set.
	 *
	 * @param component target of <TT>Printable</TT>
	 * @param jobTitle title of the print job
	 * @param set one or more print attributes in an <TT>AttributeSet</TT>
	 * @param mustClone <TT>true</TT> to clone the target component for printing
	 * @exception NullPointerException if <TT>component</TT> is <TT>null</TT>
	 */
	public AbstractComponentPrinter(Component component, String jobTitle, AttributeSet set, boolean mustClone) {
		super(jobTitle, set);
		/** The <TT>Component</TT> that will be printed. */
		this.TARGET_COMPONENT = component;
		/** Pages printed or to be printed. */
		this.pageCount=-1;
		/** Page to last physically printed, or -1 if none. */
		this.printedPageIndex=-1;
		/** Empty space at the top of the first page. */
		this.emptySpaceAtFirstPageTop=0;
		/** Print state flag, -1 until set. */
		this.printFlag=-1;
		/** Index offset of the first page to print. */
		this.pageIndexOffset=0;
		/** The minimum number of milliseconds to make a job wait. */
		this.printJobDelayMilliseconds=60;
		/**
		 * The number of pages printed along the x and y axis of
		 * the target <TT>Component</TT>.
		 */
		this.PAGE_GRID_SIZE=new Dimension(-1,-1);
		/** Continuation text of this page. */
		this.continuationText=null;
		/** <TT>true</TT> if printing within list printer. */
		this.inListPrinter=false;
		/** The minimum empty space at the bottom of the last page of this portion of the target component. */
		this.emptySpaceAtLastPageBottom=0;
		/**
		 * Extra space.
		 */
		EXTRA_SPACE=new Dimension();
		//======================================
		/** Ratio of component drawn to space on page available for component drawn. */
		SCALE_FACTOR_INFO_HOLDER = new ScaleFactorInfoHolder();
		/** The original border of the <TT>TARGET_COMPONENT</TT>. */
		targetComponentBorder=null;
		targetComponentBackgroundColor=null;
		/** The background color of pages. */
		pageBackgroundColor=null;
		pageRegionTracker = new PageRegionTracker();
		//---------------------------------------------
		setTargetComponentBackgroundColor(TARGET_COMPONENT.getBackground());
		if (TARGET_COMPONENT instanceof JComponent) {
			setTargetComponentBorder(((JComponent)TARGET_COMPONENT).getBorder());
			// The marker is set only for a JComponent.
			if (mustClone) {
				((JComponent)TARGET_COMPONENT).putClientProperty(PRINT_CLONE_PROPERTY_KEY, Boolean.TRUE);
			}
		}
		Dimension panelSize;
		// An empty size would make the scale factor and the frames meaningless, so the preferred
		// size is used instead.
		if ((panelSize = component.getSize()).width <= 0 || panelSize.height <= 0) component.setSize(component.getPreferredSize());
		if (TARGET_COMPONENT instanceof PrintImageUsable) setToPrintWithImage(1);
		return;
	}

	/**
	 * Performs a simple computation of the number of pages and returns it.  A side
	 * effect is that the class resets its print state, discarding any previously
	 * computed page count or grid size.
	 *
	 * @return an int representing the page count for the entire component to be printed with the original
	 * attribute set and the default page format
	 */
	public int computePageCount() {
		return computePageCount(PrintUtility.createPageFormat(getAttributeSet()));
	}

	/**
	 * Performs a simple computation of the number of pages and returns it.  A side
	 * effect is that the class resets its print state, discarding any previously
	 * computed page count or grid size.
	 *
	 * @param fmt a PageFormat object representing the desired page dimensions.
	 * @return an int representing the page count for the entire component to be printed with the original
	 * attribute set and the given page format.
	 */
	public int computePageCount(PageFormat fmt) {
		// Resetting first makes the old grid width -1, so no stale grid or count survives.
		resetState();
		computePageGridSize(fmt);
		return getPageCount();
	}

	/**
	 * Computes the page grid size, using the default <TT>PrintRequestAttributeSet</TT>.
	 *
	 * @param fmt a PageFormat object representing the desired page dimensions.
	 * @return the computed page grid's <TT>Dimension</TT>
	 */
	public Dimension computePageGridSize(PageFormat fmt) {
		final PrintRequestAttributeSet ATTRIBUTE_SET = getAttributeSet();
		// -99 matches no real page index, so PageRegionTracker.findPageRectangle cannot reuse the
		// decoration rectangle after a recomputation.
		DECORATION_OPTIONS.pageIndex = -99;
		// This must come before computeScaleFactor, because the border change and revalidation
		// here can change the component size that the scale is computed from.
		prepareForPrinting(fmt, ATTRIBUTE_SET);
		computePageGridSize(fmt, ATTRIBUTE_SET,
				computeScaleFactor(fmt, ATTRIBUTE_SET, SCALE_FACTOR_INFO_HOLDER),
				PAGE_GRID_SIZE);
		// Page count is columns times rows. For example, a 3x2 grid gives 6.
		this.pageCount = PAGE_GRID_SIZE.width * PAGE_GRID_SIZE.height;
		return PAGE_GRID_SIZE;
	}

	/**
	 * Computes and return the scale factor.
	 *
	 * @param fmt a PageFormat object representing the desired page dimensions.
	 * @return a float representing the scale factor
	 */
	public float computeScaleFactor(PageFormat fmt) {
		return computeScaleFactor(fmt, getAttributeSet(), SCALE_FACTOR_INFO_HOLDER);
	}

	/**
	 * Returns the minimum empty space at the bottom of the last page of this portion of the
	 * target component.
	 *
	 * @return an <code>int</code>
	 */
	public int getEmptySpaceAtLastPageBottom() {
		return this.emptySpaceAtLastPageBottom;
	}

	/**
	 * Returns 0 for no scale factor support.
	 *
	 * @return an int
	 */
	public int getFitScalingSupportCode() {
		// 0 makes computeScaleFactor ignore FitToPagesSelected. Subclasses return 2, 3 or 4 to
		// enable fitting.
		return 0;
	}

	/**
	 * Returns the specified page background color, or if <TT>null</TT>,
	 * the target component's background color.
	 *
	 * @return a <TT>Color</TT>
	 */
	public Color getPageBackgroundColor() {
		// A null page color falls back to the saved component background.
		if (pageBackgroundColor != null) {
			return pageBackgroundColor;
		}
		return getTargetComponentBackgroundColor();
	}

	/**
	 * Returns the computed page count, or -1 if not computed.
	 *
	 * @return an int
	 */
	@Override
	public int getPageCount() {
		return this.pageCount;
	}

	/**
	 * Returns the 0-indexed page number last physically printed, or -1 if none.
	 *
	 * @return an int
	 */
	public int getPrintedPageIndex() {
		return this.printedPageIndex;
	}

	/**
	 * Returns the <TT>Component</TT> that will be printed.
	 *
	 * @return the <TT>Component</TT> that will be printed
	 */
	public Component getTargetComponent() {
		return this.TARGET_COMPONENT;
	}

	/**
	 * Returns the original background color that was saved.
	 *
	 * @return the original background color of the target component
	 */
	public Color getTargetComponentBackgroundColor() {
		return targetComponentBackgroundColor;
	}

	/**
	 * Returns the original border that was saved.
	 *
	 * @return the original border of the target component
	 */
	public Border getTargetComponentBorder() {
		return targetComponentBorder;
	}

	/**
	 * Returns the <TT>Component</TT>'s dimensions prior to scale factor.
	 *
	 * @return a <TT>Dimension</TT>
	 */
	public Dimension getTargetComponentPrintSize() {
		return TARGET_COMPONENT.getSize();
	}

	/**
	 * Returns the scale factor.
	 *
	 * @return a float
	 */
	public float getScaleFactor() {
		return SCALE_FACTOR_INFO_HOLDER.scaleFactor;
	}

	/**
	 * Returns <TT>true</TT> if setting the background color to the target component's is supported.
	 * This method always returns <TT>true</TT>.
	 *
	 * @return a boolean
	 */
	public boolean isBackgroundColorSupported() {
		return true;
	}

	/**
	 * Can set the target component's border.
	 *
	 * @return <TT>true</TT> if this component's border can be set
	 */
	public boolean isBorderControlAllowed() {
		// Without a saved border, for example a component that is not a JComponent, there is
		// nothing to restore, so control is refused.
		if (!isBorderSupported() || getTargetComponentBorder() == null) return false;
		return true;
	}

	/**
	 * Returns <TT>true</TT> if the target component is double buffered.
	 *
	 * @return a boolean
	 */
	public boolean isDoubleBuffered() {
		return TARGET_COMPONENT.isDoubleBuffered();
	}

	/**
	 * Returns <TT>true</TT> if printing within list printer.
	 *
	 * @return a boolean
	 */
	public boolean isInListPrinter() {
		return this.inListPrinter;
	}

	/**
	 * Prints a page of the given page index.
	 *
	 * @param g the printing context:  should be a Graphics2D
	 * @param pageContentRectangle the <TT>PageFormat</TT> of the page to print
	 * @param pageIndex the index of the desired page, which starts from 0
	 * @return an int as described in the <TT>Printable</TT> interface <code>print</code> method
	 */
	public int print(Graphics g, PageFormat pageContentRectangle, int pageIndex) {
		final PrintCustomizer CUSTOMIZER = getPrintCustomizer();
		final PrintRequestAttributeSet ATTRIBUTE_SET = getAttributeSet();
		Graphics2D g2d = (Graphics2D)g;
		float scaleFactor = SCALE_FACTOR_INFO_HOLDER.scaleFactor;
		if (this.isToDebugPrinting()) {
			updatePrintJobStatus(getClass().getName() + " printing " +
					TARGET_COMPONENT.getClass().getName());
		}
		// If the user pressed Cancel, let the Pageable know no more pages are coming.
		if (PrintManager.isPrintJobCancelled()) return Printable.NO_SUCH_PAGE;
		// Announce that we're starting page pageIndex
		broadcastEventToObservers(PrinterEventType.START_PAGE_PRINT, g2d, pageContentRectangle,
				pageIndex, scaleFactor);
		// Compute PAGE_GRID_SIZE when it is unknown or on the first page of a peek graphics.
		if (needsGridComputation(g, pageIndex)) {
			// The delay and the grid computation happen only when the grid is unknown, normally on
			// the first page. The scale factor is reread because the computation replaces it.
			Diagnostics.sleepMillis(printJobDelayMilliseconds);
			computePageGridSize(pageContentRectangle);
			scaleFactor = SCALE_FACTOR_INFO_HOLDER.scaleFactor;
		}
		int numberOfPages = PAGE_GRID_SIZE.width * PAGE_GRID_SIZE.height;
		int gridPageNumber;
		// The grid page number includes pageIndexOffset. For example, with offset 2 and a 2x2 grid
		// (4 pages), pageIndex 2 maps to 4 and ends the job, so only indices 0 and 1 print.
		if ((gridPageNumber = pageIndex + pageIndexOffset) >= numberOfPages) {
			// If end of pages, there is nothing to print
			return Printable.NO_SUCH_PAGE;
		}
		// Customize the Graphics object if a PrintCustomizer is present
		if (CUSTOMIZER != null) {
			g2d = CUSTOMIZER.customizePrint(g2d, pageContentRectangle, gridPageNumber, this,
					ATTRIBUTE_SET, PRINT_PARAM_HOLDER);
		}
		// Inside a list printer, drawing is limited to DECORATION_OPTIONS.pageContentRectangle, as
		// set by setPageContentRectangle.
		if (isInListPrinter()) {
			// Page decorations are left to the list printer.
			g2d.clip(DECORATION_OPTIONS.pageContentRectangle);
		} else {
			int totalPageCount = getDisplayPageCount();
			// Draw the default page frame and footer text, header and centered page number.
			printPageDecorations(g2d, ATTRIBUTE_SET, pageContentRectangle, gridPageNumber,
					totalPageCount, scaleFactor);
		}
		// The label is drawn when page decorations print on a non-transparent graphics.
		boolean toDrawWatermark;
		Rectangle printerClip = null;
		AffineTransform transform = null;
		// The clip and transform are captured before printPageContent translates and clips the
		// graphics. drawWatermark restores this transform and clip to place its label on the page.
		if ((toDrawWatermark = (isToPrintPageDecorations() && !isTransparentImageGraphics(g2d)))) {
			printerClip = g2d.getClipBounds();
			transform = g2d.getTransform();
		}
		int printResult = printPageContent(g2d, pageContentRectangle, gridPageNumber, ATTRIBUTE_SET,
				g2d.getClipBounds(), scaleFactor, true);
		if (toDrawWatermark) {
			drawWatermark(g2d, transform, printerClip);
		}
		return printResult;
	}

	/**
	 * Restores fields which need to be reset to their default state.
	 *
	 * @see ResetablePrintable#reset()
	 */
	public void reset() {
		resetState();
		return;
	}

	/**
	 * Enables setting the clones' properties so they look just like the original.
	 * Preserves the background painted on the underlying user interface.
	 *
	 * @param originalPanel a <TT>JComponent</TT>
	 * @param clonedPanel a <TT>JComponent</TT>
	 * @param drawnTransparent <TT>true</TT> to use the original's own background even if it is not opaque
	 */
	public static void setComponentCloneProperties(JComponent originalPanel, JComponent clonedPanel,
			boolean drawnTransparent) {
		Color background = null;
		Component ancestor = null;
		SwingPropertyCopier.copyComponentVisibleProperties(originalPanel, clonedPanel);
		// A transparent original takes the background of its nearest opaque ancestor, or white
		// when none exists.
		if (originalPanel.isOpaque() || drawnTransparent) {
			background = originalPanel.getBackground();
		} else {
			// Use the background of the nearest opaque ancestor.
			ancestor = originalPanel.getParent();
			while (ancestor != null) {
				if (ancestor.isOpaque()) {
					break;
				}
				ancestor = ancestor.getParent();
			}
			if (ancestor != null) {
				background = ancestor.getBackground();
			} else {
				background = Color.WHITE;
			}
		}
		clonedPanel.setBackground(background);
		// The clone is made opaque so it paints that background itself.
		clonedPanel.setOpaque(true);
		return;
	}

	/**
	 * Uses an italic font 1 point larger than the target component's.
	 *
	 * @param continuationText message to be printed to let the user know that the table continues on the next page
	 * @param textColor color of the continuation text
	 */
	public void setContinuationText(String continuationText, Color textColor) {
		Font baseFont = getTargetComponent().getFont();
		this.continuationText=new ContinuationText(continuationText, baseFont.deriveFont(Font.ITALIC,
				baseFont.getSize() + 1), textColor, null, this);
	}

	/**
	 * Builds and saves the cached <TT>ContinuationText</TT> object with an italic
	 * font of the given size and given color.
	 *
	 * @param continuationText message to be printed to let the user know that the
	 * table continues on the next page
	 * @param textColor color of the continuation text
	 * @param fontSize size of the continuation text
	 */
	public void setContinuationText(String continuationText, Color textColor, int fontSize) {
		Font font = getTargetComponent().getFont();
		this.continuationText=new ContinuationText(continuationText, font.deriveFont(Font.ITALIC, fontSize),
				textColor, null, this);
		return;
	}

	/**
	 * Builds and saves the cached <TT>ContinuationText</TT> object with the given
	 * font and color.
	 *
	 * @param continuationText message to be printed to let the user know that the table continues on the next page
	 * @param textColor color of the continuation text
	 * @param font font of the continuation text
	 */
	public void setContinuationText(String continuationText, Color textColor, Font font) {
		this.continuationText=new ContinuationText(continuationText, font, textColor, null, this);
		return;
	}

	/**
	 * Uses an italic font 1 point larger than the target component's
	 * with the given background color.
	 *
	 * @param continuationText message to be printed to let the user know that the table continues on the next page
	 * @param textColor color of the continuation text
	 * @param backgroundColor color of the background
	 */
	public void setContinuationText(String continuationText, Color textColor, Color backgroundColor) {
		Font baseFont = getTargetComponent().getFont();
		setContinuationText(continuationText, textColor, backgroundColor, baseFont.deriveFont(Font.ITALIC,
				baseFont.getSize() + 1));
	}

	/**
	 * Builds and saves the cached <TT>ContinuationText</TT> object with the given
	 * font and colors.
	 *
	 * @param continuationText message to be printed to let the user know that the
	 * table continues on the next page
	 * @param textColor text color to use with the continuation text
	 * @param backgroundColor color of the background
	 * @param font font of the continuation text
	 */
	public void setContinuationText(String continuationText, Color textColor, Color backgroundColor, Font font) {
		this.continuationText=new ContinuationText(continuationText, font, textColor, backgroundColor, this);
		return;
	}

	/**
	 * Sets the target component's double buffered state, if it is a <TT>JComponent</TT>.
	 *
	 * @param value <TT>true</TT> to double buffer the component.
	 * @return <TT>true</TT> if the state was changed
	 */
	public boolean setDoubleBuffered(boolean value) {
		boolean changed=false;
		if (TARGET_COMPONENT instanceof JComponent && TARGET_COMPONENT.isDoubleBuffered() != value) {
			((JComponent)TARGET_COMPONENT).setDoubleBuffered(value);
			changed=true;
		}
		return changed;
	}

	/**
	 * Set the page background color on each page.
	 *
	 * @param color page background color or <TT>null</TT> to use the same color for the
	 * page as the target component's
	 */
	public void setPageBackgroundColor(Color color) {
		pageBackgroundColor = color;
		return;
	}

	/**
	 * Sets delay in milliseconds that the printing of the first page waits, letting
	 * other jobs progress.  The default is 60.
	 *
	 * @param milliseconds the minimum number of milliseconds to make a
	 * job wait before doing heavy printing work.
	 */
	public void setPrintJobDelayMilliseconds(int milliseconds) {
		this.printJobDelayMilliseconds=milliseconds; return;
	}

	/**
	 * Sets the target component's <TT>Component</TT>'s background color.
	 *
	 * @param color color returned from a <TT>getBackground</TT> method
	 */
	public void setTargetComponentBackgroundColor(Color color) {
		this.targetComponentBackgroundColor = color;
		return;
	}

	/**
	 * Sets the target component's border.
	 *
	 * @param clonedBorder border returned from a <TT>getBorder</TT> method
	 */
	public void setTargetComponentBorder(Border clonedBorder) {
		this.targetComponentBorder=clonedBorder;
		return;
	}

	/**
	 * Computes <TT>SCALE_FACTOR_INFO_HOLDER.scaleFactor</TT> and
	 * <TT>SCALE_FACTOR_INFO_HOLDER.fitsPages</TT> values.
	 *
	 * @param fmt format of pages to be printed
	 * @param set optional print attribute set
	 * @param info an object to receive the computed scale factor and the
	 * fit to pages values
	 * @return the computed scale factor
	 */
	protected float computeScaleFactor(PageFormat fmt, AttributeSet set, ScaleFactorInfoHolder info) {
		FitToPages fitToPages=null;
		ScaleFactor scaleFactor=null;
		Dimension PRINT_SIZE = getTargetComponentPrintSize();
		boolean hasFitToPageSelectNeeded = false;
		float scaleFactorFloat = 1f;
		float scaleFactorXFloat = 0f;
		float scaleFactorYFloat = 0f;
		float minimum=0.01f;
		float maximum=99f;
		int fitWide=1;
		int fitHigh=1;
		int pageWidth = 0;
		int pageHeight = 0;
		int widthShrink = 0;
		int heightShrink = 0;
		int fitScaleCode = getFitScalingSupportCode();
		boolean hasFittingAbility = fitScaleCode != 0;
		// Start each computation with no fitting and a factor of 1. A null set therefore returns 1
		// and leaves both fit counts at 0.
		info.setToFixedScaleFactor(1f);
		if (set != null) {
			if (hasFittingAbility) {
				hasFitToPageSelectNeeded=FitToPagesSelected.isFitSelected(set);
			}
			if (hasFitToPageSelectNeeded) {
				// Fit codes: 0, the default here, ignores the fit selection and uses the
				// ScaleFactor attribute. 2 fits one page wide with unlimited height. 3 keeps the
				// requested width but unlimited height. 4 keeps the requested height but unlimited
				// width. 99999 stands for unlimited.
				if (fitScaleCode == 2) {
					// One page wide, unlimited pages high
					fitWide=1;
					fitHigh=99999;
				} else {
					if ((fitToPages=(FitToPages)set.get(FitToPages.class)) != null) {
						fitWide=fitToPages.getWidth();
						fitHigh=fitToPages.getHeight();
					}
					if (fitScaleCode == 3) {
						// Only fits content horizontally
						fitHigh=99999;
						}
					else if (fitScaleCode == 4) {
						// Only fits content vertically
						fitWide=99999;
					}
				}
				// The total width across fitWide pages keeps a 2-pixel reserve. For example, 540 *
				// 2 - 2 = 1078.
				pageWidth = PageDecorationUtility.computeAvailablePageWidth(fmt, set,
						this.DECORATION_OPTIONS, 1);
				// Width reserve of 2 pixels
				widthShrink = pageWidth * fitWide - 2;
				// Many pages high compared to wide: height does not limit the scale
				final int TOO_BIG = 10;
				// The ratio uses integer division, so it only exceeds 10 when fitHigh is at least
				// 11 times fitWide. With fitWide 1 and fitHigh 99999 the height limit becomes
				// 999999, so the Y factor can never be the smaller one. With fitWide 99999 from
				// code 4 the ratio is 0, so the height is always computed.
				if (fitHigh / fitWide > TOO_BIG) {
					heightShrink = 999999;
				} else {
					pageHeight = computeTotalAvailableHeight(fmt, set, 1, fitHigh);
					// Height reserve of 2 pixels
					heightShrink = pageHeight - 2;
				}
				// The factor is the available space divided by the unscaled component size, which
				// the constructor ensures is set from the preferred size when it was empty.
				scaleFactorXFloat = ((float)widthShrink) / PRINT_SIZE.width;
				scaleFactorYFloat = ((float)heightShrink) / PRINT_SIZE.height;
				// Whichever axis gives the smaller factor limits the scale, and only that axis is
				// recorded in info. On a tie the Y branch wins. For example, a 1000x500 component
				// on one 500-wide, 700-high page gives X = 498/1000 = 0.498 and Y = 698/500 =
				// 1.396, so the scale is 0.498, fitsPagesWide is 1 and fitsPagesHigh is 0.
				if (scaleFactorXFloat < scaleFactorYFloat) {
					scaleFactorFloat = scaleFactorXFloat;
					info.fitsPagesWide = fitWide;
					info.fitsPagesHigh = 0;
				} else {
					scaleFactorFloat = scaleFactorYFloat;
					info.fitsPagesHigh = fitHigh;
					info.fitsPagesWide = 0;
				}
			} else {
				if ((scaleFactor=(ScaleFactor)set.get(ScaleFactor.class)) != null) {
					scaleFactorFloat = scaleFactor.getValue();
				}
			}
			// Apply min and max scale factor
			ScaleFactorMin minScaleFactor;
			ScaleFactorMax maxScaleFactor;
			if ((minScaleFactor=(ScaleFactorMin)set.get(ScaleFactorMin.class)) != null) {
				minimum=minScaleFactor.getValue();
			}
			if ((maxScaleFactor=(ScaleFactorMax)set.get(ScaleFactorMax.class)) != null) {
				maximum=maxScaleFactor.getValue();
			}
			// Clamping clears both fit counts, so printPageContent does not shift the clip by half
			// of fitSpaceReduction for a factor that no longer fits the pages exactly. The
			// defaults are 0.01 and 99. The clamp also applies to a plain ScaleFactor value, but
			// it only runs when a set is given.
			if (scaleFactorFloat < minimum) {
				scaleFactorFloat = minimum;
				info.fitsPagesWide = 0;
				info.fitsPagesHigh = 0;
			} else if (scaleFactorFloat > maximum) {
				scaleFactorFloat = maximum;
				info.fitsPagesWide = 0;
				info.fitsPagesHigh = 0;
			}
		}
		info.scaleFactor = scaleFactorFloat;
		return scaleFactorFloat;
	}

	/**
	 * Draws a content frame with the locations relative to the original component's size,
	 * restoring the clip afterwards.
	 *
	 * @param g an object with a <TT>getClipBounds</TT> method to define the clip rectangle
	 * @param color the color for the frame
	 */
	protected void drawContentFrame(Graphics2D g, Color color) {
		drawContentFrame(g, color, g.getClipBounds(), true);
		return;
	}

	/**
	 * Draws a content frame with the locations relative to the target component's print size.
	 * Does nothing if that size is empty.
	 *
	 * @param g an object with a <TT>getClipBounds</TT> method to define the clip rectangle
	 * @param color the color for the frame
	 * @param printerClip a <TT>Rectangle</TT> for the clip rectangle
	 * @param restoreClip <TT>true</TT> to save the original clip and restore it at the end
	 */
	protected void drawContentFrame(Graphics2D g, Color color, Rectangle printerClip, boolean restoreClip) {
		final int TARGET_WIDTH;     // Component print size (unscaled), not preferred size
		final int TARGET_HEIGHT;
		Dimension printSize=getTargetComponentPrintSize();
		TARGET_WIDTH = printSize.width; TARGET_HEIGHT = printSize.height;
		Rectangle originalClip = null;
		// An empty print size draws nothing and leaves the clip unchanged.
		if (TARGET_WIDTH <= 0 || TARGET_HEIGHT <= 0) {
			return;
		}
		if (restoreClip) {
			originalClip = g.getClipBounds();
		}
		// The clip is widened by 2 on the left and top so the 1-pixel frame drawn just outside the
		// content is not cut off.
		g.setClip(printerClip.x - 2, printerClip.y - 2, printerClip.width + 3, printerClip.height + 4);
		// drawRect covers -1 to the size, which is one pixel outside the content from 0 to size -
		// 1.
		g.setColor(color);
		// The frame lies one pixel outside the content.
		g.drawRect(-1, -1, TARGET_WIDTH + 1, TARGET_HEIGHT + 1);
		if (restoreClip) {
			g.setClip(originalClip);
		}
		return;
	}

	/**
	 * Draws a page content frame, restoring the clip afterwards.
	 *
	 * @param g an object with a <TT>getClipBounds</TT> method to define the clip rectangle
	 * @param color the color for the frame
	 */
	protected void drawPageContentFrame(Graphics2D g, Color color) {
		drawPageContentFrame(g, color, g.getClipBounds(), true);
		return;
	}

	/**
	 * Draws a frame around the given clip rectangle, limited to the target
	 * component's print size.
	 *
	 * @param g an object with a <TT>getClipBounds</TT> method to define the clip rectangle
	 * @param color the color for the frame
	 * @param printerClip a <TT>Rectangle</TT> for the clip rectangle
	 * @param restoreClip <TT>true</TT> to save the original clip and restore it at the end
	 */
	protected void drawPageContentFrame(Graphics2D g, Color color, Rectangle printerClip, boolean restoreClip) {
		Rectangle originalClip=null;
		Dimension printSize=getTargetComponentPrintSize();
		if (restoreClip) {
			originalClip = g.getClipBounds();
		}
		// A copy is trimmed so the frame ends at the print size. For example, x 400 and width 300
		// with a print width of 600 gives a right edge of 700, so the width becomes 200.
		Rectangle bounds = new Rectangle(printerClip);
		// Keep the frame within the target component's print size.
		int maxScaledWidth = bounds.x + bounds.width;
		if (printSize.width < maxScaledWidth) {
			bounds.width -= (maxScaledWidth - printSize.width);
		}

		int maxScaledHeight = bounds.y + bounds.height;
		if (printSize.height < maxScaledHeight) {
			bounds.height -= (maxScaledHeight - printSize.height);
		}
		g.setClip(printerClip.x - 2, printerClip.y - 2, printerClip.width + 4, printerClip.height + 4);
		g.setColor(color);
		g.draw(bounds);
		if (restoreClip) {
			g.setClip(originalClip);
		}
		return;
	}

	/**
	 * Computes the grid of pages needed to print the target component at the given scale.
	 *
	 * @param fmt format of pages to be printed
	 * @param set optional print attribute set
	 * @param scaleFactor the scale factor of the printed component
	 * @param pageGridSize receives the number of pages across and down
	 */
	protected abstract void computePageGridSize(PageFormat fmt, AttributeSet set, float scaleFactor,
			Dimension pageGridSize);

	/**
	 * Returns the height of the component printed on the given page row.
	 *
	 * @param row physical page row number, starting from 0
	 * @return an int
	 */
	protected abstract int getComponentHeightOnPage(int row);

	/**
	 * Returns the empty space to leave at the top of the first page.
	 *
	 * @return an int
	 */
	protected int getEmptySpaceAtFirstPageTop() {
		return emptySpaceAtFirstPageTop;
	}

	/**
	 * Computes the height used on the last page row, including top space and
	 * continuation text.
	 *
	 * @return an int
	 */
	protected int getLastPageHeightUsed() {
		ContinuationText ct = continuationText;
		int lastPhysicalPageRow = PAGE_GRID_SIZE.height - 1;
		// PAGE_GRID_SIZE.height is -1 until a grid is computed.
		if (lastPhysicalPageRow < 0) {
			// No page grid computed
			return 0;
		}
		// Initial empty space at top, if any, and height of this component item.
		int result;
		// A single-row grid starts with the first-page top space, or the top offset when that
		// space is 0. Rows after the first also carry continuation text.
		if (lastPhysicalPageRow == 0) {
			result = getEmptySpaceAtFirstPageTop();
			if (result == 0) result += DECORATION_OPTIONS.minimumOffsets.top;
		} else {
			result = DECORATION_OPTIONS.minimumOffsets.top;
		}
		// For example, with a top offset of 36, 200 component pixels on the last row and a
		// 15-pixel continuation text, the result is 251.
		result += getComponentHeightOnPage(lastPhysicalPageRow);
		// Add in continuation text height if any
		if (lastPhysicalPageRow > 0 && ct != null) result += ct.getHeight();
		return result;
	}

	/**
	 * Return the appropriate title String of a graphical component.
	 *
	 * @param comp a Component
	 * @return the possibly long title String
	 */
	protected static String getTitleForComponent(Component comp) {
		String jobName;
		// If the component is a Dialog or Frame, use the window title
		if (comp instanceof Window) {
			if (comp instanceof Dialog) {
				jobName=((Dialog)comp).getTitle();
			} else if (comp instanceof Frame) {
				jobName=((Frame)comp).getTitle();
			} else {
				jobName=comp.getClass().getName();
			}
			// If window title has not been set, use the class name
			if (jobName.equals("")) jobName=comp.getClass().getName();
		} else {
			jobName = comp.getName();
		}
		return jobName;
	}

	/**
	 * Returns <TT>true</TT> if setting the border of the target component is supported.
	 *
	 * @return a boolean
	 */
	protected boolean isBorderSupported() {
		return true;
	}

	/**
	 * Prints the target component to a <TT>Graphics</TT> object through
	 * <TT>printTargetComponent</TT>, which restores the original transform.
	 *
	 * @param g an object to receive the graphics
	 */
	protected void paintTargetComponent(Graphics2D g) {
		printTargetComponent(g, false);
		return;
	}

	/**
	 * Prepares the component to be printed by sync'ing print settings.
	 * Call before calling <TT>computePageGridSize</TT>.
	 */
	@Override
	protected void prepareForPrinting(PageFormat fmt, AttributeSet set) {
		Border border=null;
		Color backgroundColor = null;
		super.prepareForPrinting(fmt, set);
		// The background becomes white unless UseBackgroundColor asks for the component's saved
		// color.
		if (isBackgroundColorSupported()) {
			if (UseBackgroundColor.isToUseBackgroundColor(set)) {
				backgroundColor = getTargetComponentBackgroundColor();
			} else {
				backgroundColor = Color.WHITE;
			}
			TARGET_COMPONENT.setBackground(backgroundColor);
		}
		// The saved border is applied only when ContentBorder asks for it. Otherwise the border is
		// removed.
		if (isBorderSupported() && TARGET_COMPONENT instanceof JComponent) {
			if (ContentBorder.isToPrintBorder(set)) {
				border=getTargetComponentBorder();
			}
			((JComponent)TARGET_COMPONENT).setBorder(border);
			// Revalidate so the preferred size reflects the new border.
			Container parent;
			// Without a parent there is nothing to validate, so the current size is kept.
			if ((parent=TARGET_COMPONENT.getParent()) != null) {
				TARGET_COMPONENT.invalidate();
				parent.validate();
			}
		}
		return;
	}

	/**
	 * Does page background, page header, page frame, page number text, and page footer drawing.
	 *
	 * @param g2d the <TT>Graphics2D</TT> to draw into
	 * @param set the print attributes
	 * @param fmt a <TT>PageFormat</TT> for printing the
	 * page header, footer, number, and content frame
	 * @param page 0-indexed page to be printed
	 * @param pageCount the number of pages printed
	 * @param scaleFactor the scale factor of the Component being printed
	 */
	protected void printPageDecorations(Graphics2D g2d, AttributeSet set, PageFormat fmt, int page,
			int pageCount, float scaleFactor) {
		Color backgroundColor = getPageBackgroundColor();
		// Avoid filling the default white background
		final boolean TO_PRINT_PAGE_DECORATIONS;
		// A white page background is not filled, because a page is already white.
		if ((TO_PRINT_PAGE_DECORATIONS = isToPrintPageDecorations())&& isBackgroundColorSupported() &&
				!backgroundColor.equals(Color.WHITE)) {
			if (BackgroundColorOnPage.isBackgroundColorOnPage(set)) {
				PageDecorationUtility.fillBackground(g2d, fmt, backgroundColor);
			}
		}
		// Without page decorations, draw into a graphics that draws nothing.
		if (!TO_PRINT_PAGE_DECORATIONS) {
			// Without decorations, the standard decoration call still runs with the same
			// parameters, but it draws into a wrapper that leaves the page blank.
			g2d = new NoDrawGraphics2DWrapper(g2d);
		}
		// Page numbers are 1-based and shifted by the display offset. For example, after
		// setPageIndexOffset(3), grid page 3 shows as 3 + 1 - 3 = 1.
		PRINT_PARAM_HOLDER.pageNo = page + 1 + getDisplayPageNumberOffset();
		PRINT_PARAM_HOLDER.pageCount=pageCount;
		PRINT_PARAM_HOLDER.scaleFactor = scaleFactor;
		PRINT_PARAM_HOLDER.pageGridWidth = PAGE_GRID_SIZE.width;
		PageDecorationUtility.printStandardPageDecorations(this, g2d, fmt, this.DECORATION_OPTIONS,
				PRINT_PARAM_HOLDER, true);
		return;
	}

	/**
	 * Prints the target component to a <TT>Graphics</TT> object, leaving the <TT>Graphics</TT>
	 * at its original transform.
	 *
	 * @param g an object to receive the graphics
	 * @param useGraphics2d <TT>true</TT> to use <TT>paint</TT>, <TT>false</TT> to use <TT>print</TT>
	 * @exception NullPointerException if <TT>g</TT> is <TT>null</TT>
	 */
	protected void printTargetComponent(Graphics2D g, boolean useGraphics2d) {
		// The transform is saved because painting may leave g translated. Callers rely on getting
		// g back at this transform.
		final AffineTransform TRANSFORM = g.getTransform();
		if (useGraphics2d) {
			TARGET_COMPONENT.paint(g);
		} else {
			TARGET_COMPONENT.print(g);
		}
		g.setTransform(TRANSFORM);
		return;
	}

	/**
	 * Prints the part of the target component that belongs on the given page of the page grid.
	 *
	 * @param g2d a Graphics2D to receive the drawing
	 * @param pageNumberYAxis page row number starting from 0, from top to bottom page
	 * @param pageNumberXAxis page column number starting from 0, from left to right page
	 * @param set a <TT>PrintRequestAttributeSet</TT> of <TT>Attribute</TT> objects
	 * @param scaleFactor a float
	 */
	protected abstract void printTargetComponent(Graphics2D g2d, int pageNumberYAxis, int pageNumberXAxis,
			AttributeSet set, float scaleFactor);

	/**
	 * Resets fields to a state that prepares them for printing the first page.
	 */
	protected void resetState() {
		// A width of -1 makes needsGridComputation recompute on the next print.
		PAGE_GRID_SIZE.width = -1;
		PAGE_GRID_SIZE.height = -1;
		this.pageCount=-1;
		this.printedPageIndex=-1;
		return;
	}

	/**
	 * Sets the empty space to leave at the top of the first page.
	 *
	 * @param spaceAtFirstPageTop initial empty height
	 */
	protected void setEmptySpaceAtFirstPageTop(int spaceAtFirstPageTop) {
		emptySpaceAtFirstPageTop=spaceAtFirstPageTop; return;
	}

	/**
	 * Uses the debug logging feature of <TT>DebugGraphics</TT>, logging to a file
	 * named after this class.  Not available for a double buffered component.
	 */
	protected void useDebugGraphicsForTargetComponent() {
		String className = getClass().getName();
		int periodPos = className.lastIndexOf('.');
		// This is reported through handleException, and no log file is opened.
		if (this.isDoubleBuffered()) {
			PrintManager.handleException(new IllegalStateException(
					"Debug Graphics cannot be used with a Double Buffered component."));
			return;
		}
		// Only the simple class name is used for the log file in the working directory.
		if (periodPos > 0) className = className.substring(periodPos + 1);
		String logFileName = className + ".DebugGraphics.log";
		try {
			DebugGraphics.setLogStream(new PrintStream(new FileOutputStream(logFileName)));
			((JComponent) TARGET_COMPONENT).setDebugGraphicsOptions(DebugGraphics.LOG_OPTION);
		} catch (Exception ex) {
			PrintManager.handleException(ex);
		}
		return;
	}

	/**
	 * Closes the debug graphics logging stream.
	 */
	protected void useNormalGraphicsForTargetComponent() {
		try {
			PrintStream logStream;
			if ((logStream = DebugGraphics.logStream()) != null) {
				logStream.close();
			}
		} catch (Exception ex) {
			PrintManager.handleException(ex);
		}
		return;
	}
	//-----------------package method definitions--------------------------

	/**
	 * Returns the page row of a page index in the page grid.
	 *
	 * @param pageIndex page index
	 * @return computed page row starting from 0
	 */
	final int computePageRow(int pageIndex) {
		// This is only meaningful after a grid is computed, when the width is positive.
		return pageIndex / PAGE_GRID_SIZE.width;
	}

	/**
	 * Draws the page content and content frames, if enabled.
	 *
	 * @param g2d a <TT>Graphics2D</TT>
	 * @param row the row of the page printed, if this is a grid
	 * @param column the column of the page printed, if this is a grid
	 * @param scaleFactor the scale factor of the Component being printed
	 * @param printerClip a <TT>Rectangle</TT> for the clip rectangle
	 * @param restoreClip not used; the clip is not restored
	 */
	final void drawPageFrames(Graphics2D g2d, int row, int column, float scaleFactor,
			Rectangle printerClip, boolean restoreClip) {
		if ((isToPrintPageContentFrame() || isToPrintContentFrame())) {
			// A copy is adjusted so the caller's printerClip stays unchanged.
			Rectangle bounds = new Rectangle(printerClip);
			undoShiftAndScale(row, column, scaleFactor, bounds);
			if (isToPrintPageContentFrame()) {
				drawPageContentFrame(g2d, Color.BLACK, bounds, false);
			}
			if (isToPrintContentFrame()) {
				drawContentFrame(g2d, Color.BLACK, bounds, false);
			}
		}
		return;
	}

	/**
	 * Fills the page background, if allowed to do so and not white.
	 *
	 * @param g2d a <TT>Graphics2D</TT> to receive the drawing
	 * @param printerClip a <TT>PageFormat</TT> object representing the page to print
	 */
	final void fillPageBackground(Graphics2D g2d, PageFormat printerClip) {
		Color backgroundColor;
		// Avoid filling the default white background
		if (isBackgroundColorSupported() &&
				!(backgroundColor= getPageBackgroundColor()).equals(Color.WHITE)) {
			if (BackgroundColorOnPage.isBackgroundColorOnPage(getAttributeSet())) {
				PageDecorationUtility.fillBackground(g2d, printerClip, backgroundColor);
			}
		}
		return;
	}

	/**
	 * Gets available continuation text or <TT>null</TT> if it is not available.
	 *
	 * @return the current continuation text
	 */
	final ContinuationText getContinuationText() {
		return this.continuationText;
	}

	/**
	 * Returns available continuation text height.
	 *
	 * @return the current continuation text height if text is available,
	 * or 0 if text not available
	 */
	final int getContinuationHeight() {
		return (continuationText != null) ? continuationText.getHeight() : 0;
	}

	/**
	 * Returns the print state flag.
	 *
	 * @return an <TT>int</TT>
	 */
	final int getPrintFlag() {
		return printFlag;
	}

	/**
	 * If available draws continuation text at the top of the given rectangle and
	 * translates the graphics below it.
	 *
	 * @param g2d a <TT>Graphics2D</TT> to receive the drawing
	 * @param printerClip a <TT>Rectangle</TT> for finding the place to draw the text
	 * @return the vertical space consumed, or 0 if no text is available
	 */
	final int drawContinuationText(Graphics2D g2d, Rectangle printerClip) {
		int height = 0;
		if (continuationText != null) {
			height = continuationText.drawText(g2d, printerClip);
			// Later drawing is moved below the text, so the content starts under it.
			g2d.translate(0, height);
		}
		return height;
	}

	/**
	 * Sets the minimum empty space at the bottom of the last page of this portion of the
	 * target component.
	 *
	 * @param spaceAtLastPageBottom the empty space expected at the bottom of the last page
	*/
	final void setEmptySpaceAtLastPageBottom(int spaceAtLastPageBottom) {
		emptySpaceAtLastPageBottom=spaceAtLastPageBottom;
		return;
	}

	/**
	 * Sets the print state flag to 1; the argument is not used.
	 */
	final void setPrintFlag(int flagValue) {
		printFlag = 1;
		return;
	}

	/**
	 * Marks this printer as printing within a list printer; the argument is not used.
	 *
	 * @param enabledNow not used
	 */
	final void enableInListPrinter(boolean enabledNow) {
		this.inListPrinter = true;
		return;
	}

	/**
	 * Sets <TT>DECORATION_OPTIONS.pageContentRectangle</TT> to the given rectangle,
	 * narrowed by the left and right offsets of the attribute set.
	 *
	 * @param contentRectangle a <TT>Rectangle</TT> defining the page content area
	 */
	final void setPageContentRectangle(Rectangle contentRectangle) {
		PrintRequestAttributeSet set = getAttributeSet();
		int offsetLeft = OffsetLeft.getOffsetPixelsRounded(set, 0);
		int offsetRight = OffsetRight.getOffsetPixelsRounded(set, 0);
		// For example, x 36 and width 540 with left offset 10 and right offset 20 give x 46 and
		// width 510.
		int x = contentRectangle.x + offsetLeft;
		int width = contentRectangle.width - (offsetLeft + offsetRight);
		DECORATION_OPTIONS.pageContentRectangle.setBounds(x,
				contentRectangle.y, width, contentRectangle.height);
		return;
	}

	/**
	 * Sets the minimum number of milliseconds to make a job wait before doing
	 * heavy printing work.
	 *
	 * @param millisSeconds the delay period
	 */
	final void setJobDelayMillis(int millisSeconds) {
		this.printJobDelayMilliseconds=millisSeconds;
		return;
	}

	/**
	 * Sets the page index offset of the first page to print, and the display page
	 * number offset to its negative.
	 *
	 * @param pageIndexOffset an <code>int</code>
	 */
	final void setPageIndexOffset(int pageIndexOffset) {
		this.pageIndexOffset=pageIndexOffset;
		// The negative offset makes numbering restart at 1 on the first page printed.
		this.setDisplayPageNumberOffset(-pageIndexOffset);
		return;
	}

	//-----------------static method definitions-----------------------

	/**
	 * Updates the page entries of an array for the given row span and returns the
	 * possibly advanced array index.
	 *
	 * @param extraRowsArray the integer array to update; for a positive span it must already hold the
	 *        entry after <TT>extraArrayTop</TT>, as a longer copy made here does not reach the caller
	 * @param extraArrayTop the current index in the array
	 * @param pageIndexOffsetX the start value
	 * @param printerPageY the end value
	 * @param pageWithFirstContentRow value added when the span is not positive
	 * @return the processed <TT>extraArrayTop</TT> index
	 */
	static int shiftPageIndices(int[] extraRowsArray, int extraArrayTop, int pageIndexOffsetX, int printerPageY,
			int pageWithFirstContentRow) {
		int result = extraArrayTop;
		int rowCount = printerPageY - pageIndexOffsetX;
		if (rowCount > 0) {
			// For a positive span, the current entry gains start - 1 and the next entry continues
			// from it. For example, [10, 0] with top 0, start 2 and end 5 gives a span of 3: entry
			// 0 becomes 11, entry 1 becomes 11 + 3 + 1 = 15, and the method returns 1.
			extraRowsArray[result] += printerPageY - (rowCount + 1);
			if (++result >= extraRowsArray.length) {
				extraRowsArray=extendArray(extraRowsArray, 1);
			}
			extraRowsArray[result] = (extraRowsArray[result - 1] + rowCount) + 1;
		} else {
			// Otherwise the index is not advanced. A negative start replaces
			// pageWithFirstContentRow in the sum.
			if (pageIndexOffsetX < 0) {
				pageWithFirstContentRow = pageIndexOffsetX;
			}
			extraRowsArray[result] += printerPageY + pageWithFirstContentRow;
		}
		return result;
	}

	/**
	 * Draws a text label on a colored box in the bottom right corner of the given rectangle.
	 *
	 * @param g2d a <TT>Graphics2D</TT> to receive the drawing
	 * @param originalT the graphics transform to draw with
	 * @param printerClip a Rectangle for defining the coordinates and extent to draw
	 */
	static void drawWatermark(Graphics2D g2d, AffineTransform originalT, Rectangle printerClip) {
		int x;
		int y;
		FontMetrics metrics;
		String text;
		int stringWidth;
		// Text render graphics get no label.
		if (g2d.getClass().getName().endsWith("2.text.TextRenderGraphics2D")) return;
		// The label ignores the incoming font and the transform and clip it replaces, so callers
		// must save them.
		g2d.setFont(Fonts.arialFont.deriveFont(Font.BOLD, 16f));
		text = StringUtility.hexToString(
				"4A504446204576616C756174696F6E3A207777772E736F66746672616D65776F726B732E636F6D");
		metrics = g2d.getFontMetrics();
		stringWidth = metrics.stringWidth(text);
		// The box is 18 high with its top 52 above the bottom edge. It is right-aligned 5 pixels
		// in from the right edge, and the baseline is the box top plus ascent - 2.
		y = printerClip.y + printerClip.height - 52;
		x = printerClip.x + printerClip.width - (stringWidth + 5);
		g2d.setTransform(originalT);
		g2d.setClip(printerClip);
		g2d.setColor(new Color(32, 240, 176));
		g2d.fillRect(x, y, stringWidth + 2, 18);
		g2d.setColor(Color.BLACK);
		y = y + metrics.getAscent() - 2;
		g2d.drawString(text, x, y);
		return;
	}

	//-----------------private definitions-------------------------------------

	/**
	 * Returns <TT>true</TT> if page grid size computation is needed.
	 *
	 * @param g the <TT>Graphics</TT> object passed to the caller's <TT>print</TT> method
	 * @param page the page index passed to the caller's <TT>print</TT> method, starting from 0
	 * @return a boolean
	 */
	private boolean needsGridComputation(Graphics g, int page) {
		// A negative width means no grid has been computed since construction or resetState.
		boolean result = PAGE_GRID_SIZE.width < 0;
		// Page 0 on a sun.print.PeekGraphics also forces recomputation, so each job pass starts
		// from the page format it is given, even if a grid is already known.
		if (result) return true;
		// The first page of a PeekGraphics also forces the computation.
		if (page == 0 && g instanceof PeekGraphics) return true;
		return false;
	}

	/**
	 * Prepares and prints a single page, and optionally broadcasts the start of the content printing.
	 *
	 * @param g2d the printing graphics context
	 * @param pageFormat the size and orientation of the page being drawn
	 * @param pageIndex the zero-based index of the page to be drawn
	 * @param set the print attributes of this target component's print
	 * @param printerClip a <TT>Rectangle</TT> defining where the current
	 * page content should reside
	 * @param scaleFactor the float representing the scale factor
	 * @param broadcastContent <TT>true</TT> to broadcast the event
	 * @return <TT>Printable.NO_SUCH_PAGE</TT> if the print job was cancelled,
	 * else <TT>Printable.PAGE_EXISTS</TT>
	 */
	private int printPageContent(Graphics2D g2d, PageFormat pageFormat, int pageIndex,
			AttributeSet set, Rectangle printerClip, float scaleFactor, boolean broadcastContent) {
		int pageNumberXAxis = 0;
		int pageNumberYAxis = 0;
		// Shift the clip by half the fit space reduction when fitting to pages
		if (SCALE_FACTOR_INFO_HOLDER.fitsPagesWide != 0) {
			// Half of the reserved fitSpaceReduction (1 pixel with the default 2) is added on the
			// fitted axis, which centers the content within the reserve. At most one fit count is
			// nonzero after computeScaleFactor, and width is checked first.
			printerClip.x += SCALE_FACTOR_INFO_HOLDER.fitSpaceReduction / 2;
			g2d.setClip(printerClip);
		} else if (SCALE_FACTOR_INFO_HOLDER.fitsPagesHigh != 0) {
			printerClip.y += SCALE_FACTOR_INFO_HOLDER.fitSpaceReduction / 2;
			g2d.setClip(printerClip);
		}
		if (broadcastContent)
			broadcastEventToObservers(PrinterEventType.START_PAGE_CONTENT_PRINT, g2d, pageFormat,
					pageIndex, scaleFactor);
		// Page 0 is always row 0, column 0. Otherwise the grid is read row by row. For example,
		// with a grid 3 pages wide, index 7 gives row 2 and column 1.
		if (pageIndex > 0) {
			pageNumberYAxis = computePageRow(pageIndex);
			pageNumberXAxis = pageIndex % PAGE_GRID_SIZE.width;
		}
		printTargetComponent(g2d, pageNumberYAxis, pageNumberXAxis, set, scaleFactor);
		int preparedForExceptionPageIndex = pageIndex;
		// The recorded index is the grid page number the caller passed in, offset included. It is
		// set even if the job is cancelled after drawing.
		this.printedPageIndex = preparedForExceptionPageIndex;
		if (PrintManager.isPrintJobCancelled()) return Printable.NO_SUCH_PAGE;
		return Printable.PAGE_EXISTS;
	}

	/**
	 * Prints a single preview page, possibly only the part of it inside the view rectangle.
	 *
	 * @param graphics the printing graphics context
	 * @param pageFormat the size and orientation of the page being drawn
	 * @param pageIndex the zero-based index of the page to be drawn
	 * @param viewRectangle the visible part of the preview page
	 * @param zoom the zoom factor of the preview
	 * @return <TT>Printable.PAGE_EXISTS</TT> or <TT>Printable.NO_SUCH_PAGE</TT>
	 */
	public int printPreview(Graphics graphics, PageFormat pageFormat, int pageIndex, Rectangle viewRectangle, float zoom) {
		final PrintCustomizer CUSTOMIZER = getPrintCustomizer();
		final PrintRequestAttributeSet ATTRIBUTE_SET = getAttributeSet();
		Graphics2D g2d = (Graphics2D)graphics;
		float scaleFactor = SCALE_FACTOR_INFO_HOLDER.scaleFactor;
		// Compute PAGE_GRID_SIZE when it is unknown or on the first page of a peek graphics.
		if (needsGridComputation(graphics, pageIndex)) {
			computePageGridSize(pageFormat);
			scaleFactor = SCALE_FACTOR_INFO_HOLDER.scaleFactor;
		}
		int gridPageNumber;
		int numberOfPages = PAGE_GRID_SIZE.width * PAGE_GRID_SIZE.height;
		if ((gridPageNumber = pageIndex + pageIndexOffset) >= numberOfPages) {
			// If end of pages, there is nothing to print
			return Printable.NO_SUCH_PAGE;
		}
		// Customize the Graphics object if a PrintCustomizer is present
		if (CUSTOMIZER != null) {
			g2d = CUSTOMIZER.customizePrint(g2d, pageFormat, gridPageNumber, this,
					ATTRIBUTE_SET, PRINT_PARAM_HOLDER);
		}
		Rectangle printerClip;
		// When no remembered rectangle applies, the decorations are drawn and this page is
		// remembered. Otherwise only the background and the frame are repainted.
		if ((printerClip = pageRegionTracker.findPageRectangle(gridPageNumber, viewRectangle,
			zoom, this.DECORATION_OPTIONS)) == null) {
			// No remembered rectangle fits: draw the page decorations and remember the page
			printPageDecorations(g2d, ATTRIBUTE_SET, pageFormat, gridPageNumber,
					getDisplayPageCount(), scaleFactor);
			printerClip = g2d.getClipBounds();
			pageRegionTracker.rememberPage(this.DECORATION_OPTIONS);
		} else {
			fillPageBackground(g2d, pageFormat);
			if (DECORATION_OPTIONS.framePrinted) {
				PageDecorationUtility.printStandardPageFrame(g2d, pageFormat);
			}
		}
		final AffineTransform TRANSFORM = g2d.getTransform();
		// This is the tracker's own rectangle, read after any rememberPage call, so it describes
		// the current page when that page was just decorated.
		Rectangle lastPageRectangle = pageRegionTracker.lastRectangle;
		if (PageRegionTracker.isPageTooShort(viewRectangle, zoom)) {
			// Limit the clip to the visible part, with 2 extra pixels above and below.
			int y = (int)(viewRectangle.y / zoom) - 2;
			int height = (int)(viewRectangle.height / zoom) + 4;
			if (y < printerClip.y) {
				int offset = printerClip.y - y;
				y = printerClip.y;
				height -= offset;
			} else {
				int gap = y + height;
				int extent = printerClip.y + printerClip.height;
				if (gap > extent) height -= gap - extent;
			}
			printerClip.y = y;
			printerClip.height = height;
			// If nothing of the page is visible, the page counts as existing but nothing is drawn.
			if (printerClip.height <= 0) return Printable.PAGE_EXISTS;
			g2d.clip(printerClip);
		}
		int result;
		if ((result = printPageContent(g2d, pageFormat, gridPageNumber, ATTRIBUTE_SET,
				printerClip, scaleFactor, false)) == Printable.PAGE_EXISTS) {
			// The label area starts 144 units (two inches) above the bottom of the page rectangle.
			// The label is skipped only when the clip lies wholly above that line.
			int watermarkTop = lastPageRectangle.y + lastPageRectangle.height - 144;
			// Skip the label when the clip lies wholly above the bottom area.
			boolean partialCheck = printerClip.y < watermarkTop
					&& printerClip.y + printerClip.height < watermarkTop;
			// drawWatermark resets the transform and clip, so both are saved here and restored
			// afterwards.
			if (!partialCheck) {
				AffineTransform currentTransform = g2d.getTransform();
				Rectangle originalClip = g2d.getClipBounds();
				drawWatermark(g2d, TRANSFORM, lastPageRectangle);
				g2d.setTransform(currentTransform);
				g2d.setClip(originalClip);
			}
		}
		return result;
	}
}
