/*
 * Turns each SydwInfo row of the review-form table into seven column texts. The first five are
 * fields read from the record, and the last two are the fixed labels 删除 and 下载 for the delete and
 * download cells; no images are supplied and the listener methods keep nothing.
 */
package cs.sydj.operation.shouli.shenhedan;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

/**
 * 审核单列表：审核单编号、统一社会信用代码、单位名称、申请时间、操作者、删除、下载至桌面
 */
public class ShenHeDanLableProvider implements ITableLabelProvider {
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Anything that is not a SydwInfo, and any column index outside 0 to 6, gets an empty string,
	 * while a getter that returns null passes null through.
	 */
	public String getColumnText(Object element, int columnIndex) {
		String result = "";
		if (element instanceof SydwInfo) {
			SydwInfo sydw = (SydwInfo) element;
			switch (columnIndex) {
			case 0:
				result = sydw.getPAPER_ID();
				break;
			case 1:
				result = sydw.getUNIFY_CODE();
				break;
			case 2:
				result = sydw.getSYDW_NAME_FIRST();
				break;
			case 3:
				result = sydw.getJBDW_OPIN_DATE();
				break;
			case 4:
				result = sydw.getJBDW_NAME();
				break;
			case 5:
				result = "删除";
				break;
			case 6:
				result = "下载";
				break;
			default:
				break;
			}
		}
		return result;
	}
}
