package priritec.system.manage;

/*
*=============================================================================
* FILE/CLASS NAME:
*          ErrorHandler - handles errors and error messages of the Application
*
*=============================================================================
*/
public interface ErrorHandler {

  /**
  *  Displays an Error Message.
  * @param  title     title to show
  * @param  message   message to show
  */
  public void displayErrorMessage(String title, String message);

  /**
  *  Handle a Throwable.
  * @param  exception   Throwable encountered
  * @param  showDialog  if the error is to be shown to the user
  */
  public void handleError(Throwable exception, boolean showDialog);

  /**
  *  Handle an uncaught exception.
  * @param  exception Throwable encountered
  */
  public void handleUncaughtError(Throwable exception);
}
