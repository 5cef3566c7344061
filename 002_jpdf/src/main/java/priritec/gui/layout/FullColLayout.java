package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * Column layout manager that places all components in a single column.
 * Each one uses the width of the parent container. Under it there is
 * a vertical gap, a space which height can be adjusted with parameter
 * verticalGap.
 * <p>
 * The difference with GridLayout is that with the latter the parent is always divided into equal rectangular cells.
 */

@SuppressWarnings("serial")
public class FullColLayout extends AbstractColLayout {

    /**
     * Constructor.
     */
    public FullColLayout() {
        super(0);
    }

    /**
     * @param vgap the vertical gap between components
     */
    public FullColLayout(int vgap) {
        super(vgap);
    }

    /**
     * Lays out the specified container.
     * @param target - the container to be laid out
     * See java.awt.LayoutManager
     */
    @Override
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Component[] m = target.getComponents();
            Dimension d = null;
            Insets insets = target.getInsets();
            int vgap = getVerticalGap();

            // Find the total height of the components and the max width.
            int th = target.getHeight() - (insets.top + insets.bottom);
            int tw = target.getWidth()  - (insets.left + insets.right);
            int h = 0;
            int w = 0;
            int last = -1;
            for (int i = 0; i < m.length; i++) {
                if (m[i].isVisible()) {
                    d = m[i].getPreferredSize();
                    // Every visible component gets the full inner width; only its preferred height
                    // is kept.
                    m[i].setSize(tw, d.height);
                    if (h > 0) {
                        h += vgap;
                    }
                    h += d.height;
                    w = Math.max(w, d.width);
                    last = i;
                }
            }

            // If the total height of the components is smaller than the parent
            // height, then the last component is stretched.
            int rextra = th - h;
            // Extra height goes to the last visible child. Only growth happens here: on
            // overflow the heights stay as they are. Example: inner height 300 and content 220 add
            // 80 to the last child.
            if ((rextra > 0) && (last >= 0)) {
                Component rc = m[last];
                rc.setSize(rc.getWidth(), rc.getHeight() + rextra);
            }

            int  cx = insets.left;
            int  cy = insets.top;

            FullColLayout mgr = this;
            Component[]  components = m;
            Dimension d0 = new Dimension();
            int  vgap0 = mgr.getVerticalGap();
            int  x0 = cx;
            int  y0 = cy;

            // Components stack down from the top inset, with no alignment option.
            for  (int i = 0;  i < components.length;  i++) {
                if  (components[i].isVisible()) {
                    components[i].getSize(d0);
                    components[i].setLocation(x0, y0);
                    y0 += d0.height + vgap0;
                }
            }
        } // sync
    }
}
