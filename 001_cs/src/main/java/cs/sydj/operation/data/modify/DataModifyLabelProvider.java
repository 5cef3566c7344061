/*
 * Supplies the text for a five-column table of CertPrintModel rows. The source string, set through
 * the constructor or the setter, changes only the fifth column's action text.
 */
package cs.sydj.operation.data.modify;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

public class DataModifyLabelProvider implements ITableLabelProvider {
	
	private String source ="";
	
	public DataModifyLabelProvider() {
		
	}
	
	
	public DataModifyLabelProvider(String source) {
		this.source = source;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		// Each element is cast to CertPrintModel. Columns 0 to 3 show the unify code, cert id,
		// unit name and application date, and any index past 4 yields null.
		CertPrintModel cert = (CertPrintModel) element;
		if (col == 0) {
			return cert.getUnifyCode();
		} else if (col == 1) {
			return cert.getCertId();
		} else if (col == 2) {
			return cert.getUnitName();
		} else if (col == 3) {
			
			return cert.getAppDate();
		} else if (col == 4){
			// When source is "DataAdjust", the cell shows "信息查阅", except when RCount is "0", in
			// which case it is blank and there is nothing to click. Any other source, including
			// the default empty string, always shows "信用信息备注". The constants are compared on the
			// left, so null values never throw here.
			if("0".equals(cert.getRCount())&&"DataAdjust".equals(source)){
				return "";
			}else{
				if("DataAdjust".equals(source)){
					return "信息查阅";
				}else{
					return "信用信息备注";
				}
			}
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


	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}


	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}

}
