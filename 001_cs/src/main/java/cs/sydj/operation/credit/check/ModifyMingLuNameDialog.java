/*
 * Shows a modal SWT dialog with a record's current name, read-only, and a field for a new name. On
 * confirm it writes the trimmed new name into the given MingLuInfo and sends it through
 * CheckOperation.updateMingLuInfoName, then reports success or failure. open() builds the widgets,
 * centers and opens the shell, then runs the event loop until the confirm handler disposes the
 * shell. The MingLuInfo is the caller's own object, so a successful rename is visible to the
 * caller once open returns.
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

import server.sydj.operation.credit.check.MingLuInfo;

public class ModifyMingLuNameDialog extends Dialog{
	private Text text_2;
	private Text text_1;
	protected Object result;
	protected Shell shell;
	protected Shell parent;
	/**
	 * Replaced by the caller's object in the two-argument constructor; with the style-only
	 * constructor this fresh instance is what the dialog reads.
	 */
	private MingLuInfo info=new MingLuInfo();
	int backParameter=0;
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Leaves the parent field unset; only the MingLuInfo constructor assigns it.
	 */
	public ModifyMingLuNameDialog(Shell parent, int style) 
	{
		super(parent, style);
	}
	/**
	 * Keeps a reference to the caller's MingLuInfo, not a copy, so the confirm handler edits the
	 * caller's object directly.
	 */
	public ModifyMingLuNameDialog(Shell parent, MingLuInfo info) 
	{
		this(parent,SWT.NONE);
		this.parent=parent;
		this.info=info;
	}
	public Object open() 
	{
		// createContents must run first because it creates the shell that the following calls use.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks until the shell is disposed. readAndDispatch returns false when no event is
		// pending, and sleep then waits for the next one.
		while (!shell.isDisposed()) 
		{
			if (!display.readAndDispatch()) 
			{
				display.sleep();
			}
		}
		return result;
	}
	protected void createContents() 
	{
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
		shell.setLayout(new FillLayout());
		shell.setSize(400, 220);
		Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		// Each content row is separator, label, separator, field, separator, which makes five
		// cells. The title and button rows use separator, a three-column widget, separator.
		// Horizontal separators span all five columns.
		gridLayout.numColumns = 5;
		group.setLayout(gridLayout);
		
		Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// The 30-pixel height of these vertical separators sets the height of their row.
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_1.setText("修改事业单位名录库名称");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("原名称：");
		
		Label label_17 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		text_1 = new Text(group, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setEditable(false);
		text_1.setLayoutData(new GridData(280, SWT.DEFAULT));
		// SWT's Text.setText rejects null, so the record must already have a non-null name.
		text_1.setText(info.getMINGLU_NAME());
		
		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		
		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("修改后名称：");
		
		Label label_18 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(280, SWT.DEFAULT));
		// Caps the new name at 100 characters while typing.
		text_2.setTextLimit(100);
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		Label label_12 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// A taller separator gives the button row a height of 60 pixels.
		gd_label_10.heightHint = 60;
		label_10.setLayoutData(gd_label_10);
		
		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("确  定");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		button_2.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e) 
			{
				// When PublicUtil.isNull reports the trimmed text as empty, the dialog stays open
				// and focus returns to the field for another try.
				if(PublicUtil.isNull(text_2.getText().trim()))
				{
					SydjMessageDialog.openError(null, "错误", "修改后名称不能为空！");
					text_2.setFocus();
					return;
				}
				// The trimmed name is written into the caller's MingLuInfo before the update, and
				// the previous name is put back when the update fails.
				String oldName = info.getMINGLU_NAME();
				info.setMINGLU_NAME(text_2.getText().trim());
				CheckOperation oper=new CheckOperation();
				// A null reply and "false" are both treated as failure. The name is restored
				// before the message is shown.
				String result = oper.updateMingLuInfoName(info);
				if(result==null)
				{
					info.setMINGLU_NAME(oldName);
					SydjMessageDialog.openInformation(null, "提示", "修改失败");
				}
				else
				{
					// Any non-null reply other than "true" or "false" shows no message and leaves
					// the new name in info.
					if(result.equals("true"))
					{
						SydjMessageDialog.openInformation(null, "提示", "修改成功");
					}
					else if(result.equals("false"))
					{
						info.setMINGLU_NAME(oldName);
						SydjMessageDialog.openInformation(null, "提示", "修改失败");
					}
				}
				// Disposing the shell ends the loop in open. The dialog therefore closes after
				// success or failure, but not after the empty-name error, which returns earlier.
				ModifyMingLuNameDialog.this.shell.dispose();
			}
		});
	}
}
