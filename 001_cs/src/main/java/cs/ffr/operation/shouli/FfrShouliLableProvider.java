/*
 * Supplies cell text for a table of WithinputInfo rows. Columns 0 to 5 take the record's code,
 * status, name, applicant and date fields, and columns 6 and 7 show fixed action captions. Any
 * other element type or column index gives an empty string, and no images are supplied.
 */
package cs.ffr.operation.shouli;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;

public class FfrShouliLableProvider implements ITableLabelProvider {

	public void addListener(ILabelProviderListener listener) {
		
	}
	
	public void removeListener(ILabelProviderListener listener) {
		
	}
	
	public void dispose() {
		
	}
	
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}
	
	public Image getColumnImage(Object element, int column) {
		return null;
	}
	
	public String getColumnText(Object element, int columnIndex) {
		// Elements that are not WithinputInfo fall through with this empty text, and a null field
		// on a record is returned as null.
		String content="";
		if(element instanceof WithinputInfo){
			WithinputInfo info = (WithinputInfo)element;
			switch(columnIndex){
			case 0: //统一社会信用代码
				content = info.getUnifyCode();
				break;
			case 1: //机构编码
				content = info.getSydwCode();
				break;
			case 2: //申请状态
				content = info.getApplystate();
				break;
			case 3: //机构名称
				content = info.getSydwname();
				break;
			case 4: //申请人
				content = info.getApplyname();
				break;
			case 5: //申请日期
				content = info.getApplytime();
				break;
			case 6: //历史记录
				content = "历史记录";
				break;
			case 7: //附件列表
				content = "附件列表";
				break;
			default:
				break;
			}
		}
		return content;
	}

}
