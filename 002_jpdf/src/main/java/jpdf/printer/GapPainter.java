package jpdf.printer;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints the gap that a list printer leaves below a component, for example a separator line or
 * the margins of a decoration.
 */
public interface GapPainter
{
  /**
   * @param g2d       the page graphics
   * @param gapBounds the area of the gap on the page
   */
  void paintGap(Graphics2D g2d, Rectangle gapBounds);
}
