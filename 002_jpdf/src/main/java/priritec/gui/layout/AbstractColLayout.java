package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * Base class for column layout managers that place all components in a single column.
 * The space between the components can be adjusted with parameter verticalGap.
 * <p>
 * The difference with GridLayout is that with the latter the parent is always divided into equal rectangular cells.
 */
public abstract class AbstractColLayout extends AbstractLayoutManager {
    /**
     * Gap in pixels added between two visible components, never before the first or after the
     * last. The value is stored as given.
     */
    private int verticalGap = 0;

    public AbstractColLayout(int vgap) {
        setVerticalGap(vgap);
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    /**
     * Determines the minimum size of the parent container using this layout manager.
     * @param target - the container in which to lay out the components.
     * @return the minimum dimensions needed to lay out the subcomponents
     * of the specified container.
     * See java.awt.LayoutManager
     */
    @Override
    public Dimension minimumLayoutSize(Container target) {
        // Holding the tree lock keeps the child list and the child sizes stable while they are
        // summed.
        synchronized (target.getTreeLock()) {
            Component[] m = target.getComponents();
            Dimension dim = new Dimension(0, 0);
            Dimension d = null;
            Insets insets = target.getInsets();
            int vgap = getVerticalGap();

            // Set the dimensions as large as the largest subcomponent
            // The height grows with the total height of the subcomponents.
            for (int i = 0; i < m.length; i++) {
                if (m[i].isVisible()) {
                    d = m[i].getMinimumSize();
                    dim.width = Math.max(dim.width, d.width);
                    // The gap is added only once earlier visible components have added height, so
                    // n components get n-1 gaps. A zero-high component at the top therefore gets
                    // no gap after it.
                    if (dim.height > 0) {
                        dim.height = dim.height + vgap;
                    }
                    dim.height = dim.height + d.height;
                }
            }

            // Include space for container insets.
            dim.width = dim.width + (insets.left + insets.right);
            // Width is the widest child, not the sum. Example: minimum widths 80 and 120 with
            // insets 4 and 4 give 128; heights 20 and 30 with vgap 5 and insets 2 and 2 give 59.
            dim.height = dim.height + (insets.top + insets.bottom);

            return dim;
        } // sync
    }

    /**
     * Determines the preferred size of the parent container using this layout manager.
     * @param target - the container in which to lay out the components.
     * @return the preferred dimensions needed to lay out the subcomponents
     * of the specified container.
     * See java.awt.LayoutManager
     */
    @Override
    public Dimension preferredLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            Component[] m = target.getComponents();
            Dimension dim = new Dimension(0, 0);
            Dimension d = null;
            Insets insets = target.getInsets();
            int vgap = getVerticalGap();

            //Set the dimensions as large as the largest subcomponent
            //The height grows with the total height of the subcomponents.
            for (int i = 0; i < m.length; i++) {
                if (m[i].isVisible()) {
                    d = m[i].getPreferredSize();
                    dim.width  = Math.max(dim.width,  d.width);
                    // Same gap rule as minimumLayoutSize, applied to preferred sizes.
                    if (dim.height > 0) {
                        dim.height = dim.height + vgap;
                    }
                    dim.height = dim.height + d.height;
                }
            }

            //Include space for container insets.
            dim.width  = dim.width  + (insets.left + insets.right);
            dim.height = dim.height + (insets.top  + insets.bottom);

            return dim;
        }
    }

    public void setVerticalGap(int vgap) {
        this.verticalGap = vgap;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[vgap=" + getVerticalGap() + "]" ;
    }
}
