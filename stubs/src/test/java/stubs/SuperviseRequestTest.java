package stubs;

import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;

public class SuperviseRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void noteCarriesInfoAndType() {
		SuperviseInfo si = new SuperviseInfo();
		si.setSydwId("S01");
		new SuperviseManage().doOprtSuperviseNote(si, 2);
		sent.assertSent("SuperviseManage", "doOperateNote", "superviseInfo", MessageXML.getReplyXML(si), "oprtType", 2);
	}
}
