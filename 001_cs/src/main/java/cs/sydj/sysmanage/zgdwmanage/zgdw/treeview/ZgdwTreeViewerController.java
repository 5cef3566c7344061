/*
 * Fetches unit tree entries over a request/reply message queue. Each public method packs its
 * parameters into a map, getData wraps them as an XML message and sends it, and the XML reply is
 * turned into a list.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw.treeview;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * 树的控制类，根据请求或查询的参数，通过消息发送向服务器发送请求消息并解析返回结果
 * 
 */
public class ZgdwTreeViewerController {
	private GljgUserInfo user = GljgUserInfo.getInstance();

	private MessageSender sender = null;

	/**
	 * 查询根节点树，返回根节点列表
	 * 
	 * @param groupId
	 *            组别Id
	 * @return 根节点列表
	 */

	public ArrayList creatRoot(String groupId) {
		// Users whose district code is 100000 query group 1 instead of their own group, the same
		// rule SysZgdwManageController applies.
		if (user.getDistrictcode().equals("100000"))
			groupId = "1";

		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getZgdwRoot";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupId", groupId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;

	}



	/**
	 * 查询树下子节点的列表
	 * 
	 * @param zgdwId
	 *            主管单位ID
	 * @param onlyZgdw
	 *            是否只显示主管单位
	 * @return 树下子节点树
	 */
	public ArrayList getZgdwChildList(String zgdwId, int onlyZgdw) {
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getZgdwChildList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("zgdwId", zgdwId);
		// onlyZgdw goes into the map as a boxed Integer, not as a string.
		messageParameter.put("onlyZgdw", onlyZgdw);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;

	}



	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		try {
			// A new sender is created for every request, with queue names read through
			// MessageProxy, and it replaces the one held in the shared field.
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			// Any failure is only printed, and the caller then receives the empty reply string.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

}
