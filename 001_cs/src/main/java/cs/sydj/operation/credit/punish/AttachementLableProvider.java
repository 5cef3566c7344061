/*
 * Turns Attachment rows into table cell text. Columns 0–2 show the name, upload date and
 * extension, and columns 3–5 show the fixed action words 下载, 修改 and 删除. No images are provided,
 * and listener calls are ignored, so the viewer never gets label-change events from this provider.
 */
package cs.sydj.operation.credit.punish;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.Attachment;

/**
 * <p>Description: 附件列表LableProvider（附件名称、上传时间、扩展名、下载、修改、删除）</p>
 */
public class AttachementLableProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof Attachment) {
			Attachment info = (Attachment) element;
			switch (columnIndex) {
			case 0:
				content = info.getName();
				break;
			case 1:
				content = info.getUploadDate();
				break;
			case 2:
				content = info.getExtType();
				break;
			case 3:
				content = "下载";
				break;
			case 4:
				content = "修改";
				break;
			case 5:
				content = "删除";
				break;
			}
		}
		// Non-Attachment elements, unknown columns and null getter values all end up as "", so the
		// table never receives null text.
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
