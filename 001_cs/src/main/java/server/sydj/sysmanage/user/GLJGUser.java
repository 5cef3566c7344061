/*
 * Six string fields, USER_ID, GROUP_ID, USER_NAME, REAL_NAME, PASSWORD and phone, each sit behind
 * a getter and setter that store and return the value as given. Nothing is checked or derived, so
 * a field stays null until set. The accessor names keep the upper-case field names, such as
 * getUSER_ID and setREAL_NAME, except for getPhone and setPhone.
 */
package server.sydj.sysmanage.user;

/**
 * User account of a registration authority. GLJGUserManage.getUserbyID returns it and updateUserPINbyName passes it whole to MessageXML.getReplyXML.
 */
public class GLJGUser {

	private String USER_ID;
	private String GROUP_ID;
	private String USER_NAME;
	private String REAL_NAME;
	private String PASSWORD;
	private String phone;

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public void setGROUP_ID(String GROUP_ID) {
		this.GROUP_ID = GROUP_ID;
	}

	public String getUSER_NAME() {
		return USER_NAME;
	}

	public void setUSER_NAME(String USER_NAME) {
		this.USER_NAME = USER_NAME;
	}

	public String getREAL_NAME() {
		return REAL_NAME;
	}

	public void setREAL_NAME(String REAL_NAME) {
		this.REAL_NAME = REAL_NAME;
	}

	public String getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(String PASSWORD) {
		this.PASSWORD = PASSWORD;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
