/*
 * Maps CountFRInfo rows to cell text for a JFace table viewer, one column index at a time. It
 * supplies no images, and because isLabelProperty is always false, property changes never trigger
 * relabelling.
 */
package cs.admin.search.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountFRInfo;

public class CountAllFRTableLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// The element must be a CountFRInfo, or the cast throws ClassCastException.
		CountFRInfo si = (CountFRInfo) element;
		int i = 0;
		if (col == i++) {
			return String.valueOf(si.getNum());
		}
		if (col == i++) {
			return si.getGroupName();
		}
		if (col == i++) {
			// Column 2 adds write-offs to the all count, so 10 and 3 show "13", while column 7
			// shows the 3 alone.
			return String.valueOf(si.getAllCount() + si.getWriteOffCount());
		}
		if (col == i++) {
			return String.valueOf(si.getNowCount());
		}
		if (col == i++) {
			return String.valueOf(si.getDonjieCount());
		}
		if (col == i++) {
			return String.valueOf(si.getAbolishCount());
		}
		if (col == i++) {
			return String.valueOf(si.getDiaoxiaoCount());
		}
		if (col == i++) {
			return String.valueOf(si.getWriteOffCount());
		}
		if (col == i++) {
			return String.valueOf(si.getSpCount());
		}
		if (col == i++) {
			return String.valueOf(si.getFpCount());
		}
		if (col == i++) {
			return String.valueOf(si.getNpCount());
		}
		// Columns 11 and above get null.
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
