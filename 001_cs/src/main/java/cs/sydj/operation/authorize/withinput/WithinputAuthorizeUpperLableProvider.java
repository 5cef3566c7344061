/*
 * Supplies the cell text for a JFace table of CertPrintModel rows. It matches the local table's
 * provider except that the apply ID column is absent, so the 查阅 and 信息查阅 columns sit at indexes 5
 * and 6.
 */
package cs.sydj.operation.authorize.withinput;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.CertPrintModel;

public class WithinputAuthorizeUpperLableProvider implements ITableLabelProvider {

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
		// An element that is not a CertPrintModel, or an index past 6, gives an empty cell.
		String content = "";
		if(element instanceof CertPrintModel){
			CertPrintModel info = (CertPrintModel) element;
			switch (columnIndex) {
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getCertId();
				break;
			case 2:
				content = info.getUnitName();
				break;
			case 3:
				// Type "1" shows blank, "2" shows 登记设立, and anything else, null included, shows
				// 未分类.
				if("1".equals(info.getInstType())){
					content = "";
				}else if("2".equals(info.getInstType())){
					content = "登记设立";
				}else{
					content = "未分类";
				}
				break;
			case 4:
				content = info.getAppDate();
				break;
			case 5:
				content = "查阅";
				break;
			case 6:
				// Only an rCount of exactly "0" hides 信息查阅; null shows it.
				if ("0".equals(info.getRCount())) {
					content = "";
				} else {
					content = "信息查阅";
				}
				break;
			default:
				break;
			}

		}
		return content;
	}

}
