package jpdf.report.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JComponent;

import jpdf.report.AbstractSectionOptions;
import jpdf.report.ReportPrinter;
import jpdf.utility.PrintUtility;

/**
 * A report section that lays its values out in a grid of equal cells, such as mailing labels:
 * each page holds a fixed number of columns and rows, filled row by row, and every page of cells
 * starts a new printed page. The cells are drawn by one shared {@link GridCellRenderer}.
 */
public class GridSectionOptions extends AbstractSectionOptions
{
    /** Points per inch. */
    private static final float POINTS_PER_INCH = 72f;

    private final Object[] values;
    private final int columnCount;
    private final int rowCount;
    private final int cellWidth;
    private final int cellHeight;

    private GridCellRenderer gridCellRenderer = new DefaultGridCellRenderer();
    private boolean previewDecorationVisible = true;

    /**
     * A page of cells.
     */
    final class GridPagePanel extends JComponent
    {
        private final int firstValueIndex;

        GridPagePanel(int firstValueIndex)
        {
            this.firstValueIndex = firstValueIndex;
            Dimension size = new Dimension(columnCount * cellWidth, rowCount * cellHeight);
            setPreferredSize(size);
            setSize(size);
        }

        @Override
        protected void paintComponent(Graphics g)
        {
            Graphics2D g2d = (Graphics2D) g;
            boolean outlined = previewDecorationVisible && PrintUtility.isPreviewGraphics(g);
            for (int row = 0; row < rowCount; row++)
            {
                for (int col = 0; col < columnCount; col++)
                {
                    int index = firstValueIndex + row * columnCount + col;
                    if (index >= values.length)
                    {
                        return;
                    }
                    Graphics2D cellGraphics = (Graphics2D) g2d.create(col * cellWidth, row * cellHeight, cellWidth, cellHeight);
                    try
                    {
                        ((Component) gridCellRenderer).setBounds(0, 0, cellWidth, cellHeight);
                        gridCellRenderer.setCellValue(values[index], row, col);
                        gridCellRenderer.paintCell(cellGraphics);
                        // The outline only shows in the preview, as a guide to the cell edges.
                        if (outlined)
                        {
                            cellGraphics.setColor(Color.LIGHT_GRAY);
                            cellGraphics.drawRect(0, 0, cellWidth - 1, cellHeight - 1);
                        }
                    }
                    finally
                    {
                        cellGraphics.dispose();
                    }
                }
            }
        }
    }

    /**
     * @param printAttributeSet the attributes of the section
     * @param values            the values of the cells, in order
     * @param columnCount       cells across a page
     * @param rowCount          cells down a page
     * @param cellWidthInches   width of a cell in inches
     * @param cellHeightInches  height of a cell in inches
     */
    public GridSectionOptions(PrintRequestAttributeSet printAttributeSet, Object[] values, int columnCount, int rowCount,
                              float cellWidthInches, float cellHeightInches)
    {
        super(printAttributeSet);
        if (columnCount < 1 || rowCount < 1)
        {
            throw new IllegalArgumentException("A grid needs at least one column and one row.");
        }
        this.values = values;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.cellWidth = Math.round(cellWidthInches * POINTS_PER_INCH);
        this.cellHeight = Math.round(cellHeightInches * POINTS_PER_INCH);
    }

    public GridCellRenderer getGridCellRenderer()
    {
        return gridCellRenderer;
    }

    /**
     * Shows or hides the outlines of the cells in the print preview.
     */
    public void setPreviewDecorationVisible(boolean visible)
    {
        previewDecorationVisible = visible;
    }

    /**
     * Adds one panel for each page of cells; every panel after the first starts a new page.
     */
    @Override
    public int addSectionComponents(ArrayList<JComponent> components)
    {
        int cellsPerPage = columnCount * rowCount;
        int pageCount = Math.max(1, (values.length + cellsPerPage - 1) / cellsPerPage);
        JComponent[] pages = new JComponent[pageCount];
        for (int page = 0; page < pageCount; page++)
        {
            pages[page] = new GridPagePanel(page * cellsPerPage);
            if (page > 0)
            {
                pages[page].putClientProperty(ReportPrinter.START_PAGE_HEIGHT_PROPERTY_KEY, Integer.valueOf(-1));
            }
        }
        return addSectionComponents(components, pages);
    }
}
