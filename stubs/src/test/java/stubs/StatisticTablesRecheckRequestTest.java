package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.SYDWInfo;

public class StatisticTablesRecheckRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final StatisticSYDWController statistics = new StatisticSYDWController();
	private final String today = PublicUtil.getNowDate();
	private String library, hospital;

	@Before
	public void twoUnitsAChangeOfTwoItemsAndACancellation() throws Exception {
		library = approved("市图书馆");
		hospital = approved("市医院");
		BianGengFRInfo change = new BianGengFRInfo();
		change.setSYDW_ID(library);
		change.setREASON("搬迁");
		ArrayList items = new ArrayList();
		for (String[] i : new String[][] { { "住所", "东城1号", "东城9号" }, { "开办资金", "100", "120" } }) {
			BianGengFRInfo item = new BianGengFRInfo();
			item.setSYDW_ID(library);
			item.setITEM_NAME(i[0]);
			item.setFROM_INFO(i[1]);
			item.setTO_INFO(i[2]);
			items.add(item);
		}
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change, items, "110000", "1", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(hospital);
		form.setLogType("因合并、分立解散");
		form.setLogReason("合并");
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "1", "zancun", "new").get(0)).getApplyid(), "");
	}

	@Test
	public void theChangeSimpleTableListsEachItemChangedWithTheChangesItemCountAndDay() {
		ArrayList rows = statistics.getStatistic(today.substring(0, 4) + "-01-01", today, "1", 0, new PageInfo(), 1);
		assertEquals(3, rows.size());
		for (int i = 1; i < 3; i++) {
			AlterInfoforSta row = (AlterInfoforSta) rows.get(i);
			assertEquals(new String[] { "市图书馆 住所 东城1号 东城9号 搬迁 2", "市图书馆 开办资金 100 120 搬迁 2" }[i - 1] + " " + today, row.getSydwName() + " "
					+ row.getITEM_NAME() + " " + row.getFROM_INFO() + " " + row.getTO_INFO() + " " + row.getREASON() + " " + row.getAlterItemNum() + " " + row.getAlterTime());
		}
		// approved in no day of the period asked
		assertEquals(1, statistics.getStatistic("2000-01-01", "2000-12-31", "1", 0, new PageInfo(), 1).size());
	}

	@Test
	public void theCancellationSimpleTableTellsTheDayAndReasonOfEach() {
		ArrayList rows = statistics.getStatistic("", "", "1", 0, new PageInfo(), 3);
		SYDWInfo row = (SYDWInfo) rows.get(1);
		assertEquals("2 市医院 " + today + " 合并", rows.size() + " " + row.getSYDW_NAME_FIRST() + " " + row.getWRITE_OFF_DATE() + " " + row.getWRITE_OFF_REASON());
	}

	@Test
	public void theBasicSimpleTableListsTheUnitsOfTheStateAsked() {
		assertEquals("2 [市图书馆] [市医院]", search(null) + " " + search("0") + " " + search("4"));
	}

	@Test
	public void theYearlyReportStatisticListsTheUnitsOfTheReportStateAsked() {
		// 年度报告公示情况统计 of last year's reports: none was handed in (6 从未提交), none announced (4 已公示)
		String year = String.valueOf(Integer.parseInt(today.substring(0, 4)) - 1);
		ArrayList never = statistics.getStatisticsAnnualPublish(6, "1", 0, new PageInfo(), year);
		assertEquals("3 市图书馆 1", never.size() + " " + ((SYDWInfo) never.get(1)).getSYDW_NAME_FIRST() + " " + statistics.getStatisticsAnnualPublish(4, "1", 0, new PageInfo(), year).size());
	}

	/** The names that 基本情况简表 lists for the state (null: 全部), or their count where more than one. */
	private String search(String state) {
		HashMap condition = new HashMap(Map.of("info", "", "groupid", "1", "districtCode", "110000", "searchFlag", 0, "textFlag", 0, "type", 10));
		condition.put("page", new PageInfo());
		condition.put("sydwState", state);
		ArrayList rows = new SearchSYDWController().searchByTypeStateFromEs(condition);
		ArrayList<String> names = new ArrayList<String>();
		for (Object row : rows.subList(1, rows.size())) {
			names.add(((SYDWInfo) row).getSYDW_NAME_FIRST());
		}
		return names.size() > 1 ? String.valueOf(names.size()) : names.toString();
	}

	/** Enters a unit at the window and approves it; its unit (SYDW_ID). */
	private String approved(String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setDistrictCode("110000");
		form.setGROUP_ID("1");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		return ((SYDWInfo) new SearchSYDWController().searchBySydwName(name, "1", 0, 1, new PageInfo()).get(1)).getSYDW_ID();
	}
}
