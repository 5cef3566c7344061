/*
 * Paints one shape in two passes using values fixed at construction: the interior first, then the
 * outline over it. Both passes run under the same stroke, and g keeps the last color and the
 * stroke afterwards.
 */
package jpdf.report.form.painter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * Fills a shape with one color and draws its outline with another.
 *
 */
public class FilledDrawPainter
    implements Painter
{
//  Attributes ----------------------------------------------------------------

    private final Color fillColor;
    private final Color drawColor;
    private final Shape shape;
    private final Stroke stroke;

//  Setup ---------------------------------------------------------------------

    public FilledDrawPainter(Color fillColor, Color drawColor, Stroke stroke, Shape shape)
    {
        // The argument order is fill color, draw color, stroke, then shape.
        this.fillColor = fillColor;
        this.drawColor = drawColor;
        this.shape = shape;
        this.stroke = stroke;
    }

//  Implemented ---------------------------------------------------------------

    @Override
    public void paint(Graphics2D g)
    {
        // Filling ignores the stroke, so it only affects the later draw. Filling before drawing
        // keeps the whole outline visible on top of the interior.
        g.setStroke(this.stroke);
        g.setColor(this.fillColor);
        g.fill(this.shape);
        g.setColor(this.drawColor);
        g.draw(this.shape);
    }

}
