package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class EstablishmentRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void anApplicationFiledByThePortalWaitsAtAcceptance() throws Exception {
		Portal.file("0", "市图书馆", "1");
		Portal.file("0", "市博物馆", "1");
		ArrayList waiting = new ShouLiInstaurationDataManage().getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15);
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) waiting.get(1);
		assertEquals("2 市博物馆 0", waiting.size() + " " + row.getSydwname() + " " + row.getAPPLY_STATE());
		// filed for another group, it waits there
		Portal.file("0", "县文化馆", "2");
		assertEquals(2, new ShouLiInstaurationDataManage().getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15).size());
	}
}
