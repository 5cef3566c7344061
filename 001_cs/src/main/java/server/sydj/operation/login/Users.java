/*
 * Serializable bean of nine String fields, each with one plain getter and setter that store and
 * return the value unchanged. Nothing is validated or derived, so every field is null until set,
 * and the class adds no equals, hashCode or toString.
 */
package server.sydj.operation.login;

import java.io.Serializable;

//登录用户（每个角色一行）
public class Users implements Serializable {

	/**
	 * A fixed version id lets serialized instances be read back after compatible changes to the
	 * class; changing it breaks reading of earlier streams.
	 */
	private static final long serialVersionUID = 1L;

	//登记机关编号
	private String groupid;
	//登记机关名称
	private String groupname;
	//用户编号
	private String userid;
	//用户名
	private String username;
	//密码
	private String password;
	//真实姓名
	private String realname;
	//行政区划代码
	private String districtcode;
	//角色名称
	private String rolename;
	//账号状态
	private String parentid;

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getDistrictcode() {
		return districtcode;
	}

	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	/**
	 * The value is an uninterpreted String; nothing here checks it against any set of states or
	 * links it to another record.
	 */
	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
}
