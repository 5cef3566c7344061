/*
 * Queries unit information for the home page. The parameters are turned into an XML message under
 * the operation name "HomePage", sent to the operation queue, and the XML reply is converted into
 * a list. Both methods reuse the same instance fields for the parameter map, the XML texts and the
 * sender, so calls on one instance overwrite each other's state. Failures are only printed, and
 * the caller then gets an empty list.
 */
package cs.sydj.operation.homepage;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class HomePageOperation {
	String operation = "HomePage";
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	MessageSender sender = null;

	public ArrayList getUnitInfos(String groupId, String certId,
			String unitName, String holdUnit, String flag) {
		ArrayList reply = new ArrayList();
		// messageParameter is cleared first, so applyType and applyState put by getSingleUnitInfo
		// do not go out with later getUnitInfos requests.
		messageParameter.clear();
		messageParameter.put("groupId", groupId);
		messageParameter.put("certId", certId);
		messageParameter.put("unitName", unitName);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("flag", flag);
		messagexml = MessageXML.MessageToXML(operation, "getUnitInfos",
				messageParameter);// 消息转换成xml格式
		
		try {
			// Queue names are looked up from the system settings, and a new sender is built on
			// every call.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			reply = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return reply;
	}

	public ArrayList getSingleUnitInfo(String groupId, String certId,
			String unitName, String holdUnit, String flag, String applyType,
			String applyState) {
		ArrayList reply = new ArrayList();
		// No clear is needed here because all seven keys are written, overwriting whatever an
		// earlier call left in the map.
		messageParameter.put("groupId", groupId);
		messageParameter.put("certId", certId);
		messageParameter.put("unitName", unitName);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("flag", flag);
		messageParameter.put("applyType", applyType);
		messageParameter.put("applyState", applyState);
		messagexml = MessageXML.MessageToXML(operation, "getSingleUnitInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			reply = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reply;
	}
}
