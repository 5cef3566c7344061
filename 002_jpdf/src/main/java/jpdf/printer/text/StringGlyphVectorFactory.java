/*
 * Builds glyph vectors through the parent factory and wraps each one in a StringGlyphVectorWrapper
 * together with the text it was built from, so the source string stays paired with its glyphs.
 * Every creation overload follows that pattern, and loadText only adjusts the segment before
 * handing off to the parent.
 */
package jpdf.printer.text;

import java.awt.Font;
import java.awt.font.GlyphVector;

import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

final class StringGlyphVectorFactory extends FontGlyphVectorFactory
{
	@Override
	public final GlyphVector createGlyphVector(final Font font, final char[] chars, final boolean isMonolithic)
	{
		final GlyphVector gv = super.createGlyphVector(font, chars, isMonolithic);
		return new StringGlyphVectorWrapper(gv, new String(chars));
	}

	@Override
	public final GlyphVector createGlyphVector(final Font font, final String string, final boolean isMonolithic)
	{
		final GlyphVector gv = super.createGlyphVector(font, string, isMonolithic);
		return new StringGlyphVectorWrapper(gv, string);
	}

	@Override
	public final GlyphVector createGlyphVector(final Font font, final Segment segment, final boolean isMonolithic)
	{
		final GlyphVector gv = super.createGlyphVector(font, segment, isMonolithic);
		// Segment.toString copies just the characters between offset and offset+count, not the
		// whole backing array.
		return new StringGlyphVectorWrapper(gv, segment.toString());
	}

	@Override
	public final GlyphVector createGlyphVector(final Font font, final Segment segment, final TabExpander te, final boolean isMonolithic)
	{
		final GlyphVector gv = super.createGlyphVector(font, segment, te, isMonolithic);
		return new StringGlyphVectorWrapper(gv, segment.toString());
	}

	@Override
	public final GlyphVector loadText(final Segment segment, final Document doc, final int offset, final int length, final Font font, final TabExpander te, final int x, final GlyphVector usedGlyphVector, final boolean isUsed)
	{
		if (!(usedGlyphVector instanceof StringGlyphVectorWrapper))
		{
			// The parent's loadText then receives -1 instead of the segment's earlier offset; a
			// previous vector made by this factory leaves the offset untouched.
			segment.offset = -1;
		}

		return super.loadText(segment, doc, offset, length, font, te, x, usedGlyphVector, isUsed);
	}
}
