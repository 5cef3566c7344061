/*
 * Boolean print request option with two shared constants; isToPrintGrid reports whether it is set
 * to TRUE in an attribute set, otherwise returning the caller's default or the inherited
 * getDefaultValue().
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class TableGridHorizontal extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	public static final TableGridHorizontal TRUE = new TableGridHorizontal(true);
	public static final TableGridHorizontal FALSE = new TableGridHorizontal(false);

	private TableGridHorizontal(boolean value)
	{
		super(value);
	}

	/**
	 * The category is this class itself, so an attribute set holds one horizontal-grid setting,
	 * kept apart from the vertical one, and isToPrintGrid finds it with that key.
	 */
	public final Class getCategory()
	{
		return TableGridHorizontal.class;
	}

	public final String getName()
	{
		return "@table-grid-horizontal";
	}

	public static boolean isToPrintGrid(AttributeSet attributeSet)
	{
		return isToPrintGrid(attributeSet, getDefaultValue());
	}

	public static boolean isToPrintGrid(AttributeSet attributeSet, boolean defaultValue)
	{
		TableGridHorizontal attribute = null;
		boolean toPrint = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (TableGridHorizontal)attributeSet.get(TableGridHorizontal.class)) != null)
			{
				toPrint = (attribute == TRUE);
			}
		}

		return toPrint;
	}

	protected BooleanSyntax getFalseInstance()
	{
		return FALSE;
	}

	protected BooleanSyntax getTrueInstance()
	{
		return TRUE;
	}
}
