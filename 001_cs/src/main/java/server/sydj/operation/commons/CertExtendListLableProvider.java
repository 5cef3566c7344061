/*
 * Turns each ApplyInitInfoExtend row into cell text by column index; the image, listener and
 * disposal hooks are empty.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Rows of the certificate extension history (CertExtendHistoryDialog), one ApplyInitInfoExtend
 * each.
 */
public class CertExtendListLableProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returns false, so a property change never makes the viewer relabel an element by itself;
		// a refresh is needed.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// No column shows an icon.
		return null;
	}

	@Override
	public String getColumnText(Object element, int col) {
		// An element of any other type makes this cast throw ClassCastException.
		ApplyInitInfoExtend info = (ApplyInitInfoExtend) element;

		if (col == 0) {
			// 操作后证书有效期
			return info.getNewCertDate();
		} else if (col == 1) {
			// 操作前证书有效期
			return info.getOldCertDate();
		} else if (col == 2) {
			return info.getOperator();
		} else if (col == 3) {
			return info.getOperateDate();
		} else if (col == 4) {
			// 隐藏列
			return info.getApplyId();
		}
		// Any column index outside 0 to 4 gets null.
		return null;
	}

}
