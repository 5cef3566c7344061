package jpdf.attribute;

import javax.print.attribute.PrintRequestAttribute;

/**
 * The category of the attributes that tell on which pages the page header is printed.
 *
 * @see jpdf.attribute.PageHeaderOnFirstPage
 * @see jpdf.attribute.PageHeaderOnFirst2LastPages
 */
public interface PageHeaderIncludedAttribute extends PrintRequestAttribute {

    /**
     * Determines if the header is printed on the given page.
     *
     * @param  pageNo The page number, 0 for the first page.
     * @return True if the header is included on the page.
     */
    public boolean isHeaderIncludedOnPage(int pageNo);

}
