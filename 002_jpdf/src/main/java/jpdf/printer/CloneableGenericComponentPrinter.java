package jpdf.printer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.print.attribute.AttributeSet;
import javax.swing.JComponent;

import jpdf.ability.BackgroundColorSettable;
import jpdf.ability.clone.CloneableViewComponent;
import jpdf.attribute.SizeToFitPageHeight;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.manage.PrintManager;
import jpdf.printer.swing.PrintSwingUtility;
import jpdf.utility.PageDecorationUtility;

import priritec.gui.laf.LookAndFeelDelegate;

/**
 * This class is provided to support printing panels and other
 * generic components which implement the CloneableViewComponent interface.
 */
public class CloneableGenericComponentPrinter extends GenericComponentPrinter {
////FIELDS

    /**
     * This field contains the preferred size of the target component
     * before any size changes that might occur during the page layout
     * process.
     */
    protected final Dimension ORIGINAL_PREFERRED_SIZE;


    /**
     * This flag determines whether to make the preferred size
     * reflect any needed page-based change in width or height.
     */
    private boolean sizingPreferred = false;


//// CONSTRUCTORS

    /**
     * Constructs the printer for a clone of the component,
     * using the component's title.
     */
    public CloneableGenericComponentPrinter(final JComponent component) {
        this(component, getTitleForComponent(component), 1, true, true);
    }


    /**
     * Constructs the printer for a clone of the component.
     */
    public CloneableGenericComponentPrinter(JComponent component, String title) {
        this(component, title, 1, true, true);
    }


    /**
     * Constructs the printer for a clone of the component.
     * @param pageNoOffset The page offset by which the displayed
     * page number is increased.
     */
    public CloneableGenericComponentPrinter(final JComponent component, String title, int pageNoOffset) {
        this(component, title, pageNoOffset, true, true);
    }


    /**
     * Constructs the printer for a clone of the component.
     * The page number offset is 0 if <b>zeroBased</b> is true and 1 otherwise.
     */
    public CloneableGenericComponentPrinter(final JComponent component, String title, boolean zeroBased) {
        this(component, title, (zeroBased) ? 0 : 1, true, true);
    }


    /**
     * Constructs the printer for the component.
     * The page number offset is 0 if <b>zeroBased</b> is true and 1 otherwise.
     *
     * @param cloneComponent A flag indicating whether to print
     * a configured clone of the component.
     *
     * @param configureComponent A flag indicating whether the component
     * is to be configured for printing if it is not cloned.
     */
    public CloneableGenericComponentPrinter(JComponent component, String title, boolean zeroBased,
                                            boolean cloneComponent, boolean configureComponent) {
        this(component, title, (zeroBased) ? 0 : 1, cloneComponent, configureComponent);
    }


    /**
     * Constructs the printer for the component.
     *
     * @param component The component which is to be printed.
     *
     * @param title The component title.
     *
     * @param pageNoOffset The page offset by which the displayed
     * page number is increased.
     *
     * @param cloneComponent A flag indicating whether to print
     * a configured clone of the component.
     *
     * @param configureComponent A flag indicating whether the component
     * is to be configured for printing if it is not cloned.
     */
    public CloneableGenericComponentPrinter(JComponent component, String title, int pageNoOffset,
                                            boolean cloneComponent, boolean configureComponent) {
        // The clone is built before the superclass sees it, and is configured for printing as it
        // is made.
        super((!cloneComponent) ? component : cloneGenericComponent(component, true), title, pageNoOffset, true);
        // This is captured from the printed component, clone or not, before any fitting changes
        // it. computePageGridSize restores it on every layout.
        ORIGINAL_PREFERRED_SIZE = getTargetComponent().getPreferredSize();
        // A clone is already configured, so only configure an uncloned component.
        if (!cloneComponent && configureComponent) {
            configureForPrinting(component);
        }
    }


//// STATIC METHODS

    /**
     * Returns a clone of the component for printing.
     * @param source The component for which a duplicate
     * is to be made.
     * @param configureForPrinting Specifies whether the
     * clone is to be configured for printing.
     */
    public static JComponent cloneGenericComponent(JComponent source, boolean configureForPrinting) {
        JComponent copy = null;
        
        // Only CloneableViewComponent sources can be copied; anything else fails at once.
        if (!(source instanceof CloneableViewComponent)) {
            throw new IllegalArgumentException("The Cloneable Generic Component Printer can only be used "
                                             + "to print components which implement the CloneableViewComponent interface.");
        }
        
        try {
            copy = ((CloneableViewComponent)source).cloneView();
        }
        catch (Exception e) {
            // A failing cloneView is reported to PrintManager, then rethrown as
            // IllegalArgumentException with the original cause.
            PrintManager.handleException(e);
            String message = "The attempt to clone this component failed: " + source.getClass().getName();
            IllegalArgumentException newE = new IllegalArgumentException(message);
            newE.initCause(e);
            throw newE;
        }

        // Configure the clone so that it may be printed.
        if (configureForPrinting) {
            configureForPrinting(copy);
        }
        
        // Size the clone to its preferred size.
        copy.setSize(copy.getPreferredSize());
        return copy;
    }


    /**
     * Performs any modifications that are needed to the component
     * before it can be printed properly.
     */
    public static void configureForPrinting(JComponent component) {
        // getGraphics may give null. A 4 by 4 image then supplies a Graphics2D prepared for
        // preview.
        Graphics g = component.getGraphics();
        AbstractComponentListPrinter.ComponentListPanel panel =
            new AbstractComponentListPrinter.ComponentListPanel(component);
        // Without a graphics of its own, use one of a small image.
        if (g == null) {
            BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_BYTE_GRAY);
            Graphics2D g2 = image.createGraphics();
            PrintSwingUtility.configureGraphicsForPreview(g2);
            g = g2;
        }
        component.setDoubleBuffered(false);
        
        // The configurator receives the wrapping panel, not the component itself.
        LookAndFeelDelegate.getInstance().getConfigurator().prepareForPrint(panel, (Graphics2D) g);
        g.dispose();
    }


    /**
     * Returns true if the target component supports setting a background color.
     */
    @Override
    public boolean isBackgroundColorSupported() {
        return (TARGET_COMPONENT instanceof BackgroundColorSettable);
    }


    /**
     * This method returns a flag indicating whether the
     * preferred size should reflect any sizing for fitting.
     */
    public boolean isSizingPreferred() {
        return sizingPreferred;
    }


    /**
     * This method sets the flag indicating whether the
     * preferred size should reflect any sizing for fitting.
     */
    public void setSizingPreferred(boolean sizingPreferred) {
        this.sizingPreferred = sizingPreferred;
    }


    /**
     * Given a height, this method lays out the component at a large width
     * and sets its preferred width to the width taken by its children.
     */
    public static void sizeToHeight(JComponent component, int height) {
        int maxX = 0;
        {
            int width = 9999, size = 0;
            // A trial width of 9999 leaves the children unconstrained. The preferred width becomes
            // the rightmost child edge plus the right inset: children ending at 610 with inset 5
            // give 615.
            component.setSize(width, height);
            component.doLayout();
            Container c = component;
            Component [] components = c.getComponents();
            Component child = null;
            Rectangle bounds = null;
            for (int i = 0; i < components.length; i++) {
                child = components[i];
                bounds = child.getBounds();
                
                if ((size = (bounds.x + bounds.width)) > maxX) {
                    maxX = size;
                }
            }
            Insets insets = c.getInsets();
            // A result within 20 of the trial width is taken as unbounded, and the component's own
            // preferred width is used instead.
            if ((maxX += insets.right) > width - 20) {
                maxX = component.getPreferredSize().width;
            }
            component.setPreferredSize(new Dimension(maxX, height));
        }
        // Without a parent only the children are laid out again, and the component keeps the trial
        // size. With a parent, the parent is revalidated so its layout can use the new preferred
        // size.
        Container c = component.getParent();
        if (c == null) {
            component.doLayout();
        }
        else {
            component.invalidate();
            c.validate();
        }
    }


    /**
     * Given a width, this method lays out the component at a large height
     * and sets its preferred height to the height it needs.
     */
    public static void sizeToWidth(JComponent component, int width) {
        int maxY = 0;
        {
            int height = 9999, size = 0;
            component.setSize(width, height);
            
            component.doLayout();
            // If the layout kept the large height, use the height taken by the children.
            if (component.getHeight() >= height - 20) {
                Container c = component;
                Component [] components = c.getComponents();
                Component child = null;
                Rectangle bounds = null;
                for (int i = 0; i < components.length; i++) {
                    child = components[i];
                    bounds = child.getBounds();
                    
                    if ((size = (bounds.y + bounds.height)) > maxY) {
                        maxY = size;
                    }
                }
                Insets insets = c.getInsets();
                // The same 20-unit rule as in sizeToHeight applies to the height.
                if ((maxY += insets.bottom) > height - 20) {
                    maxY = component.getPreferredSize().height;
                }
            }
            else {
                // doLayout already reduced the height, so that height is taken.
                maxY = component.getHeight();
            }
            component.setPreferredSize(new Dimension(width, maxY));
        }
        Container c = component.getParent();
        if (c == null) {
            component.doLayout();
        }
        else {
            component.invalidate();
            c.validate();
        }
    }


    /**
     * Sets the preferred size of the component and lays it out.
     */
    public static void sizeToWidthAndHeight(JComponent component, Dimension size) {
        // Only the preferred size is set. The actual size changes only if a parent's layout
        // applies it.
        component.setPreferredSize(size);
        Container c = component.getParent();
        if (c == null) {
            component.doLayout();
        }
        else {
            component.invalidate();
            c.validate();
        }
    }


    /**
     * Sizes the component as required by the fit attributes
     * and computes the page grid size for this printer.
     */
    @Override
    protected void computePageGridSize(PageFormat pageFormat, AttributeSet attributes,
                                       float trueFactor, Dimension pageGridSize) {
        JComponent component = (JComponent) TARGET_COMPONENT;
        
        Dimension size = null;
        boolean fitToPageWidth = SizeToFitPageWidth.isToSizeToFitWidth(attributes);
        boolean fitToPageHeight = SizeToFitPageHeight.isToSizeToFitHeight(attributes);
        
        // Restoring first keeps sizes chosen by an earlier layout from carrying into this one.
        int printableWidth = 0, printableHeight = 0;
        
        // Restore the component preferred size to its original value.
        component.setPreferredSize(ORIGINAL_PREFERRED_SIZE);

        if (fitToPageWidth && fitToPageHeight) {
            // Space is measured for a single page, page 1 of 1, at scale 1.0. One unit comes off
            // each dimension, and the first page's top empty space comes off the height: 540 by
            // 700 with 20 at the top gives 539 by 679.
            PRINT_PARAM_HOLDER.pageNo = 1;
            PRINT_PARAM_HOLDER.pageCount = 1;
            PRINT_PARAM_HOLDER.scaleFactor = 1.0f;
            size = PageDecorationUtility.computeAvailablePageSpace(pageFormat, attributes, DECORATION_OPTIONS,
                                                                   PRINT_PARAM_HOLDER);
            --size.width;
            size.height -= (getEmptySpaceAtFirstPageTop() + 1);
            setSizeToFitPage(component, size);
        }
        else if (fitToPageWidth) {
            printableWidth = PageDecorationUtility.computeAvailablePageWidth(pageFormat, attributes, DECORATION_OPTIONS, 0);
            --printableWidth;
            setSizeToFitPageWidth(component, printableWidth);
        }
        else if (fitToPageHeight) {
            PRINT_PARAM_HOLDER.pageNo = 1;
            PRINT_PARAM_HOLDER.pageCount = 1;
            PRINT_PARAM_HOLDER.scaleFactor = 1.0f;
            printableHeight = PageDecorationUtility.computeAvailablePageHeight(pageFormat, attributes,
                                                                               DECORATION_OPTIONS, PRINT_PARAM_HOLDER);
            printableHeight -= (getEmptySpaceAtFirstPageTop() + 1);
            setSizeToFitPageHeight(component, printableHeight);
        }
        else {
            // With no fit attribute, the original preferred size is applied again.
            sizeToWidthAndHeight(component, ORIGINAL_PREFERRED_SIZE);
        }

        // The superclass computes the grid only after the component has its final size.
        super.computePageGridSize(pageFormat, attributes, trueFactor, pageGridSize);
    }


    /**
     * Borders are supported by this printer.
     */
    @Override
    protected boolean isBorderSupported() {
        return true;
    }


   /**
     * This method turns on fractional metrics in the Graphics2D object.
     */
    @Override
    protected Graphics2D prepareScalableGraphics(Graphics2D g2) {
        // Fractional metrics keep glyph advances unrounded, so text widths follow the scaled
        // graphics.
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                            RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        return g2;
    }


    /**
     * Resizes the target component to the given page dimension.
     */
    protected void setSizeToFitPage(JComponent target, Dimension pageDimension) {
        // Subclasses may override these sizing hooks to fit the component differently.
        sizeToWidthAndHeight(target, pageDimension);
    }


    /**
     * Resizes the target component to the given page height.
     */
    protected void setSizeToFitPageHeight(JComponent target, int pageHeight) {
        sizeToHeight(target, pageHeight);
    }


    /**
     * Resizes the target component to the given page width.
     */
    protected void setSizeToFitPageWidth(JComponent target, int pageWidth) {
        sizeToWidth(target, pageWidth);
    }

}
