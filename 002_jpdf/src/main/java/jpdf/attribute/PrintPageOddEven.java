package jpdf.attribute;

import javax.print.attribute.EnumSyntax;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Print request attribute selecting whether only odd or only even numbered
 * pages are printed.
 */
public class PrintPageOddEven
    extends EnumSyntax
    implements PrintRequestAttribute {

  // Public Constants
  // ==================================================================

  /**
   * Designates that odd pages are to be printed.
   */
  public static final PrintPageOddEven ODD_ONLY = new PrintPageOddEven(0);

  /**
   * Designates that even pages are to be printed.
   */
  public static final PrintPageOddEven EVEN_ONLY = new PrintPageOddEven(1);

  // Private Constants
  // ==================================================================

  private static final PrintPageOddEven[] ENUM_VALUE_TABLE = {
      ODD_ONLY,
      EVEN_ONLY};

  /**
   * Indexed by the enum value, so the order must match ODD_ONLY = 0 and EVEN_ONLY = 1.
   */
  private static final String[] STRING_TABLE = {
      "Only Odd Numbered Pages",
      "Only Even Numbered Pages"};

  private static final long serialVersionUID = 120L;

  // Private Constructors
  // ==================================================================

  private PrintPageOddEven(int value) {
    super(value);
  }

  public final Class getCategory() {
    return PrintPageOddEven.class;
  }

  public final String getName() {
    return "@print-odd-even-pages";
  }

  // Public Static Methods
  // ==================================================================

  public static boolean isEven(int pageNumber) {
    // A negative odd number has remainder -1, not 0, so it counts as odd; zero counts as even.
    if (pageNumber % 2 == 0) {
      return true;
    } else {
      return false;
    }
  }

  // Public Instance Methods
  // ==================================================================

  public boolean isToPrint(int pageNumber) {
    // Any instance other than EVEN_ONLY prints only odd page numbers.
    if (this == EVEN_ONLY) {
      return isEven(pageNumber);
    } else {
      return (!isEven(pageNumber));
    }
  }

  // Non-Public Instance Methods
  // ==================================================================

  @Override
  protected String[] getStringTable() {
    return STRING_TABLE;
  }

  @Override
  protected EnumSyntax[] getEnumValueTable() {
    return ENUM_VALUE_TABLE;
  }
}
