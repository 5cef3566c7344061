/*
 * Shows a small modal window that displays a check record's current name read-only and lets the
 * user enter a new one, then asks CheckOperation to store it. open builds the widgets with
 * createContents, centers the shell and runs its own event loop until the shell is disposed, so
 * the call blocks until the window closes. The record passed to the constructor is the one edited:
 * its name is set to the new text before the update and restored when the update reports failure,
 * so the caller sees the outcome in its own object. Confirming a non-blank name disposes the
 * shell, which ends open.
 */
package cs.sydj.operation.credit.check;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.common.CheckOperation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.credit.check.CreditCheckRecord;

public class ModifyCheckSydwNameDialog extends Dialog {

	private Text text_2;
	private Text text_1;
	protected Object result;
	protected Shell shell;
	protected Shell parent;
	/**
	 * Replaced by the record given to the two-argument constructor; this fresh instance is kept
	 * only when the (Shell, int) constructor is called directly.
	 */
	private CreditCheckRecord info=new CreditCheckRecord();
	int backParameter=0;


	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	public ModifyCheckSydwNameDialog(Shell parent, int style) {
		super(parent, style);
		
	}
	
	public ModifyCheckSydwNameDialog(Shell parent, CreditCheckRecord info) {
		// Style 0 goes to the SWT Dialog; the window's own style is chosen in createContents.
		this(parent,0);
		this.parent=parent;
		this.info=info;
	}

	
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Standard SWT modal loop: dispatch pending events and sleep when none are left, until the
		// confirm handler disposes the shell or the user closes it.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}
	protected void createContents() {
		// DIALOG_TRIM gives a title bar and close box; APPLICATION_MODAL blocks the other windows
		// while this one is open.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(400, 220);
		Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		// Five columns: each content row is a vertical separator, then either a three-cell item or
		// label, separator and field, then a closing separator; horizontal separators span all
		// five, drawing a table-like frame.
		gridLayout.numColumns = 5;
		group.setLayout(gridLayout);
		
		Label label_14 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_14.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_1.setText("修改公示信息抽查名称");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		Label label_7 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_7.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_8 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("原名称：");
		
		Label label_17 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_17 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		text_1 = new Text(group, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setEditable(false);
		text_1.setLayoutData(new GridData(280, SWT.DEFAULT));
		// SWT's Text.setText rejects null, so the record needs a non-null check name here.
		text_1.setText(info.getCheckName());
		
		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		
		Label label_11 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_11.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_9 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("修改后名称：");
		
		Label label_18 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(280, SWT.DEFAULT));
		// Caps the typed name at 100 characters.
		text_2.setTextLimit(100);
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		Label label_12 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_12.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_10.heightHint = 60;
		label_10.setLayoutData(gd_label_10);
		
		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("确  定");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(GridData.FILL, GridData.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		
		Label label_13 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_13.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false, 5, 1));
		
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Input is trimmed first, so whitespace-only text counts as empty; returning here
				// keeps the window open so the user can correct it.
				if(PublicUtil.isNull(text_2.getText().trim())){
					SydjMessageDialog.openError(null, "错误", "修改后名称不能为空！");
					return;
				}
				// The caller's record is changed in place before the update. It gets the old name
				// back when the update reports failure.
				String oldName = info.getCheckName();
				info.setCheckName(text_2.getText().trim());
					CheckOperation oper = new CheckOperation();
					String result = oper.updateCheckRecordName(info);
					// Only null, "true" and "false" are matched; null and "false" both restore the
					// old name and report failure.
					if(result==null){
						info.setCheckName(oldName);
						SydjMessageDialog.openInformation(null, "提示", "修改失败");
					}else if(result.equals("true")){
						SydjMessageDialog.openInformation(null, "提示", "修改成功");
					} else if(result.equals("false")){
						info.setCheckName(oldName);
						SydjMessageDialog.openInformation(null, "提示", "修改失败");
					}
				// Runs for every result once the blank check has passed, closing the window and
				// ending the loop in open.
				shell.dispose();
			}
		});
	}

}
