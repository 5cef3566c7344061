/*
 * Carries one row made of an apply side and a reply side, each with user id and name, group id and
 * name, district code, reason and date, plus names, codes and status values of the sydw. Every
 * field is private and reached only through its own getter and setter, which store and return it
 * unchanged, so any filling order works and no field is derived from another. Dates are kept as
 * Strings rather than parsed values.
 */
package server.tableinfo.common;

public class CzglTransferInfo {
	
	/**
	 * num is a primitive int, so it reads 0 until setNum is called and can never be null, unlike
	 * every other field here.
	 */
	private int num;
	private String transferId;
	private String sydwId;
	private String unifyCode;	//统一社会信用代码
	/**
	 * The name is split across four independent slots (first, second, third, other); nothing joins
	 * them or requires any of them to be set.
	 */
	private String sydwNameFirst;
	private String sydwNameSecond;
	private String sydwNameThird;
	private String sydwNameOther;
	private String applyUserId;
	private String applyUserName;
	private String applyGroupId;
	private String applyGroupName;
	private String applyDistrictCode;
	private String applyReason;
	/**
	 * applyDate and replyDate are Strings with no format check, so sorting or comparing them
	 * depends on whatever format the caller writes.
	 */
	private String applyDate;
	
	private String replyReason;	//审核原因
	private String replyDate;	//审核时间
	/**
	 * The reply fields mirror the apply fields one for one and stay null until set, so an object
	 * can carry apply data with no reply values at all.
	 */
	private String replyUserId;
	private String replyUserName;
	private String replyGroupId;
	private String replyGroupName;
	private String replyDistrictCode;
	
	/**
	 * state and sydwState are separate fields; setting one never changes the other.
	 */
	private String state;
	private String sydwJglb;
	
	private String note;
	
	/**
	 * The field is spelled chuiGuanCode, so its bean property name differs from chuiguanCode in
	 * CzglSydw and CzglSydwExt, and copying by property name treats them as different properties.
	 */
	private String chuiGuanCode;
	private String sydwState;
	private String operType;
	
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getTransferId() {
		return transferId;
	}
	public void setTransferId(String transferId) {
		this.transferId = transferId;
	}
	public String getSydwId() {
		return sydwId;
	}
	public void setSydwId(String sydwId) {
		this.sydwId = sydwId;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
	public String getSydwNameFirst() {
		return sydwNameFirst;
	}
	public void setSydwNameFirst(String sydwNameFirst) {
		this.sydwNameFirst = sydwNameFirst;
	}
	public String getSydwNameSecond() {
		return sydwNameSecond;
	}
	public void setSydwNameSecond(String sydwNameSecond) {
		this.sydwNameSecond = sydwNameSecond;
	}
	public String getSydwNameThird() {
		return sydwNameThird;
	}
	public void setSydwNameThird(String sydwNameThird) {
		this.sydwNameThird = sydwNameThird;
	}
	public String getSydwNameOther() {
		return sydwNameOther;
	}
	public void setSydwNameOther(String sydwNameOther) {
		this.sydwNameOther = sydwNameOther;
	}
	public String getApplyUserId() {
		return applyUserId;
	}
	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}
	public String getApplyUserName() {
		return applyUserName;
	}
	public void setApplyUserName(String applyUserName) {
		this.applyUserName = applyUserName;
	}
	public String getApplyGroupId() {
		return applyGroupId;
	}
	public void setApplyGroupId(String applyGroupId) {
		this.applyGroupId = applyGroupId;
	}
	public String getApplyGroupName() {
		return applyGroupName;
	}
	public void setApplyGroupName(String applyGroupName) {
		this.applyGroupName = applyGroupName;
	}
	public String getApplyDistrictCode() {
		return applyDistrictCode;
	}
	public void setApplyDistrictCode(String applyDistrictCode) {
		this.applyDistrictCode = applyDistrictCode;
	}
	public String getApplyReason() {
		return applyReason;
	}
	public void setApplyReason(String applyReason) {
		this.applyReason = applyReason;
	}
	public String getApplyDate() {
		return applyDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public String getReplyReason() {
		return replyReason;
	}
	public void setReplyReason(String replyReason) {
		this.replyReason = replyReason;
	}
	public String getReplyDate() {
		return replyDate;
	}
	public void setReplyDate(String replyDate) {
		this.replyDate = replyDate;
	}
	public String getReplyUserId() {
		return replyUserId;
	}
	public void setReplyUserId(String replyUserId) {
		this.replyUserId = replyUserId;
	}
	public String getReplyUserName() {
		return replyUserName;
	}
	public void setReplyUserName(String replyUserName) {
		this.replyUserName = replyUserName;
	}
	public String getReplyGroupId() {
		return replyGroupId;
	}
	public void setReplyGroupId(String replyGroupId) {
		this.replyGroupId = replyGroupId;
	}
	public String getReplyGroupName() {
		return replyGroupName;
	}
	public void setReplyGroupName(String replyGroupName) {
		this.replyGroupName = replyGroupName;
	}
	public String getReplyDistrictCode() {
		return replyDistrictCode;
	}
	public void setReplyDistrictCode(String replyDistrictCode) {
		this.replyDistrictCode = replyDistrictCode;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getSydwJglb() {
		return sydwJglb;
	}
	public void setSydwJglb(String sydwJglb) {
		this.sydwJglb = sydwJglb;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getChuiGuanCode() {
		return chuiGuanCode;
	}
	public void setChuiGuanCode(String chuiGuanCode) {
		this.chuiGuanCode = chuiGuanCode;
	}
	public String getSydwState() {
		return sydwState;
	}
	public void setSydwState(String sydwState) {
		this.sydwState = sydwState;
	}
	public String getOperType() {
		return operType;
	}
	public void setOperType(String operType) {
		this.operType = operType;
	}
}
