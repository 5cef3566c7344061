/*
 * Paragraph view that fits the page. Maximum and preferred widths are capped at the kit's
 * available page width, and the minimum width is zero. Height spans come from the superclass.
 */
package jpdf.printer.text.html;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.ParagraphView;

public class PrintHtmlParagraphView extends ParagraphView {
    protected final PrintHtmlEditorKit EDITOR_KIT;

    public PrintHtmlParagraphView (final Element e,
                                   final PrintHtmlEditorKit editorKit){
        super (e);
        this.EDITOR_KIT = editorKit;
    }

    public float getMaximumSpan (final int axis) {
        final float val = super.getMaximumSpan(axis);
        if (axis == View.X_AXIS) {
            // With the default Integer.MAX_VALUE, this cap has no effect.
            final float parWidth = (float)EDITOR_KIT.getAvailablePageWidth();
            if (val > parWidth) {
                return parWidth;
            }
        }
        return val;
    }

    public float getMinimumSpan (final int axis) {
        if(axis==View.X_AXIS){
            // A zero minimum lets the parent box squeeze the paragraph to any width, and its rows
            // then wrap to fit.
            return 0.0f;
        }
        return super.getMinimumSpan(axis);
    }

    public float getPreferredSpan(final int axis) {
        final float val = super.getPreferredSpan(axis);
        if(axis==View.X_AXIS){
            // For example, text preferring 800 on a 600-wide page reports 600, so rows wrap at the
            // page edge.
            final float parWidth = (float)EDITOR_KIT.getAvailablePageWidth ();
            if(val > parWidth){
                return parWidth;
            }
        }
        return val;
    }
}
