package priritec.gui.constants;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Characteristics that prescribe the look & feel, that are consistent
 * throughout application.
 */
public final class Borders {

  /**
   * dialog height (starting point)
   */
  public static final int dialogHeight;

  public static final Border etchedBorder = new EtchedBorder(EtchedBorder.RAISED, Color.white, Color.black);

  // initialize
  static {
    Border emptyBorder = new EmptyBorder(0, 0, 0, 0);
    // The height is taken from an empty, packed dialog, so it reflects the frame space of the
    // current platform and look and feel with no content.
    JDialog d = new JDialog();
    d.pack();
    Dimension dd = d.getPreferredSize();
    d.dispose();
    dialogHeight = dd.height;
  }
}
