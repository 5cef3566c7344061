/*
 * Supplies the cell text for a JFace table of SydwInfo records, using the same ten-column layout
 * as the annual-check provider except that the contact person sits at index 5 and shifts the later
 * fields one column right.
 */
package cs.sydj.operation.quick.annualcheck;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

public class QuickAnnualPublishTableLabelProvider implements ITableLabelProvider {
	
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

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
			// Putting the contact person here moves telephone, date and status to indexes 6 to 8.
			return model.getLINK_MAN();
		}else if (col == 6) {
			return model.getLINK_TEL();
		}else if (col == 7) {
			return model.getANNUAL_CHECK_DATE();
		}else if (col == 8) {
			return model.getANNUAL_CHECK();
		}else if (col == 9) {
			// Only the exact status "未提交" is echoed back; any other status, or null, gives an
			// empty cell.
			if ("未提交".equals(model.getANNUAL_CHECK())) {
				return "未提交";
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
