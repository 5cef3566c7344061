/*
 * Lets a JFace table react to edits of received-document rows: every cell is editable, and reading
 * the title, groupname or check cell passes that row's Document to the view's operation.
 */
package cs.sydj.sysmanage.documenttransport.receive;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.documenttransport.Document;

public class ReceiveDocumentCellModifier implements ICellModifier {

	private ReceiveDocumentView.Operation op;

	public ReceiveDocumentCellModifier(ReceiveDocumentView.Operation operation) {
		this.op = operation;

	}

	public boolean canModify(Object element, String property) {
		return true;
	}

	public Object getValue(Object element, String property) {
		Document doc = (Document)element;
		if (property.equals("title") || property.equals("groupname")||property.equals("check")) {
			
			// The check runs as a side effect of opening the cell; returning null gives the editor
			// no value, and any other column name throws.
			op.checkInfo(doc);
			return null;
		}		
		else
			throw new RuntimeException("错误的列别名:" + property);
	}

	public void modify(Object element, String property, Object value) {
	}
}
