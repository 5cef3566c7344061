/*
 * Supplies the two text columns of a JFace table of reissue records: the state change date cut to
 * ten characters and the reason, with no images.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.ReissueInfo;

public class DetailResultReIssueTableViewerLabelProvider implements
		ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		ReissueInfo ri = (ReissueInfo)element;
		if(col ==0){
			// A value longer than 10 characters keeps only its first 10; null is returned as null
			// rather than as an empty string.
			String strTemp = ri.getSTATE_CHANGE_DATE();
			if(strTemp !=null)			
				if(strTemp.length() > 10) strTemp = strTemp.substring(0,10);
			return strTemp;
		}
		if(col ==1){
			return ri.getREASON();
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
