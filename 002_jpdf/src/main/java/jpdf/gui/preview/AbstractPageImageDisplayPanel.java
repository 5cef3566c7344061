package jpdf.gui.preview;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import jpdf.ability.LookAheadAble;
import jpdf.gui.controller.PageOrientationPanel;
import jpdf.manage.PrintManager;
import jpdf.printable.FullyNavigablePrintable;
import jpdf.printable.PageGridPrintable;
import jpdf.utility.PrintUtility;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.laf.LookAndFeelDelegate;

/**
 * This is the base panel where a image is drawn to represent
 * a page and its margins.
 */
public abstract class AbstractPageImageDisplayPanel extends JPanel {
    // fields
    /** a page that represents nothing to be printed */
    public static class NothingPrintable implements LookAheadAble,
            FullyNavigablePrintable, PageGridPrintable {
        /** the page grid size for this Printable class */
        private final Dimension emptyGridSize = new Dimension(0, 0);

        /**
         * Constructs a {@code NothingPrintable} object.
         */
        protected NothingPrintable() {
            // does nothing
        }

        /**
         * {@inheritDoc} Always returns {@code 0}.
         */
        @Override
        public int computePageCount(final PageFormat pageFormat) {
            // No pages for any page format, so anything that loops over the page count has nothing
            // to print.
            return 0;
        }

        /**
         * {@inheritDoc} Always returns {@code empty Dimension}.
         */
        @Override
        public Dimension computePageGridSize(final PageFormat pageFormat) {
            // Every call returns the same 0 by 0 instance, so callers must not resize it or later
            // calls would report a non-empty grid.
            return emptyGridSize;
        }

        /**
         * {@inheritDoc} Always returns {@code 0}.
         */
        @Override
        public int getPageCount() {
            return 0;
        }

        /**
         * {@inheritDoc} Always returns {@code -1}.
         */
        @Override
        public int getPrintedPageIndex() {
            // -1 means no page has been printed, the same value as NO_PAGE_INDEX in the outer
            // class.
            return -1;
        }

        /**
         * {@inheritDoc} Always returns {@code false}.
         */
        @Override
        public boolean isMoreDataAvailable() {
            // false tells a look-ahead caller that no further data will arrive, so counting can
            // stop at zero.
            return false;
        }

        /**
         * {@inheritDoc} Always returns
         * {@link java.awt.print.Printable#NO_SUCH_PAGE}.
         */
        @Override
        public int print(final Graphics graphics,
                final PageFormat pageFormat,
                final int pageIndex) {
            // NO_SUCH_PAGE for every index, including 0, ends a print job before anything is
            // drawn.
            return Printable.NO_SUCH_PAGE;
        }
    }

    /** margin highlight color */
    protected static final Color MARGIN_HIGHLIGHT_COLOR =
        new Color(0xFF, 0xFF, 0x85);

    /** the scale factor of the screen to the paper page: points per inch */
    protected static final float SCREEN_SCALE_FACTOR = 72F;

    /** the inset width around the page image */
    protected static final int INSET_WIDTH = 7;

    /** twice the inset width */
    protected static final int TWO_INSET_WIDTH = 2 * INSET_WIDTH;

    /** no print preview page index */
    protected static final int NO_PAGE_INDEX = -1;

    // data
    /** the working PageFormat object */
    protected final PageFormat PAGE_FORMAT = new PageFormat();

    /** the printable rectangle for the {@code PageFormat} object */
    protected final Rectangle PRINTABLE_RECTANGLE = new Rectangle();

    /** the last exception that occurred */
    private Throwable lastPreviewException = null;

    /** the image of the visual representation of the print page */
    private Image displayImage = null;

    /** the magnification factor for the screen printing representation */
    private float zoomFactor = 1F;

    // indicator
    /**
     * when {@code true} margin highlighting is turned on when a preview
     * is shown. Otherwise, they are turned off.
     */
    private boolean highlightingMargins = true;

    /** indicator that turns image drawing on and off */
    private boolean toPaintImage = true;

    /** indicating to close a preview window on exception */
    private boolean toCloseWindowOnException = false;

    /**
     * {@code true} means that the print preview image is a gray scale
     * image, otherwise {@code false}.
     */
    private boolean toUseGrayScaleImages = false;

    /** the level of fractional metrics to adhere to when drawing used text */
    private boolean toUseFractionalMetrics = true;

    /** checks if this preview canvas has been configured */
    private boolean readyForPainting = false;

    // methods

    /** Constructs a {@code AbstractPageImageDisplayPanel} object. */
    public AbstractPageImageDisplayPanel() {
        // Opaque tells Swing not to paint ancestors behind this panel, so painting must cover the
        // whole panel area.
        setOpaque(true);
    }

    /**
     * Computes the printable rectangle of the given {@code PageFormat}
     * according to its orientation.
     */
    public static void updatePrintableRectangle(final PageFormat pageFormat,
            final Rectangle printableRectangle) {
        // find paper direction
        final int orientation = pageFormat.getOrientation();
        // Both landscape variants swap the imageable width and height. Example: 612 by 792 point
        // paper with imageable area 72, 36, 468, 648. Plain landscape gives width 648, height 468,
        // y = imageableX = 72 and x = 792 - (648 + 36) = 108. Reverse landscape gives x = 36 and y
        // = 612 - (468 + 72) = 72.
        final boolean landscape = (orientation
                == PageFormat.LANDSCAPE || orientation == PageFormat.REVERSE_LANDSCAPE);

        // compute the printable rectangle
        computePrintableRectangle(pageFormat.getPaper(), landscape,
                orientation == PageFormat.REVERSE_LANDSCAPE,
                printableRectangle);
    }

    /**
     * Configures this display panel to track the size of the container housing
     * it, such as a viewport.
     */
    protected void configureToTrackContainerSize() {
        // get container to make size tracking effective
        Container container;

        // nullify preferred size
        setPreferredSize(null);

        // zero the size to make the container decide its actual size
        setSize(0, 0);

        // A viewport takes its size from this view, so layout is redone on the viewport's parent
        // instead. The panel must have a parent, or container is null when validate is called.
        if ((container = getParent()) instanceof JViewport) {
            container = container.getParent();
        }

        // lay out the enclosing container again
        container.validate();
    }

    /**
     * Creates and returns the print preview image to be drawn.
     *
     * @param graphics the graphics context from which the image is
     *    derived
     * @param width the width of the new image
     * @param height the height of the new image
     * @return an image of the stated color depth
     */
    protected Image createDisplayImage(final Graphics2D graphics,
            final int width,
            final int height) {
        // A gray-scale image is built directly as a BufferedImage, whatever the device is.
        // Otherwise an image compatible with the device of the graphics is used.
        Image image = null;

        // determine if a gray scale image is used
        if (isToUseGrayScaleImages()) {
            // create a new BufferedImage object
            image = new BufferedImage(width, height,
                    BufferedImage.TYPE_BYTE_GRAY);
        } else {
            // get object that can determine
            // the configuration of the device
            final GraphicsConfiguration configuration =
                graphics.getDeviceConfiguration();

            // create a new VolatileImage object
            image =
                configuration.createCompatibleVolatileImage(width, height);

            // create a new BufferedImage object
            // if a VolatileImage object
            // could not be created
            if (image == null) {
                // Fallback when no VolatileImage is available: a BufferedImage compatible with the
                // same device configuration.
                image =
                    configuration.createCompatibleImage(width, height);
            }
        }

        // A VolatileImage can lose its contents, so callers drawing from it need to check for that
        // before use.
        return image;
    }

    /**
     * Displays the wait cursor if the top level ancestor is a
     * {@code WaitCursorable}.
     *
     * @return the top level ancestor showing the wait cursor, or {@code null}
     */
    protected WaitCursorable displayWaitCursor() {
        // The ancestor is returned so the caller can restore its normal cursor later. The result
        // is null, and no cursor changes, when there is no top-level ancestor or it is not a
        // WaitCursorable.
        WaitCursorable cursorable = null;
        Container ancestor;

        // get the ancestor and see if a wait cursor is desired
        if ((ancestor = getTopLevelAncestor()) instanceof WaitCursorable) {
            cursorable = (WaitCursorable) ancestor;
            cursorable.setWaitCursor();
        }

        return cursorable;
    }

    /**
     * Returns the panel's print preview image.
     *
     * @return the project's preview image, or {@code null}
     * @see #setDisplayImage(Image)
     */
    protected Image getDisplayImage() {
        return displayImage;
    }

    /**
     * Returns the last print preview exception cast into {@code Throwable}.
     *
     * @return the {@code Throwable} object responsible for the last print
     *    exception, or {@code null}
     */
    protected Throwable getLastPreviewException() {
        return lastPreviewException;
    }

    /**
     * Gets the scaling factor for the display image.
     */
    protected float getZoomFactor() {
        return zoomFactor;
    }

    /**
     * Handles and processes the given exception for this panel. If this
     * panel is to close its window on exception and runs within a window,
     * then that window is disposed when this method gets invoked.
     *
     * @param throwable the {@code Throwable} object to process
     */
    protected void handlePreviewException(final Throwable throwable) {
        // The exception is stored before anything else, and PrintManager receives it whether or
        // not the window is closed.
        Window window = null;

        // hold reference to throwable
        setLastPreviewException(throwable);

        // is this canvas contained in a window
        // that is to be closed?
        if (isToCloseWindowOnException()
                && (window =
                    SwingUtilities.windowForComponent(this)) != null) {
            // The panel is hidden and image drawing is turned off before dispose, so this panel
            // stops drawing the failed preview.
            setVisible(false);

            setToPaintImage(false);

            window.dispose();
        }

        // handle the exception
        PrintManager.handleException(throwable);
    }

    /**
     * Checks if margin highlighting is on or off. When margin highlighting is
     * on, then margins are highlighted with a color; off, the margins are
     * left blank.
     *
     * @return {@code true} when margin highlighting is on; otherwise,
     *     {@code false}
     * @see #setHighlightingMargins(boolean)
     */
    protected boolean isHighlightingMargins() {
        return highlightingMargins;
    }

    /**
     * Checks if the parent window of this panel is to be disposed when a
     * responsible exception has occurred.
     *
     * @return {@code true} when the parent window is to be disposed; otherwise
     *     {@code false}
     */
    protected boolean isToCloseWindowOnException() {
        return toCloseWindowOnException;
    }

    /**
     * Checks if fractional metrics are used when drawing text.
     *
     * @return
     *     <ul>
     *     <li>{@code true} if fractional metrics may be used to the degree it
     *       is supported; otherwise</li>
     *     <li>{@code false} if integer values are taken to
     *       approximate metrics values</li>
     *     </ul>
     * @see #setToUseFractionalMetrics(boolean)
     */
    protected boolean isToUseFractionalMetrics() {
        return toUseFractionalMetrics;
    }

    /**
     * Checks if a gray scale image is used as the print preview image.
     *
     * @return {@code true} if a gray scale image is to be used, otherwise
     *    {@code false}
     * @see #setToUseGrayScaleImages(boolean)
     */
    protected boolean isToUseGrayScaleImages() {
        return toUseGrayScaleImages;
    }

    /**
     * Returns {@code true} is the print preview image is to be drawn.
     *
     * @return {@code true} if the preview image is to be drawn
     */
    protected boolean isToPaintImage() {
        return toPaintImage;
    }

    /**
     * Paints the image of the page at the given coordinate.
     *
     * @param graphics the graphics context on which to draw the paper page
     *     image; use the working {@code PageFormat} object
     * @param x the {@code Paper} x coordinate
     * @param y the {@code Paper} y coordinate
     */
    protected void paintScaledPage(final Graphics2D graphics,
            final int x,
            final int y) {
        drawPageImage(graphics, PAGE_FORMAT,
                getZoomFactor(), PRINTABLE_RECTANGLE,
                isHighlightingMargins(), x, y);
    }

    /**
     * Flushes reference to the display image so it can be recreated by using
     * page data.
     *
     * @see #getDisplayImage()
     * @see #setDisplayImage(Image)
     */
    protected void refreshDisplay() {
        // flush releases the image's resources, and null marks the image to be recreated from page
        // data. When no image exists this does nothing, so repeated calls are harmless.
        if (displayImage != null) {
            displayImage.flush();

            displayImage = null;
        }
    }

    /**
     * Sets the panel's print preview image.
     *
     * @param image the new preview image to set, or {@code null}
     * @see #getDisplayImage()
     */
    protected void setDisplayImage(final Image image) {
        displayImage = image;
    }

    /**
     * Sets this canvas to highlight margins when displaying the print preview
     * image. Changing this value refreshes the displayed image: the image is
     * flushed and set to {@code null}.
     *
     * @param highlightMargins {@code true} if margins are to be highlighted
     * @see #isHighlightingMargins()
     */
    protected void setHighlightingMargins(final boolean highlightMargins) {
        // The image is discarded even when the value is unchanged.
        highlightingMargins = highlightMargins;

        // refresh display image
        refreshDisplay();
    }

    /**
     * Sets the last exception.
     *
     * @param throwable the last exception that occurred, or {@code null}
     * @see #getLastPreviewException()
     */
    protected void setLastPreviewException(final Throwable throwable) {
        lastPreviewException = throwable;
    }

    /**
     * Sets the paper format and printable rectangle.
     *
     * @param pageFormat the paper page format instance
     */
    protected void setPageFormat(final PageFormat pageFormat) {
        // Landscape and reverse come from the argument's orientation. Only its paper and
        // orientation are taken over, and the argument object itself is not kept.
        final int orientation = pageFormat.getOrientation();

        applyPaperSettings(pageFormat.getPaper(),
                orientation == PageFormat.LANDSCAPE
                || orientation == PageFormat.REVERSE_LANDSCAPE,
                orientation == PageFormat.REVERSE_LANDSCAPE);
    }

    /**
     * Notifies that the parent window of this canvas is to be disposed when a
     * print canvas exception has occurred.
     *
     * @param closeWindow {@code true} when the parent window is to be disposed
     */
    protected void setToCloseWindowOnException(final boolean closeWindow) {
        toCloseWindowOnException = closeWindow;
    }

    /**
     * Procedure that tells this canvas to turn on and off painting the
     * print preview image.
     *
     * @param toPaint {@code true} if the preview image is to be drawn
     * @see #isToPaintImage()
     */
    protected void setToPaintImage(final boolean toPaint) {
        toPaintImage = toPaint;
    }

    /**
     * When the {@code useMetrics} is {@code true}, then we
     * indicate that fractional metrics may be used to the degree it
     * is supported when drawing text. Otherwise, integer
     * values are taken to approximate the values.
     *
     * @param useMetrics {@code true} to use fractional metrics
     * @see #isToUseFractionalMetrics()
     */
    protected void setToUseFractionalMetrics(final boolean useMetrics) {
        toUseFractionalMetrics = useMetrics;
    }

    /**
     * Sets the flag on or off whether the print preview image is to be
     * a gray scale image or not as the print preview image.
     *
     * @param useGrayScaling {@code true} for a gray scale image, or
     *             {@code false} otherwise
     * @see #isToUseGrayScaleImages()
     */
    protected void setToUseGrayScaleImages(final boolean useGrayScaling) {
        toUseGrayScaleImages = useGrayScaling;

        // refresh display image
        refreshDisplay();
    }

    /**
     * Sets the scaling factor to {@code newZoomFactor}.
     *
     * @param newZoomFactor the zoom factor to be set
     * @see #getZoomFactor()
     */
    protected void setZoomFactor(final float newZoomFactor) {
        zoomFactor = newZoomFactor;
    }

    /**
     * Sets the zoom factor of the display canvas
     * by a specific new value and refreshes the
     * display image if needed.
     *
     * @param newZoomFactor
     *            the new zoom factor to set
     * @param keepScrollTracking
     *            {@code true} to resize this panel to the zoomed page size
     *            plus its insets
     * @see #setZoomFactorToFit(float, float)
     */
    protected void setZoomFactorResize(final float newZoomFactor,
            final boolean keepScrollTracking) {
        // The image is dropped only when the zoom changes; resizing at the same zoom keeps it.
        Dimension dimension = null;

        // find out if a new preview image needs to be created
        final boolean newZoomFactorDifferentFromOld =
            newZoomFactor != getZoomFactor();

        int width = 0;
        int height = 0;

        // determine if we have a different zoom factor
        if (newZoomFactorDifferentFromOld) {
            // apply new zoom factor
            setZoomFactor(newZoomFactor);
        }

        // resize canvas to current page size with borders
        if (keepScrollTracking) {
            // The size comes from the full page, not the printable rectangle, truncated to int.
            // Example: 612 by 792 points at zoom 1.5 gives 918 by 1188, plus 14 for the insets, so
            // 932 by 1202.
            width = (int) (PAGE_FORMAT.getWidth() * newZoomFactor);
            height = (int) (PAGE_FORMAT.getHeight() * newZoomFactor);

            dimension =
                new Dimension(width + TWO_INSET_WIDTH,
                    height + TWO_INSET_WIDTH);

            // Size and preferred size are both set so that layouts, a viewport included, see the
            // zoomed page size. A preferred size set here also makes setZoomFactorToFit reset the
            // panel to track its container.
            setSize(dimension);
            setPreferredSize(dimension);
        }

        // determine if refresh is needed
        if (newZoomFactorDifferentFromOld) {
            // indicate that image is to be updated
            // when the canvas is repainted
            refreshDisplay();
        }
    }

    /**
     * Sets the zoom factor of the display canvas so that the page
     * is adjusted to the canvas size.
     *
     * @param minZoom determines the lowest possible zoom value;
     *     values must range from greater than zero and must not
     *     be greater than {@code maxZoom}
     * @param maxZoom determines the biggest possible zoom value;
     *     must not be smaller than {@code minZoom}
     * @return the zoom value that should be used to
     *     get the desired fit
     * @see #setZoomFactorResize(float, boolean)
     */
    protected float setZoomFactorToFit(final float minZoom,
            final float maxZoom) {
        // When the panel has no width yet, for example before layout, zoom stays 0F and 0 is
        // returned. The current zoom factor is then left unchanged.
        float zoom = 0F;
        final Dimension panelSize;

        // the page paper size
        final int printableWidth = (int) PAGE_FORMAT.getWidth();
        // Fitting uses the full page size, truncated to whole points.
        final int printableHeight = (int) PAGE_FORMAT.getHeight();

        // Example: a 626 by 500 panel and a 612 by 792 page give zoomWidth (626 - 14) / 612 = 1.0
        // and zoomHeight (500 - 14) / 792 ≈ 0.61. The smaller value, 0.61, is taken so the whole
        // page shows.
        float zoomWidth = 0F;
        float zoomHeight = 0F;

        // zero the size to make the container decide its actual size
        if (isPreferredSizeSet()) {
            // A preferred size left by setZoomFactorResize would pin the size. Clearing it and
            // validating the container, which runs synchronously, lets getSize return the size the
            // container decides.
            configureToTrackContainerSize();
        }

        // getting the page size
        panelSize = getSize();

        // find zoom size so that the page fits
        if (panelSize.width > 0) {

            // compute zoom factor for width;
            // note that TWO_INSET_WIDTH is subtracted
            // to compensate the canvas' insets
            zoomWidth =
                (panelSize.width - TWO_INSET_WIDTH) / (float) printableWidth;

            // compute zoom factor for height;
            // note that TWO_INSET_WIDTH is subtracted
            // to compensate the canvas' insets
            zoomHeight =
                (panelSize.height - TWO_INSET_WIDTH) / (float) printableHeight;

            // get lower width or height values to display whole page
            zoom = (zoomWidth < zoomHeight) ? zoomWidth : zoomHeight;

            // constrain zoom to between high and low values
            if (zoom < minZoom) {
                // Height is not checked against zero. A panel shorter than 14 pixels gives a
                // negative zoom, which this clamp raises to minZoom.
                zoom = minZoom;
            } else if (zoom > maxZoom) {
                zoom = maxZoom;
            }

            // set zoom only when it is different
            if (zoom != getZoomFactor()) {
                // apply new zoom value
                setZoomFactor(zoom);

                // refresh display for new settings
                refreshDisplay();
            }
        } // if
          // end of zoom finding operation

        // the zoom value is computed
        return zoom;
    }

    /**
     * Updates paper settings for the representation in this panel.
     *
     * @param pageFormat the {@code PageFormat} object that binds paper data
     *    for this representation
     * @return the new {@code PageFormat} that is based upon the argument
     *    {@code pageFormat}
     */
    protected PageFormat updatePageFormat(final PageFormat pageFormat) {
        // update paper information
        setPageFormat(pageFormat);

        // for property change
        refreshDisplay();

        // Returns the panel's own PAGE_FORMAT, not the argument, so later updates change the
        // returned object.
        return PAGE_FORMAT;
    }

    /**
     * Updates paper settings using information that comes from the printer of
     * choice in the form of a set of print request attributes.
     *
     * @param attributes the print request attributes used to update the display
     *    page
     * @return the new {@code PageFormat} object that mirrors the paper
     *    attributes, or {@code null} if {@code attributes} is {@code null}
     */
    protected PageFormat updatePageFormat(
            final PrintRequestAttributeSet attributes) {
        // getPaper returns a copy, so the edits below take effect only when applyPaperSettings
        // stores the copy back.
        Paper paper = PAGE_FORMAT.getPaper();

        // see if any thing will be done
        if (attributes == null) {
            // Null attributes leave the page format and display image untouched.
            return null;
        }

        // find the orientation from the attributes
        final boolean landscape = PageOrientationPanel.isLandscape(attributes);
        final boolean reverse = PageOrientationPanel.isReverse(attributes);

        // scale the real media size to points
        // and set the paper dimensions
        final MediaSize mediaSize = PrintUtility.getMediaSize(attributes);
        // Inches times 72 gives points; for example, 8.5 by 11 inches becomes 612 by 792.
        // MediaSize never has X larger than Y, so the paper is set upright and orientation is
        // applied separately.
        paper.setSize(mediaSize.getX(MediaSize.INCH) * SCREEN_SCALE_FACTOR,
            mediaSize.getY(MediaSize.INCH) * SCREEN_SCALE_FACTOR);

        // scale the real imageable area size to points
        // and set the imageable area
        final MediaPrintableArea imageArea = (MediaPrintableArea)
                attributes.get(MediaPrintableArea.class);
        // The attributes must contain a MediaPrintableArea, or imageArea is null here. Its values
        // go through the same 72 points per inch scaling.
        paper.setImageableArea(
            imageArea.getX(MediaSize.INCH) * SCREEN_SCALE_FACTOR,
            imageArea.getY(MediaSize.INCH) * SCREEN_SCALE_FACTOR,
            imageArea.getWidth(MediaSize.INCH) * SCREEN_SCALE_FACTOR,
            imageArea.getHeight(MediaSize.INCH) * SCREEN_SCALE_FACTOR);

        // apply page settings;
        // after this method call
        // the recently stated
        // PAGE_FORMAT is to be used
        applyPaperSettings(paper, landscape, reverse);

        // for property change
        refreshDisplay();

        return PAGE_FORMAT;
    }

    /**
     * Draw the page and margins onto a {@code Graphics2D} projection.
     * Graphics settings must be set prior to the call. The {@code rectangle}
     * as well as the metrics in the {@code format} are supposed to have an
     * {@code origin 0, 0} top-left coordinate alignment. In contrast to the
     * scale, the drawing has to be translated with {@code (x, y)}.
     */
    static void drawPageImage(final Graphics2D graphics,
            final PageFormat format,
            final float scale,
            final Rectangle rectangle,
            final boolean highlightMargins,
            final int x,
            final int y) {
        // the full physical area
        final int fullWidth = (int) format.getWidth();
        // The full page size is truncated to whole points before scaling; the printable rectangle
        // is already in whole points.
        final int fullHeight = (int) format.getHeight();

        // the scaled total paper
        // area representation
        final int scaledWidth = Math.round(fullWidth * scale);
        final int scaledHeight = Math.round(fullHeight * scale);

        // the scaled printable rectangle area
        final int scaledX = Math.round(rectangle.x * scale);
        final int scaledY = Math.round(rectangle.y * scale);
        int scaledRectWidth = Math.round(rectangle.width * scale);
        int scaledRectHeight = Math.round(rectangle.height * scale);

        // the right margin result
        final int rightMargin =
            fullWidth - (rectangle.x + rectangle.width);
        // This is the right margin minus the left margin, in scaled pixels. Within one pixel
        // either way the margins count as equal, and the rectangle width is nudged so their
        // rounded sizes match.
        float rightMarginRemainder = (rightMargin - rectangle.x) * scale;

        // the bottom margin result
        final int bottomMargin =
            fullHeight - (rectangle.y + rectangle.height);
        // Same check for the bottom margin against the top margin, adjusting the rectangle height.
        float bottomMarginRemainder = (bottomMargin - rectangle.y) * scale;

        // adjust rectangle
        // to white page width

        // check parameters to perform adjustment
        if (rightMarginRemainder < 1 && rightMarginRemainder > -1) {
            // find right margin
            final int finalMarginX =
                scaledWidth - (scaledX + scaledRectWidth);

            // correct rectangle width
            if (scaledX > finalMarginX) {
                // Example: page 613 wide, x 71, width 471 (right margin 71) at scale 0.5. That
                // gives scaledWidth 307, scaledX 36, scaledRectWidth 236 and a right margin of 307
                // - 272 = 35. Since 36 > 35, the width drops to 235 and both margins become 36.
                scaledRectWidth--;
            } else if (scaledX < finalMarginX) {
                // Only a single one-pixel step is taken in either direction.
                scaledRectWidth++;
            }
        }

        // adjust rectangle
        // to white page height

        // check parameters to perform adjustment
        if (bottomMarginRemainder < 1 && bottomMarginRemainder > -1) {
            // find height margin
            final int finalMarginY =
                scaledHeight - (scaledY + scaledRectHeight);

            // correct rectangle height
            if (scaledY > finalMarginY) {
                scaledRectHeight--;
            } else if (scaledY < finalMarginY) {
                scaledRectHeight++;
            }
        }

        // The translation, and the clip set at the end, stay on graphics after return. Callers
        // should pass a graphics they can discard or restore.
        if (x != 0 || y != 0) {
            graphics.translate(x, y);
        }

        // draw shadow for page
        graphics.setColor(LookAndFeelDelegate.getInstance().colors.shadowColor);
        // The shadow is offset 5 pixels and drawn first, so the page drawn over it leaves it
        // visible only along the right and bottom edges.
        graphics.fillRect(5, 5, scaledWidth, scaledHeight);

        // determine drawing result
        if (highlightMargins) {
            // fill page image with
            // margin highlight color
            graphics.setColor(MARGIN_HIGHLIGHT_COLOR);
            // The whole page takes the margin color first. The printable rectangle is then painted
            // white over it, leaving only the margins colored.
            graphics.fillRect(0, 0, scaledWidth, scaledHeight);

            // fill the image printable area with white
            // to represent the area without any margins
            graphics.setColor(Color.WHITE);
            graphics.fillRect(scaledX, scaledY,
                              scaledRectWidth, scaledRectHeight);
        } else {
            // fill the returned image background with white
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, scaledWidth, scaledHeight);
        }

        // draw border around image
        graphics.setColor(Color.BLACK);
        // The border lies one pixel outside the page on every side, so it covers no page pixels.
        graphics.drawRect(-1, -1,
                          scaledWidth + 1,
                          scaledHeight + 1);

        // clip the image printable area
        graphics.clipRect(scaledX, scaledY, scaledRectWidth, scaledRectHeight);
    }

    /**
     * Applies the fractional metrics rendering hint to {@code graphics}.
     */
    static void applyFractionalMetrics(final Graphics2D graphics,
            final boolean toUseFractionalMetrics) {
        // determine value
        final Object value = toUseFractionalMetrics
            ? RenderingHints.VALUE_FRACTIONALMETRICS_ON
            : RenderingHints.VALUE_FRACTIONALMETRICS_OFF;

        // set rendering hint value
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, value);
    }

    /**
     * Returns {@code true} if this print preview image is ready to be drawn.
     *
     * @return {@code true} if this print preview image is ready for painting
     */
    final boolean isReadyForPainting() {
        return readyForPainting;
    }

    /**
     * Applies new paper settings to print preview.
     *
     * @param paper a {@code Paper} object that stores page paper data
     *    for this canvas
     * @param landscape {@code true} when Landscape paper view is used,
     *    or {@code false} for Portrait view
     * @param reverse {@code true} when in conjunction with {@code landscape}
     *    equals {@code true} indicates that the paper is to be rotated
     *    180 degrees
     */
    private void applyPaperSettings(final Paper paper, final boolean landscape,
            final boolean reverse) {
        // paper is turned onto the side
        if (landscape) {
            // Orientation and paper are both in place before the printable rectangle is computed
            // from the same paper.
            PAGE_FORMAT.setOrientation(reverse
                    ? PageFormat.REVERSE_LANDSCAPE : PageFormat.LANDSCAPE);
        } else {
            // true when reverse is portrait
            // - currently not supported
            if (reverse) {
                // This is thrown before PAGE_FORMAT is touched, so a rejected call leaves
                // orientation, paper and rectangle as they were.
                throw new IllegalArgumentException(
                        "Reverse Portrait is not supported.");
            }

            PAGE_FORMAT.setOrientation(PageFormat.PORTRAIT);
        } // if - else

        // update the paper page
        PAGE_FORMAT.setPaper(paper);

        // update the printable rectangle
        computePrintableRectangle(paper, landscape, reverse,
                PRINTABLE_RECTANGLE);
    }

    /**
     * Indicates that this canvas is ready to be drawn
     * as a print preview image.
     */
    final void markReadyForPainting() {
        // Nothing in this class sets the flag back to false.
        readyForPainting = true;
    }

    /**
     * Updates the printable rectangle using the
     * argument {@code Paper} object.
     *
     * @param paper a {@code Paper} object that stores page information
     * @param landscape {@code true} when paper is Landscape,
     *     or {@code false} for Portrait
     * @param reverse {@code true} for a reverse landscape orientation, or
     *     {@code false} for a normal landscape orientation; must be
     *     {@code false} when {@code landscape} is {@code false}
     */
    private static void computePrintableRectangle(final Paper paper,
            final boolean landscape,
            final boolean reverse,
            final Rectangle result) {
        // when paper is Landscape
        if (landscape) {
            // setting the landscape rectangle's width
            result.width =
                (int) Math.round(paper.getImageableHeight());

            // setting the landscape rectangle's height
            result.height =
                (int) Math.round(paper.getImageableWidth());

            // determine orientation
            if (reverse) {
                // updating the landscape rectangle's x value
                result.x =
                    (int) Math.round(paper.getImageableY());

                // updating the landscape rectangle's y value
                result.y =
                    (int) Math.round(paper.getWidth())
                            - (result.height
                            + (int) Math.round(paper.getImageableX()));
            } else {
                // updating the landscape rectangle's y value
                result.y =
                    (int) Math.round(paper.getImageableX());

                // updating the landscape rectangle's x value
                result.x =
                    (int) Math.round(paper.getHeight())
                            - (result.width
                            + (int) Math.round(paper.getImageableY()));
            }
        } else {
            // setting the portrait rectangle's width
            result.width =
                (int) Math.round(paper.getImageableWidth());

            // setting the portrait rectangle's height
            result.height =
                (int) Math.round(paper.getImageableHeight());

            // reverse not supported for portrait
            if (reverse) {
                // Callers in this class never get here. applyPaperSettings rejects this case
                // first, and updatePrintableRectangle passes reverse only together with landscape.
                // If it is reached, result already holds the new width and height with the old x
                // and y.
                throw new IllegalArgumentException(
                        "Reverse Portrait is not supported.");
            }

            // updating the portrait rectangle's x value
            result.x =
                (int) Math.round(paper.getImageableX());

            // updating the portrait rectangle's y value
            result.y =
                (int) Math.round(paper.getImageableY());
        } // when paper is Landscape - else
    }
}
// AbstractPageImageDisplayPanel
