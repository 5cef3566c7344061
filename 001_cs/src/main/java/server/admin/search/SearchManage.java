/*
 * Turns search, lookup and statistics calls into request messages for a remote service over JMS
 * and turns the replies back into Java objects. Each public method puts its arguments into a
 * HashMap under fixed key names. Bean arguments such as SYDWInfo and PageInfo are first serialized
 * to XML text with MessageXML.getReplyXML. The map and a method-name string go to getData, which
 * wraps them in one XML message under the shared "SystemAdmin_Search" operation, sends it on the
 * operation queue and returns the reply text. "xml" replies become an ArrayList through
 * MessageXML.XMLToList; single-object methods take its first element, and "short" replies are
 * returned as text or parsed.
 */
package server.admin.search;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.StatisticSydwFfrNum;
import server.tableinfo.common.SydwAllInfoModel;

public class SearchManage {
	/**
	 * Given a new MessageSender on every request, in getData and in getSydwALterLog; a request
	 * only uses the sender it just created.
	 */
	private MessageSender sender = null;
	/**
	 * Sent as the operation name in every message this class builds, paired with the per-method
	 * name string that each public method supplies.
	 */
	private String operation = "SystemAdmin_Search";
	/**
	 * Shared send path for all methods except getSydwALterLog. The message XML is built before any
	 * JMS work, so a serialization problem in MessageToXML is not caught here. On any exception
	 * during sending it prints the stack trace and returns the initial empty string, so callers
	 * parse "" instead of a reply.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			// Queue names are read from MessageProxy system settings on every call, not cached, so
			// each request builds its own sender.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// msgType is passed through unchanged. In this class it is always "xml" for list or
			// object replies, or "short" for plain-text results.
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		// Empty string when the send failed; otherwise whatever text the sender returned.
		return replyxml;
	}
	/**
	 * Same request as searchSYDW plus sydwState. Keys are read by name on the receiving side, so
	 * "groupid" must keep its exact spelling and case.
	 */
	public ArrayList searchSYDW1(SYDWInfo si, String groupid, int searchFlag, int textFlag, PageInfo page, String sydwState) {
		String methodname = "searchSYDW1";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		// The bean is embedded as an XML string inside the outer message, not as an object.
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		messageParameter.put("groupid", groupid);
		// Primitive ints are autoboxed to Integer in the raw map; searchFfr is the exception,
		// where type is sent as a String.
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		messageParameter.put("sydwState", sydwState);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		// The element types in the list depend entirely on what the reply XML describes; no cast
		// happens here.
		return MessageXML.XMLToList(replyxml);
	}
	/**
	 * Paged search with a PageInfo; unlike the 1 and 2 variants it sends no state or
	 * institution-type filter.
	 */
	public ArrayList searchSYDW(SYDWInfo si,String groupid, int searchFlag,int textFlag, PageInfo page) {
		String methodname = "searchSYDW";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	
	/**
	 * 输入条件检索题录
	 * @param si
	 * @param groupId
	 * @param searchFlag
	 * @param textFlag
	 * @param page
	 * @param sydwState
	 * @param instType
	 * @return
	 */
	public ArrayList searchSYDW2(SYDWInfo si, String groupId, int searchFlag,
			int textFlag, PageInfo page, String sydwState,String instType) {
		String methodname = "searchSYDW2";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		messageParameter.put("groupId", groupId);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		messageParameter.put("sydwState", sydwState);
		messageParameter.put("instType", instType);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * 输入条件检索题录
	 * @param si
	 * @param groupId
	 * @param districtCode
	 * @param searchFlag
	 * @param textFlag
	 * @param page
	 * @param sydwState
	 * @param instType
	 * @return
	 */
	public ArrayList searchSydwFromEs(SYDWInfo si, String groupId, String districtCode, int searchFlag,
			int textFlag, PageInfo page, String sydwState,String instType) {
		// Same parameters as searchSYDW2 plus districtCode, sent under its own method name.
		String methodname = "searchSydwFromEs";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		messageParameter.put("sydwState", sydwState);
		messageParameter.put("instType", instType);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * 历史名称检索
	 * @param si
	 * @param groupid
	 * @param searchFlag
	 * @param textFlag
	 * @param page
	 * @param instType
	 * @return
	 */
	public ArrayList searchSydwHistoryName(SYDWInfo si, String groupid, int searchFlag,
			int textFlag, PageInfo page, String instType) {
		// Same key set as searchSYDW minus sydwState, plus instType. The group key is the
		// lowercase "groupid".
		String methodname = "searchSydwHistoryName";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("instType", instType);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Returns null when the reply list is empty. Otherwise it returns the first element cast to
	 * SYDWInfo and ignores any later ones. A reply whose first element is another type throws
	 * ClassCastException.
	 */
	public SYDWInfo getSYDW(String sydwid) {
		String methodname = "getSYDW";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwid", sydwid);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		ArrayList al = MessageXML.XMLToList(replyxml);
		if (al.size() == 0) {
			return null;
		}else{
			return (SYDWInfo) al.get(0);		
		}
	}

	/**
	 * Unpaged: sends the same filters as searchSYDW but no PageInfo.
	 */
	public ArrayList getAllSYDW(SYDWInfo si,String groupid, int searchFlag,int textFlag) {
		String methodname = "getAllSYDW";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Same single-result pattern as getSYDW, keyed by "sydwID" with that capital ID spelling.
	 */
	public FddbrInfo getFddbr(String sydwID) {
		String methodname = "getFddbr";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwID", sydwID);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		ArrayList al = MessageXML.XMLToList(replyxml);
		if (al.size() == 0) {
			return null;
		}else{
			return (FddbrInfo) al.get(0);		
		}
	}

	/**
	 * Only the unit id is sent; the reply list is returned without checking its contents or size.
	 * getReissues, getWritenoffs and getAnnuals below follow the same shape and differ only in
	 * method name.
	 */
	public ArrayList getAlterations(String sydwID) {
		String methodname = "getAlterations";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwID", sydwID);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Same request shape as getAlterations under the name getReissues.
	 */
	public ArrayList getReissues(String sydwID) {
		String methodname = "getReissues";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwID", sydwID);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Same request shape as getAlterations under the name getWritenoffs.
	 */
	public ArrayList getWritenoffs(String sydwID) {
		String methodname = "getWritenoffs";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwID", sydwID);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Same request shape as getAlterations under the name getAnnuals.
	 */
	public ArrayList getAnnuals(String sydwID) {
		String methodname = "getAnnuals";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwID", sydwID);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Sends only the group id and returns the reply list as parsed.
	 */
	public ArrayList getSubGLJG(String groupid) {
		String methodname = "getSubGLJG";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * The caller's sql string is sent unchanged as a parameter, next to group and paging data.
	 */
	public ArrayList searchByCombine(String sql, String groupid, int searchFlag, PageInfo page) {
		String methodname = "searchByCombine";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sql", sql);
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	/**
	 * Each boolean is sent as a Boolean flag, one per detail section. Only the first reply element
	 * is used, cast to SydwAllInfoModel, or null on an empty list.
	 */
	public SydwAllInfoModel searchSydwDetailInfo(String sydwCode,
			boolean bFddbrInfo, boolean bAlter, boolean bAnnualCheck,
			boolean bReIssue, boolean bLogout) {
		String methodname = "searchSydwDetailInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwCode", sydwCode);
		messageParameter.put("bFddbrInfo", bFddbrInfo);
		messageParameter.put("bAlter", bAlter);
		messageParameter.put("bAnnualCheck", bAnnualCheck);
		messageParameter.put("bReIssue", bReIssue);
		messageParameter.put("bLogout", bLogout);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		ArrayList al = MessageXML.XMLToList(replyxml);
		if (al.size() == 0) {
			return null;
		}else{
			return (SydwAllInfoModel) al.get(0);		
		}
	}
	/**
	 * Pages with startNo and maxCount instead of a PageInfo bean.
	 */
	public ArrayList getSydwInfo(String groupid,int startNo,int maxCount,String searchStr,String searchFiled,String searchType) {
		String methodname = "getSydwInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// This empty list is always replaced by the parsed reply below; it is never returned as
		// is.
		ArrayList result = new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("searchStr", searchStr);
		// The key is sent with the spelling "searchFiled", matching the parameter name.
		messageParameter.put("searchFiled",searchFiled);
		messageParameter.put("searchType",searchType);
		// The district code comes from the GljgUserInfo singleton at call time, not from the
		// caller, so results follow the current user's district.
		messageParameter.put("district_code",GljgUserInfo.getInstance().getDistrictcode());
		replyxml = getData(operation,methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * Same parameters, paging and singleton district code as getSydwInfo, sent under its own
	 * method name.
	 */
	public ArrayList getSydwWriteOffInfo(String groupid,int startNo,int maxCount,String searchStr,String searchFiled,String searchType) {
		String methodname = "getSydwWriteOffInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupid", groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("searchStr", searchStr);
		messageParameter.put("searchFiled",searchFiled);
		messageParameter.put("searchType",searchType);
		messageParameter.put("district_code",GljgUserInfo.getInstance().getDistrictcode());
		replyxml = getData(operation,methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;		
	}

	public ArrayList searchFfr(SYDWInfo si,int type, String groupid, int searchFlag,
			int textFlag, PageInfo page, String startTime, String endTime, String ffrState) {
		String methodname = "searchFfr";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		// type is converted to text, so it arrives as a String, while searchFlag and textFlag stay
		// Integer.
		messageParameter.put("type", String.valueOf(type));
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("textFlag", textFlag);
		messageParameter.put("startTime", startTime);
		messageParameter.put("endTime", endTime);
		messageParameter.put("ffrState", ffrState);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("SYDWInfo", MessageXML.getReplyXML(si));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * 精准匹配SYDW
	 * @param searchText
	 * @param searchType
	 * @return
	 */
	public SYDWInfo specficSYDW(String searchText, String searchType) {
		// Sends only the text and the search type. Returns the first reply element as SYDWInfo, or
		// null when none came back.
		String methodname = "specficSYDW";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("searchText", searchText);
		messageParameter.put("searchType", searchType);
		
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		ArrayList al = MessageXML.XMLToList(replyxml);
		if (al.size() == 0) {
			return null;
		}else{
			return (SYDWInfo) al.get(0);		
		}
	}

	/**
	 * Date-range search with stime and etime passed as the caller's strings, plus sendFlag and a
	 * serialized PageInfo.
	 */
	public ArrayList searchPrintUnify(String stime, String etime,String groupid, int searchFlag, int sendFlag, PageInfo page) {
		String methodname = "searchPrintUnify";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("stime", stime);
		messageParameter.put("etime", etime);
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("sendFlag", sendFlag);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * Same filters as searchPrintUnify without paging, sent as "short". The raw reply text is
	 * returned unparsed, and it is "" when the send failed.
	 */
	public String statisticPrintUnify(String stime, String etime,String groupid, int searchFlag, int sendFlag) {
		String methodname = "statisticPrintUnify";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("stime", stime);
		messageParameter.put("etime", etime);
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("sendFlag", sendFlag);
		return getData(operation,methodname,messageParameter,msgType);
	}

	/**
	 * Here type is a String parameter and is sent as given, unlike the int type in searchFfr.
	 */
	public ArrayList searchSydwJianCha(String stime, String etime,String groupid, int searchFlag, String type, PageInfo page) {
		String methodname = "searchSydwJianCha";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("stime", stime);
		messageParameter.put("etime", etime);
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("type", type);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml = getData(operation, methodname, messageParameter,
				msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Count query with an end-date string; the result arrives as an XML list, not a single number.
	 */
	public ArrayList countAllSydwFRData(String groupid, int searchFlag, String endDate) {
		String methodname = "countAllSydwFRData";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("endDate", endDate);
		
		String replyxml = getData(operation, methodname, messageParameter, msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * Same parameter set as countAllSydwFRData under a different method name.
	 */
	public ArrayList countAllDqjgData(String groupid, int searchFlag, String endDate) {
		String methodname = "countAllDqjgData";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("endDate", endDate);
		
		String replyxml = getData(operation, methodname, messageParameter, msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * Returns the first reply element as StatisticSydwFfrNum, or null when the list is empty.
	 */
	public StatisticSydwFfrNum getStatisticFfrByGroupId(String groupId,String ffrState){
		String methodname = "getStatisticFfrByGroupId";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupId", groupId);
		messageParameter.put("ffrState", ffrState);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		ArrayList al = MessageXML.XMLToList(replyxml);
		if (al.size() == 0) {
			return null;
		}else{
			return (StatisticSydwFfrNum) al.get(0);		
		}
	}
	
	/**
	 * Sends the serialized record and expects a short numeric reply. For example, a reply of "1"
	 * returns 1, while a failed send gives "", which Integer.valueOf rejects, so -2 is returned.
	 */
	public int updateStatisticSydwFfrNum(StatisticSydwFfrNum ssf) {
		String methodname = "updateStatisticSydwFfrNum";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("ssf", MessageXML.getReplyXML(ssf));
		
		replyxml = getData(operation, methodname, messageParameter,msgType);
		// -2 is kept as the result whenever the reply cannot be parsed as an integer.
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	/**
	 * searchType is sent as a string next to the group and end date; the reply is parsed as a
	 * list.
	 */
	public ArrayList countSydwOrFfrData(String groupid,String searchType, String endDate) {
		String methodname = "countSydwOrFfrData";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchType", searchType);
		messageParameter.put("endDate", endDate);
		
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Builds and sends its own message instead of calling getData. Parsing happens inside the try,
	 * so any failure returns the empty list created at the start rather than the result of parsing
	 * "".
	 */
	public ArrayList getSydwALterLog(String groupId, String districtCode, int startNo, int maxCount, String unitName) {
		ArrayList result = new ArrayList();
		HashMap messageParameter = new HashMap<>();
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("groupId", groupId);
		messageParameter.put("unitName", unitName);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		// The message uses the method name "searchSydwHistoryName", the same name
		// searchSydwHistoryName sends. The parameters here are districtCode, groupId, unitName and
		// paging keys rather than a serialized SYDWInfo.
		String messagexml = MessageXML.MessageToXML(operation, "searchSydwHistoryName", messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
										MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			String replyxml = sender.sendMessage(messagexml, "xml");
			// Runs only after a successful send; an exception in sending or parsing skips this
			// assignment.
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Sends only the group id and search flag; the reply list is returned as parsed.
	 */
	public ArrayList searchHylbInfo(String groupid,int searchFlag) {
		String methodname = "searchHylbInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * tableName and scope are passed through as given, next to sydwJglb and the group filters.
	 */
	public ArrayList searchCgjgInfo(String groupid,int searchFlag,String sydwJglb ,String tableName,String scope) {
		String methodname = "searchCgjgInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("searchFlag", searchFlag);
		messageParameter.put("sydwJglb", sydwJglb);
		messageParameter.put("tableName", tableName);
		messageParameter.put("scope", scope);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}

	/**
	 * Single-parameter lookup by sydwJglb; returns the parsed reply list.
	 */
	public ArrayList searchCgjgCode(String sydwJglb) {
		String methodname = "searchCgjgCode";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwJglb", sydwJglb);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * tableName and condition strings are sent unchanged, with startNo and maxCount for paging.
	 */
	public ArrayList searchCommonSydwInfoList(String tableName,String condition,int startNo, int maxCount) {
		String methodname = "searchCommonSydwInfoList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("tableName", tableName);
		messageParameter.put("condition", condition);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * Same request as searchCommonSydwInfoList but with no paging keys, so the receiver gets only
	 * the table and condition.
	 */
	public ArrayList searchCommonSydwInfoExcel(String tableName,String condition) {
		String methodname = "searchCommonSydwInfoExcel";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("tableName", tableName);
		messageParameter.put("condition", condition);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * Group id and end date only; the reply is parsed as a list.
	 */
	public ArrayList amountAllFRData(String groupid, String endDate) {
		String methodname = "amountAllFRData";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("endDate", endDate);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	
	/**
	 * Paged by startNo and maxCount; the name and unifyCode filters are sent as given, even when
	 * null.
	 */
	public ArrayList searchSydwHistoryNameList(String groupId,String sydwName, String unifyCode, int startNo, int maxCount){
		String methodname = "searchSydwHistoryNameList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("unifyCode", unifyCode);
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		String replyxml = getData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
}
