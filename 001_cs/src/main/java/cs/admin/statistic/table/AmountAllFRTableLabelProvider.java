/*
 * Supplies cell text for a five-column table counting all legal persons and subordinate bodies per
 * group, reading each CountFRInfo row by column index.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountFRInfo;

/**
 * 全部法人及下属机构数量统计表
 *
 */
public class AmountAllFRTableLabelProvider implements ITableLabelProvider{

	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		CountFRInfo si = (CountFRInfo)element;
		
		// col 0 to 4 map in order to row number, group name, total count, government-organ count
		// and overall sum; the row number shows even when zero, and any other col gives null.
		int i = 0;
        if (col == i++) {
			return si.getNum() + "";
		} else if (col == i++) {
			return si.getGroupName();
		} else if (col == i++) {
			return si.getAllCount()+"";
		} else if (col == i++) {
			return si.getAllGovOrgCount()+"";
		}  else if (col == i++) {
			return si.getAllSum()+"";
		} 
        
		return null;
	}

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

}
