/*
 * Supplies the two text columns of a JFace table of annual check records: the check date cut to
 * ten characters and the check result, with no images.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.AnnualCheckInfo;

public class DetailResultAnnualTableViewerLabelProvider implements
		ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * Casts the element to AnnualCheckInfo, so any other type throws ClassCastException; columns
	 * other than 0 and 1 get null.
	 */
	public String getColumnText(Object element, int col) {
		AnnualCheckInfo ac = (AnnualCheckInfo)element;
		if(col ==0){
			String strTemp = ac.getANNUAL_CHECK_DATE();
			if(strTemp != null)
				if(strTemp.length() >10) strTemp = strTemp.substring(0,10);
			return strTemp;
		}
		if(col ==1){
			return ac.getANNUAL_CHECK();
		}
		return null;
	}

	public void addListener(ILabelProviderListener arg0) {

	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {

	}

	

}
