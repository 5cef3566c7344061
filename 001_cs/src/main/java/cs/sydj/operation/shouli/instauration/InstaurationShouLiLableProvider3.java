/*
 * Supplies the text for a seven-column table of InstaurationShouLiInfo rows, with no images and no
 * listener handling. The zhuansong flag defaults to false here, so column 5 shows "转送" only when
 * true is passed to the constructor. Otherwise column 5 repeats the RCount rule of column 6.
 */
package cs.sydj.operation.shouli.instauration;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class InstaurationShouLiLableProvider3 implements ITableLabelProvider {

	boolean zhuansong=false;//第5列是否显示“转送”
	
	public InstaurationShouLiLableProvider3(){
		
	}
	
	public InstaurationShouLiLableProvider3(boolean zhuansong){
		this.zhuansong=zhuansong;
	}
	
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
				if(zhuansong){
					content="转送";
				}else{
					// With the default constructor and RCount "3", columns 5 and 6 both read
					// "信息查阅"; with RCount "0" both are "".
					if(!"0".equals(info.getRCount())){
						content="信息查阅";
					}else{
						content="";
					}
				}
				break;
			case 6:			
				if(!"0".equals(info.getRCount())){
					content="信息查阅";
				}else{
					content="";
				}
				break;
			}
		}
		// Elements of any other type, and columns past 6, come back as "".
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
