package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Static class attribute that forces printing a frame around the document on the page.
 * <br>
 * The attribute is by default to NOT print the frame.
 */
public class PageFrame extends BooleanSyntax implements PrintRequestAttribute {
	
   
    /**
     * True if a frame must be printed around the page.
     */
    public static final PageFrame TRUE = new PageFrame(true);
    
    /**
     * False if a frame must NOT be printed around the page.
     */
    public static final PageFrame FALSE = new PageFrame(false);
    
    
    private static final long serialVersionUID = 0x78L;
    

    /**
     * Creates single instances of FALSE, TRUE object.
     */
    private PageFrame(boolean on) {
        // The constructor is private, so TRUE and FALSE are the only instances, and identity
        // comparison is used below.
        super(on);
    }
    
    
    @Override
    public final Class getCategory() {
        // The class is its own category, so a set holds at most one frame setting.
        return PageFrame.class;
    }
    
    
    /**
     * Gets the default value to be taken if this attribute is not present.
     * The default value is false.
     */
    public static boolean getDefaultValue() {
        return( false );
    }
    
    
    /**
     * Get the name of the category of which this attribute value is an instance.
     */
    @Override
    public final String getName() {
        return "@page-frame";
    }
    
    
    /**
     * Finds out if a frame surrounding the page must be printed.
     * <br>
     * @param basket The basket to be traversed to get an attribute if any
     */
    public static boolean isToPrintFrame(AttributeSet basket) {
        // When the set has no frame attribute, the result is false, from getDefaultValue().
        return( isToPrintFrame(basket, getDefaultValue()) );
    }
    
    
    /**
     * Finds out if a frame surrounding the page must be printed.
     * <br>
     * @param basket The basket to be traversed to get an attribute if any
     * @param defValue The default value to be returned if not found
     */
    public static boolean isToPrintFrame(AttributeSet basket, boolean defValue) {
        PageFrame att;
        boolean dominantValue = defValue;
        if ((basket != null) && ((att = (PageFrame) basket.get(PageFrame.class)) != null)) {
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
