package bellator.attributes;

import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

import jpdf.attribute.AlignmentFactorHorizontal;
import jpdf.attribute.ContentFrame;
import jpdf.attribute.FitToPagesSelected;
import jpdf.attribute.PageContentFrame;
import jpdf.attribute.ScaleFactor;
import jpdf.gui.GuiCustomizationFacade;
import jpdf.manage.PrintManager;
import jpdf.utility.AttributeClassifier;
import jpdf.utility.AttributeSetSynchronizer;
import jpdf.utility.PrintUtility;

/**
 * Factory class for new attributes objects with application defaults based
 * upon the already configured default PrintRequestAttributes object which
 * is managed by jpdf's PrintManager object.
 * 
 * 
 */
public final class DefaultAttributes {

    /**
     * static final class to manage attributes defaults synchronization between
     * the demo defaults and those of jpdf's PrintManager.
     */
    static final class AttributeSynchronizer extends AttributeSetSynchronizer {
        
        /**
         * Private, so the static initializer below creates the only instance.
         */
        private AttributeSynchronizer(AttributeSet[] defaults, Class[][] keyClasses) 
        { super(defaults, keyClasses); }

        /**
         * Observe individual attribute updates from the GUI and synchronizes
         * both defaultAttributes and the PrintManager's default attributes
         * for relevant updates.
         */
        @Override
        public final void updatedAttributeSet(AttributeSet target, Object constraint) {
            // Both shared sets are fetched up front so the identity checks below compare against
            // the exact instances being kept in step.
            PrintRequestAttributeSet myAttributes = DefaultAttributes.getDemoAttributes();
            PrintRequestAttributeSet printManagerAttributes = PrintManager.getDefaultPrintAttributes();
            // The base-class handling runs for every target, before the filter below.
            super.updatedAttributeSet(target, constraint);

            // Identity comparison: only updates to the demo set or the PrintManager default set
            // are mirrored, and any other set stops here.
            if ((target != myAttributes) && (target != printManagerAttributes)) return;
            // The copy goes to the other of the two sets, so an update to either one is reflected
            // in its partner.
            PrintRequestAttributeSet updateTarget = (target == myAttributes ? printManagerAttributes : myAttributes);

            // Only page decoration and page format classes are copied here; destination and option
            // classes are the key classes given to the base constructor below.
            AttributeClassifier.copyAttributes(target, AttributeClassifier.getPageDecorationAttributeClasses(), updateTarget);
            AttributeClassifier.copyAttributes(target, AttributeClassifier.getPageFormatAttributeClasses(), updateTarget);
        }

    }


    private static final PrintRequestAttributeSet demoAttributes;
    private static final AttributeSynchronizer synchronizer;
    private static MediaSizeName mediaSizeName = null;
    
    static {
        // A copy of the PrintManager defaults taken once, at class load; the adds that follow
        // replace the copied values of the same categories.
        demoAttributes = new HashPrintRequestAttributeSet(PrintManager.getDefaultPrintAttributes());
        demoAttributes.add(new ScaleFactor(1.0f));
        demoAttributes.add(new AlignmentFactorHorizontal(0.0f));
        demoAttributes.add(ContentFrame.FALSE);
        demoAttributes.add(PageContentFrame.TRUE);
        demoAttributes.add(FitToPagesSelected.FALSE);
        // Applied last so the grid defaults only fill gaps and never override a grid setting
        // already copied in.
        DemoAttributes.applyGridAttributes(demoAttributes);

        // Built once in the static initializer, watching the PrintManager defaults and the demo
        // set, with destination and option attribute classes as its key classes.
        synchronizer = new AttributeSynchronizer(
                new AttributeSet[] {PrintManager.getDefaultPrintAttributes(), demoAttributes},
                new Class[][] {AttributeClassifier.getPrintDestinationAttributeClasses(), 
                               AttributeClassifier.getPrintOptionsAttributeClasses()} );
    }    
    
    /**
     * Return a new PrintRequestAttributeSet initialized to the values of the
     * default PrintRequestAttributeSet maintained by jpdf's PrintManager, with
     * the media size applied if one is set.
     *
     * @return the default print request attributes for the application.
     */
    public static PrintRequestAttributeSet createDefaultAttributes() {
        PrintRequestAttributeSet defaultAttributes = PrintManager.getDefaultPrintAttributes();
        // A new set on every call, so callers can change it without touching the PrintManager
        // defaults.
        PrintRequestAttributeSet newAttributeSet = new HashPrintRequestAttributeSet(defaultAttributes);
        // When mediaSizeName is null no media size is applied, and the copy keeps whatever media
        // the defaults hold.
        if (mediaSizeName != null) PrintUtility.updateAttributeSet(MediaSize.getMediaSizeForName(mediaSizeName), newAttributeSet);
        DemoAttributes.applyGridAttributes(newAttributeSet);
        return newAttributeSet;
    }


    /**
     * Return a new PrintRequestAttributeSet created by the synchronizer, which
     * keeps the print destination attributes of jpdf's PrintManager and the
     * print options of this demo's defaults in sync.
     *
     * @return the synchronized print request attributes for the application.
     */
    public static PrintRequestAttributeSet createSynchronizedAttributes(boolean isPrintable, float scaleFactor) {
        PrintRequestAttributeSet attributes = synchronizer.createSynchronizedAttributeSet(isPrintable, null, scaleFactor);
        DemoAttributes.applyGridAttributes(attributes);
        return attributes;
    }


    /**
     * Return a new transient PrintRequestAttributeSet created by the synchronizer.
     *
     * @return the (transient) synchronized print request attributes for the application.
     */
    public static PrintRequestAttributeSet createTransientAttributes() {
        Attribute disabledBufferedImage = null;
        PrintRequestAttributeSet attributes = synchronizer.createTransientAttributeSet();
        if (disabledBufferedImage != null) attributes.add(disabledBufferedImage);
        DemoAttributes.applyGridAttributes(attributes);
        return attributes;
    }


    /**
     * Get the default print request attributes for the application.
     *
     * @return the default print request attributes for the application.
     */
    public static PrintRequestAttributeSet getDemoAttributes() {
        // Returns the shared instance, not a copy; changes made through it are seen by every
        // caller.
        return demoAttributes;
    }


    /**
     * Register our update observer wih the GUI.
     */
    public static void registerUpdateObserver() {
        // Hands the single static synchronizer to the GUI, so that updatedAttributeSet above
        // receives the GUI's attribute set updates.
        GuiCustomizationFacade.setAttributeSetUpdateObserver(synchronizer); 
    }

}
