/*
 * Provides a cell editor that creates no control and holds no value: createControl and doGetValue
 * return null, and the focus and set-value hooks do nothing.
 */
package cs.sydj.sysmanage.cdmanage;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/****************************************************
* 【系统管理】===【光盘签名管理】===修改注册码
* 
****************************************************/
public class SysCDManageNoneFunCellEditor extends CellEditor{

	protected Control createControl(Composite parent) {
		return null;
	}

	protected Object doGetValue() {
		return null;
	}

	protected void doSetFocus() {

	}

	protected void doSetValue(Object value) {

	}


}
