/*
 * Shows a modal JFace dialog that lets an operator change one user's mobile number.
 * createDialogArea builds a FormLayout form and then calls initContent, which fills a disabled
 * user-name field and the current number fetched through the controller. The OK handler rejects
 * blank or badly formatted input, sends the number to the controller, and keeps the dialog open on
 * any result but 1. The Reset button reloads the stored number, and open returns the id of the
 * last button pressed instead of the JFace return code.
 */
package cs.sydj.sysmanage.usermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.user.GLJGUser;

public class SysUserManageUpdateMobileDialog extends Dialog {
	private SysUserManageController sumController;
	/**
	 * Holds the id of the most recent button press, which open returns; it keeps this initial
	 * value if the window is closed before any button is pressed.
	 */
	private int ButtonID = 1;//默认是取消按钮
	private GLJGUser user;
	/**
	 * Custom id for the Reset button; it must differ from the JFace ids such as OK_ID and
	 * CANCEL_ID so buttonPressed can tell it apart.
	 */
	private int Reset_ID = 142857;
	private Text text_mobile;
	private Text text_user;
	/**
	 * Captured in createDialogArea; isInputNull and showInfoBox parent their message boxes on it,
	 * so they must not run before the dialog area exists.
	 */
	private Shell shell;
	public SysUserManageUpdateMobileDialog(Shell parentShell) {
		super(parentShell);	
	}
	/**
	 * Only this constructor sets user and sumController, which initContent dereferences while the
	 * dialog area is built.
	 */
	public SysUserManageUpdateMobileDialog(Shell parentShell,SysUserManageController sumController,GLJGUser user) {
		super(parentShell);	
		this.user=user;
		this.sumController=sumController;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		shell = parent.getShell();
		
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		FormLayout fl_container = new FormLayout();
		container.setLayout(fl_container);

		Label label = new Label(container, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 5);
		fd_label.left = new FormAttachment(0, 10);
		label.setLayoutData(fd_label);
		label.setText("用户管理>> 修改手机号码");

		Label dsLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.CENTER | SWT.BORDER | SWT.SHADOW_NONE | SWT.WRAP);
		dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
		dsLabel.setAlignment(SWT.CENTER);
		FormData fd_dsLabel = new FormData();
		// Top and bottom offsets of 1 and 2 pixels below the title give the separator a line about
		// one pixel tall, ending 10 pixels short of the right edge.
		fd_dsLabel.top = new FormAttachment(label, 1, SWT.BOTTOM);
		fd_dsLabel.bottom = new FormAttachment(label, 2, SWT.BOTTOM);
		fd_dsLabel.right = new FormAttachment(100, -10);
		fd_dsLabel.left = new FormAttachment(label, 0, SWT.LEFT);

		dsLabel.setLayoutData(fd_dsLabel);

		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_1.setAlignment(SWT.CENTER);
		FormData fd_label_1 = new FormData();
		fd_label_1.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
		fd_label_1.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
		fd_label_1.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("修改手机号码");
		
		CLabel label_4 = new CLabel(container, SWT.RIGHT);
		// The caption sits 50 pixels under the banner and spans from 5 to 200 pixels past the
		// banner's left edge, so its right-aligned text ends about 195 pixels in; the fields below
		// align to that edge.
		FormData fd_label_4 = new FormData();
		fd_label_4.left = new FormAttachment(label_1, 5, SWT.LEFT);
		fd_label_4.right = new FormAttachment(label_1,200, SWT.LEFT);
		fd_label_4.top = new FormAttachment(label_1,50,SWT.BOTTOM);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("用户名：");
		
		text_user = new Text(container, SWT.BORDER|SWT.READ_ONLY);
		text_user.setEnabled(false);
		text_user.setBackground(SWTResourceManager.getColor(255, 255, 255));
		FormData fd_text_user = new FormData();
		// The name box starts at the caption's right edge and is 150 pixels wide; text_mobile
		// reuses its right edge.
		fd_text_user.right = new FormAttachment(label_4, 150, SWT.RIGHT);
		fd_text_user.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
		fd_text_user.top = new FormAttachment(label_4, 0, SWT.TOP);
		fd_text_user.left = new FormAttachment(label_4, 0, SWT.RIGHT);
		text_user.setLayoutData(fd_text_user);
		
		
		CLabel label_5 = new CLabel(container, SWT.NONE);
		FormData fd_label_5 = new FormData();
		fd_label_5.right = new FormAttachment(label_4, 0, SWT.RIGHT);
		fd_label_5.top = new FormAttachment(label_4, 2, SWT.BOTTOM);
		label_5.setLayoutData(fd_label_5);
		label_5.setText("手机号码：");
		
		text_mobile = new Text(container, SWT.BORDER);
		// Input is capped at 11 characters; the format itself is checked only on OK, by
		// VerifyFunction.isPhoneNum.
		text_mobile.setTextLimit(11);
		FormData fd_text_mobile = new FormData();
		fd_text_mobile.left = new FormAttachment(label_5, 0, SWT.DEFAULT);
		fd_text_mobile.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
		fd_text_mobile.top = new FormAttachment(label_5, 0, SWT.TOP);
		fd_text_mobile.right = new FormAttachment(text_user, 0, SWT.RIGHT);
		text_mobile.setLayoutData(fd_text_mobile);
		// Filling runs last because it needs both text fields to exist.
		initContent();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "修改", true);
		createButton(parent, Reset_ID, "清除", true);
		//点击也会触发ButtonPress
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);

	}

	@Override
	protected Point getInitialSize() {
		return new Point(500, 375);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("修改手机号码");
	}

	/**
	 * The name comes from the user object, while the mobile number is fetched from the controller
	 * by user id.
	 */
	private void initContent() {
		text_user.setText(user.getUSER_NAME());
		text_mobile.setText(sumController.getUserMobile(user.getUSER_ID()));
	}
	@Override
	protected void buttonPressed(int buttonId) {
		// The id is stored before validation, so a rejected OK still leaves OK_ID here while the
		// dialog stays open.
		ButtonID = buttonId;
		if (buttonId == IDialogConstants.OK_ID) {
			if (isInputNull(text_mobile, "手机号码不能为空，请输入！"))
				return;
			if(!VerifyFunction.isPhoneNum(text_mobile.getText())){
				showInfoBox(text_mobile, "手机号码格式不正确！");
				return;
			}
			// Result 1 falls through to super.buttonPressed, which closes the dialog with OK; -1,
			// -2 and any other code show a warning and return, leaving the dialog open for another
			// try.
			int r=sumController.updateUserMobileById(user.getUSER_ID(),text_mobile.getText());
			switch(r){
				case 1:
					SydjMessageDialog.openInformation(super.getParentShell(), "提示", "修改成功！");
					break;
				case -1:
					showInfoBox(text_mobile, "数据库出错，请与管理员联系！");
					return;
				case -2:
					showInfoBox(text_mobile, "网络传输错误，请重试！");
					return;
				default:
					showInfoBox(text_mobile, "未知错误，请与管理员联系！");
					return;
			}

		}
		// Reset refetches the stored number from the controller and discards the edit without
		// closing; Cancel reaches super.buttonPressed and closes.
		if (buttonId==Reset_ID){
			text_mobile.setText(sumController.getUserMobile(user.getUSER_ID()));
			return;
		}
		super.buttonPressed(buttonId);
	}

	@Override
	public int open() {
		// With JFace's default blocking, super.open returns once the dialog closes, so ButtonID
		// then holds the last press; the base return code is dropped.
		super.open();
		return ButtonID;
	}

	private boolean isInputNull(Text text, String info) {
		// 去空格
		if (null == text.getText()
				|| "".equals(text.getText().trim())) {
			// For input of three spaces, trim yields "", so the field is cleared, a warning shows,
			// focus returns to the field, and true tells the caller to abort.
			text.setText(text.getText().trim());
			MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();
			text.setFocus();
			return true;
		}
		return false;
	}

	/**
	 * Same warning box as isInputNull but without the blank test; the caller decides whether to
	 * return.
	 */
	private void showInfoBox(Text text, String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

}
