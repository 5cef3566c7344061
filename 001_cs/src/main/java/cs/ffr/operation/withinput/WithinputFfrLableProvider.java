/*
 * Supplies column text for WithinputInfo rows in a JFace table, for indexes 0 to 10, without
 * images. Preview and print, in columns 8 and 9, show only for the user's own district. Delete, in
 * column 10, shows only for rows from other districts with a blank id code, so no row offers both
 * print and delete.
 */
package cs.ffr.operation.withinput;

import cs.sydj.operation.login.GljgUserInfo;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class WithinputFfrLableProvider implements ITableLabelProvider {
	/**
	 * The district code is read once at construction and compared against every row.
	 */
	private String currDistrictCode = GljgUserInfo.getInstance()
			.getDistrictcode();

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof WithinputInfo) {
			WithinputInfo info = (WithinputInfo) element;
			switch (columnIndex) {
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getSydwCode();
				break;
			case 2:
				content = info.getSydwname();
				break;
			case 3:
				content = info.getApplyname();
				break;
			case 4:
				content = info.getApplytime();
				break;
			case 5:
				content = info.getApplystate();
				break;
			case 6:
				content = "历史记录";
				break;
			case 7:
				content = info.getApplystatename();
				// Codes 0 and 2 read as not printed, and 1 and 3 as printed. Anything else is
				// shown as it is.
				if ("0".equals(content) || "2".equals(content)) {
					content = "未打印";
				} else if ("1".equals(content) || "3".equals(content)) {
					content = "已打印";
				}
				break;
			case 8:
				if (currDistrictCode.equals(info.getDistrictCode())) {
					content = "预览";
				} else {
					content = "";
				}
				break;
			case 9:
				if (currDistrictCode.equals(info.getDistrictCode())) {
					content = "打印";
				} else {
					content = "";
				}
				break;
			case 10:
				// For example, user 110000 sees delete on a row from 110105 whose id code is null
				// or blank. A row from 110000 itself never shows delete.
				if (!currDistrictCode.equals(info.getDistrictCode())&&StringUtils.isBlank(info.getIdCode())){
					content = "删除";
				}else
					content="";
				break;
			}
		}
		return content;
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	/**
	 * Returning false means no property change requires relabelling.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}
}
