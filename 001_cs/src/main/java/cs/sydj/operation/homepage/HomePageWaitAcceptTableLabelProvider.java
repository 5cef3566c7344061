/*
 * Labels the rows of a home page table of units waiting for acceptance. Columns 0 to 4 show the
 * unify code, the unit name, the submission count, the submission date and the literal link text
 * 查看. No column has an image, and any other column index yields null.
 */
package cs.sydj.operation.homepage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.HomePageUnitInfosModel;

public class HomePageWaitAcceptTableLabelProvider implements ITableLabelProvider{
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	public String getColumnText(Object element, int col) {
		// Any element that is not a HomePageUnitInfosModel throws ClassCastException here. A sub
		// count of 2 shows as "第2次" in column 2.
		HomePageUnitInfosModel cj = (HomePageUnitInfosModel) element;
		if (col == 0)
			return cj.getUnifyCode();
		else if (col == 1)
			return cj.getUnitName();
		else if (col == 2)
			return "第" + cj.getSubCount() + "次";
		else if (col == 3)
			return cj.getSubDate();
		else if (col == 4)
			return "查看";
		
		else
			return null;
	}
	/**
	 * The listener methods do nothing and isLabelProperty returns false, so no property change
	 * asks the viewer to relabel.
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
