/*
 * Dialog for replacing an organisation code: the current code sits in a read-only field, and the
 * proposed code passed in at construction fills an editable field capped at lenthLimit characters.
 * okPressed runs local format checks, then asks WithinputDataManage whether the code is free in
 * the user's district, then asks the user to confirm. Only when every step passes does it store
 * the trimmed entry in newCertCode and set returnValue to 0. open() blocks until the dialog closes
 * and returns that value, so callers should read getNewCertCode() only when open() gave 0.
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

public class DqjgCertNewCodePrint extends Dialog {

	private Text newCertCodeText;

	private Text certCodeText;
	
	private String certCode;

	private String newCertCode;

	/**
	 * Result returned by open(): it stays 1 after cancel, close or a view-only dialog, and becomes
	 * 0 only in okPressed once all checks and the confirmation pass.
	 */
	private int returnValue = 1;

	/**
	 * A value of "22" switches every check to the branch-code format (12-character prefix, hyphen,
	 * sequence); any other value uses the plain 12-digit format.
	 */
	private String sydwJglb = "0";
	
	/**
	 * Exact length the new code must have, also used as its field's input limit: 12 by default, 17
	 * for kind "22" (a 12-character prefix, "-" and a 4-digit sequence).
	 */
	private int lenthLimit = 12;

	/**
	 * When false, no OK button is created, so the dialog only shows the codes and returnValue
	 * remains 1.
	 */
	private boolean isEdit=true;

	public int open() {
		// The JFace Dialog blocks here until closed, so the value returned is whatever okPressed
		// left.
		super.open();
		return this.returnValue;
	}

	public int getReturnValue() {
		return this.returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public DqjgCertNewCodePrint(Shell parentShell) {
		super(parentShell);
	}

	public DqjgCertNewCodePrint(Shell parentShell, String certCode, String newCertCode) {
		super(parentShell);
		this.certCode = certCode;
		this.newCertCode = newCertCode;
	}
	
	public DqjgCertNewCodePrint(Shell parentShell, String certCode, String newCertCode , boolean isEdit) {
		super(parentShell);
		this.certCode = certCode;
		this.newCertCode = newCertCode;
		this.isEdit = isEdit ;
	}

	public DqjgCertNewCodePrint(Shell parentShell, String certCode, String newCertCode,
			String sydwJglb) {
		super(parentShell);
		this.certCode = certCode;
		this.newCertCode = newCertCode;
		this.sydwJglb = sydwJglb;
		// Only this constructor changes the limit; the others leave sydwJglb as "0" and the limit
		// at 12.
		if("22".equals(sydwJglb)) {
			lenthLimit = 17;
		} else {
			lenthLimit = 12;
		}
	}

	public String getNewCertCode() {
		return newCertCode;
	}

	public void setNewCertCode(String newCertCode) {
		this.newCertCode = newCertCode;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		// 设置背景色
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// 初始化面板
		Composite container = (Composite) super.createDialogArea(parent);
		// 初始化主面板
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		container.setLayout(gridLayout);
		// 创建标题
		Label titleLabel = new Label(container, SWT.NONE);
		titleLabel.setAlignment(SWT.CENTER);
		GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label.heightHint = 20;
		titleLabel.setLayoutData(gd_label);
		titleLabel.setText("确定新的编号");
		// 创建原凭证编号
		Label oldCodeLabel = new Label(container, SWT.NONE);
		oldCodeLabel.setText("原编号：");
		// 创建原凭证编号输入框
		certCodeText = new Text(container, SWT.BORDER);
		certCodeText.setEditable(false);
		certCodeText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// 创建将发证的凭证编号
		Label newCodeLabel = new Label(container, SWT.NONE);
		newCodeLabel.setText("修改后编号：");
		// 创建将发证的凭证编号输入框
		newCertCodeText = new Text(container, SWT.BORDER);
		// The field cannot take more characters than the exact length okPressed later demands.
		newCertCodeText.setTextLimit(lenthLimit);
		newCertCodeText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// The text fields must exist before setData fills them, so this call stays last.
		setData();
		return container;
	}

	protected void okPressed() {
		if (newCertCodeText.getText().trim().length() == 0) {
			SydjMessageDialog.openInformation(null, "提示", "请输入党群机关编号！");
			return;
		}
		// The trimmed length must match exactly; for kind "22", a 12-character prefix, "-" and
		// "0001" give 17.
		if(newCertCodeText.getText().trim().length() != lenthLimit) {
			SydjMessageDialog.openInformation(null, "提示", "机构编号必须为" + lenthLimit + "位长度！");
			return;
		}
		// Characters at indexes 6 and 7 (the 7th and 8th) must equal those of the code the dialog
		// was opened with; newCertCode still holds that value here because it is only overwritten
		// after success.
		if(!"22".equals(sydwJglb) && !newCertCodeText.getText().trim().substring(6, 8).equals(newCertCode.substring(6, 8))) {
			SydjMessageDialog.openInformation(null, "提示", "编号第7、8位不允许直接更改。");
			return;
		}
		// The first six characters must equal the district code of the logged-in management body.
		if(!"22".equals(sydwJglb) && !newCertCodeText.getText().trim().substring(0, 6).equals(GljgUserInfo.getInstance().getDistrictcode())) {
			SydjMessageDialog.openInformation(null, "提示", "党群机关编号的1-6位必须为管理机关的行政区划码！");
			return;
		}
		if("22".equals(sydwJglb)) {
			String seq = newCertCodeText.getText().trim();
			// The entry is split on hyphens: part 0 must be exactly 12 characters and a second
			// part must exist, which gets its numeric check after confirmation.
			String [] fzjgSeqArr = seq.split("\\-");

			if(fzjgSeqArr.length < 2) {
				SydjMessageDialog.openInformation(null, "提示", "分支机构编号不规范！");
				return;
			}
			if(fzjgSeqArr[0].length() != 12) {
				SydjMessageDialog.openInformation(null, "提示", "分支机构编号不规范！");
				return;
			}
			// When the starting code was already a full 17-character branch code, its first 12
			// characters are locked.
			if(newCertCode.length() == 17 && !fzjgSeqArr[0].equals(newCertCode.subSequence(0, 12))) {
				SydjMessageDialog.openInformation(null, "提示", "分支机构编号前12位不允许修改！");
				return;
			}
		}
		WithinputDataManage dataManage = new WithinputDataManage();
		// This is a uniqueness check within the user's district. Only the exact string "true"
		// counts as available; anything else, null included, shows the already-exists warning.
		String ifCertcodeOk = dataManage.checkDqjgCertcode(GljgUserInfo.getInstance().getDistrictcode(), newCertCodeText.getText().trim());
		if (ifCertcodeOk != null && "true".equals(ifCertcodeOk)) {
			boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定要修改该机构的编号吗？");
			if (flags) {
				try {
					if(!"22".equals(sydwJglb)) {
						// The digit check runs after confirmation: parseLong throws on any
						// non-digit, which lands in the catch, keeps the dialog open and leaves
						// returnValue at 1.
						Long.parseLong(newCertCodeText.getText().trim());
					} else {
						String seq = newCertCodeText.getText().trim();
						String [] fzjgSeqArr = seq.split("\\-");

						String fzjgSeq = fzjgSeqArr[1];
						Long.parseLong(fzjgSeq);
					}
					// Both values are set before super.okPressed closes the dialog, so the caller
					// sees them after open() returns.
					returnValue = 0;
					newCertCode = newCertCodeText.getText().trim();
					super.okPressed();
				} catch (Exception e) {
					e.printStackTrace();
					if(!"22".equals(sydwJglb)) {
						SydjMessageDialog.openInformation(null, "提示", "机构编号必须为" + lenthLimit + "位数字");
					} else {
						SydjMessageDialog.openInformation(null, "提示", "分支机构编号后4位序号必须为数字！");
					}
				}
				return;

			} else
				return;
		} else {
			SydjMessageDialog.openWarning(null, "提示", "您填写的编号已存在，请重新填写！");
		}
	}

	private void setData() {
		// SWT Text rejects null text, so both codes must be non-null before the dialog opens.
		certCodeText.setText(certCode);
		newCertCodeText.setText(newCertCode);
	}

    protected void createButtonsForButtonBar(Composite parent) {
    	if(isEdit) {
    		createButton(parent, IDialogConstants.OK_ID, "确定", true);
    	}
    	createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
    }

    protected Point getInitialSize() {
    	return new Point(250, 159);
    }

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("确定新编号");
	}
	
	protected void initializeBounds() {
		super.initializeBounds();
		// 窗口居中
	    PublicUtil.setCenter(getShell());
	}

}
