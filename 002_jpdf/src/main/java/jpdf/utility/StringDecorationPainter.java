package jpdf.utility;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import javax.swing.SwingConstants;

import jpdf.manage.PrintParameterHolder;

import priritec.gui.constants.Fonts;

/**
 * Graphics2D adapter utility for painting a String on the printed page.  The String may be
 * centered, left-aligned, or right-aligned within the print width.  The alignment of the
 * String is determined by a call to setHorizontalAlignment().  The default alignment is Left.
 *
 */
public class StringDecorationPainter implements PageDecorationPainter {
  // Constructor Values
  private final int verticalPadding;
  /**
   * Used only for LEFT and RIGHT alignment; centred text ignores it.
   */
  private final int horizontalPadding;

  // Completed via setters
  private String text = null;
  private Color color = null;
  private Font font = null;


  private int horizontalAlignment = SwingConstants.LEFT;

  /**
   * Creates a new StringDecorationPainter instance with a padding of [3, 6].
   */
  public StringDecorationPainter() {
    // The default padding is 3 vertical and 6 horizontal, in points. No text is set, so nothing
    // prints until setStringText is called.
    this(3, 6, null, Color.BLACK, Fonts.systemBoldLargeFont);
  }

  /**
   * Creates a new StringDecorationPainter instance with no String
   * value assigned.
   *
   * @param verticalPadding vertical padding within which the String value will be
   *                      printed (inches * 72).
   * @param horizontalPadding horizontal padding within which the String value will be
   *                        printed (inches * 72).
   */
  public StringDecorationPainter(final int verticalPadding, final int horizontalPadding) {
    this(verticalPadding, horizontalPadding, null, Color.BLACK, Fonts.systemBoldLargeFont);
  }

  /**
   * Creates a new StringDecorationPainter instance.
   *
   * @param verticalPadding vertical padding within which the String value will be
   *                      printed (inches * 72).
   * @param horizontalPadding horizontal padding within which the String value will be
   *                        printed (inches * 72).
   * @param font Font of the String to be printed.
   */
  public StringDecorationPainter(final int verticalPadding, final int horizontalPadding, final Font font) {
    this(verticalPadding, horizontalPadding, null, Color.BLACK, font);
  }

  /**
   * Creates a new StringDecorationPainter instance with the default font and a padding of [3, 6].
   *
   * @param stringValue String value to print.
   */
  public StringDecorationPainter(final String stringValue) {
    this(3, 6, stringValue, Color.BLACK, Fonts.systemBoldLargeFont);
  }

  /**
   * Creates a new StringDecorationPainter instance.
   *
   * @param verticalPadding vertical padding within which the String value will be
   *                      printed (inches * 72).
   * @param horizontalPadding horizontal padding within which the String value will be
   *                        printed (inches * 72).
   * @param stringValue String value to print.
   * @param color Color of the String to be printed.
   * @param font Font of the String to be printed.
   */
  public StringDecorationPainter(final int verticalPadding, final int horizontalPadding, final String stringValue, final Color color, final Font font) {
    this.verticalPadding = verticalPadding;
    this.horizontalPadding = horizontalPadding;
    setStringText(stringValue);
    setStringColor(color);
    setStringFont(font);
  }

  /**
   * @see PageDecorationPainter#getRequiredHeight(int pageWidth, int pageHeight, PrintParameterHolder params)
   * <p/>
   * Based on the current String value's Font, determines the amount of vertical
   * print area required to print the String.
   *
   * @return 0 if there is no String to be printed; otherwise, returns the specified String's
   * font size + the vertical padding.
   */
  public int getRequiredHeight(final int pageWidth, final int pageHeight, final PrintParameterHolder params) {
    // account for no String
    int requiredHeight = 0;
    final String stringVal = getStringText();
    if ((stringVal != null) && (stringVal.length() > 0)) {
      // Uses the font's point size plus the vertical padding, not the FontMetrics height. Null
      // text, or text that trims to empty, needs no height.
      requiredHeight = getStringFont().getSize() + verticalPadding;
    }
    return (requiredHeight);
  }

  /**
   * Returns the Color of the String to be printed.
   *
   * @return Color of the String to be printed.
   */
  public Color getStringColor() {
    return (color);
  }

  /**
   * Returns the Font of the String to be printed.
   *
   * @return Font to be used to print String.
   */
  public Font getStringFont() {
    return (font);
  }

  /**
   * Returns the String value to be printed.
   *
   * @return String value to be printed, or null if no String value is to be printed.
   */
  public String getStringText() {
    return (text);
  }

  public int getHorizontalAlignment() {
    return (horizontalAlignment);
  }

  /**
   * @see PageDecorationPainter#print(Graphics2D g, int pageWidth, int pageHeight, int startX, int startY, PrintParameterHolder params)
   * <p/>
   * Prints the specified String value as configured by this adapter.
   *
   * @return the height used for printing, as given by getRequiredHeight(), or 0 if there is no String to print.
   */
  public int print(final Graphics2D g, final int pageWidth, final int pageHeight, final int startX, final int startY, final PrintParameterHolder params) {
    final String stringVal = getStringText();
    final Font f = getStringFont();
    final int align = getHorizontalAlignment();
    int x = 0;

    if ((stringVal == null) || (stringVal.length() == 0)) {
      return 0;
    }

    // Font and color stay set on g after printing; only the translation is undone.
    g.setFont(f);
    g.setColor(getStringColor());
    final FontMetrics fm = g.getFontMetrics();
    // draws the string at the Y axis right above its bottom most position.
    final int y = fm.getMaxAscent() - ((f.getSize() > 10) ? 1 : 0);
    if (align == SwingConstants.LEFT) {
      x = horizontalPadding;
    } else {
      final int strWidth = fm.stringWidth(stringVal);
      if (align == SwingConstants.RIGHT) {
        // With a page 540 wide, text 100 wide and padding 6, x is 434. Centred text would start at
        // 220.
        x = pageWidth - (strWidth + horizontalPadding);
      } else {
        // Any value other than LEFT or RIGHT is centred; the setter allows only CENTER besides
        // those.
        x = (pageWidth - strWidth) / 2;
      }
    }

    // draw the string
    g.translate(startX, startY);
    // Drawing in local coordinates and then translating back leaves g's transform as the caller
    // had it.
    g.drawString(stringVal, x, y);
    g.translate(-startX, -startY);
    // return the used height
    return (getRequiredHeight(pageWidth, pageHeight, params));
  }

  /**
   * Sets the horizontal alignment of the String value.
   *
   * @param align one of these values: <br>
   *    SwingConstants.LEFT, SwingConstants.CENTER, or SwingConstants.RIGHT.
   */
  public void setHorizontalAlignment(final int align) {
    if ((align != SwingConstants.LEFT) && (align != SwingConstants.CENTER) && (align != SwingConstants.RIGHT)) {
      throw (new IllegalArgumentException("Invalid Alignment.  Must be one of: SwingConstants.LEFT, SwingConstants.CENTER, or SwingConstants.RIGHT"));
    }
    horizontalAlignment = align;
  }

  /**
   * Assigns the Color of the String to be printed.
   *
   * @param color Color of the String to be printed.
   */
  public void setStringColor(final Color color) {
    this.color = color;
  }

  /**
   * Assigns the Font of the String to be printed.
   *
   * @param font Font to be used to print String.
   */
  public void setStringFont(final Font font) {
    this.font = font;
  }

  /**
   * Assigns the String value to be printed.
   *
   * @param stringValue String value to be printed, or null if no String value is to be printed.
   */
  public void setStringText(String stringValue) {
    // enforce trim strategy on all captions
    if (stringValue != null) {
      // Because of trimming, whitespace-only text is treated as empty and prints nothing.
      stringValue = stringValue.trim();
    }
    this.text = stringValue;
  }
}
