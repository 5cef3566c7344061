package jpdf.report.grid;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

import jpdf.printer.swing.PrintCellRenderer;
import jpdf.report.ReportStandardizer;

/**
 * This is a renderer that allows for printing the contents of a row or column header.
 */
public class DefaultGridCellRenderer extends PrintCellRenderer implements GridCellRenderer
{
    /** 
     * Margin for the header and row text area from the actual row/column header
     * dedicated area.
     */
    public static final int MARGIN_WIDTH = 1;
    
    
    /** 
     * The default empty border used by the grid cell renderers.
     * @see GridCellRenderer
     */
    public static final Border DEFAULT_BORDER = BorderFactory.createEmptyBorder(DefaultGridCellRenderer.MARGIN_WIDTH,
                                                                                DefaultGridCellRenderer.MARGIN_WIDTH,
                                                                                DefaultGridCellRenderer.MARGIN_WIDTH,
                                                                                DefaultGridCellRenderer.MARGIN_WIDTH);

    
    //***********************************************************************
    //  Constructors
    //***********************************************************************
    /**
     * Default Constructor
     */
    public DefaultGridCellRenderer()
    {
        // Text starts at the top of the cell, so a cell taller than its text leaves the spare
        // space below the text.
        super();

        // setup text area and panel
        setVerticalAlignment(JLabel.TOP);
        // Not opaque, so painting does not fill in the white background; the white only shows if
        // opacity is turned back on.
        setOpaque(false);
        setBackground(Color.WHITE);
        setBorder(DEFAULT_BORDER);
        // must specify
        setFont(ReportStandardizer.getDefaultSectionContentFont());
    }

    
    //***********************************************************************
    //  Methods for GridCellRenderer: paintCell(), setCellValue()
    //***********************************************************************
    /**
     * This draws the cell, must setBounds() and setCellValue() prior to
     * calling this method.
     */
    @Override
    public void paintCell(Graphics2D g2D)
    {
        // Paints with whatever bounds and text were set beforehand; nothing here sizes or lays out
        // the cell.
        paint(g2D);
    }
    
    /**
     * Set the text contained in this cell to the String value of the
     * given object, through toString().
     * @param cellValue Object contained to the text of this cell,
     *                  put through toString();
     * @param rowNum Row that this cell came from, just informational.
     * @param colNum Column that this cell came from, just informational.
     */
    @Override
    public void setCellValue(Object cellValue, int rowNum, int colNum)
    {
        // A null value clears the text, so no text from an earlier value remains in the cell.
        if (cellValue == null)
        {
            setText("");
        }
        else
        {
            setText(cellValue.toString());
        }
    }
        
}
