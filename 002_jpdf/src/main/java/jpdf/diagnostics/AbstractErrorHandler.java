package jpdf.diagnostics;

import priritec.gui.manage.MessageDialogs;
import priritec.system.manage.ErrorHandler;

/**
 * Base error handler that deals with two known printing exceptions before any generic handling.
 */
public abstract class AbstractErrorHandler implements ErrorHandler
{

  /**
   * Handles known errors.
   * <p>
   * Invokes minimum margin fix-up.
   * </p>
   *
   * @param   e                         Error to be handled
   * @param   isToTerminateThread       Not used by this implementation.
   *
   *
   * @return                            True if the error was a known one and
   *                                    has been handled.
   */
  protected boolean handleKnownErrors(Throwable e, boolean isToTerminateThread)
  {
    // Stays false for every other throwable, which is left untouched for the caller to report.
    boolean isPrintingCancelled = false;

    // inv > handle minimum margin invalidations.
    if(e instanceof JpdfNotEnoughPageSpaceException)
    {
      JpdfNotEnoughPageSpaceException notEnoughPageSpaceException = (JpdfNotEnoughPageSpaceException)e;

      // * Not enough pageFormat space.
      MessageDialogs.showWarningMessage(notEnoughPageSpaceException.getDetailedExplanation(), false);
      // The warning already told the user, so returning true stops a second generic message.
      isPrintingCancelled = true;
    }
    else if(e instanceof JpdfInvalidMinimumMarginsException)
    {
      JpdfInvalidMinimumMarginsException jpdfInvalidMinimumMarginsException = (JpdfInvalidMinimumMarginsException)e;

      // Minimum margins are repaired for the named print service without showing any dialog.
      MinimumMarginFixer.fixPrinterMinimumMargins(jpdfInvalidMinimumMarginsException.PRINT_SERVICE.getName(),
                                                  jpdfInvalidMinimumMarginsException.FIXED_MINIMUM_MARGIN);
      isPrintingCancelled = true;
    }

    return isPrintingCancelled;
  }


} // end class
