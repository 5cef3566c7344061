/*
 * Supplies the cell text for a six-column table whose rows are CertPrintModel objects, turning
 * type and count codes into display labels. Only getColumnText does any work; the listener, image
 * and label-property methods are empty or return null or false.
 */
package cs.sydj.operation.data.adjust;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

public class DataAdjustLabelProvider implements ITableLabelProvider {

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
		// Any row element that is not a CertPrintModel makes this cast throw ClassCastException.
		CertPrintModel cert = (CertPrintModel)arg0;
		if (col == 0) {// 统一代码
			return cert.getUnifyCode();
		} else if (col == 1) {// 证件编码
			return cert.getCertId();
		} else if (col == 2) {// 单位名称
			return cert.getUnitName();
		} else if (col == 3) {// 类型
			// Type "1" shows blank, "2" shows a fixed label, and any other value, null included,
			// shows the unclassified label.
			if ("1".equals(cert.getInstType())) {
				return "";
			} else
			if ("2".equals(cert.getInstType())) {
				return "登记设立";
			} else {
				return "未分类";
			}
		} else if (col == 4) {// 申请时间
			return cert.getAppDate();
		} else if (col == 5) {// 数据拉取状态
			// Any count other than "0", null included, shows the lookup label.
			if (!"0".equals(cert.getRCount())) {
				return "信息查阅";
			} else {
				return "";
			}
		}
		// Column indexes outside 0 to 5 get null.
		return null;
	}
}
