/*
 * Boolean print request option with two shared constants; isToSplitColumns looks it up in an
 * attribute set by category and otherwise returns the default passed by the caller or given by the
 * inherited getDefaultValue().
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class SplitColumns extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	public static final SplitColumns TRUE = new SplitColumns(true);
	public static final SplitColumns FALSE = new SplitColumns(false);

	private SplitColumns(boolean value)
	{
		super(value);
	}

	public final Class getCategory()
	{
		return SplitColumns.class;
	}

	public final String getName()
	{
		return "@split-columns";
	}

	public static boolean isToSplitColumns(AttributeSet attributeSet)
	{
		return isToSplitColumns(attributeSet, getDefaultValue());
	}

	public static boolean isToSplitColumns(AttributeSet attributeSet, boolean defaultValue)
	{
		SplitColumns attribute = null;
		boolean split = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (SplitColumns)attributeSet.get(SplitColumns.class)) != null)
			{
				// Only the shared TRUE constant reads as true; any other entry, FALSE included,
				// sets the result to false regardless of the default.
				split = (attribute == TRUE);
			}
		}

		return split;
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
