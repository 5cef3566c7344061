package jpdf.report.table.renderer;

import javax.swing.table.TableCellRenderer;

/**
 * A cell renderer that wraps its text within the column width, so the rows of its table are
 * resized to fit their data.
 */
public interface WrappedRenderer extends TableCellRenderer {
}
