package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.ffr.SearchFfrController;
import cs.admin.search.SearchSYDWController;
import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.admin.search.SearchManage;
import server.sydj.operation.commons.CountFRInfo;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.StatisticAlterNum;
import server.tableinfo.common.StatisticFDDBRNum;
import server.tableinfo.common.StatisticInstaurationNum;
import server.tableinfo.common.StatisticSYDWNum;
import server.tableinfo.common.StatisticSydwFfrNum;
import server.tableinfo.common.StatisticWrittenoffNum;

public class SummaryStatisticsRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final StatisticSYDWController statistics = new StatisticSYDWController();

	@Test
	public void theBasicSummaryCountsTheRegisteredUnitsPerIndustryAndSponsorKind() {
		approved("市图书馆", "03", "1", "高级职称", "中共党员", "博士", "1960-05-01");
		approved("市医院", "04", "2", "中级职称", "民主党派", "本科", "1990-05-01");
		// the view's default period, this year to today, holds the day they were approved with no validity typed
		String today = PublicUtil.getNowDate();
		IndustryCat root = (IndustryCat) statistics.statisticofAll(today.substring(0, 4) + "-01-01", today, "2", 0, 10).get(0);
		assertEquals("行业类别 2 1, 卫生和计生事业单位 1 0, 文化事业单位 1 1", basic(root) + ", " + basic(category(root, "04")) + ", " + basic(category(root, "03")));
		assertEquals("0", basic(category(root, "01")).split(" ")[1]);
		// a period before today counts none
		assertEquals("行业类别 0 0", basic((IndustryCat) statistics.statisticofAll("2000-01-01", "2000-12-31", "2", 0, 10).get(0)));
	}

	@Test
	public void theRepresentativesSummaryCountsTitlesPartiesEducationAndAgeBySponsorKind() {
		approved("市图书馆", "03", "1", "高级职称", "中共党员", "博士", "1960-05-01");
		approved("市医院", "04", "2", "中级职称", "民主党派", "本科", "1990-05-01");
		StatisticFDDBRNum n = (StatisticFDDBRNum) ((IndustryCat) statistics.statisticofAll("", "", "2", 0, 6).get(0)).getNumObject();
		assertEquals("2 1 1 0 1 0 1 0 1 0", n.getTotalNum() + " " + n.getOnetotalNum() + " " + n.getOnetechSNum() + " " + n.getOnetechMNum() + " "
				+ n.getOnepoliCNum() + " " + n.getOnepoliANum() + " " + n.getOneeduBoshiNum() + " " + n.getOneeduBenkeNum() + " "
				+ n.getOneageShangNum() + " " + n.getOneageXiaNum());
		assertEquals("1 0 1 0 1 0 1 0 1", n.getTwototalNum() + " " + n.getTwotechSNum() + " " + n.getTwotechMNum() + " " + n.getTwopoliCNum() + " "
				+ n.getTwopoliANum() + " " + n.getTwoeduBoshiNum() + " " + n.getTwoeduBenkeNum() + " " + n.getTwoageShangNum() + " " + n.getTwoageXiaNum());
		StatisticFDDBRNum culture = (StatisticFDDBRNum) category((IndustryCat) statistics.statisticofAll("", "", "2", 0, 6).get(0), "03").getNumObject();
		assertEquals("1 1 0", culture.getTotalNum() + " " + culture.getOnetotalNum() + " " + culture.getTwototalNum());
	}

	@Test
	public void theEstablishmentSummarySumsFundsAndStaffAndCountsFundingAndLevelBySponsorKind() {
		approved("市图书馆", "03", "1", "高级职称", "中共党员", "博士", "1960-05-01");
		approved("市医院", "04", "2", "中级职称", "民主党派", "本科", "1990-05-01");
		StatisticInstaurationNum n = (StatisticInstaurationNum) ((IndustryCat) statistics.statisticofAll("", "", "2", 0, 0).get(0)).getNumObject();
		assertEquals("2 1 100 20 1 1 0", n.getTotalNum() + " " + n.getOneTotalNum() + " " + n.getOneASSETS_SUM() + " " + n.getOnePRACT_NUM() + " "
				+ n.getOneFinancialNum() + " " + n.getOneLevelChuNum() + " " + n.getOneLevelKeNum());
		assertEquals("1 100 0 0 1", n.getTwoTotalNum() + " " + n.getTwoASSETS_SUM() + " " + n.getTwoFinancialNum() + " " + n.getTwoLevelChuNum() + " " + n.getTwoLevelKeNum());
	}

	@Test
	public void theSimpleTablesOfAKindListItsApprovedApplicationsWithTheRepresentative() {
		approved("市图书馆", "03", "1", "高级职称", "中共党员", "博士", "1960-05-01");
		String sydwid = approved("市医院", "04", "2", "中级职称", "民主党派", "本科", "1990-05-01");
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(sydwid);
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "2", "zancun", "new").get(0)).getApplyid(), "");
		ArrayList cancelled = statistics.getStatistic("", "", "2", 0, new PageInfo(), 3);
		// its unset text "", as the table reads it
		assertEquals("2 市医院 市医院主任 ", cancelled.size() + " " + ((SYDWInfo) cancelled.get(1)).getSYDW_NAME_FIRST() + " " + ((SYDWInfo) cancelled.get(1)).getFDDBR_NAME()
				+ " " + ((SYDWInfo) cancelled.get(1)).getASSETS_SOURCE_ADD());
		// no change nor reissue was approved
		assertEquals("1 1", statistics.getStatistic("", "", "2", 0, new PageInfo(), 1).size() + " " + statistics.getStatistic("", "", "2", 0, new PageInfo(), 4).size());
	}

	@Test
	public void theChangeAndCancellationSummariesCountTheApprovedOnesByItemAndReason() {
		String library = approved("市图书馆", "03", "1", "高级职称", "中共党员", "博士", "1960-05-01");
		String hospital = approved("市医院", "04", "2", "中级职称", "民主党派", "本科", "1990-05-01");
		BianGengFRInfo change = new BianGengFRInfo(), item = new BianGengFRInfo();
		change.setSYDW_ID(library);
		item.setSYDW_ID(library);
		item.setITEM_NAME("住所的变更");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change, new ArrayList(Arrays.asList(item)), "110000", "2", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(hospital);
		form.setLogType("因合并、分立解散");
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "2", "zancun", "new").get(0)).getApplyid(), "");
		IndustryCat changes = category((IndustryCat) statistics.statisticofAll("", "", "2", 0, 1).get(0), "03");
		StatisticAlterNum a = (StatisticAlterNum) changes.getNumObject();
		assertEquals("1 1 0", a.getTotalNum() + " " + a.getAddressAlterNum() + " " + a.getNameAlterNum());
		// in a period: the day it was approved (at the window: handed in)
		String today = PublicUtil.getNowDate();
		StatisticWrittenoffNum w = (StatisticWrittenoffNum) ((IndustryCat) statistics.statisticofAll(today, today, "2", 0, 3).get(0)).getNumObject();
		assertEquals("1 0 1 1 0", w.getTotalNum() + " " + w.getOneTotalNum() + " " + w.getTwoTotalNum() + " " + w.getTwouinonReasonNum() + " " + w.getTwojbdwReasonNum());
		// 登记管理数据统计 counts each of the two units once, not their change and cancellation too
		assertEquals(2, ((CountFRInfo) new SearchManage().amountAllFRData("2", "").get(0)).getAllCount());
	}

	@Test
	public void theOrgansSimpleTablesListTheOrgansOfTheirKindOnceTheStockIsKept() {
		approved("市图书馆", "03", "1", "高级职称", "中共党员", "博士", "1960-05-01");
		for (String[] organ : new String[][] { { "测试市卫生局", "1" }, { "测试市总工会", "3" } }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(organ[0]);
			form.setSYDW_JGLB(organ[1]);
			form.setGROUP_ID("2");
			new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), form, "2", "1", "管理员", "110000", "new");
		}
		// 机关基本情况简表 (type 1): a PageInfo, then the organ, not the unit nor, once kept, the coding counts' stock
		for (int i = 0; i < 2; i++) {
			ArrayList rows = new SearchFfrController().searchByType("", "2", 0, 0, new PageInfo(), 1, "", "", "");
			assertEquals("2 测试市卫生局", rows.size() + " " + ((SYDWInfo) rows.get(1)).getSYDW_NAME_FIRST());
			StatisticSydwFfrNum stock = new StatisticSydwFfrNum();
			stock.setGroupId("2");
			stock.setJgFrClNum(4);
			new SearchManage().updateStatisticSydwFfrNum(stock);
		}
	}

	private static String basic(IndustryCat row) {
		StatisticSYDWNum n = (StatisticSYDWNum) row.getNumObject();
		return row.getDESCRIPT() + " " + n.getTotalNum() + " " + n.getTypeOneNum();
	}

	private static IndustryCat category(IndustryCat root, String id) {
		for (IndustryCat c : root.getChildren()) {
			if (id.equals(c.getCAT_ID())) {
				return c;
			}
		}
		return null;
	}

	/** Enters a unit of the industry and sponsor kind at the window with its representative and approves it; its unit (SYDW_ID). */
	private String approved(String name, String industry, String sponsorKind, String title, String party, String education, String born) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setINDUSTRY_CODE(industry);
		form.setJBDW_TYPE(sponsorKind);
		form.setASSETS_SUM("100");
		form.setPRACT_NUM("20");
		form.setASSETS_SOURCE("1".equals(sponsorKind) ? "财政补助" : "非财政补助");
		form.setSYDW_LEVEL("1".equals(sponsorKind) ? "4" : "7");
		form.setDistrictCode("110000");
		form.setGROUP_ID("2");
		String applyid = ((InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "2", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0)).getApplyid();
		InstaurationFddbrInfo person = new InstaurationFddbrInfo();
		person.setAPPLY_ID(applyid);
		person.setFR_NAME(name + "主任");
		person.setTECHNICAL_POST(title);
		person.setPOLITICAL_STATUS(party);
		person.setEDUCATION_LEVEL(education);
		person.setBIRTHDAY(born);
		entry.saveSnapInsFddbrInfo(person, new ArrayList(), "0", "new", "0");
		InsAttachmentInfo files = new InsAttachmentInfo();
		files.setApplyid(applyid);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		return ((SYDWInfo) new SearchSYDWController().searchBySydwName(name, "2", 0, 1, new PageInfo()).get(1)).getSYDW_ID();
	}
}
