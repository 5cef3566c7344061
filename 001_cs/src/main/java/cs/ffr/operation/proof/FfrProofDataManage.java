/*
 * Client calls to FfrProofOperation over the operation message queues: listing proof records,
 * updating a proof's state, and saving, listing and deleting snapshot ticket records. Each call
 * fills a parameter map, turns it into XML with MessageXML and sends it through a new
 * MessageSender. The two list methods ask for "xml" replies and convert them with XMLToList; the
 * other methods return the short reply string. saveSnapTicketInfo repeats the steps of getData
 * itself. On an exception getData returns "", while saveSnapTicketInfo returns null.
 */
package cs.ffr.operation.proof;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.SydwInfo;

public class FfrProofDataManage {
	/**
	 * Replaced by a new sender on every send.
	 */
	private MessageSender sender = null;
	/**
	 * Operation name sent with every request from this class.
	 */
	String operation = "FfrProofOperation";
	
	/**
	 * 号牌凭证列表数据
	 * @param groupId
	 * @param type
	 * @param startNo
	 * @param maxCount
	 * @param sydwNameStr
	 * @return
	 */
	public ArrayList getFfrProofListInfo(String groupId,String type,int startNo, int maxCount,
			String sydwNameStr) {
		String methodname = "getFfrProofListInfo";
		// "xml" asks for a reply that XMLToList below can turn into a list.
		String msgType = "xml";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// This empty list is replaced by the XMLToList result.
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("type", type);
		// startNo and maxCount are autoboxed to Integer in the map.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwNameStr", sydwNameStr);
		
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		// Receives whatever getData returned, which is "" after a send failure.
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}

	/**
	 * 更新凭证状态
	 * @param proofId
	 * @return
	 */
	public String updateFfrProofState(String proofId) {
		String methodname = "updateFfrProofState";
		// "short": the reply string is returned as is.
		String msgType = "short";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("proofId", proofId);
		
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}


	//获取Data
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		// Stays "" if creating the sender or sending throws.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 保存人脸抓拍信息
	 * @param beforeModify
	 * @param afterModify
	 * @param groupId
	 * @param userId
	 * @param userName
	 * @param districtCode
	 * @param isNew
	 * @return
	 */
	public String saveSnapTicketInfo(SydwInfo beforeModify,
			SydwInfo afterModify, String groupId, String userId,
			String userName, String districtCode, String isNew) {
		String methodname = "saveSnapTicketInfo";
		HashMap messageParameter = new HashMap();
		// Stays null if the send throws, unlike getData, which returns "".
		String replyxml = null;
		
		// Each SydwInfo is serialised to its own XML string before it goes into the map.
		messageParameter.put("beforeModify", MessageXML.getReplyXML(beforeModify));//保存前对象
		messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));//保存后对象
		messageParameter.put("groupId", groupId);//用户的groupId
		messageParameter.put("userId", userId);//用户userId
		messageParameter.put("userName", userName);//当前用户名
		messageParameter.put("districtCode", districtCode);//操作用户行政区化吗
		// isNew is passed through as a string, not a boolean.
		messageParameter.put("isNew", isNew);//是否第一次补领号牌
		
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			
			// The reply type is fixed to "short" here rather than taken from a parameter.
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 得到jbdwid列表
	 * @param groupid
	 * @param startNo
	 * @param maxCount
	 * @param sydwnameStr
	 * @return
	 */
	public ArrayList getTicketListInfo(String groupid,int startNo, int maxCount,
			String sydwnameStr) {
		String methodname = "getTicketListInfo";
		String msgType = "xml";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		// This method uses the key "groupid" in lower case, while getFfrProofListInfo uses
		// "groupId"; the receiving side reads values by these exact keys.
		messageParameter.put("groupid", groupid);//当前用户的groupId
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}

	/**
	 * 点击删除按钮，删除抓拍信息
	 * @param jbdwid
	 * @return
	 */
	public String deleteTicketInfo(String jbdwid) {
		String methodname = "deleteTicketInfo";
		String msgType = "short";
		
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		// The record id is the only parameter sent.
		messageParameter.put("jbdwid", jbdwid);
		
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
}
