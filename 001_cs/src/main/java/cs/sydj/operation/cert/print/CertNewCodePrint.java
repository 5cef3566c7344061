/*
 * A JFace dialog shows a read-only old certificate number and an editable 12-character
 * replacement, both supplied through the three-argument constructor and placed into the fields by
 * setData during createDialogArea. okPressed checks the entry in order: not blank, exactly 12
 * characters, first character unchanged, characters 2-7 equal to the logged-in authority's
 * district code, accepted by WithinputDataManage.CheckCertcode, confirmed by the user, and
 * numeric. Only when every check passes does it store the new code, set returnValue to 0 and
 * close. open hands back returnValue instead of the JFace button code, so callers read 0 for a
 * change and 1 otherwise.
 */
package cs.sydj.operation.cert.print;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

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

// 确定新的事业单位证书号窗口
public class CertNewCodePrint extends Dialog {

	private Text newCertCodeText;
	private Text oldCertCodeText;

	private String certCode;// 事业单位证书号
	private String newCertCode;// 新的事业单位证书号
	/**
	 * Cancel, closing the window, or any failed check in okPressed leaves this at 1.
	 */
	private int returnValue = 1;// 返回值默认为1,修改后为0

	/**
	 * The JFace return code from super.open() is discarded; the caller sees only this flag.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public CertNewCodePrint(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * certCode and newCertCode must be set here before the dialog area is built, because setData
	 * copies them into the text fields and okPressed reads the first character of newCertCode.
	 */
	public CertNewCodePrint(Shell parentShell, String certCode,
			String newCertCode) {
		super(parentShell);
		this.certCode = certCode;
		this.newCertCode = newCertCode;
	}

	public String getNewCertCode() {
		return newCertCode;
	}

	public void setNewCertCode(String newCertCode) {
		this.newCertCode = newCertCode;
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);

		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		container.setLayout(gridLayout);

		Label title = new Label(container, SWT.NONE);
		title.setAlignment(SWT.CENTER);
		GridData gd_title = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_title.heightHint = 20;
		title.setLayoutData(gd_title);
		title.setText("确定新的证书号");

		Label label = new Label(container, SWT.NONE);
		label.setText("原证书号：");

		oldCertCodeText = new Text(container, SWT.BORDER);
		oldCertCodeText.setEditable(false);
		oldCertCodeText.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));

		Label label_1 = new Label(container, SWT.NONE);
		label_1.setText("修改后证书号：");

		newCertCodeText = new Text(container, SWT.BORDER);
		// The limit matches the exact-length rule checked in okPressed.
		newCertCodeText.setTextLimit(12);
		newCertCodeText.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));
		setData();
		return container;
	}

	protected void okPressed() {
		if (newCertCodeText.getText().trim().length() == 0) {
			SydjMessageDialog.openInformation(null, "提示", "请输入事业单位证书号！");
			return;
		}
		// Trimming first means surrounding spaces neither count toward nor break the 12-character
		// rule.
		if (newCertCodeText.getText().trim().length() != 12) {
			SydjMessageDialog.openInformation(null, "提示",
					"事业单位证书号必须为12位数字！");
			return;
		}
		// newCertCode still holds the constructor value at this point, because it is reassigned
		// only after every check passes.
		if (!newCertCodeText
				.getText()
				.trim()
				.substring(0, 1)
				.equals(this.newCertCode.substring(0,
						1))) {
			SydjMessageDialog
					.openInformation(
							null,
							"提示",
							"证书号第一位不允许直接更改。如需更改，请修改事业单位信息中“举办单位类型”项内容！");
			return;
		}
		// substring(1, 7) takes six characters, so in "1" + district + "00001" the district part
		// must match.
		if (!newCertCodeText.getText().trim().substring(1, 7)
				.equals(GljgUserInfo.getInstance().getDistrictcode())) {
			SydjMessageDialog.openInformation(null, "提示",
					"事业单位证书号的2-7位必须为管理机关的行政区划码！");
			return;
		}
		WithinputDataManage dataManage = new WithinputDataManage();
		String ifCertcodeOk = dataManage.CheckCertcode(GljgUserInfo.getInstance().getDistrictcode(),newCertCodeText.getText().trim()); 
		// Any reply other than the exact string "true", including null, is treated as a duplicate
		// number.
		if (ifCertcodeOk==null || !"true".equals(ifCertcodeOk) ) {
			SydjMessageDialog.openWarning(null, "提示", "您填写的证书号已存在，请重新填写！");
			return;
		}
		boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定要修改该事业单位证书号吗？");
		if (!flags) {
			return;
		}
		try {
			// The parsed value is thrown away; the parse only rejects non-digit input, and any
			// 12-digit number fits in a long.
			Long.parseLong(newCertCodeText.getText().trim());
			returnValue = 0;// 修改返回值
			// Saved before closing so that getNewCertCode returns the accepted entry afterwards.
			this.newCertCode = newCertCodeText.getText().trim();
			super.okPressed();
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "事业单位证书号必须为12位数字！");
		}
	}

	/*
	 * 显示 数据
	 */
	private void setData() {
		oldCertCodeText.setText(certCode);
		newCertCodeText.setText(newCertCode);
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		return new Point(250, 159);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets
	 * .Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("确定新证书号");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after the default bounds are computed, so the 250 by 159 size is centred.
		PublicUtil.setCenter(this.getShell());
	}

}
