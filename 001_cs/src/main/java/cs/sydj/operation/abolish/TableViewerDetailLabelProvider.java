/*
 * Supplies the cell text for a JFace table whose rows are OverSeeModel objects, mapping column
 * indexes 0 to 6 to seven of the model's fields. It shows no images and ignores listener
 * registration and dispose.
 */
package cs.sydj.operation.abolish;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.OverSeeModel;

public class TableViewerDetailLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Every row element must be an OverSeeModel; any other type fails here with a
		// ClassCastException.
		OverSeeModel mod = (OverSeeModel) element;
		if(columnIndex == 0){
			return mod.getSeq();
		}else if(columnIndex == 1){
			return mod.getReason();
		}else if(columnIndex == 2){
			return mod.getOperate_date();
		}else if(columnIndex == 3){
			return mod.getOperater();
		}else if(columnIndex == 4){
			return mod.getCancel_reason();
		}else if(columnIndex == 5){
			return mod.getCancel_operate_date();
		}else if(columnIndex == 6){
			return mod.getCancel_operater();
		}
		// Any column index outside 0 to 6 gets null.
		return null;
	}

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	/**
	 * Returning false means a property change never forces a cell to be relabelled.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

}
