/*
 * Builds a three-page BasicAttributeSetPageable whose first and third pages share one attribute
 * set, while the middle page has its own. Each page's printable only draws at its own index, and
 * each page reports the document's page count. Adding landscape to the shared set and calling
 * updatedPageAttributeSet turns pages 0 and 2 and leaves page 1 as it was. A reverse-landscape
 * format written back into the shared set must keep that orientation.
 */
package jpdf.pageable;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.OrientationRequested;

import jpdf.printable.AbstractPageContentPrintable;
import jpdf.utility.PrintUtility;

import org.junit.Test;

public class BasicAttributeSetPageableTest {

    /**
     * Paints nothing, so print exercises only the index and format handling of
     * AbstractPageContentPrintable.
     */
    static final class Page extends AbstractPageContentPrintable {
        Page(PrintRequestAttributeSet attributes) {
            super("page", attributes);
        }

        protected void paintPageContents(Graphics2D g2d, PageFormat pageFormat, int pageIndex,
                                         AttributeSet attr, float scaleFactor) {
        }
    }

    /**
     * Each printable prints the page of its own index and shows the document's page count, and a
     * changed attribute set formats again every page using it, and no other.
     */
    @Test
    public void pagesPrintAtTheirIndexAndFollowTheirAttributeSet() throws Exception {
        PrintRequestAttributeSet shared = new HashPrintRequestAttributeSet();
        // Pages 0 and 2 share a set, while page 1 gets its own empty set.
        Page[] pages = { new Page(shared), new Page(new HashPrintRequestAttributeSet()), new Page(shared) };
        BasicAttributeSetPageable pageable = new BasicAttributeSetPageable("document", pages);
        Graphics2D g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();

        assertEquals(3, pageable.getNumberOfPages());
        assertEquals(3, pages[1].getDisplayPageCount());
        assertEquals(Printable.PAGE_EXISTS, pageable.getPrintable(2).print(g, pageable.getPageFormat(2), 2));
        // The printable of page 2 asked for index 0 answers NO_SUCH_PAGE.
        assertEquals(Printable.NO_SUCH_PAGE, pageable.getPrintable(2).print(g, pageable.getPageFormat(2), 0));

        shared.add(OrientationRequested.LANDSCAPE);
        // Only the pages built on the shared set are formatted again.
        pageable.updatedPageAttributeSet(shared);
        assertEquals(PageFormat.LANDSCAPE, pageable.getPageFormat(0).getOrientation());
        assertEquals(PageFormat.PORTRAIT, pageable.getPageFormat(1).getOrientation());
        assertEquals(PageFormat.LANDSCAPE, pageable.getPageFormat(2).getOrientation());

        // A page format turned to reverse landscape, as the preview sets it, keeps that turn.
        PageFormat reversed = (PageFormat) pageable.getPageFormat(0).clone();
        reversed.setOrientation(PageFormat.REVERSE_LANDSCAPE);
        // Writes the reversed format's orientation into the shared set, and the pageable is
        // notified afterwards.
        PrintUtility.updateAttributeSet(reversed, shared, false);
        pageable.updatedPageAttributeSet(shared);
        assertEquals(PageFormat.REVERSE_LANDSCAPE, pageable.getPageFormat(2).getOrientation());
    }
}
