/*
 * Plain data holder for the contents of a deregistration table. It covers unit identity, legal
 * representative, apply date and reason, and the opinions and sign dates of three bodies. It also
 * covers the handler, checker and approver entries, stamp hand-in state, note, handover and
 * contact data, and unifyCode. It has only the implicit no-argument constructor, so a new instance
 * has every field null and is filled field by field through the setters. Every value is a String
 * stored exactly as given.
 */
package server.sydj.operation.commons;

public class LogOutTableContentModel {
	//登记证号
	private String certId;
	//单位名称
	private String unitName;
	//法定代表人
	private String legalRepresentative;
	//注销时间
	private String applyDate;
	//注销原因
	private String logOutReason;
	//辖区公安分局的意见
	private String lqdOrgChrOpinion;
	//辖区公安分局的意见签名时间
	private String lqdOrgChrSignDate;
	//单位主管部门意见
	private String holdUnitOpinion;
	//单位主管部门意见签名时间
	private String holdUnitSignDate;
	//登记机关意见
	private String appOrganOpinion;
	//登记机关意见签名时间
	private String appOrganSignDate;
	//主办人意见
	private String acptOpinion;
	//主办人签字
	private String acptSign;
	//主办人签字日期
	private String acptSignDate;
	//审核人意见
	private String checkOpinion;
	//审核人签字
	private String checkSign;
	//审核人签字日期
	private String checkSignDate;
	//批准人意见
	private String approveOpinion;
	//批准人机关（盖章）
	private String appOrgSign;
	//批准人机关签章日期
	private String appOrgSignDate;
	//印章缴销状态
	private String badgeHandInState;
	//备注
	private String note;
	//送件人
	private String sender;
	//送件日期
	private String sendDate;
	//接件人
	private String reciver;
	//接件日期
	private String reciveDate;
	//联系人
	private String linkMan;
	//联系电话
	private String linkTel;
	//统一社会信用代码
	private String unifyCode;
	
	/**
	 * Certificate number and unit name identify the unit together with unifyCode at the end.
	 * Nothing here checks their format or that they agree with each other.
	 */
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
	/**
	 * applyDate is text, not a date type, so any format the caller writes is kept as is. Ordering
	 * two values therefore compares characters, not days.
	 */
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getLogOutReason() {
		return logOutReason;
	}
	public void setLogOutReason(String logOutReason) {
		this.logOutReason = logOutReason;
	}
	/**
	 * Each of the three reviewing bodies has an opinion and a sign date held in separate fields,
	 * and setting one does not touch the other.
	 */
	public String getLqdOrgChrOpinion() {
		return lqdOrgChrOpinion;
	}
	public void setLqdOrgChrOpinion(String lqdOrgChrOpinion) {
		this.lqdOrgChrOpinion = lqdOrgChrOpinion;
	}
	public String getLqdOrgChrSignDate() {
		return lqdOrgChrSignDate;
	}
	public void setLqdOrgChrSignDate(String lqdOrgChrSignDate) {
		this.lqdOrgChrSignDate = lqdOrgChrSignDate;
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
	public String getAppOrganOpinion() {
		return appOrganOpinion;
	}
	public void setAppOrganOpinion(String appOrganOpinion) {
		this.appOrganOpinion = appOrganOpinion;
	}
	public String getAppOrganSignDate() {
		return appOrganSignDate;
	}
	public void setAppOrganSignDate(String appOrganSignDate) {
		this.appOrganSignDate = appOrganSignDate;
	}
	/**
	 * Handler and checker each keep an opinion, a signature and a signature date. The approver
	 * instead keeps an opinion, an organ seal and a seal date, with no personal signature.
	 */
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
	/**
	 * Stamp hand-in state and note are free text with no fixed codes.
	 */
	public String getBadgeHandInState() {
		return badgeHandInState;
	}
	public void setBadgeHandInState(String badgeHandInState) {
		this.badgeHandInState = badgeHandInState;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * Sender, receiver and their dates describe the handover of the papers. The accessor names
	 * keep the reciver spelling, so callers and any name-based mapping must use it as written.
	 */
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public String getSendDate() {
		return sendDate;
	}
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	public String getReciver() {
		return reciver;
	}
	public void setReciver(String reciver) {
		this.reciver = reciver;
	}
	public String getReciveDate() {
		return reciveDate;
	}
	public void setReciveDate(String reciveDate) {
		this.reciveDate = reciveDate;
	}
	public String getLinkMan() {
		return linkMan;
	}
	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}
	/**
	 * The telephone stays a String, so leading zeros and separators are kept.
	 */
	public String getLinkTel() {
		return linkTel;
	}
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}
	/**
	 * unifyCode sits last but works like the rest, and it is null unless set.
	 */
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	
	
}
