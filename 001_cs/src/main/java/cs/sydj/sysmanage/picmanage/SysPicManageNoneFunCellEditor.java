/*
 * Cell editor that has no control and no value: createControl and doGetValue return null, and
 * setting focus or a value does nothing.
 */
package cs.sydj.sysmanage.picmanage;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SysPicManageNoneFunCellEditor extends CellEditor{
	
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
