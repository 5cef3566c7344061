/*
 * Text-only table labels for InsAttachmentInfo rows: columns 0 to 2 come from getters, and column
 * 3 shows the fixed action text 查看.
 */
package cs.ffr.operation.shouli;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 机构信息附件列表：附件名称、上传时间、扩展名，第4列点击查看附件
 */
public class FfrAttachementLableProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof InsAttachmentInfo) {
			InsAttachmentInfo info = (InsAttachmentInfo) element;
			// An index outside 0 to 3, or an element of another type, leaves the empty string.
			switch (columnIndex) {
				case 0: content = info.getFilename(); break;
				case 1: content = info.getUPLOAD_DATE(); break;
				case 2: content = info.getEXT_NAME(); break;
				case 3: content = "查看"; break;
			}
		}
		// A null getter result becomes "", so no cell gets null.
		return content == null ? "" : content;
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
