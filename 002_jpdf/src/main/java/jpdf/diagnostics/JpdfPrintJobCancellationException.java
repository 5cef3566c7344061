package jpdf.diagnostics;

import jpdf.manage.AbstractPrintJobThread;

/**
 * Wrapper exception used when the print system fails to cancel a print job.
 */
public class JpdfPrintJobCancellationException extends JpdfPrintJobException
{
   public JpdfPrintJobCancellationException(AbstractPrintJobThread jobThread, Throwable cause)
   {
      // The job is already marked cancelled, so the failure is only a warning.
      super(jobThread, cause, "The Print Job could not be cancelled.", true);
   }


}// end JpdfPrintJobCancellationException
