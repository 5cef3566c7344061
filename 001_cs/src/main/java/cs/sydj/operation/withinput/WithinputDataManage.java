/*
 * Front-end gateway for the registration window: each public method packs its arguments into a
 * HashMap keyed by the parameter names the backend reads, wraps it with MessageXML.MessageToXML
 * under the shared operation name and its own method name, and sends it over a JMS request/reply
 * queue pair looked up through MessageProxy. A "short" reply comes back as the raw reply text,
 * while an "xml" reply is turned into objects with MessageXML.XMLToList. Most calls go through
 * getData on the Sydj operation queues, the annual-check calls use the annual-check queues, and
 * file uploads stream through MessageSenderPlus on the blob queues. The two Excel import methods
 * read a jxl workbook row by row and check each row with checkData and checkFzjgData, which in
 * turn call isNew remotely. They save rows through DataAdjustOperation and report counts and
 * errors back by writing into the caller's args map. Transport exceptions are caught and printed,
 * so callers see a null or empty reply rather than an exception.
 */
package cs.sydj.operation.withinput;

import cs.sydj.common.PublicUtil;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.apache.commons.lang.StringUtils;

import server.sydj.operation.commons.AddressBook;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.login.Users;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;

/**
 * 办事窗口前台程序调用后台程序的接口
 */
public class WithinputDataManage {
	/**
	 * Holds the sender from the most recent call; getData and the direct-send methods replace it
	 * on every request, and nothing reads it between calls. The upload methods declare their own
	 * local MessageSenderPlus with the same name, which hides this field.
	 */
	private MessageSender sender = null;

	/**
	 * Sent with every message built in this class, together with the per-method name. All methods
	 * here pass this same value, including the annual-check methods that use a different queue
	 * pair.
	 */
	String operation = "WithinputOperation";

	/**
	 * 窗口受理所有机构信息
	 * @param groupid
	 * @param startNo
	 * @param maxCount
	 * @param sydwnameStr
	 * @return
	 */
	public ArrayList getWithinputInstauration(String groupid, int startNo,
			int maxCount, String sydwnameStr,String APPLY_SOURCE) {

		// Sent as the method name inside the message. The "xml" msgType tells the sender to expect
		// a structured reply, which XMLToList decodes below.
		String methodname = "getWithinputInstauration";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		// The int paging arguments are autoboxed into the untyped map; startNo is the first record
		// and maxCount the page size the backend returns.
		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		// The district code comes from the logged-in user's GljgUserInfo singleton, not from the
		// caller, so the same arguments give different requests for users of different districts.
		messageParameter.put("district_code", GljgUserInfo.getInstance()
				.getDistrictcode());
		messageParameter.put("APPLY_SOURCE",APPLY_SOURCE);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		// Replaces the pre-built empty list with whatever XMLToList yields for the reply, which
		// may be an empty or failed reply if getData caught a transport error.
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理事业单位重新设立
	 */
	public ArrayList getWithinputReInst(String groupid, int startNo,
			int maxCount, String sydwnameStr,String APPLY_SOURCE) {

		// Builds the same parameters as the full-list query above, including the session district
		// and APPLY_SOURCE; only the backend method name differs.
		String methodname = "getWithinputReInst";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		messageParameter.put("district_code", GljgUserInfo.getInstance()
				.getDistrictcode());
		messageParameter.put("APPLY_SOURCE",APPLY_SOURCE);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理查询
	 * 
	 * @param groupid
	 * @param startNo
	 * @param maxCount
	 * @param sydwnameStr
	 * @return
	 */
	public ArrayList getWithinput(String groupid, int startNo, int maxCount,
			String sydwnameStr, String applytype) {

		// Unlike the two list queries above, this one sends an applytype filter and no
		// APPLY_SOURCE.
		String methodname = "getWithinput";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		messageParameter.put("applytype", applytype);
		messageParameter.put("district_code", GljgUserInfo.getInstance()
				.getDistrictcode());
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}
   
	/**
	 * 检查冻结状态
	 * @param nameFlag
	 * @param sydwname
	 * @return
	 */
	public String checkDongJieSYDJ(String nameFlag, String sydwname) {
		// With "short" the reply text is handed back unparsed, so callers interpret the status
		// string themselves.
		String methodname = "checkDongJieSYDJ";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("nameFlag", nameFlag);
		messageParameter.put("sydwname", sydwname);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}

    /**
     * 冻结存在关联不允许操作
     * @param nameFlag
     * @param sydwname
     * @return
     */
	public String checkRelation(String nameFlag, String sydwname) {
		// Sends the same two keys as checkDongJieSYDJ; only the backend method name differs, so
		// the two checks can be run one after the other on one unit name.
		String methodname = "checkRelation";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("nameFlag", nameFlag);
		messageParameter.put("sydwname", sydwname);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	/**
	 * 窗口受理校验名称重复性
	 * @param flag
	 * @param applytype
	 * @param sydwname
	 * @param certcode
	 * @param district_code
	 * @param groupname 所属登记审批机构
	 * @param applyid 申请编号
	 * @param realid 实有编号
	 * @param sydwid 单位编号
	 * @return
	 */
	public String isNew(String flag, String applytype, String sydwname,
			String certcode, String district_code,String groupname,
			String applyid, String realid, String sydwid) {

		// The name-duplication check forwards all nine arguments unchanged. Here the district code
		// is supplied by the caller rather than taken from the session. checkData calls this with
		// flag "1", applytype "0" and empty ids, then parses the reply as a WithinputIsNew object.
		String methodname = "isNew";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("flag", flag);
		messageParameter.put("applytype", applytype);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("applyid", applyid);
		messageParameter.put("realid", realid);
		messageParameter.put("sydwid", sydwid);
		messageParameter.put("certcode", certcode);
		messageParameter.put("district_code", district_code);
		messageParameter.put("groupname", groupname);
		// A caller that needs structure must decode the returned string itself, as checkData does
		// with MessageXML.XMLToObject.
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理删除
	 * 
	 * @param applytype
	 * @param applyid
	 * @param applydate
	 * @return
	 */
	public String deleteApplyInfo(String applytype, String applyid,
			String applydate) {
		// Sends the apply type, id and date so the backend can locate the application to delete;
		// the status string is returned as-is.
		String methodname = "deleteApplyInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("applytype", applytype);
		messageParameter.put("applyid", applyid);
		messageParameter.put("applydate", applydate);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}


	/**
	 * 窗口受理取得所有管理机构列表
	 * 
	 * @param groupid
	 * @return
	 */
	public ArrayList queryGljgUsers(String groupid) {
		// This request uses the key "districtcode" without an underscore, unlike the
		// "district_code" key in the list queries; keys must match what the backend reads exactly.
		String methodname = "queryGljgUsers";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", GljgUserInfo.getInstance()
				.getDistrictcode());
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 窗口受理查询事业单位申请各阶段需要提交文件列表
	 * 
	 * @return
	 */
	public ArrayList queryInsStartAttach(String groupid, String applytype) {
		// Sends only the group and apply type, so the list describes the files required in general
		// rather than those already submitted for one application.
		String methodname = "queryInsStartAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applytype", applytype);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 窗口受理查询当前事业单位申请各阶段提交文件列表
	 * 
	 * @param wininfo
	 * @param groupid
	 * @param applytype
	 * @return
	 */
	public ArrayList queryInsAttach(WithinputInfo wininfo, String groupid,
			String applytype) {
		// Reads every identifier from the WithinputInfo object, whose getter for the application
		// id is spelled getAppylid. The applystate value lets the backend return the files for the
		// application's current stage.
		String methodname = "queryInsAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applyid", wininfo.getAppylid());
		messageParameter.put("realid", wininfo.getRealid());
		messageParameter.put("sydwid", wininfo.getSydwid());
		messageParameter.put("jbdwid", wininfo.getJbdwid());
		messageParameter.put("applystate", wininfo.getApplystate());
		messageParameter.put("applytype", applytype);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 窗口受理,初审通过以后保存事业单位基本信息，法人基本信息
	 * 
	 * @param saveFRinfo
	 * @param saveBranchlist
	 * @param districtcode
	 * @param userid
	 * @param savetype
	 * @param newFLag
	 * @return
	 */
	public ArrayList saveSnapInsInfo(InstaurationFRInfo saveFRinfo,
			ArrayList saveBranchlist, String districtcode, String userid,
			String savetype, String newFLag,String APPLY_SOURCE,SydwTransferInfo stfi,String apply_type) {

		// The institution, branch list and transfer objects are each serialised to an XML string
		// with getReplyXML and nested as parameter values. The backend then receives one message
		// carrying the full snapshot. The savetype and newFLag strings are forwarded untouched.
		String methodname = "saveSnapInsInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("saveFRinfo", MessageXML.getReplyXML(saveFRinfo));
		messageParameter.put("saveBranchlist", MessageXML
				.getReplyXML(saveBranchlist));
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("userid", userid);
		messageParameter.put("savetype", savetype);
		messageParameter.put("newFLag", newFLag);
		messageParameter.put("APPLY_SOURCE",APPLY_SOURCE);
		messageParameter.put("stfi",MessageXML.getReplyXML(stfi));
		messageParameter.put("apply_type", apply_type);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理，初审通过以后保存事业单位法定代表人信息
	 * 
	 * @param saveFddbrInfo
	 * @param saveResumelist
	 * @param savetype
	 * @param newFLag
	 * @return
	 */
	public ArrayList saveSnapInsFddbrInfo(InstaurationFddbrInfo saveFddbrInfo,
			ArrayList saveResumelist, String savetype, String newFLag,String apply_type) {

		// Sends the legal representative and their resume list as nested XML strings, alongside
		// the save mode flags and apply_type.
		String methodname = "saveSnapInsFddbrInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter
				.put("saveFddbrInfo", MessageXML.getReplyXML(saveFddbrInfo));
		messageParameter.put("saveResumelist", MessageXML
				.getReplyXML(saveResumelist));
		messageParameter.put("savetype", savetype);
		messageParameter.put("newFLag", newFLag);
		messageParameter.put("apply_type", apply_type);

		ArrayList result = new ArrayList();
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;

	}

	/**
	 * 窗口受理校验身份信息
	 * 
	 * @param code
	 * @param name
	 * @return
	 */
	public String validIdnumber(String code, String name) {
		// Adds the client machine's IP address from PublicUtil to the identity check request, so
		// every call carries it without the caller passing it.
		String methodname = "validIdnumber";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("code", code);
		messageParameter.put("name", name);
		messageParameter.put("ip", PublicUtil.getIpAddress());
		replyxml = getData(operation, methodname, messageParameter,
				msgType);

		return replyxml;
	}

	/**
	 * 窗口受理初审通过以后上传法定代表人照片
	 * 
	 * @param insinfo
	 * @param filePath
	 * @return
	 */
	public String uploadFddbrPhoto(InsAttachmentInfo insinfo, String filePath) {
		// File uploads do not use getData: the attachment metadata is serialised to XML and sent
		// together with the file at filePath over the blob queues.
		String methodname = "uploadFddbrPhoto";
		String replyxml = null;
		String messagexml = MessageXML.getReplyXML(insinfo);

		try {
			// A new MessageSenderPlus is created per upload from the blob queue names. Any
			// exception, including a JMSException, is printed and the method returns null.
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					operation, methodname);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}
	
	
	/**
	 * 窗口受理初审通过以后上传法定代表人照片
	 * @param insinfo
	 * @param filePath
	 * @return
	 */
	public String uploadFddbrPhoto1(InsAttachmentInfo insinfo, String filePath) {
		// Same upload path and blob queues as uploadFddbrPhoto; only the backend method name sent
		// with the blob differs.
		String methodname = "uploadFddbrPhoto1";
		String replyxml = null;
		String messagexml = MessageXML.getReplyXML(insinfo);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					operation, methodname);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 窗口受理，上传提交的附件
	 * 
	 * @param insinfo
	 * @param filePath
	 * @return
	 */
	public String uploadAttachs(InsAttachmentInfo insinfo, String filePath) {
		// Uploads a submitted attachment file with its metadata over the blob queues; on any
		// failure the null initial value is returned.
		String methodname = "uploadAttachs";
		String replyxml = null;
		String messagexml = MessageXML.getReplyXML(insinfo);

		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					operation, methodname);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;

	}

	/**
	 * 窗口受理删除提交的附件
	 * 
	 * @param insinfo
	 * @param applydate
	 * @return
	 */
	public String deleteAttachs(InsAttachmentInfo insinfo, String applydate) {
		// Deletion needs no file transfer, so it goes through the ordinary operation queue with
		// the attachment serialised under the key "attinfo".
		String methodname = "deleteAttachs";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
        messageParameter.put("attinfo", MessageXML.getReplyXML(insinfo));
        messageParameter.put("applydate", applydate);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}

	/**
	 * 窗口受理重新上传提交的附件
	 * 
	 * @param insinfo
	 * @param filePath
	 * @return
	 */
	public String modifyAttachs(InsAttachmentInfo insinfo, String filePath) {
		// Re-upload uses the same blob transfer as uploadAttachs, with the backend method name
		// modifyAttachs.
		String methodname = "modifyAttachs";
		String replyxml = null;
		String messagexml = MessageXML.getReplyXML(insinfo);
		try {
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					operation, methodname);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 窗口受理更改附件列表的状态
	 * 
	 * @param insinfolist
	 * @param apply_type
	 * @param applystate
	 * @param applydate
	 * @return
	 */
	public ArrayList changeAttachsState(ArrayList insinfolist,
			String apply_type, String applystate, String applydate) {
		// The whole attachment list is serialised as one XML string, and a single apply type,
		// state and date are sent for all of its entries.
		String methodname = "changeAttachsState";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("insinfolist", MessageXML
				.getReplyXML(insinfolist));
		messageParameter.put("apply_type", apply_type);
		messageParameter.put("applystate", applystate);
		messageParameter.put("applydate", applydate);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理更改附件状态
	 * 
	 * @param attachinfo
	 * @param applydate
	 * @return
	 */
	public String changeAttachState(InsAttachmentInfo attachinfo,
			String applydate) {
		// Changes one attachment's state, sending it as nested XML under "attachinfo" with the
		// date of the change.
		String methodname = "changeAttachState";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("attachinfo", MessageXML.getReplyXML(attachinfo));
		messageParameter.put("applydate", applydate);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理更改附件为材料未到齐
	 * 
	 * @param attachinfo
	 * @param applydate
	 * @return
	 */
	public String changeAttachNotArrived(InsAttachmentInfo attachinfo,
			String applydate) {
		// Same payload as changeAttachState, sent to a separate backend method that marks the
		// materials as not yet complete.
		String methodname = "changeAttachNotArrived";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("attachinfo", MessageXML.getReplyXML(attachinfo));
		messageParameter.put("applydate", applydate);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理计算事业单位证书号的接口
	 * 
	 * @param insinfo
	 * @return
	 */
	public String queryCertcode(InsAttachmentInfo insinfo) {
		// The attachment object is serialised under "attinfo", and the computed certificate number
		// comes back as the reply text.
		String methodname = "queryCertcode";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("attinfo", MessageXML.getReplyXML(insinfo));
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理校验事业单位证书号的接口
	 * 
	 * @param districtcode
	 * @param certcode
	 * @return
	 */
	public String CheckCertcode(String districtcode, String certcode) {
		// Sends the district and the certificate number to be checked; the reply string carries
		// the result.
		String methodname = "CheckCertcode";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("districtcode", districtcode);
		messageParameter.put("certcode", certcode);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}
	
	
	/**
	 * Takes the same two inputs as CheckCertcode but calls a different backend check.
	 */
	public String checkDqjgCertcode(String districtcode, String certcode){
		String methodname = "checkDqjgCertcode";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("districtcode", districtcode);
		messageParameter.put("certcode", certcode);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理核准事业单位的接口
	 * 
	 * @param sydwinfo
	 * @param insinfo
	 * @return
	 */
	public String insHeZhunOK(SydwInfo sydwinfo, InsAttachmentInfo insinfo,String applytype,String orgCode) {

		// Sends the approval request with the unit and attachment objects serialised as nested XML
		// strings.
		String methodname = "insHeZhunOK";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("sydwinfo", MessageXML.getReplyXML(sydwinfo));
		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
		messageParameter.put("applytype",applytype);
		messageParameter.put("orgCode",orgCode);
		// 记录核准操作人
		messageParameter.put("OPERATER", GljgUserInfo.getInstance()
				.getRealname());
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 取得变更登记需要提交的初始文件列表
	 * 
	 * @return
	 */
	public ArrayList queryBianGengStartAttach() {

		// Builds the change-registration starting list locally without any backend call, so the
		// entries and their order are fixed here.
		ArrayList replylist = new ArrayList();

		InsAttachmentInfo ai_1 = new InsAttachmentInfo();
		ai_1
				.setFilename("事业单位法人变更登记申请书");
		// State "-1" marks the entry as not yet submitted, and the dash string stands in for an
		// empty state-change date. This first entry takes its state label from getOperationStat3,
		// with attachflag false and fddbrflag set to the string "false".
		ai_1.setAttachstate("-1");
		ai_1.setAttachStateName(PublicUtil.getOperationStat3(-1));
		ai_1.setStatechangedate("----------");
		ai_1.setAttachflag(false);
        ai_1.setFddbrflag("false");
		replylist.add(ai_1);

		InsAttachmentInfo iai = new InsAttachmentInfo();
		iai
				.setFilename("事业单位法人证书（副本）复印件");
		iai.setAttachstate("-1");
		// This second entry takes its label from getAnnexStat2 instead, has attachflag true, and
		// leaves fddbrflag unset.
		iai.setAttachStateName(PublicUtil.getAnnexStat2(-1));
		iai.setStatechangedate("----------");
		iai.setAttachflag(true);
		replylist.add(iai);
		return replylist;
	}

	/**
	 * 查询事业单位信息
	 * 
	 * @param sydwname
	 * @return
	 */
	public String querySydwInfo(String sydwname,String nameFlag) {
		// The unit name and nameFlag are forwarded as given, and the reply text is returned as-is
		// for the caller to decode.
		String methodname = "querySydwInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("sydwname", sydwname);
		messageParameter.put("nameFlag", nameFlag);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}
	
	
	/**
     * 登记修改法人信息查询
     * @param sydwname
     * @return
     */
	public String queryFfrInfo(String sydwname,String nameFlag) {
		// Same two keys as querySydwInfo, sent to the legal-person lookup method for the edit
		// screen.
		String methodname = "queryFfrInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("nameFlag", nameFlag);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 根据事业单位ID取得事业单位信息
	 * 
	 * @param sydwid
	 * @return
	 */

	public String querySydwInfoByID(String sydwid) {
		// Looks a unit up by its id instead of its name and returns the reply text undecoded.
		String methodname = "querySydwInfoByID";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("sydwid", sydwid);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理变更，初审通过后保存事业单位变更基本信息和法人基本信息
	 * 
	 * @param saveFRinfo
	 * @param savebiangenglist
	 * @param districtcode
	 * @param userid
	 * @param savetype
	 * @param newFLag
	 * @return
	 */
	public ArrayList saveSnapBianGengInfo(BianGengFRInfo saveFRinfo,
			ArrayList savebiangenglist, String districtcode, String userid,
			String savetype, String newFLag) {

		// Saves the change-registration snapshot, sending the institution and the change list as
		// nested XML strings alongside the caller's district, user and save flags.
		String methodname = "saveSnapBianGengInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("saveFRinfo", MessageXML.getReplyXML(saveFRinfo));
		messageParameter.put("savebiangenglist", MessageXML
				.getReplyXML(savebiangenglist));
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("userid", userid);
		messageParameter.put("savetype", savetype);
		messageParameter.put("newFLag", newFLag);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理查询事业单位变更提交文件列表
	 * 
	 * @param wininfo
	 * @param groupid
	 * @return
	 */
	public ArrayList queryBianGengAttach(WithinputInfo wininfo, String groupid) {
		// Same identifiers as queryInsAttach, but without an applytype; the backend method name
		// alone selects the change-registration files.
		String methodname = "queryBianGengAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applyid", wininfo.getAppylid());
		messageParameter.put("realid", wininfo.getRealid());
		messageParameter.put("sydwid", wininfo.getSydwid());
		messageParameter.put("jbdwid", wininfo.getJbdwid());
		messageParameter.put("applystate", wininfo.getApplystate());

		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理变更时查询起止日期
	 * 
	 * @param insinfo
	 * @return
	 */
	public String queryBianGengStartEndDate(InsAttachmentInfo insinfo) {

		// Sends the attachment object under "attinfo" and returns the start and end dates as the
		// raw reply text.
		String methodname = "queryBianGengStartEndDate";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("attinfo", MessageXML.getReplyXML(insinfo));
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理核准变更信息
	 * 
	 * @param sydwinfo
	 * @param insinfo
	 * @return
	 */
	public String biangengHeZhunOK(SydwInfo sydwinfo, InsAttachmentInfo insinfo,String districtcode,String orgCode) {

		// Unlike insHeZhunOK, the district comes from the caller and no operator name is added.
		String methodname = "biangengHeZhunOK";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("sydwinfo", MessageXML.getReplyXML(sydwinfo));
		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("orgCode",orgCode);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 窗口受理，查询申办年报需要提交文件的列表
	 * 
	 * @param groupid
	 * @param applytype
	 * @return
	 */
	public ArrayList queryAnnualCheckStartAttach(String groupid,
			String applytype) {
		// The annual-check methods bypass getData because they need the annual-check queue pair.
		// They build the message themselves with the same operation name.
		String methodname = "queryAnnualCheckStartAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applytype", applytype);

		String messagexml = MessageXML.MessageToXML(this.operation, methodname,
				messageParameter);

		try {
			// If the queue lookup or the send throws, the exception is printed and replyxml stays
			// null, which is then passed to XMLToList.
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 窗口受理，取得申办年报内容
	 * 
	 * @param insinfo
	 * @return
	 */
	public ArrayList getAnnualCheckInfo(InsAttachmentInfo insinfo, String type) {

		String methodname = "getAnnualCheckInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("type", type);
		// The backend reads the application id under "applyId" and the unit's real id under
		// "currentId", both taken from the attachment object; type selects which record is
		// returned.
		messageParameter.put("applyId", insinfo.getApplyid());
		messageParameter.put("currentId", insinfo.getRealid());

		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理初审通过以后保存申办年报信息
	 * 
	 * @param saveAnnualCheck
	 * @param districtcode
	 * @param userid
	 * @param savetype
	 * @param newFLag
	 * @return
	 */
	public ArrayList saveSnapAnnualCheckInfo(AnnualCheckModel saveAnnualCheck,
			String districtcode, String userid, String savetype, String newFLag) {

		// Serialises the annual report model and sends it with the save flags to the annual-check
		// queue.
		String methodname = "saveSnapAnnualCheckInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("saveAnnualCheck", MessageXML
				.getReplyXML(saveAnnualCheck));
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("userid", userid);
		messageParameter.put("savetype", savetype);
		messageParameter.put("newFLag", newFLag);

		ArrayList result = new ArrayList();

		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理取得申办年报需要提交的文件列表
	 * 
	 * @param wininfo
	 * @param groupid
	 * @return
	 */
	public ArrayList queryAnnualCheckAttach(WithinputInfo wininfo, String groupid) {
		// Sends the same identifiers from WithinputInfo as the other attachment queries, but on
		// the annual-check queues.
		String methodname = "queryAnnualCheckAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applyid", wininfo.getAppylid());
		messageParameter.put("realid", wininfo.getRealid());
		messageParameter.put("sydwid", wininfo.getSydwid());
		messageParameter.put("jbdwid", wininfo.getJbdwid());
		messageParameter.put("applystate", wininfo.getApplystate());

		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理根据核准类型核准年报信息
	 * 
	 * @param hezhunType
	 * @param insinfo
	 * @return
	 */
	public String annualCheckHeZhunOK(String hezhunType,
			InsAttachmentInfo insinfo) {

		// The approval type string is forwarded unchanged, so its accepted values are defined by
		// the backend.
		String methodname = "annualCheckHeZhunOK";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("hezhunType", hezhunType);
		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));

		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}

	/**
	 * 窗口受理注销初审通过以后保存事业单位注销信息
	 * 
	 * @param saveLogout
	 * @param districtcode
	 * @param userid
	 * @param savetype
	 * @param newFLag
	 * @return
	 */

	public ArrayList saveSnapLogOutInfo(LogOutAdviseModel saveLogout,
			String districtcode, String userid, String savetype, String newFLag) {

		// The deregistration methods go back through getData on the operation queue, unlike the
		// annual-check group above.
		String methodname = "saveSnapLogOutInfo";

		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter
				.put("saveLogout", MessageXML.getReplyXML(saveLogout));

		messageParameter.put("districtcode", districtcode);

		messageParameter.put("userid", userid);

		messageParameter.put("savetype", savetype);

		messageParameter.put("newFLag", newFLag);

		ArrayList result = new ArrayList();

		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;

	}

	/**
	 * 窗口受理查询事业单位注销申请各阶段需要提交文件列表
	 * 
	 * @return
	 */
	public ArrayList queryLogOutStartAttach(String groupid, String applytype) {

		// Asks the operation queue for the files a deregistration needs at each stage for this
		// group and apply type.
		String methodname = "queryLogOutStartAttach";

		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("applytype", applytype);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 窗口受理机构注销时查询当前事业单位申请各阶段提交文件列表
	 * 
	 * @param wininfo
	 * @param groupid
	 * @return
	 */
	public ArrayList queryLogOutAttach(WithinputInfo wininfo, String groupid) {

		// Deregistration counterpart of queryInsAttach, again without an applytype parameter.
		String methodname = "queryLogOutAttach";

		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("applyid", wininfo.getAppylid());
		messageParameter.put("realid", wininfo.getRealid());
		messageParameter.put("sydwid", wininfo.getSydwid());
		messageParameter.put("jbdwid", wininfo.getJbdwid());
		messageParameter.put("applystate", wininfo.getApplystate());
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理机构注销时查询基本信息
	 * 
	 * @param insinfo
	 * @param type
	 * @return
	 */
	public ArrayList getLogOutInfo(InsAttachmentInfo insinfo, String type) {

		// Uses the same applyId and currentId keys as getAnnualCheckInfo, but goes to the
		// operation queue.
		String methodname = "getLogOutInfo";

		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("type", type);
		messageParameter.put("applyId", insinfo.getApplyid());
		messageParameter.put("currentId", insinfo.getRealid());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * 窗口受理保存证书信息
	 * 
	 * @param saveCert
	 * @param districtcode
	 * @param userid
	 * @param savetype
	 * @param newFLag
	 * @return
	 */
	public ArrayList saveSnapCertInfo(CertFileInfoModel saveCert,
			String districtcode, String userid, String savetype, String newFLag) {
		
		// Serialises the certificate model under "saveCert" with the save flags and decodes the
		// reply list.
		String methodname = "saveSnapCertInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter
				.put("saveCert", MessageXML.getReplyXML(saveCert));
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("userid", userid);
		messageParameter.put("savetype", savetype);
		messageParameter.put("newFLag", newFLag);

		ArrayList result = new ArrayList();
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * 窗口受理查询证书信息
	 * 
	 * @param insinfo
	 * @param type
	 * @return
	 */
	public ArrayList getCertInfo(InsAttachmentInfo insinfo, String type) {

		// Certificate counterpart of getLogOutInfo, with the same three keys.
		String methodname = "getCertInfo";

		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("type", type);
		messageParameter.put("applyId", insinfo.getApplyid());
		messageParameter.put("currentId", insinfo.getRealid());

		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 窗口受理查询事业单位申请文件
	 * 
	 * @param groupid
	 * @param applytype
	 * @return
	 */
	public ArrayList queryCertStartAttach(String groupid, String applytype) {
		// Certificate counterpart of queryLogOutStartAttach: only the group and apply type are
		// sent.
		String methodname = "queryCertStartAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applytype", applytype);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 窗口受理查询证书申请提交文件列表
	 * 
	 * @param wininfo
	 * @param groupid
	 * @return
	 */
	public ArrayList queryCertAttach(WithinputInfo wininfo, String groupid) {
		// Certificate counterpart of queryLogOutAttach, with the same identifier keys from
		// WithinputInfo.
		String methodname = "queryCertAttach";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("applyid", wininfo.getAppylid());
		messageParameter.put("realid", wininfo.getRealid());
		messageParameter.put("sydwid", wininfo.getSydwid());
		messageParameter.put("jbdwid", wininfo.getJbdwid());
		messageParameter.put("applystate", wininfo.getApplystate());
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	/**
	 * 从实有单位的编制规则中获取新的实有编码
	 * @return
	 */
	public String getNewSydwCode(String sydwid,String groupid){
		// The new code is produced by the backend from the numbering rule and returned as the
		// reply text.
		String methodname = "getNewSydwCode";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("sydwid", sydwid);
		messageParameter.put("groupid", groupid);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	/**
	 * 单位名称核重
	 * @param name
	 * @param sydwid
	 * @param nameNum
	 * @return
	 */
	public String biangengNameIsNew(String name,String sydwid,String nameNum) {
		
		// Change-registration name check: the new name, the unit id and nameNum are sent so the
		// backend can check the name against other units.
		String methodname = "biangengNameIsNew";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("name",name);
		messageParameter.put("sydwid",sydwid);
		messageParameter.put("nameNum",nameNum);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	
	/**
	 * 根据实有编号获取事业单位证书号
	 * @param sydwid
	 * @return
	 */
	public String getCertcodeBySydwid(String sydwid){
		// Returns the certificate number as the raw reply text for the given unit id.
		String methodname = "getCertcodeBySydwid";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("sydwid", sydwid);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	
	/**
	 * 窗口受理依照功能方法message调用后台服务
	 * @param operation
	 * @param methodname
	 * @param messageParameter
	 * @param msgType
	 * @return
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// Starts from an empty string rather than null, so callers of getData get "" when the send
		// fails, while the direct-send methods return null in the same case.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation,methodname,messageParameter);
		
		try {
			// A new MessageSender is created on every call from the operation queue names and
			// stored in the shared field before sending; the msgType argument ("short" or "xml")
			// is passed straight to sendMessage.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 检查所选择的机构编号在数据库中的有效性
	 * @param groupId
	 * @return
	 */
	public String checkGroupInfoValid(String groupId){
		// Sends the chosen group id under the key "groupId" and returns the validity answer as
		// text.
		String methodname = "checkGroupInfoValid";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("groupId",groupId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	/**
	 * 查询事业单位法人注销、撤销信息
	 * @param groupid
	 * @param startNo
	 * @param maxCount
	 * @param sydwnameStr
	 * @param type
	 * @param state
	 * @return
	 */
	public ArrayList getWithinputFfrInfo(String groupid, int startNo, int maxCount, String sydwnameStr,int type,String state,int operType) {
		// Adds the session district like the other list queries; type and operType are ints
		// autoboxed into the map, while state is a string.
		String methodname = "getWithinputFfrInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		messageParameter.put("district_code", GljgUserInfo.getInstance().getDistrictcode());
		messageParameter.put("type", type);
		messageParameter.put("state", state);
		messageParameter.put("operType", operType);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 根据事业单位ID获取统一社会信用代码
	 * @param sydwId 事业单位ID
	 * @return
	 */
	public String getUnifyCodeBySydwId(String sydwId) {
		// Returns the unified credit code for the unit as the raw reply text.
		String methodname = "getUnifyCodeBySydwId";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId",sydwId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 注销或撤销事业单位
	 * @param sydwId
	 * @param state
	 * @param userName
	 * @return
	 */
	public String logOutSydwFfr(String sydwId, String state ,String userName) {
		// Sends the unit id, target state and operator name; the reply string reports the outcome.
		String methodname = "logOutSydwFfr";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId",sydwId);
		messageParameter.put("state", state);
		messageParameter.put("userName", userName);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 恢复被注销或撤销事业单位
	 * @param sydwId
	 * @param realId 
	 * @param response
	 * @param userName
	 * @param type
	 * @return
	 */
	public String backSydwFfr(String sydwId, String realId, String response, String userName, String type) {
		// Restoring sends both the unit id and its real id, plus the reason text, operator and
		// type.
		String methodname = "backSydwFfr";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId",sydwId);
		messageParameter.put("realId", realId);
		messageParameter.put("response", response);
		messageParameter.put("userName", userName);
		messageParameter.put("type", type);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 事业单位法人注销撤销历史列表
	 * @param sydwId 事业单位ID
	 * @param startNo 起始页
	 * @param maxCount 每页条数
	 * @return
	 */
	public ArrayList getFfrHistoryList(String sydwId, int startNo, int maxCount) {
		// Paging follows the other list queries: startNo and maxCount are sent as boxed ints.
		String methodname = "getFfrHistoryList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 创建事业单位统一社会信用代码
	 * @param sydwId
	 * @param sydwType
	 * @param orgCode
	 * @return
	 */
	public String createUnifyCode(String sydwId, String sydwType, String orgCode) {
		// The backend builds the code from the unit id, type and organisation code; the reply is
		// the raw text.
		String methodname = "createUnifyCode";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("sydwType", sydwType);
		messageParameter.put("orgCode", orgCode);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 证照打印或预览
	 * @param list
	 * @param printType
	 * @param dwType
	 * @param gljgUser
	 * @return
	 */
	public ArrayList printFfrViewAndDown(ArrayList list,String printType,String dwType,Users gljgUser,String linkMan){
    	// The whole selected list is serialised as one XML string under "units", and the user
    	// object is serialised the same way.
    	String units = MessageXML.getReplyXML(list);
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		String methodname = "printFfrViewAndDown";
		messageParameter.put("units",units);
		messageParameter.put("printType",printType);
		messageParameter.put("dwType",dwType);
		messageParameter.put("gljgUser",MessageXML.getReplyXML(gljgUser));
		messageParameter.put("linkMan", linkMan);
		ArrayList result = new ArrayList();
		// Both the send and the decoding sit inside the try, so a decoding exception is printed
		// and the pre-built empty list is returned instead.
		try {
			replyxml = getData(operation, methodname, messageParameter, msgType);
	        result = MessageXML.XMLToList(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 事业单位法人-打印报表
	 * @param list
	 * @param printType
	 * @param dwType
	 * @param gljgUser
	 * @return
	 */
	public ArrayList printFfrRecord(ArrayList list,String printType,String dwType,Users gljgUser,String linkMan){
		// Same payload and error handling as printFfrViewAndDown, sent to the report-printing
		// method.
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		String units = MessageXML.getReplyXML(list);
		String msgType = "xml";
		String methodname = "printFfrRecord";
		messageParameter.put("units",units);
		messageParameter.put("printType",printType);
		messageParameter.put("dwType",dwType);
		messageParameter.put("gljgUser",MessageXML.getReplyXML(gljgUser));
		messageParameter.put("linkMan", linkMan);
    	ArrayList result = new ArrayList();
    	try {
    		replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 事业单位机构类别列表
	 * @return
	 */
	public ArrayList getSydwJglbList() {
		// The parameter map is left empty; the method name alone selects the category list.
		HashMap messageParameter = new HashMap();
		String msgType = "xml";
		String replyxml = null;
		String methodname = "getSydwJglbList";
		ArrayList result = new ArrayList();
		try {
			replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 修改事业单位证照信息保存
	 * 
	 * @param beforeModify
	 * @param afterModify
	 * @param groupId
	 * @param userId
	 * @param userName
	 * @return 
	 */
	public String saveSnapTicketInfo(SydwInfo beforeModify, SydwInfo afterModify, String groupId,
			String userId, String userName, String districtCode, String isNew) {

		// Sends directly on the operation queues with the literal "short" rather than through
		// getData, so a failure returns null instead of "". Both the before and after versions of
		// the unit are serialised.
		String methodname = "saveSnapTicketInfo";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("beforeModify", MessageXML.getReplyXML(beforeModify));
		messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
		messageParameter.put("groupId", groupId);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isNew", isNew);
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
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
	 * 查询事业单位证照信息
	 * @param groupid
	 * @param startNo
	 * @param maxCount
	 * @param sydwnameStr
	 * @return
	 */
	public ArrayList getTicketListInfo(String groupid, int startNo, int maxCount, String sydwnameStr) {

		// Unlike the other paged list queries, no district code is added here; only the group and
		// name filter narrow the results.
		String methodname = "getTicketListInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * 单个机构查询
	 * @param sydwId
	 * @return
	 */
	public SydwInfo getTicketLinkInfo(String sydwId) {
		SydwInfo linkSydw = null;
		String methodname = "getTicketLinkInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("sydwId", sydwId);
		replyxml = getData(operation, methodname, messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		// A null or empty reply list yields null, so callers must check for null; otherwise the
		// first element is cast to SydwInfo.
		if(result != null && result.size() > 0) {
			linkSydw = (SydwInfo) result.get(0);
		}

		return linkSydw;
	}
	
	/**
	   * 删除台帐信息
	   * @param jbdwid
	   * @return
	   */
	  public String deleteTicketInfo(String jbdwid){
		  // Sends the unit's jbdwid and returns the deletion result text.
		  String methodname = "deleteTicketInfo";
		  String msgType = "short";
		  HashMap messageParameter = new HashMap();
		  String replyxml = null;
		
		  messageParameter.put("jbdwid", jbdwid);
		  replyxml = getData(operation, methodname, messageParameter, msgType);
		
		  return replyxml;
	  }

	/**
	 * 事业单位法人历史列表
	 * @param sydwId 事业单位ID
	 * @param startNo 起始页
	 * @param maxCount 每页条数
	 * @return
	 */
	public ArrayList getFddbrHistoryList(String sydwId, int startNo, int maxCount) {
		// Paging and keys match getFfrHistoryList, but a different backend method is called.
		String methodname = "getFddbrHistoryList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 通讯簿列表
	 * @param districtCode 可见管理机构
	 * @param startNo 起始页
	 * @param maxCount 每页条数
	 * @return
	 */
	public ArrayList getAddressBookList(String districtCode, int startNo, int maxCount) {
		String methodname = "getAddressBookList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		// A null decode result is replaced with an empty list, so callers of this method can
		// iterate without a null check.
		if(result == null) {
			result = new ArrayList();
		}
		return result;
	}
	
	/**
	 * 通讯簿添加保存
	 * 
	 * @param afterModify
	 * @param groupId
	 * @param userName
	 * @param districtCode
	 * @param isNew
	 * @return 
	 */
	public String saveAddressBook(AddressBook afterModify, String groupId,
			String userName, String districtCode, String isNew) {

		// Sends directly on the operation queues with "short"; the isNew string tells the backend
		// whether to add or update the entry.
		String methodname = "saveAddressBook";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
		messageParameter.put("groupId", groupId);
		messageParameter.put("userName", userName);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isNew", isNew);
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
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
	 * 省局通讯簿列表
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @return
	 */
	public ArrayList getGljgProvinceBookList(String districtCode, int startNo, int maxCount) {
		String methodname = "getGljgProvinceBookList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		// Same null-to-empty guard as getAddressBookList.
		if(result == null) {
			result = new ArrayList();
		}
		return result;
	}
	
	/**
	 * 省局通讯簿添加保存
	 * 
	 * @param afterModify
	 * @param userName
	 * @param isNew
	 * @return 
	 */
	public String saveGljgProvinceBook(AddressBook afterModify,
			String userName, String isNew) {

		// Province-level variant of saveAddressBook: no group or district is sent, only the entry,
		// user name and isNew flag.
		String methodname = "saveGljgProvinceBook";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
		messageParameter.put("userName", userName);
		messageParameter.put("isNew", isNew);
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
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
	 * 查询是否能进行法人证件有效期验证
	 * @param groupId
	 * @return
	 */
	public String checkSydwFddbrValid(String groupId) {
		// Returns the backend's answer as text for the given group.
		String methodname = "checkSydwFddbrValid";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupId",groupId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 根据法人证件有效期进行查询
	 * @param groupId
	 * @param districtCode
	 * @param startNo
	 * @param maxCount
	 * @return
	 */
	public ArrayList getSydwInfoByFddbrValid(String groupId, String districtCode, int startNo, int maxCount) {
		// The list starts empty and decoding sits inside the try, so any send or decode failure
		// returns an empty list.
		ArrayList result = new ArrayList();
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupId",groupId);
		messageParameter.put("districtCode",districtCode);
		messageParameter.put("startNo",startNo);
		messageParameter.put("maxCount",maxCount);
		String messagexml = MessageXML.MessageToXML(operation, "getSydwInfoByFddbrValid", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			String replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 查询到期法人 导出Excel数据
	 * @param districtCode
	 * @return
	 */
	public ArrayList getSydwInfoExcelByFddbrValid(String districtCode) {
		// Export variant that sends only the district, with no paging, so the backend returns the
		// whole set in one reply.
		ArrayList result = new ArrayList();
		HashMap messageParameter = new HashMap();
		messageParameter.put("districtCode",districtCode);
		String messagexml = MessageXML.MessageToXML(operation, "getSydwInfoExcelByFddbrValid", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			String replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 保存修改后的法人证件信息及有效期
	 * @param frId
	 * @return
	 */
	public String updateFddbrValidInfo(String frId) {
		// Only the legal person's id is sent; the reply string reports the update result.
		String methodname = "updateFddbrValidInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("frId",frId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 导入事业单位分支机构信息
	 * @param args
	 * @return
	 */
	public ArrayList importFzjgData(HashMap args) {
		// String.valueOf turns a missing "filePath" entry into the text "null". If that path is
		// not an existing file, the method returns an empty list without writing any result keys
		// into args.
		String filePath = String.valueOf(args.get("filePath"));
		// Collects only the rows that failed, each with its NOTES text. Rows saved successfully
		// get a note but are not added.
		ArrayList<InstaurationFRInfo> importResult = new ArrayList<InstaurationFRInfo>();
		int total = 0;
		int success = 0;
		int fail = 0;
		File importFile = new File(filePath);
		// Validation and saving here call DataAdjustOperation and GLJGInfoManage directly instead
		// of sending messages.
		DataAdjustOperation oper = new DataAdjustOperation();
		GLJGInfoManage gljgim = new GLJGInfoManage();
		if (importFile.exists() && importFile.isFile()) {
			Workbook wb = null;
			try {
				// jxl reads only the legacy binary Excel format; other files raise BiffException,
				// which is handled below.
				wb = Workbook.getWorkbook(importFile);
				// The sheet is looked up by its exact name; a workbook without it is reported as
				// the wrong template.
				Sheet dataSheet = wb
						.getSheet("导入单位列表");
				if (dataSheet == null) {
					args.put("success", "false");
					args.put("errorInfo", "请选择正确的导入模板！");
					return importResult;
				}
				int rows = dataSheet.getRows();
				int columns = dataSheet.getColumns();
				// 寻找第一名称出现的地方作为起始行和起始列
				Cell firstNameCell = dataSheet.findCell("第一名称");
				if (firstNameCell == null) {
					args.put("success", "false");
					args.put("errorInfo", "请选择正确的导入模板！");
					return importResult;
				}
				// 从第一名称后一行开始读取，并且依次读取9列数据
				int startRow = firstNameCell.getRow() + 1;
				int startColumn = firstNameCell.getColumn();
				// Nine data columns must fit to the right of the header. For example, a header in
				// column 2 needs at least 11 columns, or the template is rejected.
				if (columns < startColumn + 9) {
					args.put("success", "false");
					args.put("errorInfo", "请选择正确的导入模板！");
					return importResult;
				}
				// Counts every row below the header; fully blank rows are subtracted in the loop.
				// For example, a header in row 0 with 11 rows gives 10, and two blank rows bring
				// it to 8.
				total = rows - startRow;
				for (int i = startRow; i < rows; i++) {
					// j steps through nine consecutive columns in a fixed order: three names, the
					// other name, the parent unit, province, city, county and organisation code.
					int j = 0;
					// 得到单位详细信息
					String firstName = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String secondName = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String thirdName = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String otherName = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String frSydw = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String province = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String city = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String county = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					String tempOrgcode = dataSheet.getCell(startColumn + j++, i)
							.getContents().trim();
					// 转为大写并去除空格以及“-”和“—”符号
					if(StringUtils.isNotBlank(tempOrgcode)){
						// Normalises the code before it is checked or stored. For example, "ab
						// 1234-5" becomes "AB12345".
						tempOrgcode = tempOrgcode.toUpperCase().replace(" ", "").replace("-", "").replace("—", "");
					}
					// A row counts as blank only if all nine trimmed cells are empty; such rows
					// are skipped without adding to the fail count.
					String tmp = firstName + secondName + thirdName + otherName
							+ frSydw + province + city + county + tempOrgcode;
					if (StringUtils.isBlank(tmp)) {
						total--;
						continue;
					}
					InstaurationFRInfo fzjgInfo = new InstaurationFRInfo();
					fzjgInfo.setSYDW_NAME_FIRST(firstName);
					fzjgInfo.setSYDW_NAME_SECOND(secondName);
					fzjgInfo.setSYDW_NAME_THIRD(thirdName);
					fzjgInfo.setSYDW_NAME_OTHER(otherName);
					// Branch rows always get category "22". The province, city and county texts
					// are stored in the ACCEPT_DATE, ACCEPTOR and ACCEPTOR_OPINION fields.
					fzjgInfo.setSYDW_JGLB("22");
					fzjgInfo.setFrSydw(frSydw);
					fzjgInfo
							.setANNUAL_CHECK("事业单位法人分支机构（法人单位："
									+ frSydw + "）");
					fzjgInfo.setACCEPT_DATE(province);
					fzjgInfo.setACCEPTOR(city);
					fzjgInfo.setACCEPTOR_OPINION(county);
					fzjgInfo.setORG_CODE(tempOrgcode);
					// The three place names are joined with "%" for the name lookup; for example
					// "P", "C" and "X" become "P%C%X". If nothing is found, GROUP_ID and the
					// district stay unset, and checkData then rejects the row with its
					// authorised-place note.
					String gname = province + "%" + city + "%" + county;
					GLJGInfo gljgInfo = gljgim.getGLJGInfobyName(gname);
					if (gljgInfo != null) {
						fzjgInfo.setGROUP_ID(gljgInfo.getGROUP_ID());
						fzjgInfo.setDistrictCode(gljgInfo.getDISTRICT_CODE());
					}
					
					//判断数据的有效性
					boolean flag = this.checkData(fzjgInfo);
					if(flag){
						flag = this.checkFzjgData(fzjgInfo);
					}
					// 判断输入的组织机构代码的有效性
					if (StringUtils.isNotBlank(tempOrgcode)) {
						String checkResult = oper.checkOrgcode(tempOrgcode);// 判断机构代码的有效性
						if (!checkResult.equals("true")) {
							fail++;
							fzjgInfo.setNOTES("组织机构代码不存在或已被使用");
							importResult.add(fzjgInfo);
							continue;
						} else {
                            fzjgInfo.setORG_CODE(tempOrgcode);
						}
					} else {
						// 按第一名称自动查找匹配的组织机构代码
						String orgCode = oper.getOrgCodeByName(firstName, "22");
						if (orgCode != null && orgCode.trim().length() > 0) {
							fzjgInfo.setORG_CODE(orgCode);
						}
					}
					if(flag) {
						// The same object is passed as both the before and after value with mode
						// "new"; the session user's group, id, name and district are attached.
						String Flag = oper.saveFzjgInfo(fzjgInfo, fzjgInfo,
								GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getUserid(),
								GljgUserInfo.getInstance().getRealname(),
								GljgUserInfo.getInstance().getDistrictcode(),
								"new");
						if (Flag.equals("true")) {
							success++;
							fzjgInfo.setNOTES("机构信息导入成功");
						} else {
							fail++;
							fzjgInfo.setNOTES("机构信息导入失败");
							importResult.add(fzjgInfo);
						}
					}else{
						fail++;
						importResult.add(fzjgInfo);
					}
				}
				// Counts are written only on normal completion. The "success" key is set only on
				// the error paths, and only to "false".
				args.put("successCount", success);
				args.put("failCount", fail);
				args.put("totalCount", total);
				return importResult;
			} catch (BiffException e1) {
				args.put("success", "false");
				args.put("errorInfo", "导入操作出现错误！");
				e1.printStackTrace();
			} catch (IOException e1) {
				args.put("success", "false");
				args.put("errorInfo", "导入操作出现错误！");
				e1.printStackTrace();
				return importResult;
			} finally {
				// The finally block closes the workbook on every path after it was opened,
				// including the early template-error returns.
				if (wb != null) {
					wb.close();
				}
			}
		}
		return importResult;
	}
	
	/**
	 * 导入事业单位常设管理信息
	 * @param args
	 * @return
	 */
	public ArrayList importCzglData(HashMap args) {
		// Same structure as importFzjgData, for standing management bodies, with eight columns and
		// no organisation code column.
		String filePath = String.valueOf(args.get("filePath"));
		ArrayList<InstaurationFRInfo> importResult = new ArrayList<InstaurationFRInfo>();
		int total = 0;
		int success = 0;
		int fail = 0;
		File importFile = new File(filePath);
		DataAdjustOperation oper = new DataAdjustOperation();
		GLJGInfoManage gljgim = new GLJGInfoManage();
		if (importFile.exists() && importFile.isFile()) {
			Workbook wb = null;
			try {
				wb = Workbook.getWorkbook(importFile);
				Sheet dataSheet = wb
						.getSheet("导入单位列表");
				if (dataSheet == null) {
					args.put("success", "false");
					args.put("errorInfo", "请选择正确的导入模板！");
					return importResult;
				}
				int rows = dataSheet.getRows();
				int columns = dataSheet.getColumns();
				// 寻找第一名称出现的地方作为起始行和起始列
				Cell firstNameCell = dataSheet.findCell("第一名称");
				if (firstNameCell == null) {
					args.put("success", "false");
					args.put("errorInfo", "请选择正确的导入模板！");
					return importResult;
				}
				// 从第一名称后一行开始读取，并且依次读取8列数据
				int startRow = firstNameCell.getRow() + 1;
				int startColumn = firstNameCell.getColumn();
				// Eight columns are required here. For example, a header in column 0 needs at
				// least 8 columns.
				if (columns < startColumn + 8) {
					args.put("success", "false");
					args.put("errorInfo", "请选择正确的导入模板！");
					return importResult;
				}
				total = rows - startRow;
				for (int i = startRow; i < rows; i++) {
					int j = 0;
					// 得到单位详细信息
					String firstName = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String secondName = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String thirdName = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String otherName = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String jgxz = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String province = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String city = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String county = dataSheet.getCell(startColumn + j++, i)
							.getContents();
					String tmp = firstName + secondName + thirdName + otherName
							+ jgxz + province + city + county;
					if (StringUtils.isBlank(tmp)) {
						total--;
						continue;
					}
					InstaurationFRInfo czglInfo = new InstaurationFRInfo();
					czglInfo.setSYDW_NAME_FIRST(firstName);
					czglInfo.setSYDW_NAME_SECOND(secondName);
					czglInfo.setSYDW_NAME_THIRD(thirdName);
					czglInfo.setSYDW_NAME_OTHER(otherName);
					// Only an exact match with the literal "法人" gives category "12"; any other
					// text, including an empty cell, gives "13".
					if ("法人".equals(jgxz)) {
						czglInfo.setSYDW_JGLB("12");
						czglInfo.setANNUAL_CHECK("机关");
					} else {
						czglInfo.setSYDW_JGLB("13");
						czglInfo.setANNUAL_CHECK("机关（XXXX）");
					}
					czglInfo.setACCEPT_DATE(province);
					czglInfo.setACCEPTOR(city);
					czglInfo.setACCEPTOR_OPINION(county);
					// 按第一名称自动查找匹配的组织机构代码
					String orgCode = oper.getOrgCodeByName(firstName, "12");
					if (orgCode != null && orgCode.trim().length() > 0) {
						czglInfo.setORG_CODE(orgCode);
					}
					String gname = province + "%" + city + "%" + county;
					GLJGInfo gljgInfo = gljgim.getGLJGInfobyName(gname);
					if (gljgInfo != null) {
						czglInfo.setGROUP_ID(gljgInfo.getGROUP_ID());
						czglInfo.setDistrictCode(gljgInfo.getDISTRICT_CODE());
					}
					// No parent-unit check applies to these rows; only the basic checks decide
					// whether the row is saved.
					boolean flag = this.checkData(czglInfo);
					if (flag) {
						String Flag = oper.saveCzglInfo(czglInfo, czglInfo,
								GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getUserid(),
								GljgUserInfo.getInstance().getRealname(),
								GljgUserInfo.getInstance().getDistrictcode(),
								"new");
						if (Flag.equals("true")) {
							success++;
							czglInfo.setNOTES("机构信息导入成功");
						} else {
							fail++;
							czglInfo.setNOTES("机构信息导入失败");
							importResult.add(czglInfo);
						}
					} else {
						fail++;
						importResult.add(czglInfo);
					}

				}
				args.put("successCount", success);
				args.put("failCount", fail);
				args.put("totalCount", total);
				return importResult;
			} catch (BiffException e1) {
				args.put("success", "false");
				args.put("errorInfo", "导入操作出现错误！");
				e1.printStackTrace();
			} catch (IOException e1) {
				args.put("success", "false");
				args.put("errorInfo", "导入操作出现错误！");
				e1.printStackTrace();
				return importResult;
			} finally {
				if (wb != null) {
					wb.close();
				}
			}
		}
		return importResult;
	}
	
	/**
	 * 检查事业单位分支机构的所属事业单位信息
	 * @param czglInfo
	 * @return
	 */
	private boolean checkFzjgData(InstaurationFRInfo czglInfo){
		boolean flag = true;
		// getFrSydw is read and trimmed without a null check; the import methods always set it
		// from cell text.
		String firstName = czglInfo.getFrSydw().trim();
		if(StringUtils.isNotBlank(firstName)){
			DataAdjustOperation oper = new DataAdjustOperation();
			String districtCode = GljgUserInfo.getInstance().getDistrictcode();
			// The lookup uses the first name and the session district. The reply is either a
			// 12-character unit code or a marker string sorted out below.
			String sydwCode = oper.getSydwCodeByFirstName(firstName,districtCode);
			// The branches are tested in order. A value of exactly 12 characters is accepted
			// first, and "-1", "-2", a value containing ":" and anything else each give a failure
			// note.
			if(StringUtils.isNotBlank(sydwCode) && sydwCode.length() == 12){
				czglInfo.setSYDW_CODE(sydwCode);
			}else if("-1".equals(sydwCode)){
				czglInfo.setNOTES("导入失败，所属事业单位不存在，请重新输入！");
				flag = false;
			}else if("-2".equals(sydwCode)){
				czglInfo.setNOTES("导入失败，所属事业单位不属于当前登记管理机关，请重新输入！");
				flag = false;
			}else if(StringUtils.isNotBlank(sydwCode) && sydwCode.contains(":")){
				czglInfo.setNOTES("导入失败，所属事业单位证书号重复！");
				flag = false;
			}else{
				czglInfo.setNOTES("导入失败，所属事业单位证书号有误！");
				flag = false;
			}
		}else{
			czglInfo.setNOTES("导入失败，请输入所属事业单位名称！");
			flag = false;
		}
		return flag;
	}

	/**
	 * 检查导入机构的基本信息
	 * @param czglInfo
	 * @return
	 */
	private boolean checkData(InstaurationFRInfo czglInfo) {
		// Checks run in order and may return early: first name, authorising group, authorised
		// place, then each name's duplication against the others and against isNew, and finally
		// the organisation code format. NOTES holds the reason for the last failed check.
		boolean flag = true;
		String firstName = czglInfo.getSYDW_NAME_FIRST();
		String secondName = czglInfo.getSYDW_NAME_SECOND();
		String thirdName = czglInfo.getSYDW_NAME_THIRD();
		String otherName = czglInfo.getSYDW_NAME_OTHER();
		String orgCode = czglInfo.getORG_CODE();
		String groupId = czglInfo.getGROUP_ID();
		String destcode = czglInfo.getDistrictCode();
		String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
		
		// 判断授权登记机关的有效性
		if (firstName.trim().equals("")) {
			czglInfo.setNOTES("请输入第一机构名称!");
			flag =  false;
			return flag;
		} else if (groupId == null) {
			czglInfo.setNOTES("请选择授权登记机关!");
			flag = false;
		} else if (currDistrictCode.equals(destcode)) {
			czglInfo.setNOTES("不能选取本级作为授权登记机关!");
			flag = false;
		}
		// 授权地须存在，且为省级管理员或与当前管理机构同省
		if (StringUtils.isBlank(destcode)
				|| !("100000".equals(currDistrictCode) || currDistrictCode
						.substring(0, 2).equals(destcode.subSequence(0, 2)))) {
			czglInfo.setNOTES("授权地填写错误，请完善授权地信息!");
			flag = false;
			return flag;
		}
		if (firstName.trim().equals("")) {
			czglInfo.setNOTES("请输入第一机构名称!");
			flag =  false;
			return flag;
		}
		
		// 各机构名称之间不能重复
		if (!(firstName.equals(secondName) || firstName.equals(thirdName) || firstName
				.equals(otherName))) {
			// 查询输入的第一机构的有效性
			String alertMsg = this.isNew("1", "0", firstName.trim(), "",
					currDistrictCode, GljgUserInfo.getInstance().getGroupname(), "", "", "");
			if (alertMsg != null && alertMsg.length() > 0) {
				WithinputIsNew win = new WithinputIsNew();
				win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
				if ("false_1".equals(win.getIsnew())) {
					czglInfo.setNOTES(win.getMessage());
					return false;
				}
			}

			// 对第二机构输入的有效性进行判断
			if (secondName != null && secondName.length() > 0) {
				if (secondName.equals(firstName)
						|| secondName.equals(thirdName)
						|| secondName.equals(otherName)) {
					czglInfo.setNOTES("机构名称重复，请重新输入!");
					return false;
				}
				String alertMsg1 = this.isNew("1", "0", secondName.trim(), "",
						currDistrictCode, GljgUserInfo.getInstance()
								.getGroupname(), "", "", "");
				if (alertMsg1 != null && alertMsg1.length() > 0) {
					WithinputIsNew win2 = new WithinputIsNew();
					win2 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg1);
					if ("false_1".equals(win2.getIsnew())) {
						czglInfo.setNOTES(win2.getMessage());
						return false;
					}
				}
			}
			// 对第三机构输入的有效性进行判断
			if (thirdName != null && thirdName.length() > 0) {
				if (thirdName.equals(firstName)
						|| thirdName.equals(secondName)
						|| thirdName.equals(otherName)) {
					czglInfo.setNOTES("机构名称重复，请重新输入!");
					return false;
				}
				String alertMsg1 = this.isNew("1", "0", thirdName.trim(), "",
						currDistrictCode, GljgUserInfo.getInstance()
								.getGroupname(), "", "", "");
				if (alertMsg1 != null && alertMsg1.length() > 0) {
					WithinputIsNew win3 = new WithinputIsNew();
					win3 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg1);
					if ("false_1".equals(win3.getIsnew())) {
						czglInfo.setNOTES(win3.getMessage());
						return false;
					}
				}
			}

			// 对其他机构名称输入的有效性进行判断
			if (otherName != null && otherName.length() > 0) {
				if (otherName.equals(firstName)
						|| otherName.equals(secondName)
						|| otherName.equals(thirdName)) {
					czglInfo.setNOTES("机构名称重复，请重新输入!");
					return false;
				}
				String alertMsg1 = this.isNew("1", "0", otherName.trim(), "",
						currDistrictCode, GljgUserInfo.getInstance()
								.getGroupname(), "", "", "");
				if (alertMsg1 != null && alertMsg1.length() > 0) {
					WithinputIsNew win4 = new WithinputIsNew();
					win4 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg1);
					if ("false_1".equals(win4.getIsnew())) {
						czglInfo.setNOTES(win4.getMessage());
						return false;
					}
				}
			}
			// 判断输入的组织机构代码的有效性
			if (orgCode != null && orgCode.trim().length() > 0) {
				// The format of a non-empty code is checked locally with CheckCode after all the
				// name checks. Passing it returns the flag, which may still be false from the
				// group checks.
				if (!CheckCode.isCheckCode(orgCode.trim())) {
					czglInfo.setNOTES("组织机构代码不正确!");
					flag = false;
					return flag;
				}
			}
			return flag;
		} else {
			czglInfo.setNOTES("机构名称重复，请重新输入!");
			return false;
		}
	}

	/**
	 * 查询待领取或已领取的证件
	 * @param groupId 机构ID
	 * @param type 类型
	 * @param startNo 起始个数
	 * @param maxCount 查询条数
	 * @param sydwNameStr 查询条件名称
	 * @return
	 */
	public ArrayList getProofListInfo(String groupId, String type,
			int startNo, int maxCount, String sydwNameStr) {
		// Paged query with the type filter and name condition; no session district is added.
		String methodname = "getProofListInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("type", type);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwNameStr", sydwNameStr);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 修改已领取证件的状态
	 * @param proofId 证件ID
	 * @return
	 */
	public String updateProofState(String proofId) {
		// Only the proof id is sent; the backend sets the collected state.
		String methodname = "updateProofState";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("proofId",proofId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 查询申请的文件列表
	 * @param applyId 申请编号
	 * @return
	 */
	public ArrayList getFrrFilesList(String applyId) {
		// Returns the list of files for one application, decoded from the XML reply.
		String methodname = "getFrrFilesList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("applyId", applyId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 查询受理审核列表
	 * @param sydwId 事业单位ID
	 * @param startNo 起始页
	 * @param maxCount 每页条数
	 * @param applyId 申请编号
	 * @return
	 */
	public ArrayList getFfrAcceptAuditList(String sydwId, int startNo,
			int maxCount, String applyId) {
		// Pages through the acceptance and review records of one unit, narrowed by the application
		// id.
		String methodname = "getFfrAcceptAuditList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("applyId", applyId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 根据第一名称查询年份
	 * @param sydwNameFirst
	 * @return
	 */
	public String getExtYear(String sydwNameFirst) {
		// Returns the year found for the first name as the raw reply text.
		String methodname = "getExtYear";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwNameFirst", sydwNameFirst);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 判断事业单位名称是否在法人数据库中存在
	 * @param sydwName 事业单位名
	 * @param sydwType 事业单位机构类别
	 * @param checkType 检查类型
	 * @return
	 */
	public String checkSydwName(String sydwName, String sydwType, String checkType,String isOld) {
		String methodname = "checkSydwName";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		// Starts from an empty string, but getData replaces it either way and also returns "" on
		// failure.
		String replyxml = "";
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("sydwType", sydwType);
		messageParameter.put("checkType", checkType);
		messageParameter.put("isOld", isOld);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	
	/**
	 * 更新修改事业单位审核单信息
	 * 
	 * @param beforeModify
	 * @param afterModify
	 * @param groupId
	 * @param userId
	 * @param userName
	 * @param districtCode
	 * @param isNew
	 * @return
	 */
	public String saveShenHeDanInfo(SydwInfo beforeModify, SydwInfo afterModify,
			String groupId, String userId, String userName, String districtCode,
			String isNew) {
		// Sends directly on the operation queues like saveSnapTicketInfo, so a transport failure
		// returns null.
		String methodname = "saveShenHeDanInfo";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("beforeModify", MessageXML
				.getReplyXML(beforeModify));
		messageParameter.put("afterModify", MessageXML
				.getReplyXML(afterModify));
		messageParameter.put("groupId", groupId);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isNew", isNew);
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 查询事业单位审核单台帐
	 * @param groupId
	 * @param startNo
	 * @param maxCount
	 * @param sydwnameStr
	 * @param shdType
	 * @return
	 */
	public ArrayList getShenHeDanListInfo(String groupId, int startNo,
			int maxCount, String sydwnameStr,String shdType) {

		// The review-form type filter is sent under "shdType" next to the usual paging and name
		// condition; no district is added.
		String methodname = "getShenHeDanListInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("shdType", shdType);
		messageParameter.put("sydwnameStr", sydwnameStr);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 删除审核单
	 * @param shdId
	 * @return
	 */
	public String deleteShenHeDanInfo(String shdId){
		// Only the form id is sent; the reply string reports whether the deletion succeeded.
		String methodname = "deleteShenHeDanInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("shdId", shdId);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}

}
