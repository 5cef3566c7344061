/*
 * Supplies the cell text for a table of SydwInfo rows, one column per fixed index from 0 to 8, and
 * never supplies images; each listener and lifecycle method does nothing.
 */
package cs.sydj.operation.shouli.ticket;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

public class TicketLableProvider implements ITableLabelProvider{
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
	public String getColumnText(Object element, int columnIndex) {
		
		// Stays empty when the element is not a SydwInfo or the index is outside 0 to 8, so such
		// cells show blank rather than null.
		String result = "";
		
		if (element instanceof SydwInfo) {
			
			SydwInfo sydw = (SydwInfo)element;
			
			switch (columnIndex) {
			case 0:
				result = sydw.getPAPER_ID();
				break;
			case 1:
				result = sydw.getUNIFY_CODE();
				break;
			case 2:
				result = sydw.getSYDW_NAME_FIRST();
				break;
			case 3:
				result = sydw.getJBDW_TYPE();
				// Only the codes "1" and "2" become descriptive labels; any other value, including
				// null, is shown as returned.
				if ("1".equals(result)) { result = "国家机关举办";}
				if ("2".equals(result)) { result = "其它组织利用国有资产举办";}
				break;
			case 4:
				result = sydw.getJBDW_OPIN_DATE();
				break;
			case 5:
				result = sydw.getJBDW_NAME();
				break;
			case 6:
				// Columns 6 to 8 show fixed action words for every row instead of SydwInfo data.
				result = "删除";
				break;
			case 7:
				result = "下载";
				break;
			case 8:
				result = "打印";
				break;
			default:
				break;
			}
		}
		return result;
	}

}
