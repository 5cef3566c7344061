package jpdf.wrap.printable;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Chromaticity;

import jpdf.manage.PrintManager;
import jpdf.wrap.graphics.GrayscaleGraphics2DWrapper;

/**
 * Gray scale printing wrapper to be used with Printable print jobs.
 * <p>For more information on doing conditional wrapping with the
 * PrintableEncloser see PageStatusPrintableWrapper.
 * @see PageStatusPrintableWrapper
 * @see jpdf.manage.PrintManager
 */
public class GrayscalePrintableWrapper extends AbstractPrintableWrapper
{
   /**
    * A conditional gray scale printing enclosure for the PrintManager.
    * The printable is only wrapped in a gray scale printing wrapper if
    * the printer does not support gray scale and chromaticity is set to
    * monochrome.
    */
   public static class ConditionalEncloser implements PrintManager.PrintableEncloser
   {
      /**
       * Checks the given print request attributes and the print service
       * for gray scale printing conditions.
       * If printer supports gray scale or the chromaticity is not set to
       * monochrome, then gray scaling is not required.  In that case, the original
       * printable is returned. Otherwise, the print job is wrapped in a
       * gray scale printing wrapper.
       */
      public Printable wrapPrintable( final Printable target, final PrintRequestAttributeSet attr_set,
                                      final PrintService svc )
      {
         final Chromaticity chr_val;
         final Printable wrapper;

         // An absent Chromaticity (null) also differs from MONOCHROME, so the target is returned
         // unchanged. The comparison is by identity, which relies on Chromaticity values being
         // shared constants.
         if( (chr_val = (Chromaticity)attr_set.get(Chromaticity.class)) != Chromaticity.MONOCHROME )
         {
            wrapper = target;
         }
         else if( svc.isAttributeValueSupported(Chromaticity.MONOCHROME, null, null) )
         {
            // The printer reports that it can print monochrome itself, so no conversion is added.
            wrapper = target;
         }
         else
         {
            // Reached only when monochrome was requested and the service does not report support
            // for it.
            wrapper = new GrayscalePrintableWrapper(target);
         }

         return( wrapper );
      }
   }

   public GrayscalePrintableWrapper( final Printable target )  {  super(target);   }

   public int print( final Graphics g, final PageFormat pf, final int page_index )
   {  
      int ret_int;

      // The cast requires a Graphics2D; any other Graphics type throws ClassCastException.
      final Graphics2D g2d = (Graphics2D)g;

      final GrayscaleGraphics2DWrapper wrapped_g2d;
      
      try
      {   
         // Every drawing call made by the target goes through the wrapper instead of g2d.
         wrapped_g2d = new GrayscaleGraphics2DWrapper(g2d);
         ret_int = TARGET_PRINTABLE.print(wrapped_g2d, pf, page_index);
      }
      catch( PrinterException pe )
      {
         // print cannot throw PrinterException, so the failure is reported and the page is treated
         // as the end of the job.
         PrintManager.handleException(pe);

         // No more pages:
         ret_int = Printable.NO_SUCH_PAGE;
      }

      return( ret_int );
   }

}
