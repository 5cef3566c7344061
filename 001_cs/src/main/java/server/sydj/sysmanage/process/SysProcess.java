/*
 * Holds one region's business process settings, all as plain strings. For each kind of business
 * there are accept, audit, approve and notice entries, followed by an hour and a minute and
 * several annual inspection settings. ProcessManage serializes an instance with
 * MessageXML.getReplyXML for updateProcess. It also casts the first element parsed from the
 * getProcessByDistrictCode reply back to this type. The class has no logic of its own: every field
 * has a plain getter and setter.
 */
package server.sydj.sysmanage.process;

/**
 * 业务办理流程管理
 *
 */
public class SysProcess {
	/**
	 * Together with groupId, identifies the record these settings belong to;
	 * getProcessByDistrictCode looks records up by this code.
	 */
	private String districtCode;	//区域编号
	private String groupId;	//业务类型编号
	private String userName;	//操作人员
	private String insAccept;	//保险受理
	private String insAudit;	//保险审核
	private String insApprove;	//保险审批
	private String insNotice;	//保险通知
	/**
	 * The bg fields carry no comments, but they follow the same four-step accept, audit, approve,
	 * notice pattern as the other business kinds.
	 */
	private String bgAccept;
	private String bgAudit;
	private String bgApprove;
	private String bgNotice;
	private String logoutAccept;	//注销受理
	private String logoutAudit;	//注销审核
	private String logoutApprove;	//注销审批
	private String logoutNotice;	//注销通知
	private String certAccept;	//证书受理
	private String certAudit;	//证书审核
	private String certApprove;	//证书审批
	private String certNotice;	//证书通知
	private String reinsAccept;	//备案受理
	private String reinsAudit;	//备案审核
	private String reinsApprove;	//备案审批
	private String reinsNotice;	//备案通知
	/**
	 * Hour and minute are kept as separate strings, so any numeric range or format is left to
	 * whoever reads or writes them.
	 */
	private String hourEnd;	//小时
	private String minuteEnd;	//分钟
	private String annualDate;	//办理年检日期
	/**
	 * These yes/no style settings are strings as well, and nothing in this class checks which
	 * values they hold.
	 */
	private String annualSublevel;	//办理年检是否升级
	private String autoAnnual;	//是否自动年检
	private String annualOpen;	//开启年检
	/**
	 * Also a string even though it holds an increment, so converting it to a number is up to the
	 * code that uses it.
	 */
	private String subLevelNum;	//升级基数增量
	/**
	 * The getters and setters below are pure pass-throughs with no validation, so null or empty
	 * values are stored and returned as given.
	 */
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getInsAccept() {
		return insAccept;
	}
	public void setInsAccept(String insAccept) {
		this.insAccept = insAccept;
	}
	public String getInsAudit() {
		return insAudit;
	}
	public void setInsAudit(String insAudit) {
		this.insAudit = insAudit;
	}
	public String getInsApprove() {
		return insApprove;
	}
	public void setInsApprove(String insApprove) {
		this.insApprove = insApprove;
	}
	public String getInsNotice() {
		return insNotice;
	}
	public void setInsNotice(String insNotice) {
		this.insNotice = insNotice;
	}
	public String getBgAccept() {
		return bgAccept;
	}
	public void setBgAccept(String bgAccept) {
		this.bgAccept = bgAccept;
	}
	public String getBgAudit() {
		return bgAudit;
	}
	public void setBgAudit(String bgAudit) {
		this.bgAudit = bgAudit;
	}
	public String getBgApprove() {
		return bgApprove;
	}
	public void setBgApprove(String bgApprove) {
		this.bgApprove = bgApprove;
	}
	public String getBgNotice() {
		return bgNotice;
	}
	public void setBgNotice(String bgNotice) {
		this.bgNotice = bgNotice;
	}
	public String getLogoutAccept() {
		return logoutAccept;
	}
	public void setLogoutAccept(String logoutAccept) {
		this.logoutAccept = logoutAccept;
	}
	public String getLogoutAudit() {
		return logoutAudit;
	}
	public void setLogoutAudit(String logoutAudit) {
		this.logoutAudit = logoutAudit;
	}
	public String getLogoutApprove() {
		return logoutApprove;
	}
	public void setLogoutApprove(String logoutApprove) {
		this.logoutApprove = logoutApprove;
	}
	public String getLogoutNotice() {
		return logoutNotice;
	}
	public void setLogoutNotice(String logoutNotice) {
		this.logoutNotice = logoutNotice;
	}
	public String getCertAccept() {
		return certAccept;
	}
	public void setCertAccept(String certAccept) {
		this.certAccept = certAccept;
	}
	public String getCertAudit() {
		return certAudit;
	}
	public void setCertAudit(String certAudit) {
		this.certAudit = certAudit;
	}
	public String getCertApprove() {
		return certApprove;
	}
	public void setCertApprove(String certApprove) {
		this.certApprove = certApprove;
	}
	public String getCertNotice() {
		return certNotice;
	}
	public void setCertNotice(String certNotice) {
		this.certNotice = certNotice;
	}
	public String getReinsAccept() {
		return reinsAccept;
	}
	public void setReinsAccept(String reinsAccept) {
		this.reinsAccept = reinsAccept;
	}
	public String getReinsAudit() {
		return reinsAudit;
	}
	public void setReinsAudit(String reinsAudit) {
		this.reinsAudit = reinsAudit;
	}
	public String getReinsApprove() {
		return reinsApprove;
	}
	public void setReinsApprove(String reinsApprove) {
		this.reinsApprove = reinsApprove;
	}
	public String getReinsNotice() {
		return reinsNotice;
	}
	public void setReinsNotice(String reinsNotice) {
		this.reinsNotice = reinsNotice;
	}
	public String getHourEnd() {
		return hourEnd;
	}
	public void setHourEnd(String hourEnd) {
		this.hourEnd = hourEnd;
	}
	public String getMinuteEnd() {
		return minuteEnd;
	}
	public void setMinuteEnd(String minuteEnd) {
		this.minuteEnd = minuteEnd;
	}
	public String getAnnualDate() {
		return annualDate;
	}
	public void setAnnualDate(String annualDate) {
		this.annualDate = annualDate;
	}
	public String getAnnualSublevel() {
		return annualSublevel;
	}
	public void setAnnualSublevel(String annualSublevel) {
		this.annualSublevel = annualSublevel;
	}
	public String getAutoAnnual() {
		return autoAnnual;
	}
	public void setAutoAnnual(String autoAnnual) {
		this.autoAnnual = autoAnnual;
	}
	public String getAnnualOpen() {
		return annualOpen;
	}
	public void setAnnualOpen(String annualOpen) {
		this.annualOpen = annualOpen;
	}
	public String getSubLevelNum() {
		return subLevelNum;
	}
	public void setSubLevelNum(String subLevelNum) {
		this.subLevelNum = subLevelNum;
	}
}
