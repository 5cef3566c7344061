/*
 * Holds the logged-in user's details for the whole process, reached through getInstance() because
 * the constructor is private. Login reads the credentials and login type from it, then fills it
 * from the server reply. Other code reads the fields back, or turns them into a Users object with
 * getGLJGUser. Every field starts as an empty string except loginType, which defaults to "pwd".
 */
package cs.sydj.operation.login;

import server.sydj.operation.login.Users;
import server.sydj.sysmanage.user.GLJGUser;

public class GljgUserInfo {
	private String groupid = "";
	private String groupname = "";
	private String districtcode = "";
	private String realname = "";
	private String username = "";
	private String userid = "";
	private String password = "";
	/**
	 * Login stores several roles here joined by "%%".
	 */
	private String rolename = "";
	private String parentid = "";
	private String rememberpwd = "";
	private String loginType = "pwd";
	private String uKey = "";
	/**
	 * Created eagerly when the class loads, so every caller shares this one object.
	 */
	private final static GljgUserInfo INSTANCE = new GljgUserInfo();

	/**
	 * Always updates the shared INSTANCE, whichever object it is called on. It copies a password
	 * or real name from g only when that value is non-null and non-empty, so blanks in g never
	 * erase stored values.
	 */
	public void changeInstance(GLJGUser g) {
		if (g.getPASSWORD() != null && g.getPASSWORD().length() > 0) {
			INSTANCE.setPassword(g.getPASSWORD());
		}
		if (g.getREAL_NAME() != null && g.getREAL_NAME().length() > 0) {
			INSTANCE.setRealname(g.getREAL_NAME());
		}
	}

	/**
	 * Copies only the id, name, district and group fields; password, role, parent id and login
	 * settings are not carried over, and groupname goes in full rather than as the last segment.
	 */
	public Users getGLJGUser() {
		Users user = new Users();
		user.setGroupid(groupid);
		user.setUserid(userid);
		user.setUsername(username);
		user.setRealname(realname);
		user.setDistrictcode(districtcode);
		user.setGroupname(groupname);
		return user;
	}

	private GljgUserInfo() {

	}

	public static GljgUserInfo getInstance() {
		return INSTANCE;
	}

	/**
	 * @return 登记机关名称（多级现时只取最后一级）
	 */
	public String getGroupname() {

		// For "A//B//C" the last slash sits just before C, so "C" is returned; a slash at index 0,
		// or no slash at all, returns the name unchanged.
		int i = groupname.lastIndexOf("/");
		if (i > 0)
			return groupname.substring(i + 1);
		else
			return groupname;
	}

	public int getLevel() {
		// Counts segments separated by "//": "A//B//C" gives 3, and a name without "//", including
		// the empty default, gives 1.
		String[] temp = groupname.split("//");
		return temp.length;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	/**
	 * Full multi-level name, unlike getGroupname.
	 */
	public String getAllGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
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

	public String getRememberpwd() {
		return rememberpwd;
	}

	public void setRememberpwd(String rememberpwd) {
		this.rememberpwd = rememberpwd;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getUKey() {
		return uKey;
	}

	public void setUKey(String key) {
		uKey = key;
	}

}
