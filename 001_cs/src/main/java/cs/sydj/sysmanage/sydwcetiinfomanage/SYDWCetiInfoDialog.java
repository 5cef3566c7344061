/*
 * Modal JFace dialog for giving one unit a new certificate number. It shows the unit's name and
 * current code read-only, and pre-fills an editable field with a recommended number fetched from
 * SYDWCetiInfoManageController. On OK it requires twelve digits whose first seven characters match
 * the recommendation, then asks the controller to save. Save errors keep the dialog open, and
 * success closes it. Reset restores the initial values, and open reports the last pressed button.
 * The three-argument constructor must be used, because createDialogArea needs both the controller
 * and the unit.
 */
package cs.sydj.sysmanage.sydwcetiinfomanage;

import com.swtdesigner.SWTResourceManager;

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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.sydw.SYDWcetiInfo;

public class SYDWCetiInfoDialog extends Dialog {
	private Text text;
	private SYDWCetiInfoManageController sumController;
	/**
	 * Last button id seen by buttonPressed, which open returns. The initial 1 equals
	 * IDialogConstants.CANCEL_ID, so closing the window before pressing any button reports cancel.
	 */
	private int ButtonID = 1;//0确定, 1退出
	private SYDWcetiInfo sydw; 
	/**
	 * Custom id for the reset button; it only has to differ from the standard dialog ids so
	 * buttonPressed can tell it apart.
	 */
	private int Reset_ID = 142857;//自定义buttonID
	private Text text_2;
	private Text text_1;
	private Shell shell;
	/**
	 * Recommended number, fetched once in createDialogArea. Both reset and the prefix check reuse
	 * this cached value.
	 */
	private String sysreid;
	
	public SYDWCetiInfoDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public SYDWCetiInfoDialog(Shell parentShell,
			SYDWCetiInfoManageController sumController,SYDWcetiInfo sydw ) {
		super(parentShell);
		this.sydw = sydw;
		this.sumController = sumController;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Kept so that message boxes opened later are parented to the dialog's shell.
        shell = parent.getShell();

        Composite container = (Composite) super.createDialogArea(parent);
        container.setBackgroundMode(SWT.INHERIT_DEFAULT);
        container.setLayout(new FormLayout());
        
        Label label_1 = new Label(container, SWT.NONE);
        label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
        label_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
        label_1.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
        label_1.setAlignment(SWT.CENTER);
        FormData fd_label_1 = new FormData();
        // The other widgets are chained to this banner and to each other with FormAttachment, so
        // moving it shifts the whole form.
        fd_label_1.top = new FormAttachment(0, 24);
        fd_label_1.left = new FormAttachment(0, 10);
        fd_label_1.right = new FormAttachment(100, -10);
        label_1.setLayoutData(fd_label_1);
        label_1.setText("确定新的证书号");
        
        CLabel label_4 = new CLabel(container, SWT.RIGHT);
        label_4.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_4 = new FormData();
        fd_label_4.left = new FormAttachment(label_1, 5, SWT.LEFT);
        fd_label_4.right = new FormAttachment(label_1, 160, SWT.LEFT);
        fd_label_4.top = new FormAttachment(label_1, 50, SWT.BOTTOM);
        label_4.setLayoutData(fd_label_4);
        label_4.setText("单位名称：");
                
        CLabel label_5 = new CLabel(container, SWT.NONE);
        label_5.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_5 = new FormData();
        fd_label_5.right = new FormAttachment(label_4, 0, SWT.RIGHT);
        fd_label_5.top = new FormAttachment(label_4, 2, SWT.BOTTOM);
        label_5.setLayoutData(fd_label_5);
        label_5.setText("系统推荐证书号：");
        
        text_1 = new Text(container, SWT.READ_ONLY | SWT.BORDER );
        text_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        FormData fd_text_1 = new FormData();
        fd_text_1.right = new FormAttachment(label_4, 180, SWT.RIGHT);
        fd_text_1.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
        fd_text_1.top = new FormAttachment(label_4, 0, SWT.TOP);
        fd_text_1.left = new FormAttachment(label_4, 0, SWT.RIGHT);
        text_1.setLayoutData(fd_text_1);
        
        // Shows the unit's current code, which is also sent as the original code when saving.
        text_2 = new Text(container, SWT.READ_ONLY | SWT.BORDER );
        text_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
        FormData fd_text_2 = new FormData();
        fd_text_2.left = new FormAttachment(label_5, 0, SWT.DEFAULT);
        fd_text_2.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
        fd_text_2.top = new FormAttachment(label_5, 0, SWT.TOP);
        fd_text_2.right = new FormAttachment(text_1, 0, SWT.RIGHT);
        text_2.setLayoutData(fd_text_2);
        
        CLabel label_2 = new CLabel(container, SWT.NONE);
        label_2.setForeground(SWTResourceManager.getColor(0, 102, 153));
        FormData fd_label_2 = new FormData();
        fd_label_2.right = new FormAttachment(label_5, 0, SWT.RIGHT);
        fd_label_2.top = new FormAttachment(label_5, 2, SWT.BOTTOM);
        label_2.setLayoutData(fd_label_2);
        label_2.setText("另行确定证书号：");
        
        text = new Text(container, SWT.BORDER);
        // Twelve matches the length that isNum demands on OK.
        text.setTextLimit(12);
        FormData fd_text = new FormData();
        fd_text.bottom = new FormAttachment(label_2, 0, SWT.BOTTOM);
        fd_text.top = new FormAttachment(label_2, 0, SWT.TOP);
        fd_text.right = new FormAttachment(text_2, 0, SWT.RIGHT);
        fd_text.left = new FormAttachment(label_2, 0, SWT.RIGHT);
        text.setLayoutData(fd_text);
        
        // Must run before initContent, which writes this value into the editable field.
        sysreid = sumController.getSysReID(sydw.getSYDWid());
        
        initContent();//初始化内容
		return container;
	}

    protected void createButtonsForButtonBar(Composite parent){
    	createButton(parent, IDialogConstants.OK_ID,
    		    "确定", true);
    	createButton(parent, Reset_ID,
    	    		"重置", true);
    	createButton(parent, IDialogConstants.CANCEL_ID,
    	            "取消", false);
    }
	
	@Override
	protected Point getInitialSize() {
		return new Point(442, 348);
	}

    /**
     * Runs at creation and on reset, so reset discards edits without asking the server again.
     */
    private void initContent(){
    	text_1.setText(sydw.getSYDWName());
    	text.setText(sysreid);
    	text_2.setText(sydw.getSydwcode());
    }
    
	@Override
	protected void buttonPressed(int buttonId) {
		// Recorded before validation, so a rejected OK still leaves OK_ID here.
		ButtonID = buttonId;
		if(buttonId == IDialogConstants.OK_ID){
			if(!isNum(text, 12, "事业单位证书号不能为空。\n且事业单位证书号必须为12位数字。"))
				return;
			String input = text.getText();
			// Example: with a recommendation starting 1234567, the input passes only if its own
			// first seven characters are 1234567.
			if(!input.substring(0, 7).equals(sysreid.substring(0, 7))){
				showInfoBox(text, "事业单位证书号的2-7位必须管理机关的行政区划码。");
				return;
			}
			int r = sumController.changeSydwcode(sydw.getSYDWid(), sydw.getSydwcode(), text.getText());
			switch(r){
			case 0:
			// Codes 0 and 1 break out of the switch and reach super.buttonPressed, which closes
			// the dialog as OK. Each error case returns first, so the dialog stays open for
			// correction.
			case 1:showInfoBox("证书号更新成功！");break;
			case -1:showInfoBox(text_1, "数据库出错，请与管理员联系！");return;
			case -2:showInfoBox(text_1, "网络传输错误，请重试！");return;
			case -3:showInfoBox(text_1, "该证书号已占用，请重新输入证书号！");return;
			default:showInfoBox(text_1, "未知错误，请与管理员联系！");return;
			}
		}
		// Returns before super.buttonPressed, so reset leaves the dialog open.
		if(buttonId==this.Reset_ID){
			initContent();//初始化内容
			return;
		}
		super.buttonPressed(buttonId);
	}
	
	@Override
	public int open() {
		super.open();
		return ButtonID;
	}

	/**
	 * Trims the text and writes it back, then checks it by mode. A length of 0 accepts empty text
	 * or any digits. A negative length accepts empty text or exactly -length digits, so -6 accepts
	 * "" or "123456". A positive length demands exactly that many digits, so empty text fails. On
	 * failure it shows info and returns false.
	 */
	private boolean isNum(Text text, int length, String info){
		text.setText(text.getText().trim());
		if(length==0){
			if (text.getText().length()>0 && !text.getText().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInfoBox(text, info);
				return false;
			} else {
				return true;
			}
		}
		if(length<0){
			if (text.getText().length()>0 && (!text.getText().trim().matches("^[\\d]+$")||text.getText().trim().length()!=-length)) {
				text.setText(text.getText().trim());
				showInfoBox(text, info);
				return false;
			} else {
				return true;
			}
		}
		if (text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==length) {
			return true;
		} else {
			text.setText(text.getText().trim());
			showInfoBox(text, info);
			return false;
		}
	}
	
	/**
	 * Warning box for errors; after it is dismissed, focus moves to the given field.
	 */
	private void showInfoBox(Text text, String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.YES);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	private void showInfoBox(String info) {
		// Information box for success messages; no field is refocused.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();
	}
	
}
