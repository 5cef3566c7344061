package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Specifies if the page background color should be used when printing or not.
 * <p>
 * Note: Attributes of this syntax are non-mutable.  Once you create
 * an attribute with a given value, that's it, you can't change it!
 * </p>
 *
 */
public class UseBackgroundColor extends BooleanSyntax implements PrintRequestAttribute
{
  private static final long serialVersionUID = 120L;

  /** Used to print the background color. */
  public static final UseBackgroundColor TRUE = new UseBackgroundColor(true);

  /** Prevents the background color from being used. */
  public static final UseBackgroundColor FALSE = new UseBackgroundColor(false);


  /**
   * Constructs an attribute which tells if the background color should be
   * printed or not.  The given boolean is the new boolean value for this
   * attribute.
   *
   * @param   value                       Value to be used for this attribute.
   */
  private UseBackgroundColor(boolean value)
  {
    // The constructor is private, so the TRUE and FALSE constants are the only instances built by
    // this class.
    super(value);
  }


  /**
   * The category is this class, so an attribute set holds at most one UseBackgroundColor.
   */
  public final Class getCategory()
  {
    return UseBackgroundColor.class;
  }


  public final String getName()
  {
    return "@background-color-used";
  }


  /**
   * Tells if the background page color should be included in the printing job.
   *
   * @param   attrs                       Print request attribute set.
   *
   * @return                              True if the background color
   *                                      should be printed, false otherwise.
   */
  public static boolean isToUseBackgroundColor(AttributeSet attrs)
  {
    // A null set, or a set without this attribute, yields the inherited getDefaultValue().
    return isToUseBackgroundColor(attrs, getDefaultValue());
  }


  /**
   * Tells if the background page color should be included in the printing job.
   *
   * @param   attrs                       Print request attribute set.
   * @param   defaultValue                Default attribute value to be used if
   *                                      this attribute is not present in the
   *                                      attribute set.
   *
   * @return                              True if the background color
   *                                      should be printed, false otherwise.
   */
  public static boolean isToUseBackgroundColor(AttributeSet attrs, boolean defaultValue)
  {
    UseBackgroundColor ubc = null;
    boolean toUseBkColor = defaultValue;

    if (attrs != null)
    {
      ubc = (UseBackgroundColor)attrs.get(UseBackgroundColor.class);

      if (ubc != null)
      {
        // Compares by reference with TRUE, so any other instance, including FALSE, reads as false.
        toUseBkColor = (ubc == UseBackgroundColor.TRUE) ? true : false;
      }
    }

    return toUseBkColor;
  }


  /**
   * Returns the singleton instance of the "false" UseBackgroundColor attribute,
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
   * Returns the singleton instance of the "true" UseBackgroundColor attribute,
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
