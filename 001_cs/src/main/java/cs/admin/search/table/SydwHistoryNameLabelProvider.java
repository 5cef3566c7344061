/*
 * Fills a five-column JFace table from CertPrintModel rows, showing the unify code, certificate
 * id, unit name and two dates in columns 0 to 4. Elements of any other type, and columns outside 0
 * to 4, get an empty string rather than null. No image is ever returned, and the listener hooks do
 * nothing.
 */
package cs.admin.search.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

public class SydwHistoryNameLabelProvider implements ITableLabelProvider{

	@Override
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		String content = "";
		if(element instanceof CertPrintModel){
			CertPrintModel info = (CertPrintModel) element;
			switch(col){
				case 0:
					content = info.getUnifyCode();
					break;
				case 1:
					content = info.getCertId();
					break;
				case 2:
					content = info.getUnitName();
					break;
				case 3:
					content = info.getSubDate();
					break;
				case 4:
					content = info.getAppDate();
					break;
			}
		}
		return content;
	}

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

}
