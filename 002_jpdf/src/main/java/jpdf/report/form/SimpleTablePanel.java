package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.JComponent;

import jpdf.report.form.painter.DrawPainter;
import jpdf.report.form.painter.FillPainter;
import jpdf.report.form.painter.Painter;

/**
 * ** PUBLIC CLASS ** A <b>SimpleTablePanel</b> component is a form layout
 * object that supports grid boundary lines to separate a variable number of
 * optional "panel" spaces.  The panel spaces are added as JComponent objects in
 * one of a set of defined cells, rows, columns and range configurations.  The
 * grid size is defined by an integer array of row sizes and column sizes.  An
 * optional line is drawn around the outside edges of the entire panel.  Grid
 * lines that divide the panel space into the defined rows and columns, are also
 * optionally drawn.
 *
 */
public class SimpleTablePanel extends GridTableBase {

    //########################################################################
    //# Instance Variables
    //########################################################################
    private final GridPainter GRID_PAINTER;
    private final LineInsets RANGE_LINE_INSETS = new LineInsets();
    private final DrawPainter OUTLINE_PAINTER;
    private final float OUTLINE_WIDTH;
    private final float GRID_WIDTH;
    private final int[] PREFERRED_ROW_HEIGHT;


    //########################################################################
    //# Constructors
    //########################################################################
    /**
     * Constructs a new <b>SimpleTablePanel</b> object using the call to the
     * dominant constructor, with default parameter values.
     * @param colSizes int[]
     * @param rowSizes int[]
     * @param gridWidth float
     * @param outlineWidth float
     * @param gridColor Color
     * @param outlineColor Color
     * @see Graphics
     * @see Color
     */
    public SimpleTablePanel(int[] colSizes, int[] rowSizes, float gridWidth, float outlineWidth, Color gridColor, Color outlineColor) {
        // A width of zero or less passes a null stroke, so no grid painter or outline painter is
        // built for that part and its width stays 0. Both grid directions are requested.
        this(colSizes, rowSizes, 
           (gridWidth > 0)? buildGridStroke(gridWidth): null, 
           (outlineWidth > 0)? buildGridStroke(outlineWidth): null,
            gridColor, outlineColor, true, true);
    }

    /**
     * Constructs a new <b>SimpleTablePanel</b> object using the call to the
     * dominant constructor, with default parameter values.
     * @param colSizes int[]
     * @param rowSizes int[]
     * @param gridWidth float
     * @param outlineWidth float
     * @param gridColor Color
     * @param outlineColor Color
     * @param hasVerticalGridLines boolean
     * @param hasHorizontalGridLines boolean
     * @see Graphics
     * @see Color
     */
    public SimpleTablePanel(int[] colSizes, int[] rowSizes, float gridWidth, float outlineWidth, Color gridColor, Color outlineColor, boolean hasVerticalGridLines, boolean hasHorizontalGridLines) {
        // Same width rule as above: a width of zero or less means no stroke for the grid or the
        // outline.
        this(colSizes, rowSizes, 
           (gridWidth > 0)? buildGridStroke(gridWidth): null, 
           (outlineWidth > 0)? buildGridStroke(outlineWidth): null,
            gridColor, outlineColor, hasVerticalGridLines, hasHorizontalGridLines);
    }

    /**
     * Constructs a new <b>SimpleTablePanel</b> object using the call to the
     * dominant constructor, with default parameter values.
     * @param colSizes int[]
     * @param rowSizes int[]
     * @param gridStroke BasicStroke
     * @param outlineStroke BasicStroke
     * @param gridColor Color
     * @param outlineColor Color
     * @see Graphics
     * @see Color
     */
    public SimpleTablePanel(int[] colSizes, int[] rowSizes, BasicStroke gridStroke, BasicStroke outlineStroke, Color gridColor, Color outlineColor) {
        this(colSizes, rowSizes, gridStroke, outlineStroke, gridColor, outlineColor, true, true);
    }

    /**
     * Constructs a new <b>SimpleTablePanel</b> object using the input parameters
     * for the size of the cells in the grid, as well as defining the stroke style
     * and color for the grid and outline of the panel.  An optional grid may be
     * drawn in its entirety or with only one of the two line directions.
     *
     * @param colSizes int[]
     * @param rowSizes int[]
     * @param gridStroke BasicStroke
     * @param outlineStroke BasicStroke
     * @param gridColor Color
     * @param outlineColor Color
     * @param hasVerticalGridLines boolean
     * @param hasHorizontalGridLines boolean
     * @see Graphics
     * @see Color
     */
    public SimpleTablePanel(int[] colSizes, int[] rowSizes, BasicStroke gridStroke, BasicStroke outlineStroke, Color gridColor, Color outlineColor, boolean hasVerticalGridLines, boolean hasHorizontalGridLines) {
        super(colSizes, rowSizes);

        // A null color falls back to black, for the grid and the outline alike.
        if (gridColor == null) {
            gridColor = Color.BLACK;
        } // endif
        if (outlineColor == null) {
            outlineColor = Color.BLACK;
        } // endif

        // Attempt to create the grid painter object
        GridPainter gPainter = null;
        // With a null stroke, or with both direction flags false, GRID_PAINTER stays null and
        // GRID_WIDTH below becomes 0.
        if (gridStroke != null) {
            if (hasVerticalGridLines || hasHorizontalGridLines) {
                if (!hasHorizontalGridLines) {
                    // vertical line painter starting at the second column
                    if (COL_SIZES.length > 1) {
                        // Note: The last boolean argument is a force flag
                        // for the far edge line.
                        gPainter = new VerticalGridPainter(gridColor, gridStroke,
                                                1, 0, COL_SIZES.length - 1, ROW_SIZES.length -1, false);
                    } // endif
                } else if (!hasVerticalGridLines) {
                    // horizontal line painter starting at the second row
                    if (ROW_SIZES.length > 1) {
                        // Note: The last boolean argument is a force flag
                        // for the far edge line.
                        gPainter = new HorizontalGridPainter(gridColor, gridStroke,
                                                0, 1, COL_SIZES.length - 1, ROW_SIZES.length-1, false);
                    } // endif
                } else {
                    // draw full grid with vertical and horizontal lines
                    if (COL_SIZES.length > 1 || ROW_SIZES.length > 1) {
                        // Note: The last two boolean arguments are force flags.
                        gPainter = new HorizontalGridPainter(
                                              gridColor, gridStroke, 0, 0,
                                              COL_SIZES.length - 1,
                                              ROW_SIZES.length-1, false, false);
                    } // endif
                } // endif
            } // endif
        } // endif

        // Assign the grid painter and grid line width
        GRID_PAINTER = gPainter;
        // GRID_WIDTH is 0 whenever no grid painter exists, even if a stroke was given.
        // setRangeInsets then leaves no room for inner lines that are never drawn.
        GRID_WIDTH = (GRID_PAINTER != null)? gridStroke.getLineWidth(): 0;

        // Attempt to create the outline painter object
        if (outlineStroke != null) {
            // The outline covers the full table range. changeRowHeight later casts this painter's
            // SHAPE to Rectangle and adds to its height, so the shape has to stay a Rectangle.
            Rectangle boundsRange = getBoundsRange(
                                        0, 0, COL_SIZES.length - 1,
                                              ROW_SIZES.length - 1);
            OUTLINE_PAINTER = new DrawPainter(outlineColor, outlineStroke,
                                              boundsRange);

            // get the line width for possible use later
            OUTLINE_WIDTH = outlineStroke.getLineWidth();
        } else {
            // Without an outline, an OUTLINE_WIDTH of 0 gives no paint offset, no edge insets and
            // no extra required size.
            OUTLINE_PAINTER = null;
            OUTLINE_WIDTH = 0;
        } // endif

        // build the PREFERRED_ROW_HEIGHT with default height values of 0
        int numRows = getRowCount();
        // Holds, per row, the largest preferred height of the components placed in exactly that
        // row. A value of 0 means none has been recorded yet.
        PREFERRED_ROW_HEIGHT = new int[numRows];
        for (int row = 0; row < numRows; row++) {
            PREFERRED_ROW_HEIGHT[row] = 0;
        } // endfor
    } // end constructor

    //########################################################################
    //# PUBLIC METHODS
    //########################################################################
    //#     void addInCell(JComponent component, int col, int row)
    //#     void addInCol(JComponent component, int col)
    //#     void addInRange(JComponent, int, int, int, int)
    //#     void addInRow(JComponent component, int row)
    //#     void changeRowHeight(int, int)
    //#     int computePreferredRowHeight(int)
    //#     int getTotalRequiredHeight()
    //#     int getTotalRequiredWidth()
    //#     void paint(Graphics)
    //########################################################################

    /**
     * Adds the input component in the location bounds that matches the cell
     * bounds defined by the col and row indexes.
     * @param component JComponent
     * @param col int
     * @param row int
     */
    public void addInCell(JComponent component, int col, int row) {
        // setRangeInsets must run before applyInsetsToBounds because it writes the shared
        // RANGE_LINE_INSETS field. Index 0 puts each new component first in the child list, which
        // Swing paints on top, so later additions cover earlier ones where they overlap.
        Rectangle bounds = getBoundsCell(col, row);
        setRangeInsets(col, row, col, row);
        applyInsetsToBounds(bounds, RANGE_LINE_INSETS);
        add(component, bounds, 0);

        // update preferred row height (if applicable)
        updateRowPreferredHeight(row, component);
    } // end Method

    /**
     * Adds the input component in the location bounds that matches the bounds
     * defined by the union of a range of cells that include all cells of the
     * specified column.
     * @param component JComponent
     * @param col int
     */
    public void addInCol(JComponent component, int col) {
        // A column component spans every row, so its height is only recorded when the table has a
        // single row.
        Rectangle bounds = getBoundsCol(col);
        setRangeInsets(col, 0, col, getRowCount() - 1);
        applyInsetsToBounds(bounds, RANGE_LINE_INSETS);
        add(component, bounds, 0);

        // update preferred row height (if applicable)
        if (getRowCount() == 1) {
            updateRowPreferredHeight(0, component);
        } // endif
    } // end Method

    /**
     * Adds the input component in the location bounds that matches the bounds
     * defined by the union of a range of cells that are defined by the
     * cell indexes of the upper left corner and the lower right corner of the
     * range.
     * @param component JComponent
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     */
    public void addInRange(JComponent component, int fromCol, int fromRow,
                                                 int toCol, int toRow) {
        // A multi-row range says nothing about the height of one row, so only a single-row range
        // is recorded.
        Rectangle bounds = getBoundsRange(fromCol, fromRow, toCol, toRow);
        setRangeInsets(fromCol, fromRow, toCol, toRow);
        applyInsetsToBounds(bounds, RANGE_LINE_INSETS);
        add(component, bounds, 0);

        // update preferred row height (if applicable)
        if (fromRow == toRow) {
            updateRowPreferredHeight(fromRow, component);
        } // endif
    } // end Method

    /**
     * Adds the input component in the location bounds that matches the bounds
     * defined by the union of a range of cells that include all cells of the
     * specified row.
     * @param component JComponent
     * @param row int
     */
    public void addInRow(JComponent component, int row) {
        // The insets span from column 0 to the last column, so left and right take outline insets
        // and top and bottom depend on the row's position.
        Rectangle bounds = getBoundsRow(row);
        setRangeInsets(0, row, getColCount() - 1, row);
        applyInsetsToBounds(bounds, RANGE_LINE_INSETS);
        add(component, bounds, 0);

        // update preferred row height (if applicable)
        updateRowPreferredHeight(row, component);
    } // end Method

    /**
     * Allows for modifying the height value of a single row of cells.  The
     * call to this method will adjust the entire overall height value for the
     * table and all height values of the widgets in each of the affected
     * table cells.
     * @param rowIndex int
     * @param height int
     * @throws FormBuildException
     */
    public void changeRowHeight(int rowIndex, int height)
     throws FormBuildException {

        // convenience variables
        FixedBoundsLayout layout = (FixedBoundsLayout)this.getLayout();
        Rectangle currBounds;
        FillPainter paint;
        Rectangle shape;

        // validate input parameters
        if (rowIndex >= getRowCount()) {
            throw new FormBuildException("Invalid Row Index: " + rowIndex +
                                         ".  Cannot be greater than " +
                                         (getRowCount() - 1));

        } else if (height < 0) {
            // A height of 0 is accepted; only negative heights are rejected.
            throw new FormBuildException("The Row Height (index=" + rowIndex +
                                         ") cannot be less than zero.  Invalid: " + height);

        } // endif

        // compute the shape adjustment for the row being updated (range)
        int adjust = height - ROW_SIZES[rowIndex];
        // adjust is the signed change: a row of 40 set to 55 gives +15, and set to 30 gives -10.
        Rectangle boundsRow = getBoundsRow(rowIndex);
        // Only the top inset is read, and the column arguments do not affect it. It is half the
        // outline width rounded up for row 0, and half the grid width rounded up for other rows.
        // This lets components added with insets still count as starting in this row.
        setRangeInsets(0, rowIndex, 0, rowIndex);
        float rowHalfGap = RANGE_LINE_INSETS.top;

        // update the bounds of all the widget for this panel
        int x2;
        // Each component's constraint Rectangle is changed in place; nothing is set back on the
        // layout.
        for (int x = 0, xCount = getComponentCount(); x < xCount; x++) {
            // get the comp constraints
            currBounds = layout.getConstraints(getComponent(x));

            // ensure the comp is located "in or below" the row being updated
            if (currBounds != null) {
                // update the rectangle if this row is matched
                x2 = currBounds.y + currBounds.height - 1;
                // x2 is the last pixel row the component covers, e.g. y 10 with height 20 gives
                // 29. Components ending at or above the row top are left alone.
                if (x2 > boundsRow.y) {
                    // Components starting at or above the row top plus the half gap grow by
                    // adjust. This also stretches components from earlier rows that span into this
                    // one. Components starting further down only move.
                    if (currBounds.y <= (boundsRow.y + rowHalfGap)) {
                        // comp starts within this row - Update Height
                        currBounds.height += adjust;
                    } else {
                        // Update the Y location only if comp is below this row
                        currBounds.y += adjust;
                    } // endif
                } // endif
            } // endif
        } // end for loop

        // adjust the fill painter shapes for the row being updated
        for (Painter painter : getPainterList()) {
            // Only fill painters with Rectangle shapes follow the row change; other painters keep
            // their geometry.
            if (painter instanceof FillPainter) {
                paint = (FillPainter)painter;
                if (paint.SHAPE instanceof Rectangle) {
                    shape = (Rectangle)paint.SHAPE;
                    x2 = shape.y + shape.height - 1;
                    if (x2 > boundsRow.y) {
                        // Fill shapes are compared with the row top directly, without the half-gap
                        // allowance used for components.
                        if (shape.y <= boundsRow.y) {
                            // shape starts within or above this row - Update Height
                            shape.height += adjust;
                        } else {
                            // Update the location only if shape is below
                            shape.y += adjust;
                        } // endif
                    } // endif
                } // endif
            } // endif
        } // end for loop

        // update the row height in the attributes, and
        // update the actual table size attribute
        ROW_SIZES[rowIndex] = height;
        // The total row height moves by the same delta, so it stays equal to the sum of ROW_SIZES.
        // PREFERRED_ROW_HEIGHT is not changed here.
        setTotalRowHeight(getTotalRowHeight() + adjust);

        // grow or shrink the outline rectangle by the same amount
        if (OUTLINE_PAINTER != null) {
            ((Rectangle)OUTLINE_PAINTER.SHAPE).height += adjust;
        } // endif
    } // end Method

    /**
     * Computes the preferred height value of the specified row from the
     * largest preferred height of the components added to that row, plus
     * the line insets of the row.
     *
     * @param row int
     * @return int
     */
    public int computePreferredRowHeight(int row) {
        // Adds this row's line insets to the recorded component height. With grid width 1 and
        // outline width 2, row 0 of several rows gets top 1 and bottom 0, so a recorded height of
        // 20 gives 21. The insets are whole numbers, so the 0.5f rounding does not change them.
        setRangeInsets(0, row, 0, row);
        return PREFERRED_ROW_HEIGHT[row] + 
               (int)(RANGE_LINE_INSETS.top
                     + RANGE_LINE_INSETS.bottom + 0.5f);
    } // end Method

    /**
     * Computes the total required height for this specific component list
     * after applying the outline width.
     *
     * @return int
     */
    @Override
    public int getTotalRequiredHeight() {
        int tableRequiredHeight = 0;
        int totalRowHeight = getTotalRowHeight();
        float outlineHeight = OUTLINE_WIDTH;
        // The outline stroke is centered on the table edge and paint shifts by half its width, so
        // a full width is added. The 0.8f rounds fractions of 0.2 or more up: width 1 adds 1, 0.5
        // adds 1, 0.1 adds 0 and 2.3 adds 3.
        tableRequiredHeight += totalRowHeight + (int)(outlineHeight + 0.8f);
        return tableRequiredHeight;
    } // end Method

    /**
     * Computes the total required width for this specific component list
     * after applying the outline width.
     *
     * @return int
     */
    @Override
    public int getTotalRequiredWidth() {
        int tableRequiredWidth = 0;
        int tableWidth = TOTAL_WIDTH;
        float outlineWidth = OUTLINE_WIDTH;
        // Same rounding as the height: the whole outline width is added, with fractions of 0.2 or
        // more rounded up.
        tableRequiredWidth += tableWidth + (int)(outlineWidth + 0.8f);
        return tableRequiredWidth;
    } // end Method

    /**
     * Paints the component, offset by half of the outline stroke width.
     * @param g Graphics
     */
    @Override
    public void paint(Graphics g) {

        float xOffset = 0;
        float yOffset = 0;

        // check for applicability of the outline stroke width
        if (OUTLINE_WIDTH > 0) {
            // Half of the outline stroke lies outside the table edge. Shifting by half its width
            // keeps that half inside the component, e.g. width 3 shifts by 1.5.
            xOffset += OUTLINE_WIDTH / 2.0f;
            yOffset += OUTLINE_WIDTH / 2.0f;
        } // endif

        // apply any needed offset
        Graphics2D g2 = (Graphics2D)g;
        if ((xOffset > 0) || (yOffset > 0)) {
            g2.translate(xOffset, yOffset);
        } // endif

        // continue with prerequisite duties for painting the component
        super.paint(g);
    } // end Method

    //########################################################################
    //# PROTECTED METHODS
    //########################################################################
    //#     void paintChildren(Graphics g)
    //########################################################################

    /**
     * Paints all of the components and the applied grid and outline lines.
     * @param g Graphics
     */
    @Override
    protected void paintChildren(Graphics g) {
        // Lines are painted here, before super.paintChildren, so child components draw over the
        // grid and the outline.
        Graphics2D g2 = (Graphics2D)g;
        SimpleTablePanel ID = this;

        // get current state of graphic properties that are affected below
        Stroke orgStroke = g2.getStroke();
        Color orgColor = g2.getColor();

        // convenience local variables
        float offset = 0;
        boolean isAdjusted = false;

        // paint the grid
        if (ID.GRID_PAINTER != null) {
            // adjust for best line painting when odd numbered stroke widths
            offset = computeStrokeOffset(ID.GRID_WIDTH);
            // Offsets below 0.01 count as none, which saves a translate pair. Each translate is
            // undone right after its painter, so the grid offset does not carry into the outline.
            isAdjusted = (offset > 0.01f);
            if (isAdjusted) {
                g2.translate(offset, offset);
            } // endif

            ID.GRID_PAINTER.paint(g2, ID);

            if (isAdjusted) {
                g2.translate(-offset, -offset);
            } // endif
        } // endif

        // paint the outline border
        if (ID.OUTLINE_PAINTER != null) {
            // adjust for best line painting when odd numbered stroke widths
            offset = computeStrokeOffset(ID.OUTLINE_WIDTH);
            isAdjusted = (offset > 0.01f);
            if (isAdjusted) {
                g2.translate(offset, offset);
            } // endif

            // The outline is drawn after the grid, so it covers the grid's outer lines where they
            // meet.
            ID.OUTLINE_PAINTER.paint(g2);

            if (isAdjusted) {
                g2.translate(-offset, -offset);
            } // endif
        } // endif

        // restore graphic properties
        g2.setColor(orgColor);
        // Color and stroke are put back before the children paint, so the children start from the
        // state held on entry.
        g2.setStroke(orgStroke);

        // allow the super class to complete the paintChildren duties.
        super.paintChildren(g);
    } // end Method

    //########################################################################
    //# Other Methods
    //########################################################################
    //#     Rectangle applyInsetsToBounds(Rectangle, LineInsets)
    //#     float computeStrokeOffset(float)
    //#     void setRangeInsets(int, int, int, int) 
    //#     void updateRowPreferredHeight(int, JComponent)
    //########################################################################

    /**
     * Shrinks the input bounds by the input insets and returns the same
     * (modified) rectangle.
     * @param bounds Rectangle
     * @param insets LineInsets
     * @return Rectangle
     */
    public Rectangle applyInsetsToBounds(Rectangle bounds, LineInsets insets) {
        // adjust the bounds of the range based on the painter insets
        bounds.x += (0 + insets.left);
        // Compound assignment narrows the float insets to int by truncation. Insets from
        // setRangeInsets are whole numbers, so nothing is lost for them. The rectangle passed in
        // is modified and returned.
        bounds.y += (0 + insets.top);
        bounds.width -= (0 + insets.left + insets.right);
        bounds.height -= (0 + insets.top + insets.bottom);
        return bounds;
    } // end Method

    /**
     * Computes the static pixel offset needed to properly adjust the painting
     * of either the Grid or Outline painter.  This method can compute an
     * appropriate offset value for integer or fractional pixel widths.
     *
     * @param width float
     * @return float
     * @see Graphics2D#setStroke(Stroke)
     * @see Graphics2D#getStroke()
     * @see Stroke
     * @see BasicStroke
     */
    private static float computeStrokeOffset(float width) {
        // determine if the width is odd (only for pixel increments)
        boolean isOdd = (((int)width % 2) != 0);
        // An odd integer part adds 0.5, so the line lies on pixel centers and covers whole pixels.
        // Widths below 1 first get 1 minus their fraction. Examples: 1 gives 0.5, 2 gives 0, 3
        // gives 0.5, 1.5 gives 0.5, 0.5 gives 0.5 and 0.25 gives 0.75.
        float offset = 0;
        // The fraction is only taken when the width is below 1. For wider strokes the
        // short-circuit skips the assignment and offset stays 0.
        if ((width < 1) && ((offset = (width - (int)width)) > 0)) {
            offset = 1.0f - offset;
        } // endif
        if (isOdd) {
            offset += 0.5f;
        } // endif
        return offset;
    } // end Method

    /**
     * Sets the range line insets from the outline width on the table edges
     * and from the grid width everywhere else.
     * @param col1
     * @param row1
     * @param col2
     * @param row2
     */
    private void setRangeInsets(int col1, int row1, int col2, int row2) {
        // Range edges on the table border take outline insets; all other edges take grid insets.
        boolean isStartCol = (col1 == 0);
        boolean isEndCol = (col2 == (getColCount() - 1));
        boolean isTopRow = (row1 == 0);
        boolean isBottomRow = (row2 == (getRowCount() - 1));

        int off1 = (int)(GRID_WIDTH / 2.0f);
        int off2 = (int)(GRID_WIDTH / 2.0f);
        // off1 is half the grid width rounded up and off2 is half rounded down, so the two cells
        // sharing a line split it without a gap. Width 3 gives 2 to the cell after the line and 1
        // to the cell before it; width 1 gives 1 and 0.
        if (off1 < (GRID_WIDTH / 2.0f)) off1 ++;

        int off3 = (int)(OUTLINE_WIDTH / 2.0f);
        int off4 = (int)(OUTLINE_WIDTH / 2.0f);
        // The outline is split the same way: width 3 gives 2 on the top and left borders and 1 on
        // the bottom and right.
        if (off3 < (OUTLINE_WIDTH / 2.0f)) off3 ++;

        LineInsets insets = RANGE_LINE_INSETS;
        // Results go into the shared RANGE_LINE_INSETS and are overwritten by the next call, so
        // callers read them straight after.
        insets.top = isTopRow? (float)off3: off1;
        insets.left = isStartCol? (float)off3: off1;
        insets.bottom = isBottomRow? (float)off4: off2;
        insets.right = isEndCol? (float)off4: off2;
    } // end Method

    /**
     * Records the component's preferred height for the row if it is the
     * largest so far.
     * @param row int
     * @param component JComponent
     */
    private void updateRowPreferredHeight(int row, JComponent component) {
        // update preferred row height (if applicable)
        int currHeight = component.getPreferredSize().height;
        // The recorded value only grows. A later, smaller component leaves it unchanged, and
        // nothing lowers it.
        if (currHeight > PREFERRED_ROW_HEIGHT[row]) {
            PREFERRED_ROW_HEIGHT[row] = currHeight;
        } // endif
    } // end Method
} // end Class
