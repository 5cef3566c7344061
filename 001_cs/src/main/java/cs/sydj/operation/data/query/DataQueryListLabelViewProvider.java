/*
 * Produces cell text for DataModifyModel rows in a query list. It shows getSubDate, getAppDate,
 * the apply type translated by SupervisePublic, and a fixed 查看 in column 3.
 */
package cs.sydj.operation.data.query;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import cs.sydj.operation.supervise.SupervisePublic;

import server.sydj.operation.commons.DataModifyModel;

/**
 * 申请信息查阅列表标签器：申请时间、核准时间、申请类型、查阅
 */
public class DataQueryListLabelViewProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int col) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// Elements that are not DataModifyModel throw ClassCastException, and columns beyond 3
		// give null.
		DataModifyModel model = (DataModifyModel) element;
		if (col == 0) {
			return model.getSubDate();
		} else if (col == 1) {
			return model.getAppDate();
		} else if (col == 2) {
			return SupervisePublic.getApplyTypeCn(model.getAppType());
		} else if (col == 3) {
			return "查看";
		}
		return null;
	}
}
