package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.AnnualCheckInfo;

/** 事业单位法人年度报告公示情况简表: the yearly reports re-checked or announced, over both queues of one stand-in. */
public class AnnualCheckStatisticRequestTest {
	private final MessageServer server = new MessageServer();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final StatisticSYDWController statistics = new StatisticSYDWController();

	@Before
	public void start() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	@Test
	public void theTableListsTheReportsWithTheirUnitsNamesRepresentativesAndState() {
		String library = rechecked(report("市图书馆", "张馆长"));
		rechecked(report("市博物馆", "李馆长"));
		new AnnualCheckOperationShouLi().finishProclaimGJJ(library);
		ArrayList rows = statistics.getStatistic("", "", "2", 0, new PageInfo(), 2);
		assertEquals("3 市博物馆 李馆长 市博物馆路1号 待公告, 市图书馆 张馆长 市图书馆路1号 已公告", rows.size() + " " + row(rows, 1) + ", " + row(rows, 2));
		// 年检时间: the day it was entered; 登记管理机关: its group's name
		assertEquals(PublicUtil.getNowDate() + " " + (PublicUtil.getNowYear() - 1) + " 登记管理机关", ((AnnualCheckInfo) rows.get(2)).getSTATE_CHANGE_DATE() + " "
				+ ((AnnualCheckInfo) rows.get(2)).getCHECK_YEAR() + " " + ((AnnualCheckInfo) rows.get(2)).getGroupName());
	}

	@Test
	public void aReportNotYetRecheckedIsNotListed() {
		String applyid = report("市图书馆", "张馆长");
		new AnnualCheckOperationShouLi().acceptPassGJJ(applyid, "");
		new AnnualCheckOperationShouLi().acceptPassGJJNew(applyid, "");
		assertEquals(1, statistics.getStatistic("", "", "2", 0, new PageInfo(), 2).size());
	}

	@Test
	public void theTableListsTheReportsOfTheGroupAskedEnteredInThePeriod() {
		rechecked(report("市图书馆", "张馆长"));
		String today = PublicUtil.getNowDate();
		// the view's default period, this year to today; a year before; another group
		assertEquals("2 1 1", statistics.getStatistic(today.substring(0, 4) + "-01-01", today, "2", 0, new PageInfo(), 2).size() + " "
				+ statistics.getStatistic("2000-01-01", "2000-12-31", "2", 0, new PageInfo(), 2).size() + " "
				+ statistics.getStatistic(today, "", "1", 0, new PageInfo(), 2).size());
	}

	@Test
	public void aUnitRegisteredThisYearNeedsNoReport() {
		report("市图书馆", "张馆长");
		// set up the day it was approved, as its form tells it now (the approval's copy had no day)
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo("市图书馆", "sydwname"));
		assertEquals(PublicUtil.getNowDate() + " 设立时间为" + PublicUtil.getNowYear() + "年，不需年检！", unit.getINST_DATE() + " " + PublicUtil.annualIfRequired(unit));
	}

	private static String row(ArrayList rows, int i) {
		AnnualCheckInfo r = (AnnualCheckInfo) rows.get(i);
		return r.getCURR_NAME() + " " + r.getCURR_FDDBR() + " " + r.getCURR_ADDR() + " " + r.getANNUAL_CHECK();
	}

	/** The report accepted and re-checked (待公示); its applyid. */
	private static String rechecked(String applyid) {
		new AnnualCheckOperationShouLi().acceptPassGJJ(applyid, "");
		new AnnualCheckOperationShouLi().acceptPassGJJNew(applyid, "");
		new AnnualCheckOperationFuHe().acceptPassGJJ(applyid, "", "年检合格");
		return applyid;
	}

	/** A unit entered and approved, and its report of the year before saved at the window entry with its representative and address; its applyid. */
	private String report(String name, String representative) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setGROUP_ID("2");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "2", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo(name, "sydwname"));
		AnnualCheckModel report = new AnnualCheckModel();
		report.setCheckYear(String.valueOf(PublicUtil.getNowYear() - 1));
		report.setCurrName(name);
		report.setCurrLawyerName(representative);
		report.setCurrAddress(name + "路1号");
		report.setApplyId("");
		report.setCurrentId("");
		report.setUintId(unit.getSYDW_ID());
		report.setGroupId(unit.getGROUP_ID());
		report.setCertId(unit.getSYDW_CODE());
		return ((InsAttachmentInfo) entry.saveSnapAnnualCheckInfo(report, "110000", "2", "queding", "new").get(0)).getApplyid();
	}
}
