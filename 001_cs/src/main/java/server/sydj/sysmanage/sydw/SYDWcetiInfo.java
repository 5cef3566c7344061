/*
 * Holds one row listing a unit beside its group: the unit's full name, code, id and unified code,
 * the group's id and name, a numeric state and a text status for the unit within that group. Each
 * field has a getter and setter that copy the value unchanged with no checks. The int fields num
 * and state read 0 until set.
 */
package server.sydj.sysmanage.sydw;

public class SYDWcetiInfo 
{
	private int num;        //序号
	private String SYDWName;   //单位全称
	private String sydwcode;         //单位代码
	private String SYDWid;      //单位标识包号
	private String Groupid;     //集团标识包号
	private String GroupName;    //集团名称 
	private int state;              //状态
	/**
	 * This text status is separate from the int state, and the setters do not keep the two in
	 * step.
	 */
	private String sydwstate;             //该单位在集团中的状态
	/**
	 * Has no inline comment, unlike the other fields; it stores the unified code as given.
	 */
	private String unifyCode;
	
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getSYDWName() {
		return SYDWName;
	}
	public void setSYDWName(String sYDWName) {
		SYDWName = sYDWName;
	}
	public String getSydwcode() {
		return sydwcode;
	}
	public void setSydwcode(String sydwcode) {
		this.sydwcode = sydwcode;
	}
	public String getSYDWid() {
		return SYDWid;
	}
	public void setSYDWid(String sYDWid) {
		SYDWid = sYDWid;
	}
	public String getGroupid() {
		return Groupid;
	}
	public void setGroupid(String groupid) {
		Groupid = groupid;
	}
	public String getGroupName() {
		return GroupName;
	}
	public void setGroupName(String groupName) {
		GroupName = groupName;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public String getSydwstate() {
		return sydwstate;
	}
	public void setSydwstate(String sydwstate) {
		this.sydwstate = sydwstate;
	}
	public String getUnifyCode() {
		return unifyCode;
	}
	public void setUnifyCode(String unifyCode) {
		this.unifyCode = unifyCode;
	}
}
