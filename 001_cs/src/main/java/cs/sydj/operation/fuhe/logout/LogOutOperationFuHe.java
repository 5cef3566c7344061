/*
 * Sends deregistration review requests to a backend over JMS and returns the replies. Each public
 * method writes its arguments into the shared messageParameter map and turns the map into an XML
 * message naming the operation "LogOutFuHe" and the method. It sends the message to
 * SydjOperationQueue, with replies on SydjOperationReplyQueue, then parses the reply into a list
 * or returns it as a string. The map, message text, reply and sender are instance fields rewritten
 * on each call, so concurrent calls on one instance overwrite each other's values.
 */
package cs.sydj.operation.fuhe.logout;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 用户注销登记操作类
 * 
 */
public class LogOutOperationFuHe {
	String operation = "LogOutFuHe";
	/**
	 * Never cleared, so keys from an earlier call on the same instance are sent again: calling
	 * getLogOutFileInfo and then getLogOutHistoryInfo also sends the earlier groupId and readFlag.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * The query methods return this field. They set it to an empty list before sending, so after
	 * a send or parse failure a method returns an empty list; getManagerOrgnization returns null
	 * instead.
	 */
	ArrayList result = new ArrayList();
	/**
	 * A new sender is created for every request, and the queue names are looked up through
	 * MessageProxy.getSystemenv each time.
	 */
	MessageSender sender = null;
	private String name;
	private String beginDate;
	private String endDate;
	private String type;

	/**
	 * 根据查询条件查询用户注销登记申请信息
	 * 
	 * @param groupId
	 * @param name
	 * @param bnDate
	 * @param enDate
	 * @param startNo
	 * @param maxCount
	 * @return
	 */
	public ArrayList getLogOutInfo(String groupId, String name, String bnDate,
			String enDate, int startNo, int maxCount) {
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		// startNo and maxCount go into the map as boxed Integers, while readFlag in other methods
		// is sent as the string "true" or "false".
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// The second argument names the backend method; in every call in this class it matches the
		// name of the calling method.
		messagexml = MessageXML.MessageToXML(operation, "getLogOutInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// "xml" asks for a reply that MessageXML.XMLToList parses into the returned list;
			// acceptPass and notAccept send "short" and return the raw reply string instead.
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
	 * 根据申请id和当前状态id查询附件
	 * 
	 * @param groupId
	 * @param applyId
	 * @param currentId
	 * @param readFlag
	 * @return
	 */
	public ArrayList getLogOutFileInfo(String groupId, String applyId,
			String currentId, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		messagexml = MessageXML.MessageToXML(operation, "getLogOutFileInfo",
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
	 * 查看历史附件
	 * 
	 * @param groupId
	 * @param applyId
	 * @param currentId
	 * @param id
	 * @param readFlag
	 * @return
	 */
	public ArrayList getLogOutHistoryFileInfo(String groupId, String applyId,
			String currentId, String id, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		// Differs from getLogOutFileInfo only by the id of the history record, which picks one
		// earlier submission; the history dialog calls this with readFlag true.
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation,
				"getLogOutHistoryFileInfo", messageParameter);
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
	 * 查询一条记录的历史记录
	 * 
	 * @param logout
	 * @return
	 */
	public ArrayList getLogOutHistoryInfo(UnitInfoModel logout) {
		// Sends the application id and the record's own id as currentId; a null logout throws
		// here, before any message is built and outside the try.
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation,
				"getLogOutHistoryInfo", messageParameter);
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
	 * 查询审核意见ById
	 * 
	 * @param file
	 * @param type
	 */
	public ArrayList getAdviceInfo(FileModel file, String type) {
		// Reads all three ids from the FileModel; a null file throws before anything is sent,
		// outside the try.
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", type);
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
	 * 核准通过
	 * 
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	public String acceptPass(String applyId, String currentId) {
		// Unlike the list queries, a failed send returns null rather than an empty list, so
		// callers must check for null.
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
		// Returns the backend's reply string as received; its content is not checked here.
		return replyxml;
	}

	/**
	 * 查询所有管理机构
	 * 
	 * @param groupId
	 * @param flag
	 * @param districtCode
	 * @return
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
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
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
	 * 核准不通过
	 * 
	 * @param applyId
	 * @param currentId
	 * @param advice
	 * @return
	 */
	public String notAccept(String applyId, String currentId, String advice) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML.MessageToXML(operation, "notAccept",
				messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// A failure here returns null: replyxml is cleared before the send.
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
