package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * Paints grid lines over a range of cells of a table. A line is drawn on the leading edge of each
 * row or column of the range; the far edge line is drawn only when forced.
 */
public abstract class GridPainter {

    protected final Color COLOR;
    protected final BasicStroke STROKE;
    protected final int FROM_COL;
    protected final int FROM_ROW;
    protected final int TO_COL;
    protected final int TO_ROW;

    protected GridPainter(Color color, BasicStroke stroke, int fromCol, int fromRow, int toCol, int toRow) {
        COLOR = color;
        STROKE = stroke;
        FROM_COL = fromCol;
        FROM_ROW = fromRow;
        TO_COL = toCol;
        TO_ROW = toRow;
    }

    public abstract void paint(Graphics2D g, GridTableBase table);

    /**
     * Draws a line along the top of each row of the range, and along the bottom of the last one
     * when forced.
     */
    protected void paintHorizontalLines(Graphics2D g, GridTableBase table, boolean forceBottomLine) {
        Rectangle range = table.getBoundsRange(FROM_COL, FROM_ROW, TO_COL, TO_ROW);
        int x2 = range.x + range.width;
        g.setColor(COLOR);
        g.setStroke(STROKE);
        for (int row = FROM_ROW; row <= TO_ROW; row++) {
            int y = table.getBoundsRow(row).y;
            g.draw(new Line2D.Float(range.x, y, x2, y));
        }
        if (forceBottomLine) {
            int y = range.y + range.height;
            g.draw(new Line2D.Float(range.x, y, x2, y));
        }
    }

    /**
     * Draws a line along the left of each column of the range, and along the right of the last one
     * when forced.
     */
    protected void paintVerticalLines(Graphics2D g, GridTableBase table, boolean forceRightLine) {
        Rectangle range = table.getBoundsRange(FROM_COL, FROM_ROW, TO_COL, TO_ROW);
        int y2 = range.y + range.height;
        g.setColor(COLOR);
        g.setStroke(STROKE);
        for (int col = FROM_COL; col <= TO_COL; col++) {
            int x = table.getBoundsCol(col).x;
            g.draw(new Line2D.Float(x, range.y, x, y2));
        }
        if (forceRightLine) {
            int x = range.x + range.width;
            g.draw(new Line2D.Float(x, range.y, x, y2));
        }
    }
}
