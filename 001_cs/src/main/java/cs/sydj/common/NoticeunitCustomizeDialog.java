/*
 * Shows a reply-opinion editor prefilled with the given content and reports whether the user
 * confirmed it. open blocks in the JFace dialog loop and then returns value: 0 after the 回复 button
 * has copied the edited text into returnValue, 1 otherwise. The 重填 button only restores the
 * original content, so the dialog ends through okPressed or by closing the window.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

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

/**
 * 自定义填写回复意见
 * 
 * 
 */
public class NoticeunitCustomizeDialog extends Dialog {
	private Text text;
	private String content;
	/**
	 * Result code handed back by open; it starts at 1 and only okPressed changes it to 0, so
	 * closing the window without 回复 yields 1.
	 */
	private int value = 1;
	/**
	 * Set by okPressed (or setReturnValue); it stays null when the dialog ends any other way.
	 */
	private String returnValue;

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public NoticeunitCustomizeDialog(Shell parentShell, String content) {
		super(parentShell);
		this.content = content;
	}

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final Composite container = (Composite) super.createDialogArea(parent);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		gridLayout.marginTop = 25;
		container.setLayout(gridLayout);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label = new Label(container, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setText("回复意见");

		final Label separator = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		text = new Text(container, SWT.V_SCROLL | SWT.BORDER);
		text.setTextLimit(2000);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.heightHint = 220;
		text.setLayoutData(gd_text);
		// SWT's setText rejects null, so the content passed to the constructor must be non-null by
		// the time the dialog area is built.
		text.setText(content);

		return container;
	}

	/**
	 * Add buttons
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// JFace routes the OK_ID button to okPressed and the CANCEL_ID button to cancelPressed.
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "重填", false);
	}

	protected void cancelPressed() {
		// Does not call super, so 重填 puts the initial content back and leaves the dialog open
		// instead of cancelling it.
		text.setText(content);
	}

	public int open() {
		// The return code from super.open is ignored in favour of value, which okPressed sets
		// before the dialog closes.
		super.open();
		return value;
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(500, 375);
	}

	/**
	 * Configure the shell
	 * 
	 * @param newShell
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("回复意见");
	}

	protected void okPressed() {
		// The text is read before super.okPressed closes the dialog and disposes the widget, after
		// which getText could no longer be called.
		returnValue = text.getText();
		value = 0;
		super.okPressed();

	}

}
