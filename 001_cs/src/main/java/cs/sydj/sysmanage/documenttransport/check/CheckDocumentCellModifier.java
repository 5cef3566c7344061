/*
 * Routes cell activation on a document table row to the view's operation object instead of editing
 * the cell.
 */
package cs.sydj.sysmanage.documenttransport.check;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.documenttransport.Document;

public class CheckDocumentCellModifier implements ICellModifier {

	private CheckDocumentView.Operation op;

	public CheckDocumentCellModifier(CheckDocumentView.Operation operation) {
		this.op = operation;
	}

	public boolean canModify(Object element, String property) {
		return true;
	}

	/**
	 * Called when a cell is activated, it runs the action as a side effect and returns null, so no
	 * value is ever edited; any column other than delete, title or check throws.
	 */
	public Object getValue(Object element, String property) {
		Document doc = (Document) element;

		if (property.equals("delete")) {
			op.delete(doc.getDOC_ID());
		} else if (property.equals("title") || property.equals("check")) {
			op.checkInfo(doc);
		} else {

			throw new RuntimeException("错误的列别名:" + property);
		}
		return null;
	}

	public void modify(Object element, String property, Object value) {
	}
}
