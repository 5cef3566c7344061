package jpdf.diagnostics;

import javax.print.PrintService;

/**
 * Exception thrown when an invalid minimum margins is requested.
 * 
 */
public class JpdfInvalidMinimumMarginsException extends JpdfExpectedException
{
   public final PrintService PRINT_SERVICE;

   public final float FIXED_MINIMUM_MARGIN;

   private final boolean MESSAGE_LOCALIZED;


   /**
    * localized records whether the message is already translated, and isLocalized reports it.
    */
   public JpdfInvalidMinimumMarginsException(PrintService printService, String message, boolean localized,
         float fixedMinimumMargin)
   {
      super(message);

      PRINT_SERVICE = printService;
      MESSAGE_LOCALIZED = localized;
      FIXED_MINIMUM_MARGIN = fixedMinimumMargin;
   }


   @Override
   public boolean isLocalized()
   {
      return MESSAGE_LOCALIZED;
   }


   @Override
   public boolean isWarning()
   {
      // Being always a warning, a diagnostics collection that holds only these reports no critical
      // error.
      return true; // This is a warning, not an error
   }


} // end JpdfInvalidMinimumMarginsException
