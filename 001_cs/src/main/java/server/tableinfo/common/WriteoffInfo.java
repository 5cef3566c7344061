/*
 * Holds one certificate write-off record as plain string fields. Each field is read and written
 * through a matching getter and setter with no checks, conversion or derived values. The fields
 * fall into groups: the main application data, opinion, sign and date sets for each signing party,
 * hand-in and transfer details, contact data, and a block of upper-case fields. An unset field
 * stays null and its getter returns null. Dates are kept as strings, so this class enforces no
 * date format.
 */
package server.tableinfo.common;

/**
 * <p>
 * Title: 证件注销信息
 * </p>
 */
public class WriteoffInfo {

	/**
	 * 证件注销主记录
	 * */
	private String certId;
	/**
	 * applyDate and logOutReason are stored exactly as given; no date parsing or length limit
	 * applies here.
	 */
	private String unitName;
	private String legalRepresentative;
	private String applyDate;
	private String logOutReason;

	/**
	 * 清算组织或债权单位签章
	 * */
	private String lqdOrgChrOpinion;
	/**
	 * Set independently of lqdOrgChrOpinion, so a record can hold a date without an opinion or the
	 * reverse.
	 */
	private String lqdOrgChrSignDate;

	/**
	 * The holding unit has only an opinion and a date, with no separate sign field.
	 */
	private String holdUnitOpinion;
	private String holdUnitSignDate;

	/**
	 * These appOrgan fields are separate from appOrgSign and appOrgSignDate further down, and each
	 * has its own accessors.
	 */
	private String appOrganOpinion;
	private String appOrganSignDate;

	/**
	 * 需验收中转单位签章
	 * */
	private String acptOpinion;
	/**
	 * From here on, sections carry a separate sign field in addition to the opinion and the date.
	 */
	private String acptSign;
	private String acptSignDate;

	/** 审核人签章 */
	private String checkOpinion;
	private String checkSign;
	private String checkSignDate;

	/** 审核领导签章 */
	private String approveOpinion;

	/**
	 * These follow approveOpinion and share no storage with appOrganOpinion or appOrganSignDate.
	 */
	private String appOrgSign;
	private String appOrgSignDate;

	/**
	 * Kept as a raw string, and no set of allowed values is checked here.
	 */
	private String badgeHandInState;
	private String note;
	/**
	 * Sender and receiver names and their dates are stored and returned unchanged.
	 */
	private String sender;
	private String sendDate;
	private String reciver;
	private String reciveDate;
	/** 证件管理联系人 */
	private String linkMan;
	/** 证件管理联系人电话 */
	private String linkTel;

	/**
	 * The setters for these upper-case fields take lower-case parameter names, so their
	 * assignments need no this qualifier.
	 */
	private String ISSUE_MEDIA;
	private String ISSUE_DATE;
	private String ALTER_DATE;
	private String REASON;

	private String STATE_CHANGE_DATE;

	/**
	 * Returns null until setSTATE_CHANGE_DATE has been called.
	 */
	public String getSTATE_CHANGE_DATE() {
		return STATE_CHANGE_DATE;
	}

	/**
	 * Assigns directly, so passing null clears the stored value.
	 */
	public void setSTATE_CHANGE_DATE(String statechangedate) {
		STATE_CHANGE_DATE = statechangedate;
	}

	public String getISSUE_MEDIA() {
		return ISSUE_MEDIA;
	}

	public void setISSUE_MEDIA(String issuemedia) {
		ISSUE_MEDIA = issuemedia;
	}

	public String getISSUE_DATE() {
		return ISSUE_DATE;
	}

	public void setISSUE_DATE(String issuedate) {
		ISSUE_DATE = issuedate;
	}

	public String getALTER_DATE() {
		return ALTER_DATE;
	}

	public void setALTER_DATE(String alterdate) {
		ALTER_DATE = alterdate;
	}

	public String getREASON() {
		return REASON;
	}

	/**
	 * REASON is distinct from logOutReason, and setting one leaves the other unchanged.
	 */
	public void setREASON(String reason) {
		REASON = reason;
	}

	/**
	 * Nothing in this class checks that certId is non-null or unique.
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

	public String getLinkTel() {
		return linkTel;
	}

	/**
	 * Because the value is stored as text, leading zeros and separators in the number are kept
	 * unchanged.
	 */
	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}

}
