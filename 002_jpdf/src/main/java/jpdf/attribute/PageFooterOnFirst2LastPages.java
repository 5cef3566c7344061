package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.EnumSyntax;

/**
 * Static class attribute that tells if footers must be printed on the first
 * page or other pages or both.
 * <br>
 * By default the footer will be printed on all pages.
 */
public class PageFooterOnFirst2LastPages extends EnumSyntax implements PageFooterIncludedAttribute {

    /**
     * Used to inform to print the footer only on the first page of the document.
     */
    public static final PageFooterOnFirst2LastPages FIRST_PAGE_ONLY = new PageFooterOnFirst2LastPages(0);
    
    /**
     * Used to inform to print the footer only on the pages different to the first.
     */
    public static final PageFooterOnFirst2LastPages TWO_TO_LAST_PAGES_ONLY = new PageFooterOnFirst2LastPages(1);

    /**
     * Used to inform to print the footer on all the pages of the document.
     */
    public static final PageFooterOnFirst2LastPages ALL_PAGES = new PageFooterOnFirst2LastPages(2);
    
    /**
     * Used to inform to print the footer on no page of the document.
     */
    public static final PageFooterOnFirst2LastPages NO_PAGES = new PageFooterOnFirst2LastPages(3);
    
    
    /**
     * Each entry's position must equal its integer value (0 to 3). EnumSyntax indexes both tables
     * by that value for text and for resolving deserialized instances.
     */
    private static final PageFooterOnFirst2LastPages[] enumValueTable = {FIRST_PAGE_ONLY, TWO_TO_LAST_PAGES_ONLY, ALL_PAGES, NO_PAGES};
    /**
     * The strings must stay in the same order as the enum table above.
     */
    private static final String[] stringTable = {"First Page Only", "Pages 2 to Last", "All Pages", "No Pages"};
    

    private static final long serialVersionUID = 0x78L;
    

    /**
     * Defines enum value
     */
    private PageFooterOnFirst2LastPages(int onFirst2Last) {
        // The constructor is private, so the four constants are the only instances, and identity
        // comparison is used below.
        super(onFirst2Last);
    }
    
    
    @Override
    public final Class getCategory() {
        // The category is shared with PageFooterOnFirstPage, so a set holds only one of the two
        // page-inclusion settings at a time.
        return PageFooterIncludedAttribute.class;
    }
    
    
    /**
     * Get the name of the category of which this attribute value is an instance.
     */
    @Override
    public final String getName() {
        return "@print-footer-on-pages";
    }
    
    
    /**
     * Finds out if a footer of this specification must be printed on this page.
     * <br>
     * @param firstpg The number 0 is for the first page of the document
     * @return True/false, depending on contents of attribute and firstpg
     */
    public boolean isFooterIncludedOnPage(int firstpg) {
        // ALL_PAGES includes every page. NO_PAGES matches neither branch below and always ends at
        // false.
        if (this == ALL_PAGES) return(true);
        // Only 0 means the first page; any other value, negative included, counts as a later page.
        if (firstpg == 0) {
            if (this == FIRST_PAGE_ONLY) return(true);
        }  else {
            if (this == TWO_TO_LAST_PAGES_ONLY) return(true);
        }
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
        if ((basket != null) && 
        	((att = (PageFooterIncludedAttribute) basket.get(PageFooterIncludedAttribute.class)) != null)) {
                // The attribute found may be of either class sharing this category; its own rule
                // decides.
                dominantValue = att.isFooterIncludedOnPage(firstpg);
        }
        return( dominantValue );
    }
    
    
    @Override
    protected String[] getStringTable() {
        return(stringTable);
    }
    
    @Override
    protected EnumSyntax[] getEnumValueTable() {
        return(enumValueTable);
    }
    
}
