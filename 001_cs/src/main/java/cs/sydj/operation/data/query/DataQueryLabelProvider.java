/*
 * Supplies the column text for a table viewer of CertPrintModel rows, with no images and no
 * label-change listeners. Each column index maps to one field or fixed text: type codes become
 * category labels, and a count of "0" blanks the last column. The source string is kept only for
 * its getter and setter and does not affect any column text.
 */
package cs.sydj.operation.data.query;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

public class DataQueryLabelProvider implements ITableLabelProvider {

	/**
	 * Defaults to an empty string when the no-argument constructor is used.
	 */
	private String source = "";

public DataQueryLabelProvider(){
	
}
	
	public DataQueryLabelProvider(String source){
		this.source = source;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object,
	 *      int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		// A null image means text-only cells.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object,
	 *      int)
	 */
	public String getColumnText(Object element, int col) {
		// 类型转换
		CertPrintModel cert = (CertPrintModel) element;
		// 模型对应列
		if (col == 0)
			return cert.getUnifyCode();
		if (col == 1)
			return cert.getCertId();
		if (col == 2)
			return cert.getUnitName();
		// The type code "1" shows as empty, "2" shows the registration-setup label, and any other
		// value, including null, shows the unclassified label.
		if (col == 3) {
			if ("1".equals(cert.getInstType())) {
				return "";
			} else if ("2".equals(cert.getInstType())) {
				return "登记设立";
			} else {
				return "未分类";
			}
		}
		if (col == 4)
			return cert.getAppDate();

		// Every row gets the same fixed link text in column 5.
		if (col == 5)
			return "查阅";

		// Column 6 shows its link text only when the count is not exactly the string "0"; a null
		// count still shows it.
		if (col == 6) {
			if ("0".equals(cert.getRCount())) {
				return "";
			} else {
				return "信息查阅";
			}
		}
		// Any column index past 6 gets null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object,
	 *      java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {

	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}


}
