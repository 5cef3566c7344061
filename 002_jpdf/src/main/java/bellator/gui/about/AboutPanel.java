/*
 * Renders the about content: a transparent child panel at the top paints a herald image, and paint
 * then draws a rule, several text lines and optionally a second rule with operating system, Java
 * and memory figures directly onto the panel. Text positions are fixed pixel offsets from the top,
 * chained through one y variable, so they assume the 90-pixel herald height.
 */
package bellator.gui.about;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Stroke;

import javax.swing.JPanel;

import priritec.gui.constants.Fonts;
import priritec.system.image.Diagnostics;
import priritec.system.manage.BasicResourceManager;

import bellator.DemoApplication;

@SuppressWarnings("serial")
public class AboutPanel extends JPanel {

   static final class HeraldPanel extends JPanel {
      /**
       * Only the height counts under BorderLayout.NORTH, which stretches the width to fill the
       * panel; 90 pixels reserves the band above the first drawn rule.
       */
      private final Dimension PREFERRED_SIZE = new Dimension(1, 90);
      private final Image IMAGE = BasicResourceManager.getImageFromUrl(DemoApplication.getResourceUrl("herald/jpdf_herald.png"));

      private HeraldPanel() {
         setOpaque(false);
      }

      public final Dimension getPreferredSize() {
         return PREFERRED_SIZE;
      }

      public final void paint(Graphics g) {
         super.paint(g);
         g.drawImage(IMAGE, 2, 2, this);
      }
   }

   private final boolean WITH_SYSTEM_INFO;

   /**
    * Constructor
    */
   public AboutPanel(int WIDTH, boolean withSystemInfo) {
      this(WIDTH, null, withSystemInfo);
   }

   /**
    * Constructor
    */
   public AboutPanel(int WIDTH, Color bgColor, boolean withSystemInfo) {
      super(new BorderLayout());

      WITH_SYSTEM_INFO = withSystemInfo;

      setBackground(bgColor);
      setOpaque(true);
      
      add(new HeraldPanel(), BorderLayout.NORTH);
   }

   public void paint(Graphics g) {
      Graphics2D g2D = (Graphics2D)g;

      // Width is read on each paint so both rules span the current panel width minus 10-pixel
      // margins on each side.
      int WIDTH = getWidth();
      super.paint(g);

      Stroke thickStroke = new BasicStroke(3.0f);
      g2D.setStroke(thickStroke);

      // Starts at 93, just below the 90-pixel herald; the increments give 118, 138 and 158 for the
      // text lines, 178 for the link and 193 for the second rule, then 218, 238, 258, 276 and 294
      // for the system lines.
      int y = 93;
      g2D.drawLine(10, y, WIDTH - 10, y);
      g2D.setFont(Fonts.arialFont);
      y += 25;
      g2D.drawString("Java Print Dialog Framework Demo -- version 3.0.0", 10, y);
      y += 20;
      g2D.drawString("Copyright \u00A9 2003-2012 Example Widgets Ltd.", 10, y);
      y += 20;
      g2D.drawString("All rights reserved.  NOT FOR RESALE.", 10, y);
      y += 20;
      g2D.setColor(Color.BLUE);
      g2D.setFont(Fonts.monospacedFont);
      g2D.drawString("www.examplewidgets.example", 10, y);
      y += 15;

      // Property and Runtime values are read on every repaint, so the memory figures reflect the
      // moment of painting.
      if (WITH_SYSTEM_INFO) {
         Runtime rt = Runtime.getRuntime();

         g2D.setColor(Color.BLACK);
         g2D.drawLine(10, y, WIDTH - 10, y);
         y += 25;
         g2D.drawString("Operating System: " + System.getProperty("os.name") + " " +
               System.getProperty("os.version"), 10, y);

         y += 20;
         g2D.drawString("Java Runtime: " + System.getProperty("java.vendor") + " " +
               System.getProperty("java.version"), 10, y);

         y += 20;
         long freeMem = rt.freeMemory();
         String infoStr = "Memory -- Free:" +
            Diagnostics.formatPadded(freeMem, 12, false);
         g2D.drawString(infoStr, 10, y);

         infoStr = "     Allocated:" + 
            Diagnostics.formatPadded(rt.totalMemory(), 12, false);
         y += 18;
         g2D.drawString(infoStr, 10, y);

         infoStr = "       Maximum:" + 
            Diagnostics.formatPadded(rt.maxMemory(), 12, false);
         y += 18;
         g2D.drawString(infoStr, 10, y);
      }
   }
}
