package priritec.gui.constants;

import java.awt.BasicStroke;

/**
 * Strokes that are used throughout the application.
 */
public final class Strokes {

  /**
   * the default stroke: one unit wide, square ends, mitered joins
   */
  public static final BasicStroke defaultStroke = new BasicStroke();

  private Strokes() {
  }
}
