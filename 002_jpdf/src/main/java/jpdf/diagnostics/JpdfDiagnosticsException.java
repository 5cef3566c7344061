package jpdf.diagnostics;

import java.util.Vector;

/**
 * Exception thrown that contains a list of JpdfExceptions which describe
 * different problems of varying severity.
 * 
 */
public class JpdfDiagnosticsException extends JpdfException
{

   /**
    * Insertion order is kept, and getFirstCriticalError depends on it. Only JpdfException
    * instances are ever added, through addJpdfException.
    */
   private Vector JPDF_EXCEPTION_LIST = new Vector(5);


   /**
    * Constructor.
    */
   public JpdfDiagnosticsException() { }


   /**
    * Constructor with a cause, wrapped in an unexpected Jpdf Exception
    */
   public JpdfDiagnosticsException(Throwable cause)
   {
      this(new JpdfUnexpectedException(cause));

   }//JpdfDiagnosticsException(Throwable)


   /**
    * Constructor with Jpdf Exception
    */
   public JpdfDiagnosticsException(JpdfException jpdfException)
   {
      addJpdfException(jpdfException);
   }


   public void addJpdfException(JpdfException jpdfException)
   {
      JPDF_EXCEPTION_LIST.add(jpdfException);
   }


   @Override
   public String getDetailedExplanation()
   {
      // Counts direct entries only; nested collections are not expanded.
      return "The Diagnostic Analysis has identified " + getJpdfExceptionCount() + " issues.";
   }//getDetailedExplanation


   /**
    * Returns the first non-warning entry in insertion order, or null when the list is empty or
    * holds only warnings.
    */
   public JpdfException getFirstCriticalError()
   {
      JpdfException jpdfException = null;
      JpdfException firstError = null;
      int listSize = JPDF_EXCEPTION_LIST.size();

      for (int index = 0; index < listSize; ++index)
      {
         jpdfException = (JpdfException) JPDF_EXCEPTION_LIST.elementAt(index);

         if (jpdfException.isWarning() == false)
         {
            firstError = jpdfException;
            break;
         }
      }//for

      return firstError;

   }//getFirstCriticalError


   public int getJpdfExceptionCount()
   {
      return JPDF_EXCEPTION_LIST.size();
   }


   public JpdfException[] getJpdfExceptionList()
   {
      // Each call returns a new array; changing it does not affect the list.
      return (JpdfException[]) JPDF_EXCEPTION_LIST.toArray(new JpdfException[0]);
   }


   @Override
   public String getMessage()
   {
      return getDetailedExplanation();
   }//getMessage


   /**
    * Returns true if none of the contained exceptions is a critical error.
    */
   @Override
   public boolean isWarning()
   {
      // An empty collection counts as a warning.
      if (getFirstCriticalError() == null) return true;

      return false;

   }//isWarning


} // end JpdfDiagnosticsException
