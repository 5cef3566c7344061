/*
 * Sends a history-participant list query as an XML message over JMS and turns the reply into a
 * list. searchFfrHistoryNameList packs its arguments into a parameter map. getData serializes that
 * map with MessageXML, sends it on the queue named by the SydjOperationQueue setting and reads the
 * reply from the SydjOperationReplyQueue one. MessageXML.XMLToList then parses the reply text into
 * the returned list.
 */
package cs.admin.ffr;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class SearchFfrManage {

	private MessageSender sender = null;

	private String operation = "SearchFfrManage";

	/**
	 * 发送消息到信息查询控制类
	 * @param operation 操作类型
	 * @param methodname 方法名
	 * @param messageParameter 消息中所包含的信息
	 * @param msgType 消息类型
	 * @return 回复的消息，出错时为空字符串
	 */
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		try {
			// A new sender is built on every call, replacing the one held in the field, and both
			// queue names are looked up through MessageProxy each time.
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If either catch block ran, this is still the empty string set at the start, and the
		// caller passes it on to XMLToList.
		return replyxml;
	}

	/**
	 *  查询历史参与单位列表
	 * @param groupId 项目的ID
	 * @param sydwName 历史参与单位的名称
	 * @param unifyCode 历史参与单位的代码
	 * @param startNo 查询结果列表开始行号
	 * @param maxCount 显示在列表中的记录的最大条数
	 * @return 由回复消息解析出的列表
	 */
	public ArrayList searchFfrHistoryNameList(String groupId, String sydwName,
			String unifyCode, int startNo, int maxCount) {
		String methodname = "searchFfrHistoryNameList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("unifyCode", unifyCode);
		messageParameter.put("groupId", groupId);
		// startNo and maxCount are autoboxed to Integer in the raw map.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		String replyxml = getData(operation, methodname, messageParameter,
				msgType);
		return MessageXML.XMLToList(replyxml);
	}

}
