package jpdf.wrap.graphics;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A Graphics2D for painting scaled components. A text clipped by its component because the
 * scaled font measures a little wider is drawn without the trailing ellipsis ("...") the
 * component added to it.
 */
public class EllipsisEliminatorGraphics2DWrapper extends Graphics2DWrapper {

    /** The ellipsis Swing appends to clipped text. */
    private static final String ELLIPSIS = "...";

    /**
     * @param targetGraphics The Graphics2D on which the drawing operations will be executed
     */
    public EllipsisEliminatorGraphics2DWrapper(final Graphics2D targetGraphics) {
        super(targetGraphics);
    }

    /**
     * Returns the text without a trailing ellipsis. A text made only of the ellipsis is kept.
     * @param str The text to draw
     * @return The text to draw without the ellipsis
     */
    private static String eliminateEllipsis(final String str) {
        if (str != null && str.length() > ELLIPSIS.length() && str.endsWith(ELLIPSIS)) {
            return str.substring(0, str.length() - ELLIPSIS.length());
        }
        return str;
    }

    /*<i (Graphics Implementation) */
    @Override
    public Graphics create() {
        return new EllipsisEliminatorGraphics2DWrapper((Graphics2D) targetGraphics.create());
    }

    @Override
    public Graphics create(final int x, final int y, final int width, final int height) {
        return new EllipsisEliminatorGraphics2DWrapper((Graphics2D) targetGraphics.create(x, y, width, height));
    }

    @Override
    public void drawString(final String str, final float x, final float y) {
        targetGraphics.drawString(eliminateEllipsis(str), x, y);
    }

    @Override
    public void drawString(final String str, final int x, final int y) {
        targetGraphics.drawString(eliminateEllipsis(str), x, y);
    }
    /*>i (Graphics Implementation) */
}
