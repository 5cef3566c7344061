/*
 * Carries the filter values for OverseeInfoManage.searchSYDW, which serializes the whole object as
 * its "searchcondition" parameter. String fields start as empty strings rather than null, so an
 * unset filter is sent as empty text.
 */
package server.sydj.sysmanage.sydw;

public class OverseeSearchInfo {
	/**布控部门*/
	private String deptid = "";
	
	/**选中的基本单位ID*/
	private String jbdwid = "";
	
	private String jbdwname = "";
	/** 单位编码 */
	private String sydwcode = "";
	/** 单位名称 */
	private String sydwname = "";
	/** 单位状态 */
	private int sydwstate = 0;
	private int jbdwstate = 0;
	private int deptstate = 0;
	/**
	 * Starts at 3 while the other int filters start at 0, so a search that never calls
	 * setApplytype still sends 3.
	 */
	private int applytype = 3;
	
	
	public int getApplytype() {
		return applytype;
	}
	public void setApplytype(int applytype) {
		this.applytype = applytype;
	}
	public String getDeptid() {
		return deptid;
	}
	public void setDeptid(String deptid) {
		this.deptid = deptid;
	}
	public String getJbdwid() {
		return jbdwid;
	}
	public void setJbdwid(String jbdwid) {
		this.jbdwid = jbdwid;
	}
	public String getJbdwname() {
		return jbdwname;
	}
	public void setJbdwname(String jbdwname) {
		this.jbdwname = jbdwname;
	}
	public String getSydwcode() {
		return sydwcode;
	}
	public void setSydwcode(String sydwcode) {
		this.sydwcode = sydwcode;
	}
	public String getSydwname() {
		return sydwname;
	}
	public void setSydwname(String sydwname) {
		this.sydwname = sydwname;
	}
	public int getSydwstate() {
		return sydwstate;
	}
	public void setSydwstate(int sydwstate) {
		this.sydwstate = sydwstate;
	}
	public int getJbdwstate() {
		return jbdwstate;
	}
	public void setJbdwstate(int jbdwstate) {
		this.jbdwstate = jbdwstate;
	}
	public int getDeptstate() {
		return deptstate;
	}
	public void setDeptstate(int deptstate) {
		this.deptstate = deptstate;
	}
}
