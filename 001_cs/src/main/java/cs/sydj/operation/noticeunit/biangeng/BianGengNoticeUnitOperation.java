/*
 * A client for the "BianGengNoticeUnit" operation, sent over JMS. Each public method builds a
 * parameter map and passes it to getData. getData turns it into a message XML, sends it on a new
 * MessageSender, and returns the reply string. "xml" replies are parsed into a list by
 * MessageXML.XMLToList. "short" replies come back as a raw string, or are parsed to an int in
 * updateGroupSmsTemplate. getData swallows send failures, so callers see an empty reply rather
 * than an exception.
 */
package cs.sydj.operation.noticeunit.biangeng;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * @see 变更单位短信提醒处理方法
 *      
 */
public class BianGengNoticeUnitOperation {
	/**
	 * Replaced on every getData call, so it only holds the sender of the latest request.
	 */
	private MessageSender sender = null;
	/**
	 * Sent as the operation name in every message this class builds.
	 */
	String operation = "BianGengNoticeUnit";
	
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
		String methodname = "getUnitInfo";
		// The methods here that pass "xml" parse the reply with XMLToList. The methods that pass
		// "short" use the reply string directly.
		String msgType = "xml";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		// The int arguments are autoboxed to Integer when put into the map.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		// If sending fails, replyxml is "", so XMLToList is handed an empty string.
		replyxml =  getData(operation,methodname,messageParameter,msgType);

		// 将返回的消息XML解析，并分割ArrayList和Hashmap
		result = MessageXML.XMLToList(replyxml);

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
		String methodname = "NoticeUnit";
		String msgType = "short";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		// The unit list is converted to an XML string first, so the map holds only that string and
		// not the list itself.
		messageParameter.put("units",MessageXML.getReplyXML(units));
		messageParameter.put("replyInfo", replyInfo);
		messageParameter.put("groupId", groupId);

		replyxml =  getData(operation,methodname,messageParameter,msgType);
		
		// The raw reply, or "" when the send threw.
		return replyxml;
	}
	
	/**
	 * The message XML is built outside the try, so an exception from MessageToXML reaches the
	 * caller. Every exception after that is printed and swallowed, leaving "" as the result. Queue
	 * names are looked up from MessageProxy on every call, and a new MessageSender is created each
	 * time.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	// ====================短信服务方法============================//
	
	public ArrayList getDuanxinInfo(HashMap args) {
		String methodname = "getDuanxinInfo";
		String msgType = "xml";
		
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		replyxml =  getData(operation,methodname,args,msgType);

		// 将返回的消息XML解析，并分割ArrayList和Hashmap
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * @see 查询发送列表信息
	 * @param gljgUserRealName
	 * @param userName
	 * @param phone
	 * @param content
	 * @param startNo
	 * @param maxCount
	 * @param groupId
	 * @param sendType
	 * @return
	 */
	public ArrayList getDuanxinInfo(String gljgUserRealName, String userName,String phone,String content,int startNo,int maxCount,String groupId,String sendType) {
		String methodname = "getDuanxinInfo";
		String msgType = "xml";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("userName",userName);
		messageParameter.put("phone", phone);
		messageParameter.put("content", content);
		messageParameter.put("gljgUserRealName", gljgUserRealName);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("groupId", groupId);
		messageParameter.put("sendType", sendType);
		
		replyxml =  getData(operation,methodname,messageParameter,msgType);

		// 将返回的消息XML解析，并分割ArrayList和Hashmap
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Title:getDuanxinTemplate
	 * <p>
	 * Description: 查询短信模板
	 * 
	 * @param groupId
	 * @return
	 */
	public ArrayList getDuanxinTemplate(String groupId) {
		String methodname = "getDuanxinTemplate";
		String msgType = "xml";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("groupId",groupId);
		
		replyxml =  getData(operation,methodname,messageParameter,msgType);

		// 将返回的消息XML解析，并分割ArrayList和Hashmap
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/*
	 * 更新短信模板，返回结果解析失败时为-2
	 */
	public int updateGroupSmsTemplate(String groupId,String userName,String applySource,String applyType,String smsContent,String note) {
		String methodname = "updateGroupSmsTemplate";
		String msgType = "short";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("groupId",groupId);
		messageParameter.put("userName",userName);
		messageParameter.put("applySource",applySource);
		messageParameter.put("applyType",applyType);
		messageParameter.put("smsContent",smsContent);
		messageParameter.put("note",note);
		
		replyxml =  getData(operation,methodname,messageParameter,msgType);
		int i = -2;
		try {
			// "1" parses to 1. A failed send gives "", which throws NumberFormatException, and a
			// reply with spaces such as " 1" fails too. Both keep -2.
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		return i;
	}
}
