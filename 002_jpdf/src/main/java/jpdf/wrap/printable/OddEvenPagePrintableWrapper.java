package jpdf.wrap.printable;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.attribute.standard.PageRanges;

import jpdf.manage.PrintManager;

/**
 *
 * Print only odd or even pages in a Printable print job.
 * <br>So to print both sides of a sheet, two print jobs
 * are created, one for each side, and the stock is turned over
 * between them so that the other pages can then be printed on
 * the other side.
 * @see jpdf.attribute.PrintPageOddEven
 */
public class OddEvenPagePrintableWrapper extends AbstractPrintableWrapper
{
   /**
    * This field is used to track whether printing odds or evens.
    */
   private final boolean backSide;

   /**
    * Optional page ranges restricting the pages to be printed.
    */
   private final PageRanges pageRanges;

   /**
    * Both are -1 before the first call. They let a repeated request for the same page print the
    * same embedded page without advancing through the ranges again.
    */
   private int lastPrintedPage = -1;
   private int lastRequestedPage = -1;

   /**
    * Construct a new printable wrapper with an optional page range and
    * the side of the sheet to be printed (odd or even pages).
    * @param target the target Printable
    * @param pageRanges the page range
    * @param is_back_side Print the backside when true. If the front side should be printed, use
    *                     <code>false</code>.
    */
   public OddEvenPagePrintableWrapper(final Printable target, final PageRanges pageRanges,
                                      final boolean is_back_side)
   {
      super(target);
      this.pageRanges = pageRanges;
      this.backSide = is_back_side;
   }

   /**
    * Prints the page for the provided attributes.
    * <p>The page index here does not have to match the index of the embedded
    * Printable.  The code here may skip sections of the embedded Printable.
    */
   public int print( final Graphics g, final PageFormat pf, final int requestedPage )
   {
      final int embeddedPage;
      int ret_int = Printable.NO_SUCH_PAGE;

      // Reusing the earlier embedded index keeps repeated calls for one page consistent.
      if (requestedPage == this.lastRequestedPage) {
          embeddedPage = lastPrintedPage;
      } else {
          // Compute the page index for the embedded Printable
          if (pageRanges != null) {
              // check the page ranges
              int nextPage = pageRanges.next(lastPrintedPage+1);
              // PageRanges numbers pages from 1. lastPrintedPage + 1 is the 1-based number of the
              // last page printed, and next() returns -1 when nothing in range follows it.
              if (nextPage < 0) {
                  return Printable.NO_SUCH_PAGE;
              }
              // skip even and odd pages which go to the front or back side
              while( (nextPage % 2 == 0) != backSide) {
                  // Front side keeps odd page numbers and the back keeps even ones. For example,
                  // range 1-5 with backSide true gives 2, then 4.
                  nextPage = pageRanges.next(nextPage);
                  if (nextPage < 0) {
                      return Printable.NO_SUCH_PAGE;
                  }
              }

              // next page found
              embeddedPage = nextPage - 1;

          } else {
              // Without ranges, every other page is printed. Requests 0, 1, 2 map to embedded 0,
              // 2, 4 on the front and 1, 3, 5 on the back.
              embeddedPage = 2 * requestedPage + (backSide ? 1 : 0);
          }
      }
      try
      {
         // Attempt to print the given (odd or even) page
         // using the given Page Format
         ret_int = TARGET_PRINTABLE.print(g, pf, embeddedPage);
      }
      catch( PrinterException pe )
      {
         PrintManager.handleException(pe);

         // No more pages possibly
         ret_int = Printable.NO_SUCH_PAGE;     
      }
      // Recorded even when the target returned NO_SUCH_PAGE or threw.
      this.lastRequestedPage = requestedPage;
      this.lastPrintedPage = embeddedPage;
      // Return page if okay (otherwise empty)
      return( ret_int );
   }
}
