/*
 * Supplies the cell text for a JFace table whose rows are SydwInfo objects. Columns 0 to 4 show
 * getUNIFY_CODE, getSYDW_CODE, getSYDW_NAME_FIRST, getFDDBR_NAME and getJBDW_NAME, and column 5
 * shows the fixed link text 查看. No column gets an image.
 */
package cs.sydj.operation.credit.fddbr;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

/**
 * 法定代表人拦截的事业单位列表Label提供者类
 * 
 */
public class CreditInterceptLableProvider implements ITableLabelProvider {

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
	public String getColumnText(Object element, int col) {
		// The cast assumes every row is a SydwInfo, so any other element throws
		// ClassCastException. Column indexes outside 0–5 fall through to null.
		SydwInfo model = (SydwInfo) element;
		if (col == 0) {
			return model.getUNIFY_CODE();
		} else if (col == 1) {
			return model.getSYDW_CODE();
		} else if (col == 2) {
			return model.getSYDW_NAME_FIRST();
		} else if (col == 3) {
			return model.getFDDBR_NAME();
		} else if (col == 4) {
			return model.getJBDW_NAME();
		} else if (col == 5) {
			return "查看";
		}
		return null;
	}

}
