/*
 * Each public method fills a HashMap with its arguments, picks a method name and a reply type, and
 * hands them to getData. getData wraps them with MessageXML.MessageToXML, sends the XML through a
 * new MessageSender and returns the reply text. Methods with reply type short turn that text into
 * an int, and those with xml turn it into a list with MessageXML.XMLToList and return its first
 * element or a fallback. Calls are independent of each other; the only shared state is the sender
 * field, which each call replaces.
 */
package server.sydj.sysmanage.user;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * Same request pattern as JBDWUserInfoManage. Requests go to operation SystemManage_UserManage
 * over the same pair of queues; "short" replies are read as an int, and -2 means no numeric reply.
 */
public class GLJGUserManage {

	/**
	 * Replaced on every getData call, so it holds the sender of the most recent request made
	 * through this instance.
	 */
	private MessageSender sender = null;

	public GLJGUserManage() {

	}

	/**
	 * Builds a new MessageSender per call. Exceptions are printed and swallowed, and the result is
	 * then the empty string.
	 */
	private String getData(String operation, String methodname, HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = null;

		// Built outside the try, so an exception from MessageToXML is not caught here; it reaches
		// the public caller instead of becoming an empty reply.
		messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);

		try {
			// Both queue names are looked up through MessageProxy.getSystemenv on every call: the
			// request queue under SydjOperationQueue and the reply queue under
			// SydjOperationReplyQueue.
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
	 * @return 1 添加成功，0 用户名已注册，-1 数据库出错，-2 传输错误
	 */
	public int addUser(String groupid, String username, String realname, String mobile, String password, ArrayList<String> actorids) {

		String operation = "SystemManage_UserManage";
		String methodname = "addUser";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", groupid);
		messageParameter.put("username", username);
		messageParameter.put("realname", realname);
		messageParameter.put("mobile", mobile);
		messageParameter.put("password", password);
		// The role id list is converted to XML with MessageXML.getReplyXML and travels as one
		// string parameter beside the plain fields.
		messageParameter.put("actorids", MessageXML.getReplyXML(actorids));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// Stays -2 when Integer.valueOf throws. It throws on the empty string that getData returns
		// on failure and on any non-numeric text, while a reply of "1" gives 1.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 检查用户名是否已注册
	 */
	public int checkUserName(String name) {

		String operation = "SystemManage_UserManage";
		String methodname = "checkUserName";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("name", name);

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
	 * Sends only userid and returns the server's number, or -2 when the reply is missing or not
	 * numeric.
	 */
	public int deleteUser(String userid) {

		String operation = "SystemManage_UserManage";
		String methodname = "deleteUser";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);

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
	 * 根据用户id获取用户信息，没有时为 null
	 */
	public GLJGUser getUserbyID(String userid) {

		String operation = "SystemManage_UserManage";
		String methodname = "getUserbyID";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		// The list created on the line above is discarded. Whatever XMLToList returns is checked
		// for null and emptiness, and only element 0 is used, cast to GLJGUser, so a reply holding
		// another type fails with ClassCastException.
		result = MessageXML.XMLToList(replyxml);

		if (result == null || result.isEmpty())
			return null;
		else
			return (GLJGUser) result.get(0);

	}

	/**
	 * 在登记机关 groupid 下按用户名查找用户，查不到时为空的 UserResult
	 */
	public UserResult searchUserName(String name, String groupid) {

		String operation = "SystemManage_UserManage";
		String methodname = "searchUserName";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", groupid);
		messageParameter.put("name", name);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		// The fallback is a new UserResult with every field null. Its getSearchResult gives the
		// empty string, so callers can display the result without a null check.
		if (result == null || result.isEmpty())
			return new UserResult();
		else
			return (UserResult) result.get(0);

	}

	public int updateUserMobileById(String userid, String mobile) {

		String operation = "SystemManage_UserManage";
		String methodname = "updateUserMobileById";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("mobile", mobile);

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
	 * 修改用户真实姓名，isOff 为是否停用
	 */
	public int updateUserNamebyID(String userid, String name, String isOff) {

		String operation = "SystemManage_UserManage";
		String methodname = "updateUserNamebyID";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("name", name);
		// isOff is passed as a string exactly as given; nothing here checks its value.
		messageParameter.put("isOff", isOff);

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
	 * Identifies the user by id and sends the new PIN as userpin, whereas updateUserPINbyName
	 * sends a whole GLJGUser.
	 */
	public int updateUserPINbyID(String userid, String userpin) {

		String operation = "SystemManage_UserManage";
		String methodname = "updateUserPINbyID";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("userpin", userpin);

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
	 * 按用户名和登记机关重置密码，g 整个交给 MessageXML.getReplyXML
	 */
	public int updateUserPINbyName(GLJGUser g) {

		String operation = "SystemManage_UserManage";
		String methodname = "updateUserPINbyName";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The whole GLJGUser goes as a single XML string under the key user, so which of its
		// fields the receiver reads is not decided here.
		messageParameter.put("user", MessageXML.getReplyXML(g));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

}
