/*
 * Labels the rows of a waiting-for-acceptance table. It works like the unify-code variant, but
 * column 0 shows the cert id and column 5 adds the literal text 转送 after 查看 in column 4. Any
 * column past 5 yields null, and no column has an image.
 */
package cs.sydj.operation.homepage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.HomePageUnitInfosModel;

public class HomePageWaitAcceptTableLabelProvider1 implements ITableLabelProvider{
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	public String getColumnText(Object element, int col) {
		// Any other element type throws ClassCastException. A sub count of 3 shows as "第3次" in
		// column 2.
		HomePageUnitInfosModel cj = (HomePageUnitInfosModel) element;
		if (col == 0)
			return cj.getCertId();
		else if (col == 1)
			return cj.getUnitName();
		else if (col == 2)
			return "第" + cj.getSubCount() + "次";
		else if (col == 3)
			return cj.getSubDate();
		else if (col == 4)
			return "查看";
		else if (col == 5)
			return "转送";
		else
			return null;
	}
	/**
	 * The listeners are ignored and isLabelProperty is always false, so labels change only when
	 * the viewer refreshes.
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
