package jpdf.printer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.manage.PrintManager;
import jpdf.printer.observer.PrinterEventType;
import jpdf.utility.PrintUtility;

/**
 * The PrintablePrinter wraps third-party Printables so that they
 * are printed with the same page handling as the other printers.
 */
public class PrintablePrinter extends AbstractPrinter
{
  private final Printable printable;

  /**
   * Creates a PrintablePrinter instance.
   *
   * @param printable The printable instance to print.
   * @param resourceName The title for the document.
   */
  public PrintablePrinter(Printable printable, String resourceName)
  {
    super(resourceName);
    // Rejected because AbstractPrinters already do this page handling themselves.
    if (printable instanceof AbstractPrinter)
      throw new IllegalArgumentException("A PrintablePrinter cannot be used to print an AbstractPrinter.");
    this.printable = printable;
  }

  /**
   * Creates a PrintablePrinter instance.
   *
   * @param printable The printable instance to print.
   * @param resourceName The title for the document.
   * @param attrSet The document's attributes
   */
  public PrintablePrinter(Printable printable, String resourceName, AttributeSet attrSet)
  {
    super(resourceName, attrSet);
    if (printable instanceof AbstractPrinter)
      throw new IllegalArgumentException("A PrintablePrinter cannot be used to print an AbstractPrinter.");
    this.printable = printable;
  }

  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
  {
    PrintCustomizer printCustomizer = getPrintCustomizer();
    Graphics2D graphics2D = (Graphics2D)graphics;
    PrintRequestAttributeSet prinRequestAttributeSet = getAttributeSet();
    Paper paper = pageFormat.getPaper();
    int result = Printable.PAGE_EXISTS;
    // A cancelled job ends the run with NO_SUCH_PAGE, and no observer events are sent.
    if (PrintManager.isPrintJobCancelled())
    {
      result = Printable.NO_SUCH_PAGE;
    }
    else
    {
      broadcastEventToObservers(PrinterEventType.START_PAGE_PRINT, graphics2D, pageFormat, pageIndex, 1.0f);
      prepareForPrinting(pageFormat, prinRequestAttributeSet);
      // The customizer may replace the graphics used for events, decorations and content.
      if (printCustomizer != null)
        graphics2D = printCustomizer.customizePrint(graphics2D, pageFormat, pageIndex, this, prinRequestAttributeSet, PRINT_PARAM_HOLDER);
      printPageDecorations(graphics2D, pageFormat, pageIndex, getDisplayPageCount(), 1.0f);
      Rectangle rect = graphics2D.getClipBounds();
      // Shrinks the content area by one point on each side, so a clip of 0,0,500,700 becomes
      // 1,1,498,698 before the page format is fitted to it.
      rect.x++;
      rect.y++;
      rect.width -= 2;
      rect.height -= 2;
      PrintUtility.updatePageFormat(rect, pageFormat);
      broadcastEventToObservers(PrinterEventType.START_PAGE_CONTENT_PRINT, graphics2D, pageFormat, pageIndex, 1.0f);
      try
      {
        result = printable.print(graphics2D, pageFormat, pageIndex);
      }
      catch (PrinterException pe)
      {
        // A PrinterException from the wrapped Printable is handed to PrintManager and reported as
        // NO_SUCH_PAGE.
        PrintManager.handleException(pe);
        result = Printable.NO_SUCH_PAGE;
      }
      // Restores the paper changed by updatePageFormat, because the same PageFormat comes back for
      // later pages.
      pageFormat.setPaper(paper);
    }
    return result;
  }

}
