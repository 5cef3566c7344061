package jpdf.report.table;

import javax.swing.JComponent;

/**
 * A table whose renderers let it adjust each cell component before it is painted.
 */
public interface CustomizableCellTable
{
    void customizeCell(int visibleRow, int visibleColumn, JComponent cellComponent);
}
