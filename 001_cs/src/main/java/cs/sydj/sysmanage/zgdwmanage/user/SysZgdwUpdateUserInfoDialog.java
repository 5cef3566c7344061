/*
 * Modal dialog for changing one user's password and review permission. createDialogArea builds the
 * form and calls initContent, which fills it from the ZgdwUserInfo passed in. On OK, buttonPressed
 * checks the new password against a chain of rules and then hands the user id, password and
 * permission flag to SysZgdwUserManageController.updateZgdwUser. It maps the returned code to a
 * message and either stays open or closes. open() returns the button id recorded just before
 * closing rather than JFace's return code.
 */
package cs.sydj.sysmanage.zgdwmanage.user;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

import server.sydj.sysmanage.zgdw.ZgdwUserInfo;

public class SysZgdwUpdateUserInfoDialog extends Dialog {
		private Text text_confirm;
		private SysZgdwUserManageController sumController;
		private int ButtonID = 1;
		private ZgdwUserInfo user;
		/**
		 * Id of the 清除 button; it only needs to differ from OK_ID and CANCEL_ID so that
		 * buttonPressed can route it to initContent instead of closing.
		 */
		private int Reset_ID = 142857;
		private Text text_pass;
		private Text text_user;
		private Shell shell;
		private Button button_yes;
		private Button button_no;
		/**
		 * Leaves user and sumController unset, yet createDialogArea reads user through
		 * initContent, so only the three-argument constructor supplies what opening needs.
		 */
		public SysZgdwUpdateUserInfoDialog(Shell parentShell) {
			super(parentShell);
			
		}
		public SysZgdwUpdateUserInfoDialog(Shell parentShell,SysZgdwUserManageController sumController,ZgdwUserInfo user){
			super(parentShell);
			this.user = user;
			this.sumController = sumController;
		}
		/**
		 * 创建对话面板，初始化配置
		 */
		@Override
		protected Control createDialogArea(Composite parent) {
			parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
			
			// Kept so that every warning MessageBox below has this dialog's shell as its parent.
			shell = parent.getShell();
			
			// The superclass creates and returns the content composite; its layout is replaced
			// with a FormLayout so that each widget below can be pinned relative to its
			// neighbours.
			Composite container = (Composite) super.createDialogArea(parent);
			container.setBackgroundMode(SWT.INHERIT_FORCE);
			container.setLayout(new FormLayout());
			
			Label label_title = new Label(container, SWT.NONE);
			label_title.setForeground(SWTResourceManager.getColor(0, 51, 153));
			FormData fd_label_title = new FormData();
			fd_label_title.top = new FormAttachment(0,5);
			fd_label_title.left = new FormAttachment(0,10);
			label_title.setLayoutData(fd_label_title);
			label_title.setText("用户管理>> 修改用户信息");
			
			Label dsLabel = new Label(container, SWT.SEPARATOR | SWT.CENTER | SWT.BORDER | SWT.HORIZONTAL | SWT.WRAP | SWT.SHADOW_NONE);
			dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
			dsLabel.setAlignment(SWT.CENTER);
			FormData fd_dsLabel = new FormData();
			fd_dsLabel.top = new FormAttachment(label_title,1,SWT.BOTTOM);
			// Top and bottom are attached 1 and 2 pixels below the title, making the separator a
			// thin rule under it.
			fd_dsLabel.bottom = new FormAttachment(label_title,2,SWT.BOTTOM);
			fd_dsLabel.right = new FormAttachment(100,-10);
			fd_dsLabel.left = new FormAttachment(label_title,0,SWT.LEFT);
			dsLabel.setLayoutData(fd_dsLabel);
			
			Label label_baner = new Label(container, SWT.NONE);
			label_baner.setBackground(SWTResourceManager.getColor(197, 228, 255));
			label_baner.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
			label_baner.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			label_baner.setAlignment(SWT.CENTER);
			FormData fd_label_baner = new FormData();
			fd_label_baner.left = new FormAttachment(dsLabel,0,SWT.LEFT);
			fd_label_baner.right = new FormAttachment(dsLabel,0,SWT.RIGHT);
			fd_label_baner.top = new FormAttachment(dsLabel,5,SWT.DEFAULT);
			label_baner.setLayoutData(fd_label_baner);
			label_baner.setText("修改用户信息");
			
			CLabel label_name = new CLabel(container, SWT.RIGHT);
			label_name.setForeground(SWTResourceManager.getColor(0, 102, 153));
			FormData fd_label_name = new FormData();
			fd_label_name.left = new FormAttachment(label_baner,5,SWT.LEFT);
			// Both edges hang off the banner's left edge at offsets 5 and 100, so the name label
			// is 95 pixels wide.
			fd_label_name.right = new FormAttachment(label_baner,100,SWT.LEFT);
			fd_label_name.top = new FormAttachment(label_baner,50,SWT.BOTTOM);
			label_name.setLayoutData(fd_label_name);
			label_name.setText("用户名：");
			
			CLabel label_pass = new CLabel(container, SWT.NONE);
			label_pass.setForeground(SWTResourceManager.getColor(0, 102, 153));
			FormData fd_label_pass = new FormData();
			fd_label_pass.right = new FormAttachment(label_name,0,SWT.RIGHT);
			fd_label_pass.top = new FormAttachment(label_name,2,SWT.BOTTOM);
			label_pass.setLayoutData(fd_label_pass);
			label_pass.setText("新的密码：");
			
			text_user = new Text(container, SWT.BORDER | SWT.READ_ONLY);
			text_user.setBackground(SWTResourceManager.getColor(255, 255, 255));
			FormData fd_text_user = new FormData();
			fd_text_user.right = new FormAttachment(label_name,150,SWT.RIGHT);
			fd_text_user.bottom = new FormAttachment(label_name,0,SWT.BOTTOM);
			fd_text_user.top = new FormAttachment(label_name,0,SWT.TOP);
			fd_text_user.left = new FormAttachment(label_name,0,SWT.RIGHT);
			text_user.setLayoutData(fd_text_user);
			
			text_pass = new Text(container, SWT.BORDER | SWT.PASSWORD);
			// Together with the length check in buttonPressed, an accepted password is 8 to 25
			// characters long.
			text_pass.setTextLimit(25);
			FormData fd_text_pass = new FormData();
			fd_text_pass.left = new FormAttachment(label_pass,0,SWT.DEFAULT);
			fd_text_pass.bottom = new FormAttachment(label_pass,0,SWT.BOTTOM);
			fd_text_pass.top = new FormAttachment(label_pass,0,SWT.TOP);
			fd_text_pass.right = new FormAttachment(text_user,0,SWT.RIGHT);
			text_pass.setLayoutData(fd_text_pass);
			
			CLabel label_pass_req = new CLabel(container, SWT.WRAP);
			FormData fd_label_pass_req = new FormData();
			// The hint is 25 pixels tall, with its bottom aligned to the password field's bottom
			// and sitting just right of it.
			fd_label_pass_req.top = new FormAttachment(text_pass,-25,SWT.BOTTOM);
			fd_label_pass_req.bottom = new FormAttachment(text_pass,0,SWT.BOTTOM);
			fd_label_pass_req.left = new FormAttachment(text_pass,0,SWT.RIGHT);
			label_pass_req.setLayoutData(fd_label_pass_req);
			label_pass_req.setText("（8位及以上数字、字母、特殊字符组合）");
			
			CLabel label_confirm = new CLabel(container, SWT.NONE);
			label_confirm.setForeground(SWTResourceManager.getColor(0, 102, 153));
			FormData fd_label_confirm = new FormData();
			fd_label_confirm.right = new FormAttachment(label_pass,0,SWT.RIGHT);
			fd_label_confirm.top = new FormAttachment(label_pass,2,SWT.BOTTOM);
			label_confirm.setLayoutData(fd_label_confirm);
			label_confirm.setText("密码确认：");
			
			text_confirm = new Text(container,SWT.BORDER | SWT.PASSWORD);
			text_confirm.setTextLimit(25);
			FormData fd_text = new FormData();
			fd_text.bottom = new FormAttachment(label_confirm,0,SWT.BOTTOM);
			fd_text.top = new FormAttachment(label_confirm,0, SWT.TOP);
			fd_text.right = new FormAttachment(text_pass,0,SWT.RIGHT);
			fd_text.left = new FormAttachment(label_confirm,0,SWT.RIGHT);
			text_confirm.setLayoutData(fd_text);
			
			CLabel label_auth = new CLabel(container, SWT.NONE);
			label_auth.setForeground(SWTResourceManager.getColor(0, 102, 153));
			FormData fd_label_auth = new FormData();
			fd_label_auth.right = new FormAttachment(label_confirm,0,SWT.RIGHT);
			fd_label_auth.top = new FormAttachment(label_confirm,3,SWT.BOTTOM);
			label_auth.setLayoutData(fd_label_auth);
			label_auth.setText("用户权限设定：");
			
			// The two radio buttons share one parent, so SWT makes them mutually exclusive;
			// initContent still sets both explicitly.
			button_yes = new Button(container, SWT.RADIO);
			FormData fd_button = new FormData();
			fd_button.top = new FormAttachment(label_auth,0,SWT.TOP);
			fd_button.left = new FormAttachment(label_auth,5,SWT.RIGHT);
			button_yes.setLayoutData(fd_button);
			button_yes.setText("具有审核权限");
			
			button_no = new Button(container, SWT.RADIO);
			FormData fd_button_no = new FormData();
			fd_button_no.top = new FormAttachment(button_yes,0,SWT.TOP);
			fd_button_no.left = new FormAttachment(button_yes,5,SWT.RIGHT);
			button_no.setLayoutData(fd_button_no);
			button_no.setText("没有审核权限");
			
			// Must run after all the Text and Button fields above exist, because it writes into
			// them.
			initContent();
			
			return container;
		}
		/**
		 * 创建按钮选项
		 */
		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			 createButton(parent,IDialogConstants.OK_ID,"确定", true);
			 createButton(parent,Reset_ID,"清除", true);
		     createButton(parent,IDialogConstants.CANCEL_ID,"取消", false);
		}
		/**
		 * 对话框初始大小
		 */
		@Override
		protected Point getInitialSize() {
			return new Point(500, 375);
		}
		/**
		 * 对话框配置信息，标题等
		 */
		@Override
		protected void configureShell(Shell newShell) {
			super.configureShell(newShell);
			newShell.setText("修改用户信息");
		}

		/**
		 * 根据用户信息，初始化界面显示
		 */
		private void initContent() {
			// Also used by the 清除 button: both password fields are emptied and the radio choice is
			// restored from the stored user, not from earlier edits.
			text_user.setText(user.getUserName());
			text_confirm.setText("");
			text_pass.setText("");
			// Only checkType 1 selects 具有审核权限; any other value selects 没有审核权限, matching the 1/0
			// that buttonPressed sends back.
			if(user.getCheckType()==1){
				button_yes.setSelection(true);
				button_no.setSelection(false);
			}else{
				button_no.setSelection(true);
				button_yes.setSelection(false);
			}
		}
		/**
		 * 按钮监听
		 */
		@Override
		protected void buttonPressed(int buttonId) {
			if(buttonId==IDialogConstants.OK_ID){
				// text_user is read-only and filled from user, so this fires only when the stored
				// name is blank; the dialog then closes as cancel and open() returns 1.
				if(isInputNull(text_user,"注册名不能为空，请输入！")){
					super.buttonPressed(IDialogConstants.CANCEL_ID);
					return;
				}
				if(text_pass.getText().length()<8){
					showInfoBox(text_pass,"密码不能少于8位！应为8位及以上数字、字母、特殊字符组合！");
					return;
				}
				// Counts digits (ASCII 48–57), letters (65–90, 97–122) and printable punctuation
				// (33–47, 58–64, 91–96, 123–126). For example, "Abc12345!" gives 5 digits, 3
				// letters and 1 other. Spaces and non-ASCII characters count toward the length but
				// toward none of the three classes.
				int numasc =0,charasc =0,otherasc = 0;
				for(int i=0;i<text_pass.getText().length();i++){
					int asciiNumber = (Integer.valueOf(text_pass.getText().charAt(i)));
					if(asciiNumber>=48 &&asciiNumber<=57){
						numasc++;
					}
					if((asciiNumber >= 65 && asciiNumber<=90) || (asciiNumber>=97 && asciiNumber<=122)){
						charasc++;
					}
					if((asciiNumber >= 33 && asciiNumber <= 47) || (asciiNumber >= 58 && asciiNumber <= 64)
							|| (asciiNumber >= 91 && asciiNumber <= 96) || (asciiNumber >= 123 && asciiNumber <= 126)){
						otherasc++;
					}
				}
				if(numasc==0){
					showInfoBox(text_pass,"密码必须含有数字！应为8位及以上数字、字母、特殊字符组合！");
					return;
				}
				if(charasc==0){
					showInfoBox(text_pass,"密码必须含有字母！应为8位及以上数字、字母、特殊字符组合！");
					return;
				}
				if(otherasc==0){
					showInfoBox(text_pass,"密码必须含有特殊字符！应为8位及以上数字、字母、特殊字符组合！");
					return;
				}
				int intStrong =0;
				// The scale is defined by PublicUtil; any rate under 3 is rejected even after the
				// three class checks pass.
				intStrong = PublicUtil.checkPasswdRate(text_pass.getText());
				if(intStrong<3){
					showInfoBox(text_pass,"密码过于简单，请增强密码强度，采用大、小写字母、数字、特殊字符组合！！");
					return;
				}
				// Exact, case-sensitive comparison, so a password differing from the name only in
				// letter case passes.
				if(text_pass.getText().equals(text_user.getText())){
					showInfoBox(text_pass,"密码不可以与用户名相同！");
					return;
				}
				
				if(!text_pass.getText().equals(text_confirm.getText())){
					MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
					mbox.setMessage("密码与确认密码不一致！");
					mbox.setText("错误提示");
					mbox.open();
					// Focus returns to the first password field, not the confirmation field.
					text_pass.setFocus();
					return;
				}
				int checktype = 0;
				if(button_yes.getSelection()){
					checktype = 1;
				}
				int r = sumController.updateZgdwUser(user.getUserId(), text_pass.getText(), checktype);
				switch(r){
				case -2:showInfoBox(text_user,"网络传输错误，请重试！");  return;
				case -1:showInfoBox(text_user,"数据库出错，请与管理员联系！");return;
				case 0:break;
				case 1:SydjMessageDialog.openInformation(null,"","修改成功！");break;
				default:showInfoBox(text_user,"未知错误，请与管理员联系！"); return;
				}
			
			}
			// The reset path re-fills the form and returns without calling super, so the dialog
			// stays open.
			if(buttonId==this.Reset_ID){
				initContent();
				return;
			}
			// Reached by Cancel and by OK after a 0 or 1 result; recording the id here is what
			// open() later returns.
			ButtonID = buttonId;
			super.buttonPressed(buttonId);
		}
		@Override
		public int open() {
			// Dialog blocks on open by default, so this returns only after the window closes. Its
			// return code is discarded in favour of ButtonID.
			super.open();
			return ButtonID;
		}

		/**
		 * Whitespace-only input counts as empty; the field is trimmed in place, warned about and
		 * focused, and true is returned.
		 */
		private boolean isInputNull(Text text,String info){
			if(text.getText()==null||text.getText().trim().length()<=0){
				text.setText(text.getText().trim());
				MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
				mbox.setMessage(info);
				mbox.setText("错误提示");
				mbox.open();
				text.setFocus();
				return true;
			}
			return false;
		}
		
		/**
		 * The MessageBox is modal, so focus moves to the offending field only after the user
		 * dismisses the warning.
		 */
		private void showInfoBox(Text text,String info){
			MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();
			text.setFocus();
		}

}
