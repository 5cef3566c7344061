/*
 * Sends requests for the "InstaurationNoticeUnit" operation. Each public method packs its
 * arguments into a HashMap under fixed keys and passes it to getData along with its own method
 * name. getData serializes the map with MessageXML and sends it over JMS to the queue named by the
 * SydjOperationQueue setting, then waits for the answer on SydjOperationReplyQueue. The two list
 * queries ask for an "xml" reply and parse it into an ArrayList. The other three ask for a "short"
 * reply and return the reply string unchanged. The only state kept between calls is the sender
 * field, which each send replaces.
 */
package cs.sydj.operation.noticeunit.instauration;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class InstaurationNoticeUnitOperation {
	private MessageSender sender = null;
	String operation = "InstaurationNoticeUnit";
	
	/**
	 * 获取符合查询条件的通知单位信息
	 * @param String name 管理机构名称
	 */
	public ArrayList getUnitInfo(String groupId,String name,String bnDate,String enDate,int startNo,int maxCount){
		String methodname ="getUnitInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		// startNo and maxCount are autoboxed to Integer in the raw map.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation,methodname,messageParameter,msgType);	
		// When the send failed, getData returns "", and that string is passed to XMLToList as it
		// is.
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 获取符合查询条件的通知单位信息
	 * @param String name 管理机构名称
	 */
	public ArrayList getReInsUnitInfo(String groupId,String name,String bnDate,String enDate,int startNo,int maxCount){
		// Same keys and reply handling as getUnitInfo. Only the method name sent is different.
		String methodname ="getReInsUnitInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation,methodname,messageParameter,msgType);	
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 通知重开生效
	 */
	public String NoticeUnit(ArrayList units,String replyInfo,String groupId){
		String methodname ="NoticeUnit";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The unit list travels as one XML string built by MessageXML.getReplyXML, not as the list
		// object.
		messageParameter.put("units", MessageXML.getReplyXML(units));
		messageParameter.put("replyInfo", replyInfo);
		messageParameter.put("groupId", groupId);
		replyxml = getData(operation,methodname,messageParameter,msgType);	
		return replyxml;
	}
	/**
	 * 保存自定义内容 
	 * @param String content 保存的内容
	 * @param String type 保存的内容类型
	 */
	public String saveCustomizeContent(String content,String type){
		String methodname ="saveCustomizeContent";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The key here is "groupid", and its value comes from the logged-in user's GljgUserInfo
		// instead of from a parameter. The query methods send a caller-supplied "groupId" instead.
		messageParameter.put("groupid", GljgUserInfo.getInstance().getGroupid());
		messageParameter.put("content", content);
		messageParameter.put("type", type);
		replyxml = getData(operation,methodname,messageParameter,msgType);	
		return replyxml;
	}
	
	/**
	 * 查询自定义内容 
	 * @param String type 查询的类型
	 */
	public String queryCustomizeContent(String type){
		String methodname ="queryCustomizeContent";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", GljgUserInfo.getInstance().getGroupid());
		messageParameter.put("type", type);
		replyxml = getData(operation,methodname,messageParameter,msgType);	
		return replyxml;
	}
	
	/**
	 * 发送请求操作消息
	 * @param String operation 业务类名
	 * @param String methodname 方法名
	 * @param HashMap messageParameter 信息
	 * @param String msgType 返回的信息类型
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// This value is returned unchanged when sending fails, so callers get "" rather than null.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);
		try {
			// A new MessageSender is built for every request, and both queue names are read from
			// MessageProxy each time.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,msgType);
		} catch (JMSException e) {
			// Both handlers only print the stack trace. The JMSException clause has to come before
			// Exception, or it would be unreachable and fail to compile.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

}
