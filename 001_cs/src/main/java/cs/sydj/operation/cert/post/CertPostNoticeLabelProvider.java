/*
 * Supplies the cell text for a certificate post notice table. Columns 0 to 4 come from a
 * CertPostModel's fields, and column 5 shows a fixed delete label. No column has an image, and the
 * listener and property methods do nothing.
 */
package cs.sydj.operation.cert.post;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPostModel;

public class CertPostNoticeLabelProvider implements ITableLabelProvider {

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
		// Elements that are not CertPostModel, and columns beyond 5, get an empty string instead
		// of null. A getter that returns null still passes that null through.
		String content = "";
		if (element instanceof CertPostModel) {
			CertPostModel info = (CertPostModel) element;
			switch (col) {
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getSydwCode();
				break;
			case 2:
				content = info.getSydwNameFirst();
				break;
			case 3:
				content = info.getReceiveName();
				break;
			case 4:
				content = info.getPostDate();
				break;
			case 5:
				content = "删除";
				break;

			default:
				break;
			}
		}
		return content;
	}
}
