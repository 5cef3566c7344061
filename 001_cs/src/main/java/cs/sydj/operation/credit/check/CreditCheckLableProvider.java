/*
 * Turns CreditCheckSydw rows into table cell text by column index: columns 0 to 7 come from the
 * row's fields and 8 to 10 hold fixed link words. The listener and dispose methods do nothing, and
 * isLabelProperty returns false, so a property change never causes a relabel. No column has an
 * image.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreditCheckLableProvider implements ITableLabelProvider {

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
		// An element that is not a CreditCheckSydw, or an index outside 0 to 10, yields an empty
		// string.
		if(element instanceof CreditCheckSydw){
			CreditCheckSydw info = (CreditCheckSydw)element;
			switch(columnIndex){
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getSydwNameFirst();
				break;
			case 2:
				content = info.getJbdwName();
				break;
			case 3:
				content = info.getSydwAddr();
				break;
			case 4:
				content = info.getSydwFddr();
				break;
			case 5:
				content = info.getPost();
				break;
			case 6:
				content = info.getCheckPerson();
				break;
			case 7:
				content = info.getCreateDate();
				break;
			case 8:
				content = "查看";
				break;
			case 9:
				content = "修改";
				break;
			case 10:
				// Column 10 shows the attachment text for any flag value other than the string
				// "0".
				if(!info.getCheckSdhcFj().equals("0")){
					content = "查看附件";
				}else{
					content = "";
				}
				break;
			default:
				break;
			}
		}
		return content;
	}

}
