package cs.sydj.operation.withinput.instauration;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Edit dialog for the fields of an InstaurationFRInfo and its branch rows. checkInput1 checks only
 * number formats; checkInput2 runs the full check for saving.
 */
public class WithinputInsFRDialog extends Dialog {
	private Text text_first;
	private Text text_second;
	private Text text_third;
	private Text text_other;
	private Text text_address;
	private Combo combo_jbdw_type;
	private Text text_jbdw_name;
	private Text text_display_name;
	private Combo combo_assets_source;
	private Text text_source_add;
	private Text text_assets_sum;
	private Text text_fixed_assets;
	private Text text_float_assets;
	private Text text_other_assets;
	private Text text_account_bank;
	private Text text_account_num;
	private Text text_auth_dept;
	private Text text_paper_id;
	private Combo combo_sydw_level;
	private Text text_exequatur;
	private Text text_auth_staff;
	private Text text_pract_num;
	private Text text_web_name;
	private Text text_tenet_operation;
	private Text text_text_fddbr_opin;
	private Text text_jbdw_opin;
	private Text text_acceptor_opin;
	private Combo combo_acceptor;
	private Text text_fddbr_name;
	private Text text_accept_date;
	private Text text_auditor_opin;
	private Combo combo_auditor;
	private Text text_auditor_date;
	private Text text_approve_opin;
	private Combo combo_approver;
	private Text text_approve_date;
	private Text text_notes;
	private Text text_hylb;
	private Text text_link_man;
	private Text text_link_tel;
	private Text text_post_code;
	
	/**
	 * Source for setTextData; its null fields leave the matching widgets unchanged.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	private ArrayList branchinfo = new ArrayList();
	/**
	 * Static, so shared by every instance of this dialog. It changes only when a record with an
	 * industry name is loaded, so otherwise it keeps the last loaded value.
	 */
	public static String industry_code = "";
	public String jbdw_id_new = "";
	
	/**
	 * Slots for added branch rows; add_branch_sum counts how many are in use and must stay at or
	 * below 30, or checkInput2 indexes past the end.
	 */
	Text [] branchText_name = new Text[30];
	Text [] branchText_address = new Text[30];
	Text [] branchText_leader = new Text[30];
	int add_branch_sum = 0;
	/**
	 * Rows for existing branches. checkInput2 reads these for every index below branchinfo.size(),
	 * so they must be assigned and at least that long whenever branchinfo is not empty.
	 */
	Text [] old_branchText_name = null;
	Text [] old_branchText_address= null;
	Text [] old_branchText_leader = null;
	
	/**
	 * With the default empty value no buttons are created, so the dialog shows read-only with no
	 * way to save.
	 */
	String attachstate = "";

	protected void createButtonsForButtonBar(Composite parent) {
		if ("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate)  ){
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			// CANCEL_ID is reused for the temporary-save button, so it saves rather than discards.
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}		
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}
	}
	
	protected Point getInitialSize() {
		return new Point(950, 700);
	}
	/**
	 * SWT Text.setText rejects null, which is why every field is guarded.
	 */
	protected void setTextData(){
		if (frinfo.getSYDW_NAME_FIRST()!=null){
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
		}
		if (frinfo.getSYDW_NAME_SECOND()!=null){
			text_second.setText(frinfo.getSYDW_NAME_SECOND());
		}
		if (frinfo.getSYDW_NAME_THIRD()!=null){
			text_third.setText(frinfo.getSYDW_NAME_THIRD());
		}
		if (frinfo.getSYDW_NAME_OTHER()!=null){
			text_other.setText(frinfo.getSYDW_NAME_OTHER());
		}

		if (frinfo.getADDRESS()!=null){
			text_address.setText(frinfo.getADDRESS());
		}

		if (frinfo.getJBDW_NAME()!=null){
			text_jbdw_name.setText(frinfo.getJBDW_NAME());
			// The id is taken only together with the name, so the two stay consistent.
			jbdw_id_new = frinfo.getJBDW_ID();
		}
		if (frinfo.getJBDW_DISPLAY_NAME()!=null){
			text_display_name.setText(frinfo.getJBDW_DISPLAY_NAME());
		}	

		
		if (frinfo.getASSETS_SOURCE_ADD()!=null){
			text_source_add.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		if (frinfo.getASSETS_SUM()!=null){
			text_assets_sum.setText(frinfo.getASSETS_SUM());
		}
		if (frinfo.getFIXED_ASSETS()!=null){
			text_fixed_assets.setText(frinfo.getFIXED_ASSETS());
		}
		if (frinfo.getFLOATING_ASSETS()!=null){
			text_float_assets.setText(frinfo.getFLOATING_ASSETS());
		}
		if (frinfo.getOTHER_ASSETS()!=null){
			text_other_assets.setText(frinfo.getOTHER_ASSETS());
		}
		if (frinfo.getACCOUNT_BANK()!=null){
			text_account_bank.setText(frinfo.getACCOUNT_BANK());
		}
		if (frinfo.getACCOUNT_NUMBER()!=null){
			text_account_num.setText(frinfo.getACCOUNT_NUMBER());
		}
		if (frinfo.getAUTH_DEPT()!=null){
			text_auth_dept.setText(frinfo.getAUTH_DEPT());
		}
		if (frinfo.getPAPER_ID()!=null){
			text_paper_id.setText(frinfo.getPAPER_ID());
		}
		if (frinfo.getCERTIFIED_EXEQUATUR()!=null){
			text_exequatur.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if (frinfo.getAUTH_STAFF()!=null){
			text_auth_staff.setText(frinfo.getAUTH_STAFF());
		}
		if (frinfo.getPRACT_NUM()!=null){
			text_pract_num.setText(frinfo.getPRACT_NUM());
		}
		if (frinfo.getWEB_NAME()!=null){
			text_web_name.setText(frinfo.getWEB_NAME());
		}
		if (frinfo.getTENET_OPERATION()!=null){
			text_tenet_operation.setText(frinfo.getTENET_OPERATION());
		}
		if (frinfo.getFDDBR_OPINION()!=null){
			text_text_fddbr_opin.setText(frinfo.getFDDBR_OPINION());
		}

		if (frinfo.getJBDW_OPINION()!=null){
			text_jbdw_opin.setText(frinfo.getJBDW_OPINION());
		}
		if (frinfo.getACCEPTOR_OPINION()!=null){
			text_acceptor_opin.setText(frinfo.getACCEPTOR_OPINION());
		}
		if (frinfo.getFDDBR_NAME()!=null){
			text_fddbr_name.setText(frinfo.getFDDBR_NAME());
		}
		if (frinfo.getACCEPT_DATE()!=null){
			text_accept_date.setText(frinfo.getACCEPT_DATE());
		}
		if (frinfo.getAUDITOR_OPINOIN()!=null){
			text_auditor_opin.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if (frinfo.getAUDITOR_DATE()!=null){
			text_auditor_date.setText(frinfo.getAUDITOR_DATE());
		}
		if (frinfo.getAPPROVE_OPINION()!=null){
			text_approve_opin.setText(frinfo.getAPPROVE_OPINION());
		}
		if (frinfo.getAPPROVE_DATE()!=null){
			text_approve_date.setText(frinfo.getAPPROVE_DATE());
		}
		if (frinfo.getNOTES()!=null){
			text_notes.setText(frinfo.getNOTES());
		}
		//添加行业类别
		if (frinfo.getINDUSTRY_NAME()!=null){
			text_hylb.setText(frinfo.getINDUSTRY_NAME());
			industry_code = frinfo.getINDUSTRY_CODE();
		}	
		//添加联系人 电话和邮政编码
		if (frinfo.getLINK_MAN()!=null){
			text_link_man.setText(frinfo.getLINK_MAN());
		}
		if (frinfo.getLINK_TEL()!=null){
			text_link_tel.setText(frinfo.getLINK_TEL());
		}
		if (frinfo.getPOST_CODE()!=null){
			text_post_code.setText(frinfo.getPOST_CODE());
		}
	}
	

	
	/**
	 * Format-only check: empty fields pass, and only filled ones must parse. It stops at the first
	 * bad field and focuses it.
	 */
	protected boolean checkInput1() {
		if (text_assets_sum.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "资金合计有误！");
				text_assets_sum.setFocus();
				return false;
			}
		}		
		if (text_fixed_assets.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				return false;
			}
		}		
		if (text_float_assets.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_float_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				return false;
			}
		}				
		if (text_other_assets.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_other_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				return false;
			}
		}
		// Staff counts must be whole numbers, whereas asset fields accept money format.
		if (text_auth_staff.getText().trim().length()>0){
			if (!VerifyFunction.isNumeric(text_auth_staff.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			}
		}		
		if (text_pract_num.getText().trim().length()>0){
			if (!VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
				text_pract_num.setFocus();
				return false;
			}
		}			
		return true;
	}
	
	//保存验证
	protected boolean checkInput2() {	
		// 单位住所
		if (text_address.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写单位住所！");
			text_address.setFocus();
			return false;
		}
		
		// 举办单位
		if (text_jbdw_name.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_jbdw_name.setFocus();
			return false;
		}
		
		// 举办单位类型
		if (combo_jbdw_type.getData(combo_jbdw_type.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_jbdw_type.setFocus();
			return false;
		}

		// 经费来源
		if (combo_assets_source.getData(combo_assets_source.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择经费来源！");
			combo_assets_source.setFocus();
			return false;	
		}
		// Unlike checkInput1, the total is required here.
		if (text_assets_sum.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		}
		
		if (text_fixed_assets.getText().trim().length() > 0) {
			if (!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				return false;
			}
		}
		if (text_float_assets.getText().trim().length() > 0) {
			if (!VerifyFunction.isMoneyNum(text_float_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				return false;
			}
		}
		if (text_other_assets.getText().trim().length() > 0) {
			if (!VerifyFunction.isMoneyNum(text_other_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				return false;
			}
		}
		
		// 资金合计与固定资产、流动资金和其他资金的逻辑关系
		double assets_sum = Double.parseDouble(text_assets_sum.getText().trim());
		double fixed_assets =0;
		if (text_fixed_assets.getText().trim().length() > 0){
			fixed_assets = Double.parseDouble(text_fixed_assets.getText().trim());
		}
		double floating_assets =0;
		if (text_float_assets.getText().trim().length() > 0){
			floating_assets = Double.parseDouble(text_float_assets.getText().trim());
		}
		double other_assets =0;
		if (text_other_assets.getText().trim().length() > 0){
			other_assets = Double.parseDouble(text_other_assets.getText().trim());
		}	
		// A true result means the totals are inconsistent and saving is blocked.
		if (PublicUtil.checkAssetsSum(
				assets_sum, 
				fixed_assets, 
				floating_assets, 
				other_assets)) {
			SydjMessageDialog.openWarning(null, "", "资金合计必须大于固定资产、流动资金和其他资金之和。");
			text_assets_sum.setFocus();
			return false;	
		}
		
		// 审批机关
		if (text_auth_dept.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审批机关！");
			text_auth_dept.setFocus();
			return false;
		}
		
		// 批准文号
		if (text_paper_id.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写批准文号！");
			text_paper_id.setFocus();
			return false;
		}
		
		// 机构规格
		if (combo_sydw_level.getData(combo_sydw_level.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择机构规格！");
			combo_sydw_level.setFocus();
			return false;	
		}
		
		// Staff count stays optional here, but practitioner count below is required.
		if (text_auth_staff.getText().trim().length() > 0) {
			if (!VerifyFunction.isNumeric(text_auth_staff.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			}
		}
		if (text_pract_num.getText().trim().length() == 0||
				!VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "从业人数输入为空或不是整数！");
			text_pract_num.setFocus();
			return false;
		}
		
		// 9 宗旨和业务范围
		if (text_tenet_operation.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写宗旨和业务范围！");
			text_tenet_operation.setFocus();
			return false;
		}
		
		// 10 法定代表人意见
		if (text_text_fddbr_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");
			text_text_fddbr_opin.setFocus();
			return false;
		}
		
		// 法定代表人姓名
		if (text_fddbr_name.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
			text_fddbr_name.setFocus();
			return false;
		}

		// 11 举办单位意见
		if (text_jbdw_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_jbdw_opin.setFocus();
			return false;
		}
		
		// 12 受理登记机关意见
		if (text_acceptor_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_acceptor_opin.setFocus();
			return false;
		}
		// 受理人
		if (combo_acceptor.getData(combo_acceptor.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_acceptor.setFocus();
			return false;
		}
		// 审核意见
		if (text_auditor_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_auditor_opin.setFocus();
			return false;
		}
		// 审核人
		if (combo_auditor.getData(combo_auditor.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_auditor.setFocus();
			return false;
		}
		//  核准意见
		if (text_approve_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_approve_opin.setFocus();
			return false;
		}

		// 负责人
		if (combo_approver.getData(combo_approver.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_approver.setFocus();
			return false;
		}
		// Unlike the other required text fields, this one is trimmed, so spaces alone fail.
		if (text_hylb.getText().trim().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
			text_hylb.setFocus();
			return false;
		}	
		if (text_link_man.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_link_man.setFocus();
			return false;
		}
		if (text_link_tel.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_link_tel.setFocus();
			return false;
		}
		if (text_post_code.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
			text_post_code.setFocus();
			return false;
		}
		
		// Existing branch rows come before added ones, and each row is checked as name, address,
		// leader.
		for (int b=0;b<branchinfo.size();b++){
			if (old_branchText_name[b].getText().trim().length()== 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构名称！");
				old_branchText_name[b].setFocus();
				return false;			
			}
			if (old_branchText_address[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构地址！");
				old_branchText_address[b].setFocus();
				return false;				
			}
			if (old_branchText_leader[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构负责人！");
				old_branchText_leader[b].setFocus();
				return false;
	
			}			
		}
		for (int b=0;b<add_branch_sum;b++){
			if (branchText_name[b].getText().trim().length()== 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构名称！");
				branchText_name[b].setFocus();
				return false;			
			}
			if (branchText_address[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构地址！");
				branchText_address[b].setFocus();
				return false;				
			}
			if (branchText_leader[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构负责人！");
				branchText_leader[b].setFocus();
				return false;
			}			
		}

		return true;
	}


}
