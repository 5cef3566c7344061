/*
 * Holds one deadline rule as Strings: its id, the apply type, group and district it covers, the
 * limits acceptDl, auditorDl, approveDl and informDl, a dlType code, creator, creation time, a
 * note, and an end hour and minute. Accessors store and return values unchanged. The class is
 * Serializable, so instances can be written and read with Java serialization.
 */
package server.supervise;

import java.io.Serializable;

public class SuperviseDeadline implements Serializable {
	
	
	/**
	 * Fixed value, so Java serialization does not compute one from the class shape; changing it
	 * makes streams written earlier fail to read with InvalidClassException.
	 */
	private static final long serialVersionUID = 624794212884666535L;
	private String deadlineId;
	private String applyType;
	private String groupId;
	private String districtCode;
	private String acceptDl;
	private String auditorDl;
	private String approveDl;
	private String informDl;
	private String dlType;
	private String createdUser;
	private String createdAt;
	private String note;
	/**
	 * Hour and minute are separate text fields with no range check, so a value such as "25" or
	 * "99" is stored as given and must be validated by the reader.
	 */
	private String hourEnd; // 审批到时小时
	private String minuteEnd;	// 审批到时分钟

	public String getDeadlineId() {
		return deadlineId;
	}
	public void setDeadlineId(String deadlineId) {
		this.deadlineId = deadlineId;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	public String getAcceptDl() {
		return acceptDl;
	}
	public void setAcceptDl(String acceptDl) {
		this.acceptDl = acceptDl;
	}
	public String getAuditorDl() {
		return auditorDl;
	}
	public void setAuditorDl(String auditorDl) {
		this.auditorDl = auditorDl;
	}
	public String getApproveDl() {
		return approveDl;
	}
	public void setApproveDl(String approveDl) {
		this.approveDl = approveDl;
	}
	public String getInformDl() {
		return informDl;
	}
	public void setInformDl(String informDl) {
		this.informDl = informDl;
	}
	public String getDlType() {
		return dlType;
	}
	public void setDlType(String dlType) {
		this.dlType = dlType;
	}
	public String getCreatedUser() {
		return createdUser;
	}
	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}
	public String getCreatedAt() {
		return createdAt;
	}
	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * Static, so it returns the constant without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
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
	
}
