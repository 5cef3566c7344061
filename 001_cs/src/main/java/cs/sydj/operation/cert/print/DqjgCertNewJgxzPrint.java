/*
 * Confirmation dialog for changing an organisation's nature. The old and new values are both shown
 * read-only, and OK only asks for confirmation before closing with returnValue 0. When sydwJglb is
 * one character long and the old value is "法人", an extra editable field for a special-case
 * category appears, prefilled with "XXXX". Its trimmed text must be non-empty, and it replaces
 * newJgxz on OK. Callers read getNewJgxz() after open() returns 0.
 */
package cs.sydj.operation.cert.print;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

public class DqjgCertNewJgxzPrint extends Dialog {

	private Text oldJgxzText;

	private Text newJgxzText;
	
	private Text specialText;

	private String oldJgxz;

	private String newJgxz;

	/**
	 * Stays 1 unless okPressed passes confirmation, so cancel, close or a view-only dialog all
	 * return 1 from open().
	 */
	private int returnValue = 1;

	/**
	 * The default "0" is one character long, so the special-case field can also appear with the
	 * constructors that do not take sydwJglb.
	 */
	private String sydwJglb = "0";
	
	/**
	 * Input limit of the special-case field: 2 unless the sydwJglb constructor changes it.
	 */
	private int lenthLimit = 2;

	private boolean isEdit=true;

	public int open() {
		super.open();
		return this.returnValue;
	}

	public int getReturnValue() {
		return this.returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public DqjgCertNewJgxzPrint(Shell parentShell) {
		super(parentShell);
	}

	public DqjgCertNewJgxzPrint(Shell parentShell, String oldJgxz, String newJgxz) {
		super(parentShell);
		this.oldJgxz = oldJgxz;
		this.newJgxz = newJgxz;
	}
	
	public DqjgCertNewJgxzPrint(Shell parentShell, String oldJgxz, String newJgxz,boolean isEdit) {
		super(parentShell);
		this.oldJgxz = oldJgxz;
		this.newJgxz = newJgxz;
		this.isEdit = isEdit ;
	}

	public DqjgCertNewJgxzPrint(Shell parentShell, String oldJgxz, String newJgxz,
			String sydwJglb) {
		super(parentShell);
		this.oldJgxz = oldJgxz;
		this.newJgxz = newJgxz;
		this.sydwJglb = sydwJglb;
		// The limit only matters for the special-case field, which is built only for a
		// one-character sydwJglb, so the value 4 never reaches a field.
		if(sydwJglb.length() == 1) {
			lenthLimit = 200;
		} else {
			lenthLimit = 4;
		}
	}

	public String getNewJgxz() {
		return newJgxz;
	}

	public void setNewJgxz(String newJgxz) {
		this.newJgxz = newJgxz;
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
		gd_label.heightHint = 30;
		titleLabel.setLayoutData(gd_label);
		titleLabel.setText("机构性质修改");
		// 创建原机构性质标签
		Label oldJgxzLabel = new Label(container, SWT.NONE);
		oldJgxzLabel.setText("原机构性质：");
		// 创建原机构性质输入框
		oldJgxzText = new Text(container, SWT.BORDER);
		oldJgxzText.setEditable(false);
		oldJgxzText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// 创建修改后性质标签
		Label newJgxzLabel = new Label(container, SWT.NONE);
		newJgxzLabel.setText("修改后性质：");
		// 创建修改后性质输入框
		newJgxzText = new Text(container, SWT.BORDER);
		newJgxzText.setEditable(false);
		newJgxzText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		//原机构性质为法人时，需输入特殊情形类别
		if(sydwJglb.length() == 1 && "法人".equals(oldJgxz))  {
			// 创建特殊情形类别标签
			Label specialLabel = new Label(container, SWT.NONE);
			specialLabel.setText("特殊情形类别：");
			// 创建特殊情形类别输入框
			specialText = new Text(container, SWT.BORDER);
			specialText.setTextLimit(lenthLimit);
			specialText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// Because of the prefill, OK passes the non-empty check unless the user clears the
			// field.
			specialText.setText("XXXX");
		}
		
		setData();
		return container;
	}

	protected void okPressed() {
		// specialText is null when the extra field was not built, so the emptiness check applies
		// only when it exists.
		if(sydwJglb.length() == 1 && specialText != null && specialText.getText().trim().length() == 0) {
			SydjMessageDialog.openInformation(null, "提示", "特殊情形类别不能为空！");
			return;
		}
		boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定要修改该机构的机构性质吗？");
		if (flags) {
			try {
				// returnValue is set before super.okPressed closes the dialog, so open() returns
				// 0.
				returnValue = 0;
				if(sydwJglb.length() == 1 && specialText != null) {
					// The typed category, not the value shown as the new nature, becomes the
					// result read through getNewJgxz().
					newJgxz = specialText.getText().trim();
				}
				super.okPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;

		} else
			return;
	}

	private void setData() {
		// SWT Text rejects null text, so both values must be set before the dialog opens.
		oldJgxzText.setText(oldJgxz);
		newJgxzText.setText(newJgxz);
	}

    protected void createButtonsForButtonBar(Composite parent) {
    	if(isEdit) {
    		// Without OK only Cancel remains, so returnValue stays 1.
    		createButton(parent, IDialogConstants.OK_ID, "确定", true);
    	}
    	createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
    }

    protected Point getInitialSize() {
    	return new Point(300, 205);
    }

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("修改机构性质");
	}
	
	protected void initializeBounds() {
		super.initializeBounds();
		// 窗口居中
	    PublicUtil.setCenter(getShell());
	}

}
