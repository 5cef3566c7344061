/*
 * Turns the table's cell-edit hook into a delete action. When editing starts on the "control"
 * column, getValue passes the row's id to the viewer's Operation.deleteCeti and returns null.
 * Other columns throw, and modify does nothing.
 */
package cs.sydj.sysmanage.presavesydwcetimanage;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.sysmanage.presaveceti.PreSaveCetiInfo;

public class PreSaveCetiManageCellModifier implements ICellModifier {
	private PreSaveSydwCetiViewer.Operation op;
	
	public PreSaveCetiManageCellModifier(PreSaveSydwCetiViewer.Operation operation){
		op = operation;
	}

	public boolean canModify(Object element, String property) {
		return true;
	}

	public Object getValue(Object element, String property) {
		PreSaveCetiInfo info = (PreSaveCetiInfo)element;

		if(property!=null&&property.equals("control")){
			op.deleteCeti(info.getId());			
			return null;
		}
		else{
			throw new RuntimeException("错误的列别名:"+property);
		}
	}
	
	public void modify(Object element, String property, Object value) {
	}
}
