/*
 * Read-only variant: overriding the hook makes column 3 always empty, so no row offers 修改.
 */
package cs.sydj.operation.data.modify;

import server.sydj.operation.commons.DataModifyModel;

/**
 * 永久库信息只读查看时的申请信息列表标签器：不显示修改列
 */
public class DataModifyListLabelViewProvider extends DataModifyListLabelProvider {

	protected String getModifyText(DataModifyModel model) {
		return "";
	}
}
