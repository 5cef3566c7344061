package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Boolean print request attribute used to indicate the desire of color printing.
 */
public class RequestColorChromaticity
    extends BooleanSyntax
    implements PrintRequestAttribute {

  /**
   * Attribute instance indicating that color output is to be used.
   */
  public static final RequestColorChromaticity TRUE = new RequestColorChromaticity(true);
  /**
   * Instance indicating that color output is not requested.
   */
  public static final RequestColorChromaticity FALSE = new RequestColorChromaticity(false);
  private static final long serialVersionUID = 120L;

  private RequestColorChromaticity(boolean value) {
    super(value);
  }

  public final Class getCategory() {
    return RequestColorChromaticity.class;
  }

  public static boolean getDefaultValue() {
    // With no attribute in the set, color output is not requested.
    return false;
  }

  /**
   * Returns the name of this attribute.
   *
   * @return The attribute name.
   */
  public final String getName() {
    return "@request-color-chromaticity";
  }

  /**
   * Indicates if an attribute set requests color chromaticity.
   *
   * @param set The attribute set to test if it has a chromaticity attribute or not.
   * @return <CODE>true</CODE> if the attribute set dictates color output.
   */
  public static boolean isColorChromaticityRequested(AttributeSet set) {
    return isColorChromaticityRequested(set, getDefaultValue());
  }

  /**
   * Indicates if an attribute set requests color chromaticity.
   *
   * @param set The attribute set to test if it has a chromaticity attribute or not.
   * @param defaultValue The default color chromaticity to be used if the set does not have a specific
   *   chromaticity instance contained.
   * @return <CODE>true</CODE> if the attribute set dictates color output.
   */
  public static boolean isColorChromaticityRequested(AttributeSet set,
                                                     boolean defaultValue) {
    RequestColorChromaticity chromaticity = null;
    boolean returnValue = defaultValue;

    // See if the chromaticity is requested.
    if (set != null) {
      chromaticity = (RequestColorChromaticity) (set.get(RequestColorChromaticity.class));
      if (chromaticity != null) {
        // Compared by identity, so only the TRUE constant counts as requesting color.
        returnValue = (chromaticity == TRUE);
      }
    }

    return returnValue;
  }

  @Override
  protected BooleanSyntax getFalseInstance() {
    return FALSE;
  }

  @Override
  protected BooleanSyntax getTrueInstance() {
    return TRUE;
  }
}
