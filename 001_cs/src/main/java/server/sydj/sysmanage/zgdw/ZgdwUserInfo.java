/*
 * Carries one account record: checkType as an int, and userId, userName, zgdwName, groupId,
 * password and zgdwId as strings. Each field sits behind a getter and setter that store and return
 * the value unchecked. checkType reads 0 and every string reads null until set.
 */
package server.sydj.sysmanage.zgdw;

public class ZgdwUserInfo {

	/**
	 * A plain int; no range of values is enforced here.
	 */
	private int checkType;
	private String userId;
	private String userName;
	private String zgdwName;
	private String groupId;
	private String password;
	private String zgdwId;

	public int getCheckType() {
		return checkType;
	}

	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getZgdwName() {
		return zgdwName;
	}

	public void setZgdwName(String zgdwName) {
		this.zgdwName = zgdwName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getZgdwId() {
		return zgdwId;
	}

	public void setZgdwId(String zgdwId) {
		this.zgdwId = zgdwId;
	}
}
