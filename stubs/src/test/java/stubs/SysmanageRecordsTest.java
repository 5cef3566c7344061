package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.sysmanage.pinreset.SysUserPinResetController;
import cs.sydj.sysmanage.selfupdate.SysSelfUpdateController;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.sydj.operation.login.Users;

public class SysmanageRecordsTest {
	private final MessageServer server = new MessageServer();

	@Before
	public void start() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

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

	@Test
	public void aPasswordIsResetForTheUserOfThatNameOnly() throws Exception {
		new SysUserManageController().addUser("3482", "clerk3", "王五", "13900000000", "Abcd1234!", new ArrayList<String>());
		SysUserPinResetController reset = new SysUserPinResetController(user("1", "登记管理机关"));
		assertEquals(1, reset.changePIN("clerk3", "Qwer5678!"));
		assertEquals(0, reset.changePIN("nobody9", "Qwer5678!"));
		assertEquals(0, new SysUserPinResetController(user("2", "国家事业单位登记管理局")).changePIN("clerk3", "Zxcv5678!"));
		assertEquals(0, login("clerk3", "Abcd1234!").size());
		assertEquals("王五", ((Users) login("clerk3", "Qwer5678!").get(0)).getRealname());
		assertEquals(0, login("nobody9", "Qwer5678!").size());
	}

	@Test
	public void aListedUsersOwnNameAndPasswordHoldAtTheNextLogin() throws Exception {
		GljgUserInfo admin = user("1", "登记管理机关");
		admin.setUserid("1");
		SysSelfUpdateController self = new SysSelfUpdateController(admin);
		assertEquals(1, self.changeInfo("管理员甲"));
		assertEquals(1, self.changePIN("Admin5678!"));
		assertEquals(0, login("admin", "admin123").size());
		assertEquals("管理员甲", ((Users) login("admin", "Admin5678!").get(0)).getRealname());
	}

	private static ArrayList login(String user, String password) throws Exception {
		HashMap parameter = new HashMap();
		parameter.put("user_name", user);
		parameter.put("password", password);
		MessageSender sender = new MessageSender(MessageProxy.getSystemenv("UserLoginQueue"), MessageProxy.getSystemenv("UserLoginReplyQueue"));
		return MessageXML.XMLToList(sender.validateUser(MessageXML.MessageToXML("LOGIN", "isValidate", parameter), "xml"));
	}
}
