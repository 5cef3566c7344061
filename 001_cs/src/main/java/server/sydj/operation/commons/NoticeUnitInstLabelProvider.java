/*
 * Table label provider that maps a UnitInfoModel row to text for columns 1 to 4 and supplies no
 * images.
 */
package server.sydj.operation.commons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * 实现样式的部分
 */
public class NoticeUnitInstLabelProvider implements ITableLabelProvider {

	/**
	 * 列的显示图标
	 */
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * 列的显示文字
	 */
	public String getColumnText(Object element, int col) {
		UnitInfoModel item = (UnitInfoModel) element;

		if (col == 1) {
			return item.getName();
		} else if (col == 2) {
			return item.getSubCount();
		} else if (col == 3) {
			return item.getSubDate();
		} else if (col == 4) {
			// Column 4 is blank only when RCount is exactly "0"; any other value, null included,
			// shows the link text.
			if ("0".equals(item.getRCount())) {
				return "";
			} else {
				return "信息查阅";
			}
		}
		// Column 0 and any column beyond 4 get null.
		return null;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {
	}
}
