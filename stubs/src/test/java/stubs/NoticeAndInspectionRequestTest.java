package stubs;

import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.operation.nbjc.NbjcDataManage;
import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.login.Users;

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
}
