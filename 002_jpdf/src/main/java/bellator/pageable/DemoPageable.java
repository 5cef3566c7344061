package bellator.pageable;

import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.net.URL;

import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.pageable.BasicAttributeSetPageable;

import priritec.system.manage.BasicResourceManager;

import bellator.printable.HelloPrintable;
import bellator.printable.ImagePrintable;

/**
 * This <code>jpdf.pageable.BasicAttributeSetPageable</code> subclass demonstrates
 * how one can set up a basic pageable in which each page has its own
 * attribute set and each page is an instance of
 * <code>bellator.printable.HelloPrintable</code> or
 * <code>bellator.printable.ImagePrintable</code>.
 * 
 */
public class DemoPageable extends BasicAttributeSetPageable {
   
    /**
     * The generic DemoPageable is a BasicAttributeSetPageable formed from numPages
     * HelloPrintable objects, where different PageFormats are created for
     * different pages.
     * Note that the other major constructor is for pageables of ImagePrintables.
     */
    public DemoPageable(String title, int numPages) {
        // The pages are built in a static helper because they must exist before the super call can
        // receive them.
        super(title, createPages(numPages));
    }


    /**
     * Creates a set of HelloPrintable's, where the paper size and orientation is 
     * different for different pages.
     */
    private static HelloPrintable[] createPages(int numPages) {
        // numPages must be at least 1, because pageFormats[numPages-1] is always configured.
        HelloPrintable[] pages = new HelloPrintable[numPages];
        
        PageFormat[] pageFormats = new PageFormat[numPages];
        for (int i = 0; i < numPages; i++) pageFormats[i] = new PageFormat();
        // The guards keep small page counts from indexing past the end; when present, pages 2, 6
        // and 7 are landscape.
        if (numPages >= 2) pageFormats[1].setOrientation(PageFormat.LANDSCAPE);
        if (numPages >= 6) pageFormats[5].setOrientation(PageFormat.LANDSCAPE);
        if (numPages >= 7) pageFormats[6].setOrientation(PageFormat.LANDSCAPE);
        configureFormat(pageFormats[0]);
        // With a single page, the first and last formats are the same object and are configured
        // twice.
        configureFormat(pageFormats[numPages-1]);
        
        // We create an attribute set for each page from its PageFormat, so that
        // different pages can have different PageFormats.
        PrintRequestAttributeSet[] attributes = buildAttributeSetList(pageFormats);
        // Index i of the attribute list belongs to page i.
        for (int i = 0; i < numPages; i++) pages[i] = new HelloPrintable(attributes[i]);

        return pages;
    }
    
    
    private static void configureFormat(PageFormat format) {
        // getPaper returns a copy, so the changes only take effect through setPaper below.
        Paper paper = format.getPaper();
        format.setOrientation(PageFormat.LANDSCAPE);
        // Units are points (1/72 inch): 297 x 684 is 4.125 x 9.5 inches.
        paper.setSize(297, 684);
        // 36 points is half an inch on each side: 36 + 225 + 36 = 297 and 36 + 612 + 36 = 684.
        paper.setImageableArea(36, 36, 225, 612);
        format.setPaper(paper);
    }


    /**
     * The alternative DemoPageable is a BasicAttributeSetPageable formed from a number of 
     * ImagePrintable objects created for the specified list of URLs.
     */
    public DemoPageable(String title, String[] imageTitles, URL[] resourceURLs) {
        super(title, createImagePrintables(imageTitles, resourceURLs));
    }


    /**
     * Creates and returns a set of ImagePrintables, one for each URL, where each
     * has its own independent print request attribute set.
     */
    private static ImagePrintable[] createImagePrintables(String[] imageTitles, URL[] resourceURLs) {
        // Sized by the URL count; imageTitles needs at least as many entries.
        ImagePrintable[] pages = new ImagePrintable[resourceURLs.length];

        // We create an attribute set for each page.
        PrintRequestAttributeSet[] pageAttributes = buildIndependentAttributeSetList(resourceURLs.length);

        Image image = null;
        for (int i = 0; i < resourceURLs.length; i++) {
            // Every image is requested here, at construction. A page whose image does not load
            // prints an error message instead (see ImagePrintable).
            image = BasicResourceManager.getImageFromUrl(resourceURLs[i]);
            pages[i] = new ImagePrintable(imageTitles[i], image, pageAttributes[i]);
        }
        
        return pages;
    }

}
