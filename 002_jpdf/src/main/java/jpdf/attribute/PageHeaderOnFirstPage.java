package jpdf.attribute;

import javax.print.attribute.AttributeSet;

/** This Boolean Class defines an Attribute which is for a header
   * which only determines if a header should be printed on the first
   * page 
   * 
   * 
   * 
   * @see jpdf.attribute.PageHeaderOnFirst2LastPages
   * @see jpdf.attribute.PageHeaderIncludedAttribute
   */ 

public class PageHeaderOnFirstPage 
  extends BooleanSyntax 
  implements PageHeaderIncludedAttribute { 



	
	/** The possible values for a Print Header On First Page.
	  */
	
	public static final PageHeaderOnFirstPage TRUE = new PageHeaderOnFirstPage(true);
	/**
	 * The constructor is private, so TRUE and FALSE are the only instances. isHeaderIncludedOnPage
	 * compares against TRUE by reference.
	 */
	public static final PageHeaderOnFirstPage FALSE = new PageHeaderOnFirstPage(false);
	
	
	private static final long serialVersionUID = 120; 
	
	
	private PageHeaderOnFirstPage(boolean value) {
		super(value);
	}
	
	
	
	
	public final Class getCategory() {
		// This shares its category with PageHeaderOnFirst2LastPages, so an attribute set holds at
		// most one of the two.
		return PageHeaderIncludedAttribute.class;
	}
	
	
	
	
	public final String getName() {
		return "@page-header-on-first-page";
	}
	
	
	
	
	/**
	 * Determines for a given page number if the specified header should be included.
	 * Pages after the first always include it; the first page only when this is TRUE.
	 **/
	
    
    public boolean isHeaderIncludedOnPage(int pageNo) {
        boolean isIncluded = true;
        
        // Page numbers start at 0. Any page other than 0 always gets the header, so FALSE only
        // drops the first page.
        if (pageNo != 0){
        	isIncluded = true;
        }else if (this==TRUE){
        	isIncluded = true;
        }else{
        	isIncluded = false;
        }
        
        return isIncluded;
    } /* isHeaderIncludedOnPage */
    
	
    
    
    /**
   	 * Determines for a given page number if the header should be included,
   	 * based on the PageHeaderIncludedAttribute found in the attribute set.
   	 * *Static* so that it can be used without creating a new class (e.g usually for checking if the attribute is incldued)
   	 **/
   	
       
       public static boolean isHeaderIncludedOnPage(AttributeSet attrs, int pageNo) {
           PageHeaderIncludedAttribute incl = null;
           boolean isIncluded = true;  // assume included when no attribute
           // This delegates to whichever inclusion attribute the set holds. A null set or a
           // missing attribute means the header is included.
           if (attrs != null && (incl = (PageHeaderIncludedAttribute)attrs.get(PageHeaderIncludedAttribute.class)) != null) {
               isIncluded = incl.isHeaderIncludedOnPage(pageNo);
           }
           return isIncluded;
       } /* isHeaderIncludedOnPage */



	 	
	/** Returns the instance of the false value.
	  */
	
	protected BooleanSyntax getFalseInstance() {
		// This gives BooleanSyntax the shared FALSE constant rather than a new object.
		return FALSE;
	} /* getFalseInstance */
	
	
	
	
	/** Returns the instance of the true value.
	  */
	
	protected BooleanSyntax getTrueInstance() {
		return TRUE;
	} /* getTrueInstance */
	
	
	
	
} /* class */
