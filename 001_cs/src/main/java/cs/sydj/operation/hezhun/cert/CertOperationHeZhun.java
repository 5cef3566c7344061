/*
 * Client side of the certificate re-issue approval workflow. Each public method puts its arguments
 * into a shared parameter map, turns the map into an XML request tagged with the operation
 * "CertHeZhun" and a method name, and sends it through a new MessageSender bound to the queues
 * named by the system settings SydjOperationQueue and SydjOperationReplyQueue. Requests sent with
 * the "xml" reply type have the reply parsed into a list by MessageXML.XMLToList. Requests sent
 * with "short" return the reply text as it is. Send errors are printed and turned into a fallback
 * value instead of being thrown. All methods write to the same fields, so one instance should not
 * be used from several threads at once.
 */
package cs.sydj.operation.hezhun.cert;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 资格审核 - 证书补领的业务操作
 */
public class CertOperationHeZhun {
	/**
	 * Operation name placed in every request; MessageToXML pairs it with the per-method name given
	 * in each call.
	 */
	String operation = "CertHeZhun";
	/**
	 * Keys are only put and never removed. A later call on the same instance therefore also sends
	 * any keys left by earlier calls that it does not overwrite: getCertInfo followed by
	 * acceptPass sends name, state, startNo and the rest along with applyId and currentId.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * Shared by the list-returning methods. They set it to an empty list before sending, so when a
	 * send or parse throws they return an empty list.
	 */
	ArrayList result = new ArrayList();
	/**
	 * Each call builds a new sender and assigns it here, replacing the previous one.
	 */
	MessageSender sender = null;

	//补领单位信息查询
	private String name;
	private String beginDate;
	private String endDate;
	private String type;
	//附件报告书信息查询
	private String applyId;
	private String id;
	private String groupId;

	public CertOperationHeZhun() {

	}

	/**
	 * Stores query criteria in fields; getCertInfo takes its criteria as arguments instead.
	 */
	public CertOperationHeZhun(String name, String beginDate, String endDate,
							   String type) {
		this.name = name;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.type = type;
	}

	//查询单位信息，封装成ArrayList
	public ArrayList getCertInfo(String groupId, String name,
			String bnDate, String enDate, String state, int startNo, int maxCount) {
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		// startNo and maxCount are boxed into Integer values, while every other entry put by this
		// method is a String.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// MessageToXML runs outside the try. An exception while building the request reaches the
		// caller instead of yielding the empty list.
		messagexml = MessageXML.MessageToXML(operation, "getCertInfo",
				messageParameter);// 获得参数信息的xml字符串
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));// 连接到消息系统
			// The "xml" reply type returns an XML document, which XMLToList turns into the list
			// this method returns.
			replyxml = sender.sendMessage(messagexml, "xml");// 发送xml字符串,并返回xml字符串
			result = MessageXML.XMLToList(replyxml);// 将xml字符串转换成存入的LIst对象
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Stores the identifiers that getAnnex later puts into its request.
	 */
	public CertOperationHeZhun(String applyId, String id, String groupId) {

		this.applyId = applyId;
		this.id = id;
		this.groupId = groupId;
	}

	//跳转补领材料到申报书获取详细的资料
	public ArrayList getCertFileInfo(String groupId, String applyId,
			String currentId, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// readFlag travels as the text "true" or "false", not as a Boolean.
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		messagexml = MessageXML.MessageToXML(operation, "getCertFileInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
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
	 * Sends the same keys as getCertFileInfo plus id, under the method name
	 * getCertHistoryFileInfo.
	 */
	public ArrayList getCertHistoryFileInfo(String groupId, String applyId, String currentId,
															 String id, boolean readFlag) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag ? "true" : "false");
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation, "getCertHistoryFileInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getCertHistoryInfo(UnitInfoModel logout) {
		// The model is read outside the try, so a null model throws NullPointerException to the
		// caller. The record's own id goes under the key currentId.
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		messagexml = MessageXML.MessageToXML(operation, "getCertHistoryInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	//取得申请处理意见
	public ArrayList getAdviceInfo(FileModel file) {
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		// The type is fixed at "0" for this operation. The district code comes from the logged-in
		// user's GljgUserInfo singleton, not from an argument.
		messageParameter.put("type","0");//0:证书补领
		messageParameter.put("districtCode", GljgUserInfo.getInstance().getDistrictcode());//登陆选择的管理机构地区代码
		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	//保存具体处理
	public String setAdviceInfo(String applyId, String currentId,
			String groupId, String sign, String advice, ArrayList item,String unitId,
			String holdUnitId,String signDate,
			String certCode, String distinctCode) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId", holdUnitId);
		messageParameter.put("signDate", signDate);
		messageParameter.put("certCode", certCode);
		// The argument distinctCode is sent under the key districtCode.
		messageParameter.put("districtCode", distinctCode);
		// The item list is first turned into an XML string by getReplyXML, then sent as the single
		// value itemChange nested inside the request.
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml = MessageXML.MessageToXML(operation,
				"setAdviceInfo", messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// The "short" reply is returned unchanged. Any exception returns an empty string
			// instead.
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "";
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return replyxml;
	}

	//获取附件
	public boolean getAnnex(FileModel annex) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("id", id);
		messageParameter.put("goupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "setAdviceInfo",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
			// Only the exact reply "false" gives false. Any other reply gives true. A null reply
			// throws NullPointerException here, which the catch below turns into false.
			if (replyxml.equals("false")) {
				return false;
			}
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	//核准通过
	public String acceptPass(String applyId, String currentId) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// Returns null on a failed send. AcceptPassAction counts only the reply "true" as success.
		messagexml = MessageXML.MessageToXML(operation, "acceptPass",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * 获取退回修改的说明内容
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	public String backModifyStr(String applyId, String currentId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// On a failed send this method returns the text "error", whereas acceptPass and backModify
		// return null.
		messagexml = MessageXML.MessageToXML(operation, "backModifyStr",messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	public String backModify(String applyId, String currentId, String advice) {
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		// The advice text sent here is the reason entered in BackModifyDialog by BackModifyAction.
		messagexml = MessageXML.MessageToXML(operation,
				"backModify", messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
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
	 * 获取补领所需附件
	 * @param groupId
	 */
	public ArrayList getAnnexName(String groupId) {
		// The list of required annex names for the group; it is empty when the send or parse
		// fails.
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "getAnnexName",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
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
	 * 获取新证编号
	 * @param groupId
	 * @param districtCode
	 * @param unitId
	 */
	public String getNewCertCode(String groupId,String districtCode,String unitId){
		// Only these three keys are set here, but any keys left in the map by earlier calls are
		// sent as well.
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("groupId", groupId);
		messageParameter.put("unitId", unitId);
		messagexml = MessageXML.MessageToXML(operation, "getNewCertCode",messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			// Failure is only printed. The method then returns null: replyxml is cleared before
			// the send.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取新证编号(地区)
	 * @param districtCode
	 * @param sydwJglb
	 */
	public String getDqjgNewCertCode(String districtCode,String sydwJglb){
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("sydwJglb", sydwJglb);
		messagexml = MessageXML.MessageToXML(operation, "getDqjgNewCertCode",messageParameter);
		// Cleared before sending, so a failed send returns null rather than the reply left by an
		// earlier call on this instance.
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
	 * 按事业单位标识获取新证编号
	 * @param sydwId
	 */
	public String getFzjgNewCertCode(String sydwId){
		// Identifies the unit by sydwId alone, unlike getNewCertCode and getDqjgNewCertCode, which
		// send a district code.
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getFzjgNewCertCode",messageParameter);
		// Cleared for the same reason as in the two methods above: a failed send returns null.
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
}
