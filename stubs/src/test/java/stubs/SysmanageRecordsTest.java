package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

public class SysmanageRecordsTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** The user of a group, by its group and name. */
	private static GljgUserInfo user(String groupid, String groupname) {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid(groupid);
		user.setGroupname(groupname);
		return user;
	}

	@Test
	public void aUserIsFoundByNameInItsGroupAndTheGroupsAboveIt() {
		SysUserManageController users = new SysUserManageController(user("1", "登记管理机关"));
		users.addUser("3482", "clerk1", "张三", "13900000000", "Abcd1234!", new ArrayList<String>());
		assertEquals("用户名称：clerk1\n真实姓名：张三\n部门：二处", users.searchUserName("clerk1"));
		assertEquals("", users.searchUserName("clerk"));
		users.addUser("1", "clerk2", "李四", "13900000000", "Abcd1234!", new ArrayList<String>());
		assertEquals("", new SysUserManageController(user("3482", "二处")).searchUserName("clerk2"));
	}
}
