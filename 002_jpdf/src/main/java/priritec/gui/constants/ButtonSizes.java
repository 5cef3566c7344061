/*
 * Works out button sizes once, in a static initializer, from the insets and minimum size of a
 * throwaway JButton under the look and feel active when the class loads. The Motif look and feel
 * gets fixed padding; any other look and feel derives padding from the vertical insets.
 */
package priritec.gui.constants;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.UIManager;

public final class ButtonSizes {

  public static final int buttonHeight;

  public static int paddingX;
  public static int paddingY;

  // buttons
  public static final Dimension wideButtonSize;
  public static final Dimension mediumButtonSize;
  public static Dimension iconButtonSize;

  // initialize
  static {

    // Find the insets so we can set a perfect button size
    JButton button = new JButton("Text");
    Insets is = button.getInsets();
    // The sum of the top and bottom insets drives the icon button size and the padding; insets of
    // 5 and 5 give 10, so paddingX is 0 and the icon button is 31 by 30.
    int size = is.top+is.bottom;
    int xMargin = 0;
    boolean isMoLaF = "Motif".equals(UIManager.getLookAndFeel().getID());

    Dimension d = button.getMinimumSize();
    // The height is at least 25, so a minimum height of 22 becomes 25 and one of 28 stays 28.
    buttonHeight = (d.height < 25) ? 25 : d.height;

    if (isMoLaF) {
      iconButtonSize = new Dimension(size+21+5,size+20);
    }
    else {
      iconButtonSize = new Dimension(size+21, size+20);
    }

    if (isMoLaF) {
      paddingX = 13;
      paddingY = 15;
    }
    else {
      paddingX = size<=10 ? 0 : size-10;
      paddingY = paddingX;
    }

    // paddingX must be set before these widths are computed, since each one adds it to a base
    // width.
    wideButtonSize = new Dimension(100+ButtonSizes.paddingX, buttonHeight);
    mediumButtonSize = new Dimension(75+ButtonSizes.paddingX, buttonHeight);
    Dimension smallButtonSize = new Dimension(50+ButtonSizes.paddingX, buttonHeight);

  }

}
