/*
 * Client-side wrapper for the certificate-abolish operations. Each public method loads its
 * arguments into the shared messageParameter map and turns them into an XML request that names the
 * operation code and its own method name. It sends the request over a fresh MessageSender bound to
 * the operation queue and its reply queue. It returns either the reply parsed into a list (mode
 * "xml") or the raw reply text (mode "short"). The fields hold per-call state that every method
 * overwrites, so calls on one instance share them, and send or parse exceptions are printed and
 * swallowed.
 */
package cs.sydj.operation.abolish;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class AbolishOperation {
	
	// 定义操作编码
	String operation = "CertAbolish";
	// 定义消息的参数模型
		HashMap messageParameter = new HashMap();
	// 定义待发送的消息XML
	String messagexml = null;
	// 定义通过MDB返回的消息XML
	String replyxml = null;
	// 定义操作最终返回结果
	ArrayList result = new ArrayList();
	// 定义消息发送者实例
	MessageSender sender = null;
	
	/**
	 * 查询待废止单位列表
	 * @param groupId 所选择的单位组讯通编码
	 * @param districtCode 所选择的单位组行政区划编码
	 * @param certId 所选择的单位组证书编号
	 * @param name 所输入的单位名称
	 * @param state 单位状态
	 * @param startNo 用于分页的参数
	 * @param maxCount 用于分页的参数
	 */
	public ArrayList getUnits(String groupId, String districtCode, String certId, 
			String name, String state, int startNo, int maxCount){
		messageParameter.put("name", name);
		messageParameter.put("certId", certId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("state", state);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "getUnits", messageParameter);
		// Reset before sending so that a failed send or parse returns an empty list rather than an
		// earlier result.
		result = new ArrayList();
		try {
			// Queue names are looked up from system configuration on each call; if the lookup,
			// send or parse throws, the catch blocks below leave result as the empty list.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// The reply read in "xml" mode is handed to XMLToList, while the update methods below
			// use "short" mode and return the text as is.
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 查询待废止单位列表，type为"1"时分页查询，否则查询导出用的全部单位
	 * @param args
	 * @return 
	 */
	public ArrayList getUnits(HashMap args){
		// String.valueOf turns a missing key into the text "null", which is then sent as that
		// literal value rather than as an absent parameter.
		String groupId=String.valueOf(args.get("groupId"));
		String districtCode=String.valueOf(args.get("districtCode"));
		String orgCode=String.valueOf(args.get("certId"));
		String name=String.valueOf(args.get("name"));
		String state=String.valueOf(args.get("state"));
		// The unboxing casts require startNo and maxCount to be present Integers even when the
		// export branch is taken; a missing key throws NullPointerException and another type
		// throws ClassCastException.
		int startNo=(Integer)args.get("startNo");
		int maxCount=(Integer)args.get("maxCount");
		String type=String.valueOf(args.get("type"));
		// Only the exact string "1" picks the paged query; a missing type (read as "null") or any
		// other value falls through to the unpaged export query.
		if("1".equals(type)){
			return getUnits(groupId, districtCode, orgCode, name, state, startNo, maxCount);			
		}
		return  getExcelUnits(groupId, districtCode, orgCode, name, state);	
	}
	/**查询待废止单位列表
	 * @param groupId 讯通编码
	 * @param districtCode 行政区县编码
	 * @param certId 证书编号
	 * @param name 单位名称
	 * @param state 单位状态
	 */
	public ArrayList getExcelUnits(String groupId, String districtCode, String certId, 
			String name, String state){
		// Clearing drops the startNo and maxCount left by a paged call, so the export request
		// carries no paging keys.
		messageParameter.clear();
		messageParameter.put("name", name);
		messageParameter.put("certId", certId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("state", state);
		messagexml = MessageXML.MessageToXML(operation, "getExcelUnits", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 决定选定单位能否废止
	 * @param items 选定的单位
	 * @param districtCode 
	 * @return arraylist
	 */
	public ArrayList check(ArrayList items, String districtCode){
		// The selected rows are serialized back to XML with getReplyXML and nested inside the
		// request as one string parameter.
		messageParameter.put("items", MessageXML.getReplyXML(items));
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation, "check", messageParameter);
		// Null rather than an empty list, so callers receive null when the check could not be sent
		// or parsed.
		result = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 废止选定单位
	 * @param units 选定的单位
	 * @param oper 经办人
	 * @param districtCode 
	 * @return String
	 */
	public String abolish(ArrayList units, String oper, String reasion, String date, String districtCode){
		messageParameter.put("units", MessageXML.getReplyXML(units));
		messageParameter.put("oper", oper);
		messageParameter.put("reason", reasion);
		messageParameter.put("date", date);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation, "abolish", messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// The reply text is returned unparsed. If sending fails, null is returned instead.
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 删除选定单位
	 * @param units 选定的单位
	 * @param districtCode
	 * @return String
	 */
	public String delete(ArrayList units, String districtCode){
		messageParameter.put("units", MessageXML.getReplyXML(units));
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation, "delete", messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 撤销选定单位的废止
	 * @param units 选定的单位
	 * @param oper 经办人
	 * @param districtCode 
	 * @return String
	 */
	public String remove(ArrayList units, String oper, String reasion, String date, String districtCode){
		messageParameter.put("units", MessageXML.getReplyXML(units));
		messageParameter.put("oper", oper);
		messageParameter.put("reason", reasion);
		messageParameter.put("date", date);
		messageParameter.put("districtCode", districtCode);
		// Same message shape as abolish, differing only in the method name "remove"; oper, reason
		// and date describe the revocation.
		messagexml = MessageXML.MessageToXML(operation, "remove", messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 *  决定能否修改期满时间,查询已废止单位时间和原因
	 * @param unitId
	 */
	public ArrayList beforeModify(String unitId){
		// Only unitId is set here, so other keys left in the shared map by previous calls are sent
		// as well.
		messageParameter.put("unitId", unitId);
		
		messagexml = MessageXML.MessageToXML(operation, "beforeModify", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 *  期满年月，操作人，修改原因，修改日期
	 * @param unitId
	 * @param oper
	 * @param reasion
	 * @param date
	 */
	public String modify(String unitId, String oper, String reasion, String date){
		messageParameter.put("unitId", unitId);
		messageParameter.put("oper", oper);
		messageParameter.put("reason", reasion);
		messageParameter.put("date", date);
		messagexml = MessageXML.MessageToXML(operation, "modify", messageParameter);
		// replyxml is not reset before this send, so if it fails, the text of the previous reply
		// on this instance is returned.
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 	查看单位废止历史
	 * @param unitId
	 * @return
	 */
	public ArrayList detail(String unitId, int startNo, int maxCount){
		messageParameter.put("unitId", unitId);
		// startNo is the 1-based first row of the page; DetailDialog passes (page - 1) * maxCount
		// + 1, for example 16 for page 2 with 15 rows.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "detail", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
