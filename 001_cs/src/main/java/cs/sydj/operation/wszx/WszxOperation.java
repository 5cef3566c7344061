/*
 * Turns each WszxInfo call into an XML request naming this operation and the method, sends it over
 * JMS to a queue pair named in the system environment, and returns the reply. Every method fills
 * the same instance-level parameter map, builds the XML, opens a new MessageSender and blocks on
 * sendMessage. The map is never cleared, so keys from an earlier call stay in it and travel with
 * later calls: after updateWszx, a getWszxCount request still carries "userName" and "str".
 * Failures are printed and swallowed, so callers see only an empty list or a null reply.
 */
package cs.sydj.operation.wszx;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.WszxInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class WszxOperation {
	/**
	 * Sent as the operation name in every request so the receiver can route it to the matching
	 * server-side handler.
	 */
	String operation = "WszxOperation";	
	/**
	 * Shared by all methods and only ever added to, so a request holds its own arguments plus any
	 * keys left over from earlier calls on the same instance.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * Holds the last list fetched by getAllWszxList; the other methods do not touch it.
	 */
	ArrayList result = new ArrayList();
	MessageSender sender = null;

	/**
	 * Requests one page of records for a group and district, starting at startNo and holding at
	 * most maxCount rows, filtered by status; startNo and maxCount go in as boxed Integers.
	 */
	public ArrayList getAllWszxList(String groupId,String districtCode,int startNo,int maxCount,String status){

		String methodName = "getAllWszxList";
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("status", status);
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		// A fresh list is made before sending, so a failed call returns an empty list rather than
		// the rows of the previous call.
		result = new ArrayList();
		try {
			// A new sender is built on every call from the request and reply queue names looked up
			// by MessageProxy; no sender is reused between calls.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// Asks for the "xml" reply form, which XMLToList then parses into rows; the other
			// methods ask for "short" and hand back the raw reply string.
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public String updateWszx(WszxInfo info,String userName,String str){

		String methodName = "updateWszx";
		// The record goes in as its XML string from getReplyXML, not as an object.
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messageParameter.put("userName", userName);
		messageParameter.put("str", str);
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If sending fails, this returns null: the reply field is cleared before the send.
		return replyxml;
	}
	
	/**
	 * Sends the record's XML and returns the reply string unparsed, with the same null-on-failure
	 * result as updateWszx.
	 */
	public String getWszxCount(WszxInfo info){

		String methodName = "getWszxCount";
		messageParameter.put("info", MessageXML.getReplyXML(info));
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Sends both the record and the chosen target tree node, each as XML; WszxTransferDialog
	 * counts only the exact reply "true" as success.
	 */
	public String updateTransferWszx(InfoEntity treeinfo,WszxInfo info,String userName){

		String methodName = "updateTransferWszx";
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messageParameter.put("treeinfo", MessageXML.getReplyXML(treeinfo));
		messageParameter.put("userName", userName);
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Same request and reply flow as updateWszx, but with the record and user name only.
	 */
	public String updateWszxCode(WszxInfo info,String userName){

		String methodName = "updateWszxCode";
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messageParameter.put("userName", userName);
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Returns the raw short reply, which is null if the send throws.
	 */
	public String deleteWszx(WszxInfo info,String userName){

		String methodName = "deleteWszx";
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messageParameter.put("userName", userName);
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Sends the same record and user name as deleteWszx under the method name "hideWszx" and
	 * returns the raw reply.
	 */
	public String hideWszx(WszxInfo info,String userName){

		String methodName = "hideWszx";
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messageParameter.put("userName", userName);
		
		messagexml = MessageXML.MessageToXML(operation, methodName, messageParameter);
		
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
