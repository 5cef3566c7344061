package jpdf.utility;

import java.awt.Graphics2D;

import jpdf.manage.PrintParameterHolder;

/**
 * Graphics2D adapter utility for painting a combination of two PageDecoration object on the printed page.  The Page
 * Decorations will be printed vertically with the first stacked atop the second.
 *
 */
public class TwinDecorationPainter implements PageDecorationPainter {
  private final PageDecorationPainter first;
  private final PageDecorationPainter second;

  /**
   * Both painters must be non-null, since every method calls them directly; they share the same
   * page width and start X.
   */
  public TwinDecorationPainter(final PageDecorationPainter first, final PageDecorationPainter second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Computes the total vertical height required to print the two individual Page Decoration Printers
   *
   * @return the sum of the heights needed to print the two Page Decorations.
   */
  public int getRequiredHeight(final int pageWidth, final int pageHeight, final PrintParameterHolder params) {
    // Matches what print returns when each painter uses exactly its required height.
    return (first.getRequiredHeight(pageWidth, pageHeight, params) +
            second.getRequiredHeight(pageWidth, pageHeight, params));
  }

  /**
   * Prints the two individual Decorations specified by this Decoration.  It will print them both
   * such that the first PageDecorationPainter's decoration prints on top of the second's.
   *
   * @return the sum of the heights used by the two Page Decorations.
   */
  public int print(final Graphics2D g, final int pageWidth, final int pageHeight, final int startX, final int startY, final PrintParameterHolder params) {
    int currHeight = 0;

    // print first decoration top
    currHeight += first.print(g, pageWidth, pageHeight, startX, startY, params);
    // The second decoration starts below the height the first actually used. If the first prints
    // nothing, the second starts at startY.
    currHeight += second.print(g, pageWidth, pageHeight, startX, startY + currHeight, params);

    // Pass the calculation up the chain
    return (currHeight);
  }
}
