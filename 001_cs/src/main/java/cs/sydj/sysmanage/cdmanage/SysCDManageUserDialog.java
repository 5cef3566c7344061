/*
 * Shows a read-only summary of one CD registration. The full constructor fetches the user's
 * contact details through the controller. createDialogArea then builds a white group with a
 * multi-line text, and init fills it with nine labelled lines taken from the table row's CDInfo
 * and the fetched CDUserInfo. Only a confirm button is created, and each press is passed on to the
 * base dialog.
 */
package cs.sydj.sysmanage.cdmanage;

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

import server.sydj.sysmanage.cd.CDInfo;
import server.sydj.sysmanage.cd.CDUserInfo;

/** 
 * 系统管理—》光盘签名管理—》双击单位 
 * */
public class SysCDManageUserDialog extends Dialog {
	private Text text;
	private CDInfo cdinfo;
	private CDUserInfo cduserinfo;
	private SysCDManageController scmController;
	private Shell shell;
	
	/**
	 * The order matches init: the first and last labels take values from the CDInfo row, and the
	 * seven in between take values from CDUserInfo.
	 */
	private String[] labelinfos = {"     用户名：","     联系人：",
			"     E-mail：","  联系电话：","  移动电话：","  邮政编码：",
		"  通讯地址：","  绑定单位：","  光盘密码："};
	
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public SysCDManageUserDialog(Shell parentShell) {
		super(parentShell);
	}
	
	
	public SysCDManageUserDialog(Shell shell, SysCDManageController scm,CDInfo cd, String sydwid) {
		super(shell);
		this.cdinfo = cd;
		scmController = scm;
		// The details are fetched by the unit id argument, not by a field of cd, and this happens
		// once at construction before any widget exists.
		cduserinfo = scmController.getCDUserInfobyID(sydwid);
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, including the read-only text, paint on the white
		// background set just above.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The shell is kept so that init and the message box can use it later.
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
		GridData gd_text = new GridData(SWT.FILL,SWT.FILL,true,true);
		text.setLayoutData(gd_text);
		
		// init must run after the text widget is created, because it writes all the content into
		// that widget.
		init();
		return container;
	}
	private void init() {
		String temp = "";
		// Each entry starts with a newline, so the text opens with a blank line before the user
		// name.
		temp += "\n"+labelinfos[0]+cdinfo.getUSER_NAME();
		temp += "\n"+labelinfos[1]+cduserinfo.getLink_man();
		temp += "\n"+labelinfos[2]+cduserinfo.getEmail();
		temp += "\n"+labelinfos[3]+cduserinfo.getLinkphone();
		temp += "\n"+labelinfos[4]+cduserinfo.getCellphone();
		temp += "\n"+labelinfos[5]+cduserinfo.getPostcode();
		temp += "\n"+labelinfos[6]+cduserinfo.getAddress();
		temp += "\n"+labelinfos[7]+cduserinfo.getSYDW_NAME();
		temp += "\n"+labelinfos[8]+cdinfo.getCD_PASSWORD();
		text.setText(temp);	
		shell.setFocus();
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
	}
	
	private int COPYID=611320;
	protected void buttonPressed(int buttonId) {
		int ButtonID = buttonId;
		if (buttonId == COPYID) {
			
			Clipboard clipboard= Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable tText = new StringSelection("内容复制完毕");
			clipboard.setContents(tText, null);
			showInfoBox("");
		}
		// The base handler is called for every id, so a press of OK still closes the dialog in the
		// usual way.
		super.buttonPressed(buttonId); 
	}

	
	/**
	 * 提示框
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION
				| SWT.OK);
		mbox.setMessage("内容复制完毕！");
		mbox.setText("粘贴提示");
		mbox.open();
	}
	
	
	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		
		// The group's width hint of 340 sits just under this fixed width of 350 pixels.
		return new Point(350, 300);
	}
	
	/**
	 * 设置对话框名称
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("用户信息 ");
	}
}
