package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.CertPostModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.OverSeeModel;
import server.sydj.operation.commons.PrintProof;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;

public class PublicationAbolitionProofRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void aUnitFoundForANewSlipHasNoSlipNumber() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A1");
		form.setSYDW_NAME_FIRST("市科技馆");
		form.setPAPER_ID("批001");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(new WithinputDataManage().querySydwInfo("市科技馆", "sydwname"));
		assertEquals("市科技馆 ", unit.getSYDW_NAME_FIRST() + " " + unit.getPAPER_ID());
	}

	@Test
	public void theSwitchesShowTheAnnualReportAndTheMailNoticeAndTheirSettersSetThem() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		OtherHandle switches = new OtherHandle();
		assertFalse(switches.checkYjgs());
		assertTrue(switches.checkPostNoticeOpen());
		assertTrue(switches.checkJdyj());
		assertEquals(0, switches.oprtJdyjState("0"));
		assertFalse(switches.checkJdyj());
	}

	@Test
	public void anAbolitionIsEditedAnnouncedAndOnceRevokedListedAsOnceAbolished() {
		for (String name : new String[] { "市科技馆", "市图书馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(name);
			form.setSYDW_NAME_FIRST(name);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(name, "R");
		}
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		for (String name : new String[] { "市科技馆", "市图书馆" }) {
			new FuHeInstaurationDataManage().insFuHeOK(name, "", "1", "", "Ins", "");
		}
		AbolishOperation abolition = new AbolishOperation();
		String unit = ((AbolishModel) abolition.getUnits("1", "", "", "", "0", 1, 15).get(0)).getUnitId();
		abolition.abolish(new ArrayList(Arrays.asList(unit)), "管理员", "单位已撤销", "2026-12-15", "110000");
		abolition.modify(unit, "管理员", "单位已合并", "2026-12-16");
		UnitInfoModel edit = (UnitInfoModel) abolition.beforeModify(unit).get(0);
		assertEquals("管理员 单位已合并 2026-12-16 " + unit, edit.getId() + " " + edit.getName() + " " + edit.getCertId() + " " + edit.getApplyId());
		BulltinModel announced = (BulltinModel) new BulltinOperation().getAbolishBulltinUnits("1", "", "", "", "", "", "", false, false, "1", 1, 15, true).get(0);
		assertEquals(unit + " 1", announced.getUintId() + " " + announced.getTotalRows());
		abolition.remove(new ArrayList(Arrays.asList(unit)), "管理员", "误废止", "2026-12-17", "110000");
		assertEquals(0, abolition.beforeModify(unit).size());
		assertEquals(unit, ((AbolishModel) abolition.getUnits("1", "", "", "", "2", 1, 15).get(0)).getUnitId());
		assertEquals(2, abolition.getUnits("1", "", "", "", "0", 1, 15).size());
		OverSeeModel made = (OverSeeModel) abolition.detail(unit, 1, 15).get(0);
		assertEquals("1 单位已合并 误废止 1", made.getSeq() + " " + made.getReason() + " " + made.getCancel_reason() + " " + made.getCounts());
	}

	@Test
	public void theMailNoticePickerListsTheGroupsUnitsNarrowedByName() {
		for (String name : new String[] { "市科技馆", "市图书馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(name);
			form.setSYDW_NAME_FIRST(name);
			form.setGROUP_ID("1");
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(name, ""); // registered
		}
		CertOperationPrint post = new CertOperationPrint();
		ArrayList all = post.searchSydwList("", "", "1", new PageInfo());
		// each row tells its number (序号)
		assertEquals("3 2", all.size() + " " + ((SydwInfo) all.get(2)).getTotalRows());
		ArrayList picked = post.searchSydwList("", "图书", "1", new PageInfo());
		assertEquals("1 市图书馆", ((PageInfo) picked.get(0)).getTotalnum() + " " + ((SydwInfo) picked.get(1)).getSYDW_NAME_FIRST());
		CertPostModel notice = new CertPostModel();
		notice.setSydwId(((SydwInfo) picked.get(1)).getSYDW_ID());
		notice.setSydwNameFirst("市图书馆");
		post.saveCertPostNotice(notice, "管理员", "new");
		assertEquals(1, post.getPostRecordList("1", "", "", "", 1, 15).size());
		assertEquals(2, post.searchSydwList("", "图书", "1", new PageInfo()).size());
	}

	@Test
	public void theMailNoticesAreNarrowedByTheNameAndDaysAsked() {
		CertOperationPrint post = new CertOperationPrint();
		for (String[] n : new String[][] { { "市文化馆", "2026-12-01" }, { "市图书馆", "2026-12-10" } }) {
			CertPostModel notice = new CertPostModel();
			notice.setSydwId(n[0]);
			notice.setSydwNameFirst(n[0]);
			notice.setPostDate(n[1]);
			notice.setReceiveName("张三");
			notice.setGroupId("1");
			post.saveCertPostNotice(notice, "管理员", "new");
		}
		ArrayList named = post.getPostRecordList("1", "文化", "", "", 1, 15);
		assertEquals("1 1 市文化馆", named.size() + " " + ((CertPostModel) named.get(0)).getTotalRows() + " " + ((CertPostModel) named.get(0)).getSydwNameFirst());
		assertEquals(0, post.getPostRecordList("1", "张三", "", "", 1, 15).size());
		ArrayList late = post.getPostRecordList("1", "", "2026-12-05", "2026-12-10", 1, 15);
		assertEquals("1 市图书馆", late.size() + " " + ((CertPostModel) late.get(0)).getSydwNameFirst());
	}

	@Test
	public void anApprovedNameChangeAndCancellationGiveProofsThatADownloadMarks() {
		WithinputDataManage entry = new WithinputDataManage();
		List<String> units = new ArrayList<String>();
		for (String name : new String[] { "市图书馆", "市档案馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(name);
			InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
					new SydwTransferInfo(), "0").get(0);
			entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
			units.add(files.getSydwid());
		}
		BianGengFRInfo change = new BianGengFRInfo();
		change.setSYDW_ID(units.get(0));
		BianGengFRInfo item = new BianGengFRInfo();
		item.setSYDW_ID(units.get(0));
		item.setITEM_NAME("第一名称的变更");
		item.setTO_INFO("市立图书馆");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change, new ArrayList(Arrays.asList(item)), "110000", "1", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		LogOutAdviseModel cancellation = new LogOutAdviseModel();
		cancellation.setUnitId(units.get(1));
		cancellation.setStampStat("公章1枚");
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(cancellation, "110000", "1", "zancun", "new").get(0)).getApplyid(), "");
		PrintProof renamed = (PrintProof) entry.getProofListInfo("1", "1", 1, 15, "").get(0);
		assertEquals("市立图书馆 市图书馆 0 1", renamed.getSydwName() + " " + renamed.getFromInfo() + " " + renamed.getProofState() + " " + renamed.getTotalRows());
		PrintProof cancelled = (PrintProof) entry.getProofListInfo("1", "3", 1, 15, "").get(0);
		// it names the seals collected (收缴证章), as the cancellation's form tells them
		assertEquals("市档案馆 " + units.get(1) + " 公章1枚", cancelled.getSydwName() + " " + cancelled.getSydwId() + " " + cancelled.getOfficialSeal());
		entry.updateProofState(cancelled.getProofId());
		assertEquals("1", ((PrintProof) entry.getProofListInfo("1", "3", 1, 15, "").get(0)).getProofState());
	}
}
