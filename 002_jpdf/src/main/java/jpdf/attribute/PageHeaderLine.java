package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/** This Boolean Class defines an Attribute which determines if a Header Line
  * should be drawn for the current job as it is printed.  For example a line
  * could be drawn for the top of the page, above the header.  When true, a <BR>
  * line is drawn (based on the values of <CODE>PageLine</CODE> attribute), 
  * when false, no line is drawn.  <BR><BR>
  * 
  * The default value is defined by the <CODE>isToPrintLine</CODE> methods.
  * <BR><BR>
  * 
  * @see PageHeaderLine#getDefaultValue()
  * @see PageHeaderLine#isToPrintLine(AttributeSet)
  * @see PageHeaderLine#isToPrintLine(AttributeSet, boolean)
  * @see jpdf.attribute.PageLine
  * @see jpdf.attribute.PageLineSyntax 
  */  

public class PageHeaderLine extends BooleanSyntax implements PrintRequestAttribute { 



	
	/** The possible values for a Page Header Line.
	  */
	
	public static final PageHeaderLine TRUE = new PageHeaderLine(true);
	/**
	 * The constructor is private, so TRUE and FALSE are the only instances. isToPrintLine relies
	 * on this by comparing references.
	 */
	public static final PageHeaderLine FALSE = new PageHeaderLine(false);
	
	
	private static final long serialVersionUID = 120; 
	
	
	private PageHeaderLine(boolean value) {
		super(value);
	}
	
	
	
	
	public final Class getCategory() {
		// This attribute is its own category, so it is stored separately from PageLine and the
		// header attributes.
		return PageHeaderLine.class;
	}
	
	
		


	public final String getName() {
		return "@page-header-line";
	}
	
	
	
	
	public static boolean isToPrintLine(AttributeSet attrs) {
		// getDefaultValue() is used when the set is null or holds no PageHeaderLine.
		return isToPrintLine(attrs, getDefaultValue());
	} /* isToPrintLine */
    
	
	
	
	/** Determines if a line should be printed at the top of the header for a PageRow.  If the <BR>
	  * value of the PageHeaderLine is on, a line is drawn, otherwise no line is drawn. <BR>
	  * If there is no <CODE>PageHeaderLine</CODE> Attribute then the default argument 
	  * specified is used as the value. <BR><BR>
	  * 
	  * @param  attrs Attribute Set to get pointer to <CODE>PageHeaderLine</CODE> attribute.  May be null.
	  * @param  defaultValue to use when attribute is not found.
	  * 
	  * @return The value of the attribute at the time of the methods call, or default value if no attribute.
	  */ 
	
	public static boolean isToPrintLine(AttributeSet attrs, boolean defaultValue) {
		PageHeaderLine lineAttr = null;
		boolean returnValue = defaultValue;
		// A null set or a missing attribute leaves the default value in place.
		if (attrs != null && (lineAttr = (PageHeaderLine)attrs.get(PageHeaderLine.class)) != null) {
			// The value is compared by reference, so only the shared TRUE constant counts as on.
			returnValue = (lineAttr == TRUE);
		}
		return returnValue;
	} /* isToPrintLine */
	
	
	

	
	/** Returns the instance of the false value.
	  */
	
	protected BooleanSyntax getFalseInstance() {
		// This gives BooleanSyntax the shared FALSE constant rather than a new object.
		return FALSE;
	} /* getFalseInstance */
	
	
	
	
	/** Returns the instance of the true value.
	  */
	
	protected BooleanSyntax getTrueInstance() {
		// This gives BooleanSyntax the shared TRUE constant rather than a new object.
		return TRUE;
	} /* getTrueInstance */
	
	
	
	
} /* class */
