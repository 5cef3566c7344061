/*
 * Holds the contents of one annual check table as a mutable bean: text for the unit, its finances,
 * staffing and bank details, each reviewing body's opinion, signature and sign date, and contact
 * details. Every scalar value is a String, set and read through plain accessors with no parsing,
 * checking or default beyond Java's null. Two nested objects, an AnnualCheckGuangxi and an
 * AnnualCheckJiangxi, carry the region-specific third page. The class keeps both slots and nothing
 * in it chooses between them. Callers fill it by setters and read it by getters in any order.
 */
package server.sydj.operation.commons;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class AnnualCheckTableContentModel {
	
	
	/*
	 * 证书编号
	 */
	private String certId;
	
	/*
	 * 年度
	 */
	private String year;
	/*
	 * 单位名称
	 */
	
	private String unitName;
	
	/*
	 * 法定代表人
	 */
	private String legalRepresentative;
	
	/*
	 * 申请日期
	 */
	
	private String applyDate;
	
	/*
	 * 开展业务情况
	 */
	
	private String devBusState;
	
	/*
	 * 地址
	 */
	private String address;
	
	/*
	 * 开办资金来源
	 */
	private String outlayOrigin;
	
	/*
	 * 上年初始资金
	 */
	private String initiaFund;
	
	/*
	 * 上年结余
	 */
	private String lastSurplus;
	
	/*
	 * 本年度总收入
	 */
	private String totalIncome;
	
	/*
	 *上年实际收到财政经费
	 */
	private String fiscalRevenue;
	
	/*
	 * 本年度结余
	 */
	private String thisSurplus;
	
	/*
	 * 本年度总支出
	 */
	private String totalExpenditure;
	
	/*
	 * 在职及离退休人员
	 */
	private String niyTonIfayabun;
	
	/*
	 * 受奖惩及处分人员
	 */
	private String punAndAssessment;
	
	/*
	 * 捐赠和无偿提供服务使用情况
	 */
	private String donAndimbUseState;
	
	/*
	 * 上年度编制
	 */
	private String lastStaffing;
	
	/*
	 * 本年度编制
	 */
	private String thisStaffing;
	
	/*
	 * 上年度专职人员
	 */
	private String lastJobholder;
	
	/*
	 * 本年度专职人员
	 */
	private String thisJobholder;
	
	/*
	 * 开户银行
	 */
	private String bankOfDeposit;
	
	/*
	 * 银行帐号
	 */
	private String bankAccount;
	
	/*
	 * 主管单位意见
	 */
	private String holdUnitOpinion;
	
	/*
	 * 主管单位签章日期
	 */
	private String holdUnitSignDate;
	
	/*
	 * 受理机构意见
	 */
	private String acptOpinion;
	
	/*
	 * 受理机构签章
	 */
	private String acptSign;
	
	/*
	 * 受理机构签章日期
	 */
	private String acptSignDate;
	
	/*
	 * 审核工作组意见
	 */
	private String checkOpinion;
	
	/*
	 * 审核工作组组长签章
	 */
	private String checkSign;
	
	/*
	 * 审核工作组日期
	 */
	private String checkSignDate;
	
	/*
	 * 登记管理机关核准意见
	 */
	private String approveOpinion;
	
	/*
	 * 登记管理机关签章
	 */
	private String appOrgSign;
	
	/*
	 * 登记管理机关签章日期
	 */
	private String appOrgSignDate;
	
	/*
	 * 备注
	 */
	private String note;
	
	/*
	 * 联系人
	 */
	private String linkMan;
	
	/*
	 * 联系人电话
	 */
	private String linkTel;
	
	/*
	 * 网站名称
	 */
	private String webName;
	
	
	/**
	 * Returns the website name as last set, or null if setWebName was never called.
	 */
	public String getWebName() {
		return webName;
	}
	public void setWebName(String webName) {
		this.webName = webName;
	}

	/**
	 * Unlabelled text field read and written through getCurrTenetOperation and
	 * setCurrTenetOperation; like its neighbours, it is stored exactly as given, null and empty
	 * string included.
	 */
	private String currTenetOperation;
	
	/*
	 * 业务主管机关
	 */
	
	private String currJbdwName;
	
	/*
	 * 
	 * 执行情况
	 */
	
	private String implementations;
	/*
	 * 执照有效期
	 */
	
	private String licenseValidity;
	
	/*
	 * 事业单位年检意见
	 */
	
	private String sydwOpinion;
	
	/*
	 * 事业单位年检日期
	 */
	
	private String sydwOpinDate;
	
	/**
	 * Has no label. getUnifyCode and setUnifyCode only pass the string through. The field of the
	 * same name in BulltinModel is separate, and nothing here copies between the two.
	 */
	private String unifyCode;
	
	
	/*
	 * 年检报告2/3
	 */
	private String yearReport1;
	/*
	 * 广西年检表3/3
	 */
	private AnnualCheckGuangxi annualCheckGx;
	/*
	 * 江西的年检表3/3
	 */
	private AnnualCheckJiangxi annualCheckJx;
	
	
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	
	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	/**
	 * The year is kept as text with no range or format check, so callers that compare years have
	 * to parse it themselves.
	 */
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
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
	 * Like the other date fields (holdUnitSignDate, acptSignDate, checkSignDate, appOrgSignDate,
	 * sydwOpinDate), the apply date is a String whose format is whatever the caller supplies.
	 */
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getDevBusState() {
		return devBusState;
	}
	public void setDevBusState(String devBusState) {
		this.devBusState = devBusState;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getOutlayOrigin() {
		return outlayOrigin;
	}
	public void setOutlayOrigin(String outlayOrigin) {
		this.outlayOrigin = outlayOrigin;
	}
	/**
	 * The money fields (initiaFund, lastSurplus, totalIncome, fiscalRevenue, thisSurplus,
	 * totalExpenditure) are independent strings. No accessor adds or checks them, so thisSurplus
	 * is not derived from income and expenditure here and may disagree with them.
	 */
	public String getInitiaFund() {
		return initiaFund;
	}
	public void setInitiaFund(String initiaFund) {
		this.initiaFund = initiaFund;
	}
	public String getLastSurplus() {
		return lastSurplus;
	}
	public void setLastSurplus(String lastSurplus) {
		this.lastSurplus = lastSurplus;
	}
	public String getTotalIncome() {
		return totalIncome;
	}
	public void setTotalIncome(String totalIncome) {
		this.totalIncome = totalIncome;
	}
	public String getFiscalRevenue() {
		return fiscalRevenue;
	}
	public void setFiscalRevenue(String fiscalRevenue) {
		this.fiscalRevenue = fiscalRevenue;
	}
	public String getThisSurplus() {
		return thisSurplus;
	}
	public void setThisSurplus(String thisSurplus) {
		this.thisSurplus = thisSurplus;
	}
	public String getTotalExpenditure() {
		return totalExpenditure;
	}
	public void setTotalExpenditure(String totalExpenditure) {
		this.totalExpenditure = totalExpenditure;
	}
	public String getNiyTonIfayabun() {
		return niyTonIfayabun;
	}
	public void setNiyTonIfayabun(String niyTonIfayabun) {
		this.niyTonIfayabun = niyTonIfayabun;
	}
	public String getPunAndAssessment() {
		return punAndAssessment;
	}
	public void setPunAndAssessment(String punAndAssessment) {
		this.punAndAssessment = punAndAssessment;
	}
	public String getDonAndimbUseState() {
		return donAndimbUseState;
	}
	public void setDonAndimbUseState(String donAndimbUseState) {
		this.donAndimbUseState = donAndimbUseState;
	}
	/**
	 * Staffing and jobholder counts for last year and this year are also strings; the setters
	 * neither check that a value is numeric nor compare the two years.
	 */
	public String getLastStaffing() {
		return lastStaffing;
	}
	public void setLastStaffing(String lastStaffing) {
		this.lastStaffing = lastStaffing;
	}
	public String getThisStaffing() {
		return thisStaffing;
	}
	public void setThisStaffing(String thisStaffing) {
		this.thisStaffing = thisStaffing;
	}
	public String getLastJobholder() {
		return lastJobholder;
	}
	public void setLastJobholder(String lastJobholder) {
		this.lastJobholder = lastJobholder;
	}
	public String getThisJobholder() {
		return thisJobholder;
	}
	public void setThisJobholder(String thisJobholder) {
		this.thisJobholder = thisJobholder;
	}
	public String getBankOfDeposit() {
		return bankOfDeposit;
	}
	public void setBankOfDeposit(String bankOfDeposit) {
		this.bankOfDeposit = bankOfDeposit;
	}
	/**
	 * Held as a String, the account number keeps any leading zeros; the setter stores it without
	 * trimming or reformatting.
	 */
	public String getBankAccount() {
		return bankAccount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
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
	/**
	 * Each reviewing stage (hold unit, acpt, check, approval) has its own opinion, sign and date
	 * fields with independent setters, and nothing here requires one stage to be filled before the
	 * next.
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

	public String getCurrTenetOperation() {
		return currTenetOperation;
	}
	public void setCurrTenetOperation(String currTenetOperation) {
		this.currTenetOperation = currTenetOperation;
	}
	public String getCurrJbdwName() {
		return currJbdwName;
	}
	public void setCurrJbdwName(String currJbdwName) {
		this.currJbdwName = currJbdwName;
	}
	
	public String getImplementations() {
		return implementations;
	}
	public void setImplementations(String implementations) {
		this.implementations = implementations;
	}
	public String getLicenseValidity() {
		return licenseValidity;
	}
	public void setLicenseValidity(String licenseValidity) {
		this.licenseValidity = licenseValidity;
	}
	public String getSydwOpinion() {
		return sydwOpinion;
	}
	public void setSydwOpinion(String sydwOpinion) {
		this.sydwOpinion = sydwOpinion;
	}
	public String getSydwOpinDate() {
		return sydwOpinDate;
	}
	public void setSydwOpinDate(String sydwOpinDate) {
		this.sydwOpinDate = sydwOpinDate;
	}
	public String getYearReport1() {
		return yearReport1;
	}
	public void setYearReport1(String yearReport1) {
		this.yearReport1 = yearReport1;
	}
	
	/**
	 * Returns the stored object itself, not a copy, so changes made through the returned reference
	 * show up in this model; the result is null until setAnnualCheckGx runs.
	 */
	public AnnualCheckGuangxi getAnnualCheckGx() {
		return annualCheckGx;
	}
	/**
	 * Stores the caller's reference. Setting the Jiangxi table does not clear this one, so both
	 * can be non-null at once.
	 */
	public void setAnnualCheckGx(AnnualCheckGuangxi annualCheckGx) {
		this.annualCheckGx = annualCheckGx;
	}
	public AnnualCheckJiangxi getAnnualCheckJx() {
		return annualCheckJx;
	}
	public void setAnnualCheckJx(AnnualCheckJiangxi annualCheckJx) {
		this.annualCheckJx = annualCheckJx;
	}
	
	
	
	

}
