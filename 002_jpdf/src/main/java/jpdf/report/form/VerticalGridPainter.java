/*
 * Paints only the vertical lines of a cell range, one on the left edge of each column, using the
 * base class's shared drawing routine.
 */
package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Paints the vertical lines of a range of cells.
 */
public class VerticalGridPainter extends GridPainter {

    /**
     * When true, a closing line is also drawn on the right edge of the range's last column.
     */
    private final boolean FORCE_RIGHT_LINE;

    public VerticalGridPainter(Color color, BasicStroke stroke, int fromCol, int fromRow,
                               int toCol, int toRow, boolean forceRightLine) {
        super(color, stroke, fromCol, fromRow, toCol, toRow);
        FORCE_RIGHT_LINE = forceRightLine;
    }

    public void paint(Graphics2D g, GridTableBase table) {
        paintVerticalLines(g, table, FORCE_RIGHT_LINE);
    }
}
