/*
 * Table labels for CreditCheckSydw rows. Column 0 holds the selection box, so text starts at
 * column 1: getCheckName, getCheckPerson and getCreateDate fill columns 1 to 3, and column 4 shows
 * the fixed text 查看.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.check.CreditCheckSydw;

/**
 * 公示信息抽查事业单位列表Label提供者类（第0列为选择框）
 * 
 */
public class CreditCheckViewLableProvider implements ITableLabelProvider {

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
		// Column 0 falls through to the default case and stays empty, as do any columns past 4 and
		// elements of any other type.
		String content = "";
		if(element instanceof CreditCheckSydw){
			CreditCheckSydw info = (CreditCheckSydw)element;
			switch(columnIndex){
			case 1:
				content = info.getCheckName();
				break;
			case 2:
				content = info.getCheckPerson();
				break;
			case 3:
				content = info.getCreateDate();
				break;
			case 4:
				content = "查看";
				break;
			default:
				break;
			}
		}
		return content;
	}

}
