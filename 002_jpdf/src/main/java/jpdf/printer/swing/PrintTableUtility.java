package jpdf.printer.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Utility class for doing common operations with tables and table renderers.
 */
public class PrintTableUtility	{

	/*
	 * Constructors
	 */
	/**
	 * Set the table so that it is not constructed
	 */
	private PrintTableUtility() {
		// Private so that no instance is created; all methods are static.
		super();
	}

	/*
	 * Methods
	 */
	//----------------------------------------------------
	//    UTILITY METHODS
	//----------------------------------------------------
	//--------------------------------------
	// Table methods
	//--------------------------------------
	/**
	 * Copies the order of the columns in the given FROM table to the TO table.
	 * This only works if the two tables have the same number of columns.
	 *
	 * @param from
	 *					The table to copy a column ordering to.
	 * @param to
	 *					The table to copy the column ordering to.
	 * @throws IllegalArgumentException
	 *					if the two tables have different numbers of columns.
	 */
	public static void copyColumnOrder(JTable from, JTable to) {
		int count = 0;
		int numColumns = from.getColumnCount();
		int toInx;

		// Only the counts are compared, not which model columns each table shows.
		if (numColumns != to.getColumnCount()) {
			throw new IllegalArgumentException("These tables do not have " +
				"equal column counts: " + numColumns + " != " +
				to.getColumnCount());
		}

		// Walks the view positions left to right and moves the matching column of TO into place.
		// Positions before count already match and moveColumn only shifts later ones. For example,
		// FROM shows model columns [2,0,1] and TO shows [0,1,2]: at count 0, model 2 sits at view
		// 2 and is moved to 0, giving [2,0,1]. Every model column shown in FROM must also be shown
		// in TO.
		while (count < numColumns) {
			if ((toInx = to.convertColumnIndexToView(
				from.convertColumnIndexToModel(count))) != count)
				to.moveColumn(toInx, count);

			count++;
		}
	}

	/**
	 * Copies the width of the columns in the given FROM table to the TO table.
	 * This only works if the two tables have the same number of columns.
	 *
	 * @param from
	 *					The table to copy the column widths from.
	 * @param to
	 *					The table to copy the column widths to.
	 * @throws IllegalArgumentException
	 *					if the two tables have different numbers of columns.
	 */
	public static void copyColumnWidths(JTable from, JTable to) {
		int numColumns = from.getColumnCount();

		if (numColumns != to.getColumnCount()) {
			throw new IllegalArgumentException("These tables do not have " +
				"equal column counts: " + numColumns + " != " +
				to.getColumnCount());
		}

		// The model overload repeats the count check on the column models.
		copyColumnWidths(from.getColumnModel(), to.getColumnModel());
	}

	/**
	 * Copies the width of the columns in the given FROM columnModel to the TO
	 * columnModel. This only works if the two tables have the same number of
	 * columns.
	 *
	 * @param from
	 *					The model to copy the column widths from.
	 * @param to
	 *					The model to copy the column widths to.
	 * @throws IllegalArgumentException
	 *					if the two tables have different numbers of columns.
	 */
	public static void copyColumnWidths(TableColumnModel from,
										TableColumnModel to) {
		TableColumn toCol = null;
		int count = 0;
		int width;
		int numColumns;

		if ((numColumns = from.getColumnCount()) != to.getColumnCount()) {
			throw new IllegalArgumentException("These models do not have " +
				"equal column counts: " + numColumns + " != " +
				to.getColumnCount());
		}

		// Columns are paired by view position, not model index.
		while (count < numColumns) {
			width = from.getColumn(count).getWidth();
			toCol = to.getColumn(count);

			// The preferred width is set as well, so the copied width is kept when the table next
			// lays out its columns from preferred widths.
			toCol.setWidth(width);
			toCol.setPreferredWidth(width);

			count++;
		}
	}

	/**
	 * Copies the height of the rows in the given FROM table to the TO table.
	 * This only works if the two tables have the same number of rows.
	 *
	 * @param from
	 *					The table to copy the row heights from.
	 * @param to
	 *					The table to copy the row heights to.
	 * @throws IllegalArgumentException
	 *					if the two tables have different numbers of rows.
	 */
	public static void copyRowHeights(JTable from, JTable to) {
		int count = 0;
		int numRows;

		if ((numRows = from.getRowCount()) != to.getRowCount()) {
			throw new IllegalArgumentException("These tables do not have " +
				"equal row counts: " + numRows + " != " +
				to.getRowCount());
		}

		// Rows are paired by index. Per-row heights are set even when every row shares one height.
		while (count < numRows) {
			to.setRowHeight(count, from.getRowHeight(count));
			count++;
		}
	}

	/**
	 * Get the maximum width (in pixels) each column is <b><i>permitted</i></b>
	 * to became.  For columns that do not have a maximum width set, the
	 * resulting entry in the array will be a very large number as specified by
	 * {@link javax.swing.table.TableColumn#getMaxWidth()}.
	 * <p>
	 * This method will order the list of columns so that it is the same as the
	 * column order in the model.
	 *
	 * @param table
	 *					The table to get the width of the table columns from.
	 * @return int[]
	 *					An array that is the same length as the number of
	 *					columns in the table with the values set to the
	 *					<b><i>Maximum</i></b> widths of those columns.
	 */
	public static int[] getColumnMaxWidthsInModel(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		int count = 0;
		int numCols = columnModel.getColumnCount();
		int[] results = new int[numCols];
		int modelInx;

		while (count < numCols) {
			// Store each entry at the model index so that results[] follows
			// the column order of the model instead of the table.
			modelInx = table.convertColumnIndexToModel(count);

			// The model index must be below the column model's count, so each model column must be
			// shown exactly once.
			results[modelInx] = columnModel.getColumn(count).getMaxWidth();

			count++;
		}

		return results;
	}

	/**
	 * Get the minimum width (in pixels) each column is <b><i>permitted</i></b>
	 * to became, as specified by
	 * {@link javax.swing.table.TableColumn#getMinWidth()}.
	 * <p>
	 * This method will order the list of columns so that it is the same as the
	 * column order in the model.
	 *
	 * @param table
	 *					The table to get the width of the table columns from.
	 * @return int[]
	 *					An array that is the same length as the number of
	 *					columns in the table with the values set to the
	 *					<b><i>minimum</i></b> widths of those columns.
	 */
	public static int[] getColumnMinWidthsInModel(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		int count = 0;
		int numCols = columnModel.getColumnCount();
		int[] results = new int[numCols];
		int modelInx;

		while (count < numCols) {
			// Store each entry at the model index so that results[] follows
			// the column order of the model instead of the table.
			modelInx = table.convertColumnIndexToModel(count);

			results[modelInx] = columnModel.getColumn(count).getMinWidth();

			count++;
		}

		return results;
	}

	/**
	 * Get the preferred widths of each column in the given table.  This is the
	 * default, initial width of that column.
	 *
	 * @param table
	 *					The table to get the width of the table columns from.
	 * @return int[]
	 *					An array that is the same length as the number of
	 *					columns in the table with the values set to the
	 *					<b><i>preferred</i></b> widths of those columns.
	 */
	public static int[] getColumnPreferredWidths(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		int count = 0;
		int numCols = columnModel.getColumnCount();
		int[] results = new int[numCols];

		// Unlike the InModel variant, results stay in view order.
		while (count < numCols)	{
			results[count] =
				columnModel.getColumn(count).getPreferredWidth();

			count++;
		}

		return results;
	}

	/**
	 * Gets the preferred widths of the columns in the given table.  This is the
	 * default, initial width of that column.
	 * <p>
	 * This method will order the list of columns so that it is the same as the
	 * column order in the model.
	 *
	 * @param table
	 *					The table to get the width of the table columns from.
	 * @return int[]
	 *					An array that is the same length as the number of
	 *					columns in the table with the values set to the
	 *					<b><i>preferred</i></b> widths of those columns.
	 *					<br>And the ordering of the columns are the same as the
	 *					ordering of the columns in the model.
	 */
	public static int[] getColumnPreferredWidthsInModel(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		int count = 0;
		int numCols = columnModel.getColumnCount();
		int[] results = new int[numCols];
		int modelInx;

		while (count < numCols)	{
			// Store each entry at the model index so that results[] follows
			// the column order of the model instead of the table.
			modelInx = table.convertColumnIndexToModel(count);

			results[modelInx] = columnModel.getColumn(count).getPreferredWidth();

			count++;
		}

		return results;
	}

	/**
	 * Get the current width of each column in the given table.  The returned
	 * array will be the same size as the number of columns in the table.
	 *
	 * @param table
	 *					The table to get the width of the table columns from.
	 * @return int[]
	 *					An array that is the same length as the number of
	 *					columns in the table with the values set to the current
	 *					widths of those columns.
	 */
	public static int[] getColumnWidths(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		int count = 0;
		int numCols = columnModel.getColumnCount();
		int[] results = new int[numCols];

		while (count < numCols)	{
			// Results are in view order, matching the indexes printColumnWidths prints.
			results[count] = columnModel.getColumn(count).getWidth();

			count++;
		}

		return results;
	}

	/**
	 * Get the component used to render the cell in the table.  This utility
	 * method simplifies finding the correct renderer and obtaining the
	 * correctly configured component.
	 *
	 * @param table
	 *					The table that contains the cell to get the renderer
	 *					for.
	 * @param row
	 *					The row of the cell.
	 * @param column
	 *					The column of the cell.
	 * @return Component
	 *					The renderer that could be used to print/paint the cell.
	 */
	static public Component getRendererComponent(JTable table,
												 int row, int column)
	{
		// Row and column are view indexes, for both the value and the renderer.
		Object obj = table.getValueAt(row, column);
		TableCellRenderer render = table.getCellRenderer(row, column);
		// Selection and focus are passed as false, so the cell is configured as unselected. The
		// returned component may be a shared renderer, valid only until the next call.
		Component comp =
			render.getTableCellRendererComponent(table, obj, false, false,
												 row, column);

		return comp;
	}

	/**
	 * Indicates which cell in a row is as the largest height.
	 *
	 * @param table
	 *					The table to test the cell heights of the row of.
	 * @param rowInx
	 *					The row to test the cell heights of.
	 * @return
	 *					int - The index of the column that has the tallest
	 *					preferred height, or -1 if the table has no columns.
	 * @see #getRendererComponent(JTable, int, int)
	 */
	public static int getTallestColIndexForRow(JTable table, int rowInx)
	{
		int colInx;
		int result = -1;
		int preferredHeight;
		Component comp;
		int tallestHeight = -1;
		int numColumns = table.getColumnCount();

		// Only a strictly taller cell replaces the current one, so ties keep the leftmost column.
		// tallestHeight starts at -1, so even a zero-height first cell is chosen, and -1 is
		// returned only when there are no columns.
		for (colInx = 0; colInx < numColumns; colInx++)	{
			comp = getRendererComponent(table, rowInx, colInx);

			if ((preferredHeight = comp.getPreferredSize().height) >
					tallestHeight)
			{
				tallestHeight = preferredHeight;
				result = colInx;
			}
		}

		return result;
	}

	/**
	 * Indicates if the table uses a single row height for the entire table.
	 * This will check the row heights for every row if there are less than 25
	 * rows in the table.  Otherwise it will simply check to see if the height
	 * of the table matches the number of rows times the default row height.
	 *
	 * @param table
	 *					The table to test the row heights of.
	 * @return
	 *					boolean - true if and only if the table only uses a
	 *					single row height for all rows, false if rows of the
	 *					table uses 2 different heights.
	 */
	public static boolean isSingleRowHeightTable(JTable table)
	{
		int count = 0;
		int height = table.getRowHeight();
		int numRows;

		// An empty table returns true.
		if ((numRows = table.getRowCount()) < 25)
		{
			while (count < numRows)
			{
				if (table.getRowHeight(count) != height)
					return false;

				count++;
			}

			return true;
		}
		else
			return (table.getPreferredSize().height == height * numRows);
	}

	/**
	 * Prints the list of columns with there order and current width.
	 *
	 * @param table
	 *					The table to print the column widths of.
	 * @param message
	 *					The message to display before showing the column widths.
	 * @see #getColumnWidths(JTable)
	 */
	public static void printColumnWidths(JTable table, String message)
	{
		int[] colWidths = getColumnWidths(table);
		int count = 0;

		System.out.print(message);
		// Index and width are printed per view position; count is advanced inside the expression.
		while (count < colWidths.length)
			System.out.print("  [" + count + "]: " + colWidths[count++]);
		System.out.println();
	}

	/**
	 * Prints the list of rows with there order and current height.
	 *
	 * @param table
	 *					The table to print the row heights of.
	 * @param message
	 *					The message to display before showing the row heights.
	 */
	public static void printRowHeights(JTable table, String message)
	{
		int numCols = table.getRowCount();
		int count = 0;

		System.out.print(message);
		while (count < numCols)
			System.out.print("  [" + count + "]: " + table.getRowHeight(count++));
		System.out.println();
	}

	/**
	 * Sets the width of each column in the given table to the given widths.
	 * If the array is less than the number of columns in the table, only that
	 * number of columns will be adjusted and the rest will remain unchanged.
	 * If the array is greater than the number of columns in the table, the
	 * extra entries are ignored.
	 * <p>
	 * The width will be set to both the current and preferred widths.
	 * <p>
	 * <b><i>PLEASE NOTE:</i></b> The width of individual columns are still
	 * boudned to the minimum and maximum widths of that column, as specified by
	 * the columns of the table.
	 *
	 * @param table
	 *					The table to set the column widths of.
	 * @param newColWidths
	 *					The widths to set the columns to.
	 */
	public static void setColumnWidths(JTable table, int[] newColWidths)
	{
		TableColumnModel model = table.getColumnModel();
		TableColumn column;
		int count = 0;
		// A shorter array updates only the first columns; extra entries are never read.
		int maxCount = Math.min(newColWidths.length, model.getColumnCount());

		while (count < maxCount) {
			// count is treated as a model index and converted to its view position, so the array
			// is in model order, as returned by getColumnPreferredWidthsInModel. Every model index
			// below maxCount must be shown in the table.
			column = model.getColumn(table.convertColumnIndexToView(count));
			// Both values are clamped to the column's minimum and maximum widths.
			column.setPreferredWidth(newColWidths[count]);
			column.setWidth(newColWidths[count]);

			count++;
		}
	}

	/**
	 * Sets the width of each column in the given table to a size that all the
	 * data will take (when all rows is used).  This is made to the current and
	 * preferred width of the column.
	 * <p>
	 * <b><i>WARNING:</i></b> This will get the renderer for every cell in the
	 * table, so this may freeze the system for several seconds.
	 *
	 * @param table
	 *					The table to set the column widths of.
	 * @param minColWidth
	 *					The minimum width, in pixels, of each column.  Setting
	 *					this to 0 allows the width of a column to be as small as
	 *					it wants.
	 * @param maxColWidth
	 *					The maximum with, in pixels, of each column.  For no
	 *					maximum width on all the columns, set this to a very
	 *					large number such as <code>Short.MAX_VALUE</code>.
	 * @param padding
	 *					The number of pixels to leave as extra in the column.
	 *					This is left in addition to the paddings that the
	 *					renderer puts around the data.  For no extra padding,
	 *					set this field to 0 or a negative number.
	 */
	public static void setColumnWidthsToFitData(JTable table,
												int minColWidth,
												int maxColWidth,
												int padding)
	{
		// The array has one entry per shown column, so the length check in the overload always
		// passes.
		int[] maxWidths = new int[table.getColumnCount()];

		Arrays.fill(maxWidths, maxColWidth);

		setColumnWidthsToFitData(table, minColWidth, maxWidths, padding);
	}

	/**
	 * Sets the width of each column in the given table to a size that all the
	 * data will take (when all rows is used).  This is made to the current and
	 * preferred width of the column.
	 * <p>
	 * <b><i>WARNING:</i></b> This will get the renderer for every cell in the
	 * table, so this may freeze the system for several seconds.
	 *
	 * @param table
	 *					The table to set the column widths of.
	 * @param minColWidth
	 *					The minimum width, in pixels, of each column.  Setting
	 *					this to 0 allows the width of a column to be as small as
	 *					it wants.
	 * @param MaxColWidths
	 *					The maximum with, in pixels, of each column.  For no
	 *					maximum width on all the columns, set this to a very
	 *					large number such as <code>Short.MAX_VALUE</code>.  The
	 *					list of columns width <code>MUST</code> be the same
	 *					length as the columns in the table, in the order of
	 *					the columns as they are in the table.
	 * @param padding
	 *					The number of pixels to leave as extra in the column.
	 *					This is left in addition to the paddings that the
	 *					renderer puts around the data.  For no extra padding,
	 *					set this field to 0 or a negative number.
	 * @throws
	 *					IllegalArgumentException - If the length of the Maximum
	 *					Column Width array is not the same as the number of
	 *					columns contained in the table.
	 */
	public static void setColumnWidthsToFitData(JTable table,
												int minColWidth,
												int[] MaxColWidths,
												int padding) {
		TableCellRenderer headRend = null;
		TableCellRenderer rend = null;
		Component comp;
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column;
		JTableHeader head = table.getTableHeader();
		TableModel model = table.getModel();
		int colInx;
		int modelInx;
		int maxRunningWidth;
		int currentMaxWidth = 0;
		int columnMargin = columnModel.getColumnMargin();
		int numRows = model.getRowCount();
		int rowInx;
		Object value;
		int numColumns = columnModel.getColumnCount();

		// MaxColWidths is indexed by view position, so its length must match the column model.
		if (MaxColWidths.length != numColumns) {
			throw new IllegalArgumentException("The length of the Maximum " +
					"Column Width array (" + MaxColWidths.length +	") is " +
					"not the same as the number of columns in the table (" +
					columnModel.getColumnCount() + ").");
		}

		// Without a table header, only a column's own header renderer is measured.
		if (head != null)
			headRend = head.getDefaultRenderer();

		for (colInx = numColumns - 1;
			 colInx >= 0; colInx--)
		{
			column = columnModel.getColumn(colInx);
			modelInx = column.getModelIndex();
			// -1 means nothing was measured; a column with no header renderer and no rows keeps
			// its width.
			maxRunningWidth = -1;

			// Try to use the header to get the size of the column
			rend = column.getHeaderRenderer();
			if (rend == null)
				rend = headRend;
			if (rend != null) {
				// Row -1 is passed for the header cell.
				comp = rend.getTableCellRendererComponent(table,
						column.getHeaderValue(), false, false,
						-1, colInx);
				maxRunningWidth = comp.getPreferredSize().width;
			}

			// Now loop though each row, update the width
			rowInx = numRows;
			// Rows are counted from the model, so each model row is measured.
			while (--rowInx >= 0)
			{
				value = model.getValueAt(rowInx, modelInx);
				rend = table.getCellRenderer(rowInx, colInx);
				comp = rend.getTableCellRendererComponent(table, value,
														   false, false,
														   rowInx, colInx);

				maxRunningWidth =
					Math.max(maxRunningWidth, comp.getPreferredSize().width);
			}

			if (maxRunningWidth >= 0)
			{
				// The widest measured cell plus padding plus column margin. For example, 80 pixels
				// with padding 4 and margin 1 gives 85.
				currentMaxWidth =
					maxRunningWidth + (padding + columnMargin);

				// If we are greater than the maximum width allowed, set the
				// width to the maximum allowed
				if (currentMaxWidth > MaxColWidths[colInx]) {
					currentMaxWidth = MaxColWidths[colInx];

				// Else if the current width is less than the minimum allowed
				// width, set the width to the minimum allowed
				} else if (currentMaxWidth < minColWidth) {
					currentMaxWidth = minColWidth;
				}

				column.setPreferredWidth(currentMaxWidth);
				column.setWidth(currentMaxWidth);
			}
		}
	}

	/**
	 * Sets the height of each row in the given table to a size that all the
	 * data will take.  This is made for the <i><b>entire</b></i> table.
	 * <p>
	 * This will adjust the height of each row to be at least the height of the
	 * default row height, even if it means that the height of the row is larger
	 * than the data.
	 *
	 * @param table
	 *					The table to set the row heights of.
	 */
	public static void setRowHeightsToFitData(JTable table)
	{
		// Read once before any change; per-row heights do not alter this value.
		int defaultHeight = table.getRowHeight();
		// The vertical intercell spacing is added to every row, including rows kept at the default
		// height.
		int paddingHeight = table.getIntercellSpacing().height;
		int rowInx;
		int numCols = table.getColumnCount();
		int numRows = table.getRowCount();

		for (rowInx = 0; rowInx < numRows; rowInx++)
			fitRowHeight(table, rowInx, numCols, defaultHeight,	paddingHeight);

		if (numRows > 0) {
			fitRowHeight(table, 0, numCols, defaultHeight,	paddingHeight);
		}
	}

	/**
	 * Set the current column widths to the preferred widths.
	 * This will set the auto resize type to off, because the Autoresizing
	 * style will override the preferred width settings.
	 *
	 * @param table
	 *					The table to revert the column widths.
	 */
	public static void setToPreferredColumnWidths(JTable table)
	{
		TableColumnModel model = table.getColumnModel();
		TableColumn column;
		int count = 0;
		int numColumns = model.getColumnCount();

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		while (count < numColumns)
		{
			column = model.getColumn(count);

			column.setWidth(column.getPreferredWidth());
			count++;
		}
	}

	//--------------------------------------
	// Private Methods
	//--------------------------------------
	/**
	 * Change the height of a single row so that it takes the space of the data
	 * of that row.
	 * <p>
	 * This will adjust the height of the row to be at least the height of the
	 * default row height, even if it means that the height of the row is larger
	 * than the data.
	 *
	 * @param table
	 *					The table to set the row heights of.
	 * @param rowInx
	 *					The row that is to be updated.
	 * @param numColumns
	 *					The number of columns in the given table.
	 * @param defaultHeight
	 *					The minimum height that the row is allowed to be (in
	 *					pixels).
	 * @param paddingHeight
	 *					The space that should be left between rows (in pixels).
	 */
	private static void fitRowHeight(JTable table,
									 int rowInx, int numColumns,
									 int defaultHeight, int paddingHeight)
	{
		JComponent comp = null;
		int height;
		// Starting at the default height means no row is set shorter than it, even when all its
		// cells are smaller.
		int currentMaxHeight = defaultHeight;
		int colInx;

		for (colInx = 0; colInx < numColumns; colInx++)
		{
			// Each renderer must return a JComponent or the cast fails. Value and renderer use
			// view indexes.
			comp = (JComponent)table.getCellRenderer(rowInx, colInx)
				.getTableCellRendererComponent(table,
					table.getValueAt(rowInx, colInx), false, false, rowInx,
					colInx);

			height = comp.getPreferredSize().height;

			if (height > currentMaxHeight)
				currentMaxHeight = height;
		}

		// Add in the padding to the margin
		table.setRowHeight(rowInx, currentMaxHeight + paddingHeight);
	}
}
