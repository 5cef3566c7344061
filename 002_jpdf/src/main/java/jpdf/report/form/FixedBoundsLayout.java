/*
 * Places each child at exactly the rectangle supplied as its add-time constraint, and keeps those
 * pairs in an insertion-ordered list. Adding stores a pair, layoutContainer copies every stored
 * rectangle onto its component, preferredLayoutSize measures the visible ones, and removal drops a
 * pair. The container's insets are never added to the stored coordinates during layout.
 */
package jpdf.report.form;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

import priritec.gui.layout.ConstraintLayoutManager2;

/**
 *  A layout manager where the bounds of each component is explicitly defined when the component is added.
 *
 */
public class FixedBoundsLayout implements ConstraintLayoutManager2 {


    /**
     *  A struct to hold the component and it's defined position.
     */
    final static class LayoutEntry {

        Component component;
        /**
         * Held by reference, not copied, so a caller that later changes the Rectangle it passed in
         * moves the component on the next layout pass.
         */
        Rectangle bounds;

        public LayoutEntry(Component comp, Rectangle bounds ) {
            this.component = comp;
            this.bounds = bounds;
        }

    } // LayoutEntry

    //-- Defined Objects

    private LinkedList entries = new LinkedList();

    public FixedBoundsLayout() {
    }


    /**
     * Positions a new component.
     */
    public void addLayoutComponent(final Component comp, final Object constraints) {
        // A null or non-Rectangle constraint fails this test and is rejected. Adding the same
        // component twice stores two entries; layout applies both in order, so the later rectangle
        // wins.
        if ( constraints instanceof Rectangle ) {
            entries.add(new LayoutEntry(comp,(Rectangle)constraints) );
        }
        else {
            throw new IllegalArgumentException("Cannot add to layout: constraint must be a rectangle."  );
        }
    }

    public void addLayoutComponent(final String name, final Component component) {
        // Adding by name is refused outright, since a string gives no bounds.
        throw new IllegalArgumentException("Cannot add to layout: constraint must be a rectangle."  );
    }


    public Rectangle getConstraints( Component comp ) {
        // Linear search by identity that returns the first matching entry's rectangle itself, not
        // a copy. It returns null when the component was never added or has been removed.
        final Iterator entryIt = entries.listIterator(0);
        LayoutEntry entry = null;
        Rectangle result = null;

        while( entryIt.hasNext() ) {
            entry = (LayoutEntry)entryIt.next();
            if ( entry.component == comp ) {
                result = entry.bounds;
                break;
            }
        }

        return result;
    }


    public float getLayoutAlignmentX(final Container target) {
        return 0;
    }


    public float getLayoutAlignmentY(final Container target) {
        return 0;
    }


    /**
     * No sizes are cached, so there is nothing to discard.
     */
    public void invalidateLayout(final Container target) {
        // Do Nothing
    }


    /**
     *  Sets the size for each component.
     */
    public void layoutContainer(final Container parent) {
        final Iterator entryIt = entries.listIterator(0);
        LayoutEntry entry = null;

        // Bounds are set under the AWT tree lock so children are not moved while another thread
        // changes the hierarchy. Hidden components are positioned too.
        synchronized (parent.getTreeLock()) {
            while( entryIt.hasNext() ) {
                entry = (LayoutEntry)entryIt.next();
                entry.component.setBounds( entry.bounds );
            }
        }

    }


    public Dimension maximumLayoutSize(final Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }


    public Dimension minimumLayoutSize(final Container parent) {
        return new Dimension(0, 0);
    }


    /**
     * Evaluates each visible component and returns the size needed to contain them all.
     */
    public Dimension preferredLayoutSize(final Container parent) {
        final Iterator entryIt = entries.listIterator(0);
        final Dimension preferredSize = new Dimension( 0, 0 );
        LayoutEntry entry = null;
        final Insets insets = parent.getInsets();
        int w = 0;
        int h = 0;

        while( entryIt.hasNext() ) {
            entry = (LayoutEntry)entryIt.next();

            // Only visible components count, and the size is the farthest right and bottom edge of
            // any rectangle. With (10,20,100,30) and (50,0,40,80), the width is max(110,90)=110
            // and the height is max(50,80)=80.
            if ( entry.component.isVisible() ) {
                w = entry.bounds.x + entry.bounds.width;
                h = entry.bounds.y + entry.bounds.height;

                if ( w > preferredSize.width ) {
                    preferredSize.width = w;
                }
                if ( h > preferredSize.height ) {
                    preferredSize.height = h;
                }
            }
        }

        // When nothing visible extends past the origin, the size is just the insets. Otherwise
        // only the right and bottom insets are added, because the stored coordinates are measured
        // from the container's own origin. With right and bottom insets of 5, the example above
        // becomes 115 by 85.
        if ( (preferredSize.width == 0) && (preferredSize.height == 0) ) {
            // Default Size
            preferredSize.width = insets.left + insets.right;
            preferredSize.height = insets.top + insets.bottom;
        }
        else {
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
        }

        return preferredSize;
    }


    public void removeLayoutComponent(final Component comp) {
        final Iterator entryIt = entries.listIterator(0);
        LayoutEntry entry = null;

        while( entryIt.hasNext() ) {
            entry = (LayoutEntry)entryIt.next();
            // Only the first entry for the component is removed, and the loop breaks at once so
            // the iterator is not advanced after the list has changed.
            if ( entry.component == comp ) {
                entries.remove(entry);
                break;
            }
        }

    }



}
