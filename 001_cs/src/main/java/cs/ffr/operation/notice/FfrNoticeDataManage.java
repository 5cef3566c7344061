/*
 * Sends a reply for a set of notice records to the server as a message. noticeFfr puts its
 * arguments into a parameter map. getData turns the operation name, method name and map into XML
 * with MessageXML, sends it through a new MessageSender on the two queues named in the system
 * settings, and returns the reply string unchanged. If an exception is thrown, its stack trace is
 * printed and an empty string is returned.
 */
package cs.ffr.operation.notice;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * Notice远程消息调用管理类
 * */
public class FfrNoticeDataManage {
	/**
	 * A new sender replaces this field on every getData call, so it holds only the most recent
	 * one.
	 */
	private MessageSender sender = null;
	/**
	 * Operation name sent with every request from this class.
	 */
	String operation = "FfrNoticeOperation";

	//回复
	public String noticeFfr(String replyInfo, ArrayList realIds,
			String groupId, String userId, String userName,
			String districtCode) {
		String methodname = "noticeFfr";
		// Reply type given to sendMessage; list queries in this package use "xml" instead.
		String msgType = "short";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		//传递参数
		messageParameter.put("replyInfo", replyInfo);//回复信息
		// The realIds list is sent as an XML string, not as the list object itself.
		messageParameter.put("realIds", MessageXML.getReplyXML(realIds));//要回复的报备单realIds集合
		messageParameter.put("groupId", groupId);//要回复的报备单中结合部
		messageParameter.put("userId", userId);//操作用户ID
		messageParameter.put("userName", userName);//操作用户名称
		messageParameter.put("districtCode", districtCode);//行政区划码
		
		//获取返回值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	//获取Data
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		// Stays "" if creating the sender or sending throws, so callers get "" after such a
		// failure.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
