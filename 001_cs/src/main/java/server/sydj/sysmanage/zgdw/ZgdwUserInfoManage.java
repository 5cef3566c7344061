/*
 * Manages contact person records attached to units by sending requests to the
 * SystemManage_ZgdwUserManage operation through the SydjOperationQueue and SydjOperationReplyQueue
 * pair. Each public method fills a parameter map and calls getData, which serializes the map with
 * MessageXML, sends it with a new MessageSender and returns the reply text. The int-returning
 * methods parse that text and fall back to -2. getZgdwUser turns an XML reply into a single
 * object, and searchZgdwUserName returns the reply unparsed.
 */
package server.sydj.sysmanage.zgdw;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * 主管单位联系人信息管理类
 * 
 * 
 */
public class ZgdwUserInfoManage {
	/**
	 * Reassigned by every getData call and read only inside that method.
	 */
	private MessageSender sender = null;
	/**
	 * Failures are printed and swallowed, and the method then returns the empty string it starts
	 * with. The int parsers below turn that string into -2.
	 */
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		String replyxml = "";

		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));

			replyxml = sender.sendMessage(messagexml, msgType);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;

	}

	/**
	 * 增加主管单位联系人
	 * @param zui
	 * @return 返回值，增加成功返回0，否则返回－2
	 */
	public int addZgdwUser(ZgdwUserInfo zui) {
		String operation = "SystemManage_ZgdwUserManage";
		String methodname = "addZgdwUser";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The whole contact record is serialized to XML under the key "user", the same key
		// updateZgdwUser uses.
		messageParameter.put("user", MessageXML.getReplyXML(zui));
		replyxml = getData(operation, methodname, messageParameter, msgType);
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	public String searchZgdwUserName(String name, String groupId){
		String operation = "SystemManage_ZgdwUserManage";
		String methodname = "searchZgdwUserName";
		// Asks for a "short" reply and returns it as text, so the caller parses the search result
		// itself.
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupId", groupId);
		messageParameter.put("name", name);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	public int deleteZgdwUser(String userId){
		String operation = "SystemManage_ZgdwUserManage";
		String methodname = "deleteZgdwUser";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userId", userId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	public int updateZgdwUser(ZgdwUserInfo zui){
		String operation = "SystemManage_ZgdwUserManage";
		String methodname = "updateZgdwUser";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("user", MessageXML.getReplyXML(zui));
		replyxml = getData(operation, methodname, messageParameter, msgType);
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	public ZgdwUserInfo getZgdwUser(String id){
		String operation = "SystemManage_ZgdwUserManage";
		String methodname = "getZgdwUser";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The id parameter is sent under the key "userId", as in deleteZgdwUser.
		messageParameter.put("userId", id);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		// No match yields null; otherwise only the first parsed element is returned, cast to
		// ZgdwUserInfo.
		if(result.isEmpty()){
			return null;
		}else{
			return (ZgdwUserInfo)result.get(0);
		}
	}
	
	/**
	 * 检查此单位下是否已经有联系人，如果有返回数量，否则返回－2
	 * @param zgdwId 单位ID
	 * @return
	 */
	public int checkZgdwUserExist(String zgdwId){
		String operation = "SystemManage_ZgdwUserManage";
		String methodname = "checkZgdwUserExist";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		// -2 is also the value left when sending fails or the reply is not an integer.
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
}
