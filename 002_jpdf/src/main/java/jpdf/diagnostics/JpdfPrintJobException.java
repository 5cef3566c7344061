/*
 * Wraps an unexpected failure during a print job, keeping the job thread and letting the caller
 * decide whether it counts as a warning or a critical error.
 */
package jpdf.diagnostics;

import jpdf.manage.AbstractPrintJobThread;

/**
 * Wrapper exception used when an unexpected exception is thrown when 
 * processing a print job.
 * 
 */
public class JpdfPrintJobException extends JpdfUnexpectedException
{
   public final AbstractPrintJobThread PRINT_JOB_THREAD;

   private final boolean IS_WARNING;


   public JpdfPrintJobException(AbstractPrintJobThread jobThread, Throwable cause, boolean isWarning)
   {
      this(jobThread, cause, null, isWarning);
   }


   public JpdfPrintJobException(AbstractPrintJobThread jobThread, Throwable cause, String message,
         boolean isWarning)
   {
      // jobThread and its print service must be non-null, since both are read while building the
      // message. A null message adds nothing after the print service line.
      super("Unexpected exception thrown while processing the '"
            + jobThread.getJobName() + "' Print Job.\n"
            + "  Print Service: " + jobThread.getJobPrintService().getName()
            + (message == null ? "" : "\n" + message),
            cause);

      PRINT_JOB_THREAD = jobThread;

      IS_WARNING = isWarning;

   }// JpdfPrintJobException()


   @Override
   public boolean isWarning()
   {
      return IS_WARNING;
   }


}// end JpdfPrintJobException
