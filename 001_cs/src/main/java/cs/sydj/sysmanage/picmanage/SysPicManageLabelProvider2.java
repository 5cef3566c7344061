/*
 * Supplies column text for rows of unbound pictures: row number, unify code in place of user name,
 * and unit name, followed by one action label in column 3. Columns 4 and 5 get empty strings so
 * those cells show nothing, and other indexes get null.
 */
package cs.sydj.sysmanage.picmanage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.pic.PicInfo;

//没有绑定的图片列表标题
public class SysPicManageLabelProvider2 implements ITableLabelProvider {
	private String op1 = "\u7ED1\u5B9A";
	public SysPicManageLabelProvider2(){
	}
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		PicInfo info = (PicInfo) element;
		if(col == 0){
			return String.valueOf(info.getNum());
		}else if(col == 1){
			return info.getUnifyCode();
		}else if(col == 2){
			return info.getUNIT_NAME();
		}else if(col == 3){
			return this.op1;
		}else if(col == 4){
			return "";
		}else if(col == 5){
			return "";
		}else{
			return null;
		}
	}

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	/**
	 * Returning false means no property change triggers a label refresh.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}
	
}
