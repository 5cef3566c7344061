package jpdf.diagnostics;

/**
 * Abstract exception class whose presence and error message
 * should be expected by programs using this exception.
 * 
 */
public abstract class JpdfExpectedException extends JpdfException
{

   /**
    * A message is required; there is no no-argument constructor.
    */
   public JpdfExpectedException(String errorMessage)
   {
      super(errorMessage);
   }


   public JpdfExpectedException(String errorMessage, Throwable causeEx)
   {
      super(errorMessage, causeEx);
   }


} // end JpdfExpectedException
