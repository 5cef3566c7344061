package cs.sydj.operation.withinput.instauration;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.tableinfo.common.CzglSydwExt;

/**
 * Dialog for entering a public institution legal-person establishment application: it checks the
 * names, gathers the form and its branch rows into InstaurationFRInfo objects and saves them.
 */
public class WithinputInsFRDialog extends Dialog {

	private Text text_third;
	private Text text_second;
	private Text text_jbdw_opin_date;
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
	private Text text_text_fddbr_opin;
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
	private Text text_source_add;
	private Combo combo_assets_source;
	private Combo combo_jbdw_type;
	private Text text_jbdw_name;
	private Text text_address;
	private Text text_other;
	private Text text_first;
	private Text text_auditor_date;
	private Text text_approve_date;
	
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	private ArrayList branchinfo = new ArrayList();
	
	WithinputDataManage dataManage = new WithinputDataManage();
	
	public static String industry_code = "";// 行业代码
	
	String tempDate = "";
	
	//增加分支机构
	Text[] branchText_name=new Text[30];
	Text[] branchText_address=new Text[30];
	Text[] branchText_leader=new Text[30];
	int add_branch_sum=0;
	//原有分支机构
	Text[] old_branchText_name = null;
	Text[] old_branchText_address = null;
	Text[] old_branchText_leader = null;
	
	private String newFLag="";
	// czgl 系统编号
	String czglCode = "";
	
	private AuthorizeSydwDataManage authorManager = new AuthorizeSydwDataManage();
	
	ArrayList replyResultList = new ArrayList();// 返回的结果列表
	
	/**
	 * 新增单位-通过附表信息形成对应附表对象插入数据库
	 * 
	 * @param result
	 */
	private void insertCzglSydwExt(ArrayList result) {
		// The first element of the save result must be an InsAttachmentInfo. Its sydw and apply
		// ids link the extension row to the saved application.
		InsAttachmentInfo info = (InsAttachmentInfo) result.get(0);
		String sydwId = info.getSydwid();
		String applyId = info.getApplyid();
		CzglSydwExt cse = new CzglSydwExt();
		cse.setSydwId(sydwId);
		cse.setApplyId(applyId);
		cse.setApplyType("0");
		cse.setGroupId(GljgUserInfo.getInstance().getGroupid());
		cse.setDistrictCode(GljgUserInfo.getInstance().getDistrictcode());
		cse.setChuiguanCode(czglCode);
		cse.setState("0");
		authorManager.createCzglSydwExt(cse);
		
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after super computes the bounds, so it uses the final shell size.
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 确认或者暂存按钮点击事件
	 */
	protected void saveData(String type) {
		// 首先判断录入内容是否涉密，确保不会泄密
		if ("queding".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "",
					"请确认您填报的信息不包含涉密内容？")) {
				return;
			}
			if (!checkInput2()) {
				return;
			} 
		} else if ("zancun".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "",
					"请确认您填报的信息不包含涉密内容？")) {
				return;
			}
			if (!checkInput1()) {
				return;
			} 
		}
		// Each non-empty name must differ from the other three, compared as typed without
		// trimming. Empty names never count as duplicates because an empty field is never the one
		// being checked.
		if(text_first.getText()!=null&&text_first.getText().length()>0){
			if(text_first.getText().equals(text_second.getText()) ||  text_first.getText().equals(text_third.getText()) 
					||  text_first.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			// The start-of-name check uses the trimmed name, but the word check below uses the raw
			// text.
			String szResult = PublicUtil.checkSydwNameStart(text_first.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_first.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_first.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_first.setFocus();
				return;
			}
			
		}
		if(text_second.getText()!=null&&text_second.getText().length()>0){
			if(text_second.getText().equals(text_first.getText()) ||  text_second.getText().equals(text_third.getText()) 
					||  text_second.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_second.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_second.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_second.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_second.setFocus();
				return;
			}
		}
		if(text_third.getText()!=null&&text_third.getText().length()>0){
			if(text_third.getText().equals(text_first.getText()) ||  text_third.getText().equals(text_second.getText()) 
					||  text_third.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_third.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_third.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_third.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_third.setFocus();
				return;
			}
		}
		if(text_other.getText()!=null&&text_other.getText().length()>0){
			if(text_other.getText().equals(text_first.getText()) ||  text_other.getText().equals(text_second.getText()) 
					||  text_other.getText().equals(text_third.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_other.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_other.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_other.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_other.setFocus();
				return;
			}
		}
		InstaurationFRInfo saveFRinfo = new InstaurationFRInfo();
		saveFRinfo.setSYDW_NAME_FIRST(text_first.getText());
		saveFRinfo.setSYDW_NAME_SECOND(text_second.getText());
		saveFRinfo.setSYDW_NAME_THIRD(text_third.getText());
		saveFRinfo.setSYDW_NAME_OTHER(text_other.getText());
		saveFRinfo.setADDRESS(text_address.getText());
		saveFRinfo.setJBDW_NAME(text_jbdw_name.getText());
		saveFRinfo.setJBDW_DISPLAY_NAME(text_display_name.getText());
		
		saveFRinfo.setASSETS_SOURCE_ADD(text_source_add.getText());
		saveFRinfo.setASSETS_SUM(text_assets_sum.getText());
		saveFRinfo.setFIXED_ASSETS(text_fixed_assets.getText());
		saveFRinfo.setFLOATING_ASSETS(text_float_assets.getText());
		saveFRinfo.setOTHER_ASSETS(text_other_assets.getText());
		saveFRinfo.setACCOUNT_BANK(text_account_bank.getText());
		saveFRinfo.setACCOUNT_NUMBER(text_account_num.getText());
		saveFRinfo.setAUTH_DEPT(text_auth_dept.getText());
		saveFRinfo.setPAPER_ID(text_paper_id.getText());
		saveFRinfo.setCERTIFIED_EXEQUATUR(text_exequatur.getText());
		saveFRinfo.setAUTH_STAFF(text_auth_staff.getText());
		saveFRinfo.setPRACT_NUM(text_pract_num.getText());
		saveFRinfo.setWEB_NAME(text_web_name.getText());
		saveFRinfo.setTENET_OPERATION(text_tenet_operation.getText());
		saveFRinfo.setFDDBR_OPINION(text_text_fddbr_opin.getText());
		saveFRinfo.setJBDW_OPINION(text_jbdw_opin.getText());
		saveFRinfo.setACCEPTOR_OPINION(text_acceptor_opin.getText());
		saveFRinfo.setFDDBR_NAME(text_fddbr_name.getText());
		saveFRinfo.setACCEPT_DATE(text_accept_date.getText());
		saveFRinfo.setAUDITOR_OPINOIN(text_auditor_opin.getText());
		saveFRinfo.setAUDITOR_DATE(text_auditor_date.getText());
		saveFRinfo.setAPPROVE_OPINION(text_approve_opin.getText());
		saveFRinfo.setAPPROVE_DATE(text_approve_date.getText());
		saveFRinfo.setNOTES(text_notes.getText());
		// industry_code is static, so every instance of this dialog shares the last value set.
		saveFRinfo.setINDUSTRY_CODE(industry_code);
		saveFRinfo.setLINK_MAN(text_link_man.getText());
		saveFRinfo.setLINK_TEL(text_link_tel.getText());
		saveFRinfo.setPOST_CODE(text_post_code.getText());
		saveFRinfo.setFDDBR_OPIN_DATE(text_fddbr_date.getText());
		saveFRinfo.setJBDW_OPIN_DATE(text_jbdw_opin_date.getText());
		// Each combo keeps its code as widget data keyed by the shown text. Text that is not such
		// a key gives null for that field.
		saveFRinfo.setJBDW_TYPE((String)combo_jbdw_type.getData(combo_jbdw_type.getText()));
		saveFRinfo.setASSETS_SOURCE((String)combo_assets_source.getData(combo_assets_source.getText()));
		saveFRinfo.setSYDW_LEVEL((String)combo_sydw_level.getData(combo_sydw_level.getText()));
		saveFRinfo.setACCEPTOR((String)combo_acceptor.getData(combo_acceptor.getText()));
		saveFRinfo.setAUDITOR((String)combo_auditor.getData(combo_auditor.getText()));
		saveFRinfo.setAPPROVER((String)combo_approver.getData(combo_approver.getText()));
		//申请日期
		saveFRinfo.setAPPLY_DATE(tempDate);
		
		//分支机构格式化
		ArrayList saveBranchlist = new ArrayList();
		
		// Precondition: the old_* arrays hold at least branchinfo.size() entries. A row is saved
		// if any of its three fields has non-blank text.
		for (int b = 0; b < branchinfo.size(); b++) { 
			if ((old_branchText_name[b]!= null && old_branchText_name[b].getText().trim().length()>0)
					|| (old_branchText_address[b]!= null && old_branchText_address[b].getText().trim().length()>0)
					|| (old_branchText_leader[b]!= null && old_branchText_leader[b].getText().trim().length()>0)){
				
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				// Values are trimmed. Blank fields are left unset instead of being stored as empty
				// strings.
				if(old_branchText_name[b]!= null && old_branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());}
				if(old_branchText_address[b]!= null && old_branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());}
				if(old_branchText_leader[b]!= null && old_branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());}
				saveBranchlist.add(saveBranchinfo);
			}
		}
		
		// Only the first add_branch_sum of the 30 slots are read. For example, with add_branch_sum
		// = 2, slots 0 and 1 are saved and slots 2 to 29 are ignored.
		for (int b = 0; b <add_branch_sum; b++) { 
			if ((branchText_name[b]!= null && branchText_name[b].getText().trim().length()>0)
					|| (branchText_address[b]!= null && branchText_address[b].getText().trim().length()>0)
					|| (branchText_leader[b]!= null && branchText_leader[b].getText().trim().length()>0)){
				
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(branchText_name[b]!= null && branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());}
				if(branchText_address[b]!= null && branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());}
				if(branchText_leader[b]!= null && branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());}
				saveBranchlist.add(saveBranchinfo);
			}
		}
		// An existing APPLY_ID means this is an edit, so the stored ids are carried over.
		// Otherwise all four ids are sent as empty strings.
		if(frinfo.getAPPLY_ID()!=null&&frinfo.getAPPLY_ID().length()>0){
			saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());
			saveFRinfo.setID(frinfo.getID());
			saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());
			saveFRinfo.setJBDW_ID(frinfo.getJBDW_ID());
		}else{
			saveFRinfo.setAPPLY_ID("");
			saveFRinfo.setID("");
			saveFRinfo.setSYDW_ID("");
			saveFRinfo.setJBDW_ID("");
		}
		
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		
		// The first name is always checked, even when it is empty. The apply, record and sydw ids
		// go with it so the check can tell this application apart from the others.
		String alertMsg =dataManage.isNew("0","0", saveFRinfo.getSYDW_NAME_FIRST(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
		if(alertMsg!=null && alertMsg.length()>0){

			WithinputIsNew win = new WithinputIsNew();
			win =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
			// The name checks are nested, so the second name is checked only after the first
			// returns "true", and the third only after the second does. Any other result stops the
			// chain.
			if("true".equals(win.getIsnew())){
				//验证第二名称
				if(!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_SECOND())){
					alertMsg = dataManage.isNew("0","0", saveFRinfo.getSYDW_NAME_SECOND(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
				}
				if(alertMsg!=null && alertMsg.length()>0){
					WithinputIsNew win2 = new WithinputIsNew();
					win2 =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if("true".equals(win2.getIsnew())){
						//验证第三名称
						if(!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_THIRD())){
							alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_THIRD(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
                        }
						if(alertMsg!=null && alertMsg.length()>0){
							WithinputIsNew win3 = new WithinputIsNew();
							win3 =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
							if("true".equals(win3.getIsnew())){
							    //检查举办单位是否在举办单位列表中，如果没有直接提示出来
			         			FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage(); 
			        	        String jbdwUpdate=fuhedataManage.jbdwIFUpdate(GljgUserInfo.getInstance().getGroupid(),text_jbdw_name.getText(),GljgUserInfo.getInstance().getDistrictcode());
			        	        // This is only a warning. The save below still runs when the
			        	        // sponsor is not in the list.
			        	        if("false".equals(jbdwUpdate)){
			        	        	SydjMessageDialog.openWarning(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
			    			 	}
			        	     
								SydwTransferInfo stfi = new SydwTransferInfo();
                            // If newFLag is neither "new" nor "old", nothing is saved and no
                            // message is shown.
                            if("new".equals(newFLag)){//判断项（新增设立登记）
								ArrayList result = new ArrayList();
								result = dataManage.saveSnapInsInfo(saveFRinfo, saveBranchlist, GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag,"登记机关录入",stfi,"0");
								// A null result leaves the dialog open with no message, so the
								// user can retry.
								if (result != null) {
									
									this.replyResultList = result;
									
									// The extension row is written only when czglCode is not
									// empty, and only after the main save returns.
									if (!PublicUtil.isNull(czglCode)) {
										insertCzglSydwExt(result);
									}
									
									// A shared static flag on another dialog is set to "old" only
									// after a successful new save.
									WithinputInsDetailDialog.newFLag="old";
									SydjMessageDialog.openInformation(null, "提示", "《事业单位法人设立登记（备案）申请书》提交成功！");
									// The dispose call is guarded so it cannot hit a shell that is
									// already disposed.
									if (!getShell().isDisposed()) {
										getShell().dispose();
									}
								}
							}else if("old".equals(newFLag)){//判断项（修改设立登记）
								ArrayList result = new ArrayList();
								result = dataManage.saveSnapInsInfo(saveFRinfo, saveBranchlist, GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag,"登记机关录入",stfi,"0");
								if (result != null) {
									
									this.replyResultList = result;
									
									if (!PublicUtil.isNull(czglCode)) {
										insertCzglSydwExt(result);
									}
									
									SydjMessageDialog.openInformation(null, "提示", "《事业单位法人设立登记（备案）申请书》提交成功！");
									if (!getShell().isDisposed()) {
										getShell().dispose();
									}
								}
							}
							}
							if("false_1".equals(win3.getIsnew())){
								SydjMessageDialog.openWarning(null, "", "第三名称已存在或注销未满三年，请重新输入！");
							}
						}
					}
					if("false_1".equals(win2.getIsnew())){
						SydjMessageDialog.openWarning(null, "", "第二名称已存在或注销未满三年，请重新输入！");
					}
				}
			}
			// Only "false_1" gets a message. Any other value besides "true" ends the save with no
			// feedback and leaves the dialog open.
			if("false_1".equals(win.getIsnew())){
				SydjMessageDialog.openWarning(null, "", "第一名称已存在或注销未满三年，请重新输入！");
			}
		}
	}

}
