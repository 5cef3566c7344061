package jpdf.printer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterGraphics;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import jpdf.ability.ContentAlignable;
import jpdf.ability.PageBreakAdjuster;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.AlignmentFactorVertical;
import jpdf.manage.PrintCustomizationFacade;
import jpdf.manage.PrintManager;
import jpdf.utility.AttributeSetFactory;
import jpdf.utility.PageDecorationUtility;
import jpdf.wrap.graphics.EllipsisEliminatorGraphics2DWrapper;

import priritec.gui.laf.SwingUtils;

/**
 * A generic implementation of ComponentPrinter. This class
 * can be used to print any java.awt.Component, ranging from
 * a simple Label to a full Applet!
 **/
public class GenericComponentPrinter extends AbstractComponentPrinter implements ContentAlignable
{
  /** Always use Image printing, even if the component requires
  *   only one page.
  */
  public static final int USE_IMAGE = 0;

  /** Don't use Image printing. This might decrease the quality
  *   of printed output!
  */
  public static final int DONT_USE_IMAGE = 1;

  /** Use Image printing only if the component requires more than
  *   one page.
  */
  public static final int USE_IMAGE_IF_MULTIPAGE = 2;

  final class DecorationFrame extends JInternalFrame
  {
    private DecorationFrame(JDialog dialog)
    {
      super(dialog.getTitle(), dialog.isResizable(), true);

      Image iconImage = null;
      Object ancestorOfClass = null;
      // A dialog borrows the icon of its enclosing JFrame only when the dialog is resizable and
      // such a frame exists. Otherwise it shows no icon.
      if (dialog.isResizable() && (ancestorOfClass = SwingUtils.getAncestorOfClass(dialog, JFrame.class)) != null) {
        iconImage = ((JFrame)ancestorOfClass).getIconImage();
      }
      configureFrame(dialog, iconImage);
    }

    private DecorationFrame(JFrame jFrame)
    {
      super(jFrame.getTitle(), jFrame.isResizable(), true, true, true);
      configureFrame(jFrame, jFrame.getIconImage());
    }

    /**
     * Always reports selected so the title bar is painted as an active window.
     */
    public final boolean isSelected()
    {
      return true;
    }

    /**
     * Swaps in the window look and feel only for this paint, and restores the original only if the
     * swap succeeded.
     */
    public final void paint(Graphics g)
    {
      boolean quietly = false;
      if (GenericComponentPrinter.this.windowLookAndFeel != null) {
        quietly = setLookAndFeelQuietly(GenericComponentPrinter.this.windowLookAndFeel);
      }
      super.paint(g);
      if (quietly) {
        setLookAndFeelQuietly(GenericComponentPrinter.this.originalLookAndFeel);
      }
    }

    private void configureFrame(Window window, Image image)
    {
      setSize(window.getSize());
      if (image == null) {
        setFrameIcon(null);
      } else {
        setFrameIcon(new ImageIcon(image));
      }
      // addNotify makes the frame displayable, so validate lays it out even though it is never
      // placed in a shown container.
      addNotify();
      invalidate();
      validate();
    }


  }

  private static int defaultPrintMode = USE_IMAGE;
  private static boolean useNativeWindowDecorations = false;

  private final Dimension clipSize = new Dimension(0, 0);
  /**
   * An x of -1 marks clipping as off. clipTargetComponent never stores a negative origin, so x >=
   * 0 always means a clip is set.
   */
  private final Point clipOrigin = new Point(-1, -1);

  private final int printMode;
  private final LookAndFeel windowLookAndFeel;
  /**
   * Captured before the constructor body runs, so this is the look and feel current when the
   * printer was created. It is restored after each swap.
   */
  private final LookAndFeel originalLookAndFeel = UIManager.getLookAndFeel();

  protected final JInternalFrame WINDOW_DECORATION_INTERNAL_FRAME;

  private int[] pageBreaks = new int[10];

  /**
  * Constructor for GenericComponentPrinter.
  * @param component The print target
  * @param str A Resource name to identify this component to the user
  **/
  public GenericComponentPrinter(Component component, String str)
  {
    this(component, str, getDefaultPrintMode());
  }

  /**
  * Constructor for GenericComponentPrinter.
  * @param component The print target
  * @param str A Resource name to identify this component to the user
  * @param attrSet Page Attributes
  **/
  public GenericComponentPrinter(Component component, String str, AttributeSet attrSet)
  {
    this(component, str, getDefaultPrintMode(), attrSet);
  }

  /**
  * Constructor for GenericComponentPrinter with Print Mode.
  * @param component The print target
  * @param str A Resource name to identify this component to the user
  * @param printMode Print Mode, one of USE_IMAGE, DONT_USE_IMAGE or USE_IMAGE_IF_MULTIPAGE
  **/
  public GenericComponentPrinter(Component component, String str, int printMode)
  {
    super(component, str, false);

    this.printMode = printMode;
    if (component instanceof Window)
    {
      this.windowLookAndFeel = isToUseNativeWindowDecorations()
                               ? loadSystemLookAndFeel()
                               : null;
      this.WINDOW_DECORATION_INTERNAL_FRAME = createDecorationFrame(component);
    }
    else
    {
      this.windowLookAndFeel = null;
      this.WINDOW_DECORATION_INTERNAL_FRAME = null;
    }
  }

  /**
  * Constructor for GenericComponentPrinter with Print Mode.
  * @param component The print target
  * @param str A Resource name to identify this component to the user
  * @param printMode Print Mode, one of USE_IMAGE, DONT_USE_IMAGE or USE_IMAGE_IF_MULTIPAGE
  * @param attrSet Page Attributes
  **/
  public GenericComponentPrinter(Component component, String str, int printMode, AttributeSet attrSet)
  {
    super(component, str, attrSet, false);

    this.printMode = printMode;
    if (component instanceof Window)
    {
      this.windowLookAndFeel = isToUseNativeWindowDecorations()
                               ? loadSystemLookAndFeel()
                               : null;
      this.WINDOW_DECORATION_INTERNAL_FRAME = createDecorationFrame(component);
    }
    else
    {
      this.windowLookAndFeel = null;
      this.WINDOW_DECORATION_INTERNAL_FRAME = null;
    }
  }

  /**
  * Constructor for GenericComponentPrinter.
  * @param component The print target
  * @param str A Resource name to identify this component to the user
  * @param printMode Print Mode, one of USE_IMAGE, DONT_USE_IMAGE or USE_IMAGE_IF_MULTIPAGE
  * @param dummy Ignored! Only here to signal protected special mode!
  **/
  GenericComponentPrinter(Component component, String str, int printMode, boolean dummy)
  {
    super(component, str, true);

    this.printMode = printMode;
    if (component instanceof Window)
    {
      this.windowLookAndFeel = isToUseNativeWindowDecorations()
                               ? loadSystemLookAndFeel()
                               : null;
      this.WINDOW_DECORATION_INTERNAL_FRAME = createDecorationFrame(component);
    }
    else
    {
      this.windowLookAndFeel = null;
      this.WINDOW_DECORATION_INTERNAL_FRAME = null;
    }
  }

  /**
  * Define a Clipping Rectangle to be used while printing. The clipping
  * rectangle will always be within the target component's bounds.
  * @param width Width of clipping region.
  * @param height Height of clipping region.
  * @param x Start X-Position in component (negative values become 0)
  * @param y Start Y-Position in component (negative values become 0)
  */
  public void clipTargetComponent(int width, int height, int x, int y)
  {
    int maxWidth  = TARGET_COMPONENT.getWidth();
    int maxHeight = TARGET_COMPONENT.getHeight();

    if (x < 0) x = 0;
    if (y < 0) y = 0;
    // The clip is cut to the component bounds. For example, width 100 at x 250 on a component 300
    // wide becomes 50.
    if ((x + width) > maxWidth)   width  = maxWidth - x;
    if ((y + height) > maxHeight) height = maxHeight - y;

    clipSize.width     = width;
    clipSize.height    = height;
    clipOrigin.x       = x;
    clipOrigin.y       = y;
  }

  /**
  * Define a Clipping Rectangle starting at 0/0 to be used while printing.
  * The clipping rectangle will always be within the target component's bounds.
  * @param width Width of clipping region.
  * @param height Height of clipping region.
  */
  public void clipTargetComponent(int width, int height)
  {
    this.clipTargetComponent(width, height, 0, 0);
  }

  /**
  *  Disable Clipping.
  */
  public void clipTargetComponentToActualSize()
  {
    clipSize.width  = 0;
    clipSize.height = 0;
    clipOrigin.x = -1;
    clipOrigin.y = -1;
  }

  public void clipTargetComponentToPreferredSize()
  {
    Dimension cPreferredSize = TARGET_COMPONENT.getPreferredSize();
    clipTargetComponent(cPreferredSize.width, cPreferredSize.height);
  }

  /**
  * Get the default print mode, defaults to use image.
  * @return The default print mode.
  */
  public static int getDefaultPrintMode() { return defaultPrintMode; }

  public int getFitScalingSupportCode()
  {
    if (this.TARGET_COMPONENT instanceof PageBreakAdjuster)
      return 3;
    return 1;
  }

  /**
  * Defined by the content alignability, see the other methods of
  * this interface.
  */
  public int getTargetComponentClipStartX() { return clipOrigin.x; }

  /**
  * Defined by the content alignability, see the other methods of
  * this interface.
  */
  public int getTargetComponentClipStartY() { return clipOrigin.y; }

  /**
  * Defined by the content alignability, see the other methods of
  * this interface.
  */
  public int getTargetComponentClipToHeight() { return clipSize.height; }

  /**
  * Defined by the content alignability, see the other methods of
  * this interface. In addition, they mean: if this width or height
  * value is ZERO, clipping isn't in use and you should ask the
  * component for its size!
  */
  public int getTargetComponentClipToWidth ()  { return clipSize.width; }

  public Dimension getTargetComponentPrintSize()
  {
    // When clipping is on, this returns the clipSize field itself, so changing the result changes
    // the clip.
    return (clipOrigin.x >= 0
            ? clipSize
            : TARGET_COMPONENT.getSize());
  }

  public boolean isBackgroundColorSupported() { return false; }

  /**
  * <p>If there is whitespace available, can this component be positioned
  * horizontally?</p>
  * <p>Default behavior is returning TRUE.</p>
  */
  public boolean isHorizontallyAlignable() { return true; }

  protected boolean isToPrintPageContentFrame() { return false; }

  public boolean isToPrintWithImage()
  {
    return (printMode == USE_IMAGE || printMode == USE_IMAGE_IF_MULTIPAGE
            ? false
            : super.isToPrintWithImage());
  }

  /**
   * Get a flag for possible use of native window decorations
   * @see jpdf.printer.GenericComponentPrinter#setToUseNativeWindowDecorations
   * @return true if native skin would be used
   */
  public static boolean isToUseNativeWindowDecorations()
  {
    return GenericComponentPrinter.useNativeWindowDecorations;
  }

  /**
  * <p>If there is whitespace available, can this component be positioned
  * vertically?</p>
  * <p>Default behavior is to return TRUE. Components that adjust their
  * page breaks return FALSE here!</p>
  */
  public boolean isVerticallyAlignable()
  {
    return !(this.TARGET_COMPONENT instanceof PageBreakAdjuster);
  }

  /**
  * Static shortcut for printing a generic component with default settings.
  * @param component The print target
  * @param resourceName A Resource name to identify this component to the user
  */
  public static void printComponent(Component component, String resourceName)
  {
    printComponent(component, resourceName, AttributeSetFactory.buildFromDefaultAttributeSet(true),
                   getDefaultPrintMode(), false, PrintCustomizationFacade.isStatusDisplayedByDefault(), false);
  }

  /**
  * Static shortcut for printing a generic component, titled after the component.
  * @param component The print target
  * @param attrSet Page Attributes
  */
  public static void printComponent(Component component, PrintRequestAttributeSet attrSet)
  {
    String str = getTitleForComponent(component);
    printComponent(component, str, attrSet, getDefaultPrintMode(), false,
                   PrintCustomizationFacade.isStatusDisplayedByDefault(), false);
  }

  /**
  * Static shortcut for printing a generic component with Printer dialog.
  * @param component The print target
  * @param resourceName A Resource name to identify this component to the user
  * @param attrSet Page Attributes
  */
  public static void printComponent(Component component, String resourceName, PrintRequestAttributeSet attrSet)
  {
    printComponent(component, resourceName, attrSet, getDefaultPrintMode(), true,
                   PrintCustomizationFacade.isStatusDisplayedByDefault(), false);
  }

  /**
  * Static shortcut for printing a generic component without Printer dialog.
  * @param component The print target
  * @param resourceName A Resource name to identify this component to the user
  * @param attrSet DocumentAttributeSet
  * @param printMode Print Mode, one of USE_IMAGE, DONT_USE_IMAGE or USE_IMAGE_IF_MULTIPAGE
  * @param displayPrintStatus True if a Print Progress Dialog should be displayed
  * @param preloadMedia Passed on to the PrintManager
  **/
  public static void printComponent(Component component, String resourceName, PrintRequestAttributeSet attrSet, int printMode, boolean displayPrintStatus, boolean preloadMedia)
  {
    // This variant never shows a printer dialog.
    GenericComponentPrinter componentPrinter = null;
    // A component that is itself Printable goes straight to PrintManager, and resourceName and
    // printMode are then unused.
    if (component instanceof Printable) {
      PrintManager.printPrintable((Printable)component, attrSet, null, null, false, displayPrintStatus, preloadMedia);
    } else {
      componentPrinter = new GenericComponentPrinter(component, resourceName, printMode);
      if (attrSet != null) {
        componentPrinter.setAttributeSet(attrSet);
      }
      PrintManager.printPrintable(componentPrinter, attrSet, null, null, false, displayPrintStatus, preloadMedia);
    }
  }

  /**
  * Static shortcut for printing a generic component.
  * @param component The print target
  * @param resourceName A Resource name to identify this component to the user
  * @param attrSet DocumentAttributeSet
  * @param printMode Print Mode, one of USE_IMAGE, DONT_USE_IMAGE or USE_IMAGE_IF_MULTIPAGE
  * @param useDialog True if a Printer Dialog should be displayed
  * @param displayPrintStatus True if a Print Progress Dialog should be displayed
  * @param preloadMedia Passed on to the PrintManager
  **/
  public static void printComponent(Component component, String resourceName, PrintRequestAttributeSet attrSet, int printMode, boolean useDialog, boolean displayPrintStatus, boolean preloadMedia)
  {
    GenericComponentPrinter componentPrinter = null;
    if (component instanceof Printable) {
      PrintManager.printPrintable((Printable)component, attrSet, null, null, useDialog, displayPrintStatus, preloadMedia);
    } else {
      componentPrinter = new GenericComponentPrinter(component, resourceName, printMode);
      if (attrSet != null) {
        componentPrinter.setAttributeSet(attrSet);
      }
      PrintManager.printPrintable(componentPrinter, attrSet, null, null, useDialog, displayPrintStatus, preloadMedia);
    }
  }

  /**
  * Set the default print mode for all GenericComponentPrinters created
  * without an explicit print mode.
  * @param defaultMode USE_IMAGE, DONT_USE_IMAGE or USE_IMAGE_IF_MULTIPAGE
  */
  public static void setDefaultPrintMode(int defaultMode)
  {
    // Only the three defined modes are accepted. The value is read at construction, so printers
    // that already exist keep their mode.
    if (defaultMode != USE_IMAGE &&
        defaultMode != DONT_USE_IMAGE &&
        defaultMode != USE_IMAGE_IF_MULTIPAGE)
    {
      throw new IllegalArgumentException("Invalid Print Mode: " + defaultMode);
    }
    GenericComponentPrinter.defaultPrintMode = defaultMode;
  }

  /**
   * Setting this parameter causes the system LookAndFeel to be used
   * for the decorations of printed windows.
   *
   * @see jpdf.printer.GenericComponentPrinter#isToUseNativeWindowDecorations
   * @param flag A flag for possible use of native window decorations
   */
  public static void setToUseNativeWindowDecorations(boolean flag)
  {
    GenericComponentPrinter.useNativeWindowDecorations = flag;
  }

  /**
   * Wrapper around the ``adjustCandidatePageBreakOffset'' of a
   * {@link PageBreakAdjuster}.
   *
   * @param component The print target component
   * @param pageRow The page where to start the page content (first breaks with 0)
   * @param pageContentHeight The current height to draw the content to
   * @param scale The scale factor in use
   * @param rowHeight The available space for contents on the page
   * @return the offset reported by the adjuster, or 0
   */
  protected int adjustCandidatePageBreakOffset(Component component, int pageRow, int pageContentHeight, float scale, int rowHeight)
  {
    int result = 0;
    if (component instanceof PageBreakAdjuster) {
      result = ((PageBreakAdjuster)component).adjustCandidatePageBreakOffset(pageRow, pageContentHeight, scale, rowHeight);
    }
    return  result;
  }

  /**
  * Compute the amount of pages needed.
  * @param dimension A dimension where width and height are set to the pages
  *            needed to print this component.
  */
  protected void computePageGridSize(PageFormat pageFormat, AttributeSet attributeSet, float scale, Dimension dimension)
  {
    ContinuationText cText = getContinuationText();
    int step = -1;
    int pageWidth = 0;
    int max       = 0;
    int pageHeight   = 0;
    int candidate = 0;
    int pageHeightOffset = 0;
    int componentWidth = 0;
    int componentHeight = 0;
    int pagesWide = 1;
    Dimension size = getTargetComponentPrintSize();
    // A missing or empty print size is treated as 1 x 1 so the page grid still gets one page.
    if (size.width <= 0 || size.height <= 0) {
      // avoid a zero sized component
      componentWidth = 1;
      componentHeight = 1;
    } else {
      componentWidth  = (int)(size.width * scale + 0.5f);
      componentHeight = (int)(size.height * scale + 0.5f);
    }
    pageWidth = PageDecorationUtility.computeAvailablePageWidth(pageFormat, attributeSet, DECORATION_OPTIONS, 0);
    if (componentWidth > pageWidth && getPrintFlag() != 1) {
      // Rounds the page count up. For example, 1000 / 400 = 2.5, plus 0.999 gives 3 columns. With
      // print flag 1 the width is never split across pages.
      pagesWide = (int)(((float)componentWidth / pageWidth) + 0.999f);
    }
    int totalWidth = pageWidth * pagesWide;
    boolean done = (componentHeight <= 0);
    PRINT_PARAM_HOLDER.scaleFactor = scale;
    PRINT_PARAM_HOLDER.pageNo = getDisplayPageNumberOffset();
    // Each pass adds one page row. The page number advances first, so decorations whose height
    // depends on the page number are measured for the right page.
    while(!done)
    {
      ++step;
      ++PRINT_PARAM_HOLDER.pageNo;
      pageHeight = PageDecorationUtility.computeAvailablePageHeight(pageFormat, attributeSet, DECORATION_OPTIONS, PRINT_PARAM_HOLDER);
      if (step == 0) {
        pageHeight -= getEmptySpaceAtFirstPageTop();
      } else if (cText != null) {
        pageHeight -= cText.getHeight();
      }
      // max is the running bottom of the content, in scaled points. After the loop, pageBreaks[i]
      // holds the cumulative offset where row i ends.
      max += pageHeight;
      done = (max >= componentHeight);
      if (!done) {
        // The adjuster answers in unscaled component units, so a positive result is scaled before
        // use. Zero or negative results leave the break where it fell.
        candidate = adjustCandidatePageBreakOffset(TARGET_COMPONENT, step, max, scale, pageHeight);
        if (candidate > 0) {
          // translate  the candidate into the scale
          candidate = (int)(candidate * scale + 0.5f);
          // A break may not leave less than 72 points (one inch) of content on a page. For
          // example, with pageHeight 700 and a scaled candidate of 680, only 20 would remain, so
          // the candidate becomes 628 and 72 points stay. The first page is exempt when it has
          // empty space at its top.
          if ((pageHeight - candidate) < 72) {
            if ((step > 0) || getEmptySpaceAtFirstPageTop() == 0) {
              // keep at least 72 points of content on the page
              candidate = (pageHeight > 72
                           ? pageHeight - 72
                           : 0);
            }
          }
          max -= candidate;
        }
      }
      if (step >= pageBreaks.length) {
        // need to grow
        pageBreaks = growArray(pageBreaks, componentHeight, max);
      }
      pageBreaks[step] = max;
    }
    // The last break is forced to the exact content height, dropping whatever the final page could
    // still hold.
    pageBreaks[step] = componentHeight;
    pageHeightOffset = pageBreaks[step];
    if (step > 0) {
      pageHeightOffset -= pageBreaks[step-1];
    }
    // Example: breaks 700 and 1100 with pageHeight 700 give a last-page share of 400, leaving 300
    // points empty at the bottom.
    this.setEmptySpaceAtLastPageBottom(pageHeight - pageHeightOffset);
    EXTRA_SPACE.width = totalWidth - componentWidth;
    if (EXTRA_SPACE.width < 0) {
      // happens if just one page, wider than the content left after decorations
      EXTRA_SPACE.width = 0;
    }
    // This is never negative after the loop, because the loop ends only when max reaches
    // componentHeight. Alignment spreads this space.
    EXTRA_SPACE.height  = max    - componentHeight;
    dimension.width = pagesWide;
    dimension.height   = step + 1;
  }

  /**
  * Create an image of a part of the component for printing.
  * @param g The graphics context whose device configuration is used
  * @param scale Scale factor
  * @param offsetY Page row
  * @param offsetX Page column
  * @param pageFrameXOffset Left position on the component
  * @param pageFrameYOffset Top position on the component
  * @param width Width of the image
  * @param height Height of the image
  * @param printFrame True if a content frame should be printed
  * @return Image This buffered image
  */
  protected Image createComponentImage(Graphics2D g, float scale, int offsetY, int offsetX, int pageFrameXOffset, int pageFrameYOffset, int width, int height, boolean printFrame)
  {
    GraphicsConfiguration config = g.getDeviceConfiguration();
    Dimension size = getTargetComponentPrintSize();
    boolean clip = (clipOrigin.x >= 0);

    float imageScaleFactor = getEffectiveImageScaleFactor();
    // The first column gets one extra pixel column, and the content is shifted right by one to
    // fill it.
    int startOffset = (offsetX == 0 ? 1 : 0);

    // Four extra pixels are reserved for the content frame. The content clip below excludes them,
    // and the clip is cleared again before the frame is drawn.
    if (printFrame)
    {
      // room for the content frame
      width += 4;
      height += 4;
    }
    width += startOffset;
    BufferedImage image = config.createCompatibleImage((int)(width * imageScaleFactor), (int)(height * imageScaleFactor));
    // From here g is the image's own graphics. The caller's context is used only for its device
    // configuration, and only the image graphics is disposed.
    g = (Graphics2D)image.getGraphics();
    if (imageScaleFactor != 1.0f) g.scale(imageScaleFactor, imageScaleFactor);
    // Fills with white so areas the component leaves unpainted print as white.
    g.setColor(Color.white);
    g.fillRect(0, 0, width, height);
    if (printFrame) g.clipRect(0,0,width-4,height-4);
    try
    {
      g = prepareScalableGraphics(g);
      // The scale comes first, then the window decoration, then the clip translation, and finally
      // the page offset. Reordering these steps misplaces the content.
      if (scale != 1.0f)
      {
        g.scale(scale, scale);
      }
      if (WINDOW_DECORATION_INTERNAL_FRAME != null)
      {
        WINDOW_DECORATION_INTERNAL_FRAME.paint(g);
      }
      if (clip)
      {
        g.translate(-clipOrigin.x, -clipOrigin.y);
        g.clipRect(clipOrigin.x, clipOrigin.y, clipSize.width, clipSize.height);
      }
      g.translate(-pageFrameXOffset + startOffset, -pageFrameYOffset);
      printTargetComponent(g, false);
    }
    catch (Exception ex)
    {
      // A failure while painting is handed to PrintManager, and the partly drawn image is still
      // returned.
      PrintManager.handleException(ex);
    }
    if (printFrame)
    {
      g.setClip(null);
      g.setColor(Color.black);
      if (clip)
      {
        g.drawRect(clipOrigin.x, clipOrigin.y,
                   clipSize.width, clipSize.height);

      }
      else
      {
        g.drawRect(0, 0, size.width, size.height);
      }
    }
    g.dispose();

    return image;
  }

  /**
  * Draw the content through a cached image.
  * @param g The graphics context for the draw operation.
  * @param pageBorder The content rectangle of this page
  * @param width Scaled component width
  * @param height Scaled component height
  * @param scale Scale factor
  * @param dim Dimension (first value is width = pages wide)
  * @param offsetY Page row
  * @param offsetX Page column
  * @param alignmentFactorX 0 to 1. X-Position on page. 0 is left/top, 1 is right/bottom
  * @param alignmentFactorY 0 to 1. Y-Position on page. 0 is left/top, 1 is right/bottom
  * @param printFrame True if a content frame should be printed
  */
  protected void drawComponentImage(Graphics2D g, Rectangle pageBorder, int width, int height, float scale, Dimension dim, int offsetY, int offsetX, float alignmentFactorX, float alignmentFactorY, boolean printFrame)
  {
    Image image;
    Dimension size = getTargetComponentPrintSize();
    float imageScaleFactor = getEffectiveImageScaleFactor();
    int px = 0;
    int py = 0;
    int extraX = (int)(EXTRA_SPACE.width * alignmentFactorX);
    int extraY = (int)(EXTRA_SPACE.height * alignmentFactorY);
    int actualWidth = size.width;
    if (scale != 1.0f)
    {
      actualWidth = (int)(actualWidth * scale + 0.99f);
    }
    // All positions here are in scaled points. px and py are divided by scale below to become
    // component coordinates. For example, py 400 at scale 0.5 starts the slice at component y 800.
    int availWidth = actualWidth - pageBorder.width * offsetX;
    int availHeight = pageBreaks[offsetY];
    if (offsetY > 0)
    {
      availHeight -= pageBreaks[offsetY - 1];
    }
    // The first column is pushed right by extraX, so it holds that much less content. Later
    // columns gain it back, and their source offset shifts left by the same amount.
    if (offsetX == 0)
    {
      if (offsetX < PAGE_GRID_SIZE.width - 1)
      {
        availWidth -= extraX;
      }
    }
    else
    {
      availWidth += extraX;
    }
    if (offsetY == 0)
    {
      if (offsetY < PAGE_GRID_SIZE.height - 1)
      {
        availHeight -= extraY;
      }
    }
    else
    {
      availHeight += extraY;
    }
    int useWidth = Math.min(availWidth, pageBorder.width);
    int useHeight = Math.min(availHeight, pageBorder.height);
    px = pageBorder.width * offsetX;
    if (offsetY > 0)
    {
      py = pageBreaks[offsetY - 1];
    }
    if (offsetX > 0)
    {
      px -= extraX;
    }
    if (offsetY > 0)
    {
      py -= extraY;
    }
    if (scale != 1.0f)
    {
      px = (int)(px / scale);
      py = (int)(py / scale);
    }

    image = createComponentImage(g, scale, offsetY, offsetX, px, py, useWidth, useHeight, printFrame);

    if (offsetX == 0)
    {
      g.translate(extraX, 0);
    }
    if (offsetY == 0)
    {
      g.translate(0, extraY);
    }
    g.translate(pageBorder.x, pageBorder.y);
    // The image was rendered imageScaleFactor times larger. Drawing it at the inverse scale
    // restores page size, so a factor of 2 draws at 0.5.
    if (imageScaleFactor != 1.0f)
    {
      imageScaleFactor = 1.0f / imageScaleFactor;
      g.scale(imageScaleFactor, imageScaleFactor);
    }
    g.drawImage(image, 0, 0, null);
  }

  /**
   * Return the ACTUAL height of a component on a specific page,
   * as computed by the page break calculation.
   *
   * @param pageRow Which page does it take place on
   * @return number of points used on that page
   */
  protected int getComponentHeightOnPage(int pageRow)
  {
    int result = 0;
    // Rows outside the computed grid report 0.
    if ((pageRow >= 0) && (pageRow < this.PAGE_GRID_SIZE.height)) {
      result = pageRow == 0
               ? this.pageBreaks[0]
               : this.pageBreaks[pageRow] - this.pageBreaks[pageRow - 1];
    }
    return result;
  }

  protected boolean isBorderSupported() { return false; }

  protected void paintComponent(Graphics2D g, Rectangle pageFrameRectangle, int width, int height, float scale, Dimension dim, int offsetY, int offsetX, float alignmentFactorX, float alignmentFactorY, boolean printFrame)
  {
    // limit the clip to this page's share of the component
    if (offsetY < dim.height - 1)
    {
      // Clips to this row's share of the component. With breaks 700 and 1400, row 0 gets 701 and
      // row 1 gets 1401 - 701 = 700. The last row keeps the full content height.
      pageFrameRectangle.height = pageBreaks[offsetY];
      pageFrameRectangle.height++;
      if (offsetY > 0)
      {
        pageFrameRectangle.height -= pageBreaks[offsetY - 1] + 1;
      }
    }
    g.clip(pageFrameRectangle);
    // Offset to the current page bound
    int px = pageFrameRectangle.x - pageFrameRectangle.width * offsetX;
    int py = pageFrameRectangle.y;
    if (offsetY > 0)
    {
      // Shifts up by the previous break plus one, so component offset break+1 lands at the page
      // top.
      py -= pageBreaks[offsetY - 1] + 1;
    }
    // An alignment factor of 0 still leaves a 1-point margin. Otherwise the share of the extra
    // space given by the factor is used.
    int gX = px + (alignmentFactorX == 0.0f ? 1 : (int)(EXTRA_SPACE.width * alignmentFactorX));
    int gY = py + (alignmentFactorY == 0.0f ? 1 : (int)(EXTRA_SPACE.height * alignmentFactorY));
    g.translate(gX, gY);

    if (scale != 1.0f)
    {
      g.scale(scale, scale);
    }
    if (WINDOW_DECORATION_INTERNAL_FRAME != null)
    {
      WINDOW_DECORATION_INTERNAL_FRAME.paint(g);
    }
    if (clipOrigin.x >= 0)
    {
      g.translate(-clipOrigin.x, -clipOrigin.y);
      g.clipRect(clipOrigin.x, clipOrigin.y, clipSize.width, clipSize.height);
    }
    printTargetComponent(g, false);
    // Undoes the clip translation so drawPageFrames works in the page-aligned, scaled coordinates.
    if (clipOrigin.x >= 0)
    {
      g.translate(clipOrigin.x, clipOrigin.y);
    }
    drawPageFrames(g, gX, gY, scale, pageFrameRectangle, false);
  }

  /**
  * Gets a Graphics2D instance that is prepared as a rendering target for this component.
  * @param g the Graphics2D which is in use.
  * @return a Graphics2D instance that is prepared as a rendering target for this component.
  */
  protected Graphics2D prepareScalableGraphics(Graphics2D g)
  {
    return new EllipsisEliminatorGraphics2DWrapper(g);
  }

  /**
  * Print the Target Component on one page, either through a cached image
  * or by painting it directly to g.
  * @param g The graphics context for the draw operation.
  * @param pageRow Page row
  * @param pageColumn Page column
  * @param attrSet Page Attributes
  * @param scale Scale factor
  */
  protected void printTargetComponent(Graphics2D g, int pageRow, int pageColumn, AttributeSet attrSet, float scale)
  {
    // This is DECORATION_OPTIONS.pageContentRectangle itself, so the y shift here and the height
    // change in paintComponent alter that shared rectangle.
    Rectangle pageBorder = DECORATION_OPTIONS.pageContentRectangle;
    float alignmentFactorX = 0;
    float alignmentFactorY = 0;
    Dimension pageGridSize = PAGE_GRID_SIZE;
    // USE_IMAGE_IF_MULTIPAGE uses an image only when the grid has more than one page. USE_IMAGE
    // always uses one and DONT_USE_IMAGE never does.
    boolean useImage = (this.printMode == USE_IMAGE_IF_MULTIPAGE
                        ? (pageGridSize.width * pageGridSize.height > 1)
                        : (this.printMode == USE_IMAGE) );
    // The image path is taken only for printer graphics. Any other target is painted directly.
    boolean printingToPrinter = (g instanceof PrinterGraphics);
    boolean printFrame = isToPrintContentFrame();
    Dimension size = getTargetComponentPrintSize();
    int width = (int)(size.width * scale + 0.5f);
    int height = (int)(size.height * scale + 0.5f);

    if (isHorizontallyAlignable())
    {
      alignmentFactorX = AlignmentFactorHorizontal.getAlignmentFactor(attrSet);
    }
    // Targets that adjust their own page breaks are never shifted vertically, so alignmentFactorY
    // stays 0 for them.
    if (isVerticallyAlignable())
    {
      alignmentFactorY = AlignmentFactorVertical.getAlignmentFactor(attrSet);
    }
    if (pageRow == 0)
    {
      pageBorder.y += getEmptySpaceAtFirstPageTop();
    }
    else
    {
      drawContinuationText(g, pageBorder);
    }

    if (useImage && printingToPrinter)
    {
      drawComponentImage(g, pageBorder, width, height, scale, PAGE_GRID_SIZE, pageRow, pageColumn, alignmentFactorX, alignmentFactorY, printFrame);
    }
    else
    {
      paintComponent(prepareScalableGraphics(g), pageBorder, width, height, scale, PAGE_GRID_SIZE, pageRow, pageColumn, alignmentFactorX, alignmentFactorY, printFrame);
    }
  }

  final float getEffectiveImageScaleFactor()
  {
    PrintWithImageOptions imageOptions = getPrintWithImageOptions();
    return (imageOptions != null
            ? imageOptions.getImageScaleFactor()
            : 1.0f);
  }

  private JInternalFrame createDecorationFrame(Component component)
  {
    boolean windowSwapNeeded = false;
    JInternalFrame frame = null;

    // The frame is built under the window look and feel so its UI delegates come from it. The
    // original is restored only if the swap took place.
    if (this.windowLookAndFeel != null)
      windowSwapNeeded = setLookAndFeelQuietly(this.windowLookAndFeel);

    // Undecorated frames and dialogs, and all other Window types, get no decoration frame, so null
    // here means none is painted.
    if (component instanceof JFrame)
    {
      if (!((JFrame)component).isUndecorated())
        frame = new DecorationFrame((JFrame)component);
    }
    else if (component instanceof JDialog)
    {
      if (!((JDialog)component).isUndecorated())
        frame = new DecorationFrame((JDialog)component);
    }
    // other windows get no decoration frame

    if (windowSwapNeeded)
      setLookAndFeelQuietly(this.originalLookAndFeel);

    return  frame;
  }

  private static LookAndFeel loadSystemLookAndFeel()
  {
    LookAndFeel currentLookAndFeel = UIManager.getLookAndFeel();
    LookAndFeel result = null;

    // Returns null when the current look and feel is already native or the system one cannot be
    // loaded. In both cases no swap happens.
    if (!currentLookAndFeel.isNativeLookAndFeel())
    {
      Class cls = null;
      try
      {
        ClassLoader cLoader = GenericComponentPrinter.class.getClassLoader();
        cls = cLoader.loadClass(UIManager.getSystemLookAndFeelClassName());
        result = (LookAndFeel)cls.newInstance();
      }
      catch (Throwable t)
      {
        // no system look and feel available -> result stays null
      }
    }
    return  result;
  }

  private static boolean setLookAndFeelQuietly(LookAndFeel lookAndFeel)
  {
    boolean result = false;

    try
    {
      UIManager.setLookAndFeel(lookAndFeel);
      result = true;
    }
    catch (Exception ex)
    {
      // no problem -> result will stay false
    }
    return result;
  }

}
