/*
 * Places a cover page ahead of the pages of a Pageable and exposes the result as a Pageable whose
 * every printable is this object. The constructor builds the cover page format and shifts the page
 * ranges by one, recording which index holds the cover. For any other index, getPageFormat and
 * print pass the index less one to the wrapped Pageable. The page count grows by one unless it is
 * unknown.
 */
package jpdf.manage;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;

import jpdf.printable.AttributeSetPrintable;
import jpdf.utility.PrintUtility;

final class PageRangeAdjustingPageable implements Pageable, Printable
{
   private PrintRequestAttributeSet attributes;

   private PageFormat               coverPageFormat;

   private Printable                coverPrintable;

   private Pageable                 pageable;

   private int                      coverPageNumber;

   public PageRangeAdjustingPageable(Printable coverPrintable,
                                     Pageable pageable,
                                     PrintRequestAttributeSet attributes)
   {
      super();
      this.coverPrintable = coverPrintable;
      this.pageable = pageable;
      this.attributes = adjustPageRanges(attributes);

      if (this.coverPrintable instanceof AttributeSetPrintable)
         this.coverPageFormat = PrintUtility.createPageFormat(((AttributeSetPrintable) this.coverPrintable).getAttributeSet());
      else
         this.coverPageFormat = new PageFormat();

      // The set differs only when ranges were shifted; the cover then sits one index before the
      // first adjusted page number. For ranges 1-2 the adjusted set is 1-3 and the cover index is
      // 0.
      if (this.attributes != attributes)
      {
         PageRanges ranges;

         ranges = (PageRanges) this.attributes.get(PageRanges.class);
         this.coverPageNumber = ranges.next(-1) - 1;
      }
      else
         this.coverPageNumber = 0;
   }

   public final int getNumberOfPages()
   {
      int n;
      n = pageable.getNumberOfPages();
      // The count covers the cover page as well. -1, the unknown count, is passed on unchanged.
      if (n != -1)
         return n + 1;
      return n;
   }

   public final PageFormat getPageFormat(int index)
   {
      if (index == coverPageNumber)
         return coverPageFormat;

      // With the cover at index 0, index 1 maps to the wrapped Pageable's index 0.
      return pageable.getPageFormat(index - 1);
   }

   public final Printable getPrintable(int index)
   {
      return this;
   }

   public final PrintRequestAttributeSet getAttributes()
   {
      return attributes;
   }

   @Override
   public final int print(Graphics graphics,
                          PageFormat pageFormat,
                          int pageIndex)
   {
      int n;
      Printable printable;

      n = NO_SUCH_PAGE;
      printable = null;

      try
      {
         if (pageIndex == coverPageNumber)
         {
            n = coverPrintable.print(graphics, pageFormat, 0);

            if (n == Printable.NO_SUCH_PAGE)
               throw new PrinterException("The Cover Page Printable was not able to print the Cover Page "
                                          + "(Page Index " + coverPageNumber + ").");
         }
         else
         {
            // Shifts past the cover before both fetching the wrapped page's printable and printing
            // it, so the two agree on the index.
            pageIndex--;

            printable = pageable.getPrintable(pageIndex);
            n = printable.print(graphics, pageFormat, pageIndex);
         }
      }
      catch (PrinterException e)
      {
         PrintManager.handleException(e);
         n = Printable.NO_SUCH_PAGE;
      }

      return n;
   }

   private static PrintRequestAttributeSet adjustPageRanges(PrintRequestAttributeSet attributes)
   {
      HashPrintRequestAttributeSet aset;
      PageRanges ranges;
      int[][] pageRanges;

      ranges = (PageRanges) attributes.get(PageRanges.class);

      if (ranges == null)
         return attributes;

      pageRanges = ranges.getMembers();

      if (pageRanges.length == 0)
         return attributes;

      for (int i = 0; i < pageRanges.length; i++)
      {
         pageRanges[i][0] += 1;
         pageRanges[i][1] += 1;
      }

      // Each range moves up one page number, then the first range is widened back by one so that
      // it includes the cover. For example, 1-2,4 becomes 2-3,5 and then 1-3,5.
      pageRanges[0][0] -= 1;

      aset = new HashPrintRequestAttributeSet(attributes);
      aset.add(new PageRanges(pageRanges));

      return aset;
   }

}
