/*
 * Turns credit-information requests into XML messages, sends them over JMS to an operation queue
 * and waits for the answer on a reply queue. Each method puts its arguments into the shared
 * parameter map and builds XML naming the CreditMessageOperation target and its own operation. It
 * then opens a new sender and sends, and every method except saveCreditMessage parses the reply
 * into a list. Exceptions are printed and swallowed, so callers get null or an empty list instead.
 */
package cs.sydj.operation.credit.message;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.credit.message.CreditMessage;

/**
 * 
 * 信用信息生成数据管理
 */
public class CreditMessageDataManage {
	/**
	 * Target name written into every request; each method adds its own operation name beside it.
	 */
	String operation = "CreditMessageOperation";


	/**
	 * Never cleared, so keys from earlier calls on the same instance stay in the map and go into
	 * later requests: a sydwName put by getSydwInfoByName is still present when getMessageById
	 * builds its XML.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * Holds the last parsed reply. It is set to an empty list before each send, so a method that
	 * fails returns an empty list.
	 */
	ArrayList result = new ArrayList();
	/**
	 * Replaced by a new sender on every call, built from the queue names looked up through
	 * MessageProxy under SydjOperationQueue and SydjOperationReplyQueue.
	 */
	MessageSender sender = null;

	public CreditMessageDataManage() {
	}

	/**
	 * 根据企业名称查询以及生成信用信息
	 * 
	 * @param sydwName
	 *            企业名称
	 * @return 企业信用信息对象
	 */
	public CreditMessage getSydwInfoByName(String sydwName) {
		messageParameter.put("sydwName", sydwName);
		messagexml = MessageXML.MessageToXML(operation, "getSydwInfoByName", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);

			// A null or empty reply list falls through to return null. Otherwise only the first
			// element is used, and a ClassCastException from the cast lands in the Exception
			// handler, which also ends in null.
			if (result != null && result.size() > 0) {
				CreditMessage cm = (CreditMessage) result.get(0);

				return cm;
			}
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据企业id获取已编制的信用信息
	 * 
	 * @param sydwId
	 *            企业id
	 * @return 信用信息列表
	 */
	public ArrayList getSydwInfoBySydwId(String sydwId) {
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getSydwInfoBySydwId", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	public ArrayList getMessageList(String groupId,String districtCode,int startNo,int maxCount,String sydwName){
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		// startNo and maxCount are autoboxed to Integer when stored in the map.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);
		messagexml = MessageXML.MessageToXML(operation, "getMessageList", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	public ArrayList getMessageById(String id){
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation, "getMessageById", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	public String saveCreditMessage(CreditMessage cm,String type){
		// The CreditMessage is serialised to XML first and nested as the value of the cm
		// parameter.
		messageParameter.put("cm", MessageXML.getReplyXML(cm));
		messageParameter.put("type", type);
		messagexml = MessageXML.MessageToXML(operation, "saveCreditMessage", messageParameter);
		// Reset so that a failed send returns null rather than the previous call's reply.
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// The "short" reply is returned unparsed; on failure null comes back.
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return replyxml;
		
	}
}
