/*
 * Builds an Eclipse view where the logged-in user changes their own password, real name and mobile
 * number, shown as three stacked sections in the middle column of a three-column grid. The user
 * singleton supplies the shown username and the stored password and real name. The controller
 * built from that same user makes every change and looks up the current mobile number. Each
 * section has an action button, whose listener checks input in a fixed order, calls one controller
 * method and maps its integer result to a message box, and a reset button that restores the
 * fields. Every message box uses the shell captured in createPartControl as its parent.
 */
package cs.sydj.sysmanage.selfupdate;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * 系统管理--自助修改
 */

public class SysSelfUpdateView extends ViewPart {

	/**
	 * Limited to 11 characters; filled from the controller's stored mobile for the user's id, and
	 * refilled the same way by the mobile section's reset button.
	 */
	private Text text_mobile;	//手机号码
	/**
	 * Limited to 50 characters and prefilled from user.getRealname(); the basic-info reset button
	 * restores that same value.
	 */
	private Text text_realname;	//真实姓名
	/**
	 * Masked field limited to 12 characters; its text is passed through EncoderByMd5 and compared
	 * with the user's stored password before any change is attempted.
	 */
	private Text text_oldpin; 	//输入旧密码
	/**
	 * Public constant equal to the class's fully qualified name, for code that refers to this view
	 * by id.
	 */
	public static final String ID = "cs.sydj.sysmanage.selfupdate.SysSelfUpdateView"; 
	
	/**
	 * Taken once, when the view object is created; all three sections read username, real name,
	 * stored password or user id from this same instance.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance(); 			//当前登陆用户信息
	/**
	 * Built with the same user instance, so its change methods act on the logged-in account; all
	 * three action buttons and both mobile lookups go through it.
	 */
	private SysSelfUpdateController suPRController = 
		new SysSelfUpdateController(user);	//默认构造Controller
	/**
	 * Compared with text_newpin only after the new password has passed every length, class and
	 * strength rule.
	 */
	private Text text_conpin; 				//确认新密码
	/**
	 * Its content is checked for length, character classes and strength before being sent to
	 * changePIN.
	 */
	private Text text_newpin; 				//输入新密码 
  /**
   * Set at the start of createPartControl and used as the parent of every message box, including
   * those opened by isInputNull and showInfoBox.
   */
  private Shell shell = null;
	
	 
	/**
	 * Builds the whole UI in one pass: a title row, then the password, basic-info and mobile
	 * sections. Each section is a nine-column composite placed in the middle column of the
	 * parent's grid, with blank labels and 40-pixel-high labels filling the side cells and the
	 * gaps. Listeners are attached as the buttons are created, and initUI runs last.
	 */
	public void createPartControl(final Composite parent)
	{
    // Captured first because every dialog this view opens needs it as its parent.
    this.shell = parent.getShell();
    //背景透明
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);		
		// Three columns: the outer two hold blank or space-only labels and the middle one holds
		// the title and each section composite. Every child added to parent below must keep this
		// three-per-row order, or a section shifts into a side column.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 20;
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		
    
		
		// White, which children inherit through the INHERIT_DEFAULT mode set above; labels and
		// buttons given an explicit colour keep their own.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Empty cell so the title lands in the middle column.
		new Label(parent, SWT.NONE);
		
		Label lblNewLabel = new Label(parent, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		lblNewLabel.setText("用户信息修改");
		new Label(parent, SWT.NONE);
		
		// Left cell of the password row; it grabs horizontal space together with the matching
		// right-hand label, which keeps the section centred.
		Label lblA = new Label(parent, SWT.NONE);
		lblA.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		lblA.setText(" ");
		
		// Password section with nine cells per row. Each field row starts with three empty labels,
		// then the caption, the input, a red star, and a hint split over one single cell and one
		// two-column cell.
		Composite composite = new Composite(parent, SWT.NONE);	
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing = 2;
		gridLayout_1.numColumns = 9;
		composite.setLayout(gridLayout_1);
		
		// The header row fills all nine cells: this label, the two short labels and a comment
		// label spanning six.
		Label lblNewLabel_2 = new Label(composite, SWT.NONE);
		lblNewLabel_2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_2.widthHint = 67;
		lblNewLabel_2.setLayoutData(gd_label_2);
		lblNewLabel_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		lblNewLabel_2.setText("密码修改： ");
		
		Label lblDai= new Label(composite, SWT.NONE);
	
		lblDai.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblDai.setText("带");
		Label lbStar=new Label(composite, SWT.NONE);
		lbStar.setBackground(SWTResourceManager.getColor(197, 228, 255));
		
		lbStar.setForeground(SWTResourceManager.getColor(255, 0, 0));
		lbStar.setText(" * ");
		Label lblComment =new Label(composite, SWT.NONE);
		lblComment.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblComment.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		lblComment.setText("号的为必填项");
		
		// Three empty cells indent the username row under the header.
		new Label(composite, SWT.NONE);	
		
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		Label lblNewLabel_1 = new Label(composite, SWT.NONE);
		lblNewLabel_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_1.setText("用户名：");
		
		// Shows the login name read-only; nothing in this section edits it.
		Label label_name1 = new Label(composite, SWT.NONE);
		label_name1.setText(user.getUsername());
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		// Placeholders that pad the username row to nine cells; the space-filled label also
		// reserves width for the grabbing column.
		Label label_11 = new Label(composite, SWT.NONE);
		label_11.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_11.setText(" ");
		
		Label lblstest = new Label(composite, SWT.NONE);
		lblstest.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		lblstest.setText("                     ");
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		Label lblNewLabel_3 = new Label(composite, SWT.NONE);
		lblNewLabel_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_3.setText("旧密码：");
		
		text_oldpin = new Text(composite, SWT.BORDER | SWT.PASSWORD);
		text_oldpin.setTextLimit(12);
		GridData gd_text_oldpin = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_oldpin.setLayoutData(gd_text_oldpin);
		
		Label lblStar = new Label(composite, SWT.NONE);
		// A width hint of 6 keeps the red-star column narrow in every field row.
		lblStar.setLayoutData(new GridData(6, SWT.DEFAULT));
		lblStar.setForeground(SWTResourceManager.getColor(255, 0, 0));
		lblStar.setText("*");

		Label label_8 = new Label(composite, SWT.NONE);
		label_8.setLayoutData(new GridData());
		// The range hint is split into "（6-" and a second label spanning two columns, so the row
		// still totals nine cells.
		label_8.setText("（6-");
		
		Label lblComment_2 = new Label(composite, SWT.NONE);
		lblComment_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblComment_2.setText("12位数字、字母、特殊字符组合）");
		
		 
		
		

		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		Label lblNewLabel_1_1 = new Label(composite, SWT.NONE);
		lblNewLabel_1_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_1_1.setText("新密码：");
		
		text_newpin = new Text(composite, SWT.BORDER | SWT.PASSWORD);
		GridData gd_text_newpin = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_newpin.widthHint = 73;
		text_newpin.setLayoutData(gd_text_newpin);
		text_newpin.setTextLimit(12);
		
		Label label_5_2 = new Label(composite, SWT.NONE);
		label_5_2.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_5_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5_2.setText("*");

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setLayoutData(new GridData());
		label_9.setText("（6-");
		
		Label lblNewLabel_3_3 = new Label(composite, SWT.NONE);
		lblNewLabel_3_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblNewLabel_3_3.setText("12位数字、字母、特殊字符组合）");
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		new Label(composite, SWT.NONE);	
		
		Label lblNewLabel_1_2 = new Label(composite, SWT.NONE);
		lblNewLabel_1_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_1_2.setText("确认新密码：");
		
		text_conpin = new Text(composite, SWT.BORDER | SWT.PASSWORD);	
		text_conpin.setTextLimit(12);
		GridData gd_text_conpin = new GridData(SWT.FILL, SWT.CENTER, false, false);
		text_conpin.setLayoutData(gd_text_conpin);
		
		Label label_5_3 = new Label(composite, SWT.NONE);
		label_5_3.setLayoutData(new GridData(6, SWT.DEFAULT));
		label_5_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5_3.setText("*");

		Label label_91 = new Label(composite, SWT.NONE);
		label_91.setLayoutData(new GridData());
		label_91.setText("（6-");
		
		Label lblNewLabel_3_4 = new Label(composite, SWT.NONE);
		lblNewLabel_3_4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblNewLabel_3_4.setText("12位数字、字母、特殊字符组合）");
		
		// Button row spanning all nine columns, with the action and reset buttons side by side, 50
		// pixels apart.
		Composite composite_1 = new Composite(composite, SWT.NONE);
		composite_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		composite_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 10;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.horizontalSpacing = 50;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		
		// Password change button. Its listener checks in this order: each field non-empty, old
		// password match, new length, character classes, strength, new equals confirm, and only
		// then calls changePIN.
		final Button button_1 = new Button(composite_1, SWT.FLAT | SWT.BOTTOM);
		GridData gd_button_1 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_1.heightHint = 18;
		gd_button_1.widthHint = 100;
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//未输入任何信息直接按修改密码按钮 提示信息
				if(!isInputNull(text_oldpin, "旧密码不能为空，请输入！")){ 
					// Because isInputNull shows its own warning and the checks are nested, only
					// the first empty field among old, new and confirm is reported and focused.
					if(!isInputNull(text_newpin, "新密码不能为空，请输入！")) {
						if(!isInputNull(text_conpin, "确认新密码不能为空，请输入！")){
							//旧密码与查询结果不一致
							if (!suPRController.EncoderByMd5(text_oldpin.getText()).equals(user.getPassword())){
								// The typed old password goes through EncoderByMd5 and is compared
								// with the value the user object holds; a mismatch stops the
								// handler before the new password is examined.
								showInfoBox(text_oldpin,"您输入的旧密码错误，请确认正确后重新输入!");
								return;
							}
							//控制长度 6----12
							else if(text_newpin.getText().length()<6){
									// Length is counted in Java chars with no trimming, so leading
									// or trailing spaces count toward the 6-12 range.
									showInfoBox(text_newpin,"密码不能少于6位！应为6-12位数字、字母、特殊字符组合！");
									return;
								
							}
							else if(text_newpin.getText().length()>12){
								showInfoBox(text_newpin,"密码不可以超过12位！应为6-12位数字、字母、特殊字符组合！");
								return;
							
						}
							else{
							//控制密码必须包含特殊字符、数字、字符
							int numasc = 0;int charasc = 0;int otherasc = 0;
						     // Counts characters per class by code: 48-57 digits, 65-90 and 97-122
						     // ASCII letters, and the printable punctuation ranges 33-47, 58-64,
						     // 91-96 and 123-126. Space (32) and any non-ASCII character fall into
						     // no class. Example: "abc123" gives 3, 3, 0 and is rejected for
						     // lacking a special character; "ab1!cd" gives 1, 4, 1 and moves on.
						     for (int i = 0; i < text_newpin.getText().length(); i++){ 

				                     //获取一个字符串中的一个一个字符
				                     int asciiNumber= (int)text_newpin.getText().charAt(i);      

				                     if (asciiNumber >= 48 && asciiNumber <= 57){
				                         numasc++; 
				                     }            
				                     if (asciiNumber >= 65 && asciiNumber <= 90 || asciiNumber >= 97 && asciiNumber <= 122){
				                         charasc++;       
				                     }        

				                     if (asciiNumber >= 33 && asciiNumber <= 47 || asciiNumber >= 58 && asciiNumber <= 64 || asciiNumber >= 91 && asciiNumber <= 96  || asciiNumber >= 123 && asciiNumber <= 126){
				                         otherasc++;        
				                     }     
				                 }    
						     // Each missing class is reported on its own, digits first, then
						     // letters, then special characters, and each report ends the handler.
						     if(numasc==0){showInfoBox(text_newpin,"密码必须含有数字！应为6-12位数字、字母、特殊字符组合！");return;}
						     if(charasc==0){showInfoBox(text_newpin,"密码必须含有字母！应为6-12位数字、字母、特殊字符组合！");return;}
						     if(otherasc==0){showInfoBox(text_newpin,"密码必须含有特殊字符！应为6-12位数字、字母、特殊字符组合！");return;}
							
						   //密码强度
						   int intStrong = PublicUtil.checkPasswdRate(text_newpin.getText());
						   
						   // PublicUtil.checkPasswdRate scores the new password; any score below 3
						   // is rejected, even when all three classes are present.
						   if (intStrong <3 ){
						    showInfoBox(text_newpin,"密码过于简单，请增强密码强度，采用大、小写字母、数字、特殊字符组合！！");
						    return;
						   }						   
						   
					}
							
							
							//新密码与确认新密码一致正常情况下修改密码
							if(text_newpin.getText().equals(text_conpin.getText())){
								// Reached only when every earlier rule passed; the plain new
								// password text goes to the controller, and the result code
								// chooses the message.
								int r = suPRController.changePIN(text_newpin.getText());
								switch(r){
									// 1 means success: an information box is shown and all three
									// password fields are cleared, ready for another change.
									case 1:
										//success
										MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
										mbox.setMessage("密码修改成功！");
										mbox.setText("信息提示");
										mbox.open();
										text_oldpin.setText("");
										text_newpin.setText("");
										text_conpin.setText("");
										break;
									// 0, -1 and -2 each get their own warning (user missing or
									// outside the user's registration authority, database error,
									// network transmission error), and any other code gets the
									// generic unknown-error box. Every failure keeps the typed
									// values and focuses the old password field.
									case 0:
										showInfoBox(text_oldpin,"您所输入的用户不存在，或者不属于您所在登记机关管辖，请输入其他注册名！");
										break;
									case -1:
										showInfoBox(text_oldpin,"数据库出错，请与管理员联系！");
										break;
									case -2:
										showInfoBox(text_oldpin,"网络传输错误，请重试！");
										break;
									default:
										showInfoBox(text_oldpin,"未知错误，请与管理员联系！");
								}
							}
							else{
								// A confirm mismatch is reported on the new password field, and
								// all three values are kept.
								showInfoBox(text_newpin,"新密码与确认新密码不一致！");
								
							}
						}
						else{
							// Reached when the confirm field was empty; isInputNull has already
							// shown the warning, so nothing more is done.
							return;
						}
					}
					else{
						// Reached when the new password field was empty; the warning has already
						// been shown by isInputNull.
						return;
					}
				}
			}
		});
		button_1.setText("修改密码");
		
		// Reset button for the password section: it only clears the three password fields and
		// makes no controller call.
		Button button_4 = new Button(composite_1, SWT.FLAT | SWT.BOTTOM);
		button_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_button_4 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_4.heightHint = 18;
		gd_button_4.widthHint = 100;
		button_4.setLayoutData(gd_button_4);
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				text_oldpin.setText("");
				text_newpin.setText("");
				text_conpin.setText("");
			}
		});
		button_4.setText("重新输入");
		
		// Right-hand cell of the password row, grabbing space to balance lblA on the left.
		Label lblNewLabel_a = new Label(parent, SWT.NONE);
		lblNewLabel_a.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		lblNewLabel_a.setText(" ");
		
		// This row is a vertical gap: the middle label has a height hint of 40 and the outer cells
		// are empty.
		new Label(parent, SWT.NONE);	
		Label lab = new Label(parent, SWT.NONE);
		lab.setText("  ");
		lab.setLayoutData(new GridData(SWT.DEFAULT, 40));
		new Label(parent, SWT.NONE);	
		new Label(parent, SWT.NONE);	
		
		// Basic-info section, built with the same nine-column pattern as the password section;
		// only the real name can be edited.
		Composite composite2 = new Composite(parent, SWT.NONE);	
		composite2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 2;
		gridLayout_3.numColumns = 9;
		gridLayout_3.horizontalSpacing = 0;
		composite2.setLayout(gridLayout_3);
		
		Label lblNewLabel_2a2 = new Label(composite2, SWT.NONE);
		GridData gd_label_2a2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_2a2.widthHint = 67;
		lblNewLabel_2a2.setLayoutData(gd_label_2a2);
		lblNewLabel_2a2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		lblNewLabel_2a2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblNewLabel_2a2.setText("基本信息：");
		
		Label lblDaia= new Label(composite2, SWT.NONE);
		lblDaia.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblDaia.setText("带");
		
		Label lbStara=new Label(composite2, SWT.NONE);
		
		lbStara.setForeground(SWTResourceManager.getColor(255, 0, 0));
		lbStara.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lbStara.setText(" * ");
		
		Label lblComenta =new Label(composite2, SWT.NONE);
		lblComenta.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		lblComenta.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblComenta.setText("号的为必填项");
		
		new Label(composite2, SWT.NONE);	
		
		
		new Label(composite2, SWT.NONE);	
		
		new Label(composite2, SWT.NONE);	
		
		
		Label lblNewLabel_1a2= new Label(composite2, SWT.NONE);
		lblNewLabel_1a2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_1a2.setText("用户名：");
		
		Label label_name2= new Label(composite2, SWT.NONE);
		label_name2.setText(user.getUsername());
		Label label_5a = new Label(composite2, SWT.NONE);
		label_5a.setLayoutData(new GridData());
		label_5a.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5a.setText("  ");
		Label label_7a = new Label(composite2, SWT.NONE);
		label_7a.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		label_7a.setText("                  ");
		
		new Label(composite2, SWT.NONE);	
		
		new Label(composite2, SWT.NONE);	
		
		new Label(composite2, SWT.NONE);	
		new Label(composite2, SWT.NONE);	
		
		
		Label lblNewLabel_3a = new Label(composite2, SWT.NONE);
		lblNewLabel_3a.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_3a.setText("真实姓名：");
		
	
		
		// Plain, unmasked field, prefilled from the user object each time the view is built.
		text_realname = new Text(composite2, SWT.BORDER);
		text_realname.setTextLimit(50);	
		GridData gd_text_realname = new GridData(SWT.FILL, SWT.CENTER, true, false);
		
		text_realname.setLayoutData(gd_text_realname);
		text_realname.setText(user.getRealname());
		
				
		Label label_5_1a = new Label(composite2, SWT.NONE);
		GridData gd_label_5_1a = new GridData(6, SWT.DEFAULT);
		label_5_1a.setLayoutData(gd_label_5_1a);
		label_5_1a.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_5_1a.setText("*");

		Label label_81a = new Label(composite2, SWT.NONE);
		label_81a.setLayoutData(new GridData());
		label_81a.setText("（便");
		
		Label lblNewLabel_3_1a = new Label(composite2, SWT.NONE);
		lblNewLabel_3_1a.setText("于确认你的注册信息） ");
		
		new Label(composite2, SWT.NONE);	
		
		new Label(composite2,SWT.NONE);
		
		new Label(composite2,SWT.NONE);
		
		new Label(composite2,SWT.NONE);
		
		Composite composite1_1 = new Composite(composite2, SWT.NONE);
		composite1_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.verticalSpacing = 0;
		gridLayout_4.numColumns = 2;
		gridLayout_4.marginWidth = 0;
		gridLayout_4.marginTop = 10;
		gridLayout_4.marginHeight = 0;
		gridLayout_4.horizontalSpacing = 50;
		composite1_1.setLayout(gridLayout_4);
		composite1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));

		
		// Saves the real name. isInputNull blocks an empty or space-only value and clears the
		// spaces; otherwise changeInfo receives the text as typed, without trimming.
		Button button_1a = new Button(composite1_1, SWT.FLAT | SWT.BOTTOM);
		button_1a.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//判断真实姓名不能为空
				if(isInputNull(text_realname, "真实姓名不能为空，请输入！")){
					return;
				}else{
					//更新用户信息
					int r = suPRController.changeInfo(text_realname.getText());
					// Codes 1, 0, -1 and -2 are handled as in the password section. Code 2 means
					// the user has registration business operations, so changes are refused, and
					// it is reported through the overload that moves focus nowhere. Any other code
					// is an unknown error.
					switch(r){
					case 1 :
					    MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
						mbox.setMessage("信息修改成功！");
						mbox.setText("信息提示");
						mbox.open();break;
					 case 0 :
						 showInfoBox(text_realname,"您所输入的用户不存在，或者不属于您所在登记机关管辖，请输入其他注册名！");break;
			         case -1:
					//失败
				     showInfoBox(text_realname,"数据库出错，请与管理员联系！");break;
					 case -2:
						 //网络传输错误
						 showInfoBox(text_realname,"网络传输错误，请重试！");break;		
					 case 2:
						 showInfoBox("该用户存在登记业务操作，禁止修改信息！");break;
			        default:
				     showInfoBox(text_realname,"未知错误，请与管理员联系！");break;		
					}		 
				}
			}
		});
		GridData gd_button_1a = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_1a.heightHint = 18;
		gd_button_1a.widthHint = 100;
		button_1a.setLayoutData(gd_button_1a);
		button_1a.setBackground(SWTResourceManager.getColor(197, 228, 255));
		button_1a.setText("修改信息");
		
		Button button_4a = new Button(composite1_1, SWT.FLAT | SWT.BOTTOM);
		button_4a.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Restores the real name from the user object, discarding unsaved edits without
				// calling the controller.
				text_realname.setText(user.getRealname());			
			}
		});
		GridData gd_button_4a = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_4a.heightHint = 18;
		gd_button_4a.widthHint = 100;
		button_4a.setLayoutData(gd_button_4a);
		button_4a.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_4a.setText("重新输入");
		
		Label label_8aaa = new Label(composite2, SWT.NONE);
		
		Label label_a2 = new Label(parent, SWT.NONE);
		label_a2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_a2.setText(" ");
		
		new Label(parent, SWT.NONE);	
		Label label_a3 = new Label(parent, SWT.NONE);
		label_a3.setText("  ");
		label_a3.setLayoutData(new GridData(SWT.DEFAULT, 40));
		new Label(parent, SWT.NONE);	
		new Label(parent, SWT.NONE);	
		
		// Mobile section with the same nine-column layout; the number is loaded and saved through
		// the controller, not the user object.
		Composite composite_a3 = new Composite(parent, SWT.NONE);	
		composite_a3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_a3= new GridLayout();
		gridLayout_a3.verticalSpacing = 2;
		gridLayout_a3.numColumns = 9;
		gridLayout_a3.horizontalSpacing = 0;
		composite_a3.setLayout(gridLayout_a3);
		
		Label lblNewLabel_a2 = new Label(composite_a3, SWT.NONE);
		GridData gd_label_a2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_a2.widthHint = 67;
		lblNewLabel_a2.setLayoutData(gd_label_a2);
		lblNewLabel_a2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		lblNewLabel_a2.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblNewLabel_a2.setText("手机信息：");
		
		Label lblDaia1= new Label(composite_a3, SWT.NONE);
	
		lblDaia1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblDaia1.setText("带");
		
		Label lbStar1=new Label(composite_a3, SWT.NONE);
		
		lbStar1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		lbStar1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lbStar1.setText(" * ");
		
		Label lblComment1 =new Label(composite_a3, SWT.NONE);
		lblComment1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		lblComment1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblComment1.setText("号的为必填项");
		
		new Label(composite_a3, SWT.NONE);	
		new Label(composite_a3, SWT.NONE);	
		new Label(composite_a3, SWT.NONE);	
		
		Label lblNewLabel_a1 = new Label(composite_a3, SWT.NONE);
		lblNewLabel_a1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_a1.setText("用户名：");
		
		Label label_a = new Label(composite_a3, SWT.NONE);
		label_a.setText(user.getUsername());

		Label label_a5 = new Label(composite_a3, SWT.NONE);
		label_a5.setLayoutData(new GridData());
		label_a5.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_a5.setText("  ");
		Label label_a7 = new Label(composite_a3, SWT.NONE);
		label_a7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		label_a7.setText("                  ");
		
		new Label(composite_a3, SWT.NONE);	
		new Label(composite_a3, SWT.NONE);	
		new Label(composite_a3, SWT.NONE);	
		new Label(composite_a3, SWT.NONE);	
		
		
		Label lblNewLabel_a3 = new Label(composite_a3, SWT.NONE);
		lblNewLabel_a3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_a3.setText("手机号码：");
		
	
		
		text_mobile = new Text(composite_a3, SWT.BORDER);
		GridData gd_text_mobile = new GridData(SWT.FILL, SWT.CENTER, true, false);		 
		text_mobile.setLayoutData(gd_text_mobile);
		text_mobile.setTextLimit(11);
		// The first value comes from a controller lookup by user id, made once while the view is
		// built.
		text_mobile.setText(suPRController.getUserMobile(user.getUserid()));		
				
		Label label_a11 = new Label(composite_a3, SWT.NONE);
		GridData gd_label_a11 = new GridData(6, SWT.DEFAULT);
		label_a11.setLayoutData(gd_label_a11);
		label_a11.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_a11.setText("*");

		Label label_a12 = new Label(composite_a3, SWT.NONE);
		label_a12.setLayoutData(new GridData());
		label_a12.setText("（");
		
		Label lblNewLabel_a10 = new Label(composite_a3, SWT.NONE);
		lblNewLabel_a10.setText("接收系统信息） ");
		
		new Label(composite_a3, SWT.NONE);	
		
		new Label(composite_a3,SWT.NONE);
		
		
		new Label(composite_a3,SWT.NONE);
		
		new Label(composite_a3,SWT.NONE);
		
		Composite composite_a_1 = new Composite(composite_a3, SWT.NONE);
		composite_a_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		GridLayout gridLayout_a4 = new GridLayout();
		gridLayout_a4.verticalSpacing = 0;
		gridLayout_a4.numColumns = 2;
		gridLayout_a4.marginWidth = 0;
		gridLayout_a4.marginTop = 10;
		gridLayout_a4.marginHeight = 0;
		gridLayout_a4.horizontalSpacing = 50;
		composite_a_1.setLayout(gridLayout_a4);
		composite_a_1.setBackground(SWTResourceManager.getColor(255, 255, 255));

		
		// Mobile save button. Its listener requires a non-empty field, then
		// VerifyFunction.isPhoneNum on the raw text; only a number passing both reaches
		// updateUserMobileById.
		Button button_a_1 = new Button(composite_a_1, SWT.FLAT | SWT.BOTTOM);
		button_a_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//判断手机号码不能为空
				if(isInputNull(text_mobile, "手机号码不能为空，请输入！")){
					return;
				}
				
				//验证电话格式正确性
				if(!VerifyFunction.isPhoneNum(text_mobile.getText())){
					//电话号码不符合规范
					showInfoBox(text_mobile,"手机号码格式不正确！");
					return;
				}
				//更新手机号码
				int r = suPRController.updateUserMobileById(user.getUserid(), text_mobile.getText());
				// Only 1, -1 and -2 have their own branches here; every other code, 0 included,
				// goes to the unknown-error default. Failures keep the typed number and focus the
				// mobile field.
				switch(r){
				case 1 :
				    MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
					mbox.setMessage("信息修改成功！");
					mbox.setText("信息提示");
					mbox.open();break;
				
		         case -1:
				//失败
			     showInfoBox(text_mobile,"数据库出错，请与管理员联系！");break;
				 case -2:
					 //网络传输错误
					 showInfoBox(text_mobile,"网络传输错误，请重试！");break;		 
		        default:
			     showInfoBox(text_mobile,"未知错误，请与管理员联系！");break;		
				}		 
				
			}
		});
		GridData gd_button_a_1 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_a_1.heightHint = 18;
		gd_button_a_1.widthHint = 100;
		button_a_1.setLayoutData(gd_button_a_1);
		button_a_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		button_a_1.setText("修改信息");
		
		Button button_a4_1 = new Button(composite_a_1, SWT.FLAT | SWT.BOTTOM);
		button_a4_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reset asks the controller again, not a cached value, and discards unsaved edits.
				text_mobile.setText(suPRController.getUserMobile(user.getUserid()));
				
			}
		});
		GridData gd_button_a4_1 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_button_a4_1.heightHint = 18;
		gd_button_a4_1.widthHint = 100;
		button_a4_1.setLayoutData(gd_button_a4_1);
		button_a4_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_a4_1.setText("重新输入");
		
		new Label(composite_a3, SWT.NONE);
		// Runs after all widgets exist; initializeToolBar only fetches the view's toolbar manager.
		initUI();
	}
	
	private void initUI(){
		initializeToolBar();
	}
	
	@Override
	public void setFocus() {
	}
	
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	/*
	 * 判断输入框中是否为空
	 * 空返回之True,否则false
	 */
	private boolean isInputNull(Text text, String info){
		// Non-blank means at least one non-whitespace character after trim; such input is left as
		// typed and false is returned.
		if(text.getText()!=null && text.getText().trim().length() > 0){
			return false;
		}else{
			//将无效空格符去除
			text.setText(text.getText().trim());
			MessageBox mb = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
			mb.setMessage(info);
			mb.setText("错误提示");
			mb.open();
			text.setFocus();
		  return true;
		}
	}
	/**
	 * Warning for a failed check on one field: it blocks until dismissed, then focuses that field
	 * so the user can correct it.
	 */
	private void showInfoBox(Text text, String info){
			MessageBox mb = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
			mb.setMessage(info);
			mb.setText("错误提示");
			mb.open();
			text.setFocus();
	}
	
	/**
	 * The same warning without moving focus, for results not tied to one field, such as code 2
	 * from changeInfo.
	 */
	private void showInfoBox(String info){
		MessageBox mb = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mb.setMessage(info);
		mb.setText("错误提示");
		mb.open();
    }
}
