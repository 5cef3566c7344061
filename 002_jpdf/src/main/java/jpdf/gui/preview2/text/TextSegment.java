/*
 * Base for a run of text placed at an origin under a fixed transform, with subclasses supplying
 * measuring and drawing. It maps character ranges, given as absolute indices, onto rectangles.
 * getVisibleBounds works in the segment's own space, while getTransformedBounds maps that
 * rectangle through the transform and subtracts the offset. paint fills a background behind the
 * range and draws the segment clipped to it. The transformed, offset origin is kept as integer
 * device coordinates, which compareTo uses for ordering.
 */
package jpdf.gui.preview2.text;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;

abstract class TextSegment
	implements Comparable
{
    TextSegment(final float originX, final float originY, final int startIndex, final int endIndex, final AffineTransform transform, final double offsetX, final double offsetY)
    {
	this.originX = originX;
	this.originY = originY;
	this.startIndex = startIndex;
	this.endIndex = endIndex;
	this.transform = transform;
	this.offsetX = offsetX;
	this.offsetY = offsetY;

	///// The point of origin must be converted to its visual location.

	final float[]
	src = {originX, originY},
	dst = new float[2];

	// Example: origin (10, 20) under a scale of 2 with offset (5, 5) maps to (20, 40), which is
	// stored as device (15, 35) after truncation to int.
	transform.transform(src, 0, dst, 0, 1);

	this.deviceX = (int )(dst[0] - this.offsetX);
	this.deviceY = (int )(dst[1] - this.offsetY);
    }

    final float
    originX, originY;

    final int
    startIndex, endIndex;

    private final AffineTransform
    transform;

    private final double
    offsetX, offsetY;

    private final int
    deviceX, deviceY;



    public final Rectangle
    getBounds(final Graphics2D g2)
    {
	final Rectangle2D
	boundsD = getLogicalBounds(g2);

	final Rectangle
	boundsInt = TextRenderUtility.convertToIntBounds(boundsD);

	// Only the size comes from the logical bounds. The rectangle is then moved to the
	// untransformed origin x and to the top edge computed from the baseline.
	boundsInt.x = Math.round(this.originX);
	boundsInt.y = Math.round(getTopY(g2, boundsInt.height));

	return boundsInt;
    }




    protected abstract TextRenderUtility.TextFitInfo
    fitWithin(final Graphics2D g2, final int maxVisibleWidth);


    protected abstract Rectangle2D
    getLogicalBounds(Graphics2D g2);



    protected abstract float
    getCharEndX(final int index, final Graphics2D g2);

    protected abstract float
    getCharStartX(final int index, final Graphics2D g2);



    protected abstract int
    getAscent2(Graphics2D g2);

    protected abstract int
    getDescent2(Graphics2D g2);



    public final Rectangle2D.Float
    getTransformedBounds(final Graphics2D g2, final int startIndex, final int length)
    {
	final Rectangle2D.Float
	visibleBounds = getVisibleBounds(g2, startIndex, length);

	if (visibleBounds == null)
	    return null;

	final Shape
	shape = this.transform.createTransformedShape(visibleBounds);

	final Rectangle2D.Float
	boundsD = TextRenderUtility.convertToFloatBounds(shape.getBounds2D());

	// Subtracting the offset puts the result in the same space as deviceX and deviceY.
	boundsD.x -= this.offsetX;
	boundsD.y -= this.offsetY;

	return boundsD;
    }

    protected abstract boolean
    isGlyphBased();

    public final int
    getEndIndex()
    {
	return this.endIndex;
    }

    public final int
    getStartIndex()
    {
	return this.startIndex;
    }

    public final float
    getHeight(final Graphics2D g2, final boolean isFontHeight)
    {
	return getAscent2(g2) + getDescent2(g2);
    }

    public final int
    getLength()
    {
	// Both indices are inclusive, so start 10 and end 19 give a length of 10.
	return this.endIndex - this.startIndex + 1;
    }


    public final Rectangle2D.Float
    paint(final Graphics2D g2, final int startIndex, final int length, final Color foreground, final Color background)
    {
	// The translation, the transform and the later clip are all left in place on g2, so callers
	// see a changed context after this returns.
	g2.translate(-this.offsetX, -this.offsetY);
	g2.transform(this.transform);

	final Rectangle2D.Float
	visibleBounds = getVisibleBounds(g2, startIndex, length);

	if (visibleBounds != null)
	{
	    // The clip stops draw2, which draws the whole segment, from showing characters outside the
	    // requested range.
	    g2.setClip(visibleBounds);
	    g2.setColor(background);
	    g2.fill(visibleBounds);

	    g2.setBackground(background);
	    g2.setColor(foreground);
	    draw2(g2);
	}

	return visibleBounds;
    }


    private Rectangle2D.Float
    getVisibleBounds(final Graphics2D g2, final int startIndex, final int length)
    {
	// The requested start is absolute and becomes relative to this segment. With start 10 and end
	// 19, a request of start 8 and length 5 covers relative 0 through 2 after clamping. A request
	// of start 15 and length 10 covers relative 5 through 9.
	final int
	lineLength = getLength(),
	lineStartIndex = startIndex - this.startIndex,
	lineEndIndex = lineStartIndex + length - 1;

	if (length <= 0)
	    return null;
	else if (lineStartIndex >= lineLength)
	    return null;
	else if (lineEndIndex < 0)
	    return null;


	/////

	final Rectangle2D
	logicalBounds = getLogicalBounds(g2);

	final Rectangle2D.Float
	visibleBounds = TextRenderUtility.convertToFloatBounds(logicalBounds);

	visibleBounds.x = this.originX;
	visibleBounds.y = getTopY(g2, visibleBounds.height);


	/////

	final float
	startX = getCharStartX(lineStartIndex < 0? 0: lineStartIndex, g2);

	// A negative start means the subclass could not place the character, so no bounds are
	// returned.
	if (startX < 0)
	    return null;


	/////

	final float
	endX = getCharEndX(lineEndIndex >= lineLength? lineLength - 1: lineEndIndex, g2);


	/////

	visibleBounds.x += startX;
	visibleBounds.width = endX - startX;

	return visibleBounds;
    }

    protected abstract void
    draw2(final Graphics2D g2);

    private float
    getTopY(final Graphics2D g2, final float height)
    {
	// The top edge is measured up from the baseline: originY 100, height 14 and descent 3 give 89.
	return this.originY - height + getDescent2(g2);
    }

    static TextSegment
    createFromIterator(final TextRenderGraphics2D boundsMonitor, final AttributedCharacterIterator iterator, final float x, final float y, final double offsetX, final double offsetY, final int startIndex, final int endIndex)
    {
	final AffineTransform
	transform = boundsMonitor.getTransform();

	final AttributedTextSegment
	segment = new AttributedTextSegment(iterator, x, y, startIndex, endIndex, transform, offsetX, offsetY);

	return segment;
    }

    static TextSegment
    createFromGlyphVector(final TextRenderGraphics2D boundsMonitor, final GlyphVector glyphVector, final float x, final float y, final double offsetX, final double offsetY, final int startIndex, final int endIndex)
    {
	final AffineTransform
	transform = boundsMonitor.getTransform();

	final GlyphVectorSegment
	segment = new GlyphVectorSegment(glyphVector, x, y, startIndex, endIndex, transform, offsetX, offsetY);

	return segment;
    }

    static TextSegment
    createFromString(final TextRenderGraphics2D boundsMonitor, final String string, final Font font, final float x, final float y, final double offsetX, final double offsetY, final int startIndex, final int endIndex)
    {
	final AffineTransform
	transform = boundsMonitor.getTransform();

	// Plain strings with a font become a FontTextRun. All three factories take their transform
	// from boundsMonitor at creation time.
	final FontTextRun
	segment = new FontTextRun(string, font, x, y, startIndex, endIndex, transform, offsetX, offsetY);


	return segment;
    }

   @Override
    public String
    toString()
    {
	final StringBuilder
	builder = new StringBuilder();

	builder.append(getClass().getSimpleName()).append(" ");

	builder.append
	    (
		"start=" +this.startIndex+ ", end=" +this.endIndex+
		", " +
		"X/Y=" +this.originX+ "/" +this.originY+
		", " +
		"Transform=" +this.transform
	    );

	builder.append("]");

	return builder.toString();
    }



    public int
    compareTo(final Object object)
    {
	final TextSegment
	that = (TextSegment )object;

	// Orders by device y first and then device x, so sorting gives top-to-bottom, left-to-right
	// order. Segments at the same row and column compare as 0.
	if (this.deviceY < that.deviceY)
	    return -1;
	else if (this.deviceY > that.deviceY)
	    return 1;

	if (this.deviceX < that.deviceX)
	    return -1;
	else if (this.deviceX > that.deviceX)
	    return 1;

	return 0;
    }
}
