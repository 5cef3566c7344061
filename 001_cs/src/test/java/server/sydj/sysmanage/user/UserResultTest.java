/*
 * Checks getSearchResult. A UserResult with no user set gives "". Otherwise it gives three lines:
 * user name, real name and department, in the form 用户名称：…\n真实姓名：…\n部门：…. The department falls back
 * to the passed group name until setGroupName supplies one.
 */
package server.sydj.sysmanage.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserResultTest {

	/** 查不到用户时为空串（界面据此提示用户不存在）；查到时列出用户，没有部门的取登录用户的机关 */
	@Test
	public void searchResultIsEmptyWithoutUserAndFallsBackToGroupName() {
		assertEquals("", new UserResult().getSearchResult("某登记局"));

		UserResult u = new UserResult();
		u.setUserName("zhang");
		u.setRealName("张三");
		assertEquals("用户名称：zhang\n真实姓名：张三\n部门：某登记局", u.getSearchResult("某登记局"));
		u.setGroupName("办公室");
		assertEquals("用户名称：zhang\n真实姓名：张三\n部门：办公室", u.getSearchResult("某登记局"));
	}
}
