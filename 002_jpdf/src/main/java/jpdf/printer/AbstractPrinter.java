package jpdf.printer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.ability.PrintTimeUpdateable;
import jpdf.ability.Titled;
import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.AlignmentFactorVertical;
import jpdf.attribute.ContentFrame;
import jpdf.attribute.HeaderFooterDateFormat;
import jpdf.attribute.HeaderFooterTimeFormat;
import jpdf.attribute.PageContentFrame;
import jpdf.diagnostics.JpdfNotEnoughPageSpaceException;
import jpdf.manage.PrintJobAdministrator;
import jpdf.manage.PrintManager;
import jpdf.manage.PrintParameterHolder;
import jpdf.printable.AttributeSetPrintable;
import jpdf.printable.ValidatingPrintable;
import jpdf.printer.observer.PrinterEvent;
import jpdf.printer.observer.PrinterEventType;
import jpdf.printer.observer.PrinterObserver;
import jpdf.utility.PageDecorationUtility;
import jpdf.wrap.graphics.NoDrawGraphics2DWrapper;

import sun.print.ProxyGraphics2D;

public abstract class AbstractPrinter implements PrintTimeUpdateable, Titled, AttributeSetPrintable, ValidatingPrintable {

 public static final boolean RUNNING_VM_1_4 = false;
 // Constants
 public static final int UNKNOWN_PAGE_COUNT = -1;
 public static final String NAME_MARKER = "[-N-]";

 // Options for printing via an image
 public static class PrintWithImageOptions {
  public static final int LOW_RES = 1;
  public static final int HIGH_RES = 2;
  public static final int VERY_HIGH_RES = 3;
  private final int resolutionCode;


  /**
   * Constructor for the PrintWithImageOptions Object
   *
   * @param resolutionCode One of LOW_RES, HIGH_RES or VERY_HIGH_RES.
   */
  public PrintWithImageOptions(int resolutionCode) {
   // Only the three resolution constants are accepted.
   if ((resolutionCode != LOW_RES)
           && (resolutionCode != HIGH_RES)
           && (resolutionCode != VERY_HIGH_RES)) {
    throw new IllegalArgumentException("Invalid Image Resolution Code: "
            + resolutionCode);
   }
   this.resolutionCode = resolutionCode;
  }


  /**
   * @return the Image Resolution Code
   */
  public int getImageResolutionCode() {
   return resolutionCode;
  }


  /**
   * Gets the ImageScaleFactor attribute of the PrintWithImageOptions object
   *
   * @return The ImageScaleFactor value
   */
  public float getImageScaleFactor() {
   // The scale factor equals the code, giving 1, 2 or 3.
   return getImageResolutionCode();
  }
 }

 private static boolean debugPrinting = false;


 protected final PrintParameterHolder PRINT_PARAM_HOLDER;
 protected final PageDecorationUtility.DecorationOptions DECORATION_OPTIONS = new PageDecorationUtility.DecorationOptions();
 private final ArrayList observers = new ArrayList(4);
 private PrintRequestAttributeSet attributeSet = null;
 private PrintWithImageOptions printWithImageOptions = null;
 private PrintCustomizer printCustomizer = null;
 private boolean toPrintContentFrame = false;
 private boolean toPrintPageContentFrame = false;
 private boolean toPrintPageDecorations = true;
 private int displayPageNumberOffset = 0;
 private int displayPageCount = UNKNOWN_PAGE_COUNT;


 /**
  * Constructor for the AbstractPrinter object
  *
  * @param title The title of the print job.
  */
 public AbstractPrinter(String title) {
  this(title, PrintManager.getDefaultPrintAttributes());
 }


 /**
  * Constructor for the AbstractPrinter object
  *
  * @param title      The title of the print job.
  * @param attributes The attribute set for printing.
  */
 public AbstractPrinter(String title, AttributeSet attributes) {
  // createPrintParameterHolder runs during this constructor, before any subclass field
  // initializers. An override must not rely on its own fields.
  PRINT_PARAM_HOLDER = createPrintParameterHolder();
  // A null attribute set is accepted and leaves the attribute set unset. Any other type is
  // rejected before the date and title are stored.
  if ((attributes != null)
          && (!(attributes instanceof PrintRequestAttributeSet)))
   throw new IllegalArgumentException(
           "The Attribute Set must be an instance of javax.print.attribute.PrintRequestAttributeSet.");

  PRINT_PARAM_HOLDER.date = new Date();
  // A null title is stored as an empty string.
  PRINT_PARAM_HOLDER.title = ((title != null) ? title : "");

  if (attributes != null) {
   setAttributeSet((PrintRequestAttributeSet) attributes);
  }
 }


 /**
  * Adds a PrinterObserver to the receiving printer.
  *
  * @param observer The PrinterObserver to add.
  */
 public void addObserver(PrinterObserver observer) {
  if (observer == null)
   return;
  // Duplicates are ignored, so each observer is notified once per event.
  if (this.observers.contains(observer))
   return;
  observers.add(observer);
 }


 /**
  * This method is public because it needs to be called from within other print
  * classes.
  */
 public void broadcastEventToObservers(PrinterEventType type,
                                       Graphics2D g2,
                                       PageFormat pf,
                                       int pageIndex,
                                       float scaleFactor) {
  // No event object is built when nobody is listening.
  if (observers.size() == 0) {
   return;
  }

  PrinterEvent printerEvent = new PrinterEvent(type, this, g2, pf,
          pageIndex, scaleFactor);
  PrinterObserver printerObserver;
  // Size is re-read on each pass, so an observer added during the broadcast is also called.
  ArrayList tmpList = observers;
  for (int i = 0; i < tmpList.size(); i++) {
   (printerObserver = (PrinterObserver) tmpList.get(i)).printerEventOccurred(printerEvent);
  }
 }


 public static void drawPoint(Graphics2D g2, Point point) {
  // A 5 by 5 square centered on the point.
  g2.fillRect(point.x - 2, point.y - 2, 5, 5);
 }


 public static void drawShapes(Graphics2D g2, Shape[] intersectShape) {
  if (intersectShape == null) {
   return;
  }
  for (int i = 0; i < intersectShape.length; i++) {
   if (intersectShape[i] != null) {
    g2.draw(intersectShape[i]);
   }
  }
 }


 // ================ Get/Sets ===============


 /**
  * Gets the Attributes of the AbstractPrinter
  *
  * @return The PrintRequestAttributeSet value
  */
 public PrintRequestAttributeSet getAttributeSet() {
  return this.attributeSet;
 }


 /**
  * Gets the DisplayPageCount attribute of the AbstractPrinter object.
  *
  * @return The DisplayPageCount value.
  */
 public int getDisplayPageCount() {
  // When no display count is set this falls back to getPageCount, which here also returns
  // UNKNOWN_PAGE_COUNT.
  if (this.displayPageCount == UNKNOWN_PAGE_COUNT) {
   return getPageCount();
  }
  return this.displayPageCount;
 }


 /**
  * Gets the DisplayPageNumberOffset attribute of the AbstractPrinter object.
  *
  * @return The DisplayPageNumberOffset value.
  */
 public int getDisplayPageNumberOffset() {
  return this.displayPageNumberOffset;
 }


 /**
  * Gets the page count; unknown unless overridden.
  *
  * @return The PageCount value.
  */
 public int getPageCount() {
  return UNKNOWN_PAGE_COUNT;
 }


 /**
  * Gets the PrintCustomizer attribute of the AbstractPrinter object.
  *
  * @return The PrintCustomizer value.
  */
 public PrintCustomizer getPrintCustomizer() {
  return this.printCustomizer;
 }


 /**
  * Gets the PrintWithImageOptions attribute of the AbstractPrinter object.
  *
  * @return The PrintWithImageOptions value.
  */
 public PrintWithImageOptions getPrintWithImageOptions() {
  return this.printWithImageOptions;
 }


 /**
  * Gets the title of the receiving AbstractPrinter.
  *
  * @return The title value.
  */
 public String getTitle() {
  return this.PRINT_PARAM_HOLDER.title;
 }


 /**
  * Gets the PrintDebugging attribute of the AbstractPrinter class.
  *
  * @return The PrintDebugging value.
  */
 public static boolean isToDebugPrinting() {
  return debugPrinting;
 }


 /**
  * Gets the PrintWithImage attribute of the AbstractPrinter object.
  *
  * @return The PrintWithImage value.
  */
 public boolean isToPrintWithImage() {
  if (getPrintWithImageOptions() != null)
   return true;
  else
   return false;
 }


 /**
  * Removes the specified Printer Observer from the receiving AbstractPrinter.
  *
  * @param observer The Printer Observer to be removed.
  */
 public void removeObserver(PrinterObserver observer) {
  observers.remove(observer);
 }


 public static String replaceNameMarker(String source, String value) {
  // Every occurrence of NAME_MARKER in source is replaced.
  return PrintParameterHolder.replaceAll(source, NAME_MARKER, value);
 }


 /**
  * Sets the attributes attribute of the AbstractPrinter object.
  *
  * @param attributeSet The new Attributes value.
  */
 public void setAttributeSet(PrintRequestAttributeSet attributeSet) {
  this.attributeSet = attributeSet;
 }


 /**
  * Sets the DisplayPageCount attribute of the AbstractPrinter object.
  *
  * @param count The new DisplayPageCount value.
  */
 public void setDisplayPageCount(int count) {
  this.displayPageCount = count;
 }


 /**
  * Sets the DisplayPageNumberOffset attribute of the AbstractPrinter object.
  *
  * @param offset The new DisplayPageNumberOffset value.
  */
 public void setDisplayPageNumberOffset(int offset) {
  this.displayPageNumberOffset = offset;
 }


 public void setMinimumOffsets(int value) {
  // The chained assignment gives all four offsets the same value.
  this.DECORATION_OPTIONS.minimumOffsets.top =
          this.DECORATION_OPTIONS.minimumOffsets.left =
          this.DECORATION_OPTIONS.minimumOffsets.bottom =
          this.DECORATION_OPTIONS.minimumOffsets.right = value;
 }


 public void setMinimumOffsets(int topOffset,
                               int leftOffset,
                               int bottomOffset,
                               int rightOffset) {
  this.DECORATION_OPTIONS.minimumOffsets.top = topOffset;
  this.DECORATION_OPTIONS.minimumOffsets.left = leftOffset;
  this.DECORATION_OPTIONS.minimumOffsets.bottom = bottomOffset;
  this.DECORATION_OPTIONS.minimumOffsets.right = rightOffset;
 }


 /**
  * Sets the PrintCustomizer attribute of the AbstractPrinter object.
  *
  * @param printCustomizer The new PrintCustomizer value.
  */
 public void setPrintCustomizer(PrintCustomizer printCustomizer) {
  this.printCustomizer = printCustomizer;
 }


 /**
  * Sets the PrintDebugging attribute of the AbstractPrinter class.
  *
  * @param printDebugging The new PrintDebugging value.
  */
 public static void setToDebugPrinting(boolean printDebugging) {
  AbstractPrinter.debugPrinting = printDebugging;
 }


 /**
  * Sets the PrintWithImage attribute of the AbstractPrinter object.
  *
  * @param imageResolutionCode The new PrintWithImage value.
  */
 public void setToPrintWithImage(int imageResolutionCode) {
  setToPrintWithImage(new PrintWithImageOptions(imageResolutionCode));
 }


 /**
  * Sets the PrintWithImageOptions attribute of the AbstractPrinter object.
  *
  * @param options The new PrintWithImageOptions value.
  */
 public void setToPrintWithImage(PrintWithImageOptions options) {
  this.printWithImageOptions = options;
 }


 public static void undoShiftAndScale(int xShift, int yShift, float scale,
                                      Rectangle r) {
  r.x -= xShift;
  r.y -= yShift;
  if (scale != 1.0f) {
   // Compound division by a float truncates back to int, so r.x 25 with scale 2 becomes 12. The
   // shift is subtracted before dividing, so xShift and yShift are in unscaled units.
   r.x /= scale;
   r.y /= scale;
   r.width /= scale;
   r.height /= scale;
  }
 }


 public void updatePrintTime() {
  // The date is first set in the constructor. This replaces it with the current time.
  PRINT_PARAM_HOLDER.date = new Date();
 }


 public void updatePrintTime(Date time) {
  PRINT_PARAM_HOLDER.date = time;
 }


 /**
  * Checks that the page format leaves enough room for content.
  *
  * @exception JpdfNotEnoughPageSpaceException if the available space is too small
  */
 public void validate(PageFormat pf)
         throws JpdfNotEnoughPageSpaceException {
  // Small page formats get a smaller minimum size
  int minimumWidth = (pf.getWidth() < 200.0d
          || pf.getHeight() < 200.0d ?
          32 : 100);
  // The same minimum applies to both width and height. It is 32 when either page side is under
  // 200, otherwise 100, so a 612 by 792 page needs at least 100 each way.
  if (pf.getImageableWidth() < minimumWidth
          || pf.getImageableHeight() < minimumWidth) {
   // The imageable area is too small
   throw new JpdfNotEnoughPageSpaceException();
  }

  // The imageable area is large enough; now verify whether there is enough room to print page headers and footers
  Dimension maxSpace = null;
  {
   // Space is measured for page 1 with no display offset added. pageNo is left at 1 afterwards.
   this.PRINT_PARAM_HOLDER.pageNo = 1;
   maxSpace = PageDecorationUtility.computeAvailablePageSpace(pf, getAttributeSet(), this.DECORATION_OPTIONS, this.PRINT_PARAM_HOLDER);
  }
  // The space left after headers and footers must meet the same minimum as the imageable area.
  if (maxSpace.width < minimumWidth || maxSpace.height < minimumWidth) {
   throw new JpdfNotEnoughPageSpaceException();
  }
 }


 protected static Point computeAlignedContentStartPoint(Graphics2D g2,
                                                        int fullWidth,
                                                        int fullHeight,
                                                        AttributeSet attributes,
                                                        float scaleFactor) {
  Point startPoint = new Point();
  // A clip must be set on g2. getClipBounds returns null when there is none, and the x and y lines
  // would then throw.
  Rectangle clipBounds = g2.getClipBounds();
  float alignFactor;
  // A positive factor places the content inside the clip. For example, with factor 0.5, clip width
  // 500 and fullWidth 300, x is clip.x + 100. Content wider than the clip gives a negative offset.
  if ((alignFactor = AlignmentFactorHorizontal.getAlignmentFactor(attributes)) > 0.0f) {
   startPoint.x =
           clipBounds.x + (int) ((clipBounds.width - fullWidth) * alignFactor);
  } else {
   // Without alignment the margin is 3 at scale 1 or more. Below 1 it is divided by the scale, so
   // 0.5 gives 6.
   if (scaleFactor >= 1) {
    startPoint.x = clipBounds.x + 3;
   } else {
    startPoint.x =
            clipBounds.x + (int) (((float) 3) / scaleFactor);
   }

  }
  if ((alignFactor = AlignmentFactorVertical.getAlignmentFactor(attributes)) > 0.0f) {
   startPoint.y =
           clipBounds.y + (int) ((clipBounds.height - fullHeight) * alignFactor);
  } else {
   if (scaleFactor >= 1) {
    startPoint.y = clipBounds.y + 3;
   } else {
    startPoint.y =
            clipBounds.y + (int) (((float) 3) / scaleFactor);
   }

  }
  return startPoint;
 }


 /**
  * @param firstPage first page to be considered in calculating the height.
  * @param lastPage  last page to be considered in calculating the height.
  * @return the summed available height of the pages
  */
 protected int computeTotalAvailableHeight(PageFormat pf, AttributeSet attributes, int firstPage, int lastPage) {
  int totalHeight = 0;
  // Page numbers here are shifted by the offset like the numbers drawn in headers, so firstPage is
  // taken as 1-based. firstPage greater than lastPage returns 0, and pageNo is left at the last
  // page counted.
  firstPage += getDisplayPageNumberOffset();
  lastPage += getDisplayPageNumberOffset();
  for (int i = firstPage; i <= lastPage; i++) {
   this.PRINT_PARAM_HOLDER.pageNo = i;
   totalHeight += PageDecorationUtility.computeAvailablePageHeight(pf, attributes,
           this.DECORATION_OPTIONS, this.PRINT_PARAM_HOLDER);
  }
  return totalHeight;
 }


 protected PrintParameterHolder createPrintParameterHolder() {
  return new PrintParameterHolder();
 }


 /**
  * Draws a frame after widening the clip by one pixel on each side.
  *
  * @param g2     graphics to draw on
  * @param color  frame color
  * @param x      frame x
  * @param y      frame y
  * @param width  frame width
  * @param height frame height
  */
 protected void drawContentFrame(Graphics2D g2,
                                 Color color,
                                 int x,
                                 int y,
                                 int width,
                                 int height) {
  // drawRect covers width + 1 by height + 1 pixels, and the widened clip keeps the frame's edge
  // lines from being clipped. The wider clip remains set on g2 after return.
  Rectangle currentClip = g2.getClipBounds();
  currentClip.x -= 1;
  currentClip.y -= 1;
  currentClip.width += 2;
  currentClip.height += 2;
  g2.setClip(currentClip);
  g2.setColor(color);
  g2.drawRect(x, y, width, height);
 }


 /**
  * @return The ContentFrame value
  */
 protected boolean isToPrintContentFrame() {
  return this.toPrintContentFrame;
 }


 /**
  * @return The PageContentFrame value
  */
 protected boolean isToPrintPageContentFrame() {
  return this.toPrintPageContentFrame;
 }


 /**
  * Gets the PageDecorations attribute of the AbstractPrinter object
  *
  * @return The PageDecorations value
  */
 protected boolean isToPrintPageDecorations() {
  return this.toPrintPageDecorations;
 }


 protected static boolean isTransparentImageGraphics(Graphics g) {
  // The class must match exactly, so subclasses of ProxyGraphics2D return false.
  if (g.getClass() == ProxyGraphics2D.class) {
   return true;
  }
  return false;
 }


 protected void prepareForPrinting(PageFormat pf, AttributeSet attributes) {
  setToPrintContentFrame(ContentFrame.isToPrintFrame(attributes));
  setToPrintPageContentFrame(PageContentFrame.isToPrintFrame(attributes));
  PRINT_PARAM_HOLDER.setDateStyle(HeaderFooterDateFormat.getDateStyle(attributes));
  PRINT_PARAM_HOLDER.setTimeStyle(HeaderFooterTimeFormat.getTimeStyle(attributes));
 }


 protected void printPageDecorations(Graphics2D g2, PageFormat pf, int pageIndex,
                                     int pageCount, float scaleFactor) {

  PrintRequestAttributeSet atts = getAttributeSet();
  // With no attribute set nothing is drawn and the holder's page values are not updated.
  if (atts != null) {

   // pageIndex is 0-based, so index 0 with offset 10 prints as page 11.
   this.PRINT_PARAM_HOLDER.pageNo = pageIndex + 1 + getDisplayPageNumberOffset();
   this.PRINT_PARAM_HOLDER.pageCount = pageCount;
   this.PRINT_PARAM_HOLDER.scaleFactor = scaleFactor;

   // When decorations are off, the decoration call below still runs, but on the wrapper instead of
   // the real graphics.
   if (!isToPrintPageDecorations()) {
    g2 = new NoDrawGraphics2DWrapper(g2);
   }

   PageDecorationUtility.printStandardPageDecorations(this, g2, pf,
           this.DECORATION_OPTIONS, this.PRINT_PARAM_HOLDER, true);
  }
 }


 /**
  * Sets the ContentFrame attribute of the AbstractPrinter object.
  *
  * @param printContentFrame The new ContentFrame value.
  */
 protected void setToPrintContentFrame(boolean printContentFrame) {
  this.toPrintContentFrame = printContentFrame;
 }


 /**
  * Sets the PageContentFrame attribute of the AbstractPrinter object.
  *
  * @param printContentFrame The new PageContentFrame value.
  */
 protected void setToPrintPageContentFrame(boolean printContentFrame) {
  this.toPrintPageContentFrame = printContentFrame;
 }


 /**
  * Sets the PageDecorations attribute of the AbstractPrinter object.
  *
  * @param printPageDecorations The new PageDecorations value.
  */
 protected void setToPrintPageDecorations(boolean printPageDecorations) {
  this.toPrintPageDecorations = printPageDecorations;
 }


 protected void updatePrintJobStatus(String status) {
  PrintJobAdministrator.updatePrintJobStatus(status);
 }


 /**
  * extraLen must not be negative. A shorter b makes the copy loop index past its end. The added
  * slots are zero.
  */
 static int[] extendArray(int[] a, int extraLen) {
  int[] b = new int[a.length + extraLen];
  for (int i = 0; i < a.length; i++) {
   b[i] = a[i];
  }
  return b;
 }


 static int[] growArray(int[] a, int numerator, int denominator) {
  float growFactor = numerator / (float) denominator;
  // growFactor is clamped to the range 1.2 to 2. For example, 3/1 becomes 2, and 1/1 becomes 1.2.
  // A zero denominator gives Infinity, which clamps to 2. 0/0 gives NaN, which passes both tests,
  // casts to 0 and then hits the four-slot floor.
  if (growFactor > 2) {
   growFactor = 2;
  } else if (growFactor < 1.2f) {
   growFactor = 1.2f;
  }
  // For example, a.length 10 with growFactor 1.5 gives 15. The new slots beyond a.length stay
  // zero.
  int newArrayLen = (int) (a.length * growFactor);
  // The floor of four extra slots matters for short arrays: with a.length 1 and growFactor 2,
  // (int)(1 * 2) = 2 adds only one slot, so the length becomes 5.
  if (newArrayLen - a.length < 4) { // ensure bigger array size if a.length==1
   newArrayLen = a.length + 4;
  }
  int[] b = new int[newArrayLen];
  for (int i = 0; i < a.length; i++) {
   b[i] = a[i];
  }
  return b;
 }

}
