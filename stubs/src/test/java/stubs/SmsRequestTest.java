package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.NoticeModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class SmsRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void aGroupSendKeepsOneMessagePerRegisteredUnitOfTheGroup() {
		for (String[] unit : new String[][] { { "A1", "市档案馆", "1" }, { "A2", "市气象馆", "1" }, { "A3", "县档案馆", "3482" } }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(unit[0]);
			form.setSYDW_NAME_FIRST(unit[1]);
			form.setGROUP_ID(unit[2]);
			form.setLINK_TEL("010-1234567" + unit[0].charAt(1));
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(unit[0], "R" + unit[0]);
		}
		// a filing still waiting at 受理 is no unit yet
		InstaurationFRInfo filed = new InstaurationFRInfo();
		filed.setAPPLY_ID("A4");
		filed.setSYDW_NAME_FIRST("市科技馆");
		filed.setGROUP_ID("1");
		new ShouLiInstaurationDataManage().saveFrInsInfo(filed, new ArrayList());
		// nor is an organ entered
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST("市卫生局");
		organ.setSYDW_JGLB("1");
		organ.setGROUP_ID("1");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), organ, "1", "1", "管理员", "110000", "new");
		ArrayList messages = new BianGengNoticeUnitOperation().getDuanxinInfo("管理员", "", "", "请领取证书", 1, 15, "1", "2");
		assertEquals(2, messages.size());
		NoticeModel first = (NoticeModel) messages.get(0);
		assertEquals("市档案馆 010-12345671 请领取证书 管理员", first.getUserName() + " " + first.getPhone() + " " + first.getContent() + " " + first.getSender());
		assertEquals(3, new BianGengNoticeUnitOperation().getDuanxinInfo("管理员", "张三", "13800138000", "你好", 1, 15, "1", "1").size());
	}

	@Test
	public void aTemplateOfTheGroupIsEditedAndListed() {
		BianGengNoticeUnitOperation oper = new BianGengNoticeUnitOperation();
		ArrayList templates = oper.getDuanxinTemplate("1");
		assertEquals(10, templates.size());
		assertEquals(1, oper.updateGroupSmsTemplate("1", "管理员", "1", "0", "请于三日内领取证书", "新模板"));
		NoticeModel edited = null;
		for (Object t : oper.getDuanxinTemplate("1")) {
			edited = "1".equals(((NoticeModel) t).getId()) && "0".equals(((NoticeModel) t).getSender()) ? (NoticeModel) t : edited;
		}
		assertEquals("请于三日内领取证书 新模板 管理员", edited.getContent() + " " + edited.getPhone() + " " + edited.getUserName());
		assertEquals(((NoticeModel) templates.get(5)).getContent(), ((NoticeModel) oper.getDuanxinTemplate("3482").get(5)).getContent());
	}
}
