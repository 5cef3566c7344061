/*
 * Gives cell text for column indexes 0 to 10 of WithinputInfo rows in a JFace table, with no
 * images. Columns 0 to 7 are filled as in the other providers of this package. Preview and print,
 * in columns 8 and 9, appear only on rows from the user's own district, and column 10 is always
 * empty.
 */
package cs.ffr.operation.withinput;

import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class WithinputFfrCgjgUpperLableProvider implements ITableLabelProvider {
	/**
	 * The district code is read once when the provider is created.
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
				// Codes 0 and 2 read as not printed, and 1 and 3 as printed. Other codes pass
				// through unchanged.
				if ("0".equals(content) || "2".equals(content)) {
					content = "未打印";
				} else if ("1".equals(content) || "3".equals(content)) {
					content = "已打印";
				}
				break;
			case 8:
				// When the row's district equals the user's district code, for example both
				// 110105, the cell shows preview. Any other row gets an empty cell.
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
				// This variant offers no delete action.
				content = "";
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
