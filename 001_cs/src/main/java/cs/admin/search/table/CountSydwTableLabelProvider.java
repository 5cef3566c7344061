/*
 * Supplies cell text for a JFace table of CountFRInfo rows across six columns, with no images.
 * Listener registration is ignored.
 */
package cs.admin.search.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountFRInfo;

public class CountSydwTableLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		CountFRInfo si = (CountFRInfo) element;
		// Columns 0 to 5 map in order to number, group name, all, sent, related and percent; any
		// other index returns null.
		int i = 0;
		if (col == i++) {
			return String.valueOf(si.getNum());
		}
		if (col == i++) {
			return si.getGroupName();
		}
		if (col == i++) {
			return String.valueOf(si.getAllCount());
		}
		if (col == i++) {
			return String.valueOf(si.getSendCount());
		}
		if (col == i++) {
			return String.valueOf(si.getRelateCount());
		}
		if (col == i++) {
			// The percent is printed through String.valueOf without extra formatting.
			return String.valueOf(si.getPercent());
		}		
		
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
