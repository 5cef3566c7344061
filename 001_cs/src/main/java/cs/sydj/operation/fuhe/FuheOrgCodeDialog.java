/*
 * Modal dialog that asks for an existing organization code and lets the user either reuse it or
 * have a new one generated. open builds the widgets in createContents, centers the shell and runs
 * the event loop until a button handler or the window close disposes it. The handlers record the
 * outcome in textOrg and backParameter, which the caller reads through the getters after open
 * returns. Reuse requires a non-blank code that passes CheckCode and that
 * dataManage.checkOrgCodeExist confirms; otherwise a message box is shown and the dialog stays
 * open.
 */
package cs.sydj.operation.fuhe;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;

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

public class FuheOrgCodeDialog extends Dialog {
	
	//用于检查数据库中是否已经存在生成的组织机构代码的数据manage类对象
	private FuHeBianGengDataManage dataManage = new FuHeBianGengDataManage();
	
	//原有的组织机构代码编辑框
	private Text            text_org;
	protected Object        result;
	protected Shell         shell;
	protected Shell         parent;
	/**
	 * Stays 0 if the user closes the window, and becomes 8 when either button closes the dialog,
	 * letting callers tell a button choice from a plain close.
	 */
	int			    backParameter = 0;
	
	/**
	 * Empty at the start and after 重新生成; holds the trimmed code only after 利用原有 succeeds.
	 */
	String 					textOrg = "";
	String					applytype;
	
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public FuheOrgCodeDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Create the dialog.
	 * @param parent
	 */
	public FuheOrgCodeDialog(Shell parent) {
		// Only this constructor stores parent; the two-argument one leaves the field null.
		this(parent, 0);
		this.parent = parent;
	}
	
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		// Centering happens before shell.open so the dialog first appears in its final position.
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks here, dispatching events, until the shell is disposed by a handler or by the
		// title bar close.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the other windows of the application while the code is
		// being chosen.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fl_shell1 = new FillLayout();
		shell.setLayout(fl_shell1);
		
		shell.setSize(300, 180);
		Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gl_group = new GridLayout();
		gl_group.verticalSpacing = 0;
		gl_group.marginWidth = 0;
		gl_group.marginHeight = 0;
		gl_group.horizontalSpacing = 0;
		// Six columns let the horizontal separators span the full width between rows, while
		// content rows sit between narrow vertical separators with fixed 30 or 42 pixel heights.
		gl_group.numColumns = 6;
		group.setLayout(gl_group);
		
		Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		label_5.setLayoutData(gd_label_5);
		
		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("确定组织机构代码");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		Label label_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("原有组织机构代码：");
		
		Label label_17 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		text_org = new Text(group, SWT.BORDER);
		text_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_org = new GridData(150,SWT.DEFAULT);
		text_org.setLayoutData(gd_text_org);
		// Typing stops at 9 characters; shorter input is not blocked here and only fails later if
		// CheckCode rejects it.
		text_org.setTextLimit(9);
		
		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		
		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 42;
		label_10.setLayoutData(gd_label_10);
		
		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2= new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_button_2.heightHint = 20;
		
		button_2.setLayoutData(gd_button_2);
		button_2.setText("利用原有");
			
		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3= new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("重新生成");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		// The checks run in order: non-blank and passing CheckCode goes to the database lookup,
		// non-blank but failing gets a format error, and blank gets an empty error, e.g. "   "
		// trims to "" and reports the code as empty.
		button_2.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				//校验通过后使用原有代码并退出
				if(text_org.getText() != null && !text_org.getText().trim().equals("") && CheckCode.isCheckCode(text_org.getText().trim())){
					//过数据库获取，查看是否已有人用过
					boolean checkOrgExist = dataManage.checkOrgCodeExist(text_org.getText().trim());
					// On false the warning is shown and the shell is left open, so the user can
					// correct the code and press again.
					if(checkOrgExist){
						textOrg = text_org.getText().trim();
						backParameter = 8;
						// Disposing the shell ends the loop in open, after which the caller reads
						// getTextOrg and getBackParameter.
						shell.dispose();
					}else{
						SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
					}
					
				}else if(text_org.getText() != null && !text_org.getText().trim().equals("")){
					SydjMessageDialog.openError(null, "提示", "组织机构代码格式不正确！");
				}else{
					SydjMessageDialog.openError(null, "提示", "组织机构代码不能为空！");
				}
				
			}
		});
		
		button_3.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				//清空原有代码，重新生成
				textOrg = "";
				// Same value as the reuse path, so callers tell reuse from regeneration by whether
				// getTextOrg is empty.
				backParameter = 8;
				shell.dispose();
			}
		});
	}

	public String getTextOrg() {
		return textOrg;
	}

	public void setTextOrg(String textOrg) {
		this.textOrg = textOrg;
	}
	

}
