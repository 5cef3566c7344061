package jpdf.report.form.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;

import jpdf.printer.text.GlyphVectorFactory;
import jpdf.printer.text.PrintTextUtility;

/**
 * Draws text turned a quarter turn, clockwise or counterclockwise. In both cases the text runs
 * downward from y and starts at x.
 */
public class RotatedTextPainter implements Painter
{
//  Attributes ----------------------------------------------------------------

    private final GlyphVector glyphVector;
    private final Color       color;
    private final Font        font;
    private final boolean     clockwise;
    private final int         xPos;
    private final int         yPos;
    private final Rectangle2D bounds;
    private final double      ascent;
    private final double      descent;
    private final double      anchorX;
    private final double      anchorY;
    private final double      quarterTurn;

//  Setup ---------------------------------------------------------------------

    public RotatedTextPainter(String text, Font font, Color color, int x, int y, boolean clockwise)
    {
        this.font      = font;
        this.color     = color;
        this.xPos      = x;
        this.yPos      = y;
        this.clockwise = clockwise;

        GlyphVectorFactory  factory   = PrintTextUtility.getPreviewGlyphVectorFactory();

        // With y pointing down, a positive angle in Graphics2D.rotate turns clockwise on screen.
        this.quarterTurn  = Math.PI / 2.0;
        this.glyphVector  = factory.createGlyphVector(this.font, text, true);
        this.bounds       = this.glyphVector.getVisualBounds();
        // Visual bounds are measured from the baseline, so their y is negative above it; negating
        // it gives the ascent.
        this.ascent       = -this.bounds.getY();
        this.descent      = this.bounds.getHeight() - this.ascent;

        if (this.clockwise)
        {
            // Clockwise, the descent side of the text ends up left of the anchor. Moving the
            // anchor right by the truncated descent puts that edge at x.
            this.anchorX = x + (int) this.descent;
            this.anchorY = y;
        }
        else
        {
            // Counterclockwise, the ascent side ends up left of the anchor, so the anchor moves
            // right by the truncated ascent.
            this.anchorX = x + (int) this.ascent;
            this.anchorY = y;
        }
    }

//  Access --------------------------------------------------------------------

    /**
     * Get the height of the rotated text as it is drawn -- that is, the
     * height of the bounding box for the rotated text.
     *
     */
    public int getHeight()
    {
        // This is along y, so it is based on the text width. Example: bounds x 1.5 and width 40
        // give 43.
        double w = this.bounds.getX() * 2 + this.bounds.getWidth();
        return ((int) (w + 0.500));
    }

    /**
     * Get the x location given for this object.
     *
     * @return The specified point in pixels.
     */
    public int getX()
    {
        return (this.xPos);
    }

    /**
     * Get the width of the rotated text as it is drawn -- that is, the height
     * of the bound box for the unrotated text.
     *
     */
    public int getWidth()
    {
        double h = this.bounds.getHeight();
        // Adding 0.90 rounds up unless the fraction is under 0.1. Example: 11.2 gives 12, but
        // 11.05 gives 11.
        return ((int) (h + 0.90));
    }

    /**
     * Get the y location given for this object.
     *
     * @return The specified point in pixels.
     */
    public int getY()
    {
        return (this.yPos);
    }

//  Implementation of Painter Interface ---------------------------------------

    @Override
    public void paint(Graphics2D g)
    {
        int   tx;
        double angle;

        g.setColor(this.color);

        if (this.clockwise == true)
        {
            tx    = 0;
            angle = this.quarterTurn;
        }
        else
        {
            // Counterclockwise, local x from -width to 0 maps onto y from width down to 0 below
            // the anchor. The text then covers the same span as in the clockwise case.
            tx    = -(int) this.bounds.getWidth();
            angle = -this.quarterTurn;
        }
        // Rotation is done on given anchor point (not x,y!)...
        g.translate(this.anchorX, this.anchorY);

        // Do the rotation...
        g.rotate(angle);

        // Paint the rotated text at the new location...
        PrintTextUtility.drawGlyphVector(this.glyphVector, tx, 0, g);

        // Undo the rotation...
        g.rotate(- angle);

        // Undo the translation of origin...
        g.translate(-this.anchorX, -this.anchorY);
    }

}
