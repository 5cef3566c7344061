/*
 * Builds the content-area part of a print options dialog. Subclasses hold their controllers
 * through the inherited container and call the protected helpers to wrap controller display
 * components in titled panels. ConstructionOptions carries the settings a subclass needs before it
 * builds anything. Its component-based and printer-based constructors switch the border and
 * background options on or off by comparing the source's actual border and colors against white.
 * Each helper's title is a fixed English string when no client locale is given and a localized
 * resource string otherwise. setOptionCheckboxMargins walks an options panel's current children,
 * so it only has an effect once that panel has been filled.
 */
package jpdf.gui.container;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.AbstractImmediateUpdateCheckBoxPanel;
import jpdf.manage.ResourceAdministrator;
import jpdf.printer.AbstractComponentPrinter;

import priritec.gui.layout.ColLayout;

/**
 * An abstract <code>PrintOptionsController</code> container which
 * holds print option panels that specify the appearance of the
 * printable content area, and offers helpers to build titled
 * options, scale and size panels.
 */

public abstract class AbstractContentContainerPanel
    extends AbstractPrintOptionsContainerPanel
{
    /**
     * A class encapsulating the values used to construct a content panel;
     * typically scale factors and/or control over the inclusion of
     * specific options.
     * <ul><i>minScaleFactor</i>, <i>maxScaleFactor</i><br>
     * The allowed scale range. Both default to zero.</ul>
     * <ul><i>updatedImmediately</i><br>
     * By default this flag is set to <code>false</code>.</ul>
     * <ul><i>toMinimizeHeight</i><br>
     * By default this flag is set to <code>false</code>.</ul>
     * <ul><i>borderOptionsIncluded</i><br>
     * By default this flag is set to <code>true</code>.</ul>
     * <ul><i>useBackgroundOptionIncluded</i><br>
     * By default this flag is set to <code>true</code>.</ul>
     * <ul><i>backgroundOnPageOptionIncluded</i><br>
     * By default this flag is set to <code>true</code>.</ul>
     * <p>
     * The <code>borderOptionsIncluded</code>,
     * <code>useBackgroundOptionIncluded</code> and
     * <code>backgroundOnPageOptionIncluded</code> flag values can also be
     * deduced from a component or an <code>AbstractComponentPrinter</code>:
     * the background flags are set if the respective background color is
     * not white.
     */
    public static class ConstructionOptions
    {
        /**
         * The constructors here only store updatedImmediately and toMinimizeHeight; nothing in
         * this class reads them.
         */
        public boolean updatedImmediately = false;
        public boolean toMinimizeHeight = false;
        
        /**
         * The three inclusion flags start true, so the no-argument and scale-only constructors
         * keep every border and background option. Only the component and printer constructors can
         * clear them.
         */
        public boolean borderOptionsIncluded = true;
        public boolean useBackgroundOptionIncluded = true;
        public boolean backgroundOnPageOptionIncluded = true;
        
        /**
         * Both scale limits stay 0.0f unless a scale-taking constructor sets them, and those
         * constructors store the values as given without ordering them.
         */
        public float minScaleFactor = 0.0f;
        public float maxScaleFactor = 0.0f;
        
        public ConstructionOptions()
        {
        }
        
        public ConstructionOptions( boolean updatedImmediately, boolean toMinimizeHeight ) 
        {
            this.updatedImmediately = updatedImmediately;
            this.toMinimizeHeight = toMinimizeHeight;
        }
        
        public ConstructionOptions( float minScaleFactor, float maxScaleFactor, 
                                    boolean updatedImmediately, boolean toMinimizeHeight ) 
        {
            this.updatedImmediately = updatedImmediately;
            this.toMinimizeHeight = toMinimizeHeight;
            this.minScaleFactor = minScaleFactor;
            this.maxScaleFactor = maxScaleFactor;
        }

        /**
         * Starts from the scale constructor's values, then narrows the inclusion flags to what the
         * given component actually shows. A null component leaves all three flags true.
         */
        public ConstructionOptions( JComponent comp,  
                                    float minScaleFactor, float maxScaleFactor, 
                                    boolean updatedImmediately, boolean toMinimizeHeight ) 
        {
            this( minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );

            if ( comp != null ) 
            {
                // Both background options follow the component's own background, compared as
                // packed ARGB with alpha included. A white component switches both off, while a
                // near-white color such as 0xFEFEFE counts as non-white and keeps them.
                useBackgroundOptionIncluded = hasNonWhiteBackground( comp );
                backgroundOnPageOptionIncluded = useBackgroundOptionIncluded;
                // The border options are offered only when the component has a border installed.
                borderOptionsIncluded = 
                    ( ( comp.getBorder() != null ) ? true : false );
            }
        }
        
        /**
         * Here the two background flags are derived separately: the target component's background
         * decides the use-background option and the page background decides the on-page option.
         * compPrinter is dereferenced without a null check, so it must be non-null.
         */
        public ConstructionOptions( AbstractComponentPrinter compPrinter,  
                                    float minScaleFactor, float maxScaleFactor, 
                                    boolean updatedImmediately, boolean toMinimizeHeight ) 
        {
            this( minScaleFactor, maxScaleFactor, updatedImmediately, toMinimizeHeight );
            useBackgroundOptionIncluded = hasNonWhiteTargetBackground( compPrinter );
            backgroundOnPageOptionIncluded = 
                ( ( compPrinter.getPageBackgroundColor().getRGB() == whiteRgb ) ? false : true );
            // The printer itself decides whether the border options are offered.
            borderOptionsIncluded = compPrinter.isBorderControlAllowed();
        }

        /**
         * Compares packed ARGB values, so the result is true for any color that differs from
         * opaque white in any channel, alpha included. The component's background color must be
         * non-null for the getRGB call.
         */
        boolean hasNonWhiteBackground( JComponent comp )
        {
            boolean hasNonWhiteBgColor = false;
            Color compBgColor = null;
            if ( ( compBgColor = comp.getBackground() ).getRGB() != whiteRgb )
            {
                hasNonWhiteBgColor = true;
            }
            return hasNonWhiteBgColor;
        }

        /**
         * Makes the same exact ARGB comparison against white, applied to the background color of
         * the printer's target component.
         */
        boolean hasNonWhiteTargetBackground( AbstractComponentPrinter compPrinter )
        {
            boolean hasNonWhiteTargetBgColor = false;
            Color targetBgColor = null;
            if ( ( targetBgColor = compPrinter.getTargetComponentBackgroundColor() ).getRGB() 
                                                                                != whiteRgb )
            {
                hasNonWhiteTargetBgColor = true;
            }
            return hasNonWhiteTargetBgColor;
        }
    }

    /**
     * Holds the packed ARGB integer of opaque white, computed once and shared by every white test
     * in ConstructionOptions.
     */
    static final int whiteRgb = Color.white.getRGB();

    
    /**
     * Set once by the constructor and returned unchanged by getContentType.
     */
    private final String CONTENT_TYPE;

    
    public AbstractContentContainerPanel( String resourceKey, 
                                          PrintOptionsController[] printOptionsControllers ) 
    {
        // Delegates to the three-argument constructor with "Other" as the content type.
        this( resourceKey, printOptionsControllers, "Other" );
    }
    
    public AbstractContentContainerPanel( String resourceKey, 
                                          PrintOptionsController[] printOptionsControllers,
                                          String contentType ) 
    {
        super( resourceKey, printOptionsControllers );
        
        CONTENT_TYPE = contentType;
    }
    
    /**
     * Gets the content type, "Other" by default.
     */
    public String getContentType()
    {
        return CONTENT_TYPE;
    }



    protected JPanel createOptionsPanel( Locale clientLocale )
    {
        // The default layout is a ColLayout aligned top and leading with a zero gap, passed on to
        // the layout-taking overload.
        return createOptionsPanel( new ColLayout( SwingConstants.TOP, SwingConstants.LEADING, 0, false ), clientLocale );
    }
    
    /**
     * The returned panel is empty apart from its titled border. Callers add their option
     * components and may then adjust check box margins with setOptionCheckboxMargins.
     */
    protected JPanel createOptionsPanel( LayoutManager layout, Locale clientLocale )
    {
        JPanel optionsPanel = new JPanel( layout );
        String title = 
            ( ( clientLocale == null ) ? "Options" : ResourceAdministrator.getLocalizedString( "options" ) );

        optionsPanel.setBorder( BorderFactory.createTitledBorder( title ) );
        return optionsPanel;
    }
    
    
    /**
     * Wraps the scale controller's single display component in a left-aligned flow panel. It uses
     * the same "size" title key as createSizePanel, so both panels carry the same title.
     */
    protected JPanel createScalePanel( PrintOptionsController scaleController, 
                                       Locale clientLocale ) 
    {
        JPanel scalePanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 7, 0 ) );
        String title = 
            ( ( clientLocale == null ) ? "Size" : ResourceAdministrator.getLocalizedString( "size" ) );
        
        scalePanel.setBorder( BorderFactory.createTitledBorder( title ) );
        scalePanel.add( scaleController.getDisplayComponent() );
        return scalePanel;
    }

    
    /**
     * Stacks the size controller above the margin controller in a top-aligned column; the order of
     * the two add calls sets their vertical order.
     */
    protected JPanel createSizePanel( PrintOptionsController sizeController, 
                                      PrintOptionsController marginController, 
                                      Locale clientLocale ) 
    {
        JPanel sizePanel = new JPanel( new ColLayout( SwingConstants.TOP, 7 ) );
        String title = 
            ( ( clientLocale == null ) ? "Size" : ResourceAdministrator.getLocalizedString( "size" ) );
        
        sizePanel.setBorder( BorderFactory.createTitledBorder( title ) );
        sizePanel.add( sizeController.getDisplayComponent() );
        sizePanel.add( marginController.getDisplayComponent() );
        return sizePanel;
    }
    
    /**
     * Only direct children of optionsPanel that are AbstractImmediateUpdateCheckBoxPanel instances
     * are changed. Other components, and panels nested deeper, keep their borders.
     */
    protected void setOptionCheckboxMargins( JPanel optionsPanel, Insets marginInsets ) 
    {
        Component[] optionComps = optionsPanel.getComponents();
        AbstractImmediateUpdateCheckBoxPanel immediateUpdateCheckboxPanel = null;
        JCheckBox immediateUpdateCheckbox = null;
        // One empty border built from the insets is shared by every matched check box and replaces
        // each one's previous border. For example, Insets(0, 20, 0, 0) indents each check box 20
        // pixels from the left.
        Border margins =
            BorderFactory.createEmptyBorder( marginInsets.top, marginInsets.left, 
                                             marginInsets.bottom, marginInsets.right );
        
        for ( int i = 0; i < optionComps.length; i++ ) 
        {
            if ( optionComps[ i ] instanceof AbstractImmediateUpdateCheckBoxPanel  ) 
            {
                immediateUpdateCheckboxPanel = 
                    (AbstractImmediateUpdateCheckBoxPanel)optionComps[ i ];
                
                // The check box count is read once, before the loop starts.
                for ( int j = 0, size = immediateUpdateCheckboxPanel.getControlCheckBoxCount(); 
                      j < size; 
                      j++ ) 
                {
                    immediateUpdateCheckbox = immediateUpdateCheckboxPanel.getControlCheckBox( j );
                    immediateUpdateCheckbox.setBorder( margins );
                }
            }
        }
    }
}
