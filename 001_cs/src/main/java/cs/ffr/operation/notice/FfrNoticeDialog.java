/*
 * Collects a reply text in a modal dialog and reports through open whether the user confirmed it.
 * open returns 0 only after okPressed has stored the trimmed text in returnValue; otherwise it
 * returns 1, so callers should read getReturnValue only when open returns 0. The 重填 button clears
 * the box and leaves the dialog open, because cancelPressed does not call its super. The shell is
 * centred once its bounds are set.
 */
package cs.ffr.operation.notice;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.gljg.GLJGInfoManage;

/**
 * 回复框
 * */
public class FfrNoticeDialog extends Dialog {
	/**
	 * Not assigned in this class; cancelPressed checks each of these for null before clearing it.
	 */
	private Text text_7;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text;
	/**
	 * Null until okPressed runs.
	 */
	private String returnValue;
	private String groupId;
	
	public String getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}
	GLJGInfoManage gljgMange = new GLJGInfoManage();
	/**
	 * Result of open: 1 until okPressed sets it to 0.
	 */
	private int value = 1;

	public FfrNoticeDialog(Shell parentShell,String groupId) {
		super(parentShell);
		this.groupId = groupId;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes child controls draw the white background without each one setting
		// it.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Composite group = new Composite(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		// Two columns; both the heading and the text box span both of them.
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_7.setText("回复意见");
		text = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		text.setLayoutData(gd_text);
		//默认内容为空
		text.setText("");
		return container;
	}
	@Override
	protected void okPressed() {
		//点击回复，回复的内容
		value = 0;
		// Trimmed, so a reply made only of spaces is stored as "".
		returnValue = text.getText().trim();
		// super.okPressed sets the OK return code and closes the dialog.
		super.okPressed();
	}
	
	protected void cancelPressed() {
		// Only clears the fields; because super.cancelPressed is not called, the dialog stays
		// open.
		text.setText("");
		if (text_2 != null) text_2.setText("");
		if (text_3 != null) text_3.setText("");
		if (text_4 != null) text_4.setText("");
		if (text_5 != null) text_5.setText("");
		if (text_7 != null) text_7.setText("");
	}
	
	@Override
	public int open() {
		// With the JFace default, super.open blocks until the dialog closes; its return code is
		// then ignored in favour of value.
		super.open();
		return value;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
		
		//添加【重填】按纽
        createButton(parent, IDialogConstants.CANCEL_ID,"重填", false);
	}
	
	protected Point getInitialSize() {
		return new Point(500, 414);
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("回复意见");
	}
	
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super has sized the shell, so the centring uses the final size.
		PublicUtil.setCenter(this.getShell());
	}
}
