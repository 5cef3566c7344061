/*
 * Gives the new-documents table its cell editing: when the title, groupname or check cell is
 * activated, the view's Operation opens that document's details instead of editing a value.
 */
package cs.sydj.sysmanage.documenttransport.receive;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.documenttransport.Document;

/**
 * 编辑器
 */
public class ReceiveNewDocumentCellModifier implements ICellModifier {

	private ReceiveNewDocumentView.Operation op;

	public ReceiveNewDocumentCellModifier(ReceiveNewDocumentView.Operation operation) {
		op = operation;
	}

	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object obj, String property) {

		Document d = (Document) obj;

		// Column "id" has no cell editor in the view, so only these three properties normally
		// reach here; any other name throws.
		if (property.equals("title") || property.equals("groupname")
				|| property.equals("check")) {

			op.checkInfo(d);

		} else {
			throw new RuntimeException("错误的列别名:" + property);
		}

		return null;
	}

	@Override
	public void modify(Object obj, String property, Object value) {
	}

}
