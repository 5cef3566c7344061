/*
 * Supplies the text for six columns of a JFace table of write-off records, trimming both date
 * columns to ten characters and showing no images.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.WriteoffInfo;

public class DetailResultWriteOffTableViewerLabelProvider implements
		ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * Casts the element to WriteoffInfo, so other element types throw ClassCastException; column
	 * indexes beyond 5 get null.
	 */
	public String getColumnText(Object element, int col) {
		WriteoffInfo writeoffInfo = (WriteoffInfo)element;
		if(col ==0){
			String strTemp =writeoffInfo.getSTATE_CHANGE_DATE(); 
			if(strTemp!=null)
				if(strTemp.length() > 10) strTemp = strTemp.substring(0,10);
			return strTemp;
		}
		if(col ==1){
			return writeoffInfo.getREASON();
		}
		if(col==2){
			return writeoffInfo.getLqdOrgChrOpinion();
		}
		if(col ==3){
			return writeoffInfo.getBadgeHandInState();
		}
		if(col ==4){
			return writeoffInfo.getISSUE_MEDIA();
		}
		if(col==5){
			// Follows the same rule as column 0: values over 10 characters keep their first 10,
			// while null and shorter values pass through.
			String strTemp = writeoffInfo.getISSUE_DATE();
			if(strTemp != null)
			if(strTemp.length() > 10) strTemp = strTemp.substring(0,10);
			return strTemp;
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
