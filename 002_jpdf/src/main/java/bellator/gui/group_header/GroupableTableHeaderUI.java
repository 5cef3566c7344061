/*
 * Swing header delegate that paints column groups as stacked rows above the ordinary column
 * headers. paint clips the visible column range, and paintColumns walks those columns left to
 * right, moving one rectangle along. For each column, paintGroups draws one row per group entry
 * from the GroupableTableHeader, then draws the column's own header stretched down over any unused
 * rows. A set shared through one paint pass keeps a group that spans several columns from being
 * drawn more than once. The header must be a GroupableTableHeader, because the height and group
 * methods cast to it.
 */
package bellator.gui.group_header;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeaderUI extends BasicTableHeaderUI {
    /**
     * Swing calls this factory and gets a new delegate for each header component.
     */
    public static ComponentUI createUI(JComponent c) {
        return new GroupableTableHeaderUI();
    }
    
    /**
     * The width is the sum of the preferred widths of all columns in the model, not only the
     * visible ones. The height covers the group rows as well.
     */
    public Dimension getPreferredSize(JComponent c) {
        int width      = 0;
        Enumeration en = header.getColumnModel().getColumns();
            
        while (en.hasMoreElements()) {
            TableColumn aColumn = (TableColumn)en.nextElement();
        
            width += aColumn.getPreferredWidth();
        }
        
        return new Dimension(width, this.computeHeaderHeight());
    }

    public void paint(Graphics g, JComponent c) {
        TableColumnModel cModel = header.getColumnModel();
        int columnCount         = cModel.getColumnCount();

        if (columnCount <= 0) {
            return;
        }

        Rectangle clip = g.getClipBounds();
        Point left     = clip.getLocation();
        Point right    = new Point(clip.x + clip.width - 1, clip.y);
        // columnAtPoint returns -1 when a point lies over no column, which is why both ends are
        // clamped below.
        int cMin       = header.columnAtPoint(left);
        int cMax       = header.columnAtPoint(right);
        
        if (cMin < 0) {
            cMin = 0;
        }
        
        // If the table does not have enough columns to fill the viewport
        // we may get -1.

        if (cMax < 0) {
            cMax = columnCount - 1;
        }
        
        this.paintColumns(g, cModel, cMin, cMax);
        
        // Drops the renderer components that paintComponent added to the pane during this pass.
        rendererPane.removeAll();
    }

    // Return the height necessary to render the header
    private int computeHeaderHeight() {
        // BASIC IDEA:
        // The height of the header = the highest column header renderer PLUS
        // one group row for each level of ColumnGroup nesting
        
        GroupableTableHeader h = ((GroupableTableHeader)header);

        // The tallest column renderer sets the base height. For example, a tallest renderer of 20
        // px, a group row of 18 px and a depth of 3 give 20 + 18 * 2 = 56.
        int height          = 0;
        Component comp      = null;
        TableColumn aColumn = null;

        for (int column = 0, n = h.getColumnModel().getColumnCount();
                column < n; ++column) {

            comp = this.getHeaderRendererComponent(column);
            height = Math.max(height, comp.getPreferredSize().height);
        }

        height += this.getGroupRowHeight() * (h.getDepth() - 1);

        return height;
    }

    /**
     * Uses the column's own header renderer when it has one, otherwise the header's default
     * renderer. Row -1 with selected and focused both false marks this as a header cell.
     */
    private Component getHeaderRendererComponent(int column) {
        TableColumn aColumn             = header.getColumnModel().getColumn(column);        
        TableCellRenderer headerRenderer = aColumn.getHeaderRenderer();
        
        if (headerRenderer == null) {
            headerRenderer = header.getDefaultRenderer();
        }

        return headerRenderer.getTableCellRendererComponent(header.getTable(),
                                                            aColumn.getHeaderValue(),
                                                            false,
                                                            false,
                                                            -1,
                                                            column);
    }

    // returns the default header renderer's component for a group
    private Component getGroupRendererComponent(ColumnGroup cGroup) {
        // Groups always use the default header renderer, with the group name as the value and -1
        // for both row and column.
        return header.getDefaultRenderer().getTableCellRendererComponent(header
                .getTable(), cGroup.getName(), false, false, -1, -1);
    }

    // height of one group row, taken from the first group
    private int getGroupRowHeight() {
        // Every group row gets this one height, measured from the first group's rendered name.
        return this.getGroupRendererComponent(((GroupableTableHeader)header)
                                               .getFirstGroup())
                               .getPreferredSize().height;
    }

    /**
     * cg lists the header entries for this column, and the index g_num of each group entry fixes
     * which group row it occupies vertically.
     */
    private void paintGroups(Set gSet, Graphics g, Rectangle cRect, int column, int groupRowHeight) {
        GroupableTableHeader h  = (GroupableTableHeader)header;
        ColumnGroup      cGroup = null;
        Component        comp   = null;
        Object           obj    = null;
        int              depth  = h.getDepth();
        List             cg     = h.getHeaders(column);

        for (int g_num = 0, n = cg.size(); g_num < n; ++g_num) {
            if ((obj = cg.get(g_num)) instanceof ColumnGroup) {
                cGroup = (ColumnGroup)obj;
                // A group spanning several columns is painted only once per paint pass. It is
                // drawn at the x of its first column, with the whole group's width.
                if (!gSet.contains(cGroup)) {
                    // A group may start left of the clip, so the start x is found by walking left
                    // while earlier columns share the group and subtracting their widths. For a
                    // group over columns 2 to 4 painted from column 3, groupX is x(3) minus
                    // width(2).
                    int groupX = cRect.x;
                    for (int c = column - 1; c >= 0 && h.getHeaders(c).contains(cGroup); --c) {
                        groupX -= header.getColumnModel().getColumn(c).getWidth();
                    }
                    comp = this.getGroupRendererComponent(cGroup);
                    // The width is the group's full width over all its leaf columns; any part
                    // outside the clip is simply clipped by the Graphics.
                    rendererPane.paintComponent(g, comp, header,
                                                groupX,
                                                cRect.y + g_num * groupRowHeight,
                                                cGroup.getColumnWidth(),
                                                groupRowHeight,
                                                true);
                    // Marking the group here makes later columns of the same group skip it during
                    // this pass.
                    gSet.add(cGroup);
                }
            } else {
                comp = this.getHeaderRendererComponent(column);

                // stretch the column header down over the unused group rows
                int columnHeight = comp.getPreferredSize().height;
                // With depth 3 and n = 2 entries, the column cell is drawn at one group row down
                // with height columnHeight + 1 * groupRowHeight. With n = 1 it is drawn at the
                // top, covering both group rows.
                int groupPlusColumnHeight = columnHeight + groupRowHeight * (depth - n);

                // then draw the regular components at the bottom row
                rendererPane.paintComponent(g, comp, header,
                                cRect.x,
                                cRect.y + groupRowHeight * (n-1),
                                cRect.width,
                                groupPlusColumnHeight,
                                true);                
            }
        }
    }

    /**
     * Starts from the header rectangle of cMin and, for each column up to cMax, sets the width
     * from the column and advances x by it. The group set is new for each pass, so every group is
     * drawn once per paint.
     */
    private void paintColumns(Graphics g, TableColumnModel columnModel,
                              int cMin, int cMax) {
        Component comp         = null;
        Rectangle cRect        = header.getHeaderRect(cMin);
        Set gSet               = new HashSet();
        TableColumn aColumn    = null;

        // Measured once per pass rather than once per column.
        int groupRowHeight = this.getGroupRowHeight();

        for (int column = cMin; column <= cMax; column++) {
            aColumn   = columnModel.getColumn(column);
            cRect.width = aColumn.getWidth();
            this.paintGroups(gSet, g, cRect, column, groupRowHeight);

            cRect.x += cRect.width;
        }
    }
}
