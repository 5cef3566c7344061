/*
 * Client-side wrapper that turns each annual-report approval request into a message exchange. Each
 * method puts its arguments into the shared messageParameter map and serialises the map with
 * MessageXML under the operation "AnnualCheckHeZhun" and its own method name. It then sends the
 * text through a new MessageSender on the queue pair that MessageProxy resolves and converts the
 * reply. Requests marked "xml" turn the reply into an ArrayList via XMLToList; those marked
 * "short" return the reply string or a boolean derived from it. On failure a method prints the
 * stack trace and returns an empty list, false, null or "error", depending on the method. The
 * applyId, id and groupId fields set by the three-argument constructor are read only by getAnnex.
 */
package cs.sydj.operation.hezhun.annualcheck;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 
 * @ClassName: AnnualCheckOperationHeZhun
 * 
 */
public class AnnualCheckOperationHeZhun {

	String operation = "AnnualCheckHeZhun"; // 用于myMessage的operation
	/**
	 * Shared by every method and never cleared, so keys put by an earlier call on the same
	 * instance are still present, and serialised, when a later call sends the map.
	 */
	HashMap messageParameter = new HashMap(); // 存放消息参数内容的集合
	String messagexml = null; // 存放序列化后的字符串
	/**
	 * Holds the most recent reply; the string-returning methods hand it back directly.
	 */
	String replyxml = null; // 用于存放返回的xml
	/**
	 * The list methods set it to an empty list before each request, so when a request fails the
	 * caller gets an empty list.
	 */
	ArrayList result = new ArrayList(); // 存放返回的集合数据
	/**
	 * Replaced by a new MessageSender on every request, built from the queue names looked up at
	 * that moment.
	 */
	MessageSender sender = null; // 消息发送类

	private String name;
	private String beginDate;
	private String endDate;
	private String type;
	private String applyId;
	private String id;
	private String groupId;

	public AnnualCheckOperationHeZhun() {

	}

	/**
	 * 
	 * @param name
	 *            社会组织名称
	 * @param beginDate
	 *            开始日期
	 * @param endDate
	 *            结束日期
	 * @param type
	 *            类型
	 */
	public AnnualCheckOperationHeZhun(String name, String beginDate,
			String endDate, String type) {
		this.name = name;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.type = type;
	}

	/**
	 * 获取年度报告核准子项信息
	 * 
	 * @param groupId
	 *            民政登记机关
	 * @param name
	 *            社会组织名称
	 * @param bnDate
	 *            开始日期
	 * @param enDate
	 *            结束日期
	 * @param state
	 *            审核状态
	 * @param startNo
	 * @param maxCount
	 * 
	 * @return List 年度报告核准子项信息
	 */
	public ArrayList getAnnualCheckInfo(String groupId, String name,
			String bnDate, String enDate, String state, int startNo,
			int maxCount) {
		// startNo and maxCount go into the map as boxed integers, while every other value in this
		// class is put as a string.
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
			// Both queue names are read through MessageProxy on each call, so every request in
			// this class uses the same request and reply queue pair.
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			// An exception from the send or the parse leaves result as the empty list created just
			// before the try.
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 获取领导意见
	public ArrayList getLeaderAcvice(String applyId, String currentId) {
		// Sends only applyId and currentId, plus whatever keys earlier calls on this instance left
		// in the map.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "getLeaderAcvice",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public AnnualCheckOperationHeZhun(String applyId, String id, String groupId) {
		this.applyId = applyId;
		this.id = id;
		this.groupId = groupId;
	}

	public ArrayList getAnnualCheckFileInfo(String groupId, String applyId,
			String currentId, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// The flag travels as the string "true" or "false", not as a Boolean.
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		messagexml = MessageXML.MessageToXML(operation,
				"getAnnualCheckFileInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getAnnualCheckHistoryFileInfo(String groupId,
			String applyId, String currentId, String id, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		// Same request as getAnnualCheckFileInfo plus the history entry's own id; the history
		// dialog calls it with readFlag true.
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation,
				"getAnnualCheckHistoryFileInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
	 * 获取年度报告历史记录
	 * 
	 * @param logout
	 *            年度报告核准子项信息
	 * @return list 年度报告历史记录
	 */
	public ArrayList getAnnualCheckHistoryInfo(UnitInfoModel logout) {
		// The model's getId value is sent under the key currentId, alongside its apply id.
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation,
				"getAnnualCheckHistoryInfo", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
	 * 查询意见对象关键字段内容
	 * 
	 * @param file
	 */
	public ArrayList getAdviceInfo(FileModel file) {
		// The FileModel's id is sent as currentId, and type is always "0" here.
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
	 * 查询意见追加内容
	 * 
	 * @param file
	 */
	public ArrayList getTableAdditonal(FileModel file) {
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		// fileName comes from the FileModel, while isLogOut and type are fixed at "0".
		messageParameter.put("fileName", file.getFileName());
		messageParameter.put("isLogOut", "0");
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation, "getTableAdditonal",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
	 * 保存意见对象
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
		// The item list is turned into XML text by getReplyXML and sent as a single string value
		// under itemChange.
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Any reply other than exactly "false" counts as success: a reply of "true" or "1"
			// gives true, "false" gives false, and a null reply throws NullPointerException here,
			// which the Exception catch turns into false.
			if (!(replyxml.equals("false"))) {
				return true;
			} else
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
	 * 查询年度报告附件信息
	 * 
	 * @param annex
	 */
	public boolean getAnnex(FileModel annex) {
		// Reads the instance fields instead of its parameter, so the object must come from the
		// three-argument constructor; with another constructor all three values are null.
		messageParameter.put("applyId", this.applyId);
		messageParameter.put("id", this.id);
		messageParameter.put("goupId", this.groupId);
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");

			if (!(replyxml.equals("false"))) {
				return true;
			} else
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
	 * Returns the server's short reply unchanged, or null when sending fails.
	 */
	public String acceptPass(String applyId, String currentId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "acceptPass",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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

	// 年度报告退回修改记录
	public String backModifyStr(String applyId, String currentId) {
		// Unlike acceptPass and backModify, this method returns the string "error" on failure, so
		// callers must test for that value rather than null.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "backModifyStr",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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

	// 查询该应用是否能撤回
	public String checkBackOffReason(String applyId, String currentId) {
		// Also returns "error" on failure and the raw short reply otherwise.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation, "checkBackOffReason",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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

	// 年度报告退回修改
	public String backModify(String applyId, String currentId, String advice) {
		// Carries the advice text with the ids; returns null on failure, like acceptPass.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML.MessageToXML(operation, "backModify",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
	 * Needs only the group id; on failure the caller gets the empty list created below.
	 */
	public ArrayList getAnnexName(String groupId) {

		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "getAnnexName",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
