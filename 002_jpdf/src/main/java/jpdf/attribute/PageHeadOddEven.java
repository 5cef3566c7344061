package jpdf.attribute;

import java.awt.Graphics2D;
import java.util.Locale;

import javax.print.attribute.Attribute;

import jpdf.manage.PrintParameterHolder;
import jpdf.manage.ResourceAdministrator;

/** This class defines a special Page Header Attribute, which allows a 
  * user to specify different Headers for Odd and Even pages.  To use this
  * the user would create two different Header Attribute's, such as <BR>
  * <CODE>PageHeadHtml</CODE>, and pass these <BR>
  * into the constructor. Both the Odd and Even Headers must be specified for 
  * this to be valid.
  * 
  */



public class PageHeadOddEven 
implements CloneableValueAttribute, IndexedPageHeaderFooterAttribute, PageHeaderAttribute { 



	private static final long serialVersionUID = 130; 
	
	
	/**
	 * Always holds exactly two headers: index 0 is the odd-page header and index 1 the even-page
	 * header.
	 */
	final PageHeaderAttribute[] HEADER_ATTRIBUTE;
	
	
	/** Create the Odd and Even Header Attribute.  Both the Odd (first) and 
	 * Even (second) header must be specified.  The <CODE>PageHeaderAttribute</CODE>
	 * arguments may be any normal header.
	 * <BR><BR>
	 * 
	 * @param header1 Odd Page Header.
	 * @param header2 Even Page Header.
	 */ 

	public PageHeadOddEven(PageHeaderAttribute header1, PageHeaderAttribute header2) {
		// Both headers are required, so the methods below index either entry without a null check.
		if (header1 == null || header2 == null) {
			throw new IllegalArgumentException("Both the Odd-Page and Even-Page headers must be specified.");
		}
		HEADER_ATTRIBUTE = new PageHeaderAttribute[] { header1, header2 };
	} /* constructor */
	
	
	
	
	public Attribute cloneAttribute() {
		PageHeaderAttribute[] clones = new PageHeaderAttribute[2];
		// Set when at least one header could be cloned. If neither is cloneable, this same
		// instance is returned instead of a copy.
		boolean cloned = false;   
		for (int i = 0; i < 2; i++) {
			if (HEADER_ATTRIBUTE[i] instanceof CloneableValueAttribute) {
				clones[i] = (PageHeaderAttribute)((CloneableValueAttribute)(HEADER_ATTRIBUTE[i])).cloneAttribute();
				cloned = true;
			}
			else {
				// A non-cloneable header is shared by reference between the original and the
				// clone.
				clones[i] = HEADER_ATTRIBUTE[i]; /* just copy reference */
			}
		}
		return (cloned ? (new PageHeadOddEven(clones[0], clones[1])) : this);
	} /* cloneAttribute */ 
	
	
	
	
	public boolean equals(Object obj) {
		if ((obj instanceof PageHeadOddEven) == false)   return false;
		if (HEADER_ATTRIBUTE[0].equals(((PageHeadOddEven)obj).HEADER_ATTRIBUTE[0]) == false) return false;
		if (HEADER_ATTRIBUTE[1].equals(((PageHeadOddEven)obj).HEADER_ATTRIBUTE[1]) == false) return false;
		return true;
	} /* equals */
	
	
	
	
	public final Class getCategory() {
		return PageHeaderAttribute.class;
	}
	
	
	
	
	public int getFirstPageNoForCategory(int category) {
		// Category 0 (odd) starts at page 1, and any other category starts at page 2.
		return (category == 0 ? 1 : 2); 
	}
	
	
	
	
	public final String getName() {
		return "@page-head-odd-even";
	}
	
	
	
	
    public String[] getPageCategoryTitles(Locale loc) {
    	String[] categories = new String[2];
    	// A null locale gives fixed English titles. Otherwise the titles come from the "odd" and
    	// "even" resource strings.
    	if (loc == null) {
    		categories[0] = "Odd";
    		categories[1] = "Even";
    	}
    	else {
    		categories[0] = ResourceAdministrator.getLocalizedString("odd");
    		categories[1] = ResourceAdministrator.getLocalizedString("even");
    	}
    	return categories;
    }
    
    
    
    
	public int getRequiredHeight(int maxWidth, PrintParameterHolder holder) {
		int headerIndex = 0;
		// Without a holder the odd header is used. A page row that PrintPageOddEven.isEven accepts
		// selects the even header.
		if (holder != null && PrintPageOddEven.isEven(holder.getPageRowNo()))   headerIndex = 1; 
		return HEADER_ATTRIBUTE[headerIndex].getRequiredHeight(maxWidth, holder);
	} /* getRequiredHeight */
	
	
	
	
	public int hashCode() {
		// equals compares both headers, so equal pairs always produce the same OR of their hashes.
		return (HEADER_ATTRIBUTE[0].hashCode() | HEADER_ATTRIBUTE[1].hashCode());
	}
	
	 
	
	
	public int print(Graphics2D g2D, int maxWidth, int xOff, int yOff, PrintParameterHolder holder) {
		int headerIndex = 0;
		// This uses the same selection as getRequiredHeight, so the height measured for a page
		// belongs to the header that is printed on it.
		if (holder != null && PrintPageOddEven.isEven(holder.getPageRowNo()))   headerIndex = 1; 
		return HEADER_ATTRIBUTE[headerIndex].print(g2D, maxWidth, xOff, yOff, holder);
	} /* print */
	
	
	
	
	public String toString() {
		return "[" + HEADER_ATTRIBUTE[0].getClass().getName() + ", " +
					 HEADER_ATTRIBUTE[1].getClass().getName() + "]";
	}
	
} /* class */
