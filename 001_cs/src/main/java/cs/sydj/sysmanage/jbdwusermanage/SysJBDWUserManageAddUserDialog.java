/*
 * A JFace dialog that collects a unit, a user name, a password typed twice and an audit-permission
 * choice, checks them, and submits them through the controller's addUser call. createDialogArea
 * builds the widgets with a FormLayout, and most rows are attached to the label above or beside
 * them. buttonPressed validates the input on Add, calls the controller and fills result on
 * success, and clears the fields on Reset. After the dialog closes, callers read open's return
 * value and then getResult.
 */
package cs.sydj.sysmanage.jbdwusermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SysJBDWUserManageAddUserDialog extends Dialog {

	/**
	 * Last button id passed to buttonPressed; open returns it only when the dialog closed with OK.
	 */
	private int ButtonID = 1;
	/**
	 * Custom id for the Reset button; it must differ from OK_ID and CANCEL_ID so buttonPressed can
	 * tell the three buttons apart.
	 */
	private int Reset_ID = 142857;

	/**
	 * Filled with the unit text and user name only when addUser returns 1; otherwise it stays as
	 * constructed.
	 */
	private JBDWUserInfo result = new JBDWUserInfo();
	public JBDWUserInfo getResult() {
		return result;
	}

	public SysJBDWUserManageAddUserDialog(Shell parentShell) {
		super(parentShell);
	}
	
	private Text confirmPasswordText;
	private Text passwordText;
	private Text userNameText;
	private Text text;
	private SysJBDWUserManageController sumController;
	private Shell shell;
	/**
	 * Unit passed to addUser; it starts as the constructor argument and is replaced by whatever
	 * the picker dialog returns.
	 */
	private InfoEntity infoEntity = new InfoEntity();
	
	/**
	 * Takes the controller used for the add call and an entity that may pre-fill the unit field.
	 */
	public SysJBDWUserManageAddUserDialog(Shell parentShell,SysJBDWUserManageController sumController,InfoEntity ie) {
		super(parentShell);
		this.sumController = sumController;
		this.infoEntity = ie;
	}

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_DEFAULT lets child widgets take the white background unless they set their own.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// Cached so the picker dialog and every warning box open over this dialog's shell.
		shell = parent.getShell();
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		FormLayout fl_container = new FormLayout();
		container.setLayout(fl_container);
		
		Label label = new Label(container, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 5);
		fd_label.left = new FormAttachment(0, 10);
		label.setLayoutData(fd_label);
		label.setText("举办单位用户管理>> 增加用户");
		
		// Its top and bottom are attached 1 and 2 pixels below the header label, which makes a
		// one-pixel separator strip.
		Label label_1 = new Label(container, SWT.CENTER | SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BORDER | SWT.SHADOW_NONE | SWT.SHADOW_ETCHED_OUT);
		label_1.setForeground(SWTResourceManager.getColor(0, 0, 0));
		label_1.setAlignment(SWT.CENTER);
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(label, 1, SWT.BOTTOM);
		fd_label_1.bottom = new FormAttachment(label, 2, SWT.BOTTOM);
		fd_label_1.right = new FormAttachment(100, -10);
		fd_label_1.left = new FormAttachment(label, 0, SWT.LEFT);
		label_1.setLayoutData(fd_label_1);
		
		Label label_2 = new Label(container, SWT.NONE);
		label_2.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_2.setAlignment(SWT.CENTER);
		FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(label_1, 0, SWT.LEFT);
		fd_label_2.right = new FormAttachment(label_1, 0, SWT.RIGHT);
		fd_label_2.top = new FormAttachment(label_1, 5, SWT.DEFAULT);
		label_2.setLayoutData(fd_label_2);
		label_2.setText("添加新用户");
		
		CLabel label_3 = new CLabel(container, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_3 = new FormData();
		fd_label_3.left = new FormAttachment(label_1, 60, SWT.LEFT);
		fd_label_3.top = new FormAttachment(label_2, 3, SWT.BOTTOM);
		label_3.setLayoutData(fd_label_3);
		label_3.setText("添加到：");
		
		// Read-only, so only the initial entity, the picker button or Reset change its text.
		text = new Text(container, SWT.BORDER |SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_text = new FormData();
		fd_text.right = new FormAttachment(0, 315);
		fd_text.top = new FormAttachment(label_2, 3, SWT.BOTTOM);
		fd_text.left = new FormAttachment(label_3, 0, SWT.RIGHT);
		text.setLayoutData(fd_text);
		// Pre-filled only when an entity was given and its isDJGLJG() is true; otherwise the field
		// stays empty and Add is refused until a unit is picked.
		if(infoEntity!=null&&infoEntity.isDJGLJG())
			text.setText(infoEntity.getName());
		
		Button button = new Button(container, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens the tree picker modally over this shell and treats its return value as the
				// chosen InfoEntity.
				SysJBDWTreeDialog sumautDialog = new SysJBDWTreeDialog(shell);
				InfoEntity i = (InfoEntity)sumautDialog.open();
				text.setText(i.getName());
				// Keeps the picked entity so addUser receives it instead of the constructor's
				// entity.
				infoEntity = i;
			}
		});
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(label_3, 0, SWT.BOTTOM);
		fd_button.top = new FormAttachment(label_2, 3, SWT.BOTTOM);
		fd_button.left = new FormAttachment(text, 5, SWT.RIGHT);
		button.setLayoutData(fd_button);
		button.setText("...");
		
		CLabel label_4 = new CLabel(container, SWT.NONE);
		FormData fd_label_4 = new FormData();
		fd_label_4.top = new FormAttachment(label_2, 3, SWT.BOTTOM);
		fd_label_4.left = new FormAttachment(button, 0, SWT.RIGHT);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("单位");
		
		CLabel label_5 = new CLabel(container, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_5 = new FormData();
		fd_label_5.right = new FormAttachment(label_3, 0, SWT.RIGHT);
		fd_label_5.top = new FormAttachment(label_3, 2, SWT.BOTTOM);
		label_5.setLayoutData(fd_label_5);
		label_5.setText("用户名：");
		
		CLabel label_7 = new CLabel(container, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_7 = new FormData();
		fd_label_7.right = new FormAttachment(label_3, 0, SWT.RIGHT);
		fd_label_7.top = new FormAttachment(label_5, 2, SWT.DEFAULT);
		label_7.setLayoutData(fd_label_7);
		label_7.setText("用户密码：");
		
		CLabel label_9 = new CLabel(container, SWT.NONE);
		label_9.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_9 = new FormData();
		fd_label_9.top = new FormAttachment(label_7, 2, SWT.BOTTOM);
		fd_label_9.right = new FormAttachment(label_7, 0, SWT.RIGHT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("确认密码：");
		
		CLabel label_11 = new CLabel(container, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_11 = new FormData();
		fd_label_11.bottom = new FormAttachment(label_9, 30, SWT.BOTTOM);
		fd_label_11.top = new FormAttachment(label_9, 2, SWT.BOTTOM);
		fd_label_11.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		label_11.setLayoutData(fd_label_11);
		label_11.setText("用户权限设定：");
		
		userNameText = new Text(container, SWT.BORDER);
		userNameText.setTextLimit(50);
		FormData fd_text_1 = new FormData();
		fd_text_1.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
		fd_text_1.right = new FormAttachment(text, -30, SWT.RIGHT);
		fd_text_1.top = new FormAttachment(label_5, 0, SWT.TOP);
		fd_text_1.left = new FormAttachment(label_5, 0, SWT.RIGHT);
		userNameText.setLayoutData(fd_text_1);
		
		passwordText = new Text(container, SWT.PASSWORD | SWT.BORDER);
		passwordText.setTextLimit(100);
		FormData fd_text_3 = new FormData();
		fd_text_3.left = new FormAttachment(label_7, 0, SWT.RIGHT);
		fd_text_3.right = new FormAttachment(0, 285);
		fd_text_3.bottom = new FormAttachment(label_7, 0, SWT.BOTTOM);
		fd_text_3.top = new FormAttachment(label_7, 0, SWT.TOP);
		passwordText.setLayoutData(fd_text_3);
		
		confirmPasswordText = new Text(container, SWT.PASSWORD | SWT.BORDER);
		confirmPasswordText.setTextLimit(100);
		FormData fd_text_4 = new FormData();
		fd_text_4.left = new FormAttachment(label_9, 0, SWT.DEFAULT);
		fd_text_4.top = new FormAttachment(label_9, 0, SWT.TOP);
		fd_text_4.bottom = new FormAttachment(label_9, 0, SWT.BOTTOM);
		fd_text_4.right = new FormAttachment(passwordText, 0, SWT.RIGHT);
		confirmPasswordText.setLayoutData(fd_text_4);
		
		CLabel label_6 = new CLabel(container, SWT.NONE);
		FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(userNameText, 0, SWT.TOP);
		fd_label_6.left = new FormAttachment(userNameText, 0, SWT.RIGHT);
		label_6.setLayoutData(fd_label_6);
		label_6.setText("（用户在系统中唯一名称）");
		
		CLabel label_8 = new CLabel(container, SWT.NONE);
		FormData fd_label_8 = new FormData();
		// An offset of -18 from the password field's bottom gives the hint a fixed 18-pixel height
		// aligned with that field.
		fd_label_8.top = new FormAttachment(passwordText, -18, SWT.BOTTOM);
		fd_label_8.bottom = new FormAttachment(passwordText, 0, SWT.BOTTOM);
		fd_label_8.left = new FormAttachment(passwordText, 0, SWT.RIGHT);
		label_8.setLayoutData(fd_label_8);
		label_8.setText("（8位及以上数字、字母、特殊字符组合）");
		
		CLabel label_10 = new CLabel(container, SWT.NONE);
		FormData fd_label_10 = new FormData();
		fd_label_10.top = new FormAttachment(passwordText, 0, SWT.BOTTOM);
		fd_label_10.left = new FormAttachment(confirmPasswordText, 0, SWT.RIGHT);
		label_10.setLayoutData(fd_label_10);
		label_10.setText("（确认您输入的密码）");
		
		// The two radio buttons share a parent, so SWT keeps them mutually exclusive; "no audit"
		// is selected by default, which maps to checktype 0.
		auditButton = new Button(container, SWT.RADIO);
		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(label_11, 7, SWT.TOP);
		fd_button_1.left = new FormAttachment(label_11, 5, SWT.RIGHT);
		auditButton.setLayoutData(fd_button_1);
		auditButton.setText("具有审核权限");
		
		noAuditButton = new Button(container, SWT.RADIO);
		noAuditButton.setSelection(true);
		FormData fd_button_2 = new FormData();
		fd_button_2.top = new FormAttachment(auditButton, 0, SWT.TOP);
		fd_button_2.left = new FormAttachment(auditButton, 0, SWT.RIGHT);
		noAuditButton.setLayoutData(fd_button_2);
		noAuditButton.setText("没有审核权限");

		return container;
	}
	/**
	 * Returns the id of the last button pressed when the dialog closed through OK, and CANCEL_ID
	 * otherwise.
	 */
	public int open(){
		// super.open blocks until the dialog closes; any non-OK return code, such as closing the
		// window, is reported as CANCEL_ID.
		if(super.open() != OK) return IDialogConstants.CANCEL_ID;
		return this.ButtonID;
	}

	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Marked as default, so pressing Enter triggers Add.
		createButton(parent, IDialogConstants.OK_ID, "添加", true);
		createButton(parent, Reset_ID, "重置", false);
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(520, 300);
	}
	
	private Button auditButton;
	private Button noAuditButton;
	@Override
	protected void buttonPressed(int buttonId) {
		
		// Recorded before validation, so failed attempts also update it; open reads it only after
		// an OK close.
		ButtonID = buttonId;
		if(buttonId == IDialogConstants.OK_ID){
			
			// The || chain stops at the first empty field, shows its message and keeps the dialog
			// open; isInputNull also trims each field it checks.
			if(isInputNull(text,"举办单位不能为空，请输入！")
					||isInputNull(userNameText,"注册名不能为空，请输入！")
					||isInputNull(passwordText,"密码不能为空，请输入！")
					||isInputNull(confirmPasswordText,"确认密码不能为空，请输入！") ) return;

			// In Java's default mode \w matches ASCII letters, digits and underscore, and the
			// class also allows a dot; for example "a.b_1" passes and "a-b" fails.
			if(!userNameText.getText().matches("^[\\w.]+$")){
				showInfoBox(userNameText,"您输入的注册名不满足规则，正确注册名由：数字，字母，点号，下划线构成!");
				return;
			}
			
			//判断密码的合法性
			if(passwordText.getText().length()<8){
				showInfoBox(passwordText,"密码不能少于8位！应为8位及以上数字、字母、特殊字符组合！");
				return;
			}

			// Counts characters by code range: 48–57 digits, 65–90 and 97–122 letters, and the
			// printable punctuation ranges as special characters. Spaces and non-ASCII characters
			// fall into no group. For example, "Abcdef1!" gives 1 digit, 6 letters and 1 special
			// character.
			int numasc = 0;
			int charasc = 0;
			int otherasc = 0;
			for (int i = 0; i < passwordText.getText().length(); i++) {
				// The char widens to its int code, which the range checks below compare.
				int asciiNumber =  Integer.valueOf(passwordText.getText().charAt(i));
				if(asciiNumber>=48&&asciiNumber<=57){
					numasc = numasc+1;
				}
				if((asciiNumber>=65&&asciiNumber<=90)||(asciiNumber>=97&&asciiNumber<=122)){
					charasc=charasc+1;
				}
				if((asciiNumber>=33&&asciiNumber<=47)||(asciiNumber>=58&&asciiNumber<=64)||(asciiNumber>=91&&asciiNumber<=96)||(asciiNumber>=123&&asciiNumber<=126)){
					otherasc=otherasc+1;
				}
				
			}
			if(numasc==0){
				showInfoBox(passwordText,"密码必须含有数字！应为8位及以上数字、字母、特殊字符组合！");
				return;
			}
			if(charasc==0){
				showInfoBox(passwordText,"密码必须含有字母！应为8位及以上数字、字母、特殊字符组合！");
				return;
			}
			if(otherasc==0){
				showInfoBox(passwordText,"密码必须含有特殊字符！应为8位及以上数字、字母、特殊字符组合！");
				return;
			}
			
			// The strength score from PublicUtil.checkPasswdRate must be at least 3, and this
			// check runs after the three character-class checks.
			int intStrong = PublicUtil.checkPasswdRate(passwordText.getText());
			
			if(intStrong < 3) {
				showInfoBox(passwordText, "密码过于简单，请增强密码强度，采用大、小写字母、数字、特殊字符组合！！");
				return ;
			}
			
			// Both values were trimmed by isInputNull, so surrounding spaces do not affect this
			// comparison.
			if (passwordText.getText().equals(userNameText.getText())) {
				showInfoBox(passwordText, "密码不可以与用户名相同！");
				return ;
			}
			
			// The mismatch message is built inline rather than through showInfoBox, and it focuses
			// the first password field.
			if (!passwordText.getText().equals(confirmPasswordText.getText())) {
				MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
				mbox.setMessage("密码与确认密码不一致！");
				mbox.setText("错误提示");
				mbox.open();
				passwordText.setFocus();
				return;
			}
			// The audit choice is sent as 1, and no audit as 0.
			int checktype = 0;
			if(auditButton.getSelection())
				checktype = 1;
			// Result codes: 0 means the name is already registered, 1 means success, -1 is a
			// database error, -2 is a network error, and any other value is reported as unknown.
			// Only case 1 reaches super.buttonPressed and closes the dialog.
			int addResult = sumController.addUser(infoEntity, userNameText.getText(), passwordText.getText(),checktype);
			switch(addResult){
			case 0:
				showInfoBox(userNameText,"您输入的注册名已经注册，请输入其他注册名!");return;
			case 1:
				result.setJBDW_NAME(text.getText());
				result.setUSER_NAME(userNameText.getText());
				break;
			case -1:
				showInfoBox(userNameText,"数据库出错，请与管理员联系！");return;
			case -2:
				showInfoBox(userNameText,"网络传输错误，请重试！");return;
			default:
				showInfoBox(userNameText,"未知错误，请与管理员联系！");return;
				
			}
		}
		// Clears all inputs, including the unit text, and restores the default radio choice, so
		// Add is refused until a unit is picked again.
		if(buttonId == Reset_ID){
			passwordText.setText("");
			confirmPasswordText.setText("");
			userNameText.setText("");
			text.setText("");
			auditButton.setSelection(false);
			noAuditButton.setSelection(true);
		}
		// For OK and Cancel, Dialog closes with the matching return code; Dialog's own
		// buttonPressed does nothing for Reset_ID, so the dialog stays open after a reset.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Writes the trimmed text back into the field, so later checks see trimmed values. It returns
	 * true after showing the warning and moving focus to the empty field.
	 */
	private boolean isInputNull(Text text,String info){
		text.setText(text.getText().trim());
		if(text.getText() == null || text.getText().trim().length()<=0){
			MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();
			text.setFocus();
			return true;
		}else
			return false;
	}
	
	/**
	 * Shows a modal warning and then returns focus to the field that needs correcting.
	 */
	private void showInfoBox(Text text , String info){
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title, separate from the header label inside the dialog area.
		newShell.setText("增加用户");
	}
}
