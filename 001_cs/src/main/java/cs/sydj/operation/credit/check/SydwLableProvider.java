/*
 * Table labels for SydwInfo rows. Columns 0 to 2 show getUNIFY_CODE, getSYDW_NAME_FIRST and
 * getJBDW_NAME, and column 3 holds the fixed action text 删除. Any other column or element type is
 * blank.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

/**
 * 自定义筛选的事业单位列表Label提供者类
 * 
 */
public class SydwLableProvider implements ITableLabelProvider {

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
		if(element instanceof SydwInfo){
			SydwInfo info = (SydwInfo)element;
			switch(columnIndex){
			// A null getter result is passed back as null, not as an empty string.
			case 0:
				content = info.getUNIFY_CODE();
				break;
			case 1:
				content = info.getSYDW_NAME_FIRST();
				break;
			case 2:
				content = info.getJBDW_NAME();
				break;
			case 3:
				content = "删除";
				break;
			default:
				break;
			}
		}
		return content;
	}

}
