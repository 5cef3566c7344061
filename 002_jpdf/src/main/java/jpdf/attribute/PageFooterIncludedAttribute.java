package jpdf.attribute;

import javax.print.attribute.PrintRequestAttribute;

/**
 * The category of the attributes that tell on which pages the page footer is printed.
 *
 * @see jpdf.attribute.PageFooterOnFirstPage
 * @see jpdf.attribute.PageFooterOnFirst2LastPages
 */
public interface PageFooterIncludedAttribute extends PrintRequestAttribute {

    /**
     * Determines if the footer is printed on the given page.
     *
     * @param  pageNo The page number, 0 for the first page.
     * @return True if the footer is included on the page.
     */
    public boolean isFooterIncludedOnPage(int pageNo);

}
