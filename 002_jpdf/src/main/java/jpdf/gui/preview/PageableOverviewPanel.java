package jpdf.gui.preview;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.Locale;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.printable.AttributeSetPrintable;
import jpdf.utility.PrintUtility;

/**
 * A JPanel that displays multiple small pages of a Pageable
 * This is an extension of the AbstractOverviewPanel class.
 */
public class PageableOverviewPanel extends AbstractOverviewPanel
{

		// CONSTANTS

		// Width and height of array of pages. May be larger than number of pages.
		private final Dimension FULL_LAYOUT_SIZE = new Dimension();
		/**
		 * Largest page width and height over the current page range. Every cell pitch is derived
		 * from it as zoom * size + 9 pixels, in painting, the highlight, column fitting and click
		 * hit testing, so these places must stay in step.
		 */
		private final Dimension MAX_PAGE_SIZE = new Dimension();

		private final Color HILITE_COLOR = Color.BLUE;
		private final Stroke HILITE_STROKE = new BasicStroke(3.0f);

		/**
		 * Called from setSelectedCell on every selection, and once when an observer is installed.
		 */
		public static interface PageSelectionObserver
		{
				public void selectedPage(int pageIndex,
										 PageFormat pageFormat,
										 Printable printable);
		}


		// VARIABLES

		// The observer to be notified of a page selection
		private PageSelectionObserver pageSelectionObserver = null;

		private Pageable overviewPageable = null;

		private int selectedPageIndex = 0;

		private int selectedCellRowIndex = 0;

		private int selectedCellColIndex = 0;

		private int fixedColumnCount = 0;


		// CONSTRUCTORS

		public PageableOverviewPanel(Locale locale,
									 Pageable pageable)
		{
				this(locale, pageable, 0);
		}

		/**
		 * A fixedColumnCount of zero or less means the column count follows the panel width. Rows
		 * are pageCount - 1 divided by columns, plus one. For example, 10 pages in 3 columns gives
		 * 9 / 3 + 1 = 4 rows, and 9 pages gives 2 + 1 = 3.
		 */
		public PageableOverviewPanel(Locale locale,
									 Pageable pageable,
									 int fixedColumnCount)
		{
				super(locale);
				final Pageable overviewPageable = pageable;
				final int pageCount = overviewPageable.getNumberOfPages();
				final int lastPageIndex = pageCount - 1;

				displayWaitCursor();

				// Must be set before requestFixedColumnCount, whose layout refresh reads the page
				// count from the pageable.
				this.overviewPageable = overviewPageable;

				requestFixedColumnCount(fixedColumnCount);

				// Initial determinations of the layout.
				if (fixedColumnCount <= 0)
				{
						// Single column with one row per page is the initial layout.
						setLayoutSize(1, pageCount);
				}
				else
				{
						// Requested fixed column count.
						setLayoutSize(fixedColumnCount,
									  (int) (((float) pageCount - 1) / ((float) fixedColumnCount)) + 1);
				}

				setPageIndexRange(0, lastPageIndex);

				// Cells are sized from the largest page of the whole pageable.
				updateMaxPageSize(overviewPageable, 0, lastPageIndex);

				addMouseListener(new PageClickListener());
		}


		// PUBLIC INSTANCE METHODS

		// Overridden methods
		public int getFixedColumnCount()
		{
				return fixedColumnCount;
		}

		public PageSelectionObserver getPageSelectionObserver()
		{
				return pageSelectionObserver;
		}

		public void paint(Graphics graphics)
		{
				if (!isReadyForPainting())
						return;

				// The highlight is drawn after the base painting so it stays on top of the page
				// images.
				super.paint(graphics);

				if (isPleaseWaitMessageDisplayed()
					   || !isToPaintImage())
				{
						return;
				}

				final Graphics2D g = (Graphics2D) graphics;
				final Pageable overviewPageable = getOverviewPageable();
				final int selectedPageIndex = getSelectedPageIndex();
				final PageFormat pageFormat =
						overviewPageable.getPageFormat(selectedPageIndex);
				final float zoomFactor = getZoomFactor();
				final int rowIndex = selectedCellRowIndex;
				final int colIndex = selectedCellColIndex;

				g.setColor(HILITE_COLOR);
				g.setStroke(HILITE_STROKE);
				// The box starts 4 pixels left of and above the page and is 8 pixels wider and
				// taller. With zoom 0.5, a widest page of 612 and column 2, the page is drawn at 7
				// + 2 * (306 + 9) = 637 and the box at 612 + 3 + 18 = 633.
				g.drawRect((int) ((colIndex * MAX_PAGE_SIZE.width) * zoomFactor) + 3
								   + 9 * colIndex,
						   (int) ((rowIndex * MAX_PAGE_SIZE.height) * zoomFactor) + 3
								   + 9 * rowIndex,
						   (int) (pageFormat.getWidth() * zoomFactor) + 8,
						   (int) (pageFormat.getHeight() * zoomFactor) + 8);
		}

		public boolean requestFixedColumnCount(int fixedColumnCount)
		{
				setRequestedFixedColumnCount(fixedColumnCount);

				refreshLayout();

				refreshDisplay();

				return true;
		}


	/*
		Selects the given page if its index is in the displayed page range,
		otherwise selects the first displayed page. The page index determines
		the row and column of the selected cell.
	 */
		public void selectPage(int pageIndex)
		{
				final Dimension fullLayoutSize = computeLayoutSize();
				int rightmostColumnIndex = 0;
				int nominalColIndex = 0;
				int selectedPageIndex = 0;
				final int firstPageIndex = getFirstPageIndex();
				final int lastPageIndex = getLastPageIndex();

				if (fullLayoutSize.height > 1)
						rightmostColumnIndex = firstPageIndex % fullLayoutSize.width;

				if (pageIndex >= firstPageIndex &&
						pageIndex <= lastPageIndex)
				{
						selectedPageIndex = pageIndex;
						// To find the selected row and column, we first compute the cell
						// offset from the column of the first page index, then split it
						// into row and column.
						nominalColIndex =
								rightmostColumnIndex + (pageIndex - firstPageIndex);
						final int selectedRowIndex =
								(int) ((float) nominalColIndex / (float) fullLayoutSize.width);
						final int selectedColIndex = nominalColIndex % fullLayoutSize.width;

						setSelectedCell(selectedPageIndex,
										selectedRowIndex,
										selectedColIndex);
				}
				else // Just show the page at the first page position.
				{
						setSelectedCell(firstPageIndex, 0, rightmostColumnIndex);
				}
		}

		public void setPageSelectionObserver(PageSelectionObserver observer)
		{
				pageSelectionObserver = observer;
				// A null observer only clears the field. Otherwise the observer is told of the
				// current selection at once, so the selected index must be valid in the pageable.
				if (observer != null)
				{
						// Notify of initial selection to make sure observer is up to date.
						final int selectedPageIndex = getSelectedPageIndex();
						final Pageable overviewPageable = getOverviewPageable();

						observer.
								selectedPage(selectedPageIndex,
										overviewPageable.getPageFormat(selectedPageIndex),
										overviewPageable.getPrintable(selectedPageIndex));
				}
		}

		public void setRequestedFixedColumnCount(int fixedColumnCount)
		{
				// May be zero or negative, meaning no fixed column count is requested.
				this.fixedColumnCount = fixedColumnCount;
		}


		protected Dimension computeFullLayoutSize()
		{
				return FULL_LAYOUT_SIZE;
		}

		/**
		 * Every cell starts at the default PAGE_FORMAT size, then the last column and row are
		 * trimmed to the largest page actually on that edge. For example, 3 cells of 612 in one
		 * row whose last page is 500 wide give 1836 - 112 = 1724.
		 */
		protected Dimension computeOverviewPagesSize(Dimension layoutSize)
		{
				final Dimension pagesSize = new Dimension();
				final Pageable overviewPageable = getOverviewPageable();
				final int lastPageIndex = getLastPageIndex();
				final int defaultPageWidth = (int) PAGE_FORMAT.getWidth();
				final int defaultPageHeight = (int) PAGE_FORMAT.getHeight();

				pagesSize.width = defaultPageWidth * layoutSize.width;
				pagesSize.height = defaultPageHeight * layoutSize.height;

				int lastPageWidth = 0, lastPageHeight = 0;
				int maxPageWidth = 0, maxPageHeight = 0;
				int pageWidth, pageHeight;

				if (layoutSize.height == 1 &&
						layoutSize.width == 1) // Just one page
				{
						return pagesSize;
				}

				if (layoutSize.height == 1)
				{
						// Single row overview
						lastPageWidth = (int) overviewPageable.getPageFormat(lastPageIndex).getWidth();
						pagesSize.width -= (defaultPageWidth - lastPageWidth);
				}
				else if (layoutSize.width == 1)
				{
						// Single column overview
						lastPageHeight = (int) overviewPageable.getPageFormat(lastPageIndex).getHeight();
						pagesSize.height -= (defaultPageHeight - lastPageHeight);
				}
				else // Neither layout dimension is one.
				{
						// Multiple rows and columns here.

						// Find index of first partially filled row, if any
						int firstPartialRowIndex =
								getFirstPageIndex() / FULL_LAYOUT_SIZE.width;
						// Find index of last row that may be partially filled.
						int lastPartialRowIndex =
								lastPageIndex / FULL_LAYOUT_SIZE.width;

						// Find the maximum width on pages along right edge.
						for (int i = layoutSize.width * (firstPartialRowIndex + 1) - 1;
							 i <= lastPageIndex;
							 i += layoutSize.width)
						{
								pageWidth = (int) overviewPageable.getPageFormat(i).getWidth();
								if (pageWidth > maxPageWidth)
										maxPageWidth = pageWidth;
						}

						pagesSize.width -= (defaultPageWidth - maxPageWidth);

						// Find the maximum height on pages along the bottom edge.

						for (int j = layoutSize.width * lastPartialRowIndex;
							 j <= lastPageIndex;
							 j++)
						{
								pageHeight = (int) overviewPageable.getPageFormat(j).getHeight();
								if (pageHeight > maxPageHeight)
										maxPageHeight = pageHeight;
						}

						pagesSize.height -= (defaultPageHeight - maxPageHeight);
				}

				return pagesSize;
		}

		protected Image createOverviewImage(Graphics2D g)
		{
				Image image = super.createOverviewImage(g);
				// PAGE_FORMAT is reset to the maximal page size after the base image is built.
				configurePageFormat();
				return image;
		}


		protected Dimension getFullLayoutSize()
		{
				return FULL_LAYOUT_SIZE;
		}

		protected int getFullPageCount()
		{
				return getOverviewPageable().getNumberOfPages();
		}

		protected int getSelectedPageIndex()
		{
				return selectedPageIndex;
		}

		protected Pageable getOverviewPageable()
		{
				return overviewPageable;
		}

		protected boolean handleContainerResize()
		{
				boolean didChangeColumnCount = false;
				// Only a panel without a fixed column count refits on resize. True is returned
				// only if the column count changed.
				if (getFixedColumnCount() <= 0)
				{
						// Adjust number of columns to fit panel.
						didChangeColumnCount = fitColumnsToWidth();
				}
				if (didChangeColumnCount)
				{
						refreshDisplay();
				}
				return didChangeColumnCount;
		}

		protected void paintOverviewPageImage(Graphics2D g,
											  int width,
											  int height,
											  int pageIndex)
		{
				final Pageable overviewPageable = getOverviewPageable();
				final Printable pagePrintable = overviewPageable.getPrintable(pageIndex);
				setPageFormat(overviewPageable.getPageFormat(pageIndex));
				Graphics2D pageImageGraphics =
						prepareImageGraphics(g, pagePrintable, width, height);
				printScaledPage(pageImageGraphics,
								pagePrintable,
								getZoomFactor(),
								7, 7, pageIndex);
		}

		/**
		 * Painting starts at the first cell of the row holding firstPageIndex. Cells outside the
		 * range are skipped but still advance x and pageIndex, so each page keeps its grid
		 * position. With width 3 and pages 4 to 8, row 1 starts at index 3, which is left blank,
		 * and page 4 lands in column 1. A lastPageIndex of 9999 paints through the last layout
		 * row.
		 */
		protected void paintOverviewPageRangeImage(Graphics2D g,
												   int width,
												   int height,
												   int firstPageIndex,
												   int lastPageIndex)
		{
				final AffineTransform originalTransform = g.getTransform();
				final Rectangle originalClipRect = g.getClipBounds();
				final Pageable overviewPageable = getOverviewPageable();
				Printable pagePrintable = null;
				Graphics2D pageImageGraphics = null;
				final Stroke stroke = g.getStroke();
				final float zoomFactor = getZoomFactor();
				int x = 7;
				int y = 7;
				final int pageXInc = (int) (zoomFactor * MAX_PAGE_SIZE.width) + 9;
				final int pageYInc = (int) (zoomFactor * MAX_PAGE_SIZE.height) + 9;
				final int startRowIndex = firstPageIndex / FULL_LAYOUT_SIZE.width;
				final int lastRowIndex =
						lastPageIndex == 9999 ?
								FULL_LAYOUT_SIZE.height - 1 :
								lastPageIndex / FULL_LAYOUT_SIZE.width;
				int pageIndex = startRowIndex * FULL_LAYOUT_SIZE.width;

				g.setColor(getBackground());
				g.fillRect(0, 0, width, height);

				for (int rowIndex = startRowIndex, colIndex;
					 rowIndex <= lastRowIndex;
					 rowIndex++)
				{
						x = 7;
						for (colIndex = 0; colIndex < FULL_LAYOUT_SIZE.width; colIndex++)
						{
								if (pageIndex >= firstPageIndex &&
										pageIndex <= lastPageIndex &&
										pageIndex < overviewPageable.getNumberOfPages())
								{
										// Stroke, clip and transform are restored before each
										// page, because printScaledPage scales the graphics and
										// the Printable or customizer may change them.
										g.setStroke(stroke);
										g.setClip(originalClipRect);
										g.setTransform(originalTransform);
										pagePrintable = overviewPageable.getPrintable(pageIndex);

										if (pagePrintable instanceof PreviewGraphicsCustomizer)
										{
												pageImageGraphics =
														((PreviewGraphicsCustomizer) pagePrintable).
																customizePreviewGraphics(g);
										}
										else
										{
												pageImageGraphics = g;
										}

										setPageFormat(overviewPageable.getPageFormat(pageIndex));

										printScaledPage(pageImageGraphics,
														pagePrintable,
														zoomFactor, x, y, pageIndex);
								}
								pageIndex++; // Next page index.
								x += pageXInc; // Next page cell position.
						}
						// New layout row.
						y += pageYInc;
				}
		}


	/*
		Renders only the layout row containing the first page index, limited
		to the pages in the range specified.
	 */
		protected void paintOverviewPageRowImage(Graphics2D g,
												 int width,
												 int height,
												 int firstPageIndex,
												 int lastPageIndex)
		{
				final AffineTransform originalTransform = g.getTransform();
				final Rectangle originalClipRect = g.getClipBounds();
				final Pageable overviewPageable = getOverviewPageable();
				Printable pagePrintable = null;
				Graphics2D pageImageGraphics = null;
				final Stroke stroke = g.getStroke();
				final float zoomFactor = getZoomFactor();
				int x = 7;
				final int y = 7;
				final int pageXInc = (int) (zoomFactor * MAX_PAGE_SIZE.width) + 9;
				final int rowIndex = firstPageIndex / FULL_LAYOUT_SIZE.width;
				int pageIndex = rowIndex * FULL_LAYOUT_SIZE.width;

				g.setColor(getBackground());
				g.fillRect(0, 0, width, height);

				for (int colIndex = 0; colIndex < FULL_LAYOUT_SIZE.width; colIndex++)
				{
						if (pageIndex >= firstPageIndex &&
								pageIndex <= lastPageIndex)
						{
								g.setStroke(stroke);
								g.setClip(originalClipRect);
								g.setTransform(originalTransform);
								pagePrintable = overviewPageable.getPrintable(pageIndex);

								if (pagePrintable instanceof PreviewGraphicsCustomizer)
								{
										pageImageGraphics =
												((PreviewGraphicsCustomizer) pagePrintable).
														customizePreviewGraphics(g);
								}
								else
								{
										pageImageGraphics = g;
								}

								setPageFormat(overviewPageable.getPageFormat(pageIndex));

								printScaledPage(pageImageGraphics,
												pagePrintable,
												zoomFactor, x, y, pageIndex);
								x += pageXInc; // Next page cell inc
						}
						pageIndex++; // Next page index
				}
		}


		protected boolean setPageIndexRange(int firstPageIndex,
											int lastPageIndex,
											float zoomFactor)
		{
				final Pageable overviewPageable = getOverviewPageable();

				// The zoom is set first because column fitting and the layout derive from it.
				setZoomFactor(zoomFactor);

				if (getFixedColumnCount() <= 0)
				{
						updateVisibleRange(overviewPageable,
										   firstPageIndex,
										   lastPageIndex);
				}
				else
				{
						updateMaxPageSize(overviewPageable,
										  firstPageIndex,
										  lastPageIndex);
				}

				boolean didResetRange = super.setPageIndexRange(firstPageIndex,
																lastPageIndex,
																zoomFactor);

				// The selection is recomputed for the new range. A selection outside the range
				// falls back to the first displayed page.
				selectPage(getSelectedPageIndex());

				return didResetRange;
		}


		protected boolean setPageIndexRange(int firstPageIndex,
											int lastPageIndex,
											float zoomFactor,
											float fillRatio)
		{
				final Pageable overviewPageable = getOverviewPageable();

				updateMaxPageSize(overviewPageable,
								  firstPageIndex,
								  lastPageIndex);

				boolean didResetRange =
						super.setPageIndexRange(firstPageIndex,
												lastPageIndex,
												zoomFactor,
												fillRatio);

				selectPage(getSelectedPageIndex());

				return didResetRange;
		}


		protected PageFormat updatePageFormat(PrintRequestAttributeSet attributeSet)
		{
				final Pageable overviewPageable = getOverviewPageable();
				int overviewPageCount = overviewPageable.getNumberOfPages();

				final int originalFirstPageIndex = getFirstPageIndex();
				final int originalLastPageIndex = getLastPageIndex();
				int currentFirstPageIndex = originalFirstPageIndex;
				int lastPageIndex = originalLastPageIndex;
				int selectedPageIndex = getSelectedPageIndex();

				// The pageable now has fewer pages than the range reaches, so the range is shifted
				// back by the overflow and the first index clamped at 0. For example, 5 pages with
				// range 3..7 give an overflow of 3 and a new range of 0..4.
				if (originalLastPageIndex >= overviewPageCount)
				{
						final int rangeSize = (originalLastPageIndex - overviewPageCount + 1);
						currentFirstPageIndex = currentFirstPageIndex - rangeSize;
						if (currentFirstPageIndex < 0)
								currentFirstPageIndex = 0;
						lastPageIndex = originalLastPageIndex - rangeSize;
						setPageIndexRange(currentFirstPageIndex, lastPageIndex);
						refreshLayout();
						if (selectedPageIndex >= overviewPageCount)
								selectPage(overviewPageCount - 1);
				}
				else if ((overviewPageCount > FULL_LAYOUT_SIZE.width * FULL_LAYOUT_SIZE.height)
						 ||
						 (overviewPageCount <= (FULL_LAYOUT_SIZE.width * FULL_LAYOUT_SIZE.height - FULL_LAYOUT_SIZE.width))
						)
				{
						refreshLayout();
				}

				// Apply the attribute set to the selected page's format.
				final int pageIndex = getSelectedPageIndex();
				final PageFormat pageFormat =
						overviewPageable.getPageFormat(pageIndex);

				// Reset the page format and the maximal page dimensions.
				PrintUtility.updatePageFormat(attributeSet, pageFormat);

				// The maximal size is recomputed after the format change, since the selected
				// page's size may have changed.
				if (getFixedColumnCount() <= 0)
				{
						updateVisibleRange(overviewPageable,
										   getFirstPageIndex(),
										   getLastPageIndex());
				}
				else
				{
						updateMaxPageSize(overviewPageable,
										  getFirstPageIndex(),
										  getLastPageIndex());
				}

				// Pass the attributes on to the Printable to keep it in sync.
				final Printable printable = overviewPageable.getPrintable(pageIndex);
				if (printable instanceof AttributeSetPrintable)
						((AttributeSetPrintable) printable).setAttributeSet(attributeSet);

				refreshDisplay();

				return pageFormat;
		}


		// PRIVATE INSTANCE METHODS

	/*
		Fit the number of layout columns to the visible width of the panel.
		Return true iff the column count changed as a result.
	 */
		private boolean fitColumnsToWidth()
		{
				boolean didChangeColumnCount = false;
				// Columns are the visible width divided by the cell pitch, rounded down, and never
				// fewer than 1. With width 800, zoom 0.25 and a widest page of 612, the pitch is
				// 162 and 4 columns fit.
				final double width = this.getVisibleRect().getWidth();
				final float zoomFactor = getZoomFactor();
				final float pageXInc = (zoomFactor * MAX_PAGE_SIZE.width) + 9;
				// Number of page areas that will fit in the horizontal dimension.
				int currentColCount =
						(int) (width / pageXInc);

				if (currentColCount <= 0)
						currentColCount = 1;

				if (currentColCount != FULL_LAYOUT_SIZE.width)
				{
						// Update layout size and dimensions.
						final int pageCount = getOverviewPageable().getNumberOfPages();

						// Rows are derived from the whole pageable's page count, not the displayed
						// range.
						setLayoutSize(currentColCount,
									  (int) (((float) pageCount - 1) / (float) currentColCount) + 1);

						setZoomFactorResize(zoomFactor, true);
						selectPage(getSelectedPageIndex());
						didChangeColumnCount = true;
				}

				return didChangeColumnCount;
		}


		private void printScaledPage(Graphics2D g,
									 Printable p,
									 float zoomFactor,
									 int x, int y,
									 int pageIndex)
		{
				// The scale is applied to g after the cell background is painted, so the caller
				// must restore the transform before the next page.
				paintScaledPage(g, x, y);

				try
				{
						g.setColor(Color.BLACK);
						g.scale(zoomFactor, zoomFactor);
						// Pages are printed with PAGE_FORMAT, which has the maximal page size, not
						// each page's own format.
						p.print(g, PAGE_FORMAT, pageIndex);
				}
				catch (Throwable t)
				{
						// Include Error and Exception.
						handlePreviewException(t);
				}
		}

		private void setLayoutSize(int widthInPages, int heightInPages)
		{
				// The shared FULL_LAYOUT_SIZE instance is changed in place, so callers already
				// holding it see the new size.
				FULL_LAYOUT_SIZE.width = widthInPages;
				FULL_LAYOUT_SIZE.height = heightInPages;
		}

		private void
		setSelectedCell(int selectedPageIndex,
						int rowIndex,
						int colIndex)
		{
				final PageSelectionObserver pageSelectionObserver = getPageSelectionObserver();

				// Page, row and column are set together under the lock. The observer is then
				// called outside the lock, before the repaint.
				synchronized (this)
				{
						this.selectedPageIndex = selectedPageIndex;
						this.selectedCellRowIndex = rowIndex;
						this.selectedCellColIndex = colIndex;
				}
				if (pageSelectionObserver != null)
				{
						final Pageable overviewPageable = getOverviewPageable();

						pageSelectionObserver.
								selectedPage(selectedPageIndex,
										overviewPageable.getPageFormat(selectedPageIndex),
										overviewPageable.getPrintable(selectedPageIndex));
				}
				repaint();
		}

		private void configurePageFormat()
		{
				final Paper paper = new Paper();

				paper.setSize(MAX_PAGE_SIZE.width, MAX_PAGE_SIZE.height);
				PAGE_FORMAT.setPaper(paper);
				// Portrait keeps the paper's width and height unswapped.
				PAGE_FORMAT.setOrientation(PageFormat.PORTRAIT);
		}


	/*
		Set the number of columns in the layout to a specified value, if requested,
		otherwise just adjust the number of columns to fit the horizontal extent of
		this panel.
	 */
		private void refreshLayout()
		{
				// Update layout size and dimensions.
				int fixedColumnCount = getFixedColumnCount();
				if (fixedColumnCount > 0)
				{
						setLayoutSize(fixedColumnCount, (int) (((float) getFullPageCount() - 1) / (float) fixedColumnCount) + 1);
						// A new column count moves cells, so the selected row and column are
						// derived again.
						selectPage(getSelectedPageIndex());
				}
				else
				{
						// Fit as many as possible on the horizontal extent. (We don't do
						// vertical fill.)
						fitColumnsToWidth();
				}
		}


	/*
		Set the dimensions of the largest page in the given page range of the
		Pageable. This is used for determining the appropriate size for overview pages.
	 */
		private void updateMaxPageSize(Pageable overviewPageable,
									   int firstPageIndex,
									   int lastPageIndex)
		{
				PageFormat pageFormat = null;
				final int originalMaxPageWidth = MAX_PAGE_SIZE.width;
				int maxX = 0, maxY = 0;
				int x, y;
				final int pageCount = overviewPageable.getNumberOfPages();
				int currentLastPageIndex = lastPageIndex;

				MAX_PAGE_SIZE.width = 0;
				MAX_PAGE_SIZE.height = 0;

				// The last index is clamped to the final page. An empty range leaves a size of 0
				// by 0.
				if (currentLastPageIndex >= pageCount)
						currentLastPageIndex = pageCount - 1;

				for (int i = firstPageIndex; i <= currentLastPageIndex; i++)
				{
						pageFormat = overviewPageable.getPageFormat(i);
						x = (int) pageFormat.getWidth();
						y = (int) pageFormat.getHeight();
						if (x > maxX)
								maxX = x;
						if (y > maxY)
								maxY = y;
				}

				MAX_PAGE_SIZE.width = maxX;
				MAX_PAGE_SIZE.height = maxY;

				configurePageFormat();

				if (getFixedColumnCount() <= 0)
				{
						// Adjust number of columns to fit panel.
						if (MAX_PAGE_SIZE.width != originalMaxPageWidth)
						{
								fitColumnsToWidth();
						}
				}
		}


	/*
		If firstPageIndex and lastPageIndex define a single page range, then
		set size to that of the single page; otherwise, if only a single page
		is displayed, set the size to the maximum found for any of the pages
		in the Pageable.
	 */
		private void updateVisibleRange(Pageable overviewPageable,
										int firstPageIndex,
										int lastPageIndex)
		{
				if (firstPageIndex == lastPageIndex) // Single page range
						updateMaxPageSize(overviewPageable, firstPageIndex, lastPageIndex);
				else if (isSinglePageDisplay()) // Just one page, anyway
						updateMaxPageSize(overviewPageable, 0, overviewPageable.getNumberOfPages() - 1);
		}


		// INNER CLASSES

		final class PageClickListener extends MouseAdapter
		{
				private PageableOverviewPanel owner = PageableOverviewPanel.this;

				PageClickListener()
				{
				}

				public final void mousePressed(MouseEvent e)
				{
						Point p = e.getPoint();
						final float zoomFactor = owner.getZoomFactor();
						final float xRange =
								(owner.MAX_PAGE_SIZE.width * zoomFactor) + 9;
						final float yRange =
								(owner.MAX_PAGE_SIZE.height * zoomFactor) + 9;
						final int x0 = 5;
						final int y0 = 5;
						int colIndex = 0;
						int rowIndex = 0;

						// Presses in the 7-pixel left or top margin select nothing.
						if (p.x <= 7)
								return;
						else if (p.y <= 7)
								return;
						else
						{
								// Cells are counted from 5 pixels, while pages are drawn from 7.
								// With xRange 162, x = 340 gives 335 / 162, which is column 2.
								colIndex = (int) ((p.x - x0) / xRange);
								rowIndex = (int) ((p.y - y0) / yRange);
						}

						final Dimension layoutSize = owner.computeLayoutSize();
						if (colIndex >= layoutSize.width ||
								rowIndex >= layoutSize.height)
								return;

						final int firstPageIndex = owner.getFirstPageIndex();
						final int lastPageIndex = owner.getLastPageIndex();
						int firstRowOffset = 0;
						int lastPartialRowIndex = 0;
						int lastPartialRowLimit = 0;
						// Index of the clicked cell counted from the top left cell.
						final int cellIndex =
								rowIndex * layoutSize.width + colIndex;
						// In the first row, cells before firstPageIndex % width are empty. In the
						// last row, cells after lastPageIndex % width are empty. With width 4,
						// height 3 and pages 6 to 13, the offset is 2 and the limit is 8 + 1 = 9,
						// so cell 2 maps to page 6 and cell 9 to page 13.
						if (layoutSize.height > 1)
						{
								// Don't select the page corresponding to an empty area
								// in the first or last row.
								firstRowOffset = firstPageIndex % layoutSize.width;
								if (cellIndex < firstRowOffset)
										return;
								lastPartialRowIndex = lastPageIndex % layoutSize.width;
								lastPartialRowLimit =
										layoutSize.width * (layoutSize.height - 1)
												+ lastPartialRowIndex;
								if (cellIndex > lastPartialRowLimit)
										return;
						}

						// The index into the Pageable for the clicked page position.
						int adjustedPageIndex =
								firstPageIndex + cellIndex - firstRowOffset;
						// The page position as a number of pixels from x0 and y0.
						// Add 5 to x0 and y0 to get the offset within the image.
						final int pagePosX = (int) (colIndex * xRange);
						final int pagePosY = (int) (rowIndex * yRange);
						// Position of mouse over page, measured from x0, y0
						int mouseX = p.x - (pagePosX + 5);
						int mouseY = p.y - (pagePosY + 5);
						// Get the PageFormat for the page to determine its size.
						final PageFormat pageFormat =
								owner.getOverviewPageable().getPageFormat(adjustedPageIndex);
						// Ignore if mouse is within the cell but outside of page area.
						if (mouseX < (pageFormat.getWidth() * zoomFactor) &&
							   mouseY < (pageFormat.getHeight() * zoomFactor))
						{
								owner.setSelectedCell(adjustedPageIndex,
													  rowIndex,
													  colIndex);
						}
				}
		}
}
