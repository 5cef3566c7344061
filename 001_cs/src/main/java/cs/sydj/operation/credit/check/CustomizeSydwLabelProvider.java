/*
 * Turns each SydwInfo row into the texts of the dialog's table columns, with no images, no
 * listeners and no label properties.
 */
package cs.sydj.operation.credit.check;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.SydwInfo;

public class CustomizeSydwLabelProvider implements ITableLabelProvider {
	
	public Image getColumnImage(Object arg0, int arg1) {
		return null;
	}
	
	/**
	 * 实现ITableLabelProvider中的方法，根据数据填写每列的结果
	 * 
	 */
	public String getColumnText(Object element, int col) {
		// Index 0 is the check box column, and only indices 1 to 5 get text. Column 5 maps state
		// codes "0" to "3" to labels; any other code also falls through to null.
		SydwInfo si = (SydwInfo) element;
		if(col == 1)
		{
			return si.getUNIFY_CODE();
		}
		else if(col == 2)
		{
			return si.getSYDW_NAME_FIRST();
		}
		else if(col == 3)
		{
			return si.getJBDW_NAME();
		}
		else if(col == 4)
		{
			return si.getLINK_MAN();	
		}
		else if(col == 5)
		{
			if(si.getSydwState().equals("0"))
			{
				return "正常";
			}else if(si.getSydwState().equals("1")){
				return "证书废止";
			}else if(si.getSydwState().equals("2")){
				return "已吊销";
			}else if(si.getSydwState().equals("3")){
				return "冻结";				
			}
		}
		return null;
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
