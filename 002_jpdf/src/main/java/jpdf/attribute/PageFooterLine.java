package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Static class attribute that tells if a thin line must be printed
 * to separate footer from body.
 */
public class PageFooterLine extends BooleanSyntax implements PrintRequestAttribute {
	
   
    /**
     * True if thin line must be printed to separate footer from body.
     */
    public static final PageFooterLine TRUE = new PageFooterLine(true);
    
    /**
     * False if thin line must NOT be printed to separate footer from body.
     */
    public static final PageFooterLine FALSE = new PageFooterLine(false);
    
    
    private static final long serialVersionUID = 0x78L;
    

    /**
     * Creates single instances of FALSE, TRUE object.
     */
    private PageFooterLine(boolean on) {
        // The constructor is private, so TRUE and FALSE are the only instances this class creates,
        // and callers compare by identity.
        super(on);
    }
    
    
    @Override
    public final Class getCategory() {
        // The class is its own category, so a set holds at most one footer-line setting.
        return PageFooterLine.class;
    }
    
    
    /**
     * Get the name of the category of which this attribute value is an instance.
     */
    @Override
    public final String getName() {
        return "@page-footer-line";
    }
    
    
    /**
     * Finds out if a footer thin line must be printed.
     * <br>
     * @param basket The basket to be traversed to get an attribute if any
     */
    public static boolean isToPrintLine(AttributeSet basket) {
        // When the set has no such attribute, the result falls back to getDefaultValue().
        return( isToPrintLine(basket, getDefaultValue()) );
    }
    
    
    /**
     * Finds out if a footer thin line must be printed.
     * <br>
     * @param basket The basket to be traversed to get an attribute if any
     * @param defValue The default value to be returned if not found
     */
    public static boolean isToPrintLine(AttributeSet basket, boolean defValue) {
        PageFooterLine att;
        boolean dominantValue = defValue;
        if ((basket != null) && ((att = (PageFooterLine) basket.get(PageFooterLine.class)) != null)) {
            // Identity with TRUE decides the result; FALSE, the only other instance, yields false.
            dominantValue = (att == TRUE);
        }
        return( dominantValue );
    }
    
    
    @Override
    protected BooleanSyntax getFalseInstance() {
        return( FALSE );
    }
    
    
    @Override
    protected BooleanSyntax getTrueInstance() {
        return( TRUE );
    }

}
