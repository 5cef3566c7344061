/*
 * Shows, in a modal JFace dialog, the contact and binding details of one user as a read-only block
 * of labelled lines. The constructor does the data work: it asks the controller for the
 * PicUserInfo matching the given unit id and tag, and uses the tag to pick the caption of the last
 * row. When the dialog opens, createDialogArea builds a white group holding a multi-line read-only
 * text and then calls init. init joins the user name from the PicInfo with the fetched fields into
 * that text. Only an OK button is offered, and the window opens at a fixed 350 by 300.
 */
package cs.sydj.sysmanage.picmanage;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.pic.PicInfo;
import server.sydj.sysmanage.pic.PicUserInfo;

/**
 * <p>
 * Title: PicManageUserDialog
 * </p>
 * <p>
 * Description: 显示用户绑定信息的对话框
 * </p>
 * 
 */
public class SysPicManageUserDialog extends Dialog {
	
	/** The text. */
	private Text text;

	private PicInfo picinfo;
	/** 用户绑定信息 */
	private PicUserInfo picuserinfo;
	
	private SysPicManageController scmController;
	
	private Shell shell;
	/**
	 * Captions for the six rows that init writes, in that order. The array belongs to each
	 * instance, so the constructor's change to the last entry affects only this dialog.
	 */
	private String[] labelinfos = {"     用户名：","     联系人：","  联系电话：","  邮政编码：","  通讯地址：","  绑定单位："};
	/** 复制按钮的ID */
	private int COPYID = 611320;
	
	/**
	 * Instantiates a new dialog.
	 * 
	 * @param parentShell
	 *            the parent shell
	 */
	public SysPicManageUserDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * The controller lookup runs here, before any widget exists, so its result is ready when init
	 * reads it. init calls methods on that result and on pic without null checks.
	 */
	public SysPicManageUserDialog(Shell shell, SysPicManageController scm,PicInfo pic,String sydwid,String pictag) {
		super(shell);
		this.picinfo = pic;
		this.scmController = scm;
		this.picuserinfo = scmController.getPicUserInfobyID(sydwid, pictag);
		// Tag "7" keeps the unit caption and tag "9" switches to the institution caption; any
		// other tag leaves the default unit caption.
		if("7".equals(pictag)){
			labelinfos[5] = "  绑定单位：";
		}else if("9".equals(pictag)){
			labelinfos[5] = "  绑定机构：";
		}
	}
	
	/**
	 * Creates the dialog area.
	 * 
	 * @param parent
	 *            the parent
	 * @return the control
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes the group and text created below take the white background set just
		// above.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		// The shell is kept because init gives it focus and the message box uses it as its parent.
		shell = container.getShell();

		container.setLayout(new GridLayout());
		
		Group group = new Group(container, SWT.NONE);
		GridData gd_group = new GridData(SWT.CENTER, SWT.FILL, true, true);
		gd_group.widthHint = 340;
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);
		group.setText("基本信息");
		
		text = new Text(group, SWT.MULTI | SWT.READ_ONLY);
		GridData gd_text = new GridData(GridData.FILL_BOTH);
		text.setLayoutData(gd_text);

		// init must run after the text widget is created, since it writes into it.
		init();
		return container;
	}

	/**
	 * 将用户信息填入文本框
	 */
	private void init() {
		// Each row starts with a newline, so the text begins with an empty line, e.g. "\n
		// 用户名：name\n     联系人：…".
		String temp = "";
		temp += "\n" + labelinfos[0] + picinfo.getUSER_NAME();
		temp += "\n" + labelinfos[1] + picuserinfo.getLink_man();
		temp += "\n" + labelinfos[2] + picuserinfo.getLinkphone();
		temp += "\n" + labelinfos[3] + picuserinfo.getPostcode();
		temp += "\n" + labelinfos[4] + picuserinfo.getAddress();
		temp += "\n" + labelinfos[5] + picuserinfo.getSYDW_NAME();

		text.setText(temp);
		// Focus goes to the shell rather than to the read-only text.
		shell.setFocus();
	}

	/*
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定",
				true);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId == COPYID){
			Clipboard clipboard = Toolkit.getDefaultToolkit()
			.getSystemClipboard();
	         
			Transferable tText = new StringSelection("内容复制完毕");
			clipboard.setContents(tText, null);
			showInfoBox("");
		}
		super.buttonPressed(buttonId);
	}
	
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_INFORMATION);
		mbox.setMessage("内容复制完毕！");
		mbox.setText("粘贴提示");
		mbox.open();
	}
	/*
	 * @see
	 * org.eclipse.jface.window.Window#getInitialSize()
	 */
	protected Point getInitialSize() {
		return new Point(350, 300);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("用户信息 ");

	}
}
