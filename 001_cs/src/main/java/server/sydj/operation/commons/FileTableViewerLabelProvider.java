/*
 * Supplies the cell text for a JFace table whose rows are FileModel objects, with one field per
 * column, and shows no images.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class FileTableViewerLabelProvider implements ITableLabelProvider {
	@Override
	public void addListener(ILabelProviderListener arg0) {
		
	}

	@Override
	public void dispose() {
		
	}

	/**
	 * Returning false tells the viewer that no property change affects a label, and listeners are
	 * ignored, so labels change only when the viewer refreshes the row itself.
	 */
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
	public String getColumnText(Object arg0, int arg1) {
		// Each element must be a FileModel or the cast throws ClassCastException. Columns 0 to 4
		// map to squence, fileName, subDate, subStat and annexStat, and any other index gives
		// null.
		FileModel file = (FileModel)arg0;
		if(arg1 == 0){
			return file.getSquence();
		}else if(arg1 == 1){
			return file.getFileName();
		}else if(arg1 == 2){
			return file.getSubDate();
		}else if(arg1 == 3){
			return file.getSubStat();
		}else if(arg1 == 4){
			return file.getAnnexStat();
		}else{
			return null;
		}
	}
}
