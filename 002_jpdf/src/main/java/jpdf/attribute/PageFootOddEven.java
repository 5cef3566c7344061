package jpdf.attribute;

import java.awt.Graphics2D;
import java.util.Locale;

import javax.print.attribute.Attribute;

import jpdf.manage.PrintParameterHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Category attribute that specifies that one footer must be applied only
 * to odd pages and a second can be applied only to even pages.
 */
public class PageFootOddEven implements CloneableValueAttribute, IndexedPageHeaderFooterAttribute, PageFooterAttribute {
    
    private static final long serialVersionUID = 0x82L;
    
    /**
     * The two footers: index 0 for odd pages, index 1 for even pages.
     */
    final PageFooterAttribute[] FOOTER_ATTRIBUTE;
	
	
    /**
     * Creates a category attribute holding two footers.
     * @param oddFooter The footer for the pages in odd position
     * @param evenFooter The footer for the pages in even position
     * <br>
     * @throws IllegalArgumentException if any of the two footers is undefined.
     */
    public PageFootOddEven(PageFooterAttribute oddFooter, PageFooterAttribute evenFooter) {
        if (oddFooter == null || evenFooter == null) {
            throw new IllegalArgumentException("Both the Odd-Page and Even-Page footers must be specified.");
        }
        // Index 0 serves odd page rows and index 1 even ones. Both slots are non-null once the
        // check above passes, so the other methods use them without checking.
        FOOTER_ATTRIBUTE = new PageFooterAttribute[]{oddFooter, evenFooter};
    }
    
	
    @Override
    public Attribute cloneAttribute() {
        // Footers that can clone themselves are copied; any other footer is shared by the original
        // and the copy.
        PageFooterAttribute[] newAtts = new PageFooterAttribute[2];
        boolean isClone = false;
        for (int i = 0; i < 2; i++) {
            if (this.FOOTER_ATTRIBUTE[i] instanceof CloneableValueAttribute) {
                newAtts[i] = (PageFooterAttribute) ((CloneableValueAttribute) this.FOOTER_ATTRIBUTE[i]).cloneAttribute();
                isClone = true;
            } else {
                newAtts[i] = this.FOOTER_ATTRIBUTE[i];
            }
        }
        // If neither footer was cloneable, this same instance is returned instead of a new
        // wrapper.
        return (isClone ? new PageFootOddEven(newAtts[0], newAtts[1]) : this);
    }
	

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PageFootOddEven)) return(false);
        if (!this.FOOTER_ATTRIBUTE[0].equals(((PageFootOddEven)obj).FOOTER_ATTRIBUTE[0])) return(false);
        if (!this.FOOTER_ATTRIBUTE[1].equals(((PageFootOddEven)obj).FOOTER_ATTRIBUTE[1])) return(false);
        return(true);
    }
    

    @Override
    public final Class getCategory() {
        return(PageFooterAttribute.class);
    }
    
    
    @Override
    public int getFirstPageNoForCategory(int category) {
        // The odd category starts on page 1; any other category value maps to page 2, the first
        // even page.
        if (category == 0) return(1);
        return(2);
    }
	
    
    @Override
    public final String getName() {
        return("@page-foot-odd-even");
    }
    
    
    @Override
    public String[] getPageCategoryTitles(Locale locale) {
        String[] titles = new String[2];
        // A null locale yields fixed English titles instead of resource lookups.
        if (locale == null) {
            titles[0] = "Odd";
            titles[1] = "Even";
        } else {
            titles[0] = ResourceAdministrator.getLocalizedString("odd");
            titles[1] = ResourceAdministrator.getLocalizedString("even");
        }
        return(titles);
    }

    
    @Override
    public int getRequiredHeight(int width, PrintParameterHolder ph) {
        int category = 0;
        // Without a parameter holder the odd-page footer is used. A row that
        // PrintPageOddEven.isEven accepts picks index 1.
        if ((ph != null) && (PrintPageOddEven.isEven(ph.getPageRowNo()))) category = 1;
        return( this.FOOTER_ATTRIBUTE[category].getRequiredHeight(width, ph) );
    }
    
    
    @Override
    public int hashCode() {
        // ORing the two hashes still gives equal objects equal hashes, because equals compares
        // both slots.
        return(this.FOOTER_ATTRIBUTE[0].hashCode() | this.FOOTER_ATTRIBUTE[1].hashCode());
    }
    
    
    @Override
    public int print(Graphics2D g, int x, int y, int width, PrintParameterHolder ph) {
        int category = 0;
        if ((ph != null) && (PrintPageOddEven.isEven(ph.getPageRowNo()))) category = 1;
        return( this.FOOTER_ATTRIBUTE[category].print(g, x, y, width, ph) );
    }
    
    
    @Override
    public String toString() {
        return("[" + this.FOOTER_ATTRIBUTE[0].getClass().getName() + ", " + this.FOOTER_ATTRIBUTE[1].getClass().getName() + "]");
    }

}
