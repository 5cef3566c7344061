package jpdf.printer.text;

import java.awt.Font;
import java.awt.font.GlyphVector;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.GlyphView;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

/**
 * Painter that always draws text as glyph vectors created from a copy
 * of the text with a trailing '\r'.
 */
public class PrintGlyphForceShapesPainter extends PrintGlyphPainter
{
    /**
     * Shared by all instances and reused on every load. It grows when too small and never shrinks,
     * starting at 4096 chars.
     */
    private static Segment textBuffer = new Segment(new char[0x1000], 0, 0);

    /**
     * Always paints through glyph vectors.
     */
    public PrintGlyphForceShapesPainter()
    {
        super(true);
    }

    /**
     * Loads the text of the given range into a new glyph vector.
     *
     * @param glyphView      The GlyphView we're are responsible for.
     * @param textSegment    The text segment.
     * @param dox            The text document.
     * @param sp             The text start position.
     * @param ep             The text end position.
     * @param text_f         The calculated text font.
     * @param tabExpander    The tab expander.
     * @param x              The first glyph left border.
     * @param expandFlag     The glyph justification flag.
     * @param isPreviewMode  The PDF preview/print mode flag.
     *
     * @return The new created GlyphVector, otherwise null.
     */
    protected GlyphVector loadText(GlyphView glyphView,
                                   Segment textSegment,
                                   Document dox,
                                   int sp,
                                   int ep,
                                   Font text_f,
                                   TabExpander tabExpander,
                                   int x,
                                   boolean expandFlag,
                                   boolean isPreviewMode)
    {
        GlyphVector glyphVector = null;
        int offset = textSegment.offset;
        int size = textSegment.count;

        // Text is loaded only when the segment does not already match the requested range.
        // Otherwise nothing is created and null is returned.
        if (offset != sp || size != ep - sp)
        {
            try
            {
                dox.getText(sp, ep - sp, textSegment);

                // one extra character is needed for the trailing '\r'
                if (textSegment.count >= textBuffer.array.length )
                {
                    // allocate a little bigger that real request
                    textBuffer.array = new char[textSegment.count + 10];
                }

                int jj = textSegment.offset;
                char[] dst = textBuffer.array;

                for (int kk = 0; kk < textSegment.count; kk++)
                {
                    dst[kk] = textSegment.array[jj++];
                }

                textBuffer.offset = 0;
                // The copy ends with an extra '\r', so the glyph vector has one glyph more than
                // the range has characters.
                textBuffer.array[textSegment.count] = '\r';
                textBuffer.count = textSegment.count + 1;

                GlyphVectorFactory factory = isPreviewMode
                                             ? PrintTextUtility.getPreviewGlyphVectorFactory()
                                             : PrintTextUtility.getDefaultGlyphVectorFactory();

                // Antialiasing is always requested here, whatever the preference.
                glyphVector = factory.createGlyphVector(text_f, textBuffer, true);
                PrintTextUtility.updateGlyphVectorPositions(textBuffer, glyphVector, tabExpander, x);
            }
            catch (BadLocationException bl)
            {
                // The checked exception is rethrown as BadRangeError carrying the requested range.
                throw new BadRangeError("Can't get document text.", sp, ep);
            }
        }

        return glyphVector;

    }
}
