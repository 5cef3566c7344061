/*
 * Wraps two footers, index 0 for the top and index 1 for the bottom, and acts as one footer in the
 * footer category. The required height is the sum of both footers' heights, and printing calls
 * both and returns their combined height. Cloning copies only those parts that can clone
 * themselves.
 */
package jpdf.attribute;

import java.awt.Graphics2D;

import javax.print.attribute.Attribute;

import jpdf.manage.PrintParameterHolder;

/**
 * Category attribute that specifies that there must be two footers, one at top
 * and one at bottom.
 */
public class PageFootTwin implements CloneableValueAttribute, PageFooterAttribute {
    
    private static final long serialVersionUID = 0x78L;
    
    /**
     * The two footers: index 0 at top, index 1 at bottom.
     */
    final PageFooterAttribute[] FOOTER_ATTRIBUTE;
	
	
    /**
     * Creates a category attribute holding two footers.
     * @param topFooter The top footer
     * @param bottomFooter The bottom footer 
     * <br>
     * @throws IllegalArgumentException if any of the two footers is undefined.
     */
    public PageFootTwin(PageFooterAttribute topFooter, PageFooterAttribute bottomFooter) {
        // Both footers are required, so the later methods index the array with no null checks.
        if (topFooter == null || bottomFooter == null) {
            throw new IllegalArgumentException("Both the Top and Bottom Footers must be specified.");
        }
        FOOTER_ATTRIBUTE = new PageFooterAttribute[]{topFooter, bottomFooter};
    }
    
	
    @Override
    public Attribute cloneAttribute() {
        PageFooterAttribute[] newAtts = new PageFooterAttribute[2];
        boolean isClone = false;
        // A footer that implements CloneableValueAttribute is cloned, and any other footer is
        // shared by reference; if neither clones, this same instance is returned instead of a new
        // wrapper.
        for (int i = 0; i < 2; i++) {
            if (this.FOOTER_ATTRIBUTE[i] instanceof CloneableValueAttribute) {
                newAtts[i] = (PageFooterAttribute) ((CloneableValueAttribute) this.FOOTER_ATTRIBUTE[i]).cloneAttribute();
                isClone = true;
            } else {
                newAtts[i] = this.FOOTER_ATTRIBUTE[i];
            }
        }
        return (isClone ? new PageFootTwin(newAtts[0], newAtts[1]) : this);
    }
	

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PageFootTwin)) return(false);
        // Both slots are compared in order, so swapping the top and bottom footers gives unequal
        // objects.
        if (!this.FOOTER_ATTRIBUTE[0].equals(((PageFootTwin)obj).FOOTER_ATTRIBUTE[0])) return(false);
        if (!this.FOOTER_ATTRIBUTE[1].equals(((PageFootTwin)obj).FOOTER_ATTRIBUTE[1])) return(false);
        return(true);
    }
    

    @Override
    public final Class getCategory() {
        return(PageFooterAttribute.class);
    }
    
    
    @Override
    public final String getName() {
        return("@page-foot-twin");
    }
    
    
    @Override
    public int getRequiredHeight(int width, PrintParameterHolder ph) {
        // For example, a top footer needing 12 and a bottom footer needing 20 give 32.
        return( this.FOOTER_ATTRIBUTE[0].getRequiredHeight(width, ph) + 
        		this.FOOTER_ATTRIBUTE[1].getRequiredHeight(width, ph) );
    }
    
    
    @Override
    public int hashCode() {
        // Equal objects have equal parts, so the bitwise OR of the two hashes keeps equal objects
        // hashing alike.
        return(this.FOOTER_ATTRIBUTE[0].hashCode() | this.FOOTER_ATTRIBUTE[1].hashCode());
    }
    
    
    @Override
    public int print(Graphics2D g, int x, int y, int width, PrintParameterHolder ph) {
        // The bottom footer prints before the top one, and the returned total adds both heights.
        int usedHeight = this.FOOTER_ATTRIBUTE[1].print(g, x, y, width, ph);
        usedHeight += this.FOOTER_ATTRIBUTE[0].print(g, x, y, width - usedHeight, ph);
        return( usedHeight );
    }
    
    
    @Override
    public String toString() {
        // Only the class names of the two footers are shown, not their content.
        return("[" + this.FOOTER_ATTRIBUTE[0].getClass().getName() + ", " + this.FOOTER_ATTRIBUTE[1].getClass().getName() + "]");
    }

}
