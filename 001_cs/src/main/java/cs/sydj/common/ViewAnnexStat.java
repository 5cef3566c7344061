/*
 * Read-only JFace dialog with an initial size of 400x200. It shows a file name and its status as
 * two label rows in a two-column grid, with a single OK button.
 */
package cs.sydj.common;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 查看附件的提交状态（如已传真、已邮寄）：显示文件名称和状态。
 */
public class ViewAnnexStat extends Dialog {

	private final String fileName;

	private final String stat;

	public ViewAnnexStat(Shell parentShell, String fileName, String stat) {
		super(parentShell);
		this.fileName = fileName;
		this.stat = stat;
	}

	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginTop = 15;
		gridLayout.marginLeft = 15;
		container.setLayout(gridLayout);
		new Label(container, SWT.NONE).setText("文件名称：");
		// The name label wraps and fills the second column, so a long file name breaks onto new
		// lines instead of widening the dialog.
		Label name = new Label(container, SWT.WRAP);
		name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// A null value is shown as a blank, because SWT's setText rejects null.
		name.setText(fileName == null ? "" : fileName);
		new Label(container, SWT.NONE).setText("状态：");
		Label state = new Label(container, SWT.NONE);
		state.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		state.setText(stat == null ? "" : stat);
		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Replaces the default OK and Cancel pair with OK alone, so the dialog is dismissed only
		// by OK or by closing the window.
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
	}

	protected Point getInitialSize() {
		return new Point(400, 200);
	}

	protected void configureShell(Shell newShell) {
		// super configures the shell first; the title is set afterwards.
		super.configureShell(newShell);
		newShell.setText("附件状态");
	}
}
