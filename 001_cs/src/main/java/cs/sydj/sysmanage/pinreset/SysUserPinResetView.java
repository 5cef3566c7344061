/*
 * Eclipse view in which a logged-in account resets another user's password. createPartControl lays
 * out, with FormLayout, a title, a separator, three inputs (user name, new password, confirmation)
 * and submit and clear buttons. Submit runs a chain of checks in a fixed order. Each check stops
 * at its first failure, shows a warning and puts focus on the offending field. Only after all
 * checks pass does it call the controller's changePIN and map the integer result to a message.
 * Clear empties all three fields.
 */
package cs.sydj.sysmanage.pinreset;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * <p>Title:       密码重置</p>
 * <p>Description:</p>
 * 
 */
public class SysUserPinResetView extends ViewPart {
	public final static String ID="cs.sydj.sysmanage.pinreset.SysUserPinResetView"; //$NON-NLS-1$
	/**
	 * The controller is built from this same account object during field initialisation, so both
	 * use it.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private SysUserPinResetController suPRController = new SysUserPinResetController(user);
	private Text text;//用户名称
	private Text text_3;//确认密码
	private Text text_2;//新的密码

	private Shell shell = null;
	/** The comp. */
	private Composite comp = null;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();

		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255,255,255));
		parent.setLayout(new FormLayout());
		
		Label splabel = new Label(parent, SWT.NONE);
		splabel.setForeground(SWTResourceManager.getColor(0,51,153));
		FormData fd_splabel = new FormData();
		fd_splabel.top = new FormAttachment(0, 20);
		fd_splabel.left = new FormAttachment(2, 20);
		splabel.setLayoutData(fd_splabel);
		splabel.setText("用户管理系统>>重置密码（8位及以上数字、字母、特殊字符组合）");
		
		Label dsLabel = new Label(parent, SWT.SEPARATOR | SWT.SHADOW_NONE | SWT.WRAP | SWT.HORIZONTAL | SWT.BORDER | SWT.CENTER);
		dsLabel.setForeground(SWTResourceManager.getColor(0,0,0));
		dsLabel.setAlignment(SWT.CENTER);
		FormData fd_dsLabel = new FormData();
		fd_dsLabel.top = new FormAttachment(splabel, 1, SWT.BOTTOM);
		fd_dsLabel.bottom = new FormAttachment(splabel, 2, SWT.BOTTOM);
		fd_dsLabel.right = new FormAttachment(98, -20);
		fd_dsLabel.left = new FormAttachment(splabel, 0, SWT.LEFT);
		dsLabel.setLayoutData(fd_dsLabel);
		
		Label label_1 = new Label(parent, SWT.NONE);
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(dsLabel, 5, SWT.BOTTOM);
		// The left edge sits at 30% of the parent width minus 30 pixels, and the other labels and
		// fields are aligned from this label.
		fd_label_1.left = new FormAttachment(30, -30);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("用户名称：");
		
		text = new Text(parent, SWT.BORDER);
		text.setTextLimit(50);
		FormData fd_text = new FormData();
		fd_text.right = new FormAttachment(label_1, 180, SWT.RIGHT);
		fd_text.bottom = new FormAttachment(label_1, 6, SWT.BOTTOM);
		fd_text.top = new FormAttachment(label_1, -1, SWT.TOP);
		fd_text.left = new FormAttachment(label_1, 0, SWT.RIGHT);
		text.setLayoutData(fd_text);
		
		Label label_1_1 = new Label(parent, SWT.NONE);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.top = new FormAttachment(text, 5, SWT.BOTTOM);
		// Labels are right-aligned to the first label so their colons line up.
		fd_label_1_1.right = new FormAttachment(label_1, 0, SWT.RIGHT);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setText("新的密码：");
		
		text_2 = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		text_2.setTextLimit(100);
		FormData fd_text_1 = new FormData();
		fd_text_1.right = new FormAttachment(text, 0, SWT.RIGHT);
		fd_text_1.left = new FormAttachment(text, 0, SWT.LEFT);
		fd_text_1.top = new FormAttachment(text, 5, SWT.BOTTOM);
		text_2.setLayoutData(fd_text_1);
		
		Label label_1_1_1 = new Label(parent, SWT.NONE);
		FormData fd_label_1_1_1 = new FormData();
		fd_label_1_1_1.top = new FormAttachment(text_2, 5, SWT.BOTTOM);
		fd_label_1_1_1.right = new FormAttachment(label_1_1, 0, SWT.RIGHT);
		label_1_1_1.setLayoutData(fd_label_1_1_1);
		label_1_1_1.setText("确认密码：");
		
		text_3 = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		text_3.setTextLimit(100);
		FormData fd_text_1_1 = new FormData();
		fd_text_1_1.right = new FormAttachment(text_2, 0, SWT.RIGHT);
		fd_text_1_1.top = new FormAttachment(label_1_1_1, 0, SWT.TOP);
		fd_text_1_1.left = new FormAttachment(label_1_1_1, 0, SWT.RIGHT);
		text_3.setLayoutData(fd_text_1_1);
		
		Button button_1 = new Button(parent, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The && chain checks the fields in order and stops at the first empty one, so
				// only one warning shows per click.
				if(!isInputNull(text,"用户名称不能为空，请输入！") 
						&& !isInputNull(text_2,"密码不能为空，请输入！") 
						&& !isInputNull(text_3,"确认密码不能为空，请输入！")){
					// In Java, \w covers ASCII letters, digits and underscore; with the dot added,
					// names containing spaces, hyphens or non-ASCII characters such as Chinese are
					// rejected.
					if (!text.getText().matches("^[\\w.]+$")) {
						showInfoBox(text,"您输入的用户名称不满足规则，正确用户名称由：数字，字母，点号，下划线构成!");
						return;
					}
					// Length is measured after trimming, so surrounding spaces don't count toward
					// the minimum of 8.
					if(text_2.getText().trim().length() < 8){//密码不能少于8位
						showInfoBox(text_2,"密码不能少于8位！应为8位及以上数字、字母、特殊字符组合！");
						return;
					}
					// Compares the raw, untrimmed values of both fields.
					if(text_2.getText().equals(text.getText())){//密码不可以与用户名相同
						showInfoBox(text_2,"密码不可以与用户名相同！应为8位及以上数字、字母、特殊字符组合！");	
						return;
					}
					//判断是否为字母，数字，特殊字符
					int numasc = 0;
					int charasc = 0;
					int otherasc = 0;
					// Classifies each char by its code: 48–57 are digits, 65–90 and 97–122 are
					// letters, and 33–47, 58–64, 91–96 and 123–126 are printable ASCII
					// punctuation. Space and non-ASCII chars count in none of these. Example:
					// "Abcdef1!" gives 6 letters, 1 digit ('1' is 49) and 1 special ('!' is 33),
					// so all three checks below pass.
					for (int i = 0; i < text_2.getText().length(); i++) {  
						int asciiNumber = Integer.valueOf(text_2.getText().charAt(i));
						if((asciiNumber >= 48) && (asciiNumber <= 57)){
							numasc++;
						}
						if(((asciiNumber >= 65) && (asciiNumber <= 90))
								|| ((asciiNumber >= 97) && (asciiNumber <= 122))){
							charasc++;
						}
						if(((asciiNumber >= 33) && (asciiNumber <= 47))
								|| ((asciiNumber >= 58) && (asciiNumber <= 64))
								|| ((asciiNumber >= 91) && (asciiNumber <= 96))
								|| ((asciiNumber >= 123) && (asciiNumber <= 126))){
							otherasc++;
						}						
					}
					if(numasc == 0){
						showInfoBox(text_2,"密码必须含有数字！应为8位及以上数字、字母、特殊字符组合！");
						return;
					}
					if(charasc == 0){
						showInfoBox(text_2,"密码必须含有字母！应为8位及以上数字、字母、特殊字符组合！");
						return;
					}
					if(otherasc == 0){
						showInfoBox(text_2,"密码必须含有特殊字符！应为8位及以上数字、字母、特殊字符组合！");
						return;
					}
					//判断密码强度
					int intStrong = PublicUtil.checkPasswdRate(text_2.getText());
					if(intStrong < 3){
						showInfoBox(text_2,"密码过于简单，请增强密码强度，采用大、小写字母、数字、特殊字符组合！");
						return;
					}
					// The confirmation is compared untrimmed, while the password and user name
					// sent to the controller are trimmed.
					if(text_2.getText().equals(text_3.getText())){
						int r = suPRController.changePIN(text.getText().trim(), text_2.getText().trim());
						// The handled codes are -2, -1, 0 and 1; any other value falls through to
						// the default message. On 1 the form is cleared, ready for the next reset.
						switch(r){
						case -2:showInfoBox(text,"网络传输错误，请重试！");break;
						case -1:showInfoBox(text,"数据库出错，请与管理员联系！");break;
						case 0:showInfoBox(text,"您所输入的用户不存在，或者不属于您所在登记机关管辖，请输入其他注册名！");break;
						case 1:
							MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_INFORMATION);
							mbox.setMessage("密码修改成功！");
							mbox.setText("信息提示");
							mbox.open();
							
							text.setText("");
							text_2.setText("");
							text_3.setText("");
							break;							
						default:showInfoBox(text,"未知错误，请与管理员联系！");
						}
					}else{
						MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);		
						mbox.setMessage("密码与确认密码不一致！");
						mbox.setText("错误提示");
						mbox.open();
						
						text_2.setFocus();
						return;
					}
				}
			}
		});
		FormData fd_button_1 = new FormData();
		// Submit spans from 35% of the parent width to 60 pixels right of that, starting 10 pixels
		// below the confirm field.
		fd_button_1.right = new FormAttachment(35, 60);
		fd_button_1.left = new FormAttachment(35, 0);
		fd_button_1.bottom = new FormAttachment(text_3, 30, SWT.BOTTOM);
		fd_button_1.top = new FormAttachment(text_3, 10, SWT.DEFAULT);
		button_1.setLayoutData(fd_button_1);
		button_1.setText("提交");
		
		Button button_4 = new Button(parent, SWT.NONE);
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text.setText("");
				text_2.setText("");
				text_3.setText("");
			}
		});
		FormData fd_button_4 = new FormData();
		fd_button_4.right = new FormAttachment(button_1, 80, SWT.RIGHT);
		// The clear button starts 20 pixels right of submit and shares its top and bottom.
		fd_button_4.left = new FormAttachment(button_1, 20, SWT.DEFAULT);
		fd_button_4.top = new FormAttachment(button_1, 0, SWT.TOP);
		fd_button_4.bottom = new FormAttachment(button_1, 0, SWT.BOTTOM);
		button_4.setLayoutData(fd_button_4);
		button_4.setText("重新输入");
		
		initUI();
	}
	
	private void initUI(){
		initializeToolBar();
	}
	
	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
	}
	/**
	 * Initialize the Tool bar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * Returns true for a null or blank value. Before warning and focusing the field, it writes
	 * back the trimmed text, so a field holding only spaces is emptied.
	 */
	private boolean isInputNull(Text text, String info) {
		if (text.getText() == null || text.getText().trim().length() <= 0) {
			text.setText(text.getText().trim());
			MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();

			text.setFocus();
			return true;
		}
		return false;
	}
	/**
	 * Each validation failure ends here: a modal warning, then focus on the given field so the
	 * user can correct it.
	 */
	private void showInfoBox(Text text,String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
}
