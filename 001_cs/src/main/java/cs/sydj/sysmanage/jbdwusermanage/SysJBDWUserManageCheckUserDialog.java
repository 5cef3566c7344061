/*
 * Shows one JBDWUserInfo record read-only and lets the user delete it through
 * SysJBDWUserManageController. The three-argument constructor must be used, since createDialogArea
 * builds the labels and then initContent fills them from user, and buttonPressed calls
 * sumController.deleteUser. The OK button asks for a yes/no confirmation and calls deleteUser with
 * the record's USER_ID. The dialog closes only when that call returns 0 or 1; any other result
 * shows a warning and keeps it open. open blocks until the dialog closes and returns the button ID
 * that closed it.
 */
package cs.sydj.sysmanage.jbdwusermanage;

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

import server.sydj.sysmanage.jbdw.JBDWUserInfo;

public class SysJBDWUserManageCheckUserDialog extends Dialog {
	/**
	 * Result handed back by open; starts at 1, which is IDialogConstants.CANCEL_ID, so closing the
	 * window with the title-bar close box, which does not pass through buttonPressed, reports a
	 * cancel.
	 */
	private int ButtonID = 1;
	private SysJBDWUserManageController sumController;
	/**
	 * Record shown and deleted; it must be set before the dialog area is created, because
	 * initContent dereferences it.
	 */
	private JBDWUserInfo user;
	private Shell shell;
	/**
	 * Value labels filled by initContent: label_5 holds the ID, label_6 the name, label_3 the
	 * check-permission text and label_9 the JBDW name.
	 */
	private Label label_3;
	private Label label_5;
	private Label label_6;
	private Label label_9;

	/**
	 * Leaves sumController and user unset; initContent reads user, so building the dialog area
	 * needs the other constructor.
	 */
	public SysJBDWUserManageCheckUserDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public SysJBDWUserManageCheckUserDialog(Shell parentShell, SysJBDWUserManageController sumController, JBDWUserInfo user) {
		super(parentShell);
		this.sumController = sumController;
		this.user = user;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_DEFAULT lets child widgets show the white background unless they set their own,
		// as label_1 does.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		shell = parent.getShell();
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		container.setLayout(new FormLayout());
		
		Label label = new Label(container, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 5);
		fd_label.left = new FormAttachment(0, 10);
		label.setLayoutData(fd_label);
		label.setText("\u7528\u6237\u7BA1\u7406>> \u4FE1\u606F\u67E5\u770B");
		
		// Thin horizontal rule: its top and bottom attach 1 and 2 pixels below the title label, so
		// it is about one pixel high, and it stretches to 10 pixels short of the right edge.
		Label dsLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BORDER | SWT.SHADOW_NONE | SWT.WRAP | SWT.CENTER);
		dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
		dsLabel.setAlignment(SWT.CENTER);
		FormData fd_dsLabel = new FormData();
		fd_dsLabel.top = new FormAttachment(label, 1, SWT.BOTTOM);
		fd_dsLabel.bottom = new FormAttachment(label, 2, SWT.BOTTOM);
		fd_dsLabel.right = new FormAttachment(100,-10);
		fd_dsLabel.left = new FormAttachment(label, 0, SWT.LEFT);
		dsLabel.setLayoutData(fd_dsLabel);
		
		// Heading band that takes its left and right edges from the separator, so both have the
		// same width.
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_1.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_1.setAlignment(SWT.CENTER);
		FormData fd_label_1 =  new FormData();
		fd_label_1.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
		fd_label_1.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
		fd_label_1.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("\u7528\u6237\u4FE1\u606F");
		
		CLabel label_2 = new CLabel(container, SWT.NONE);
		label_2.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_2 = new FormData();
		// Caption column: label_2 is indented 60 pixels and each later caption attaches its right
		// edge to the one above, so the captions end in one aligned column.
		fd_label_2.left = new FormAttachment(dsLabel, 60, SWT.LEFT);
		fd_label_2.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
		label_2.setLayoutData(fd_label_2);
		label_2.setText("\u7528\u6237ID\uFF1A");
		
		CLabel label_4 = new CLabel(container, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_4 = new FormData();
		fd_label_4.right = new FormAttachment(label_2, 0, SWT.RIGHT);
		fd_label_4.top = new FormAttachment(label_2, 2, SWT.BOTTOM);
		label_4.setLayoutData(fd_label_4);
		label_4.setText("\u7528\u6237\u6CE8\u518C\u540D\uFF1A");
		
		CLabel label_8 = new CLabel(container, SWT.NONE);
		label_8.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_8 = new FormData();
		fd_label_8.right = new FormAttachment(label_4, 0, SWT.RIGHT);
		fd_label_8.top = new FormAttachment(label_4, 5, SWT.BOTTOM);
		label_8.setLayoutData(fd_label_8);
		label_8.setText("\u7528\u6237\u6743\u9650\u8BBE\u5B9A\uFF1A");
		
		// Each value label copies the top and bottom of its caption and starts at that caption's
		// right edge, so it sits on the same row; the placeholder text is replaced by initContent.
		label_3 = new Label(container, SWT.NONE);
		FormData fd_label_3 = new FormData();
		fd_label_3.bottom = new FormAttachment(label_8, 0, SWT.BOTTOM);
		fd_label_3.top = new FormAttachment(label_8, 0, SWT.TOP);
		fd_label_3.left = new FormAttachment(label_8, 0, SWT.RIGHT);
		label_3.setLayoutData(fd_label_3);
		label_3.setText("Label");
		
		label_5 = new Label(container, SWT.NONE);
		FormData fd_label_5 = new FormData();
		fd_label_5.bottom = new FormAttachment(label_2, 0, SWT.BOTTOM);
		fd_label_5.top = new FormAttachment(label_2, 0, SWT.TOP);
		fd_label_5.left = new FormAttachment(label_2, 0, SWT.RIGHT);
		label_5.setLayoutData(fd_label_5);
		label_5.setText("Label");
		
		label_6 = new Label(container, SWT.NONE);
		FormData fd_label_6 = new FormData();
		fd_label_6.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
		fd_label_6.top = new FormAttachment(label_4, 0, SWT.TOP);
		fd_label_6.left = new FormAttachment(label_4, 0, SWT.RIGHT);
		label_6.setLayoutData(fd_label_6);
		label_6.setText("Label");
		
		CLabel label_7 = new CLabel(container, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_7 = new FormData();
		fd_label_7.top = new FormAttachment(label_8, 2, SWT.BOTTOM);
		fd_label_7.right = new FormAttachment(label_8, 0, SWT.RIGHT);
		label_7.setLayoutData(fd_label_7);
		label_7.setText("\u6240\u5C5E\u4E3E\u529E\u5355\u4F4D\uFF1A");
		
		label_9 = new Label(container, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(label_7, 0, SWT.RIGHT);
		fd_label_9.bottom = new FormAttachment(label_7, 0, SWT.BOTTOM);
		fd_label_9.top = new FormAttachment(label_7, 0, SWT.TOP);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("Label");
				
		
		// Runs only after all four value labels exist, since it writes into each of them.
		initContent();
		return container;
	}

	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Delete has OK_ID, so it takes the OK path in buttonPressed.
		createButton(parent, IDialogConstants.OK_ID, "\u5220\u9664", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "\u53D6\u6D88", false);
	}
	@Override
	protected Point getInitialSize() {
		return new Point(385, 235);
		
	}
	
	@Override
	public int open() {
		
		// Blocks until the dialog closes; by then ButtonID holds the ID stored in buttonPressed or
		// its initial cancel value.
		super.open();
		return this.ButtonID;
	}

	
	/**
	 * Copies the record into the labels; CHECK_TYPE 0 selects one of the two permission texts and
	 * every other value selects the other.
	 */
	private void initContent(){
		label_5.setText(user.getUSER_ID());
		label_6.setText(user.getUSER_NAME());
		label_3.setText(user.getCHECK_TYPE() == 0 ? "没有审核权限" : "具有审核权限");
		label_9.setText(user.getJBDW_NAME());
		
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.OK_ID){	
			MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
			mbox.setMessage("您真的确定删除该用户吗?");
			mbox.setText("信息提示");
			int button_id =  mbox.open();
			if(button_id == SWT.YES){
				// A result of 0 or 1 leaves the switch and reaches the code that closes the
				// dialog. -1 and -2 show the database and network messages that the controller
				// documents. Any other value, for example -3, shows a general message. Each of
				// these error cases returns, so the dialog stays open.
				int r = sumController.deleteUser(user.getUSER_ID());
				switch(r){
				case 0 : break;
				case 1 : break;
				case -1 : showInfoBox("数据库出错，请与管理员联系！"); return;
				case -2 : showInfoBox("网络传输错误，请重试！"); return;
				default :
					showInfoBox("未知错误，请与管理员联系！");
					return;
				}
			}else{
				// Answering No keeps the dialog open and leaves ButtonID unchanged.
				return;
			}
		}
		// Stored only when the dialog closes, so a delete that is declined or fails does not read
		// as one.
		ButtonID=buttonId;
		super.buttonPressed(buttonId);

	}

	/**
	 * Modal warning parented on the dialog's own shell; it returns once the user presses OK.
	 */
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("信息查看");
	}
	
}
