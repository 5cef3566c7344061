package jpdf.report.grid;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import jpdf.report.text.WrappedPlainTextPanel;

/**
 * This GridCellRenderer is based on a WrappedPlainTextPanel.  The text will wrap across multiple lines.
 */
public class WrappedTextGridCellRenderer extends WrappedPlainTextPanel implements GridCellRenderer
{
    //***********************************************************************
    //  Constructors
    //***********************************************************************
    /**
     * Constructs a renderer with the specified text font.
     * Do not allow the text font to be null, otherwise, a
     * NullPointerException will be thrown.  A border is
     * automatically created, too.
     * @param textFont  Font to display all the text in.
     */
    public WrappedTextGridCellRenderer(Font textFont)
    {
        // Constructor for WrappedPlainTextPanel
        super("Empty", textFont, textFont.getSize(), 0);
        // textFont.getSize() is evaluated for the super constructor, so a null font throws a
        // NullPointerException before the border is set.
        setBorder(DefaultGridCellRenderer.DEFAULT_BORDER);
        // Transparent, so whatever is painted under the cell shows through around the wrapped
        // text.
        setOpaque(false);
    }
    
    //***********************************************************************
    //  Methods for GridCellRenderer
    //***********************************************************************
    /** Draws the cell, must setBounds() and setCellValue() prior to calling this. */
    public void paintCell(Graphics2D g2D)
    {
        paint(g2D);
    }

    /** Sets the text of this cell to the given object's toString(), or empty if null. */
    public void setCellValue(Object cellValue, int rowNum, int colNum)
    {
        // A null value clears the text rather than keeping the previous value.
        if (cellValue == null)
        {
            setText("");
        }
        else
        {
            setText(cellValue.toString());
        }
    }
    
    //*****************************************************
    //  Overwriting Swing methods as no-ops
    //*****************************************************
	public void invalidate()              {}
	/**
	 * These no-ops, together with invalidate() above, stop text and bounds changes from scheduling
	 * repaints or layout; the cell is drawn when paintCell() is called.
	 */
	public void repaint(long tm, int x, int y, int width, int height) {}
	public void repaint(Rectangle r) {}
	public void repaint() {}
	public void revalidate() {}
	public void validate() {}
}
