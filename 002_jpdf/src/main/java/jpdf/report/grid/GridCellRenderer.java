package jpdf.report.grid;

import java.awt.Graphics2D;

/**
 * Renders the cells of a grid section. The grid sets the renderer's bounds to the cell and its
 * value before it asks the renderer to paint.
 */
public interface GridCellRenderer
{
    /** Draws the cell at the renderer's current bounds, with its current value. */
    void paintCell(Graphics2D g2D);

    /**
     * @param cellValue the value shown in the cell
     * @param rowNum    the row of the cell on its page
     * @param colNum    the column of the cell on its page
     */
    void setCellValue(Object cellValue, int rowNum, int colNum);
}
