package jpdf.attribute;

import javax.print.attribute.PrintRequestAttribute;

/**
 * The number of pages wide and high into which the content is fitted when
 * {@link FitToPagesSelected} is set.
 */
public class FitToPages extends SizeSyntax implements PrintRequestAttribute
{
	private static final long serialVersionUID = 120L;

	/**
	 * @param width  The number of pages wide.
	 * @param height The number of pages high.
	 */
	public FitToPages(int width, int height)
	{
		super(width, height);
	}

	public boolean equals(Object object)
	{
		// Other SizeSyntax types holding the same size are not equal to this one.
		if(!(object instanceof FitToPages)) return false;
		return super.equals(object);
	}

	public final Class getCategory()
	{
		return FitToPages.class;
	}

	public final String getName()
	{
		return "@fit-to-pages";
	}
}
