/*
 * Handles approval for HeZhunStartEndDateDialog by reading and changing its package-visible fields
 * directly. It validates an optional organisation code and copies the two date fields into the
 * dialog's unit info. It then submits either a change approval (applytype "1") or a certificate
 * reissue ("4"). On a "true" reply it refreshes local data, marks success and closes both the
 * dialog and its parent shell.
 */
package cs.sydj.operation.withinput;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

import server.outline.update.UpdateLocalDataInfo;

/**
 * 核准按钮监听器
 * */
class ConfirmSelectionListener extends SelectionAdapter {

	/**
	 * The dialog whose fields this listener reads, and whose backParameter and shells it changes
	 * on success.
	 */
	final HeZhunStartEndDateDialog dialog;

	ConfirmSelectionListener(HeZhunStartEndDateDialog hezhunstartenddatedialog) {
		this.dialog = hezhunstartenddatedialog;
	}

	public void widgetSelected(SelectionEvent e) {
		boolean executeFlag = true;
		
		String orgCode = "";
		// Validation runs only when text_1 holds non-blank text. Otherwise orgCode stays empty and
		// is passed to the server as an empty string.
		if(dialog.text_1!=null && !dialog.text_1.getText().trim().equals("")){
			orgCode = dialog.text_1.getText().trim();
			boolean isCheckCode = CheckCode.isCheckCode(orgCode);
			if(!isCheckCode){
				SydjMessageDialog.openError(null, "提示", "组织机构代码格式不正确！");
				executeFlag = false;
			}
			FuHeBianGengDataManage dataManage = new FuHeBianGengDataManage();
			// The existence lookup runs even after a format failure, but its warning is shown only
			// when the format passed, so at most one message appears.
			boolean checkOrgExist = dataManage.checkOrgCodeExist(orgCode);
			if(executeFlag&&!checkOrgExist){
				SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
				executeFlag = false;
			}
		}
		if(executeFlag){
			dialog.getSydwinfo().setCERTI_DATE_FROM(dialog.text.getText().trim());
			dialog.getSydwinfo().setCERTI_DATE_TO(dialog.getEndDateText().getText().trim());
			WithinputDataManage dataManage = new WithinputDataManage();
			if("1".equals(dialog.applytype)){//变更
				
				String replyStr = dataManage.biangengHeZhunOK(dialog.getSydwinfo(),dialog.iai,GljgUserInfo.getInstance().getDistrictcode(),orgCode);
				// Any reply other than the exact string "true", including null, leaves the dialog
				// open, and this listener shows nothing.
				if(replyStr!=null&&"true".equals(replyStr)){
					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
					uldi.setRequestType(2);
					uldi.setGroupid(dialog.iai.getGroupid());
					uldi.setSydwid(dialog.iai.getSydwid());
					uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
					ModifyLocalData mld = new ModifyLocalData();
					mld.modifyLocalData(uldi);
					SydjMessageDialog.openInformation(null, "提示", "变更登记申请录入成功！");
					// A value of 2 tells callers of getBackParameter that approval succeeded.
					// Disposing the shell next ends the event loop in the dialog's open().
					dialog.backParameter = 2;
					dialog.shell.dispose();
					dialog.parent.dispose();
				}
			}else if("4".equals(dialog.applytype)){//证书补领
				CertOperationFuHe certdataManage = new CertOperationFuHe();
				String replyStr = certdataManage.acceptPassWithInput(dialog.iai.getApplyid(), dialog.iai.getRealid(),dialog.getSydwinfo(),orgCode);
				if(replyStr!=null&&"true".equals(replyStr)){
					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
					// Reissue uses request type 5 and, unlike the change branch, sets no district
					// code.
					uldi.setRequestType(5);
					uldi.setGroupid(dialog.iai.getGroupid());
					uldi.setSydwid(dialog.iai.getSydwid());
					ModifyLocalData mld = new ModifyLocalData();
					mld.modifyLocalData(uldi);
					SydjMessageDialog.openInformation(null, "提示", "证书补领申请录入成功！");
					dialog.backParameter = 2;
					dialog.shell.dispose();
					dialog.parent.dispose();
				}
			}
		}

	}
}
