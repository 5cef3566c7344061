package jpdf.attribute;

import java.io.Serializable;

import javax.print.attribute.PrintRequestAttribute;

/**
 * Specifies the type of tree expansion that will be used when exporting a
 * tree-structured document.
 * <p>
 * Note: Attributes of this syntax are non-mutable.  Once you create
 * an attribute with a given value, that's it, you can't change it!
 * </p>
 *
 */
public class TreeExpansion implements Serializable, Cloneable, PrintRequestAttribute
{
  private static final long serialVersionUID = 120L;

  /**
   * TYPE is always 0, 1 or 2, because the constructors reject anything else. LEVEL only matters
   * when TYPE is LEVEL_EXPANSION_TYPE.
   */
  protected final int TYPE;
  protected final int LEVEL;

  /** Current tree expansion type. */
  public static final int CURRENT_EXPANSION_TYPE = 0;

  /** To Level tree expansion type, which uses the given level. */
  public static final int LEVEL_EXPANSION_TYPE = 1;

  /** Total tree expansion type. */
  public static final int TOTAL_EXPANSION_TYPE = 2;


  /**
   * Constructs an attribute for Current or Total expansion.
   *
   * @param   type                      Type of PDF export action to use with
   *                                    the tree view.  Valid values are
   *                                     - CURRENT_EXPANSION_TYPE (0)
   *                                     - TOTAL_EXPANSION_TYPE (2)
   *
   * @throws IllegalArgumentException                     if the given type is 1,
   *                                                      out of range, or not
   *                                                      defined.
   *
   * @see #CURRENT_EXPANSION_TYPE
   * @see #TOTAL_EXPANSION_TYPE
   *
   */
  public TreeExpansion(int type)
  {
    // 1 is LEVEL_EXPANSION_TYPE, which is refused here because this constructor takes no level.
    if (type == 1)
    {
      throw new IllegalArgumentException(
                    "This consturctor cannot be used for To Level tree expansion.");
    }
    else if ((type != CURRENT_EXPANSION_TYPE)  &&  (type != TOTAL_EXPANSION_TYPE))
    {
      throw new IllegalArgumentException("Invalid Tree Expansion Type: " + type);
    }
    else
    {
      TYPE = type;
      // The level is fixed at 0 so that two attributes built here with the same type compare
      // equal.
      LEVEL = 0;
    }
  }


  /**
   * Constructs an attribute for exporting a tree view as a PDF.
   *
   * @param   type                      Type of PDF export action to use with
   *                                    the tree view.  Valid values are
   *                                     - CURRENT_EXPANSION_TYPE (0)
   *                                     - LEVEL_EXPANSION_TYPE (1)
   *                                     - TOTAL_EXPANSION_TYPE (2)
   * @param   level                     Level for To Level expansions.  This is
   *                                    level is expressed as how many levels deep
   *                                    should be exported.  For Current and
   *                                    Total expansions, this value is ignored.
   *
   * @throws IllegalArgumentException                     if the given type is
   *                                                      out of range or not
   *                                                      defined.
   *
   */
  public TreeExpansion(int type, int level)
  {
    if ((type != CURRENT_EXPANSION_TYPE) && (type != LEVEL_EXPANSION_TYPE)
        && (type != TOTAL_EXPANSION_TYPE))
    {
      throw new IllegalArgumentException("Invalid Tree Expansion Type: " + type);
    }
    else
    {
      TYPE = type;
      // The level is not checked. Any int, including a negative one, is kept even for Current and
      // Total, so TreeExpansion(2, 5) does not equal TreeExpansion(2).
      LEVEL = level;
    }
  }


  @Override
  public boolean equals(Object object)
  {
    if (!(object instanceof TreeExpansion))
    {
      return false;
    }

    // LEVEL takes part in equality even for types that ignore it.
    return ((TYPE == ((TreeExpansion)object).TYPE)
            && (LEVEL == ((TreeExpansion)object).LEVEL));
  }


  /**
   * The category is this class, so an attribute set holds at most one TreeExpansion.
   */
  public final Class getCategory()
  {
    return TreeExpansion.class;
  }


  /**
   * Returns the level for this tree view expansion type.  This value is only
   * used for To Level expansions.  For Current and Total expansions, this value
   * is ignored.
   *
   * @return                            Tree view level.
   *
   * @see #isToLevelExpansion
   *
   */
  public int getLevel()
  {
    return LEVEL;
  }


  public final String getName()
  {
    return "@tree-expansion";
  }


  /**
   * Returns the type of tree view export expansion to be done.  Valid values are
   *  - CURRENT_EXPANSION_TYPE (0)
   *  - LEVEL_EXPANSION_TYPE (1)
   *  - TOTAL_EXPANSION_TYPE (2)
   *
   * @return                            Type of tree view export expansion.
   *
   * @see #CURRENT_EXPANSION_TYPE
   * @see #LEVEL_EXPANSION_TYPE
   * @see #TOTAL_EXPANSION_TYPE
   *
   */
  public int getType()
  {
    return TYPE;
  }


  @Override
  public int hashCode()
  {
    // Uses the same fields as equals. Example: type 1, level 3 gives the name hash + 20 + 3. Type
    // 0, level 10 collides with type 1, level 0, which is allowed.
    return (getClass().getSimpleName().hashCode() + (10 * (TYPE + 1)) + LEVEL);
  }


  /**
   * Tells if this attribute specifies a Current tree view expansion.
   *
   * @return                            True if this is a Curent expansion,
   *                                    false otherwise.
   *
   * @see #CURRENT_EXPANSION_TYPE
   *
   */
  public boolean isCurrentExpansion()
  {
    return (TYPE == CURRENT_EXPANSION_TYPE) ? true : false;
  }


  /**
   * Tells if this attribute specifies a To Level tree view expansion.
   *
   * @return                            True if this is a To Level expansion,
   *                                    false otherwise.
   *
   * @see #LEVEL_EXPANSION_TYPE
   *
   */
  public boolean isToLevelExpansion()
  {
    return (TYPE == LEVEL_EXPANSION_TYPE) ? true : false;
  }


  /**
   * Tells if this attribute specifies a Total tree view expansion.
   *
   * @return                            True if this is a Total expansion,
   *                                    false otherwise.
   *
   * @see #TOTAL_EXPANSION_TYPE
   *
   */
  public boolean isTotalExpansion()
  {
    return (TYPE == TOTAL_EXPANSION_TYPE) ? true : false;
  }


  @Override
  public String toString()
  {
    if (TYPE == CURRENT_EXPANSION_TYPE)
    {
      return "Current";
    }
    else if (TYPE == TOTAL_EXPANSION_TYPE)
    {
      return "Total";
    }

    // Every type other than 0 or 2 prints with its level, for example "To Level 3".
    return "To Level " + LEVEL;
  }


} // end class
