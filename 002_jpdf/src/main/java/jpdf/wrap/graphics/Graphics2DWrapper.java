/*
 * Forms the base of a Graphics2D decorator: every drawing, state and transform call it overrides
 * goes straight to targetGraphics, and the wrapper keeps no drawing state of its own. Subclasses
 * change behaviour by overriding single calls. Graphics.create() stays abstract here, so each
 * concrete subclass must supply it and wrap the target's copy again. A target may itself be a
 * wrapper, so wrappers stack, and getRootTargetGraphicsClass walks such a chain down to its end.
 * Calls inherited from Graphics without an override here reach the target only through the
 * overridden calls they make.
 */
package jpdf.wrap.graphics;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * A Graphics2D which passes every operation on to a target Graphics2D.
 * Subclasses override the operations they change, and create() so that a derived
 * graphics is wrapped the same way.
 */
public abstract class Graphics2DWrapper extends Graphics2D {

    /** The Graphics2D on which the operations are executed. */
    protected Graphics2D targetGraphics;

    /**
     * @param targetGraphics The Graphics2D on which the operations will be executed
     */
    protected Graphics2DWrapper(final Graphics2D targetGraphics) {
        // A null target is accepted; the first forwarded call, not the constructor, then throws
        // NullPointerException.
        this.targetGraphics = targetGraphics;
    }

    /** @return The Graphics2D on which the operations are executed. */
    public Graphics2D getTargetGraphics() {
        // Returns the very object the calls go to, so a change made on it, such as a new transform
        // or colour, is also seen through the wrapper.
        return targetGraphics;
    }

    /** @param targetGraphics The Graphics2D on which the operations will be executed from now on */
    public void setTargetGraphics(final Graphics2D targetGraphics) {
        // Takes effect for every call that follows. The previous target is neither disposed nor
        // told, and wrappers that create() has already returned keep the copies they wrap.
        this.targetGraphics = targetGraphics;
    }

    /**
     * Returns the class of the innermost target, following targets that are wrappers themselves.
     * @return The class of the graphics that finally renders the operations.
     */
    public Class getRootTargetGraphicsClass() {
        // Reads the field directly rather than calling getTargetGraphics(), so an override of that
        // getter does not change the walk. Example: an EllipsisEliminatorGraphics2DWrapper whose
        // target is a NoDrawGraphics2DWrapper around a printer graphics takes two steps and
        // returns the printer graphics' class.
        Graphics2D g = targetGraphics;
        while (g instanceof Graphics2DWrapper) g = ((Graphics2DWrapper) g).targetGraphics;
        // A null target anywhere in the chain ends the loop with g null, and this getClass() call
        // then throws NullPointerException.
        return g.getClass();
    }

    /*<i (Graphics Implementation) */
    @Override public void addRenderingHints(final Map<?, ?> hints) { targetGraphics.addRenderingHints(hints); }
    /**
     * Graphics2D fills a cleared area with the target's background colour, as set through
     * setBackground, not with the current colour or paint.
     */
    @Override public void clearRect(final int x, final int y, final int width, final int height) { targetGraphics.clearRect(x, y, width, height); }
    @Override public void clip(final Shape s) { targetGraphics.clip(s); }
    @Override public void clipRect(final int x, final int y, final int width, final int height) { targetGraphics.clipRect(x, y, width, height); }
    @Override public void copyArea(final int x, final int y, final int width, final int height, final int dx, final int dy) { targetGraphics.copyArea(x, y, width, height, dx, dy); }
    /**
     * Disposing the wrapper disposes its target, so neither may be used afterwards. A graphics
     * obtained through a subclass's create() should be disposed through its wrapper, which also
     * frees the target copy underneath.
     */
    @Override public void dispose() { targetGraphics.dispose(); }
    @Override public void draw(final Shape s) { targetGraphics.draw(s); }
    @Override public void drawArc(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) { targetGraphics.drawArc(x, y, width, height, startAngle, arcAngle); }
    /**
     * Glyph vectors arrive already shaped, so a subclass that alters only the String overloads of
     * drawString leaves text drawn this way as it is.
     */
    @Override public void drawGlyphVector(final GlyphVector g, final float x, final float y) { targetGraphics.drawGlyphVector(g, x, y); }
    @Override public void drawImage(final BufferedImage img, final BufferedImageOp op, final int x, final int y) { targetGraphics.drawImage(img, op, x, y); }
    /**
     * The target's result is returned as is: false means the image pixels are still arriving and
     * the observer will be told as more of them come in.
     */
    @Override public boolean drawImage(final Image img, final AffineTransform xform, final ImageObserver obs) { return targetGraphics.drawImage(img, xform, obs); }
    @Override public boolean drawImage(final Image img, final int x, final int y, final ImageObserver observer) { return targetGraphics.drawImage(img, x, y, observer); }
    @Override public boolean drawImage(final Image img, final int x, final int y, final Color bgcolor, final ImageObserver observer) { return targetGraphics.drawImage(img, x, y, bgcolor, observer); }
    @Override public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final ImageObserver observer) { return targetGraphics.drawImage(img, x, y, width, height, observer); }
    @Override public boolean drawImage(final Image img, final int x, final int y, final int width, final int height, final Color bgcolor, final ImageObserver observer) { return targetGraphics.drawImage(img, x, y, width, height, bgcolor, observer); }
    @Override public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2, final int sy2, final ImageObserver observer) { return targetGraphics.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer); }
    @Override public boolean drawImage(final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2, final int sy2, final Color bgcolor, final ImageObserver observer) { return targetGraphics.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer); }
    @Override public void drawLine(final int x1, final int y1, final int x2, final int y2) { targetGraphics.drawLine(x1, y1, x2, y2); }
    @Override public void drawOval(final int x, final int y, final int width, final int height) { targetGraphics.drawOval(x, y, width, height); }
    @Override public void drawPolygon(final int[] xPoints, final int[] yPoints, final int nPoints) { targetGraphics.drawPolygon(xPoints, yPoints, nPoints); }
    @Override public void drawPolyline(final int[] xPoints, final int[] yPoints, final int nPoints) { targetGraphics.drawPolyline(xPoints, yPoints, nPoints); }
    @Override public void drawRenderableImage(final RenderableImage img, final AffineTransform xform) { targetGraphics.drawRenderableImage(img, xform); }
    @Override public void drawRenderedImage(final RenderedImage img, final AffineTransform xform) { targetGraphics.drawRenderedImage(img, xform); }
    @Override public void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) { targetGraphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight); }
    /**
     * Styled text through an AttributedCharacterIterator takes its own path, so a subclass that
     * changes only the String overloads does not touch it.
     */
    @Override public void drawString(final AttributedCharacterIterator iterator, final float x, final float y) { targetGraphics.drawString(iterator, x, y); }
    @Override public void drawString(final AttributedCharacterIterator iterator, final int x, final int y) { targetGraphics.drawString(iterator, x, y); }
    @Override public void drawString(final String str, final float x, final float y) { targetGraphics.drawString(str, x, y); }
    @Override public void drawString(final String str, final int x, final int y) { targetGraphics.drawString(str, x, y); }
    @Override public void fill(final Shape s) { targetGraphics.fill(s); }
    @Override public void fillArc(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) { targetGraphics.fillArc(x, y, width, height, startAngle, arcAngle); }
    @Override public void fillOval(final int x, final int y, final int width, final int height) { targetGraphics.fillOval(x, y, width, height); }
    @Override public void fillPolygon(final int[] xPoints, final int[] yPoints, final int nPoints) { targetGraphics.fillPolygon(xPoints, yPoints, nPoints); }
    @Override public void fillRect(final int x, final int y, final int width, final int height) { targetGraphics.fillRect(x, y, width, height); }
    @Override public void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) { targetGraphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight); }
    /**
     * Each getter reports the target's current state, so state set earlier directly on the target
     * shows up here, and the same holds the other way round.
     */
    @Override public Color getBackground() { return targetGraphics.getBackground(); }
    @Override public Shape getClip() { return targetGraphics.getClip(); }
    @Override public Rectangle getClipBounds() { return targetGraphics.getClipBounds(); }
    @Override public Color getColor() { return targetGraphics.getColor(); }
    @Override public Composite getComposite() { return targetGraphics.getComposite(); }
    @Override public GraphicsConfiguration getDeviceConfiguration() { return targetGraphics.getDeviceConfiguration(); }
    @Override public Font getFont() { return targetGraphics.getFont(); }
    /**
     * Measurements come from the target's font and render context, so a subclass that drops or
     * changes the drawing still measures text exactly as the target would.
     */
    @Override public FontMetrics getFontMetrics(final Font f) { return targetGraphics.getFontMetrics(f); }
    @Override public FontRenderContext getFontRenderContext() { return targetGraphics.getFontRenderContext(); }
    @Override public Paint getPaint() { return targetGraphics.getPaint(); }
    @Override public Object getRenderingHint(final RenderingHints.Key hintKey) { return targetGraphics.getRenderingHint(hintKey); }
    @Override public RenderingHints getRenderingHints() { return targetGraphics.getRenderingHints(); }
    @Override public Stroke getStroke() { return targetGraphics.getStroke(); }
    @Override public AffineTransform getTransform() { return targetGraphics.getTransform(); }
    @Override public boolean hit(final Rectangle rect, final Shape s, final boolean onStroke) { return targetGraphics.hit(rect, s, onStroke); }
    /**
     * rotate, scale, shear, transform and translate all compose onto the target's current
     * transform instead of replacing it; there is no separate wrapper transform to keep in step.
     */
    @Override public void rotate(final double theta) { targetGraphics.rotate(theta); }
    @Override public void rotate(final double theta, final double x, final double y) { targetGraphics.rotate(theta, x, y); }
    @Override public void scale(final double sx, final double sy) { targetGraphics.scale(sx, sy); }
    @Override public void setBackground(final Color color) { targetGraphics.setBackground(color); }
    @Override public void setClip(final int x, final int y, final int width, final int height) { targetGraphics.setClip(x, y, width, height); }
    @Override public void setClip(final Shape clip) { targetGraphics.setClip(clip); }
    @Override public void setColor(final Color c) { targetGraphics.setColor(c); }
    @Override public void setComposite(final Composite comp) { targetGraphics.setComposite(comp); }
    @Override public void setFont(final Font font) { targetGraphics.setFont(font); }
    @Override public void setPaint(final Paint paint) { targetGraphics.setPaint(paint); }
    /**
     * setPaintMode and setXORMode switch the target between overwriting and XOR painting; the mode
     * stays on the target for later calls through any wrapper that shares it.
     */
    @Override public void setPaintMode() { targetGraphics.setPaintMode(); }
    @Override public void setRenderingHint(final RenderingHints.Key hintKey, final Object hintValue) { targetGraphics.setRenderingHint(hintKey, hintValue); }
    @Override public void setRenderingHints(final Map<?, ?> hints) { targetGraphics.setRenderingHints(hints); }
    @Override public void setStroke(final Stroke s) { targetGraphics.setStroke(s); }
    /**
     * Unlike the composing calls, this replaces the target's whole transform, so it is meant for
     * restoring one saved earlier with getTransform().
     */
    @Override public void setTransform(final AffineTransform tx) { targetGraphics.setTransform(tx); }
    @Override public void setXORMode(final Color c1) { targetGraphics.setXORMode(c1); }
    @Override public void shear(final double shx, final double shy) { targetGraphics.shear(shx, shy); }
    @Override public void transform(final AffineTransform tx) { targetGraphics.transform(tx); }
    /**
     * Example: after translate(10.0, 20.0) through the wrapper, drawLine(0, 0, 5, 0) on either the
     * wrapper or the target runs from (10, 20) to (15, 20) in the earlier user space, because only
     * the target holds the transform.
     */
    @Override public void translate(final double tx, final double ty) { targetGraphics.translate(tx, ty); }
    @Override public void translate(final int x, final int y) { targetGraphics.translate(x, y); }
    /*>i (Graphics Implementation) */
}
