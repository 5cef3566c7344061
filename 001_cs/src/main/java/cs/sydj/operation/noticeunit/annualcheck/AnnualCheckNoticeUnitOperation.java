package cs.sydj.operation.noticeunit.annualcheck;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * Sends annual-check requests over JMS and waits for the reply. The request map, reply and result
 * are instance fields, so entries from an earlier call on the same object carry into the next; the
 * reply and result are cleared before each send.
 */
public class AnnualCheckNoticeUnitOperation {
	String operation="AnnualCheckNoticeUnit";
	HashMap messageParameter=new HashMap();
	String messagexml=null;
	String replyxml=null;
	ArrayList result=new ArrayList();
	MessageSender sender= null;
	public AnnualCheckNoticeUnitOperation(){
		
	}
	public ArrayList getUnitInfo(String groupId,String name,String bnDate,String enDate, int startNo,int maxCount){
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId",groupId );
		messageParameter.put("startNo",startNo );
		messageParameter.put("maxCount",maxCount );
		messagexml=MessageXML.MessageToXML(operation, "getUnitInfo", messageParameter);
		result=new ArrayList();
		try {
			// A new sender is built on every call, using the queue names configured under these
			// keys.
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public String NoticeUnit(ArrayList units,String replyInfo,String groupId){
		messageParameter.put("units", MessageXML.getReplyXML(units));
		messageParameter.put("replyInfo",replyInfo );
		messageParameter.put("groupId",groupId );
		messagexml=MessageXML.MessageToXML(operation, "NoticeUnit", messageParameter);
		replyxml=null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
}
