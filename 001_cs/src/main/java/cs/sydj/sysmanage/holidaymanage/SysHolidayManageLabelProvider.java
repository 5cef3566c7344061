/*
 * Supplies the text for the three holiday table columns, with no images; it keeps no listeners and
 * holds no resources to dispose.
 */
package cs.sydj.sysmanage.holidaymanage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.supervise.Holiday;

public class SysHolidayManageLabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Column 0 shows getNum, column 1 the holiday text, and column 2 a fixed delete label that the
	 * view styles and the cell modifier acts on; any other index gets null, and a non-Holiday
	 * element fails the cast.
	 */
	@Override
	public String getColumnText(Object element, int col) {
		Holiday ci=(Holiday)element;
		if(col==0){
			return ""+ci.getNum();
		}else if(col==1){
			return ci.getHoliday();
		}else if(col==2){
			return "删除";
		}
		return null;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	/**
	 * Returning false means no property change alone refreshes a label; the view reloads the whole
	 * input instead.
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}
	

}
