package jpdf.printer.text;

import java.awt.Font;
import java.awt.font.GlyphVector;

import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

/**
 * The factory interface that produces <code>GlyphVector</code> for printer.
 */
public interface GlyphVectorFactory
{
    /**
     * @see java.awt.Font#createGlyphVector(java.awt.font.FontRenderContext, char[])
     *
     * @param font The font.
     * @param text The text.
     * @param isTextAntialiased Whether to antialias text.
     *
     * @return The created <code>GlyphVector</code> instance.
     */
    GlyphVector createGlyphVector(Font font, char[] text, boolean isTextAntialiased);

    /**
     * @see java.awt.Font#createGlyphVector(java.awt.font.FontRenderContext, String)
     *
     * @param font The font.
     * @param text The text.
     * @param isTextAntialiased Whether to antialias text.
     */
    GlyphVector createGlyphVector(Font font, String text, boolean isTextAntialiased);

    /**
     * @see java.awt.Font#createGlyphVector(java.awt.font.FontRenderContext, java.text.CharacterIterator)
     *
     * @param font The font.
     * @param text The text.
     * @param isTextAntialiased Whether to antialias text.
     */
    GlyphVector createGlyphVector(Font font, Segment text, boolean isTextAntialiased);

    /**
     * Creates the <code>GlyphVector</code> from text segment.
     *
     * @param font        The font.
     * @param text        The text segment.
     * @param tabExpander The tab expander.
     *
     * @param isTextAntialiased Whether to antialias text.
     */
    GlyphVector createGlyphVector(Font font, Segment text, TabExpander tabExpander, boolean isTextAntialiased);

    /**
     * Loads the text into glyph vector given start and end offsets.
     *
     * @param segment      The segment that receives the loaded text.
     * @param dox          The document, which contains the text.
     * @param startOffset  The start offset.
     * @param endOffset    The end offset.
     * @param font         The font.
     * @param tabExpander  The tab expander.
     * @param x            The x coordinate.
     * @param glyphVector  The input <code>GlyphVector</code>. If <code>null</code> the new one is returned.
     * @param isTextAntialiased Whether to antialias text.
     *
     * @return Either the new <code>GlyphVector</code> or updated input one.
     */
    GlyphVector loadText(Segment segment, Document dox, int startOffset, int endOffset,
                         Font font, TabExpander tabExpander, int x, GlyphVector glyphVector,
                         boolean isTextAntialiased);
}
