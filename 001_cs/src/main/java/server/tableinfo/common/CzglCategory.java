/*
 * Holds one row of eleven String values, each with a plain getter and setter. No accessor checks,
 * converts or links fields, so every value is stored and returned as given and is null until set.
 */
package server.tableinfo.common;

public class CzglCategory {
	
    private String chuiguanId;		// 垂管部门 ID
    private String chuiguanCode;	// 垂管部门编码
    private String chuiguanName;	// 垂管部门名称
    private String chuiguanNameDisplay;	// 垂管部门显示名称
    private String sydwJglb;		// 事业单位机构类别
    private String notes;			// 备注
    private String state;			// 状态
    /**
     * The time is text, so no date parsing or format check happens when it is set.
     */
    private String stateChangeDate;	// 状态变动时间
    /**
     * The parent reference is a plain String, and no method here resolves it to another row's
     * chuiguanId.
     */
    private String parentId;		// 父级 ID
    /**
     * Being a String, this field sorts as text: "10" comes before "9" unless the value is parsed
     * to a number first.
     */
    private String orderNum;		// 排序字段
    private String districtCode;	// 行政区划编码
    
	public String getChuiguanId() {
		return chuiguanId;
	}
	public void setChuiguanId(String chuiguanId) {
		this.chuiguanId = chuiguanId;
	}
	public String getChuiguanCode() {
		return chuiguanCode;
	}
	public void setChuiguanCode(String chuiguanCode) {
		this.chuiguanCode = chuiguanCode;
	}
	public String getChuiguanName() {
		return chuiguanName;
	}
	public void setChuiguanName(String chuiguanName) {
		this.chuiguanName = chuiguanName;
	}
	public String getChuiguanNameDisplay() {
		return chuiguanNameDisplay;
	}
	public void setChuiguanNameDisplay(String chuiguanNameDisplay) {
		this.chuiguanNameDisplay = chuiguanNameDisplay;
	}
	public String getSydwJglb() {
		return sydwJglb;
	}
	public void setSydwJglb(String sydwJglb) {
		this.sydwJglb = sydwJglb;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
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
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	public String getDistrictCode() {
		return districtCode;
	}
	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

}
