package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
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
 * 修改自定义回复意见
 * 
 * 
 */
public class NoticeunitCustomizeEditDialog extends Dialog {
	private Text text;
	private String type;
	private String content;

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public NoticeunitCustomizeEditDialog(Shell parentShell, String type, String content) {
		super(parentShell);
		this.type = type;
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

		text = new Text(container, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text.setTextLimit(2000);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.heightHint = 220;
		text.setLayoutData(gd_text);
		// SWT rejects a null string here, so content must be non-null.
		text.setText(content);

		return container;
	}

	/**
	 * Add buttons
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// super.buttonPressed closes the dialog for either button.
		createButton(parent, IDialogConstants.OK_ID, "保存", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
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
		newShell.setText("修改自定义回复意见");
	}

	/**
	 * Saves before calling super, because super closes the dialog and disposes the Text. The
	 * dialog stays open when the save does not report success.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			InstaurationNoticeUnitOperation inuo = new InstaurationNoticeUnitOperation();
			String reply = inuo.saveCustomizeContent(text.getText(), type);

			// Only the exact reply "true" shows the 保存成功 message. Any other reply, including null,
			// shows an error and keeps the dialog open.
			if (reply != null && "true".equals(reply)) {
				SydjMessageDialog.openInformation(null, "", "保存成功！");
			} else {
				MessageDialog.openError(getShell(), "", "保存失败！");
				return;
			}
		}
		super.buttonPressed(buttonId);
	}

}
