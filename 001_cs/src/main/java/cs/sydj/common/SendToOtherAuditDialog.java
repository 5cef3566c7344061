/*
 * Shows a small modal dialog for forwarding an application's review materials to another
 * department. createContents loads the candidate departments for the current user's group and
 * keeps only those whose name contains "三处" or "四处". It binds each combo entry's text to its group
 * id. The confirm button sends applyId, realId and the chosen id to ShouLiInstaurationDataManage.
 * open blocks in its own event loop until the shell is disposed, and the outcome is left in
 * backParameter.
 */
package cs.sydj.common;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.login.Users;

public class SendToOtherAuditDialog extends Dialog {


	private Combo combo;
	protected Object result;
	protected Shell shell;
	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	private ArrayList list = new ArrayList();
	String applyId = "";
	String realId = "";
	/**
	 * 0表示未转送，转送成功后为2。
	 */
	int backParameter = 0;

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	public SendToOtherAuditDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Both ids pass unchanged to SendToOtherAuditDept on confirm. The style 0 is not used for the
	 * shell, whose flags are set in createContents.
	 */
	public SendToOtherAuditDialog(Shell parent,String applyId,String realId) {
		this(parent, 0);
		this.applyId = applyId;
		this.realId = realId;
	}
	
	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();

		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Runs a nested event loop, so open returns only once the shell is disposed, either by the
		// confirm handler or by the window's close button.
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
		list = dataManage.getSendToDept(GljgUserInfo.getInstance().getGroupid());
		shell = new Shell(getParent(), SWT.BORDER|SWT.CLOSE|SWT.TITLE|SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(260, 151);
		shell.setText("转送至其他部门");
		final Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		gridLayout.marginTop = 20;
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);
		Label label = new Label(composite, SWT.NONE);
		label.setText("转送到：");
		 combo = new Combo(composite, SWT.READ_ONLY);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		combo.add("=========请选择=========");  
		combo.setData("=========请选择=========",null); //提示项不绑定部门
		combo.select(0);
		if (list!=null) {
			for (int i = 0; i < list.size(); i++) {
				Users user = new Users();
				user = (Users)list.get(i);
				//限定转送至其他部门只能为四处或三处审核
				if(user.getGroupname().indexOf("三处")>=0||user.getGroupname().indexOf("四处")>=0){
					combo.add(user.getGroupname());
					// Data is keyed by the combo text. Two groups with the same name therefore
					// share one key, and the later group id wins for both entries.
					combo.setData(user.getGroupname(), user.getGroupid()); 
				}
			}
		}
				
		
		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_button.widthHint = 52;
		button.setLayoutData(gd_button);
		button.setText("确 定");
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The placeholder maps to null, so pressing confirm while it is selected does
				// nothing and the dialog stays open.
				if (combo.getData(combo.getText()) !=null) {
					
					String reply = dataManage.SendToOtherAuditDept(applyId, realId, (String)combo.getData(combo.getText()));
					// Only the exact reply "true" counts as success and sets backParameter to 2.
					// Any other reply leaves it at 0 and closes the dialog after an error message.
					if (reply!=null&&"true".equals(reply)) {
						setBackParameter(2);
						SydjMessageDialog.openInformation(null, "提示", "此单位审核材料已转送至 "+ combo.getText()+"！");
						if(!shell.isDisposed()){
							shell.dispose();
						}
					} else {
						SydjMessageDialog.openInformation(null, "提示", "转送过程出现异常，请与系统管理员联系！");
						if(!shell.isDisposed()){
							shell.dispose();
						}
					}
				}
			}
		});
	}
}
