package jpdf.attribute;

import java.awt.Graphics2D;

import javax.print.attribute.Attribute;

import jpdf.manage.PrintParameterHolder;

/** This class defines a special Page Header Attribute, which allows a user 
  * to specify two Headers for printing on each pages.  To use this
  * the user would create two different Header Attribute's, such as <BR>
  * <CODE>PageHeadHtml</CODE>, and pass these <BR>
  * into the constructor. 
  * <BR><BR>
  * 
  * The Top Header is printed first and then followed by the Bottom Header, directly
  * below it.
  * 
  * @see jpdf.attribute.PageHeadOddEven
  */

  

public class PageHeadTwin implements CloneableValueAttribute, PageHeaderAttribute { 


	
	private static final long serialVersionUID = 120; 
	
	
	/**
	 * Always holds exactly two headers: index 0 is printed on top and index 1 directly below it.
	 */
	final PageHeaderAttribute[] HEADER_ATTRIBUTE;
	
	
	
	
	/** Create the Top and Bottom Header Attribute.  Both the Top (first) and 
	 * Bottom (second) header must be specified.  The <CODE>PageHeaderAttribute</CODE>
	 * arguments may be any normal header.
	 * <BR><BR>
	 * 
	 * @param header1  Top Header.
	 * @param header2  Bottom Header.
	 */ 

	public PageHeadTwin(PageHeaderAttribute header1, PageHeaderAttribute header2) {
		// Both headers are required, so the methods below index either entry without a null check.
		if (header1 == null || header2 == null) {
			throw new IllegalArgumentException("Both the Top and Bottom headers must be specified.");
		}
		HEADER_ATTRIBUTE = new PageHeaderAttribute[] { header1, header2 };
	} /* constructor */
	
	
	
	
	/**
	 * If neither header is cloneable, this same instance is returned. A non-cloneable header is
	 * shared by reference with the clone.
	 */
	public Attribute cloneAttribute() {
		PageHeaderAttribute[] clones = new PageHeaderAttribute[2];
		boolean cloned = false;
		for (int i = 0; i < 2; i++) {
			if (HEADER_ATTRIBUTE[i] instanceof CloneableValueAttribute) {
				clones[i] = (PageHeaderAttribute)((CloneableValueAttribute)(HEADER_ATTRIBUTE[i])).cloneAttribute();
				cloned = true;
			}
			else {
				clones[i] = HEADER_ATTRIBUTE[i]; /* just copy reference */
			}
		}
		return (cloned ? (new PageHeadTwin(clones[0], clones[1])) : this);
	} /* cloneAttribute */ 
	
	
	
	
	public boolean equals(Object obj) {
		if ((obj instanceof PageHeadTwin) == false)   return false;
		if (HEADER_ATTRIBUTE[0].equals(((PageHeadTwin)obj).HEADER_ATTRIBUTE[0]) == false) return false;
		if (HEADER_ATTRIBUTE[1].equals(((PageHeadTwin)obj).HEADER_ATTRIBUTE[1]) == false) return false;
		return true;
	} /* equals */
	
	
	
	
	public final Class getCategory() {
		return PageHeaderAttribute.class;
	}
	
	
	
	
 	public final String getName() {
		return "@page-head-twin";
	}
	
	
	
	
	public int getRequiredHeight(int maxWidth, PrintParameterHolder holder) {
		// The total height is the sum of both headers, matching print, which stacks the bottom
		// header under the top one.
		return HEADER_ATTRIBUTE[0].getRequiredHeight(maxWidth, holder) + 
				HEADER_ATTRIBUTE[1].getRequiredHeight(maxWidth, holder);
	} /* getRequiredHeight */
	
	
	
	
	public int hashCode() {
		// equals compares both headers, so equal pairs always produce the same OR of their hashes.
		return (HEADER_ATTRIBUTE[0].hashCode() | HEADER_ATTRIBUTE[1].hashCode());
	}
	
	 
	
	
	public int print(Graphics2D g2D, int maxWidth, int xOff, int yOff, PrintParameterHolder holder) {
		// The bottom header starts where the top header ends. For example, a top header that
		// returns 20 at yOff 100 puts the bottom header at 120, and 20 plus the bottom header's
		// height is returned.
		int height = HEADER_ATTRIBUTE[0].print(g2D, maxWidth, xOff, yOff, holder);
		return height + HEADER_ATTRIBUTE[1].print(g2D, maxWidth, xOff, yOff + height, holder); 
	} /* print */
	
	
	
	
	public String toString() {
		return "[" + HEADER_ATTRIBUTE[0].getClass().getName() + ", " +
					 HEADER_ATTRIBUTE[1].getClass().getName() + "]";
	}
	
} /* class */
