package jpdf.diagnostics;

import priritec.gui.manage.MessageDialogs;
import priritec.system.log.BasicLogManager;

/**
 * Error handler that writes every error to the log of {@link BasicLogManager}
 * as well as handling the known printing exceptions.
 */
public class BasicLoggingErrorHandler extends AbstractErrorHandler
{
  public BasicLoggingErrorHandler(boolean showUncaughtErrors)
  {
    BasicLogManager.setToShowUncaughtExceptionToUser(showUncaughtErrors);
  }


  public void displayErrorMessage(String title, String message)
  {
    BasicLogManager.logMessage(title + ": " + message);
    MessageDialogs.showMessage(title, message);
  }


  public void handleError(Throwable throwable, boolean isToMessageShown)
  {
    // A known error has shown its own warning, so no second dialog is shown for it.
    if (handleKnownErrors(throwable, isToMessageShown))
    {
      isToMessageShown = false;
    }

    BasicLogManager.logException(throwable, isToMessageShown);
  }


  public void handleUncaughtError(Throwable throwable)
  {
    BasicLogManager.logUncaughtException(throwable);
  }


} // end class
