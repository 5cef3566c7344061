/*
 * Table labels for MingLuSydw rows. Columns 0 to 4 show getUnifyCode, getSYDW_FIRST_NAME,
 * getJbdwName, getCREATE_USER and getCREATE_DATE in that order. There is no action column, and any
 * other column or element type is blank.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.check.MingLuSydw;

/**
 * 事业单位名录库中的单位列表Label提供者类
 * 
 */
public class MingLuSydwLableProvider implements ITableLabelProvider {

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
		if(element instanceof MingLuSydw){
			MingLuSydw info = (MingLuSydw)element;
			switch(columnIndex){
			// A null getter result is passed back as null, not as an empty string.
			case 0:
				content = info.getUnifyCode();
				break;
			case 1:
				content = info.getSYDW_FIRST_NAME();
				break;
			case 2:
				content = info.getJbdwName();
				break;
			case 3:
				content = info.getCREATE_USER();
				break;
			case 4:
				content = info.getCREATE_DATE();
				break;
			default:
				break;
			}
		}
		return content;
	}

}
