/*
 * Supplies the text for each column of a table of PicInfo rows: row number, user name and unit
 * name in columns 0 to 2, and fixed action labels from op1 to op3 in columns 3 to 5.
 */
package cs.sydj.sysmanage.picmanage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.pic.PicInfo;

public class SysPicManageLabelProvider implements ITableLabelProvider {
	private String op1 = "\u89E3\u9664\u7ED1\u5B9A";
	private String op2 = "\u4E0B\u8F7D";
	private String op3 = "\u5220\u9664";
	public SysPicManageLabelProvider(){
	}
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int col) {
		PicInfo info = (PicInfo) element;
		if(col == 0){
			return String.valueOf(info.getNum());
		}else if(col == 1){
			return info.getUSER_NAME();
		}else if(col == 2){
			return info.getUNIT_NAME();
		}else if(col == 3){
			return this.op1;
		}else if(col == 4){
			return this.op2;
		}else if(col == 5){
			return this.op3;
		}else{
			// Any column index outside 0 to 5 gets null text.
			return null;
		}
	}

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	/**
	 * Returning false means no property change makes the viewer refresh labels, and the listener
	 * methods ignore their arguments.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}
	
}
