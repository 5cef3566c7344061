/*
 * Supplies the cell text for a JFace table whose rows can be either InstaurationShouLiInfo or
 * InsAttachmentInfo objects. It provides no images, ignores listeners, and reports no label
 * properties, so the viewer never relabels a cell because of a property change.
 */
package cs.sydj.operation.shouli.biangeng;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class BianGengFuheLableProvider implements ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * The result starts as an empty string, so an unknown element type or an unknown column index
	 * gives a blank cell. The two instanceof checks run separately, and each fills in only the
	 * columns it knows.
	 */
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
				temp = insinfo.getNum();
				break;
			case 4:
				temp = insinfo.getApplydate();
				break;
			case 5:
				temp = "历史记录";
				break;
			case 6:
				// Column 6 is blank only when getRCount returns exactly the string "0". A null
				// count or any other value shows the fixed text, because "0".equals(null) is
				// false.
				if ("0".equals(insinfo.getRCount()))
					temp = "";
				else
					temp = "信息查阅";
				break;

			default:
				break;
			}
		}

		if (element instanceof InsAttachmentInfo) {
			InsAttachmentInfo obj = (InsAttachmentInfo) element;
			switch (columnIndex) {
			case 0:
				temp = obj.getNo();
				break;
			case 1:
				temp = obj.getFilename();
				break;
			case 2:
				// The label appears only when attachflag is false. When it is true, the cell keeps
				// its empty initial value.
				if (!obj.isAttachflag())
					temp = "表格下载";
				break;
			case 3:
				temp = obj.getAttachStateName();
				break;
			case 4:
				temp = obj.getStatechangedate();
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
