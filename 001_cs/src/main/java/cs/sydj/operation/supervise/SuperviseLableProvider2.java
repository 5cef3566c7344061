/*
 * Supplies cell text for a three-column attachment table: the file name, a download-form label
 * shown only when the attach flag is false, and the attachment state name; it returns no images,
 * ignores listeners and reports no label properties.
 */
package cs.sydj.operation.supervise;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class SuperviseLableProvider2  implements ITableLabelProvider {

	public Image getColumnImage(Object arg0, int arg1) {		
		return null;
	}

	public String getColumnText(Object element, int col) {
		String content = "";	
		// Any element that is not an InsAttachmentInfo throws ClassCastException, and any column
		// past 2 gets an empty string.
		InsAttachmentInfo info =(InsAttachmentInfo)element;
		if(col==0){
			content = info.getFilename();
		}else if(col == 1){
			if(!info.isAttachflag()){
				content = "表格下载";
			}			
		}else if(col==2){
			content = info.getAttachStateName();		
		}
		return content;
	}

	

	public void addListener(ILabelProviderListener arg0) {
		
	}

	public void dispose() {
		
	}

	public boolean isLabelProperty(Object arg0, String arg1) {
		return false;
	}

	public void removeListener(ILabelProviderListener arg0) {
		
	}
}
