/*
 * Labels a three-column attachment table of FileModel rows: the file name, a download text for
 * files that are not annexes, and the submission state, with two of the states reworded.
 */
package cs.sydj.operation.data.modify;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.FileModel;

public class DataModiyDetailLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		FileModel files = (FileModel) element;
		if (col == 0) {
			return files.getFileName();
		} else if (col == 1) {
			// Annex files return null here, so their download cell stays empty.
			if (!files.isAnnex()) {
				return "表格下载";
			} else {
				return null;
			}
		} else if (col == 2) {
			// "邮寄或面交" and "传真" are reworded to "已邮寄" and "已传真", and any other state is shown as it
			// is. getSubStat() must not be null, because equals is called on it.
			if(files.getSubStat().equals("邮寄或面交")){
				return "已邮寄";
			}else if(files.getSubStat().equals("传真")){
				return "已传真";
			}else{
				return files.getSubStat();
			}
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
