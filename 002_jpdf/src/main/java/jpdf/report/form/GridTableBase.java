package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Base of the form tables: a fixed bounds panel divided into a grid of columns and rows of given
 * sizes, with the bounds of its cells, columns, rows and ranges.
 */
public abstract class GridTableBase extends FixedFormPanel {

    protected final int[] COL_SIZES;
    protected final int[] ROW_SIZES;
    protected final int TOTAL_WIDTH;

    private int totalRowHeight;

    public GridTableBase(int[] colSizes, int[] rowSizes) {
        super();
        if (colSizes == null || colSizes.length == 0 || rowSizes == null || rowSizes.length == 0) {
            throw new IllegalArgumentException("A table needs at least one column and one row.");
        }
        // The row sizes are copied, because row heights may be changed later.
        COL_SIZES = colSizes.clone();
        ROW_SIZES = rowSizes.clone();
        TOTAL_WIDTH = computeTotal(COL_SIZES);
        totalRowHeight = computeTotal(ROW_SIZES);
    }

    public static int computeTotal(int[] sizes) {
        int total = 0;
        for (int i = 0; i < sizes.length; i++) {
            total += sizes[i];
        }
        return total;
    }

    public static BasicStroke buildGridStroke(float lineWidth) {
        return new BasicStroke(lineWidth);
    }

    public abstract int getTotalRequiredHeight();

    public abstract int getTotalRequiredWidth();

    public int getColCount() {
        return COL_SIZES.length;
    }

    public int getRowCount() {
        return ROW_SIZES.length;
    }

    public int getTotalRowHeight() {
        return totalRowHeight;
    }

    protected void setTotalRowHeight(int height) {
        totalRowHeight = height;
    }

    public Rectangle getBoundsCell(int col, int row) {
        return getBoundsRange(col, row, col, row);
    }

    public Rectangle getBoundsCol(int col) {
        return getBoundsRange(col, 0, col, ROW_SIZES.length - 1);
    }

    public Rectangle getBoundsRow(int row) {
        return getBoundsRange(0, row, COL_SIZES.length - 1, row);
    }

    /**
     * Returns a new rectangle covering the cells from fromCol, fromRow to toCol, toRow inclusive.
     */
    public Rectangle getBoundsRange(int fromCol, int fromRow, int toCol, int toRow) {
        validateRange(fromCol, fromRow, toCol, toRow);
        Rectangle bounds = new Rectangle();
        for (int c = 0; c < fromCol; c++) bounds.x += COL_SIZES[c];
        for (int r = 0; r < fromRow; r++) bounds.y += ROW_SIZES[r];
        for (int c = fromCol; c <= toCol; c++) bounds.width += COL_SIZES[c];
        for (int r = fromRow; r <= toRow; r++) bounds.height += ROW_SIZES[r];
        return bounds;
    }

    /**
     * Fills the background of a cell, under the grid lines and the components.
     */
    public void setBackgroundColorCell(Color color, int col, int row) {
        addBackgroundFill(color, getBoundsCell(col, row));
    }

    public void setBackgroundColorCol(Color color, int col) {
        addBackgroundFill(color, getBoundsCol(col));
    }

    public void setBackgroundColorRow(Color color, int row) {
        addBackgroundFill(color, getBoundsRow(row));
    }

    /**
     * @exception IllegalArgumentException if the range lies outside the table or is reversed
     */
    public void validateRange(int fromCol, int fromRow, int toCol, int toRow) {
        if (fromCol < 0 || fromRow < 0 || toCol >= COL_SIZES.length || toRow >= ROW_SIZES.length
                || fromCol > toCol || fromRow > toRow) {
            throw new IllegalArgumentException("Invalid table range: columns " + fromCol + " to " + toCol
                    + ", rows " + fromRow + " to " + toRow + " of a " + COL_SIZES.length + " by "
                    + ROW_SIZES.length + " table.");
        }
    }

    /**
     * Without an explicit preferred size the table prefers the size its grid and lines need.
     */
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        return new Dimension(getTotalRequiredWidth(), getTotalRequiredHeight());
    }
}
