/*
 * Holds a groupId together with district and chuiguan code and name values as five Strings with
 * plain accessors. Nothing here converts or checks them, and each is null until set.
 */
package server.tableinfo.common;

public class CzglCategoryExt {
	
    /**
     * groupId is a String here, so a caller holding a numeric ID must convert it before calling
     * setGroupId.
     */
    private String groupId;	// 表头 groupId
    private String districtCode;	// 行政区划编码
    private String chuiguanCode;	// 垂管部门编码
    private String chuiguanName;	// 垂管部门名称
    private String chuiguanNameDisplay;	// 垂管部门显示名称
    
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
	
}
