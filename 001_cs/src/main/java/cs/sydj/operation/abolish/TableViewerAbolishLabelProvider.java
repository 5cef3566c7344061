/*
 * Supplies the text for a table of AbolishModel rows, one string per column index and no images.
 * Listeners are ignored and isLabelProperty is always false.
 */
package cs.sydj.operation.abolish;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.AbolishModel;

public class TableViewerAbolishLabelProvider implements ITableLabelProvider {

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {

		return false;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public String getColumnText(Object element, int col) {
		// Column 0 always gets null, and columns 1 to 4 show the code, unit name, annual check
		// state and converted unit state. For state "0", columns 5 and 6 hold abolish and an empty
		// cell; for "1", undo and modify; for any other state, details in 5 and null in 6.
		AbolishModel abolish = (AbolishModel) element;
		if (col == 1) {
			return abolish.getUnifyCode();
		} else if (col == 2) {
			return abolish.getUnitName();
		} else if (col == 3) {
			return abolish.getAnnualCheckState();
		} else if (col == 4) {
			return PublicUtil.getSydwState(abolish.getUnitState());
		} else if ("0".equals(abolish.getState())) {
			if (col == 5) {
				return "废止";
			} else if (col == 6) {
				return "";
			}
		} else if ("1".equals(abolish.getState())) {
			if (col == 5) {
				return "撤销废止";
			} else if (col == 6) {
				return "修改";
			}
		} else {
			if (col == 5) {
				return "详细";
			} 
		}
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		return null;
	}
}
