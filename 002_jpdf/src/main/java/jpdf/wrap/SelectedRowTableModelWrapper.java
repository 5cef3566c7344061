package jpdf.wrap;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A table model showing only the rows that were selected in a table when the wrapper
 * was built, in their displayed order.
 */
public class SelectedRowTableModelWrapper extends AbstractTableModel {
	protected final TableModel TARGET_TABLE_MODEL;

	/** The model indexes of the selected rows. */
	private final int[] SELECTED_MODEL_ROWS;

	public SelectedRowTableModelWrapper(JTable table) {
		this.TARGET_TABLE_MODEL = table.getModel();
		// The selection is taken now, so later changes to it do not alter the rows shown.
		int[] viewRows = table.getSelectedRows();
		this.SELECTED_MODEL_ROWS = new int[viewRows.length];
		for(int i = 0; i < viewRows.length; i++) {
			this.SELECTED_MODEL_ROWS[i] = table.convertRowIndexToModel(viewRows[i]);
		}
	}//end constructor

	public Class getColumnClass(int columnIndex) {
		return this.TARGET_TABLE_MODEL.getColumnClass(columnIndex);
	}//end method getColumnClass

	public int getColumnCount() {
		return this.TARGET_TABLE_MODEL.getColumnCount();
	}//end method getColumnCount

	public String getColumnName(int columnIndex) {
		return this.TARGET_TABLE_MODEL.getColumnName(columnIndex);
	}//end method getColumnName

	public int getRowCount() {
		return this.SELECTED_MODEL_ROWS.length;
	}//end method getRowCount

	public Object getValueAt(int rowIndex, int columnIndex) {
		return this.TARGET_TABLE_MODEL.getValueAt(this.SELECTED_MODEL_ROWS[rowIndex], columnIndex);
	}//end method getValueAt

}//end class SelectedRowTableModelWrapper
