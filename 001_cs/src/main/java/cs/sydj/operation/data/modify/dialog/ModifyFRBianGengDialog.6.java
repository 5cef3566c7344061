package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class ModifyFRBianGengDialog extends Dialog {

	private Text text_17555;
	private Text text_12555;
	private Text text_8555;

	private Text text_83;
	private Text text_82;
	private Text text_76;
	private Text text_75;
	private Text text_70;
	private Text text_72;
	private Text text_71;
	private Text text_14;
	private Text text_11;
	private Text text_10;
	private Text text_2;
	private Text text_1;
	private Text text;

	private String[] itemStr = new String[19];
	
	private Composite composite_7;
	private Composite composite_31;

	private Text text_kbzj;
	private Text text_jbdw;
	private Button button_kbzj;
	private Composite composite_kbzj;
	private Composite composite_17;
	private Button button_jbdw;
	private Composite composite_jbdw;
	private Composite composite_18;
	private boolean OkButtonFlag = false;

	private SydwInfo sydwinfo = new SydwInfo();

	// 开办资金变更录入页面
	protected void createComposite_kbzj(BianGengFRInfo bgfr, final boolean flag) {
		final boolean checkflag = flag;
		// composite_7 holds the change rows and composite_31 holds the reason boxes. Both must
		// exist before this method runs.
		composite_kbzj = new Composite(composite_7, SWT.NONE);
		composite_kbzj.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_kbzj.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		GridLayout gridLayout_kbzj = new GridLayout();
		// Check box, title, separator, source, separator and new amount make 6 columns. The line
		// below spans all 6.
		gridLayout_kbzj.numColumns = 6;
		gridLayout_kbzj.verticalSpacing = 0;
		gridLayout_kbzj.marginWidth = 0;
		gridLayout_kbzj.marginHeight = 0;
		gridLayout_kbzj.horizontalSpacing = 0;
		composite_kbzj.setLayout(gridLayout_kbzj);

		button_kbzj = new Button(composite_kbzj, SWT.CHECK);
		GridData gd_button_4_1_6 = new GridData(SWT.CENTER,
				SWT.CENTER, false, false);
		gd_button_4_1_6.widthHint = 20;
		button_kbzj.setLayoutData(gd_button_4_1_6);
		button_kbzj.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_kbzj = new Text(composite_kbzj, SWT.BORDER);
		text_kbzj.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_kbzj.setEditable(false);
		GridData gd_text_kbzj = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		gd_text_kbzj.widthHint = 213;
		text_kbzj.setLayoutData(gd_text_kbzj);
		text_kbzj.setText("开办资金"); //$NON-NLS-1$

		Label label_94_7 = new Label(composite_kbzj, SWT.SEPARATOR);
		GridData gd_label_94_7 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_7.heightHint = 30;
		label_94_7.setLayoutData(gd_label_94_7);
		label_94_7.setText("Label"); //$NON-NLS-1$

		// -----------------------------------------------------源信息输入框-------------------------------------------------------
		text_71 = new Text(composite_kbzj, SWT.BORDER);
		text_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_71.setEditable(false);
		GridData gd_text_8_3 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		gd_text_8_3.widthHint = 350;
		text_71.setLayoutData(gd_text_8_3);
		// 去掉元为空值
		if (checkflag && !(sydwinfo.getASSETS_SUM() == null)
				&& sydwinfo.getASSETS_SUM().length() > 0) {
			text_71.setText(sydwinfo.getASSETS_SUM());
		}
		if (checkflag == false) {
			text_71.setText(bgfr.getFROM_INFO());
		}

		Label label_94_8 = new Label(composite_kbzj, SWT.SEPARATOR);
		GridData gd_label_94_8 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_8.heightHint = 30;
		label_94_8.setLayoutData(gd_label_94_8);
		label_94_8.setText("Label"); //$NON-NLS-1$

		// -------------------------------------------------变更后资金输入框-------------------------------------------
		text_72 = new Text(composite_kbzj, SWT.BORDER);
		// The new amount is capped at 13 characters.
		text_72.setTextLimit(13);
		GridData gd_text_12_3 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_12_3.widthHint = 300;
		text_72.setLayoutData(gd_text_12_3);
		if (checkflag == false) {
			text_72.setText(bgfr.getTO_INFO());
		}

		Label label_63 = new Label(composite_kbzj,
				SWT.SEPARATOR | SWT.HORIZONTAL);
		label_63.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false, 6, 1));
		// -------------------------------------------变更理由输入页面-------------------------------------------------
		composite_17 = new Composite(composite_31, SWT.NONE);
		composite_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		composite_17.setLayout(new GridLayout());

		text_82 = new Text(composite_17, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		// The prompt text stays only when flag is true. When flag is false, the saved REASON
		// replaces it.
		text_82.setTextLimit(450);
		text_82.setText("开办资金的变更理由是："); //$NON-NLS-1$
		GridData gd_text_82 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_82.heightHint = 80;
		text_82.setLayoutData(gd_text_82);

		if (checkflag == false) {
			text_82.setText(bgfr.getREASON());
		}
	}

	// 举办单位变更录入页面
	protected void createComposite_jbdw(BianGengFRInfo bgfr, final boolean flag) {
		final boolean checkflag = flag;
		composite_jbdw = new Composite(composite_7, SWT.NONE);
		composite_jbdw.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		GridLayout gridLayout_jbdw = new GridLayout();
		// Row 1: check box, title, separator, source (2 columns), separator, label, first unit,
		// select button, for 9 columns. Row 2 has to fill the same count.
		gridLayout_jbdw.numColumns = 9;
		gridLayout_jbdw.verticalSpacing = 0;
		gridLayout_jbdw.marginWidth = 0;
		gridLayout_jbdw.marginHeight = 0;
		gridLayout_jbdw.horizontalSpacing = 0;
		composite_jbdw.setLayout(gridLayout_jbdw);

		button_jbdw = new Button(composite_jbdw, SWT.CHECK);
		GridData gd_button_4_1_7 = new GridData(SWT.CENTER,
				SWT.CENTER, false, false, 1, 2);
		gd_button_4_1_7.widthHint = 20;
		button_jbdw.setLayoutData(gd_button_4_1_7);
		button_jbdw.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_jbdw = new Text(composite_jbdw, SWT.BORDER);
		text_jbdw.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_jbdw.setEditable(false);
		GridData gd_text_jbdw = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 1, 2);
		gd_text_jbdw.widthHint = 213;
		text_jbdw.setLayoutData(gd_text_jbdw);
		text_jbdw.setText("举办单位"); //$NON-NLS-1$

		Label label_94_7_1 = new Label(composite_jbdw, SWT.SEPARATOR);
		GridData gd_label_94_7_1 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_7_1.heightHint = 25;
		label_94_7_1.setLayoutData(gd_label_94_7_1);
		label_94_7_1.setText("Label"); //$NON-NLS-1$

		// ----------------------------------------------------源信息输入框-----------------------------------------
		text_70 = new Text(composite_jbdw, SWT.BORDER);
		text_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_70.setEditable(false);
		GridData gd_text_70 = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 2, 2);
		gd_text_70.widthHint = 350;
		text_70.setLayoutData(gd_text_70);
		// Built by concatenation so the first unit and the other units show in one read-only line,
		// separated by "、".
		String jbdw_str = "";
		if (checkflag && !(sydwinfo.getJBDW_NAME() == null)
				&& sydwinfo.getJBDW_NAME().length() > 0) {
			jbdw_str += sydwinfo.getJBDW_NAME();
		}
		if (checkflag == false) {
			// FROM_INFO holds the first unit before the first "##" and the other units between the
			// first and last "##". For example, "A##B、C##" shows as "A、B、C". With no "##", the
			// whole string is the first unit.
			if (bgfr.getFROM_INFO().indexOf("##") < 0) {
				jbdw_str += bgfr.getFROM_INFO();
			} else {
				jbdw_str += bgfr.getFROM_INFO().substring(0,
						bgfr.getFROM_INFO().indexOf("##"));
			}
		}
		if (checkflag && !(sydwinfo.getJBDW_DISPLAY_NAME() == null)
				&& sydwinfo.getJBDW_DISPLAY_NAME().length() > 0) {
			jbdw_str += "、" + sydwinfo.getJBDW_DISPLAY_NAME();
		}
		// The other units are appended only when a "##" marker exists. They are read up to the
		// last "##", so the closing marker must be present.
		if ((checkflag == false) && (bgfr.getFROM_INFO().indexOf("##") > -1))
			jbdw_str += "、"
					+ bgfr.getFROM_INFO().substring(
							bgfr.getFROM_INFO().indexOf("##") + 2,
							bgfr.getFROM_INFO().lastIndexOf("##"));

		text_70.setText(jbdw_str);

		Label label_94_7_3 = new Label(composite_jbdw, SWT.SEPARATOR);

		GridData gd_label_94_7_3 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_7_3.heightHint = 25;
		label_94_7_3.setLayoutData(gd_label_94_7_3);
		label_94_7_3.setText("Label"); //$NON-NLS-1$

		Label label_62_2 = new Label(composite_jbdw, SWT.NONE);
		label_62_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_62_2.setText("第一举办单位："); //$NON-NLS-1$

		text_75 = new Text(composite_jbdw, SWT.BORDER);
		text_75.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_70_2 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_70_2.widthHint = 216;
		text_75.setEditable(false);

		text_75.setLayoutData(gd_text_70_2);
		if (checkflag == false) {
			// 如果数据库保存的内容不存在##字符，为第一变更单位
			if (bgfr.getTO_INFO().indexOf("##") < 0) {
				text_75.setText(bgfr.getTO_INFO());
			} else {
				// 否则，变更后内容中##以前的值为第一举办单位
				text_75.setText(bgfr.getTO_INFO().substring(0,
						bgfr.getTO_INFO().indexOf("##")));
				// itemStr[0] is set only when TO_INFO contains "##". A value without markers
				// leaves it unchanged.
				itemStr[0] = bgfr.getTO_INFO().substring(0,
						bgfr.getTO_INFO().indexOf("##"));
			}
		}
		Button button_36 = new Button(composite_jbdw, SWT.NONE);
		button_36.setLayoutData(new GridData(SWT.DEFAULT, 19));
		button_36.setText("选择");
		button_36.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// text_75 is read-only, so picking from the unit tree is the only way to change
				// the first unit. The returned object is cast to InfoEntity, and only its name is
				// kept.
				SysJBDWTreeDialog tree = new SysJBDWTreeDialog(getShell());
				Object obj= tree.open();
				InfoEntity i = (InfoEntity) obj;
				text_75.setText(i.getName());
				// Repaints the field at once instead of waiting for the next paint cycle.
				text_75.update();
			}
		});

		// In the 9-column grid, the check box, the title and the source text span two rows. These
		// two separators fill the free cells on each side of the spanned source field in the
		// second row, so the other-unit label and text line up under the first-unit row.
		Label label_94_9 = new Label(composite_jbdw, SWT.SEPARATOR);
		GridData gd_label_94_9 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_9.heightHint = 25;
		label_94_9.setLayoutData(gd_label_94_9);

		Label label_94_10 = new Label(composite_jbdw, SWT.SEPARATOR);
		GridData gd_label_94_10 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_10.heightHint = 25;
		label_94_10.setLayoutData(gd_label_94_10);

		Label label_62_1_1 = new Label(composite_jbdw, SWT.NONE);
		label_62_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_62_1_1.setText("其他举办单位："); //$NON-NLS-1$

		text_76 = new Text(composite_jbdw, SWT.BORDER);
		text_76.setTextLimit(200);
		GridData gd_text_70_3 = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 2, 1);
		gd_text_70_3.widthHint = 216;
		text_76.setLayoutData(gd_text_70_3);

		// The other units are filled only when TO_INFO has "##", so a single-unit record leaves
		// this field empty.
		if ((checkflag == false) && (bgfr.getTO_INFO().indexOf("##") > -1))
			text_76.setText(bgfr.getTO_INFO().substring(
					bgfr.getTO_INFO().indexOf("##") + 2,
					bgfr.getTO_INFO().lastIndexOf("##")));

		Label label_64 = new Label(composite_jbdw, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 9, 1);
		label_64.setLayoutData(gd_label_64);
		// -------------------------------------------变更理由输入页面-------------------------------------------------
		composite_18 = new Composite(composite_31, SWT.NONE);
		composite_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		composite_18.setLayout(new GridLayout());

		text_83 = new Text(composite_18, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		text_83.setTextLimit(450);
		text_83.setText("举办单位的变更理由是："); //$NON-NLS-1$
		GridData gd_text_83 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_83.heightHint = 80;
		text_83.setLayoutData(gd_text_83);

		if (checkflag == false) {
			text_83.setText(bgfr.getREASON());
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button can be created. With the flag false, which is its initial value, the
		// button bar stays empty.
		if (OkButtonFlag == true)
			createButton(parent, Dialog.OK, "确 定", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// super.buttonPressed is not called, so pressing OK does not close the dialog by itself.
		if (buttonId == Dialog.OK) {
			saveData();
		}
	}

	/**
	 * Fields are checked in a fixed order, and the check stops at the first empty one with a
	 * warning and focus on it. Only zero length counts as empty, so a field of spaces passes.
	 */
	protected boolean checkInput2() {
		if (text_14.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_14.setFocus();
			return false;
		} else if (text_8555.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			text_8555.setFocus();
			return false;
		} else if (text_11.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_11.setFocus();
			return false;
		} else if (text_12555.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_12555.setFocus();
			return false;
		} else if (text_10.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_10.setFocus();
			return false;
		} else if (text_17555.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_17555.setFocus();
			return false;
		} else if (text.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text.setFocus();
			return false;
		} else if (text_1.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_1.setFocus();
			return false;
		} else if (text_2.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
			text_2.setFocus();
			return false;
		}
		return true;
	}
}
