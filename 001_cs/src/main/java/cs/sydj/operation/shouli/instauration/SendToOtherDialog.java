/*
 * Shows a modal dialog where the user picks a department to forward an application to. open()
 * builds the widgets, centres the shell and runs the event loop until the shell is disposed. The
 * department list comes from ShouLiInstaurationDataManage for the logged-in user's group, and the
 * combo maps each group name to its group id. The confirm button sends the application id and the
 * chosen group id; only a "true" reply sets backParameter to 2, shows a message and closes the
 * dialog, so callers read getBackParameter() after open() returns to decide whether to refresh.
 */
package cs.sydj.operation.shouli.instauration;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.login.Users;

public class SendToOtherDialog extends Dialog {
	private Combo combo;
	protected Object result;
	protected Shell shell;
	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	private ArrayList list = new ArrayList();
	/**
	 * Set by the two-argument constructor; the one-argument path keeps "" and sends that.
	 */
	String applyid = "";
	/**
	 * Stays 0 when the user closes the dialog or the forward fails.
	 */
	int backParameter = 0; //转送成功后置为2，供调用方刷新列表

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public SendToOtherDialog(Shell parent, int style) {
		super(parent, style);
	}

	public SendToOtherDialog(Shell parent, String applyid) {
		// Style 0 is passed to the SWT Dialog; the shell's own style is set in createContents.
		this(parent, 0);
		this.applyid = applyid;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller until the shell is disposed, by the confirm button or the title bar.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// A null list leaves the combo with only the placeholder entry.
		list = dataManage.getSendToDept(GljgUserInfo.getInstance()
				.getGroupid());
		shell = new Shell(getParent(), SWT.DIALOG_TRIM
				| SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(260, 151);
		shell.setText("转送至其他部门");

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		gridLayout.marginTop = 20;
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);

		label.setText("转送到：");

		combo = new Combo(composite, SWT.READ_ONLY);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		combo.add("=========请选择=========");
		// The placeholder's data is null, so pressing confirm while it is selected does nothing.
		combo.setData("=========请选择=========", null);
		combo.select(0);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Users user = new Users();
				user = (Users) list.get(i);
				combo.add(user.getGroupname());
				// Data is keyed by the visible group name, so when two groups share a name the
				// later id replaces the earlier one.
				combo.setData(user.getGroupname(), user.getGroupid());
			}
		}
		Button button = new Button(composite, SWT.NONE);

		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				2, 1);
		gd_button.widthHint = 52;
		button.setLayoutData(gd_button);

		button.setText("确 定");
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The selected text is looked up in the combo's data to get the group id.
				if (combo.getData(combo.getText()) != null) {
					String reply = dataManage.SendToOtherDept(applyid, (String) combo.getData(combo.getText()));
					// A null reply or anything other than "true" leaves the dialog open with no
					// message and backParameter unchanged.
					if (reply != null && "true".equals(reply)) {
						setBackParameter(2);
						SydjMessageDialog.openInformation(null, "提示", "此单位设立材料已转送至 " + combo.getText() + "！");
						//关闭本窗口
						if (!shell.isDisposed()) {
							shell.dispose();
						}
					}
				}
			}
		});
	}
}
