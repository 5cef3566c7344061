/*
 * Lays out a paragraph flush left, then, for every row except the last, works out how much extra
 * width that row's spaces must take up to reach the paragraph width. It stores one entry per row,
 * and row views fetch their entry through getJustificationInfo. The list is rebuilt by each
 * layoutMinorAxis call after the superclass has placed the rows, so lookups reflect only the most
 * recent layout. A flag is raised while size requirements are being calculated, so callers can
 * tell when that is happening.
 */
package jpdf.printer.text.html;

import java.util.ArrayList;

import javax.swing.SizeRequirements;
import javax.swing.text.BoxView;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.Segment;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

import jpdf.printer.text.JustifiedParagraphView;
import jpdf.printer.text.JustifyTextUtility;
import jpdf.printer.text.PrintTextUtility;
import jpdf.printer.text.ViewUtility;

final class JustifiedPrintHtmlParagraphView
    extends PrintHtmlParagraphView
    implements JustifiedParagraphView {
    /**
     * Holds one entry per row index, or null where a row needs no stretching. Each layoutMinorAxis
     * call clears and refills it.
     */
    private final ArrayList spaceExpansionInfos = new ArrayList ();
    /**
     * True only while a major or minor axis requirement calculation is running.
     */
    private boolean computingSpatialRequirements = false;

    public JustifiedPrintHtmlParagraphView(final Element elt,
                                           final PrintHtmlEditorKit editorKit){
        super(elt, editorKit);
        // Left alignment is set here once. The setJustification override below ignores every later
        // call, so the superclass always places rows flush left before any spaces are widened.
        super.setJustification (StyleConstants.ALIGN_LEFT);
    }

    public final JustifyTextUtility.SpaceExpansionInfo getJustificationInfo (final View v) {
        // The last row is never justified.
        final int count = this.getViewCount() - 1;
        // Rows are matched by identity. A view that is not a row before the last, including the
        // last row itself, yields null.
        for (int i = 0; i < count; ++i) {
            if (this.getView (i) == v) {
                // Guards against a row found before layoutMinorAxis has filled the list. For
                // example, a three-row paragraph with an empty list returns null for row 0.
                if (i >= 0 && i < this.spaceExpansionInfos.size()) {
                    return (JustifyTextUtility.SpaceExpansionInfo) this.spaceExpansionInfos.get(i);
                }
                return null;
            }
        }
        return null;
    }

    public final boolean isComputingSpatialRequirements () {
        return this.computingSpatialRequirements;
    }

    public final void setJustification (final int justification) {
        // Justification is fixed.
    }

    protected final SizeRequirements calculateMajorAxisRequirements (final int axis,
                                                                     final SizeRequirements r) {
        this.computingSpatialRequirements = true;
        final SizeRequirements req =
            super.calculateMajorAxisRequirements(axis, r);
        this.computingSpatialRequirements = false;
        return req;
    }

    protected final SizeRequirements calculateMinorAxisRequirements (final int axis,
                                                                     final SizeRequirements r) {
        this.computingSpatialRequirements = true;
        final SizeRequirements req =
            super.calculateMinorAxisRequirements(axis, r);
        this.computingSpatialRequirements = false;
        return req;
    }

    /**
     * Each row except the last must be a BoxView with at least one child. A row whose last child
     * is not a GlyphView, such as an image, gets no space width added.
     */
    protected final void layoutMinorAxis (final int targetSpan,
                                          final int axis,
                                          final int [] offsets,
                                          final int [] spans) {
        JustifyTextUtility.SpaceExpansionInfo info = null;
        final Segment segment = new Segment ();
        BoxView view = null;
        final Document doc = this.getDocument();
        int width = 0;
        int diffToFill = 0;
        int space = 0;
        this.spaceExpansionInfos.clear();
        // The superclass fills offsets and spans first. The loop below only reads the offsets and
        // overwrites the spans.
        super.layoutMinorAxis(targetSpan, axis, offsets, spans);
        width = this.getWidth();
        for (int i = 0, count = this.getViewCount() - 1; i < count; ++i) {
            info = null;
            view = (BoxView) this.getView (i);
            // Relies on the rule in the Javadoc above that each row before the last has at least
            // one child.
            final View last = view.getView(view.getViewCount () - 1);
            // The width of one space in the last glyph's font is added to the gap. For example, a
            // paragraph width of 400, a row preference of 380 and a space of 5 give a diffToFill
            // of 25.
            space = last instanceof GlyphView ? PrintTextUtility.computeWidth
                (((GlyphView) last).getFont(),
                 " ", true) : 0;
            if ((diffToFill = width - (int) view.getPreferredSpan(View.X_AXIS)
                 + space) > 0) {
                // Loads the row's text into the segment so the space count can be taken from it.
                ViewUtility.loadViewText (view, doc, segment);
                info = JustifyTextUtility.computeSpaceExpansionInfo(view,
                                                                    segment,
                                                                    true,
                                                                    diffToFill,
                                                                    72);
            }
            // Null is added as well, so the list index always matches the row index.
            this.spaceExpansionInfos.add(info);
            // Every row before the last spans to the right edge. A row at offset 10 in a width of
            // 400 gets a span of 390.
            spans[i] = width - offsets[i];
        }
    }
}
