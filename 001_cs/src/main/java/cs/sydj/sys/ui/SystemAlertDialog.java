/*
 * Shows a fixed-size dialog whose white area holds a bold red message reporting a network failure
 * and asking whether to log in again, above two buttons: OK labelled to log in again and Cancel
 * labelled to exit. JFace calls createDialogArea, then createButtonsForButtonBar, and uses
 * getInitialSize when the shell is built; the caller tells the choice apart by the return code of
 * open().
 */
package cs.sydj.sys.ui;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SystemAlertDialog extends Dialog {

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public SystemAlertDialog(Shell parentShell) {
		super(parentShell);
		
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The parent is painted gray before the container is created, so only the margin around
		// the white container shows gray.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Each FormAttachment uses numerator 0, so every edge is an absolute pixel offset from the
		// container's left or top edge.
		container.setLayout(new FormLayout());
		
		Label label = new Label(container, SWT.CENTER);
		FormData fd_label = new FormData();
		// The label box spans x 25 to 330 and y 35 to 80, giving 305 by 45 pixels, which fits
		// inside the 354-pixel dialog width.
		fd_label.left = new FormAttachment(0, 25);
		fd_label.right = new FormAttachment(0, 330);
		fd_label.bottom = new FormAttachment(0, 80);
		fd_label.top = new FormAttachment(0, 35);
		label.setLayoutData(fd_label);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label.setFont(SWTResourceManager.getFont("", 16, SWT.BOLD | SWT.ITALIC));
		label.setText("网络故障，是否重新登录？");

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		// OK_ID is the default button, so pressing Enter chooses to log in again.
		Button button = createButton(parent, IDialogConstants.OK_ID, "重新登录", true);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));

		Button button_1 = createButton(parent, IDialogConstants.CANCEL_ID, "退  出", false);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// A fixed 354 by 182 pixel size replaces the computed size, so longer message text is not
		// made room for.
		return new Point(354, 182);
	}
}
