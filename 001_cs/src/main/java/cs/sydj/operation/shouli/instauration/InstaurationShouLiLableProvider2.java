/*
 * Supplies the text for a table of InstaurationShouLiInfo rows only, in seven columns, without
 * images or listeners. Column 5 always shows "上级意见", and column 6 shows "信息查阅" unless RCount is
 * exactly "0"; any other element type or column gives "".
 */
package cs.sydj.operation.shouli.instauration;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class InstaurationShouLiLableProvider2 implements ITableLabelProvider {

	
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		String content="";
		if(element instanceof InstaurationShouLiInfo){
			InstaurationShouLiInfo info=(InstaurationShouLiInfo) element;
			switch(col){
			case 0:
				content=info.getSydwname();
				break;
			case 1:
				content=info.getJbdwname();
				break;
			case 2:
				content=info.getNum();
				break;
			case 3:
				content=info.getApplydate();
				break;
			case 4:
				content="历史记录";
				break;
			case 5:
				content="上级意见";
				break;
			case 6:			
				// A null RCount is not equal to "0", so it also shows "信息查阅".
				if(!"0".equals(info.getRCount())){
					content="信息查阅";
				}else{
					content="";
				}
				break;
			}
		}
		
		return content;
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
