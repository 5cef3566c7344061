package jpdf.attribute;

import java.util.Locale;

/**
 * A header or footer made of several headers or footers, each one applied to a category
 * of pages (for example the first page and the rest).
 */
public interface IndexedPageHeaderFooterAttribute extends PageHeaderFooterAttribute {

    /**
     * Returns the first page number (starting at 1) that the given category applies to.
     *
     * @param  category The index of the category.
     * @return The first page number of the category.
     */
    public int getFirstPageNoForCategory(int category);

    /**
     * Returns the titles of the page categories, in index order.
     *
     * @param  locale The locale of the titles, or null for English.
     * @return The titles.
     */
    public String[] getPageCategoryTitles(Locale locale);

}
