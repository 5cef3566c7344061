/*
 * Table labels for MingLuInfo rows. Columns 0 to 2 show getMINGLU_NAME, getCREATE_USER and
 * getCREATE_DATE, and columns 3 and 4 hold the fixed action texts 查看 and 删除. Any other column or
 * element type is blank.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.check.MingLuInfo;

/**
 * 事业单位名录库列表Label提供者类
 * 
 */
public class MingLuInfoLableProvider implements ITableLabelProvider {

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
		if(element instanceof MingLuInfo){
			MingLuInfo info = (MingLuInfo)element;
			switch(columnIndex){
			// A null getter result is passed back as null, not as an empty string.
			case 0:
				content = info.getMINGLU_NAME();
				break;
			case 1:
				content = info.getCREATE_USER();
				break;
			case 2:
				content = info.getCREATE_DATE();
				break;
			case 3:
				content = "查看";
				break;
			case 4:
				content = "删除";
				break;
			default:
				break;
			}
		}
		return content;
	}

}
