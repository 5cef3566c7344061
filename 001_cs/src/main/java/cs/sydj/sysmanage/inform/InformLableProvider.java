/*
 * Supplies the text for a two-column table of InformSourceModel rows: the first column shows the
 * message title and the second its creation date. No images are given and listener registration is
 * ignored.
 */
package cs.sydj.sysmanage.inform;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.inform.InformSourceModel;

/**
 * <h1>消失消息提示窗口展示信息控制器<h1>
 */
public class InformLableProvider implements ITableLabelProvider{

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
		// Elements of any other type, and column indexes other than 0 and 1, fall through to the
		// empty string set above.
		if(element instanceof InformSourceModel){
			InformSourceModel info = (InformSourceModel)element;
			switch (columnIndex) {
			
			case 0: //来源名称
				content = info.getInformTitle();
				break;
			case 1: //发布时间
				content = info.getCreateDate();
				break;
			}
		}
		return content;
	}
}
