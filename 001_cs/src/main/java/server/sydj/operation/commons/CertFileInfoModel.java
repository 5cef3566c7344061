/*
 * Holds one certificate record as plain text: identifiers for the unit, holding unit, group and
 * application, certificate codes and counts, a reason, several rounds of advice with signer and
 * date, delivery details and contact details. Every field is a String with a matching getter and
 * setter. There is no constructor, validation or derived state, so each field starts as null and
 * keeps exactly what the last setter stored. Counts and dates are kept as text, so any code that
 * compares or adds them must parse them and cope with null or non-numeric values.
 */
package server.sydj.operation.commons;

public class CertFileInfoModel {
	private String unitId;
	private String holdUnitId;
	private String groupId;
	private String unitName;
	private String certCode;
	/**
	 * Stored as text, not a number: a value such as "2" must be parsed before arithmetic, and a
	 * null or blank value must be handled by the caller.
	 */
	private String certCount;
	private String certDupCount;
	private String reason;
	private String lawyerAdvice;
	/**
	 * Dates in this class are plain strings, and no format is enforced here. Comparing them as
	 * text only matches date order if every writer uses the same zero-padded layout.
	 */
	private String lawyerAdviceDate;
	private String newCertCode;
	private String holdUnitAdvice;
	private String hoddUnitDate;
	/**
	 * Another count held as text; nothing here checks it against certCount or certDupCount.
	 */
	private String grantCopyCertCount;
	private String certSender;
	private String certAccepter;
	private String certAcceptDate;
	private String notes;
	private String linkTel;
	private String linkMan;
	private String poatCode;
	private String applyId;
	private String lawyerName;
	
	/**
	 * Set independently of applyId; the class keeps no link between the two identifiers, so
	 * callers must fill both when both are needed.
	 */
	private String currentId;
	private String disttictCode;
	
	/**
	 * Free-form flag text; no allowed values are checked here, so readers must agree on the
	 * encoding with whoever sets it.
	 */
	private String proclamFlag;
	
	private String statChangeDate;
	
	private String sourceType;
	
	private String holdUnitSign;
	/**
	 * The acpt, chk and charge prefixes each have an advice, sign and sign date field. Each setter
	 * updates one field only, so a step is fully recorded only when the caller has set all three
	 * of its fields.
	 */
	private String acptAdvice ;
	private String acptSign ;
	private String acptSignDate ;
	private String chkAdvice ;
	private String chkSign ;
	private String chkSignDate ;
	private String chargeAdvice ;
	private String chargeSign ;
	private String chargeSignDate ;
	/**
	 * This upper-case field has the accessors getAPPLY_DATE and setAPPLY_DATE, so reflective or
	 * bean-based code must use that exact property spelling rather than a camel-case form.
	 */
	private String APPLY_DATE;
	private String unifyCode;

	public String getAPPLY_DATE() {
		return APPLY_DATE;
	}
	public void setAPPLY_DATE(String apply_date) {
		APPLY_DATE = apply_date;
	}
	public String getAcptAdvice() {
		return acptAdvice;
	}
	public void setAcptAdvice(String acptAdvice) {
		this.acptAdvice = acptAdvice;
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
	public String getChkAdvice() {
		return chkAdvice;
	}
	public void setChkAdvice(String chkAdvice) {
		this.chkAdvice = chkAdvice;
	}
	public String getChkSign() {
		return chkSign;
	}
	public void setChkSign(String chkSign) {
		this.chkSign = chkSign;
	}
	public String getChkSignDate() {
		return chkSignDate;
	}
	public void setChkSignDate(String chkSignDate) {
		this.chkSignDate = chkSignDate;
	}
	public String getChargeAdvice() {
		return chargeAdvice;
	}
	public void setChargeAdvice(String chargeAdvice) {
		this.chargeAdvice = chargeAdvice;
	}
	public String getChargeSign() {
		return chargeSign;
	}
	public void setChargeSign(String chargeSign) {
		this.chargeSign = chargeSign;
	}
	public String getChargeSignDate() {
		return chargeSignDate;
	}
	public void setChargeSignDate(String chargeSignDate) {
		this.chargeSignDate = chargeSignDate;
	}
	public String getHoldUnitSign() {
		return holdUnitSign;
	}
	public void setHoldUnitSign(String holdUnitSign) {
		this.holdUnitSign = holdUnitSign;
	}
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	public String getHoldUnitId() {
		return holdUnitId;
	}
	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getCertCode() {
		return certCode;
	}
	public void setCertCode(String certCode) {
		this.certCode = certCode;
	}
	public String getCertCount() {
		return certCount;
	}
	public void setCertCount(String certCount) {
		this.certCount = certCount;
	}
	public String getCertDupCount() {
		return certDupCount;
	}
	public void setCertDupCount(String certDupCount) {
		this.certDupCount = certDupCount;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getLawyerAdvice() {
		return lawyerAdvice;
	}
	public void setLawyerAdvice(String lawyerAdvice) {
		this.lawyerAdvice = lawyerAdvice;
	}
	public String getLawyerAdviceDate() {
		return lawyerAdviceDate;
	}
	public void setLawyerAdviceDate(String lawyerAdviceDate) {
		this.lawyerAdviceDate = lawyerAdviceDate;
	}
	public String getNewCertCode() {
		return newCertCode;
	}
	public void setNewCertCode(String newCertCode) {
		this.newCertCode = newCertCode;
	}
	public String getHoldUnitAdvice() {
		return holdUnitAdvice;
	}
	public void setHoldUnitAdvice(String holdUnitAdvice) {
		this.holdUnitAdvice = holdUnitAdvice;
	}
	public String getHoddUnitDate() {
		return hoddUnitDate;
	}
	public void setHoddUnitDate(String hoddUnitDate) {
		this.hoddUnitDate = hoddUnitDate;
	}
	public String getGrantCopyCertCount() {
		return grantCopyCertCount;
	}
	public void setGrantCopyCertCount(String grantCopyCertCount) {
		this.grantCopyCertCount = grantCopyCertCount;
	}
	public String getCertSender() {
		return certSender;
	}
	public void setCertSender(String certSender) {
		this.certSender = certSender;
	}
	public String getCertAccepter() {
		return certAccepter;
	}
	public void setCertAccepter(String certAccepter) {
		this.certAccepter = certAccepter;
	}
	public String getCertAcceptDate() {
		return certAcceptDate;
	}
	public void setCertAcceptDate(String certAcceptDate) {
		this.certAcceptDate = certAcceptDate;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	public String getPoatCode() {
		return poatCode;
	}
	public void setPoatCode(String poatCode) {
		this.poatCode = poatCode;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getLawyerName() {
		return lawyerName;
	}
	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}
	public String getCurrentId() {
		return currentId;
	}
	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}
	public String getDisttictCode() {
		return disttictCode;
	}
	public void setDisttictCode(String disttictCode) {
		this.disttictCode = disttictCode;
	}
	public String getProclamFlag() {
		return proclamFlag;
	}
	public void setProclamFlag(String proclamFlag) {
		this.proclamFlag = proclamFlag;
	}
	public String getStatChangeDate() {
		return statChangeDate;
	}
	public void setStatChangeDate(String statChangeDate) {
		this.statChangeDate = statChangeDate;
	}
	public String getSourceType() {
		return sourceType;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	/**
	 * unifyCode also appears in CertPrintModel and CertTableContentModel, but there is no shared
	 * base type, so copying between those types must map this field explicitly.
	 */
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}

}
