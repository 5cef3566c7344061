package priritec.gui.laf2;

import com.sun.java.swing.plaf.windows.WindowsTreeUI;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;

/**
 * <p/>
 * This class set custom tree default rendering.
 * <br> By default the dots of a dashed line don't stand where the line is
 * solid; This inhibit this pattern problem.
 */
public class TreeUIInstaller

extends ComponentStylerImpl {

    /**
     * <p/>
     * The dashed tree UI.
     * <br> By default the dots of a dashed line don't stand where the line is
     * solid; This inhibit this pattern problem.
     */
    final static class DashedTreeUI
    
    extends WindowsTreeUI {

        /**
         * Width 1 with a dash pattern of 1 on and 1 off, and butt caps, so each dot is exactly one
         * pixel with a one-pixel gap. Phase 0 restarts the pattern at the start point of every
         * drawn line.
         */
        private final BasicStroke dashStroke
            = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                new float[] {1f, 1f}, 0);

        /**
         * Both draw overrides swap in the dash stroke and restore the previous stroke afterwards,
         * because the same Graphics goes on to paint the rest of the tree. styleTree installs this
         * UI only when the current class is exactly WindowsTreeUI. Subclasses, including this one,
         * are left alone, so repeated styling does not reinstall it. The row height is saved and
         * set again because setUI can change it.
         */
        public DashedTreeUI() {
        }

        /**
         * Override to not have dashed on canvas.
         */
        protected final void drawDashedHorizontalLine(final Graphics g,
                                                      final int y,
                                                      final int x1,
                                                      final int x2) {
            //Get redering context
            final Graphics2D rc = (Graphics2D) g;
            //Store previous stroke
            final Stroke previousStroke = rc.getStroke();
            //Set dash stroke
            rc.setStroke(this.dashStroke);
            //Draw the line
            rc.drawLine(x1, y, x2, y);
            //Restore stroke
            rc.setStroke(previousStroke);
        }

        /**
         * Override to not have dashed on canvas.
         */
        protected final void drawDashedVerticalLine(final Graphics g,
                                                    final int x,
                                                    final int y1,
                                                    final int y2) {
            //Get redering context
            final Graphics2D rc = (Graphics2D) g;
            //Store previous stroke
            final Stroke previousStroke = rc.getStroke();
            //Set dash stroke
            rc.setStroke(this.dashStroke);
            //Draw the line
            rc.drawLine(x, y1, x, y2);
            //Restore stroke
            rc.setStroke(previousStroke);
        }
    }

    /**
     * Override.
     */
    @Override
    public void styleTree(final JTree tree) {
        //Take look
        final BasicTreeUI look = (BasicTreeUI) tree.getUI();

        //Replace drawing of dashed line if needed: only for windows ui
        if (look.getClass() == WindowsTreeUI.class) {
            //Set custom tree UI
            final BasicTreeUI customUI = new DashedTreeUI();

            //Store row height
            final int rowHeight = tree.getRowHeight();

            //Update tree UI
            tree.setUI(customUI);

            //Set row height
            tree.setRowHeight(rowHeight);
        }
    }
}
