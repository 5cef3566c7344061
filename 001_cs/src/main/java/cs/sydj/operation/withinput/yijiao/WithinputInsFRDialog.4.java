package cs.sydj.operation.withinput.yijiao;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;

/**
 * Dialog whose fields are copied into an InstaurationFRInfo, with a list of branch rows, and saved
 * through WithinputDataManage along with a SydwTransferInfo.
 */
public class WithinputInsFRDialog extends Dialog {

	private Text text_unify_code;
	private Text text_third;
	private Text text_second;
	private Text text_jbdw_date;
	private Text text_fddbr_date;
	private Text text_fddbr_name;
	private Combo combo_approver;
	private Combo combo_auditor;
	private Combo combo_acceptor;
	private Text text_display_name;
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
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
	
	/**
	 * Loaded record; a non-empty APPLY_ID here makes saveData keep its ids instead of blanking
	 * them.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo() ;
	private ArrayList branchinfo = new ArrayList() ; 
	
	WithinputDataManage dataManage = new WithinputDataManage();
	
	/**
	 * Static, so the value is shared by every instance of this dialog and copied into
	 * INDUSTRY_CODE on save.
	 */
	public static String industry_code = "";
	String tempDate = ""; 
	
	
	/**
	 * Fixed at 30 slots, so add_branch_sum must never exceed 30 or the save loop runs past the
	 * end.
	 */
	Text[] branchText_name = new Text[30];
	Text[] branchText_address = new Text[30];
	Text[] branchText_leader = new Text[30];
	
	int add_branch_sum = 0;
	

	/**
	 * These must be assigned with at least branchinfo.size() slots before saveData runs, because
	 * the first branch loop indexes them by that size.
	 */
	Text[] old_branchText_name = null;
	Text[] old_branchText_address = null;
	Text[] old_branchText_leader = null;
	
	
	
	
	private String newFLag = "";//新增标志位
	
	ArrayList replyResultList = new ArrayList();
	
	
	/**
	 * One instance per dialog; every save overwrites its fields instead of creating a new object.
	 */
	SydwTransferInfo stfi = new SydwTransferInfo();
	
	/**
	 * queding 提交
	 * zancun 暂存
	 */
	protected void saveData(String type) {

		// Only "queding" asks for confirmation and runs checkInput2; "zancun" runs only
		// checkInput1; any other type skips both.
		if ("queding".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "", "\u786e\u5b9a\u8981\u6267\u884c\u6b64\u64cd\u4f5c\u5417\uff1f")) {
				return;
			}
			if(!checkInput2()){
				return;
			}	
		}else if("zancun".equals(type)){
			if(!checkInput1()){
				return;
			}
		}

		// ------------校验同级名称是否相同-------------//
		if (text_first.getText() != null && text_first.getText().length() > 0) {
			// Each non-empty name is compared untrimmed with the other three, so "A" and "A " pass
			// here. Empty names are never compared, so several blank names are allowed.
			if (text_first.getText().equals(text_second.getText()) || text_first.getText().equals(text_third.getText()) || text_first.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_first.getText());
			// A non-null, non-empty result is the message shown; the offending field gets focus
			// and nothing is saved.
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") &&checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_first.setFocus(); 
				return;
			}
		}
		if (text_second.getText() != null && text_second.getText().length() > 0) {
			if (text_second.getText().equals(text_first.getText()) || text_second.getText().equals(text_third.getText()) || text_second.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_second.getText());
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_second.setFocus(); 
				return;
			}
		}
		if (text_third.getText() != null && text_third.getText().length() > 0) {
			if (text_third.getText().equals(text_first.getText()) || text_third.getText().equals(text_second.getText()) || text_third.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_third.getText());
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") &&checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_third.setFocus(); 
				return;
			}
		}
		if (text_other.getText() != null && text_other.getText().length() > 0) {
			if (text_other.getText().equals(text_first.getText()) || text_other.getText().equals(text_second.getText()) || text_other.getText().equals(text_third.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_other.getText());
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_other.setFocus(); 
				return;
			}
		}
				
		InstaurationFRInfo saveFRinfo = new InstaurationFRInfo();

		saveFRinfo.setSYDW_NAME_FIRST(text_first.getText()); // 事业单位第一名称
		saveFRinfo.setSYDW_NAME_SECOND(text_second.getText()); 			// 事业单位第二名称	
		saveFRinfo.setSYDW_NAME_THIRD(text_third.getText()); 			// 事业单位第三名称	
		saveFRinfo.setSYDW_NAME_OTHER(text_other.getText());			// 事业单位其他名称			
		
		saveFRinfo.setADDRESS(text_address.getText()); // 地址
		saveFRinfo.setJBDW_NAME(text_jbdw_name.getText()); // 举办（主管）单位
		saveFRinfo.setJBDW_DISPLAY_NAME(text_display_name.getText()); // 举办（主管）单位展示名称

		saveFRinfo.setASSETS_SOURCE_ADD(text_assets_add.getText()); // 开办资金

		saveFRinfo.setASSETS_SUM(text_assets_sum.getText()); // 资产总额
		saveFRinfo.setFIXED_ASSETS(text_fixed_assets.getText()); // 固定资产
		saveFRinfo.setFLOATING_ASSETS(text_float_assets.getText()); // 流动资产
		saveFRinfo.setOTHER_ASSETS(text_other_assets.getText()); // 其他资产
		saveFRinfo.setACCOUNT_BANK(text_account_bank.getText()); // 开户行
		saveFRinfo.setACCOUNT_NUMBER(text_account_num.getText()); // 帐号
		saveFRinfo.setAUTH_DEPT(text_auth_dept.getText()); // 业务主管部门
		saveFRinfo.setPAPER_ID(text_paper_id.getText()); // 证件号码
		saveFRinfo.setCERTIFIED_EXEQUATUR(text_exequatur.getText()); // 登记证号
		saveFRinfo.setAUTH_STAFF(text_auth_staff.getText()); // 核定人员
		saveFRinfo.setPRACT_NUM(text_pract_num.getText()); // 执业证书编号
		saveFRinfo.setWEB_NAME(text_web_name.getText()); // 网址

		saveFRinfo.setTENET_OPERATION(text_tenet_operation.getText()); // 宗旨业务范围
		saveFRinfo.setFDDBR_OPINION(text_fddbr_opin.getText()); // 法人代表人意见
		saveFRinfo.setJBDW_OPINION(text_jbdw_opin.getText()); // 主管单位意见
		saveFRinfo.setACCEPTOR_OPINION(text_acceptor_opin.getText()); // 受理人意见
		saveFRinfo.setFDDBR_NAME(text_fddbr_name.getText()); // 法定代表人

		// ----日期-----//
		saveFRinfo.setACCEPT_DATE(text_accept_date.getText()); // 受理日期

		saveFRinfo.setAUDITOR_OPINOIN(text_auditor_opin.getText()); // 审查人意见

		// -----日期------//
		saveFRinfo.setAUDITOR_DATE(text_auditor_date.getText()); // 审查人日期

		saveFRinfo.setAPPROVE_OPINION(text_approve_opin.getText()); // 审批人意见

		// ------日期-----//
		saveFRinfo.setAPPROVE_DATE(text_approve_date.getText()); // 审批人日期

		saveFRinfo.setNOTES(text_notes.getText()); // 备注
		saveFRinfo.setINDUSTRY_CODE(industry_code); // 行业代码
		saveFRinfo.setLINK_MAN(text_link_man.getText()); // 联系人
		saveFRinfo.setLINK_TEL(text_link_tel.getText()); // 联系电话
		saveFRinfo.setPOST_CODE(text_post_code.getText()); // 邮编

		// ------日期-----//
		saveFRinfo.setFDDBR_OPIN_DATE(text_fddbr_date.getText()); // 法定代表人意见日期

		// ------日期-----//
		saveFRinfo.setJBDW_OPIN_DATE(text_jbdw_date.getText()); // 主管部门意见日期

		// Combo values are looked up by their display text, so if the typed text is not a
		// registered key, getData gives null and the field is saved as null.
		saveFRinfo.setJBDW_TYPE((String) combo_jbdw_type.getData(combo_jbdw_type.getText())); // 主管部门单位类型

		saveFRinfo.setASSETS_SOURCE((String) combo_assets_source.getData(combo_assets_source.getText())); // 开办资金来源

		saveFRinfo.setSYDW_LEVEL((String) combo_sydw_level.getData(combo_sydw_level.getText())); // 事业单位级别

		saveFRinfo.setACCEPTOR((String) combo_acceptor.getData(combo_acceptor.getText())); // 受理人

		saveFRinfo.setAUDITOR((String) combo_auditor.getData(combo_auditor.getText())); // 审查人

		saveFRinfo.setAPPROVER((String) combo_approver.getData(combo_approver.getText())); // 审批人

		saveFRinfo.setAPPLY_DATE(tempDate);
		
		//分支机构
		ArrayList saveBranchlist = new ArrayList();
		
		// A row is kept if any of its three fields has non-blank text; values are trimmed, and
		// blank fields stay unset on that row.
		for(int b=0;b<branchinfo.size();b++){
			
			if(old_branchText_name[b]!=null&&old_branchText_name[b].getText().trim().length()>0
					||old_branchText_address[b]!=null&&old_branchText_address[b].getText().trim().length()>0
					||old_branchText_leader[b]!=null&&old_branchText_leader[b].getText().trim().length()>0){
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(old_branchText_name[b]!=null&&old_branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());}
				if(old_branchText_address[b]!=null&&old_branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());}
				if(old_branchText_leader[b]!=null&&old_branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());}	
				saveBranchlist.add(saveBranchinfo);
			}
		}
		
		// Same rule for added rows; existing rows are listed first, then added ones, so list order
		// follows screen order.
		for(int b=0;b<add_branch_sum;b++){
			
			if(branchText_name[b]!=null&&branchText_name[b].getText().trim().length()>0
					||branchText_address[b]!=null&&branchText_address[b].getText().trim().length()>0
					||branchText_leader[b]!=null&&branchText_leader[b].getText().trim().length()>0){
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(branchText_name[b]!=null&&branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());}
				if(branchText_address[b]!=null&&branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());}
				if(branchText_leader[b]!=null&&branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());}		
				saveBranchlist.add(saveBranchinfo);
			}
		}

		// Change mode reuses all four ids from the loaded record; new entries send empty strings.
		if(frinfo.getAPPLY_ID()!=null&&frinfo.getAPPLY_ID().length()>0){//变更
			saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());//申请id
			saveFRinfo.setID(frinfo.getID());//模板id
			saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());//单位id
			saveFRinfo.setJBDW_ID(frinfo.getJBDW_ID());//单位主管单位
		}else{//新增
			saveFRinfo.setAPPLY_ID("");//申请id
			saveFRinfo.setID("");//模板id
			saveFRinfo.setSYDW_ID("");//单位id
			saveFRinfo.setJBDW_ID("");//单位主管单位
		}
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());//GROUP_ID
		
		
		
		
		
		String SYDW_NAME_BEFORE = "";
		
		// 第一名称（其他名称以顿号分隔）
		String tempStr = "";
		if(text_second.getText().trim().length()>0){
			tempStr += (text_second.getText().trim()+"\u3001");
		}
		if(text_third.getText().trim().length()>0){
			tempStr += (text_third.getText().trim()+"\u3001");
		}
		if(text_other.getText().trim().length()>0){
			tempStr += (text_other.getText().trim()+"\u3001");
		}
		// Other names each get a trailing separator, and the last one is cut at lastIndexOf. With
		// first "A", second "B" and other "C", the result is A, then an open bracket, "B",
		// separator, "C", then a close bracket. With no other names, the first name is used alone.
		if(tempStr.length()>0){
			
			SYDW_NAME_BEFORE = text_first.getText().trim()+"\uff08"+tempStr.substring(0,tempStr.lastIndexOf("\u3001"))+"\uff09";
		}else{
			SYDW_NAME_BEFORE = text_first.getText().trim();
		}
		

		stfi.setSYDW_NAME_BEFORE(SYDW_NAME_BEFORE);
		stfi.setSYDW_ID(saveFRinfo.getSYDW_ID());
		stfi.setSYDW_CODE_BEFORE(text_unify_code.getText().trim());
		String DEST_GROUP_ID = GljgUserInfo.getInstance().getGroupid();
		stfi.setDEST_GROUP_ID(GljgUserInfo.getInstance().getGroupid());
		stfi.setOPERATE_GROUP_ID(GljgUserInfo.getInstance().getGroupid());
		// In this district both codes are fixed, and the group name gets a prefix unless the group
		// id is "1" or "3478".
		if("100000".equals(GljgUserInfo.getInstance().getDistrictcode())){
			stfi.setDEST_DISTRICT_CODE("100000");
			stfi.setOPERATE_DISTRICT_CODE("100000");
			if(DEST_GROUP_ID.equals("1")||DEST_GROUP_ID.equals("3478")){
				stfi.setDEST_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
				stfi.setOPERATE_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
			}else{
				stfi.setDEST_GROUP_NAME("\u56fd\u5bb6\u5c40\u5904\u5ba4"+GljgUserInfo.getInstance().getGroupname());
				stfi.setOPERATE_GROUP_NAME("\u56fd\u5bb6\u5c40\u5904\u5ba4"+GljgUserInfo.getInstance().getGroupname());
			}
		}else{
			stfi.setDEST_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
			stfi.setOPERATE_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
		}
		
		stfi.setOPERATE_USER_ID(GljgUserInfo.getInstance().getUserid());
		stfi.setOPERATE_USER_NAME(GljgUserInfo.getInstance().getUsername());
		stfi.setOPERATE_REAL_NAME(GljgUserInfo.getInstance().getRealname());
		// The transfer date is taken from the approval date, not from the apply date.
		stfi.setREAL_DATE(saveFRinfo.getAPPROVE_DATE());
		
		//校验单位名称是否重复
		String alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_FIRST(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(), saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
		// Names are checked in order first, second, third. The next check runs only on "true" and
		// a non-empty next name, and the save is reached only after all three return "true".
		if(alertMsg!=null&&alertMsg.length()>0){
			WithinputIsNew win = new WithinputIsNew();
			win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
			if("true".equals(win.getIsnew())&&!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_SECOND())){
				alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_SECOND(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
				if(alertMsg!=null&&alertMsg.length()>0){
					WithinputIsNew win2 = new WithinputIsNew();
					 win2 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("true".equals(win2.getIsnew())&&!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_THIRD())){
						alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_THIRD(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
						if(alertMsg!=null&&alertMsg.length()>0){
							WithinputIsNew win3 = new WithinputIsNew();
							 win3 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
							if("true".equals(win3.getIsnew())){
								//校验举办单位是否在举办单位列表中
								FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage();
								String jbdwUpdate = fuhedataManage.jbdwIFUpdate( GljgUserInfo.getInstance().getGroupid(),text_jbdw_name.getText(),GljgUserInfo.getInstance().getDistrictcode());
								// This only warns; the save below still runs.
								if("false".equals(jbdwUpdate)){
									SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u8be5\u7533\u8bf7\u5355\u4f4d\u7684\u4e3e\u529e\u5355\u4f4d\u4e0d\u5728\u4e3e\u529e\u5355\u4f4d\u5217\u8868\u4e2d\uff0c\u8bf7\u7ef4\u62a4\u4e3e\u529e\u5355\u4f4d\u4fe1\u606f\u6216\u66f4\u6539\u8be5\u5355\u4f4d\u7684\u4e3e\u529e\u5355\u4f4d\u3002");
								}
								// Both branches save the same way; only "new" also sets
								// WithinputInsDetailDialog.newFLag to "old". Any other flag value
								// saves nothing.
								if("new".equals(newFLag)){//新增
									ArrayList result = new ArrayList();
									result = dataManage.saveSnapInsInfo(saveFRinfo,saveBranchlist,GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(), type,newFLag,"\u79fb\u4ea4\u5f55\u5165",stfi,"0") ;
									// A null result leaves the dialog open and replyResultList
									// unchanged.
									if(result!=null){
										replyResultList = result;
										WithinputInsDetailDialog.newFLag = "old";
										SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u300a\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u8bbe\u7acb\u767b\u8bb0\uff08\u5907\u6848\uff09\u7533\u8bf7\u4e66\u300b\u63d0\u4ea4\u6210\u529f\uff01");
										if(!getShell().isDisposed())
											getShell().dispose();
									}
								}else if("old".equals(newFLag)){		
									ArrayList result = new ArrayList();
									result = dataManage.saveSnapInsInfo(saveFRinfo,saveBranchlist,GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(), type,newFLag,"\u79fb\u4ea4\u5f55\u5165",stfi,"0") ;
									if(result!=null){
										replyResultList = result;
										SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u300a\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u8bbe\u7acb\u767b\u8bb0\uff08\u5907\u6848\uff09\u7533\u8bf7\u4e66\u300b\u63d0\u4ea4\u6210\u529f\uff01");
										if(!getShell().isDisposed())
											getShell().dispose();
									}
								}
							}
							// Each level warns only on "false_1"; any other non-"true" value ends
							// the save with no message.
							if("false_1".equals(win3.getIsnew())){							
								SydjMessageDialog.openWarning(null, "","\u7b2c\u4e09\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6ce8\u9500\u672a\u6ee1\u4e09\u5e74\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
							}
						}						
					}
					if("false_1".equals(win2.getIsnew())){							
						SydjMessageDialog.openWarning(null, "","\u7b2c\u4e8c\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6ce8\u9500\u672a\u6ee1\u4e09\u5e74\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
					}
				}
			}
			if("false_1".equals(win.getIsnew())){
				SydjMessageDialog.openWarning(null, "","\u7b2c\u4e00\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6ce8\u9500\u672a\u6ee1\u4e09\u5e74\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
			}
		}
	}
	
	
	@Override
	protected void initializeBounds() {
		// Centering must follow super, which sets the shell's size first.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

}
