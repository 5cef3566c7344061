/*
 * Boolean print request option with two shared constants; isToPrintGrid reports whether it is set
 * to TRUE in an attribute set, otherwise returning the caller's default or the inherited
 * getDefaultValue().
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class TableGridVertical extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	public static final TableGridVertical TRUE = new TableGridVertical(true);
	public static final TableGridVertical FALSE = new TableGridVertical(false);

	private TableGridVertical(boolean value)
	{
		super(value);
	}

	public final Class getCategory()
	{
		return TableGridVertical.class;
	}

	public final String getName()
	{
		return "@table-grid-vertical";
	}

	public static boolean isToPrintGrid(AttributeSet attributeSet)
	{
		return isToPrintGrid(attributeSet, getDefaultValue());
	}

	/**
	 * Returns defaultValue when attributeSet is null or has no entry under this category;
	 * otherwise the result is true only if the stored entry is the TRUE constant, so a stored
	 * FALSE overrides a true default.
	 */
	public static boolean isToPrintGrid(AttributeSet attributeSet, boolean defaultValue)
	{
		TableGridVertical attribute = null;
		boolean toPrint = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (TableGridVertical)attributeSet.get(TableGridVertical.class)) != null)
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
