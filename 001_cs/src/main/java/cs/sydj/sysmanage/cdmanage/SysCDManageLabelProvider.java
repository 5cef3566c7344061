/*
 * Supplies the text for five table columns from each CDInfo row: the row number, the user name,
 * the unit name and two fixed action captions. No column has an image.
 */
package cs.sydj.sysmanage.cdmanage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.sysmanage.cd.CDInfo;

/****************************************************
 * 【系统管理】===【光盘签名管理】====注册码显示
 * 
 ****************************************************/

public class SysCDManageLabelProvider implements ITableLabelProvider {
	private String op1 = "解除绑定";
	private String op2 = "删除";

	public SysCDManageLabelProvider() {
	}

	public Image getColumnImage(Object element, int col) {

		return null;


	}

	public String getColumnText(Object element, int col) {

		CDInfo cd = (CDInfo) element;
		if (col == 0) {
			// Appending an empty string converts the numeric row number to text.
			return cd.getNum() + "";
		} else if (col == 1) {
			return cd.getUSER_NAME();
		} else if (col == 2) {
			return cd.getUNIT_NAME();
		} else if(col == 3) {
			return op1;
		} else if(col == 4) {
			return op2;
		}
		// A column index outside 0 to 4 gets no text at all.
		return null;
	}

	public void addListener(ILabelProviderListener listener) {


	}

	public void dispose() {


	}

	public boolean isLabelProperty(Object element, String property) {

		// Returning false means no property change ever forces a label to be refreshed.
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

}
