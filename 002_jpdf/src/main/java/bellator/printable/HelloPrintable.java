package bellator.printable;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;

import jpdf.attribute.ContentFrame;
import jpdf.printable.AbstractPageContentPrintable;

import priritec.gui.constants.Fonts;

/**
 * The <code>jpdf.printable.AbstractPageContentPrintable</code> subclass that
 * simply prints "Hello Printer" in red with a large font, with the
 * string bounding box enclosed by a frame when the content frame is to be printed.
 *
 * 
 */
public final class HelloPrintable extends AbstractPageContentPrintable {

    /**
     * Derived once and shared by every page; 32 point bold.
     */
    private static final Font titleFont = Fonts.systemBoldLargeFont.deriveFont(32.0f);

    /**
     * Sole public constructor for the HelloPrintable, which takes
     * an attribute set to control printing and formatting.
     */
    public HelloPrintable(AttributeSet attributes) {
         super("Hello", attributes);
    }
    

    /**
     * Paints the text at the aligned content start point.
     */
    @Override
    protected final void paintPageContents(Graphics2D graphics, PageFormat pageFormat,
                int pageIndex, AttributeSet attributes, float scaleFactor) {
        String title = "Hello Printer";
        FontMetrics fontMetrics = graphics.getFontMetrics(titleFont);
        // 20 pixels of padding, 10 on each side. Example: text 180 wide gives a 200 wide box, with
        // the text running from 10 to 190.
        int stringWidth = fontMetrics.stringWidth(title) + 20;
        int stringHeight = fontMetrics.getHeight();
        int ascent = fontMetrics.getAscent();
        // The padded size is passed in so alignment positions the whole frame, not just the text.
        Point upperLeftCorner = computeAlignedContentStartPoint(graphics, stringWidth, stringHeight, attributes, scaleFactor);

        graphics.setColor(Color.RED);
        graphics.setFont(titleFont);
        // drawString places the baseline at y, so adding the ascent puts the top of the text at
        // the box's top edge.
        graphics.drawString(title, upperLeftCorner.x + 10, upperLeftCorner.y + ascent);
        // The frame is drawn in the red set above.
        if (ContentFrame.isToPrintFrame(attributes)) graphics.drawRect(upperLeftCorner.x, upperLeftCorner.y, stringWidth, stringHeight); // show a border around the text
    }

}
