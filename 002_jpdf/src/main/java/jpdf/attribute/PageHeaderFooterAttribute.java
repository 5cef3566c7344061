package jpdf.attribute;

import java.awt.Graphics2D;

import javax.print.attribute.PrintRequestAttribute;

import jpdf.manage.PrintParameterHolder;

/**
 * A print attribute that paints a decoration, a header or a footer, on each page.
 */
public interface PageHeaderFooterAttribute extends PrintRequestAttribute {

    /**
     * Returns the height the decoration needs on the page.
     *
     * @param  width The width available for the decoration.
     * @param  printParameters The print parameter values, may be null.
     * @return The height required.
     */
    public int getRequiredHeight(int width, PrintParameterHolder printParameters);

    /**
     * Paints the decoration. A header receives the y-location of its top edge, a footer the
     * y-location of its bottom edge.
     *
     * @param  g2D The Graphics2D object used to do the drawing.
     * @param  width The width available for the decoration.
     * @param  x The x-location where the decoration is drawn.
     * @param  y The y-location where the decoration is drawn.
     * @param  printParameters The print parameter values used for replacement of markers.
     * @return The height occupied by the decoration.
     */
    public int print(Graphics2D g2D, int width, int x, int y, PrintParameterHolder printParameters);

}
