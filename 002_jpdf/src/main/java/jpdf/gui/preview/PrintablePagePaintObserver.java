package jpdf.gui.preview;

import java.awt.print.Printable;

/**
 * Informed by a preview panel after it has painted, or failed to paint, a
 * page of its printable.
 */
public interface PrintablePagePaintObserver
{
  public void failedPaintPage(Printable printable, int pageIndex);

  public void paintedPage(Printable printable, int pageIndex);
}
