/*
 * Labels waiting-for-notice rows without a code column. Columns 0 to 3 show the unit name, the
 * submission date, the approval date and the literal text 查看. Other indexes yield null, and no
 * column has an image.
 */
package cs.sydj.operation.homepage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.HomePageUnitInfosModel;

public class HomePageWaitNoticeTableLabelProvider2 implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	public String getColumnText(Object element, int col) {
		// Any element that is not a HomePageUnitInfosModel throws ClassCastException here.
		HomePageUnitInfosModel cj = (HomePageUnitInfosModel) element;
		if (col == 0)
			return cj.getUnitName();
		else if (col == 1) {
			return cj.getSubDate();
		} else if (col == 2) {
			return cj.getApproveDate();
		} else if (col == 3) {
			return "查看";
		} else
			return null;
	}
	/**
	 * The listeners are ignored and isLabelProperty is false, so only a viewer refresh updates the
	 * labels.
	 */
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
