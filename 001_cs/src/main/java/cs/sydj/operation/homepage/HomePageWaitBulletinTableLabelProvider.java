/*
 * Labels the rows of a waiting-for-bulletin table. Column 0 is the unify code and column 1 the
 * unit name. Columns 2 to 5 depend on the app state: for "5" or "6" they show the submission
 * count, the submission date and 查看 twice. For any other state they show the submission, approval,
 * notice and print dates. Indexes past 5 yield null.
 */
package cs.sydj.operation.homepage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.HomePageUnitInfosModel;

public class HomePageWaitBulletinTableLabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	public String getColumnText(Object element, int col) {
		// Any other element type throws ClassCastException.
		HomePageUnitInfosModel cj = (HomePageUnitInfosModel) element;
		if (col == 0)
			return cj.getUnifyCode();
		else if (col == 1)
			return cj.getUnitName();
		else if (col == 2) {
			// getAppState must not be null, since equals is called on it. For example, state "5"
			// with a sub count of 3 gives "第3次" here, while state "7" gives the submission date.
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return "第" + cj.getSubCount() + "次";
			}else{
				return cj.getSubDate();
			}
		} else if (col == 3) {
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return cj.getSubDate();
			}else{
				return cj.getApproveDate();
			}
		} else if (col == 4) {
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return "查看";
			}else{
				return cj.getNoticeDate();
			}
		} else if (col == 5) {
			if(cj.getAppState().equals("5") || cj.getAppState().equals("6")){
				return "查看";
			}else{
				return cj.getPrintDate();
			}
		} else
			return null;
	}
	/**
	 * The listener methods do nothing and isLabelProperty returns false, so labels change only on
	 * a viewer refresh.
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
