/*
 * Turns certificate-review requests into XML messages, sends them to the operation queue and waits
 * for the reply. Each method puts its arguments into messageParameter and builds the XML with
 * MessageXML.MessageToXML under the name in operation plus an action name. It then opens a new
 * MessageSender on the two queues named through MessageProxy and decodes the reply. Calls that
 * expect rows ask for an "xml" reply and parse it with XMLToList. The others ask for a "short"
 * reply and return it as a string or a boolean. Every call overwrites the instance's shared
 * fields.
 */
package cs.sydj.operation.shenhe.cert;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

public class CertOperationShenHe {
	/**
	 * Operation name written into every message. The second argument to MessageToXML picks the
	 * action within it.
	 */
	String operation = "CertShenHe";
	/**
	 * Shared by all calls and never cleared. A call overwrites keys of the same name, but keys put
	 * by earlier calls on the same instance stay in the map and go out with later messages.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * Also shared between calls. Each list call sets it to an empty list before sending, so a
	 * failed call returns an empty list. It never returns null.
	 */
	ArrayList result = new ArrayList();
	MessageSender sender = null;
	private String name ;
	private String beginDate ;
	private String endDate ;
	private String type ;
	/**
	 * Set only by the three-argument constructor and read only by getAnnex, together with id and
	 * groupId.
	 */
	private String applyId ;
	private String id ;
	private String groupId ;
	public CertOperationShenHe() {

	}

	public CertOperationShenHe(String name, String beginDate, String endDate,
			String type) {
		this.name = name;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.type = type;
	}

	/**
	 * Paged request: startNo and maxCount go into the map as boxed Integers, not strings, unlike
	 * readFlag in other calls.
	 */
	public ArrayList getCertInfo(String groupId, String name, String bnDate,
			String enDate, String state, int startNo, int maxCount) {

		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo",startNo);
		messageParameter.put("maxCount",maxCount);
		// The XML is built before the try, so an exception from MessageToXML reaches the caller
		// instead of being printed. The same holds for every method here.
		messagexml = MessageXML.MessageToXML(operation, "getCertInfo",
				messageParameter);
		result = new ArrayList();
		try {
			// A new sender is created on each call, and both queue names are looked up again
			// through MessageProxy.getSystemenv each time.
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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

	/**
	 * Sends only the apply and current ids. The reply rows are parsed the same way as in
	 * getCertInfo.
	 */
	public ArrayList getLeaderAcvice(String applyId, String currentId) {

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "getLeaderAcvice",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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
	
	/**
	 * Stores the ids that getAnnex later sends from these fields.
	 */
	public CertOperationShenHe(String applyId, String id, String groupId) {
		this.applyId = applyId;
		this.id = id;
		this.groupId = groupId;
	}
	
	/**
	 * readFlag is sent as text, so true becomes "true" and false becomes "false".
	 */
	public ArrayList getCertFileInfo(String groupId, String applyId,String currentId, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag? "true" : "false");
		messagexml = MessageXML.MessageToXML(operation, "getCertFileInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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
	
	/**
	 * Same request as getCertFileInfo plus id, the history record. CertHistoryDialogShenHe passes
	 * the HistoryModel's apply, current and record ids here.
	 */
	public ArrayList getCertHistoryFileInfo(String groupId, String applyId,String currentId, String id,boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag? "true" : "false");
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation, "getCertHistoryFileInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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

	/**
	 * The unit's own id is sent as currentId alongside its apply id.
	 */
	public ArrayList getCertHistoryInfo(UnitInfoModel logout) {
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation, "getCertHistoryInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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
	
	/**
	 * type is always "0" here, and the group id comes from the file model, not from a separate
	 * argument.
	 */
	public ArrayList getAdviceInfo(FileModel file) {
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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
	
	/**
	 * The changed items travel as a nested XML string under itemChange, built by
	 * MessageXML.getReplyXML.
	 */
	public boolean setAdviceInfo(String applyId,String currentId,String groupId,String sign,
			String advice,ArrayList item,String unitId,String holdUnitId,String signDate) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId",holdUnitId);
		messageParameter.put("signDate", signDate);
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Any reply except the exact text "false" counts as success, so "1" or "" both return
			// true. A null reply makes equals throw, and the generic catch turns that into false.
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
	 * Sends applyId, id and the group value held in fields set by the three-argument constructor.
	 * The reply is read the same way as in setAdviceInfo.
	 */
	public boolean getAnnex(FileModel annex) {
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("id", id);
		messageParameter.put("goupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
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
	 * Returns the raw short reply. null means the send failed, the same as backModify, whereas
	 * backModifyStr and checkBackOffReason return "error" on failure.
	 */
	public String acceptPass(final String applyId, final String currentId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "acceptPass",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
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
	 * On failure returns the text "error" instead of null, so callers that need to spot a failure
	 * compare with that string.
	 */
	public String backModifyStr(String applyId, String currentId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation,"backModifyStr", messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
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
	 * Same request shape as backModifyStr, under its own action name, with the same "error" result
	 * when sending fails.
	 */
	public String checkBackOffReason(String applyId, String currentId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation,"checkBackOffReason", messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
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
	 * The advice text travels with the two ids. A failed send gives null.
	 */
	public String backModify(final String applyId, final String currentId,final String advice) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML.MessageToXML(operation, "backModify",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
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
	 * Asks by group id alone, but any applyId or currentId left in messageParameter by an earlier
	 * call goes along too.
	 */
	public ArrayList getAnnexName(String groupId){
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "getAnnexName",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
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

}
