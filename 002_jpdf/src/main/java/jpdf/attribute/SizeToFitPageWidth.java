/*
 * Boolean print request option with two shared constants; isToSizeToFitWidth reads it from an
 * attribute set by category, falling back to false or to a caller-given default when it is
 * missing.
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class SizeToFitPageWidth extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 130L;

	public static final SizeToFitPageWidth TRUE = new SizeToFitPageWidth(true);
	public static final SizeToFitPageWidth FALSE = new SizeToFitPageWidth(false);

	private SizeToFitPageWidth(boolean value)
	{
		super(value);
	}

	public final Class getCategory()
	{
		return SizeToFitPageWidth.class;
	}

	/**
	 * Fallback used by the one-argument isToSizeToFitWidth when the attribute set is null or holds
	 * no entry of this category.
	 */
	public static boolean getDefaultValue()
	{
		return false;
	}

	public final String getName()
	{
		return "@size-to-fit-page-width";
	}

	public static boolean isToSizeToFitWidth(AttributeSet attributeSet)
	{
		return isToSizeToFitWidth(attributeSet, getDefaultValue());
	}

	public static boolean isToSizeToFitWidth(AttributeSet attributeSet, boolean defaultValue)
	{
		SizeToFitPageWidth attribute = null;
		boolean toSize = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (SizeToFitPageWidth)attributeSet.get(SizeToFitPageWidth.class)) != null)
			{
				// Compared by identity, relying on TRUE being the only true instance the private
				// constructor allows.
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
