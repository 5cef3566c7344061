package bellator.gui.group_header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header with rows of column groups above the column headers, painted by
 * GroupableTableHeaderUI. Columns cannot be reordered, since groups span fixed columns.
 */
public class GroupableTableHeader extends JTableHeader {
    private final List groups = new ArrayList();

    public GroupableTableHeader(TableColumnModel model) {
        super(model);
        setReorderingAllowed(false);
        setUI(new GroupableTableHeaderUI());
    }

    @Override
    public void updateUI() {
        setUI(new GroupableTableHeaderUI());
    }

    public void addGroup(ColumnGroup group) {
        groups.add(group);
    }

    /**
     * @return the first group added, or null if there is none.
     */
    public ColumnGroup getFirstGroup() {
        return groups.isEmpty() ? null : (ColumnGroup) groups.get(0);
    }

    /**
     * Rows of the header: the deepest group's depth, or 1 without groups.
     */
    public int getDepth() {
        int depth = 1;
        for (Iterator iter = groups.iterator(); iter.hasNext(); ) {
            depth = Math.max(depth, ((ColumnGroup) iter.next()).getDepth());
        }
        return depth;
    }

    /**
     * The groups holding the column, outermost first, followed by the column itself.
     */
    public List getHeaders(int column) {
        TableColumn tableColumn = getColumnModel().getColumn(column);
        List headers = new ArrayList();
        Iterator iter = groups.iterator();
        while (iter != null) {
            ColumnGroup found = null;
            while (iter.hasNext()) {
                Object child = iter.next();
                if ((child instanceof ColumnGroup) && ((ColumnGroup) child).contains(tableColumn)) {
                    found = (ColumnGroup) child;
                    break;
                }
            }
            if (found == null) {
                iter = null;
            } else {
                headers.add(found);
                iter = found.getIterator();
            }
        }
        headers.add(tableColumn);
        return headers;
    }
}
