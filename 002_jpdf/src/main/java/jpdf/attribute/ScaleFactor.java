package jpdf.attribute;

import javax.print.attribute.AttributeSet;
import javax.print.attribute.PrintRequestAttribute;

/**
 * Scale Factor Setting
 */
public class ScaleFactor extends FloatSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	public ScaleFactor(float size)
	{
		super(size);
	}

	/**
	 * Tests this Scale Factor for equality with the specified object.
	 * This Scale Factor is equal to the specified object if and only if
	 * they have the same type and value.
	 */
	public boolean equals(Object object)
	{
		// Keeps other FloatSyntax types, such as ScaleFactorMax, from being equal to this one even
		// when they hold the same number.
		if(!(object instanceof ScaleFactor)) return false;
		return super.equals(object);
	}

	public final Class getCategory()
	{
		return ScaleFactor.class;
	}

	public final String getName()
	{
		return "@scale-factor";
	}

	/**
	 * Returns defaultValue when the set is null or holds no ScaleFactor; the stored value is
	 * returned without any range check.
	 */
	public static float getScaleFactor(AttributeSet attributeSet, float defaultValue)
	{
		ScaleFactor attribute = null;
		float scaleFactor = defaultValue;

		if(attributeSet != null)
		{
			if((attribute = (ScaleFactor)attributeSet.get(ScaleFactor.class)) != null)
			{
				scaleFactor = attribute.getValue();
			}
		}

		return scaleFactor;
	}
}
