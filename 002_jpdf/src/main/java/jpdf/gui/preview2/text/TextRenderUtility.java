package jpdf.gui.preview2.text;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.GlyphVector;
import java.awt.font.TextMeasurer;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;

import jpdf.printer.text.PrintTextUtility;

/**
 * Static helpers for finding how much of a text run fits a given width, and for converting between
 * rectangle types.
 */
public class TextRenderUtility
{
    private
    TextRenderUtility() {
    }



    /**
     * Negative, so it cannot be mistaken for a valid character index.
     */
    public static final int
    NOTHING_FITS = -1;

    /**
     * Negative and distinct from NOTHING_FITS, so callers can tell the two apart from any real
     * index.
     */
    public static final int
    EVERYTHING_FITS = -2;

    /**
     * Returns the index of the last character of the segment that fits within the specified width,
     * {@link #NOTHING_FITS} if no character fits, or {@link #EVERYTHING_FITS} if all characters fit.
     */
    public static int
    computeLastFitCharIndex(final Graphics2D g2, final TextSegment line, final int maxVisibleWidth)
    {
	final TextSegment
	segment = line;

	segment.fitWithin(g2, maxVisibleWidth);

	final int
	index = segment.getLength() - 1;

	if (maxVisibleWidth <= 0)
	    return NOTHING_FITS;

	final TextFitInfo
	textFitInfo = segment.fitWithin(g2, maxVisibleWidth);
	if (textFitInfo == null)
	    return NOTHING_FITS;

	int
	computedIndex = textFitInfo.LAST_FIT_CHAR_INDEX;

	// A character cut by the boundary counts as fitting when at most half of it overflows. For
	// example, a 10-wide character overflowing by 4 gives 0.4, so it is included.
	if (textFitInfo.isCharacterBisected() && textFitInfo.computeLastCharOverflowFraction() <= 0.5f)
	    computedIndex++;

	// Only rounding up a bisected last character can push the index past the end. A plain full fit
	// returns length - 1, not EVERYTHING_FITS.
	return computedIndex > index? EVERYTHING_FITS: computedIndex;
    }

    /**
     * Hold information about the number of characters that fit within a specified width.
     */
    public static class
    TextFitInfo
    {
	/**
	 * Zero-based index relative to the start of the measured text.
	 */
	public final int
	LAST_FIT_CHAR_INDEX;

	/**
	 * The width of the character that is <b>not</b> contained within the specified width.
	 */
	public final int
	NEXT_CHAR_WIDTH;

	/**
	 * Amount by which the text fit info overflows the specified width.
	 */
	public final int
	NEXT_CHAR_OVERFLOW;

	/**
	 * No character straddles the boundary, so isCharacterBisected() returns false.
	 */
	public
	TextFitInfo(final int lastFitCharIndex)
	{
	    this(lastFitCharIndex, 0, 0);
	}

	public
	TextFitInfo(final int lastFitCharIndex, final int nextCharWidth, final int nextCharOverflow)
	{
	    this.LAST_FIT_CHAR_INDEX = lastFitCharIndex;
	    this.NEXT_CHAR_WIDTH = nextCharWidth;
	    this.NEXT_CHAR_OVERFLOW = nextCharOverflow;
	}

	/**
	 * Return true if a character spans the specified maximum width test boundary.
	 */
	public boolean
	isCharacterBisected()
	{
	    // A width of zero also marks an exact fit at the boundary.
	    return this.NEXT_CHAR_WIDTH != 0;
	}

	/**
	 * If a character spans the specified maximum width test boundary, return the fraction by which the
	 * character falls outside the test boundary.
	 * <p>
	 * Return 0.0 if a character does not span the specified maximum width test boundary.
	 */
	public float
	computeLastCharOverflowFraction()
	{
	    // The guard avoids dividing by zero. For example, a width of 8 and an overflow of 2 give
	    // 0.25.
	    return this.NEXT_CHAR_WIDTH==0? 0f: (float )this.NEXT_CHAR_OVERFLOW / this.NEXT_CHAR_WIDTH;
	}
    }

    /**
     * Returns null when the width is not positive or no character fits. Indexes are relative to
     * the iterator's begin index.
     */
    public static TextFitInfo
    computeTextFitInfo(final AttributedCharacterIterator line, final TextMeasurer measurer, final int maxVisibleWidth)
    {
	final int
	startIndex = line.getBeginIndex();

	///// Compute characters that fit, but not too many.

	if (maxVisibleWidth <= 0)
	    return null;

	// The returned index is the first character that does not fit, in the iterator's absolute
	// index space.
	final int
	index = measurer.getLineBreakIndex(startIndex, maxVisibleWidth);

	if (index == line.getEndIndex())  // Line-break index indicates that all characters fit in maximum width bounds.
	{
	    final int
	    lastFitIndex = CharIteratorUtility.getLength(line) - 1;

	    return new TextFitInfo(lastFitIndex);
	}
	else if (index == startIndex) // No characters fit.
	    return null;

	// Converts to a segment-relative index. For example, begin 10 and break 14 give a last-fit
	// index of 3.
	final int
	lastFitCharIndex = index - 1 - startIndex;


	final int
	nextCharWidth;

	// Both advances are measured from the start, so their difference is the width of the character
	// at index. index + 1 stays within the range because index is below the end index.
	final float
	lastCharEnd = measurer.getAdvanceBetween(startIndex, index),
	nextCharEnd = measurer.getAdvanceBetween(startIndex, index+1);

	nextCharWidth = (int )(nextCharEnd - lastCharEnd);

	// Truncated to int. For example, nextCharEnd 57.6 against a width of 50 gives an overflow of
	// 7.
	final int
	overflow = (int )(nextCharEnd - maxVisibleWidth);


	return new TextFitInfo(lastFitCharIndex, nextCharWidth, overflow);
    }

    /**
     * Returns null for a non-positive width. A full fit is reported as glyph count - 1.
     */
    public static TextFitInfo
    computeTextFitInfo(final GlyphVector line, final int maxVisibleWidth)
    {
	final int
	length = line.getNumGlyphs();

	TextFitInfo
	fitInfo = null;

	int
	lastCharIndex;

	int
	nextCharWidth = 0;


	int
	overflow;

	int
	unused;

	if (maxVisibleWidth <= 0)
	    return null;


	///// All glyphs fit.

	if ((unused=PrintTextUtility.getGlyphVectorVisibleWidth(line)) <= maxVisibleWidth)
	    fitInfo = new TextFitInfo(length - 1);
	else
	{
	    // glyphIndex advances only while glyphs end before the limit. The first glyph reaching the
	    // limit ends the search.
	    for (int  glyphIndex = 0;  glyphIndex < length;)
	    {
		final int
		lineEnd = PrintTextUtility.getGlyphEndX(line, glyphIndex);

		if (lineEnd < maxVisibleWidth)
		    glyphIndex++;
		else
		{
		    lastCharIndex = glyphIndex>0? line.getGlyphCharIndex(glyphIndex-1): -1;


		    ///// Compute overflow only if we're not exactly at the line-end boundary.

		    if ((overflow=lineEnd-maxVisibleWidth) == 0)
		    {
			// A glyph ending exactly on the limit fits completely, so it is counted and no next
			// width is reported.
			lastCharIndex++;

			nextCharWidth = 0;
		    }
		    else
		    {
			// Width of the crossing glyph is its end minus the previous glyph's end. The first
			// glyph starts at 0.
			nextCharWidth =
			    PrintTextUtility.getGlyphEndX(line, glyphIndex)
				- (glyphIndex>0? PrintTextUtility.getGlyphEndX(line, glyphIndex-1): 0);
		    }


		    fitInfo = new TextFitInfo(lastCharIndex, nextCharWidth, overflow);

		    return fitInfo;
		}
	    }
	}
	return fitInfo;
    }

    /**
     * Same contract as the other overloads, measured with integer FontMetrics widths.
     */
    public static TextFitInfo
    computeTextFitInfo(final String line, final int maxVisibleWidth, final FontMetrics fontMetrics)
    {
	final int
	length = line.length();

	TextFitInfo
	fitInfo = null;

	int
	lastCharIndex,
	nextCharWidth,
	charEndX = 0,
	unused;



	int
	overflow;


	if (maxVisibleWidth <= 0)
	    return null;


	///// All glyphs fit.

	if ((unused=fontMetrics.stringWidth(line)) <= maxVisibleWidth)
	    fitInfo = new TextFitInfo(length - 1);
	else
	{
	    for (int  charIndex = 0;  charIndex < length;)
	    {
		// Summed per-character widths can differ from stringWidth of the same prefix, so longer
		// prefixes are re-measured below.
		nextCharWidth = fontMetrics.charWidth(line.charAt(charIndex));
		charEndX += nextCharWidth;

		if (charEndX < maxVisibleWidth)
		    charIndex++;
		else
		{
		    lastCharIndex = charIndex - 1;

		    // Up to 10 characters, the summed estimate is used directly. Beyond that, prefixes are
		    // re-measured starting 9 characters back. For example, charIndex 20 starts measuring
		    // substring(0, 11).
		    if (charIndex > 10)
		    {
			///// Start character counter 9 chars before the observed last-fit-character.

			for (int  nextCharIndex = charIndex - 9;  nextCharIndex < length;  nextCharIndex++)
			{
			    charEndX = fontMetrics.stringWidth(line.substring(0, nextCharIndex));
			    if (charEndX > maxVisibleWidth)
			    {
				// The measured prefix ends at nextCharIndex - 1, the first character that pushed
				// the width past the limit.
				nextCharWidth = fontMetrics.charWidth(line.charAt(nextCharIndex - 1));

				///// The measured substring ends with the overflowing character, so the last fitting one is two before its end.

				lastCharIndex = nextCharIndex - 2;
				break;
			    }
			}
		    }


		    ///// Compute overflow only if we're not exactly at the line-end boundary.

		    if ((overflow=charEndX-maxVisibleWidth) == 0)
		    {
			// An exact fit includes the character that ends on the limit.
			lastCharIndex++;
			nextCharWidth = 0;
		    }


		    fitInfo = new TextFitInfo(lastCharIndex, nextCharWidth, overflow);

		    return fitInfo;
		}
	    }
	}
	return fitInfo;
    }


    /**
     * A Rectangle argument is returned as the same instance, so changing the result changes the
     * argument. Otherwise each component is rounded separately.
     */
    public static Rectangle
    convertToIntBounds(final Rectangle2D boundsF)
    {
	final Rectangle
	boundsInt;

	if (boundsF instanceof Rectangle)
	    boundsInt = (Rectangle )boundsF;
	else
	{
	    boundsInt = new Rectangle(
		    Math.round((float )boundsF.getX()),
		    Math.round((float )boundsF.getY()),
		    Math.round((float )boundsF.getWidth()),
		    Math.round((float )boundsF.getHeight())
		    );
	}

	return boundsInt;
    }

    /**
     * A Rectangle2D.Float argument is returned as the same instance, so callers that adjust x or y
     * modify it.
     */
    public static Rectangle2D.Float
    convertToFloatBounds(final Rectangle2D boundsD)
    {
	final Rectangle2D.Float
	boundsF;

	if (boundsD instanceof Rectangle2D.Float)
	    boundsF = (Rectangle2D.Float )boundsD;
	else
	{
	    boundsF = new Rectangle2D.Float(
		    ((float )boundsD.getX()),
		    ((float )boundsD.getY()),
		    ((float )boundsD.getWidth()),
		    ((float )boundsD.getHeight())
		    );
	}

	return boundsF;
    }

    /**
     * Keeps the larger left and top edges and the smaller right and bottom edges. Without overlap
     * the size goes negative. For example, (0,0,10,10) with (20,0,5,5) gives x 20 and width -10.
     */
    public static Rectangle2D.Float
    intersection(final Rectangle r1, final Rectangle2D.Float r2)
    {
	float
	lThis = r1.x,
	tThis = r1.y,
	rThis = r1.x + r1.width,
	bThis = r1.y + r1.height,
	lThat = r2.x,
	tThat = r2.y,
	rThat = r2.x + r2.width,
	bThat = r2.y + r2.height,
	l, t, r, b;

	l = lThis;
	t = tThis;
	r = rThis;
	b = bThis;

	if (lThat > lThis)
	    l = lThat;

	if (tThat > tThis)
	    t = tThat;

	if (rThat < rThis)
	    r = rThat;

	if (bThat < bThis)
	    b = bThat;

	return new Rectangle2D.Float(l, t, r-l, b-t);
    }



    /**
     * Rounds to four decimals. For example, 1.23456 becomes 1.2346.
     */
    public static double
    round4(final double value)
    {
	return Math.round(value*10000) / 10000d;
    }
}
