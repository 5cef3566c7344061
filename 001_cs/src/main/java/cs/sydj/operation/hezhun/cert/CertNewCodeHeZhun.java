/*
 * Asks for the number of a reissued certificate, showing the original number read-only beside an
 * editable field prefilled with a proposed one. On OK the entry is trimmed and checked in order:
 * non-empty, exactly 12 characters, characters 2 to 7 equal to the logged-in authority's district
 * code, first character a digit, and the whole string parseable as a long. Only when every check
 * passes is the value written into the caller's Text and the dialog closed; each failure shows a
 * message and leaves the dialog open.
 */
package cs.sydj.operation.hezhun.cert;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.dialogs.Dialog;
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

public class CertNewCodeHeZhun extends Dialog {
	private Text text_1;
	private Text text;
	/**
	 * Owned by the caller, which reads the accepted number from it; this dialog returns nothing
	 * else.
	 */
	private Text newCodeText;
	private String certCode;
	private String newCertCode;

	public CertNewCodeHeZhun(Shell parentShell) {
		super(parentShell);
	}

	public CertNewCodeHeZhun(Shell parentShell, String certCode, String newCertCode, Text newCodeText) {
		super(parentShell);
		this.certCode = certCode;
		this.newCertCode = newCertCode;
		this.newCodeText = newCodeText;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		container.setLayout(gridLayout);

		Label label = new Label(container, SWT.NONE);
		label.setAlignment(SWT.CENTER);
		GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				2, 1);
		gd_label.heightHint = 20;
		label.setLayoutData(gd_label);
		label.setText("确定新的证书号");

		Label label_1 = new Label(container, SWT.NONE);
		label_1.setText("原证书号：");

		text = new Text(container, SWT.BORDER);
		text.setEditable(false);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2 = new Label(container, SWT.NONE);
		label_2.setText("补发证书号：");

		text_1 = new Text(container, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Runs after both text fields exist, since setData writes into them.
		setData();
		return container;
	}

	@Override
	protected void okPressed() {
		if (text_1.getText().trim().length() == 0) {
			SydjMessageDialog.openInformation(null, "提示", "请输入事业单位证书号。");
		} else if (text_1.getText().trim().length() != 12) {
			SydjMessageDialog.openInformation(null, "提示", "事业单位证书号必须为12位数字。");
		} else if (!text_1.getText().trim().substring(1, 7).equals(
				GljgUserInfo.getInstance().getDistrictcode())) {
			SydjMessageDialog.openInformation(null, "提示", "事业单位证书号的2-7位必须为管理机关的行政区划码。");
		} else {
			try {
				// Long.parseLong accepts a leading sign such as '-', so the first character is
				// tested apart; twelve digits always fit in a long, so the parse cannot overflow.
				if (!Character.isDigit(text_1.getText().trim().charAt(0))) {
					throw new NumberFormatException(text_1.getText().trim());
				}
				Long.parseLong(text_1.getText().trim());
				// Written before super.okPressed closes the dialog, so the caller's field holds
				// the new number once the dialog returns OK.
				newCodeText.setText(text_1.getText().trim());
				super.okPressed();
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "事业单位证书号必须为12位数字。");
			}
		}
	}

	private void setData() {
		text.setText(certCode);
		text_1.setText(newCertCode);
	}

	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, OK, "确定", true);
		createButton(parent, CANCEL, "取消", false);
	}

	@Override
	protected Point getInitialSize() {
		// Fixed 250 by 159 size instead of one computed from the contents.
		return new Point(250, 159);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("确定新证书号");
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centres the shell after the default bounds are set, replacing JFace's default placement.
		PublicUtil.setCenter(getShell());
	}
}
