/*
 * Renders CertPrintModel rows in a nine-column table, translating coded fields into display text
 * and filling fixed action texts. Column 0 is always blank, and any index outside 0 to 8 returns
 * null.
 */
package cs.sydj.sysmanage.zgdwmanage.sydw;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

/**
 * 
 * @description 表格显示 证书信息
 *
 */
public class SysZgdwSydwLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// The cast is unchecked, so an element of any other type throws ClassCastException.
		CertPrintModel cert = (CertPrintModel) element;
		if (columnIndex == 0)
			return "";
		else if (columnIndex == 1)
			return cert.getUnifyCode();
		else if (columnIndex == 2)
			return cert.getCertId();
		else if (columnIndex == 3)
			return cert.getUnitName();
		else if (columnIndex == 4) {
			// Example: instType "1" gives blank, "2" gives "登记设立", and any other value, null
			// included, gives "未分类".
			if ("1".equals(cert.getInstType()))
				return "";
			else if ("2".equals(cert.getInstType()))
				return "登记设立";
			else
				return "未分类";
		} else if (columnIndex == 5)
			return cert.getAppDate();
		else if (columnIndex == 6) {
			// Any RCount other than the string "0", null included, shows the "信息查阅" link.
			if (!"0".equals(cert.getRCount()))
				return "信息查阅";
			else
				return "";
		} else if (columnIndex == 7){
			// Columns 7 and 8 always hold the move-up and move-down action texts.
			return "前移";
		}
		else if (columnIndex == 8){
			return "后移";
		}
		return null;
	}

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
