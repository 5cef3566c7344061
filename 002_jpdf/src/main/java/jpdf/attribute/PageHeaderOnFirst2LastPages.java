package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.EnumSyntax;

/** This Enum Class defines an Attribute
   *  which is used when printing as a header <BR>
   * attribute to determine on which pages a header should be printed.
   * 
   * <BR>
   * 
   * @see jpdf.attribute.PageHeaderOnFirstPage
   * @see jpdf.attribute.PageHeaderIncludedAttribute
   * 
   */

public class PageHeaderOnFirst2LastPages 
  extends EnumSyntax 
  implements PageHeaderIncludedAttribute { 



	/**
	   * Possible enumeration values
	   */
	  public final static PageHeaderOnFirst2LastPages FIRST_PAGE_ONLY = new PageHeaderOnFirst2LastPages(0); 
	  /**
	   * EnumSyntax looks up values by integer, so 0 to 3 must match the order of enumValues and
	   * stringTable.
	   */
	  public final static PageHeaderOnFirst2LastPages TWO_TO_LAST_PAGES_ONLY = new PageHeaderOnFirst2LastPages(1);
	  public final static PageHeaderOnFirst2LastPages ALL_PAGES = new PageHeaderOnFirst2LastPages(2);
	  /**
	   * NO_PAGES matches neither branch in isHeaderIncludedOnPage, so it excludes the header on
	   * every page.
	   */
	  public final static PageHeaderOnFirst2LastPages NO_PAGES = new PageHeaderOnFirst2LastPages(3);
	
	  /**
	   * Array of Possible enumeration values
	   */
	  private static final PageHeaderOnFirst2LastPages[] enumValues = {FIRST_PAGE_ONLY,
		  														  TWO_TO_LAST_PAGES_ONLY,
																  ALL_PAGES,
																  NO_PAGES};
	
	  /**
	   * Descriptions of each possible enumeration value
	   */
	  private static final String[] stringTable = {"First Page Only","Pages 2 to Last", "All Pages",
	  												"No Pages"};
	 
	private static final long serialVersionUID = 120; 
	
	
	/**
	 * The constructor is private, so the four constants are the only instances. The == comparisons
	 * below rely on this.
	 */
	private PageHeaderOnFirst2LastPages(int i) {
		super(i);
	}
	
	
	
	
	public final Class getCategory() {
		// This shares its category with PageHeaderOnFirstPage, so an attribute set holds at most
		// one of the two.
		return PageHeaderIncludedAttribute.class; 
	}
	
	
	
	


	public final String getName() {
		return "@print-header-on-pages";
	}
	
	
	
	
	/**
	 * Determines for a given page number if the specified header should be included
	 * Dependent on page number is the specific PageHeaderOnFirst2LastPages that is created and passed in
	 **/
	
    public boolean isHeaderIncludedOnPage(int pageNo) {
        // Page numbers start at 0, so page 0 is the first page. The branches below cover every
        // case, so this initial value is always replaced.
        boolean isIncluded = true;
        
        // ALL_PAGES includes every page number, including negative ones.
        if (this==ALL_PAGES){
        	isIncluded = true;
        }else if (pageNo==0){
        	if (this==FIRST_PAGE_ONLY){
        		isIncluded = true;
        	}else{
        		isIncluded = false;
        	}
        }else if (pageNo != 0){
        	if (this==TWO_TO_LAST_PAGES_ONLY){
        		isIncluded = true;
        	}
        	else{
        		isIncluded = false;
        	}
        }
        return isIncluded;
    } /* isHeaderIncludedOnPage */
    
    
    
    
    /**
	 * Determines for a given page number if the specified header should be included
	 * Dependent on page number is the specific PageHeaderOnFirst2LastPages that is created and passed in
	 * *Static* so that it can be used without creating a new class (e.g usually for checking if the attribute is incldued)
	 **/
	
    
    public static boolean isHeaderIncludedOnPage(AttributeSet attrs, int pageNo) {
        PageHeaderIncludedAttribute incl = null;
        boolean isIncluded = true;  // assume included when no attribute
        // The lookup is by the shared category, so this works for either inclusion attribute. A
        // null set or a missing attribute means the header prints on every page.
        if (attrs != null && (incl = (PageHeaderIncludedAttribute)attrs.get(PageHeaderIncludedAttribute.class)) != null) {
            isIncluded = incl.isHeaderIncludedOnPage(pageNo);
        }
        return isIncluded;
    } /* isHeaderIncludedOnPage */
    
	
	  /**
	   * Get the printed Strings.
	   */
	  protected String[] getStringTable() {
	    return stringTable;
	  }

	  
	  
	  
	  /**
	   * Get the ENUM Values.
	   */
	  
	  protected EnumSyntax[] getEnumValueTable() {
	    return enumValues;
	  }

	
} /* class */
