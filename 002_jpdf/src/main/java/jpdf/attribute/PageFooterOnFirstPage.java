package jpdf.attribute;

import javax.print.attribute.AttributeSet;

/**
 * Static class attribute that tells if footers must be printed on the first
 * page. Pages other than the first always include the footer.
 * <br>
 * By default the footer will be printed on the first page.
 */
public class PageFooterOnFirstPage extends BooleanSyntax implements PageFooterIncludedAttribute {
	
   
    /**
     * True if footer must be printed on first page.
     */
    public static final PageFooterOnFirstPage TRUE = new PageFooterOnFirstPage(true);
    
    /**
     * False if footer must NOT be printed on first page.
     */
    public static final PageFooterOnFirstPage FALSE = new PageFooterOnFirstPage(false);
    

    private static final long serialVersionUID = 0x78L;

    
    /**
     * Creates single instances of FALSE, TRUE object.
     */
    private PageFooterOnFirstPage(boolean on) {
        // The constructor is private, so TRUE and FALSE are the only instances, and identity
        // comparison is used below.
        super(on);
    }
    
    
    @Override
    public final Class getCategory() {
        // The category is shared with PageFooterOnFirst2LastPages, so a set holds only one of the
        // two page-inclusion settings at a time.
        return PageFooterIncludedAttribute.class;
    }
    
    
    /**
     * Get the name of the category of which this attribute value is an instance.
     */
    @Override
    public final String getName() {
        return "@page-footer-on-first-page";
    }
    
    
    /**
     * Finds out if a footer of this specification must be printed on this page.
     * <br>
     * @param firstpg The number 0 is for the first page of the document
     * @return True/false, depending on contents of attribute and firstpg
     */
    public boolean isFooterIncludedOnPage(int firstpg) {
        // Every page other than the first always gets the footer, whatever this value is; only 0
        // means the first page.
        if (firstpg != 0) return(true);
        if (this == TRUE) return(true);
        return(false);
    }
    
    
    /**
     * Finds out if a footer of this specification must be printed on this page.
     * <br>
     * @param basket The basket to be traversed to get an attribute if any
     * @param firstpg The number 0 is for the first page of the document
     * @return True/false, depending on contents of attribute or true by default
     */
    public static boolean isFooterIncludedOnPage(AttributeSet basket, int firstpg) {
        PageFooterIncludedAttribute att;
        // With no set, or no page-inclusion attribute in it, the footer is included on every page.
        boolean dominantValue = true;
        if ((basket != null) && ((att = (PageFooterIncludedAttribute) basket.get(PageFooterIncludedAttribute.class)) != null)) {
            // The attribute found may be of either class sharing this category; its own rule
            // decides.
            dominantValue = att.isFooterIncludedOnPage(firstpg);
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
