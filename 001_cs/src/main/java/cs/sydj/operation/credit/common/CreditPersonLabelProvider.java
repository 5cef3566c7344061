/*
 * Supplies the cell text for a JFace table of CreditPersonInfo rows: the viewer calls
 * getColumnText once per row and column index, so the index order here must match the table's
 * column order. No images are given, and listener and dispose calls do nothing.
 */
package cs.sydj.operation.credit.common;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.person.CreditPersonInfo;

public class CreditPersonLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener arg0) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener arg0) {

	}

	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	@Override
	public String getColumnText(Object arg0, int col) {
		// The cast assumes every element is a CreditPersonInfo; any other element throws
		// ClassCastException.
		CreditPersonInfo model = (CreditPersonInfo) arg0;
		if (col == 0) {
			return model.getPersonName();
		} else if (col == 1) {
			return model.getCourt();
		} else if (col == 2) {
			return model.getProvince();
		} else if (col == 3) {
			return model.getCaseNumber();
		} else if (col == 4) {
			return model.getPublishTime();
		} else if (col == 5) {
			// info type: "1" entered by the registration authority, "0" from the courts
			String type = model.getInfoType();
			// Putting the literal first keeps a null info type from throwing.
			if ("1".equals(type)) {
				return "登记管理机关录入";
			} else if ("0".equals(type)) {
				return "高检高法";
			}
		} else if (col == 6) {
			String pub = model.getIsPublic();
			// Only codes 0 to 3 have labels; null or any other code falls through to the final
			// return.
			if ("0".equals(pub)) {
				return "未公示";
			} else if ("1".equals(pub)) {
				return "已公示";
			} else if ("2".equals(pub)) {
				return "不公示";
			} else if ("3".equals(pub)) {
				return "撤销";
			}
		} else if (col == 7) {
			// Every row gets this same fixed label, whatever its data.
			return "查看";
		} else if (col == 8) {
			// only manually entered records can be edited
			String type = model.getInfoType();
			// Court-sourced rows (code 0) get an empty cell, so only manually entered rows show
			// the edit label.
			if ("1".equals(type)) {
				return "修改";
			} else if ("0".equals(type)) {
				return "";
			}
		}
		// Reached for column indexes above 8 and for unmatched codes in columns 5, 6 and 8, so the
		// viewer gets null.
		return null;
	}

}
