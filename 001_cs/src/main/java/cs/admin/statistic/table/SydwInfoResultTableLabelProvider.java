/*
 * Renders SYDWInfo rows as a five-column JFace table: sequence number, unify code, full name,
 * FDDBR name, and the JBDW name with its display name. Columns are matched by position through an
 * incrementing counter, so branches must stay in header order. No images, listeners or resources
 * are held.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.SYDWInfo;

public class SydwInfoResultTableLabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// The element must be a SYDWInfo, or the cast throws.
		SYDWInfo si = (SYDWInfo) element;

		//列计数器，跟次序相关
		//跟头部内容相应，否则会出问题
		int i = 0;

		//显示各列内容
		if (col == i++) {
			// Each test compares and then increments the counter, so indexes 0 to 4 map to the
			// branches in order, and higher indexes return null.
			return si.getNum() + "";
		} else if (col == i++) {
			return si.getUNIFY_CODE();
		} else if (col == i++) {
			return si.getSYDW_NAME_ALL();
		} else if (col == i++) {
			return si.getFDDBR_NAME();
		} else if (col == i++) {
			// A JBDW name A with display name B shows as A、B. A null or empty display name leaves
			// A alone.
			return si.getJBDW_NAME() + ((si.getJBDW_DISPLAY_NAME() != null && si.getJBDW_DISPLAY_NAME().length() != 0) ? "、" + si.getJBDW_DISPLAY_NAME() : "");
		}
		return null;
	}

	/**
	 * False means property changes never cause a relabel.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}
}
