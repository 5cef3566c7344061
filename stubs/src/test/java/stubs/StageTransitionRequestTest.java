package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.homepage.HomePageOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.operation.withinput.SydwTransferInfo;

public class StageTransitionRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void acceptancePassesTheApplicationOn() {
		new ShouLiInstaurationDataManage().insShouliOK("A1", "R1", "Ins");
		sent.assertSent("ShouLiInstauration", "insShouliOK", "applyId", "A1", "currentId", "R1", "operationType", "Ins");
	}

	@Test
	public void reviewPassesTheApplicationOn() {
		new ShenHeInstaurationDataManage().insShenHeOK("A1", "R1");
		sent.assertSent("ShenHeInstauration", "insShenHeOK", "applyId", "A1", "currentId", "R1");
	}

	@Test
	public void approvalPassesTheApplicationOn() {
		new HeZhunInstaurationDataManage().insHeZhunOK("A1", "R1");
		sent.assertSent("HeZhunInstauration", "insHeZhunOK", "applyId", "A1", "currentId", "R1");
	}

	@Test
	public void recheckSendsTheOperatorWithTheApplication() {
		GljgUserInfo.getInstance().setRealname("复核员");
		new FuHeInstaurationDataManage().insFuHeOK("A1", "R1", "G1", "举办单位", "Ins", "110000");
		sent.assertSent("FuHeInstauration", "insFuHeOK", "applyId", "A1", "currentId", "R1", "groupid", "G1",
				"jbdwname", "举办单位", "operationType", "Ins", "OPERATER", "复核员", "orgCode", "110000");
	}

	@Test
	public void anEnteredApplicationIsListedReadByTheStagesAndSubmittedToNotice() {
		WithinputDataManage entry = new WithinputDataManage();
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST("市图书馆");
		String applyid = ((InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0)).getApplyid();
		WithinputInfo listed = (WithinputInfo) entry.getWithinputInstauration("1", 1, 15, "", "").get(0);
		assertEquals(applyid + " 8 1", listed.getAppylid() + " " + listed.getApplystate() + " " + listed.getTotalRows());
		InsAttachmentInfo files = new InsAttachmentInfo();
		files.setApplyid(applyid);
		assertEquals("市图书馆", ((InstaurationFRInfo) new ShouLiInstaurationDataManage().QueryInstaurationInfo(files).get(0)).getSYDW_NAME_FIRST());
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files));
		assertEquals("市图书馆", unit.getSYDW_NAME_FIRST());
		entry.insHeZhunOK(unit, files, "0", "");
		UnitInfoModel notified = (UnitInfoModel) new InstaurationNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).get(0);
		// 提交时间 and 核准时间 (subCount, subDate): a window entry's form sends no day, the day kept is the day it came
		assertEquals(applyid + " " + PublicUtil.getNowDate() + " " + PublicUtil.getNowDate(), notified.getApplyId() + " " + notified.getSubCount() + " " + notified.getSubDate());
		// the transfer record sent with the form is of the same unit
		assertEquals(1, new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0").size());
	}

	@Test
	public void anApplicationHandedInMovesFromAcceptanceToReviewToApprovalToNotice() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A2");
		form.setSYDW_NAME_FIRST("市博物馆");
		form.setAPPLY_DATE("2026-01-05");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		acceptance.saveFrInsInfo(form, new ArrayList());
		String realid = ((InstaurationShouLiInfo) acceptance.getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15).get(0)).getRealid();
		acceptance.insShouliOK("A2", realid, "Ins");
		assertEquals(0, acceptance.getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15).size());
		ShenHeInstaurationDataManage review = new ShenHeInstaurationDataManage();
		assertEquals("A2", ((InstaurationShouLiInfo) review.getConditionsShenheInstauration("1", "1", "", "", "", 1, 15).get(0)).getApplyid());
		review.insShenHeOK("A2", realid);
		HeZhunInstaurationDataManage approval = new HeZhunInstaurationDataManage();
		assertEquals("2", ((InstaurationShouLiInfo) approval.getConditionsHeZhunInstauration("1", "2", "", "", "", 1, 15).get(0)).getAPPLY_STATE());
		approval.insHeZhunOK("A2", realid);
		assertEquals(0, approval.getConditionsHeZhunInstauration("1", "2", "", "", "", 1, 15).size());
		// to notify: the day handed in under 提交时间 (subCount), the day approved under 核准时间 (subDate)
		UnitInfoModel notified = (UnitInfoModel) new InstaurationNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).get(0);
		assertEquals("市博物馆 2026-01-05 " + PublicUtil.getNowDate(), notified.getName() + " " + notified.getSubCount() + " " + notified.getSubDate());
	}

	@Test
	public void aNotifiedApplicationIsListedToPrintUntilPrinted() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A3");
		form.setSYDW_NAME_FIRST("市档案馆");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK("A3", "R3");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		// notified, the unit brings its paper materials to re-check (材料复核) before its certificate prints
		FuHeInstaurationDataManage recheck = new FuHeInstaurationDataManage();
		assertEquals("A3", ((InstaurationShouLiInfo) recheck.getFuHeInstauration("1", "", "", "", 1, 15).get(0)).getApplyid());
		assertEquals(0, new CertOperationPrint().getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15).size());
		recheck.insFuHeOK("A3", "", "1", "", "Ins", "");
		CertOperationPrint print = new CertOperationPrint();
		ArrayList toPrint = print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15);
		CertPrintModel row = (CertPrintModel) toPrint.get(0);
		// approved without a code sent, the unit got one: 12, district, organisation code and check
		assertEquals("A3 市档案馆 18", row.getApplyId() + " " + row.getUnitName() + " " + row.getUnifyCode().length());
		assertEquals(0, new CertOperationPrint().getCertPrintUnits("1", "", "", "", "", false, false, "4", 1, 15).size());
		print.printRecord(toPrint, "-1");
		assertEquals(0, new CertOperationPrint().getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15).size());
		// the printed certificate is no reissue waiting on the home page
		assertEquals(0, ((HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0)).getWaitPrint().getCert().size());
		// printed (已打印), with the day printed (证书打印时间), as the home page's 待公告 shows it (打印时间)
		CertPrintModel printed = (CertPrintModel) new CertOperationPrint().getCertPrintUnits("1", "", "", "", "", true, false, "0", 1, 15).get(0);
		assertEquals("A3 " + PublicUtil.getNowDate(), printed.getApplyId() + " " + printed.getPriDate());
		HomePageModel home = (HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0);
		assertEquals(PublicUtil.getNowDate(), ((HomePageUnitInfosModel) home.getWaitBulletin().getInstall().get(0)).getPrintDate());
	}

	@Test
	public void aPrintedApplicationIsListedToAnnounceUntilTheBulletinIsMade() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A4");
		form.setSYDW_NAME_FIRST("市图书馆");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK("A4", "R4");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeInstaurationDataManage().insFuHeOK("A4", "", "1", "", "Ins", "");
		CertOperationPrint print = new CertOperationPrint();
		print.printRecord(print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15), "-1");
		BulltinOperation bulletin = new BulltinOperation();
		ArrayList toAnnounce = bulletin.getBulltinUnits("1", "", "", "", "", "", "", false, false, "0", 1, 15, true);
		assertEquals("A4 市图书馆", ((BulltinModel) toAnnounce.get(0)).getApplyId() + " " + ((BulltinModel) toAnnounce.get(0)).getUnitName());
		assertEquals("1", bulletin.getBulletinNum("0"));
		assertEquals(0, bulletin.makeBulletin(toAnnounce, "1", "", "", "1", "2026-12-15", "", "", "", "", "", false, false, "0", 1, 15, true).size());
		BulltinModel made = (BulltinModel) new BulltinOperation().getBulltinUnits("1", "", "", "", "", "", "", true, false, "0", 1, 15, true).get(0);
		assertEquals("A4 1", made.getApplyId() + " " + made.getBulNumber());
		assertEquals("2", new BulltinOperation().getBulletinNum("0"));
		// registered, the unit is in the whole store (全库查询)
		assertEquals("市图书馆", ((CertPrintModel) new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0").get(0)).getUnitName());
	}
}
