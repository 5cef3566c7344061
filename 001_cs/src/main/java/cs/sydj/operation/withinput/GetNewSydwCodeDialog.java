/*
 * An SWT modal dialog for reissuing a unit's certificate number: it shows the old number read-only
 * and proposes a new one fetched from the server, which the user may edit before confirming. open
 * builds the contents, centres the shell and runs its own event loop until the shell is disposed.
 * The confirm button disposes it only when the entered number is non-empty, passes the
 * twelve-digit check and is reported free by the server. The outcome is read from getNewSydwCode
 * after open returns.
 */
package cs.sydj.operation.withinput;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 获取补发证书号对话框
 * 
 */
public class GetNewSydwCodeDialog extends Dialog {
	private Text text_1;
	private Text text;

	protected Object result;
	protected Shell shell;

	/** 要补发的事业单位ID */
	String sydwid = "";
	/**
	 * Shown only in the read-only field and not sent with either server request.
	 */
	String oldSydwCode = "";

	/**
	 * One instance serves both the proposal request in createContents and the availability check
	 * on confirm.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();

	/**
	 * @return the newSydwCode
	 */
	public String getNewSydwCode() {
		return newSydwCode;
	}

	/**
	 * @param newSydwCode
	 *            the newSydwCode to set
	 */
	public void setNewSydwCode(String newSydwCode) {
		this.newSydwCode = newSydwCode;
	}

	/** 新的证书号 */
	String newSydwCode = "";

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 * @param style
	 */
	public GetNewSydwCodeDialog(Shell parent, int style) {
		super(parent, style);

	}

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 * @param sydwid
	 * @param oldSydwCode
	 */
	public GetNewSydwCodeDialog(Shell parent, String sydwid, String oldSydwCode) {
		// The style only reaches the SWT Dialog base; the shell gets its own style bits in
		// createContents.
		this(parent, SWT.NONE);
		this.sydwid = sydwid;
		this.oldSydwCode = oldSydwCode;
	}

	/**
	 * Open the dialog
	 * 
	 * @return the result
	 */
	public Object open() {
		// createContents must run first because it creates shell. The loop below returns only once
		// the confirm handler or the close box disposes it.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		// The proposal is requested with the logged-in user's group id before any widget exists,
		// so the dialog appears only after this round trip. The value also stays in newSydwCode if
		// the user closes the window without confirming.
		newSydwCode = dataManage.getNewSydwCode(sydwid, GljgUserInfo
				.getInstance().getGroupid());
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER
				| SWT.APPLICATION_MODAL);
		shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		// Three columns per row: the first cell is always an empty spacer label (label_3, label_5,
		// label_6, label_4) whose fixed height sets the row spacing, and the content fills or
		// spans the other two.
		gridLayout.numColumns = 3;
		shell.setLayout(gridLayout);
		shell.setSize(300, 210);
		shell.setText("新证书号");

		final Label label_3 = new Label(shell, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.DEFAULT, 50));

		final Label label = new Label(shell, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 2, 1);
		label.setLayoutData(gd_label);
		label.setText("确定新的证书号");

		final Label label_5 = new Label(shell, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.DEFAULT, 30));

		final Label label_1 = new Label(shell, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("原证书号：");

		text = new Text(shell, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The old number is for display only; text_1 is the only editable field.
		text.setEditable(false);
		text.setLayoutData(new GridData(160, SWT.DEFAULT));
		text.setText(this.oldSydwCode);

		final Label label_6 = new Label(shell, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.DEFAULT, 30));

		final Label label_2 = new Label(shell, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2
				.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("补发证书号：");

		text_1 = new Text(shell, SWT.BORDER);
		text_1.setLayoutData(new GridData(160, SWT.DEFAULT));
		text_1.setText(newSydwCode);

		final Label label_4 = new Label(shell, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.DEFAULT, 50));

		final Button button = new Button(shell, SWT.NONE);
		button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				2, 1));
		button.setText("确  定");
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// 判断编辑区是否为空
				if (text_1.getText() != null
						&& text_1.getText().trim().length() > 0) {
					// 判断是否是12位数字
					if (!VerifyFunction.isCertcodeNum(text_1.getText().trim())) {// 证书号不是12位数字
						SydjMessageDialog.openError(null, "提示",
								"证书号应为12位数字，请重新填写！");
						text_1.setFocus();
						return;
					}
					// The availability check is keyed by the user's district code, unlike the
					// proposal, which used the group id.
					String ifCertcodeOk = dataManage
							.CheckCertcode(GljgUserInfo.getInstance()
									.getDistrictcode(), text_1.getText().trim());
					// Any reply other than the exact string "true", including null, is treated as
					// already taken and keeps the dialog open for another try.
					if (ifCertcodeOk == null || !"true".equals(ifCertcodeOk)) { // "true"是可以使用
						SydjMessageDialog.openWarning(null, "提示",
								"您填写的证书号已存在，请重新填写！");
						return;
					} else {
						// The number is stored before dispose so it is readable once open()
						// returns.
						setNewSydwCode(text_1.getText().trim());
						shell.dispose();
					}
				} else {
					SydjMessageDialog.openError(null, "提示", "证书号不能为空！");
				}
			}
		});

	}

}
