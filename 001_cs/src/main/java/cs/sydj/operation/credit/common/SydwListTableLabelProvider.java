/*
 * Maps a SydwInfo row to the five columns of the unit table: columns 0 to 3 take fields of the
 * row, and column 4 shows the fixed text 选择 that the dialog treats as its action cell.
 */
package cs.sydj.operation.credit.common;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

public class SydwListTableLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		SydwInfo model = (SydwInfo) element;

		// Any column index outside 0 to 4 gives null.
		if (col == 0) {
			return model.getUNIFY_CODE();
			
		} else if (col == 1) {
			
			return model.getSYDW_NAME_FIRST();
			
		} else if (col == 2) {
			
			return model.getJBDW_NAME();
			
			
		} else if (col == 3) {
		
			return model.getFDDBR_NAME();
	
		}else if (col == 4) {
			
			return "选择";
		}
		return null;
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	/**
	 * Returns false, so no property change ever forces a row to be relabelled; the listener
	 * methods keep no listeners.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
