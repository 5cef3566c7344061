package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;

import javax.swing.JComponent;

import jpdf.report.form.painter.DrawPainter;
import jpdf.report.form.painter.Painter;

/**
 * ** PUBLIC CLASS ** A <b>TablePanel</b> component is a form layout object that
 * supports the optional drawing of grid lines and outline borders around
 * specific selected cells of a variable number of optional "panel" spaces.
 *
 */
public class TablePanel extends GridTableBase {

    //########################################################################
    //# Instance Variables
    //########################################################################
    private final ArrayList GRID_PAINTER_LIST = new ArrayList(5);
    private final ArrayList OUTLINE_PAINTER_LIST = new ArrayList(5);
    private final LineInsets OUTLINE_INSETS = new LineInsets();
    /**
     * The constructor's call to setGridLineStroke replaces this starting value with the default
     * stroke's width.
     */
    private final LineInsets GRID_INSETS = new LineInsets(1.0f);

    private BasicStroke gridLineStroke = null;
    private Color gridLineColor = null;
    /**
     * Stays false until the first explicit grid range. While it is false, the default whole-table
     * painter is the only grid painter and the grid insets follow setGridLineStroke.
     */
    private boolean gridPainterAdded = false;

    //########################################################################
    //# Constructors
    //########################################################################
    /** Constructs a new TablePanel object */
    public TablePanel(int[] colSizes, int[] rowSizes) {
        // A null stroke and color fall back to a 1.0f BasicStroke and black.
        this(colSizes, rowSizes, null, null);
    } // end constructor

    /**
     * Constructs a new TablePanel object
     */
    public TablePanel(int[] colSizes, int[] rowSizes,
                          BasicStroke gridStroke, Color gridColor) {

        // pass to super class to allow for bounds assignment and state checks
        super(colSizes, rowSizes);

        // Correct parameters for null pointer and prepare defaults
        if (gridStroke == null) {
            gridStroke = new BasicStroke(1.0f);
        } // endif
        if (gridColor == null) {
            gridColor = Color.BLACK;
        } // endif
        // Called while gridPainterAdded is still false, so all four grid insets become the stroke
        // width.
        setGridLineStroke(gridStroke);
        setGridLineColor(gridColor);

        // create the default grid painter object over the whole table
        int colCount = COL_SIZES.length;
        int rowCount = ROW_SIZES.length;
        // Default grid over the whole table with both force flags set. It is dropped by the first
        // addGridRange, addGridRangeHorizontal or addGridRangeVertical call.
        GridPainter painter = new HorizontalGridPainter(gridColor, gridStroke, 0, 0, colCount-1, rowCount-1, true, true);
        GRID_PAINTER_LIST.add(painter);

    } // end Constructor

    //########################################################################
    //# PUBLIC METHODS
    //########################################################################
    //#  void setGridLineColor(Color)
    //#  void setGridLineStroke(BasicStroke)
    //#  ----- Additional Grid Range APIs
    //#
    //#  void addGridRange(int, int)
    //#  void addGridRange(int, int, int, int)
    //#  void addGridRange(int, int, int, int, Color, BasicStroke)
    //#
    //#  void addGridRangeHorizontal(int, int, int, int)
    //#  void addGridRangeHorizontal(int, int, int, int, Color, BasicStroke)
    //#
    //#  void addGridRangeVertical(int, int, int, int)
    //#  void addGridRangeVertical(int, int, int, int, Color, BasicStroke)
    //#
    //#  ----- add within a cell range area of the table ---------
    //#
    //#  void addInCell(JComponent, int, int)
    //#  void addInCell(JComponent, int, int, Insets) 
    //#  void addInCell(JComponent, int, int, int, int, int, int) 
    //#  void addInCol(JComponent, int)
    //#  void addInCol(JComponent, int, Insets) 
    //#  void addInCol(JComponent, int, int, int, int, int) 
    //#  void addInRange(JComponent, int, int, int, int)
    //#  void addInRange(JComponent, int, int, int, int, Insets) 
    //#  void addInRange(JComponent, int, int, int, int, int, int, int, int) 
    //#  void addInRow(JComponent, int)
    //#  void addInRow(JComponent, int, Insets) 
    //#  void addInRow(JComponent, int, int, int, int, int) 
    //#
    //#  ---------------------  ADD OUTLINE --------------------
    //#
    //#  void addOutlineCell(int, int)
    //#  void addOutlineCell(int, int, Color, BasicStroke)
    //#  void addOutlineCol(int)
    //#  void addOutlineCol(int, Color, BasicStroke)
    //#  void addOutlineRange(int, int, int, int)
    //#  void addOutlineRange(int, int, int, int, Color, BasicStroke)
    //#  void addOutlineRow(int)
    //#  void addOutlineRow(int, Color, BasicStroke)
    //#  void addOutlineTable()
    //#  void addOutlineTable(Color, BasicStroke)
    //#
    //#  ---------------------  MORE PUBLIC METHODS -----------------
    //#
    //#  Color getGridLineColor()
    //#  BasicStroke getGridLineStroke()
    //#  int getTotalRequiredHeight()
    //#  int getTotalRequiredWidth()
    //#  void paint(Graphics)
    //########################################################################

    //-------------------- add focused grid range area of the table ----------

     /**
     * Add a grid range of the table according to the current line stroke
     * and line color.
     *
     * @param toCol int
     * @param toRow int
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRange(int toCol, int toRow) {
        // Starts at cell 0,0. The stroke and color current at call time are passed to the new
        // painter.
        addGridLinesRange(getGridLineColor(), getGridLineStroke(), 
                          0, 0, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add a grid range of the table according to the current line stroke
     * and line color.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRange(int fromCol, int fromRow, int toCol, int toRow) {
        addGridLinesRange(getGridLineColor(), getGridLineStroke(),
                          fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add a grid range of the table according to the line stroke and line
     * color that are passed as parameters to this method.
     *
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRange(int fromCol, int fromRow, int toCol, int toRow,
                                  Color lineColor, BasicStroke lineStroke) {
        addGridLinesRange(lineColor, lineStroke, fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add a horizontal grid range of the table according to the current
     * line stroke and line color.  This method only adds horizontal grid
     * lines.  A toRow beyond the last row is clamped to the last row and
     * forces the bottom line.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     *
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRangeHorizontal(int fromCol, int fromRow, int toCol, int toRow) {
        addHorizontalGridRangeInternal(getGridLineColor(), getGridLineStroke(), fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add a horizontal grid range of the table according to the line stroke
     * and line color that are passed as parameters to this method.  This
     * method only adds horizontal grid lines.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRangeHorizontal(int fromCol, int fromRow, int toCol, int toRow,
                                           Color lineColor, BasicStroke lineStroke) {
        addHorizontalGridRangeInternal(lineColor, lineStroke, fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add a vertical grid range of the table according to the current line
     * stroke and line color.  This method only adds vertical grid lines.
     * A toCol beyond the last column is clamped to the last column and
     * forces the right line.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     *
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRangeVertical(int fromCol, int fromRow, int toCol, int toRow) {
        addVerticalGridRangeInternal(getGridLineColor(), getGridLineStroke(), fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add a vertical grid range of the table according to the line stroke
     * and line color that are passed as parameters to this method.  This
     * method only adds vertical grid lines.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addGridRangeVertical(int fromCol, int fromRow, int toCol, int toRow,
                                         Color lineColor, BasicStroke lineStroke) {
        addVerticalGridRangeInternal(lineColor, lineStroke, fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    //-------------------- add within a cell range area of the table ----------

    public void addInCell(JComponent component, int fromCol, int fromRow) {
        // Without insets the component takes the full cell bounds, with no room left for the
        // lines, unlike in SimpleTablePanel. add without an index appends, so Swing paints earlier
        // components over later ones where they overlap.
        add(component, getBoundsCell(fromCol, fromRow));
    } 

    /**
     * Add a component within a single cell of the table, shrunk by the
     * given insets.
     *
     * @param component JComponent
     * @param fromCol int
     * @param fromRow int
     * @param insets Insets
     */
    public void addInCell(JComponent component, int fromCol, int fromRow, Insets insets) {
        // The Insets fields are passed in the top, left, bottom, right order of the int overload.
        // A null insets throws NullPointerException.
        addInCell(component, fromCol, fromRow, 
                 insets.top, insets.left, insets.bottom, insets.right);
    } 

    /**
     * Add a component within a single cell of the table, shrunk by the
     * given inset values.
     *
     * @param component JComponent
     * @param fromCol int
     * @param fromRow int
     * @param topInset int
     * @param leftInset int
     * @param bottomInset int
     * @param rightInset int
     */
    public void addInCell(JComponent component, int fromCol, int fromRow,
             int topInset, int leftInset, int bottomInset, int rightInset) {
        Rectangle bounds = getBoundsCell(fromCol, fromRow);
        // Positive insets shrink the cell and negative ones enlarge it. Insets larger than the
        // cell yield a negative width or height, which is passed on unchanged.
        bounds.x += leftInset; bounds.y += topInset;
        bounds.width -= (leftInset + rightInset);
        bounds.height -= (topInset + bottomInset);
        add(component, bounds);
    } 

    /**
     * Delegates with the Insets fields in top, left, bottom, right order.
     */
    public void addInCol(JComponent component, int fromCol, Insets insets) {
        addInCol(component, fromCol, insets.top, insets.left, 
                 insets.bottom, insets.right);
    } // end *************  Public Method

    /**
     * Add a component within the bounds of all cells of a single column.
     *
     * @param component JComponent
     * @param fromCol int
     */
    public void addInCol(JComponent component, int fromCol) {
        add(component, getBoundsCol(fromCol));
    } 

    public void addInCol(JComponent component, int fromCol, 
             int topInset, int leftInset, int bottomInset, int rightInset) {
        // Same inset arithmetic as addInCell, applied to the bounds covering all rows of the
        // column.
        Rectangle bounds = getBoundsCol(fromCol);
        bounds.x += leftInset; bounds.y += topInset;
        bounds.width -= (leftInset + rightInset);
        bounds.height -= (topInset + bottomInset);
        add(component, bounds);
    } 

    public void addInRange(JComponent component, int fromCol, int fromRow,
                                                 int toCol, int toRow) {
        add(component, getBoundsRange(fromCol, fromRow, toCol, toRow));
    } 

    public void addInRange(JComponent component, int fromCol, int fromRow,
                                 int toCol, int toRow, Insets insets) {
        addInRange(component, fromCol, fromRow, toCol, toRow,
                   insets.top, insets.left, insets.bottom, insets.right);
    } // end *************  Public Method

    /**
     * Add a component within a cell range of the table based upon the
     * distinct starting and ending column and row indexes.  The bounds of
     * the range are shrunk by the inset values; negative values enlarge
     * them.
     *
     * @param component JComponent
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @param topInset int
     * @param leftInset int
     * @param bottomInset int
     * @param rightInset int
     */
    public void addInRange(JComponent component, int fromCol, int fromRow,
                                 int toCol, int toRow,
                                 int topInset, int leftInset,
                                 int bottomInset, int rightInset) {
        // The range bounds come from the corner cells. The insets then act on the whole range, not
        // on each cell.
        Rectangle bounds = getBoundsRange(fromCol, fromRow, toCol, toRow);
        bounds.x += leftInset; bounds.y += topInset;
        bounds.width -= (leftInset + rightInset);
        bounds.height -= (topInset + bottomInset);
        add(component, bounds);
    } 

    public void addInRow(JComponent component, int fromRow) {
        add(component, getBoundsRow(fromRow));
    } 

    public void addInRow(JComponent component, int fromRow, Insets insets) {
        addInRow(component, fromRow, insets.top, insets.left, 
                 insets.bottom, insets.right);
    } 

    public void addInRow(JComponent component, int fromRow, 
             int topInset, int leftInset, int bottomInset, int rightInset) {
        // Same inset arithmetic, applied to the bounds of the full row.
        Rectangle bounds = getBoundsRow(fromRow);
        bounds.x += leftInset; bounds.y += topInset;
        bounds.width -= (leftInset + rightInset);
        bounds.height -= (topInset + bottomInset);
        add(component, bounds);
    } 

    //----------------------- ADD OUTLINE --------------------
    /**
     * Add the outline border around a single specific cell of the table
     * according to the current line stroke and line color.
     *
     * @param cellCol int
     * @param cellRow int
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineCell(int cellCol, int cellRow) {
        // Outlines use the grid line color and stroke as their defaults, read at call time.
        addOutlineRangeInternal(getGridLineColor(), getGridLineStroke(), cellCol, cellRow, cellCol, cellRow);
    } // end *************  Public Method

    /**
     * Add the outline border around a single specific cell of the table
     * according to the line stroke and line color that are passed as
     * parameters to this method.
     *
     * @param cellCol int
     * @param cellRow int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineCell(int cellCol, int cellRow, Color lineColor, BasicStroke lineStroke) {
        addOutlineRangeInternal(lineColor, lineStroke, cellCol, cellRow, cellCol, cellRow);
    } // end *************  Public Method

    /**
     * Add the outline border around an entire column of the table
     * according to the current line stroke and line color.
     *
     * @param fromCol int
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineCol(int fromCol) {
        // Spans every row of the column.
        addOutlineRangeInternal(getGridLineColor(), getGridLineStroke(), fromCol, 0, fromCol, getRowCount() - 1);
    } // end *************  Public Method

    /**
     * Add the outline border around an entire column of the table
     * according to the line stroke and line color that are passed as
     * parameters to this method.
     *
     * @param colIndex int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineCol(int colIndex, Color lineColor, BasicStroke lineStroke) {
        addOutlineRangeInternal(lineColor, lineStroke, colIndex, 0, colIndex, getRowCount() - 1);
    } // end *************  Public Method

    /**
     * Add the outline border around a cell range of the table according to
     * the current line stroke and line color.  This method defines the cell
     * range by the upper left cell index and the lower right cell index.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineRange(int fromCol, int fromRow, int toCol, int toRow) {
        addOutlineRangeInternal(getGridLineColor(), getGridLineStroke(), fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add the outline border around a cell range of the table according to
     * the line stroke and line color that are passed as parameters to this
     * method.  This method defines the cell range by the upper left cell
     * index and the lower right cell index.
     *
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineRange(int fromCol, int fromRow, int toCol, int toRow, Color lineColor, BasicStroke lineStroke) {
        addOutlineRangeInternal(lineColor, lineStroke, fromCol, fromRow, toCol, toRow);
    } // end *************  Public Method

    /**
     * Add the outline border around an entire row of the table according
     * to the current line stroke and line color.
     *
     * @param rowIndex int
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineRow(int rowIndex) {
        // Spans every column of the row.
        addOutlineRangeInternal(getGridLineColor(), getGridLineStroke(), 0, rowIndex, getColCount() - 1, rowIndex);
    } // end *************  Public Method

    /**
     * Add the outline border around an entire row of the table according
     * to the line stroke and line color that are passed as parameters to
     * this method.
     *
     * @param rowIndex int
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineRow(int rowIndex, Color lineColor, BasicStroke lineStroke) {
        addOutlineRangeInternal(lineColor, lineStroke, 0, rowIndex, getColCount() - 1, rowIndex);
    } // end *************  Public Method

    /**
     * Add the outline border around the entire table according to the
     * current line stroke and line color.
     *
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineTable() {
        // Covers the full table, so all four outline insets can grow to the stroke width.
        addOutlineRangeInternal(getGridLineColor(), getGridLineStroke(), 0, 0, getColCount() - 1, getRowCount() - 1);
    } // end *************  Public Method

    /**
     * Add the outline border around the entire table according to the line
     * stroke and line color that are passed as parameters to this method.
     *
     * @param lineColor Color
     * @param lineStroke BasicStroke
     * @see BasicStroke#BasicStroke(float)
     * @see Color#Color(float, float, float)
     */
    public void addOutlineTable(Color lineColor, BasicStroke lineStroke) {
        addOutlineRangeInternal(lineColor, lineStroke, 0, 0, getColCount() - 1, getRowCount() - 1);
    } // end *************  Public Method


    public Color getGridLineColor() {
        return gridLineColor;
    } // end *************  Public Method

    public BasicStroke getGridLineStroke() {
        return gridLineStroke;
    } // end *************  Public Method

    /**
     * Retrieves the calculated value that represents the current required
     * height dimension for this component, as computed by the sum of all
     * current row sizes and half of the largest top and bottom insets of
     * the registered grid and outline strokes.
     * 
     * @return int
     */
    @Override
    public int getTotalRequiredHeight() {
        int tableRequiredHeight = 0;
        // gridInset holds the larger top inset and outlineInset the larger bottom inset, each
        // taken over grid and outline.
        float gridInset = Math.max(OUTLINE_INSETS.top, GRID_INSETS.top);
        float outlineInset = Math.max(OUTLINE_INSETS.bottom, GRID_INSETS.bottom);
        // Half of each is added because paint shifts by half the top inset and the bottom stroke
        // extends by half its width. Examples: 1 and 1 give 1 (1.8 truncated), 2 and 1 give 2
        // (2.3), and 0.5 and 0.5 give 1 (1.3).
        tableRequiredHeight += getTotalRowHeight() + (int)((gridInset + outlineInset) / 2.0f + 0.8f);
        return tableRequiredHeight;
    } // end *********** Public Method

    /**
     * Retrieves the calculated value that represents the current required
     * width dimension for this component, as computed by the sum of all
     * current column sizes and half of the largest left and right insets
     * of the registered grid and outline strokes.
     * 
     * @return int
     */
    @Override
    public int getTotalRequiredWidth() {
        int tableRequiredWidth = 0;
        float gridInset = Math.max(OUTLINE_INSETS.left, GRID_INSETS.left);
        float outlineInset = Math.max(OUTLINE_INSETS.right, GRID_INSETS.right);
        // Same rule across the width: half of the larger left and right insets, with fractions of
        // 0.2 or more rounded up.
        tableRequiredWidth += TOTAL_WIDTH + (int)((gridInset + outlineInset) / 2.0f + 0.8f);
        return tableRequiredWidth;
    } // end *************  Public Method

    @Override
    public void paint(Graphics g) {
        // Adjust for graphics vs proper outline border offset for start of paint
        float outlineLeftInset = Math.max(OUTLINE_INSETS.left, GRID_INSETS.left);
            // Half of the larger left and top insets, e.g. a 3-wide outline on the left edge gives
            // a 1.5 shift. This keeps the outer half of the edge strokes inside the component.
            outlineLeftInset = outlineLeftInset / 2.0f;
        float outlineTopInset = Math.max(OUTLINE_INSETS.top, GRID_INSETS.top);
            outlineTopInset = outlineTopInset / 2.0f;

        Graphics2D g2Dimension = (Graphics2D)g;
        g2Dimension.translate(outlineLeftInset, outlineTopInset);

        // The component and its children paint first, so grid and outline lines are drawn over
        // child components.
        super.paint(g);

        TablePanel ID = this;
        // get current state of graphic properties that are affected below
        Stroke orgStroke = null;
        Color orgColor = null;
        // The painters below run on the same graphics object; the entry color and stroke are put
        // back at the end.
        orgStroke = g2Dimension.getStroke();
        orgColor = g2Dimension.getColor();

        // set color and line stroke to the defined default grid attributes
        g2Dimension.setColor(ID.getGridLineColor());
        // The default grid color and stroke are set first; a painter that sets its own overrides
        // them.
        g2Dimension.setStroke(ID.getGridLineStroke());

        // Grid painters paint in the order added, then the outlines, so outlines cover grid lines.
        int painterCount = ID.GRID_PAINTER_LIST.size();
        for (int x = 0; x < painterCount; x++) {
            (((GridPainter)ID.GRID_PAINTER_LIST.get(x))).paint(g2Dimension, ID);
        } // endFor loop

        painterCount = ID.OUTLINE_PAINTER_LIST.size();
        for (int x = 0; x < painterCount; x++) {
            (((Painter)OUTLINE_PAINTER_LIST.get(x))).paint(g2Dimension);
        } // endFor loop

        // restore graphic properties
        g2Dimension.setColor(orgColor);
        g2Dimension.setStroke(orgStroke);
    } // end *************  Public Method

    public void setGridLineColor(Color color) {
        this.gridLineColor = color;
    } // end *************  Public Method

    /**
     * Sets the default grid stroke.  While no grid range has been added,
     * the grid insets are all set to the stroke's line width.
     *
     * @param stroke BasicStroke
     */
    public void setGridLineStroke(BasicStroke stroke) {
        this.gridLineStroke = stroke;

        // The grid insets follow the stroke only before the first grid range is added. Afterwards
        // they come from updateInsets for each added range. A null stroke fails at getLineWidth
        // while this branch runs.
        if (!gridPainterAdded) {
            float lineWidth = stroke.getLineWidth();
            GRID_INSETS.setAll(lineWidth);
        } // endIf
    } // end *************  Public Method


    //########################################################################
    //# Private Methods
    //########################################################################
    //#   private void addGridPainter
    //#   private void addGridLinesRange
    //#   private void addHorizontalGridRangeInternal
    //#   private void addVerticalGridRangeInternal
    //#   private void addOutlineRangeInternal
    //#   private void updateInsets
    //########################################################################
    /**
     * Adds the grid painter to the list and updates the grid insets.  The
     * first call replaces the default grid painter and resets the grid
     * insets.
     *
     * @param gridPainter GridPainter
     * @param stroke BasicStroke
     * @param fromCol int
     * @param fromRow int
     * @param toCol int
     * @param toRow int
     * @param hasHorizontalLines boolean
     * @param hasVerticalLines boolean
     * @param includeEndLine boolean
     */
    private void addGridPainter(GridPainter gridPainter, BasicStroke stroke,
                                int fromCol, int fromRow, int toCol, int toRow,
                                boolean hasHorizontalLines, boolean hasVerticalLines, boolean includeEndLine) {
        // reset the default grid line, if applicable
        TablePanel ID = this;
        // The first explicit grid range clears the default whole-table painter and zeroes the grid
        // insets, so from then on only added ranges count.
        if (gridPainterAdded == false) {
            GRID_PAINTER_LIST.clear();
            GRID_INSETS.setAll(0);
            ID.gridPainterAdded = true;
        } // endIf

        // Later ranges accumulate, and the insets only grow (see updateInsets).
        GRID_PAINTER_LIST.add(gridPainter);
        updateInsets(stroke, GRID_INSETS, fromCol, fromRow, toCol, toRow,
                     hasHorizontalLines, hasVerticalLines, includeEndLine);
    } // end *************  Private Method

    /**
     * If validateRange throws, no painter or inset has been added yet.
     */
    private void addGridLinesRange(Color lineColor, BasicStroke lineStroke, int fromCol, int fromRow, int toCol, int toRow) {

        // Validate the passed parameters
        validateRange(fromCol, fromRow, toCol, toRow);

        // create a new HorizontalGridPainter object and assign it to the list
        GridPainter painter = new HorizontalGridPainter(lineColor, lineStroke, fromCol, fromRow, toCol, toRow, true, true);

        // add the painter based on passed params, and update the insets
        addGridPainter(painter, lineStroke, fromCol, fromRow, toCol, toRow, true, true, true);
    } // end *************  Private Method

    private void addHorizontalGridRangeInternal(Color lineColor, BasicStroke lineStroke, int fromCol, int fromRow, int toCol, int toRow) {
        boolean isForceBottomLine = false;
        // A toRow past the last row requests the line under the last row. It is clamped before
        // validateRange so the range passes, and the force flag draws the bottom line and lets the
        // bottom inset grow. Horizontal ranges only affect the top and bottom insets.
        if (toRow >= ROW_SIZES.length) {
            isForceBottomLine = true;
            toRow = ROW_SIZES.length - 1;
        } // endIf

        // Validate the passed parameters
        validateRange(fromCol, fromRow, toCol, toRow);

        // create a new HorizontalGridPainter object and assign it to the list
        GridPainter painter = new HorizontalGridPainter(lineColor, lineStroke, fromCol, fromRow, toCol, toRow, isForceBottomLine);

        // add the painter based on passed params, and update the insets
        addGridPainter(painter, lineStroke, fromCol, fromRow, toCol, toRow, true, false, isForceBottomLine);
    } // end *************  Private Method

    private void addVerticalGridRangeInternal(Color lineColor, BasicStroke lineStroke, int fromCol, int fromRow, int toCol, int toRow) {
        boolean isForceRightLine = false;
        // Same clamp for columns: a toCol past the last column forces the right line and lets the
        // right inset grow. Vertical ranges only affect the left and right insets.
        if (toCol >= COL_SIZES.length) {
            isForceRightLine = true;
            toCol = COL_SIZES.length - 1;
        } // endIf

        // Validate the passed parameters
        validateRange(fromCol, fromRow, toCol, toRow);

        // create a new VerticalGridPainter object and assign it to the list
        GridPainter painter = new VerticalGridPainter(lineColor, lineStroke, fromCol, fromRow, toCol, toRow, isForceRightLine);

        // add the painter based on passed params, and update the insets
        addGridPainter(painter, lineStroke, fromCol, fromRow, toCol, toRow, false, true, isForceRightLine);
    } // end *************  Private Method

    /**
     * Every outline adds a painter, and OUTLINE_INSETS grow on each side where the range touches
     * the table edge.
     */
    private void addOutlineRangeInternal(Color lineColor, BasicStroke lineStroke, int fromCol, int fromRow, int toCol, int toRow) {
        // create the range bound area using the parameters of this method
        Rectangle boundsRange = getBoundsRange(fromCol, fromRow, toCol, toRow);

        // build the painter object and add it to the outline list collection
        DrawPainter outlineDrawPainter = new DrawPainter(lineColor, lineStroke, boundsRange);
        OUTLINE_PAINTER_LIST.add(outlineDrawPainter);

        // updates the insets of the table panel related to all applied outline painters
        updateInsets(lineStroke, OUTLINE_INSETS, fromCol, fromRow, toCol, toRow,
                     true, true, true);
    } // end *************  Private Method

    /**
     * Each inset becomes the largest stroke width of any range reaching that table edge; ranges
     * inside the table leave the insets untouched. With 3 columns, a width-2 range over columns 0
     * to 1 sets left to 2 and leaves right as it was. Values never shrink here.
     */
    private void updateInsets(BasicStroke stroke, LineInsets insets, int fromCol, int fromRow, int toCol, int toRow,
                         boolean hasHorizontalLines, boolean hasVerticalLines, boolean includeEndLine) {
        float strokeWidth = stroke.getLineWidth();

        // Assign left/right insets according to range and possible grid line insets
        if (hasVerticalLines) {
            if (fromCol == 0) {
                if (strokeWidth > insets.left) {
                    insets.left = strokeWidth;
                } // endIf
            } // endIf

            // The right edge only counts when the end line is included. For vertical grid ranges
            // that happens only when toCol was clamped.
            if ((includeEndLine == true) && (toCol == getColCount() - 1)) {
                if (strokeWidth > insets.right) {
                    insets.right = strokeWidth;
                } // endIf
            } // endIf
        } // endIf

        // Assign top/bottom insets according to range and possible grid line insets
        if (hasHorizontalLines) {
            if (fromRow == 0) {
                if (strokeWidth > insets.top) {
                    insets.top = strokeWidth;
                } // endIf
            } // endIf

            // Likewise, the bottom edge only counts with includeEndLine, which for horizontal grid
            // ranges means toRow was clamped.
            if ((includeEndLine == true) && (toRow == getRowCount() - 1)) {
                if (strokeWidth > insets.bottom) {
                    insets.bottom = strokeWidth;
                } // endIf
            } // endIf
        } // endIf
    } // end *************  Private Method
  
} // end Class
