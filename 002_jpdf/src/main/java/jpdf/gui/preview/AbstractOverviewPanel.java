package jpdf.gui.preview;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.Printable;
import java.util.Locale;

import javax.swing.RepaintManager;

import jpdf.manage.ResourceAdministrator;

import priritec.gui.ability.WaitCursorable;
import priritec.gui.constants.Fonts;

/**
  * Specifies the common aspects of sizing and painting necessary for
  * presenting the pages of a multi-page document, both singly and collectively,
  * depending on the specified parameters.
  *
  */
public abstract class AbstractOverviewPanel extends AbstractPageImageDisplayPanel {


   // Constants.
   /** A gap to leave between pages in the overview display. */
   protected final int GAP_WIDTH = 9;

   /** Indicates there is no constraint on the last page number in the range to be displayed. */
   protected final int LAST_PAGE_UNKNOWN = 9999;


   // Class variables.
   /** Whether to use please wait message when attempting to display image since can take noticeable amount of time. */
   private static boolean displayPleaseWaitMessage = true;


   // Instance variables.
   /** String to display to the viewer when please wait message is to be displayed to user. */
   protected final String PLEASE_WAIT_MSG;

   /** The index of the first page in the range of pages that should be included in the image. */
   private int firstPageIndex = 0;

   /** The index of the last page in the range of pages that should be included in the image. */
   private int lastPageIndex = LAST_PAGE_UNKNOWN;

   /** Keeps track of whether the please wait message is currently displayed. */
   private boolean pleaseWaitMessageDisplayed = false;

   /** Whether the panel has completed its initial display. */
   private boolean initialDisplayDone = false;


   // Constructor.

   /**
     * Creates an overview panel.  A <code>null</code> locale uses the default
     * please wait message; otherwise the localized message is used.
     */
   public AbstractOverviewPanel(Locale currentLocale) {
      // A null locale uses the built-in message with no resource lookup. Any non-null locale reads
      // the localized resource, whose lookup does not take currentLocale as an argument.
      if (currentLocale == null)
         this.PLEASE_WAIT_MSG = "Generating page image.  Please wait...";
      else
         this.PLEASE_WAIT_MSG = ResourceAdministrator.getLocalizedString("msg.previewPleaseWaitForImage");

   } // end constructor()


   // Method declarations.

   /**
     * Returns the fixed column count for this abstract overview panel display policy.
     *
     * @return The fixed column count for this abstract overview panel display policy.
     * A value of zero indicates dynamically determine display columns based on container size.
     *
     * @see AbstractOverviewPanel#computeLayoutSize()
     */
   abstract public int getFixedColumnCount();


   /**
     * Checks whether to display a please wait message to the user, since it can take
     * an arbitrary amount of time to actually generate and paint the image.
     *
     * @return <code>true</code> if a temporary please wait message is to be shown
     * while the page image is generated, <code>false</code> otherwise.
     *
     * @see jpdf.gui.preview.AbstractOverviewPanel#setToDisplayPleaseWaitMessage(boolean)
     * @see jpdf.gui.preview.AbstractOverviewPanel#isPleaseWaitMessageDisplayed()
     */
   public static boolean isToDisplayPleaseWaitMessage() {
      // This value is static, so one setting applies to every overview panel at once.
      return displayPleaseWaitMessage;

   } // end isToDisplayPleaseWaitMessage()


   /**
     * Draws the image representing the selected range of pages, or displays
     * a temporary message to the user, informing the wait requierd to view
     * the selected overview pages.<br><br>
     *
     * This method changes the <code>Cursor</code> to the <code>wait cursor</code> to
     * indicate the potential for waiting result while the page image is displayed.
     *
     * @param graph the <code>Graphics</code> context in which to display the panel
     *
     * @see #isPleaseWaitMessageDisplayed()
     * @see #getDisplayImage()
     * @see #isToPaintImage()
     */
   @Override
   public void paint(Graphics graph) {
      WaitCursorable displayCursorable = null;

      Graphics2D graph2D = (Graphics2D) graph;

      // Both values are read before the readiness check. An unready panel returns without painting
      // anything, not even the background, and without touching the cursor.
      Image displayImage = getDisplayImage();
      boolean toDisplayImage = isToPaintImage();
      if (!isReadyForPainting())
         return;

      // Create scaled full page image if necessary.
      if (displayImage == null && toDisplayImage) {
         // The wait cursor is set only when an image has to be generated. On the please-wait path
         // the method returns with it still set, and the following paint, which builds the image,
         // restores the default.
         displayCursorable = displayWaitCursor();
         // The message is skipped on the very first paint, and on the pass right after it was
         // shown. So each generation shows it at most once, and the image is built on the next
         // paint.
         if (isToDisplayPleaseWaitMessage() && !isPleaseWaitMessageDisplayed() && initialDisplayDone) {

            super.paint(graph2D);

            graph2D.setColor(Color.RED);
            graph2D.setFont(Fonts.dialogBoldFont);
       	   graph2D.drawString(PLEASE_WAIT_MSG, 25, 100);
            // This flag tells the repaint below to skip the message and go straight to generating
            // the image.
            pleaseWaitMessageDisplayed = true;

            // Allow this message to paint and create the image on the next paint.
            this.repaint();
            return;
         } // end if need to display please wait message to user

         // Create the image, signal not to paint an image if none could be created.
         displayImage = createOverviewImage(graph2D);
         // If no image could be created, painting is switched off through setToPaintImage(false).
         // Later paints then stop trying to generate one until painting is enabled again.
         if (displayImage == null) {
            setToPaintImage(false);
            toDisplayImage = false;
         } else
            setDisplayImage(displayImage);
      } // end if displayed image not yet created

      // The background is painted after the image has been created, so the image is drawn over a
      // freshly cleared area.
      super.paint(graph2D);  // Blanks out whatever was present.

      if (toDisplayImage)
   		graph2D.drawImage(displayImage, -1, -1, this);

      // Can turn off please wait initial message display.
   	pleaseWaitMessageDisplayed = false;

      // Note the initial display done.
      this.initialDisplayDone = true;

      // Return the cursor to default for this component.
      if (displayCursorable != null)
         displayCursorable.setDefaultCursor();

   } // end paint(Graphics)

   
   /**
     * Requests the specified constant number of columns to be used for the
     * overview pages in order to arrive at the number of rows.
     *
     * @param columnCountRequest The constant number of columns to use in creating
     * the overview pages layout.  Setting this property to zero causes
     * the column count to be dynamically determined based on the
     * width of the container.
     *
     * @return <code>true</code> if the requested column count can be used,
     * <code>false</code> otherwise.
     *
     * @see AbstractOverviewPanel#getFixedColumnCount()
     */
   abstract public boolean requestFixedColumnCount(int columnCountRequest);


   /**
     * Sets the column count used to compute the width and height of the represented
     * overview pages display.  A value of zero indicates the column count should be
     * dynamically determined.
     *
     * @param columnCountRequest The number of columns to use when
     * arranging the pages of the overview display.  Specify zero
     * to automatically calculate the column count.
     */
   abstract public void setRequestedFixedColumnCount(int columnCountRequest);


   /**
     * Specifies whether to use please wait message when attempting to display image since can
     * take noticeable amount of time.
     *
     * @param toDisplay <code>true</code> if a please wait message is to be shown to the user
     * while the page image has not yet been generated and painted.
     * <code>false</code> otherwise.
     *
     * @see jpdf.gui.preview.AbstractOverviewPanel#isToDisplayPleaseWaitMessage()
     */
   public static void setToDisplayPleaseWaitMessage(boolean toDisplay) {
      AbstractOverviewPanel.displayPleaseWaitMessage = toDisplay;

   } // end setToDisplayPleaseWaitMessage(boolean)


   /**
     * Computes the full size of the layout in terms of rows and columns, using the
     * column count to arrive at the row count.
     *
     * @return The full layout size represented w/in the <code>Dimension</code>, but each value
     * is in terms of rows and columns, not pixels.
     *
     * @see AbstractOverviewPanel#computeLayoutSize()
     * @see AbstractOverviewPanel#computeOverviewPagesSize(Dimension)
     */
   abstract protected Dimension computeFullLayoutSize();


   /**
     * Computes the layout size of the included overview pages from the first and last
     * page index of the range specified and the full layout size.  If the range covers
     * the full layout, the full layout size is returned.
     *
     * @return The layout size to employ in generating the page image to display includes the pages
     * corresponding to the range specified by the panel settings.  The dimensions are expressed in
     * terms of columns and rows, not pixels.
     *
     * @see AbstractOverviewPanel#getFullLayoutSize()
     * @see AbstractOverviewPanel#computeOverviewPagesSize(Dimension)
     * @see #getFirstPageIndex()
     * @see #getLastPageIndex()
     */
   protected Dimension computeLayoutSize() {
      // The result counts columns and rows, not pixels. With a 4x3 full layout: the range 5..6
      // lies in row 1 and gives 2x1; 2..9 spans rows 0..2 and gives 4x3; 3..3 gives 1x1; any
      // negative index gives 0x0.
      int rangeBegin = getFirstPageIndex();
      int rangeEnd = getLastPageIndex();
      Dimension fullLayout = getFullLayoutSize();

      // General case
      if (rangeBegin > 0 || rangeEnd < fullLayout.width*fullLayout.height) {

         // This point is reached only for a partial range, that is, one starting after page 0 or
         // ending before the last cell of the full layout.
         int colCount = 0;
         int rowCount = 0;
         Dimension retVal = null;
         if (rangeBegin < 0 || rangeEnd < 0)
            retVal = new Dimension(0, 0);
         else if (rangeBegin == rangeEnd)
            retVal = new Dimension(1, 1);
         else {
            // The row of a page index is the index divided by the column count, which requires a
            // full layout of at least one column. For example, page 5 in 4 columns is in row 1.
            int rangeBeginRow = rangeBegin/fullLayout.width;
            // An unknown last page is treated as running to the final row of the full layout.
            int rangeEndRow = ((rangeEnd == LAST_PAGE_UNKNOWN) ? fullLayout.height - 1: rangeEnd/fullLayout.width);

            // A range within one row is exactly as wide as its page count. A range over several
            // rows always takes full-width rows.
            if (rangeBeginRow == rangeEndRow)
               retVal = new Dimension(((rangeEnd == LAST_PAGE_UNKNOWN) ? fullLayout.width*(rangeEndRow + 1) - 1 : rangeEnd) - rangeBegin + 1, 1);
            else
               retVal = new Dimension(fullLayout.width, rangeEndRow - rangeBeginRow + 1);
         }
         return retVal;
      } // end general case
      else
         return fullLayout;
   } // end computeLayoutSize()


   /**
     * Computes the size in pixels of overview pages as displayed on screen.
     *
     * @param layoutSize The number of columns and rows from which to calculate
     * the number of pixels.
     *
     * @return The number of pixels spanning the selected pages.
     *
     * @see #getFirstPageIndex()
     * @see #getLastPageIndex()
     * @see #getFullPageCount()
     */
   protected Dimension computeOverviewPagesSize(Dimension layoutSize) {
      // This is the size of the pages alone, with no gaps or border. Each page dimension is
      // truncated to int before multiplying, so a 612.0x792.0 page in a 3x2 layout gives
      // 1836x1584.
      Dimension imageSize = new Dimension();

      imageSize.width = ((int) PAGE_FORMAT.getWidth())*layoutSize.width;
      imageSize.height = ((int) PAGE_FORMAT.getHeight())*layoutSize.height;

      return imageSize;
   } // end computeOverviewPagesSize(Dimension)


   /**
     * Creates an image for displaying in the page image panel.  The image is
     * composed of the specified number of pages arranged in the overview
     * pages format.
     *
     * @param overviewGraphics2D the <code>Graphics2D</code> being displayed on the
     * current screen.
     *
     * @return An <code>Image</code> consisting of the pages to be displayed on screen,
     * or <code>null</code> if the full layout has no columns.
     */
   protected Image createOverviewImage(Graphics2D overviewGraphics2D) {
      Image newDisplayImage = null;
      RepaintManager currentRepaintManager = RepaintManager.currentManager(null);

      Dimension fullLayoutSize = getFullLayoutSize();
      boolean doubleBufferingState = currentRepaintManager.isDoubleBufferingEnabled();
      // The image is sized to the panel's current pixel size, not to computeOverviewPagesSize.
      int newImageWidth = this.getWidth();
      int newImageHeight = this.getHeight();
      int rangeBegin = getFirstPageIndex();
      int rangeEnd = getLastPageIndex();

      // A layout with no columns returns null before any image is made or the repaint manager is
      // touched. This also keeps the row divisions below from dividing by zero.
      if (fullLayoutSize.width == 0)
         return null;

      newDisplayImage = createDisplayImage(overviewGraphics2D, newImageWidth, newImageHeight);

   	Graphics2D displayGraphics2D = (Graphics2D) newDisplayImage.getGraphics();

      // Double buffering is a global RepaintManager setting. It is switched off only for the time
      // spent painting into the offscreen image, and switched back on only if it was on before.
      if (doubleBufferingState)   // turned back on after painting.
         currentRepaintManager.setDoubleBufferingEnabled(false);

      applyFractionalMetrics(displayGraphics2D, isToUseFractionalMetrics());

      // Row membership uses integer division by the column count. With 4 columns, indexes 5 and 7
      // are both in row 1 and take the row path, while 3 and 4 take the range path.
      if (rangeBegin == rangeEnd)   // Just need the one image.
         paintOverviewPageImage(displayGraphics2D, newImageWidth, newImageHeight, rangeBegin);
      else if (rangeBegin/fullLayoutSize.width == rangeEnd/fullLayoutSize.width)  // range lies within a single row
         paintOverviewPageRowImage(displayGraphics2D, newImageWidth, newImageHeight, rangeBegin, rangeEnd);
      else   // General multiple case.
         paintOverviewPageRangeImage(displayGraphics2D, newImageWidth, newImageHeight, rangeBegin, rangeEnd);

      // This disposes only the graphics obtained from the new image. The caller's context stays
      // usable.
      displayGraphics2D.dispose();

      if (doubleBufferingState)
         currentRepaintManager.setDoubleBufferingEnabled(true);

      return newDisplayImage;

   } // end createOverviewImage(Graphics2D)


   /**
     * Returns the count of pages per row of the full layout.
     *
     * @return The column count of the full layout size.
     *
     * @see #getFullLayoutSize()
     * @see AbstractOverviewPanel#getFixedColumnCount()
     */
	protected int getFullColumnCount() {
		return getFullLayoutSize().width;

	} // end getFullColumnCount()


   /**
     * Returns the total number of pages available for the overview display.
     *
     * @return The total number of pages.
     */
   abstract protected int getFullPageCount();


   /**
     * Returns the number of pages in the current page index range.
     *
     * @return The last page index minus the first page index, plus one.
     */
   protected int getDisplayedPageCount() {
      return this.lastPageIndex - this.firstPageIndex + 1;

   } // end getDisplayedPageCount()


   /**
     * Returns the displayed image index of the first page in the range of pages to be displayed.
     * Note page numbering begins with position zero.
     *
     * @return the displayed image index of the first page in the range of pages to be displayed.
     */
	protected int getFirstPageIndex() {
   	return this.firstPageIndex;

   } // end getFirstPageIndex()


   /**
     * Returns the size of the overview pages display presently in place.  That is, the page
     * image expressed in terms of rows and columns, not pixels.
     *
     * @return The size of the overview pages display currently instituted within the panel.
     *
     * @see AbstractOverviewPanel#computeFullLayoutSize()
     */
   abstract protected Dimension getFullLayoutSize();


   /**
     * Returns the index of the last page in the range of pages to be displayed.
     * Note page numbering begins with position zero.
     *
     * @return the index of the last page in the range of pages to be displayed.
     * This value is positive whenever the last page in the range is known.  Otherwise,
     * it returns <code>LAST_PAGE_UNKNOWN</code>.
     */
	protected int getLastPageIndex() {
   	return this.lastPageIndex;

   } // end getLastPageIndex()


   /**
     * Handles the resizing of the preview container, and possibly prompts a repaint if current layout
     * determination will be different than before resize.
     */
   abstract protected boolean handleContainerResize();


   /**
     * Returns <code>true</code> if the please wait message is currently displayed.
     * 
     * @return <code>true</code> if the last paint operation painted the please wait
     * message, <code>false</code> otherwise.
     *
     * @see jpdf.gui.preview.AbstractOverviewPanel#paint(Graphics)
     * @see jpdf.gui.preview.AbstractOverviewPanel#isToDisplayPleaseWaitMessage()
     * @see jpdf.gui.preview.AbstractOverviewPanel#setToDisplayPleaseWaitMessage(boolean)
     */
   protected boolean isPleaseWaitMessageDisplayed() {
      return this.pleaseWaitMessageDisplayed;

   } // end isPleaseWaitMessageDisplayed()


   /**
     * Returns <code>true</code> if the overview panel is set to display a single page.
     *
     * @return <code>true</code> if the overview panel is set to display a single page.
     * <code>false</code> if it is set to display a range of pages
     */
   protected boolean isSinglePageDisplay() {
      boolean retVal = false;
      if (getFirstPageIndex() == getLastPageIndex())
         retVal = true;

      return retVal;
   } // end isSinglePageDisplay()

   
   /**
     * Paints the single page at the specified index.
     *
     * @param graphics2D the Graphics2D context in which to paint
     * @param newImageWidth The width of the image to display.
     * @param newImageHeight The height of the image to display.
     * @param pageIndex The index of the page to paint.
     */
   protected abstract void paintOverviewPageImage(Graphics2D graphics2D, int newImageWidth, int newImageHeight, int pageIndex);


   /**
     * Paints a range of pages spanning more than one row.
     * 
     * @param graphics2D the Graphics2D context in which to paint
     * @param newImageWidth The width of the image to display.
     * @param newImageHeight The height of the image to display.
     * @param rangeStart The index of the first image in the range of images to display.
     * @param rangeEnd The index of the last image in the range of images to display.
     */
   protected abstract void paintOverviewPageRangeImage(Graphics2D graphics2D, int newImageWidth, int newImageHeight, int rangeStart, int rangeEnd);


   /**
     * Paints a range of pages lying within a single row.
     * 
     * @param graphics2D the Graphics2D context in which to paint
     * @param newImageWidth The width of the image to display.
     * @param newImageHeight The height of the image to display.
     * @param rangeStart The index of the first image in the range of images to display.
     * @param rangeEnd The index of the last image in the range of images to display.
     */
   protected abstract void paintOverviewPageRowImage(Graphics2D graphics2D, int newImageWidth, int newImageHeight, int rangeStart, int rangeEnd);


   /**
     * Returns a <code>Graphics2D</code> context for the specified printable.<br><br>
     *
     * The image area is filled with the background color, and if the printable is a
     * <code>PreviewGraphicsCustomizer</code>, it customizes the graphics context.
     *
     * @param imageGraphics2D the image graphics being created, w/o required customization
     * @param printable the printable for which to customize the Graphics context
     * @param imageWidth the width of the image being generated
     * @param imageHeight the height of the image being generated
     *
     * @return a Graphics context suitable for printing the specified printable
     */
   protected Graphics2D prepareImageGraphics(Graphics2D imageGraphics2D, Printable printable, int imageWidth, int imageHeight) {
      Graphics2D updated2DGraphics = imageGraphics2D;

		// Set the background first.
      imageGraphics2D.setColor(getBackground());
      // The background is filled before the customizer runs, so customizing starts from a cleared
      // image whichever graphics object it returns.
      imageGraphics2D.fillRect(0, 0, imageWidth, imageHeight);

		// The customizer may return a different Graphics2D. Callers must paint through the
		// returned value, not through the argument.
		if (printable instanceof PreviewGraphicsCustomizer)
			updated2DGraphics = ((PreviewGraphicsCustomizer) printable).customizePreviewGraphics(updated2DGraphics);

		return updated2DGraphics;

   } // end prepareImageGraphics(Graphics2D, Printable, int, int)


   /**
     * Sets the range of pages to be included in the display image to the specified page indexes.
     *
     * @param first The index of the first page to to display in the image.
     * @param last The index of the last page to to display in the image.
     *
     * @return <code>true</code> if the page range was changed per the specified
     * first and last page, <code>false</code> if it remained unchanged.
     */
   protected boolean setPageIndexRange(int first, int last) {
      boolean pageRangeChanged = false;
      // A change in either index counts as a change. Neither order nor bounds are checked, so
      // first > last is stored as given.
      if (first != this.firstPageIndex || last != this.lastPageIndex) {
         this.firstPageIndex = first;
         this.lastPageIndex = last;
         pageRangeChanged = true;
      }
   	return pageRangeChanged;

   } // end setPageIndexRange(int, int)


   /**
     * Sets the range of pages to be included in the display image to the specified page indexes,
     * and sets the zoom factor, resizing the component.
     *
     * @param first The index of the first page to to display in the image.
     * @param last The index of the last page to to display in the image.
     * @param zoomFactor The zoom factor of the component multiplied into the
     * original size of the component.<br><br>
     *
     * @return <code>true</code> if the page range was changed per the specified
     * first and last page, <code>false</code> if it remained unchanged.
     *
     * @see #setZoomFactorResize(float, boolean)
     * @see AbstractOverviewPanel#getZoomFactor()
     */
   protected boolean setPageIndexRange(int first, int last, float zoomFactor) {
      boolean pageRangeChanged;
      // The display is refreshed only when the range changed, but the resize below always runs.
      // This keeps the component size in step with the possibly new layout.
      if ((pageRangeChanged = setPageIndexRange(first, last)))
         refreshDisplay();

      setZoomFactorResize(zoomFactor, true);

      return pageRangeChanged;

   } // end setPageIndexRange(int, int, float)


   /**
     * Sets the range of pages to be displayed in this component while fitting the
     * zoom factor to the panel within the specified minimum and maximum.
     *
     * @param first The index of the first page to be
     * displayed on the screen.
     * @param last The index of the last page to be
     * displayed on the screen.
     * @param minimumZoomFactor The minimum zoom factor within which the zoom factor
     * is to be set.
     * @param maximumZoomFactor The maximum zoom factor within which the zoom factor
     * is to be set.
     *
     * @return <code>true</code> if the page range was changed per the specified
     * first and last page, <code>false</code> if it remained unchanged.
     *
     * @see #setZoomFactorToFit(float, float)
     * @see AbstractOverviewPanel#getZoomFactor()
     */
   protected boolean setPageIndexRange(int first, int last, float minimumZoomFactor, float maximumZoomFactor) {
      boolean pageRangeChanged;
   	if ((pageRangeChanged = setPageIndexRange(first, last)))
         refreshDisplay();
		
		// Fitting always runs, even when the range is unchanged, because the result depends on the
		// current panel size.
		setZoomFactorToFit(minimumZoomFactor, maximumZoomFactor);

      return pageRangeChanged;

   } // end setPageIndexRange(int, int, float, float)


   /**
     * Sets the zoom factor of the component multiplied into the original size
     * of the component.  If <code>resize</code> is true, the preferred size
     * and size of the component are set to the new zoomed layout size, including
     * the gaps between pages and the border.<br><br>
     *
     * The zoom factor is only set, and the display refreshed, if it differs from
     * the current zoom factor.
     *
     * @param zoomFactor The zoom factor the component multiplied into the
     * original size of the component.
     * @param resize if true, setPreferredSize is invoked, setting the
     * preferred size of the component to the new zoomed size
     *
     * @see AbstractOverviewPanel#getZoomFactor()
     * @see #setZoomFactorToFit(float, float)
     */
   @Override
   protected void setZoomFactorResize(float zoomFactor, boolean resize) {
      Dimension size = null;
      Dimension newLayoutSize = null;
      float previousZoomFactor = getZoomFactor();
      // This is an exact float comparison, so any difference at all counts as a zoom change.
      boolean zoomFactorChange = (zoomFactor != previousZoomFactor);

      int totalWidth = 0;
      int totalHeight = 0;
   	int gapsWidth = 0;
   	int gapsHeight = 0;

      if (zoomFactorChange)
         this.setZoomFactor(zoomFactor);

      if (resize) {
         // The layout comes from the current page range, so the range must be set before this
         // call, as the setPageIndexRange overloads do.
         newLayoutSize = computeLayoutSize();

         // Example: a 612x792 page, a 2x1 layout and zoom 0.5 give 612x396. Adding a 9-pixel gap
         // across, none down, and 14 each way gives 635x410.
         totalWidth = (int) (PAGE_FORMAT.getWidth()*newLayoutSize.width*zoomFactor);
         totalHeight = (int) (PAGE_FORMAT.getHeight()*newLayoutSize.height*zoomFactor);

      	// There are gaps only between pages, so n pages in a direction give n-1 gaps.
      	gapsWidth = GAP_WIDTH*(newLayoutSize.width - 1);
         gapsHeight = GAP_WIDTH*(newLayoutSize.height - 1);
         int borderWidth = 7*2;
         int borderHeight = borderWidth;

         size = new Dimension(totalWidth + borderHeight + gapsWidth, totalHeight + borderWidth  + gapsHeight);

         // Both the preferred size and the actual size are set, so a layout pass and the next
         // image generation see the new size immediately.
         setPreferredSize(size);

         setSize(size);
      } // end if resize requested

      // Refresh only if the zoom factor changed.
      if (zoomFactorChange)
         refreshDisplay();

   } // end setZoomFactorResize(float, boolean)


   /**
     * Sets the zoom factor to the most appropriate value required to fit to the
     * panel area while being within the specified minimum and maximum.<br><br>
     *
     * To maintain the last displayed pages image between successives zooms,
     * can call <code>setZoomFactorResize(float, boolean)</code> instead if the
     * panel knows of no change in relation to the last set zoom factor that
     * would require re-generation of the page image.
     *
     * @param minimumZoomFactor The minimum zoom factor within which the zoom factor
     * is to be set.
     * @param maximumZoomFactor The maximum zoom factor within which the zoom factor
     * is to be set.
     *
     * @return The resultant zoom factor, or zero if the panel has no width.
     *
     * @see AbstractOverviewPanel#getZoomFactor()
     * @see #setZoomFactorResize(float, boolean)
     */
   @Override
   protected float setZoomFactorToFit(float minimumZoomFactor, float maximumZoomFactor) {
      Dimension panelSize = this.getSize();
      int pagesWidth = 0;
      int pagesHeight = 0;
      float opWidthZoomFactor = 0;  // optimal
      float opHeightZoomFactor = 0;
      float zoomFactor = 0;
   	int gapsWidth = 0;
   	int gapsHeight = 0;
      int availableWidth = 0;
      int availableHeight = 0;


      // Track the container size if a preferred size was set.
      if (this.isPreferredSizeSet())
         configureToTrackContainerSize();

      // The size is read again because configureToTrackContainerSize may have changed it.
      panelSize = getSize();


      // A panel with zero width returns 0 and leaves the current zoom untouched.
      if (panelSize.width > 0) {
         Dimension layoutSize = computeLayoutSize();
         Dimension pagesSize = computeOverviewPagesSize(layoutSize);

         gapsWidth = GAP_WIDTH*(layoutSize.width - 1);
         gapsHeight = GAP_WIDTH*(layoutSize.height - 1);
         int borderWidth = 7*2;
         int borderHeight = borderWidth;

         // This will be set based upon the size of the panel.
         availableWidth = panelSize.width - borderHeight - gapsWidth;
         // Example: an 800x600 panel with a 2x1 layout of 612x792 pages gives pages of 1224x792.
         // The available space is 800-14-9 = 777 across and 600-14-0 = 586 down, so the factors
         // are 0.635 and 0.740.
         availableHeight = panelSize.height - borderWidth - gapsHeight;

   		opWidthZoomFactor = availableWidth/((float) pagesSize.width);
   		opHeightZoomFactor = availableHeight/((float) pagesSize.height);

         // The smaller factor is taken so the whole layout fits both across and down. In the
         // example above this is 0.635, before clamping.
         zoomFactor = (opWidthZoomFactor < opHeightZoomFactor ? opWidthZoomFactor : opHeightZoomFactor);

         if (zoomFactor < minimumZoomFactor)
      		zoomFactor = minimumZoomFactor;
      	else if (zoomFactor > maximumZoomFactor)
      		zoomFactor = maximumZoomFactor;

         // Refresh is only necessary if the zoom factor differs from the current one.
         if (zoomFactor != getZoomFactor()) {
            // This calls setZoomFactor, not setZoomFactorResize, so the component's size is not
            // changed here.
            setZoomFactor(zoomFactor);
            refreshDisplay();
         }
      } // end if can set the size

      return zoomFactor;

   } // end setZoomFactorToFit(float, float)

} // end AbstractOverviewPanel class
