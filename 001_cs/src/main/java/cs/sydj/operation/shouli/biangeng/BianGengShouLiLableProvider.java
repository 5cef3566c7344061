/*
 * Supplies the cell text for a JFace table of InstaurationShouLiInfo and InsAttachmentInfo rows,
 * with nine possible columns for the first type and five for the second. A flag set through the
 * constructor changes what column 7 shows for InstaurationShouLiInfo rows, and nothing else. No
 * images are returned and listener calls are ignored.
 */
package cs.sydj.operation.shouli.biangeng;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class BianGengShouLiLableProvider implements ITableLabelProvider {

	/**
	 * This flag is only set by the one-argument constructor and stays false with the no-argument
	 * one. It affects column 7 alone.
	 */
	private boolean zhuansong = false;
	
	public BianGengShouLiLableProvider() {
		
	}
	
	public BianGengShouLiLableProvider(boolean obj) {
		this.zhuansong = obj;
	}
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}

	/**
	 * Any column or element type not handled below gives an empty string. Column 3 shows
	 * getJbdwname, which moves the number, date and link-text columns one place to the right.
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
				// The flag is checked before the count. For example, with the flag true and a
				// count of "0" the cell still shows the forwarding text. With the flag false and a
				// count of "0" it is blank, and with "3" it shows the view text.
				if(zhuansong)
					temp = "转送";
				else if ("0".equals(insinfo.getRCount()))
					temp = "";
				else
					temp = "信息查阅";
				break;
			case 8:
				// This check ignores the flag. When the flag is false, columns 7 and 8 therefore
				// always show the same text.
				if ("0".equals(insinfo.getRCount()))
					temp = "";
				else
					temp = "信息查阅";
				break;
			default:
				break;
			}
		}

		// Attachment rows fill columns 0 to 4 and are not affected by the flag. Column 2 stays
		// blank when attachflag is true.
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
