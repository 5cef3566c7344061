package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class SlipPrintAbolishRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void slipEditSendsTheListedSlipBesideTheForm() {
		SydwInfo listed = new SydwInfo();
		listed.setPAPER_ID("1010");
		SydwInfo form = new SydwInfo();
		form.setSYDW_NAME_SECOND("变更登记（名称）");
		new WithinputDataManage().saveSnapTicketInfo(listed, form, "2", "4", "受理员", "100000", "old");
		sent.assertSent("WithinputOperation", "saveSnapTicketInfo", "beforeModify", MessageXML.getReplyXML(listed),
				"afterModify", MessageXML.getReplyXML(form), "groupId", "2", "userId", "4", "userName", "受理员",
				"districtCode", "100000", "isNew", "old");
	}

	@Test
	public void aNameThatOnlyASlipHoldsOpensTheNextSlipAsNoUnit() {
		// 受理单's 登记: the unit found for the name (none) as typed, saved with the dialog's values; then a second one for the name
		WithinputDataManage entry = new WithinputDataManage();
		SydwInfo found = (SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo("北京市朝阳区文化馆", "sydwname"));
		found.setSYDW_NAME_FIRST("北京市朝阳区文化馆");
		SydwInfo form = new SydwInfo();
		form.setSYDW_NAME_FIRST("北京市朝阳区文化馆");
		form.setNOTES("增加名称变更");
		form.setLINK_MAN("李红");
		entry.saveSnapTicketInfo(found, form, "1", "1", "管理员", "110000", "new");
		SydwInfo next = (SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo("北京市朝阳区文化馆", "sydwname"));
		assertEquals("null null null", next.getNOTES() + " " + next.getLINK_MAN() + " " + next.getJBDW_ID());
	}

	@Test
	public void eachGroupListsOnlyTheSlipsItSaved() {
		// admin (group 2) saves a 受理单 and a 审核单 filled from a unit's form of group 1; gjj (group 1) a 受理单
		WithinputDataManage entry = new WithinputDataManage();
		SydwInfo form = new SydwInfo();
		form.setSYDW_NAME_FIRST("市图书馆");
		form.setGROUP_ID("1");
		entry.saveSnapTicketInfo(form, form, "2", "1", "管理员", "110000", "new");
		entry.saveShenHeDanInfo(form, form, "2", "1", "管理员", "110000", "new");
		entry.saveSnapTicketInfo(new SydwInfo(), new SydwInfo(), "1", "4", "国家局受理员", "100000", "new");
		ArrayList gjj = entry.getTicketListInfo("1", 1, 15, "");
		assertEquals("1 国家局受理员 0", gjj.size() + " " + ((SydwInfo) gjj.get(0)).getJBDW_NAME() + " "
				+ entry.getShenHeDanListInfo("1", 1, 15, "", "2").size());
		assertEquals("1 1", entry.getTicketListInfo("2", 1, 15, "").size() + " " + entry.getShenHeDanListInfo("2", 1, 15, "", "2").size());
	}

	@Test
	public void certificatePrintAsksPrintDataOfTheChosenUnits() {
		CertPrintModel unit = new CertPrintModel();
		unit.setApplyId("1003");
		ArrayList units = new ArrayList(Arrays.asList(unit));
		new CertOperationPrint().printViewAndDown(units, "-1");
		sent.assertSent("CertPrint", "printViewAndDown", "units", MessageXML.getReplyXML(units), "printType", "-1");
	}

	@Test
	public void abolitionChecksThenAbolishesWithOperatorReasonAndDate() {
		AbolishModel unit = new AbolishModel();
		unit.setUnitId("1001");
		ArrayList units = new ArrayList(Arrays.asList(unit));
		new AbolishOperation().check(units, "110000");
		sent.assertSent("CertAbolish", "check", "items", MessageXML.getReplyXML(units), "districtCode", "110000");
		new AbolishOperation().abolish(units, "管理员", "单位已撤销", "2026-12-15", "110000");
		sent.assertSent("CertAbolish", "abolish", "units", MessageXML.getReplyXML(units), "oper", "管理员", "reason", "单位已撤销",
				"date", "2026-12-15", "districtCode", "110000");
	}

	@Test
	public void proofListAsksTheProofsOfItsKind() {
		new WithinputDataManage().getProofListInfo("1", "3", 1, 15, "");
		sent.assertSent("WithinputOperation", "getProofListInfo", "groupId", "1", "type", "3", "startNo", 1, "maxCount", 15,
				"sydwNameStr", "");
	}

	@Test
	public void anAbolishedUnitMovesFromTheNormalListToTheAbolishedOneAndBackOnceUndone() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A4");
		form.setSYDW_NAME_FIRST("市科技馆");
		form.setCERTI_DATE_FROM("2026-01-01");
		form.setCERTI_DATE_TO("2030-12-31");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK("A4", "R4");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeInstaurationDataManage().insFuHeOK("A4", "", "1", "", "Ins", "");
		AbolishModel unit = (AbolishModel) new AbolishOperation().getUnits("1", "", "", "", "0", 1, 15).get(0);
		assertEquals("自2026-01-01 至 2030-12-31", unit.getAnnualCheckState()); // 证书有效期
		new AbolishOperation().abolish(new ArrayList(Arrays.asList(unit.getUnitId())), "管理员", "单位已撤销", "2026-12-15", "110000");
		assertEquals(0, new AbolishOperation().getUnits("1", "", "", "", "0", 1, 15).size());
		AbolishModel abolished = (AbolishModel) new AbolishOperation().getUnits("1", "", "", "", "1", 1, 15).get(0);
		assertEquals("市科技馆 1 1", abolished.getUnitName() + " " + abolished.getUnitState() + " " + abolished.getCount());
		// undone (撤销废止): listed to abolish as before (正常, 废止), and under 曾经被废止 (详细); abolished again
		new AbolishOperation().remove(new ArrayList(Arrays.asList(unit.getUnitId())), "管理员", "误废止", "2026-12-16", "110000");
		AbolishModel undone = (AbolishModel) new AbolishOperation().getUnits("1", "", "", "", "0", 1, 15).get(0);
		AbolishModel once = (AbolishModel) new AbolishOperation().getUnits("1", "", "", "", "2", 1, 15).get(0);
		assertEquals("0 0 2 0", undone.getState() + " " + undone.getUnitState() + " " + once.getState() + " " + once.getUnitState());
		new AbolishOperation().abolish(new ArrayList(Arrays.asList(unit.getUnitId())), "管理员", "单位已撤销", "2026-12-17", "110000");
		assertEquals(1, new AbolishOperation().getUnits("1", "", "", "", "1", 1, 15).size());
	}

	@Test
	public void aNameSearchOfTheAbolitionListCountsTheRowsItFinds() {
		for (String name : new String[] { "市科技馆", "市图书馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(name);
			form.setSYDW_NAME_FIRST(name);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(name, "");
		}
		ArrayList found = new AbolishOperation().getUnits("1", "", "", "图书", "0", 1, 15);
		assertEquals("1 1 2", found.size() + " " + ((AbolishModel) found.get(0)).getCount() + " "
				+ ((AbolishModel) new AbolishOperation().getUnits("1", "", "", "", "0", 1, 15).get(0)).getCount());
		assertEquals(0, new AbolishOperation().getUnits("1", "", "", "不存在单位", "0", 1, 15).size());
	}
}
