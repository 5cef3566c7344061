package jpdf.attribute;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PrinterGraphics;
import java.io.Serializable;

import jpdf.manage.PrintParameterHolder;

/** This abstract class is the base class for all Print Attributes which define Lines 
 * for printing.  There are three properties associated with a line: <BR>
 * 
 * 		Color: 	The color of the line.<BR>
 * 		Width:  	The width of the line in pixels.<BR>
 * 		Offsets: 		To start the left or right edge of the line away from the true edge of the page.<BR>
 * 
 *<BR>These three property can be grouped together in a <CODE>jpdf.attribute.PageLine</CODE> object
 *for defining a Line to be used as part of the Header or Footer of a PrintPage.  The
 *<CODE>PageHeaderLine</CODE> and <CODE>PageFooterLine</CODE> are used to
 *actually queue if the line should be printed or not.
 *<BR>
*/

public abstract class PageLineSyntax implements 
		Serializable, Cloneable, 
		PageHeaderFooterAttribute {

	/** Fields to define the Line's Properties.
	  */ 

	private Color 	 lineColor = null;
	private int	 	 lineWidth = 0;
	private int	 	 lineLeftOffset = 0;
	private int	 	 lineRightOffset = 0;
    




	/** Object caches the stroke, not created for each print request.
	  */
	  
	private transient BasicStroke stroke;  
	 
	
	
	/** This constructors defined a line, specificying the Color and Width.  It
	 * sets the Left and Right offsets to ZERO. <BR><BR>
	 * 
	 * @param  lineColor The color of the line, any Color object can be specified.
	 * @param  lineWidth The width of the line, in pixels.  Must be greater than zero.
	 */   
     
	public PageLineSyntax(Color lineColor, int lineWidth) {
		this(lineColor, lineWidth, 0, 0); 

	} /* constructor */
	
	
	
    
	/** This constructors defined a line, specificying the Color and Width.  It
	 * allows the defintion of the offset from the edge of the page. <BR><BR>
	 * 
	 * @param  lineColor   The color of the line, any Color object can be specified.
	 * @param  lineWidth   The width of the line, in pixels.  Must be greater than zero.
	 * @param  lineOffset1 The left offset of the line, in pixels. Must be greater than 
	 * 			or equal to zero.
	 * @param  lineOffset2 The right offset of the line, in pixels from the right edge 
	 * 			of the page. Must be grater than or equal to zero.
	 */ 


	public PageLineSyntax(Color lineColor, int lineWidth, 
						  int lineOffset1, int lineOffset2) {
		// Color and width are checked before any field is set, so a rejected call leaves no partly
		// built line.
		if (lineColor == null)   throw new IllegalArgumentException("The Line Color must be specified.");
		if (lineWidth <= 0)   throw new IllegalArgumentException("Invalid Line Width: " + lineWidth +
																   " Must be greater then zero.");
		if (lineOffset1 < 0)   throw new IllegalArgumentException("Invalid Left Offset: " + lineOffset1 +
																   " Negative not allowed.");
		if (lineOffset2 < 0)   throw new IllegalArgumentException("Invalid Right Offset: " + lineOffset2 +
		   														   " Negative not allowed.");
		this.lineColor = lineColor;
		this.lineWidth = lineWidth;
		this.lineLeftOffset = lineOffset1;
		this.lineRightOffset = lineOffset2;
		// Butt caps end the stroke exactly at x1 and x2. The stroke is built once and reused
		// on every print.
		stroke = new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);

    } /* constructor */
   

    
	/** Determines if two Line Attribute's are equal.  Conditions are:
	 * same width and an equal Color.
	 * 
	 * @param  obj The object to compare with this one.
	 * 
	 * @return A boolean to indicate of the objects are equal (true) or not (false).
	 */ 
    
	public boolean equals(Object obj) {
		// Only color and width are compared, so lines that differ only in offsets are equal.
		if (obj instanceof PageLineSyntax == false)   return false;
		if (lineColor.equals(((PageLineSyntax)obj).getLineColor()) == false)   return false;
		if (lineWidth != ((PageLineSyntax)obj).getLineWidth())    return false;
		return true;
	} /* equals */
   

    
	/** Returns a reference to the Color object specified when the
	 * <CODE>PageLineSyntax</CODE> object was created.
	 *
	 * @return A pointer the color object specified in the constructor.
	 */ 
	  
	public Color getLineColor(){
		return lineColor;
	} /* getLineColor */
    
	


	/** Returns the left offset of the line from the left edge of the page.
	  * 
	  * @return The left offset, in pixels.
	  */ 
	  
 	public int getLineLeftOffset() {
   		return lineLeftOffset;
 	}
	
	
	
	
 	public int getLineRightOffset() {
   		return lineRightOffset;
 	}
	
	
	
	
 	public int getLineWidth() {
   		return lineWidth;
  	} /* getLineWidth */
    

	
	public int getRequiredHeight(int maxWidth, PrintParameterHolder holder) {
		// The band a line needs is exactly its width.
		return getLineWidth(); 
	}
	
	

	public int hashCode() {
		// This uses the decimal digits of the width, matching the fields compared in equals. For
		// example, width 2 gives 2, which is ORed with the color hash.
		String intString = "" + lineWidth;
		return (lineColor.hashCode() | Integer.parseInt(intString));
	}
	
	
	 
	
	public String toString() {
		return "" + getLineWidth();
	} /* toString */
	
	
	

        
         
    final int drawLine(Graphics2D g2D, int maxWidth, int xOff, int yOff,
                    boolean bottomToFit) {
    	// Any Graphics2D that is not a PrinterGraphics is treated as a screen viewer.
    	boolean isViewer = (g2D instanceof PrinterGraphics == false);
        int lineHeight = getRequiredHeight(maxWidth, null);
        int y = 0;
        // The stroke is centred on y, so the start is moved by about half the width to keep the
        // line inside its band. When fitting to the bottom, the band is first moved up by the full
        // height.
        if (bottomToFit) {
            yOff -= lineHeight;
            // 3 / 2 is integer division, so width 3 adds (int)(1 + 0.5) = 1. Width 3 therefore
            // moves yOff up by 2 in total.
            yOff += (int)(getLineWidth() / 2 + 0.5f);
        }
        else {   
        	yOff += (getLineWidth() / 2);
        }
        // The line is drawn relative to the translated origin. The translation is undone before
        // returning so the caller's origin is unchanged.
        g2D.translate(xOff, yOff);
        /* coordinates are relative to the translated origin */
     	int x1 = 2 + getLineLeftOffset();
     	
     	// For example, maxWidth 500 with no offsets draws from x1 = 2 to x2 = 503.
     	int x2 = maxWidth + 2 + 1 - getLineRightOffset(); 
        
        // On screen the line is drawn one pixel lower and one pixel further right than on a
        // printer.
        if (isViewer) {
        	y++;
        	x1++;
        	x2++;
        }
        
        g2D.setColor(getLineColor());
        if (stroke == null)   stroke = new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
        g2D.setStroke(stroke);
        g2D.drawLine(x1, y, x2, y);
     	g2D.translate(-xOff, -yOff);
       return lineHeight;
    } /* drawLine */


   

} /* class */
