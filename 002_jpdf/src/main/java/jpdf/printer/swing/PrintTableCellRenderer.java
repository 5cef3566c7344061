package jpdf.printer.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * A renderer of cells in a Table.
 */
public class PrintTableCellRenderer extends PrintCellRenderer
										   implements TableCellRenderer {

	/*
	 * Class Variables
	 */

	//----------------------------------------
	// Public Variables
	//----------------------------------------
	//-- Statics -------
	/**
	 * Margin around the text. Default is 1.
	 */
	public static final int MARGIN_WIDTH = 1;

	/**
	 * The Default borders, which is an empty border.  This is created once and
	 * reused by all instances.
	 */
	public static final Border DEFAULT_BORDER =
		BorderFactory.createEmptyBorder(MARGIN_WIDTH, MARGIN_WIDTH, MARGIN_WIDTH,
										MARGIN_WIDTH);

	//----------------------------------------
	// Private Variables
	//----------------------------------------
	/**
	 * Whether or not to ingore the Opaque property
	 */
	private boolean ignoreOpaque;

	/*
	 * Constructors
	 */
	/**
	 * Create a Renderer.
	 */
	public PrintTableCellRenderer()	{
		// The fields below are set per call in getTableCellRendererComponent; only the border and
		// opaque flag are fixed here, once per instance.
		super();

		ignoreOpaque = true;

		setBorder(DEFAULT_BORDER);
		// This is the value isOpaque falls back on; the override can still report false when the
		// cell background matches the container it is painted in.
		setOpaque(true);
	}

	/*
	 * Methods
	 */
	//----------------------------------------------------
	//    UTILITY METHODS
	//----------------------------------------------------
	/**
	 * @see TableCellRenderer#getTableCellRendererComponent(JTable,
	 *																		 Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table,
												   Object value,
												   boolean isSelected,
												   boolean cellHasFocus,
												   int row, int column) {
		// This one instance is returned for every cell, so the colors and font must be set on
		// every call, or values from the previously rendered cell would carry over.
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}

		setFont(table.getFont());

		setValue(value);

		// The same component is shared by all cells, so callers must paint or measure it before
		// asking for the next cell.
		return this;
	}

	//--- Overridden ----------

	/**
	 * Checks to see if the Background of the cell equals the Background of the
	 * Row.
	 *
	 * @return false if the row is opaque and the background of the cell is
	 *		   null or equal to the background of the row, otherwise the
	 *		   inherited opaque value.
	 */
	@Override
	public boolean isOpaque() {
		// The check uses the parent's parent, not the direct parent.
		Component parent = this.getParent();
		Color back = this.getBackground();

		if (parent != null)
			parent = parent.getParent();

		if (parent == null)
			return super.isOpaque();

		if (!parent.isOpaque())
			return super.isOpaque();

		// A null background, or one equal to that container's, reports not opaque, so no fill is
		// painted and the container's identical color shows through.
		if (back == null || back.equals(parent.getBackground()))
			return false;

		return super.isOpaque();
	}

	//----------------------------------------------------
	//    PROTECTED METHODS
	//----------------------------------------------------
	//--- Overridden ----------

	/**
	 * Sets the text to the string form of the value, or to an empty string if
	 * the value is null.
	 *
	 * @see jpdf.printer.swing.PrintCellRenderer#setValue(java.lang.Object)
	 */
	protected void setValue(Object value) {
		setText((value == null) ? "" : value.toString());
	}
}
