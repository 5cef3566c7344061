/*
 * Turns each call into an XML request for the "NbjcOperation" operation and sends it through a
 * MessageSender built from the SydjOperationQueue and SydjOperationReplyQueue settings. The query
 * methods go through getData with type "xml" and turn the reply into an ArrayList via
 * MessageXML.XMLToList. The create, update and delete methods serialize their argument objects
 * into the parameter map and return the raw reply sent with type "short". The sender field is
 * replaced on each request.
 */
package cs.sydj.operation.nbjc;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.login.Users;
import server.sydj.operation.nbjc.NbjcOpt;
import server.sydj.operation.nbjc.NbjcRecord;

public class NbjcDataManage {
	/**
	 * Holds only the sender of the most recent request; each method overwrites it before sending.
	 */
	private MessageSender sender=null;
	/**
	 * Operation name placed in every message; it is package-visible and passed to getData
	 * explicitly.
	 */
	String operation="NbjcOperation";
	/**
	 * startNo and maxCount go into the map boxed as Integer. result starts as an empty list, so if
	 * XMLToList throws, the caller gets that empty list rather than null.
	 */
	public ArrayList queryCheckApply(String groupId,int startNo,int maxCount)
	{
		String methodname="queryCheckApply";
		String msgType="xml";
		java.util.HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();
		
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		try {
			replyxml=this.getData(operation,methodname,messageParameter,msgType);
			result=MessageXML.XMLToList(replyxml);			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * The user object travels as one nested XML string from getReplyXML, while rate and the dates
	 * pass as the given strings. Returns the reply, or null if sending throws.
	 */
	public String createCheckRecord(String officeGroupId,Users gljgUser,String officeType,String rate,String startdate,String enddate)
	{
		String methodname="createCheckRecord";
		java.util.HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		messageParameter.put("officeGroupId", officeGroupId);
		messageParameter.put("gljgUser",MessageXML.getReplyXML(gljgUser));
		messageParameter.put("officeType", officeType);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		messageParameter.put("rate", rate);
		
		// Built outside the try, so an exception from MessageToXML reaches the caller, unlike send
		// failures.
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		return replyxml;
	}
	/**
	 * All nine filters become map entries keyed exactly as the parameter names, including
	 * "firtName"; paging works as in queryCheckApply.
	 */
	public ArrayList queryCheckRecord(String groupId,int startNo,int maxCount,String nbjcId,String group,String type,String firtName,String startDate,String endDate)
	{
		String methodname="queryCheckRecord";
		String msgType="xml";
		java.util.HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();
		
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("nbjcId",nbjcId);
		messageParameter.put("group", group);
		messageParameter.put("type",type);
		messageParameter.put("firtName",firtName);
		messageParameter.put("startDate", startDate);
		messageParameter.put("endDate", endDate);
		
		try {
			replyxml=getData(operation,methodname,messageParameter,msgType);
			result=MessageXML.XMLToList(replyxml);		
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Same send pattern as createCheckRecord: the record is serialized with getReplyXML, and the
	 * method returns null if sending fails.
	 */
	public String updateNbjcRecord(NbjcRecord info)
	{
		String methodname="updateNbjcRecord";
		java.util.HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		messageParameter.put("info",MessageXML.getReplyXML(info));
		
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return replyxml;
	}
	
	/**
	 * Same pattern again for an NbjcOpt, with the reply returned unparsed.
	 */
	public String delNbjcOpt(NbjcOpt info)
	{
		String methodname="delNbjcOpt";
		java.util.HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		messageParameter.put("info",MessageXML.getReplyXML(info));
		
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return replyxml;
	}
	
	/**
	 * Returns "" rather than null when sending fails, so callers pass an empty string to
	 * XMLToList. msgType selects the reply mode passed to sendMessage.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
