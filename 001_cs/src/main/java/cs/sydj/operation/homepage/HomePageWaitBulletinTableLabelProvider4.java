/*
 * Labels waiting-for-bulletin rows without a code column. Column 0 is the unit name. Columns 1 to
 * 4 depend on the app state: for "5" or "6" they show the submission count, the submission date
 * and 查看 twice. Otherwise they show the submission, approval, notice and print dates. Indexes past
 * 4 yield null.
 */
package cs.sydj.operation.homepage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.HomePageUnitInfosModel;

public class HomePageWaitBulletinTableLabelProvider4 implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	public String getColumnText(Object element, int col) {
		// Any other element type throws ClassCastException.
		HomePageUnitInfosModel cj = (HomePageUnitInfosModel) element;
		if (col == 0)
			return cj.getUnitName();
		else if (col == 1) {
			// getAppState must not be null, since equals is called on it. For example, state "6"
			// with a sub count of 2 gives "第2次", while state "3" gives the submission date.
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return "第" + cj.getSubCount() + "次";
			}else{
				return cj.getSubDate();
			}
		} else if (col == 2) {
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return cj.getSubDate();
			}else{
				return cj.getApproveDate();
			}
		} else if (col == 3) {
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return "查看";
			}else{
				return cj.getNoticeDate();
			}
		} else if (col == 4) {
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return "查看";
			}else{
				return cj.getPrintDate();
			}
		} else
			return null;
	}
	/**
	 * The listeners are ignored and isLabelProperty is false, so no property change triggers a
	 * relabel.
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
