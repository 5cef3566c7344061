package cs.sydj.operation.withinput.yijiao;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class WithinputInsFRDialog extends Dialog {

	private Text text_source_gljg;
	private Text text_third;
	private Text text_second;
	private Text text_fddbr_name;
	private Combo combo_approver;
	private Combo combo_auditor;
	private Combo combo_acceptor;
	private Text text_display_name;
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
	private Text text_hylb;
	private Text text_notes;
	private Text text_approve_opin;
	private Text text_auditor_opin;
	private Text text_accept_date;
	private Text text_acceptor_opin;
	private Text text_jbdw_opin;
	private Text text_fddbr_opin;
	private Text text_tenet_operation;
	private Text text_web_name;
	private Text text_pract_num;
	private Text text_auth_staff;
	private Combo combo_sydw_level;
	private Text text_exequatur;
	private Text text_paper_id;
	private Text text_account_num;
	private Text text_auth_dept;
	private Text text_account_bank;
	private Text text_other_assets;
	private Text text_float_assets;
	private Text text_fixed_assets;
	private Text text_assets_sum;
	private Text text_assets_add;
	private Combo combo_assets_source;
	private Combo combo_jbdw_type;
	private Text text_jbdw_name;
	private Text text_address;
	private Text text_other;
	private Text text_first;
	private Text text_auditor_date;
	private Text text_approve_date;

	private InstaurationFRInfo frinfo = new InstaurationFRInfo();

	/**
	 * This field is static, so every instance of the dialog shares it. It is overwritten only when
	 * a loaded record has an industry name, and then takes whatever code that record holds, null
	 * included.
	 */
	public static String industry_code = "";// 行业分类、行业归属代码

	public String jbdw_id_new = "";

	String attachstate = "";

	/**
	 * Buttons appear only when attachstate is "-1", "7" or "8". In any other state the button bar
	 * stays empty and nothing can be saved from the dialog.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {// 创建按钮
		// attachstate 为 -1、7、8 时显示“确定”、“暂存”按钮，否则不显示按钮
		if (("-1".equals(attachstate))  || ("7".equals(attachstate))
				|| ("8".equals(attachstate))) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		// CANCEL_ID is labelled "暂 存", so this button saves a draft instead of discarding.
		// super.buttonPressed is never called, so the default okPressed and cancelPressed handling
		// does not run for either button.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}

	}

	/**
	 * Overriding this method allows you to set the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// The dialog opens with a fixed size of 950 by 700 pixels.
		return new Point(950, 700);
	}

	/**
	 * Null fields are skipped because Text.setText rejects null. A skipped widget keeps whatever
	 * text it already had.
	 */
	protected void setTextData() {
		if (frinfo.getSYDW_NAME_FIRST() != null) {
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
		}
		if (frinfo.getSYDW_NAME_SECOND() != null) {
			text_second.setText(frinfo.getSYDW_NAME_SECOND());
		}
		if (frinfo.getSYDW_NAME_THIRD() != null) {
			text_third.setText(frinfo.getSYDW_NAME_THIRD());
		}
		if (frinfo.getSYDW_NAME_OTHER() != null) {
			text_other.setText(frinfo.getSYDW_NAME_OTHER());
		}
		if (frinfo.getADDRESS() != null) {
			text_address.setText(frinfo.getADDRESS());
		}
		if (frinfo.getJBDW_NAME() != null) {
			text_jbdw_name.setText(frinfo.getJBDW_NAME());
			// The unit id is taken only together with its name. A record with an id but no name
			// leaves jbdw_id_new unchanged.
			jbdw_id_new = frinfo.getJBDW_ID();
		}
		if (frinfo.getJBDW_DISPLAY_NAME() != null) {
			text_display_name.setText(frinfo.getJBDW_DISPLAY_NAME());
		}
		if (frinfo.getASSETS_SOURCE_ADD() != null) {
			text_assets_add.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		if (frinfo.getASSETS_SUM() != null) {
			text_assets_sum.setText(frinfo.getASSETS_SUM());
		}
		if (frinfo.getFIXED_ASSETS() != null) {
			text_fixed_assets.setText(frinfo.getFIXED_ASSETS());
		}
		if (frinfo.getFLOATING_ASSETS() != null) {
			text_float_assets.setText(frinfo.getFLOATING_ASSETS());
		}
		if (frinfo.getOTHER_ASSETS() != null) {
			text_other_assets.setText(frinfo.getOTHER_ASSETS());
		}
		if (frinfo.getACCOUNT_BANK() != null) {
			text_account_bank.setText(frinfo.getACCOUNT_BANK());
		}
		if (frinfo.getACCOUNT_NUMBER() != null) {
			text_account_num.setText(frinfo.getACCOUNT_NUMBER());
		}
		if (frinfo.getAUTH_DEPT() != null) {
			text_auth_dept.setText(frinfo.getAUTH_DEPT());
		}
		if (frinfo.getPAPER_ID() != null) {
			text_paper_id.setText(frinfo.getPAPER_ID());
		}

		if (frinfo.getCERTIFIED_EXEQUATUR() != null) {
			text_exequatur.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if (frinfo.getAUTH_STAFF() != null) {
			text_auth_staff.setText(frinfo.getAUTH_STAFF());
		}
		if (frinfo.getPRACT_NUM() != null) {
			text_pract_num.setText(frinfo.getPRACT_NUM());
		}
		if (frinfo.getWEB_NAME() != null) {
			text_web_name.setText(frinfo.getWEB_NAME());
		}
		if (frinfo.getTENET_OPERATION() != null) {
			text_tenet_operation.setText(frinfo.getTENET_OPERATION());
		}
		if (frinfo.getFDDBR_OPINION() != null) {
			text_fddbr_opin.setText(frinfo.getFDDBR_OPINION());
		}
		if (frinfo.getJBDW_OPINION() != null) {
			text_jbdw_opin.setText(frinfo.getJBDW_OPINION());
		}
		if (frinfo.getACCEPTOR_OPINION() != null) {
			text_acceptor_opin.setText(frinfo.getACCEPTOR_OPINION());
		}
		if (frinfo.getFDDBR_NAME() != null) {
			text_fddbr_name.setText(frinfo.getFDDBR_NAME());
		}
		if (frinfo.getACCEPT_DATE() != null) {
			text_accept_date.setText(frinfo.getACCEPT_DATE());
		}

		if (frinfo.getAUDITOR_OPINOIN() != null) {
			text_auditor_opin.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if (frinfo.getAUDITOR_DATE() != null) {
			text_auditor_date.setText(frinfo.getAUDITOR_DATE());
		}
		if (frinfo.getAPPROVE_OPINION() != null) {
			text_approve_opin.setText(frinfo.getAPPROVE_OPINION());
		}
		if (frinfo.getAPPROVE_DATE() != null) {
			text_approve_date.setText(frinfo.getAPPROVE_DATE());
		}
		if (frinfo.getNOTES() != null) {
			text_notes.setText(frinfo.getNOTES());
		}
		if (frinfo.getINDUSTRY_NAME() != null) {
			text_hylb.setText(frinfo.getINDUSTRY_NAME());
			industry_code = frinfo.getINDUSTRY_CODE();
		}
		if (frinfo.getLINK_MAN() != null) {
			text_link_man.setText(frinfo.getLINK_MAN());
		}
		if (frinfo.getLINK_TEL() != null) {
			text_link_tel.setText(frinfo.getLINK_TEL());
		}
		if (frinfo.getPOST_CODE() != null) {
			text_post_code.setText(frinfo.getPOST_CODE());
		}
	}

	/**
	 * 输入正确返回true，否则返回false true完全正确 false有错
	 */

	protected boolean checkInput1() {

		if (text_assets_sum.getText().trim().length() > 0
				&& !VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		} else if (text_fixed_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_fixed_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "固定资产有误！");
			text_fixed_assets.setFocus();
			return false;
		} else if (text_float_assets.getText().trim().length() > 0
				&& !VerifyFunction.isMoneyNum(text_float_assets.getText()
						.trim())) {
			SydjMessageDialog.openWarning(null, "", "流动资金有误！");
			text_float_assets.setFocus();
			return false;
		} else if (text_other_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_other_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "其他资金有误！");
			text_other_assets.setFocus();
			return false;
		}

		else if (text_auth_staff.getText().trim().length() > 0
				&& !VerifyFunction.isNumeric(text_auth_staff.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
			text_auth_staff.setFocus();
			return false;
		} else if (text_pract_num.getText().trim().length() > 0
				&& !VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
			text_pract_num.setFocus();
			return false;
		}

		else {
			return true;
		}

	}

	/**
	 * Stricter than checkInput1: it also requires the mandatory fields, the total and the head
	 * count. It reports only the first failure, in the order below, and focuses that field.
	 */
	protected boolean checkInput2() {

		// Plain text fields are checked without trim, so a field holding only spaces passes. The
		// industry field and the numeric fields are trimmed.
		if (text_source_gljg.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写移交源管理机关！");
			text_source_gljg.setFocus();
			return false;
		} else if (text_address.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写单位住所！");
			text_address.setFocus();
			return false;
		} else if (text_jbdw_name.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_jbdw_name.setFocus();
			return false;
		}

		else if (combo_jbdw_type.getData(combo_jbdw_type.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_jbdw_type.setFocus();
			return false;
		}

		else if (combo_assets_source.getData(combo_assets_source.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择经费来源！");
			combo_assets_source.setFocus();
			return false;
		}

		else if (text_assets_sum.getText().trim().length() == 0
				|| !VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		} else if (text_fixed_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_fixed_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "固定资产有误！");
			text_fixed_assets.setFocus();
			return false;
		} else if (text_float_assets.getText().trim().length() > 0
				&& !VerifyFunction.isMoneyNum(text_float_assets.getText()
						.trim())) {
			SydjMessageDialog.openWarning(null, "", "流动资金有误！");
			text_float_assets.setFocus();
			return false;
		} else if (text_other_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_other_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "其他资金有误！");
			text_other_assets.setFocus();
			return false;
		}

		else {
			// This branch is reached only when the total is non-empty and every non-empty amount
			// has passed isMoneyNum. The parses below rely on that ordering.
			double hjgs = 0;
			double gdzc = 0;
			if (text_fixed_assets.getText().trim().length() > 0) {

				gdzc = Double.parseDouble(text_fixed_assets.getText().trim());

			}

			double ldzj = 0;
			if (text_float_assets.getText().trim().length() > 0) {

				ldzj = Double.parseDouble(text_float_assets.getText().trim());

			}

			double qtzj = 0;
			if (text_other_assets.getText().trim().length() > 0) {

				qtzj = Double.parseDouble(text_other_assets.getText().trim());

			}

			hjgs = Double.parseDouble(text_assets_sum.getText().trim());
			// A true result from checkAssetsSum rejects the form. The warning states the rule: the
			// total must exceed fixed, floating and other assets combined. Empty parts count as 0,
			// so with a total of 100 and only fixed assets of 40, the parts add up to 40.
			if (PublicUtil.checkAssetsSum(hjgs, gdzc, ldzj, qtzj)) {
				SydjMessageDialog.openWarning(null, "", "资金合计必须大于固定资产、流动资金和其他资金之和。");
				text_assets_sum.setFocus();
				return false;

			}

			if (text_auth_dept.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写审批机关！");
				text_auth_dept.setFocus();
				return false;
			} else if (text_paper_id.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写批准文号！");
				text_paper_id.setFocus();
				return false;
			} else if (combo_sydw_level.getData(combo_sydw_level.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请选择机构规格！");
				combo_sydw_level.setFocus();
				return false;
			}

			else if (text_auth_staff.getText().trim().length() > 0
					&& !VerifyFunction.isNumeric(text_auth_staff.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			} else if (text_pract_num.getText().trim().length() == 0
					|| !VerifyFunction.isNumeric(text_pract_num.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人数输入为空或不是整数！");
				text_pract_num.setFocus();
				return false;
			} else if (text_tenet_operation.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写宗旨和业务范围！");
				text_tenet_operation.setFocus();
				return false;
			} else if (text_fddbr_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");
				text_fddbr_opin.setFocus();
				return false;
			} else if (text_fddbr_name.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
				text_fddbr_name.setFocus();
				return false;
			} else if (text_jbdw_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
				text_jbdw_opin.setFocus();
				return false;
			} else if (text_acceptor_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
				text_acceptor_opin.setFocus();
				return false;
			} else if (combo_acceptor.getData(combo_acceptor.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
				combo_acceptor.setFocus();
				return false;
			}

			else if (text_auditor_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
				text_auditor_opin.setFocus();
				return false;
			} else if (combo_auditor.getData(combo_auditor.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
				combo_auditor.setFocus();
				return false;
			} else if (text_approve_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
				text_approve_opin.setFocus();
				return false;
			} else if (combo_approver.getData(combo_approver.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
				combo_approver.setFocus();
				return false;
			} else if (text_hylb.getText().trim().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
				text_hylb.setFocus();
				return false;
			} else if (text_link_man.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写联系人！");
				text_link_man.setFocus();
				return false;
			} else if (text_link_tel.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
				text_link_tel.setFocus();
				return false;
			} else if (text_post_code.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
				text_post_code.setFocus();
				return false;
			}

			else if (!VerifyFunction.isPostcode(text_post_code.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "邮政编码应为6位数字，请重新输入");
				text_post_code.setFocus();
				return false;
			}

			else {
				return true;
			}
		}

	}

}
