/*
 * Supplies the cell text for a JFace table of CreditSydwInfo rows: the viewer calls getColumnText
 * per row and column index, so the eight indexes 0 to 7 must match the table's column order. It
 * maps the info-type and public-status codes to fixed labels and adds two per-row action labels;
 * images, listeners and disposal are not used.
 */
package cs.sydj.operation.credit.common;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.sydw.CreditSydwInfo;

public class CreditSydwLabelProvider implements ITableLabelProvider {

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
		// The cast assumes every element is a CreditSydwInfo; any other element throws
		// ClassCastException.
		CreditSydwInfo model = (CreditSydwInfo) arg0;
		if (col == 0) {
			return model.getUnify_code();
		} else if (col == 1) {
			return model.getSYDW_NAME_FIRST();
		} else if (col == 2) {
			return model.getFddbr_name();
		} else if (col == 3) {
			return model.getCREATE_DATE();
		} else if (col == 4) {
			// info type: "1" entered by the registration authority, "0" from the courts
			String type = model.getINFO_TYPE();
			// Putting the literal first keeps a null INFO_TYPE from throwing; null or other codes
			// fall through to the final return.
			if ("1".equals(type)) {
				return "登记管理机关录入";
			} else if ("0".equals(type)) {
				return "高检高法";
			}
		} else if (col == 5) {
			String pub = model.getIS_PUBLIC();
			// Only codes 0 to 3 have labels; anything else leaves the cell to the final return
			// null.
			if ("0".equals(pub)) {
				return "未公示";
			} else if ("1".equals(pub)) {
				return "已公示";
			} else if ("2".equals(pub)) {
				return "不公示";
			} else if ("3".equals(pub)) {
				return "撤销";
			}
		} else if (col == 6) {
			// Every row gets this same fixed label.
			return "查看";
		} else if (col == 7) {
			// only manually entered records can be edited
			String type = model.getINFO_TYPE();
			// Code 0 rows get an empty cell.
			if ("1".equals(type))
				return "修改";
			else if ("0".equals(type))
				return "";
		}
		// Reached for indexes above 7 and for unmatched codes in columns 4, 5 and 7.
		return null;
	}

}
