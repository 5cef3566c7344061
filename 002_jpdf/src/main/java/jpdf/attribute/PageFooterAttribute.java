package jpdf.attribute;

/**
 * The category of the attributes that paint the page footer.
 */
public interface PageFooterAttribute extends PageHeaderFooterAttribute {}
