package jpdf.report.grid;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import jpdf.report.text.PlainTextPanel;

/**
 * This GridCellRenderer is based on a PlainTextPanel.
 */
public class TextGridCellRenderer extends PlainTextPanel implements GridCellRenderer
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
    public TextGridCellRenderer(Font textFont)
    {
        // Constructor for PlainTextPanel
        super("Empty", textFont, textFont.getSize(), 0);
        // The font size is read for the super constructor, so a null font throws a
        // NullPointerException before the border is set.
        setBorder(DefaultGridCellRenderer.DEFAULT_BORDER);
        // Transparent, so whatever is painted under the cell shows through around the text.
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
	 * Together with invalidate() above, these keep text and bounds changes from scheduling
	 * repaints or layout; drawing happens when paintCell() is called.
	 */
	public void repaint(long tm, int x, int y, int width, int height) {}
	public void repaint(Rectangle r) {}
	public void repaint() {}
	public void revalidate() {}
	public void validate() {}
}
