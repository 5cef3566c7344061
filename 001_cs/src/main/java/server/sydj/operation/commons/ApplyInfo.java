/*
 * Carries the summary of one application: its id, unit name, district, accepting organisation,
 * type, state and source, plus certificate read, download, print and notification flags and dates.
 * All values are Strings behind plain getters and setters, with no validation.
 */
package server.sydj.operation.commons;

/**
 * Fields are protected, not private, so subclasses and other classes in this package can read and
 * write them directly, bypassing the setters.
 */
public class ApplyInfo {
	/**
	 * applyId is only ever set by a caller; nothing here generates, trims or checks it.
	 */
	protected String applyId;
	// 事业单位名称
	protected String sydwName;
	// 地区编码
	protected String districtCode;

	// 受理机构id
	protected String toAccessOrgId;
	// 审批事项
	protected String applyType;
	// 申请时间
	protected String applyDate;
	// 申办状态
	protected String applyState;
	// 申请人id
	protected String applyUserId;
	// 申请来源
	protected String applySource;
	// 证书标识
	protected String certiFlag;
	// 是否阅读证书
	protected String readFlag;
	// 是否下载证书
	protected String downFlag;
	// 获准时间
	protected String approveDate;
	// 证书领取日期时间
	protected String certiPrintDate;
	// 是否已通知
	protected String informFlag;
	// 通知日期
	protected String informDate;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getSydwName() {
		return sydwName;
	}

	public void setSydwName(String sydwName) {
		this.sydwName = sydwName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getToAccessOrgId() {
		return toAccessOrgId;
	}

	public void setToAccessOrgId(String toAccessOrgId) {
		this.toAccessOrgId = toAccessOrgId;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	public String getApplyState() {
		return applyState;
	}

	public void setApplyState(String applyState) {
		this.applyState = applyState;
	}

	public String getApplyUserId() {
		return applyUserId;
	}

	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}

	public String getApplySource() {
		return applySource;
	}

	public void setApplySource(String applySource) {
		this.applySource = applySource;
	}

	/**
	 * The flag fields are plain Strings, not booleans, so the allowed values are decided by
	 * callers, and a null flag stays null.
	 */
	public String getCertiFlag() {
		return certiFlag;
	}

	public void setCertiFlag(String certiFlag) {
		this.certiFlag = certiFlag;
	}

	public String getReadFlag() {
		return readFlag;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public String getDownFlag() {
		return downFlag;
	}

	public void setDownFlag(String downFlag) {
		this.downFlag = downFlag;
	}

	/**
	 * approveDate, certiPrintDate and informDate are text as well, so no ordering between them,
	 * such as approval before printing, is enforced here.
	 */
	public String getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}

	public String getCertiPrintDate() {
		return certiPrintDate;
	}

	public void setCertiPrintDate(String certiPrintDate) {
		this.certiPrintDate = certiPrintDate;
	}

	public String getInformFlag() {
		return informFlag;
	}

	public void setInformFlag(String informFlag) {
		this.informFlag = informFlag;
	}

	public String getInformDate() {
		return informDate;
	}

	public void setInformDate(String informDate) {
		this.informDate = informDate;
	}

}
