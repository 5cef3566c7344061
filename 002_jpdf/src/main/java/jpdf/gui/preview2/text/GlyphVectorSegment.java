/*
 * Measures and draws a text segment from a prebuilt GlyphVector, whose glyph positions and logical
 * bounds answer every measuring call directly, with no shared cache. Character positions are found
 * by scanning the glyphs for the first one whose character index reaches the requested index.
 * Ascent and descent come from the graphics context's font metrics for the vector's font.
 */
package jpdf.gui.preview2.text;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import jpdf.printer.text.PrintTextUtility;

final class GlyphVectorSegment extends TextSegment
{
    private final GlyphVector
    glyphVector;

    GlyphVectorSegment(final GlyphVector glyphVector, final float originX, final float originY, final int startIndex, final int endIndex, final AffineTransform transform, final double offsetX, final double offsetY)
    {
	super(originX, originY, startIndex, endIndex, transform, offsetX, offsetY);


	this.glyphVector = glyphVector;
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
	logicalBounds = this.glyphVector.getLogicalBounds();

	final int
	nominalWidth = (int )(logicalBounds.getWidth() + 0.5);

	// This uses the same half-up rounding as the attributed segment. When everything fits, the
	// search over glyph end positions is skipped.
	if (nominalWidth <= maxVisibleWidth)
	    return new TextRenderUtility.TextFitInfo(length - 1);


	final TextRenderUtility.TextFitInfo
	info = TextRenderUtility.computeTextFitInfo(this.glyphVector, maxVisibleWidth);

	return info;
    }




    @Override
    protected final boolean
    isGlyphBased()
    {
	return true;
    }

    @Override
    protected final Rectangle2D
    getLogicalBounds(final Graphics2D g2)
    {
	// The graphics context is unused; the bounds are the ones stored in the glyph vector.
	return this.glyphVector.getLogicalBounds();
    }

    @Override
    protected final float
    getCharEndX(final int charEndIndex, final Graphics2D g2)
    {
	final GlyphVector
	glyphVector = this.glyphVector;

	final int
	glyphCount = glyphVector.getNumGlyphs();

	int
	charIndex;

	// Uses the glyph that covers the requested index, which is the one before the first glyph
	// whose character index passes it, since a glyph may cover several characters. Returns -1
	// if no glyph reaches the index.
	for (int glyphIndex = 0;  glyphIndex < glyphCount;  glyphIndex++)
	{
	    charIndex = glyphVector.getGlyphCharIndex(glyphIndex);
	    if (charIndex >= charEndIndex)
		return PrintTextUtility.getGlyphEndX_float(glyphVector, (charIndex > charEndIndex && glyphIndex > 0) ? glyphIndex - 1 : glyphIndex);
	}
	return -1;
    }

    @Override
    protected final float
    getCharStartX(final int charStartIndex, final Graphics2D g2)
    {
	final GlyphVector
	glyphVector = this.glyphVector;

	final int
	glyphCount = glyphVector.getNumGlyphs();

	int
	charIndex;

	// Returns the x position of the first glyph whose character index is at or after the requested
	// one. If glyph 0 covers characters 0 and 1 and glyph 1 starts at 2, a request for 1 returns
	// glyph 1's x. Returns -1 if no glyph reaches the index.
	for (int glyphIndex = 0;  glyphIndex < glyphCount;  glyphIndex++)
	{
	    charIndex = glyphVector.getGlyphCharIndex(glyphIndex);
	    if (charIndex >= charStartIndex)
	    {
		return (float )glyphVector.getGlyphPosition(glyphIndex).getX();
	    }
	}
	return -1;
    }

    @Override
    protected final int
    getAscent2(final Graphics2D g2)
    {
	// Ascent and descent are integer values from the context's FontMetrics for the vector's font,
	// not from the glyph vector's own measurements.
	final FontMetrics
	fontMetrics = g2.getFontMetrics(this.glyphVector.getFont());

	return fontMetrics.getAscent();
    }

    @Override
    protected final int
    getDescent2(final Graphics2D g2)
    {
	final FontMetrics
	fontMetrics = g2.getFontMetrics(this.glyphVector.getFont());

	return fontMetrics.getDescent();
    }

    @Override
    protected final void
    draw2(final Graphics2D g2)
    {
	// Draws every glyph at the origin; paint limits what shows through the clip it set beforehand.
	g2.drawGlyphVector(this.glyphVector, this.originX, this.originY);
    }
}
