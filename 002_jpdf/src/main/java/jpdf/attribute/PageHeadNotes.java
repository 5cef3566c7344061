package jpdf.attribute;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import jpdf.manage.PrintParameterHolder;

/**
 * A page header made of three text notes: left, center and right.
 */
public class PageHeadNotes extends PageNotesSyntax implements PageHeaderAttribute {

  private static final long serialVersionUID = 120L;

  public PageHeadNotes(String left, String center, String right) {
    super(left, center, right);
  }

  public PageHeadNotes(String left, String center, String right, Color color, Font font) {
    super(left, center, right, color, font);
  }

  /**
   * The notes use the default note font in the given point size.
   */
  public PageHeadNotes(String left, String center, String right, Color color, float fontSize) {
    super(left, center, right, color, getDefaultNoteFont().deriveFont(fontSize));
  }

  public final Class getCategory() {
    return PageHeaderAttribute.class;
  }

  public final String getName() {
    return "@page-head-notes";
  }

  /**
   * Paints the notes downwards from y, the top edge of the header.
   */
  public int print(Graphics2D g2D, int width, int x, int y, PrintParameterHolder printParameters) {
    return print(g2D, width, x, y, printParameters, false);
  }
}
