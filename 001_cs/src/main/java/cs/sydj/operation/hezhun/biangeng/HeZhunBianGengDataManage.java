/*
 * Client-side proxy for the "HeZhunBianGeng" operation. Each public method puts its arguments into
 * a HashMap under fixed keys and hands them to getData. getData builds an XML message from the
 * operation name, method name and map, sends it over JMS, and returns the reply string. The query
 * method asks for an "xml" reply and parses it into a list with MessageXML.XMLToList; the others
 * ask for "short" replies and return them as they are. getData catches every exception, so callers
 * see the empty string instead of an exception.
 */
package cs.sydj.operation.hezhun.biangeng;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class HeZhunBianGengDataManage {
	private MessageSender sender = null;
	/**
	 * This name is sent as the operation of every message built in this class.
	 */
	String operation = "HeZhunBianGeng";
	
	/**
	 * 功能描述：通过多个条件组合对事业登记核准申请变更进行查询
	 * @param groupid
	 * @param applystate
	 * @param sydwname
	 * @param startdate
	 * @param enddate
	 * @return
	 */
	public ArrayList getConditionsHeZhunBianGeng(String groupid, String applystate, String sydwname,String startdate,String enddate, int startNo, int maxCount){
		String methodname = "getConditionsHeZhunBianGeng";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("applystate", applystate);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		// startNo and maxCount go into the map as boxed Integers. isHeZhun, by contrast, converts
		// its int to a String first.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		// The empty ArrayList created above is replaced by whatever XMLToList returns for the
		// reply.
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}
	

	/**
	 * 功能描述：判断该申请是否已核准
	 * @param insinfo
	 * @return
	 */
	public String isHeZhun(InstaurationShouLiInfo insinfo, int attachflag) {
		String methodname = "isHeZhun";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("applyid", insinfo.getApplyid());
		messageParameter.put("realid", insinfo.getRealid());
		// The int flag is sent as its decimal string, for example 1 becomes "1".
		messageParameter.put("attachflag", String.valueOf(attachflag));
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 功能描述：退回修改
	 * @param applyId
	 * @param currentId
	 * @param advice
	 * @param fddbrFlag 法人是否申请
	 * @return
	 */
	public String backModify(String applyId, String currentId, String advice, String fddbrFlag) {
		String methodname = "backModify";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		// fddbrFlag is passed through unchanged. Callers in this package send either "true" or the
		// empty string.
		messageParameter.put("fddbrFlag", fddbrFlag);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 功能描述：同意本次申请
	 * @param applyId
	 * @param currentId
	 * @param fddbrFlag
	 * @return
	 */
	public String biangengHeZhunOK(String applyId, String currentId, String fddbrFlag) {
		String methodname = "biangengHeZhunOK";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("fddbrFlag", fddbrFlag);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
		
	}

	/**
	 * 功能描述：保存变更登记申请信息
	 * @param insinfo
	 */
	public String saveFrBianGengInfo(BianGengFRInfo insinfo, ArrayList itemchange) {
		String methodname = "saveFrBianGengInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		// Both objects are serialized to XML strings before they go into the map, so the outgoing
		// message carries them as nested XML text.
		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
		messageParameter.put("itemchange", MessageXML.getReplyXML(itemchange));
		
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	

	private String getData(String operation,String methodname,HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);
		try {
			// A new MessageSender is built on every call, using the request and reply queue names
			// read through MessageProxy.getSystemenv. The field holds only the most recent sender.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {			
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return replyxml;
	}
	
}
