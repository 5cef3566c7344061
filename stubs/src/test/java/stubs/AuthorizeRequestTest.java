package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.systemenv;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.tableinfo.common.CzglCategory;
import server.tableinfo.common.CzglTransferInfo;
import server.tableinfo.common.IndustryCat;

public class AuthorizeRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void theAuthorizationTypesOfAKindComeFromTheDataFile() {
		ArrayList types = new AuthorizeSydwDataManage().getCzglCatList("80");
		assertEquals("2 海关系统 8001", types.size() + " " + ((CzglCategory) types.get(0)).getChuiguanNameDisplay() + " "
				+ ((CzglCategory) types.get(0)).getChuiguanCode());
	}

	@Test
	public void withoutAKindTheAuthorizationTypesOfEveryKindAreListed() {
		// 已授权确认's 处理 of an application up asks by its record's kind, which it has none of
		String codes = "";
		for (Object type : new AuthorizeSydwDataManage().getCzglCatList(null)) {
			codes += ((CzglCategory) type).getChuiguanCode() + " ";
		}
		assertEquals("8001 8002 8101 8102 8201 8202", codes.trim());
	}

	@Test
	public void anAuthorizationKeepsARecordPerUnitListedForBothGroups() {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("2");
		user.setUserid("1");
		user.setRealname("管理员");
		ArrayList<SYDWcetiInfo> units = new ArrayList<SYDWcetiInfo>();
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			SYDWcetiInfo unit = new SYDWcetiInfo();
			unit.setSYDWid("U-" + name);
			unit.setSYDWName(name);
			units.add(unit);
		}
		AuthorizeSydwDataManage authorize = new AuthorizeSydwDataManage();
		authorize.executeAuthorizeDown(units, "3482", user, "登记管理机关", "二处", "100000", "8201", "数据授权");
		ArrayList down = authorize.getAuthorizeDownApplyInfo("2", "110000", 1, 1, 15, "");
		CzglTransferInfo record = (CzglTransferInfo) down.get(0);
		assertEquals("2 市图书馆 二处 82 8201 管理员 2", down.size() + " " + record.getSydwNameFirst() + " " + record.getReplyGroupName() + " "
				+ record.getSydwJglb() + " " + record.getChuiGuanCode() + " " + record.getApplyUserName() + " " + record.getNum());
		assertEquals(1, new AuthorizeSydwDataManage().getAuthorizeDownApplyInfo("3482", "100000", 9, 1, 15, "博物").size());
		assertEquals(0, new AuthorizeSydwDataManage().getAuthorizeDownApplyInfo("1", "100000", 9, 1, 15, "").size());
	}

	@Test
	public void theStatisticsCountTheAuthorizedUnitsOfTheGroupByKind() {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("2");
		ArrayList<SYDWcetiInfo> units = new ArrayList<SYDWcetiInfo>();
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			SYDWcetiInfo unit = new SYDWcetiInfo();
			unit.setSYDWid("U-" + name);
			units.add(unit);
		}
		new AuthorizeSydwDataManage().executeAuthorizeDown(units, "3482", user, "登记管理机关", "二处", "100000", "8201", "数据授权");
		SearchSYDWController search = new SearchSYDWController(user);
		ArrayList kinds = search.searchCgjgCode("0");
		assertEquals("3 80 授权管理", kinds.size() + " " + ((IndustryCat) kinds.get(0)).getNAME() + " " + ((IndustryCat) kinds.get(2)).getDESCRIPT());
		ArrayList counts = search.searchCgjgInfo("2", 0, "0", "v_sydw_czgl_info", "");
		CountCgjgInfo group = (CountCgjgInfo) counts.get(1);
		assertEquals("2 合计 2 登记管理机关 2 [0, 0, 2]", counts.size() + " " + ((CountCgjgInfo) counts.get(0)).getProvince() + " "
				+ ((CountCgjgInfo) counts.get(0)).getAllSum() + " " + group.getProvince() + " " + group.getAllSum() + " " + group.getHylbList());
	}

	@Test
	public void anAuthorizationThatCannotBeSentIsNotAnsweredWithTheEarlierReply() {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("2");
		ArrayList<SYDWcetiInfo> units = new ArrayList<SYDWcetiInfo>();
		SYDWcetiInfo unit = new SYDWcetiInfo();
		unit.setSYDWid("U-市图书馆");
		units.add(unit);
		AuthorizeSydwDataManage authorize = new AuthorizeSydwDataManage();
		assertEquals(1, authorize.executeAuthorizeDown(units, "3482", user, "登记管理机关", "二处", "100000", "8201", "数据授权"));
		String url = systemenv.url;
		systemenv.url = "tcp://localhost:1";
		try {
			// -2 is 网络传输错误, not the earlier call's 数据划转成功
			assertEquals(-2, authorize.executeAuthorizeDown(units, "3482", user, "登记管理机关", "二处", "100000", "8201", "数据授权"));
		} finally {
			systemenv.url = url;
		}
	}
}
