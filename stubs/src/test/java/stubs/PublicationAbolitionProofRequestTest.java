package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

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
}
