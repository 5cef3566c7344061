/*
 * Boolean print request option, kept as two shared constants, that isToSizeToFitData looks up in
 * an attribute set by its class, returning false or the caller's default when the set is null or
 * lacks it.
 */
package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

public class SizeColumnsToFitData extends BooleanSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 151L;
	
	public static final SizeColumnsToFitData TRUE = new SizeColumnsToFitData(true);
	public static final SizeColumnsToFitData FALSE = new SizeColumnsToFitData(false);

	private SizeColumnsToFitData(boolean value)
	{
		super(value);
	}

	public final Class getCategory()
	{
		return SizeColumnsToFitData.class;
	}

	public static boolean getDefaultValue()
	{
		return false;
	}

	public final String getName()
	{
		return "@size-columns-to-fit-data";
	}

	public static boolean isToSizeToFitData(AttributeSet attributeSet)
	{
		return isToSizeToFitData(attributeSet, getDefaultValue());
	}

	public static boolean isToSizeToFitData(AttributeSet attributeSet, boolean defaultValue)
	{
		SizeColumnsToFitData attribute = null;
		boolean toSize = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (SizeColumnsToFitData)attributeSet.get(SizeColumnsToFitData.class)) != null)
			{
				toSize = (attribute == TRUE);
			}
		}

		return toSize;
	}

	/**
	 * Each value maps to its shared constant rather than a new object, so an instance obtained
	 * through these methods still passes the identity check in isToSizeToFitData.
	 */
	protected BooleanSyntax getFalseInstance()
	{
		return FALSE;
	}

	protected BooleanSyntax getTrueInstance()
	{
		return TRUE;
	}
}
