/*
 * Drops the calls that draw shapes, text and images, while state, transform, clip and measurement
 * calls still reach the target through Graphics2DWrapper. Code that computes layout as it paints
 * can thus run a full pass without marking the target. Graphics derived through create() are
 * wrapped the same way, so nested painting stays silent too. State set through the wrapper, such
 * as translate or setColor, lands on the target and stays there after the pass, and dispose()
 * still disposes the target.
 */
package jpdf.wrap.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;

/**
 * A Graphics2D which renders nothing: the drawing operations are dropped, while the state
 * (transform, clip, font, color, ...) is kept by the wrapped graphics, so code that measures
 * or lays out as it draws still runs as usual.
 */
public class NoDrawGraphics2DWrapper extends Graphics2DWrapper {

    /**
     * @param targetGraphics The Graphics2D holding the state; nothing is drawn on it
     */
    public NoDrawGraphics2DWrapper(final Graphics2D targetGraphics) {
        // The target still receives every state change made through this wrapper, so pass a copy
        // from create() when its transform, clip or colours must come out unchanged.
        super(targetGraphics);
    }

    /*<i (Graphics Implementation) */
    @Override
    public Graphics create() {
        // The child wraps the target's own copy, so a component painted with it cannot draw
        // either, and state it changes stays on that copy.
        return new NoDrawGraphics2DWrapper((Graphics2D) targetGraphics.create());
    }

    @Override
    public Graphics create(final int x, final int y, final int width, final int height) {
        // The target's create(x, y, width, height) moves the origin to (x, y) and intersects the
        // clip with that rectangle, so layout measured through the child uses the same offsets a
        // real paint would.
        return new NoDrawGraphics2DWrapper((Graphics2D) targetGraphics.create(x, y, width, height));
    }

    /**
     * Even clearing is dropped, so the background is not painted over either.
     */
    @Override public void clearRect(final int x, final int y, final int width, final int height) { }
    /**
     * Dropped as well, leaving the target's pixels where they are.
     */
    @Override public void copyArea(final int x, final int y, final int width, final int height, final int dx, final int dy) { }
    @Override public void draw(final Shape s) { }
    @Override public void drawArc(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) { }
    @Override public void drawGlyphVector(final GlyphVector g, final float x, final float y) { }
    /**
     * This overload returns nothing, so it has no completion flag to report.
     */
    @Override public void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) { }
    // The images count as completely drawn, so no observer waits for more of them.
    @Override public boolean drawImage(final Image img, final AffineTransform xform, final ImageObserver obs) { return true; }
    @Override public boolean drawImage(final Image img, final int x, final int y, final ImageObserver observer) { return true; }
    @Override public boolean drawImage(final Image img, final int x, final int y, final Color bgcolor, final ImageObserver observer) { return true; }
    @Override public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final ImageObserver observer) { return true; }
    @Override public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final Color bgcolor, final ImageObserver observer) { return true; }
    @Override public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2, final int sy2, final ImageObserver observer) { return true; }
    @Override public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2, final int sy2, final Color bgcolor, final ImageObserver observer) { return true; }
    /**
     * Lines, outlines and polygons are dropped before reaching the target, whatever stroke or
     * paint it currently holds.
     */
    @Override public void drawLine(final int x1, final int y1, final int x2, final int y2) { }
    @Override public void drawOval(final int x, final int y, final int width, final int height) { }
    @Override public void drawPolygon(final int[] xPoints, final int[] yPoints, final int nPoints) { }
    @Override public void drawPolyline(final int[] xPoints, final int[] yPoints, final int nPoints) { }
    @Override public void drawRenderableImage(final RenderableImage img, final AffineTransform xform) { }
    @Override public void drawRenderedImage(final RenderedImage img, final AffineTransform xform) { }
    @Override public void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) { }
    @Override public void drawString(final AttributedCharacterIterator iterator, final float x, final float y) { }
    @Override public void drawString(final AttributedCharacterIterator iterator, final int x, final int y) { }
    /**
     * Text is dropped, yet getFontMetrics and getFontRenderContext still go to the target, so
     * string widths measured during the pass match those of a real paint.
     */
    @Override public void drawString(final String str, final float x, final float y) { }
    @Override public void drawString(final String str, final int x, final int y) { }
    @Override public void fill(final Shape s) { }
    @Override public void fillArc(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) { }
    @Override public void fillOval(final int x, final int y, final int width, final int height) { }
    @Override public void fillPolygon(final int[] xPoints, final int[] yPoints, final int nPoints) { }
    /**
     * The fill is dropped, but a colour or paint set before it through setColor or setPaint has
     * still reached the target.
     */
    @Override public void fillRect(final int x, final int y, final int width, final int height) { }
    @Override public void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) { }
    /*>i (Graphics Implementation) */
}
