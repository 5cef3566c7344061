/*
 * Supplies cell text for a twelve-column table of WithinputInfo records. It mixes record fields
 * with action words, and whether those words appear depends on whether the record belongs to the
 * logged-in user's district. Elements that are not WithinputInfo, and columns outside 0 to 11, get
 * an empty string.
 */
package cs.ffr.operation.withinput;

import cs.sydj.operation.login.GljgUserInfo;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class WithinputFzjgLableProvider implements ITableLabelProvider {
	
	/**
	 * Read once, when the provider is created, so a later change of the logged-in district is not
	 * seen by this instance.
	 */
	private String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
	

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		String content = "";
		if (element instanceof WithinputInfo) {
			WithinputInfo wii = (WithinputInfo) element;
			switch (columnIndex) {
				case 0:
					content = wii.getUnifyCode();
					break;
				case 1:
					content = wii.getSydwCode();
					break;
				case 2:
					content = wii.getSydwname();
					break;
				case 3:
					content = wii.getApplyname();
					break;
				case 4:
					content = wii.getApplytime();
					break;
				case 5:
					content = wii.getApplystate();
					break;
				case 6:
					content = "历史记录";
					break;
				case 7:
					content = wii.getApplystatename();
					// Codes 0 and 2 read as not printed and 1 and 3 as printed; any other value is
					// shown unchanged.
					if("0".equals(content) || "2".equals(content)){
						content = "未打印";
					}else if("1".equals(content) || "3".equals(content)){
						content = "已打印";
					}
					break;
				case 8:
					content = wii.getGroupName();
					break;
				case 9:
					// Preview and print appear only for records in the current district that have
					// a non-blank id code. Column 11's delete is the reverse: it is shown only for
					// other districts with a blank id code.
					if(currDistrictCode.equals(wii.getDistrictCode()) && StringUtils.isNotBlank(wii.getIdCode()) ){
						content = "预览";
					} else{
						content = "";
					}
					break;
				case 10:
					if(currDistrictCode.equals(wii.getDistrictCode()) && StringUtils.isNotBlank(wii.getIdCode())){
						content = "打印";
					} else{
						content = "";
					}
					break;
				case 11:
					if(!currDistrictCode.equals(wii.getDistrictCode()) && StringUtils.isBlank(wii.getIdCode())){
						content = "删除";
					} else{
						content = "";
					}
					break;
					
			}
		}
		return content;
	}
}
