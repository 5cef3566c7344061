/*
 * Shows a modal JFace form for adding a login user under a supervising unit, and checks every
 * field before anything is submitted. createDialogArea builds the form and fills the unit field
 * from the InfoEntity passed in, and the "..." button can replace that entity. On the add button,
 * buttonPressed checks the fields in a fixed order and then calls sumController.addUser, which
 * only the three-argument constructor sets. It then records the unit and user names in result.
 * open returns the ButtonID that buttonPressed last stored, so callers read getResult only when
 * open returns OK_ID.
 */
package cs.sydj.sysmanage.zgdwmanage.user;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeDialog;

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

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwUserInfo;

/**
 * 
 * 类功能描述：实现操作员添加界面，包括用户的输入合法性验证
 * 
 */
public class SysZgdwAddUserDialog extends Dialog {
    /**
     * 作为返回值返回，标识按下的是哪个按钮
     */
    private int ButtonID = 1;
    
    /**
     * “重置按钮”被按下时，设置ButtonID的值
     */
    private int Reset_ID = 142857;
    
    /**
     * Filled only when addUser returns 1; on cancel or any failed attempt it stays a fresh, unset
     * ZgdwUserInfo.
     */
    private ZgdwUserInfo result = new ZgdwUserInfo();
    
    /**
     * @return result 主管单位名，用户名
     */
    public ZgdwUserInfo getResult(){
    	// Returns the same instance every time, so its values are only meaningful after open has
    	// returned OK_ID.
    	return result;
    }
    
	private Text text_confirm;
	private Text text_pass;
    private Text text_user;
	private Text text_zgdw;
	private SysZgdwUserManageController sumController;
    private Shell shell;
    /**
     * Replaced by the constructor argument, which may be null, and later by the entity picked in
     * the tree dialog; whatever it holds when OK is pressed is passed to addUser.
     */
    private InfoEntity infoEntity = new InfoEntity();
    private Button button_yes;
    private Button button_no;

    /**
     * Create the dialog.
     * @param parentShell
     */
    public SysZgdwAddUserDialog(Shell parentShell) {
        super(parentShell);
    }
    
    /**
     * The only constructor that sets sumController, which the add path in buttonPressed calls.
     */
    public SysZgdwAddUserDialog(Shell parentShell, SysZgdwUserManageController sumController,  InfoEntity ie){
        super(parentShell);
        this.sumController = sumController;
        this.infoEntity = ie;
    }

    /**
     * Create contents of the dialog.
     * @param parent
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // INHERIT_DEFAULT on the parent and INHERIT_FORCE on the container below make every child
        // widget show the white background.
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        
        // Kept so the message boxes and the unit tree dialog open with this dialog's shell as
        // parent.
        this.shell = parent.getShell();
        Composite container = (Composite) super.createDialogArea(parent);
        container.setBackgroundMode(SWT.INHERIT_FORCE);
        container.setLayout(new FormLayout());
        
        // index
        Label label_title = new Label(container, SWT.NONE);
        label_title.setForeground(SWTResourceManager.getColor(0, 51, 153));
        FormData fd_label_title = new FormData();
        fd_label_title.top = new FormAttachment(0, 5);
        fd_label_title.left = new FormAttachment(0, 10);
        label_title.setLayoutData(fd_label_title);
        label_title.setText("主管单位用户管理>> 增加用户");
        
        Label dsLabel = new Label(container, 0x1000962);
        dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
        dsLabel.setAlignment(SWT.CENTER);
        FormData fd_dsLabel = new FormData();
        // Top at the title's bottom plus 1 and bottom at plus 2 make this a 1-pixel-high separator
        // line.
        fd_dsLabel.top = new FormAttachment(label_title, 1, SWT.BOTTOM);
        fd_dsLabel.bottom = new FormAttachment(label_title, 2, SWT.BOTTOM);
        fd_dsLabel.right = new FormAttachment(100, -10);
        fd_dsLabel.left = new FormAttachment(label_title, 0, SWT.LEFT);
        dsLabel.setLayoutData(fd_dsLabel);
        
        Label label_add = new Label(container, SWT.NONE);
        label_add.setFont(SWTResourceManager
                .getFont("", 11, SWT.BOLD));
        label_add.setBackground(SWTResourceManager.getColor(197, 228, 255));
        label_add.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
        label_add.setAlignment(SWT.CENTER);
        FormData fd_label_add = new FormData();
        fd_label_add.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
        fd_label_add.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
        // SWT.DEFAULT attaches to the adjacent side of dsLabel, here its bottom, 5 pixels below.
        fd_label_add.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
        label_add.setLayoutData(fd_label_add);
        label_add.setText("添加新用户");
        
        // content
        CLabel label_des = new CLabel(container, SWT.NONE);
        label_des.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_des = new FormData();
        fd_label_des.left = new FormAttachment(dsLabel, 60, SWT.LEFT);
        fd_label_des.top = new FormAttachment(label_add, 3, SWT.BOTTOM);
        label_des.setLayoutData(fd_label_des);
        label_des.setText("添加到：");
        
        // Read-only, so the unit text can come only from the prefill below or from the "..."
        // picker; Reset blanks it.
        text_zgdw = new Text(container, SWT.BORDER | SWT.READ_ONLY);
        text_zgdw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_text = new FormData();
        fd_text.right = new FormAttachment(0, 315);
        fd_text.top = new FormAttachment(label_add, 3, SWT.BOTTOM);
        fd_text.left = new FormAttachment(label_des, 0, SWT.RIGHT);
        text_zgdw.setLayoutData(fd_text);
        // 如果登入的管理员是单位管理员，则显示管理员单位信息
        if(infoEntity != null){
        	if(infoEntity.isDJGLJG()){
            	text_zgdw.setText(infoEntity.getName());
            }
        }
        
        Button button = new Button(container, SWT.NONE);
        button.addSelectionListener(new SelectionAdapter() {
			
			
			public void widgetSelected(SelectionEvent e) {
				// Blocks until the tree dialog closes, then takes its return value as the chosen
				// InfoEntity.
				ZgdwTreeDialog sumautDialog = new ZgdwTreeDialog (shell);
				InfoEntity i = (InfoEntity) sumautDialog.open();
				text_zgdw.setText(i.getName());
				// From here on addUser receives the chosen entity rather than the one given to the
				// constructor.
				infoEntity = i;
			}
		});
        FormData fd_button = new FormData();
        fd_button.bottom = new FormAttachment(label_des, 0, SWT.BOTTOM);
        fd_button.top = new FormAttachment(label_add, 3, SWT.BOTTOM);
        fd_button.left = new FormAttachment(text_zgdw, 5, SWT.RIGHT);
        button.setLayoutData(fd_button);
        button.setText("...");
        
        CLabel label_zgdw = new CLabel(container, SWT.NONE);
        FormData fd_label_zgdw = new FormData();
        fd_label_zgdw.top = new FormAttachment(label_add, 3, SWT.BOTTOM);
        fd_label_zgdw.left = new FormAttachment(button, 0, SWT.RIGHT);
        label_zgdw.setLayoutData(fd_label_zgdw);
        label_zgdw.setText("单位");
        
        CLabel label_name = new CLabel(container, SWT.NONE);
        label_name.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_name = new FormData();
        fd_label_name.right = new FormAttachment(label_des, 0, SWT.RIGHT);
        fd_label_name.top = new FormAttachment(label_des, 2, SWT.BOTTOM);
        label_name.setLayoutData(fd_label_name);
        label_name.setText("用户名：");
        
        CLabel label_pass = new CLabel(container, SWT.NONE);
        label_pass.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_pass = new FormData();
        fd_label_pass.right = new FormAttachment(label_des, 0, SWT.RIGHT);
        fd_label_pass.top = new FormAttachment(label_name, 2, SWT.DEFAULT);
        label_pass.setLayoutData(fd_label_pass);
        label_pass.setText("用户密码：");
        
        CLabel label_confirm = new CLabel(container, SWT.NONE);
        label_confirm.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_confirm = new FormData();
        fd_label_confirm.top = new FormAttachment(label_pass, 2, SWT.BOTTOM);
        fd_label_confirm.right = new FormAttachment(label_pass, 0, SWT.RIGHT);
        label_confirm.setLayoutData(fd_label_confirm);
        label_confirm.setText("确认密码：");
        
        CLabel label_auth = new CLabel(container, SWT.NONE);
        label_auth.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_auth = new FormData();
        fd_label_auth.bottom = new FormAttachment(label_confirm, 30, SWT.BOTTOM);
        fd_label_auth.top = new FormAttachment(label_confirm, 2, SWT.BOTTOM);
        fd_label_auth.right = new FormAttachment(label_confirm, 0, SWT.RIGHT);
        label_auth.setLayoutData(fd_label_auth);
        label_auth.setText("用户权限设定：");
        
        text_user = new Text(container, SWT.NONE | SWT.BORDER);
        // Caps the user name at 50 characters; the password fields below allow 100.
        text_user.setTextLimit(50);
        FormData fd_text_user = new FormData();
        fd_text_user.bottom = new FormAttachment(label_name, 0, SWT.BOTTOM);
        fd_text_user.right = new FormAttachment(text_zgdw, -30, SWT.RIGHT);
        fd_text_user.top = new FormAttachment(label_name, 0, SWT.TOP);
        fd_text_user.left = new FormAttachment(label_name, 0, SWT.RIGHT);
        text_user.setLayoutData(fd_text_user);

        text_pass = new Text(container, SWT.NONE | SWT.PASSWORD | SWT.BORDER);
        text_pass.setTextLimit(100);
        FormData fd_text_pass = new FormData();
        fd_text_pass.left = new FormAttachment(label_pass, 0, SWT.RIGHT);
        fd_text_pass.right = new FormAttachment(0, 285);
        fd_text_pass.bottom = new FormAttachment(label_pass, 0, SWT.BOTTOM);
        fd_text_pass.top = new FormAttachment(label_pass, 0, SWT.TOP);
        text_pass.setLayoutData(fd_text_pass);
        
        text_confirm = new Text(container, SWT.NONE | SWT.PASSWORD | SWT.BORDER);
        text_confirm.setTextLimit(100);
        FormData fd_text_confirm = new FormData();
        fd_text_confirm.left = new FormAttachment(label_confirm, 0, SWT.DEFAULT);
        fd_text_confirm.top = new FormAttachment(label_confirm, 0, SWT.TOP);
        fd_text_confirm.bottom = new FormAttachment(label_confirm, 0, SWT.BOTTOM);
        fd_text_confirm.right = new FormAttachment(text_pass, 0, SWT.RIGHT);
        text_confirm.setLayoutData(fd_text_confirm);
        
        // require
        CLabel label_user = new CLabel(container, SWT.NONE);
        FormData fd_label_user = new FormData();
        fd_label_user.top = new FormAttachment(text_user, 0, SWT.TOP);
        fd_label_user.left = new FormAttachment(text_user, 0, SWT.RIGHT);
        label_user.setLayoutData(fd_label_user);
        label_user.setText("（数字、字母、下划线组合）");
        
        CLabel label_pass_req = new CLabel(container, SWT.NONE);
        FormData fd_label_pass_req = new FormData();
        // A top offset of -25 from text_pass's bottom makes the hint 25 pixels high and
        // bottom-aligned with the password field.
        fd_label_pass_req.top = new FormAttachment(text_pass, -25, SWT.BOTTOM);
        fd_label_pass_req.bottom = new FormAttachment(text_pass, 0, SWT.BOTTOM);
        fd_label_pass_req.left = new FormAttachment(text_pass, 0, SWT.RIGHT);
        label_pass_req.setLayoutData(fd_label_pass_req);
        label_pass_req.setText("（8位及以上数字、字母、特殊字符组合）");
        
        CLabel label_confirm_req = new CLabel(container, SWT.NONE);
        FormData fd_label_confirm_req = new FormData();
        fd_label_confirm_req.top = new FormAttachment(text_pass, 0, SWT.BOTTOM);
        fd_label_confirm_req.left = new FormAttachment(text_confirm, 0, SWT.RIGHT);
        label_confirm_req.setLayoutData(fd_label_confirm_req);
        label_confirm_req.setText("（确认您输入的密码）");
        
        // Both radio buttons share the container, so SWT treats them as one group and selecting
        // one clears the other.
        button_yes = new Button(container, SWT.RADIO);
        FormData fd_button_yes = new FormData();
        fd_button_yes.top = new FormAttachment(label_auth, 7, SWT.TOP);
        fd_button_yes.left = new FormAttachment(label_auth, 5, SWT.RIGHT);
        button_yes.setLayoutData(fd_button_yes);
        button_yes.setText("具有审核权限");
        
        button_no = new Button(container, SWT.RADIO);
        // Preselected, so checktype is 0 unless the user picks button_yes.
        button_no.setSelection(true);
        FormData fd_button_no = new FormData();
        fd_button_no.top = new FormAttachment(button_yes, 0, SWT.TOP);
        fd_button_no.left = new FormAttachment(button_yes, 0, SWT.RIGHT);
        button_no.setLayoutData(fd_button_no);
        button_no.setText("没有审核权限");
        
        
        return container;
    }
    
    /**
     * 打开一个模态对话框
     */
    @Override
    public int open(){
        // The dialog blocks here because JFace dialogs block on open by default. ButtonID is
        // returned instead of Window's own return code: 0 (OK_ID) after a successful add, and 1
        // (CANCEL_ID) after cancel or after closing the window without a successful add.
        super.open();
        return ButtonID;
    }

    /**
     * Create contents of the button bar.
     * @param parent
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Marked as the default button, so pressing Enter in a text field triggers the add path.
        createButton(parent, IDialogConstants.OK_ID,     "添加",  true);
        // A custom id that is neither OK_ID nor CANCEL_ID, so the base buttonPressed takes no
        // action on it and the dialog stays open after a reset.
        createButton(parent, Reset_ID,                               "重置",  false);
        createButton(parent, IDialogConstants.CANCEL_ID, "取消",false);
    }

    /**
     * Return the initial size of the dialog.
     */
    @Override
    protected Point getInitialSize() {
        // Fixed starting size of 520 by 300 pixels; the FormLayout offsets above assume roughly
        // this width.
        return new Point(520, 300);
    }
    
    /**
     * 当用户按下其中的任何一个按钮后，记录下该按钮的ID
     */
    @Override
    protected void buttonPressed(int buttonId) {
        // An OK press is first recorded as CANCEL_ID, so every early return below leaves the
        // dialog reporting cancel. Only the success branch switches ButtonID to OK_ID. Any other
        // button id is stored as it is.
        ButtonID = (buttonId == IDialogConstants.OK_ID) ? IDialogConstants.CANCEL_ID : buttonId;
        if(buttonId == IDialogConstants.OK_ID){
            // The empty-field checks run in a fixed order: unit, user name, password,
            // confirmation. The first empty field shows its message and stops the press.
            if(isInputNull(text_zgdw, "主管单位不能为空，请输入！")){
            	return;
            }
            
            if(isInputNull(text_user, "注册名不能为空，请输入！")){
                return;
            }

            if(isInputNull(text_pass, "密码不能为空，请输入！")){
                return;
            }

            if(isInputNull(text_confirm, "确认密码不能为空，请输入！")){
                return;
            }
            
            // 用户名验证
            if(!text_user.getText().matches("^[\\w]+$")){
                showInfoBox(text_user, "您输入的注册名不满足规则，正确注册名由：数字，字母，下划线构成!");
                return;
            }
            
            // 密码验证
            if(text_pass.getText().length() < 8){
                showInfoBox(text_pass, "密码不能少于8位！应为8位及以上数字、字母、特殊字符组合！");
                return;
            }
            else{
                // Tallies three character classes over the password; each class must appear at
                // least once below.
                int numasc = 0;
                int charasc = 0;
                int otherasc = 0;
                for(int i=0; i<(text_pass.getText().length()); i++){
                    // The char is widened to its UTF-16 code unit, so non-ASCII characters fall
                    // into none of the three ranges.
                    int asciiNumber = Integer.valueOf(text_pass.getText().charAt(i));
                    // Codes 48 to 57 are the ASCII digits '0' to '9'.
                    if((asciiNumber >= 48) && (asciiNumber <= 57)){
                        numasc = numasc + 1;
                    }
                    // Codes 65 to 90 and 97 to 122 are ASCII 'A'-'Z' and 'a'-'z'.
                    if(((asciiNumber >= 65) && (asciiNumber <= 90)) || ((asciiNumber >= 97) && (asciiNumber <= 122))){
                        charasc = charasc + 1;
                    }
                    // These four ranges are the printable ASCII punctuation marks; space (32) is
                    // not included. For example, "abcd1234" gives numasc 4, charasc 4 and otherasc
                    // 0, so it fails at the special-character check.
                    if(((asciiNumber >= 33) && (asciiNumber <= 47)) || 
                    		((asciiNumber >= 58) && (asciiNumber <= 64)) || 
                    		((asciiNumber >= 91) && (asciiNumber <= 96)) ||
                    		((asciiNumber >= 123) && (asciiNumber <= 126))){
                        otherasc = otherasc + 1;
                    }
                }
                
                if(numasc == 0){
                    showInfoBox(text_pass, "密码必须含有数字！应为8位及以上数字、字母、特殊字符组合！");
                    return;
                }
                
                if(charasc == 0){
                    showInfoBox(text_pass, "密码必须含有字母！应为8位及以上数字、字母、特殊字符组合！");
                    return;
                }
                
                if(otherasc == 0){
                    showInfoBox(text_pass, "密码必须含有特殊字符！应为8位及以上数字、字母、特殊字符组合！");
                    return;
                }
            }
            
            // 密码强度验证
            int intStrong = PublicUtil.checkPasswdRate(text_pass.getText());
            if(intStrong < 3){
                showInfoBox(text_pass, "密码过于简单，请增强密码强度，采用大、小写字母、数字、特殊字符组合！！");
                return;
            }
            
            // 密码与用户名验证
            if(text_pass.getText().equals(text_user.getText())){
                showInfoBox(text_pass, "密码不可以与用户名相同！");
                return;
            }
            
            // 密码是否一致
            boolean passwordequal = text_pass.getText().equals(text_confirm.getText());
            if(!passwordequal){
                // Shows the same box as showInfoBox but moves focus back to the password field
                // rather than the confirmation.
                MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
                mbox.setMessage("密码与确认密码不一致！");
                mbox.setText("错误提示");
                mbox.open();
                text_pass.setFocus();
                return;
            }
            
            // Sent to addUser as an int; 0 unless the audit radio button is selected.
            int checktype = 0;  // 1 表示具有审核权限
            if(button_yes.getSelection()){
                checktype = 1;
            }
            
            // 提交数据库 判断注册名的问题
            int r = this.sumController.addUser(this.infoEntity, text_user.getText(), text_pass.getText(), checktype);
            
            switch (r) {
				// Every non-success case returns before super.buttonPressed, so the dialog stays
				// open with focus on the user name field.
				case -2:
					showInfoBox(text_user, "网络传输错误，请重试！");
					return;
				case -1:
					showInfoBox(text_user, "数据库出错，请与管理员联系！");
					return;
				case 0:
					showInfoBox(text_user, "您输入的注册名已经注册，请输入其他注册名!");
					return;
				// Success records the unit and user names for getResult and marks the result
				// OK_ID. It then breaks out to super.buttonPressed, which closes the dialog
				// through okPressed.
				case 1:
					result.setZgdwName(text_zgdw.getText());
					result.setUserName(text_user.getText());
					ButtonID = buttonId;
					// The confirmation appears before the dialog closes, and open does not return
					// until the user dismisses it.
					SydjMessageDialog.openInformation(null, "", "添加用户成功！");
					break;
				default:
					showInfoBox(text_user, "未知错误，请与管理员联系！");
					return;
			}
            
        }
        
        // Clears every text field and restores the default radio choice. The infoEntity field is
        // left unchanged, but the next OK stops at the empty-unit check until a unit is shown
        // again.
        if(buttonId == Reset_ID){
            text_pass.setText("");
            text_confirm.setText("");
            text_user.setText("");
            text_zgdw.setText("");
            button_yes.setSelection(false);
            button_no.setSelection(true);
        }
        
        // Reached for cancel, for reset, and for OK only after a successful add. The base Dialog
        // closes on OK_ID and CANCEL_ID and ignores Reset_ID.
        super.buttonPressed(buttonId);
    }
    
    /**
     * 判断是否为空
     * @param text
     * @param info
     * @return
     */
    private boolean isInputNull(Text text, String info){
        // Writes the trimmed text back into the widget, so every later check and the values sent
        // to addUser see the value without surrounding whitespace.
        text.setText(text.getText().trim());
        // A field containing only spaces becomes empty after the trim above and counts as missing.
        if(text.getText() == null || text.getText().trim().length() <= 0){
            MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
            mbox.setMessage(info);
            mbox.setText("错误提示");
            mbox.open();
            text.setFocus();
            return true;
        }
        return false;
    }
    
    /**
     * 显示消息
     * @param text
     * @param info
     */
    private void showInfoBox(Text text, String info){
        // Blocks until the warning is dismissed, then puts the cursor in the field that failed so
        // the user can correct it.
        MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
        text.setFocus();
    }
    
    /**
     * Configure the shell.
     * @param newShell
     */
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // Sets the window title; the breadcrumb label inside the dialog area is separate text.
        newShell.setText("增加用户");
    }

    
}
