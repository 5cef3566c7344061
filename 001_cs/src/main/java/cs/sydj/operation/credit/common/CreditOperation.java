/*
 * Builds XML requests from named parameters with MessageXML, sends them over JMS request/reply
 * queues and gives back either a parsed list or the raw reply string. The list-returning methods
 * send in xml mode on the SydjOperationQueue pair and run the reply through MessageXML.XMLToList.
 * The String-returning methods on that pair send in short mode and return the reply text itself.
 * Uploads serialize an entity with MessageXML.getReplyXML and hand it, with a file path, to
 * MessageSenderPlus on the SydjBlobTransQueue pair; the two attachment queries also use that pair,
 * with a request built from a local map. Errors are printed and swallowed, so callers get an empty
 * list or null instead of an exception, except where an argument is dereferenced before the try.
 */
package cs.sydj.operation.credit.common;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.Attachment;
import server.sydj.operation.credit.check.CreditCheckSydw;
import server.sydj.operation.credit.person.CreditPersonInfo;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.report.SyWsjbInfo;
import server.sydj.operation.credit.sydw.CreditSydwInfo;

/**
 * Client-side wrapper that turns each call into an XML request on a message queue and returns the
 * reply. Most methods keep their request and reply in the shared fields below, so one instance
 * must not be used from several threads at once. A call's request can also depend on earlier
 * calls to the same instance.
 */
public class CreditOperation {

	/**
	 * Module name passed as the first argument of every MessageToXML call and as the modulename of
	 * every blob upload, so all requests from this class name the same module and differ only in
	 * the method name given with it.
	 */
	String operation = "CreditOperation";

	/**
	 * Never cleared or replaced, so it keeps every key that any earlier call put, and a later put
	 * with the same key only overwrites that key's value. QueryAttachmentById and
	 * QueryAttachmentPicById build their own map instead, and the upload methods do not use a map
	 * at all.
	 */
	HashMap messageParameter = new HashMap();

	/**
	 * Holds the last request built from messageParameter; the upload and attachment-query methods
	 * declare a local of the same name, so they leave this field unchanged.
	 */
	String messagexml = null;

	/**
	 * Cleared before each send and assigned only when it succeeds. When the send throws, the
	 * String-returning methods that use this field return null.
	 */
	String replyxml = null;

	/**
	 * Set to an empty list before each send and replaced when a reply has been parsed. If sending
	 * throws, a list-returning method gives back that empty list.
	 */
	ArrayList result = new ArrayList();

	/**
	 * Replaced by a new MessageSender on each call through the operation queues; the blob-queue
	 * methods create a local MessageSenderPlus and leave this field as it was.
	 */
	MessageSender sender = null;

//	获取所有企业型信息
	public ArrayList getAllSydwInfo(String districtCode, String groupId, String unifyCode, String unitName,int startNo,int maxCount,String flag){

		// unifyCode is sent under the key certId, not under its own name. startNo and maxCount are
		// autoboxed to Integer by put, so MessageToXML receives them as Integer objects, e.g. 0
		// and 20 become Integer 0 and Integer 20.
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("groupId", groupId);
		messageParameter.put("certId", unifyCode);
		messageParameter.put("unitName", unitName);
		messageParameter.put("flag", flag);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// MessageToXML takes the module name, the remote method name and the whole map. Because
		// the map is shared, a key left by an earlier call on this instance, such as sydwId from
		// getSydwInfoBySydwId, goes out in this request too.
		messagexml = MessageXML.MessageToXML(operation, "getAllSydwInfo", messageParameter);

		result = new ArrayList();
		try
		{
			// Queue names are looked up through MessageProxy.getSystemenv on every call rather
			// than cached, and a fresh sender is built for each request.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// In xml mode the reply string is handed to XMLToList. If sendMessage throws, result
			// stays the empty list made before the try; if only XMLToList throws, replyxml already
			// holds the reply but the caller still gets the empty list.
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 录入使用单位  查询条件：（多条件查询）
	 * @param groupId
	 * @param key
	 * @param type  （类型：0为设备型，1为企业型）
	 * @return
	 */
	public ArrayList querySydwInfo(String groupId,String key,String type){
		// Only three keys are set here. After getAllSydwInfo has run on the same instance, this
		// request also carries districtCode, certId, unitName, flag, startNo and maxCount from
		// that call.
		messageParameter.put("groupId", groupId);
		messageParameter.put("key", key);
		messageParameter.put("type", type);
		messagexml = MessageXML.MessageToXML(operation, "querySydwInfo", messageParameter);
		// Reset before the try so that a failed send returns an empty list rather than the list
		// the previous call on this instance left in the field.
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 法定代表人设置界面，输入名称后的查询
	 * @param groupId
	 * @param sydwId
	 * @param fddbrName
	 * @return
	 */
	public ArrayList getSydwFddbrInfo(String groupId,String sydwId,String fddbrName){
		messageParameter.put("groupId", groupId);
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("fddbrName", fddbrName);
		// The request names getSydwFddbrInfo as the remote method; groupId, sydwId and fddbrName
		// replace whatever values those keys held before.
		messagexml = MessageXML.MessageToXML(operation, "getSydwFddbrInfo", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取个人信用记录
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @param idNumber （身份证）
	 * @param sydwName （所在单位）
	 * @param flag
	 * @param sydwType  (0为使用型，1为企业型)
	 * @param isLog
	 * @return
	 */
	public ArrayList getAllCreditPersonInfo(String groupId,String districtCode,int startNo,int maxCount,String idNumber,String sydwName,String flag,String sydwType,String isLog){
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("idNumber", idNumber);
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("flag", flag);
		// userName is not an argument: it is read from the GljgUserInfo singleton at call time, so
		// the request carries the real name of the logged-in user. The key then stays in the map,
		// so later calls that set no userName of their own still send it.
		messageParameter.put("userName", GljgUserInfo.getInstance().getRealname());
		messageParameter.put("sydwType", sydwType);
		messageParameter.put("isLog", isLog);
		messagexml =MessageXML.MessageToXML(operation, "getAllCreditPersonInfo", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 保存个人信用记录
	 * @param saveCPInfo
	 * @param newFLag
	 * @return
	 */
	public String saveCreditPersonInfo(CreditPersonInfo saveCPInfo,String newFLag){
		// The entity is first turned into an XML string by MessageXML.getReplyXML, and that string
		// becomes the value of the saveCreditPersonInfo key, so the record travels as one string
		// parameter inside the request.
		messageParameter.put("saveCreditPersonInfo", MessageXML.getReplyXML(saveCPInfo));
		// The key keeps the spelling newFLag, exactly as the parameter is named; renaming the key
		// changes what the request carries.
		messageParameter.put("newFLag", newFLag);
		messagexml = MessageXML.MessageToXML(operation, "saveCreditPersonInfo", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// A "short" reply is returned as is, without parsing. On failure null is
			// returned.
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取个人信用记录
	 * @param groupId
	 * @param creditId
	 * @return
	 */
	public ArrayList getCreditPersonInfo(String groupId,String creditId){
		// Even a lookup of one record by creditId comes back as a list, so on failure the caller
		// sees an empty list rather than null.
		messageParameter.put("groupId", groupId);
		messageParameter.put("creditId", creditId);
		messagexml = MessageXML.MessageToXML(operation, "getCreditPersonInfo", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取所有企业型信用记录
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @param unitName
	 * @param flag
	 * @return
	 */
	public ArrayList getAllCreditSydwInfo(String groupId,String districtCode,int startNo,int maxCount,String unitName,String flag){
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("unitName", unitName);
		messageParameter.put("flag", flag);
		// unitName is the same key getAllSydwInfo and getInterceptSydwFddbrInfo use, so whichever
		// of these ran last decides the value it holds until the next one overwrites it.
		messagexml = MessageXML.MessageToXML(operation, "getAllCreditSydwInfo", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 保存企事业信用记录
	 * @param saveCSInfo
	 * @param newFLag
	 * @return
	 */
	public String saveCreditSydwInfo(CreditSydwInfo saveCSInfo,String newFLag){
		// Same shape as saveCreditPersonInfo, including the shared newFLag key, so a save of
		// either kind overwrites the flag the other one left in the map.
		messageParameter.put("saveCreditSydwInfo", MessageXML.getReplyXML(saveCSInfo));
		messageParameter.put("newFLag", newFLag);
		messagexml = MessageXML.MessageToXML(operation, "saveCreditSydwInfo", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取企事业信用记录
	 * @param groupId
	 * @param creditId
	 * @return
	 */
	public ArrayList getCreditSydwInfo(String groupId,String creditId){
		messageParameter.put("groupId", groupId);
		messageParameter.put("creditId", creditId);
		messagexml = MessageXML.MessageToXML(operation, "getCreditSydwInfo", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取列表
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @param sydwName
	 * @return
	 */
	public ArrayList getAllWsjbSydwList(String groupId,String districtCode,int startNo,int maxCount,String sydwName){
		// sydwName is also set by getWsjbSydwExcelList, getAllXzcfList, getAllAttachmentList,
		// getSydwInfoByName, getXzcfListBySydwId's neighbours and getAllCreditPersonInfo; the last
		// value set lingers for any call that does not set it itself.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);
		messagexml = MessageXML.MessageToXML(operation, "getAllWsjbSydwList", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取所有无税举报
	 * @param groupId
	 * @param districtCode
	 * @param sydwName
	 * @return
	 */
	public ArrayList getWsjbSydwExcelList(String groupId,String districtCode,String sydwName){
		// This method sets no startNo or maxCount, yet those keys are still sent if an earlier
		// paged call left them, e.g. startNo 0 and maxCount 15 from a preceding
		// getAllWsjbSydwList.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("sydwName", sydwName);
		messagexml = MessageXML.MessageToXML(operation, "getWsjbSydwExcelList", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取企事业无税举报数量 通过企事业id(sydwId)
	 * @param sydwId
	 * @return
	 */
	public String getWsjbCountBySydwId(String sydwId){
		// The count comes back as the raw reply string, not as a number, so the caller has to
		// parse it.
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getWsjbCountBySydwId", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取无税举报信息，通过企事业id(sydwId)
	 * @param groupId
	 * @param districtCode
	 * @param startNo  -1 全部
	 * @param maxCount (每页显示条数)
	 * @param sydwId
	 * @return
	 */
	public ArrayList getWsjbBySydwId(String groupId,String districtCode,int startNo,int maxCount,String sydwId){
		// startNo is passed through unchecked; the -1 named in the Javadoc is sent like any other
		// int and its handling is left to the receiving side.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getWsjbBySydwId", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取无税举报信息，通过无税举报id(wsjbId)
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @param sydwId
	 * @param wsjbId
	 * @return
	 */
	public ArrayList getWsjbByWsjbId(String groupId,String districtCode,int startNo,int maxCount,String sydwId,String wsjbId){
		// Both sydwId and wsjbId are sent; wsjbId then stays in the map, so later requests from
		// this instance carry it as well.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("wsjbId", wsjbId);
		messagexml = MessageXML.MessageToXML(operation, "getWsjbByWsjbId", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 审阅计分
	 * @param syWsjbInfo
	 * @param userName
	 * @return
	 */
	public String updateCreditReport(SyWsjbInfo syWsjbInfo, String userName){
		// userName comes from the argument here and overwrites any value getAllCreditPersonInfo
		// took from the logged-in user; the argument is not compared with that user.
		messageParameter.put("syWsjbInfo", MessageXML.getReplyXML(syWsjbInfo));
		messageParameter.put("userName", userName);
		messagexml = MessageXML.MessageToXML(operation, "updateCreditReport", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 删除无税记分
	 * @param syWsjbInfo
	 * @return
	 */
	public String delCreditReport(SyWsjbInfo syWsjbInfo){
		// Sends the whole serialized entity rather than an id, under the same syWsjbInfo key
		// updateCreditReport uses, so a later request that sets no syWsjbInfo still carries this
		// one.
		messageParameter.put("syWsjbInfo", MessageXML.getReplyXML(syWsjbInfo));
		messagexml = MessageXML.MessageToXML(operation, "delCreditReport", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 删除无税举报名录
	 * @param mingluId举报明录id
	 * @return
	 */
	public String delMingLu(String mingluId){
		// Only mingluId is set by this method; every other key in the request is whatever earlier
		// calls on this instance left behind.
		messageParameter.put("mingluId", mingluId);
		messagexml = MessageXML.MessageToXML(operation, "delMingLu", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 树里面查询（查询多个人员的附件）
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @param sydwName
	 * @return
	 */
	public ArrayList getAllAttachmentList(String groupId, String districtCode,
			int startNo, int maxCount, String sydwName) {
		// Goes through the operation queues, not the blob queues, so the reply is parsed into a
		// list like any other query instead of being fetched as a byte message.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);

		messagexml = MessageXML.MessageToXML(operation, "getAllAttachmentList",
				messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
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
	 * 上传附件基类
	 * @param insinfo 附件实体类
	 * @param filePath 路径
	 * @return
	 */
	public String uploadAttachment(Attachment insinfo, String filePath) {
		// Unlike the other uploads, no file name is set on the entity: insinfo is serialized
		// exactly as passed, and only filePath tells the sender which file to send.
		String modulename = operation;
		String methodname = "uploadAttachment";
		// These locals shadow the fields of the same names, so an upload leaves the instance's
		// replyxml and messagexml untouched and never reads the shared map.
		String replyxml = null;
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(insinfo);
		try {
			// Uploads use MessageSenderPlus on the SydjBlobTransQueue pair; the module and method
			// names travel as separate arguments instead of being wrapped by MessageToXML.
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			// The reply string is returned as uploadBlobMessage gives it, or null if building the
			// sender or the upload throws.
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * 上传违规行为
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfWgxs(CreditXzcf xzcf, String filePath) {
		String modulename = operation;
		String methodname = "uploadXzcfWgxs";
		String replyxml = null;
		// filePath is trimmed only to build the name; the untrimmed path goes to
		// uploadBlobMessage. For " /data/a.pdf " the entity gets fileName a.pdf while the sender
		// receives the path with its spaces. A null filePath throws NullPointerException here,
		// outside the try, so it reaches the caller.
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		// The name is written into the caller's own xzcf object before serialization, so the
		// serialized XML carries it and the caller sees the changed field after the method
		// returns.
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * 上传调查取证
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfDcqz(CreditXzcf xzcf, String filePath) {
		// Only the method name differs from uploadXzcfWgxs; the entity, the trimmed-name step and
		// the queues are the same.
		String modulename = operation;
		String methodname = "uploadXzcfDcqz";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * 上传陈述表述条
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfCsBs(CreditXzcf xzcf, String filePath) {
		// Same steps as the other CreditXzcf uploads, with uploadXzcfCsBs as the method name
		// passed to uploadBlobMessage.
		String modulename = operation;
		String methodname = "uploadXzcfCsBs";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 上传实地核查附件
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfSdhc(CreditXzcf xzcf, String filePath) {
		// Same steps again; the method name uploadXzcfSdhc is what separates this upload from the
		// others on the blob queue.
		String modulename = operation;
		String methodname = "uploadXzcfSdhc";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 上传特殊附件
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfDcqzByAttachGroupId(CreditXzcf xzcf, String filePath) {
		// Same trimmed-name and serialization steps; the ByAttachGroupId method name is the only
		// difference from uploadXzcfDcqz.
		String modulename = operation;
		String methodname = "uploadXzcfDcqzByAttachGroupId";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 上传违规行为附件
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfWgxsByAttachGroupId(CreditXzcf xzcf, String filePath) {
		// Same steps as uploadXzcfWgxs, under the method name uploadXzcfWgxsByAttachGroupId.
		String modulename = operation;
		String methodname = "uploadXzcfWgxsByAttachGroupId";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * 上传实地核查
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfSdhcByAttachGroupId(CreditXzcf xzcf, String filePath) {
		// Same steps as uploadXzcfSdhc, under the method name uploadXzcfSdhcByAttachGroupId.
		String modulename = operation;
		String methodname = "uploadXzcfSdhcByAttachGroupId";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	//******************查询附件内容*************************
	public String QueryAttachmentById(Attachment info){

		String modulename = operation;
		String methodname = "QueryAttachmentById";
		// A fresh local map, so the request holds only the id key and nothing left in the shared
		// map by other calls leaks into it.
		HashMap messageParameter = new HashMap();

		// info must not be null: getAttachmentId is called before the try, so a null argument
		// throws NullPointerException to the caller.
		messageParameter.put("id", info.getAttachmentId());

		String replyxml = null;
		String messagexml = MessageXML.MessageToXML(modulename, methodname, messageParameter);

		try
		{
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			// The second argument is passed as null and the extension type comes from info; the
			// string sendBytesVideoMessage returns is passed back, or null if it throws.
			replyxml = sender.sendBytesVideoMessage(messagexml, null, info.getExtType());
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	public String QueryAttachmentPicById(Attachment info){

		String modulename = operation;
		String methodname = "QueryAttachmentPicById";
		// Local map again, so the request carries only id, independent of earlier calls on this
		// instance.
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("id", info.getAttachmentId());

		String messagexml = MessageXML.MessageToXML(modulename, methodname, messageParameter);

		try
		{
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			// getAttachFile gets the attachment's name as well as its extension type, whereas
			// QueryAttachmentById passes null and the extension type only; a null info throws at
			// the getAttachmentId call above, before the try.
			replyxml = sender.getAttachFile(messagexml, info.getName(),info.getExtType());
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}


	/**
	 * 获取企事业信息，通过企事业名(sydwName)
	 * @param sydwName
	 * @return
	 */
	public ArrayList getSydwInfoByName(String sydwName){
		// sydwName overwrites the value any earlier query left; every other key already in the
		// shared map is sent along with it.
		messageParameter.put("sydwName", sydwName);
		messagexml = MessageXML.MessageToXML(operation, "getSydwInfoByName", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取企事业信息，通过企事业id(sydwId)
	 * @param sydwId
	 * @return
	 */
	public ArrayList getSydwInfoBySydwId(String sydwId){
		// sydwId is also set by getSydwFddbrInfo, getWsjbCountBySydwId, getWsjbBySydwId,
		// getWsjbByWsjbId, getXzcfListBySydwId and getSydwInfoFddbrBySydwId, each of which
		// overwrites it.
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getSydwInfoBySydwId", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取所有行政处罚记录
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @param sydwName
	 * @return
	 */
	public ArrayList getAllXzcfList(String groupId,String districtCode,int startNo,int maxCount,String sydwName){
		// Same five keys as getAllWsjbSydwList, so after either call the other would send
		// identical parameters apart from the remote method name.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);
		messagexml = MessageXML.MessageToXML(operation, "getAllXzcfList", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取所有行政处罚记录，通过企事业id(sydwId)
	 * @param groupId
	 * @param districtCode
	 * @param startNo   -1 全部
	 * @param maxCount  (每页显示条数)
	 * @param sydwId
	 * @return
	 */
	public ArrayList getXzcfListBySydwId(String groupId,String districtCode,int startNo,int maxCount,String sydwId){
		// As in getWsjbBySydwId, startNo -1 is sent unchanged and its handling is left to the
		// receiving side.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getXzcfListBySydwId", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * 保存行政处罚记录
	 * @param xzcf
	 * @param userName
	 * @return
	 */
	public String saveXzcf(CreditXzcf xzcf, String userName){
		// The xzcf key is shared with updateXzcf, so save and update send the serialized record
		// under the same name; userName here comes from the argument, not from the logged-in user.
		messageParameter.put("xzcf", MessageXML.getReplyXML(xzcf));
		messageParameter.put("userName", userName);
		messagexml = MessageXML.MessageToXML(operation, "saveXzcf", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取attachgroupId
	 * @param id(行政处罚记录id)
	 * @return
	 */
	public String getAttachId(String id){
		// Uses the key id, which getXzcfById and the four getXzcfBy...Id methods also set, so each
		// of them overwrites the others' id.
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation, "getAttachId", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取行政处罚记录
	 * @param id(行政处罚记录id)
	 * @return
	 */
	public ArrayList getXzcfById(String id){
		// The reply is parsed into a list even though one record is asked for by id; a failed send
		// yields an empty list.
		messageParameter.put("id", id);
		messagexml = MessageXML.MessageToXML(operation, "getXzcfById", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取行政处罚记录附件
	 * @param id(行政处罚记录id)
	 * @return
	 */
	public ArrayList getXzcfByDcqzId(String id){
		// All four of these lookups send getXzcfAttachById as the remote method; only the flg
		// value (dcqz, csbs, wgxs or sdhc) tells them apart.
		messageParameter.put("id", id);
		// flg then stays in the shared map, so getXzcfById or getAttachId called afterwards also
		// sends flg with the value dcqz.
		messageParameter.put("flg", "dcqz");
		messagexml = MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取行政处罚记录附件
	 * @param id(行政处罚记录id)
	 * @return
	 */
	public ArrayList getXzcfByCsBsTjId(String id){
		messageParameter.put("id", id);
		// Same request as getXzcfByDcqzId except that flg is csbs.
		messageParameter.put("flg", "csbs");
		messagexml = MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取行政处罚记录附件
	 * @param id(行政处罚记录id)
	 * @return
	 */
	public ArrayList getXzcfByWgxsId(String id){
		messageParameter.put("id", id);
		// Same request again with flg set to wgxs.
		messageParameter.put("flg", "wgxs");
		messagexml = MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取行政处罚记录附件
	 * @param id(行政处罚记录id)
	 * @return
	 */
	public ArrayList getXzcfBySdhcId(String id){
		messageParameter.put("id", id);
		// Same request again with flg set to sdhc.
		messageParameter.put("flg", "sdhc");
		messagexml = MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取资料审核附件包
	 * @param attachGroupId
	 * @return
	 */
	public ArrayList getCreditCheckfByTjId(String attachGroupId){
		// The key is attachGroupId, distinct from attachgroupId used by getAttachmentDcqzList and
		// attachGroup used by getCreditCheckAttachById, so the three do not overwrite each other
		// and can all be present in one request.
		messageParameter.put("attachGroupId", attachGroupId);
		messagexml = MessageXML.MessageToXML(operation, "getCreditCheckfByTjId", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取初步核查证据
	 * @param attachgroupId
	 * @param startNo
	 * @param maxCount
	 * @return
	 */
	public ArrayList getAttachmentDcqzList(String attachgroupId,int startNo,int maxCount){
		// attachgroupId is lower case after attach, a different map key from attachGroupId.
		messageParameter.put("attachgroupId", attachgroupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "getAttachmentDcqzList", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 陈述表示条保存内容
	 * @param attachgroupId
	 * @param startNo
	 * @param maxCount
	 * @return
	 */
	public ArrayList getAttachmentCsBsList(String attachgroupId,int startNo,int maxCount){
		// Delegates unchanged, so the request names getAttachmentDcqzList as the remote method;
		// with the same arguments it is the same request as a Dcqz list.
		return getAttachmentDcqzList(attachgroupId,startNo,maxCount);
	}

	/**
	 * 更新行政处罚记录
	 * @param xzcf
	 * @return
	 */
	public String updateXzcf(CreditXzcf xzcf){
		// No userName is put here, but any userName left in the map by saveXzcf,
		// updateCreditReport or getAllCreditPersonInfo is still sent.
		messageParameter.put("xzcf", MessageXML.getReplyXML(xzcf));
		messagexml = MessageXML.MessageToXML(operation, "updateXzcf", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 调查取证更改attachid，解除 调查取证和附件包的关系
	 * @param attachId
	 * @return
	 */
	public String delDcqzAttachById(String attachId){
		// attachId is the same key delCreditCheckAttachById and delCreditXzcfAttachById use, so
		// each call replaces the value the previous one left.
		messageParameter.put("attachId", attachId);
		messagexml = MessageXML.MessageToXML(operation, "delDcqzAttachById", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 资料审核删除附件
	 * @param attachId
	 * @return
	 */
	public String delCreditCheckAttachById(String attachId){
		// Only the remote method name distinguishes this request from delDcqzAttachById when both
		// are given the same attachId.
		messageParameter.put("attachId", attachId);
		messagexml = MessageXML.MessageToXML(operation, "delCreditCheckAttachById", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获得资料审核附件
	 * @param attachGroup
	 * @return
	 */
	public String getCreditCheckAttachById(String attachGroup){
		// The value goes under the key attachGroup and the reply is returned as a raw short-mode
		// string, not parsed into a list.
		messageParameter.put("attachGroup", attachGroup);
		messagexml = MessageXML.MessageToXML(operation, "getCreditCheckAttachById", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 删除特殊附件包的关系
	 * @param attachId(附件包id)
	 * @param keyAttach(特殊附件id)
	 * @return
	 */
	public String delCreditXzcfAttachById(String attachId,String keyAttach){
		// keyAttach stays in the map after this call, so later requests from this instance carry
		// it too.
		messageParameter.put("attachId", attachId);
		messageParameter.put("keyAttach", keyAttach);
		messagexml = MessageXML.MessageToXML(operation, "delCreditXzcfAttachById", messageParameter);
		replyxml = null;
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取企事业法定代表人
	 * @param sydwId
	 * @return
	 */
	public ArrayList getSydwInfoFddbrBySydwId(String sydwId){
		// Only sydwId is set; the list comes back empty if sending or parsing fails.
		messageParameter.put("sydwId", sydwId);
		messagexml = MessageXML.MessageToXML(operation, "getSydwInfoFddbrBySydwId", messageParameter);
		result = new ArrayList();
		try
		{
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 提交核查结果中的上传附件
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadCreditCheck(CreditCheckSydw xzcf, String filePath) {
		String modulename = operation;
		String methodname = "uploadCreditCheck";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		// Same trimmed-name step as the CreditXzcf uploads, applied to a CreditCheckSydw entity;
		// the name lands on the caller's object before it is serialized.
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 提交资料审核附件
	 * @param info
	 * @param filePath
	 * @return
	 */
	public String uploadCreditCheckTJByAttachGroupId(CreditCheckSydw info, String filePath) {
		String modulename = operation;
		String methodname = "uploadCreditCheckTJByAttachGroupId";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		// Same as uploadCreditCheck except for the method name uploadCreditCheckTJByAttachGroupId
		// sent with the blob.
		info.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(info);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 上传陈述表述条表述内容
	 * @param xzcf
	 * @param filePath
	 * @return
	 */
	public String uploadXzcfCsBsTjByAttachGroupId(CreditXzcf xzcf, String filePath) {
		// Same steps as the other CreditXzcf uploads, under the method name
		// uploadXzcfCsBsTjByAttachGroupId.
		String modulename = operation;
		String methodname = "uploadXzcfCsBsTjByAttachGroupId";
		String replyxml = null;
		File tempFile = new File(filePath.trim());
		String fileName = tempFile.getName();
		xzcf.setFileName(fileName);
		String messagexml = "";
		messagexml = MessageXML.getReplyXML(xzcf);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					modulename, methodname);
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取企业法定代表人补货名录
	 * @param groupId
	 * @param startNo
	 * @param maxCount
	 * @param unitName
	 * @param flag
	 * @return
	 */
	public ArrayList getInterceptSydwFddbrInfo(String groupId,int startNo,int maxCount,String unitName,String flag) {
		// No districtCode is set here, so one left in the map by an earlier call such as
		// getAllCreditSydwInfo goes out with this request.
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("unitName", unitName);
		messageParameter.put("flag", flag);
		messagexml = MessageXML.MessageToXML(operation, "getInterceptSydwFddbrInfo", messageParameter);
		// Same request pattern as the other list queries, including the shared map and an empty
		// result on failure.
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
	 * 点击企业法定代表人  补获名录时，检查缺少补货法人的人员
	 * @param groupId
	 * @return
	 */
	public String checkInterceptSydwFddbr(String groupId) {
		// Only groupId is set; the answer comes back as the raw short-mode reply string.
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "checkInterceptSydwFddbr", messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		}
		catch (JMSException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return replyxml;
	}
}
