/*
 * Holds a second kind of record keyed by id and sydwId plus applyId and applyType, with one group
 * id, district code, chuiguanCode and state, all as Strings behind plain getters and setters that
 * do no checks.
 */
package server.tableinfo.common;

public class CzglSydwExt {
	private String id;
	private String sydwId;
	private String applyId;
	private String applyType;
	private String groupId;
	private String districtCode;
	private String chuiguanCode;
	private String state;
	/**
	 * Unlike CzglSydw, stateChangeDate here is a String, so moving values between the two classes
	 * needs an explicit conversion, and no date format is enforced.
	 */
	private String stateChangeDate;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSydwId() {
		return sydwId;
	}
	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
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
	public String getChuiguanCode() {
		return chuiguanCode;
	}
	public void setChuiguanCode(String chuiguanCode) {
		this.chuiguanCode = chuiguanCode;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getStateChangeDate() {
		return stateChangeDate;
	}
	public void setStateChangeDate(String stateChangeDate) {
		this.stateChangeDate = stateChangeDate;
	}
}
