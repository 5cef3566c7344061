package jpdf.diagnostics;

/**
 * Base class of the exceptions thrown while initializing the JPDF environment.
 */
public abstract class JpdfInitializationException extends JpdfException
{
   public JpdfInitializationException(String message)
   {
      super(message);
   }


   public JpdfInitializationException(String message, Throwable cause)
   {
      super(message, cause);
   }


} // end JpdfInitializationException
