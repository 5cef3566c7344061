package priritec.gui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JSeparator;

/**
 * <tt>FlowLayout</tt> subclass that uses <code>JSeparator</code>s whose
 * orientation is <code>HORIZONTAL</code> as row dividers: such a separator
 * is shown across the container's width when the component after it starts
 * a new row, and hidden otherwise.
 */
@SuppressWarnings("serial")
public class DividingFlowLayout extends FlowLayout {

    /**
     * When true, row items share the row's top edge and zero-high separators take the row height.
     * When false, each item is centred vertically in its row.
     */
    boolean topAligned = false;

    /**
     * Constructs a new <code>FlowLayout</code> with a centered alignment and
     * a default 5-unit horizontal and vertical gap.
     */
    public DividingFlowLayout() {
        super();
    }

    /**
     * Constructs a new <code>FlowLayout</code> with the specified alignment
     * and a default 5-unit horizontal and vertical gap.
     * The value of the alignment argument must be one of
     * <code>FlowLayout.LEFT</code>, <code>FlowLayout.RIGHT</code>,
     * or <code>FlowLayout.CENTER</code>.
     * @param align the alignment value
     */
    public DividingFlowLayout(int align) {
        super(align);
    }

    /**
     * Creates a new flow layout manager with the indicated alignment
     * and the indicated horizontal and vertical gaps.
     * <p>
     * The value of the alignment argument must be one of
     * <code>FlowLayout.LEFT</code>, <code>FlowLayout.RIGHT</code>,
     * or <code>FlowLayout.CENTER</code>.
     * @param align the alignment value
     * @param hgap the horizontal gap between components
     * @param vgap the vertical gap between components
     */
    public DividingFlowLayout(int align, int hgap, int vgap) {
        super(align, hgap, vgap);
    }

    /**
     * Flow layout that registers whether its rows should be top-aligned.
     * @param align  the alignment value
     * @param hgap   the horizontal gap between components
     * @param vgap   the vertical gap between components
     * @param topAligned  true if row items should be top-aligned,
     *                    false otherwise.
     * @see FlowLayout
     */
    public DividingFlowLayout(int align, int hgap, int vgap, boolean topAligned) {
        super(align, hgap, vgap);
        setTopAligned(topAligned);
    }

    /**
     * Getter for the topAligned.
     * @return Returns true if row items should be top-aligned,
     *         false otherwise.
     */
    public boolean isTopAligned() {
        return topAligned;
    }

    /**
     * Lays out the container, wrapping the components into rows.
     * @param target the container which needs to be laid out
     */
    @Override
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            Dimension compSize = null;
            Component comp;

            boolean ltr = target.getComponentOrientation().isLeftToRight();

            int x = insets.left, y = insets.top;
            int rowh = 0, start = 0;

            int hgap = getHgap();
            int vgap = getVgap();
            int nm = target.getComponentCount();

            int width = target.getWidth() - (insets.left + insets.right);
            int maxwidth = insets.left + width;

            for (int i = 0; i < nm; i++) {
                comp = target.getComponent(i);
                if (comp.isVisible()) {
                    // Horizontal separators are hidden on every pass and take no room in the flow.
                    // layoutRow shows again the one that directly precedes a wrapped row.
                    if (comp instanceof JSeparator &&
                            ((JSeparator)comp).getOrientation() == JSeparator.HORIZONTAL) {
                        comp.setVisible(false);
                    } else {
                        compSize = comp.getPreferredSize();
                        comp.setSize(compSize.width, compSize.height);
                        // A component wraps only when the row already holds something, so one
                        // wider than the row still gets a row to itself.
                        if ((x > insets.left) && ((x + hgap + compSize.width) > maxwidth)) {
                            // Closes the row at i-1 and passes the unused width as slack for
                            // alignment.
                            layoutRow(target, insets.left, y, width, maxwidth - x, rowh, start, i-1, ltr);
                            x = insets.left + compSize.width;
                            y = y + vgap + rowh;
                            rowh = compSize.height;
                            start = i;
                        } else {
                            if (x > insets.left) {
                                x += hgap;
                            }
                            x += compSize.width;
                            rowh = Math.max(rowh, compSize.height);
                        }
                    }
                }
            }
            // The last row runs to the final index; invisible components in the range are skipped
            // by layoutRow.
            layoutRow(target, insets.left, y, width, maxwidth - x, rowh, start, nm-1, ltr);
        }
    }

    /**
     * Returns the minimum dimensions needed to layout the
     * <i>visible</i> components contained in the specified target container.
     * @param target the component which needs to be laid out
     * @return the minimum dimensions to lay out the subcomponents
     * of the specified container
     */
    @Override
    public Dimension minimumLayoutSize(Container target) {
        // Minimum equals preferred, so the container never reports a smaller size.
        return preferredLayoutSize(target);
    }

    /**
     * Returns the preferred dimensions for this layout given the
     * <i>visible</i> components in the specified target container.
     * @param target the component which needs to be laid out
     * @return the preferred dimensions to lay out the
     * subcomponents of the specified container
     */
    @Override
    public Dimension preferredLayoutSize(Container target) {
        // Mirrors the wrapping in layoutContainer without moving anything, so the height matches
        // what layout uses. The width comes from the container's current size, so at zero width
        // every component gets its own row.
        synchronized (target.getTreeLock()) {
            Component comp;

            Insets insets = target.getInsets();
            Dimension compSize = null;

            int x = insets.left, y = insets.top;
            int rowh = 0;

            int hgap = getHgap();
            int vgap = getVgap();
            int nm = target.getComponentCount();
            int width = target.getWidth() - (insets.left + insets.right);
            int maxwidth = insets.left + width;

            for (int i = 0; i < nm; i++) {
                comp = target.getComponent(i);
                if (comp.isVisible()) {
                    if ((comp instanceof JSeparator) &&
                            ((JSeparator)comp).getOrientation() == JSeparator.HORIZONTAL) {
                        // Separators add no height here; layoutRow draws them inside the vertical
                        // gap between rows.
                        continue;
                    }
                    compSize = comp.getPreferredSize();
                    if ((x > insets.left) && ((x + hgap + compSize.width) > maxwidth)) {
                        x = insets.left + compSize.width;
                        y = y + vgap + rowh;
                        rowh = compSize.height;
                    } else {
                        if (x > insets.left) {
                            x += hgap;
                        }
                        x += compSize.width;
                        rowh = Math.max(rowh, compSize.height);
                    }
                }
            }
            // The returned width includes the left and right insets, and the height includes both
            // the top and bottom insets.
            return new Dimension(width + insets.left + insets.right, y + rowh + insets.bottom);
        }
    }

   /**
     * @param topAligned The topAligned to set.
     */
    public void setTopAligned(boolean topAligned) {
        this.topAligned = topAligned;
    }

    /**
     * Places the elements in the specified row, distributing any slack
     * according to the alignment, and shows a horizontal separator
     * preceding the row.
     * @param target the container whose components are moved
     * @param x the x coordinate
     * @param y the y coordinate
     * @param width the width of the row
     * @param slack the unused horizontal space of the row
     * @param h the height of the row
     * @param rowStart the beginning of the row
     * @param rowEnd the ending of the row
     * @param ltr <code>true</code> if the container orientation is
     *  "left to right" or <code>false</code> for "right to left"
     */
    private void layoutRow(Container target, int x, int y, int width, 
                int slack, int h, int rowStart, int rowEnd, boolean ltr) {
        synchronized (target.getTreeLock()) {
            Component comp;
            Dimension compSize;

            Dimension containerSize = target.getSize();

            int xstart = 0;

            int hgap = getHgap();
            int vgap = getVgap();
            int align = getAlignment();

            // Only a horizontal separator at the index just before the row is shown, placed inside
            // the gap above the row and spanning the row width. Example: a row at y 40 with vgap 6
            // gets a separator at y 36, 6 high.
            if (rowStart > 0) {
                comp = target.getComponent(rowStart - 1); 
                if (comp instanceof JSeparator && 
                    ((JSeparator)comp).getOrientation() == JSeparator.HORIZONTAL) {
                    comp.setVisible(true);
                    comp.setBounds(x, y - vgap/2 - 1, width, vgap);
                }
            }
            // For right-to-left, x is measured from the container's right edge and mirrored when
            // the component is placed.
            if (ltr) {
                xstart = 0;
            } else {
                xstart = containerSize.width;
            }

            // x is mirrored for right-to-left, so LEFT and RIGHT swap where the slack goes.
            // TRAILING always adds the slack and LEADING none. Example: slack 40 with CENTER
            // shifts the row by 20.
            switch (align) {
            case LEFT:
                x += ltr ? 0 : slack;
                break;
            case CENTER:
                x += slack / 2;
                break;
            case RIGHT:
                x += ltr ? slack : 0;
                break;
            case LEADING:
                break;
            case TRAILING:
                x += slack;
                break;
            }

            if (isTopAligned()) {
                for (int i = rowStart; i <= rowEnd; i++) {
                    comp = target.getComponent(i);
                    if (comp.isVisible()) {
                        compSize = comp.getSize();
                        // A separator that is still zero high is given the row height.
                        if (compSize.height == 0 && comp instanceof JSeparator) {
                            comp.setSize(compSize.width, h);
                            compSize = comp.getSize();
                        }
                        if (ltr) {
                            comp.setLocation(x, y);
                        } else {
                            comp.setLocation(xstart - x - compSize.width, y);
                        }
                        x += compSize.width + hgap;
                    }
                }
            } else {
                for (int i = rowStart; i <= rowEnd; i++) {
                    comp = target.getComponent(i);
                    if (comp.isVisible()) {
                        compSize = comp.getSize();
                        if (ltr) {
                            // Example: a row 30 high and a component 20 high place the component 5
                            // below the row top.
                            comp.setLocation(x, y + (h - compSize.height) / 2);
                        } else {
                            comp.setLocation(xstart - x - compSize.width,
                                    y + (h - compSize.height) / 2);
                        }
                        x += compSize.width + hgap;
                    }
                }
            }
        } //sync
    };
}
