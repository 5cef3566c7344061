/*
 * Gives the track-and-check table two text columns per FileModel, the file name and a fixed 历史记录
 * label, with no images or listeners.
 */
package cs.sydj.operation.trackandcheck;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.FileModel;

/**
 * 跟踪检查列表：单位名称、历史记录
 */
public class TrackAndCheckTableLabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * A null file name, a non-FileModel element or any column past 1 all show as an empty string.
	 */
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof FileModel) {
			if (columnIndex == 0) {
				String name = ((FileModel) element).getFileName();
				return name == null ? "" : name;
			}
			if (columnIndex == 1) {
				return "历史记录";
			}
		}
		return "";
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
