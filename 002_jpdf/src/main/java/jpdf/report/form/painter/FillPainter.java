/*
 * Fills one fixed shape with a color fixed at construction.
 */
package jpdf.report.form.painter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

public class FillPainter
    implements Painter
{
    public final Color COLOR;
    public final Shape SHAPE;

    public FillPainter(Color color, Shape shape)
    {
        COLOR = color;
        SHAPE = shape;
    }

    @Override
    public void paint(Graphics2D g)
    {
        // The color stays set on g after painting.
        g.setColor(COLOR);
        g.fill(SHAPE);
    }

}
