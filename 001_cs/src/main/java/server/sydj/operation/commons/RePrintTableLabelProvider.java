/*
 * Gives a reprint table the text for each row, which must be a CertPrintModel. Listener, dispose
 * and property calls do nothing, and no column has an image.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * 类说明：重新打印表格内容填充类
 * 
 */
public class RePrintTableLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener arg0) {

	}

	@Override
	public void dispose() {

	}

	/**
	 * Returning false means that a property change never forces a label refresh.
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
	public String getColumnText(Object arg0, int col) {
		CertPrintModel certModel = (CertPrintModel) arg0;

		// Column 0 always shows empty text, columns 1 to 5 show model fields, and any other index
		// returns null.
		if (col == 0) {
			return "";
		} else if (col == 1) {
			return certModel.getUnifyCode();
		} else if (col == 2) {
			return certModel.getCertId();
		} else if (col == 3) {
			return certModel.getUnitName();
		} else if (col == 4) {
			return certModel.getPrint();
		} else if (col == 5) {
			return certModel.getDown();
		}

		return null;
	}

}
