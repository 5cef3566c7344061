/*
 * Uses cell editing on the search table to open a unit's details rather than to change data. When
 * a "sydwname" cell is activated, getValue passes that row's SYDWInfo to op.showSYDWInfo and
 * returns null, and modify writes nothing back.
 */
package cs.admin.search.table;

import cs.admin.search.CommonSearchSYDWView;

import org.eclipse.jface.viewers.ICellModifier;

import server.tableinfo.common.SYDWInfo;

public class SearchTableCellmodifier implements ICellModifier {

	private CommonSearchSYDWView.Operation op;

	public SearchTableCellmodifier(CommonSearchSYDWView.Operation op) {
		this.op = op;
	}

	public boolean canModify(Object element, String property) {

		return true;

	}

	public Object getValue(Object element, String property) {

		SYDWInfo o = (SYDWInfo) element;
		if (property.equals("sydwname")) {
			op.showSYDWInfo(o);
			return null;
		} else {

			// Any other property throws, so only a column whose property is "sydwname" can be
			// given a cell editor.
			throw new RuntimeException("错误的列别名:" + property);
		}

	}

	public void modify(Object element, String property, Object value) {

	}
}
