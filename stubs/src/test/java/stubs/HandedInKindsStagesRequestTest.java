package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.hezhun.logout.LogOutOperationHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.homepage.HomePageOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.noticeunit.logout.LogOutNoticeUnitOperation;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDataManage;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.trackandcheck.TrackAndCheckOperation;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.HomePageFiveProceduresModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.TrackAndCheckModel;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.remark.SydwRemark;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.operation.withinput.SydwTransferInfo;

/** Applications handed in online (Portal) of the kinds other than establishment, through the stages' dialogs. */
public class HandedInKindsStagesRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** Registers a unit at the window (entered, approved, notified, re-checked). */
	private static void registered(String name) {
		WithinputDataManage entry = new WithinputDataManage();
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setGROUP_ID("1");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeInstaurationDataManage().insFuHeOK(files.getApplyid(), "", "1", "", "Ins", "");
	}

	@Test
	public void aHandedInChangeOpensItsFormAtAcceptanceAndIsPrintedWithTheDayOfItsApproval() throws Exception {
		registered("市图书馆");
		Portal.file("1", "市图书馆", "1", "2026-12-01");
		ShouLiBianGengDataManage acceptance = new ShouLiBianGengDataManage();
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiBianGeng("1", "0", "", "", "", 1, 15).get(0);
		// the unit's certificate number, which the change's form leaves empty
		assertEquals(12, row.getSydwcode().length());
		// the 申请书: the change's form with its unfilled text "" (the dialog shows each), none of its items
		InsAttachmentInfo files = (InsAttachmentInfo) acceptance.getInsAttachmentName(row).get(0);
		BianGengFRInfo form = (BianGengFRInfo) acceptance.QueryBianGengInfo(files).get(0);
		assertEquals(row.getApplyid() + " 0 0", form.getAPPLY_ID() + " " + form.getACCEPTOR_OPINION().length() + " " + acceptance.QueryBianGengItems(files).size());
		// passed without its form, to print
		acceptance.biangengShouliOK(row.getApplyid(), row.getRealid(), "false");
		new ShenHeBianGengDataManage().biangengShenHeOK(row.getApplyid(), row.getRealid(), "false");
		new HeZhunBianGengDataManage().biangengHeZhunOK(row.getApplyid(), row.getRealid(), "false");
		BianGengNoticeUnitOperation notice = new BianGengNoticeUnitOperation();
		// 通知事业单位's 提交时间 and 核准时间 (subCount, subDate): the day handed in, the day approved
		UnitInfoModel notified = (UnitInfoModel) notice.getUnitInfo("1", "", "", "", 1, 15).get(0);
		assertEquals("2026-12-01 " + PublicUtil.getNowDate(), notified.getSubCount() + " " + notified.getSubDate());
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeBianGengDataManage().biangengFuHeOK(row.getApplyid(), "", row.getSydwid(), "1", "1", "110000", "");
		CertPrintModel toPrint = (CertPrintModel) new CertOperationPrint().getCertPrintUnits("1", "", "", "", "", false, false, "1", 1, 15).get(0);
		assertEquals("市图书馆 " + PublicUtil.getNowDate(), toPrint.getUnitName() + " " + toPrint.getAppDate());
	}

	@Test
	public void aHandedInFormHasNoCodesUntilItsApproval() throws Exception {
		Portal.file("0", "市博物馆", "1");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15).get(0);
		InsAttachmentInfo files = new InsAttachmentInfo();
		files.setApplyid(row.getApplyid());
		InstaurationFRInfo form = (InstaurationFRInfo) acceptance.QueryInstaurationInfo(files).get(0);
		// neither 统一社会信用代码 nor 批准文号 is a number of the store
		assertEquals("市博物馆  ", form.getSYDW_NAME_FIRST() + " " + form.getUNIFY_CODE() + " " + form.getPAPER_ID());
	}

	@Test
	public void aHandedInCancellationOpensItsFormAndItsStageStillListsTheOther() throws Exception {
		registered("市档案馆");
		registered("市科技馆");
		Portal.file("3", "市档案馆", "1");
		Portal.file("3", "市科技馆", "1");
		LogOutOperationShouLi acceptance = new LogOutOperationShouLi();
		UnitInfoModel row = (UnitInfoModel) acceptance.getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0);
		// 证书号: the unit's certificate number
		assertEquals("市档案馆 12", row.getName() + " " + row.getCertId().length());
		FileModel file = (FileModel) acceptance.getLogoutFileInfo("1", row.getApplyId(), "", true).get(0);
		assertEquals("市档案馆", ((LogOutAdviseModel) acceptance.getAdviceInfo(file).get(0)).getUnitName());
		// the proxy sends its list again with the ids and type that it sent for the form: they narrow nothing
		assertEquals(2, acceptance.getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).size());
		acceptance.acceptPass(row.getApplyId(), "");
		assertEquals("市科技馆", ((UnitInfoModel) acceptance.getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).getName());
	}

	@Test
	public void aHandedInCancellationKeepsEachStagesOpinionAndGivesOneProof() throws Exception {
		registered("市档案馆");
		Portal.file("3", "市档案馆", "1");
		LogOutOperationShouLi acceptance = new LogOutOperationShouLi();
		String applyId = ((UnitInfoModel) acceptance.getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).getApplyId();
		acceptance.setAdviceInfo(applyId, "", "1", "管理员", "材料齐全。", new ArrayList(), "", "", "2026-12-01");
		acceptance.acceptPass(applyId, "");
		LogOutOperationShenHe audit = new LogOutOperationShenHe();
		FileModel file = (FileModel) audit.getLogoutFileInfo("1", applyId, "", true).get(0);
		LogOutAdviseModel form = (LogOutAdviseModel) audit.getAdviceInfo(file).get(0);
		assertEquals("材料齐全。 管理员 2026-12-01", form.getAcptAdvice() + " " + form.getAcptSign() + " " + form.getAcptDate());
		audit.acceptPass(applyId, "");
		new LogOutOperationHeZhun().acceptPass(applyId, "");
		LogOutNoticeUnitOperation notice = new LogOutNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		// re-checked, it is not approved again
		new LogOutOperationFuHe().acceptPass(applyId, "");
		assertEquals(1, new WithinputDataManage().getProofListInfo("1", "3", 1, 15, "").size());
	}

	@Test
	public void theApprovalsFileListsOfACancellationAndAReissueShowEachFilesState() throws Exception {
		registered("市档案馆");
		registered("市科技馆");
		Portal.file("3", "市档案馆", "1");
		Portal.file("4", "市科技馆", "1");
		String cancellation = ((UnitInfoModel) new LogOutOperationShouLi().getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).getApplyId();
		String reissue = ((UnitInfoModel) new CertOperationShouLi().getCertInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).getApplyId();
		new LogOutOperationShouLi().acceptPass(cancellation, "");
		new LogOutOperationShenHe().acceptPass(cancellation, "");
		new CertOperationShouLi().acceptPass(reissue, "");
		new CertOperationShenHe().acceptPass(reissue, "");
		// 核准's file lists (LogOutDetailDialogHeZhun, CertDetailDialogHeZhun) show annexStat under 提交状态, as 受理 subStat: a form kept none
		ArrayList files = new LogOutOperationHeZhun().getLogoutFileInfo("1", cancellation, "", true);
		files.addAll(new CertOperationHeZhun().getCertFileInfo("1", reissue, "", true));
		String states = "";
		for (Object f : files) {
			states += ((FileModel) f).getAnnexStat() + " ";
		}
		assertEquals(" 已提交 已提交 已提交 已提交  已提交 已提交 ", states);
	}

	@Test
	public void aHandedInReApplicationAuditedWaitsForApproval() throws Exception {
		registered("市档案馆");
		Portal.file("5", "市档案馆", "1");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiReInstauration("1", "0", "", "", "", 1, 15).get(0);
		acceptance.insShouliOK(row.getApplyid(), row.getRealid(), "false");
		new ShenHeInstaurationDataManage().insShenHeOK(row.getApplyid(), row.getRealid());
		HeZhunInstaurationDataManage approval = new HeZhunInstaurationDataManage();
		assertEquals("市档案馆", ((InstaurationShouLiInfo) approval.getConditionsHeZhunReInstauration("1", "2", "", "", "", 1, 15).get(0)).getSydwname());
	}

	@Test
	public void aHandedInReApplicationCountsTheRemarksOfItsUnitAtAcceptanceAndAudit() throws Exception {
		registered("市档案馆");
		Portal.file("5", "市档案馆", "1");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiReInstauration("1", "0", "", "", "", 1, 15).get(0);
		// 关联信息 reads the count as a number
		assertEquals("0", row.getRCount());
		SydwRemark remark = new SydwRemark();
		remark.setSydwId(row.getSydwid());
		remark.setNote("备注");
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("1");
		new RemarkOperation().saveSydwRemark(remark, "new", user);
		assertEquals("1", ((InstaurationShouLiInfo) acceptance.getConditionsShouLiReInstauration("1", "0", "", "", "", 1, 15).get(0)).getRCount());
		acceptance.insShouliOK(row.getApplyid(), row.getRealid(), "false");
		assertEquals("1", ((InstaurationShouLiInfo) new ShenHeInstaurationDataManage().getConditionsShenheReInstauration("1", "1", "", "", "", 1, 15).get(0)).getRCount());
	}

	@Test
	public void theHomePageQueuesEachKindInItsStageWithItsDaysAndTheLeaderCountsThem() throws Exception {
		registered("市图书馆");
		registered("市档案馆");
		Portal.file("1", "市图书馆", "1");
		Portal.file("4", "市档案馆", "1");
		Portal.file("5", "市档案馆", "1");
		HomePageFiveProceduresModel accept = ((HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0)).getWaitAccept();
		assertEquals("市图书馆 市档案馆 市档案馆", ((HomePageUnitInfosModel) accept.getAlter().get(0)).getUnitName() + " "
				+ ((HomePageUnitInfosModel) accept.getCert().get(0)).getUnitName() + " " + ((HomePageUnitInfosModel) accept.getRepAppCerts().get(0)).getUnitName());
		TrackAndCheckModel counts = (TrackAndCheckModel) new TrackAndCheckOperation().getProcessCount("1").get(0);
		assertEquals("1 1 1 0", counts.getWaitAcceptAlter() + " " + counts.getWaitAcceptCert() + " " + counts.getWaitAcceptReCert() + " " + counts.getWaitAcceptLogOut());
		// the change, approved and notified, waits for its re-check (待复核) with the days of both
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) new ShouLiBianGengDataManage().getConditionsShouLiBianGeng("1", "0", "", "", "", 1, 15).get(0);
		new ShouLiBianGengDataManage().biangengShouliOK(row.getApplyid(), row.getRealid(), "false");
		new ShenHeBianGengDataManage().biangengShenHeOK(row.getApplyid(), row.getRealid(), "false");
		new HeZhunBianGengDataManage().biangengHeZhunOK(row.getApplyid(), row.getRealid(), "false");
		BianGengNoticeUnitOperation notice = new BianGengNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		HomePageUnitInfosModel recheck = (HomePageUnitInfosModel) ((HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0))
				.getWaitReCheck().getAlter().get(0);
		assertEquals("市图书馆 " + PublicUtil.getNowDate() + " " + PublicUtil.getNowDate(), recheck.getUnitName() + " " + recheck.getApproveDate() + " " + recheck.getNoticeDate());
	}
}
