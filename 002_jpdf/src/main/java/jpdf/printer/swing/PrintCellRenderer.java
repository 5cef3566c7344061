package jpdf.printer.swing;

/**
 * Base of the cell renderers that paint to both screen and printed pages.
 */
public class PrintCellRenderer extends PrintLabel
{
	public PrintCellRenderer()
	{
		super();
	}

	/**
	 * Sets the text to the string form of the value, or to an empty string if the value is null.
	 */
	protected void setValue(Object value)
	{
		setText((value == null) ? "" : value.toString());
	}
}
