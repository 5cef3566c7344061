/*
 * Holds shared AWT cursors: the predefined default, wait and hand cursors. A static block also
 * tries to build a custom cursor from the small printer icon.
 */
package priritec.gui.constants;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;

import priritec.system.manage.IconRetriever;

public final class Cursors {

  public static final Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  private static Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  public static final Cursor handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

  static {    // initialize
    Cursor cursor = waitCursor;

    Cursor printingCursor = null;
    try {
      Image cursorImage = IconRetriever.getPrinterSmallIcon().getImage();
      // A hot spot of (0,0) puts the click point at the top-left of the image.
      Point cursorHotSpot = new Point(0,0);
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      printingCursor = toolkit.createCustomCursor(cursorImage,cursorHotSpot,"printing");
    }
    catch (Exception e) {
      // if this is bad, carry on
    }
  }

}
