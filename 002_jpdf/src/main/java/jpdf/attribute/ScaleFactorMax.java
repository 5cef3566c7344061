package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Maximum Scale Factor Setting
 */
public class ScaleFactorMax extends FloatSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	public ScaleFactorMax(float factor)
	{
		super(factor);
	}

	/**
	 * Tests this Scale Factor Max for equality with the specified object.
	 * They're equal if and only if they have the same type and value.
	 */
	public boolean equals(Object object)
	{
		// Keeps other FloatSyntax types, such as ScaleFactor or ScaleFactorMin, from being equal
		// to this one even when they hold the same number.
		if(!(object instanceof ScaleFactorMax)) return false;
		return super.equals(object);
	}

	public final Class getCategory()
	{
		return ScaleFactorMax.class;
	}

	public final String getName()
	{
		return "@scale-factor-max";
	}

	/**
	 * Returns defaultValue when the set is null or holds no ScaleFactorMax; no check against any
	 * minimum is made here.
	 */
	public static float getScaleFactorMax(AttributeSet attributeSet, float defaultValue)
	{
		ScaleFactorMax attribute = null;
		float valueSurplus = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (ScaleFactorMax)attributeSet.get(ScaleFactorMax.class)) != null)
			{
				valueSurplus = attribute.getValue();
			}
		}

		return valueSurplus;
	}
}
