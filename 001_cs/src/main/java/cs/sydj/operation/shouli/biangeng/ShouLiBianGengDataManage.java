/*
 * Client-side gateway for the ShouLiBianGeng operations, where each public method stands for one
 * remote call. Each method puts its named arguments into a HashMap, chooses a reply kind, and
 * hands both to getData with the shared operation name. getData turns the request into an XML
 * message and sends it through a MessageSender bound to two queues read from system settings, then
 * returns the reply text. Methods that use "xml" turn the reply into a list with
 * MessageXML.XMLToList, while "short" methods return the reply string unchanged. The parameter
 * keys are sent exactly as written, so their casing (applyid in some methods, applyId in others)
 * is part of each message.
 */
package cs.sydj.operation.shouli.biangeng;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShouLiBianGengDataManage {

	/**
	 * A new sender replaces this field on every getData call, so it only ever holds the sender
	 * from the most recent request.
	 */
	private MessageSender sender = null;

	/**
	 * This value is sent as the operation name in every message this class builds.
	 */
	String operation = "ShouLiBianGeng";

	/**
	 * Returns one page of matching records. startNo and maxCount are boxed as Integer values, and
	 * the other filters are put into the map exactly as given, null included.
	 */
	public ArrayList getConditionsShouLiBianGeng(String groupid,
			String applystate, String sydwname, String startdate,
			String enddate, int startNo, int maxCount) {
		String methodname = "getConditionsShouLiBianGeng";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applystate", applystate);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		messageParameter.put("startNo", new Integer(startNo));
		messageParameter.put("maxCount", new Integer(maxCount));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * Sends the attachment's identifiers and its current state, then returns the raw short reply
	 * without parsing it.
	 */
	public String ModifyInsAttachState(InsAttachmentInfo insinfo) {
		String methodname = "ModifyInsAttachState";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		messageParameter.put("attachid", insinfo.getAttachid());
		messageParameter.put("state", insinfo.getAttachstate());

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	public ArrayList getInsAttachmentName(InstaurationShouLiInfo insinfo) {
		String methodname = "getInsAttachmentName";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		messageParameter.put("groupid", insinfo.getGroupid());
		// The apply state comes from getAPPLY_STATE and is sent under the lower-case key
		// applystate.
		messageParameter.put("applystate", insinfo.getAPPLY_STATE());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}


	public String isShouli(InstaurationShouLiInfo insinfo, int attachflag) {
		String methodname = "isShouli";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		// The int flag is converted to text, so the message carries for example "1" instead of an
		// Integer.
		messageParameter.put("attachflag", String.valueOf(attachflag));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * Only applyid and realid come from the attachment record. groupid and districtcode are
	 * supplied by the caller.
	 */
	public String isJbdwComplete(InsAttachmentInfo insinfo, String groupid,
			String districtcode) {
		String methodname = "isJbdwComplete";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", districtcode);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * Sends the same two keys as QueryBianGengItems, and differs only in the remote method name.
	 */
	public ArrayList QueryBianGengInfo(InsAttachmentInfo insinfo) {
		String methodname = "QueryBianGengInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	public ArrayList QueryBianGengItems(InsAttachmentInfo insinfo) {
		String methodname = "QueryBianGengItems";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Both arguments are turned into XML strings by MessageXML.getReplyXML before they go into the
	 * map, so the request nests two serialized documents.
	 */
	public String saveFrBianGengInfo(BianGengFRInfo insinfo, ArrayList itemchange) {
		String methodname = "saveFrBianGengInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
		messageParameter.put("itemchange", MessageXML.getReplyXML(itemchange));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	public ArrayList queryBackComboList(InstaurationShouLiInfo insinfo){
		// The remote method name sent here ends in "s" while the Java method name does not. The
		// string is what the message carries.
		String methodname = "queryBackComboLists";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		// The group id is sent under the camel-case key groupId, unlike the groupid key used by
		// getInsAttachmentName.
		messageParameter.put("groupId",insinfo.getGroupid());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * Takes the identifiers as plain strings instead of a record and sends them under applyId and
	 * currentId.
	 */
	public String biangengShouliOK(String applyId, String currentId, String fddbrFlag) {
		String methodname = "biangengShouliOK";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("fddbrFlag", fddbrFlag);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	
	public String queryBackAppendStr(InstaurationShouLiInfo insinfo){
		String methodname = "queryBackAppendStr";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("applyId",insinfo.getApplyid());
		// getRealid is sent under the key currentId, which is the same mapping
		// getShouLiBianGengHisInfo and getLeaderAdvice use.
		messageParameter.put("currentId",insinfo.getRealid());
		replyxml = getData(operation,methodname,messageParameter,msgType);
		
		return replyxml;
		
	}
	public String backModify(String applyId, String currentId, String advice, String fddbrFlag) {
		String methodname = "backModify";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messageParameter.put("fddbrFlag", fddbrFlag);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * This carries the same fields as backModify plus groupId, under camel-case keys.
	 */
	public String dealNotAccept(String applyId, String currentId, String advice,
			String groupId, String fddbrFlag) {
		String methodname = "dealNotAccept";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messageParameter.put("groupId", groupId);
		messageParameter.put("fddbrFlag", fddbrFlag);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	public ArrayList getShouLiBianGengHisInfo(InstaurationShouLiInfo insinfo) {
		String methodname = "getShouLiBianGengHisInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyId", insinfo.getApplyid());
		messageParameter.put("currentId", insinfo.getRealid());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * The history record supplies the apply and current ids plus hisid from getId. groupid and
	 * applystate come from the caller.
	 */
	public ArrayList getInsHisAttachmentName(HistoryModel insinfo,
			String groupid, String applystate) {
		String methodname = "getInsHisAttachmentName";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyid", insinfo.getApplyId());
		messageParameter.put("realid", insinfo.getCurrentId());
		messageParameter.put("groupid", groupid);
		messageParameter.put("hisid", insinfo.getId());
		messageParameter.put("applystate", applystate);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	public ArrayList getLeaderAdvice(InstaurationShouLiInfo insinfo) {
		String methodname = "getLeaderAdvice";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("applyId", insinfo.getApplyid());
		messageParameter.put("currentId", insinfo.getRealid());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * Used by every public method to send a request and return its reply text. The reply starts
	 * empty and is returned empty when sending fails.
	 */
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {

		String replyxml = "";

		String messagexml = "";

		// Serialization happens before the try block, so an exception thrown here reaches the
		// caller instead of being caught below.
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			// The queue names are looked up again and a new sender is built on every request.
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));

			// msgType is passed through unchanged and tells the sender which reply kind to return.
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
