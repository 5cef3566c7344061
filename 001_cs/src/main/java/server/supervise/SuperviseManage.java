/*
 * Client-side facade that turns each supervision query or update into one request/reply message
 * exchange. Each public method packs its arguments into a HashMap under fixed key names and tags
 * it with the operation field plus a per-method request name. Every method except QueryFddbrPhoto
 * hands that map to getData, which serializes it with MessageXML and sends it over the operation
 * queue pair. Replies come back as strings: list queries parse them with MessageXML.XMLToList, the
 * note operation parses an integer status, and the unit lookup returns the text as is.
 */
package server.supervise;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class SuperviseManage {
	/**
	 * Holds the MessageSender built by the most recent getData call; only getData assigns it, and
	 * a new sender replaces it on every call.
	 */
	private MessageSender sender=null;
	/**
	 * Sent as the operation name in every request from this class, including the photo query that
	 * bypasses getData.
	 */
	String operation="SuperviseManage";
	String messagexml=null;
	/**
	 * Paged search: startNo and maxCount are autoboxed to Integer in the map, the other filters go
	 * as strings, and the reply XML becomes the returned list.
	 */
	public ArrayList getConditionsSupervise(String groupid,String warnstate,String sydwname,String startdate,String enddate,int startNo,int maxCount){
		String methodname="getConditionsSupervise";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("warnstate", warnstate);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * Sends the serialized SuperviseInfo with oprtType under the request name doOperateNote, which
	 * differs from this method's name, and expects a bare integer as the reply.
	 */
	public int doOprtSuperviseNote(SuperviseInfo si,int oprtType){
		String methodname="doOperateNote";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();
		messageParameter.put("superviseInfo", MessageXML.getReplyXML(si));
		messageParameter.put("oprtType", oprtType);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		// -2 is returned whenever the reply is not an integer string; for example, a failed send
		// makes getData return "", Integer.valueOf("") throws NumberFormatException, and the catch
		// leaves i at -2.
		int i=-2;
		try {
			i=Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	/**
	 * Looks up by the attachment's applyid and realid only; QueryBianGengItems,
	 * QueryInstaurationInfo and QueryFddbrInfo send the same two keys and differ only in the
	 * request name.
	 */
	public ArrayList QueryBianGengInfo(InsAttachmentInfo insinfo)
	{
		String methodname="QueryBianGengInfo";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	public ArrayList QueryBianGengItems(InsAttachmentInfo insinfo)
	{
		String methodname="QueryBianGengItems";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * Builds the request XML from operation, method name and parameters, then opens a
	 * MessageSender on the queues named by the SydjOperationQueue and SydjOperationReplyQueue
	 * settings and passes msgType through to sendMessage unchanged.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// Starting at "" makes a failed setup or send return an empty string rather than null; the
		// exception is only printed.
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter );
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,msgType);	
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * Sends five SuperviseInfo fields; getBianGengAttachmentName sends the same five plus sydwid.
	 */
	public ArrayList getInsAttachmentName(SuperviseInfo si){
		String methodname="getInsAttachmentName";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyid", si.getApplyId());
		messageParameter.put("realid", si.getRealId());
		messageParameter.put("groupid", si.getGroupId());
		messageParameter.put("applystate", si.getApplyState());
		messageParameter.put("applydate", si.getApplyDate());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	public ArrayList getBianGengAttachmentName(SuperviseInfo info){
		String methodname="getBianGengAttachmentName";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyid", info.getApplyId());
		messageParameter.put("realid", info.getRealId());
		messageParameter.put("groupid", info.getGroupId());
		messageParameter.put("applystate", info.getApplyState());
		messageParameter.put("applydate", info.getApplyDate());
		messageParameter.put("sydwid", info.getSydwId());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	public ArrayList QueryInstaurationInfo(InsAttachmentInfo insinfo)
	{
		String methodname="QueryInstaurationInfo";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	public ArrayList QueryFddbrInfo(InsAttachmentInfo insinfo)
	{
		String methodname="QueryFddbrInfo";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	public ArrayList QueryFddbrResume(String frid,String applyid)
	{
		String methodname="QueryFddbrResume";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("frid", frid);
		messageParameter.put("applyid", applyid);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * Unlike the other queries, this goes over the blob queue pair via
	 * MessageSenderPlus.sendBlobMessage, with null as the second argument; replyxml stays null if
	 * anything throws.
	 */
	public String QueryFddbrPhoto(InsAttachmentInfo insinfo)
	{
		String methodname="QueryFddbrPhoto";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter );
		MessageSenderPlus sender;
		try {
			sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml=sender.sendBlobMessage(messagexml,null);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * Returns the raw reply string without parsing it, which is "" after a failed send.
	 */
	public String querySydwInfoByID(String sydwid,String isLogOut)
	{
		String methodname="querySydwInfoByID";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		messageParameter.put("sydwid", sydwid);
		messageParameter.put("isLogOut", isLogOut);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}
	/**
	 * The key names differ from the getters: realId goes as currentId, sydwId as unitId, applyType
	 * as type and applyDate as year.
	 */
	public ArrayList getFileInfos(SuperviseInfo si) {		
		String methodname="getFileInfos";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyId", si.getApplyId());
		messageParameter.put("currentId", si.getRealId());
		messageParameter.put("unitId", si.getSydwId());
		messageParameter.put("applyState", si.getApplyState());
		messageParameter.put("groupId", si.getGroupId());
		messageParameter.put("type", si.getApplyType());
		messageParameter.put("year", si.getApplyDate());
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * Uses the same key naming as getFileInfos, with the file's own id as currentId and type fixed
	 * to "0".
	 */
	public ArrayList getAdviceInfo(FileModel file) {
		String methodname="getAdviceInfo";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		ArrayList result=new ArrayList();;
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", "0");
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
}
