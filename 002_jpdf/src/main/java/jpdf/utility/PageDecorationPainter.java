package jpdf.utility;

import java.awt.Graphics2D;

import jpdf.manage.PrintParameterHolder;

/**
 * Painter for a page header or footer. getRequiredHeight reports the space to reserve. print draws
 * at startX, startY within maxWidth and maxHeight, and must leave the Graphics state as it found
 * it.
 */
public interface PageDecorationPainter
{
    /**
     * Returns the estimated height required to draw the Header or Footer.
     *
     * @param pageWidth the available width of the Header or Footer
     * @param pageNumber the sequential page number starting with 1
     * @param parameters the print parameters applied to the document
     * @return the non-negative height required, or 0 if no Header or Footer is applied
     */
    public int getRequiredHeight(int pageWidth, int pageNumber, PrintParameterHolder parameters);

    /**
     * Paints into the specified Graphics leaving the specified Graphics object in the state it was
     * found. Returns the estimated height required to draw Header or Footer.
     *
     * @param g     the Graphics context in which the painting occurs
     * @param maxWidth      the maximum width of the Header or Footer
     * @param maxHeight      the maximum height of the Header or Footer
     * @param pageNumber the sequential page number starting with 1
     * @param parameters the print parameters applied to the document
     * @return the height actually used to draw the Header or Footer
     */
    public int print(Graphics2D g, int startX, int startY, int maxWidth, int maxHeight,
            PrintParameterHolder parameters);
}
