/*
 * Holds the text for one certificate table: certificate and unit identity, the application date,
 * original and copy values, a reason, several opinion, sign and date groups, the new certificate
 * id, delivery details and contact details. Each field is a String with a plain getter and setter,
 * and there is no constructor, so unset fields read as null and every value is stored exactly as
 * given. It carries data similar to CertFileInfoModel under different field names, so moving data
 * between the two needs an explicit field-by-field mapping.
 */
package server.sydj.operation.commons;

public class CertTableContentModel {
	
	 private String certId;
	 private String unitName;
	 private String legalRepresentative;
	 private String applyDate;
	 /**
	  * original and copy are text whose format is not checked here; callers must parse them if
	  * they need numbers.
	  */
	 private String original;
	 private String copy;
	 private String reGetReason;
	 /**
	  * The opinion, sign and sign date fields for legRep, acpt, check and approve are set one at a
	  * time, so a group is complete only after its caller has set all three.
	  */
	 private String legRepOpinon;
	 private String legRepSign;
	 private String legRepSignDate;
	 /**
	  * The holding unit has opinion and sign date fields but no sign field, unlike the other
	  * groups.
	  */
	 private String holdUnitOpinion;
	 private String holdUnitSignDate;
	 private String acptOpinion ;
	 private String acptSign ;
	 private String acptSignDate ;
	 private String checkOpinion ;
	 private String checkSign ;
	 private String checkSignDate ;
	 private String approveOpinion ;
	 /**
	  * The approve group stores its signer in appOrgSign and appOrgSignDate rather than in an
	  * approve-prefixed name.
	  */
	 private String appOrgSign ;
	 private String appOrgSignDate ;
	 /**
	  * Kept apart from certId; neither setter changes the other.
	  */
	 private String newCertId ;
	 /**
	  * Held as text: a value such as "3" must be parsed before arithmetic, and null means it was
	  * never set.
	  */
	 private String copyCount ;
	 /**
	  * sender and reciver are independent strings; nothing links them to sendDate.
	  */
	 private String sender ;
	 private String reciver ;
	 /**
	  * Dates are free-form strings, so text comparison only orders them correctly if all writers
	  * use one zero-padded format.
	  */
	 private String sendDate ;
	 private String note ;
	 private String linkMan ;
	 private String linkTel ;
	 private String postCode ;
	 private String unifyCode;

	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getLegalRepresentative() {
		return legalRepresentative;
	}
	public void setLegalRepresentative(String legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getOriginal() {
		return original;
	}
	public void setOriginal(String original) {
		this.original = original;
	}
	public String getCopy() {
		return copy;
	}
	public void setCopy(String copy) {
		this.copy = copy;
	}
	public String getReGetReason() {
		return reGetReason;
	}
	public void setReGetReason(String reGetReason) {
		this.reGetReason = reGetReason;
	}
	public String getLegRepOpinon() {
		return legRepOpinon;
	}
	public void setLegRepOpinon(String legRepOpinon) {
		this.legRepOpinon = legRepOpinon;
	}
	public String getLegRepSign() {
		return legRepSign;
	}
	public void setLegRepSign(String legRepSign) {
		this.legRepSign = legRepSign;
	}
	public String getLegRepSignDate() {
		return legRepSignDate;
	}
	public void setLegRepSignDate(String legRepSignDate) {
		this.legRepSignDate = legRepSignDate;
	}
	public String getHoldUnitOpinion() {
		return holdUnitOpinion;
	}
	public void setHoldUnitOpinion(String holdUnitOpinion) {
		this.holdUnitOpinion = holdUnitOpinion;
	}
	public String getHoldUnitSignDate() {
		return holdUnitSignDate;
	}
	public void setHoldUnitSignDate(String holdUnitSignDate) {
		this.holdUnitSignDate = holdUnitSignDate;
	}
	public String getAcptOpinion() {
		return acptOpinion;
	}
	public void setAcptOpinion(String acptOpinion) {
		this.acptOpinion = acptOpinion;
	}
	public String getAcptSign() {
		return acptSign;
	}
	public void setAcptSign(String acptSign) {
		this.acptSign = acptSign;
	}
	public String getAcptSignDate() {
		return acptSignDate;
	}
	public void setAcptSignDate(String acptSignDate) {
		this.acptSignDate = acptSignDate;
	}
	public String getCheckOpinion() {
		return checkOpinion;
	}
	public void setCheckOpinion(String checkOpinion) {
		this.checkOpinion = checkOpinion;
	}
	public String getCheckSign() {
		return checkSign;
	}
	public void setCheckSign(String checkSign) {
		this.checkSign = checkSign;
	}
	public String getCheckSignDate() {
		return checkSignDate;
	}
	public void setCheckSignDate(String checkSignDate) {
		this.checkSignDate = checkSignDate;
	}
	public String getApproveOpinion() {
		return approveOpinion;
	}
	public void setApproveOpinion(String approveOpinion) {
		this.approveOpinion = approveOpinion;
	}
	public String getAppOrgSign() {
		return appOrgSign;
	}
	public void setAppOrgSign(String appOrgSign) {
		this.appOrgSign = appOrgSign;
	}
	public String getAppOrgSignDate() {
		return appOrgSignDate;
	}
	public void setAppOrgSignDate(String appOrgSignDate) {
		this.appOrgSignDate = appOrgSignDate;
	}
	public String getNewCertId() {
		return newCertId;
	}
	public void setNewCertId(String newCertId) {
		this.newCertId = newCertId;
	}
	public String getCopyCount() {
		return copyCount;
	}
	public void setCopyCount(String copyCount) {
		this.copyCount = copyCount;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public String getReciver() {
		return reciver;
	}
	public void setReciver(String reciver) {
		this.reciver = reciver;
	}
	public String getSendDate() {
		return sendDate;
	}
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

}
