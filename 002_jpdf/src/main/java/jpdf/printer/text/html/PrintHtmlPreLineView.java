/*
 * Paragraph view for preformatted lines. It is aligned left, never reports a minimum narrower than
 * its preferred size, and lays out with a nearly unbounded width so the row width never limits
 * line length. When no tab set is defined, tab stops fall every eight widths of the letter W in
 * the element's font.
 */
package jpdf.printer.text.html;

import java.awt.FontMetrics;
import java.awt.Toolkit;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;
import javax.swing.text.html.ParagraphView;

public class PrintHtmlPreLineView extends ParagraphView {
    public PrintHtmlPreLineView (final Element e) { super (e); }

    public float getAlignment (final int axis) {
        if(axis==View.X_AXIS){
            return 0.0f;
        }
        return super.getAlignment(axis);
    }

    /**
     * Equal to the preferred size, so a parent cannot compress preformatted lines.
     */
    public float getMinimumSpan (final int axis){
        return this.getPreferredSpan(axis);
    }

    /**
     * Stretches horizontally but never vertically. Any other axis value is rejected.
     */
    public int getResizeWeight (final int axis) {
        switch (axis) {
        case View.X_AXIS:
            return 1;
        case View.Y_AXIS:
            return 0;
        default:
            throw new IllegalArgumentException
                ("Invalid axis: " + axis);
        }
    }

    public boolean isVisible () {
        return true;
    }

    public float nextTabStop (final float x,
                              final int tabOffset) {
        // Stays at 8 when the document is not styled, which gives a tab stop every 64 units.
        int width = 8;
        if (this.getTabSet () == null) {
            final int ts = (int)this.getTabBase ();
            final Document doc;
            if ((doc = this.getDocument ()) instanceof StyledDocument) {
                final FontMetrics fontMetrics =
                    Toolkit.getDefaultToolkit().getFontMetrics
                    (((StyledDocument)doc).getFont(this.getAttributes()));
                width = fontMetrics.charWidth('W');
            }
            // Default tab stops every eight character widths.
            width *= 8;
            final int diff = (int)x - ts;
            // Rounds up to the next stop strictly after x. With ts 10, x 100 and a W width of 7,
            // the step is 56 and diff is 90, so the stop is (1+1)*56+10 = 122.
            return (float) ((diff/width + 1) * width + ts);
        }else{
            return super.nextTabStop(x, tabOffset);
        }
    }

    protected void layout (final int width,
                           final int height) {
        // The width passed in is ignored, and rows are laid out against Integer.MAX_VALUE - 1.
        super.layout(Integer.MAX_VALUE - 1, height);
    }
}
