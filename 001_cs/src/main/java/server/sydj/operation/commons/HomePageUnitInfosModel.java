/*
 * Holds one unit entry for the home page as seventeen String fields, each with a getter and setter
 * and no logic, so every field starts as null. Counts, dates, state, read flag and type are all
 * kept as text. Nothing here parses or checks them, so their format is whatever the filling code
 * stores.
 */
package server.sydj.operation.commons;

public class HomePageUnitInfosModel {
	private String applyId;
	private String currentId;
	private String unitId;
	private String unitName;
	private String subCount;
	private String subDate;
	/**
	 * noticeDate, approveDate and printDate sit beside subDate. As Strings they compare by text,
	 * not by time, if a caller sorts or compares them.
	 */
	private String noticeDate;
	private String approveDate;
	private String printDate;
	private String groupId;
	private String holdUnitId;
	private String holdUnitName;
	private String appState;
	private String readFlag;
	private String appType;
	private String certId;
	private String unifyCode;
	
	
	/**
	 * The accessors are not in field order: certId, appState, readFlag, appType and the hold unit
	 * pair come first and unifyCode last. Look a field up by name rather than by position.
	 */
	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	public String getAppState() {
		return appState;
	}
	public void setAppState(String appState) {
		this.appState = appState;
	}
	public String getReadFlag() {
		return readFlag;
	}
	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public String getHoldUnitId() {
		return holdUnitId;
	}
	public void setHoldUnitId(String holdUnitId) {
		this.holdUnitId = holdUnitId;
	}
	public String getHoldUnitName() {
		return holdUnitName;
	}
	public void setHoldUnitName(String holdUnitName) {
		this.holdUnitName = holdUnitName;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public String getCurrentId() {
		return currentId;
	}
	public void setCurrentId(String currentId) {
		this.currentId = currentId;
	}
	public String getUnitId() {
		return unitId;
	}
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getSubCount() {
		return subCount;
	}
	public void setSubCount(String subCount) {
		this.subCount = subCount;
	}
	public String getSubDate() {
		return subDate;
	}
	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}
	public String getNoticeDate() {
		return noticeDate;
	}
	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}
	public String getApproveDate() {
		return approveDate;
	}
	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}
	public String getPrintDate() {
		return printDate;
	}
	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
}
