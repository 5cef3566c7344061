package jpdf.diagnostics;

import priritec.gui.manage.MessageDialogs;

/**
 * Very basic error handler.  No logging, just shows the exception message
 * and/or stack traces when an exception occurs.
 *
 */
public class BasicErrorHandler extends AbstractErrorHandler
{
  /**
   * Only affects uncaught errors; handleError ignores it.
   */
  private final boolean printStackTraces;


  /**
   * Constructs a basic error handler, which doesn't do any logging and just
   * outputs exception error messages, with or without stack traces.
   *
   * @param   printStackTraces            True if stack traces should be shown.
   */
  public BasicErrorHandler(boolean printStackTraces)
  {
    this.printStackTraces = printStackTraces;
  }


  /**
   * Displays an error message to the user.
   *
   * @param   title                       The title of the message dialog.
   * @param   message                     The message to be shown to the user.
   */
  public void displayErrorMessage(String title, String message)
  {
    MessageDialogs.showMessage(title, message);
  }


  /**
   * Handles the specified exception. This method will probably handle errors
   * that appeared in the book printing process. Messages can be set to be
   * shown to the user when they are handled.
   * <p>
   * The behaviour of this method depends on 'isToMessageShown':
   * </p>
   *
   * <p>
   * - 'isToMessageShown' is false => No message is shown.<br>
   * - 'isToMessageShown' is true => A message is shown unless the error is a
   * known one with specific handling.
   * </p>
   *
   * @param   throwable                                   Exception to be handled
   * @param   isToMessageShown                            Is a dialog with the
   *                                                      error handling
   *                                                      information. want to be
   *                                                      shown?. This option
   *                                                      will only affect
   *                                                      NON-Known exceptions.
   */
  public void handleError(Throwable throwable, boolean isToMessageShown)
  {
    // Process some 'Known' printer invalidations.
    if (handleKnownErrors(throwable, isToMessageShown))
    {
      // Known errors are always handled, even when isToMessageShown is false, so their warning can
      // still appear. The generic dialog is then suppressed so the user sees no second message.
      isToMessageShown = false;
    }

    // Show error message if desired.
    if (isToMessageShown)
    {
      // Only errors that are not known reach this point, and they are shown only when asked.
      MessageDialogs.showError(throwable);
    }
  }


  /**
   * Handles uncaught exceptions.
   *
   * @param   throwable             Uncaught exception to handle.
   */
  public void handleUncaughtError(Throwable throwable)
  {
    // Without stack traces enabled, uncaught errors are not shown at all.
    if (printStackTraces)
    {
      MessageDialogs.showException(throwable);
    }
  }


} // end class
