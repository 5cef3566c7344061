/*
 * Edits the password and check permission of one JBDWUserInfo record and sends the change through
 * SysJBDWUserManageController. createDialogArea lays out a read-only name field, two masked
 * password fields and two radio buttons, then initContent fills them from user, so the
 * three-argument constructor must be used. On OK, buttonPressed checks the password's length, that
 * it differs from the name and that it matches the confirmation, and only then calls
 * updateJBDWUser. The reset button refills the fields without closing the dialog. open blocks and
 * returns the last button ID recorded by buttonPressed.
 */
package cs.sydj.sysmanage.jbdwusermanage;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.jbdw.JBDWUserInfo;

public class SysJBDWUserManageUpdateUserInfoDialog extends Dialog {
	private Text text;
	private SysJBDWUserManageController sumController;
	/**
	 * Set at the start of buttonPressed for every press, including OK presses that then stop at a
	 * check; starts at 1, which is IDialogConstants.CANCEL_ID.
	 */
	private int ButtonID = 1;
	private JBDWUserInfo user;
	/**
	 * ID of the reset button; buttonPressed compares against it and handles that press itself
	 * instead of passing it on to Dialog.
	 */
	private int Reset_ID = 142857;
	/**
	 * text_2 takes the new password and text takes its confirmation; text_1 shows the user name
	 * read-only and is the field focused after controller errors.
	 */
	private Text text_2;
	private Text text_1;
	private Shell shell;
	/**
	 * button stands for check permission (CHECK_TYPE 1) and button_1 for the opposite; both are
	 * SWT.RADIO buttons in the same parent, so selecting one clears the other.
	 */
	private Button button;
	private Button button_1;


	public SysJBDWUserManageUpdateUserInfoDialog(Shell parentShell) {
		super(parentShell);
	}

	public SysJBDWUserManageUpdateUserInfoDialog(Shell parentShell, SysJBDWUserManageController sumController, JBDWUserInfo user) {
		super(parentShell);
		this.user = user;
		this.sumController = sumController;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell = parent.getShell();
		final Composite container = (Composite) super.createDialogArea(parent);
		// INHERIT_FORCE makes even text fields and buttons take the container's background, unlike
		// the INHERIT_DEFAULT mode used on the parent.
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setLayout(new FormLayout());
		
		final Label label = new Label(container, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		final FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 5);
		fd_label.left = new FormAttachment(0, 10);
		label.setLayoutData(fd_label);
		label.setText("\u7528\u6237\u7BA1\u7406\u003E\u003E \u4FEE\u6539\u7528\u6237\u4FE1\u606F");
		
		final Label dsLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BORDER | SWT.SHADOW_NONE | SWT.WRAP | SWT.CENTER);
		dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
		dsLabel.setAlignment(SWT.CENTER);
		final FormData fd_dsLabel = new FormData();
		fd_dsLabel.top = new FormAttachment(label, 1, SWT.BOTTOM);
		fd_dsLabel.bottom = new FormAttachment(label, 2, SWT.BOTTOM);
		fd_dsLabel.right = new FormAttachment(100,-10);
		fd_dsLabel.left = new FormAttachment(label, 0, SWT.LEFT);
		dsLabel.setLayoutData(fd_dsLabel);
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_1.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_1.setAlignment(SWT.CENTER);
		FormData fd_label_1 = new FormData();
		fd_label_1.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
		fd_label_1.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
		fd_label_1.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("\u4FEE\u6539\u7528\u6237\u4FE1\u606F");
		
		
		// Anchors the caption column: its left edge is 5 and its right edge 200 pixels from
		// label_1's left, 50 pixels below the heading; the captions below chain their right edges
		// to it.
		final CLabel label_4 = new CLabel(container, SWT.RIGHT);
		label_4.setForeground(SWTResourceManager.getColor(0, 102, 153));
		final FormData fd_label_4 = new FormData();
		fd_label_4.left = new FormAttachment(label_1, 5, SWT.LEFT);
		fd_label_4.right = new FormAttachment(label_1, 200, SWT.LEFT);
		fd_label_4.top = new FormAttachment(label_1, 50, SWT.BOTTOM);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("\u7528\u6237\u540D\uFF1A");
		
		final CLabel label_5 = new CLabel(container, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(0, 102, 153));
		final FormData fd_label_5 = new FormData();
		fd_label_5.right = new FormAttachment(label_4, 0, SWT.RIGHT);
		fd_label_5.top = new FormAttachment(label_4, 2, SWT.BOTTOM);
		label_5.setLayoutData(fd_label_5);
		label_5.setText("\u65B0\u7684\u5BC6\u7801\uFF1A");
		
		// Read-only: the name is displayed but updateJBDWUser takes only the ID, password and
		// check type. Its right edge, 150 pixels past the caption column, also sets the right edge
		// of both password fields.
		text_1 = new Text(container, SWT.BORDER | SWT.READ_ONLY);
		text_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		FormData fd_text_1 = new FormData();
		fd_text_1.right = new FormAttachment(label_4, 150, SWT.RIGHT);
		fd_text_1.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
		fd_text_1.top = new FormAttachment(label_4, 0, SWT.TOP);
		fd_text_1.left = new FormAttachment(label_4, 0, SWT.RIGHT);
		text_1.setLayoutData(fd_text_1);
		
		
		
		// Typing is capped at 25 characters, while buttonPressed refuses anything longer than 8.
		text_2 = new Text(container, SWT.BORDER | SWT.PASSWORD);
		text_2.setTextLimit(25);
		FormData fd_text_2 = new FormData();
		fd_text_2.left = new FormAttachment(label_5, 0, SWT.DEFAULT);
		fd_text_2.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
		fd_text_2.top = new FormAttachment(label_5, 0, SWT.TOP);
		fd_text_2.right = new FormAttachment(text_1, 0, SWT.RIGHT);
		text_2.setLayoutData(fd_text_2);
		
		final CLabel label_2 = new CLabel(container, SWT.NONE);
		label_2.setForeground(SWTResourceManager.getColor(0, 102, 153));
		final FormData fd_label_2 = new FormData();
		fd_label_2.right = new FormAttachment(label_5, 0, SWT.RIGHT);
		fd_label_2.top = new FormAttachment(label_5, 2, SWT.BOTTOM);
		label_2.setLayoutData(fd_label_2);
		label_2.setText("\u5BC6\u7801\u786E\u8BA4\uFF1A");
		
		text = new Text(container, SWT.BORDER | SWT.PASSWORD);
		text.setTextLimit(25);
		final FormData fd_text = new FormData();
		fd_text.bottom = new FormAttachment(label_2, 0, SWT.BOTTOM);
		fd_text.top = new FormAttachment(label_2, 0, SWT.TOP);
		fd_text.right = new FormAttachment(text_2, 0, SWT.RIGHT);
		fd_text.left = new FormAttachment(label_2, 0, SWT.RIGHT);
		text.setLayoutData(fd_text);
		
		final CLabel label_3 = new CLabel(container, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(0, 102, 153));
		final FormData fd_label_3 = new FormData();
		fd_label_3.right = new FormAttachment(label_2, 0, SWT.RIGHT);
		fd_label_3.top = new FormAttachment(label_2, 3, SWT.BOTTOM);
		label_3.setLayoutData(fd_label_3);
		label_3.setText("\u7528\u6237\u6743\u9650\u8BBE\u5B9A\uFF1A");
		
		button = new Button(container, SWT.RADIO);
		FormData fd_button = new FormData();
		fd_button.top = new FormAttachment(label_3, 0, SWT.TOP);
		fd_button.left = new FormAttachment(label_3, 5, SWT.RIGHT);
		button.setLayoutData(fd_button);
		button.setText("\u5177\u6709\u5BA1\u6838\u6743\u9650");
		
		button_1 = new Button(container, SWT.RADIO);
		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(button, 0, SWT.TOP);
		fd_button_1.left = new FormAttachment(button, 5, SWT.RIGHT);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("\u6CA1\u6709\u5BA1\u6838\u6743\u9650");
		
		
		initContent();
		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "\u786E\u5B9A", true);
		createButton(parent, this.Reset_ID, "\u6E05\u9664", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "\u53D6\u6D88", false);
	}
	@Override
	protected Point getInitialSize() {
		return new Point(500, 375);
		
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u4FEE\u6539\u7528\u6237\u4FE1\u606F");

	}
	
	/**
	 * Also run by the reset button: it clears both password fields and selects a radio from
	 * CHECK_TYPE, with 1 choosing button and any other value choosing button_1.
	 */
	private void initContent(){
		text_1.setText(user.getUSER_NAME());
		text.setText("");
		text_2.setText("");
		if(user.getCHECK_TYPE() == 1){ 
			button.setSelection(true);
			button_1.setSelection(false);
		}else{
			button_1.setSelection(true);
			button.setSelection(false);
		}
		
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		ButtonID=buttonId;
		if(buttonId == IDialogConstants.OK_ID){
		if(isInputNull(text_1,"注册名不能为空，请输入！") ){
			super.buttonPressed(IDialogConstants.CANCEL_ID);
		}
		// For example, a 9-character password is refused here with focus moved to text_2, and the
		// dialog stays open.
		if(text_2.getText().length()>8) {
			showInfoBox(text_2,"密码不可以超过8位！");
			return;
		}
		if(text_2.getText().equals(text_1.getText())){ 
			showInfoBox(text_2,"密码不可以与用户名相同！");
		return;
		}
		
		

		// Exact comparison with no trimming; on a mismatch, focus returns to the new password
		// field.
		if(!text_2.getText().equals(text.getText())){
			MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
			mbox.setMessage("密码与确认密码不一致！");
			mbox.setText("错误提示");
			mbox.open();	
			text_2.setFocus();	
			return;
		}
		
		// 1 when button is selected and 0 otherwise, matching the CHECK_TYPE values that
		// initContent reads.
		int checktype = 0;
		if(button.getSelection()) checktype = 1;
	// A result of 0 or 1 leaves the switch and reaches super.buttonPressed, which closes the
	// dialog with OK. -1, -2 and any other value show a message and return, keeping the dialog
	// open.
	int r = 	sumController.updateJBDWUser(user.getUSER_ID(), text_2.getText(), checktype);
	switch(r){
	case 0 : break;
	case 1 : break;
	case -1 : showInfoBox(text_1, "数据库出错，请与管理员联系！"); return;
	case -2 : showInfoBox(text_1, "网络传输错误，请重试！"); return;
	default : 
		showInfoBox(text_1, "未知错误，请与管理员联系！");
		return;	
	}
		
		
		}
		
		// Returns before super.buttonPressed so the dialog stays open after its fields are
		// refilled.
		if(buttonId == this.Reset_ID){
			initContent();
		return;
		}
		// Reached by OK after a successful update and by Cancel; Dialog maps these IDs to
		// okPressed or cancelPressed, which close the dialog.
		super.buttonPressed(buttonId);

	}

	@Override
	public int open() {
		
		// Blocks until the dialog closes, then reports the ID stored by the last buttonPressed.
		super.open();
		return this.ButtonID;
	}
	
	/**
	 * Returns true when the field is empty or holds only whitespace; in that case it trims the
	 * field, shows the warning and focuses the field.
	 */
	private boolean isInputNull(Text text, String info){
		if(text.getText() != null && text.getText().trim().length() >0 ) return false;
		else{
			text.setText(text.getText().trim());
			MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();	
			text.setFocus();
			return true;
		}
	}
	
	/**
	 * Shows a modal warning, then moves focus to the given field so the user can correct it.
	 */
	private void showInfoBox(Text text, String info){
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();	
		text.setFocus();
	}
}
