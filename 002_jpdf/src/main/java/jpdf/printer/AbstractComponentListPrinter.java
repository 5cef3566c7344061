package jpdf.printer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;

import jpdf.ability.AttributeSetUpdateObserver;
import jpdf.ability.PrintGapGettable;
import jpdf.ability.Selector;
import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printable.ResetablePrintable;
import jpdf.printer.observer.PrinterEventType;
import jpdf.utility.PageDecorationPainter;
import jpdf.utility.PageDecorationUtility;
import jpdf.utility.PrintUtility;

import sun.print.PeekGraphics;

/**
 * Base class for printers of a list of components printed one after the other on the same pages.
 * Each component keeps its own component printer and attribute set; the pages, their headers,
 * footers and subheader belong to the list and follow the attribute set of the primary component.
 * A component starts on the page where the one before it ends, below a gap, unless less than its
 * start-new-page height is left there.
 */
public abstract class AbstractComponentListPrinter extends AbstractPrinter
implements ResetablePrintable, FullyNavigableAttributeSetPrintable {

	/**
	 * Start-new-page height that is not set for a component, so the default applies.
	 */
	private static final int UNSET = Integer.MIN_VALUE;

	/**
	 * Draws a horizontal line across the middle of a gap, indented from both sides.
	 */
	public static class LineGapPainter implements GapPainter {

		private final int indent;

		/**
		 * @param indent the space left empty at each end of the line
		 */
		public LineGapPainter(int indent) {
			this.indent = indent;
		}

		public void paintGap(Graphics2D g2d, Rectangle gapBounds) {
			int y = gapBounds.y + gapBounds.height / 2;
			g2d.drawLine(gapBounds.x + indent, y, gapBounds.x + gapBounds.width - indent, y);
		}
	}

	/**
	 * Holds a component that is printed, so its look can be prepared for printing as that of a
	 * component in a container. Each layout gives the component its preferred size, so a printer
	 * that changes the preferred size and validates the parent sizes the component. The panel takes
	 * the width of that preferred size, so a component that reflows to its parent's width (a flow
	 * of charts) is laid out at it.
	 */
	public static class ComponentListPanel extends JPanel {

		public ComponentListPanel(JComponent component) {
			super(null);
			setSize(component.getSize());
			add(component);
			component.addPropertyChangeListener("preferredSize", event -> {
				Dimension size = (Dimension) event.getNewValue();
				if (size != null) {
					setSize(size.width, getHeight());
				}
			});
			// The panel is never shown in a window; addNotify lets validate lay it out.
			addNotify();
		}

		@Override
		public void doLayout() {
			Component[] components = getComponents();
			for (int i = 0; i < components.length; i++) {
				components[i].setSize(components[i].getPreferredSize());
			}
		}
	}

	private final AbstractComponentPrinter[] PRINTERS;
	private final int PRIMARY_INDEX;
	private final int[] GAPS;
	private final GapPainter[] GAP_PAINTERS;
	private final int[] START_NEW_PAGE_HEIGHTS;
	private int defaultStartNewPageHeight = 72;

	// Layout of the components on the pages, valid while pageCount is not -1.
	private final int[] FIRST_PAGES;
	private final int[] LAST_PAGES;
	private final int[] START_YS;
	private final int[] END_YS;
	private final boolean[] GAP_PRINTED;
	private int pageCount = UNKNOWN_PAGE_COUNT;
	private int printedPageIndex = -1;

	/**
	 * @param printers          the printers of the components, in print order
	 * @param attributeSetArray the attribute set of each component; a null entry keeps the
	 *                          printer's own set
	 * @param spoolName         the title of the print job
	 * @param gapArray          the gap below each component
	 * @param primaryIndex      the index of the primary (body) component, whose attribute set the
	 *                          pages follow
	 */
	protected AbstractComponentListPrinter(AbstractComponentPrinter[] printers, PrintRequestAttributeSet[] attributeSetArray,
			String spoolName, int[] gapArray, int primaryIndex) {
		super(spoolName, (attributeSetArray[primaryIndex] != null)
				? attributeSetArray[primaryIndex] : printers[primaryIndex].getAttributeSet());
		if (printers.length != attributeSetArray.length || printers.length != gapArray.length) {
			throw new IllegalArgumentException("The printer, attribute set and gap arrays must have the same length.");
		}
		PRINTERS = printers;
		PRIMARY_INDEX = primaryIndex;
		GAPS = gapArray.clone();
		GAP_PAINTERS = new GapPainter[printers.length];
		START_NEW_PAGE_HEIGHTS = new int[printers.length];
		FIRST_PAGES = new int[printers.length];
		LAST_PAGES = new int[printers.length];
		START_YS = new int[printers.length];
		END_YS = new int[printers.length];
		GAP_PRINTED = new boolean[printers.length];
		for (int i = 0; i < printers.length; i++) {
			START_NEW_PAGE_HEIGHTS[i] = UNSET;
			if (attributeSetArray[i] != null) {
				printers[i].setAttributeSet(attributeSetArray[i]);
			}
			printers[i].enableInListPrinter(true);
			// The list prints the page decorations, once for each page.
			printers[i].setToPrintPageDecorations(false);
		}
	}

	//---------------------------------------------------------------------------
	//  Helpers for the constructors of subclasses
	//---------------------------------------------------------------------------

	/**
	 * Each component gets the same attribute set.
	 */
	protected static PrintRequestAttributeSet[] buildAttributeSetArray(PrintRequestAttributeSet attributeSet, int count) {
		PrintRequestAttributeSet[] result = new PrintRequestAttributeSet[count];
		for (int i = 0; i < count; i++) {
			result[i] = attributeSet;
		}
		return result;
	}

	/**
	 * Each component gets the same gap below it.
	 */
	protected static int[] buildGapArray(int gap, int count) {
		int[] result = new int[count];
		for (int i = 0; i < count; i++) {
			result[i] = gap;
		}
		return result;
	}

	/**
	 * A component that tells its own print gap gets it; all others get the fixed gap.
	 */
	protected static int[] buildGapArray(JComponent[] components, int fixedGap) {
		int[] result = new int[components.length];
		for (int i = 0; i < components.length; i++) {
			result[i] = (components[i] instanceof PrintGapGettable)
					? ((PrintGapGettable) components[i]).getPrintGapBelow() : fixedGap;
		}
		return result;
	}

	//---------------------------------------------------------------------------
	//  Components and their settings
	//---------------------------------------------------------------------------

	public int getComponentCount() {
		return PRINTERS.length;
	}

	public AbstractComponentPrinter getComponentPrinter(int index) {
		return PRINTERS[index];
	}

	public AbstractComponentPrinter getPrimaryPrinter() {
		return PRINTERS[PRIMARY_INDEX];
	}

	public Component getPrimaryComponent() {
		return getPrimaryPrinter().getTargetComponent();
	}

	/**
	 * Sets the gap below the component at the given index.
	 */
	public void setGapHeight(int index, int gapHeight) {
		GAPS[index] = gapHeight;
		reset();
	}

	/**
	 * Sets the painter of the gap below the component at the given index, or null for an empty gap.
	 */
	public void setGapPainter(int index, GapPainter gapPainter) {
		GAP_PAINTERS[index] = gapPainter;
	}

	/**
	 * Sets the start-new-page height of every component that has none of its own.
	 */
	public void setStartNewPageHeight(int height) {
		defaultStartNewPageHeight = height;
		reset();
	}

	/**
	 * Sets the least height that must be left on the current page for the component at the given
	 * index to start on it. 0 never starts a new page; -1 always does; -91 does when the component
	 * does not fit in the space left.
	 */
	public void setStartNewPageHeight(int index, int height) {
		START_NEW_PAGE_HEIGHTS[index] = height;
		reset();
	}

	public int getStartNewPageHeight(int index) {
		// Past the last component there is nothing to start, so no height is required.
		if (index >= START_NEW_PAGE_HEIGHTS.length) {
			return 0;
		}
		return (START_NEW_PAGE_HEIGHTS[index] != UNSET) ? START_NEW_PAGE_HEIGHTS[index] : defaultStartNewPageHeight;
	}

	/**
	 * Sets the painter of the subheader printed at the top of every page, below the page header.
	 */
	public void setPageSubheaderPainter(PageDecorationPainter painter) {
		DECORATION_OPTIONS.pageSubheaderPainter = painter;
		reset();
	}

	/**
	 * Numbers the rows of the selected tables as one sequence: each table's row numbers continue
	 * after those of the selected table before it.
	 *
	 * @param selector selects among the component printers
	 */
	public void configureForContinuousTableRowNumbering(Selector selector) {
		int total = 0;
		for (int i = 0; i < PRINTERS.length; i++) {
			if (PRINTERS[i] instanceof TableComponentPrinter && selector.isSelected(PRINTERS[i])) {
				total += ((JTable) PRINTERS[i].getTargetComponent()).getRowCount();
			}
		}
		int offset = 0;
		for (int i = 0; i < PRINTERS.length; i++) {
			if (PRINTERS[i] instanceof TableComponentPrinter && selector.isSelected(PRINTERS[i])) {
				((TableComponentPrinter) PRINTERS[i]).setRowNumberOffset(offset, total);
				offset += ((JTable) PRINTERS[i].getTargetComponent()).getRowCount();
			}
		}
		reset();
	}

	/**
	 * The primary component follows the attribute set of the list.
	 */
	@Override
	public void setAttributeSet(PrintRequestAttributeSet attributeSet) {
		super.setAttributeSet(attributeSet);
		// The superclass constructor calls this before the printers are set.
		if (PRINTERS != null) {
			PRINTERS[PRIMARY_INDEX].setAttributeSet(attributeSet);
			reset();
		}
	}

	//---------------------------------------------------------------------------
	//  Pagination
	//---------------------------------------------------------------------------

	@Override
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * Lays out the components with the page format of the list's attribute set.
	 *
	 * @return the page count
	 */
	public int computePageCount() {
		return computePageCount(PrintUtility.createPageFormat(getAttributeSet()));
	}

	public int computePageCount(PageFormat pageFormat) {
		computeLayout(pageFormat);
		return pageCount;
	}

	/**
	 * Discards the layout, so it is computed again before the next page is printed.
	 */
	public void reset() {
		pageCount = UNKNOWN_PAGE_COUNT;
		printedPageIndex = -1;
	}

	/**
	 * Returns the 0-indexed page last printed, or -1 if none.
	 */
	public int getPrintedPageIndex() {
		return printedPageIndex;
	}

	/**
	 * Returns the index of the first component printed on the given page, or -1 before the layout
	 * is computed.
	 *
	 * @param pageIndex 0-based page index
	 */
	public int getPrinterIndexForPage(int pageIndex) {
		int result = -1;
		if (pageCount == UNKNOWN_PAGE_COUNT) {
			return result;
		}
		for (int i = 0; i < PRINTERS.length; i++) {
			if (FIRST_PAGES[i] <= pageIndex) {
				result = i;
				if (LAST_PAGES[i] >= pageIndex) {
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Determines whether a new page is to be started after the given component: always when the
	 * next one's start-new-page height is -1, when it is -91 and the next one does not fit in the
	 * space left, otherwise when less than that height, or nothing, is left below the component and
	 * its gap.
	 *
	 * @param pageFormat     the page format
	 * @param componentIndex the index of the component already placed
	 */
	protected boolean isToStartNewPage(PageFormat pageFormat, int componentIndex) {
		int startNewPageHeight = getStartNewPageHeight(componentIndex + 1);
		if (startNewPageHeight == -1) {
			return true;
		}
		int spaceLeft = PRINTERS[componentIndex].getEmptySpaceAtLastPageBottom() - GAPS[componentIndex];
		if (startNewPageHeight == -91) {
			return spaceLeft < getVerticalSpaceUsage(pageFormat, componentIndex + 1, false);
		}
		return spaceLeft <= 0 || spaceLeft < startNewPageHeight;
	}

	/**
	 * Returns the height the component needs when it starts at the top of a page, and the gap below
	 * it when asked. A component that does not fit on one page needs more than a page.
	 */
	protected int getVerticalSpaceUsage(PageFormat pageFormat, int componentIndex, boolean includeGap) {
		AbstractComponentPrinter printer = PRINTERS[componentIndex];
		printer.DECORATION_OPTIONS.pageSubheaderPainter = DECORATION_OPTIONS.pageSubheaderPainter;
		printer.setEmptySpaceAtFirstPageTop(0);
		printer.computePageCount(pageFormat);
		int rows = printer.PAGE_GRID_SIZE.height;
		int usage;
		if (rows <= 1) {
			usage = computeAvailableHeight(printer, pageFormat) - printer.getEmptySpaceAtLastPageBottom();
		} else {
			usage = printer.getContinuationHeight() * (rows - 1);
			for (int row = 0; row < rows; row++) {
				usage += printer.getComponentHeightOnPage(row);
			}
		}
		if (includeGap) {
			usage += GAPS[componentIndex];
		}
		return usage;
	}

	/**
	 * Places every component on the pages and counts them.
	 */
	private void computeLayout(PageFormat pageFormat) {
		pageCount = UNKNOWN_PAGE_COUNT;
		prepareForPrinting(pageFormat, getAttributeSet());
		// A component printer that follows the list's print settings (scale, fit, offsets) gets them.
		for (int i = 0; i < PRINTERS.length; i++) {
			if (i != PRIMARY_INDEX && PRINTERS[i] instanceof AttributeSetUpdateObserver) {
				((AttributeSetUpdateObserver) PRINTERS[i]).updatedAttributeSet(getAttributeSet(), this);
			}
		}
		int page = 0;
		int y = 0;
		for (int i = 0; i < PRINTERS.length; i++) {
			if (i > 0) {
				GAP_PRINTED[i - 1] = !isToStartNewPage(pageFormat, i - 1);
				if (GAP_PRINTED[i - 1]) {
					page = LAST_PAGES[i - 1];
					y = END_YS[i - 1] + GAPS[i - 1];
				} else {
					page = LAST_PAGES[i - 1] + 1;
					y = 0;
				}
			}
			placeComponent(pageFormat, i, page, y);
		}
		GAP_PRINTED[PRINTERS.length - 1] = false;
		pageCount = LAST_PAGES[PRINTERS.length - 1] + 1;
	}

	/**
	 * Paginates a component that starts on the given page at the given height. Its first page is
	 * cut down to the space left there, and its pages then follow the list's pages.
	 */
	private void placeComponent(PageFormat pageFormat, int index, int page, int y) {
		AbstractComponentPrinter printer = PRINTERS[index];
		printer.DECORATION_OPTIONS.pageSubheaderPainter = DECORATION_OPTIONS.pageSubheaderPainter;
		printer.setDisplayPageNumberOffset(getDisplayPageNumberOffset() + page);
		printer.setEmptySpaceAtFirstPageTop(y + computeAvailableHeight(printer, pageFormat)
				- computeAvailableHeight(pageFormat, page));
		printer.computePageCount(pageFormat);
		// A component more than one page wide starts on a page of its own, so each of its pages is
		// one page of the list.
		if (printer.PAGE_GRID_SIZE.width > 1 && y > 0) {
			placeComponent(pageFormat, index, page + 1, 0);
			return;
		}
		FIRST_PAGES[index] = page;
		START_YS[index] = y;
		LAST_PAGES[index] = page + printer.PAGE_GRID_SIZE.width * printer.PAGE_GRID_SIZE.height - 1;
		END_YS[index] = computeAvailableHeight(pageFormat, LAST_PAGES[index]) - printer.getEmptySpaceAtLastPageBottom();
	}

	/**
	 * The height of the list's page content area on the given 0-based page.
	 */
	private int computeAvailableHeight(PageFormat pageFormat, int page) {
		PRINT_PARAM_HOLDER.pageNo = page + 1 + getDisplayPageNumberOffset();
		return PageDecorationUtility.computeAvailablePageHeight(pageFormat, getAttributeSet(), DECORATION_OPTIONS,
				PRINT_PARAM_HOLDER);
	}

	/**
	 * The height of the first page content area as the component printer computes it.
	 */
	private static int computeAvailableHeight(AbstractComponentPrinter printer, PageFormat pageFormat) {
		printer.PRINT_PARAM_HOLDER.pageNo = 1 + printer.getDisplayPageNumberOffset();
		return PageDecorationUtility.computeAvailablePageHeight(pageFormat, printer.getAttributeSet(),
				printer.DECORATION_OPTIONS, printer.PRINT_PARAM_HOLDER);
	}

	//---------------------------------------------------------------------------
	//  Printing
	//---------------------------------------------------------------------------

	/**
	 * Prints the page decorations, then the part of each component that falls on the page, then
	 * the painted gaps.
	 */
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
		if (PrintManager.isPrintJobCancelled()) {
			return Printable.NO_SUCH_PAGE;
		}
		// Each pass of a print job starts from the page format it is given.
		if (pageCount == UNKNOWN_PAGE_COUNT || (pageIndex == 0 && graphics instanceof PeekGraphics)) {
			computeLayout(pageFormat);
		}
		if (pageIndex >= pageCount) {
			return Printable.NO_SUCH_PAGE;
		}
		Graphics2D g2d = (Graphics2D) graphics;
		broadcastEventToObservers(PrinterEventType.START_PAGE_PRINT, g2d, pageFormat, pageIndex, 1.0f);
		PrintCustomizer customizer = getPrintCustomizer();
		if (customizer != null) {
			g2d = customizer.customizePrint(g2d, pageFormat, pageIndex, this, getAttributeSet(), PRINT_PARAM_HOLDER);
		}
		Rectangle content;
		if (getAttributeSet() != null) {
			printPageDecorations(g2d, pageFormat, pageIndex, getDisplayPageCount(), 1.0f);
			content = new Rectangle(DECORATION_OPTIONS.pageContentRectangle);
		} else {
			content = new Rectangle((int) pageFormat.getImageableX(), (int) pageFormat.getImageableY(),
					(int) pageFormat.getImageableWidth(), (int) pageFormat.getImageableHeight());
			g2d.clip(content);
		}
		broadcastEventToObservers(PrinterEventType.START_PAGE_CONTENT_PRINT, g2d, pageFormat, pageIndex, 1.0f);
		// The label goes where AbstractComponentPrinter puts it: in the content area, drawn last.
		boolean toDrawWatermark = isToPrintPageDecorations() && !isTransparentImageGraphics(g2d);
		Rectangle printerClip = g2d.getClipBounds();
		AffineTransform transform = g2d.getTransform();
		for (int i = 0; i < PRINTERS.length; i++) {
			if (FIRST_PAGES[i] > pageIndex || LAST_PAGES[i] < pageIndex) {
				continue;
			}
			AbstractComponentPrinter printer = PRINTERS[i];
			int row = pageIndex - FIRST_PAGES[i];
			// The printer moves its first page down by its empty top space itself.
			int top = (row == 0) ? START_YS[i] - printer.getEmptySpaceAtFirstPageTop() : 0;
			printer.setPageContentRectangle(new Rectangle(content.x, content.y + top, content.width, content.height - top));
			Graphics2D componentGraphics = (Graphics2D) g2d.create();
			try {
				printer.print(componentGraphics, pageFormat, row);
			} finally {
				componentGraphics.dispose();
			}
			if (pageIndex == LAST_PAGES[i] && GAP_PRINTED[i] && GAP_PAINTERS[i] != null) {
				int gapTop = content.y + END_YS[i];
				int gapHeight = Math.min(GAPS[i], content.y + content.height - gapTop);
				if (gapHeight > 0) {
					Graphics2D gapGraphics = (Graphics2D) g2d.create();
					try {
						GAP_PAINTERS[i].paintGap(gapGraphics, new Rectangle(content.x, gapTop, content.width, gapHeight));
					} finally {
						gapGraphics.dispose();
					}
				}
			}
		}
		if (toDrawWatermark) {
			AbstractComponentPrinter.drawWatermark(g2d, transform, printerClip);
		}
		printedPageIndex = pageIndex;
		if (PrintManager.isPrintJobCancelled()) {
			return Printable.NO_SUCH_PAGE;
		}
		return Printable.PAGE_EXISTS;
	}

	/**
	 * Prints a preview page; the whole page is drawn, the graphics' clip limits it to the view.
	 */
	public int printPreview(Graphics graphics, PageFormat pageFormat, int pageIndex, Rectangle viewRectangle, float zoom) {
		return print(graphics, pageFormat, pageIndex);
	}
}
