/*
 * Boolean print request option held as two shared constants, TRUE and FALSE; isToPrintSelectedRows
 * reports whether the option is set in an attribute set, defaulting to false or to the caller's
 * value.
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class SelectedRows extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 140L;

	public static final SelectedRows TRUE = new SelectedRows(true);
	public static final SelectedRows FALSE = new SelectedRows(false);

	private SelectedRows(boolean value)
	{
		super(value);
	}

	public final Class getCategory()
	{
		return SelectedRows.class;
	}

	public static boolean getDefaultValue()
	{
		return false;
	}

	public final String getName()
	{
		return "@selected-rows";
	}

	public static boolean isToPrintSelectedRows(AttributeSet attributeSet)
	{
		return isToPrintSelectedRows(attributeSet, getDefaultValue());
	}

	public static boolean isToPrintSelectedRows(AttributeSet attributeSet, boolean defaultValue)
	{
		SelectedRows attribute = null;
		boolean toInclude = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (SelectedRows)attributeSet.get(SelectedRows.class)) != null)
			{
				// Identity comparison works because the private constructor leaves TRUE and FALSE
				// as the only instances; a set holding FALSE yields false even when the default is
				// true.
				toInclude = (attribute == TRUE);
			}
		}

		return toInclude;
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
