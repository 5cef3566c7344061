package jpdf.wrap.printable;

import java.awt.print.Printable;

import jpdf.ability.Titled;
import jpdf.manage.PrintManager;
import jpdf.utility.PrintUtility;

/**
 *
 * Base class for all Printable wrappers.
 *
 * <b>Design Pattern(s)</b> : Abstract Super Class On The <em>Decorator Pattern</em>
 *
 * @see jpdf.manage.PrintManager
 * @see jpdf.wrap.printable.PageStatusPrintableWrapper
 * @see jpdf.wrap.printable.PageUpPrintableWrapper
 * @see jpdf.wrap.printable.PageLabelPrintableWrapper
 * @see jpdf.wrap.printable.GrayscalePrintableWrapper
 * @see jpdf.wrap.printable.OddEvenPagePrintableWrapper
 *
 */
public abstract class AbstractPrintableWrapper implements Printable, Titled
{
   /** Reference to the target Printable (possibly a wrapper) */
   protected Printable TARGET_PRINTABLE;

   /** Title of the print job */
   protected String TITLE;

   /**
    * The title comes from PrintManager.computePrintJobTitle on the target, before either field of
    * this wrapper is set.
    */
   public AbstractPrintableWrapper( final Printable target )
   {
      this( target, PrintManager.computePrintJobTitle(target) );
   }

   public AbstractPrintableWrapper( final Printable target, final String print_title )
   {
      TARGET_PRINTABLE = target;

      TITLE = print_title;
   }

   /**
    * Returns the number of pages in the target Printable.
    * It is assumed that all wrappers above the target
    * will not change the page count.
    */
   public int computePageCount()
   {
      final int page_count;

      // Wrappers can be nested, so the call recurses until it reaches a Printable that is not a
      // wrapper.
      if( TARGET_PRINTABLE instanceof AbstractPrintableWrapper )
      {
         final AbstractPrintableWrapper wrapper = ((AbstractPrintableWrapper)TARGET_PRINTABLE);

         // Compute the page count for the inner wrapper
         page_count = wrapper.computePageCount();
      }
      else
      {
         // Only the innermost Printable is counted. Any page skipping or merging done by the
         // wrappers above it is not reflected in this value.
         page_count = PrintUtility.computePrintablePageCount(TARGET_PRINTABLE);
      }

      return( page_count );
   }

   /**
    * Returns the Printable which receives all calls to the
    * print(...) methods of this wrapper class.
    */
   public Printable getTargetPrintable()   {  return( TARGET_PRINTABLE );   }

   /**
    * Returns a descriptive title for this print job.
    */
   public String getTitle()  {  return( TITLE );   }
}
