/*
 * Lays out up to three visible children of a container in one horizontal row. A leading component
 * is pinned to the left inset and a trailing one to the right inset. A center component is
 * stretched over the width left between them, and each is centered vertically. Five named slots
 * are kept; the orientation-relative Start and End slots, when filled, take the place of Left or
 * Right according to the container's component orientation. The layout pass and both size queries
 * go through the same leading, trailing and center lookups, which hide invisible children, and all
 * three run under the AWT tree lock.
 */
package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.Serializable;

public class TripletLayout implements Serializable,
        ConstraintLayoutManager {

    private static final long serialVersionUID = 400;
    public final static String LEFT = "Left";
    public final static String CENTER = "Center";
    public final static String RIGHT = "Right";
    public final static String LINE_START = "Start";
    public final static String LINE_END = "End";

    /**
     * One component per slot; adding under a name already in use replaces the earlier one, and the
     * same component can sit in more than one slot if added under several names.
     */
    private Component leftComponent = null;
    private Component centerComponent = null;
    private Component rightComponent = null;
    private Component startComponent = null;
    private Component endComponent = null;

    /**
     * Pixels put after the leading component and before the trailing one; the setter stores any
     * int without checking it.
     */
    private int horizontalGap = 0;

    public TripletLayout() {
        this(0);
    }

    public TripletLayout(int hgap) {
        setHorizontalGap(hgap);
    }

    /**
     * A null name goes to the center slot; any name other than the five constants throws
     * IllegalArgumentException and leaves every slot as it was.
     */
    public void addLayoutComponent(String name, final Component comp) {
        synchronized (comp.getTreeLock()) {
            if (name == null) {
                name = CENTER;
            }
            if (name.equals(CENTER)) {
                centerComponent = comp;
            } else if (name.equals(LEFT)) {
                leftComponent = comp;
            } else if (name.equals(RIGHT)) {
                rightComponent = comp;
            } else if (name.equals(LINE_START)) {
                startComponent = comp;
            } else if (name.equals(LINE_END)) {
                endComponent = comp;
            } else {
                throw new IllegalArgumentException(
                        "Cannot add to layout - Unknown Constraint: " + name);
            }
        }
    }

    /**
     * Checks slots in the order left, center, right, start, end and returns the first that holds
     * this exact instance, or null when the component is in none.
     */
    public Object getConstraints(final Component comp) {
        if (comp == leftComponent) {
            return LEFT;
        } else if (comp == centerComponent) {
            return CENTER;
        } else if (comp == rightComponent) {
            return RIGHT;
        } else if (comp == startComponent) {
            return LINE_START;
        } else if (comp == endComponent) {
            return LINE_END;
        }
        return null;
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    /**
     * Places the trailing component first so its width plus the gap comes off the right edge, then
     * the leading one off the left, and gives the center what remains. Side components get their
     * preferred size; the center gets only its preferred height. Example: width 300, no insets,
     * gap 5, trailing 50 wide, leading 40 wide: trailing at x 250 and eastX becomes 245; leading
     * at x 0 and westX becomes 45; center at x 45 with width 200.
     */
    public void layoutContainer(final Container parent) {
        synchronized (parent.getTreeLock()) {
            final Dimension pS = parent.getSize();
            Dimension cS = null;
            Component comp = null;
            int compHeight = 0;
            int compWidth = 0;
            int compX = 0;
            int compY = 0;
            // calculate component areas
            final Insets insets = parent.getInsets();
            // Orientation decides whether Start or End counts as leading; see getLeadingComponent.
            final boolean ltr = parent.getComponentOrientation().isLeftToRight();
            int northY = insets.top;
            int southY = pS.height - insets.bottom;
            int westX = insets.left;
            int eastX = pS.width - insets.right;
            final int hgap = getHorizontalGap();
            int centerWidth = 0;
            // Height inside the insets, used to center each child: a 20-high child in a 30-high
            // area with top inset 0 lands at y 5.
            int centerHeight = southY - northY;
            if ((comp = getTrailingComponent(ltr)) != null) {
                cS = comp.getPreferredSize();
                compWidth = cS.width;
                compHeight = cS.height;
                compX = eastX - compWidth;
                compY = northY + (centerHeight - compHeight) / 2;
                comp.setBounds(compX, compY, compWidth, compHeight);
                // Moves the center's right bound in past this component and one gap.
                eastX -= compWidth + hgap;
            }
            if ((comp = getLeadingComponent(ltr)) != null) {
                cS = comp.getPreferredSize();
                compWidth = cS.width;
                compHeight = cS.height;
                compX = westX;
                compY = northY + (centerHeight - compHeight) / 2;
                comp.setBounds(compX, compY, compWidth, compHeight);
                westX += compWidth + hgap;
            }
            if ((comp = getVisibleCenterComponent()) != null) {
                cS = comp.getPreferredSize();
                compX = westX;
                // The center's width comes from the space between the side components, not from
                // its preferred width.
                compWidth = eastX - compX;
                compHeight = cS.height;
                compY = northY + (centerHeight - compHeight) / 2;
                comp.setBounds(compX, compY, compWidth, compHeight);
            }
        }
    }

    /**
     * Adds minimum widths side by side, with one gap after each present side component, takes the
     * tallest minimum height, and then adds the insets. Orientation is always taken as
     * left-to-right here.
     */
    public Dimension minimumLayoutSize(final Container parent) {
        synchronized (parent.getTreeLock()) {
            Dimension dim = new Dimension(0, 0);
            Component comp = null;
            final Insets insets = parent.getInsets();
            final int hgap = getHorizontalGap();
            if ((comp = getTrailingComponent(true)) != null) {
                final Dimension d = comp.getMinimumSize();
                dim.width += d.width + hgap;
                dim.height = Math.max(d.height, dim.height);
            }
            if ((comp = getLeadingComponent(true)) != null) {
                final Dimension d = comp.getMinimumSize();
                dim.width += d.width + hgap;
                dim.height = Math.max(d.height, dim.height);
            }
            if ((comp = getVisibleCenterComponent()) != null) {
                final Dimension d = comp.getMinimumSize();
                dim.width += d.width;
                dim.height = Math.max(d.height, dim.height);
            }
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
            return dim;
        }
    }

    /**
     * Same sum as minimumLayoutSize but with preferred sizes: leading 40, trailing 50, center 100
     * and gap 5 give width 40+5+50+5+100 = 200 plus left and right insets.
     */
    public Dimension preferredLayoutSize(final Container parent) {
        synchronized (parent.getTreeLock()) {
            final Dimension dim = new Dimension(0, 0);
            Component comp = null;
            final Insets insets = parent.getInsets();
            final int hgap = getHorizontalGap();
            if ((comp = getTrailingComponent(true)) != null) {
                final Dimension d = comp.getPreferredSize();
                dim.width += d.width + hgap;
                dim.height = Math.max(d.height, dim.height);
            }
            if ((comp = getLeadingComponent(true)) != null) {
                final Dimension d = comp.getPreferredSize();
                dim.width += d.width + hgap;
                dim.height = Math.max(d.height, dim.height);
            }
            if ((comp = getVisibleCenterComponent()) != null) {
                final Dimension d = comp.getPreferredSize();
                dim.width += d.width;
                dim.height = Math.max(d.height, dim.height);
            }
            dim.width += insets.left + insets.right;
            dim.height += insets.top + insets.bottom;
            return dim;
        }
    }

    /**
     * Clears only the first slot holding this instance, checked in the order center, left, right,
     * start, end; a component in no slot is ignored.
     */
    public void removeLayoutComponent(final Component comp) {
        synchronized (comp.getTreeLock()) {
            if (comp == centerComponent) {
                centerComponent = null;
            } else if (comp == leftComponent) {
                leftComponent = null;
            } else if (comp == rightComponent) {
                rightComponent = null;
            } else if (comp == startComponent) {
                startComponent = null;
            } else if (comp == endComponent) {
                endComponent = null;
            }
        }
    }

    public void setHorizontalGap(final int hgap) {
        horizontalGap = hgap;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[hgap=" + horizontalGap + "]";
    }

    /**
     * Null when the center slot is empty or its component is hidden, so a hidden center takes no
     * space and has no size counted.
     */
    private Component getVisibleCenterComponent() {
        return ((centerComponent != null) && (!centerComponent.isVisible())) ? null
                : centerComponent;
    }

    /**
     * Left-to-right order lets Start win over Left; right-to-left order lets End win. A filled but
     * hidden Start or End yields null rather than falling back to Left. Otherwise Left is
     * returned, or null when it is hidden.
     */
    private Component getLeadingComponent(final boolean ltr) {
        if (ltr) {
            if ((startComponent != null)) {
                return ((!startComponent.isVisible())) ? null
                        : startComponent;
            }
        } else {
            if ((endComponent != null)) {
                return ((!endComponent.isVisible())) ? null : endComponent;
            }
        }
        return ((leftComponent != null) && (!leftComponent.isVisible())) ? null
                : leftComponent;
    }

    /**
     * Mirror of getLeadingComponent: End (left-to-right) or Start (right-to-left) wins over Right,
     * and a filled but hidden one yields null without falling back to Right.
     */
    private Component getTrailingComponent(final boolean ltr) {
        if (ltr) {
            if ((endComponent != null)) {
                return ((!endComponent.isVisible())) ? null : endComponent;
            }
        } else {
            if ((startComponent != null)) {
                return ((!startComponent.isVisible())) ? null
                        : startComponent;
            }
        }
        return ((rightComponent != null) && (!rightComponent.isVisible())) ? null
                : rightComponent;
    }
}
