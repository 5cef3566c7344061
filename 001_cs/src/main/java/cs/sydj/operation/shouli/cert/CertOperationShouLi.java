/*
 * Client-side wrapper that turns each call into a request message. It fills the shared parameter
 * map, serializes it with MessageXML under the operation name and a per-method action name, and
 * sends it through a freshly built MessageSender on the queues named by the SydjOperationQueue and
 * SydjOperationReplyQueue settings. Replies fetched in "xml" mode are parsed into an ArrayList,
 * while "short" replies come back as a plain string, a boolean or a deserialized object. All
 * methods overwrite the same instance fields (parameter map, request, reply, sender, result), and
 * the map is never cleared, so keys set by an earlier call are still present in later requests.
 */
package cs.sydj.operation.shouli.cert;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

public class CertOperationShouLi {
	/**
	 * Sent as the first argument to MessageToXML in every method; the second argument names the
	 * action, such as getCertInfo.
	 */
	String operation = "CertShouLi";
	/**
	 * Raw map reused across calls, where each method only puts its own keys: after getCertInfo, a
	 * call to getLeaderAcvice still carries name, bnDate, state and the other getCertInfo entries
	 * alongside applyId and currentId.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	/**
	 * Holds the raw reply of the latest successful send; only dealNotAccept resets it before
	 * sending.
	 */
	String replyxml = null;
	/**
	 * List methods return this field, set to an empty list before each send. If a send or parse
	 * fails, they hand back an empty list.
	 */
	ArrayList result = new ArrayList();
	/**
	 * Replaced by a new MessageSender on every call, so no sender is carried from one request to
	 * the next.
	 */
	MessageSender sender = null;
	
	private String name;
	private String beginDate;
	private String endDate;
	private String type;
	/**
	 * applyId, id and groupId are set only by the three-argument constructor and are read by
	 * getAnnex.
	 */
	private String applyId;
	private String id;
	private String groupId;
	
	/**
	 * Leaves applyId, id and groupId null, and getAnnex sends them as they are.
	 */
	public CertOperationShouLi(){
		
	}
	public CertOperationShouLi(String name,String beginDate,String endDate,String type){
		this.name = name;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.type = type;
	}
	
	/**
	 * Paged query: startNo and maxCount are autoboxed to Integer in the raw map, unlike the String
	 * values beside them, and the reply rows are parsed into the returned list.
	 */
	public ArrayList getCertInfo(String groupId,String name,String bnDate,String enDate,String state,int startNo,int maxCount){
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation,"getCertInfo",messageParameter);
		result = new ArrayList();
		try{
			// Queue names are looked up through MessageProxy on each call; the "xml" mode string
			// is passed to sendMessage and the reply is then handed to XMLToList.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Sends applyId and currentId under the getLeaderAcvice action, following the same
	 * send-and-parse flow as getCertInfo.
	 */
	public ArrayList getLeaderAcvice(String applyId,String currentId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation,"getLeaderAcvice",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	public CertOperationShouLi(String applyId,String id,String groupId){
		this.applyId = applyId;
		this.id = id;
		this.groupId = groupId; 
	}
	
/**
 * 获取案件附件信息
 * @param groupId	案件的类型	
 * @param applyId	申请单编码
 * @param currentId 操作编码
 * @param readFlag	标识是否是查询	true 查询  false  不是
 */
	public ArrayList getCertFileInfo(String groupId,String applyId,String currentId,boolean readFlag){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// readFlag goes into the map as the string "true" or "false" rather than as a Boolean.
		messageParameter.put("readFlag", readFlag?"true":"false");
		messagexml = MessageXML.MessageToXML(operation,"getCertFileInfo",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Same request as getCertFileInfo plus the id key, sent under the getCertHistoryFileInfo
	 * action.
	 */
	public ArrayList getCertHistoryFileInfo(String groupId,String applyId,String currentId,String id,boolean readFlag){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation,"getCertHistoryFileInfo",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Reads applyId and id from the model and sends the model's id under the currentId key. A null
	 * model throws here, before the try block, so that exception reaches the caller.
	 */
	public ArrayList getCertHistoryInfo(UnitInfoModel logout){
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation,"getCertHistoryInfo",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList dealAnnex(ArrayList fileList){
		// The list is first turned into one XML string by getReplyXML and stored under "list", so
		// the whole list travels as a single parameter.
		messageParameter.put("list", MessageXML.getReplyXML(fileList));
		messagexml = MessageXML.MessageToXML(operation,"dealAnnex",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * type is fixed to "0"; applyId, id (sent as currentId) and groupId come from the file model.
	 */
	public ArrayList getAdviceInfo(FileModel file){
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", "0");
		messagexml = MessageXML.MessageToXML(operation,"getAdviceInfo",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * The item list is sent as one XML string under itemChange. Returns true for any "short" reply
	 * except the exact string "false"; a null reply makes equals throw a NullPointerException,
	 * which the general catch turns into false.
	 */
	public boolean setAdviceInfo(String applyId,String currentId,String groupId,String sign,String advice,ArrayList item,String unitId,String holdUnitId,String signDate){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId", holdUnitId);
		messageParameter.put("signDate", signDate);
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml = MessageXML.MessageToXML(operation,"setAdviceInfo",messageParameter);
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
			if(!replyxml.equals("false")){
				return true;
			}
			return false;
		}
		catch(JMSException e){
			e.printStackTrace();
			return false;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Builds its request only from the applyId, id and groupId fields, so it needs an instance
	 * made with the three-argument constructor; with the other constructors those values are null.
	 * The boolean follows the same rule as setAdviceInfo.
	 */
	public boolean getAnnex(FileModel annex){
		
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("id", id);
		messageParameter.put("goupId", groupId);
		
		messagexml = MessageXML.MessageToXML(operation,"setAdviceInfo",messageParameter);
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
			if(!replyxml.equals("false")){
				return true;
			}
			return false;
		}
		catch(JMSException e){
			e.printStackTrace();
			return false;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Copies annex fields under the keys the message uses: getAnnexId as attachId, getAnnexStat as
	 * stat, getHoldUnitId as holdUnit and getId as currentId.
	 */
	public ArrayList dealSingleAnnex(FileModel annex){
		messageParameter.put("applyId", annex.getApplyId());
		messageParameter.put("currentId", annex.getId());
		messageParameter.put("groupId", annex.getGroupId());
		messageParameter.put("attachId", annex.getAnnexId());
		messageParameter.put("stat", annex.getAnnexStat());
		messageParameter.put("unitId", annex.getUnitId());
		messageParameter.put("holdUnit", annex.getHoldUnitId());
		messageParameter.put("fileName", annex.getFileName());
		messageParameter.put("year", annex.getYear());
		messagexml = MessageXML.MessageToXML(operation,"dealSingleAnnex",messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns the raw short reply, or null if building the sender or sending throws.
	 */
	public String acceptPass(String applyId,String currentId){
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation,"acceptPass",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	/**
	 * Unlike acceptPass, failures here return the string "error", so callers must compare with
	 * "error" rather than test for null.
	 */
	public String backModifyStr(String applyId,String currentId, String year){
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("year", year);
		messagexml = MessageXML.MessageToXML(operation,"backModifyStr",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		}catch(Exception e){
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}
	
	/**
	 * Same failure convention as backModifyStr: "error" on any exception, otherwise the raw short
	 * reply.
	 */
	public String checkBackOffReason(String applyId,String currentId){
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation,"checkBackOffReason",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		}catch(Exception e){
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}
	
	/**
	 * Failures return null here, matching acceptPass rather than backModifyStr.
	 */
	public String backModify(String applyId,String currentId, String advice){
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML.MessageToXML(operation,"backModify",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	/**
	 * Only groupId is put by this method, so any other keys in the request are whatever earlier
	 * calls left in the shared map.
	 */
	public ArrayList getAnnexName(String groupId){
		messageParameter.put("groupId",groupId);
		messagexml = MessageXML.MessageToXML(operation,"getAnnexName",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * flag and districtCode are put as given, including null values, since HashMap accepts null.
	 */
	public ArrayList getManagerOrgnization(String groupId,String flag,String districtCode){
		messageParameter.put("groupId",groupId);
		messageParameter.put("flag", flag);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation,"getManagerOrgnization",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		}catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Exceptions are only printed here. The method then returns replyxml, which is cleared before
	 * the send, so on failure it is null.
	 */
	public String dealNotAccept(String applyId,String currentId,String advice,String groupId){
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation,"dealNotAccept",messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Starts with a blank CertTableContentModel, so if the send fails or XMLToObject yields
	 * another type, the cast throws and the blank model is returned instead of null.
	 */
	public CertTableContentModel getCertTable(String applyId,String currentId){
		CertTableContentModel model = new CertTableContentModel();
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(operation,"getCertTable",messageParameter);
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"short");
			// The short reply is deserialized as a single object, not a list, and cast to the
			// table model before it replaces the blank one.
			model = (CertTableContentModel) MessageXML.XMLToObject(replyxml);
		}
		catch(JMSException e){
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return model;
	}
}
