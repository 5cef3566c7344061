/*
 * Builds laid-out glyph vectors from a font and text, using the fractional render context when
 * anti-aliasing is requested and the plain one otherwise. The segment-and-tab variant builds on
 * the plain segment variant, then shifts glyphs to tab stops when a tab expander is given.
 * loadText is the cached path: it fetches document text into a caller-owned Segment and rebuilds
 * the glyph vector only when the requested range changed or no vector exists yet.
 */
package jpdf.printer.text;

import java.awt.Font;
import java.awt.font.GlyphVector;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

class FontGlyphVectorFactory implements GlyphVectorFactory {
	public GlyphVector createGlyphVector(Font font, char[] chars, boolean antiAliased) {
		GlyphVector gv = null;
		gv = font.createGlyphVector(antiAliased ? PrintTextUtility.getFractionalRenderContext() : PrintTextUtility.plainRenderContext, chars);
		gv.performDefaultLayout();
		return gv;
	}

	public GlyphVector createGlyphVector(Font font, String string, boolean antiAliased) {
		GlyphVector gv = null;
		gv = font.createGlyphVector(antiAliased ? PrintTextUtility.getFractionalRenderContext() : PrintTextUtility.plainRenderContext, string);
		gv.performDefaultLayout();
		return gv;
	}

	public GlyphVector createGlyphVector(Font font, Segment segment, boolean antiAliased) {
		GlyphVector gv = null;
		gv = font.createGlyphVector(antiAliased ? PrintTextUtility.getFractionalRenderContext() : PrintTextUtility.plainRenderContext, segment);
		gv.performDefaultLayout();
		return gv;
	}

	public GlyphVector createGlyphVector(Font font, Segment segment, TabExpander tabExpander, boolean antiAliased) {
		GlyphVector gv = createGlyphVector(font, segment, antiAliased);
		// With a null expander the default layout is kept, so tab characters get no stop
		// positions.
		if (tabExpander != null) {
			PrintTextUtility.updateGlyphVectorPositions(segment, gv, tabExpander);
		}
		return gv;
	}

	/**
	 * Returns the passed gv unchanged when the segment already has this range's offset and count
	 * and gv is not null. The preview flag selects the anti-aliased context.
	 */
	public GlyphVector loadText(Segment s, Document doc, int start, int end, Font fnt, TabExpander tabExpander, int x, GlyphVector gv, boolean preview) {
		boolean updateOffsets = false;
		int count = end - start;
		// Compares the segment's current offset and count with the request. Any difference
		// refetches the text and forces a rebuild.
		if ((s.offset != start) || (s.count != count)) {
			try {
				doc.getText(start, count, s);
				updateOffsets = true;
			} catch (BadLocationException e) {
				// A document range error becomes an unchecked error carrying start and end.
				throw new BadRangeError("Can't get document text.", start, end);
			}
		}
		if ((updateOffsets) || (gv == null)) {
			gv = createGlyphVector(fnt, s, preview);
			// The extra x is the starting position handed to the tab-stop update.
			PrintTextUtility.updateGlyphVectorPositions(s, gv, tabExpander, x);
		}
		return gv;
	}
}
