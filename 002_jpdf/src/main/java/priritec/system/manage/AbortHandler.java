package priritec.system.manage;

/*
*=============================================================================
* FILE/CLASS NAME:
*          AbortHandler - handles cataclysmic errors that end the Application
*
*=============================================================================
*/
public interface AbortHandler {

  /**
  *  Handles an abort during startup.
  * @param  abortTitle    title to give abort
  * @param  errorLogName  component to be included in the error log file name
  * @param  throwable     Throwable abort is based on
  */
  public void handleStartAbort(String abortTitle, String errorLogName, Throwable throwable);

  /**
  *  Handles an abort based on an exception.
  * @param  abortTitle    title to give abort
  * @param  errorLogName  component to be included in the error log file name
  * @param  throwable     Throwable abort is based on
  * @param  exitProcess   whether to exit the process directly
  */
  public void handleAbort(String abortTitle, String errorLogName, Throwable throwable, boolean exitProcess);
}
