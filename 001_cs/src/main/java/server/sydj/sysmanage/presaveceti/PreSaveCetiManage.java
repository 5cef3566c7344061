/*
 * Sends each pre-saved certificate operation as a request over a message queue and turns the reply
 * into a Java value. Every public method fills a parameter map and hands it to getData, which
 * wraps it in XML with the fixed operation name and the method name and sends it to the queue
 * named by SydjOperationQueue, with SydjOperationReplyQueue as the reply queue. The two queries
 * use message type xml and parse the reply with MessageXML.XMLToList. Delete and add use type
 * short and parse the reply as an integer.
 */
package server.sydj.sysmanage.presaveceti;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * 通过消息队列调用预存证书相关的后台操作
 *
 */
public class PreSaveCetiManage {
	
	/**
	 * A new sender is assigned here on every getData call, so this field only ever holds the
	 * sender of the most recent request.
	 */
	private MessageSender sender = null;
	private String getData(String operation, String methodname,HashMap messageParameter,String msgType) {
		// Stays empty when creating the sender or sending throws, because both catch blocks only
		// print the stack trace.
		String replyxml = ""; 
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		}catch(JMSException e) {
			e.printStackTrace();
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return replyxml;
	}
	
	/**
	 * 根据区域编号得到所有预存证书信息
	 * @param groupid
	 * @return
	 */
	public ArrayList getAllSaveCeti(String groupid){
		String operation = "SystemManage_PerSaveCetiManage";
		String methodname = "getAllSaveCeti";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		// The region code goes under the key districtcode, in lower case, while ProcessManage
		// sends its region code as districtCode.
		messageParameter.put("districtcode", groupid);
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		ArrayList result = new ArrayList();
		
		//replyxml转换为list
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	
	public ArrayList searchSaveCeti(PreSaveCetiInfo sc){
		String operation = "SystemManage_PerSaveCetiManage";
		String methodname = "searchSaveCeti";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		// The search criteria object is sent as a single XML string under preSaveCetiInfo, not as
		// separate parameters.
		messageParameter.put("preSaveCetiInfo", MessageXML.getReplyXML(sc));
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		ArrayList result = new ArrayList();
		
		//replyxml转换为list
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	public int deleteCeti(String id){
		String operation = "SystemManage_PerSaveCetiManage";
		String methodname = "deleteCeti";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("id",id);
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		
		//返回值转换为整数，失败时为-2
		int i = -2;
		try{
			// An empty reply from a failed send makes Integer.valueOf throw, so the caller gets
			// -2; a reply of "1" gives 1.
			i = Integer.valueOf(replyxml);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return i;
	}
	
	public int addCeti(PreSaveCetiInfo sc){
		String operation = "SystemManage_PerSaveCetiManage";
		String methodname = "addCeti";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("preSaveCetiInfo", MessageXML.getReplyXML(sc));
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		
		//返回值转换为整数，失败时为-2
		int i = -2;
		try{
			// Same fallback as deleteCeti: a reply that is not a number leaves the result at -2.
			i = Integer.valueOf(replyxml);
		}catch(Exception e){
			e.printStackTrace();
		}
		return i;
	}
}
