/*
 * Holds one record's identifiers, group and district codes, state, level and two timestamps as
 * plain mutable fields, each read and written through a getter and setter that store or return the
 * value unchanged. Objects come from Java's implicit no-argument constructor, so every field is
 * null until its setter runs, and nothing checks formats or relations between fields.
 */
package server.tableinfo.common;

import java.util.Date;

public class CzglSydw {
	private String id;
	private String sydwId;
	/**
	 * Group id and district code come in three independent pairs (create, auth, owner); no setter
	 * touches its partner field, so callers must set both halves of a pair themselves.
	 */
	private String createGroupId;
	private String createDistrictCode;
	/**
	 * createDate and stateChangeDate are java.util.Date objects whose getters return the stored
	 * object itself, so mutating the returned Date also changes this record.
	 */
	private Date   createDate;
	private Date   stateChangeDate;
	private String authGroupId;
	private String authDistrictCode;
	/**
	 * setState does not update stateChangeDate, so callers that change state must set the date
	 * separately.
	 */
	private String state;
	private String chuiguanCode;
	private String sydwJglb;
	private String ownerGroupId;
	private String ownerDistrictCode;
	private String czglLevel;
	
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
	public String getCreateGroupId() {
		return createGroupId;
	}
	public void setCreateGroupId(String createGroupId) {
		this.createGroupId = createGroupId;
	}
	public String getCreateDistrictCode() {
		return createDistrictCode;
	}
	public void setCreateDistrictCode(String createDistrictCode) {
		this.createDistrictCode = createDistrictCode;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Date getStateChangeDate() {
		return stateChangeDate;
	}
	public void setStateChangeDate(Date stateChangeDate) {
		this.stateChangeDate = stateChangeDate;
	}
	public String getAuthGroupId() {
		return authGroupId;
	}
	public void setAuthGroupId(String authGroupId) {
		this.authGroupId = authGroupId;
	}
	public String getAuthDistrictCode() {
		return authDistrictCode;
	}
	public void setAuthDistrictCode(String authDistrictCode) {
		this.authDistrictCode = authDistrictCode;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getChuiguanCode() {
		return chuiguanCode;
	}
	public void setChuiguanCode(String chuiguanCode) {
		this.chuiguanCode = chuiguanCode;
	}
	public String getSydwJglb() {
		return sydwJglb;
	}
	public void setSydwJglb(String sydwJglb) {
		this.sydwJglb = sydwJglb;
	}
	public String getOwnerGroupId() {
		return ownerGroupId;
	}
	public void setOwnerGroupId(String ownerGroupId) {
		this.ownerGroupId = ownerGroupId;
	}
	public String getOwnerDistrictCode() {
		return ownerDistrictCode;
	}
	public void setOwnerDistrictCode(String ownerDistrictCode) {
		this.ownerDistrictCode = ownerDistrictCode;
	}
	public String getCzglLevel() {
		return czglLevel;
	}
	public void setCzglLevel(String czglLevel) {
		this.czglLevel = czglLevel;
	}
}
