package jpdf.attribute;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import jpdf.manage.PrintParameterHolder;

/**
 * A page footer made of three text notes: left, center and right.
 */
public class PageFootNotes extends PageNotesSyntax implements PageFooterAttribute {

  private static final long serialVersionUID = 120L;

  public PageFootNotes(String left, String center, String right, Color color) {
    super(left, center, right, color);
  }

  public PageFootNotes(String left, String center, String right, Color color, Font font) {
    super(left, center, right, color, font);
  }

  /**
   * The notes use the default note font in the given point size.
   */
  public PageFootNotes(String left, String center, String right, Color color, float fontSize) {
    super(left, center, right, color, getDefaultNoteFont().deriveFont(fontSize));
  }

  public final Class getCategory() {
    return PageFooterAttribute.class;
  }

  public final String getName() {
    return "@page-foot-notes";
  }

  /**
   * Paints the notes upwards from y, the bottom edge of the footer.
   */
  public int print(Graphics2D g2D, int width, int x, int y, PrintParameterHolder printParameters) {
    return print(g2D, width, x, y, printParameters, true);
  }
}
