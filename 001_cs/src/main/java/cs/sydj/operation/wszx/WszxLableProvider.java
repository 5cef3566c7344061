/*
 * Supplies the cell text for a JFace table whose rows are WszxInfo records; it returns no images,
 * keeps no listeners and reports no property as label-affecting. getColumnText picks one field per
 * column index, maps the coded status and tech flags to fixed labels, and fills columns 11 and 12
 * with action labels rather than record data.
 */
package cs.sydj.operation.wszx;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WszxInfo;

public class WszxLableProvider implements ITableLabelProvider {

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
		// Stays empty for any element that is not a WszxInfo and for any column index outside 0 to
		// 12.
		String tmp = "";
		if(element instanceof WszxInfo){
			WszxInfo info = (WszxInfo)element;
			switch (columnIndex){
			case 0:
				tmp = info.getSydwNameFirst();
				break;
			case 1:
				tmp = info.getLinkName();
				break;
			case 2: 
				tmp = info.getLinkTel();
				break;
			case 3:
				tmp = info.getLinkMail();
				break;
			case 4:
				tmp = info.getQuestionDescribe();
				break;
			case 5:
				tmp = info.getCreatedDate();
				break;
			case 6: 
				tmp = info.getFinishComment();
				break;
			case 7: 
				tmp =  info.getFinishDate();
				break;
			case 8: 
				tmp = info.getFinishUser();
				break;
			case 9: 
				// Only the codes "0" to "3" get a label; any other status code leaves the cell
				// empty.
				if(info.getStatus().equals("0")){
					tmp = "未处理";
				}else if(info.getStatus().equals("1")){
					tmp = "处理中";
				}else if(info.getStatus().equals("2")){
					tmp = "已处理";
				}else if(info.getStatus().equals("3")){
					tmp = "已隐藏";
				}
				break;
			case 10: 
				// Only "1" gives the first label; every other value, including "0" or an empty
				// string, gives the second.
				if(info.getIsTech().equals("1")){
					tmp = "是";
				}else{
					tmp = "否";
				}
				break;
			case 11:
				tmp = "操作";
				break;
			case 12:
				// The hide action label appears only for status "0", so rows in any other state
				// show an empty action cell.
				if(info.getStatus().equals("0")){
					tmp = "隐藏";
				}else{
					tmp = "";
				}
				break;
			}
		}
		return tmp;
	}
}
