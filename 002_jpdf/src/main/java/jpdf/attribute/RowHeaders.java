/*
 * Boolean print request option whose only two instances are the shared TRUE and FALSE constants;
 * isToInclude reads it from an attribute set and falls back to false, or to a value the caller
 * passes, when the setting is absent.
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class RowHeaders extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 140L;

	public static final RowHeaders TRUE = new RowHeaders(true);
	public static final RowHeaders FALSE = new RowHeaders(false);

	private RowHeaders(boolean value)
	{
		super(value);
	}

	/**
	 * Returning this class as the category means an attribute set keeps at most one row-header
	 * setting, and isToInclude fetches it by that same key.
	 */
	public final Class getCategory()
	{
		return RowHeaders.class;
	}

	public static boolean getDefaultValue()
	{
		return false;
	}

	public final String getName()
	{
		return "@row-headers";
	}

	public static boolean isToInclude(AttributeSet attributeSet)
	{
		return isToInclude(attributeSet, getDefaultValue());
	}

	public static boolean isToInclude(AttributeSet attributeSet, boolean defaultValue)
	{
		RowHeaders attribute = null;
		boolean toInclude = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (RowHeaders)attributeSet.get(RowHeaders.class)) != null)
			{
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
