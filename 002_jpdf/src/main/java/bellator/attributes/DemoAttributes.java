package bellator.attributes;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.AlignmentFactorVertical;
import jpdf.attribute.BackgroundColorOnPage;
import jpdf.attribute.ContentHeadersOnEveryPage;
import jpdf.attribute.HighlightSelections;
import jpdf.attribute.PageFooterAttribute;
import jpdf.attribute.PageFrame;
import jpdf.attribute.PageHeaderAttribute;
import jpdf.attribute.SplitColumns;
import jpdf.attribute.TableGridHorizontal;
import jpdf.attribute.TableGridVertical;
import jpdf.attribute.UseBackgroundColor;
import jpdf.manage.PrintManager;
import jpdf.utility.PrintUtility;

import priritec.gui.laf.LookAndFeelDelegate;
import priritec.gui.laf.SwingUtils;

/**
 * This convenience class codifies the specification of the default print job request
 * attributes of the demo.
 * 
 */
public final class DemoAttributes {

    /**
     * The job name to use by default.
     */
    public static final JobName jobName = new JobName("JPDF Demo", null);
    

    /**
     * When the Nimbus look and feel is in use, turns the table grid
     * attributes off unless they are already present.
     */
    public static void applyGridAttributes(AttributeSet attributes) {
        // Only the Nimbus look and feel is affected. Existing grid values are kept, so a grid set
        // to TRUE earlier survives repeated calls.
        if (LookAndFeelDelegate.isNimbus()) {
            if (attributes.get(TableGridHorizontal.class) == null) attributes.add(TableGridHorizontal.FALSE);
            if (attributes.get(TableGridVertical.class) == null) attributes.add(TableGridVertical.FALSE);
        }
    }


    /**
     * Resets the PrintManager's default attribute set and applies the
     * demo default attributes to it.
     */
    public static void applyDemoDefaults() {
        // One media size name is used both for the media attribute and for the margin computation
        // below, so the two always agree.
        MediaSizeName mediaSizeName = PrintUtility.DEFAULT_MEDIA_SIZE_NAME;

        AlignmentFactorHorizontal.setDefaultCenterAlignment(true);
        AlignmentFactorVertical.setDefaultCenterAlignment(false);
        // The reset comes first, so the adds below start from a fresh default set; each add
        // replaces any value already held in the same category.
        PrintManager.resetDefaultAttributeSet(); 
        // This is the live PrintManager set, changed in place rather than copied.
        AttributeSet defaultAttributes = PrintManager.getDefaultPrintAttributes();
        defaultAttributes.add(jobName);
        defaultAttributes.add(PageFrame.FALSE);
        defaultAttributes.add(HighlightSelections.TRUE);
        defaultAttributes.add(UseBackgroundColor.FALSE);
        defaultAttributes.add(BackgroundColorOnPage.FALSE);
        defaultAttributes.add(OrientationRequested.PORTRAIT);
        defaultAttributes.add(ContentHeadersOnEveryPage.TRUE);
        defaultAttributes.add(SplitColumns.FALSE);
        defaultAttributes.add(mediaSizeName);
        defaultAttributes.add(SwingUtils.createHeadNotes());
        defaultAttributes.add(SwingUtils.createFootNotes());
        
        // half-inch margins on every side of the paper
        MediaSize mediaSize = MediaSize.getMediaSizeForName(mediaSizeName);
        if (mediaSize != null) {
            // Example: an 8.5 x 11 inch sheet gives an area at (0.5, 0.5) of 7.5 x 10 inches.
            float[] paperSize = mediaSize.getSize(MediaPrintableArea.INCH);
            defaultAttributes.add(new MediaPrintableArea(0.5f, 0.5f, 
                                                         paperSize[0] - 1.0f, 
                                                         paperSize[1] - 1.0f, 
                                                         MediaPrintableArea.INCH));
        }
        else defaultAttributes.remove(MediaPrintableArea.class);
        // Applied last so grid defaults fill only the gaps left after every other default is set.
        applyGridAttributes(defaultAttributes);
    }


    /**
     * Use this method to apply default header/footer attributes to an
     * attribute set that has neither a header nor a footer attribute
     * associated with it.
     */
    public static void applyHeaderFooterDefaults(AttributeSet attributes) {
        // Defaults are added only when both are missing; a set with only a header or only a footer
        // is left as it is.
        PageHeaderAttribute headAttribute = (PageHeaderAttribute)attributes.get(PageHeaderAttribute.class);
        PageFooterAttribute footAttribute = (PageFooterAttribute)attributes.get(PageFooterAttribute.class);
        if ((headAttribute == null) && (footAttribute == null)) {
            attributes.add(SwingUtils.createHeadNotes());
            attributes.add(SwingUtils.createFootNotes());
        }
        // Grid defaults are applied whether or not header and footer defaults were added.
        applyGridAttributes(attributes);
    }

}
