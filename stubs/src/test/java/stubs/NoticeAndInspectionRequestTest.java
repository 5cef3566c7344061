package stubs;

import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.nbjc.NbjcDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.util.messageutil.MessageXML;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.login.Users;
import server.sydj.operation.nbjc.NbjcOpt;
import server.sydj.operation.nbjc.NbjcRecord;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class NoticeAndInspectionRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void smsTemplateUpdateCarriesTemplateAndNote() {
		new BianGengNoticeUnitOperation().updateGroupSmsTemplate("G01", "张三", "1", "0", "请领取证书", "模板一");
		sent.assertSent("BianGengNoticeUnit", "updateGroupSmsTemplate", "groupId", "G01", "userName", "张三",
				"applySource", "1", "applyType", "0", "smsContent", "请领取证书", "note", "模板一");
	}

	@Test
	public void inspectionExtractCarriesOfficeRateAndPeriod() {
		Users user = new Users();
		user.setGroupid("3482");
		new NbjcDataManage().createCheckRecord("1", user, "0", "5", "2026-06-15", "2026-12-15");
		sent.assertSent("NbjcOperation", "createCheckRecord", "officeGroupId", "1", "gljgUser", MessageXML.getReplyXML(user),
				"officeType", "0", "rate", "5", "startdate", "2026-06-15", "enddate", "2026-12-15");
	}

	@Test
	public void aDrawKeepsItsApprovedUnitsForTheListsAndTheResult() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A7");
		form.setSYDW_NAME_FIRST("市档案馆");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK("A7", "R7");
		Users user = new Users();
		user.setRealname("检查员");
		NbjcDataManage nbjc = new NbjcDataManage();
		assertEquals("true", nbjc.createCheckRecord("3515", user, "0", "1", "", ""));
		NbjcOpt draw = (NbjcOpt) nbjc.queryCheckApply("3482", 1, 15).get(0);
		assertEquals("检查员", draw.getCreateUser());
		NbjcRecord record = (NbjcRecord) nbjc.queryCheckRecord("3482", 1, 15, draw.getNbjcId(), "", "", "", "", "").get(0);
		assertEquals("市档案馆", record.getSydwNameFirst());
		record.setCheckOpinion("合格");
		assertEquals("true", nbjc.updateNbjcRecord(record));
		assertEquals("合格", ((NbjcRecord) nbjc.queryCheckRecord("3482", 1, 15, "", "3515", "0", "", "", "").get(0)).getCheckOpinion());
		assertEquals("false", nbjc.createCheckRecord("3515", user, "1", "1", "", ""));
	}

	@Test
	public void theCheckRecordsAreOfTheUnitNameAndThePeriodAsked() {
		String[][] units = { { "A7", "市档案馆", "2026-11-02" }, { "A8", "市气象馆", "2026-12-01" } };
		for (String[] unit : units) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(unit[0]);
			form.setSYDW_NAME_FIRST(unit[1]);
			form.setAPPLY_DATE(unit[2]);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(unit[0], "R" + unit[0]);
		}
		NbjcDataManage nbjc = new NbjcDataManage();
		assertEquals("true", nbjc.createCheckRecord("3515", new Users(), "0", "1", "", ""));
		assertEquals(2, nbjc.queryCheckRecord("3482", 1, 15, "", "", "", "", "2026-06-15", "2026-12-15").size());
		ArrayList named = nbjc.queryCheckRecord("3482", 1, 15, "", "", "", "气象", "2026-06-15", "2026-12-15");
		assertEquals("市气象馆", ((NbjcRecord) named.get(0)).getSydwNameFirst());
		assertEquals(1, named.size());
		assertEquals("市档案馆", ((NbjcRecord) nbjc.queryCheckRecord("3482", 1, 15, "", "", "", "", "2026-11-01", "2026-11-30").get(0)).getSydwNameFirst());
		assertEquals(0, nbjc.queryCheckRecord("3482", 1, 15, "", "", "", "博物", "", "").size());
		assertEquals(0, nbjc.queryCheckRecord("3482", 1, 15, "", "", "", "", "2026-12-02", "").size());
	}
}
