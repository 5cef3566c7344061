package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.data.query.DataQueryLabelProvider;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengDataManage;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.operation.noticeunit.cert.CertNoticeUnitOperation;
import cs.sydj.operation.noticeunit.logout.LogOutNoticeUnitOperation;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDataManage;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.admin.statistic.StatisticTableInfo;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWMoveConInfo;
import server.sydj.sysmanage.sydw.SYDWMoveInfo;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.StatisticAlterNum;
import server.tableinfo.common.SydwAllInfoModel;

public class ChangeAndOtherKindsRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private final WithinputDataManage entry = new WithinputDataManage();

	/** A unit registered at the window (设立登记 approved and notified): its SYDW_ID. */
	private String registered(String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setGROUP_ID("1");
		form.setDistrictCode("110000");
		form.setCERTI_DATE_FROM("2026-01-01");
		form.setCERTI_DATE_TO("2031-01-01");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeInstaurationDataManage().insFuHeOK(files.getApplyid(), "", "1", "", "Ins", "");
		return files.getSydwid();
	}

	/** A change's form and its item (ITEM_NAME, FROM_INFO, TO_INFO) of the unit. */
	private static ArrayList<BianGengFRInfo> change(String sydwid, String... item) {
		BianGengFRInfo form = new BianGengFRInfo();
		form.setSYDW_ID(sydwid);
		BianGengFRInfo row = new BianGengFRInfo();
		row.setSYDW_ID(sydwid);
		row.setITEM_NAME(item[0]);
		row.setFROM_INFO(item[1]);
		row.setTO_INFO(item[2]);
		return new ArrayList<BianGengFRInfo>(Arrays.asList(form, row));
	}

	@Test
	public void aChangeEnteredAtTheWindowIsApprovedAndTheUnitTakesItsNewName() {
		String sydwid = registered("市图书馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "第一名称的变更", "市图书馆", "市立图书馆");
		change.get(0).setFDDBR_NAME("100010"); // the form's 邮政编码, which the change's forms keep as FDDBR_NAME
		ArrayList files = entry.saveSnapBianGengInfo(change.get(0), new ArrayList(change.subList(1, 2)), "110000", "1", "zancun", "new");
		// the change's files: its form saved (8), the certificate's copy to hand in
		InsAttachmentInfo form = (InsAttachmentInfo) files.get(0);
		assertEquals("事业单位法人变更登记申请书 8 2", form.getFilename() + " " + form.getAttachstate() + " " + files.size());
		WithinputInfo listed = (WithinputInfo) entry.getWithinput("1", 1, 15, "", "1").get(0);
		assertEquals("市图书馆 变更登记 8 null", listed.getSydwname() + " " + listed.getApplyname() + " " + listed.getApplystate() + " " + listed.getFddbrname());
		assertEquals(0, entry.getWithinput("1", 1, 15, "", "3").size());
		// the validity dates of the unit's certificate
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(form));
		assertEquals("2026-01-01 2031-01-01", unit.getCERTI_DATE_FROM() + " " + unit.getCERTI_DATE_TO());
		entry.biangengHeZhunOK(unit, form, "110000", "");
		assertEquals(form.getApplyid(), ((UnitInfoModel) new BianGengNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).get(0)).getApplyId());
		assertEquals(0, new InstaurationNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).size());
		assertEquals("市立图书馆", ((CertPrintModel) new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0").get(0)).getUnitName());
		// the postal code is the unit's (邮寄通知's unit), not its representative (above)
		assertEquals("100010", ((SydwInfo) new CertOperationPrint().searchSydwList("", "图书", "1", new PageInfo()).get(1)).getPOST_CODE());
		// 永久库信息修改 lists the unit's change beside its establishment; its save sends the form and its items anew: they replace the kept ones
		assertEquals(2, new DataModifyOperation().getDataModifyList(sydwid, 1, 15).size());
		DataModifyOperation modify = new DataModifyOperation();
		BianGengFRInfo kept = (BianGengFRInfo) modify.QueryBianGengInfo(form).get(0);
		kept.setFDDBR_NAME("100011");
		modify.saveBianGengInfo(kept, new ArrayList(change(sydwid, "第一名称的变更", "市图书馆", "市立图书馆").subList(1, 2)), "admin", "1", new ArrayList(), "1", "110000", "");
		assertEquals("1 100011", modify.QueryBianGengItems(form).size() + " " + ((BianGengFRInfo) modify.QueryBianGengInfo(form).get(0)).getFDDBR_NAME());
	}

	@Test
	public void aChangeHandedInMovesFromAcceptanceToReviewToApproval() throws Exception {
		String sydwid = registered("市博物馆");
		Portal.file("1", "市博物馆", "1");
		ShouLiBianGengDataManage acceptance = new ShouLiBianGengDataManage();
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiBianGeng("1", "0", "", "", "", 1, 15).get(0);
		assertEquals("市博物馆 " + sydwid, row.getSydwname() + " " + row.getSydwid());
		String c1 = row.getApplyid();
		acceptance.biangengShouliOK(c1, row.getRealid(), "false");
		new ShenHeBianGengDataManage().biangengShenHeOK(c1, row.getRealid(), "false");
		HeZhunBianGengDataManage approval = new HeZhunBianGengDataManage();
		assertEquals(c1, ((InstaurationShouLiInfo) approval.getConditionsHeZhunBianGeng("1", "2", "", "", "", 1, 15).get(0)).getApplyid());
		approval.biangengHeZhunOK(c1, row.getRealid(), "false");
		assertEquals(0, approval.getConditionsHeZhunBianGeng("1", "2", "", "", "", 1, 15).size());
		assertEquals(c1, ((UnitInfoModel) new BianGengNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).get(0)).getApplyId());
	}

	@Test
	public void aChangesStageListIsNarrowedByTheNameSearched() throws Exception {
		registered("市博物馆");
		registered("市图书馆");
		Portal.file("1", "市博物馆", "1");
		Portal.file("1", "市图书馆", "1");
		ShenHeBianGengDataManage audit = new ShenHeBianGengDataManage();
		assertEquals(2, audit.getConditionsShenHeBianGeng("1", "0", "", "", "", 1, 15).size());
		assertEquals("市图书馆", ((InstaurationShouLiInfo) audit.getConditionsShenHeBianGeng("1", "0", "图书", "", "", 1, 15).get(0)).getSydwname());
		assertEquals(0, audit.getConditionsShenHeBianGeng("1", "0", "xyz", "", "", 1, 15).size());
	}

	@Test
	public void aChangeHandedInForAUnitWithASlipCarriesItsNameAndId() throws Exception {
		// the slip (受理单) of its establishment, then the unit
		SydwInfo slip = new SydwInfo();
		slip.setSYDW_NAME_FIRST("市博物馆");
		entry.saveSnapTicketInfo(new SydwInfo(), slip, "1", "1", "管理员", "110000", "new");
		String sydwid = registered("市博物馆");
		Portal.file("1", "市博物馆", "1");
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) new ShouLiBianGengDataManage().getConditionsShouLiBianGeng("1", "0", "", "", "", 1, 15).get(0);
		assertEquals("市博物馆 " + sydwid, row.getSydwname() + " " + row.getSydwid());
	}

	/** The isNew answer of the re-application's (5) form of the unit for a name. */
	private String isNew(String name, String sydwid) {
		return ((WithinputIsNew) MessageXML.XMLToObject(entry.isNew("0", "5", name, "", "110000", "登记管理机关", "", "", sydwid))).getIsnew();
	}

	@Test
	public void aReApplicationTakesANewSecondNameAndIsNotifiedAsItsOwnKind() {
		String sydwid = registered("市档案馆");
		registered("市科技馆");
		assertEquals("true true false_1", isNew("市档案馆", sydwid) + " " + isNew("市档案新馆", sydwid) + " " + isNew("市科技馆", sydwid));
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST("市档案馆");
		form.setSYDW_ID(sydwid);
		form.setADDRESS("路2号");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "5").get(0);
		WithinputInfo listed = (WithinputInfo) entry.getWithinputReInst("1", 1, 15, "", "").get(0);
		String today = PublicUtil.getNowDate();
		assertEquals(files.getApplyid() + " 重新申领证书 1 " + today, listed.getAppylid() + " " + listed.getApplyname() + " " + listed.getTotalRows() + " " + listed.getApplytime());
		assertEquals(2, entry.getWithinputInstauration("1", 1, 15, "", "").size());
		// 核准's box: the validity that its approval gives, not its unit's; its unit's code (no 原有组织机构代码 asked)
		SydwInfo box = (SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files));
		String code = ((SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo("市档案馆", "sydwname"))).getUNIFY_CODE();
		assertEquals(today + " " + PublicUtil.createInsExpireDate(today) + " " + code, box.getCERTI_DATE_FROM() + " " + box.getCERTI_DATE_TO() + " " + box.getUNIFY_CODE());
		entry.insHeZhunOK(box, files, "5", "");
		assertEquals(code, ((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files))).getUNIFY_CODE());
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		UnitInfoModel notified = (UnitInfoModel) notice.getReInsUnitInfo("1", "", "", "", 1, 15).get(0);
		assertEquals(files.getApplyid() + " " + today + " " + today, notified.getApplyId() + " " + notified.getSubCount() + " " + notified.getSubDate());
		assertEquals(0, notice.getUnitInfo("1", "", "", "", 1, 15).size());
		// its certificate prints its own form: its unit's code (the first), its values
		CertPrintModel unit = new CertPrintModel();
		unit.setApplyId(files.getApplyid());
		PringItemModel printed = (PringItemModel) new CertOperationPrint().printViewAndDown(new ArrayList(Arrays.asList(unit)), "-1").get(0);
		assertEquals(code.substring(8, 17) + " 路2号", printed.getIdcode() + " " + printed.getAddress());
	}

	@Test
	public void aWindowEntryOpensForARegisteredUnitOnlyNotForANameThatASlipOrAPendingApplicationHolds() throws Exception {
		SydwInfo slip = new SydwInfo();
		slip.setSYDW_NAME_FIRST("北京市朝阳区文化馆");
		entry.saveSnapTicketInfo(new SydwInfo(), slip, "1", "1", "管理员", "110000", "new");
		Portal.file("0", "县文化馆", "1");
		registered("市图书馆");
		String answers = "";
		for (String name : new String[] { "北京市朝阳区文化馆", "县文化馆", "市图书馆" }) {
			WithinputIsNew win = (WithinputIsNew) MessageXML.XMLToObject(entry.isNew("0", "4", name, "", "110000", "登记管理机关", "", "", ""));
			answers += win.getIsnew() + " " + win.getMessage() + " ";
		}
		assertEquals("false_1 该事业单位不存在！ false_1 该事业单位不存在！ true 该事业单位不存在！ ", answers);
	}

	@Test
	public void aReissueAfterAReApplicationTakesTheUnitsValuesOfTheReApplication() throws Exception {
		String sydwid = registered("市档案馆");
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST("市档案馆");
		form.setSYDW_ID(sydwid);
		form.setJBDW_NAME("市文化局");
		form.setLINK_MAN("李明");
		form.setLINK_TEL("66001234");
		form.setPOST_CODE("100031");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "5").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "5", "");
		Portal.file("4", "市档案馆", "1");
		CertOperationShouLi acceptance = new CertOperationShouLi();
		UnitInfoModel row = (UnitInfoModel) acceptance.getCertInfo("1", "", "", "", "wtAccept", 1, 15).get(0);
		assertEquals("市文化局", row.getJbdwName());
		acceptance.acceptPass(row.getApplyId(), "");
		new CertOperationShenHe().acceptPass(row.getApplyId(), "");
		new CertOperationHeZhun().acceptPass(row.getApplyId(), "");
		// 邮寄通知's unit and 全库查询's 详细 (the first form answered, its unset text "", which the dialog fills) are the re-application's, not the establishment's
		SydwInfo post = (SydwInfo) new CertOperationPrint().searchSydwList("", "档案", "1", new PageInfo()).get(1);
		assertEquals("李明 66001234 100031", post.getLINK_MAN() + " " + post.getLINK_TEL() + " " + post.getPOST_CODE());
		InstaurationFRInfo detail = (InstaurationFRInfo) new DataAdjustOperation().QueryInstaurationInfo(sydwid, "false").get(0);
		assertEquals(files.getApplyid() + " 李明 ", detail.getAPPLY_ID() + " " + detail.getLINK_MAN() + " " + detail.getCERTIFICATE_COPY());
	}

	@Test
	public void aCancellationEnteredAtTheWindowIsApprovedAndItsUnitIsCancelled() {
		String sydwid = registered("市档案馆");
		registered("市科技馆");
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(sydwid);
		ArrayList files = entry.saveSnapLogOutInfo(form, "110000", "1", "zancun", "new");
		// its form saved, and the files that a cancellation hands in
		assertEquals("事业单位法人注销登记（备案）申请书 8 5", ((InsAttachmentInfo) files.get(0)).getFilename() + " "
				+ ((InsAttachmentInfo) files.get(0)).getAttachstate() + " " + files.size());
		String applyid = ((InsAttachmentInfo) files.get(0)).getApplyid();
		assertEquals(sydwid, ((LogOutAdviseModel) entry.getLogOutInfo((InsAttachmentInfo) files.get(0), "0").get(0)).getUnitId());
		assertEquals("市档案馆 注销登记", ((WithinputInfo) entry.getWithinput("1", 1, 15, "", "3").get(0)).getSydwname() + " "
				+ ((WithinputInfo) entry.getWithinput("1", 1, 15, "", "3").get(0)).getApplyname());
		new LogOutOperationFuHe().acceptPass(applyid, "");
		assertEquals(applyid, ((UnitInfoModel) new LogOutNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).get(0)).getApplyId());
		// of the two units, the cancelled one is no longer a normal one
		assertEquals("1 1", new AbolishOperation().getUnits("1", "110000", "", "", "0", 1, 15).size() + " "
				+ new AbolishOperation().getUnits("1", "110000", "", "", "4", 1, 15).size());
	}

	@Test
	public void theWholeStoreShowsEachUnitsStateAsItsListsCompareIt() {
		registered("市图书馆");
		String abolished = registered("市科技馆"), cancelled = registered("市档案馆");
		new AbolishOperation().abolish(new ArrayList(Arrays.asList(abolished)), "管理员", "单位已撤销", "2026-12-15", "110000");
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(cancelled);
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "1", "zancun", "new").get(0)).getApplyid(), "");
		// 全库查询's 状态 (DataQueryLabelProvider col 4), which its handler compares with UnitState
		String shown = "";
		for (Object row : new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0")) {
			shown += ((CertPrintModel) row).getUnitName() + " " + new DataQueryLabelProvider().getColumnText(row, 4) + " ";
		}
		assertEquals("市图书馆 正常 市科技馆 已废止 市档案馆 已注销 ", shown);
	}

	@Test
	public void theWholeStoresDetailsAskForTheUnitsFormWithoutTheHolderCheckedBefore() {
		String sydwid = registered("市图书馆");
		// 全库查询's 详细 (DataQuery.view): one DataAdjustOperation checks the holder, then asks for the form
		DataAdjustOperation oper = new DataAdjustOperation();
		oper.isInHoldUnits("J1");
		oper.QueryInstaurationInfo(sydwid, "false");
		sent.assertSent("DataAdjust", "QueryInstaurationInfo", "unitId", sydwid, "isLogOut", "false");
		oper.QueryInstBranch(sydwid);
		sent.assertSent("DataAdjust", "QueryInstBranch", "unitId", sydwid);
	}

	@Test
	public void aCancellationHandedInMovesFromAcceptanceToReview() throws Exception {
		registered("市档案馆");
		Portal.file("3", "市档案馆", "1");
		LogOutOperationShouLi acceptance = new LogOutOperationShouLi();
		UnitInfoModel row = (UnitInfoModel) acceptance.getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0);
		assertEquals("市档案馆", row.getName());
		// its files: the form to write an opinion on, then the attachments
		ArrayList files = acceptance.getLogoutFileInfo("1", row.getApplyId(), "", true);
		FileModel form = (FileModel) files.get(0);
		assertEquals("5 事业单位法人注销登记（备案）申请书 true false", files.size() + " " + form.getFileName() + " " + form.isWriteAdvice() + " " + form.isAnnex());
		acceptance.acceptPass(row.getApplyId(), "");
		assertEquals(0, acceptance.getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).size());
		assertEquals(1, acceptance.getLogoutInfo("1", "", "", "", "acptPass", 1, 15).size());
		assertEquals(row.getApplyId(), ((UnitInfoModel) new LogOutOperationShenHe().getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).getApplyId());
	}

	@Test
	public void aReissueEnteredAtTheWindowIsApprovedWithTheUnitsValidityDates() {
		String sydwid = registered("市档案馆");
		CertFileInfoModel form = new CertFileInfoModel();
		form.setUnitId(sydwid);
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapCertInfo(form, "110000", "1", "zancun", "new").get(0);
		assertEquals("事业单位法人证书补领申请书 8", files.getFilename() + " " + files.getAttachstate());
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files));
		assertEquals("市档案馆 2026-01-01 2031-01-01", unit.getSYDW_NAME_FIRST() + " " + unit.getCERTI_DATE_FROM() + " " + unit.getCERTI_DATE_TO());
		new CertOperationFuHe().acceptPassWithInput(files.getApplyid(), files.getRealid(), unit, "");
		assertEquals("市档案馆", ((UnitInfoModel) new CertNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).get(0)).getName());
		assertEquals(0, new BianGengNoticeUnitOperation().getUnitInfo("1", "", "", "", 1, 15).size());
	}

	@Test
	public void theHistoryOfAChangeAReissueAndACancellationIsTheRowOfTheApplicationAsked() {
		String sydwid = registered("市档案馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "第一名称的变更", "市档案馆", "市档案新馆");
		InstaurationShouLiInfo changed = new InstaurationShouLiInfo();
		changed.setApplyid(((InsAttachmentInfo) entry.saveSnapBianGengInfo(change.get(0), new ArrayList(change.subList(1, 2)), "110000", "1", "zancun", "new").get(0)).getApplyid());
		CertFileInfoModel reissue = new CertFileInfoModel();
		reissue.setUnitId(sydwid);
		UnitInfoModel reissued = new UnitInfoModel();
		reissued.setApplyId(((InsAttachmentInfo) entry.saveSnapCertInfo(reissue, "110000", "1", "zancun", "new").get(0)).getApplyid());
		LogOutAdviseModel cancellation = new LogOutAdviseModel();
		cancellation.setUnitId(sydwid);
		UnitInfoModel cancelled = new UnitInfoModel();
		cancelled.setApplyId(((InsAttachmentInfo) entry.saveSnapLogOutInfo(cancellation, "110000", "1", "zancun", "new").get(0)).getApplyid());
		new LogOutOperationShouLi().setAdviceInfo(cancelled.getApplyId(), "", "1", "受理员", "同意注销。", new ArrayList(), "", "", "2026-12-01");
		HistoryModel c = (HistoryModel) new ShouLiBianGengDataManage().getShouLiBianGengHisInfo(changed).get(0);
		HistoryModel r = (HistoryModel) new CertOperationShenHe().getCertHistoryInfo(reissued).get(0);
		ArrayList rows = new LogOutOperationFuHe().getLogOutHistoryInfo(cancelled); // 复核's, as 审核's below
		HistoryModel l = (HistoryModel) rows.get(0);
		assertEquals(changed.getApplyid() + " 1 " + reissued.getApplyId() + " 4 " + cancelled.getApplyId() + " 3 1 同意注销。",
				c.getApplyId() + " " + c.getApplyType() + " " + r.getApplyId() + " " + r.getApplyType() + " " + l.getApplyId() + " " + l.getApplyType()
						+ " " + rows.size() + " " + l.getAcptOpinion());
		cancelled.setApplyId("0");
		assertEquals(0, new LogOutOperationShenHe().getLogoutHistoryInfo(cancelled).size());
	}

	@Test
	public void theFilesOfACancellationsAndAReissuesHistoryRowAreTheApplications() throws Exception {
		registered("市档案馆");
		Portal.file("3", "市档案馆", "1");
		Portal.file("4", "市档案馆", "1");
		LogOutOperationShenHe cancellation = new LogOutOperationShenHe();
		CertOperationShenHe reissue = new CertOperationShenHe();
		HistoryModel l = (HistoryModel) cancellation.getLogoutHistoryInfo((UnitInfoModel) new LogOutOperationShouLi().getLogoutInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).get(0);
		HistoryModel r = (HistoryModel) reissue.getCertHistoryInfo((UnitInfoModel) new CertOperationShouLi().getCertInfo("1", "", "", "", "wtAccept", 1, 15).get(0)).get(0);
		FileModel lf = (FileModel) cancellation.getLogOutHistoryFileInfo("1", l.getApplyId(), l.getCurrentId(), l.getId(), true).get(0);
		FileModel rf = (FileModel) reissue.getCertHistoryFileInfo("1", r.getApplyId(), r.getCurrentId(), r.getId(), true).get(0);
		assertEquals("事业单位法人注销登记（备案）申请书 " + l.getApplyId() + " 事业单位法人证书补领申请书 " + r.getApplyId(),
				lf.getFileName() + " " + lf.getApplyId() + " " + rf.getFileName() + " " + rf.getApplyId());
	}

	@Test
	public void aNotifiedChangeIsListedToPrintOfItsKindAndPrintsItsUnitsNewName() {
		String sydwid = registered("市图书馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "第一名称的变更", "市图书馆", "市立图书馆");
		InsAttachmentInfo files = approved(change);
		BianGengNoticeUnitOperation notice = new BianGengNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		// notified, it waits for its paper materials to be re-checked (复核)
		FuHeBianGengDataManage recheck = new FuHeBianGengDataManage();
		assertEquals(files.getApplyid(), ((InstaurationShouLiInfo) recheck.getFuHeBianGeng("1", "", "", "", 1, 15).get(0)).getApplyid());
		recheck.biangengFuHeOK(files.getApplyid(), "", sydwid, "1", "1", "110000", "");
		CertOperationPrint print = new CertOperationPrint();
		// the establishment's certificate waits too, in its own list
		assertEquals(1, print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15).size());
		ArrayList toPrint = print.getCertPrintUnits("1", "", "", "", "", false, false, "1", 1, 15);
		assertEquals(files.getApplyid() + " 市立图书馆", ((CertPrintModel) toPrint.get(0)).getApplyId() + " " + ((CertPrintModel) toPrint.get(0)).getUnitName());
		PringItemModel printed = (PringItemModel) print.printViewAndDown(toPrint, "-1").get(0);
		assertEquals("市立图书馆 2031-01-01", printed.getUnitName() + " " + printed.getDateTo());
		print.printRecord(toPrint, "-1");
		assertEquals(0, print.getCertPrintUnits("1", "", "", "", "", false, false, "1", 1, 15).size());
		assertEquals(1, print.getCertPrintUnits("1", "", "", "", "", true, false, "1", 1, 15).size());
	}

	@Test
	public void aUnitsDetailsListTheItemsOfItsApprovedChangesAndAnotherUnitsNone() {
		String sydwid = registered("市图书馆");
		registered("市档案馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "住所的变更", "路1号", "路2号");
		InsAttachmentInfo files = approved(change);
		SearchSYDWController search = new SearchSYDWController();
		SydwAllInfoModel changed = search.searchSydwDetailInfo(((SYDWInfo) search.searchBySydwName("图书", "1", 0, 1, new PageInfo()).get(1)).getSYDW_CODE(),
				false, true, true, true, true);
		AlterInfoforSta item = changed.getListAlterItem().get(0);
		assertEquals("1 住所的变更 路1号 路2号 " + PublicUtil.getNowDate(), changed.getListAlterItem().size() + " " + item.getITEM_NAME() + " "
				+ item.getFROM_INFO() + " " + item.getTO_INFO() + " " + item.getAlterTime());
		// one without applications has empty lists (the Excel of every field reads them), and no cancellation
		SydwAllInfoModel other = search.searchSydwDetailInfo(((SYDWInfo) search.searchBySydwName("档案", "1", 0, 1, new PageInfo()).get(1)).getSYDW_CODE(),
				false, true, true, true, true);
		assertEquals("0 0 0 null", other.getListAlterItem().size() + " " + other.getListAnnaulCheckInfo().size() + " " + other.getListReissue().size()
				+ " " + other.getModelWriteOffInfo());
	}

	/** The change (its form and first item) entered at the window and approved; answers its files. */
	private InsAttachmentInfo approved(ArrayList<BianGengFRInfo> change) {
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change.get(0), new ArrayList(change.subList(1, 2)), "110000",
				"1", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		return files;
	}

	/** 永久库信息修改's save of the change files: its form with the contact 王五, its items anew, and the log of what the edit touched (ItemChangeInfo: an item it dropped, 开办资金, among them). */
	private static void modify(InsAttachmentInfo files, ArrayList<BianGengFRInfo> items) {
		DataModifyOperation modify = new DataModifyOperation();
		BianGengFRInfo kept = (BianGengFRInfo) modify.QueryBianGengInfo(files).get(0);
		kept.setLINK_MAN("王五");
		ArrayList<ItemChangeInfo> log = new ArrayList<ItemChangeInfo>();
		for (String name : new String[] { "联系人", "受理人", "住所的变更", "开办资金的变更" }) {
			log.add(new ItemChangeInfo());
			log.get(log.size() - 1).setITEM_NAME(name);
		}
		modify.saveBianGengInfo(kept, items, "admin", "1", log, "1", "110000", "");
	}

	@Test
	public void aChangesItemsAreItsFormsOwnNotTheLogOfItsEdit() {
		String sydwid = registered("市图书馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "第一名称的变更", "市图书馆", "市立图书馆");
		InsAttachmentInfo files = approved(change);
		change.get(1).setTO_INFO("市图书总馆");
		modify(files, new ArrayList<BianGengFRInfo>(change.subList(1, 2)));
		SearchSYDWController search = new SearchSYDWController();
		SydwAllInfoModel changed = search.searchSydwDetailInfo(((SYDWInfo) search.searchBySydwName("图书", "1", 0, 1, new PageInfo()).get(1)).getSYDW_CODE(),
				false, true, true, true, true);
		// so are those of 报送统计数据 (变更单位情况表) and 变更登记汇总表
		GljgUserInfo.getInstance().setDistrictcode("110000");
		GljgUserInfo.getInstance().setGroupid("1");
		StatisticTableInfo reported = (StatisticTableInfo) new StatisticSYDWController(GljgUserInfo.getInstance()).statisticData(PublicUtil.getNowDate().substring(0, 4),
				PublicUtil.getNowDate().substring(5, 7).compareTo("07") < 0 ? 0 : 1, 2, new PageInfo()).get(1);
		StatisticAlterNum counted = (StatisticAlterNum) ((IndustryCat) new StatisticSYDWController().statisticofAll("", "", "1", 0, 1).get(0)).getNumObject();
		assertEquals("1 1 第一名称的变更 0 市图书馆 市图书总馆", changed.getListAlterItem().size() + " " + new DataModifyOperation().QueryBianGengItems(files).size() + " "
				+ reported.getAlteritem() + " " + counted.getAssetsSumAlterNum() + " " + reported.getExsydwname() + " " + reported.getSydwname());
	}

	@Test
	public void anItemAddedInThePermanentStoreToAnApprovedChangeReachesItsUnit() {
		String sydwid = registered("市图书馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "第二名称的变更", "", "图书馆");
		InsAttachmentInfo files = approved(change);
		BianGengNoticeUnitOperation notice = new BianGengNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		modify(files, new ArrayList<BianGengFRInfo>(Arrays.asList(change.get(1), change(sydwid, "住所的变更", "路1号", "中关村大街8号").get(1))));
		SYDWInfo row = (SYDWInfo) new SearchSYDWController().searchBySydwName("图书", "1", 0, 1, new PageInfo()).get(1);
		assertEquals("中关村大街8号 王五", row.getADDRESS() + " " + row.getLINK_MAN());
	}

	@Test
	public void anApprovedChangesContactIsItsUnitsOnTheUnitsForm() {
		String sydwid = registered("市图书馆");
		ArrayList<BianGengFRInfo> change = change(sydwid, "住所的变更", "路1号", "路2号");
		change.get(0).setLINK_MAN("李科");
		change.get(0).setLINK_TEL("010-62001234");
		InsAttachmentInfo files = approved(change);
		// 全库查询's form of the unit (联系人, 联系电话), as approved and as 永久库信息修改 saves it
		InstaurationFRInfo approved = (InstaurationFRInfo) new DataAdjustOperation().QueryInstaurationInfo(sydwid, "false").get(0);
		modify(files, new ArrayList<BianGengFRInfo>(change.subList(1, 2)));
		InstaurationFRInfo saved = (InstaurationFRInfo) new DataAdjustOperation().QueryInstaurationInfo(sydwid, "false").get(0);
		assertEquals("李科 010-62001234 王五 010-62001234", approved.getLINK_MAN() + " " + approved.getLINK_TEL() + " " + saved.getLINK_MAN() + " " + saved.getLINK_TEL());
	}

	@Test
	public void aUnitsRowAndDetailsTellItsApprovedChangeWhileItsEstablishmentIsOnALaterStage() {
		BianGengFRInfo change = new BianGengFRInfo();
		change.setSYDW_ID(registered("市图书馆"));
		change.setLINK_MAN("王五");
		change.setLINK_TEL("12345678");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change, new ArrayList(), "110000", "1", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		// the establishment re-checked (3), the change approved (30): the change, made after, tells the unit
		SearchSYDWController search = new SearchSYDWController();
		SYDWInfo row = (SYDWInfo) search.searchBySydwName("图书", "1", 0, 1, new PageInfo()).get(1);
		SydwInfo details = search.searchSydwDetailInfo(row.getSYDW_CODE(), false, false, false, false, false).getModelSydwInfo();
		assertEquals("王五 12345678 王五 12345678", row.getLINK_MAN() + " " + row.getLINK_TEL() + " " + details.getLINK_MAN() + " " + details.getLINK_TEL());
	}

	@Test
	public void aTransferMovesTheUnitsToTheTargetGroupAndKeepsARecordOfEach() {
		registered("市图书馆");
		registered("市博物馆");
		GljgUserInfo.getInstance().setGroupid("1");
		SYDWCetiInfoMoveController transfer = new SYDWCetiInfoMoveController(GljgUserInfo.getInstance());
		ArrayList units = transfer.creatInput("1", new PageInfo());
		units.removeIf(o -> o instanceof PageInfo);
		assertEquals(1, transfer.executeMove(units.toArray(), "2", "登记管理机关", "国家事业单位登记管理局", "100000"));
		ArrayList source = transfer.creatInput("1", new PageInfo());
		ArrayList target = transfer.creatInput("2", new PageInfo());
		source.removeIf(o -> o instanceof PageInfo);
		target.removeIf(o -> o instanceof PageInfo);
		assertEquals("0 2", source.size() + " " + target.size());
		ArrayList moved = transfer.searchMoveSYDW(new SYDWMoveConInfo(), new PageInfo());
		moved.removeIf(o -> o instanceof PageInfo);
		SYDWMoveInfo row = (SYDWMoveInfo) moved.get(1);
		assertEquals("2 市博物馆 1 2", moved.size() + " " + row.getSydw_oldname() + " " + row.getSourgroupid() + " " + row.getDestgroupid());
		SYDWMoveConInfo byName = new SYDWMoveConInfo();
		byName.setSydw_name("图书");
		assertEquals(2, transfer.searchMoveSYDW(byName, new PageInfo()).size());
	}

	@Test
	public void theTransferEntryListListsTheApplicationsEnteredAsTransfersOfTheNameAsked() {
		registered("市图书馆");
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST("县文化馆");
		entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "移交录入", new SydwTransferInfo(), "0");
		WithinputInfo moved = (WithinputInfo) entry.getWithinputInstauration("1", 1, 15, "", "移交录入").get(0);
		assertEquals("县文化馆 1 2", moved.getSydwname() + " " + moved.getTotalRows() + " " + entry.getWithinputInstauration("1", 1, 15, "", "").size());
		assertEquals(0, entry.getWithinputInstauration("1", 1, 15, "图书", "移交录入").size());
	}
}
