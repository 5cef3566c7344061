package jpdf.wrap.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.text.AttributedCharacterIterator;

/**
 * Creates a Graphics2DWrapper which executes drawing operations on the device Graphics using the stroke color
 * and uses the base color for everything else.
 */
public class TwoColorGraphics2DWrapper extends Graphics2DWrapper {
    /**
     * Both colors are fixed for the lifetime of the wrapper and are copied into every wrapper
     * returned by create().
     */
    private final Color strokeColor, baseColor;

    /**
     * Neither color is checked, so a null color is passed to the underlying setColor unchanged.
     */
    public TwoColorGraphics2DWrapper(Graphics2D targetGraphics, final Color strokeColor, final Color baseColor) {
        super(targetGraphics);
        this.strokeColor = strokeColor;
        this.baseColor = baseColor;
    }

    /*<i (Graphics Implementation) */
    /**
     * {@inheritDoc}
     */
    /* (non-Javadoc)
     * @see java.awt.Graphics#create()
     */
    @Override
    public Graphics create() {
        return new TwoColorGraphics2DWrapper((Graphics2D) targetGraphics.create(), strokeColor, baseColor);
    }

    /**
     * {@inheritDoc}
     */
    /* (non-Javadoc)
     * @see java.awt.Graphics#create(int, int, int, int)
     */
    @Override
    public Graphics create(final int x, final int y, final int width, final int height) {
        return new TwoColorGraphics2DWrapper((Graphics2D) targetGraphics.create(x, y, width, height), strokeColor, baseColor);
    }

    /**
     * Every draw method follows the same pattern: set strokeColor, draw, then restore baseColor.
     * If the draw throws, baseColor is not restored.
     */
    @Override
    public void drawArc(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) {
        super.setColor(strokeColor);
        super.drawArc(x, y, width, height, startAngle, arcAngle); // Don't forget to use the parent set/drawArc()
        super.setColor(baseColor);
    }

    @Override
    public void drawBytes(final byte[] data, final int offset, final int length, final int x, final int y) {
        super.setColor(strokeColor);
        super.drawBytes(data, offset, length, x, y); // Don't forget to use the parent set/drawBytes()
        super.setColor(baseColor);
    }

    @Override
    public void drawChars(final char[] data, final int offset, final int length, final int x, final int y) {
        super.setColor(strokeColor);
        super.drawChars(data, offset, length, x, y); // Don't forget to use the parent set/drawChars()
        super.setColor(baseColor);
    }

    @Override
    public void drawLine(final int x1, final int y1, final int x2, final int y2) {
        super.setColor(strokeColor);
        super.drawLine(x1, y1, x2, y2); // Don't forget to use the parent set/drawLine()
        super.setColor(baseColor);
    }

    @Override
    public void drawOval(final int x, final int y, final int width, final int height) {
        super.setColor(strokeColor);
        super.drawOval(x, y, width, height); // Don't forget to use the parent set/drawOval()
        super.setColor(baseColor);
    }

    @Override
    public void drawPolygon(final int xPoints[], final int yPoints[], final int nPoints) {
        super.setColor(strokeColor);
        super.drawPolygon(xPoints, yPoints, nPoints); // Don't forget to use the parent set/drawPolygon()
        super.setColor(baseColor);
    }

    @Override
    public void drawPolygon(final Polygon p) {
        super.setColor(strokeColor);
        super.drawPolygon(p); // Don't forget to use the parent set/drawPolygon()
        super.setColor(baseColor);
    }

    @Override
    public void drawPolyline(final int xPoints[], final int yPoints[], final int nPoints) {
        super.setColor(strokeColor);
        super.drawPolyline(xPoints, yPoints, nPoints); // Don't forget to use the parent set/drawPolyline()
        super.setColor(baseColor);
    }

    @Override
    public void drawRect(final int x, final int y, final int width, final int height) {
        super.setColor(strokeColor);
        super.drawRect(x, y, width, height); // Don't forget to use the parent set/drawRect()
        super.setColor(baseColor);
    }

    @Override
    public void drawRoundRect(final int x, final int y, final int width, final int height,
                              final int arcWidth, final int arcHeight) {
        super.setColor(strokeColor);
        super.drawRoundRect(x, y, width, height, arcWidth, arcHeight); // Don't forget to use the parent set/drawRoundRect()
        super.setColor(baseColor);
    }

    @Override
    public void drawString(final AttributedCharacterIterator iterator, final int x, final int y) {
        super.setColor(strokeColor);
        super.drawString(iterator, x, y); // Don't forget to use the parent set/drawString()
        super.setColor(baseColor);
    }
    @Override
    public void drawString(final String str, final int x, final int y) {
        super.setColor(strokeColor);
        super.drawString(str, x, y); // Don't forget to use the parent set/drawString()
        super.setColor(baseColor);
    }

    /**
     * The requested color is ignored; the color is always reset to baseColor. Fill operations are
     * not overridden, so they use baseColor once any setter or draw method has run.
     */
    @Override
    public void setColor(final Color c) {
        super.setColor(baseColor);
    }

    @Override
    public void setXORMode(final Color c) {
        // XOR drawing is never enabled here; any call switches to paint mode, and the color
        // argument is ignored.
        super.setPaintMode(); // ignore XOR; use PaintMode
    }


    /* (non-Javadoc)
     * @see java.awt.Graphics2D#draw(java.awt.Shape)
     */
    @Override
    public void draw(Shape shape) {
        // Shapes are drawn with the current paint, so strokeColor has to be set before and
        // baseColor restored after.
        super.setColor(strokeColor);
        super.draw(shape);
        super.setColor(baseColor);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#draw3DRect(int, int, int, int, boolean)
     */
    @Override
    public void draw3DRect(int x, int y, int width, int height, boolean raised) {
        super.setColor(strokeColor);
        super.draw3DRect(x, y, width, height, raised);
        super.setColor(baseColor);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#drawGlyphVector(java.awt.font.GlyphVector, float, float)
     */
    @Override
    public void drawGlyphVector(GlyphVector g, float x, float y) {
        super.setColor(strokeColor);
        super.drawGlyphVector(g, x, y);
        super.setColor(baseColor);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#drawString(java.lang.String, float, float)
     */
    @Override
    public void drawString(String str, float x, float y) {
        super.setColor(strokeColor);
        // Only the drawing call goes straight to the target; the color is still set and restored
        // through super.
        targetGraphics.drawString(str, x, y);
        super.setColor(baseColor);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#drawString(java.text.AttributedCharacterIterator, float, float)
     */
    @Override
    public void drawString(AttributedCharacterIterator iterator, float x, float y) {
        super.setColor(strokeColor);
        targetGraphics.drawString(iterator, x, y);
        super.setColor(baseColor);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics#setBackground(java.awt.Color)
     */
    @Override
    public void setBackground(Color color) {
        // The requested background is ignored, so clearRect always uses baseColor.
        super.setBackground(baseColor);
    }

    /* (non-Javadoc)
     * @see java.awt.Graphics2D#setPaint(java.awt.Paint)
     */
    @Override
    public void setPaint(Paint paint) {
        // The requested paint, including gradients and textures, is ignored and replaced by
        // baseColor.
        super.setPaint(baseColor);
    }


    /*>i (Graphics Implementation) */
}
