/*
 * Cell modifier for the unit table that turns an edit gesture on the code or name column into
 * opening the certificate dialog through the view's Operation, instead of editing the cell.
 */
package cs.sydj.sysmanage.sydwcetiinfomanage;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.sysmanage.sydw.SYDWcetiInfo;

public class SYDWCetiInfoManageCellModifier implements ICellModifier {
	private SYDWCetiInfoView.Operation op;

	public SYDWCetiInfoManageCellModifier(SYDWCetiInfoView.Operation operation){
		op = operation;
	}
	
	@Override
	public boolean canModify(Object element, String property) {
		return true;
	}

	@Override
	public Object getValue(Object element, String property) {
	    SYDWcetiInfo sydw = (SYDWcetiInfo) element;
	    if (property != null && (property.equals("sydwcode")||property.equals("sydwname"))) {
	    	op.showCetiInfo(sydw);
	    	return null;
	    }
	    // Any column property other than these two throws, and modify ignores every value.
	    throw new RuntimeException("错误的列别名:" + property);
	}

	@Override
	public void modify(Object element, String property, Object value) {

	}

}
