/*
 * Gives every table cell the same blank component, whatever its value, selection or focus.
 */
package jpdf.report.table.renderer;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a blank cell of a fixed preferred size.
 */
public class EmptyCellRenderer extends JComponent implements TableCellRenderer {

    public EmptyCellRenderer(Dimension size) {
        // Copied, so later changes to the caller's Dimension leave this size unchanged.
        setPreferredSize(new Dimension(size));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        return this;
    }
}
