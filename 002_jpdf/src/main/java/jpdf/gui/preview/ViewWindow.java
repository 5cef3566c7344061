package jpdf.gui.preview;

import jpdf.gui.PrintInfoHolder;

/**
 * A window (frame or dialog) viewing a printable through an
 * {@link AbstractViewControlPanel}, with the actions its buttons and keys
 * trigger.
 */
public interface ViewWindow
{
  public void dispose();

  public void displayPageSetupDialog();

  public PrintInfoHolder getPrintInfoHolder();

  public String getTitle();

  public AbstractViewControlPanel getViewControlPanel();

  public void maximize();

  public void navigateToNext();

  public void navigateToPrevious();

  public void performPrintAction();

  public void sizeToFit();
}
