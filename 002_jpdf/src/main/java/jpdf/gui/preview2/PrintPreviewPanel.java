/*
 * Lays out and paints print-preview pages of a navigable printable in four layouts (single page,
 * single row, single column, full grid), and converts between page indices and pixel positions for
 * scrolling and hit-testing. setPreviewPrintable installs the printable, configures the page
 * format and column count, and chooses between painting page images and showing an empty-display
 * child component. The navigation methods share requestedPageIndex, which paint reads in the
 * discrete layouts to decide which page or row to draw. Zoom methods change the inherited zoom and
 * then resize the panel from computeContentSize, while placePage supplies page positions for
 * painting, scrolling and layout.
 */
package jpdf.gui.preview2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Arrays;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import jpdf.ability.PrintablePageContentPainter;
import jpdf.ability.Unscalable;
import jpdf.gui.preview.PreviewGraphicsCustomizer;
import jpdf.printable.FullyNavigableAttributeSetPrintable;
import jpdf.printable.PageGridPrintable;

import priritec.system.image.Diagnostics;

/**
 * Panel that draws preview pages itself unless it holds a child component, which is then the
 * empty-display component.
 */
final class PrintPreviewPanel extends AbstractPagePanel {
    /**
     * Receives every preview error raised while rendering or painting pages, via handleError.
     */
    final PreviewPrintableControlPanel CONTROL_PANEL;
    private FullyNavigableAttributeSetPrintable previewPrintable = null;
    private PrintablePageContentPainter overlayPainter = null;
    private JComponent emptyDisplayComponent = null;
    /**
     * Together with fullPageRowDisplay this encodes the layout: true/false single page, true/true
     * single row, false/false single column, false/true full grid.
     */
    private boolean descretePageDisplay = true;
    private boolean fullPageRowDisplay = false;
    private boolean fitWidthZoomSelected = false, fitPageZoomSelected = false;
    private boolean printableScalable = true;
    private boolean rightToLeftOrientation = false;

    /**
     * Page targeted by the last navigation; in the discrete layouts it selects the page or row
     * that is painted.
     */
    private int requestedPageIndex = 0;
    /**
     * Columns used only when fullPageRowDisplay is set; configurePageFormat recomputes it for each
     * printable.
     */
    private int pageColumnCount = 2;
    /**
     * Counts repaint retries while the printable reports a negative page count; paint caps it at
     * 25 and resets it afterwards.
     */
    private int paginationWaitCount = 0;

    public PrintPreviewPanel(PreviewPrintableControlPanel controlPanel, FullyNavigableAttributeSetPrintable previewPrintable) {
        super(new BorderLayout(), new BufferedPagePainter());
        CONTROL_PANEL = controlPanel;
        // Must run before updateSize, because computeContentSize reads the page count from
        // previewPrintable.
        this.setPreviewPrintable(previewPrintable, 0);
        updateSize();
    }

    /**
     * Clamps the index into the page range, records it as the requested page and returns the
     * scroll position that shows it with its gaps; e.g. with 5 pages, index 9 becomes 4 and index
     * -3 becomes 0.
     */
    public final Point getPageLocation(int pageIndex) {
        Point retVal = new Point();
        int count = getPageCount();
        if (count == 0) return retVal;
        if (pageIndex < 0) pageIndex = 0;
        else if (pageIndex >= count) pageIndex = count - 1;
        this.requestedPageIndex = pageIndex;
        refresh();

        // placePage yields the page's inner origin; the gaps are subtracted below so the scroll
        // position also shows the gap above and left of the page.
        placePage(pageIndex, PAGE_SPATIAL_INFO, retVal);

        retVal.x -= THEME.PAGE_HORIZONTAL_GAP_WIDTH;
        if (retVal.x <= THEME.PREVIEW_INSET_WIDTH) retVal.x = 0;   // do not scroll horizontally to the first column.

        retVal.y -= THEME.PAGE_VERTICAL_GAP_WIDTH;
        // Same rule vertically: a page in the first row scrolls to the very top.
        if (retVal.y <= THEME.PREVIEW_INSET_WIDTH) retVal.y = 0;
        // A panel wider than its preferred size has been stretched to the viewport, so no
        // horizontal scrolling is needed.
        if (retVal.x > 0 && this.getWidth() > this.getPreferredSize().width) {
            retVal.x = 0;
        }

        return retVal;
    }

    /**
     * Computes the scroll target for moving forward from the viewport r; normally the page after
     * the requested one, but in row layouts at the right edge it jumps a row. Example: 2 columns,
     * current row 1 of 3 gives 2 then 4; if r also starts at x 0, 5 (clamped to the last page).
     */
    public final Point locatePageForRect(Rectangle r) {
        int count = getPageCount();
        int lastPageIndex = count - 1;
        if (count == 0) return new Point();

        int pageIndex = requestedPageIndex + 1;

        if (fullPageRowDisplay && pageIndex < lastPageIndex) {
            boolean isRightHandViewport = r.x + r.width >= this.getWidth();
            if (isRightHandViewport) {
                int row = getCurrentRow();
                int cols = this.getVisibleColumns();
                int rows = this.getRowCount();
                pageIndex = row * cols;
                boolean isLastRow = row == rows - 1;
                // On the last row the index passes the end; getPageLocation clamps it back to the
                // last page, and the check after the call scrolls to the bottom.
                if (isLastRow) pageIndex = count;
                else {
                    pageIndex += cols;
                    boolean isLeftHandViewport = r.x == 0;
                    if (isLeftHandViewport) {
                        pageIndex += cols - 1;
                        if (pageIndex > lastPageIndex) pageIndex = lastPageIndex;
                    }
                }
            }
        }

        Point retVal = getPageLocation(pageIndex); // is invoked to update the value of "requestedPageIndex".
        // Moving past the last page when a page is taller than the viewport scrolls to the panel
        // bottom, so the end of the last page becomes visible.
        if (pageIndex >= count && PAGE_SPATIAL_INFO.pageHeight > r.height) {
            retVal.y = this.getHeight() - r.height;
        }
        return retVal;
    }

    /**
     * Moves backward in two steps: if the viewport top is more than 36 pixels below the current
     * page's origin, it first returns to the top of that page without changing requestedPageIndex;
     * otherwise it targets the previous page.
     */
    public final Point getPreviousPageLocation(Rectangle r) {
        Point retVal = new Point();
        int pageIndex = this.requestedPageIndex;
        int count = getPageCount();
        if (count == 0) return retVal;

        placePage(pageIndex, PAGE_SPATIAL_INFO, retVal);
        if (r.y - retVal.y > 36) {
            retVal.x -= THEME.PAGE_HORIZONTAL_GAP_WIDTH;
            retVal.y -= THEME.PAGE_VERTICAL_GAP_WIDTH;
            return retVal;
        }

        pageIndex--;
        // In row layouts with the viewport spanning the panel width, goes to the first page of the
        // previous row; e.g. 2 columns, requested 5: row 2, so 4 - 2 = 2. A negative result is
        // clamped to 0 by getPageLocation.
        if (this.fullPageRowDisplay && r.width >= this.getWidth()) {
            int row = getCurrentRow();
            int cols = this.getVisibleColumns();
            pageIndex = row * cols;
            pageIndex = pageIndex - cols;
        }
        return getPageLocation(pageIndex);
    }

    /**
     * Inverse of applyPageLayout: derives the layout from the two display flags.
     */
    public final PageLayout getPageLayout() {
        PageLayout retVal = PageLayout.SINGLE_PAGE;
        if (descretePageDisplay && fullPageRowDisplay) retVal = PageLayout.SINGLE_ROW;
        else if (!descretePageDisplay && !fullPageRowDisplay) retVal = PageLayout.SINGLE_COL;
        else if (!descretePageDisplay && fullPageRowDisplay) retVal = PageLayout.FULL_GRID;
        return retVal;
    }

    public final int getPageWidth() {
        return PAGE_SPATIAL_INFO.pageWidth;
    }

    public final Point getPageOrigin(int pageNo) {
        Point retVal = new Point();
        this.placePage(pageNo, PAGE_SPATIAL_INFO, retVal);
        return retVal;
    }

    public final int getPageCount() {
        return previewPrintable.getPageCount();
    }

    public final int getRequestedPageIndex() {
        return this.requestedPageIndex;
    }

    /**
     * Integer division, e.g. requested page 5 with 2 columns is row 2; with one column the row
     * equals the requested page.
     */
    public final int getCurrentRow() {
        int cols = this.getVisibleColumns();
        return this.requestedPageIndex / cols;
    }

    public final boolean isFitPageZoomSelected() {
        return this.fitPageZoomSelected;
    }

    public final boolean isFitWidthZoomSelected() {
        return this.fitWidthZoomSelected;
    }

    /**
     * Paints nothing until ready, and lets Swing paint the child when an empty-display component
     * is shown.
     */
    @Override
    public final void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        if (!isReadyForPainting()) return;

        if (getComponentCount() > 0) {
            super.paint(g);
            return;
        }

        boolean trackerMode = isToPaintPageImage();
        if (trackerMode) {
            int max = 25;
            int count = this.paginationWaitCount;
            // While the page count is negative, waits briefly and reschedules a repaint, up to 25
            // times, before painting regardless.
            if (getPageCount() < 0 && count < max) {
                Diagnostics.sleepMillis(100);
                this.paginationWaitCount = ++count;

                SwingUtilities.invokeLater(new Runnable() {
                    public final void run() {
                        PrintPreviewPanel.this.repaint();
                    }
                });
                return;
            }

            this.paginationWaitCount = 0;
        }

        g2.setColor(getBackground());
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());

        // Without page images only the background is cleared.
        if (!trackerMode) return;


        RepaintManager manager = RepaintManager.currentManager(this);
        boolean doubleBufferingEnabled = false;
        // Double buffering is switched off only for the preview's accelerated repaint manager, and
        // switched back on after the pages are painted.
        if (manager instanceof PreviewWindowHelper.AcceleratedRepaintManager) {
            if (manager.isDoubleBufferingEnabled()) {
                manager.setDoubleBufferingEnabled(false);
                doubleBufferingEnabled = true;
            }
        }
        paintVisiblePages(g2);
        if (doubleBufferingEnabled) {
            manager.setDoubleBufferingEnabled(true);
        }
    }

    @Override
    public final void setComponentOrientation(ComponentOrientation orientation) {
        super.setComponentOrientation(orientation);
        // Consumed by getGridPosition, which mirrors column positions for right-to-left layouts.
        rightToLeftOrientation = !orientation.isLeftToRight();
    }

    /**
     * Sets the layout flags, reapplies whichever fit zoom is active so the zoom matches the new
     * column count, or otherwise grows the panel to the viewport, and returns where the requested
     * page now lies. Any value other than the first three layouts, including null, selects the
     * full grid.
     */
    public final Point applyPageLayout(PageLayout layout, Rectangle viewRect) {
        if (layout == PageLayout.SINGLE_PAGE) {
            descretePageDisplay = true;
            fullPageRowDisplay = false;
        } else if (layout == PageLayout.SINGLE_ROW) {
            descretePageDisplay = true;
            fullPageRowDisplay = true;
        } else if (layout == PageLayout.SINGLE_COL) {
            descretePageDisplay = false;
            fullPageRowDisplay = false;
        } else {
            descretePageDisplay = false;
            fullPageRowDisplay = true;
        }

        if (fitWidthZoomSelected) zoomToFitWidth(viewRect);
        else if (fitPageZoomSelected) zoomToFitPage(viewRect);
        else ensureMinimumSize(viewRect);

        return getPageLocation(this.requestedPageIndex);
    }   

    @Override
    public final void setZoom(float f) {
        // An unscalable printable keeps its zoom; the call only gives the panel an initial size
        // while its width is still 0.
        if (!printableScalable) {
            if (this.getWidth() == 0) {
                this.updateSize();
            }
            return;
        }

        float pf = this.getZoom();
        // Changes smaller than 0.005 are ignored, so rounding noise does not cause a resize.
        if (Math.abs(f - pf) < (1e-2f / 2.0f)) {
            return;
        } 
        
        super.setZoom(f);
        this.updateSize();
        // An explicit zoom ends fit mode, so later layout changes do not refit.
        fitPageZoomSelected = false;
        fitWidthZoomSelected = false;
    }

    /**
     * Computes the zoom at which one row of pages fits the viewport r, using extents read right
     * after the zoom is reset to 1.0. Example: width 780 available against 602 requested gives
     * 1.296, height 580 against 793 gives 0.731; the smaller, 0.731, wins. When r has zero width
     * the zoom is left unchanged but fit-page mode is still set.
     */
    public final float zoomToFitPage(Rectangle r) {
        float retVal = 0;
        int cols = getVisibleColumns();

        // Unscalable printables always report 1.0 and leave the fit flags untouched.
        if (!printableScalable) {
            if (this.getWidth() == 0) {
                this.setZoom(1.0f);
            }
            return 1.0f;
        }

        if (r.width > 0) {
            super.setZoom(1.0f);
            int availableWidth = (r.width - getHorizontalSpan(cols));
            int requestedWidth = getColumnExtent(cols, false) + 2;

            float hScale = (float) availableWidth / requestedWidth;
            // Fixed at one row, so even in the grid layout only a single row is fitted vertically.
            int rows = 1;
            int availableHeight = (r.height - getVerticalSpan(rows));
            int requestedHeight = getRowExtent(rows, false) + 1;
            float vScale = (float) availableHeight / requestedHeight;
            float scale = hScale < vScale ? hScale : vScale;
            super.setZoom(scale);

            this.ensureMinimumSize(r);
        }

        fitPageZoomSelected = true;
        fitWidthZoomSelected = false;
        retVal = getZoom();
        return retVal;
    }

    /**
     * Like zoomToFitPage, but scales only by width, so pages may extend below the viewport and
     * scroll vertically.
     */
    public final float zoomToFitWidth(Rectangle r) {
        float retVal = 0;
        int cols = getVisibleColumns();

        if (!printableScalable) {
            if (this.getWidth() == 0) {
                this.setZoom(1.0f);
            }
            return 1.0f;
        }

        if (r.width > 0) {
            super.setZoom(1.0f);
            int availableWidth = (r.width - getHorizontalSpan(cols));
            int requestedWidth = getColumnExtent(cols, false) + 2;
            super.setZoom(availableWidth / (float) requestedWidth);

            this.ensureMinimumSize(r);
        }

        fitPageZoomSelected = false;
        fitWidthZoomSelected = true;
        retVal = getZoom();
        return retVal;
    }


    /**
     * Full pixel size of a grid of pages, including insets, gaps and the extra pixel from the span
     * methods.
     */
    final Dimension getLayoutSize(int totalColumns, int totalRows) {
        return new Dimension(getColumnExtent(totalColumns, true), getRowExtent(totalRows, true));
    }

    private int getRowExtent(int rows, boolean withExternalSpan) {
        int retVal = rows * PAGE_SPATIAL_INFO.pageHeight;
        if (withExternalSpan) retVal += getVerticalSpan(rows);
        return retVal;
    }

    /**
     * Two insets, one gap between each pair of rows, plus one pixel; e.g. inset 10, gap 8, 3 rows
     * gives 20 + 16 + 1 = 37.
     */
    private int getVerticalSpan(int rows) {
        return 2 * THEME.PREVIEW_INSET_WIDTH + (rows - 1) * THEME.PAGE_VERTICAL_GAP_WIDTH + 1;
    }

    private int getColumnExtent(int columns, boolean withExternalSpan) {
        int retVal = columns * PAGE_SPATIAL_INFO.pageWidth;
        if (withExternalSpan) retVal += getHorizontalSpan(columns);
        return retVal;
    }

    /**
     * Horizontal counterpart of getVerticalSpan, using the horizontal gap between columns.
     */
    private int getHorizontalSpan(int columns) {
        int retVal = 2 * THEME.PREVIEW_INSET_WIDTH + (columns - 1) * THEME.PAGE_HORIZONTAL_GAP_WIDTH + 1;
        return retVal;
    }

    /**
     * Renders one page into an offscreen RGB image, returning null for index -1, when the
     * printable reports NO_SUCH_PAGE, or when printing throws (the status stays NO_SUCH_PAGE after
     * the error is reported).
     */
    final BufferedImage renderPageImage(int pageIndex, boolean withGapSpan) {
        if (pageIndex == -1) {
            return null;
        }
        BufferedImage retVal = null;
        int pageImageStatus = Printable.NO_SUCH_PAGE;

        int pw = 0, ph = 0;
        // With the gap span the image gets one inset of extra width and height; otherwise a
        // 1-pixel border on each side.
        if (withGapSpan) {
            pw = PAGE_SPATIAL_INFO.pageWidth + THEME.PREVIEW_INSET_WIDTH;
            ph = PAGE_SPATIAL_INFO.pageHeight + THEME.PREVIEW_INSET_WIDTH;
        } else {
            pw = PAGE_SPATIAL_INFO.pageWidth + 2;
            ph = PAGE_SPATIAL_INFO.pageHeight + 2;
        }
        retVal = new BufferedImage(pw, ph, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = (Graphics2D) retVal.getGraphics();

        RepaintManager manager = RepaintManager.currentManager(null);
        boolean doubleBufferingEnabled = manager.isDoubleBufferingEnabled();
        try {
            if (doubleBufferingEnabled) {
                manager.setDoubleBufferingEnabled(false);
            }
            g2d.setColor(Color.WHITE);
            g2d.fillRect(0, 0, pw, ph);
            // The inherited paintPage draws at origin (1, 1) first, and the printable's output is
            // drawn over it afterwards.
            paintPage(g2d, PAGE_SPATIAL_INFO, false, new Point(1, 1));

            g2d.setColor(Color.BLACK);
            // Scaling precedes the translation, so the 1-pixel offset is also scaled by the zoom.
            g2d.scale(PAGE_SPATIAL_INFO.zoom, PAGE_SPATIAL_INFO.zoom);
            g2d.translate(1, 1);
            Printable p = previewPrintable;
            Graphics2D g = g2d;
            // A printable may substitute its own preview Graphics; the text hints are applied to
            // whichever Graphics is used.
            if (p instanceof PreviewGraphicsCustomizer) {
                g = ((PreviewGraphicsCustomizer) p).customizePreviewGraphics(g2d);
            }
            setTextRenderingHints(g, isScalable(p));
            int status = p.print(g, PAGE_FORMAT, pageIndex);
            pageImageStatus = status;
        } catch (Throwable e) {
            reportPreviewError(previewPrintable, pageIndex, e);
        } finally {
            if (doubleBufferingEnabled) {
                manager.setDoubleBufferingEnabled(true);
            }
        }

        if (pageImageStatus == Printable.NO_SUCH_PAGE) {
            retVal = null;
        }
        // The Graphics is disposed even when the image is discarded.
        g2d.dispose();
        return retVal;
    }

    /**
     * Hit-tests a panel point, counting rows and columns from the page shown first in the discrete
     * layouts. Example: inset 10, page width 200, gap 8 gives a column pitch of 218, so x 300 is
     * column 1. The column is capped to the visible columns and the result to the last page.
     */
    final int pageIndexAt(int x, int y) {
        int retVal = 0;
        int cols = getVisibleColumns();
        int baseIndex = 0;
        if (descretePageDisplay) {
            if (fullPageRowDisplay) {
                int row = getCurrentRow();
                int cols1 = getVisibleColumns();
                baseIndex = row * cols1;
            } else {
                baseIndex = this.requestedPageIndex;
            }
        }

        int row = (y - THEME.PREVIEW_INSET_WIDTH) / (PAGE_SPATIAL_INFO.pageHeight + THEME.PAGE_VERTICAL_GAP_WIDTH);
        int col = x / (THEME.PREVIEW_INSET_WIDTH + PAGE_SPATIAL_INFO.pageWidth + THEME.PAGE_HORIZONTAL_GAP_WIDTH);
        if (col >= cols) {
            col = cols - 1;
        }
        retVal = baseIndex + row * cols + col;
        if (retVal >= getPageCount()) {
            retVal = getPageCount() - 1;
        }
        return retVal;
    }

    final FullyNavigableAttributeSetPrintable getPreviewPrintable() {
        return previewPrintable;
    }

    /**
     * One column except in the row layouts, which use pageColumnCount.
     */
    final int getVisibleColumns() {
        int retVal = 1;
        if (fullPageRowDisplay) retVal = pageColumnCount;
        return retVal;
    }

    /**
     * Discrete layouts show one row; the grid rounds up, e.g. 7 pages in 3 columns is 2 rows plus
     * 1, giving 3; the single column has one row per page.
     */
    private int getRowCount() {
        int retVal = 0;
        if (descretePageDisplay) retVal = 1;
        else {
            int count = getPageCount();
            if (fullPageRowDisplay) {
                int cols = getVisibleColumns();
                retVal = count / cols;
                if (retVal * cols < count) ++retVal;
            } else {
                retVal = count;
            }
        }
        return retVal;
    }

    final PrintablePageContentPainter getOverlayPainter() {
        return overlayPainter;
    }

    /**
     * In the single-page layout keeps the requested page; otherwise picks the page under a probe
     * point in the viewport r and makes it the requested page.
     */
    final int findRequestedPage(Rectangle r) {
        boolean isHeader = r.y == 0;
        boolean isFooter = r.y + r.height >= this.getHeight();
        boolean isLeft = r.x == 0;
        boolean resetRequest = descretePageDisplay && !fullPageRowDisplay;
        if (resetRequest) {
            return requestedPageIndex;
        } else {
            // The probe sits at x 72 when r touches the left edge, else at its center; vertically
            // 20 pixels above its bottom when only the bottom edge is reached, else a third of the
            // way down.
            int atX = isLeft ? 72 :
                       (int)(r.x + r.width / 2.0f);
            int atY = isFooter && !isHeader ?
                         (r.y + r.height - 20) :
                         (int)(r.y + r.height / 3.0f);

            int pageIndex = this.pageIndexAt(atX, atY);
            this.requestedPageIndex = pageIndex;
            return pageIndex;
        }
    }

    final boolean isDiscretePageDisplay() {
        return this.descretePageDisplay;
    }

    final void setEmptyDisplayComponent(JComponent displayComponent) {
        // Only one child is expected, so removing index 0 drops the previous empty-display
        // component.
        if (this.getComponentCount() > 0) remove(0);
        this.emptyDisplayComponent = displayComponent;

        int count = getPageCount();
        // The new component is shown only while there are no pages.
        if (count == 0) add(this.emptyDisplayComponent, BorderLayout.CENTER);
    }

    final void setOverlayPainter(PrintablePageContentPainter painter) {
        this.overlayPainter = painter;
    }

    /**
     * The field is assigned first because configurePageFormat reads previewPrintable.
     */
    final void setPreviewPrintable(FullyNavigableAttributeSetPrintable printable, int pageIndex) {
        this.previewPrintable = printable;
        printableScalable = isScalable(printable);

        configurePageFormat(printable.getAttributeSet());
        int count = printable.computePageCount(PAGE_FORMAT);
        // With pages, the panel paints page images and getPageLocation(0) resets navigation to the
        // first page; without pages, the empty-display component is added if it is set and no
        // child is present.
        this.setToPaintPageImage(count > 0);

        if (count > 0) {
            if (this.getComponentCount() > 0) this.remove(0);
            getPageLocation(0);
        } else {
            JComponent comp = this.emptyDisplayComponent;
            boolean showEmptyDisplay = this.getComponentCount() == 0 && comp != null;
            if (showEmptyDisplay) add(comp, BorderLayout.CENTER);
        }

        this.refresh();
    }

    @Override
    final PageFormat configurePageFormat(PrintRequestAttributeSet attributeSet) {
        FullyNavigableAttributeSetPrintable printable = this.previewPrintable;
        PageFormat pageFormat = super.configurePageFormat(attributeSet);

        int count = 1;
        int cols = 2;   // default grid column count in grid display mode to show.
        if (printable instanceof PageGridPrintable) {
            Dimension gridSize = ((PageGridPrintable) printable).computePageGridSize(pageFormat);
            count = gridSize.width * gridSize.height;
            cols = gridSize.width >= cols ? gridSize.width : cols;
        } else {
            count = printable.computePageCount(pageFormat);
        }
        if (count < 2) cols = 1;
        this.pageColumnCount = cols;

        return pageFormat;
    }

    /**
     * Maps a page to its column and row in the current layout. Example with 3 columns, page 7:
     * single row gives column 1, row 0; grid gives row 2, column 1.
     */
    private Point getGridPosition(int pageIndex) {
        int cols = getVisibleColumns();
        int row = 0, col = 0;
        if (this.descretePageDisplay) {
            if (fullPageRowDisplay) {
                int baseOffset = pageIndex / cols * cols;
                col = pageIndex - baseOffset;
            } else col = 0;
        } else {
            if (fullPageRowDisplay) {
                row = pageIndex / cols;
                col = pageIndex - row * cols;
            } else row = pageIndex;
        }
        // Mirroring for right-to-left, e.g. with 3 columns column 0 becomes 2 and column 1 stays
        // 1.
        if (rightToLeftOrientation && cols > 1) {
            col = cols - 1 - col;
        }
        return new Point(col, row);
    }

    /**
     * Computes the inner origin from the grid position: one inset plus one pixel, then one page
     * plus gap per column or row.
     */
    private void placePage(int pageNo, PageSpatialInfo si, Point innerOrigin) {
        Point cursor = getGridPosition(pageNo);
        int col = cursor.x;
        int row = cursor.y;
        innerOrigin.x = THEME.PREVIEW_INSET_WIDTH + 1 + col * (si.pageWidth + THEME.PAGE_HORIZONTAL_GAP_WIDTH);
        innerOrigin.y = THEME.PREVIEW_INSET_WIDTH + row * (si.pageHeight + THEME.PAGE_VERTICAL_GAP_WIDTH);
        if (THEME.TO_CENTER_HORIZONTALLY) {
            int viewWidth = this.getWidth();
            int cols = getVisibleColumns();
            int requestedWidth = THEME.PREVIEW_INSET_WIDTH * 2 + cols * (si.pageWidth + THEME.PAGE_HORIZONTAL_GAP_WIDTH);
            // Adds half the surplus width; e.g. view 1000 against 436 requested gives (564 + 1) /
            // 2 = 282.5, truncated to 282.
            if (viewWidth > requestedWidth) {
                innerOrigin.x = (int) (innerOrigin.x + (viewWidth - requestedWidth + 1.0) / 2.0);
            }
        }
        if (THEME.TO_CENTER_VERTICALLY) {
            int viewHeight = this.getHeight();
            // Centering uses all rows of the layout, not only the visible ones.
            int rows = getRowCount();
            int requestedHeight = THEME.PREVIEW_INSET_WIDTH + rows * (si.pageHeight + THEME.PAGE_VERTICAL_GAP_WIDTH);
            if (viewHeight > requestedHeight) {
                innerOrigin.y += (viewHeight - requestedHeight) / 2;
            }
        }
    }

    /**
     * Sizes the panel from the last page's grid row; columns are capped at the page count, e.g. 3
     * columns with 2 pages lays out 2. With no pages the size is 0 x 0.
     */
    private Dimension computeContentSize() {
        Dimension contentSize = null;
        int pageCount = getPageCount();
        int lastIndex = pageCount - 1;
        int requestedWidth = 0, requestedHeight = 0;
        if (lastIndex >= 0) {
            Point cursor = getGridPosition(lastIndex);
            int cols = getVisibleColumns();
            int rows = cursor.y + 1;
            if (cols > pageCount) cols = pageCount;
            contentSize = getLayoutSize(cols, rows);
        } else {
            contentSize = new Dimension(requestedWidth, requestedHeight);
        }
        return contentSize;
    }

    /**
     * Returns the pages in the range whose cell (page plus gap, shifted up-left by one pixel)
     * intersects r. The array grows in steps of 10 and unused slots stay -1, so callers stop at
     * the first -1; an empty range gives an empty array.
     */
    private int[] findIntersectingPages(PageSpatialInfo si, Rectangle r, int fpIndex, int lpIndex) {
        Point cursor = new Point();
        int len = lpIndex - fpIndex + 1;
        int found = 0;
        if (len <= 0) return new int[0];

        int maxSize = 10;
        int[] assoc = new int[len > maxSize ? maxSize : len];
        Arrays.fill(assoc, -1);

        Rectangle pageRect = new Rectangle(
                si.pageWidth + THEME.PAGE_HORIZONTAL_GAP_WIDTH,
                si.pageHeight + THEME.PAGE_VERTICAL_GAP_WIDTH);
                
        for (int i = fpIndex; i <= lpIndex; i++) {
            placePage(i, si, cursor);
            pageRect.x = cursor.x - 1;
            pageRect.y = cursor.y - 1;
            if (pageRect.intersects(r)) {
                if (found >= assoc.length) {
                    int[] assoc2 = new int[assoc.length + maxSize];
                    Arrays.fill(assoc2, -1);
                    for (int i1 = 0; i1 < assoc.length; i1++) assoc2[i1] = assoc[i1];
                    assoc = assoc2;
                }
                assoc[found++] = i;
            }
        }
        return assoc;
    }

    /**
     * Wraps the failure with the printable and page index and hands it to the control panel.
     */
    private void reportPreviewError(FullyNavigableAttributeSetPrintable printable, int pageIndex, Throwable e) {
        UnexpectedPreviewPrintableException error = new UnexpectedPreviewPrintableException(printable, pageIndex, e, false);
        this.CONTROL_PANEL.handleError(error);
    }

    private static boolean isScalable(Printable pr) {
        return !(pr instanceof Unscalable);
    }

    private boolean paintPage(Graphics2D g2d, Printable previewPrintable, int pageIndex, PageSpatialInfo si,
                              boolean isScalable, boolean isHighlightingMargins, Point innerOrigin, Rectangle viewRect)
    throws PrinterException {
        return PAGE_PAINTER.paintPageContent(this, g2d, previewPrintable, pageIndex, si, isScalable, isHighlightingMargins, innerOrigin, viewRect);
    }

    /**
     * Paints the pages that the current layout shows: column and grid layouts test all pages
     * against the clip, the single row tests only its own pages, and the single page layout paints
     * the requested page untested. Painting stops at the first page for which paintPage returns
     * false, and any failure is reported with that page's index.
     */
    private boolean paintVisiblePages(Graphics2D g2d) {
        FullyNavigableAttributeSetPrintable previewPrintable = this.previewPrintable;
        Point pageOrigin = new Point();
        Rectangle viewRect = g2d.getClipBounds();
        boolean retVal = false;
        int pageIndex = 0;
        int lastPageIndex = this.getPageCount() - 1;
        boolean isScalable = isScalable(previewPrintable);

        try {
            if (!this.descretePageDisplay) {
                int[] pageMatches = findIntersectingPages(PAGE_SPATIAL_INFO, viewRect, 0, lastPageIndex);
                for (int i = 0; i < pageMatches.length && (pageIndex = pageMatches[i]) >= 0; i++){
                    placePage(pageIndex, PAGE_SPATIAL_INFO, pageOrigin);
                    retVal = paintPage(g2d, previewPrintable, pageIndex, PAGE_SPATIAL_INFO, isScalable, this.isHighlightingMargins(), pageOrigin, viewRect);
                    if (!retVal) break;
                }
            } else if (fullPageRowDisplay) {
                int currentRow = getCurrentRow();
                int cols = this.getVisibleColumns();
                int firstPageIndex = currentRow * cols;
                int lastPageIndex2 = firstPageIndex + cols - 1;
                if (lastPageIndex2 > lastPageIndex) lastPageIndex2 = lastPageIndex;
                int[] pageMatches = findIntersectingPages(PAGE_SPATIAL_INFO, viewRect, firstPageIndex, lastPageIndex2);
                for (int i = 0; i < pageMatches.length && (pageIndex = pageMatches[i]) >= 0; i++){
                    placePage(pageIndex, PAGE_SPATIAL_INFO, pageOrigin);
                    retVal = paintPage(g2d, previewPrintable, pageIndex, PAGE_SPATIAL_INFO, isScalable, this.isHighlightingMargins(), pageOrigin, viewRect);
                    if (!retVal) break;
                }
            } else {
                pageIndex = this.requestedPageIndex;
                placePage(pageIndex, PAGE_SPATIAL_INFO, pageOrigin);
                retVal = paintPage(g2d, previewPrintable, pageIndex, PAGE_SPATIAL_INFO, isScalable, this.isHighlightingMargins(), pageOrigin, viewRect);
            }
        } catch (Throwable e) {
            reportPreviewError(previewPrintable, pageIndex, e);
        }

        return retVal;
    }

    /**
     * Size and preferred size are both set to the content size, so the enclosing scroll container
     * sees the new extent.
     */
    private Dimension updateSize() {
        Dimension retVal = null;
        retVal = computeContentSize();
        this.setSize(retVal);
        this.setPreferredSize(retVal);
        return retVal;
    }

    /**
     * Grows the content size to at least the viewport, so the centering in placePage has room to
     * work, and sets the preferred size from the size actually applied.
     */
    final Dimension ensureMinimumSize(Rectangle viewRect) {
        Dimension retVal = computeContentSize();
        int width = retVal.width;
        int height = retVal.height;
        if (width < viewRect.width) width = viewRect.width;
        if (height < viewRect.height) height = viewRect.height;
        this.setSize(width, height);
        retVal = this.getSize();
        this.setPreferredSize(retVal);
        return retVal;
    }
}
