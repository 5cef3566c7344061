/*
 * Plain data holder for one deregistration record. It covers the application's ids, the
 * deregistering unit, type and reason, and the opinions and sign dates of three reviewing bodies.
 * It also covers the accept, check and charge opinion-signature-date triples, stamp state,
 * handover and contact details, unit ids, code, legal representative and apply date. Every value
 * is a String kept exactly as given, with no parsing or validation. It is filled through one of
 * the two positional constructors, or through the no-argument constructor followed by setters.
 * Whatever is not passed or set stays null.
 */
package server.sydj.operation.commons;

/**
 * 
 * <p>
 * Title: 注销意见类，该类作为登记信息业务Model
 * </p>
 * 
 */
public class LogOutAdviseModel {

	// 受理编号
	private String id;
	// 业务唯一id
	private String applyId;
	// 注销人id
	private String groupId;
	// 印章文件名字
	private String fileName;
	// 注销人单位
	private String unitName;
	// 注销类型
	private String logType;
	// 注销理由
	private String logReason;
	/******* 审核加入 *********/
	// 辖区单位意见
	private String chOrgAdvice;
	// 辖区单位意见签章时间
	private String chOrgSignDate;
	// 主管部门意见
	private String holdUnitAdvice;
	// 主管部门意见签章时间
	private String holdUnitSignDate;
	// 登记机关意见
	private String mngOrgAdvice;
	// 登记机关意见签章时间
	private String mngOrgSignDate;
	/******* 以上 *********/
	// 受理意见
	private String acptAdvice;
	// 受理人签名
	private String acptSign;
	// 受理时间
	private String acptDate;

	// 审查人意见
	private String chAdvice;
	// 审查人签名
	private String chSign;
	// 审查时间
	private String chDate;
	// 责任人意见
	private String chargeAdvice;
	// 责任人签名
	private String chargeSign;
	// 责任人时间
	private String chargeDate;
	// 印章状态
	private String stampStat;
	// 备注
	private String remark;
	// 送件人
	private String sendMan;
	// 送件日期
	private String sendDate;
	// 收件人
	private String acceptMan;
	// 收件日期
	private String acceptDate;
	// 联系人
	private String linkMan;
	// 联系电话
	private String linkPhone;

	// 主管部门id
	private String holdUnitId;
	// 辖区单位id,登记机关
	private String unitId;

	// 统一社会代码
	private String SYDW_CODE;
	// 法定代表人
	private String FDDBR_NAME;
	/**
	 * Unlike most fields, APPLY_DATE, SYDW_CODE, FDDBR_NAME, holdUnitId and unitId are set by no
	 * constructor, so they stay null until their setters run.
	 */
	private String APPLY_DATE;
	
	

	/**
	 * Under JavaBeans naming these upper-case accessors expose properties named APPLY_DATE,
	 * SYDW_CODE and FDDBR_NAME exactly as written, because a name starting with two capitals is
	 * not decapitalized. Bean tools that follow those rules must use these spellings.
	 */
	public String getAPPLY_DATE() {
		return APPLY_DATE;
	}

	/**
	 * The parameter name differs from the field, so the plain assignment reaches the field without
	 * needing this.
	 */
	public void setAPPLY_DATE(String aPPLY_DATE) {
		APPLY_DATE = aPPLY_DATE;
	}

	/**
	 * Thirty-argument form that fills every field except the five noted above, including the three
	 * sign dates. All parameters are Strings in the same order as the field declarations, so the
	 * compiler cannot catch two swapped arguments. Pass them strictly in this order.
	 */
	public LogOutAdviseModel(String id, String applyId, String groupId, String fileName, String unitName,
			String logType, String logReason, String chOrgAdvice, String chOrgSignDate, String holdUnitAdvice,
			String holdUnitSignDate, String mngOrgAdvice, String mngOrgSignDate, String acptAdvice, String acptSign,
			String acptDate, String chAdvice, String chSign, String chDate, String chargeAdvice, String chargeSign,
			String chargeDate, String stampStat, String remark, String sendMan, String sendDate, String acceptMan,
			String acceptDate, String linkMan, String linkPhone) {
		super();
		this.id = id;
		this.applyId = applyId;
		this.groupId = groupId;
		this.fileName = fileName;
		this.unitName = unitName;
		this.logType = logType;
		this.logReason = logReason;
		this.chOrgAdvice = chOrgAdvice;
		this.chOrgSignDate = chOrgSignDate;
		this.holdUnitAdvice = holdUnitAdvice;
		this.holdUnitSignDate = holdUnitSignDate;
		this.mngOrgAdvice = mngOrgAdvice;
		this.mngOrgSignDate = mngOrgSignDate;
		this.acptAdvice = acptAdvice;
		this.acptSign = acptSign;
		this.acptDate = acptDate;
		this.chAdvice = chAdvice;
		this.chSign = chSign;
		this.chDate = chDate;
		this.chargeAdvice = chargeAdvice;
		this.chargeSign = chargeSign;
		this.chargeDate = chargeDate;
		this.stampStat = stampStat;
		this.remark = remark;
		this.sendMan = sendMan;
		this.sendDate = sendDate;
		this.acceptMan = acceptMan;
		this.acceptDate = acceptDate;
		this.linkMan = linkMan;
		this.linkPhone = linkPhone;
	}

	public String getSYDW_CODE() {
		return SYDW_CODE;
	}

	public void setSYDW_CODE(String sYDW_CODE) {
		SYDW_CODE = sYDW_CODE;
	}

	public String getFDDBR_NAME() {
		return FDDBR_NAME;
	}

	public void setFDDBR_NAME(String fDDBR_NAME) {
		FDDBR_NAME = fDDBR_NAME;
	}

	/**
	 * These sign-date setters are the only way to fill those three fields when the shorter
	 * constructor was used.
	 */
	public String getChOrgSignDate() {
		return chOrgSignDate;
	}

	public void setChOrgSignDate(String chOrgSignDate) {
		this.chOrgSignDate = chOrgSignDate;
	}

	public String getHoldUnitSignDate() {
		return holdUnitSignDate;
	}

	public void setHoldUnitSignDate(String holdUnitSignDate) {
		this.holdUnitSignDate = holdUnitSignDate;
	}

	public String getMngOrgSignDate() {
		return mngOrgSignDate;
	}

	public void setMngOrgSignDate(String mngOrgSignDate) {
		this.mngOrgSignDate = mngOrgSignDate;
	}

	/**
	 * Leaves every field null, so every needed value must come from the setters.
	 */
	public LogOutAdviseModel() {
	}

	public String getHoldUnitId() {
		return holdUnitId;
	}

	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	/**
	 * Twenty-seven-argument form in the same order as the thirty-argument one, but without
	 * chOrgSignDate, holdUnitSignDate and mngOrgSignDate, so those three stay null. A call with
	 * the wrong argument count fails to compile. A shifted argument inside the list still
	 * compiles, though. For example, passing a sign date where holdUnitAdvice is expected silently
	 * stores a date as that opinion.
	 */
	public LogOutAdviseModel(String id, String applyId, String groupId, String fileName, String unitName,
			String logType, String logReason, String chOrgAdvice, String holdUnitAdvice, String mngOrgAdvice,
			String acptAdvice, String acptSign, String acptDate, String chAdvice, String chSign, String chDate,
			String chargeAdvice, String chargeSign, String chargeDate, String stampStat, String remark, String sendMan,
			String sendDate, String acceptMan, String acceptDate, String linkMan, String linkPhone) {
		super();
		this.id = id;
		this.applyId = applyId;
		this.groupId = groupId;
		this.fileName = fileName;
		this.unitName = unitName;
		this.logType = logType;
		this.logReason = logReason;
		this.chOrgAdvice = chOrgAdvice;
		this.holdUnitAdvice = holdUnitAdvice;
		this.mngOrgAdvice = mngOrgAdvice;
		this.acptAdvice = acptAdvice;
		this.acptSign = acptSign;
		this.acptDate = acptDate;
		this.chAdvice = chAdvice;
		this.chSign = chSign;
		this.chDate = chDate;
		this.chargeAdvice = chargeAdvice;
		this.chargeSign = chargeSign;
		this.chargeDate = chargeDate;
		this.stampStat = stampStat;
		this.remark = remark;
		this.sendMan = sendMan;
		this.sendDate = sendDate;
		this.acceptMan = acceptMan;
		this.acceptDate = acceptDate;
		this.linkMan = linkMan;
		this.linkPhone = linkPhone;
	}

	/**
	 * None of the accessors below copies, trims or checks its value, so an empty string and null
	 * are both stored and returned as given.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	/**
	 * Type and reason are free text here; this class enforces no set of allowed values.
	 */
	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	public String getLogReason() {
		return logReason;
	}

	public void setLogReason(String logReason) {
		this.logReason = logReason;
	}

	public String getChOrgAdvice() {
		return chOrgAdvice;
	}

	public void setChOrgAdvice(String chOrgAdvice) {
		this.chOrgAdvice = chOrgAdvice;
	}

	public String getHoldUnitAdvice() {
		return holdUnitAdvice;
	}

	public void setHoldUnitAdvice(String holdUnitAdvice) {
		this.holdUnitAdvice = holdUnitAdvice;
	}

	public String getMngOrgAdvice() {
		return mngOrgAdvice;
	}

	public void setMngOrgAdvice(String mngOrgAdvice) {
		this.mngOrgAdvice = mngOrgAdvice;
	}

	/**
	 * The acceptance, check and charge stages each keep an opinion, a signature and a date as
	 * three independent strings. Nothing keeps a triple consistent, so setting an opinion neither
	 * fills nor clears its signature or date.
	 */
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

	public String getAcptDate() {
		return acptDate;
	}

	public void setAcptDate(String acptDate) {
		this.acptDate = acptDate;
	}

	public String getChAdvice() {
		return chAdvice;
	}

	public void setChAdvice(String chAdvice) {
		this.chAdvice = chAdvice;
	}

	public String getChSign() {
		return chSign;
	}

	public void setChSign(String chSign) {
		this.chSign = chSign;
	}

	public String getChDate() {
		return chDate;
	}

	public void setChDate(String chDate) {
		this.chDate = chDate;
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

	public String getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(String chargeDate) {
		this.chargeDate = chargeDate;
	}

	/**
	 * Stamp state is a String with no fixed codes in this class.
	 */
	public String getStampStat() {
		return stampStat;
	}

	public void setStampStat(String stampStat) {
		this.stampStat = stampStat;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The handover fields record who sent and received the papers and when. acceptMan and
	 * acceptDate are separate fields from acptSign and acptDate of the acceptance stage, despite
	 * the similar names.
	 */
	public String getSendMan() {
		return sendMan;
	}

	public void setSendMan(String sendMan) {
		this.sendMan = sendMan;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getAcceptMan() {
		return acceptMan;
	}

	public void setAcceptMan(String acceptMan) {
		this.acceptMan = acceptMan;
	}

	public String getAcceptDate() {
		return acceptDate;
	}

	public void setAcceptDate(String acceptDate) {
		this.acceptDate = acceptDate;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	/**
	 * The contact phone is kept as text, so leading zeros and separators survive unchanged.
	 */
	public String getLinkPhone() {
		return linkPhone;
	}

	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}

}
