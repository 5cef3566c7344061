/*
 * Shows a modal reply dialog whose text box is pre-filled from PublicUtil.getApplyMessage("3",
 * "31"). The reply button rejects an empty reply with a warning and stays open. Otherwise it
 * stores the trimmed text, sets the result code to 0 and closes. The refill button only clears the
 * text. open() returns the code after the shell closes, so getReturnValue() holds the reply only
 * when open() returned 0.
 */
package cs.sydj.operation.noticeunit.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

public class LogOutNoticeUnitDialog extends Dialog {
	private Text text;
	private String initWord = PublicUtil.getApplyMessage("3", "31");
	private String returnValue; 	
	/**
	 * This stays 1 unless a non-empty reply is accepted, so closing from the title bar gives 1.
	 */
	private int value = 1;
	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}
	
	public LogOutNoticeUnitDialog(Shell parentShell) {
	
		super(parentShell);
	}
	
	
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent){
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Unlike INHERIT_FORCE, controls with a default background of their own, such as the text
		// box, keep it.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,	true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		container.setLayout(gridLayout);
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setText("回复意见 ");
		label_1.setForeground(SWTResourceManager.getColor(37,26,181));
		
		// A horizontal separator under the heading, stretched to the full width.
		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite group = new Composite(container,SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginRight = 10;
		gridLayout_1.marginLeft = 10;
		group.setLayout(gridLayout_1);
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,true));
		
		
		text = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,true));
		text.setText(initWord);
		return container;		
	}
	
	@Override
	protected void okPressed()
	{
		// A reply made only of spaces or line breaks counts as empty. Returning without calling
		// super.okPressed() keeps the dialog open.
		if (text.getText().trim().equals("")) {
			SydjMessageDialog.openWarning(null, "提示","请输入回复意见");
			return;
		}
		returnValue = text.getText().trim();
		value =0;
		// This must come last, because super.okPressed() closes the dialog and disposes the text
		// box.
		super.okPressed();
	}
	
	@Override
	protected void cancelPressed()
	{
		// Without a super call, the dialog stays open and this button only empties the box.
		text.setText("");
	}
	
	@Override
	public int open()
	{
		// Blocks here until the shell closes, and the window's own return code is replaced by
		// value.
		super.open();
		return value;
	}
		
	@Override
	protected void createButtonsForButtonBar(Composite parent)
	{
		
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "重填", false);
	}
	
	
	@Override
	protected Point getInitialSize()
	{
		return new Point(500, 375);
	}
	
	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		newShell.setText("回复意见");
	}	
	@Override
	protected void initializeBounds(){		
		super.initializeBounds();		
		// Centers the dialog after super.initializeBounds() has applied the 500x375 size.
		PublicUtil.setCenter(getShell());
	}

}
