/*
 * A JFace dialog that collects a new user's department, user name, real name, mobile number,
 * password and roles, checks them, and submits them through the controller. createDialogArea
 * builds the form on a FormLayout, fills the role list from the controller's actors through
 * initContent, and wires the "..." button to a tree picker that replaces the chosen department
 * entity. buttonPressed handles the add and clear buttons and passes any other button to Dialog.
 * On add it runs its checks in a fixed order, stops at the first failure after a warning box, then
 * calls addUser and maps its result code. ButtonID records the last pressed button and is what
 * open returns; result is filled only when the add succeeds.
 */
package cs.sydj.sysmanage.usermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.VerifyFunction;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.user.UserActor;
import server.sydj.sysmanage.user.UserResult;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SysUserManageAddUserDialog extends Dialog {
	/**
	 * Set by buttonPressed and returned by open. Each failed add sets it back to 1, which is the
	 * value of IDialogConstants.CANCEL_ID, so the caller sees it as a cancel unless the add
	 * succeeds.
	 */
	private int ButtonID = 1;
	/**
	 * Id of the clear button, made in createButtonsForButtonBar. buttonPressed dispatches on it,
	 * so it must differ from the JFace ids used there.
	 */
	private int Reset_ID = 142857;
	
	/**
	 * Filled only when addUser returns 1; otherwise it stays a fresh UserResult.
	 */
	private UserResult result = new UserResult();
	
	private List list;
	private Text text_confirm; //确认密码
	private Text text_password; //用户密码
	private Text text_real_name; //真实姓名
	private Text text_user_name; //用户名称
	private Text text_group_name; //组和名称
	private Text text_mobile; //手机号码
	
	private SysUserManageController sumController ;
	
	private Shell shell;

	/**
	 * Department the new user goes into; its getId is passed to addUser. It starts as the
	 * constructor's entity, or an empty one, and is replaced whenever the tree picker returns a
	 * choice.
	 */
	private InfoEntity infoEntity = new InfoEntity();

	public UserResult getResult() {
		return result;
	}
	public SysUserManageAddUserDialog(Shell parentShell) {
		super(parentShell);
	}
	/**
	 * ie may be null; createDialogArea checks for null before using it to prefill the department.
	 */
	public SysUserManageAddUserDialog(Shell parentShell,SysUserManageController sumController,InfoEntity ie) {
		super(parentShell);
		this.sumController = sumController;
		this.infoEntity  = ie;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_DEFAULT lets every child control take the white background instead of the
		// default grey.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// Kept for use as the parent of the tree picker and of every warning MessageBox.
		shell = parent.getShell();
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		container.setLayout(new FormLayout());
		
		Label label = new Label(container, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 5);
		fd_label.left = new FormAttachment(0, 10);
		label.setLayoutData(fd_label);
		label.setText("用户管理>> 增加用户");
		
		Label dsLabel = new Label(container, SWT.BORDER | SWT.SEPARATOR | SWT.HORIZONTAL | SWT.SHADOW_NONE | SWT.WRAP | SWT.CENTER);
		dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
		dsLabel.setAlignment(SWT.CENTER);
		FormData fd_dsLabel = new FormData();
		// Top and bottom are tied to 1 and 2 pixels below the title, so the separator is a 1-pixel
		// strip. It stretches to 10 pixels short of the right edge.
		fd_dsLabel.top = new FormAttachment(label, 1, SWT.BOTTOM);
		fd_dsLabel.bottom = new FormAttachment(label, 2, SWT.BOTTOM);
		fd_dsLabel.right = new FormAttachment(100, -10);
		fd_dsLabel.left = new FormAttachment(label, 0, SWT.LEFT);
		dsLabel.setLayoutData(fd_dsLabel);
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_1.setAlignment(SWT.CENTER);
		FormData fd_label_1 = new FormData();
		fd_label_1.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
		fd_label_1.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
		fd_label_1.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("添加新用户");
		
		CLabel label_2 = new CLabel(container, SWT.NONE);
		label_2.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_2 = new FormData();
		// Indents the form labels 60 pixels from the separator's left edge.
		fd_label_2.left = new FormAttachment(dsLabel, 60, SWT.LEFT);
		fd_label_2.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
		label_2.setLayoutData(fd_label_2);
		label_2.setText("添加到：");
		
		// Read-only, so the department can only come from the prefill or the picker.
		text_group_name = new Text(container, SWT.BORDER | SWT.READ_ONLY);
		text_group_name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_text = new FormData();
		fd_text.right = new FormAttachment(0, 315);
		fd_text.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
		fd_text.left = new FormAttachment(label_2, 0, SWT.RIGHT);
		text_group_name.setLayoutData(fd_text);
		
		// Prefills the department name only when an entity was passed in and its isDJGLJG returns
		// true.
		if(infoEntity != null && infoEntity.isDJGLJG()){
			text_group_name.setText(infoEntity.getName());
		}
		
		Button button = new Button(container, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Opens the tree picker modally and casts its return to InfoEntity. The name is
				// shown in the field and the entity is kept for the later addUser call.
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(
						shell, sumController);
				InfoEntity i = (InfoEntity) sumautDialog.open();
				text_group_name.setText(i.getName());
				infoEntity = i;
			}
		});
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(label_2, 0, SWT.BOTTOM);
		fd_button.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
		fd_button.left = new FormAttachment(text_group_name, 5, SWT.RIGHT);
		button.setLayoutData(fd_button);
		button.setText("...");
		
		CLabel label_3 = new CLabel(container, SWT.NONE);
		FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
		fd_label_3.left = new FormAttachment(button, 0, SWT.RIGHT);
		label_3.setLayoutData(fd_label_3);
		label_3.setText("部门");
		
		CLabel label_4 = new CLabel(container, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_4 = new FormData();
		// Each label is right-aligned to the one above and placed 2 pixels below it, so all the
		// colons line up in one column.
		fd_label_4.right = new FormAttachment(label_2, 0, SWT.RIGHT);
		fd_label_4.top = new FormAttachment(label_2, 2, SWT.BOTTOM);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("用户名：");
		
		CLabel label_5 = new CLabel(container, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_5 = new FormData();
		fd_label_5.right = new FormAttachment(label_4, 0, SWT.RIGHT);
		fd_label_5.top = new FormAttachment(label_4, 2, SWT.BOTTOM);
		label_5.setLayoutData(fd_label_5);
		label_5.setText("真实姓名：");
		
		final CLabel label_mobile = new CLabel(container, SWT.NONE);
		label_mobile.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_mobile = new FormData();
		fd_label_mobile.top = new FormAttachment(label_5, 2, SWT.BOTTOM);
		fd_label_mobile.right = new FormAttachment(label_5, 0, SWT.RIGHT);
		label_mobile.setLayoutData(fd_label_mobile);
		label_mobile.setText("手机号码：");
		
		CLabel label_6 = new CLabel(container, SWT.NONE);
		label_6.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(label_mobile, 2, SWT.BOTTOM);
		fd_label_6.right = new FormAttachment(label_mobile, 0, SWT.RIGHT);
		label_6.setLayoutData(fd_label_6);
		label_6.setText("用户密码：");
		
		CLabel label_7 = new CLabel(container, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_7 = new FormData();
		fd_label_7.top = new FormAttachment(label_6, 2, SWT.BOTTOM);
		fd_label_7.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		label_7.setLayoutData(fd_label_7);
		label_7.setText("确认密码：");
		
		CLabel label_8 = new CLabel(container, SWT.NONE);
		label_8.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_8 = new FormData();
		// Anchoring the bottom 1 pixel above the container's bottom makes this label take the
		// remaining height. The role list copies its top and bottom, so the list gets that height
		// too.
		fd_label_8.bottom = new FormAttachment(100, -1);
		fd_label_8.top = new FormAttachment(label_7, 2, SWT.BOTTOM);
		fd_label_8.right = new FormAttachment(label_7, 0, SWT.RIGHT);
		label_8.setLayoutData(fd_label_8);
		label_8.setText("用户权限设定：");
		
		text_user_name = new Text(container, SWT.BORDER);
		text_user_name.setTextLimit(50);
		FormData fd_text_user_name = new FormData();
		fd_text_user_name.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
		// Ends 30 pixels left of the department field's right edge. The following fields chain
		// their right edge to this one, so they all share this width.
		fd_text_user_name.right = new FormAttachment(text_group_name, -30, SWT.RIGHT);
		fd_text_user_name.top = new FormAttachment(label_4, 0, SWT.TOP);
		fd_text_user_name.left = new FormAttachment(label_4, 0, SWT.RIGHT);
		text_user_name.setLayoutData(fd_text_user_name);
		
		
		text_real_name = new Text(container, SWT.BORDER);
		text_real_name.setTextLimit(50);
		FormData fd_text_real_name = new FormData();
		fd_text_real_name.left = new FormAttachment(label_5, 0, SWT.DEFAULT);
		fd_text_real_name.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
		fd_text_real_name.top = new FormAttachment(label_5, 0, SWT.TOP);
		fd_text_real_name.right = new FormAttachment(text_user_name, 0, SWT.RIGHT);
		text_real_name.setLayoutData(fd_text_real_name);
		
		text_mobile = new Text(container, SWT.BORDER);
		// An 11-character limit, the longest mobile number the field accepts.
		text_mobile.setTextLimit(11);
		FormData fd_text_mobile = new FormData();
		fd_text_mobile.left = new FormAttachment(label_mobile, 0, SWT.DEFAULT);
		fd_text_mobile.bottom = new FormAttachment(label_mobile, 0, SWT.BOTTOM);
		fd_text_mobile.top = new FormAttachment(label_mobile, 0, SWT.TOP);
		fd_text_mobile.right = new FormAttachment(text_real_name, 0, SWT.RIGHT);
		text_mobile.setLayoutData(fd_text_mobile);
		
		// SWT.PASSWORD masks the typed characters; the confirm field below does the same.
		text_password = new Text(container, SWT.PASSWORD| SWT.BORDER);
		text_password.setTextLimit(100);
		FormData fd_text_password = new FormData();
		fd_text_password.bottom = new FormAttachment(label_6, 0, SWT.BOTTOM);
		fd_text_password.top = new FormAttachment(label_6, 0, SWT.TOP);
		fd_text_password.right = new FormAttachment(text_mobile, 0, SWT.RIGHT);
		fd_text_password.left = new FormAttachment(text_mobile, 0, SWT.LEFT);
		text_password.setLayoutData(fd_text_password);
		
		text_confirm = new Text(container, SWT.PASSWORD | SWT.BORDER);
		text_confirm.setTextLimit(100);
		FormData fd_text_confirm = new FormData();
		fd_text_confirm.left = new FormAttachment(label_7, 0, SWT.DEFAULT);
		fd_text_confirm.top = new FormAttachment(label_7, 0, SWT.TOP);
		fd_text_confirm.bottom = new FormAttachment(label_7, 0, SWT.BOTTOM);
		fd_text_confirm.right = new FormAttachment(text_password, 0, SWT.RIGHT);
		text_confirm.setLayoutData(fd_text_confirm);
		
		// MULTI allows several roles to be selected. Its right edge is fixed at 395 pixels from
		// the container's left.
		list = new List(container, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		FormData fd_list = new FormData();
		fd_list.top = new FormAttachment(label_8, 0, SWT.TOP);
		fd_list.bottom = new FormAttachment(label_8, 0, SWT.BOTTOM);
		fd_list.right = new FormAttachment(0, 395);
		fd_list.left = new FormAttachment(label_8, 0,SWT.RIGHT);
		list.setLayoutData(fd_list);
		
		CLabel label_9 = new CLabel(container, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.top = new FormAttachment(text_user_name, 0, SWT.TOP);
		fd_label_9.left = new FormAttachment(text_user_name, 0, SWT.RIGHT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("（用户在系统中唯一名称）");
		
		CLabel label_10 = new CLabel(container, SWT.NONE);
		FormData fd_label_10 = new FormData();
		fd_label_10.top = new FormAttachment(label_9, 3, SWT.BOTTOM);
		fd_label_10.left = new FormAttachment(text_real_name, 0, SWT.RIGHT);
		label_10.setLayoutData(fd_label_10);
		label_10.setText("（用户的真实姓名）");
		
		CLabel label_mobile_note = new CLabel(container, SWT.NONE);
		FormData fd_label_mobile_note = new FormData();
		fd_label_mobile_note.top = new FormAttachment(label_10, 3, SWT.BOTTOM);
		fd_label_mobile_note.left = new FormAttachment(text_mobile, 0, SWT.RIGHT);
		label_mobile_note.setLayoutData(fd_label_mobile_note);
		label_mobile_note.setText("（接收登录验证码信息）");
		
		CLabel label_11 = new CLabel(container, SWT.NONE);
		FormData fd_label_11 = new FormData();
		fd_label_11.top = new FormAttachment(text_mobile, 5, SWT.BOTTOM);
		fd_label_11.left = new FormAttachment(text_password, 0, SWT.RIGHT);
		label_11.setLayoutData(fd_label_11);
		label_11.setText("（8位及以上数字、字母、特殊字符组合）");
		
		CLabel label_12 = new CLabel(container, SWT.NONE);
		FormData fd_label_12 = new FormData();
		fd_label_12.top = new FormAttachment(label_11, 0, SWT.BOTTOM);
		fd_label_12.left = new FormAttachment(text_confirm, 0, SWT.RIGHT);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("（确认您输入的密码）");
		
		// Must run after the list is created, because initContent adds items to it.
		initContent();

		return container;
	}
	/**
	 * Dialog blocks in super.open until the window closes. Returns the id from the last
	 * buttonPressed call rather than the window's return code, or 1 if no button was pressed.
	 */
	public int open() {
		super.open();
		return ButtonID;
	}
	
	private void initContent(){
		// Raw list of UserActor objects; a null result leaves the role list empty.
		ArrayList al = sumController.getActors();

		
		if(al == null) return;
		
		for(int i = 0;i<al.size(); i++){
			UserActor ua = (UserActor) al.get(i);
			list.add(ua.getACTOR_NAME());
			// Each item's text is the actor name, and the name is also the data key for the actor
			// id, so buttonPressed can map selected names back to ids. Two actors with the same
			// name give two items but share one key, which holds the later id.
			list.setData(ua.getACTOR_NAME(),ua.getACTOR_ID());
		}
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// OK_ID is made the default button, so Enter triggers the add.
		createButton(parent, IDialogConstants.OK_ID, "添加", true);
		createButton(parent, Reset_ID, "清除", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	protected Point getInitialSize() {
		return new Point(520, 455);
	}

	protected void buttonPressed(int buttonId) {
		// Stored first so that open reports the pressed button; every failed check below
		// overwrites it with 1.
		ButtonID = buttonId;
		if (buttonId == IDialogConstants.OK_ID) {
			// The || chain short-circuits, so only the first empty field in this order gets a
			// warning and focus. An empty department means nothing was prefilled or picked.
			if(isInputNull(text_group_name,"部门不能为空，请输入！") ||
					isInputNull(text_user_name,"用户名不能为空，请输入！") ||
					isInputNull(text_real_name,"真实姓名不能为空，请输入！") ||
					isInputNull(text_mobile,"手机号码不能为空，请输入！") ||
					isInputNull(text_password,"密码不能为空，请输入！") ||
					isInputNull(text_confirm,"确认密码不能为空，请输入！")){
				ButtonID = 1;
				return;
			}
	
			
			// In Java, \w is [A-Za-z0-9_], so the whole name must be one or more letters, digits,
			// underscores or dots. For example "li.ming_01" passes and "li ming" fails. Spaces
			// fail, so the trim done before addUser never changes an accepted name.
			if(!text_user_name.getText().matches("^[\\w.]+$")){
				showInfoBox(text_user_name,"您输入的用户名不满足规则，正确用户名由：数字，字母，点号，下划线构成!");
				ButtonID = 1;
				return;
			}
			
			//手机号码
			if(!text_mobile.getText().trim().equals("") && !VerifyFunction.isPhoneNum(text_mobile.getText())){
				showInfoBox(text_mobile,"手机号码格式不正确！");
				ButtonID = 1;
				return;
			}
	
			//新密码
			if(text_password.getText().length() < 8){
				showInfoBox(text_password,"密码不能少于8位！应为8位及以上数字、字母、特殊字符组合！");
				ButtonID = 1;
				return ;
			}
			
			// The counts use ASCII code ranges: 48 to 57 are digits, 65 to 90 and 97 to 122 are
			// letters, and the four ranges from 33 to 126 cover printable punctuation. A space
			// (32) or any non-ASCII character counts in none of them. For example, "Abc12345!"
			// gives 5 digits, 3 letters and 1 other, so it passes.
			int numasc = 0;
			int charasc = 0;
			int otherasc = 0;
			for(int i = 0;i<text_password.getText().length();i++){
				int asciiNumber=text_password.getText().charAt(i);
				if(asciiNumber>=48&&asciiNumber<=57){
					numasc++;
				}
				if((asciiNumber >=65&&asciiNumber <=90)||(asciiNumber >=97&&asciiNumber <=122)){
					charasc++;
				}
				
				if((asciiNumber >=33&&asciiNumber <=47)||(asciiNumber >=58&&asciiNumber <=64)||
						(asciiNumber >=91&&asciiNumber <=96)||(asciiNumber >=123&&asciiNumber <=126)){
					otherasc++;
				}
			}
			if(numasc == 0){
				showInfoBox(text_password,"密码必须含有数字！应为8位及以上数字、字母、特殊字符组合！");
				ButtonID = 1;
				return;
			}
			
			if(charasc == 0){
				showInfoBox(text_password,"密码必须含有字母！应为8位及以上数字、字母、特殊字符组合！");
				ButtonID = 1;
				return;
			}
			
			if(otherasc == 0){
				showInfoBox(text_password,"密码必须含有特殊字符！应为8位及以上数字、字母、特殊字符组合！");
				ButtonID = 1;
				return;
			}
	        // PublicUtil.checkPasswdRate must score the password at 3 or more; its scale is
	        // defined there.
	        int intStrong = PublicUtil.checkPasswdRate(text_password.getText());
	        if(intStrong < 3){
				showInfoBox(text_password,"密码过于简单，请增强密码强度，采用大、小写字母、数字、特殊字符组合！！");
				ButtonID = 1;
				return;
	        }
	        
	        
			// An exact, case-sensitive match on the untrimmed texts.
			if(text_password.getText().equals(text_user_name.getText())){
				showInfoBox(text_password,"密码不可以与用户名相同！");
				ButtonID = 1;
				return;
			}
			
			// At least one role must be selected before the add.
			if (list.getSelectionCount() == 0) {
				 MessageBox mbox = new MessageBox(shell,
						 SWT.ICON_WARNING | SWT.OK);
				 mbox.setMessage("请选择要赋予该用户的权限！");
				 mbox.setText("错误提示");
				 mbox.open();
				 list.setFocus();
				 ButtonID = 1;
				 return ;
			 }
	
			// Checked after all the rules on the password alone; on mismatch, focus returns to the
			// password field rather than the confirm field.
			if(!text_password.getText().equals(text_confirm.getText())){
				 MessageBox mbox = new MessageBox(shell,
						 SWT.ICON_WARNING | SWT.OK);
				 mbox.setMessage("密码与确认密码不一致！");
				 mbox.setText("错误提示");
				 mbox.open();
				 text_password.setFocus();
				 ButtonID = 1;
				 return ;
			}
			
			// Turns the selected names back into actor ids through the data stored by initContent.
			String [] actors = list.getSelection();
			ArrayList<String> actorids = new ArrayList<String>();
			for(String actor : actors){
				actorids.add((String)list.getData(actor));
			}
			
			// User name, real name and mobile are sent trimmed; the password is sent exactly as
			// typed.
			int resultCode = sumController.addUser(infoEntity.getId(),text_user_name.getText().trim(),text_real_name.getText().trim()
					,text_mobile.getText().trim(),text_password.getText(),actorids);

			// 1 means the user was added. 0 means the name is taken, -1 a database error and -2 a
			// transmission error; any other code is unknown. Every code but 1 shows a warning and
			// leaves the dialog open.
			switch (resultCode) {
			
			case  0: 
				showInfoBox(text_user_name,"您输入的用户名已经注册，请输入其他用户名!");
				ButtonID = 1;
				return;
			case  -1:
				showInfoBox(text_user_name,"数据库出错，请与管理员联系！");
				ButtonID = 1;
				return;
			case  -2:
				showInfoBox(text_user_name,"网络传输错误，请重试！");
				ButtonID = 1;
				return;
			case  1:
				// Copies the untrimmed field texts for the caller, who reads them through
				// getResult after open returns.
				result.setGroupName(text_group_name.getText());
				result.setRealName(text_real_name.getText());
				result.setUserName(text_user_name.getText());
				break;
			default :
				showInfoBox(text_user_name,"未知错误，请与管理员联系！");
				ButtonID = 1;
				return;
			}
			
			// Sets the OK return code and closes the dialog.
			super.okPressed();
		}else if (buttonId == Reset_ID) {
			// Clears the department text too. infoEntity still holds the earlier entity, but the
			// emptiness check then forces a new pick before the next add.
			text_confirm.setText("");
			text_password.setText("");
			text_real_name.setText("");
			text_mobile.setText("");
			text_user_name.setText("");
			text_group_name.setText("");
			list.deselectAll();
		}else{
			// Cancel and any other button get Dialog's default handling.
			super.buttonPressed(buttonId);
		}
		
	}
	
	/**
	 * Returns true when the text is empty or only whitespace. It trims the field in place, so
	 * spaces-only input is shown as empty, then warns and focuses the field.
	 */
	private boolean isInputNull(Text text,String info){
		if(text.getText() == null || text.getText().trim().length() <=0){
			text.setText(text.getText().trim());
			 MessageBox mbox = new MessageBox(shell,
					 SWT.ICON_WARNING | SWT.OK);
			 mbox.setMessage(info);
			 mbox.setText("错误提示");
			 mbox.open();
			 text.setFocus();
			 return true;
		}else
			return false;
	}
	
	/**
	 * A shared warning box with a fixed title; it focuses the given field so the user can correct
	 * it at once.
	 */
	private void showInfoBox(Text text,String info){
		 MessageBox mbox = new MessageBox(shell,
				 SWT.ICON_WARNING | SWT.OK);
		 mbox.setMessage(info);
		 mbox.setText("错误提示");
		 mbox.open();
		 text.setFocus();
	}
	/**
	 * Sets the window title of the dialog.
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("增加用户");
	}

}
