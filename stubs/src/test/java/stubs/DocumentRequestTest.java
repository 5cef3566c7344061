package stubs;

import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.documenttransport.DocumentManage;
import server.sydj.sysmanage.page.PageInfo;

public class DocumentRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void searchCarriesItsConditions() {
		PageInfo page = new PageInfo();
		new DocumentManage().searchDocument("G01", "320100", "通知", "2020-01-01", "2020-12-31", page);
		sent.assertSent("SystemManage_DocumentManage", "searchDocument", "groupid", "G01", "districtcode", "320100",
				"title", "通知", "stime", "2020-01-01", "etime", "2020-12-31", "page", MessageXML.getReplyXML(page));
	}
}
