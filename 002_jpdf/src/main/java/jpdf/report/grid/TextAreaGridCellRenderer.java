package jpdf.report.grid;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JTextArea;

import jpdf.printer.TextAreaPrinter;
import jpdf.report.ReportStandardizer;

/**
 * This cell renderer is a text area.  It is good for wrapping text.
 */
public class TextAreaGridCellRenderer extends JTextArea implements GridCellRenderer
{
    //***********************************************************************
    //  Constructors
    //***********************************************************************
    /** Default constructor.  The text is set to ABC */
    public TextAreaGridCellRenderer()
    {
        super();
        // Wraps at word boundaries inside the width given by setBounds(), so long values continue
        // on further lines instead of running past the right edge.
        setLineWrap(true);
        setWrapStyleWord(true);
        setBorder(DefaultGridCellRenderer.DEFAULT_BORDER);
        setOpaque(false);
        
        // must specify
        setFont(ReportStandardizer.getDefaultSectionContentFont());
        setText("ABC");
        
        // configure for printing
        TextAreaPrinter.configureForPrinting(this);
    }

    
    //***********************************************************************
    //  Methods for GridCellRenderer
    //***********************************************************************
    /** 
     * This draws the cell, must setBounds() and setCellValue() prior to
     * calling this method.
     */
    @Override
    public void paintCell(Graphics2D g2D)
    {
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
        // A null value clears the text rather than leaving the previous value in place.
        if (cellValue == null)
        {
            setText("");
        }
        else
        {
            setText(cellValue.toString());
        }
    }

    //***********************************************************************
    //  Overwriting Swing methods as no-ops, this component does not
    //  fire repaints or revalidation.
    //***********************************************************************
	public void invalidate()              { }
	/**
	 * These no-ops, together with invalidate() above, keep setText() and bounds changes from
	 * queuing repaints or layout passes; the cell is drawn directly by paintCell().
	 */
	public void repaint(long tm, int x, int y, int width, int height) { }
	public void repaint(Rectangle r) { }
	public void repaint() { }
	public void revalidate() { }
	public void validate() { }

}
