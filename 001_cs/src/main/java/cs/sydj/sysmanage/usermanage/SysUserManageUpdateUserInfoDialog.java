/*
 * Shows a modal JFace dialog for editing one user's real name and on-duty status. createDialogArea
 * lays out a FormLayout form, then initContent fills the disabled user name, the current real name
 * and a read-only two-item status combo whose items map to the codes "0" and "1". On OK the
 * handler rejects a blank name, asks for confirmation when code "1" is chosen, and passes id, name
 * and code to the controller; only result 1 lets the dialog close. open returns the last button
 * id, and the warning helpers use the shell saved while the area is built.
 */
package cs.sydj.sysmanage.usermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.user.GLJGUser;

public class SysUserManageUpdateUserInfoDialog extends Dialog {
	private SysUserManageController sumController;
	/**
	 * Last pressed button id, which open returns; it keeps this initial value if the window closes
	 * before any button press.
	 */
	private int ButtonID = 1;//默认是取消按钮
	private GLJGUser user;
	/**
	 * Custom id for the Reset button, kept apart from the JFace ids so buttonPressed can single it
	 * out.
	 */
	private int Reset_ID = 142857;
	private Text text_2;
	private Text text_1;
	/**
	 * Set in createDialogArea and used as the parent of every warning box, so those helpers need
	 * the area built first.
	 */
	private Shell shell;
	private Combo combo;
	public SysUserManageUpdateUserInfoDialog(Shell parentShell) {
		super(parentShell);	
	}
	/**
	 * Only this constructor sets user and sumController; initContent and buttonPressed dereference
	 * both.
	 */
	public SysUserManageUpdateUserInfoDialog(Shell parentShell,SysUserManageController sumController,GLJGUser user) {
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
		label.setText("用户管理>> 修改用户信息");

		Label dsLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.CENTER | SWT.BORDER | SWT.SHADOW_NONE | SWT.WRAP);
		dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
		dsLabel.setAlignment(SWT.CENTER);
		FormData fd_dsLabel = new FormData();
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
		label_1.setText("修改用户信息");
		
		CLabel label_4 = new CLabel(container, SWT.RIGHT);
		FormData fd_label_4 = new FormData();
		fd_label_4.left = new FormAttachment(label_1, 5, SWT.LEFT);
		fd_label_4.right = new FormAttachment(label_1,200, SWT.LEFT);
		// The caption is placed 50 pixels below the banner and is about 195 pixels wide; the
		// caption and field rows below hang off it, each caption 2 pixels under the previous one.
		fd_label_4.top = new FormAttachment(label_1,50,SWT.BOTTOM);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("用户名：");
		
		text_1 = new Text(container, SWT.BORDER|SWT.READ_ONLY);
		text_1.setEnabled(false);
		text_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		FormData fd_text_1 = new FormData();
		fd_text_1.right = new FormAttachment(label_4, 150, SWT.RIGHT);
		fd_text_1.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
		fd_text_1.top = new FormAttachment(label_4, 0, SWT.TOP);
		fd_text_1.left = new FormAttachment(label_4, 0, SWT.RIGHT);
		text_1.setLayoutData(fd_text_1);
		
		
		CLabel label_5 = new CLabel(container, SWT.NONE);
		FormData fd_label_5 = new FormData();
		fd_label_5.right = new FormAttachment(label_4, 0, SWT.RIGHT);
		fd_label_5.top = new FormAttachment(label_4, 2, SWT.BOTTOM);
		label_5.setLayoutData(fd_label_5);
		label_5.setText("真实姓名：");
		
		text_2 = new Text(container, SWT.BORDER);
		// Caps the real name at 50 characters; blankness is checked only when OK is pressed.
		text_2.setTextLimit(50);
		FormData fd_text_2 = new FormData();
		fd_text_2.left = new FormAttachment(label_5, 0, SWT.DEFAULT);
		fd_text_2.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
		fd_text_2.top = new FormAttachment(label_5, 0, SWT.TOP);
		fd_text_2.right = new FormAttachment(text_1, 0, SWT.RIGHT);
		text_2.setLayoutData(fd_text_2);
		
		CLabel label_6 = new CLabel(container, SWT.NONE);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(label_5, 0, SWT.RIGHT);
		fd_label_6.top = new FormAttachment(label_5, 2, SWT.BOTTOM);
		label_6.setLayoutData(fd_label_6);
		label_6.setText("岗位状态：");
		// READ_ONLY stops free typing, so the combo text is always one of the two items added in
		// initContent, and the getData lookup in buttonPressed finds a code.
		combo = new Combo(container, SWT.READ_ONLY);
		FormData fd_combo = new FormData();
		fd_combo.left = new FormAttachment(label_6, 0, SWT.DEFAULT);
		fd_combo.bottom = new FormAttachment(label_6, 0, SWT.BOTTOM);
		fd_combo.top = new FormAttachment(label_6, 0, SWT.TOP);
		fd_combo.right = new FormAttachment(text_2, 0, SWT.RIGHT);
		combo.setLayoutData(fd_combo);
		// Runs after every field and the combo exist, since it writes into all of them.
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
		newShell.setText("修改用户信息");
	}

	private void initContent() {
		text_1.setText(user.getUSER_NAME());
		text_2.setText(user.getREAL_NAME());
		
		combo.add("在岗");
		combo.add("不在岗");
		// Widget data is keyed by item text, so picking 不在岗 makes getText return 不在岗 and getData
		// return "1".
		combo.setData("在岗", "0");
		combo.setData("不在岗", "1");
		// Index 0, code "0", is preselected on each opening; the user object is not read for the
		// status.
		combo.select(0);//默认在岗
	}
	@Override
	protected void buttonPressed(int buttonId) {
		// Recorded before validation, so a cancelled confirmation or a failed update still leaves
		// OK_ID stored.
		ButtonID = buttonId;
		if (buttonId == IDialogConstants.OK_ID) {
			if (isInputNull(text_2, "真实姓名不能为空，请输入！"))
				return;
			
			// Maps the visible item back to its code, for example 在岗 to "0".
			String comboData = combo.getData(combo.getText()).toString();
			if ("1".equals(comboData)) {// 设置不在岗时，提示
				String reStr = "设置不在岗后将无法显示用户，您确认操作吗？";
				// Declining the confirmation returns with nothing sent, and the dialog stays open.
				boolean flag = SydjMessageDialog.openConfirm(null, "提示", reStr);
				if (!flag) {
					return;
				}
			}
			// Result 1 falls through to super.buttonPressed and closes with OK; the other codes
			// warn and return, so the dialog stays open with the entered values.
			int r=sumController.updateUserNamebyID(user.getUSER_ID(),text_2.getText(),comboData);
			switch(r){
				case 1:
					SydjMessageDialog.openInformation(super.getParentShell(),"提示" ,"修改成功！");
					break;
				case 0:
					// Code 0 moves focus to text_1, the disabled user-name field, not to the
					// edited name.
					showInfoBox(text_1, "您输入的用户名已经注册，请输入其他用户名!");
					return;
				case -1:
					showInfoBox(text_2, "数据库出错，请与管理员联系！");
					return;
				case -2:
					showInfoBox(text_2, "网络传输错误，请重试！");
					return;
				// Code 2 refuses the change; the warning says the user has registration records.
				case 2:
					showInfoBox(text_2, "该用户存在登记业务操作，禁止修改信息！");
					return;
				default:
					showInfoBox(text_2, "未知错误，请与管理员联系！");
					return;
			}

		}
		// Reset restores only the real name from the user object passed in; the combo keeps its
		// current selection and the dialog stays open.
		if (buttonId==Reset_ID){
			text_2.setText(user.getREAL_NAME());
			return;
		}
		super.buttonPressed(buttonId);
	}

	@Override
	public int open() {
		// super.open blocks under JFace's default until the dialog closes, after which ButtonID
		// holds the last press instead of the base return code.
		super.open();
		return ButtonID;
	}

	private boolean isInputNull(Text text, String info) {
		// 去空格
		if (null == text.getText()
				|| "".equals(text.getText().trim())) {
			// Blank input such as "  " trims to "", which clears the field before the warning;
			// focus then returns to it and true makes the caller stop.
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
	 * Warning box without the blank test, focusing the given field; the caller controls whether
	 * processing stops.
	 */
	private void showInfoBox(Text text, String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

}
