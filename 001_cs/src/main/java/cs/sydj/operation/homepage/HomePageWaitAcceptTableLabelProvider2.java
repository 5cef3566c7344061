/*
 * Labels waiting-for-acceptance rows without a code column. Columns 0 to 4 show the unit name, the
 * submission count, the submission date, and the literal texts 查看 and 转送. Other indexes yield
 * null, and no column has an image.
 */
package cs.sydj.operation.homepage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.HomePageUnitInfosModel;

public class HomePageWaitAcceptTableLabelProvider2 implements ITableLabelProvider{
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	public String getColumnText(Object element, int col) {
		// Any other element type throws ClassCastException. A sub count of 1 shows as "第1次" in
		// column 1.
		HomePageUnitInfosModel cj = (HomePageUnitInfosModel) element;
		if (col == 0)
			return cj.getUnitName();
		else if (col == 1)
			return "第" + cj.getSubCount() + "次";
		else if (col == 2)
			return cj.getSubDate();
		else if (col == 3)
			return "查看";
		else if (col == 4)
			return "转送";
		
		else
			return null;
	}
	/**
	 * The listener methods do nothing and isLabelProperty returns false, so no property change
	 * triggers a relabel.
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
