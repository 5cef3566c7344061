package jpdf.report.form.painter;

import java.awt.Graphics2D;

/**
 * Paints one fixed piece of a form, such as a shape, image or text, onto the form's graphics.
 */
public interface Painter
{
    void paint(Graphics2D g);
}
