package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Specifies if the text and tree view formatting should be wrap the text and
 * vaiable length items to fit their containing page.  Otherwise, the text and
 * variable length items will be allowed to crop when displayed or printed
 * outside the page boundaries..
 * <p>
 * Note: Attributes of this syntax are non-mutable.  Once you create
 * an attribute with a given value, that's it, you can't change it!
 * </p>
 *
 */
public class WrapToFitPage extends BooleanSyntax implements PrintRequestAttribute
{
  private static final long serialVersionUID = 120L;

  /** Used to wrap the text to fit the page when printing. */
  public static final WrapToFitPage TRUE = new WrapToFitPage(true);

  /** Prevents the text from being wrapped, allowing the text to go out of the page
      boundaries. */
  public static final WrapToFitPage FALSE = new WrapToFitPage(false);


  /**
   * Constructs an attribute which tells if the text should wrap to the page
   * or not.  The given boolean is the new boolean value for this
   * attribute.
   *
   * @param   value                       Value to be used for this attribute.
   */
  private WrapToFitPage(boolean value)
  {
    // The constructor is private, so the TRUE and FALSE constants are the only instances built by
    // this class.
    super(value);
  }


  /**
   * The category is this class, so an attribute set holds at most one WrapToFitPage.
   */
  public final Class getCategory()
  {
    return WrapToFitPage.class;
  }


  public final String getName()
  {
    return "@wrap-to-fit-page";
  }


  /**
   * Tells if the text should wrap to the page or not.
   *
   * @param   attrs                       Print request attribute set.
   *
   * @return                              True if the page is wrapped when
   *                                      exceeding the boundaries, false if it
   *                                      is allowed to crop out of boundaries.
   */
  public static boolean isToWrap(AttributeSet attrs)
  {
    // A null set, or a set without this attribute, yields the inherited getDefaultValue().
    return isToWrap(attrs, getDefaultValue());
  }


  /**
   * Tells if the text should wrap to the page or not.
   *
   * @param   attrs                       Print request attribute set.
   * @param   defaultValue                Default attribute value to be used if
   *                                      this attribute is not present in the
   *                                      attribute set.
   *
   * @return                              True if the page is wrapped when
   *                                      exceeding the boundaries, false if it
   *                                      is allowed to crop out of boundaries.
   */
  public static boolean isToWrap(AttributeSet attrs, boolean defaultValue)
  {
    WrapToFitPage wtfp = null;
    boolean toWrap = defaultValue;

    if (attrs != null)
    {
      wtfp = (WrapToFitPage)attrs.get(WrapToFitPage.class);

      if (wtfp != null)
      {
        // Compares by reference with TRUE, so any other instance, including FALSE, reads as false
        // and the text is allowed to crop.
        toWrap = (wtfp == WrapToFitPage.TRUE) ? true : false;
      }
    }

    return toWrap;
  }


  /**
   * Returns the singleton instance of the "false" WrapToFitPage attribute,
   * which is used by this syntax to return the appropriate false value.
   *
   * @see BooleanSyntax#getFalseInstance
   */
  @Override
  protected BooleanSyntax getFalseInstance()
  {
    // BooleanSyntax maps a false value onto this constant.
    return FALSE;
  }


  /**
   * Returns the singleton instance of the "true" WrapToFitPage attribute,
   * which is used by this syntax to return the appropriate true value.
   *
   * @see BooleanSyntax#getTrueInstance
   */
  @Override
  protected BooleanSyntax getTrueInstance()
  {
    // BooleanSyntax maps a true value onto this constant.
    return TRUE;
  }


} // end class
