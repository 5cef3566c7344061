package jpdf.report.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.font.GlyphVector;

import javax.swing.border.AbstractBorder;

import jpdf.printer.text.GlyphVectorFactory;
import jpdf.printer.text.PrintTextUtility;

/**
 * A titled Swing border for JComponents that also formats nicely when printing.
 * The title is drawn on a single line.
 * 
 *
 */
public class PrintableTitledBorder extends AbstractBorder
{
    /** The border under the title. */
    private final AbstractBorder TITLE_BORDER;
    
    /** The glyph vector of the title. */
    private final GlyphVector TITLE_GLYPH_VECTOR;
    
    /** The title color. */
    private final Color TITLE_COLOR;
    
    /** The rendered font size in points. */
    private final int TITLE_FONT_SIZE;
    
    /** Half of the title font size in points. */
    private final int HALF_TITLE_FONT_SIZE;
    
    /** The visible width of the title. */
    private final int TITLE_WIDTH;
    
    /**
     * Construct a titled border.
     * 
     * @param title The main header title.
     * @param border The border under the title.
     * @param titleFont The title's font.
     * @param titleColor The title's color.
     */
    public PrintableTitledBorder(String title, AbstractBorder border, Font titleFont, Color titleColor)
    {
        GlyphVectorFactory previewGlyphVectorMaker = PrintTextUtility.getPreviewGlyphVectorFactory();
        this.TITLE_BORDER = border;
        this.TITLE_GLYPH_VECTOR = previewGlyphVectorMaker.createGlyphVector(titleFont, title, true);
        this.TITLE_COLOR = titleColor;
        this.TITLE_FONT_SIZE = titleFont.getSize();
        // Rounds half up: a size of 12 gives 6, and 13 gives 7.
        this.HALF_TITLE_FONT_SIZE = (int)((TITLE_FONT_SIZE / 2F) + .5F);
        this.TITLE_WIDTH = PrintTextUtility.getGlyphVectorVisibleWidth(TITLE_GLYPH_VECTOR);
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) 
    {
        Color oldColor = g.getColor();
        int hFontSize = HALF_TITLE_FONT_SIZE;
        
        // The inner border starts half a font size down, so its top line runs through the middle
        // of the title text.
        y += hFontSize;
        height -= hFontSize;
        
        // Painted before the title box, so that the white fill covers the part of the line behind
        // the title.
        TITLE_BORDER.paintBorder(c, g, x, y, width, height);
        
        x += 15; //Start title 15 pixels from the left
        y -= hFontSize;
        
        g.setColor(Color.WHITE);
        // The box is 10 wider than the title, giving 5 of padding on each side to match the x += 5
        // below.
        g.fillRect(x, y, TITLE_WIDTH + 10, TITLE_FONT_SIZE + 1); //Add 1 to size so not to cut off bottom of header
        
        x += 5; //Move text five pixels in to create space-pad between rectangle border and title
        g.setColor(TITLE_COLOR);
        y += TITLE_FONT_SIZE - 2; //Move the baseline down to just above the rectangle's bottom
        PrintTextUtility.drawGlyphVector(TITLE_GLYPH_VECTOR, x, y, g);
        g.setColor(oldColor);
    }

    @Override
    public Insets getBorderInsets(Component c)
    {
        Insets axisInsets = TITLE_BORDER.getBorderInsets(c);
        // Only top is replaced; the inner border's own top inset is ignored. For example, a
        // 16-point title gives 20.
        axisInsets.top = TITLE_FONT_SIZE + 4;
        return axisInsets;
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets)
    {
        Insets axisInsets = TITLE_BORDER.getBorderInsets(c, insets);
        // Same rule as above, applied to the caller's Insets as filled by the inner border.
        axisInsets.top = TITLE_FONT_SIZE + 4;
        return axisInsets;
    }

}
