package cs.sydj.operation.noticeunit.logout;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class LogOutNoticeUnitOperation {
	String operation = "LogOutNoticeUnit";
	/**
	 * These are instance fields. Keys put by one call stay in the map and are sent again by later
	 * calls on the same object; result and replyxml are reset before each send.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	ArrayList result = new ArrayList();
	MessageSender sender=null;
	private String name;
	private String beginDate;
	private String endDate;
	private String type;
	
	public LogOutNoticeUnitOperation() {
		
	}
	
	public LogOutNoticeUnitOperation(String name,String beginDate, String endDate,String type) {
		this.name=name;
		this.beginDate=beginDate;
		this.endDate=endDate;
		this.type=type;
	}

	/**
	 * 获取符合查询条件的通知单位信息
	 * @param String name 管理机构名称
	 */
	public ArrayList getUnitInfo(String groupId,String name,String bnDate,String enDate,int startNo,int maxCount){
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml=MessageXML.MessageToXML(operation,"getUnitInfo", messageParameter);		
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");		
			// Parsing sits inside the try, so a malformed reply is caught too. On any failure an
			// empty list is returned.
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 通知强制终止
	 */
	public String NoticeUnit(ArrayList units,String replyInfo,String groupId){
		messageParameter.put("units", MessageXML.getReplyXML(units));
		messageParameter.put("replyInfo", replyInfo);
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "NoticeUnit",messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After a failure this is null.
		return replyxml;
	}

}
