package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.sysmanage.deptmanage.SysDeptManageController;
import cs.sydj.sysmanage.hylbmanage.SysHYLBManageController;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWManageController;
import cs.sydj.sysmanage.pinreset.SysUserPinResetController;
import cs.sydj.sysmanage.selfupdate.SysSelfUpdateController;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.sysmanage.zgdwmanage.zgdw.SysZgdwManageController;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.supervise.Holiday;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.login.Users;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.hylb.HYLBtreeItem;
import server.sydj.sysmanage.jbdw.JBDWInfo;
import server.sydj.sysmanage.process.ProcessManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwInfo;
import server.sydj.sysmanage.zgdw.ZgdwInfoManage;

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
		SysUserManageController users = new SysUserManageController(user("1", "国家事业单位登记管理局"));
		users.addUser("3482", "clerk1", "张三", "13900000000", "Abcd1234!", new ArrayList<String>());
		assertEquals("用户名称：clerk1\n真实姓名：张三\n部门：二处", users.searchUserName("clerk1"));
		assertEquals("", users.searchUserName("clerk"));
		users.addUser("1", "clerk2", "李四", "13900000000", "Abcd1234!", new ArrayList<String>());
		assertEquals("", new SysUserManageController(user("3482", "二处")).searchUserName("clerk2"));
	}

	@Test
	public void aPasswordIsResetForTheUserOfThatNameOnly() throws Exception {
		new SysUserManageController().addUser("2", "clerk3", "王五", "13900000000", "Abcd1234!", new ArrayList<String>());
		SysUserPinResetController reset = new SysUserPinResetController(user("1", "国家事业单位登记管理局"));
		assertEquals(1, reset.changePIN("clerk3", "Qwer5678!"));
		assertEquals(0, reset.changePIN("nobody9", "Qwer5678!"));
		assertEquals(0, new SysUserPinResetController(user("3482", "二处")).changePIN("clerk3", "Zxcv5678!"));
		assertEquals(0, login("clerk3", "Abcd1234!").size());
		assertEquals("王五", ((Users) login("clerk3", "Qwer5678!").get(0)).getRealname());
		assertEquals(0, login("nobody9", "Qwer5678!").size());
	}

	@Test
	public void aGroupAddedOnTheScreenSignsItsUsersInAndHasTheTreesOfTheGroupsOfUsersTxt() throws Exception {
		GljgUserInfo admin = user("2", "登记管理机关");
		admin.setDistrictcode("110000");
		SysDeptManageController groups = new SysDeptManageController(admin);
		groups.addGLJG(groups.getGLJGbyID("3482"), "三科", "110100", "路3号", "010-1", "010-2", "100000");
		String id = groups.searchDeptName("三科").get(0).getGROUP_ID();
		new SysUserManageController().addUser(id, "wangke", "王科", "139", "Abcd1234!", new ArrayList<String>());
		Users row = (Users) login("wangke", "Abcd1234!").get(0);
		assertEquals("三科 110100", row.getGroupname() + " " + row.getDistrictcode());
		assertEquals(0, login("wangke", "wrong").size());
		cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler trees = new cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler();
		InfoEntity root = (InfoEntity) trees.creatDqjgRoot(id).get(0);
		assertEquals("三科", root.getName());
		assertEquals("政府", ((InfoEntity) trees.getJbdwChildList(root.getId(), 2).get(2)).getName());
	}

	@Test
	public void aListedUsersOwnNameAndPasswordHoldAtTheNextLogin() throws Exception {
		GljgUserInfo admin = user("2", "登记管理机关");
		admin.setUserid("1");
		SysSelfUpdateController self = new SysSelfUpdateController(admin);
		assertEquals(1, self.changeInfo("管理员甲"));
		assertEquals(1, self.changePIN("Admin5678!"));
		assertEquals(0, login("admin", "admin123").size());
		assertEquals("管理员甲", ((Users) login("admin", "Admin5678!").get(0)).getRealname());
	}

	@Test
	public void aSponsorUnitIsFoundByNameWithItsRoute() {
		SysJBDWManageController units = new SysJBDWManageController(user("2", "登记管理机关"));
		JBDWInfo government = units.getJBDWbyID("1.3");
		units.addJBDW(government, "市水务局", "路1号", "张三", "010-1", "010-2", "100000", "a@b.c", "139", "11110000000000001X");
		units.addJBDW(government, "市教育局", "路2号", "李四", "010-1", "010-2", "100000", "a@b.c", "139", "11110000000000002X");
		ArrayList<JBDWInfo> found = units.searchJBDWName("水务");
		assertEquals(1, found.size());
		assertEquals("政府>>市水务局", found.get(0).getRoute());
	}

	@Test
	public void aCompetentUnitIsFoundByNameWithItsRoute() {
		SysZgdwManageController units = new SysZgdwManageController(user("2", "登记管理机关"));
		ZgdwInfo court = units.getZgdwById("1.5");
		units.addZgdw(court, "市法院", "路1号", "张三", "010-1", "010-2", "100000", "a@b.c", "139", "11110000000000003X");
		units.addZgdw(units.searchZgdwName("市法院").get(0), "执行局", "路1号", "张三", "010-1", "010-2", "100000", "a@b.c", "139", "11110000000000004X");
		assertEquals(Arrays.asList("法院>>市法院>>执行局"), units.searchZgdwName("执行").stream().map(ZgdwInfo::getRoute).collect(Collectors.toList()));
	}

	@Test
	public void aCategoryIsFoundByNameWithItsRoute() {
		HYLBtreeItem root = (HYLBtreeItem) new TreeViewerControler().creatRoot().get(0);
		SysHYLBManageController categories = new SysHYLBManageController(user("2", "登记管理机关"));
		categories.addHYLB(root, "农业", "A01");
		categories.addHYLB(root, "工业", "B01");
		ArrayList<HYLBtreeItem> found = categories.searchHYLBName("农业");
		assertEquals(1, found.size());
		assertEquals("农业", found.get(0).getRoute());
	}

	@Test
	public void aGroupIsFoundByNameUnderTheAskingOneAtAnyDepth() {
		GljgUserInfo admin = user("2", "登记管理机关");
		admin.setDistrictcode("110000");
		SysDeptManageController groups = new SysDeptManageController(admin);
		groups.addGLJG(groups.getGLJGbyID("2"), "三处", "110000", "路3号", "010-1", "010-2", "100000");
		GLJGInfo third = groups.searchDeptName("三处").get(0);
		groups.addGLJG(third, "四科", "110000", "路4号", "010-1", "010-2", "100000");
		ArrayList<GLJGInfo> found = groups.searchDeptName("四科");
		assertEquals(1, found.size());
		assertEquals("登记管理机关 >> 三处 >> 四科", found.get(0).getSearchResult("登记管理机关"));
		assertEquals(0, groups.searchDeptName("登记管理机关").stream().filter(g -> "2".equals(g.getGROUP_ID())).count());
	}

	@Test
	public void aGroupIsAnsweredWithItsPathFromTheTopAfterItsParentIsRenamed() {
		GljgUserInfo admin = user("2", "登记管理机关");
		admin.setDistrictcode("110000");
		SysDeptManageController groups = new SysDeptManageController(admin);
		GLJGInfo second = groups.getGLJGbyID("3482");
		assertEquals("二处 登记管理机关 3", second.getDisplayName() + " " + second.getParentGroupName() + " " + second.getLevel());
		groups.addGLJG(second, "一科", "110000", "路1号", "010-1", "010-2", "100000");
		assertEquals(1, groups.updateGLJG(second, "三处", "100000", "路2号", "010-1", "010-2", "100000"));
		assertEquals("登记管理机关 >> 三处 >> 一科", groups.searchDeptNameFromView("一科").get(0).getSearchResult("登记管理机关"));
		assertEquals(0, groups.searchDeptNameFromView("五处").size());
	}

	@Test
	public void preRegistrationsAreFoundByNameAndANameIsSavedOnceInAGroup() {
		ZgdwInfoManage competent = new ZgdwInfoManage();
		for (String name : new String[] { "市第一图书馆", "市博物馆" }) {
			SydwInfo unit = new SydwInfo();
			unit.setSYDW_NAME_FIRST(name);
			assertEquals("false", competent.checkExistPreIns(name, "3482"));
			competent.saveZgdwPreInsInfo(new SydwInfo(), unit, "3482", "3", "内部检查员", "100000", "new");
		}
		assertEquals("true", competent.checkExistPreIns("市博物馆", "3482"));
		assertEquals("false", competent.checkExistPreIns("市博物馆", "1"));
		ArrayList found = competent.getZgdwPreInsListInfo("3482", 1, 15, "图书");
		assertEquals(1, found.size());
		assertEquals("市第一图书馆", ((SydwInfo) found.get(0)).getSYDW_NAME_FIRST());
		assertEquals(2, competent.getZgdwPreInsListInfo("3482", 1, 15, "").size());
	}

	@Test
	public void listedRowsAreNumberedAndARowSentBackIsTheKeptOne() {
		ProcessManage process = new ProcessManage();
		for (String day : new String[] { "2024-10-01", "2024-10-02" }) {
			Holiday holiday = new Holiday();
			holiday.setHoliday(day);
			holiday.setGroupId("1");
			holiday.setHolidayYear("2024");
			process.addHoliday(holiday);
		}
		ArrayList<Holiday> listed = process.getAllHoliday("1", "2024");
		assertEquals(Arrays.asList(1, 2), listed.stream().map(Holiday::getNum).collect(Collectors.toList()));
		assertEquals(1, process.addHoliday(listed.get(1)));
		process.deleteHoliday(listed.get(0), "1");
		assertEquals(Arrays.asList("2024-10-02:1"), ((ArrayList<Holiday>) process.getAllHoliday("1", "2024")).stream()
				.map(h -> h.getHoliday() + ":" + h.getNum()).collect(Collectors.toList()));
	}

	private static ArrayList login(String user, String password) throws Exception {
		HashMap parameter = new HashMap();
		parameter.put("user_name", user);
		parameter.put("password", password);
		MessageSender sender = new MessageSender(MessageProxy.getSystemenv("UserLoginQueue"), MessageProxy.getSystemenv("UserLoginReplyQueue"));
		return MessageXML.XMLToList(sender.validateUser(MessageXML.MessageToXML("LOGIN", "isValidate", parameter), "xml"));
	}
}
