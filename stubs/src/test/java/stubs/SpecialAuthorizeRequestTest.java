package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.authorize.apply.AuthorizeApplyController;
import cs.sydj.operation.authorize.withinput.WithinputAuthorizeLocalLableProvider;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.CzglTransferInfo;

public class SpecialAuthorizeRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private final GljgUserInfo user = GljgUserInfo.getInstance();
	private AuthorizeApplyController controller;
	private Object[] units;

	@Before
	public void twoUnitsOfTheGroup() throws Exception {
		user.setGroupid("1");
		user.setGroupname("登记管理机关");
		user.setDistrictcode("110000");
		user.setRealname("管理员");
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(name);
			form.setSYDW_NAME_FIRST(name);
			form.setGROUP_ID("1");
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(name, ""); // registered
		}
		controller = new AuthorizeApplyController(user);
		ArrayList page = controller.creatInput("", "", "1", new PageInfo());
		units = page.subList(1, page.size()).toArray(); // after the page's PageInfo
	}

	@Test
	public void anApplicationUpWaitsInItsLevelsDistrictUntilItIsProcessed() {
		// 事业单位授权申请 passes its reason as the source and its level (1 中央授权) as the destination
		controller.executeAuthorizeUp(units, "0", "申请理由", "1", "4772");
		AuthorizeSydwDataManage manage = new AuthorizeSydwDataManage();
		ArrayList waiting = manage.getAuthorizeApplyInfo("2", "100000", 0, 1, 15, "");
		CzglTransferInfo first = (CzglTransferInfo) waiting.get(0);
		assertEquals("2 申请理由 登记管理机关 100000 ", waiting.size() + " " + first.getApplyReason() + " " + first.getApplyGroupName() + " " + first.getReplyDistrictCode()
				+ " " + first.getReplyGroupName());
		assertEquals(0, manage.getAuthorizeApplyInfo("5", "320000", 0, 1, 15, "").size());
		// 已授权确认's 处理 (AuthorizeApplyDialog) agrees with a type and saves it
		first.setState("1");
		first.setReplyGroupId("2");
		first.setReplyUserId("26");
		first.setSydwJglb("82");
		first.setChuiGuanCode("8201");
		assertEquals("true", manage.saveAuthorizeTransfer(first));
		ArrayList agreed = manage.getAuthorizeApplyInfo("2", "100000", 1, 1, 15, "");
		assertEquals("1 1 国家局复核员 8201", manage.getAuthorizeApplyInfo("2", "100000", 0, 1, 15, "").size() + " " + agreed.size() + " "
				+ ((CzglTransferInfo) agreed.get(0)).getReplyUserName() + " " + ((CzglTransferInfo) agreed.get(0)).getChuiGuanCode());
	}

	@Test
	public void specialAuthorizationListsTheUnitsAuthorizedToTheGroupByType() {
		controller.executeAuthorizeDown(units, "2", "登记管理机关", "国家事业单位登记管理局", "100000", "8201", "数据授权");
		AuthorizeSydwDataManage manage = new AuthorizeSydwDataManage();
		assertEquals(6, manage.getCzglCatList("70").size());
		ArrayList all = manage.getAuthorizeLocalUnitInfos("2", 1, 15, "", 70, "", 0, "false");
		// 赋码机关 (col 5, applyId): the unit's group's name; 事业单位状态 (col 4) its state
		assertEquals("2 市图书馆 2 正常 国家事业单位登记管理局", all.size() + " " + ((CertPrintModel) all.get(0)).getUnitName() + " " + ((CertPrintModel) all.get(0)).getTotalRows()
				+ " " + new WithinputAuthorizeLocalLableProvider().getColumnText(all.get(0), 4) + " " + new WithinputAuthorizeLocalLableProvider().getColumnText(all.get(0), 5));
		assertEquals(1, manage.getAuthorizeLocalUnitInfos("2", 1, 15, "博物", 8201, "", 0, "false").size());
		assertEquals(0, manage.getAuthorizeLocalUnitInfos("2", 1, 15, "", 8001, "", 0, "false").size());
		assertEquals(0, manage.getAuthorizeLocalUnitInfos("3482", 1, 15, "", 70, "", 0, "false").size());
		// of 国家级 by the district sent (destCode 100000), not the receiving group's (110000)
		assertEquals("2", ((CountCgjgInfo) new SearchSYDWController(user).searchCgjgInfo("1", 0, "0", "v_sydw_czgl_info", "0").get(1)).getAllSum());
	}

	/** 市图书馆 authorized down to 二处 (8201, its district 100000), 市博物馆 up to the province (2: 110000) and agreed as 8001, by group 2. */
	private SearchSYDWController authorizedOneEachWay() {
		user.setGroupid("2");
		controller.executeAuthorizeDown(new Object[] { units[0] }, "3482", "登记管理机关", "二处", null, "8201", "数据授权");
		controller.executeAuthorizeUp(new Object[] { units[1] }, "0", "申请理由", "2", null);
		AuthorizeSydwDataManage manage = new AuthorizeSydwDataManage();
		CzglTransferInfo up = (CzglTransferInfo) manage.getAuthorizeApplyInfo("2", "110000", 0, 1, 15, "").get(0);
		up.setState("1");
		up.setChuiGuanCode("8001");
		manage.saveAuthorizeTransfer(up);
		return new SearchSYDWController(user);
	}

	@Test
	public void theLocalAuthorizationListsAUnitUnderItsLatestAuthorizationsType() {
		authorizedOneEachWay();
		// 市博物馆, authorized up (8001, 垂直管理), then down (8201, 授权管理)
		controller.executeAuthorizeDown(new Object[] { units[1] }, "3482", "登记管理机关", "二处", null, "8201", "数据授权");
		AuthorizeSydwDataManage manage = new AuthorizeSydwDataManage();
		assertEquals("0 2", manage.getAuthorizeLocalUnitInfos("2", 1, 15, "", 80, "", 0, "false").size() + " " + manage.getAuthorizeLocalUnitInfos("2", 1, 15, "", 82, "", 0, "false").size());
	}

	@Test
	public void theAuthorizationStatisticsCountTheUnitsOfTheScopeAsked() {
		SearchSYDWController search = authorizedOneEachWay();
		String counts = "";
		for (String scope : new String[] { "", "0", "1" }) { // 全部, 国家级, 省级
			CountCgjgInfo group = (CountCgjgInfo) search.searchCgjgInfo("2", 0, "0", "v_sydw_czgl_info", scope).get(1);
			counts += group.getAllSum() + " " + group.getHylbList() + " ";
		}
		assertEquals("2 [1, 0, 1] 1 [0, 0, 1] 1 [1, 0, 0]", counts.trim());
	}

	@Test
	public void aCountOfTheAuthorizationStatisticsListsItsUnits() {
		SearchSYDWController search = authorizedOneEachWay();
		// the conditions StatisticCzglSydwView sends for group 2's 合计 (全部, 国家级) and 授权管理 (82), and for a district of none
		ArrayList all = search.searchCommonSydwInfoList("v_sydw_czgl_info", "where t.chuiguan_code is not null and  t.district_code = '110000' ", 1, 15);
		ArrayList national = search.searchCommonSydwInfoList("v_sydw_czgl_info",
				"where t.chuiguan_code is not null and  t.district_code = '110000'  and t.OWNER_DISTRICT_CODE = '100000' ", 1, 15);
		assertEquals("2 2 市图书馆 1", all.size() + " " + ((CertPrintModel) all.get(0)).getTotalRows() + " " + ((CertPrintModel) national.get(0)).getUnitName() + " "
				+ national.size());
		assertEquals(1, search.searchCommonSydwInfoList("v_sydw_czgl_info", "where t.chuiguan_code like '82%' and  t.district_code = '110000' ", 1, 15).size());
		assertEquals(0, search.searchCommonSydwInfoExcel("v_sydw_czgl_info", "where t.chuiguan_code is not null and  t.district_code = '320000' ").size());
		// a unit authorized again counts and lists once, by its latest authorization
		controller.executeAuthorizeDown(new Object[] { units[1] }, "3482", "登记管理机关", "二处", null, "8201", "数据授权");
		CountCgjgInfo group = (CountCgjgInfo) search.searchCgjgInfo("2", 0, "0", "v_sydw_czgl_info", "").get(1);
		assertEquals("2 [0, 0, 2] 0", group.getAllSum() + " " + group.getHylbList() + " "
				+ search.searchCommonSydwInfoList("v_sydw_czgl_info", "where t.chuiguan_code like '80%' and  t.district_code = '110000' ", 1, 15).size());
	}
}
