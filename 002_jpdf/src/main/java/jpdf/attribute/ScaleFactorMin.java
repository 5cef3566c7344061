package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Minimum Scale Factor Setting
 */
public class ScaleFactorMin extends FloatSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	public ScaleFactorMin(float factor)
	{
		super(factor);
	}

	/**
	 * Tests this Scale Factor Min for equality with the specified object.
	 * They're equal if and only if they have the same type and value.
	 */
	public boolean equals(Object object)
	{
		// Keeps other FloatSyntax types, such as ScaleFactor or ScaleFactorMax, from being equal
		// to this one even when they hold the same number.
		if(!(object instanceof ScaleFactorMin)) return false;
		return super.equals(object);
	}

	public final Class getCategory()
	{
		return ScaleFactorMin.class;
	}

	public final String getName()
	{
		return "@scale-factor-min";
	}

	/**
	 * Returns defaultValue when the set is null or holds no ScaleFactorMin; no check against any
	 * maximum is made here.
	 */
	public static float getScaleFactorMin(AttributeSet attributeSet, float defaultValue)
	{
		ScaleFactorMin attribute = null;
		float valueSurplus = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (ScaleFactorMin)attributeSet.get(ScaleFactorMin.class)) != null)
			{
				valueSurplus = attribute.getValue();
			}
		}

		return valueSurplus;
	}
}
