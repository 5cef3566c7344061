/*
 * Boolean print request option with exactly two shared instances; isToSizeToFitHeight checks an
 * attribute set for it and otherwise returns false or the supplied default.
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class SizeToFitPageHeight extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 210L;

	public static final SizeToFitPageHeight TRUE = new SizeToFitPageHeight(true);
	public static final SizeToFitPageHeight FALSE = new SizeToFitPageHeight(false);

	private SizeToFitPageHeight(boolean value)
	{
		super(value);
	}

	public final Class getCategory()
	{
		return SizeToFitPageHeight.class;
	}

	public static boolean getDefaultValue()
	{
		return false;
	}

	public final String getName()
	{
		return "@size-to-fit-page-height";
	}

	public static boolean isToSizeToFitHeight(AttributeSet attributeSet)
	{
		return isToSizeToFitHeight(attributeSet, getDefaultValue());
	}

	/**
	 * A null set, or one with no entry keyed by this class, leaves the default in place; for
	 * example a set holding TRUE with default false returns true, and an empty set with default
	 * true returns true.
	 */
	public static boolean isToSizeToFitHeight(AttributeSet attributeSet, boolean defaultValue)
	{
		SizeToFitPageHeight attribute = null;
		boolean toSize = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (SizeToFitPageHeight)attributeSet.get(SizeToFitPageHeight.class)) != null)
			{
				toSize = (attribute == TRUE);
			}
		}

		return toSize;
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
