/*
 * Fetches the notices for a group through a JMS request and reply. getInforms puts the group id
 * into a parameter map. getData encodes the map as XML, sends it to the operation queue and waits
 * for the answer on the reply queue. The reply XML is then turned into a list.
 */
package server.sydj.inform;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class InformManage {

	private MessageSender sender = null;
	/**
	 * The service name carried in every request this class builds.
	 */
	String operation = "SystemManage_InformManage";

	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		// Stays empty if sending fails, because both catch blocks only print the stack trace. The
		// empty string is then handed to XMLToList.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		try {
			// A new sender is created on every call, with both queue names read from system
			// settings. It is stored in the field, so the field holds only the latest one.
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


	/**
	 * 获取通知信息
	 * 
	 * @param groupid
	 * @return
	 */
	public ArrayList getInforms(String groupid) {
		String methodname = "getInforms";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		// The group id is the only parameter sent, and a null id is put into the map unchanged.
		messageParameter.put("groupid", groupid);
		String replyxml = getData(operation, methodname, messageParameter,
				msgType);
		return MessageXML.XMLToList(replyxml);
	}

}
