package jpdf.report.table.renderer;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Adjusts the component of one table cell, such as its colors, before it is painted.
 */
public interface TableCellCustomizer {

    void customizeTableCell(JTable table, int row, int column, JComponent renderer);
}
