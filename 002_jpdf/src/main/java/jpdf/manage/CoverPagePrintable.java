/*
 * Prints a cover page ahead of a wrapped Printable and presents the pair as a Pageable of unknown
 * length, with this object serving every page index. The constructor builds a page format for the
 * cover and one for the main pages, shifts the page ranges by one, and records which index holds
 * the cover. print sends that index to the cover printable as its page 0. Every other index, less
 * one, goes to TARGET_PRINTABLE.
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
import jpdf.wrap.printable.AbstractPrintableWrapper;

final class CoverPagePrintable extends AbstractPrintableWrapper implements Pageable
{
   private PrintRequestAttributeSet attributes;

   private PageFormat               coverPageFormat;

   private PageFormat               pageFormat;

   private Printable                coverPrintable;

   private int                      coverPageIndex;

   public CoverPagePrintable(Printable coverPrintable,
                             Printable printable,
                             PrintRequestAttributeSet attributes)
   {
      super(printable);
      this.coverPrintable = coverPrintable;
      this.pageFormat = PrintUtility.createPageFormat(attributes);
      this.attributes = adjustPageRanges(attributes);

      if (this.coverPrintable instanceof AttributeSetPrintable)
         this.coverPageFormat = PrintUtility.createPageFormat(((AttributeSetPrintable) this.coverPrintable).getAttributeSet());
      else
         this.coverPageFormat = new PageFormat();

      // A new set comes back only when there were page ranges to shift. The cover then takes the
      // index just before the first requested page. For ranges 2-3 the adjusted set is 2-4, its
      // first page number is 2 and the cover index is 1.
      if (this.attributes != attributes)
      {
         PageRanges ranges;

         ranges = (PageRanges) this.attributes.get(PageRanges.class);
         this.coverPageIndex = ranges.next(-1) - 1;
      }
      else
         this.coverPageIndex = 0;
   }

   public final int getNumberOfPages()
   {
      // This is Pageable.UNKNOWN_NUMBER_OF_PAGES, so the page count is found by printing until
      // NO_SUCH_PAGE comes back.
      return -1;
   }

   public final PageFormat getPageFormat(int index)
   {
      if (index == coverPageIndex)
         return coverPageFormat;
      else
         return pageFormat;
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

      n = Printable.NO_SUCH_PAGE;

      try
      {
         if (pageIndex == coverPageIndex)
         {
            n = coverPrintable.print(graphics, pageFormat, 0);

            // A missing cover becomes an exception so that it goes through the handler below,
            // which ends the job with NO_SUCH_PAGE.
            if (n == Printable.NO_SUCH_PAGE)
               throw new PrinterException("The Cover Page Printable was not able to print the Cover Page "
                                          + "(Page Index " + coverPageIndex + ").");
         }
         else
         {
            // Indices after the cover move down by one. With the cover at index 0, index 3 prints
            // page index 2 of TARGET_PRINTABLE.
            pageIndex--;
            n = TARGET_PRINTABLE.print(graphics, pageFormat, pageIndex);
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

      // Every range moves up one page number, then the first range is widened back by one so that
      // it includes the cover. For example, 2-3,5 becomes 3-4,6 and then 2-4,6.
      pageRanges[0][0] -= 1;

      aset = new HashPrintRequestAttributeSet(attributes);
      aset.add(new PageRanges(pageRanges));

      return aset;
   }

}
