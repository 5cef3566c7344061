/*
 * Supplies the cell text for a JFace table of InstaurationShouLiInfo rows only. Columns 0 to 5
 * come from the record's getters, columns 6 and 7 are fixed text, and column 8 depends on the
 * record's count. Any other element type gives an empty string in every column.
 */
package cs.sydj.operation.shouli.biangeng;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class BianGengShouLiLableProvider2 implements ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {

		String temp = "";

		if (element instanceof InstaurationShouLiInfo) {

			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) element;
			switch (columnIndex) {
			case 0:
				temp = insinfo.getUnifyCode();
				break;
			case 1:
				temp = insinfo.getSydwcode();
				break;
			case 2:
				temp = insinfo.getSydwname();
				break;
			case 3:
				temp = insinfo.getJbdwname();
				break;
			case 4:
				temp = insinfo.getNum();
				break;
			case 5:
				temp = insinfo.getApplydate();
				break;
			case 6:
				temp = "历史记录";
				break;
			case 7:
				// Every row shows this constant text, whatever the record holds.
				temp = "上级意见";
				break;
			case 8:
				// The cell is blank only for a count of exactly "0". A null or any other value
				// shows the view text.
				if ("0".equals(insinfo.getRCount()))
					temp = "";
				else
					temp = "信息查阅";
				break;
			default:
				break;
			}
		}
		return temp;
	}

	public void addListener(ILabelProviderListener arg0) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {
	}

}
