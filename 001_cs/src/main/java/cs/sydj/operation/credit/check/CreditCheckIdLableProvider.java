/*
 * Text-only table labels for CreditCheckRecord rows. Columns 0 to 2 show getCheckName,
 * getCheckPerson and getCreateDate, and column 3 shows the fixed link text 查看. Any other column or
 * element type is blank, and no images or listeners are used.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.check.CreditCheckRecord;

/**
 * 抽取记录列表Label提供者类
 * 
 */
public class CreditCheckIdLableProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means no property change makes the viewer relabel a row.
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
		if(element instanceof CreditCheckRecord){
			CreditCheckRecord info = (CreditCheckRecord)element;
			switch(columnIndex){
			case 0:
				// A null getter result is passed back as null, not as an empty string.
				content = info.getCheckName();
				break;
			case 1:
				content = info.getCheckPerson();
				break;
			case 2:
				content = info.getCreateDate();
				break;
			case 3:
				content = "查看";
				break;
			default:
				break;
			}
		}
		return content;
	}

}
