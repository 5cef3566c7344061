/*
 * Caps an image's X spans by the page width, which is read from the kit on each call. Y spans pass
 * through unchanged.
 */
package jpdf.printer.text.html;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.ImageView;

/**
 * Like javax.swing.text.html.ImageView, but loading synchronously and with
 * its width limited by the available page width.
 */
public class PrintHtmlImageView extends ImageView {
    protected final PrintHtmlEditorKit EDITOR_KIT;

    public PrintHtmlImageView (final Element e,
                               final PrintHtmlEditorKit editor_kit) {
        super (e);
        this.EDITOR_KIT = editor_kit;
        this.setLoadsSynchronously (true);
    }

    public float getMaximumSpan (final int axis) {
        float val = super.getMaximumSpan(axis);
        if (axis == View.X_AXIS) {
            // No image can be any wider than the available page width.
            final float parWidth = (float)EDITOR_KIT.getAvailablePageWidth();
            if (val > parWidth) {
                val = parWidth;
            }
        }
        return val;
    }

    public float getMinimumSpan (final int axis) {
        float val = super.getMinimumSpan(axis);
        if (axis == View.X_AXIS) {
            // Integer division halves the page width and rounds down, so 601 gives 300. This lets
            // an image shrink to half the page width.
            final float parWidth = EDITOR_KIT.getAvailablePageWidth()/2;
            if (val > parWidth) {
                val = parWidth;
            }
        }
        return val;
    }

    public float getPreferredSpan (final int axis) {
        float val = super.getPreferredSpan(axis);
        if (axis == View.X_AXIS) {
            // Preferred width gets the same cap as maximum width, so a 900-wide image on a
            // 600-wide page prefers 600.
            final float parWidth = EDITOR_KIT.getAvailablePageWidth();
            if (val > parWidth) {
                val = parWidth;
            }
        }
        return val;
    }
}
