/*
 * Checks MessageXML round trips. Requests are built by MessageToXML and read by XMLToMessage.
 * Model objects and lists are written by getReplyXML and read by XMLToObject or XMLToList. Empty,
 * null, non-model and non-list replies all decode to null.
 */
package cs.sydj.util.messageutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import cs.sydj.sys.messageconf.MessageServerContant;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.hylb.HYLBtreeItem;
import server.sydj.sysmanage.page.PageInfo;

public class MessageXMLTest {

	private static SydwInfo sydw(String id, String name) {
		SydwInfo s = new SydwInfo();
		s.setSYDW_ID(id);
		s.setSYDW_NAME_FIRST(name);
		return s;
	}

	/** 请求如 *Manage 那样组装：模型对象先转成XML，再与分页参数一起放进参数表 */
	@Test
	public void requestCarriesOperationMethodAndParameters() {
		HashMap messageParameter = new HashMap();
		// The model is first turned into its own XML string and placed in the parameter map. It is
		// decoded separately with XMLToObject after the request is parsed.
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw("7", "单位<&>")));
		messageParameter.put("startNo", 0);
		messageParameter.put("readFlag", "true");
		String xml = MessageXML.MessageToXML("SydjOperation", "saveSydw", messageParameter);

		HashMap message = MessageXML.XMLToMessage(xml);
		assertEquals("SydjOperation", message.get(MessageServerContant.REQUEST_MSG_OPERATION));
		assertEquals("saveSydw", message.get(MessageServerContant.REQUEST_MSG_METHOD));
		HashMap params = (HashMap) message.get(MessageServerContant.REQUEST_MSG_PARAMETER);
		// The Integer parameter keeps its type across the trip and does not come back as a string.
		assertEquals(Integer.valueOf(0), params.get("startNo"));
		assertEquals("true", params.get("readFlag"));
		SydwInfo s = (SydwInfo) MessageXML.XMLToObject((String) params.get("sydw"));
		assertEquals("7", s.getSYDW_ID());
		// The characters < & > survive the trip unchanged.
		assertEquals("单位<&>", s.getSYDW_NAME_FIRST());
		// A field never set stays null after the trip rather than becoming "".
		assertNull(s.getADDRESS());
	}

	@Test
	public void replyListComesBackAsModelObjects() {
		ArrayList list = new ArrayList();
		list.add(sydw("1", "甲"));
		// A list may mix model objects, strings and nulls, and each comes back in its position.
		list.add("2");
		list.add(null);
		ArrayList result = MessageXML.XMLToList(MessageXML.getReplyXML(list));
		assertEquals(3, result.size());
		assertEquals("甲", ((SydwInfo) result.get(0)).getSYDW_NAME_FIRST());
		assertEquals("2", result.get(1));
		assertNull(result.get(2));
	}

	/** getPAGESIZE() 返回 double 而 setPAGESIZE 取 int：取值换成 setter 的类型 */
	@Test
	public void replyObjectKeepsItsState() {
		PageInfo page = new PageInfo();
		page.setPAGESIZE(10);
		page.setTotalnum(31);
		page.setCpage(2);
		PageInfo p = (PageInfo) MessageXML.XMLToObject(MessageXML.getReplyXML(page));
		assertEquals(31, p.getTotalnum());
		// 31 items at 10 per page come back as 4 pages, which is 31/10 rounded up, although the
		// page count was never set.
		assertEquals(4, p.getTpage());
		assertEquals(2, p.getCpage());
		// The delta is 0 because 10.0 is exact as a double.
		assertEquals(10.0, p.getPAGESIZE(), 0);
		// 有 setHasChild(boolean) 和 setHasChild(int)：取读方法 isHasChild() 的类型
		HYLBtreeItem branch = new HYLBtreeItem();
		branch.setChildren(null);
		branch.setHasChild(true);
		assertTrue(((HYLBtreeItem) MessageXML.XMLToObject(MessageXML.getReplyXML(branch))).isHasChild());
	}

	/** 服务器没有结果时回 <null/>，发送失败时为 ""，类不是模型类：都解析为 null */
	@Test
	public void emptyRepliesGiveNull() {
		assertEquals("<null/>", MessageXML.getReplyXML(null));
		assertNull(MessageXML.XMLToList("<null/>"));
		assertNull(MessageXML.XMLToList(""));
		assertNull(MessageXML.XMLToList(null));
		// A reply holding a single object rather than a list gives null from XMLToList.
		assertNull(MessageXML.XMLToList(MessageXML.getReplyXML(new PageInfo())));
		// 不是本项目模型（cs.、server. 包）的类名不生成对象
		assertNull(MessageXML.XMLToObject("<object class=\"java.lang.StringBuilder\"/>"));
	}
}
