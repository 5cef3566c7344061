/*
 * Acts as the client side of the SystemManage_CDManage operation over a message queue. Each public
 * method puts its arguments into a HashMap under fixed keys and calls getData. getData turns the
 * operation name, method name and parameters into message XML, sends it through a MessageSender
 * bound to the request and reply queues named by system settings, and returns the reply string.
 * Methods that use the "short" message type parse the reply as an int status, and those that use
 * "xml" convert it into a list with MessageXML.XMLToList.
 */
package server.sydj.sysmanage.cd;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;

public class CDInfoManage {
	/**
	 * A new MessageSender is assigned on every getData call, so this field only holds the one used
	 * last.
	 */
	private MessageSender sender = null;

	public int deleteCDUserInfo(String userid, String cdpassword) {
		//队列服务器参数设置
		String operation = "SystemManage_CDManage";
		String methodname = "deleteCDUserInfo";
		String msgType = "short";
		// 参数哈希表
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("cdpassword", cdpassword);
		replyxml = this.getData(operation, methodname, messageParameter, msgType);
		// -2 stays the result whenever the reply is not an integer. For example, the empty string
		// that getData returns after a failure makes Integer.valueOf throw, the exception is
		// printed, and -2 is returned, while a reply of "1" yields 1.
		int i=-2;
		try
		{
			i = Integer.valueOf(replyxml).intValue();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * Sends the same userid and cdpassword keys as deleteCDUserInfo, only under method name
	 * UnbindingCDUserInfo, and falls back to the same -2 when the reply is not an integer.
	 */
	public int UnbindingCDUserInfo(String userid, String cdpassword) {
		//队列服务器参数设置
		String operation = "SystemManage_CDManage";
		String methodname = "UnbindingCDUserInfo";
		String msgType = "short";
		// 参数哈希表
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("cdpassword", cdpassword);
		replyxml = this.getData(operation, methodname, messageParameter, msgType);
		int i=-2;
		try
		{
			i = Integer.valueOf(replyxml).intValue();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}

	
	public CDUserInfo getCDUserInfobyID(String sydw_id) {
		//队列服务器参数设置
		String operation = "SystemManage_CDManage";
		String methodname = "getCDUserInfobyID";
		String msgType = "xml";
		// 参数哈希表
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydw_id", sydw_id);
		replyxml = this.getData(operation, methodname, messageParameter, msgType);
		ArrayList result = new ArrayList();
		result =  MessageXML.XMLToList(replyxml);
		// Callers must handle null, which is returned for an empty list. When the list has several
		// entries, only the first is returned, cast to CDUserInfo.
		if(result.isEmpty())
		{
			return null;
		}
		else
		{
			return (CDUserInfo)result.get(0);
		}
	}

	public ArrayList getCDInfo(String groupid, PageInfo page) {
		//队列服务器参数设置
		String operation = "SystemManage_CDManage";
		String methodname = "getCDInfo";
		String msgType = "xml";
		// 参数哈希表
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		// The PageInfo is sent as its own XML string nested as one parameter value, not as
		// separate parameters.
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = this.getData(operation, methodname, messageParameter, msgType);
		ArrayList<CDInfo> result = new ArrayList<CDInfo>();
		result =  MessageXML.XMLToList(replyxml);
		return result;
	}

	public ArrayList searchCDInfo(CDInfo cd, String groupid, PageInfo page) {
		//队列服务器参数设置
		String operation = "SystemManage_CDManage";
		String methodname = "searchCDInfo";
		String msgType = "xml";
		// 参数哈希表
		HashMap messageParameter = new HashMap();
		messageParameter.put("page", MessageXML.getReplyXML(page));
		// The CDInfo filter is converted to XML in the same way and sent alongside groupid and
		// page.
		messageParameter.put("cdinfo", MessageXML.getReplyXML(cd));
		messageParameter.put("groupid", groupid);
		String replyxml = this.getData(operation, methodname, messageParameter, msgType);
		ArrayList<CDInfo> result = new ArrayList<CDInfo>();
		result =  MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * Returns the reply text, or an empty string when sending throws, because both catch blocks
	 * only print the stack trace. Callers therefore see a failure only as an empty reply.
	 */
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		String replyxml = "";
		// 消息XML
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		try {
			// Both queue names are looked up through MessageProxy.getSystemenv on every call
			// rather than being cached.
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
