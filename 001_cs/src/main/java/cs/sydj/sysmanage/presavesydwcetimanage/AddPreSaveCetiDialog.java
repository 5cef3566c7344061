/*
 * Shows a modal JFace dialog that asks for the last five digits of a certificate number to
 * reserve, checks the input and passes it to PreSaveCetiManageController.addCeti. createDialogArea
 * lays out a title, a label and a text field limited to five characters. buttonPressed validates
 * the input on OK and turns the controller's integer result into a message. It closes the dialog
 * only on success, on -3 or on cancel. open() then returns the button ID recorded in ButtonID.
 */
package cs.sydj.sysmanage.presavesydwcetimanage;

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

public class AddPreSaveCetiDialog extends Dialog {
	/**
	 * Must be supplied through the two-argument constructor before OK is pressed, because
	 * buttonPressed calls addCeti on it.
	 */
	private PreSaveCetiManageController sumController;
	/**
	 * Starts as 1, the value of IDialogConstants.CANCEL_ID, so closing the shell without pressing
	 * a button makes open() report cancel.
	 */
	private int ButtonID = 1;
	private Text text_1;
	/**
	 * Captured in createDialogArea and used as the parent of every message box, so showInfoBox
	 * works only after the dialog area has been created.
	 */
	private Shell shell;
	
	//构造函数
	public AddPreSaveCetiDialog(Shell parentShell) {
		super(parentShell);
	}
	
	//构造函数
	public AddPreSaveCetiDialog(Shell parentShell,PreSaveCetiManageController sumController) {
		super(parentShell);
		this.sumController = sumController;
	}
	
	//创建对话框界面
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_DEFAULT makes child widgets take this white background instead of their own
		// default background.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell = parent.getShell();
		
		Composite container = (Composite)super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		FormLayout fl_container = new FormLayout();
		container.setLayout(fl_container);
		
		{//界面上部标签
			Label label_1 = new Label(container, SWT.NONE);
			label_1.setBackground(SWTResourceManager.getColor(197,228,255));
			label_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
			label_1.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			label_1.setAlignment(SWT.CENTER);
			FormData fd_label_1 = new FormData();
			fd_label_1.top = new FormAttachment(0, 24);
			fd_label_1.left = new FormAttachment(0, 10);
			fd_label_1.right = new FormAttachment(100, -10);
			label_1.setLayoutData(fd_label_1);
			label_1.setText("添加预留证书号");
			
			CLabel label_4 = new CLabel(container, SWT.RIGHT);
			label_4.setForeground(SWTResourceManager.getColor(0, 102, 153));
			FormData fd_label_4 = new FormData();
			fd_label_4.left = new FormAttachment(label_1, 5, SWT.LEFT);
			fd_label_4.right = new FormAttachment(label_1, 180, SWT.LEFT);
			fd_label_4.top = new FormAttachment(label_1, 40, SWT.BOTTOM);
			label_4.setLayoutData(fd_label_4);
			label_4.setText("预留证书号（后5位）：");
			
			text_1 = new Text(container, SWT.BORDER);
			// Limits input to five characters, so isNum only has to reject text that is shorter or
			// contains non-digits.
			text_1.setTextLimit(5);
			text_1.setBackground(SWTResourceManager.getColor(255,255,255));
			FormData fd_text_1 = new FormData();
			// The right edge is fixed 285 px from the container's left, while the left edge
			// follows the label's right edge.
			fd_text_1.right = new FormAttachment(0, 285);
			fd_text_1.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
			fd_text_1.top = new FormAttachment(label_4, 0, SWT.TOP);
			fd_text_1.left = new FormAttachment(label_4, 0, SWT.RIGHT);
			text_1.setLayoutData(fd_text_1);
		}
		
		initContent();
		return container;
	}

	//向按钮栏中添加“确定”与“取消”两个按钮
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	//初始化对话框大小
	protected Point getInitialSize() {
		// A fixed size of 365×225 pixels, used instead of the computed preferred size.
		return new Point(365, 225);
	}
	
	private void initContent(){
		text_1.setText("");
	}
	
	//按下“确定”或“取消”按钮后的判断
	@Override
	protected void buttonPressed(int buttonId) {
		int r;
		// Recorded only when the dialog actually closes through a button.
		if(buttonId == IDialogConstants.OK_ID) {
			// Example: " 0123 " is trimmed to "0123" and fails the five-digit rule. The warning is
			// shown and the dialog stays open with focus in the field.
			if(!isNum(text_1, 5, "预留证书号必须为5位数字。")){
				return;
			}
		}
		else{
			ButtonID = buttonId;
			super.buttonPressed(buttonId);
			return;
		}
		
		text_1.getText();
		
		// Each branch that returns leaves the dialog open so the user can try another number.
		r = sumController.addCeti(text_1.getText());
		switch(r){
		case -7:
			showInfoBox(text_1, "该证书号已被办结的证书补领登记占用，请重新输入证书号！");
			return;
		case -6:
			showInfoBox(text_1, "该证书号已被注销的事业单位占用，请重新输入证书号！");
			return;
		case -5:
			showInfoBox(text_1, "该证书号已被证书补领登记申请占用，请重新输入证书号！");
			return;
		case -4:
			showInfoBox(text_1, "该证书号已被事业单位占用，请重新输入证书号！");
			return;
		// -3 (already reserved) shows an information box and breaks instead of returning, so the
		// dialog closes just as it does on success.
		case -3:
			showInfoBox("该证书号已经被预留！");
			break;
		case -2:
			showInfoBox(text_1, "网络传输错误，请重试！");
			return;
		case -1:
			showInfoBox(text_1, "数据库出错，请与管理员联系！");
			return;
		case 1:
			showInfoBox("证书号预留成功！");
			break;
		default :
			showInfoBox(text_1, "未知错误，请与管理员联系！");
			return;
		}
		// Set only after a result that closes the dialog, so open() returns OK_ID both for success
		// and for -3.
		ButtonID = buttonId;
		
		super.buttonPressed(buttonId);		
	}
	
	//打开对话框并返回所按按钮的ID
	@Override
	public int open() {
		// JFace dialogs block on open by default, so super.open() returns after the shell closes
		// and ButtonID then holds the final button.
		super.open();
		return ButtonID;
	}
	
	/**
	 * The length argument picks the rule. 0 allows empty text or any run of digits, a negative n
	 * allows empty text or exactly -n digits, and a positive n requires exactly n digits, so empty
	 * text fails. The field is trimmed in place first. On failure the warning box is shown and
	 * false is returned.
	 */
	private boolean isNum(Text text,int length,String info){
		text.setText(text.getText().trim());
		if(length==0){
			if(text.getText().length()>0&&!text.getText().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInfoBox(text, info);
				return false;
			}
			return true;
		}
		
		if(length<0){
			if(text.getText().length()>0&&(!text.getText().trim().matches("^[\\d]+$")||text.getText().trim().length()!=-length)){
				text.setText(text.getText().trim());
				showInfoBox(text, info);
				return false;
			}
			return true;
		}
		
		if(text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==length){
			return true;
		}
		text.setText(text.getText().trim());
		showInfoBox(text, info);
		return false;
	}
	
	/**
	 * Warning variant: after the user dismisses the box, focus returns to the given field so the
	 * input can be corrected.
	 */
	private void showInfoBox(Text text,String info){
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	/**
	 * Information variant that leaves focus unchanged, used for results that close the dialog.
	 */
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell,SWT.ICON_INFORMATION | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();
	}
}
