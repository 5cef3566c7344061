/*
 * Carries the values of one update request: an int requestType, the sydwid, groupid and jbdwid
 * keys, a districtcode and an int islogout flag, each read and written through plain accessors.
 */
package server.outline.update;

public class UpdateLocalDataInfo {
	/**
	 * The two int fields read 0 when never set, while the String fields read null.
	 */
	private int requestType;
	private String sydwid;
	private String groupid;
	private String jbdwid;
	private int islogout;
	private String districtcode;
	
	public String getDistrictcode() {
		return districtcode;
	}
	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}
	public int getIslogout() {
		return islogout;
	}
	public void setIslogout(int islogout) {
		this.islogout = islogout;
	}
	public String getJbdwid() {
		return jbdwid;
	}
	public void setJbdwid(String jbdwid) {
		this.jbdwid = jbdwid;
	}
	public String getGroupid() {
		return groupid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public int getRequestType() {
		return requestType;
	}
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}
	public String getSydwid() {
		return sydwid;
	}
	public void setSydwid(String sydwid) {
		this.sydwid = sydwid;
	}
	
	
}
