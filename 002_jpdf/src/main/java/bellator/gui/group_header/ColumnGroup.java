/*
 * Models a named header group as a tree whose leaves are table columns and whose inner nodes are
 * nested groups, so one label can span several columns. Membership, column count, total width and
 * nesting depth are each found by walking the children recursively. A nested group is treated as
 * its whole subtree and any other child as a single TableColumn.
 */
package bellator.gui.group_header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableColumn;

public class ColumnGroup {
    /**
     * Only the two add overloads write to this list, so it holds only TableColumn and ColumnGroup
     * objects; the width walk relies on that when it casts.
     */
    private List children         = new ArrayList();
    private String name           = null;

    public ColumnGroup() {}

    public ColumnGroup(String name) {
        this.name = name;
    }

    public void add(TableColumn column) {
        children.add(column);
    }

    public void add(ColumnGroup group) {
        children.add(group);
    }

    public boolean contains(TableColumn column) {
        boolean find = false;

        // The loop ends at the first match. Columns are compared by identity, not equals, so a
        // different but equal column object is not found.
        for (Iterator iter = children.iterator(); !find && iter.hasNext(); ) {
            Object object = iter.next();

            if (object instanceof ColumnGroup) {
                ColumnGroup group = (ColumnGroup)object;

                find = group.contains(column);
            } else {
                find = (column == object);
            }
        }
        return find;
    }

    /**
     * Counts leaf columns at any depth: a group holding {A, {B, C}} gives 1 + 2 = 3.
     */
    public int getColumnSpan() {
        int span = 0;

        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object object = iter.next();

            if (object instanceof ColumnGroup) {
                ColumnGroup group = (ColumnGroup)object;

                span += group.getColumnSpan();
            } else {
                ++span;
            }
        }

        return span;
    }

    /**
     * Sums the current getWidth of every leaf column rather than its preferred width, so the
     * result follows any user resizing.
     */
    public int getColumnWidth() {
        int width = 0;

        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object object = iter.next();

            if (object instanceof ColumnGroup) {
                ColumnGroup group = (ColumnGroup)object;

                width += group.getColumnWidth();
            } else {
                TableColumn column = (TableColumn)object;

                width += column.getWidth();
            }
        }
        return width;
    }

    /**
     * A group holding only columns yields 2, and a group holding such a group yields 2 + 1 = 3. An
     * empty group yields 0.
     */
    public int getDepth() {
        int depth = 0;

        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object object = iter.next();

            if (object instanceof ColumnGroup) {
                ColumnGroup group        = (ColumnGroup)object;
                int         child_depth  = group.getDepth() + 1;

                if (depth < child_depth) {
                    depth = child_depth;
                }
            } else {
                if (depth < 2) {
                    depth = 2;
                }
            }
        }
        return depth;
    }

    /**
     * Gives the direct children only, in the order they were added.
     */
    public Iterator getIterator() { return children.iterator(); }

    public String getName() { return name; }

    /**
     * Returns null for a group built with the no-argument constructor.
     */
    public String toString() { return name; }
}
