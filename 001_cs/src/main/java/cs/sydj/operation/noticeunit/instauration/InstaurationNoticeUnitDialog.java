/*
 * Shows a modal reply dialog with one multi-line text box, pre-filled from
 * PublicUtil.getApplyMessage("0", "31"), and reports how it ended through open() and
 * getReturnValue(). The reply button stores the trimmed text and sets the result code to 0. The
 * refill button only clears the text and leaves the dialog open. open() returns that code once the
 * shell closes, so read getReturnValue() only after open() has returned 0.
 */
package cs.sydj.operation.noticeunit.instauration;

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

public class InstaurationNoticeUnitDialog extends Dialog {
	private Text text_7;
	private Text text_5	;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text;
	private String initWord = PublicUtil.getApplyMessage("0", "31");
	private String returnValue; 	
	/**
	 * Result code returned by open(). It stays 1 unless okPressed runs, so closing from the title
	 * bar gives 1.
	 */
	private int value = 1;
	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}
	
	public InstaurationNoticeUnitDialog(Shell parentShell) {
	
		super(parentShell);
	}
	
	
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent)
	{
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes the white background reach every child, including the text box.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		Composite container = (Composite) super.createDialogArea(parent);
		
		container.setLayout(new GridLayout());
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Composite group = new Composite(container,SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
				true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		// The label and the text both span 2 columns, so each fills its own row.
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label_7.setForeground(SWTResourceManager.getColor(37,26,181));
		label_7.setText("回复意见");
		
		text = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text = new GridData(SWT.FILL, SWT.FILL, true, true,2,1);
		
		text.setLayoutData(gd_text);
		text.setText(initWord);
		
	
		return container;
	}
	@Override
	protected void okPressed()
	{
		value =0;
		// An empty reply is accepted here, since only surrounding whitespace is dropped.
		returnValue = text.getText().trim();
		// This must come last, because super.okPressed() closes the dialog and disposes text.
		super.okPressed();
	}
	
	@Override
	protected void cancelPressed()
	{
		// super.cancelPressed() is not called, so this button never closes the dialog.
		text.setText("");
		// the other text fields are never created in this dialog
		if (text_2 != null) text_2.setText("");
		if (text_3 != null) text_3.setText("");
		if (text_4 != null) text_4.setText("");
		if (text_5 != null) text_5.setText("");
		if (text_7 != null) text_7.setText("");
	}
	
	@Override
	public int open()
	{
		// A JFace Dialog blocks here until its shell closes, and the window's own return code is
		// replaced by value.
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
		return new Point(500, 414);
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
		// This runs after super.initializeBounds() has applied the 500x414 size, so the centering
		// uses the final size.
		PublicUtil.setCenter(getShell());
	}
}
