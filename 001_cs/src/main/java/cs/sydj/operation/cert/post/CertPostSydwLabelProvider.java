/*
 * Supplies the table text for SydwInfo rows. Column 0 shows getTotalRows as the row's serial
 * number, column 1 the unified code and column 2 the name. Any other column gets null and no
 * images are supplied. The listener methods do nothing, and isLabelProperty returns false.
 */
package cs.sydj.operation.cert.post;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

/**
 * 事业单位LabelProvider
 */
public class CertPostSydwLabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		SydwInfo cd = ((SydwInfo) element);
		if (col ==0) {
			// Concatenating with an empty string turns the number into text.
			return ""+cd.getTotalRows();
		} else if (col ==1) {
			return ((SydwInfo) element).getUNIFY_CODE();
		} else if (col ==2) {
			return ((SydwInfo) element).getSYDW_NAME_FIRST();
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
