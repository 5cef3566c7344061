package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Paints the horizontal lines of a range of cells, and with the full grid constructor the
 * vertical lines too.
 */
public class HorizontalGridPainter extends GridPainter {

    private final boolean FORCE_BOTTOM_LINE;
    private final boolean HAS_VERTICAL_LINES;
    private final boolean FORCE_RIGHT_LINE;

    /**
     * Horizontal lines only.
     */
    public HorizontalGridPainter(Color color, BasicStroke stroke, int fromCol, int fromRow,
                                 int toCol, int toRow, boolean forceBottomLine) {
        super(color, stroke, fromCol, fromRow, toCol, toRow);
        FORCE_BOTTOM_LINE = forceBottomLine;
        HAS_VERTICAL_LINES = false;
        FORCE_RIGHT_LINE = false;
    }

    /**
     * The full grid: horizontal and vertical lines.
     */
    public HorizontalGridPainter(Color color, BasicStroke stroke, int fromCol, int fromRow,
                                 int toCol, int toRow, boolean forceBottomLine, boolean forceRightLine) {
        super(color, stroke, fromCol, fromRow, toCol, toRow);
        FORCE_BOTTOM_LINE = forceBottomLine;
        HAS_VERTICAL_LINES = true;
        FORCE_RIGHT_LINE = forceRightLine;
    }

    public void paint(Graphics2D g, GridTableBase table) {
        paintHorizontalLines(g, table, FORCE_BOTTOM_LINE);
        if (HAS_VERTICAL_LINES) {
            paintVerticalLines(g, table, FORCE_RIGHT_LINE);
        }
    }
}
