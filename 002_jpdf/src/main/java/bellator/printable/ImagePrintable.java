package bellator.printable;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;

import jpdf.attribute.ContentFrame;
import jpdf.printable.AbstractPageContentPrintable;

import priritec.gui.utility.ImageLoadWaiter;

/**
 * The <code>jpdf.printable.AbstractPageContentPrintable</code> subclass that
 * prints an Image.
 * 
 * 
 */
public final class ImagePrintable extends AbstractPageContentPrintable {

    /**
     * Each printable waits on its own image through its own waiter.
     */
    private final ImageLoadWaiter imageChecker = new ImageLoadWaiter();
    private final Image image;

    /**
     * Sole public constructor for an ImagePrintable takes for arguments
     * the title for the printable, the Image object from which it is generated,
     * and an attribute set to control printing and formatting.
     */
    public ImagePrintable(String title, Image image, AttributeSet attributes) {
        super(title, attributes);
        this.image = image;
    }

    
    /**
     * Paints the image at the aligned content start point, or an error
     * message if the image could not be loaded.
     */
    @Override
    protected final void paintPageContents(Graphics2D graphics, PageFormat format,
                int pageIndex, AttributeSet attributes, float scaleFactor) {
        Image img = image;
        // Image.getWidth and getHeight return -1 until the size is known, so layout only proceeds
        // once the wait succeeds.
        if (imageChecker.waitForImage(img)) {
            int width = img.getWidth(null);
            int height = img.getHeight(null);
            Point upperLeftCorner = computeAlignedContentStartPoint(graphics, width, height, attributes, scaleFactor);
            graphics.drawImage(img, upperLeftCorner.x, upperLeftCorner.y, null);
            if (ContentFrame.isToPrintFrame(attributes)) {
                graphics.setColor(Color.BLACK);
                // drawRect covers width+1 pixels, so starting one pixel out encloses the image.
                // Example: a 100 pixel image at x=50 gets frame columns 49 and 150.
                graphics.drawRect(upperLeftCorner.x - 1, upperLeftCorner.y - 1, width + 1, height + 1);
            }
        }
        else {
            // A zero size aligns a single point; the 20 below moves the baseline down so the
            // message sits below that point.
            Point upperLeftCorner = computeAlignedContentStartPoint(graphics, 0, 0, attributes, scaleFactor);
            graphics.drawString("Error: Could not load the image.", upperLeftCorner.x, upperLeftCorner.y + 20);
        }
    }

}
