/*
 * Defines shared font constants: plain, bold and larger bold variants of logical and named
 * families at sizes 10 to 14.
 */
package priritec.gui.constants;

import java.awt.Font;

public final class Fonts {

  // fonts
  public static final Font arialFont = new Font("Ariel",Font.PLAIN,12);
  public static final Font dialogBoldFont = new Font("Dialog", Font.BOLD, 12);
  public static final Font systemBoldLargeFont = new Font("System", Font.BOLD, 14);
  public static final Font systemSmallFont = new Font("System", Font.PLAIN, 10);

  public static final Font monospacedFont = new Font("Monospaced", Font.PLAIN, 12);
  public static final Font monospacedBoldLargeFont;

  static {
    Font monospacedBoldFont = new Font("Monospaced", Font.BOLD, 12);
    // This final field has no initializer, so it must be assigned here.
    monospacedBoldLargeFont = new Font("Monospaced", Font.BOLD, 14);
    Font boldFont = dialogBoldFont;
  }
}
