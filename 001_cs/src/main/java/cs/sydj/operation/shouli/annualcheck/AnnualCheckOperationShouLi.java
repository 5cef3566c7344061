/*
 * Sends acceptance-stage annual-check requests to a backend as XML over JMS queues and hands back
 * its replies. Most methods follow one path: put their arguments into messageParameter, build the
 * request with MessageXML.MessageToXML from the fixed operation name and their own method name,
 * and open a MessageSender on the AnnualCheckQueue and AnnualCheckReplyQueue settings. An "xml"
 * reply is parsed into a list or object, and a "short" reply is returned as a raw string.
 * messageParameter, messagexml, replyxml, sender and result are instance fields shared by every
 * call, so calls on one instance overwrite each other's state. Errors are printed and become an
 * empty list, null, "", "error" or false, depending on the method. The map-based
 * getAnnualCheckInfoBJ also calls getAnnualCheckTable for each record and writes one .doc file per
 * record from a template.
 */
package cs.sydj.operation.shouli.annualcheck;

import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.AnnualCheckAlteration;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckOperationShouLi {
	/**
	 * Passed as the first argument of every MessageToXML call; the method-name string passed
	 * beside it selects the backend action.
	 */
	String operation = "AnnualCheckShouLi";

	/**
	 * Never cleared or pruned, so keys put by one call stay for later calls on the same instance.
	 * For example, after getAnnualCheckInfo, a getUnitInfo request still carries name, bnDate,
	 * state, startNo and the others next to unitId. Only a key that is put again gets a new value.
	 */
	HashMap messageParameter = new HashMap();

	/**
	 * Holds the last request built on this instance, and replyxml holds the last raw reply. Each
	 * call overwrites both, so they describe only the most recent request.
	 */
	String messagexml = null;
	String replyxml = null;
	
	/**
	 * This holds the last parsed list reply. List-returning methods set it to an empty list before
	 * sending, so when a send or parse fails they return an empty list.
	 */
	ArrayList result = new ArrayList();
	/**
	 * Each method makes a new MessageSender and stores it here, so this field only ever refers to
	 * the sender of the latest call.
	 */
	MessageSender sender = null;
	
	private String name;//机构名称
	private String beginDate;//送检日期的开始日期
	private String endDate;//送检日期的结束日期
	private String type;//查询类型
	/**
	 * These three fields are read only by getAnnex, and only the three-argument constructor sets
	 * them.
	 */
	private String applyId;//流程Id
	private String id;//节点Id
	private String groupId;//groupId

	
	/**
	 * Leaves applyId, id and groupId null, so getAnnex on such an instance sends null values.
	 */
	public AnnualCheckOperationShouLi() {

	}

	/**
	 * @param name
	 * @param beginDate
	 * @param endDate
	 * @param type
	 */
	public AnnualCheckOperationShouLi(String name,String beginDate,String endDate,String type) {
		this.name = name;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.type = type;
	}
	
	/**
	 * 负责受理列表的显示
	 * @param name
	 * @param bnDate
	 * @param enDate
	 * @param state
	 * @return
	 */
	public ArrayList getAnnualCheckInfo(String groupId,String name, String bnDate,
			String enDate, String state, int startNo, int maxCount) {
		// startNo and maxCount are autoboxed to Integer when put into the map, so the paging
		// values reach MessageToXML as objects rather than as strings.
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation,
				"getAnnualCheckInfo", messageParameter);
		result = new ArrayList();
		// 发送信息
		try {
			// Both queue names are looked up by key through MessageProxy.getSystemenv on each call
			// rather than stored on the instance.
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			// The "xml" format is used wherever the reply goes to XMLToList. The methods that pass
			// "short" use the reply as a plain string instead.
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
	 * 负责受理列表的显示
	 * @param name
	 * @param bnDate
	 * @param enDate
	 * @param state
	 * @return
	 */
	public ArrayList getAnnualCheckInfoBJ(String groupId,String name, String bnDate,
			String enDate, String state, int startNo, int maxCount) {
		// Takes the same parameters and keys as getAnnualCheckInfo; only the backend method name
		// getAnnualCheckInfoBJ differs. The map-based overload below sends that same name.
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation,
				"getAnnualCheckInfoBJ", messageParameter);
		result = new ArrayList();
		// 发送信息
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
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
	 * @description 事业单位法人年报导出
	 * @param args
	 * @return
	 */
	public String getAnnualCheckInfoBJ(HashMap args) {
		// The caller's map is sent as-is instead of being merged into messageParameter, so args
		// must hold every query key plus filePath. On failure the method writes errorInfo back
		// into that same map.
		String returnStr="";
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation,
				"getAnnualCheckInfoBJ", args);
		result = new ArrayList();
		// 发送信息
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null or empty reply returns "" without writing files and without setting errorInfo.
		// The caller therefore needs errorInfo to tell "nothing to export" apart from "a save
		// failed".
		if(result!=null && result.size()>0){
			// String.valueOf turns a missing filePath into the text "null", so the file names
			// would then begin with "null".
			String filePath=String.valueOf(args.get("filePath"));
			String fileName="";
			// One ReplaceMap is reused for every record, and getAnnualCheckFileMap is called again
			// with each record's model.
			ReplaceMap rmap=new ReplaceMap();
			boolean saveFailed=false;
			for(int i=0;i<result.size();i++){
				// The cast sits outside the inner try, so an element that is not an
				// AnnualCheckModel throws ClassCastException out of this method.
				// getAnnualCheckTable overwrites messagexml, replyxml, sender and the
				// applyId/currentId keys but never reassigns result, so the loop keeps walking the
				// export list.
				AnnualCheckModel acm=(AnnualCheckModel)result.get(i);
				//导出数据
				AnnualCheckTableContentModel model=this.getAnnualCheckTable(acm.getApplyId(), acm.getCurrentId());
				// getAnnualCheckTable returns null when its fetch fails, so this check skips
				// that record.
				if(model!=null){
					try{
						// Example: filePath "/out", certId "A1" and unifyCode "U9" give "/out"
						// plus the separator plus "事业单位法人年度报告书-A1-U9.doc". Two records with the
						// same certId and unifyCode produce the same file name.
						fileName=filePath+File.separator+"事业单位法人年度报告书"+"-"+model.getCertId()+"-"+model.getUnifyCode()+".doc";
						// The template path is resolved through PublicUtil.getRealPath. The output
						// goes to fileName, with values taken from the map built for this model.
						OperatorDOC operatordoc =  new OperatorDOC(PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report_gjj_new.doc"), 
								fileName,rmap.getAnnualCheckFileMap(model));
						operatordoc.saveFile();  
					}catch(Exception e2){
						e2.printStackTrace();
						saveFailed=true;
					}
					
				}
			}
			if(saveFailed){
				args.put("errorInfo", "导出失败！");
			}
			// A single failed save makes the result "" even when other files were written, while
			// records skipped for a null model do not count as failures. Example: with three
			// records where the second save throws, two files are written, errorInfo becomes
			// "导出失败！", and the method returns "".
			returnStr=saveFailed?"":"导出完成！";
		}else{
			returnStr="";
		}
		return returnStr;
	}

	
	
	/**
	 * 负责受理列表的显示（全部）
	 * @param name
	 * @param bnDate
	 * @param enDate
	 * @param state
	 * @return
	 */
	public ArrayList getAnnualCheckInfoAll(String groupId,String name, String bnDate,
			String enDate, String state, int startNo, int maxCount) {
		// Sends the same keys as getAnnualCheckInfo under the backend method name
		// getAnnualCheckInfoAll.
		messageParameter.put("name", name);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("state", state);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation,
				"getAnnualCheckInfoAll", messageParameter);
		result = new ArrayList();
		// 发送信息
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getAnnualCheckInfoOfCon(String groupId,String annualYear,
			int annualType, int searchFlag) {
		// annualType and searchFlag are boxed ints. annualType goes under the key annualtype, all
		// in lowercase.
		messageParameter.put("groupId", groupId);
		messageParameter.put("annualYear", annualYear);
		messageParameter.put("annualtype", annualType);
		messageParameter.put("searchFlag", searchFlag);
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation,
				"getAnnualCheckInfoOfCon", messageParameter);
		result = new ArrayList();
		// 发送信息
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getUnitInfo(String unitId) {
		// Only unitId is new here; the request also carries whatever keys earlier calls on this
		// instance left in the map.
		messageParameter.put("unitId", unitId);
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation, "getUnitInfo",
				messageParameter);
		result = new ArrayList();
		// 发送信息
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public ArrayList getLeaderAcvice(String applyId,String currentId) {
		// Both ids are sent as given, and the reply is parsed into a list like the other "xml"
		// queries.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// 拼接XML
		messagexml = MessageXML.MessageToXML(this.operation, "getLeaderAcvice",
				messageParameter);
		result = new ArrayList();
		// 发送信息
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public AnnualCheckOperationShouLi(String applyId,String id,String groupId){
		// Sets the three fields that getAnnex reads. The other methods take their ids as arguments
		// and ignore these fields.
		this.applyId=applyId; 
		this.id=id;
		this.groupId=groupId;
	}
	
	/**
	 * 获得明细的文件信息
	 * @param applyId
	 * @return
	 */
	public ArrayList getAnnualCheckFileInfo(String groupId,String applyId,String currentId, boolean readFlag){
		//将数据添加进入Map
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		// readFlag is sent as the string "true" or "false", not as a Boolean object.
		messageParameter.put("readFlag", readFlag?"true":"false");
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "getAnnualCheckFileInfo", messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public ArrayList getAnnualCheckHistoryFileInfo(String groupId,String applyId,String currentId,String id, boolean readFlag){
		//将数据添加进入Map
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("readFlag", readFlag?"true":"false");
		// Sends the same keys as getAnnualCheckFileInfo plus id, under the backend method
		// getAnnualCheckHistoryFileInfo.
		messageParameter.put("id", id);
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "getAnnualCheckHistoryFileInfo", messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public ArrayList getAnnualCheckHistoryInfo(UnitInfoModel logout){
		//将数据添加进入Map
		messageParameter.put("applyId", logout.getApplyId());
		messageParameter.put("currentId", logout.getId());
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "getAnnualCheckHistoryInfo",
				messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	public ArrayList dealAnnex(ArrayList fileList){
		// The whole fileList is serialised by getReplyXML into a single "list" entry, which then
		// nests inside the request XML.
		messageParameter.put("list", MessageXML.getReplyXML(fileList));
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "dealAnnex", messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	public ArrayList getAdviceInfo(FileModel file){
		//将数据添加进入Map
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("groupId", file.getGroupId());
		messageParameter.put("type", "0");
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "getAdviceInfo",
				messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	public ArrayList getTableAdditonal(FileModel file){
		messageParameter.put("applyId", file.getApplyId());
		messageParameter.put("currentId", file.getId());
		messageParameter.put("fileName", file.getFileName());
		// isLogOut and type are fixed to "0" for every call. fileName is the only per-file key
		// added beyond the ids.
		messageParameter.put("isLogOut", "0");
		messageParameter.put("type", "0");
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "getTableAdditonal", messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 接收受理意见
	 * @param applyId
	 * @param currentId
	 * @param groupId 
	 * @return
	 */
	public boolean setAdviceInfo(String applyId, String currentId, String groupId, String sign,	String advice, 
										ArrayList item,String unitId,String holdUnitId,String signDate)
	{
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId", holdUnitId);
		messageParameter.put("signDate", signDate);
		// The item list is serialised into a single itemChange string next to the scalar advice
		// fields.
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml=MessageXML.MessageToXML(this.operation, "setAdviceInfo", messageParameter);
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");//后台返回信息
			// Any reply other than exactly "false" counts as success, including an empty string. A
			// null reply makes equals throw NullPointerException, which the catch below turns into
			// false.
			if(!replyxml.equals("false"))
				return true;
			else return false;
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
	
	/**
	 * 接收受理意见
	 * @param applyId
	 * @param currentId
	 * @param groupId 
	 * @return
	 */
	public boolean setAdviceInfoGJJ(String applyId, String currentId, String groupId, String sign,	String advice, 
										ArrayList item,String unitId,String holdUnitId,String signDate)
	{
		// Sends the same keys as setAdviceInfo and judges the reply the same way; only the backend
		// method name setAdviceInfoGJJ differs.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("advice", advice);
		messageParameter.put("sign", sign);
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitId", holdUnitId);
		messageParameter.put("signDate", signDate);
		messageParameter.put("itemChange", MessageXML.getReplyXML(item));
		messagexml=MessageXML.MessageToXML(this.operation, "setAdviceInfoGJJ", messageParameter);
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");//后台返回信息
			if(!replyxml.equals("false"))
				return true;
			else return false;
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}	
	
	
	public boolean getAnnex(FileModel annex){
		// The values come from the applyId, id and groupId fields, so the instance must come from
		// the three-argument constructor. The reply is judged as in setAdviceInfo.
		messageParameter.put("applyId", applyId);
		messageParameter.put("id", id);
		messageParameter.put("goupId", groupId);
		messagexml=MessageXML.MessageToXML(this.operation, "setAdviceInfo", messageParameter);
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
			if(!replyxml.equals("false"))
				return true;
			else return false;
		} catch (JMSException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
	
	public ArrayList dealSingleAnnex(FileModel annex){
		// Several model getters are sent under different key names: getId as currentId, getAnnexId
		// as attachId, getAnnexStat as stat, and getHoldUnitId as holdUnit.
		messageParameter.put("applyId", annex.getApplyId());
		messageParameter.put("currentId", annex.getId());
		messageParameter.put("groupId", annex.getGroupId());
		messageParameter.put("attachId", annex.getAnnexId());
		messageParameter.put("stat", annex.getAnnexStat());
		messageParameter.put("unitId", annex.getUnitId());
		messageParameter.put("holdUnit", annex.getHoldUnitId());
		messageParameter.put("fileName", annex.getFileName());
		messageParameter.put("year", annex.getYear());
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "dealSingleAnnex", messageParameter);
		result=new ArrayList();
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	public String acceptPass(String applyId,String currentId){
		// Returns the raw "short" reply. A null return means the send failed, and the reply is not
		// interpreted here.
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "acceptPass", messageParameter);
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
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
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	public String acceptPassGJJ(String applyId,String currentId){
		// Follows the same pattern as acceptPass, including null on failure, under the backend
		// method acceptPassGJJ.
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "acceptPassGJJ", messageParameter);
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	
	public String acceptPassGJJNew(String applyId,String currentId){
		// Follows the same pattern as acceptPass, with null on failure, under the backend method
		// acceptPassGJJNew.
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "acceptPassGJJNew", messageParameter);
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	public String backModifyStr(String applyId,String currentId,String year){
		// Returns the string "error" on failure instead of null, as checkBackOffReason does.
		// Callers must compare against "error" rather than test for null.
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);
		messageParameter.put("year",year);
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "backModifyStr", messageParameter);
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}
	
	
	public String checkBackOffReason(String applyId,String currentId){
		// Sends only the two ids and returns the raw reply, or "error" on failure.
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);

		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "checkBackOffReason", messageParameter);
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return "error";
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}
		return replyxml;
	}
	
	
	
	public String backModify(String applyId,String currentId,String advice,String year){
		// Returns null on failure like acceptPass, not "error" like backModifyStr.
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);
		messageParameter.put("advice",advice);
		messageParameter.put("year",year);
		//拼接XML
		messagexml=MessageXML.MessageToXML(this.operation, "backModify", messageParameter);
		//发送信息
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return replyxml;
	}
	
	
	public ArrayList getAnnexName(String groupId){
		// groupId is the only key added here, and the reply is parsed into a list.
		messageParameter.put("groupId", groupId);
		messagexml=MessageXML.MessageToXML(this.operation, "getAnnexName", messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public ArrayList getManagerOrgnization(String groupId,String flag, String districtCode){
		// flag and districtCode are sent as given alongside groupId.
		messageParameter.put("groupId", groupId);
		messageParameter.put("flag", flag);
		messageParameter.put("districtCode", districtCode);
		messagexml=MessageXML.MessageToXML(this.operation, "getManagerOrgnization", messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	

	/**
	 * On failure this returns null: replyxml is cleared before the send.
	 */
	public String dealNotAccept(String applyId,String currentId,String advice, String groupId){
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		messageParameter.put("groupId", groupId);
		messagexml=MessageXML.MessageToXML(this.operation, "dealNotAccept", messageParameter);
		// Without this reset, a failed send would return the reply left over from an earlier call
		// on this instance.
		replyxml=null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	
	/***
	 * @description: 申报信息内容
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	public AnnualCheckTableContentModel getAnnualCheckTable(String applyId,String currentId){
		// The model starts as an empty instance; a failed send or parse returns null.
		AnnualCheckTableContentModel model=new AnnualCheckTableContentModel();
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// The request uses the "short" format but is parsed with XMLToObject. A reply of another
		// type throws ClassCastException at the cast, and the catch turns it into null.
		messagexml=MessageXML.MessageToXML(this.operation, "getAnnualCheckTable", messageParameter);
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
			model = (AnnualCheckTableContentModel) MessageXML.XMLToObject(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
			model = null;
		} catch (Exception e) {
			e.printStackTrace();
			model = null;
		}
		return model;
	}
	
	//获取批量申报内容
	public ArrayList getAnnualCheckTableList(String applyIds){
		new AnnualCheckTableContentModel();
		// All ids travel as one string value under applyIds, not as a list.
		messageParameter.put("applyIds", applyIds);
		messagexml=MessageXML.MessageToXML(this.operation, "getAnnualCheckTableList", messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * @description 完结申报通告
	 * @param applyIds
	 * @return
	 */
	public String finishProclaimGJJ(String applyIds){
		// Like dealNotAccept, a failure returns null.
		new AnnualCheckTableContentModel();
		messageParameter.put("applyIds", applyIds);
		messagexml = MessageXML.MessageToXML(this.operation, "finishProclaimGJJ", messageParameter);
		// Resetting replyxml here stops an earlier call's reply from being returned when this send
		// fails.
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	
	public ArrayList getAnnualCheckSydwBranchList(String realId){
		// Sends realId and parses the reply into a list, with an empty list on failure.
		messageParameter.put("realId", realId);
		messagexml = MessageXML.MessageToXML(this.operation, "getAnnualCheckSydwBranchList", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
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
	 * 受理查询--重新受理--查询变更 
	 * @param applyId 任务ID
	 * @param yearReport1 报告年度
	 * @return
	 */
	public ArrayList<AnnualCheckAlteration> getAnnualCheckAlterations(String applyId,String currentId,String yearReport1){
		// The single catch of Exception also covers JMSException. The parsed list's elements are
		// not checked here, so they are only cast to AnnualCheckAlteration when a caller reads
		// them.
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("yearReport1", yearReport1);
		messagexml = MessageXML.MessageToXML(this.operation, "getAnnualCheckAlterations", messageParameter);
		result = new ArrayList();
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		}catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 查询该申报需要更新的变更数目
	 * @param applyId 任务ID
	 * @return
	 */
	public String getAnnualCheckAlterNum(String applyId,String currentId){
		// This local result shadows the field, so the shared result list is left untouched. On
		// failure the method returns "", which looks the same as an empty reply.
		String result="";
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(this.operation, "getAnnualCheckAlterNum", messageParameter);
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			result = sender.sendMessage(messagexml, "short");
		}catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	/**
	 * 获取受理任务流程中受理节点currentId
	 * @param applyId
	 * @param currentId
	 * @return
	 */
	public String getLastId(String applyId,String currentId){
		// Follows the same pattern as getAnnualCheckAlterNum: the raw "short" reply from the
		// getLastId backend method, or "" on failure.
		String result="";
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messagexml = MessageXML.MessageToXML(this.operation, "getLastId", messageParameter);
		try{
			sender = new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"), MessageProxy
					.getSystemenv("AnnualCheckReplyQueue"));
			result = sender.sendMessage(messagexml, "short");
		}catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}
	
}
