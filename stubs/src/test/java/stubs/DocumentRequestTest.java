package stubs;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.documenttransport.send.SendDocumentController;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.documenttransport.DocumentReceiver;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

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

	@Test
	public void sendSortsReceiversByLevelAndNamesThem() {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("G01");
		user.setGroupname("本局");
		user.setDistrictcode("320100");
		user.setRealname("张三");
		SendDocumentController send = new SendDocumentController(user);
		Object[] checks = { unit("P1", "省甲", 2), unit("C1", "市乙", 3), unit("C2", "市丙", 3), unit("X1", "县丁", 4) };
		send.creatDocument("通知", "文1", "2026-12-14", 1, 0, 0, 0, 1, 0, checks);
		sent.assertSent("SystemManage_DocumentManage", "creatDocument", "proflag", 0, "subproflag", 0, "cityflag", 0,
				"countyflag", 1, "allflag", 0, "proal", receivers("P1", "省甲"), "cityal", receivers("C1", "市乙", "C2", "市丙"),
				"countyal", receivers("X1", "县丁"), "doc", document(" 省甲 市乙、市丙 所有下属县级事业单位登记管理局"), "districtcode", "320100");
		send.creatDocument("通知", "文1", "2026-12-14", 1, 0, 0, 0, 0, 1, checks);
		sent.assertSent("SystemManage_DocumentManage", "creatDocument", "proflag", 0, "subproflag", 0, "cityflag", 0,
				"countyflag", 0, "allflag", 1, "proal", receivers(), "cityal", receivers(), "countyal", receivers(),
				"doc", document("本局下属所有的事业单位登记管理局"), "districtcode", "320100");
	}

	private static InfoEntity unit(String id, String name, int level) {
		InfoEntity ie = new InfoEntity();
		ie.setId(id);
		ie.setName(name);
		ie.setLevel(level);
		return ie;
	}

	/** The receivers as the request carries them, from id and name pairs. */
	private static String receivers(String... idsAndNames) {
		ArrayList<DocumentReceiver> list = new ArrayList<DocumentReceiver>();
		for (int i = 0; i < idsAndNames.length; i += 2) {
			DocumentReceiver dr = new DocumentReceiver();
			dr.setDEST_GROUP_ID(idsAndNames[i]);
			dr.setDEST_GROUP_NAME(idsAndNames[i + 1]);
			list.add(dr);
		}
		return MessageXML.getReplyXML(list);
	}

	private static String document(String destination) {
		Document doc = new Document();
		doc.setDOC_TITLE("通知");
		doc.setDOC_NUMBER("文1");
		doc.setSOURCE_APPLY_DATE("2026-12-14");
		doc.setSOURCE_GROUP_NAME("本局");
		doc.setSOURCE_GROUP_ID("G01");
		doc.setSOURCE_USER_NAME("张三");
		doc.setDOC_ATTACH_NUM(1);
		doc.setDESTINATION(destination);
		return MessageXML.getReplyXML(doc);
	}
}
