/*
 * Root block view that relays out both axes only when it is given a width or height different from
 * the previous call.
 */
package jpdf.printer.text.html;

import javax.swing.text.Element;
import javax.swing.text.View;

public class PrintHtmlHtmlBlockView extends PrintHtmlBlockView {
    /**
     * Start at -99 so that the first real size always differs and triggers layout.
     */
    private float lastWidth = -99f;
    private float lastHeight = -99f;

    public PrintHtmlHtmlBlockView (final Element e,
                                   final int axis,
                                   final PrintHtmlEditorKit editorKit) {
        super (e, axis, editorKit);
    }

    public void setSize (final float w, final float h) {
        // When the size is unchanged, the superclass setSize is skipped entirely.
        if (w != this.lastWidth || h != this.lastHeight) {
            this.layoutChanged(View.X_AXIS);
            this.layoutChanged(View.Y_AXIS);
            super.setSize (w, h);
        }
        this.lastWidth = w;
        this.lastHeight = h;
    }
}
