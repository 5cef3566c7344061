package jpdf.attribute;

import java.awt.Graphics2D;
import java.util.Locale;

import javax.print.attribute.Attribute;

import jpdf.manage.PrintParameterHolder;
import jpdf.manage.ResourceAdministrator;

/**
 * Category attribute that specifies that one header must be applied only
 * to the first page and a second can be applied to the rest of the pages.
 */
public class PageHeadFirst2Last implements CloneableValueAttribute, IndexedPageHeaderFooterAttribute, PageHeaderAttribute {
    
    private static final long serialVersionUID = 0x78L;
    
    /**
     * The two headers: index 0 for the first page, index 1 for the rest.
     */
    final PageHeaderAttribute[] HEADER_ATTRIBUTE;
	
	
    /**
     * Creates a category attribute holding two headers.
     * @param firstHeader The header for the first page
     * @param secondHeader The header for the second to last pages
     * <br>
     * @throws IllegalArgumentException if any of the two headers is undefined.
     */
    public PageHeadFirst2Last(PageHeaderAttribute firstHeader, PageHeaderAttribute secondHeader) {
        if (firstHeader == null || secondHeader == null) {
            throw new IllegalArgumentException("Both the First-Page and Second-to-Last-Page headers must be specified.");
        }
        // Index 0 serves page row 1 and index 1 every later row. Both slots are non-null once the
        // check above passes, so the other methods use them without checking.
        HEADER_ATTRIBUTE = new PageHeaderAttribute[]{firstHeader, secondHeader};
    }
    
	
    @Override
    public Attribute cloneAttribute() {
        // Headers that can clone themselves are copied; any other header is shared by the original
        // and the copy.
        PageHeaderAttribute[] newAtts = new PageHeaderAttribute[2];
        boolean isClone = false;
        for (int i = 0; i < 2; i++) {
            if (this.HEADER_ATTRIBUTE[i] instanceof CloneableValueAttribute) {
                newAtts[i] = (PageHeaderAttribute) ((CloneableValueAttribute) this.HEADER_ATTRIBUTE[i]).cloneAttribute();
                isClone = true;
            } else {
                newAtts[i] = this.HEADER_ATTRIBUTE[i];
            }
        }
        // If neither header was cloneable, this same instance is returned instead of a new
        // wrapper.
        return (isClone ? new PageHeadFirst2Last(newAtts[0], newAtts[1]) : this);
    }
	

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PageHeadFirst2Last)) return(false);
        if (!this.HEADER_ATTRIBUTE[0].equals(((PageHeadFirst2Last)obj).HEADER_ATTRIBUTE[0])) return(false);
        if (!this.HEADER_ATTRIBUTE[1].equals(((PageHeadFirst2Last)obj).HEADER_ATTRIBUTE[1])) return(false);
        return(true);
    }
    

    @Override
    public final Class getCategory() {
        return(PageHeaderAttribute.class);
    }
    
    
    @Override
    public int getFirstPageNoForCategory(int category) {
        // Category 0 starts on page 1; any other category value, not only 1, maps to page 2.
        if (category == 0) return(1);
        return(2);
    }
	
    
    @Override
    public final String getName() {
        return("@page-head-first-2last");
    }
    
    
    @Override
    public String[] getPageCategoryTitles(Locale locale) {
        String[] titles = new String[2];
        // A null locale yields fixed English titles instead of resource lookups.
        if (locale == null) {
            titles[0] = "First";
            titles[1] = "2 to Last";
        } else {
            titles[0] = ResourceAdministrator.getLocalizedString("page.first");
            titles[1] = ResourceAdministrator.getLocalizedString("page.2ToLast");
        }
        return(titles);
    }

    
    @Override
    public int getRequiredHeight(int width, PrintParameterHolder ph) {
        int category = 0;
        // Without a parameter holder the first-page header is used. Page row 1 picks index 0, and
        // rows 2 and above pick index 1.
        if ((ph != null) && (ph.getPageRowNo() > 1)) category = 1;
        return( this.HEADER_ATTRIBUTE[category].getRequiredHeight(width, ph) );
    }
    
    
    @Override
    public int hashCode() {
        // ORing the two hashes still gives equal objects equal hashes, because equals compares
        // both slots.
        return(this.HEADER_ATTRIBUTE[0].hashCode() | this.HEADER_ATTRIBUTE[1].hashCode());
    }
    
    
    @Override
    public int print(Graphics2D g, int x, int y, int width, PrintParameterHolder ph) {
        int category = 0;
        if ((ph != null) && (ph.getPageRowNo() > 1)) category = 1;
        return( this.HEADER_ATTRIBUTE[category].print(g, x, y, width, ph) );
    }
    

    @Override
    public String toString() {
        return("[" + this.HEADER_ATTRIBUTE[0].getClass().getName() + ", " + this.HEADER_ATTRIBUTE[1].getClass().getName() + "]");
    }

}
