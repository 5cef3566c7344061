package jpdf.report.form;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.report.ReportStandardizer;
import jpdf.report.form.label.FormLabel;

/**
 * Automates the Layout process for the Row Panels, which includes Form Panels
 * and the Report Panels.
 */
public abstract class AbstractMultiRowPanel extends FixedFormPanel
{
    /**
     * Holds information on the current row.
     */
    static final class RowInfo
    {
        /**
         * Each cell is held as one entry, empty spaces included. A component's entry includes the
         * gap placed before it. paint sums these entries to place the vertical grid lines.
         */
        private final ArrayList cellWidths; //holds cell sizes and gaps
        final int y;
        private int height;
        /**
         * This is the next free x position in the row. It starts at insets.left plus nothing, and
         * each added cell advances it.
         */
        private int x;
        /**
         * Only components are counted, never empty spaces. The components of a row are the last
         * cellCount children added while it was current, so this value drives all child indexing.
         */
        private int cellCount;
        /**
         * Expanding a row's last cell only happens when the last thing added was a component.
         */
        private boolean lastWasComponent;
        /**
         * NULL means the row gets no fill.
         */
        private Color rowBackground;

        {
            cellWidths = new ArrayList(8);
            x = 0;
            cellCount = 0;
            lastWasComponent = false;
            rowBackground = null;
        }

        /**
         * Holds cell Cell information
         */
        private RowInfo(int startX, int startY, int height)
        {
            this.y = startY;
            this.x = startX;
            this.height = height;
        }

        public final int getHeight()
        {
            return height;
        }

        public final int getX()
        {
            return x;
        }

        @Override
        public final String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("RowInfo [Y=");
            sb.append(y);
            sb.append(", height=");
            sb.append(height);
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * List order is row order from top to bottom. The last entry is always currentRowInfo.
     */
    final ArrayList ROW_INFO_LIST;  //Holds all of the Row Information Objects

    /**
     * These shapes are reused while painting to avoid allocation. paint and paintComponent each
     * set every field they draw with.
     */
    final java.awt.geom.Rectangle2D.Float WORK_RECT;
    final java.awt.geom.Line2D.Float WORK_LINE;

    final BasicStroke GRID_STROKE;
    final BasicStroke OUTLINE_STROKE;

    /** Quick reference: True if the outline is included with the panel */
    final boolean INCLUDE_OUTLINE;

    /** Quick reference: The width of the Grid lines  */
    final float GRID_STROKE_WIDTH;          //Quick reference
    /**
     * A BasicStroke straddles its path. The half widths shift lines so a stroke of width w covers
     * the gap reserved for it.
     */
    final float HALF_STROKE_WIDTH;          //Quick reference

    /** Quick reference: The width of the Outline Border around the panel */
    final float OUTLINE_STROKE_WIDTH;          //Quick reference
    final float HALF_OUTLINE_WIDTH;            //Quick reference

    /*Current Row Data */
    private RowInfo currentRowInfo; //Holds info on the current RowInfo

    /*Colors */
    private Color gridColor;      // Color of the Grid if it is included
    private Color outlineColor;   // Color of the outline if it is included

    {
        ROW_INFO_LIST = new ArrayList(10);
        WORK_RECT = new java.awt.geom.Rectangle2D.Float();
        WORK_LINE = new java.awt.geom.Line2D.Float();

        //Row data
        currentRowInfo = null;

        //Color values
        gridColor = null;
        outlineColor = null;
    }

    /**
     * Create an AbstractMultiRowPanel with the given initial row size and
     * optional Borders and Grid lines.
     *
     * @param   initialRowHeight    The initial row height.  This value cannot
     *                              be zero or less.
     * @param   gridStroke          The Grid format to use for the grid lines.
     *                              You can set this to NULL if you don't want
     *                              any Grid lines.
     * @param   outlineStroke       The Stroke format used for the Outline
     *                              Rectangle of the Panel.  You can set this
     *                              to NULL if you don't want a Outline Rectangle.
     * @param   outlineColor        The color of the Outline Rectangle or
     *                              NULL to make the color black.
     * @param   border              An alternate border to use instead of using 
     *                              both the Outline Rectangle and the Outline
     *                              Stroke.  Set this to NULL if not used.
     *
     * @throws  FormBuildException if an invalid row size is passed.
     *
     * @see #setOutlineColor
     * @see #setBorder
     */
    public AbstractMultiRowPanel(int initialRowHeight,
                                 BasicStroke gridStroke, BasicStroke outlineStroke,
                                 Color outlineColor, Border border)
                   throws FormBuildException
    {
        // The strokes and their widths must be set before addRow, because getCellGap reads
        // INCLUDE_OUTLINE and OUTLINE_STROKE_WIDTH to place the first row.
        this.GRID_STROKE = gridStroke;
        this.OUTLINE_STROKE = outlineStroke;

        // Grid lines start in the outline Color, or black when it is NULL. setGridColor can change
        // them later.
        setGridColor(outlineColor);
        setOutlineColor(outlineColor);

        if (GRID_STROKE != null) this.GRID_STROKE_WIDTH = GRID_STROKE.getLineWidth();
        else this.GRID_STROKE_WIDTH = 0;
        this.HALF_STROKE_WIDTH = this.GRID_STROKE_WIDTH / 2;

        boolean incl = false;
        if (OUTLINE_STROKE != null)
        {
            incl = true;
            OUTLINE_STROKE_WIDTH = OUTLINE_STROKE.getLineWidth();
        }
        else OUTLINE_STROKE_WIDTH = 0;
        HALF_OUTLINE_WIDTH = OUTLINE_STROKE_WIDTH / 2;
        INCLUDE_OUTLINE = incl;

        // super.setBorder skips this class's row rebuild. The border must be in place before
        // addRow, because the insets fix where the first row starts.
        if (border != null) super.setBorder(border);

        //Now that the Outline Border and width is set, we can create our rows:
        addRow(initialRowHeight);
    }

    /**
     * Adds a new row at the end of the Rows list.
     *
     * @param   height              The height of the new row.
     *
     * @throws  FormBuildException if height is zero or less.
     *
     */
    public void addRow(int height) throws FormBuildException
    {
        final AbstractMultiRowPanel thisPanel = this;
        final RowInfo currentRow = this.currentRowInfo;
        final int startX;
        final int startY;

        final Insets insets = getInsets();

        startX = insets.left;
        // This throws before any state changes, so a rejected height leaves the rows as they were.
        if (height <= 0) throw new FormBuildException("The Row Height must be " +
                                                      "greater than zero.  " +
                                                      "Invalid: " + height);

        // Rows stack without overlap. A later row starts at the previous row's y + height plus a
        // gap. For example, with a previous row at y=3 and height 20 that holds cells, and a grid
        // width of 1, the new row starts at 24.
        if (currentRow == null) startY = insets.top;
        else startY = (currentRowInfo.y + currentRowInfo.getHeight());

        // For the first row the gap is the outline width truncated to an int. For example,
        // insets.top 2 with a 1.5 outline gives y = 3.
        currentRowInfo = new RowInfo(startX, startY + getCellGap(currentRow), height);
        ROW_INFO_LIST.add(currentRowInfo);
    }

    /**
     * Shortcut method that calls setRowBackground(color) and then adds a
     * FormLabel to the row.
     *
     * @param   foreColor           The Foreground Text color.
     * @param   rowBackground       The background of the row or NULL if you
     *                              don't want to alter the row's background.
     * @param   font                The Font to use.
     * @param   label               The label text.  This cannot be NULL.
     *
     * @throws  FormBuildException if label is NULL.
     * @see #addToRow()
     *
     */
    public void addToRow(Color foreColor, Color rowBackground, Font font,
                         Border border, String label) throws FormBuildException
    {
        // The shortcut aligns the label LEFT and TOP.
        addToRow(foreColor, rowBackground, font, border, label, SwingConstants.LEFT, SwingConstants.TOP);
    }

    /**
     * Shortcut method that calls setRowBackground(color) and then adds a
     * FormLabel to the row.
     *
     * @param   foreColor           The Foreground Text color.
     * @param   rowBackground       The background of the row or NULL if you
     *                              don't want to alter the row's background.
     * @param   font                The Font to use.
     * @param   label               The label text.  This cannot be NULL.
     * @param   horizontalAlignment The Horizontal Alignment of the FormLabel.
     *
     * @throws  FormBuildException if label is NULL.
     * @see #addToRow()
     */
    public void addToRow(Color foreColor, Color rowBackground, Font font,
                         Border border, String label,
                         int horizontalAlignment, int verticalAlignment)
            throws FormBuildException
    {
        if (rowBackground != null) setRowBackground(rowBackground);
        // A NULL Font falls back to the Subsection Header Font. A NULL foreColor is passed on
        // unchanged.
        if (font == null) font = ReportStandardizer.getSubsectionHeaderTitleOptions().getFont();
        FormLabel fl = new FormLabel(label, border, font);
        fl.setForeground(foreColor);
        fl.setHorizontalAlignment(horizontalAlignment);
        fl.setVerticalAlignment(verticalAlignment);
        addToRow(fl);
    }

    /**
     * Adds a empty space to the current row.  This is equivalent to addToRow(0).
     *
     * @return  The cell index.
     * @see #addToRow(int)
     */
    public abstract int addToRow();

    /**
     * Adds a empty space to the current row the given number of pixels wide.
     *
     * @param   emptyWidth          The width of the empty space.
     *
     * @throws  FormBuildException if the given width is too large or negative.
     *
     */
    public void addToRow(int emptyWidth) throws FormBuildException
    {
        // An empty space gets no gap and is not a component. cellCount is unchanged, and expansion
        // is turned off for this row until another component is added.
        validateWidth(emptyWidth);
        final AbstractMultiRowPanel thisPanel = this;
        final RowInfo currentRow = this.currentRowInfo;

        currentRow.cellWidths.add(Integer.valueOf(emptyWidth));
        currentRow.x += emptyWidth;
        currentRow.lastWasComponent = false;
    }

    /**
     * Adds a JComponent to the current row.
     *
     * @param   addComponent        The JComponent to add.
     *
     * @return  The cell index of the added JComponent.
     * @throws  FormBuildException if the given width is too large.
     */
    public abstract int addToRow(JComponent addComponent) throws FormBuildException;

    /**
     * Adds a JComponent to the current row the given number of pixels wide.
     *
     * @param   addComponent        The JComponent to add.
     * @param   width               The width of the JComponent to add.
     *
     * @throws  FormBuildException if the given width is too large.
     *
     */
    public void addToRow(JComponent addComponent, int width) throws FormBuildException
    {
        final AbstractMultiRowPanel thisPanel = this;
        final RowInfo currentRow = this.currentRowInfo;
        final int X = currentRow.getX();
        final int cellStartX;

        validateWidth(width);

        // The first cell of a row gets the outline width as its gap, or 0 without an outline.
        // Later cells get the grid width, which leaves room for the vertical grid line. For
        // example, with a grid width of 1, x=50 and width 100, the component sits at 51, 101 is
        // recorded, and x becomes 151.
        cellStartX = getCellGap(currentRow);

        add(addComponent, new Rectangle(X + cellStartX, currentRow.y,
              width, currentRow.getHeight()));
        currentRow.cellWidths.add(Integer.valueOf(width + cellStartX));
        currentRow.x += (width + cellStartX);
        currentRow.cellCount++;
        currentRow.lastWasComponent = true;
    }

    /**
     * Builds a Grid Line Stroke using the given Line Width option.  The Stroke
     * created will not stylize (clean, dashes, etc.) the line.
     *
     * @return  The Grid Line Stroke or NULL if the width is zero.
     * @see #buildGridStroke(java.lang.Float )
     */
    public static BasicStroke buildGridStroke(float width)
    {
        // A width of zero or less means no grid. A NULL stroke makes the panel use a grid width of
        // 0.
        if (width <= 0) return null;
        return new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
    }

    /**
     * Builds a Grid Line Stroke using the given Line Width option.  The Stroke
     * created will not stylize (clean, dashes, etc.) the line.
     *
     * @return  The Grid Line Stroke or NULL if the width is NULL or zero.
     * @see #buildGridStroke(float)
     */
    public static BasicStroke buildGridStroke(Float width)
    {
        if (width == null) return null;
        return buildGridStroke(width.floatValue());
    }

    /**
     * Changes the current row height to the given height.  This will in turn
     * change all of the current Components heights for the row.
     *
     * @see #getRowHeight
     */
    public void changeRowHeight(int newRowHeight) throws FormBuildException
    {
        // Only the current (last) row changes, so no rows below it need to move. Its components
        // are the last cellCount children.
        final FixedBoundsLayout layout = (FixedBoundsLayout)getLayout();
        final AbstractMultiRowPanel thisPanel = this;
        final RowInfo row = this.currentRowInfo;
        Component component = null;
        Rectangle constraints = null;
        int firstComponentIndex = -1, firstCell = 0;

        firstComponentIndex = getComponentCount();

        if (newRowHeight <= 0) throw new FormBuildException("The Row Height must be " +
                                                            "greater than zero.  " +
                                                            "Invalid: " + newRowHeight);

        firstCell = firstComponentIndex - row.cellCount;
        for (int cell=firstCell; cell < firstComponentIndex; cell++)
        {
            component = getComponent(cell);
            // Nested row panels are resized too, so their own current row matches.
            if (component instanceof RowPanel)
            {
                ((RowPanel)component).changeRowHeight(newRowHeight);
            }

            // The height is changed in place on the Rectangle that the layout returns. Nothing is
            // re-added or revalidated here.
            if ((constraints = layout.getConstraints(component)) != null)
            {
                constraints.height = newRowHeight;
            }
        }

        // The next addRow places its row below this new height.
        row.height = newRowHeight;
    }

    /**
     * Finds the preferred height the current row.  It will find this based
     * upon the preferable heights of all the of the Components in the row.
     *
     * @see #getRowHeight
     */
    public int computePreferredRowHeight()
    {
        final AbstractMultiRowPanel thisPanel = this;
        final RowInfo row = this.currentRowInfo;
        Component component = null;
        int componentHeight = -1, maxHeight = 0, firstCell = 0;
        int firstComponentIndex = -1;

        firstComponentIndex = getComponentCount();

        // An empty row gives 0 plus the padding below. For example, a tallest component of 18 with
        // a grid width of 1.5 gives 18 + (int)2.5 = 20.
        firstCell = firstComponentIndex - row.cellCount;
        for (int cell=firstCell; cell < firstComponentIndex; cell++)
        {
            component = getComponent(cell);
            if (component instanceof RowPanel)
            {
                componentHeight = ((RowPanel)component).computePreferredRowHeight();
            }
            else componentHeight = component.getPreferredSize().height;

            if (componentHeight > maxHeight) maxHeight = componentHeight;
        }

        //The grid stroke width plus one pixel is added to the tallest component.
        return maxHeight + (int)(GRID_STROKE_WIDTH + 1.0f);
    }

    /**
     * Expands the last added JComponent to the right hand side of the report
     * page for each row.
     */
    public void expandLastToUseFullRowWidth()
    {
        final AbstractMultiRowPanel thisPanel = this;
        final int rows = getRowCount();
        RowInfo rowInfo = null;
        int lastComponentIndex = -1;
        // dx is the last pixel column a component may reach. For example, with a required width of
        // 500 and a right margin of 3, dx is 497. A component at x=400, width 50 ends at 449 and
        // grows to width 98.
        final int dx = getRequiredWidth() - getRightMargin();

        for (int row=0; row < rows; row++)
        {
            rowInfo = (RowInfo)ROW_INFO_LIST.get(row);
            // Starting from -1 and adding each row's cellCount leaves the index of that row's last
            // component. Rows with no components change nothing here.
            lastComponentIndex += rowInfo.cellCount;
            expandLastComponent(rowInfo, dx, lastComponentIndex);
        } //end for
    }

    /**
     * Expands the last added JComponent in the given row to the right hand
     * side of the report page.
     */
    public void expandLastToUseFullRowWidth(int rowNum)
    {
        // rowNum must be below getRowCount(), or ArrayList.get throws IndexOutOfBoundsException.
        final AbstractMultiRowPanel thisPanel = this;
        RowInfo rowInfo = null;
        int lastComponentIndex = -1;
        final int dx = getRequiredWidth() - getRightMargin();

        //Find the Components on this row:
        for (int row=0; row <= rowNum; row++)
        {
            rowInfo = (RowInfo)ROW_INFO_LIST.get(row);
            lastComponentIndex += rowInfo.cellCount;
        }

        expandLastComponent(rowInfo, dx, lastComponentIndex);
    }

    /**
     * Gets the Grid lines Color.  The default value is BLACK.
     *
     * @see #setGridColor
     */
    public Color getGridColor()
    {
        return gridColor;
    }

    /**
     * Gets the Outline Rectangle Border Color.  The default value is BLACK.
     *
     * @see #setOutlineColor
     */
    public Color getOutlineColor()
    {
        return outlineColor;
    }

    /**
     * Gets the Preferred Size
     * 
     * @see #getRequiredHeight
     * @see #getRequiredWidth
     */
    @Override
    public Dimension getPreferredSize()
    {
        // An explicitly set preferred size wins over the computed one.
        if (isPreferredSizeSet()) return super.getPreferredSize();
        else return new Dimension(getRequiredWidth(), getRequiredHeight());
    }

    /**
     * Gets the remaining width on the current row if it has a width limit.
     *
     * @see #isRowWidthLimited()
     */
    public abstract int getRemainingWidthInRow();

    /**
     * Gets the currently required panel height.
     * 
     * @see #getRequiredWidth
     */
    public int getRequiredHeight()
    {
        final AbstractMultiRowPanel thisPanel = this;
        final RowInfo row = this.currentRowInfo;
        final Insets insets = getInsets();
        int required = 0;

        // Rows stack, so the current (last) row fixes the total height.
        required = row.y + row.getHeight() + insets.bottom;

        if (INCLUDE_OUTLINE)
        {
            // Adding 0.9 before truncating rounds the outline up unless its fraction is below 0.1.
            // For example, 1.5 gives 2 and 1.05 gives 1.
            required += (int)(OUTLINE_STROKE_WIDTH + 0.9f);
        }

        return required;
    }

    /**
     * Gets the currently required panel width.
     * 
     * @see #getRequiredHeight
     */
    public abstract int getRequiredWidth();

    /**
     * Gets the Number of rows currently in use.
     * 
     * @see #getRowHeight
     */
    public int getRowCount()
    {
        return ROW_INFO_LIST.size();
    }

    /**
     * Gets the current row's height.
     *
     * @see #changeRowHeight
     * @see #getRowCount
     */
    public int getRowHeight()
    {
        final AbstractMultiRowPanel thisPanel = this;

        // The constructor always creates a row, so a current row exists.
        return currentRowInfo.getHeight();
    }

    /**
     * Returns true if the width of each row is limited.
     *
     * @see #getRemainingWidthInRow()
     */
    public abstract boolean isRowWidthLimited();

    /**
     * Paints the panel with the grid lines and surrounding outline if requested.
     */
    @Override
    public void paint(Graphics g)
    {
        // Grid and outline are drawn after the children so they appear on top.
        super.paint(g);
        // Nothing is drawn when there is neither a grid nor an outline.
        if ((GRID_STROKE == null) && (! INCLUDE_OUTLINE))
        {
            return;
        }

        final Graphics2D g2D = (Graphics2D)g;
        final AbstractMultiRowPanel thisPanel = this;
        final ArrayList rows = thisPanel.ROW_INFO_LIST;
        final int rowCount = rows.size();
        // The stroke and Color are saved so they can be restored at the end for later painting on
        // the same Graphics.
        final Stroke tempStroke = g2D.getStroke();
        final Insets insets = thisPanel.getInsets();
        final Color tempColor = g2D.getColor();
        RowInfo row = null;
        final int totalWidth = thisPanel.getWidth(), totalHeight = thisPanel.getHeight();
        float width = 0;
        int height = 0;
        float startX = insets.left;
        float endSetX = totalWidth - (insets.left + insets.right);

        height = totalHeight;
        // With an outline, grid lines are pulled in by half its width so they end at its centre
        // line.
        if (INCLUDE_OUTLINE)
        {
            startX += HALF_OUTLINE_WIDTH;
            endSetX -= HALF_OUTLINE_WIDTH;
        }

        if (thisPanel.GRID_STROKE != null)
        {
            g2D.setColor(getGridColor());
            g2D.setStroke(thisPanel.GRID_STROKE);
            for (int r=0; r < rowCount; r++) //Create the Horizontal Grid Lines
            {
                row = (RowInfo)rows.get(r);

                thisPanel.WORK_LINE.x1 = startX;
                thisPanel.WORK_LINE.y1 = row.y - HALF_STROKE_WIDTH;
                thisPanel.WORK_LINE.x2 = endSetX + insets.left;
                thisPanel.WORK_LINE.y2 = thisPanel.WORK_LINE.y1;

                // Row 0 gets no top line. That edge is left to the outline or the panel edge.
                if (r > 0) g2D.draw(thisPanel.WORK_LINE); //do not print top line on the top row.

                //Create the Vertical Cell Grid Lines:
                int lines = row.cellWidths.size() - 1;
                // Summing the cell widths from insets.left gives each cell's right edge. There are
                // size - 1 lines, so none is drawn after the last cell.
                int totalCellsWidth = insets.left;

                thisPanel.WORK_LINE.y1 = thisPanel.WORK_LINE.y1 - HALF_STROKE_WIDTH;
                // The vertical line runs from half a stroke above the row's top line to past its
                // bottom, so it meets the horizontal lines without a visible gap.
                thisPanel.WORK_LINE.y2 = thisPanel.WORK_LINE.y1 + row.height + GRID_STROKE_WIDTH + .1f;

                for (int c=0; c < lines; c++)
                {
                    totalCellsWidth += ((Integer)row.cellWidths.get(c)).intValue();
                    // The line is centred half a stroke right of the cell edge, inside the gap the
                    // next cell reserved.
                    thisPanel.WORK_LINE.x1 = totalCellsWidth + HALF_STROKE_WIDTH;
                    thisPanel.WORK_LINE.x2 = thisPanel.WORK_LINE.x1;
                    g2D.draw(thisPanel.WORK_LINE);
                }
            }
        }

        if (INCLUDE_OUTLINE)
        {
            startX = insets.left;
            // The rectangle path is inset by half the outline width on each side so the stroke
            // stays within the insets.
            width = totalWidth - (insets.left + insets.right) - OUTLINE_STROKE_WIDTH;
            thisPanel.WORK_RECT.x = startX + HALF_OUTLINE_WIDTH - 0.3f;
            thisPanel.WORK_RECT.y = insets.top + HALF_OUTLINE_WIDTH - 0.3f;
            thisPanel.WORK_RECT.width = width + .4f;
            thisPanel.WORK_RECT.height = height - OUTLINE_STROKE_WIDTH - (insets.top + insets.bottom);

            g2D.setColor(getOutlineColor());
            g2D.setStroke(thisPanel.OUTLINE_STROKE);
            g2D.draw(thisPanel.WORK_RECT);
        }

        // Restores the caller's Graphics state.
        g2D.setColor(tempColor);
        g2D.setStroke(tempStroke);
    }

    /**
     * Shortcut that calls setAllRowBackground(color, 0).
     * 
     * @see #setRowBackground
     */
    public void setAllRowBackground(Color color)
    {
        setAllRowBackground(color, 0); 
    }

    /**
     * Sets the Background Color of every row starting at the given row index.
     *
     * @see #setRowBackground
     */
    public void setAllRowBackground(Color color, int startRow)
    {
        final int rows = ROW_INFO_LIST.size();
        // A startRow at or beyond the row count does nothing. A negative one throws from
        // ArrayList.get.
        for (int r=startRow; r < rows; r++)
        {
            ((RowInfo)ROW_INFO_LIST.get(r)).rowBackground = color;
        }
    }

    /**
     * If the panel has no Components added except for the first row, the the
     * first row is removed and it will be re-added.  That way the width of the
     * first row is the same as the width if of the panel.
     *
     * @see javax.swing.JComponent#setBorder
     */
    @Override
    public void setBorder(Border border)
    {
        final AbstractMultiRowPanel thisPanel = this;
        int rowHeight = 0;
        super.setBorder(border);

        // A superclass constructor may call setBorder before this class's field initializers run,
        // when the list is still null.
        if (ROW_INFO_LIST == null) return;

        //Check if the border changes the full width:
        if ((getRowCount() == 1) && (getComponentCount() == 0))
        {
            // The first row's start depends on the insets. It is rebuilt only while it is the sole
            // row and holds no components; after that, placed components keep their positions.
            rowHeight = currentRowInfo.getHeight();
            try
            {
                // Clearing the current row makes addRow start again from insets.top.
                this.currentRowInfo = null;
                ROW_INFO_LIST.remove(0);
                // The height was already validated when the row was first made, so this cannot
                // throw and the catch stays empty.
                addRow(rowHeight);
            }
            catch (FormBuildException e)
            {
            }
        }
    }

    /**
     * Sets the Color of the Grid lines.
     *
     * @param   gridColor           The desired Color or NULL to default Black.
     * @see #getGridColor
     */
    public void setGridColor(Color gridColor)
    {
        // NULL means black.
        if (gridColor == null) gridColor = Color.BLACK;
        this.gridColor = gridColor;
    }

    /**
     * Sets the Color of the Outline border if one is to be printed.
     *
     * @param   outlineColor        The desired Color or NULL to default Black.
     * @see #getOutlineColor
     */
    public void setOutlineColor(Color outlineColor)
    {
        if (outlineColor == null) outlineColor = Color.BLACK;
        this.outlineColor = outlineColor;
    }

    /**
     * Sets the Background Color of the current row.  This is painted before
     * anything else is painted in the row by painting the new background
     * color.
     *
     * @param   rowColor            The desired Color.
     * @see #paintComponent
     * @see #setAllRowBackground
     */
    public void setRowBackground(Color rowColor)
    {
        final AbstractMultiRowPanel thisPanel = this;
         
        // Only the current row changes. Use setAllRowBackground for earlier rows.
        currentRowInfo.rowBackground = rowColor;
    }

    /**
     * Paints the row background colors for each row.
     *
     * @param   g                   The graphics context to use.
     */
    @Override
    protected void paintComponent(Graphics g)
    {
        final Graphics2D g2D = (Graphics2D)g;
        RowInfo row = null;
        Color rowColor = null;
        int rows = 0;
        int width = getWidth();
        // This is the last row index, which is why the loop below uses <=.
        rows = ROW_INFO_LIST.size() - 1;

        // Row fills are drawn over the panel's own background. Children and grid lines are drawn
        // later, on top of them.
        super.paintComponent(g);

        WORK_RECT.x = 0f;
        // Fills span the whole panel width from x 0, insets included.
        WORK_RECT.width = width;

        for (int r=0; r <= rows; r++)
        {
            row = ((RowInfo)ROW_INFO_LIST.get(r));
            rowColor = row.rowBackground;
            if (rowColor != null)
            {
                WORK_RECT.y = row.y;
                WORK_RECT.height = row.getHeight();
                g2D.setColor(rowColor);
                g2D.fill(WORK_RECT);
            }
        }
    }

    /**
     * Returns the right side margin which includes the width of the Outline
     * Border.
     */
    final int getRightMargin()
    {
        final AbstractMultiRowPanel thisPanel = this;
        final Insets insets = thisPanel.getInsets();
        int margin = insets.right;
        if (INCLUDE_OUTLINE)
        {
            // This uses the same round-up as getRequiredHeight, so the width and height margins
            // agree.
            margin += (int)(OUTLINE_STROKE_WIDTH + 0.9f);
        }
        return margin;
    }

    /**
     * Returns the current row information.
     *
     * @return  The Current RowInfo Object.
     */
    final RowInfo getCurrentRowInfo()
    {
        return this.currentRowInfo;
    }

    /**
     * Gets the cell gap that needs to be applied between cell's for the
     * specified row information.
     */
    final int getCellGap(RowInfo row)
    {
        // An empty or absent row gets the outline width as its first gap, or 0 without an outline.
        // A row with cells gets the grid width. Fractions are truncated.
        int cellStartX = 0;
        if ((row == null) || (row.cellWidths.size() == 0))
        {
            if (INCLUDE_OUTLINE)
            {
                cellStartX = (int)(OUTLINE_STROKE_WIDTH);
            }
        }
        else cellStartX = (int)(GRID_STROKE_WIDTH);

        return cellStartX;
    }

    /**
     * Expands the last added JComponent for the given row to the right hand
     * side of the report page.
     */
    private void expandLastComponent(RowInfo rowInfo, int dx, int cellIndex)
    {
        final FixedBoundsLayout layout = (FixedBoundsLayout)getLayout();
        Component comp = null;
        Rectangle constraints = null;
        int right = 0;

        // A row that ends with an empty space is left alone. A component only grows here, never
        // shrinks.
        if (rowInfo.lastWasComponent)
        {
            comp = getComponent(cellIndex);
            constraints = layout.getConstraints(comp);

            // right is the last pixel column the component covers, hence the -1.
            right = constraints.x + constraints.width - 1;
            if (right < dx) constraints.width += (dx - right);
        }
    }

    /**
     * Verifies that the given width can be added to the current row.
     *
     * @param   width               The width of the JComponent to add.
     *
     * @throws  FormBuildException if the given anything is preventing the
     *                               addition.
     */
    private void validateWidth(int width) throws FormBuildException
    {
        int remaining = -1;

        // A width of zero is allowed. It still fails when a limited row has no width left.
        if (width < 0) throw new FormBuildException("The width cannot be " +
                                                    "negative.  Invalid: " + width);

        if (isRowWidthLimited())
        {
            remaining = getRemainingWidthInRow();

            if (remaining <= 0) throw new FormBuildException("The current row is full.  " +
                                                             "Cannot add more material.");
    
            if (remaining < width) throw new FormBuildException("The remaining row width (" +
                                                                remaining + ") is less than " +
                                                                "the required width: " + width);
        }
    }
}
