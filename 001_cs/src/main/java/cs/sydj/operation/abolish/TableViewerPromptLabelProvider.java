/*
 * Supplies the cell text for a JFace table whose rows are UnitInfoModel objects, filling four
 * columns. Column 2 is built from the apply type of the certificate id and, depending on the
 * submit date, gets a fixed prefix.
 */
package cs.sydj.operation.abolish;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.UnitInfoModel;

public class TableViewerPromptLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Every row element must be a UnitInfoModel, or this cast throws ClassCastException.
		UnitInfoModel mod = (UnitInfoModel) element;
		if(columnIndex == 0){
			return mod.getUnifyCode();
		}else if(columnIndex ==1){
			return mod.getName();
		}else if(columnIndex == 2){
			// getSubDate() must not be null here. A value of exactly "0" shows the plain apply
			// type, and any other value adds the fixed prefix.
			if(mod.getSubDate().equals("0")){
				return PublicUtil.getApplyType(mod.getCertId());
			}else{
				return "录入材料>>"+ PublicUtil.getApplyType(mod.getCertId());
			}
		}else if(columnIndex == 3){
			return PublicUtil.getApplyState(mod.getHistory());//申报记录
		}
		// Indexes other than 0 to 3 get null.
		return null;
	}

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

}
