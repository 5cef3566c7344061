/*
 * Labels a three-column attachment table of InsAttachmentInfo rows: the file name, a download text
 * and a state. The state text is taken as it is from getAttachStateName.
 */
package cs.sydj.operation.data.modify;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class DataModiyDetailLabelProvider2 implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		InsAttachmentInfo files = (InsAttachmentInfo) element;
		if (col == 0) {
			return files.getFilename();
		} else if (col == 1) {
			// Rows with attachflag set return null, so their download cell stays empty; all other
			// rows show the download text "表格下载".
			if (!files.isAttachflag()) {
				return "表格下载";
			} else {
				return null;
			}
		} else if (col == 2) {
			return files.getAttachStateName();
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
