/*
 * Builds four columns, puts column 1 and a nested inner group (columns 2 and 3) under an outer
 * group, then checks the header's depth, first group and the outermost-first list of headers each
 * column sits under.
 */
package bellator.gui.group_header;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import org.junit.Test;

public class GroupableTableHeaderTest {

    /** The header rows a column spans decide where the UI paints its group titles. */
    @Test
    public void headersListNestedGroupsOutermostFirstThenTheColumn() {
        DefaultTableColumnModel model = new DefaultTableColumnModel();
        TableColumn[] columns = new TableColumn[4];
        for (int i = 0; i < columns.length; i++) {
            model.addColumn(columns[i] = new TableColumn(i));
        }
        ColumnGroup outer = new ColumnGroup("In Millions of Dollars");
        ColumnGroup inner = new ColumnGroup("Held by the Public");
        outer.add(columns[1]);
        inner.add(columns[2]);
        inner.add(columns[3]);
        // Adding the inner group to the outer one leaves columns 2 and 3 two groups deep, while
        // column 0 joins no group.
        outer.add(inner);

        GroupableTableHeader header = new GroupableTableHeader(model);
        header.addGroup(outer);

        // Three rows: the outer group, the inner group and the column itself.
        assertEquals(3, header.getDepth());
        assertEquals(outer, header.getFirstGroup());
        assertEquals(Arrays.asList(columns[0]), header.getHeaders(0));
        assertEquals(Arrays.asList(outer, columns[1]), header.getHeaders(1));
        assertEquals(Arrays.asList(outer, inner, columns[3]), header.getHeaders(3));
    }
}
