/*
 * Turns SydwRemark rows into table text. Columns 0–2 show the title, creator and creation date,
 * and column 3 shows a fixed 查看. There are no images and no change events.
 */
package cs.sydj.operation.remark;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.remark.SydwRemark;

/**
 * <p>Description: 备注列表LableProvider（标题、创建人、创建日期、查看）</p>
 */
public class RemarkLableProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof SydwRemark) {
			SydwRemark info = (SydwRemark) element;
			switch (columnIndex) {
			case 0:
				content = info.getTitle();
				break;
			case 1:
				content = info.getCreateUser();
				break;
			case 2:
				content = info.getCreateDate();
				break;
			case 3:
				content = "查看";
				break;
			}
		}
		// Unknown columns, non-SydwRemark elements and null fields all become "", never null.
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
