package cs.sydj.operation.fuhe.annualcheck;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

/** 
 * @ClassName: AnnualCheckOperationFuHe 
 * @Description: TODO(年度报告公示申请（调用message）) 
 */
public class AnnualCheckOperationFuHe {
	
	/**
	 * All methods share these fields. Each call clears messageParameter before adding its own
	 * keys, so only that call's keys are sent. Calls from several
	 * threads on one instance share all of this state.
	 */
	String operation = "AnnualCheckFuHe";
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * result is set to an empty list before each request and only replaced on a successful parse,
	 * so a failed request returns an empty list and looks the same as an empty reply.
	 */
	ArrayList result = new ArrayList();
	MessageSender sender =null;
	
	/**
	 * 功能：查询部门待处理年度报告公示申请
	 * @param groupId 部门编号
	 * @param name 申请人名称
	 * @param bnDate 申请开始时间
	 * @param enDate 申请结束时间
	 * @return result ArrayList
	 */
	public ArrayList getAnnualCheckInfo (String groupId,String name,String bnDate,String enDate,int startNo,int maxCount){
		messageParameter.clear();
		
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("groupId", groupId);
		// startNo and maxCount are stored as boxed Integers. readFlag in the other methods is sent
		// as the string "true" or "false".
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		// The operation name and method name tell the receiver which handler to run. The map
		// supplies its arguments.
		messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckInfo", messageParameter);
		
		result = new ArrayList();
		try {
			// Queries use the AnnualCheck queue pair. acceptPass, acceptPassGJJ, notAccept and
			// getManagerOrgnization use the SydjOperation pair.
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			// "xml" replies are parsed into a list. The "short" calls further down return the
			// reply string as it is.
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
			
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * 功能：查询年度报告公示申请表附件
	 * @param groupId 部门编号
	 * @param applyId 申请表id
	 * @param currentId 当前记录id
	 * @param readFlag 是否是当前选中行
	 * @return result ArrayList
	 */
	public ArrayList getAnnualCheckFileInfo(String groupId,String applyId,String currentId,boolean readFlag){
		messageParameter.clear();
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckFileInfo", messageParameter);
		
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
		}catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 功能：查询部门年度报告公示申请历史记录附件
	 * @param groupId 部门编号
	 * @param applyId 申请表id
	 * @param currentId 当前记录id
	 * @param id 历史记录id
	 * @param readFlag 是否是当前选中行
	 * @return result ArrayList
	 */
	public ArrayList getAnnualCheckHistoryFileInfo(String groupId,String applyId,String currentId,String id,boolean readFlag){
		messageParameter.clear();

		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckHistoryFileInfo", messageParameter);
		
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
		}catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 功能：查询部门年度报告公示申请历史记录
	 * @param logout 单位信息
	 * @return result ArrayList
	 */
	public ArrayList getAnnualCheckHistoryInfo(UnitInfoModel logout){
		messageParameter.clear();
		
		// logout must be non-null. No groupId is put here, so none is sent.
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		
		messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckHistoryInfo", messageParameter);
	
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
		
		}catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * 功能：查询部门年度报告公示申请建议
	 * @param file 附件信息
	 * @param type 文件类型(举办单位:0  受理人:1  审核人:2  核准人:3)
	 * @return result ArrayList
	 */
	public ArrayList getAdviceInfo(FileModel file,String type){
		messageParameter.clear();
		
		messageParameter.put("applyId", file.getApplyId());
		// currentId comes from the file's own id, not from a unit record.
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", type);

		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo", messageParameter);
		
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,"xml");
			result = MessageXML.XMLToList(replyxml);
		
		}catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * 功能：查询主表数据
	 * @param file 附件信息
	 * @param type 文件类型(举办单位:0  受理人:1  审核人:2  核准人:3)
	 * @param isLogOut 是否注销 1.注销 0.不注销
	 * @return result ArrayList
	 */
	public ArrayList getTableAdditonal(FileModel file,String type,String isLogOut){
		messageParameter.clear();
		// Sets no groupId, so none is sent.
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("fileName", file.getFileName());
		messageParameter.put("isLogOut", isLogOut);
		messageParameter.put("type", type);
		messagexml = MessageXML.MessageToXML(operation, "getTableAdditonal", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
						
		}catch(JMSException ex){
			ex.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * 
	 * @Title: acceptPass 
	 * @Description: TODO(年度报告受理接口) 
	 * @param applyId 申请表id
	 * @param currentId 申报单位id
	 * @param state 年度报告状态
	 * @return String 返回结果，出错时为null
	 */
	public String acceptPass(String applyId,String currentId,String state){
		messageParameter.clear();
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("state", state);
		messagexml = MessageXML.MessageToXML(operation, "acceptPass", messageParameter);
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"short");
		}catch(JMSException ex){
			ex.printStackTrace();
			// Returns null on any failure.
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	/**
	 * 
	 * @Title: acceptPassGJJ 
	 * @Description: TODO(年度报告受理接口) 
	 * @param applyId 申请表id
	 * @param currentId 申报单位id
	 * @param state 年度报告状态
	 * @return String 返回结果，出错时为null
	 */
	public String acceptPassGJJ(String applyId,String currentId,String state){
		messageParameter.clear();
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("state", state);
		messagexml = MessageXML.MessageToXML(operation, "acceptPassGJJ", messageParameter);
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"short");
		}catch(JMSException ex){
			ex.printStackTrace();
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	/**
	 * Goes over the SydjOperation queues, but the reply is parsed as XML like the queries.
	 */
	public ArrayList getManagerOrgnization(String groupId,String flag,String districtCode){
		messageParameter.clear();
		messageParameter.put("groupId", groupId);
		messageParameter.put("flag", flag);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation, "getManagerOrgnization", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
			
		}catch(JMSException ex){
			ex.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 
	 * @Title: notAccept 
	 * @Description: TODO(年度报告打回接口) 
	 * @param applyId 申请表id
	 * @param currentId 申报单位id
	 * @param advice 意见
	 * @return String 返回结果
	 */
	public String notAccept(String applyId,String currentId,String advice){
		messageParameter.clear();
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messagexml = MessageXML.MessageToXML(operation, "notAccept", messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"short");
		}catch(JMSException ex){
			ex.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		// On failure replyxml is null: it is cleared before the send.
		return replyxml;
	}
	
	/**
	 * 查询年度报告分支机构信息
	 * @param realId 权证主键
	 */
	public ArrayList getAnnualCheckSydwBranchList(String realId){
		messageParameter.clear();
		messageParameter.put("realId", realId);
		messagexml = MessageXML.MessageToXML(operation, "getAnnualCheckSydwBranchList", messageParameter);

		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("AnnualCheckQueue"),
					MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml,
					"xml");
			result = MessageXML.XMLToList(replyxml);
			
		}catch(JMSException ex){
			ex.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
