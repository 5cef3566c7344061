/*
 * Turns CreditCheckPerson rows into table cell text by column index: columns 0 to 6 come from the
 * person's fields, and 7 to 9 hold the fixed words for view, edit and delete. The listener and
 * dispose methods do nothing, isLabelProperty returns false, and no column has an image.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.check.CreditCheckPerson;

/**
 * 抽查人员 lable内容提供者
 */
public class CreditCheckPersonLableProvider implements ITableLabelProvider {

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
		// An element of another type, or an index outside 0 to 9, yields an empty string.
		if(element instanceof CreditCheckPerson){
			CreditCheckPerson info = (CreditCheckPerson)element;
			switch(columnIndex){
			case 0:
				content = info.getName();
				break;
			case 1:
				content = info.getMobile();
				break;
			case 2:
				content = info.getPhone();
				break;
			case 3:
				content = info.getWorkEnterprise();
				break;
			case 4:
				content = info.getDuty();
				break;
			case 5:
				content = info.getIdCard();
				break;
			case 6:
				content = info.getCreateDate();
				break;
			case 7:
				content = "查看";
				break;
			case 8:
				content = "修改";
				break;
			case 9:
				content = "删除";
				break;
			default:
				break;
			}
		}
		return content;
	}

}
