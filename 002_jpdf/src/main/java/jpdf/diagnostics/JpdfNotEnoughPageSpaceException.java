package jpdf.diagnostics;

/**
 * Thrown when the page leaves too little room for the content, after margins,
 * headers and footers are taken off.
 */
public class JpdfNotEnoughPageSpaceException extends JpdfExpectedException
{
   public JpdfNotEnoughPageSpaceException()
   {
      super("There is not enough space on the page to print.\n"
            + "Reduce the margins, the headers or the footers, or select a larger paper size.");
   }


} // end JpdfNotEnoughPageSpaceException
