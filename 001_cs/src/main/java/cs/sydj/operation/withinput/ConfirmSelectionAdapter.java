/*
 * Handles the approve click of a HeZhunCertcodeDialog from outside it, reading the dialog's
 * package-visible fields. It checks an optional organization code taken from text_1, asks whether
 * the unit's sponsoring unit may be updated, saves the approval with the certificate dates and
 * pushes a local-data update. On success it sets backParameter to 2 and disposes both the dialog
 * shell and its parent; a failed code check shows a message and leaves the dialog open.
 */
package cs.sydj.operation.withinput;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

import server.outline.update.UpdateLocalDataInfo;

class ConfirmSelectionAdapter extends SelectionAdapter {
	final HeZhunCertcodeDialog dialog;

	ConfirmSelectionAdapter(HeZhunCertcodeDialog dialog) {
		this.dialog = dialog;
	}

	public void widgetSelected(SelectionEvent e) {
		// executeFlag turns false at the first failed check; a null or blank field skips both
		// checks and orgCode stays empty for insHeZhunOK.
		boolean executeFlag = true;
		String orgCode = "";
		if(dialog.text_1 != null && !dialog.text_1.getText().trim().equals("")){
			//当原有组织机构代码编码存在，需要对其进行检查与验证
			orgCode = dialog.text_1.getText().trim();
			//1.字符格式；
			if(!CheckCode.isCheckCode(orgCode)){
				SydjMessageDialog.openError(null, "提示", "组织机构代码格式不正确！");
				executeFlag = false;
			}
			//3.检查该组织机构代码是否已被注册。
			FuHeBianGengDataManage fuheDataManage = new FuHeBianGengDataManage();
			// The existence query runs even after a format failure, but its warning only shows
			// when the format passed, so at most one message appears.
			boolean checkOrgExist = fuheDataManage.checkOrgCodeExist(orgCode);
			if(executeFlag && !checkOrgExist){
				SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
				executeFlag = false;
			}
		}
		
		if(executeFlag){
			WithinputDataManage dataManage = new WithinputDataManage();
			FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage();
			// jbdwIFUpdate answers with a string: "true" continues, "false" warns, and any other
			// value, null included, does nothing and leaves the dialog open.
			String jbdwUpdate = fuhedataManage.jbdwIFUpdate(GljgUserInfo.getInstance().getGroupid(),dialog.getSydwinfo().getJBDW_NAME(),GljgUserInfo.getInstance().getDistrictcode());
			if("false".equals(jbdwUpdate)){
				SydjMessageDialog.openWarning(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
			}
			if("true".equals(jbdwUpdate)){
				dialog.getSydwinfo().setCERTI_DATE_FROM(dialog.text.getText().trim());
				dialog.getSydwinfo().setCERTI_DATE_TO(dialog.getText_2().getText().trim());
				String replyStr = "";
				replyStr = dataManage.insHeZhunOK(dialog.getSydwinfo(),dialog.iai,dialog.applytype,orgCode);
				// A null or empty reply skips the local update and the messages, and the dialog
				// stays open.
				if(replyStr != null && replyStr.length() > 0){
					//调用数据更新接口
					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
					// Apply type "5" maps to request type 16, every other type to 1.
					if("5".equals(dialog.applytype)){
						uldi.setRequestType(16);
					} else {
						uldi.setRequestType(1);//一般性设立申请请求类型为1
					}
					uldi.setGroupid(dialog.iai.getGroupid());
					uldi.setSydwid(dialog.iai.getSydwid());
					uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
					ModifyLocalData mld = new ModifyLocalData();
					mld.modifyLocalData(uldi);
					if("5".equals(dialog.applytype)){
						//重新申领证书
						SydjMessageDialog.openInformation(null, "提示", "重新申领证书申请录入成功！");
					}else{
						SydjMessageDialog.openInformation(null, "提示", "设立登记申请录入成功！");
					}
					// 2 tells the caller, through getBackParameter, that the save went through;
					// disposing the parent closes the calling window as well.
					dialog.backParameter=2;
					dialog.shell.dispose();
					dialog.parent.dispose();
				}
			}
			
		}
	}
}
