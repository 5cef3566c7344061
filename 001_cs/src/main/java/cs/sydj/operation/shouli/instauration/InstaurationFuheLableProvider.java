/*
 * Supplies the text for a review table that holds two kinds of rows: InstaurationShouLiInfo rows
 * filling columns 0 to 3 and InsAttachmentInfo rows filling columns 0 to 4. No images are returned
 * and listeners are ignored.
 */
package cs.sydj.operation.shouli.instauration;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class InstaurationFuheLableProvider implements ITableLabelProvider{

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * content starts as "" and each branch only replaces it, so an element of another type or a
	 * column index outside its cases shows an empty cell.
	 */
	public String getColumnText(Object element, int col) {
		String content="";
		if(element instanceof InstaurationShouLiInfo){
			InstaurationShouLiInfo info=(InstaurationShouLiInfo) element;
			switch(col){
			case 0:
				content=info.getSydwname();
				break;
			case 1:
				content=info.getNum();
				break;
			case 2:
				content=info.getApplydate();
				break;
			case 3:
				// The history column shows a fixed label instead of row data.
				content="历史记录";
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

	/**
	 * Returning false means no property change makes the viewer redraw a label.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
