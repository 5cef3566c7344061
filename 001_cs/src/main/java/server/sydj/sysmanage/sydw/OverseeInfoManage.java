/*
 * Sends oversee-management requests over the message layer and turns the replies into Java values.
 * Each public method fills a HashMap of named parameters, serializing bean arguments with
 * MessageXML.getReplyXML. It passes the map to getData with the operation name
 * "SystemManage_OverseeManage" and a remote method name. getData wraps these with
 * MessageXML.MessageToXML and sends them through a MessageSender on two queues named by
 * MessageProxy settings. "xml" replies become a list via MessageXML.XMLToList, and "short" replies
 * are parsed as an int.
 */
package server.sydj.sysmanage.sydw;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;

public class OverseeInfoManage {
	/**
	 * Replaced by a new sender on every getData call and read nowhere else, so it only holds the
	 * last sender used.
	 */
	private MessageSender sender = null;

	/**
	 * Sends the criteria under "searchcondition" and the paging state under "page"; the remote
	 * method name matches this method's name.
	 */
	public ArrayList searchSYDW(OverseeSearchInfo os, PageInfo page) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_OverseeManage";
		methodname = "searchSYDW";
		msgType = "xml";
		
		messageParameter.put("searchcondition", MessageXML.getReplyXML(os));
		messageParameter.put("page", MessageXML.getReplyXML(page));
		

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 添加侦办单位
	 * 
	 * @param sydw
	 * @return
	 */
	public int doOperation(OverseeInfo sydw) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_OverseeManage";
		methodname = "doOperation";
		// "short" means the reply is expected as a bare number string, which is parsed below.
		msgType = "short";
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		// A caller gets -2 whenever no number comes back: getData returns an empty string on
		// failure, Integer.valueOf("") throws NumberFormatException, the catch prints it, and i
		// keeps -2.
		int i = -2;
		
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return i;
	}
	
	/**
	 * 取消侦办单位
	 * 
	 * @param sydw
	 * @return
	 */
	public int undoOperation(OverseeInfo sydw) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_OverseeManage";
		methodname = "undoOperation";
		msgType = "short";
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		// Uses the same -2 fallback as doOperation, so a caller cannot tell a transport failure
		// from a reply that is not a number.
		int i = -2;

		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return i;
	}
	
	
	
	/**
	 * Returns the raw reply text. If building the sender or sending throws, every exception is
	 * printed and swallowed and the result is an empty string.
	 */
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		String replyxml = "";

		String messagexml = null;
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			// Both queue names are looked up and a new sender is built on each call; nothing is
			// reused between requests.
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}
	
	/**
	 * 更新侦办单位
	 * @param sydw
	 * @return
	 */
	public int updateOperation(OverseeInfo sydw) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_OverseeManage";
		methodname = "updateOperation";
		msgType = "short";
		// Update uses the same "sydw" key as add and cancel; only the remote method name differs.
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		int i = -2;
		
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return i;
	}

}
