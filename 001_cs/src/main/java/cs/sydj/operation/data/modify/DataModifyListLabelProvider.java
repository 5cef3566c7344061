/*
 * Renders DataModifyModel rows as table cells. The apply type is translated through
 * SupervisePublic.getApplyTypeCn, and the modify column is left to an overridable hook so that
 * subclasses can hide it.
 */
package cs.sydj.operation.data.modify;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

import cs.sydj.operation.supervise.SupervisePublic;

import server.sydj.operation.commons.DataModifyModel;

/**
 * 永久库信息修改的申请信息列表标签器：申请时间、核准时间、申请类型、修改、查看
 */
public class DataModifyListLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int col) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		DataModifyModel model = (DataModifyModel) element;
		if (col == 0) {
			return model.getSubDate();
		} else if (col == 1) {
			return model.getAppDate();
		} else if (col == 2) {
			return SupervisePublic.getApplyTypeCn(model.getAppType());
		} else if (col == 3) {
			// 服务端未给出修改标识的申请不能修改
			return getModifyText(model);
		} else if (col == 4) {
			return "查看";
		}
		return null;
	}

	/**
	 * Shows 修改 only when getModify() is neither null nor empty; e.g. null or "" gives an empty
	 * cell.
	 */
	protected String getModifyText(DataModifyModel model) {
		return model.getModify() == null || "".equals(model.getModify()) ? "" : "修改";
	}
}
