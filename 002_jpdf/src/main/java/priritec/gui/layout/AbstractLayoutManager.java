package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.io.Serializable;

import javax.swing.SwingConstants;

/**
 * Abstract superclass for java.awt.LayoutManager implementations.
 */
@SuppressWarnings("serial")
public abstract class AbstractLayoutManager implements LayoutManager, Serializable, SwingConstants  {
    private static final long serialVersionUID = 120L;

    /**
     * Components are read from the container on every layout, so nothing is recorded when they are
     * added or removed.
     */
    @Override
    public void addLayoutComponent(String name, Component comp) { };

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        // Minimum size equals preferred size unless a subclass overrides this.
        return preferredLayoutSize(parent);
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            // Returns the container's own preferred size; the children are not measured here.
            return parent.getPreferredSize();
        }
    }

    @Override
    public void removeLayoutComponent(Component comp) { };

    /**
     * For LEFT_TO_RIGHT directionality, map LEADING to LEFT and TRAILING to RIGHT.
     * For RIGHT_TO_LEFT directionality, map LEADING to RIGHT and TRAILING to LEFT.
     */
    static int resolveHorizontalAlignment(int alignment, boolean leftToRight) {
        int align = alignment;
        // Any value other than LEADING or TRAILING passes through unchanged, so CENTER stays
        // CENTER.
        if (alignment == LEADING)
            align = leftToRight ? LEFT : RIGHT;
        else if (alignment == TRAILING)
            align = leftToRight ? RIGHT : LEFT;
        return align;
    }
}
