package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.sydj.operation.login.Users;
import server.sydj.sysmanage.hylb.HYLBInfoManage;
import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class MessageServerTest {
	private final MessageServer server = new MessageServer();

	@Before
	public void start() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	@Test
	public void loginAcceptsListedUserOnlyWithItsPassword() throws Exception {
		ArrayList rows = MessageXML.XMLToList(login("admin123"));
		assertTrue(rows.size() > 1);
		for (Object row : rows) {
			assertEquals("admin", ((Users) row).getUsername());
		}
		assertEquals(0, MessageXML.XMLToList(login("wrong")).size());
		assertEquals("1", sender().logout("0"));
	}

	@Test
	public void proxyGetsWhatItAdded() {
		HYLBtreeItem item = new HYLBtreeItem();
		item.setId("A01");
		item.setName("农业");
		HYLBInfoManage manage = new HYLBInfoManage();
		assertEquals(1, manage.addHYLBInfo(item));
		ArrayList list = manage.searchHYLBName("农业");
		assertEquals(1, list.size());
		assertEquals("A01", ((HYLBtreeItem) list.get(0)).getId());
	}

	/** The request that the client's Login sends. */
	private String login(String password) throws Exception {
		HashMap parameter = new HashMap();
		parameter.put("user_name", "admin");
		parameter.put("password", password);
		parameter.put("loginType", "pwd");
		return sender().validateUser(MessageXML.MessageToXML("LOGIN", "isValidate", parameter), "xml");
	}

	private MessageSender sender() {
		return new MessageSender(MessageProxy.getSystemenv("UserLoginQueue"), MessageProxy.getSystemenv("UserLoginReplyQueue"));
	}
}
