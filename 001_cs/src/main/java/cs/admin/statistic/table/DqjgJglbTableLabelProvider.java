/*
 * Produces cell text for an eleven-column table of counts taken from a CountFRInfo row, with each
 * count converted to a decimal string so zero shows as 0.
 */
package cs.admin.statistic.table;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CountFRInfo;

public class DqjgJglbTableLabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		CountFRInfo si = (CountFRInfo) element;

		// There is no row-number or group column here: col 0 is the overall government-organ
		// count, the branches run through col 10, and any larger or negative col returns null.
		int i = 0;
		if (col == i++) {
			return si.getAllGovOrgCount()+"";
		}  else if (col == i++) {
			return si.getGovCount()+"";
		} else if (col == i++) {
			return si.getGovManageCount()+"";
		} else if (col == i++) {
			return si.getGovSpecCount()+"";
		} else if (col == i++) {
			return si.getOrgCount()+"";
		} else if (col == i++) {
			return si.getOrgSpecCount()+"";
		} else if (col == i++) {
			return si.getOtherCount()+"";
		} else if (col == i++) {
			return si.getOtherSpecCount()+"";
		} else if (col == i++) {
			return si.getUnitSpecCount()+"";
		} else if (col == i++) {
			return si.getUnitBranchCount()+"";
		} else if (col == i++) {
			return si.getUnitOffCount()+"";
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

	/**
	 * Listeners are neither stored nor notified, matching addListener above.
	 */
	@Override
	public void removeListener(ILabelProviderListener listener) {


	}

}
