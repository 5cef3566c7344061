package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.quick.annualcheck.QuickAnnualCheckOperation;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.QuickAnnualCheckModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;

/** 年度报告公示: a registered unit's yearly report from the window entry to 已公示, over both queues of one stand-in. */
public class AnnualReportRequestTest {
	private final MessageServer server = new MessageServer();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final String year = String.valueOf(PublicUtil.getNowYear() - 1);

	@Before
	public void start() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/** A unit entered and approved (30); its SydwInfo as the entry finds it by name. */
	private SydwInfo register(String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setGROUP_ID("1");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		return (SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo(name, "sydwname"));
	}

	/** The unit's report of the year saved at the window entry; its application's files. */
	private ArrayList report(SydwInfo unit, String checkYear) {
		AnnualCheckModel report = new AnnualCheckModel();
		report.setCheckYear(checkYear);
		report.setCurrName(unit.getSYDW_NAME_FIRST());
		report.setApplyId("");
		report.setCurrentId("");
		report.setUintId(unit.getSYDW_ID());
		report.setGroupId("1");
		report.setCertId(unit.getSYDW_CODE());
		report.setLastBalance("100");
		report.setReport("开展了业务");
		report.setImplementations("按规定变更");
		return entry.saveSnapAnnualCheckInfo(report, "110000", "1", "queding", "new");
	}

	private QuickAnnualCheckModel counts() {
		return (QuickAnnualCheckModel) new QuickAnnualCheckOperation().getQuickAnnualPublishCount("1", String.valueOf(PublicUtil.getNowYear())).get(0);
	}

	@Test
	public void aYearlyReportIsEnteredAcceptedRecheckedAndPublished() throws Exception {
		SydwInfo unit = register("市图书馆");
		assertEquals("事业单位法人年度报告书 -1", ((InsAttachmentInfo) entry.queryAnnualCheckStartAttach("1", "2").get(0)).getFilename() + " "
				+ ((InsAttachmentInfo) entry.queryAnnualCheckStartAttach("1", "2").get(0)).getAttachstate());
		InsAttachmentInfo form = (InsAttachmentInfo) report(unit, year).get(0);
		assertEquals("8 " + unit.getSYDW_ID(), form.getAttachstate() + " " + form.getSydwid());
		WithinputInfo entered = (WithinputInfo) entry.getWithinput("1", 1, 15, "", "2").get(0);
		assertEquals(form.getApplyid() + " 8 市图书馆", entered.getAppylid() + " " + entered.getApplystate() + " " + entered.getSydwname());
		assertEquals("true", new AnnualCheckOperationShouLi().acceptPassGJJ(form.getApplyid(), form.getRealid()));
		String other = ((InsAttachmentInfo) report(register("市博物馆"), year).get(0)).getApplyid();
		new AnnualCheckOperationShouLi().acceptPassGJJ(other, "");
		AnnualCheckOperationShouLi acceptance = new AnnualCheckOperationShouLi();
		UnitInfoModel accepted = (UnitInfoModel) acceptance.getAnnualCheckInfo("1", "", "", "", "wtAccept", 1, 15).get(0);
		assertEquals(form.getApplyid() + " 市图书馆 " + unit.getSYDW_CODE(), accepted.getApplyId() + " " + accepted.getName() + " " + accepted.getCertId());
		FileModel file = (FileModel) acceptance.getAnnualCheckFileInfo("1", accepted.getApplyId(), accepted.getId(), true).get(0);
		assertEquals("事业单位法人年度报告书 " + unit.getSYDW_ID(), file.getFileName() + " " + file.getUnitId());
		new AnnualCheckOperationShouLi().acceptPassGJJNew(accepted.getApplyId(), accepted.getId());
		// the view's proxy, its shared map holding the accepted one's ids, still lists the other to accept
		assertEquals(other, ((UnitInfoModel) acceptance.getAnnualCheckInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).getApplyId());
		AnnualCheckOperationFuHe recheck = new AnnualCheckOperationFuHe();
		UnitInfoModel toRecheck = (UnitInfoModel) recheck.getAnnualCheckInfo("1", "", "", "", 1, 15).get(0);
		assertEquals("true", recheck.acceptPassGJJ(toRecheck.getApplyId(), toRecheck.getId(), "年检合格"));
		BulltinModel toPublish = (BulltinModel) new BulltinOperation().getBulltinUnitsGJJ("1", "110000", "", "", "", "", "", "false", false, "2", 1, 15, true, "1").get(0);
		assertEquals(form.getApplyid() + " 市图书馆", toPublish.getApplyId() + " " + toPublish.getUnitName());
		assertEquals(1, Integer.parseInt(counts().getNotQualifiedCount()));
		// 审后公示(Word): the report's contents, its unit's unified code in the file's name
		AnnualCheckTableContentModel content = (AnnualCheckTableContentModel) new AnnualCheckOperationShouLi().getAnnualCheckTableList(toPublish.getApplyId()).get(0);
		assertEquals("市图书馆 " + year + " 100 " + toPublish.getUnifyCode(), content.getUnitName() + " " + content.getYear() + " " + content.getLastSurplus() + " " + content.getUnifyCode());
		// its Word form as 审后公示 writes it: each row its own text
		File doc = File.createTempFile("report", ".doc");
		doc.deleteOnExit();
		new OperatorDOC("../001_cs/Template/doc/sydw_annual_check_apply_report_gjj_new.doc", doc.getPath(), new ReplaceMap().getAnnualCheckFileMap(content)).saveFile();
		String rows = new String(Files.readAllBytes(doc.toPath()), StandardCharsets.UTF_8);
		assertTrue(rows.contains(">开展业务活动情况</th><td>开展了业务<") && rows.contains(">变更登记规定执行情况</th><td>按规定变更<"));
		new AnnualCheckOperationShouLi().finishProclaimGJJ(toPublish.getApplyId());
		assertEquals(0, new BulltinOperation().getBulltinUnitsGJJ("1", "110000", "", "", "", "", "", "false", false, "2", 1, 15, true, "1").size());
		assertEquals(form.getApplyid(), ((BulltinModel) new BulltinOperation().getBulltinUnitsGJJ("1", "110000", "", "", "", "", "", "true", false, "2", 1, 15, true, "1").get(0)).getApplyId());
		// 年度报告公示情况统计 counts it published (已公示)
		assertEquals("2 1 1", counts().getAllUnitCount() + " " + counts().getQualifiedCount() + " " + counts().getWtCount());
	}

	@Test
	public void theStatisticsCountTheGroupsUnitsByTheirReportOfTheYearBefore() {
		register("市图书馆");
		SydwInfo museum = register("市博物馆");
		report(museum, String.valueOf(PublicUtil.getNowYear() - 2));
		assertEquals("2 2 0", counts().getAllUnitCount() + " " + counts().getNoCheckCount() + " " + counts().getPreparedCount());
		report(museum, year);
		assertEquals("2 1 1", counts().getAllUnitCount() + " " + counts().getNoCheckCount() + " " + counts().getPreparedCount());
		// a count's number lists its units (准备提交: type 7; 0 all)
		QuickAnnualCheckOperation list = new QuickAnnualCheckOperation();
		assertEquals("市博物馆 1", ((SydwInfo) list.getAnnualPublishInfo("1", "", "", "", "", "", "7", 1, 15, String.valueOf(PublicUtil.getNowYear()), "0").get(0)).getSYDW_NAME_FIRST()
				+ " " + list.getAnnualPublishInfo("1", "", "", "", "", "", "7", 1, 15, String.valueOf(PublicUtil.getNowYear()), "0").size());
		assertEquals(2, list.getAnnualPublishInfo("1", "", "", "", "", "", "0", 1, 15, String.valueOf(PublicUtil.getNowYear()), "0").size());
		// another group's count has none of them
		assertEquals("0", ((QuickAnnualCheckModel) new QuickAnnualCheckOperation().getQuickAnnualPublishCount("2", String.valueOf(PublicUtil.getNowYear())).get(0)).getAllUnitCount());
	}

	@Test
	public void aUnitThatReportedTheYearIsToldSoAndStillFoundByName() {
		SydwInfo unit = register("市图书馆");
		QuickAnnualCheckOperation check = new QuickAnnualCheckOperation();
		assertEquals("false", check.annualIfRequiredBySydwInfo(unit, String.valueOf(PublicUtil.getNowYear())));
		report(unit, year);
		assertEquals("true", check.annualIfRequiredBySydwInfo(unit, String.valueOf(PublicUtil.getNowYear())));
		assertEquals(unit.getSYDW_ID(), ((SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo("市图书馆", "sydwname"))).getSYDW_ID());
	}

	@Test
	public void aBatchOfCommaJoinedReportsIsPublishedAtOnce() {
		String ids = "";
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			String applyid = ((InsAttachmentInfo) report(register(name), year).get(0)).getApplyid();
			new AnnualCheckOperationShouLi().acceptPassGJJ(applyid, "");
			new AnnualCheckOperationShouLi().acceptPassGJJNew(applyid, "");
			new AnnualCheckOperationFuHe().acceptPassGJJ(applyid, "", "年检合格");
			ids += ids.isEmpty() ? applyid : "," + applyid;
		}
		new AnnualCheckOperationShouLi().finishProclaimGJJ(ids);
		assertEquals(2, new BulltinOperation().getBulltinUnitsGJJ("1", "110000", "", "", "", "", "", "true", false, "2", 1, 15, true, "1").size());
	}
}
