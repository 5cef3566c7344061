package jpdf.printer.text;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphVector;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.GlyphView;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.View;

import jpdf.utility.PrintUtility;

/**
 * Glyph painter for printing that renders text of <code>GlyphView</code>-s
 * through glyph vectors and supports justified paragraphs.
 */
public class PrintGlyphPainter extends GlyphView.GlyphPainter
{
    /** The shared segment that receives the loaded text. */
    private final Segment segment = new Segment();

    /** Whether text is painted as glyph vector instead of segment drawing. */
    private final boolean useGlyphDrawing;

    /** Cache of <code>Font</code>-representation. */
    private Font font = null;

    /** Cache for <code>FontMetrics</code>. */
    private FontMetrics fontMetrics = null;

    /**
     * Creates the <code>GlyphPainter</code> instance.
     *
     * @param useGlyphDrawing Whether to paint text as glyph vector.
     */
    public PrintGlyphPainter(boolean useGlyphDrawing)
    {
        this.useGlyphDrawing = useGlyphDrawing;
    }

    public float getAscent(GlyphView v)
    {
        updateFont(v);

        return fontMetrics.getAscent();
    }

    /**
     * Returns the document offset where text from startOffset stops fitting in lineWidth. Widths
     * are measured without justification, so breaks depend on natural widths only.
     */
    public int getBoundedPosition(GlyphView view, int startOffset, float xPos, float lineWidth)
    {
        // Both values are rounded up, so 99.2 becomes 100.
        int width = (int)(lineWidth + 0.99f);
        int x = (int)(xPos + 0.99f);
        updateFont(view);

        int endOffset = view.getEndOffset();
        GlyphVector glyphVector = loadText(view,
                                           segment,
                                           view.getDocument(),
                                           startOffset,
                                           endOffset,
                                           font,
                                           view.getTabExpander(),
                                           x,
                                           false,
                                           false);

        int result = PrintTextUtility.calculateFitOffset(segment, glyphVector, width);

        // Only a break strictly inside the loaded text is adjusted; 0 and the full length are
        // returned unchanged.
        if (result > 0 && result < segment.count)
        {
            if (PrintTextUtility.isSpaceCharPresent(segment, result + 1))
            {
                result++;
            }
        }

        return startOffset + result;

    }

    public float getDescent(GlyphView v)
    {
        updateFont(v);

        return fontMetrics.getDescent();
    }

    public float getHeight(GlyphView v)
    {
        updateFont(v);

        return fontMetrics.getHeight();
    }

    /**
     * Returns the horizontal span of the characters in the given range.
     * Justification is applied unless the paragraph computes its size requirements.
     *
     * @see #modelToView(GlyphView, int, Position.Bias, Shape)
     * @see #viewToModel(GlyphView, float, float, Shape, Position.Bias[])
     * @see #getBoundedPosition(GlyphView, int, float, float)
     */
    public float getSpan(GlyphView view, int startOffset, int endOffset, TabExpander tabExpander, float xPos)
    {
        // Assumes the view sits in a row whose parent is the paragraph. A view without a parent
        // fails here.
        View row = view.getParent();
        View logicalView = row.getParent();
        boolean justify = false;
        int x = (int)(xPos + 0.99f);

        updateFont(view);

        // While the paragraph computes its size requirements, spans use natural widths, so the
        // requirements never include expansion derived from them.
        if (logicalView instanceof JustifiedParagraphView)
        {
            justify = !((JustifiedParagraphView)logicalView).isComputingSpatialRequirements();
        }

        GlyphVector glyphVector = loadText(view,
                                           segment,
                                           view.getDocument(),
                                           startOffset,
                                           endOffset,
                                           font,
                                           tabExpander,
                                           x,
                                           justify,
                                           false);

        float result = PrintTextUtility.getLastGlyphEndX(glyphVector);

        return result;
    }

    /**
     * Maps a model position to its bounding box in the view.
     *
     * @param view View.
     * @param position Position for the layout.
     * @param bias A bias value.
     * @param shape The view allocation.
     *
     * @return A Shape with an updated bounds.
     * @throws BadLocationException If the position is outside of the view.
     */
    public Shape modelToView(GlyphView view, int position, Position.Bias bias, Shape shape)
            throws BadLocationException
    {
        TabExpander tabExpander = view.getTabExpander();
        int startOffset = view.getStartOffset();
        int endOffset = view.getEndOffset();

        updateFont(view);

        Rectangle viewShape = shape instanceof Rectangle ? (Rectangle) shape : shape.getBounds();

        // The end and start offsets map to the right and left view edges without loading glyphs.
        // The caret rectangle is zero wide and one line high.
        if (position == endOffset)
        {
            return new Rectangle(viewShape.x +  viewShape.width,
                                  viewShape.y,
                                  0,
                                  fontMetrics.getHeight());
        }

        if (position == startOffset)
        {
            return new Rectangle(viewShape.x,
                                  viewShape.y,
                                  0,
                                  fontMetrics.getHeight());
        }

        if (position >= startOffset && position <= endOffset)
        {
            // For an inner position, the caret x is the justified end of the text from the view
            // start up to that position.
            GlyphVector glyphVector = loadText(view,
                                               segment,
                                               view.getDocument(),
                                               startOffset,
                                               position,
                                               font,
                                               tabExpander,
                                               viewShape.x,
                                               true,
                                               false);

            int shapeOffsetX = PrintTextUtility.getLastGlyphEndX(glyphVector);

            return new Rectangle(viewShape.x + shapeOffsetX, viewShape.y, 0, fontMetrics.getHeight());
        }

        throw new BadLocationException("The given offset does not exist in this View.", position);
    }

    /**
     * Paints the text of the given range.
     *
     * @param view           The GlyphView we're are responsible for.
     * @param graphics       The graphics context.
     * @param bounds         The view bounds.
     * @param startPosition  The text start position.
     * @param endPosition    The text end position.
     *
     * @see #getSpan(GlyphView, int, int, TabExpander, float)
     */
    public void paint(GlyphView view, Graphics graphics, Shape bounds, int startPosition, int endPosition)
    {
        TabExpander tabExpander = view.getTabExpander();
        Document document = view.getDocument();
        // Preview graphics use the preview glyph vector factory.
        boolean isPreviewMode = PrintUtility.isPreviewGraphics(graphics);
        int offset = view.getStartOffset();

        updateFont(view);

        Rectangle viewShape = bounds instanceof Rectangle ? (Rectangle) bounds : bounds.getBounds();
        int x = viewShape.x;

        // the painted range starts inside the view: move x past the preceding text
        if (offset != startPosition)
        {
            // The preceding text is laid out from x 0 with justification, so x includes the shift
            // of its spaces. expandGlyphs then adds only the further shift for the painted range.
            x = x + PrintTextUtility.getLastGlyphEndX(loadText(view, segment, document, offset, startPosition, font, tabExpander, 0, true, isPreviewMode));
        }

        // Baseline: the view top plus line height minus descent.
        int y = viewShape.y + fontMetrics.getHeight() - fontMetrics.getDescent();
        // This load must come last, because drawSegment reads the shared segment, which now holds
        // the painted range.
        GlyphVector glyphVector = loadText(view, segment, document, startPosition, endPosition, font, tabExpander, x, true, isPreviewMode);

        if (useGlyphDrawing)
        {
            PrintTextUtility.drawGlyphVector(glyphVector, x, y, graphics);
        }
        else
        {
            PrintTextUtility.drawSegment(segment, glyphVector, x, y, graphics, tabExpander, startPosition);
        }
    }

    /**
     * This method is used to map a view location to a model location.
     *
     * @param view           The GlyphView we're are responsible for.
     * @param xPos           The horizontal position.
     * @param yPos           The vertical position.
     * @param shape          The view allocation.
     * @param outermostBias  The returned bias.
     *
     * @return A location in the model, which corresponds to a specific internal view location.
     */
    public int viewToModel(GlyphView view, float xPos, float yPos, Shape shape, Position.Bias[] outermostBias)
    {
        TabExpander tabExpander = view.getTabExpander();
        int startOffset = view.getStartOffset();
        int endOffset = view.getEndOffset();
        int clickedLocation = (int)(xPos + 0.99f);

        updateFont(view);

        Rectangle viewShape = shape instanceof Rectangle ? (Rectangle) shape : shape.getBounds();
        int boundsX = (int)(viewShape.x + 0.99f);

        GlyphVector glyphVector = loadText(view,
                                           segment,
                                           view.getDocument(),
                                           startOffset,
                                           endOffset,
                                           font,
                                           tabExpander,
                                           boundsX,
                                           true,
                                           false);

        // The click position is made relative to the view's left edge.
        int result = PrintTextUtility.calculateTextOffsetAtX(segment, glyphVector, clickedLocation - boundsX, true);

        result = startOffset + result;

        // A hit at the end offset is moved back one character, so the result stays inside the
        // view.
        if (result == endOffset)
        {
            result--;
        }

        return result;
    }

    /**
     * Loads text into glyph vector from the given view segment.
     *
     * @param view         The GlyphView we're are responsible for.
     * @param segment      The text segment.
     * @param document     The text document.
     * @param spoint       The text start offset, inclusive.
     * @param endPoint     The text end point, exclusive.
     * @param font         The text font.
     * @param tabExpander  The tab expander.
     * @param x            The line x position.
     * @param expandLines  Glyph justification flag.
     * @param isPreviewMode The PDF preview mode flag.
     *
     * @return The created GlyphVector.
     */
    protected GlyphVector loadText(GlyphView view,
                                   Segment segment,
                                   Document document,
                                   int spoint,
                                   int endPoint,
                                   Font font,
                                   TabExpander tabExpander,
                                   int x,
                                   boolean expandLines,
                                   boolean isPreviewMode)
    {
        // Callers rely on segment holding [spoint, endPoint) afterwards. Passing null as the glyph
        // vector asks the factory for a new one.
        boolean isTextAntialiasingPreferred = PrintTextUtility.isTextAntialiasingPreferred();
        View row = view.getParent();
        View logicalView = row.getParent();
        GlyphVector glyphVector = null;

        GlyphVectorFactory factory = isPreviewMode
                                     ? PrintTextUtility.getPreviewGlyphVectorFactory()
                                     : PrintTextUtility.getDefaultGlyphVectorFactory();

        glyphVector = factory.loadText(segment,
                                       document,
                                       spoint,
                                       endPoint,
                                       font,
                                       tabExpander,
                                       x,
                                       null,
                                       isTextAntialiasingPreferred);

        // Justification applies only to rows of a JustifiedParagraphView and only when expandLines
        // is set. A null info keeps natural widths.
        if (logicalView instanceof JustifiedParagraphView && expandLines)
        {
            int logicalLineStart = row.getStartOffset();
            int logicalLineEnd = row.getEndOffset();
            int logicalLength = logicalLineEnd - logicalLineStart;
            // Positive when this text starts inside the row rather than at the row start.
            int offsetToRowStart = spoint - logicalLineStart;
            JustifiedParagraphView jParagraphView = (JustifiedParagraphView)logicalView;
            JustifyTextUtility.SpaceExpansionInfo info = jParagraphView.getJustificationInfo(row);
            if (info != null)
            {
                try
                {
                    int spaceIndex = 0;

                    // Counting the spaces from the row's first visible character up to this text
                    // tells expandGlyphs how much shift the preceding text already has.
                    if (offsetToRowStart > 0)
                    {
                        Segment text = new Segment();

                        document.getText(logicalLineStart, logicalLength, text);

                        // count the row spaces preceding this text
                        for (int kk = info.FIRST_VISIBLE_CHAR_INDEX; kk < offsetToRowStart; kk++)
                        {
                            int idx = text.offset + kk;
                            char ch = text.array[idx];

                            if (PrintTextUtility.isSpaceChar(ch))
                            {
                                spaceIndex++;
                            }
                        }
                    }

                    JustifyTextUtility.expandGlyphs(segment,
                                                    glyphVector,
                                                    info,
                                                    offsetToRowStart,
                                                    spaceIndex);
                }

                catch (BadLocationException e)
                {
                    throw new BadRangeError("Can't get document text.",
                                            logicalLineStart,
                                            logicalLineEnd);
                }
            }
        }

        return glyphVector;
    }

    /**
     * Updates the cached font and font metrics when the view font changes.
     */
    private void updateFont(GlyphView view)
    {
        Component container;
        Font newFont = view.getFont();

        // Metrics are refreshed only when the font changes and the view has a container. Otherwise
        // the previous metrics stay in use.
        if (!newFont.equals(font) && (container = view.getContainer()) != null)
        {
            fontMetrics = container.getFontMetrics(newFont);
            font = newFont;
        }
    }

}
