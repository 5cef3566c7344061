/*
 * Supplies the text for column indexes 0 to 10 of WithinputInfo rows in a JFace table. No images
 * are returned, and any other element type yields an empty string. Columns 0 to 5 and 8 copy row
 * fields, 6 is a fixed history link, and 7 turns print codes into printed or unprinted text.
 * Columns 9 and 10 show actions only when the user's district code allows them.
 */
package cs.ffr.operation.withinput;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.other.OtherHandle;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class WithinputFfrCgjgLableProvider implements ITableLabelProvider {
	/**
	 * The district code is read once at construction and reused for every cell.
	 */
	private String currDistrictCode = GljgUserInfo.getInstance()
			.getDistrictcode();
	
	private OtherHandle oh=new OtherHandle();

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof WithinputInfo) {
			WithinputInfo info = (WithinputInfo) element;
			switch (columnIndex) {
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getSydwCode();
				break;
			case 2:
				content = info.getSydwname();
				break;
			case 3:
				content = info.getApplyname();
				break;
			case 4:
				content = info.getApplytime();
				break;
			case 5:
				content = info.getApplystate();
				break;
			case 6:
				content = "历史记录";
				break;
			case 7:
				content = info.getApplystatename();
				// Codes 0 and 2 read as not printed, and 1 and 3 as printed. Any other code is
				// shown as it is.
				if ("0".equals(content) || "2".equals(content)) {
					content = "未打印";
				} else if ("1".equals(content) || "3".equals(content)) {
					content = "已打印";
				}
				break;
			case 8:
				content = info.getGroupName();
				break;
			case 9:
				content = "";
				// The code 100000 always sees the transfer action. A code ending in 0000 sees it
				// only for rows whose district does not end in 00 and whose group passes
				// checkParentCzglLocal, for example user 110000 with a row in 110105.
				if (currDistrictCode.equals("100000")) {
					content = "权限移交";
				} else if (currDistrictCode.endsWith("0000")) {
					String districtCode = info.getDistrictCode();
					if (districtCode != null && !districtCode.endsWith("00")) {
						String groupId = info.getGroupId();
						if(oh.checkParentCzglLocal(groupId)){
							content = "权限移交";
						}
					}
				}
				break;
			case 10:
				// Delete is offered for rows from another district that have a blank id code.
				// StringUtils.isBlank also counts null as blank.
				if (!currDistrictCode.equals(info.getDistrictCode())&&StringUtils.isBlank(info.getIdCode())){
					content = "删除";
				}else
					content="";
				break;
			}
		}
		return content;
	}

	/**
	 * These listener methods are empty because the provider keeps no listeners.
	 */
	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	/**
	 * Returning false tells the viewer that no property change requires relabelling.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}
}
