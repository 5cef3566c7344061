/*
 * Supplies the text for each column of a JFace table whose rows are alteration records, cutting
 * the date and name columns to ten characters and showing no images.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.tableinfo.common.AlterInfoforSta;

public class DetailResultAlterTableViewerLabelProvider implements
		ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * The element must be an AlterInfoforSta, or the cast throws ClassCastException; column
	 * indexes outside 0 to 5 yield null.
	 */
	public String getColumnText(Object element, int col) {
		AlterInfoforSta ai = (AlterInfoforSta)element;
		if(col ==0){
			return ai.getITEM_NAME();
		}
		if(col ==1){
			// A value longer than 10 characters keeps only its first 10, so a 19-character value
			// loses its last 9; null and shorter values are returned unchanged.
			String strTemp = ai.getAlterTime();
			if(strTemp != null)
				if(strTemp.length() > 10) strTemp = strTemp.substring(0,10);
			return strTemp;
		}
		if(col==2){
			return ai.getFROM_INFO();
		}
		if(col ==3){
			return ai.getTO_INFO();
		}
		if(col ==4){
			return ai.getREASON();
		}
		if(col==5){
			// Uses the same 10-character cut, so longer names show truncated.
			String strTemp =ai.getSydwName(); 
			if(strTemp != null)
			if(strTemp.length()>10) strTemp = strTemp.substring(0,10);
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
