/*
 * Client-side proxy for a logout acceptance workflow: each public method packs its arguments into
 * a parameter map and combines it with the fixed operation name and its own action name into an
 * XML request via MessageXML. It sends that request over JMS request and reply queues whose names
 * come from system configuration. Replies sent in "xml" mode are parsed into a list or an object,
 * while "short" replies are returned as strings or read as a boolean. The parameter map, last
 * request, last reply, sender and list result are instance fields shared by every method, so keys
 * from earlier calls are sent again later and concurrent calls on one instance would overwrite
 * each other's state. Failures are printed and turned into an empty list, null, "error", false or
 * a blank model, depending on the method.
 */
package cs.sydj.operation.shouli.logout;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.UnitInfoModel;

public class LogOutOperationShouLi {
	
	// Operation name sent with every message; parameters accumulate across calls
	String operation = "LogOutShouLi";
	/**
	 * Never cleared. After getLogoutInfo, for example, a later getLeaderAcvice call also sends
	 * name, bnDate, enDate, state, groupId, startNo and maxCount, and a key put again simply
	 * replaces its earlier value.
	 */
	HashMap messageParameter = new HashMap();
	/**
	 * Hold the last request built and the last raw reply received; the string-returning methods
	 * hand replyxml back directly.
	 */
	String messagexml = null;
	String replyxml = null;
	/**
	 * List methods return this field, set to an empty list before each send, so when a send or
	 * parse fails they return an empty list.
	 */
	ArrayList result = new ArrayList();
	/**
	 * Replaced by a new MessageSender on every call; the previous instance is dropped without
	 * further use.
	 */
	MessageSender sender = null;

	/**
	 * Set only by the four-argument constructor; getLogoutInfo takes its own name and date
	 * arguments, which shadow these fields.
	 */
	private String name;
	private String beginDate;
	private String endDate;
	private String type;
	/**
	 * Set only by the three-argument constructor and read by getAnnex; with the other constructors
	 * they stay null.
	 */
	private String applyId;
	private String id;
	private String groupId;

	public LogOutOperationShouLi() {
	}

	public LogOutOperationShouLi(String name, String beginDate, String endDate,
			String type) {
		this.name = name;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.type = type;
	}

	/**
	 * startNo and maxCount are autoboxed to Integer in the map, while every other value here is a
	 * String.
	 */
	public ArrayList getLogoutInfo(String groupId, String name, String bnDate, String enDate, String state,
			int startNo, int maxCount) { 
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "getLogoutInfo",
				messageParameter);
		result = new ArrayList();
		try {
			// Both queue names are looked up on each call; the request goes to the first queue and
			// the reply is taken from the second.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// The "xml" mode is paired with XMLToList parsing, whereas "short" mode elsewhere
			// yields plain text that is used as it is.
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
	 * Sends applyId and currentId under action "getLeaderAcvice" along the same send-and-parse
	 * path as getLogoutInfo.
	 */
	public ArrayList getLeaderAcvice(String applyId, String currentId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "getLeaderAcvice",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Supplies the applyId, id and groupId fields that getAnnex sends.
	 */
	public LogOutOperationShouLi(String applyId, String id, String groupId) {
		this.applyId = applyId;
		this.id = id;
		this.groupId = groupId;
	}

	public ArrayList getLogoutFileInfo(String groupId, String applyId,
			String currentId, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// The boolean is sent as the literal string "true" or "false".
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		messagexml = MessageXML.MessageToXML(operation, "getLogoutFileInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getLogOutHistoryFileInfo(String groupId, String applyId,
			String currentId, String id, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		// Adds id on top of the keys that getLogoutFileInfo sends, so the request also names a
		// specific record.
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation,
				"getLogOutHistoryFileInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getLogoutHistoryInfo(UnitInfoModel logout) {
		messageParameter.put("applyId", logout.getApplyId());
		// currentId is taken from the model's getId rather than from a separate argument as in the
		// other methods.
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation,
				"getLogoutHistoryInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList dealAnnex(ArrayList fileList) {
		// The whole file list is serialized to one XML string by getReplyXML and nested as the
		// single value "list".
		messageParameter.put("list", MessageXML.getReplyXML(fileList));
		messagexml = MessageXML.MessageToXML(operation, "dealAnnex",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getAdviceInfo(FileModel file) {
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		// Always "0" here, replacing any type value an earlier call left in the shared map.
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Returns false if the reply is "false" or sending fails.
	 */
	public boolean setAdviceInfo(String applyId, String currentId,
			String groupId, String sign, String advice, ArrayList item,
			String unitId, String holdUnitId, String signDate) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId", holdUnitId);
		messageParameter.put("signDate", signDate);
		// The item list is serialized to a nested XML string in the same way that dealAnnex
		// serializes its list.
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Only the exact reply "false" means failure; any other text, including an empty
			// string, returns true, while a null reply throws NullPointerException, which the
			// catch below turns into false.
			if (replyxml.equals("false")) {
				return false;
			}
		}

		catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Uses the ids given to the constructor; the annex argument is not read.
	 */
	public boolean getAnnex(FileModel annex) {
		// With a constructor other than the three-argument one these values are null, and HashMap
		// stores the null values as given.
		messageParameter.put("applyId", applyId);
		messageParameter.put("id", id);
		messageParameter.put("goupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Same rule as setAdviceInfo: only the exact text "false" fails, and a null reply ends
			// in the catch returning false.
			if (replyxml.equals("false")) {
				return false;
			}
		}

		catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public ArrayList dealSingleAnnex(FileModel annex) {
		// The map keys are the names the receiver gets. Several differ from the getter names
		// (getAnnexId becomes attachId, getAnnexStat becomes stat, getHoldUnitId becomes
		// holdUnit), so renaming a key changes the message.
		messageParameter.put("applyId", annex.getApplyId());
		messageParameter.put("currentId", annex.getId());
		messageParameter.put("groupId", annex.getGroupId());
		messageParameter.put("attachId", annex.getAnnexId());
		messageParameter.put("stat", annex.getAnnexStat());
		messageParameter.put("unitId", annex.getUnitId());
		messageParameter.put("holdUnit", annex.getHoldUnitId());
		messageParameter.put("fileName", annex.getFileName());
		messageParameter.put("year", annex.getYear());
		messagexml = MessageXML.MessageToXML(operation, "dealSingleAnnex",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Returns the raw short reply, or null when building the sender or sending throws, so callers
	 * need a null check.
	 */
	public String acceptPass(String applyId, String currentId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "acceptPass",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * On failure this returns the literal "error" rather than null as acceptPass does, so a reply
	 * whose text is itself "error" cannot be told apart from a failure.
	 */
	public String backModifyStr(String applyId, String currentId, String year) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("year", year);
		messagexml = MessageXML.MessageToXML(operation, "backModifyStr",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Follows the same "error" convention as backModifyStr.
	 */
	public String checkBackOffReason(String applyId, String currentId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "checkBackOffReason",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Returns null on failure, like acceptPass.
	 */
	public String backModify(String applyId, String currentId, String advice) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML
				.MessageToXML(operation, "backModify", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Only groupId is set here, but every key left by earlier calls on this instance is sent as
	 * well.
	 */
	public ArrayList getAnnexName(String groupId) {
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "getAnnexName",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * flag and districtCode are passed through unchanged as map values.
	 */
	public ArrayList getManagerOrgnization(String groupId, String flag,
			String districtCode) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("flag", flag);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation,
				"getManagerOrgnization", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public String dealNotAccept(String applyId, String currentId,
			String advice, String groupId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "dealNotAccept",
				messageParameter);
		// The reset matters because replyxml is shared: without it a failed send would return the
		// previous call's reply.
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On failure this returns null: replyxml is cleared before the send.
		return replyxml;
	}

	public LogOutTableContentModel getLogOutTable(String applyId,
			String currentId) {
		// Created up front so that a failure returns an empty model rather than null; callers
		// therefore cannot detect failure with a null check.
		LogOutTableContentModel model = new LogOutTableContentModel();
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "getLogOutTable",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// The reply is requested in "short" mode yet parsed as an object; if the parsed object
			// is some other type, the cast throws ClassCastException, which the catch absorbs,
			// leaving the blank model.
			model = (LogOutTableContentModel) MessageXML.XMLToObject(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return model;
	}
}
