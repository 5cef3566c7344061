/*
 * Strokes the outline of one fixed shape with a color and stroke fixed at construction.
 */
package jpdf.report.form.painter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;

public class DrawPainter
    implements Painter
{
    public final Color COLOR;
    public final Shape SHAPE;
    public final Stroke STROKE;

    public DrawPainter(Color color, Stroke stroke, Shape shape)
    {
        COLOR  = color;
        SHAPE  = shape;
        STROKE = stroke;
    }

    @Override
    public void paint(Graphics2D g)
    {
        // The color and stroke stay set on g after this call, so later painters sharing g inherit
        // them.
        g.setColor(COLOR);
        g.setStroke(STROKE);
        g.draw(SHAPE);
    }
}
