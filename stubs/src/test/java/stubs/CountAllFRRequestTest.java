package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CountFRInfo;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

/** 事业单位法人登记数量汇总表 (countAllSydwFRData): the units of each registration authority by their state. */
public class CountAllFRRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final SearchSYDWController search = new SearchSYDWController(GljgUserInfo.getInstance());

	@Test
	public void theAuthoritysRowCountsItsUnitsByState() {
		approved("市图书馆");
		String museum = approved("市博物馆");
		String hospital = approved("市医院");
		new AbolishOperation().abolish(new ArrayList(Arrays.asList(museum)), "管理员", "单位已撤销", "2026-12-15", "110000");
		cancelled(hospital);
		// 序号 登记管理机关 登记总数 (AllCount and WriteOffCount, as the table adds them) 正常 冻结 废止 吊销 注销
		assertEquals(Arrays.asList("1 登记管理机关 3 1 0 1 0 1"), rows(search.countAllSydwFRData("2", 0, "")));
	}

	@Test
	public void theAuthoritiesUnderItAreAskedWithTheirOwnUnitsOnlyForTheLowerLevels() {
		approved("市图书馆");
		assertEquals(Arrays.asList("1 登记管理机关 1 1 0 0 0 0", "2 二处 0 0 0 0 0 0"), rows(search.countAllSydwFRData("2", 1, "")));
		assertEquals(Arrays.asList("1 二处 0 0 0 0 0 0"), rows(search.countAllSydwFRData("3482", 0, "")));
	}

	@Test
	public void aUnitWhoseAbolitionIsLiftedIsNormalAgainAndACancelledOneStaysInTheTotalOfTheOtherTable() {
		String library = approved("市图书馆");
		new AbolishOperation().abolish(new ArrayList(Arrays.asList(library)), "管理员", "单位已撤销", "2026-12-15", "110000");
		new AbolishOperation().remove(new ArrayList(Arrays.asList(library)), "管理员", "已整改", "2026-12-16", "110000");
		cancelled(approved("市医院"));
		assertEquals(Arrays.asList("1 登记管理机关 2 1 0 0 0 1"), rows(search.countAllSydwFRData("2", 0, "")));
		// 登记管理数据统计 counts every registered unit, the cancelled one too
		assertEquals(2, ((CountFRInfo) search.amountAllFRData("2", "").get(0)).getAllCount());
	}

	@Test
	public void aUnitNotifiedAndNotYetReCheckedCounts() {
		approved("市图书馆");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("2", "", "", "", 1, 15), "", "2");
		assertEquals(Arrays.asList("1 登记管理机关 1 1 0 0 0 0"), rows(search.countAllSydwFRData("2", 0, "")));
	}

	@Test
	public void theCountsDrillDownListsTheUnitsCountedNotAnOrgan() {
		approved("市图书馆");
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST("市卫生局");
		organ.setSYDW_JGLB("1");
		organ.setGROUP_ID("2");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), organ, "2", "1", "管理员", "110000", "new");
		// 基本情况简表, opened by a count's cell, as its 确定 asks (本级, 全)
		HashMap asked = new HashMap();
		asked.put("info", "");
		asked.put("groupid", "2");
		asked.put("districtCode", "110000");
		asked.put("searchFlag", 0);
		asked.put("textFlag", 0);
		asked.put("page", new PageInfo());
		asked.put("type", 10);
		List<String> names = new ArrayList<String>();
		for (Object o : search.searchByTypeStateFromEs(asked)) {
			if (o instanceof SYDWInfo) {
				names.add(((SYDWInfo) o).getSYDW_NAME_FIRST());
			}
		}
		assertEquals(Arrays.asList("市图书馆"), names);
	}

	/** Each row as the table shows it. */
	private static List<String> rows(ArrayList reply) {
		List<String> rows = new ArrayList<String>();
		for (Object o : reply) {
			CountFRInfo c = (CountFRInfo) o;
			rows.add(c.getNum() + " " + c.getGroupName() + " " + (c.getAllCount() + c.getWriteOffCount()) + " " + c.getNowCount() + " " + c.getDonjieCount()
					+ " " + c.getAbolishCount() + " " + c.getDiaoxiaoCount() + " " + c.getWriteOffCount());
		}
		return rows;
	}

	/** Approves a cancellation (注销登记) of the unit at its re-check. */
	private void cancelled(String sydwid) {
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(sydwid);
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "2", "zancun", "new").get(0)).getApplyid(), "");
	}

	/** Enters a unit of group 2 at the window and approves it; its unit (SYDW_ID). */
	private String approved(String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setDistrictCode("110000");
		form.setGROUP_ID("2");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "2", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		return ((SYDWInfo) search.searchBySydwName(name, "2", 0, 1, new PageInfo()).get(1)).getSYDW_ID();
	}
}
