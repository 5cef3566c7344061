/*
 * Wraps a failure raised while reading one attribute of a print service, keeping the service, the
 * attribute class and a caller-chosen warning flag.
 */
package jpdf.diagnostics;

import javax.print.PrintService;

/**
 * Wrapper exception used to capture print attribute information.
 * 
 */
public class JpdfPrintServiceAttributeException extends JpdfUnexpectedException
{
   public final PrintService PRINT_SERVICE;

   public final Class ATTRIBUTE_CLASS;

   private final boolean IS_WARNING;


   public JpdfPrintServiceAttributeException(PrintService printService, Class attributeClass, Throwable cause,
         boolean isWarning)
   {
      // printService and attributeClass must be non-null, since their names are read while
      // building the message.
      super("Unexpected exception thrown while obtaining Print Service info: " + printService.getName() + "\n"
            + "Error occurred attempting to get the value of the " + attributeClass.getName() + " attribute.",
            cause);

      PRINT_SERVICE = printService;
      ATTRIBUTE_CLASS = attributeClass;

      IS_WARNING = isWarning;

   }// JpdfPrintServiceAttributeException()


   @Override
   public boolean isWarning()
   {
      return IS_WARNING;
   }


}// end JpdfPrintServiceAttributeException
