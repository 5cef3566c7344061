/*
 * Shows one SYDWInfo's TENET_OPERATION text in a read-only, wrapping, scrollable box inside a
 * modal JFace dialog with a white background. The record comes in through the two-argument
 * constructor and is read once, when the dialog area is built, so later changes to it are not
 * shown. The only button is a cancel-ID button labelled 关闭.
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.tableinfo.common.SYDWInfo;

public class SydwTenetOperationDialog extends Dialog {
	/**
	 * Read-only multi-line box that holds the purpose and business-scope text.
	 */
	private Text text_3;

	/**
	 * Record whose text is displayed; only the two-argument constructor sets it.
	 */
	private SYDWInfo sydwInfo;
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public SydwTenetOperationDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public SydwTenetOperationDialog(Shell parentShell, SYDWInfo sydwInfo){
		super(parentShell);
		this.sydwInfo = sydwInfo;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Relies on JFace's Dialog returning a Composite with the standard dialog margins; the
		// group is added into it.
		Composite container = (Composite) super.createDialogArea(parent);
		(parent).setBackgroundMode(SWT.INHERIT_DEFAULT);
		(parent).setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(new GridLayout());
		
		

		final Group group = new Group(container, SWT.NONE);
		group.setText("宗旨和业务范围信息");
		final GridLayout gridLayout_2 = new GridLayout();
		// Two columns: the caption label sits on the right edge of the first column, and the text
		// box fills the rest.
		gridLayout_2.numColumns = 2;
		group.setLayout(gridLayout_2);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final CLabel label_3 = new CLabel(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("宗 旨 和\n业务范围：");

		text_3 = new Text(group, SWT.V_SCROLL|SWT.BORDER|SWT.READ_ONLY|SWT.WRAP|SWT.MULTI);
		text_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The fixed 220-pixel height hint makes longer text scroll inside the box instead of
		// enlarging the dialog.
		gd_text_3.heightHint = 220;
		text_3.setLayoutData(gd_text_3);
		// SWT's Text.setText rejects null, so a null getTENET_OPERATION leaves the box empty.
		if (sydwInfo.getTENET_OPERATION() != null) {
			text_3.setText(sydwInfo.getTENET_OPERATION());
		}

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		(parent).setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only a cancel-ID button exists, so closing through it makes open() return Window.CANCEL;
		// there is no OK path.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 500 by 375 pixels, used instead of a size computed from the
		// contents.
		return new Point(500, 375);
	}

	/**
	 * Configure the shell.
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("宗旨和业务范围查看");
	}
}
