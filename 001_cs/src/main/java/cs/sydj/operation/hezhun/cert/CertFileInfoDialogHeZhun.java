/*
 * Approval-stage variant of the certificate reissue dialog. It relabels the inherited advice
 * sections, fills the editable chk fields from the stored charge values, and shows the stored chk
 * values read-only. On save it checks the advice, confirms a reissue certificate code and sends
 * the advice with any reason change to CertOperationHeZhun.
 */
package cs.sydj.operation.hezhun.cert;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.cert.CertFileInfoDialogShenHe;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.ItemChangeModel;

/**
 * 证书补领核准：可编辑一栏（chk*）为核准人意见，其下只读一栏（charge*）为审核人意见。
 */
public class CertFileInfoDialogHeZhun  extends CertFileInfoDialogShenHe {

	public CertFileInfoDialogHeZhun( Shell parentShell, CertFileInfoModel cert,boolean isWtAccept) {
		super( parentShell, cert, isWtAccept );
		adviceTitle = "核准人";
		nextTitle = "审核人";
		standardAdvice = "符合条件，予以核准。";
	}

	protected void setAdviceData(){
		// 核准人签名为空时取当前登录用户姓名，核准日期默认为当天
		chkSignText.setText(cert.getChargeSign().equals("")?GljgUserInfo.getInstance().getRealname():cert.getChargeSign());
		chkDateText.setText(PublicUtil.getNowDate());
		// The fields cross over: the editable chk fields read the model's charge values, and the
		// read-only charge fields read its chk values.
		chkAdviceText.setText(cert.getChargeAdvice());
		chargeSignText.setText(cert.getChkSign());
		chargeSignDateText.setText(cert.getChkSignDate());
		chargeAdviceText.setText(cert.getChkAdvice());
	}

	/**
	 * 保存核准意见：意见不能为空，补发证书号须经确认后随意见一并提交。
	 */
	public void dealOperation(int buttonId){
		if(chkAdviceText.getText()==null||chkAdviceText.getText().equals("")){
			SydjMessageDialog.openInformation(getParentShell(),"提示","请填写核准意见");
			return;
		}
		// 确定补发证书号，未确定则不保存
		String newCode = cert.getNewCertCode();
		if(newCode==null||newCode.equals("")){
			// A new code is requested for the user's group, district and unit only when the model
			// has none yet. A null result is offered as an empty suggestion.
			newCode = new CertOperationHeZhun().getNewCertCode(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), cert.getUnitId());
		}
		// newCertCodeText is handed to the code dialog, and its text is what gets saved later. Any
		// result other than OK aborts the save.
		if(new CertNewCodeHeZhun(getShell(), cert.getCertCode(), newCode==null?"":newCode, newCertCodeText).open()!=IDialogConstants.OK_ID){
			return;
		}
		ArrayList<ItemChangeModel> itemChange = new ArrayList<ItemChangeModel>();
		// Only a reason that differs from the stored one, after trimming, is recorded as an
		// ItemChangeModel.
		if(!reasonText.getText().trim().equals(cert.getReason())){
			itemChange.add(new ItemChangeModel(cert.getApplyId(),cert.getCurrentId(),"补领原因",cert.getReason(),reasonText.getText()));
		}
		// Only the exact reply "true" counts as success, and only then does okPressed close the
		// dialog.
		if(!"true".equals(new CertOperationHeZhun().setAdviceInfo(cert.getApplyId(),cert.getCurrentId(), GljgUserInfo.getInstance().getGroupid(),chkSignText.getText().trim(),chkAdviceText.getText().trim(),itemChange,cert.getUnitId(),cert.getHoldUnitId(),chkDateText.getText(),newCertCodeText.getText(),GljgUserInfo.getInstance().getDistrictcode()))){
			SydjMessageDialog.openInformation(getParentShell(),"提示","数据处理失败！");
		}else{
			SydjMessageDialog.openInformation(getParentShell(),"提示","数据处理成功！");
			okPressed();
		}
	}
}
