package jpdf.diagnostics;

/**
 * Thrown when no print service (printer) is installed on the system.
 */
public class JpdfNoPrintServiceException extends JpdfExpectedException
{
   public JpdfNoPrintServiceException()
   {
      super("No Print Service is available.\n"
            + "At least one printer must be installed to print.");
   }


} // end JpdfNoPrintServiceException
