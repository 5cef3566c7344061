/*
 * Sends requests for the deregistration review workflow over JMS and turns the replies into Java
 * values. Each public method puts its arguments into the shared messageParameter map and wraps the
 * map as XML under the operation name and a method name. It then sends the XML through a new
 * MessageSender bound to the SydjOperationQueue and SydjOperationReplyQueue environment entries
 * and waits for the reply. List methods ask for an "xml" reply and parse it with
 * MessageXML.XMLToList, while action methods ask for a "short" reply and return it as a string or
 * boolean. The map, message and reply fields are reused without being cleared, so one instance
 * must not serve two threads at once, and each message also carries keys left by earlier calls.
 */
package cs.sydj.operation.shenhe.logout;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 【注销登记】操作类
 * @ClassName: LogOutOperationShenHe 
 */
public class LogOutOperationShenHe {

	/**
	 * Names the server-side handler; every message built here pairs it with the method name.
	 */
	protected String operation = "LogOutShenHe";
	HashMap  messageParameter = new HashMap ();//参数列表
	String messagexml = null;    
	String replyxml = null;                  
	/**
	 * List methods return this field, set to an empty list before sending. When sending or parsing
	 * throws, callers get an empty list rather than an exception.
	 */
	ArrayList result = new ArrayList();      
	/**
	 * A new sender is created on every call and kept here only until the next call replaces it.
	 */
	MessageSender sender = null;
	
	private String name;
	private String beginDate;
	private String endDate;
	private String type;
	private String applyId;
	private String id;   //当前节点ID
	private String groupId;
	
	public LogOutOperationShenHe(){
		
	}
	
	public LogOutOperationShenHe(String name,String beginDate,String endDate,String type){
		this.name=name;
		this.beginDate=beginDate;
		this.endDate=endDate;
		this.type=type;
	}
	
	/**
	 * Tasklist-->点击对象，获取办理事项
	 * @param groupId
	 * @param name
	 * @param bnDate 起始时间
	 * @param enDate 截止时间
	 * @param state 受理状态
	 * @param startNo 起始条数
	 * @param maxCount 总条数
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getLogoutInfo(String groupId ,String name ,String bnDate, String enDate, String state,int startNo, int maxCount){
		// startNo and maxCount go into the map as boxed Integers, while every other value here is
		// a String.
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		// The XML is built outside the try block, so a failure in MessageToXML reaches the caller,
		// and result keeps its previous value.
		messagexml =MessageXML.MessageToXML(operation, "getLogoutInfo",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * Tasklist-->点击对象，获取领导意见
	 * @param applyId 当前办理事项ID
	 * @param currentId 当前节点ID
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getLeaderAcvice(String  applyId,String  currentId ){
		// Only applyId and currentId are set here; keys such as name or state put by an earlier
		// getLogoutInfo on this instance are still in the map and are sent too.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		
		messagexml =MessageXML.MessageToXML(operation, "getLeaderAcvice",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public LogOutOperationShenHe(String applyId,String id,String groupId){
		this.applyId=applyId;
		this.id=id;
		this.groupId=groupId;
	}
	/**
	 * 查看、审核通过后，弹出框获取附件
	 * @param groupId
	 * @param applyId 当前办理事项ID
	 * @param currentId 当前节点ID
	 * @param readFlag [是否有复选框，是:true:否:false]
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getLogoutFileInfo(String  groupId , String applyId, String  currentId ,boolean readFlag){ 
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// readFlag is sent as the string "true" or "false", not as a Boolean.
		messageParameter.put("readFlag", readFlag?"true":"false");
		
		messagexml =MessageXML.MessageToXML(operation, "getLogoutFileInfo",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * 查看、审核通过后，弹出框获取历史信息附件
	 * @param groupId
	 * @param applyId 当前办理事项ID
	 * @param currentId 当前节点ID
	 * @param id 历史信息列表的id
	 * @param readFlag [是否有复选框，是:true:否:false]
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getLogOutHistoryFileInfo(String  groupId , String applyId, String  currentId ,String id, boolean readFlag){ 
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		// Same request as getLogoutFileInfo plus the history row id, which selects one past
		// submission.
		messageParameter.put("id", id);//历史信息列表的id
		
		messagexml =MessageXML.MessageToXML(operation, "getLogOutHistoryFileInfo",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * 根据注销登记信息获取其历史记录
	 * @param logout 注销登记
	 * @return ArrayList
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getLogoutHistoryInfo(UnitInfoModel  logout){
		// applyId comes from logout.getApplyId() and currentId from logout.getId(); a null logout
		// throws NullPointerException here, outside the try, so it reaches the caller.
		messageParameter.put("applyId",logout.getApplyId() );//当前办理事项ID	
		messageParameter.put("currentId", logout.getId());// 当前节点ID

		messagexml =MessageXML.MessageToXML(operation, "getLogoutHistoryInfo",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * 获取申请意见框已填写的内容
	 * @param file
	 * @return ArrayList
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getAdviceInfo(FileModel  file){
		messageParameter.put("applyId", file.getApplyId());//当前办理事项ID
		messageParameter.put("currentId", file.getId());// 当前节点ID
		messageParameter.put("groupId", file.getGroupId());
		// type is fixed to "0" for this request.
		messageParameter.put("type", "0");
		
		messagexml =MessageXML.MessageToXML(operation, "getAdviceInfo",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * 提交意见
	 */	
	@SuppressWarnings("unchecked")
	public boolean setAdviceInfo( String applyId, String currentId, String groupId, String sign, String advice,ArrayList item, String unitId, String holdUnitId, String signDate){
		messageParameter.put("applyId", applyId);//当前办理事项ID
		messageParameter.put("currentId", currentId);// 当前节点ID
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice",advice); //意见
		messageParameter.put("sign", sign); //签收
		messageParameter.put("unitId",unitId);
		messageParameter.put("holdUnitId", holdUnitId); //举办单位ID
		messageParameter.put("signDate", signDate); //时间
		// The item list is turned into XML by MessageXML.getReplyXML and sent as one string value
		// under itemChange.
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));   //对象集合
		
		messagexml =MessageXML.MessageToXML(operation, "setAdviceInfo",messageParameter); //消息队列指定方法
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Any reply other than exactly "false", an empty string included, returns true; a null
			// reply throws NullPointerException, which the catch below turns into false.
			if (!replyxml.equals("false")){				
				return true;
			}else{
				return false;
			}
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * 获取附件
	 * @param annex 
	 */
	@SuppressWarnings("unchecked")
	public boolean getAnnex( FileModel  annex){ 
		
		// Sends the fields set by the three-argument constructor rather than values from annex;
		// with the no-argument or four-argument constructor all three are null.
		messageParameter.put("applyId", applyId);
		messageParameter.put("id",id);
		messageParameter.put("goupId",groupId);
		
		messagexml =MessageXML.MessageToXML(operation, "setAdviceInfo",messageParameter); //消息队列指定方法
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Uses the same reply rule as setAdviceInfo: only the exact string "false" or an
			// exception gives false.
			if (!replyxml.equals("false")){				
				return true;
			}else{
				return false;
			}
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 审核通过
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String acceptPass(String applyId,String currentId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml =MessageXML.MessageToXML(operation, "acceptPass",messageParameter); //消息队列指定方法
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// The raw reply is returned unchanged, and null means the send failed, so callers must
			// check for null before comparing it.
			return replyxml;
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 退回修改
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String backModifyStr(String applyId,String currentId){
		// Failures return the string "error" rather than null, unlike acceptPass and backModify,
		// so callers must test for that value.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml =MessageXML.MessageToXML(operation, "backModifyStr",messageParameter); //消息队列指定方法
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}
	
	/**
	 * 检测退回查看未处理的附件信息
	 * @param applyId
	 * @param currentId
	 */
	@SuppressWarnings("unchecked")
	public String checkBackOffReason(String applyId,String currentId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// Like backModifyStr, a failure gives "error", and otherwise the server's short reply is
		// passed through as is.
		messagexml =MessageXML.MessageToXML(operation, "checkBackOffReason",messageParameter); //消息队列指定方法
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}
	
	/**
	 * 退回修改
	 * @param applyId
	 * @param currentId
	 * @param advice
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String backModify(String applyId,String currentId ,String advice){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// advice is sent along with the return to the applicant; a failure returns null, as in
		// acceptPass.
		messageParameter.put("advice", advice);
		messagexml =MessageXML.MessageToXML(operation, "backModify",messageParameter); //消息队列指定方法
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	
	/**
	 * On failure, an empty list is returned.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList getAnnexName(String groupId){
		// Only groupId is set here, so keys from earlier calls on this instance stay in the map
		// and go into this message as well.
		messageParameter.put("groupId", groupId);
		messagexml =MessageXML.MessageToXML(operation, "getAnnexName",messageParameter); //消息队列指定方法
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
