package stubs;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.inform.InformManage;

public class InformRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void getInformsCarriesGroup() {
		new InformManage().getInforms("G01");
		sent.assertSent("SystemManage_InformManage", "getInforms", "groupid", "G01");
	}
}
