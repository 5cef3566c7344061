/*
 * Supplies cell text for JFace tables whose rows are either apply records (WithinputInfo) or
 * attachment records (InsAttachmentInfo), picking the column meaning from the element's type. It
 * supplies no images, and its listener and dispose methods do nothing, since the provider holds no
 * state.
 */
package cs.sydj.operation.withinput;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 实现自定义表格绘制接口<br>
 * 返回对应列表的值
 */
public class WithinputLableProvider implements ITableLabelProvider {

	/**
	 * 添加 LabelProvider 监听
	 */
	public void addListener(ILabelProviderListener listener) {
	}

	/**
	 * 释放占用的资源
	 */
	public void dispose() {
	}

	/**
	 * 属性变化不影响标签
	 */
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means a property change alone never makes the viewer refresh labels.
		return false;
	}

	/**
	 * 移除 LabelProvider 监听
	 */
	public void removeListener(ILabelProviderListener listener) {
	}

	/**
	 * 返回指定对象和列的 Image
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * 返回指定对象和列的文本
	 */
	public String getColumnText(Object element, int columnIndex) {
		// Stays empty for other element types and for column indexes outside those handled below.
		String content = "";//第row行第column列的cell值
		if(element instanceof WithinputInfo){
			WithinputInfo info = (WithinputInfo)element;
			switch(columnIndex){
			case 0 : content = info.getSydwname();break;
			case 1 : content = info.getApplyname();break;
			case 2 : content = info.getApplytime();break;
			case 3 : content = info.getApplystatename();break;
			// Column 4 shows a fixed delete label instead of record data.
			case 4 : content = "删除";break;
			}
		}
		if(element instanceof InsAttachmentInfo){
			InsAttachmentInfo info = (InsAttachmentInfo)element;
			switch(columnIndex){
			case 0 : 
				// Required attachments get an asterisk in column 0.
				if(info.isIF_REQUIRED()){
					content = "*";
				}else{
					content = "";
				}
				break;
			case 1 : content = info.getFilename();break;
			case 2 : 
				// Column 2 shows the form-download label only when attachflag is false.
				if(info.isAttachflag()){
					content = "";
				}else{
					content = "表格下载";
				}
				break;
			case 3 : content = info.getStatechangedate();break;
			case 4 : 
				content = info.getAttachStateName();
				break;
			case 5 : content = info.getAttachstate2();break;
			}
		}
		return content;
	}

}
