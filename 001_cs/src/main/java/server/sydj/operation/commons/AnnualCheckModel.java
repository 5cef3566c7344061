/*
 * Flat holder for one annual-check record: 57 String fields plus two nested objects, an
 * AnnualCheckGuangxi and an AnnualCheckJiangxi. Every accessor reads or writes its field directly,
 * so nothing is trimmed, parsed, checked or derived, and unset fields stay null. Dates, money
 * amounts and counts are all kept as text, so their format is whatever the caller put in.
 */
package server.sydj.operation.commons;

public class AnnualCheckModel {

	/**
	 * accountBank and accountNum are separate values; nothing here checks that both are set
	 * together.
	 */
	private String accountBank;
	private String accountNum;
	/**
	 * acptAdvice, acptSign and acptSignDate form one set of three.
	 * chargeAdvice/chargeSign/chargeSignDate and chkAdvice/chkSign/chkSignDate repeat the same
	 * shape, and no order is enforced between the sign dates of the three sets.
	 */
	private String acptAdvice;
	private String acptSign;
	private String acptSignDate;
	private String address;
	/**
	 * Both nested objects are stored by reference, and either may be null. Nothing here decides
	 * which one applies, so a reader has to null-check before using them.
	 */
	private AnnualCheckGuangxi annualCheckGx;
	private AnnualCheckJiangxi annualCheckJx;
	/**
	 * applyId and applydate differ in case: the accessors are getApplydate and setApplydate, so
	 * the bean property is named applydate, not applyDate.
	 */
	private String applyId;
	private String applydate;
	private String bchjfly;
	private String chargeAdvice;
	private String chargeSign;
	private String chargeSignDate;
	/**
	 * A String, so any comparison of years is textual unless the caller parses the value.
	 */
	private String checkYear;
	private String chkAdvice;
	private String chkSign;
	private String chkSignDate;
	/**
	 * The curr* fields, currAddress through currTenetOperation, sit beside address, lawyerName and
	 * the other unprefixed fields. No setter copies between the two groups, so each has to be
	 * filled on its own.
	 */
	private String currAddress;
	private String currFinSource;
	private String currJbdwName;
	private String currLawyerName;
	private String currName;
	private String currOpenMoney;
	private String currTenetOperation;
	/**
	 * currentId is a separate value from applyId, certId, uintId and holdUnitId; none of them is
	 * derived from another here.
	 */
	private String currentId;
	private String endowUsed;
	private String fddbr;
	/**
	 * holdUnitOpnion keeps that spelling in its accessors, getHoldUnitOpnion and
	 * setHoldUnitOpnion, so any code that maps by property name has to use it too.
	 */
	private String holdUnitId;
	private String holdUnitOpnion;
	private String holdUnitSignDate;
	private String implementations;
	private String inFinance;
	private String inSum;
	private String jfly;
	private String kbzj;
	/**
	 * lastAuthStaff/thisAuthStaff and lastPractNum/thisPractNum come in last/this pairs; no
	 * difference or copy between them is computed here.
	 */
	private String lastAuthStaff;
	/**
	 * lastBalance, outBalance, remBalance, renewBalance, inSum and personFee are all text. Any sum
	 * across them needs parsing, and a null or empty value makes Double.parseDouble throw.
	 */
	private String lastBalance;
	private String lastPractNum;
	private String licenseValidity;
	/**
	 * linkTel is plain text, so no phone format is checked.
	 */
	private String linkMan;
	private String linkTel;
	private String notes;
	private String outBalance;
	private String personFee;
	private String remBalance;
	private String renewBalance;
	/**
	 * report and yearReport1 are separate Strings; neither is filled from the other.
	 */
	private String report;
	private String rewardAndPunish;
	/**
	 * sydwOpinDate and sydwOpinion use different stems, Opin and Opinion, in their accessors
	 * getSydwOpinDate and getSydwOpinion.
	 */
	private String sydwOpinDate;
	private String sydwOpinion;
	private String thisAuthStaff;
	private String thisPractNum;
	/**
	 * Spelled uintId, with accessors getUintId and setUintId; it is a field of its own, separate
	 * from holdUnitId.
	 */
	private String uintId;
	private String webName;
	private String yearReport1;
	private String certId;
	private String groupId;
	/**
	 * lawyerName and currLawyerName are two separate fields; setting one leaves the other
	 * unchanged.
	 */
	private String lawyerName;

	public String getAccountBank() {
		return accountBank;
	}

	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}

	public String getAccountNum() {
		return accountNum;
	}

	public void setAccountNum(String accountNum) {
		this.accountNum = accountNum;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public AnnualCheckGuangxi getAnnualCheckGx() {
		return annualCheckGx;
	}

	public void setAnnualCheckGx(AnnualCheckGuangxi annualCheckGx) {
		this.annualCheckGx = annualCheckGx;
	}

	public AnnualCheckJiangxi getAnnualCheckJx() {
		return annualCheckJx;
	}

	public void setAnnualCheckJx(AnnualCheckJiangxi annualCheckJx) {
		this.annualCheckJx = annualCheckJx;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getApplydate() {
		return applydate;
	}

	public void setApplydate(String applydate) {
		this.applydate = applydate;
	}

	public String getBchjfly() {
		return bchjfly;
	}

	public void setBchjfly(String bchjfly) {
		this.bchjfly = bchjfly;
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

	public String getCheckYear() {
		return checkYear;
	}

	public void setCheckYear(String checkYear) {
		this.checkYear = checkYear;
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

	public String getCurrAddress() {
		return currAddress;
	}

	public void setCurrAddress(String currAddress) {
		this.currAddress = currAddress;
	}

	public String getCurrFinSource() {
		return currFinSource;
	}

	public void setCurrFinSource(String currFinSource) {
		this.currFinSource = currFinSource;
	}

	public String getCurrJbdwName() {
		return currJbdwName;
	}

	public void setCurrJbdwName(String currJbdwName) {
		this.currJbdwName = currJbdwName;
	}

	public String getCurrLawyerName() {
		return currLawyerName;
	}

	public void setCurrLawyerName(String currLawyerName) {
		this.currLawyerName = currLawyerName;
	}

	public String getCurrName() {
		return currName;
	}

	public void setCurrName(String currName) {
		this.currName = currName;
	}

	public String getCurrOpenMoney() {
		return currOpenMoney;
	}

	public void setCurrOpenMoney(String currOpenMoney) {
		this.currOpenMoney = currOpenMoney;
	}

	public String getCurrTenetOperation() {
		return currTenetOperation;
	}

	public void setCurrTenetOperation(String currTenetOperation) {
		this.currTenetOperation = currTenetOperation;
	}

	public String getCurrentId() {
		return currentId;
	}

	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}

	public String getEndowUsed() {
		return endowUsed;
	}

	public void setEndowUsed(String endowUsed) {
		this.endowUsed = endowUsed;
	}

	public String getFddbr() {
		return fddbr;
	}

	public void setFddbr(String fddbr) {
		this.fddbr = fddbr;
	}

	public String getHoldUnitId() {
		return holdUnitId;
	}

	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
	}

	public String getHoldUnitOpnion() {
		return holdUnitOpnion;
	}

	public void setHoldUnitOpnion(String holdUnitOpnion) {
		this.holdUnitOpnion = holdUnitOpnion;
	}

	public String getHoldUnitSignDate() {
		return holdUnitSignDate;
	}

	public void setHoldUnitSignDate(String holdUnitSignDate) {
		this.holdUnitSignDate = holdUnitSignDate;
	}

	public String getImplementations() {
		return implementations;
	}

	public void setImplementations(String implementations) {
		this.implementations = implementations;
	}

	public String getInFinance() {
		return inFinance;
	}

	public void setInFinance(String inFinance) {
		this.inFinance = inFinance;
	}

	public String getInSum() {
		return inSum;
	}

	public void setInSum(String inSum) {
		this.inSum = inSum;
	}

	public String getJfly() {
		return jfly;
	}

	public void setJfly(String jfly) {
		this.jfly = jfly;
	}

	public String getKbzj() {
		return kbzj;
	}

	public void setKbzj(String kbzj) {
		this.kbzj = kbzj;
	}

	public String getLastAuthStaff() {
		return lastAuthStaff;
	}

	public void setLastAuthStaff(String lastAuthStaff) {
		this.lastAuthStaff = lastAuthStaff;
	}

	public String getLastBalance() {
		return lastBalance;
	}

	public void setLastBalance(String lastBalance) {
		this.lastBalance = lastBalance;
	}

	public String getLastPractNum() {
		return lastPractNum;
	}

	public void setLastPractNum(String lastPractNum) {
		this.lastPractNum = lastPractNum;
	}

	public String getLicenseValidity() {
		return licenseValidity;
	}

	public void setLicenseValidity(String licenseValidity) {
		this.licenseValidity = licenseValidity;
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

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getOutBalance() {
		return outBalance;
	}

	public void setOutBalance(String outBalance) {
		this.outBalance = outBalance;
	}

	public String getPersonFee() {
		return personFee;
	}

	public void setPersonFee(String personFee) {
		this.personFee = personFee;
	}

	public String getRemBalance() {
		return remBalance;
	}

	public void setRemBalance(String remBalance) {
		this.remBalance = remBalance;
	}

	public String getRenewBalance() {
		return renewBalance;
	}

	public void setRenewBalance(String renewBalance) {
		this.renewBalance = renewBalance;
	}

	public String getReport() {
		return report;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public String getRewardAndPunish() {
		return rewardAndPunish;
	}

	public void setRewardAndPunish(String rewardAndPunish) {
		this.rewardAndPunish = rewardAndPunish;
	}

	public String getSydwOpinDate() {
		return sydwOpinDate;
	}

	public void setSydwOpinDate(String sydwOpinDate) {
		this.sydwOpinDate = sydwOpinDate;
	}

	public String getSydwOpinion() {
		return sydwOpinion;
	}

	public void setSydwOpinion(String sydwOpinion) {
		this.sydwOpinion = sydwOpinion;
	}

	public String getThisAuthStaff() {
		return thisAuthStaff;
	}

	public void setThisAuthStaff(String thisAuthStaff) {
		this.thisAuthStaff = thisAuthStaff;
	}

	public String getThisPractNum() {
		return thisPractNum;
	}

	public void setThisPractNum(String thisPractNum) {
		this.thisPractNum = thisPractNum;
	}

	public String getUintId() {
		return uintId;
	}

	public void setUintId(String uintId) {
		this.uintId = uintId;
	}

	public String getWebName() {
		return webName;
	}

	public void setWebName(String webName) {
		this.webName = webName;
	}

	public String getYearReport1() {
		return yearReport1;
	}

	public void setYearReport1(String yearReport1) {
		this.yearReport1 = yearReport1;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getLawyerName() {
		return lawyerName;
	}

	public void setLawyerName(String lawyerName) {
		this.lawyerName = lawyerName;
	}
}
