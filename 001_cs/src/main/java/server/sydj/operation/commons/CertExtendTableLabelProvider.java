/*
 * Supplies cell text for a JFace table whose rows are CertPrintModel objects, mapping each column
 * index to a certificate field; no images are shown and listener calls are ignored.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class CertExtendTableLabelProvider implements ITableLabelProvider {

	// 类型：为 "1" 时额外显示查看和打印列
	private String type;

	public CertExtendTableLabelProvider(String sType) {
		type = sType;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		// Throws ClassCastException if the viewer passes anything other than a CertPrintModel.
		CertPrintModel cert = (CertPrintModel) element;

		if (col == 0) {

			return "";
		} else if (col == 1) {

			return cert.getUnifyCode();
		} else if (col == 2) {

			return cert.getCertId();
		} else if (col == 3) {

			return cert.getUnitName();
		} else if (col == 4) {

			return cert.getAppDate();
		} else if (col == 5) {

			// Null dates are concatenated as the text null, giving 自null 至 null.
			return "自" + cert.getCertDateFrom() + " 至 " + cert.getCertDateTo();
		} else if (col == 6) {

			return cert.getDelete();
		} else if (col == 7) {
			// Column 7 is blank only when RCount is exactly "0"; a null RCount falls through to
			// getDown().
			if ("0".equals(cert.getRCount())) {
				return "";
			}
			return cert.getDown();
		}

		// Columns 8 and 9 yield text only when type is "1"; otherwise, and for columns above 9 or
		// below 0, null is returned.
		if ("1".equals(type)) {
			if (col == 8) {
				return cert.getView();
			} else if (col == 9) {
				return cert.getPrint();
			}
		}
		return null;
	}

}
