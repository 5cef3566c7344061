/*
 * Sends certificate requests as messages and returns their replies. Each method puts its arguments
 * into the shared parameter map, passes the operation name, its own method name and the map to
 * MessageXML.MessageToXML, and sends the result through a new MessageSender on the two queues
 * looked up through MessageProxy.getSystemenv. Query methods send in "xml" mode and convert the
 * reply with MessageXML.XMLToList; acceptPass, acceptPassWithInput and notAccept send in "short"
 * mode and return the reply string as is. Exceptions from sending or parsing are printed, not
 * rethrown. Each call overwrites the map and the result, reply and sender fields, so calls on one
 * instance must not overlap.
 */
package cs.sydj.operation.fuhe.cert;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;

public class CertOperationFuHe {
	
	/**
	 * Sent with each method's own name in every request.
	 */
	String operation = "CertFuHe";
	/**
	 * Shared by every method and never cleared, so keys from earlier calls on this instance
	 * remain: getCertHistoryInfo after getCertFileInfo, for instance, still sends that call's
	 * groupId and readFlag.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	/**
	 * Last raw reply; acceptPass, acceptPassWithInput and notAccept return it directly.
	 */
	String replyxml = null;
	/**
	 * The list methods set it to an empty list before sending, so a call that fails returns an
	 * empty list; getManagerOrgnization returns null instead.
	 */
	ArrayList result = new ArrayList();
	/**
	 * A new sender is built on each call; this field holds only the latest.
	 */
	MessageSender sender = null;
	public CertOperationFuHe(){
	}

	public ArrayList getCertInfo(String groupId, String name,
			String bnDate, String enDate,
			int startNo, int maxCount) {
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		// startNo and maxCount are stored as Integer objects through autoboxing, while readFlag in
		// other methods is stored as the text "true" or "false".
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation,"getCertInfo",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	public ArrayList getCertFileInfo(String groupId,
			String applyId, String currentId, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		messagexml = MessageXML.MessageToXML(operation,"getCertFileInfo",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * Same request as getCertFileInfo plus the history record id; the history dialog passes one
	 * HistoryModel row's values with readFlag true.
	 */
	public ArrayList getCertHistoryFileInfo(String groupId,
			String applyId, String currentId, String id,boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		messageParameter.put("id",id);
		messagexml = MessageXML.MessageToXML(operation,"getCertHistoryFileInfo",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The model's apply id and its own id become applyId and currentId; no groupId is put here, so
	 * any groupId sent is left over from an earlier call on this instance.
	 */
	public ArrayList getCertHistoryInfo(UnitInfoModel logout) {
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation,"getCertHistoryInfo",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * The file model supplies all three ids, its own id going in as currentId; type is passed
	 * through unchanged.
	 */
	public ArrayList getAdviceInfo(FileModel file,String type) {
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", type);
		messagexml = MessageXML.MessageToXML(operation,"getAdviceInfo",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * The SydwInfo is turned into a string by MessageXML.getReplyXML before going into the map;
	 * the reply of the "short" send is returned unparsed, or null if sending throws.
	 */
	public String acceptPassWithInput(String applyId, String currentId, SydwInfo sydwinfo, String orgCode) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("sydwinfo", MessageXML.getReplyXML(sydwinfo));
		messageParameter.put("orgCode", orgCode);
		messagexml = MessageXML.MessageToXML(operation,"acceptPassWithInput",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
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
	 * The same request without sydwinfo, though a sydwinfo entry put by an earlier
	 * acceptPassWithInput on this instance is still in the map.
	 */
	public String acceptPass(String applyId, String currentId, String orgCode) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("orgCode", orgCode);
		messagexml = MessageXML.MessageToXML(operation,"acceptPass",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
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
	 * flag and districtCode are sent as given next to groupId; callers must test the result for
	 * null before iterating.
	 */
	public ArrayList getManagerOrgnization(String groupId, String flag,
			String districtCode) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("flag", flag);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation,"getManagerOrgnization",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * Sends the two ids and the advice text and returns the "short" reply unparsed.
	 */
	public String notAccept(String applyId, String currentId, String advice) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML.MessageToXML(operation,"notAccept",messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Like the accept methods, failure returns null: replyxml is cleared before the send.
		return replyxml;
	}

}
