package jpdf.wrap.printable;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.manage.PrintManager;

/**
 * The PageLabelPrintableWrapper provides the mechanism for watermarking external
 * Printables.  It will add the specified text to each page on the given Printable.
 *
 * @see PrintManager
 * @see AbstractPrintableWrapper
 *
 */
public class PageLabelPrintableWrapper extends AbstractPrintableWrapper {

    /** Immutable label settings for the text drawn on top of each page */
    private final Color backgroundColor;
    private final Color textColor;
    private final String labelText;
    private final Font labelFont;
    private final int offsetX, offsetY;

    public PageLabelPrintableWrapper(final Printable target, final String label,
            final Font label_font, final int offset_x, final int offset_y, final Color text_color,
            final Color background_color) {
        super(target);
        this.labelText = label;
        this.labelFont = label_font;
        this.offsetX = offset_x;
        this.offsetY = offset_y;
        this.textColor = text_color;
        this.backgroundColor = background_color;
    }

    /**
     * Prints the target page and draws the label on top of it.
     */
    @Override
    public int print(final Graphics g, final PageFormat pf, final int page_index) {
        // The cast requires a Graphics2D.
        final Graphics2D g2d = (Graphics2D) g;
        final int ret_val;
        final AffineTransform orig_at;

        // Save the entry transform to undo any
        // state modifications made by the target Printable
        orig_at = g2d.getTransform();

        // The page size is truncated to whole units and is used only for right and bottom
        // anchoring.
        final int page_width = (int) pf.getWidth();
        final int page_height = (int) pf.getHeight();
        int str_start_x = offsetX;
        int str_start_y = offsetY;

        try {
            ret_val = TARGET_PRINTABLE.print(g, pf, page_index);
        } // end of try
        catch (PrinterException pe) {
            PrintManager.handleException(pe);

            // No more pages
            return (Printable.NO_SUCH_PAGE);
        } // end of catch

        // The label is drawn only on pages the target reports as existing.
        if (ret_val != Printable.NO_SUCH_PAGE) {
            // Undo any graphics state modifications
            // by the target Printable
            g2d.setTransform(orig_at);

            // Reset the clip rectangle to the full page
            g2d.setClip(0, 0, (int) pf.getWidth(), (int) pf.getHeight());

            // Construct the label bounding box
            final Rectangle2D.Float label_box;
            // The cast requires getStringBounds to return a Rectangle2D.Float. Its y is measured
            // from the baseline and is negative for the ascent, so adding the start y below puts
            // the box over the text.
            label_box = (Rectangle2D.Float) labelFont.getStringBounds(labelText, g2d.getFontRenderContext());

            // Compute the start x and y
            // positive X values start at the left
            // positive Y values start at the top
            // negative X values start at the right
            // negative Y values start at the bottom
            if (offsetX < 0) {
                // Start from right if negative offset
                str_start_x = page_width + offsetX - (int) label_box.width;
            }
            // Unlike X, no text size is subtracted: a negative Y places the baseline. With width
            // 612 and label width 100, offsetX -10 starts the text at x 502; on a height of 792,
            // offsetY -20 puts the baseline at 772.
            if (offsetY < 0) {
                // Start from bottom if negative offset
                str_start_y = page_height + offsetY;
            }

            // Adjust label box for background color painting
            label_box.x += str_start_x;
            label_box.y += str_start_y;

            // Draw background color first
            g2d.setColor(backgroundColor);
            // The background is filled before the text so the text stays on top.
            g2d.fill(label_box);

            // Draw the watermark text
            g2d.setColor(textColor);
            g2d.setFont(labelFont);
            // drawString positions the baseline, not the top of the text.
            g2d.drawString(labelText, str_start_x, str_start_y);

        } // end if legal return value
        // Return result of printing
        return (ret_val);
    }

    /**
     * This inner class is for use by the PrintManager only.
     */
    public static class Encloser implements PrintManager.PrintableEncloser {

        /**
         * Copies of the label settings, handed unchanged to every wrapper this encloser creates.
         */
        private final Color backgroundColor;
        private final Color textColor;
        private final String labelText;
        private final Font labelFont;
        private final int offsetX, offsetY;

        public Encloser(final String label, final Font label_font,
                final int offset_x, final int offset_y, final Color text_color,
                final Color background_color) {
            this.labelText = label;
            this.labelFont = label_font;
            this.offsetX = offset_x;
            this.offsetY = offset_y;
            this.textColor = text_color;
            this.backgroundColor = background_color;
        }

        @Override
        public Printable wrapPrintable(final Printable orig, final PrintRequestAttributeSet attr_set,
                final PrintService print_svc) {
            // A new wrapper is created per call. The attribute set and the print service are not
            // used.
            return (new PageLabelPrintableWrapper(orig, labelText, labelFont, offsetX, offsetY,
                    textColor, backgroundColor));
        }
    }
}
