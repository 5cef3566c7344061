/*
 * Holds groupName, realName and userName from a user search and turns them into the display text
 * of getSearchResult. GLJGUserManage.searchUserName returns an empty instance when nothing is
 * found, and getSearchResult renders that as the empty string.
 */
package server.sydj.sysmanage.user;

public class UserResult {

	private String groupName;
	private String realName;
	private String userName;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 查询结果的显示文本，未查到用户（没有用户名）时为空串；用户本身没有部门时部门取 groupname
	 */
	public String getSearchResult(String groupname) {
		if (userName == null || userName.length() == 0) {
			return "";
		}
		// Example: userName u1, realName 张三, an empty groupName and groupname 市局 give 用户名称：u1,
		// 真实姓名：张三 and 部门：市局 on three lines. A null realName is printed as the text null.
		return "用户名称：" + userName + "\n真实姓名：" + realName + "\n部门："
				+ (groupName == null || groupName.length() == 0 ? groupname : groupName);
	}
}
