/*
 * Client for the annual-report review workflow. Each public method puts its arguments into
 * messageParameter, wraps them with MessageXML.MessageToXML under the operation AnnualCheckShenHe
 * and a method name, and sends the result through a new MessageSender on the queues looked up as
 * AnnualCheckQueue and AnnualCheckReplyQueue. Queries send in "xml" mode and parse the reply into
 * an ArrayList. Actions send in "short" mode and return or test the raw reply string. The map,
 * sender and message strings are instance fields that every call overwrites.
 */
package cs.sydj.operation.shenhe.annualcheck;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckOperationShenHe {

	String operation = "AnnualCheckShenHe";
	/**
	 * Entries are only added or replaced, never removed, so a key put by one call is sent again by
	 * later calls on the same instance.
	 */
	HashMap messageParameter = new HashMap();
	/**
	 * XML of the most recent request, rebuilt by each call before sending.
	 */
	String messagexml = null;
	/**
	 * Raw reply of the most recent send. In short mode it is returned or compared as it stands; in
	 * xml mode it is handed to XMLToList.
	 */
	String replyxml = null;

	/**
	 * Starts as an empty list. The list-returning methods set it to an empty list before sending,
	 * so they return an empty list, not null, when sending or parsing fails.
	 */
	ArrayList result = new ArrayList();
	/**
	 * Replaced by a new sender on each call, bound to the request queue and its reply queue.
	 */
	MessageSender sender = null;
	
	private String name;
	// 开始时间
	private String beginDate;
	// 结束时间
	private String endDate;
	// 状态
	private String type;

	/**
	 * applyId, id and groupId are set only by the three-argument constructor and read only by
	 * getAnnex; the other methods take same-named parameters instead.
	 */
	private String applyId;
	
	private String id;
	
	private String groupId;
	
	public AnnualCheckOperationShenHe() {
		
	}
	
	public AnnualCheckOperationShenHe(String name,String beginDate,String endDate,String type) {
		this.name=name;
		this.beginDate=beginDate;
		this.endDate=endDate;
		this.type=type;
	}
	
	/**
	 * Paged query. startNo and maxCount go into the map as boxed Integers, and the text filters go
	 * in as given. Returns the parsed reply list.
	 */
	public ArrayList getAnnualCheckInfo(String groupId, String name, String bnDate, String enDate,String state, int startNo, int maxCount){
		
		messageParameter.put("name", name);
	    messageParameter.put("bnDate", bnDate);
	    messageParameter.put("enDate", enDate);
	    messageParameter.put("state", state);
	    messageParameter.put("groupId", groupId);
	    messageParameter.put("startNo", startNo);
	    messageParameter.put("maxCount", maxCount);
	    
	    messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckInfo",
				messageParameter);
	    
	    result = new ArrayList();
	    try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			// Waits for sendMessage to return the reply; the "xml" mode string selects the reply
			// that XMLToList then parses.
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Sends only applyId and currentId, under the method name spelled exactly as written here.
	 */
	public ArrayList getLeaderAcvice(String applyId, String currentId){
		
		messageParameter.put("applyId", applyId);
	    messageParameter.put("currentId", currentId);
	    
	    messagexml = MessageXML.MessageToXML(operation, "getLeaderAcvice",
				messageParameter);
	    
	    result = new ArrayList();
	    try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public AnnualCheckOperationShenHe(String applyId, String id, String groupId) {
		this.applyId = applyId;
		this.id = id;
		this.groupId = groupId;
	}
	
	/**
	 * 取得基本文件信息(基本文件名称、类型)
	 * @param groupId
	 * @param applyId
	 * @param currentId
	 * @param readFlag
	 * @return
	 */
	public ArrayList getAnnualCheckFileInfo(String groupId, String applyId, String currentId, boolean readFlag){
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// readFlag is sent as the string "true" or "false", not as a Boolean.
		messageParameter.put("readFlag", readFlag ? "true" : "false");
	    
	    messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckFileInfo",
				messageParameter);
	    
	    result = new ArrayList();
	    try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * Same request as getAnnualCheckFileInfo plus the history row id under the key id. The history
	 * dialog calls it with readFlag true to list one entry's files.
	 */
	public ArrayList getAnnualCheckHistoryFileInfo(String groupId, String applyId, String currentId, String id, boolean readFlag){
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		messageParameter.put("id", id);
	    
	    messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckHistoryFileInfo",
				messageParameter);
	    
	    result = new ArrayList();
	    try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	
	
	/**
	 * The unit's apply id and record id are read before the try block, so a null unit throws to
	 * the caller. The record id is sent under the key currentId.
	 */
	public ArrayList getAnnualCheckHistoryInfo(UnitInfoModel logout) {

		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckHistoryInfo",
				messageParameter);		
					
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 审核意见取得
	 * @param file
	 * @return
	 */
	public ArrayList getAdviceInfo(FileModel file) {
		// The file's id is sent under currentId, and type is fixed at "0".
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo",
				messageParameter);
		
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 取得变更信息（包括变更项、变更前、变更后）
	 * @param file
	 * @return
	 */
	public ArrayList getTableAdditonal(FileModel file) {

		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("fileName", file.getFileName());
		// isLogOut and type are both sent as "0" by this method.
		messageParameter.put("isLogOut", "0");
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation, "getTableAdditonal",
				messageParameter);
		
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 设置审核意见
	 * @param applyId
	 * @param currentId
	 * @param groupId
	 * @param sign
	 * @param advice
	 * @param item
	 * @param unitId
	 * @param holdUnitId
	 * @param signDate
	 * @return
	 */
	public boolean setAdviceInfo(String applyId, String currentId, String groupId, String sign, String advice, ArrayList item, String unitId, String holdUnitId, String signDate) {
	    
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId", holdUnitId);
		messageParameter.put("signDate", signDate);
		// The change items are serialised into one XML string by MessageXML.getReplyXML and sent
		// under the key itemChange.
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "short");
			
			// Any reply other than the exact string "false" counts as success. A null reply makes
			// equals throw, and the catch turns that into false.
			if(!replyxml.equals("false"))
				return true;
			else
				return false;
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}
	
	public boolean getAnnex(FileModel annex) {

		// Sends the applyId, id and groupId fields from the three-argument constructor; with any
		// other constructor these values are null.
		messageParameter.put("applyId", applyId);
		messageParameter.put("id", id);
		messageParameter.put("goupId", groupId);
		
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo", messageParameter);
		
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "short");
			
			// Same rule as setAdviceInfo: only the exact reply "false", or an exception, yields
			// false.
			if(!replyxml.equals("false"))
				return true;
			else
				return false;
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns the raw short reply, or null when sending throws.
	 */
	public String acceptPass(String applyId, String currentId) {

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		
		messagexml = MessageXML.MessageToXML(operation, "acceptPass", messageParameter);
		
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	
	
	
	/**
	 * Returns the raw short reply; on any exception it returns the string "error" instead.
	 */
	public String backModifyStr(String applyId, String currentId) {

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		
		messagexml = MessageXML.MessageToXML(operation, "backModifyStr", messageParameter);
		
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}

	/**
	 * Same request shape and the same "error" result on failure as backModifyStr, under the method
	 * name checkBackOffReason.
	 */
	public String checkBackOffReason(String applyId, String currentId) {

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		
		messagexml = MessageXML.MessageToXML(operation, "checkBackOffReason", messageParameter);
		
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}

	
	/**
	 * Sends the advice text along with the two ids; returns the raw reply, or null when sending
	 * throws.
	 */
	public String backModify(String applyId, String currentId, String advice) {

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		
		messagexml = MessageXML.MessageToXML(operation, "backModify", messageParameter);
		
		try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	/**
	 * Sends only groupId and returns the list parsed from the reply.
	 */
	public ArrayList getAnnexName(String groupId){

		messageParameter.put("groupId", groupId);
	    
	    messagexml = MessageXML.MessageToXML(operation, "getAnnexName",
				messageParameter);
	    
	    result = new ArrayList();
	    try {
			sender = new MessageSender(MessageProxy.getSystemenv
					  ("AnnualCheckQueue"), MessageProxy.getSystemenv
					  ("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					  "xml");
			
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
}
