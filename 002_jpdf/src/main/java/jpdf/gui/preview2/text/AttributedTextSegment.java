/*
 * Measures and draws a text segment held in an AttributedCharacterIterator, using a TextMeasurer
 * and TextLayout. Every measuring or drawing method first checks whether the shared static cache
 * was last built for this segment, and rebuilds it if not. As a result, calls that alternate
 * between two segments rebuild the cache each time. Character positions are measurer advances
 * counted from the iterator's begin index.
 */
package jpdf.gui.preview2.text;

import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.font.TextMeasurer;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;

import jpdf.wrap.graphics.TwoColorGraphics2DWrapper;

final class AttributedTextSegment extends TextSegment
{
    /**
     * All instances share this one cache, which holds the layout for whichever segment last called
     * update.
     */
    private static final TextLayoutCache
    cache = new TextLayoutCache();

    final AttributedCharacterIterator
    iterator;

    AttributedTextSegment(final AttributedCharacterIterator iterator, final float originX, final float originY, final int startIndex, final int endIndex, final AffineTransform transform, final double offsetX, final double offsetY)
    {
	super(originX, originY, startIndex, endIndex, transform, offsetX, offsetY);


	this.iterator = iterator;
    }

    @Override
    protected final TextRenderUtility.TextFitInfo
    fitWithin(final Graphics2D g2, final int maxVisibleWidth)
    {
	final int length = getLength();


	///// Compute characters that fit, but not too many.

	if (maxVisibleWidth <= 0)
	    return null;

	final Rectangle2D
	logicalBounds = getLogicalBounds(g2);

	final int
	nominalWidth = (int )(logicalBounds.getWidth()  + 0.5);

	// Rounding is half up, so a width of 99.6 counts as 100 and still fits a limit of 100. In that
	// case every character fits, and the last index reported is length minus one.
	if (nominalWidth <= maxVisibleWidth)
	    return new TextRenderUtility.TextFitInfo(length - 1);


	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextMeasurer
	measurer = cache.measurer;


	// Only text wider than the limit reaches this search, which finds the break index and also the
	// width and overflow of the first character that does not fit.
	final TextRenderUtility.TextFitInfo
	info = TextRenderUtility.computeTextFitInfo(this.iterator, measurer, maxVisibleWidth);


	return info;
    }




    @Override
    protected final boolean
    isGlyphBased()
    {
	return false;
    }

    @Override
    protected final Rectangle2D
    getLogicalBounds(final Graphics2D g2)
    {
	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextLayout
	layout = cache.layout;

	// The highlight shape spans every character in the iterator's range, so these bounds cover the
	// whole segment rather than a sub-range.
	final Rectangle2D
	bounds = layout.getLogicalHighlightShape(0, this.iterator.getEndIndex() - this.iterator.getBeginIndex()).getBounds2D();

	return bounds;
    }

    @Override
    protected final float
    getCharEndX(final int charEndIndex, final Graphics2D g2)
    {
	final int length = getLength();

	if (charEndIndex < 0 || charEndIndex >= length)
	    return -1;


	/////

	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextMeasurer
	measurer = cache.measurer;

	final int
	startIndex = this.iterator.getBeginIndex();

	// A character ends at the advance over it and all characters before it, so charEndIndex 2
	// gives the advance of the first three. Indices out of range yield -1.
	return measurer.getAdvanceBetween(startIndex, startIndex+charEndIndex+1);
    }

    @Override
    protected final float
    getCharStartX(final int charStartIndex, final Graphics2D g2)
    {
	final int length = getLength();

	if (charStartIndex < 0 || charStartIndex >= length)
	    return -1;
	else if (charStartIndex == 0)
	    return 0;


	/////

	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextMeasurer
	measurer = cache.measurer;

	final int
	startIndex = this.iterator.getBeginIndex();

	// A character starts at the advance over the characters before it, so index 3 measures the
	// first three. Index 0 is answered with 0 without touching the cache.
	return measurer.getAdvanceBetween(startIndex, startIndex+charStartIndex);
    }

    @Override
    protected final int
    getAscent2(final Graphics2D g2)
    {
	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextLayout
	layout = cache.layout;

	return Math.round(layout.getAscent());
    }

    @Override
    protected final int
    getDescent2(final Graphics2D g2)
    {
	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextLayout
	layout = cache.layout;

	return Math.round(layout.getDescent());
    }

    @Override
    protected final void
    draw2(final Graphics2D g2)
    {
	if (this != cache.lastSegment)
	    cache.update(g2, this);

	final TextLayout
	layout = cache.layout;

	final TwoColorGraphics2DWrapper
	g2_2 = new TwoColorGraphics2DWrapper(g2, g2.getColor(), g2.getBackground());

	layout.draw(g2_2, this.originX, this.originY);
    }
}
