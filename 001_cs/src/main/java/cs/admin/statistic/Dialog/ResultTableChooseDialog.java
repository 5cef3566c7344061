/*
 * Base dialog for choosing result-table columns: it keeps the caller's boolean array and supplies
 * the white background, the 确定/取消 buttons and a centered 620×400 shell. On OK it copies a
 * composite's check-box states into that array by position.
 */
package cs.admin.statistic.Dialog;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ResultTableChooseDialog extends Dialog {

	private Composite composite_1;
	private Shell shell;
	
	/**
	 * The caller's array itself; it stays null with the one-argument constructor.
	 */
	protected boolean[] showcolumn;
	public ResultTableChooseDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public ResultTableChooseDialog(Shell shell, boolean[] showcolumn) {
		super(shell);
		this.showcolumn = showcolumn;
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    parent.setBackgroundMode(SWT.INHERIT_FORCE);
	    
	    return super.createDialogArea(parent);
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The OK and Cancel ids make Dialog.buttonPressed route these buttons to okPressed and
		// cancelPressed.
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	protected Point getInitialSize() {
		return new Point(620, 400);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("选择保存信息");
	}

	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	
	/**
	 * buttonId 0 is IDialogConstants.OK_ID. The copy stops at the shorter length and must precede
	 * super.buttonPressed, which closes the dialog on OK.
	 */
	protected void buttonPressed(int buttonId, Composite composite_1)
	{
		if (buttonId == 0)
		{
			Control s[] = composite_1.getChildren();
			
			for (int i = 0; i < s.length && i < showcolumn.length; i++){
				Button b = (Button) s[i];
				showcolumn[i] = b.getSelection();
			}
		}
		super.buttonPressed(buttonId);
	}
	
	public boolean[] getResult(){
		return showcolumn;
	}

	/**
	 * Casts every child to Button, so the composite must hold only Buttons.
	 */
	protected void autoChangeSelection(Composite composite, boolean selection) {
		Control s[] = composite.getChildren();
		for (int i = 0; i < s.length; i++){
			Button b = (Button) s[i];
			b.setSelection(selection);
		}
	}
}
