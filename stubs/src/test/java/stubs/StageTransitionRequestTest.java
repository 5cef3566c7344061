package stubs;

import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import org.junit.Rule;
import org.junit.Test;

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
}
