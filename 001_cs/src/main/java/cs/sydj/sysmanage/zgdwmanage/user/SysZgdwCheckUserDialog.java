/*
 * Shows one ZgdwUserInfo read-only in a dialog and lets the user delete that record through the
 * controller. Captions are laid out with FormLayout, and their value labels are filled from the
 * user once the controls exist. Pressing the 删除 button asks for confirmation, then calls
 * deleteUser and maps its result code either to closing the dialog or to an error box that keeps
 * the dialog open. open() reports OK_ID only after a delete the controller accepted, so callers
 * can tell when to refresh their data.
 */
package cs.sydj.sysmanage.zgdwmanage.user;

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

import server.sydj.sysmanage.zgdw.ZgdwUserInfo;

public class SysZgdwCheckUserDialog extends Dialog {

	private SysZgdwUserManageController sumController;
	
	private Label label_id_view;
	private Label label_name_view;
	private Label label_check_view;
	private Label label_zgdw_view;
	
	private ZgdwUserInfo user;
	private Shell shell;
	/**
	 * Starts as CANCEL_ID, so closing the window without pressing any button makes open() return
	 * CANCEL_ID.
	 */
	private int cancelButtonId = IDialogConstants.CANCEL_ID;
	
	public SysZgdwCheckUserDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Supplies the user to show and the controller that deletes it. initContent reads user while
	 * the dialog area is built, so the dialog needs this constructor before it is opened.
	 */
	public SysZgdwCheckUserDialog(Shell parentShell,SysZgdwUserManageController sumController,
			ZgdwUserInfo user){
		super(parentShell);
		this.sumController=sumController;
		this.user=user;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Kept as the parent for the confirmation and error MessageBoxes raised from buttonPressed
		// and showInfoBox.
		shell=parent.getShell();
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		container.setLayout(new FormLayout());

		Label label_title = new Label(container, SWT.NONE);
		label_title.setForeground(SWTResourceManager.getColor(0, 51, 153));
		FormData fd_label_title = new FormData();
		fd_label_title.top = new FormAttachment(0, 5);
		fd_label_title.left = new FormAttachment(0, 10);
		label_title.setLayoutData(fd_label_title);
		label_title.setText("用户管理>> 信息查看");

		// Top is 1 pixel and bottom 2 pixels below the title's bottom edge, so the separator is a
		// 1-pixel rule. It runs from the title's left edge to 10 pixels short of the right edge.
		Label dsLabel = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.SHADOW_NONE | SWT.WRAP | SWT.BORDER | SWT.CENTER);
		dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
		dsLabel.setAlignment(SWT.CENTER);
		FormData fd_dsLabel = new FormData();
		fd_dsLabel.top = new FormAttachment(label_title, 1, SWT.BOTTOM);
		fd_dsLabel.bottom = new FormAttachment(label_title, 2, SWT.BOTTOM);
		fd_dsLabel.right = new FormAttachment(100, -10);
		fd_dsLabel.left = new FormAttachment(label_title, 0, SWT.LEFT);
		dsLabel.setLayoutData(fd_dsLabel);

		Label label_user = new Label(container, SWT.NONE);
		label_user.setBackground(SWTResourceManager.getColor(197, 228, 255));
		label_user.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_user.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		label_user.setAlignment(SWT.CENTER);
		FormData fd_label_user = new FormData();
		fd_label_user.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
		fd_label_user.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
		fd_label_user.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
		label_user.setLayoutData(fd_label_user);
		label_user.setText("用户信息");

		CLabel label_id = new CLabel(container, SWT.NONE);
		label_id.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_id = new FormData();
		// The captions form one column. This caption sits 60 pixels in from the separator's left
		// edge, and each later caption right-aligns to the one above it, so all their colons line
		// up.
		fd_label_id.left = new FormAttachment(dsLabel, 60, SWT.LEFT);
		fd_label_id.top = new FormAttachment(label_user, 3, SWT.BOTTOM);
		label_id.setLayoutData(fd_label_id);
		label_id.setText("用户ID：");

		CLabel label_name = new CLabel(container, SWT.NONE);
		label_name.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_name = new FormData();
		fd_label_name.right = new FormAttachment(label_id, 0, SWT.RIGHT);
		fd_label_name.top = new FormAttachment(label_id, 2, SWT.BOTTOM);
		label_name.setLayoutData(fd_label_name);
		label_name.setText("用户注册名：");

		CLabel label_auth = new CLabel(container, SWT.NONE);
		label_auth.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_auth = new FormData();
		fd_label_auth.right = new FormAttachment(label_name, 0, SWT.RIGHT);
		fd_label_auth.top = new FormAttachment(label_name, 5, SWT.BOTTOM);
		label_auth.setLayoutData(fd_label_auth);
		label_auth.setText("用户权限设定：");

		{
			// Each value label takes the top and bottom of its caption and starts at the caption's
			// right edge. The "Label" text is only a placeholder until initContent replaces it.
			label_check_view = new Label(container, SWT.NONE);
			FormData fd_label_check_view = new FormData();
			fd_label_check_view.bottom = new FormAttachment(label_auth, 0, SWT.BOTTOM);
			fd_label_check_view.top = new FormAttachment(label_auth, 0,SWT.TOP);
			fd_label_check_view.left = new FormAttachment(label_auth, 0,SWT.RIGHT);
			label_check_view.setLayoutData(fd_label_check_view);
			label_check_view.setText("Label");
		}
		{
			label_id_view = new Label(container, SWT.NONE);
			FormData fd_label_id_view = new FormData();
			fd_label_id_view.bottom = new FormAttachment(label_id, 0, SWT.BOTTOM);
			fd_label_id_view.top = new FormAttachment(label_id, 0, SWT.TOP);
			fd_label_id_view.left = new FormAttachment(label_id, 0, SWT.RIGHT);
			label_id_view.setLayoutData(fd_label_id_view);
			label_id_view.setText("Label");
		}
		{
			label_name_view = new Label(container, SWT.NONE);
			FormData fd_label_name_view = new FormData();
			fd_label_name_view.bottom = new FormAttachment(label_name, 0,SWT.BOTTOM);
			fd_label_name_view.top = new FormAttachment(label_name, 0,SWT.TOP);
			fd_label_name_view.left = new FormAttachment(label_name, 0,SWT.RIGHT);
			label_name_view.setLayoutData(fd_label_name_view);
			label_name_view.setText("Label");
		}

		CLabel label_zgdw = new CLabel(container, SWT.NONE);
		label_zgdw.setForeground(SWTResourceManager.getColor(0, 102, 153));
		FormData fd_label_zgdw = new FormData();
		fd_label_zgdw.top = new FormAttachment(label_auth, 2, SWT.BOTTOM);
		fd_label_zgdw.right = new FormAttachment(label_auth, 0, SWT.RIGHT);
		label_zgdw.setLayoutData(fd_label_zgdw);
		label_zgdw.setText("所属主管单位：");

		{
			label_zgdw_view = new Label(container, SWT.NONE);
			FormData fd_label_zgdw_view = new FormData();
			fd_label_zgdw_view.left = new FormAttachment(label_zgdw, 0, SWT.RIGHT);
			fd_label_zgdw_view.bottom = new FormAttachment(label_zgdw, 0,SWT.BOTTOM);
			fd_label_zgdw_view.top = new FormAttachment(label_zgdw, 0,SWT.TOP);
			label_zgdw_view.setLayoutData(fd_label_zgdw_view);
			label_zgdw_view.setText("Label");
		}

		// Must run after every value label is created, since initContent writes to all four.
		initContent();
		return container;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent,IDialogConstants.OK_ID,"删除",true);
		createButton(parent,IDialogConstants.CANCEL_ID,"取消",false);
	}


	@Override
	protected Point getInitialSize() {
		// Fixed size of 385 by 235 pixels, which fits the four rows without resizing.
		return new Point(385, 235);
	}
	
	// Returns the id of the last pressed button instead of the dialog return code
	@Override
	public int open() {
		super.open();
		return cancelButtonId;
	}
	
	private void initContent(){
		label_id_view.setText(user.getUserId());
		label_name_view.setText(user.getUserName());
		// A check type of 0 shows no audit permission. Any other value, including negatives, shows
		// that the user has it.
		label_check_view.setText((user.getCheckType()==0)?"没有审核权限":"具有审核权限");
		label_zgdw_view.setText(user.getZgdwName());
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// OK_ID is recorded only after a successful delete, so open() returns it only then.
		if(buttonId != IDialogConstants.OK_ID) cancelButtonId=buttonId;
		// If the user answers No at the prompt, control still reaches super.buttonPressed(OK_ID).
		// The dialog closes, but cancelButtonId keeps its earlier value.
		if(buttonId == IDialogConstants.OK_ID){
			MessageBox mbox = new MessageBox(shell,SWT.YES|SWT.NO|SWT.ICON_QUESTION);
			mbox.setMessage("您真的确定删除该用户吗?");
			mbox.setText("信息提示");
			int button_id = mbox.open();
			if(button_id==SWT.YES){
				// Example: a result of -2 shows the network message and returns before
				// super.buttonPressed. The dialog stays open so the delete can be retried.
				int r = sumController.deleteUser(user.getUserId());
				// 0 and 1 are success results; negative values are errors
				switch(r){
				case 0:
				case 1:
					cancelButtonId=buttonId;
					break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					return;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					return;
				default:
					showInfoBox("未知错误，请与管理员联系！");
					return;
				}
			}
		}
		// Reached for non-OK buttons, for a declined confirmation, or after result 0 or 1. JFace
		// then closes the dialog through okPressed or cancelPressed.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Blocks until the warning box is dismissed, then returns control to the still-open dialog.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title bar text. The in-dialog title label carries its own breadcrumb
		// text.
		newShell.setText("信息查看");
	}
}
