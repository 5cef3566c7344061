/*
 * Supplies the text for the acceptance table, which holds InstaurationShouLiInfo rows in columns 0
 * to 6 and InsAttachmentInfo rows in columns 0 to 4. The zhuansong flag, true unless the
 * constructor is given false, picks what column 5 shows for application rows. Images are never
 * returned and listeners are ignored.
 */
package cs.sydj.operation.shouli.instauration;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class InstaurationShouLiLableProvider implements ITableLabelProvider {

	/**
	 * Set only through the constructor, so one provider keeps one column-5 mode for its whole
	 * life.
	 */
	boolean zhuansong=true;//第5列是否显示“转送”
	
	public InstaurationShouLiLableProvider(){
		
	}
	
	public InstaurationShouLiLableProvider(boolean zhuansong){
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
			// With zhuansong true the cell reads "转送"; otherwise it follows the same RCount rule
			// as column 6.
			case 5:
				if(zhuansong){
					content="转送";
				}else{
					if(!"0".equals(info.getRCount())){
						content="信息查阅";
					}else{
						content="";
					}
				}
				break;
			case 6:			
				// Only the exact string "0" blanks the cell, so a null RCount shows "信息查阅"; for
				// example RCount "2" gives "信息查阅" and "0" gives "".
				if(!"0".equals(info.getRCount())){
					content="信息查阅";
				}else{
					content="";
				}
				break;
			}
		}
		if (element instanceof InsAttachmentInfo) {//同样的列，谁有值，显示好，把没值的用“”
			InsAttachmentInfo info=(InsAttachmentInfo) element;
			switch(col){
			case 0:
				content=info.getNo();
				break;
			case 1:
				content=info.getFilename(); 
				break;
			case 2:
				//没有附件时显示“表格下载”
				if (!info.isAttachflag()){
					content="表格下载";
				}
				break;
			case 3:
				content=info.getAttachStateName();
				break;
			case 4:
				content=info.getStatechangedate();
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
