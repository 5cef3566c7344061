package jpdf.attribute;

/**
 * The category of the attributes that paint the page header.
 */
public interface PageHeaderAttribute extends PageHeaderFooterAttribute {}
