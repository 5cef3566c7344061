/*
 * A client for the "CertNoticeUnit" operation. It sends each request over JMS on a new
 * MessageSender and returns the parsed list or the raw reply. Its parameter map, message and reply
 * are instance fields shared by both methods. The map is never cleared, so a later call also sends
 * any keys an earlier call put and did not overwrite.
 */
package cs.sydj.operation.noticeunit.cert;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * @see 会计人员变更单位短信提醒处理方法
 *      
 */
public class CertNoticeUnitOperation {
	String operation = "CertNoticeUnit";// 业务操作名
	/**
	 * Shared by both methods and only added to, never emptied.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;

	ArrayList result = new ArrayList();
	MessageSender sender = null;

	/**
	 * 调用MessageXML方法并将返回的xml解析成list
	 * @param groupId
	 * @param name
	 * @param bnDate
	 * @param enDate
	 * @param startNo
	 * @param maxCount
	 * @return
	 */
	public ArrayList getUnitInfo(String groupId,String name, String bnDate,String enDate,int startNo,int maxCount) {

		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);

		// Built outside the try, so an exception from MessageToXML propagates to the caller.
		messagexml = MessageXML.MessageToXML(operation, "getUnitInfo",
				messageParameter);
		// Reset before sending, so a failed send or parse returns an empty list instead of an
		// earlier call's result.
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");

			// 将返回的消息XML解析，并分割ArrayList和Hashmap
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 调用MessageXML方法并返回信息
	 * @param units
	 * @param replyInfo
	 * @param groupId
	 * @return
	 */
	public String NoticeUnit(ArrayList units,String replyInfo,String groupId){
		messageParameter.put("units",MessageXML.getReplyXML(units));
		messageParameter.put("replyInfo", replyInfo);
		messageParameter.put("groupId", groupId);

		messagexml = MessageXML.MessageToXML(operation, "NoticeUnit",
				messageParameter);
		// Reset so that a failed send returns null, not the previous reply.
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

}
