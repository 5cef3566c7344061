/*
 * Supplies the cell text for a JFace table whose rows are SydwInfo records, mapping column indexes
 * 0 to 9 to record fields or fixed labels; it gives no images, ignores listeners and never asks
 * for relabelling on property changes.
 */
package cs.sydj.operation.quick.annualcheck;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

public class QuickAnnualCheckTableLabelProvider implements ITableLabelProvider {
	
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * The element must be a SydwInfo or the cast throws, and any column index outside 0 to 9 falls
	 * through to null.
	 */
	public String getColumnText(Object element, int col) {
		SydwInfo model =(SydwInfo) element;
		if (col == 0) {
			return model.getSYDW_CODE();
		}else if (col == 1) {
			return model.getSYDW_NAME_FIRST();
		}else if (col == 2) {
			return model.getJBDW_NAME();
		}else if (col == 3) {
			return model.getADDRESS();
		}else if (col == 4) {
			return model.getPOST_CODE();
		}else if (col == 5) {
			return model.getLINK_TEL();
		}else if (col == 6) {
			return model.getANNUAL_CHECK_DATE();
		}else if (col == 7) {
			return model.getANNUAL_CHECK();
		}else if (col == 8) {
			// The literal comes first in equals, so a null status gives an empty cell rather than
			// an exception.
			if ("未年检".equals(model.getANNUAL_CHECK())) {
				return "合格";
			}else {
				return "";
			}
		}else if (col == 9) {
			if ("未年检".equals(model.getANNUAL_CHECK())) {
				return "不合格";
			}else {
				return "";
			}
		}

		return null;
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
