/*
 * An SWT Dialog subclass whose only member is a constructor passing the parent shell to Dialog.
 */
package cs.sydj.sysmanage.documenttransport.send;

import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * 发送公文事业单位选择树
 */
public class DeptChooseTreeDialog extends Dialog {

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public DeptChooseTreeDialog(Shell parentShell) {
		super(parentShell);
	}
}
