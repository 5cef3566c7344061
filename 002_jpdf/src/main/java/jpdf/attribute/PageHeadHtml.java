package jpdf.attribute;

import javax.print.attribute.Attribute;

/** This class defines an HTML based Page Header Attribute, which can be
 * included in a printing request.  The PrintPageAttributeSet argument <BR>
 * to the various <CODE>DocWriter.print()</CODE> methods accepts this 
 * Attributes as an item in the PrintRequestAttributeSet. If this Attribute
 * is not included in a print request, no HTML page header will be printed. <BR><BR>
 * 
 * The Header is defined as an HTML string, which is printed using the 
 * <CODE>print</CODE> method.  The HTML implementation allows for complex
 * headers and content to be embedded within a header <BR><BR>
 * 
 * @see PageHtmlSyntax
 */ 

public class PageHeadHtml extends PageHtmlSyntax implements PageHeaderAttribute {
	
	
	private static final long serialVersionUID = 120;
	
	
	
	/** Creates an Html based Page Header Attribute using the HTML String.
	  * No exception will be thrown if the String is not in HTML.  However <BR>
	  * no HTML content will be rendered.
	  * 
	  * @param   html An Html String Document.
	  */

	public PageHeadHtml(String html) {
		// The superclass uses a scale factor of 1.0 for this constructor.
		super(html);
	} /* constructor */
	
	
	
	
	/** Creates an Html based Page Header Attribute using the HTML String
	  * and scale factor. <BR><BR>
	  * 
	  * No exception will be thrown if the HTML String is not in HTML format. 
	  * However no HTML content will be rendered.  Also, as the font size can 
	  * be quite small when printing, a scale factor can be used to render the
	  * HTML String.  For example, by specifying a value of 2.0 all HTML contants
	  * will be printed at 2 times their normal size (2 times larger than on screen). 
	  * A scale factor of 0.75 will render everything at 3/4 size.  The scale
	  * factor must be between 0.2 and 2.0, inclusive.
	  * 
	  * @param   html An Html String Document.
	  * @param   scaleFactor used to change size of HTML String.
	  */ 
	
	public PageHeadHtml(String html, float scaleFactor) {
		// A scale factor outside 0.2 to 2.0 inclusive, or a null HTML string, makes the superclass
		// throw IllegalArgumentException.
		super(html, scaleFactor);
	} /* constructor */
	
	
	
	
	/** Make an exact clone of the HTML Header Attribute.
	 *  <BR><BR>
	 * 
	 * @see CloneableValueAttribute#cloneAttribute()
	 */
	
	public Attribute cloneAttribute() {
		// The clone is built from the stored HTML and scale factor, so it gets its own editor
		// panes rather than sharing this attribute's panes.
		return new PageHeadHtml(HTML_STRING, SCALE_FACTOR);
	}
	
	
	
	
	/**
	 * The category is the header interface, so in an attribute set this replaces any other page
	 * header, such as an odd/even or twin header.
	 */
	public final Class getCategory() {
		return PageHeaderAttribute.class;
	}
	
	
	
	
	public final String getName() {
		return "@page-head-html";
	}
	
	
	
	
	/** For humans only. Returns a <CODE>String</CODE> describing the
	  * HTML Header Attribute.  
	  */ 
	
	public String toString() {
		return "[HTML Page Header]";
	}
	
} /* class */
