package bellator.gui.about;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import priritec.gui.utility.WindowUtility;
import priritec.system.platform.Platform;

/**
 * This class defines a window for displaying the
 * application's herald panel
 */
@SuppressWarnings("serial")
public class HeraldWindow extends JWindow {

   /**
    * Raises the window whenever the pointer enters it or a button is pressed over it. This keeps
    * it in front of other windows while the user interacts with it.
    */
   final class WindowRaiser extends MouseAdapter {

      private HeraldWindow window;

      private WindowRaiser() { window = HeraldWindow.this; }

      /**
       * Called when the mouse pointer enters any portion of the
       * window.
       */
      public final void mouseEntered(MouseEvent e) {
         window.toFront();
      }

      /**
       * Called when the mouse button is pressed over any portion of
       * the window.
       */
      public final void mousePressed(MouseEvent e) {
         window.toFront();
      }
   }

   private static final Color BACKGROUND_COLOR = new Color(225, 235, 255);
  
   /**
    * Constructor
    */
   public HeraldWindow() {
      setupWindow(360, 200, BACKGROUND_COLOR);
      setVisible(true);
   }

   /**
    * Constructor
    */
   public HeraldWindow(JFrame parent) {
      super(parent);
      
      setupWindow(360, 200, BACKGROUND_COLOR);
      setVisible(true);
   }

   private void setupWindow(int WIDTH, int HEIGHT, Color bgColor) {
      JComponent contentPane = (JComponent)getContentPane();
      // Six-pixel navy border. Its corners are rounded only when Platform.isJava17 is false.
      Border lineBorder =
         new LineBorder(new Color(0, 0, 128), 6, !Platform.isJava17);

      // Set the component size/position
      setSize(360, 200);
      WindowUtility.setNewWindowLocation(this);

      // Set up the content pane
      contentPane.setBorder(lineBorder);
      
      // Set this window to be an always-on-top window, where supported
      try {
         // Throwable is caught so that runtimes which lack or refuse always-on-top still show the
         // window.
         setAlwaysOnTop(true);
      } catch (Throwable t) { }

      // Add the herald
      contentPane.add(new AboutPanel(WIDTH, bgColor, false), BorderLayout.CENTER);

      // Create mouse listener that will raise the window...
      addMouseListener(new WindowRaiser());
   }
}
