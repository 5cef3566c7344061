package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * Layout manager that places all components in a single column.
 * <p>
 * Component Rules:
 * <ul>
 * <li>Respects the components' preferred sizes. If the parent container has
 * an insufficient width the components can be out of the parent's boundaries.
 * <li>By default the components are not centered horizontally.
 * </ul>
 * <p>
 * Vertical align rules:
 * <ul>
 * <li>if there is enough vertical space to respect the components' height,
 *     then they are aligned according to the vertical align setting. 
 * <li>else a shrinking component can be used to shrink its height to free up
 *     some vertical space.
 * </ul>
 * <p>
 * Horizontal align rules:
 * <ul>
 * <li>by default the components are left-aligned and are not centered.
 * </ul>
 * <p>
 * The difference with GridLayout is that with the latter the parent is always divided into equal rectangular cells.
 * <p>
 * It is similar to BoxLayout.Y_AXIS. It has flexible alignment settings.
 */

@SuppressWarnings("serial")
public class ColLayout extends AbstractColLayout {
    /**
     * Only this component is reduced when the column is taller than the parent; null disables
     * shrinking.
     */
    private Component shrinkingComponent = null;
    /**
     * Every constructor overwrites this; the forms without a width flag pass false.
     */
    private boolean widthLimiting = true;
    private int verticalAligment = CENTER;
    private int horizontalAligment = LEFT;

    /**
     * Constructor.
     */
    public ColLayout() {
        this(CENTER, LEFT, 0, false);
    }

    public ColLayout(int vAalign) {
        this(vAalign, LEFT, 0, false);
    }

    public ColLayout (int vAalign, int vgap) {
        this(vAalign, LEFT, vgap, false);
    }

    public ColLayout (int vAalign, int hAalign, int vgap) {
        this(vAalign, hAalign, vgap, false);
    }

    public ColLayout(int vAalign, int vgap, boolean widthLim) {
        this(vAalign, LEFT, vgap, widthLim);
    }

    /**
     * This constructor creates a new ColLayout instance.
     * By default, the vertical alignment is CENTER and the horizontal alignment is LEFT.
     * Vertical gap is a space between the components.
     * @param vAalign  vertical alignment (TOP, CENTER or BOTTOM)
     * @param hAalign  horizontal alignment (LEADING, LEFT, CENTER, TRAILING or RIGHT)
     * @param vgap  vertical gap
     * @param widthLim true if components width should not exceed parent's width,
     *                 false otherwise.
     */
    public ColLayout(int vAalign, int hAalign, int vgap, boolean widthLim) {
        super(vgap);
        setVerticalAlignment   (vAalign);
        setHorizontalAlignment (hAalign);
        setWidthLimiting       (widthLim);
    }

    /**
     * @return Returns the horizontal alignment.
     */
    public int getHorizontalAlignment() {
        return horizontalAligment;
    }

    /**
     * @return Returns the shrinkingComponent.
     */
    public Component getShrinkingComponent() {
        return shrinkingComponent;
    }

    /**
     * @return Returns the vertical alignment.
     */
    public int getVerticalAlignment() {
        return verticalAligment;
    }

    /**
     * @return Returns the widthLimiting.
     */
    public boolean isWidthLimiting() {
        return widthLimiting;
    }

    @Override
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Component[] m = target.getComponents();
            Dimension d = null;
            Dimension d1 = null;
            Insets insets = target.getInsets();
            boolean widthLim = isWidthLimiting();
            boolean ltr = target.getComponentOrientation().isLeftToRight();

            // Get the total height of the components and the maximum width.
            int vgap = getVerticalGap();
            // Inner space inside the insets. This is negative when the container is smaller than
            // its insets.
            int th = target.getHeight() - (insets.top + insets.bottom);
            int tw = target.getWidth()  - (insets.left + insets.right);
            int h = 0;
            int w = 0;
            for (int i = 0; i < m.length; i++) {
                if (m[i].isVisible()) {
                    d = m[i].getPreferredSize();
                    // With width limiting on, a component wider than the inner width is narrowed
                    // to it.
                    if (widthLim && d.width > tw) {
                        d.width = tw;
                    }
                    // A preferred width of zero or less makes the component span the full inner
                    // width.
                    if (d.width <= 0) {
                        m[i].setSize(tw, d.height);
                    } else {
                        m[i].setSize(d.width, d.height);
                    }
                    // Same n-1 gap rule as the size methods, so h matches preferredLayoutSize
                    // without the insets.
                    if (h > 0) {
                        h += vgap;
                    }
                    h += d.height;
                    w = Math.max(w, d.width);
                }
            }
            // If the total height of the components and the gap space between
            // components is bigger than the parent height and a shrinking component
            // is set, then it gets shrunk.
            int rextra = th - h;
            // Example: th 100 and h 130 give rextra -30. A shrinking component preferring height
            // 50 is set to 20; one preferring 30 or less is set to 0. Its width is set back to its
            // preferred width.
            if (rextra < 0) {
                Component rc = getShrinkingComponent();
                if (rc != null) {
                    d1 = rc.getPreferredSize();
                    if (d1.height > -rextra) {
                        rc.setSize(d1.width, d1.height + rextra);
                    } else {
                        rc.setSize(d1.width, 0);
                    }
                    h -= d1.height - rc.getHeight();
                }
            }

            int  cx = insets.left;
            int  cy = insets.top;
            boolean ltrFinal = ltr;
            int  extra = th - h;
            int  cmwidth = tw;

            ColLayout mgr = this;
            Component[]  components = m;
            Dimension d0 = new Dimension();
            int  vgap0 = mgr.getVerticalGap();
            int  x0 = 0;
            // LEADING and TRAILING are resolved against the container orientation first. Any
            // result other than RIGHT or CENTER takes the LEFT branch.
            int  align = AbstractLayoutManager.resolveHorizontalAlignment(
                                                  mgr.getHorizontalAlignment(), ltrFinal);
            int  y0;
            // Unknown values fall to CENTER. Example: inner height 200 and content 120 give y0 =
            // top + 40 for CENTER and top + 80 for BOTTOM.
            switch  (mgr.getVerticalAlignment()) {
                case TOP :
                    y0 = cy;
                    break;
                case BOTTOM :
                    y0 = cy + extra;
                    break;
                case CENTER :
                default :
                    y0 = cy + extra/2;
                    break;
            }

            // Positions use the sizes set above, read back with getSize, so a shrunk component
            // moves everything below it up.
            if  (align == RIGHT) {
                for  (int i = 0;  i < components.length;  i++) {
                    if  (components[i].isVisible()) {
                        components[i].getSize(d0);
                        // For a component wider than the inner width, x falls left of the left
                        // inset.
                        x0 = cx + (cmwidth - d0.width);
                        components[i].setLocation(x0, y0);
                        y0 += d0.height + vgap0;
                    }
                }
            } else  if  (align == CENTER) {
                for  (int i = 0;  i < components.length;  i++) {
                    if  (components[i].isVisible()) {
                        components[i].getSize(d0);
                        // Example: inner width 200 and a component 120 wide give x = left + 40.
                        x0 = cx + (cmwidth - d0.width)/2;
                        components[i].setLocation(x0, y0);
                        y0 += d0.height + vgap0;
                    }
                }
            } else { // (align == LEFT) or default :
                for  (int i = 0;  i < components.length;  i++) {
                    if  (components[i].isVisible()) {
                        components[i].getSize(d0);
                        components[i].setLocation(cx, y0);
                        y0 += d0.height + vgap0;
                    }
                }
            }
        }
    }

    /**
     * Sets the horizontal alignment of the components.
     * @param hAalign the horizontal alignment (LEADING, LEFT, CENTER, TRAILING, RIGHT)
     */
    public void setHorizontalAlignment(int hAalign) {
        this.horizontalAligment = hAalign;
    }

    /**
     * Set the shrinkingComponent property.
     * @param shrinkingComponent The shrinking component to set.
     */
    public void setShrinkingComponent(Component shrinkingComponent) {
        this.shrinkingComponent = shrinkingComponent;
    }

    /**
     * Sets the vertical alignment of the components.
     * @param vAalign the vertical alignment (TOP, CENTER, BOTTOM)
     */
    public void setVerticalAlignment(int vAalign) {
           this.verticalAligment = vAalign;
    }

    /**
     * Set the widthLimiting property.
     * @param widthLimiting The widthLimiting to set.
     */
    public void setWidthLimiting(boolean widthLimiting) {
        this.widthLimiting = widthLimiting;
    }

    @Override
    public String toString() {
        // Alignment values outside the known constants are left out of the string.
        String halignStr = "";
        switch (getHorizontalAlignment()) {
            case LEFT    : halignStr = ", halign='left'"; break;
            case RIGHT   : halignStr = ", halign='right'"; break;
            case CENTER  : halignStr = ", halign='center'"; break;
            case LEADING : halignStr = ", halign='leading'"; break;
            case TRAILING: halignStr = ", halign='trailing'"; break;
        }
        String valignStr = "";
        switch (getVerticalAlignment()) {
            case TOP    : valignStr = ", valign='top'"; break;
            case BOTTOM : valignStr = ", valign='bottom'"; break;
            case CENTER : valignStr = ", valign='center'"; break;
        }
        return getClass().getName() + "[vgap=" + getVerticalGap() + halignStr + valignStr + "]";
    }
}
