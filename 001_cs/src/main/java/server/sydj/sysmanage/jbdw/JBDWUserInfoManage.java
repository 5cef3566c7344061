/*
 * Client-side wrapper that sends user add, search, update, delete and lookup requests as messages
 * and reads the replies. Each public method fills a parameter map and calls getData, which
 * serializes the request with MessageXML, sends it over the request queue and returns the reply
 * text, or "" on failure. Numeric replies are parsed with Integer.valueOf and fall back to -2. The
 * lookup reply goes through MessageXML.XMLToList and is cast to JBDWUserInfo.
 */
package server.sydj.sysmanage.jbdw;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class JBDWUserInfoManage {

	/**
	 * Replaced with a new MessageSender on every getData call.
	 */
	private MessageSender sender = null;

	public JBDWUserInfoManage() {

	}

	/**
	 * Works the same way as JBDWInfoManage.getData: it sends the request over SydjOperationQueue,
	 * reads the reply from SydjOperationReplyQueue, and returns "" when either step throws.
	 */
	private String getData(String operation, String methodname, HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = null;

		messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);

		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));

			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;

	}

	/**
	 * 添加用户
	 * 
	 * @param jui
	 * @return 添加结果，无法解析时为-2
	 */
	public int addJBDWUser(JBDWUserInfo jui) {

		String operation = "SystemManage_JBDWUserManage";
		String methodname = "addJBDWUser";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The user object is sent as an XML string under the key "user"; updateJBDWUser uses the
		// same key.
		messageParameter.put("user", MessageXML.getReplyXML(jui));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// For example, a reply of "1" gives 1, while "" from a failed send throws
		// NumberFormatException inside the try and leaves -2.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 实现检索指定选举单位树节点下的所有用户姓名
	 * 
	 * @param groupid
	 * @return
	 */
	public String searchUserName(String name, String groupid) {

		String operation = "SystemManage_JBDWUserManage";
		String methodname = "searchUserName";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", groupid);
		messageParameter.put("name", name);

		// Asks for a "short" reply and returns it as raw text without parsing; if the send failed,
		// the result is "".
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;

	}

	/**
	 * 删除用户信息
	 * 
	 * @param userid
	 * @return
	 */
	public int deleteJBDWUser(String userid) {

		String operation = "SystemManage_JBDWUserManage";
		String methodname = "deleteJBDWUser";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// Same parse-or-default rule: -2 when the reply is not a number.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 更新用户
	 * 
	 * @param jui
	 * @return
	 */
	public int updateJBDWUser(JBDWUserInfo jui) {

		String operation = "SystemManage_JBDWUserManage";
		String methodname = "updateJBDWUser";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("user", MessageXML.getReplyXML(jui));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 根据用户id获取用户信息
	 * 
	 * @param id
	 * @return
	 */
	public JBDWUserInfo getJBDWUser(String id) {

		String operation = "SystemManage_JBDWUserManage";
		String methodname = "getJBDWUser";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", id);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();

		result = MessageXML.XMLToList(replyxml);

		// null when no record comes back. Otherwise the first element is cast, which throws
		// ClassCastException if it is some other type.
		if (result.isEmpty())
			return null;
		else
			return (JBDWUserInfo) result.get(0);

	}

}
