package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.documenttransport.check.CheckDocumentController;
import cs.sydj.sysmanage.documenttransport.send.SendDocumentController;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class OfficialDocumentRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** Sends a document titled so from admin's group (1) to the groups checked (level 2), or to all under it. */
	private static String send(String title, int allflag, String... groups) {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("1");
		user.setGroupname("登记管理机关");
		user.setDistrictcode("110000");
		Object[] checks = new Object[groups.length];
		for (int i = 0; i < groups.length; i++) {
			InfoEntity ie = new InfoEntity();
			ie.setId(groups[i]);
			ie.setName(groups[i]);
			ie.setLevel(2);
			checks[i] = ie;
		}
		return new SendDocumentController(user).creatDocument(title, "文1", "2026-12-15", 0, 0, 0, 0, 0, allflag, checks);
	}

	/** The titles of the documents of a list answered with a PageInfo first. */
	private static String titles(ArrayList list) {
		String titles = "";
		for (Object o : list.subList(1, list.size())) {
			titles += ((Document) o).getDOC_TITLE() + " ";
		}
		return titles.trim();
	}

	@Test
	public void aDocumentShowsOnlyForItsRecipientsAndItsSender() {
		String id = send("通知", 0, "3482");
		DocumentManage documents = new DocumentManage();
		ArrayList received = documents.getReceiveDocuments("3482", "", new PageInfo());
		assertEquals("通知", titles(received));
		assertEquals(id, ((Document) received.get(1)).getDOC_ID());
		assertEquals("", titles(documents.getReceiveDocuments("2", "", new PageInfo())));
		assertEquals(0, documents.getNewDocuments("2", "").size());
		assertEquals("通知", titles(documents.getDocuments("1", "", new PageInfo())));
		assertEquals("", titles(documents.getDocuments("3482", "", new PageInfo())));
	}

	@Test
	public void aDocumentToAllGoesToEveryGroupUnderTheSenderAndSearchesNarrowByTitle() {
		send("通知", 0, "3482");
		send("公告", 1);
		DocumentManage documents = new DocumentManage();
		assertEquals("公告", titles(documents.getReceiveDocuments("2", "", new PageInfo())));
		assertEquals(2, documents.getNewDocuments("3482", "").size());
		assertEquals("通知", titles(documents.searchReceiveDocument("3482", "", "", "通", "", "", new PageInfo())));
	}

	@Test
	public void aDocumentIsNewToItsRecipientsGroupUntilOpenedFromTheNewDocuments() {
		send("通知", 0, "3482");
		DocumentManage documents = new DocumentManage();
		assertEquals("false true", documents.checkReceiveNewDocument("1") + " " + documents.checkReceiveNewDocument("3482"));
		Document received = (Document) documents.getNewDocuments("3482", "").get(0);
		new CheckDocumentController(GljgUserInfo.getInstance()).getNewDoc_AttachsName(received.getDOC_ID(), received.getDOC_RECEIVE_ID());
		assertEquals("false", documents.checkReceiveNewDocument("3482"));
	}
}
