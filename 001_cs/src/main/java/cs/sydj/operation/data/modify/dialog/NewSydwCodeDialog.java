/*
 * Shows a modal dialog for replacing a unit's certificate number. createContents fetches a
 * suggested code from DataModifyOperation, shows the old code read-only and the suggestion in an
 * editable field, and open blocks in the SWT event loop until the shell is disposed. The confirm
 * button validates the entry. Only when every check passes does it write the entry to the static
 * ModifyInsFRDialog.newSydwCode and dispose the shell, which ends open.
 */
package cs.sydj.operation.data.modify.dialog;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NewSydwCodeDialog extends Dialog{
	String sydwid = "";
	String oldSydwCode = "";
	DataModifyOperation mod = new DataModifyOperation();
	/**
	 * Holds the suggested code loaded in createContents; the user's edits are not copied back
	 * here, so getNewSydwCode returns the suggestion, not the confirmed value.
	 */
	String newSydwCode = ""; 
	public String getNewSydwCode() {
		return newSydwCode;
	}
	public void setNewSydwCode(String newSydwCode) {
		this.newSydwCode = newSydwCode;
	}
	public NewSydwCodeDialog(Shell parent, int style) {
		super(parent, style);
	}
	/**
	 * sydwid drives the lookup of the suggested code and oldSydwCode is only displayed; both must
	 * be set before open, since createContents reads them.
	 */
	public NewSydwCodeDialog(Shell parent, String sydwid , String oldSydwCode) {
		this(parent,0);
		this.sydwid = sydwid;
		this.oldSydwCode = oldSydwCode;
	}

	protected Object result;
	protected Shell shell;
	private Text text_1;
	private Text text;
	public Object open(){
		createContents();
		shell.open();
		shell.layout();
		PublicUtil.setCenter(shell);
		Display display = getParent().getDisplay();
		// Loops until the shell is disposed, either by the confirm handler or by closing the
		// window.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}
	protected void createContents(){
		// The lookup runs before any widget exists, so the new-code field starts with this
		// suggestion; it is also the reference for the first-character rule in the confirm
		// handler.
		newSydwCode = mod.getNewSydwCode(sydwid, GljgUserInfo.getInstance().getGroupid());
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		// Every row starts with a fixed-height spacer label in column one, and the remaining
		// widgets fill or span the other two columns.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(300, 210);
		shell.setText("新证书号");
		
		Label label_3 = new Label(shell, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.DEFAULT, 50));
		
		Label label = new Label(shell, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.CENTER,SWT.CENTER,true,false,2,1 );
		label.setLayoutData(gd_label);
		label.setText("确定新的证书号");
		
		Label label_5 = new Label(shell, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.DEFAULT, 30));
		
		Label label_1 = new Label(shell, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
		label_1.setText("原证书号：");
		
		text = new Text(shell, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		text.setLayoutData(new GridData(160, SWT.DEFAULT));
		text.setText(this.oldSydwCode);
		Label label_6 = new Label(shell, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.DEFAULT, 30));
		
		Label label_2 = new Label(shell, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.RIGHT,SWT.CENTER,false,false));
		label_2.setText("新证书号：");
		
		text_1 = new Text(shell, SWT.BORDER);
		text_1.setLayoutData(new GridData(160, SWT.DEFAULT));
		text_1.setText(this.newSydwCode);
		
		Label label_4 = new Label(shell, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.DEFAULT, 50));
		
		Button button = new Button(shell, SWT.NONE);
		button.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER,false,false,2,1));
		button.setText("确  定");
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(text_1.getText() != null && text_1.getText().trim().length()>0 && 
						VerifyFunction.isCertcodeNum(text_1.getText().trim())){
					
					// The first character must match the suggestion's, e.g. a suggestion starting
					// with 5 rejects an entry starting with 4; the message says to change it
					// through the unit's sponsor type instead.
					if(!text_1.getText().trim().substring(0, 1).equals(newSydwCode.substring(0, 1))){
						SydjMessageDialog.openInformation(null, "提示", 
								"证书号第一位不允许直接更改。如需更改，请修改事业单位信息中“举办单位类型”项内容！");
						return;
					}
					// substring(1,7) takes the second to seventh characters, which must equal the
					// manager's district code; with district 123456 an entry like 5123456xxxxx
					// passes.
					if(!text_1.getText().trim().substring(1,7).equals(GljgUserInfo.getInstance().getDistrictcode())){
						SydjMessageDialog.openInformation(null, "提示", 
								"事业单位证书号的2-7位必须为管理机关的行政区划码！");
						return;
					}
					
					
					WithinputDataManage dataManage = new WithinputDataManage();
					String ifCertcodeOk = dataManage.CheckCertcode(GljgUserInfo.getInstance().getDistrictcode(),text_1.getText().trim());
					// Any reply other than the exact string "true", including null, counts as a
					// taken number and keeps the dialog open for another try.
					if(ifCertcodeOk == null || !"true".equals(ifCertcodeOk)){
						SydjMessageDialog.openWarning(null, "提示", "您填写的证书号已存在，请重新填写！");				
					}else {
						ModifyInsFRDialog.newSydwCode = text_1.getText().trim();
						shell.dispose();
					}
				}
				else{
					SydjMessageDialog.openError(null, "提示", "证书号不能为空，且应为12位数字！");
				}
			}
		});

	}

}
