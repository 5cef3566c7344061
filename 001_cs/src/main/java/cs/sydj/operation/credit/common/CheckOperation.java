/*
 * Sends credit-check requests to a remote operation service over message queues and hands back the
 * replies. Each public method fills a parameter map, serialises it with MessageXML.MessageToXML
 * under the operation name held in the operation field and a per-method name, and sends it through
 * a new MessageSender bound to the queues named by the SydjOperationQueue and
 * SydjOperationReplyQueue settings. Requests sent as type "xml" have their reply parsed by
 * MessageXML.XMLToList into an ArrayList, while those sent as "short" return the reply string
 * unchanged. Many methods write into instance fields (parameter map, request, reply, result list,
 * sender), so calls on one instance see what earlier calls left behind.
 */
package cs.sydj.operation.credit.common;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.check.CreditCheckPerson;
import server.sydj.operation.credit.check.CreditCheckRecord;
import server.sydj.operation.credit.check.CreditCheckSydw;
import server.sydj.operation.credit.check.MingLuInfo;

public class CheckOperation{
	
	 /**
	  * Reassigned on every send, here and in getData, so it only ever refers to the sender built
	  * by the most recent call; each call constructs its own sender.
	  */
	 MessageSender sender = null;
	 /**
	  * Passed as the first argument to MessageToXML for every request in this class, so each
	  * message names the same operation and differs only in its method name and parameters.
	  */
	 String operation="CheckOperation";
	 /**
	  * Shared by every method that does not declare its own local map, and never cleared, so keys
	  * put by one call stay and are sent with later calls unless overwritten. Example:
	  * getCheckPerson with startNo 0, maxCount 10 and name "abc", followed by getMingLuIds, sends
	  * startNo, maxCount and name along with groupid and disCode.
	  */
	 HashMap messageParameter=new HashMap();
	 /**
	  * Holds the request built by the methods that send directly; getData and the methods with
	  * local variables build their own and leave this field alone.
	  */
	 String messagexml=null;
	 /**
	  * Holds the last reply received by a method that writes the field; methods that declare a
	  * local replyxml leave it unchanged.
	  */
	 String replyxml=null;
	 /**
	  * Methods that return this field set it to an empty list before sending, so a call that
	  * fails returns an empty list.
	  */
	 ArrayList result=new ArrayList();
	 
	 /**
	  * Common send path: serialises the map, opens a sender on the two configured queues, sends
	  * with the given type and returns the raw reply for the caller to parse or return. It takes
	  * the map as an argument, so callers may pass either their own local map or the shared field.
	  */
	 private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		 // Starting from an empty string means any send failure caught below makes this method
		 // return "" rather than null.
		 String replyxml="";
		 // Built before the try, so an exception thrown while serialising the parameters is not
		 // caught here and reaches the caller.
		 String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		 try {
			// Queue names are looked up from the system settings on every call, and the new sender
			// replaces the one kept in the sender field.
			sender = new MessageSender(MessageProxy
			.getSystemenv("SydjOperationQueue"), MessageProxy
			.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		 } catch (JMSException e) {
			e.printStackTrace();
		 }catch (Exception e1) {
			e1.printStackTrace();
		 }
		return replyxml;
	}
	
	/**
	 * 转为正常用人单位与信息更新
	 */
	
	public String udpateCreditCheckSydw(CreditCheckSydw checkSydw,String newFLag,GljgUserInfo userInfo){
		// The check record is serialised with getReplyXML and stored under a key equal to the
		// method name; the server side reads it back by that key.
		messageParameter.put("udpateCreditCheckSydw", MessageXML.getReplyXML(checkSydw));
		messageParameter.put("newFLag", newFLag);
		// userInfo is dereferenced three times here, outside the try, so a null userInfo throws
		// before any message is built.
		messageParameter.put("groupid",userInfo.getGroupid());
		messageParameter.put("disCode",userInfo.getDistrictcode());
		messageParameter.put("userName", userInfo.getRealname());
		messagexml = MessageXML.MessageToXML(operation,
                        "udpateCreditCheckSydw", messageParameter);
        replyxml = null;
        try {
                sender = new MessageSender(MessageProxy
                                .getSystemenv("SydjOperationQueue"), MessageProxy
                                .getSystemenv("SydjOperationReplyQueue"));
                // On failure this returns null: the field is cleared before the send.
                replyxml = sender.sendMessage(messagexml, "short");
        } catch (JMSException e) {
                e.printStackTrace();
        }catch (Exception e1) {
                e1.printStackTrace();
        }
        return replyxml;
	}
	/**
	 * 增加电子简历
	 */
	@SuppressWarnings("unchecked")
	public ArrayList saveCheckPersonResume(CreditCheckPerson cp,ArrayList saveResumelist,String  newFLag,String apply_type){
		// Uses a local map and local reply, so no parameters from earlier calls are sent and the
		// instance fields are not touched.
		String methodname = "saveCheckPersonResume";
		String msgType = "xml";
		HashMap messageParameter=new HashMap();
		String replyxml = null;			
        messageParameter.put("cp", MessageXML.getReplyXML(cp));
        // The whole resume list is serialised into one string value, so its size directly sets the
        // size of the request.
        messageParameter.put("saveResumelist", MessageXML.getReplyXML(saveResumelist));
        messageParameter.put("newFLag",newFLag);
        messageParameter.put("apply_type",apply_type);
		ArrayList result=new ArrayList();
		// getData already catches send failures and returns "", so in that case XMLToList is
		// called on an empty string, and whatever it returns or throws goes to the caller.
		replyxml=getData(operation,methodname,messageParameter,msgType);		
		result=MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 修改电子简历
	 */
	@SuppressWarnings("unchecked")
	public ArrayList updateCheckPersonResume(CreditCheckPerson cp,ArrayList saveResumelist,String newFLag,String apply_type){
		// Same request shape as saveCheckPersonResume (cp, saveResumelist, newFLag, apply_type);
		// only the method name sent differs, which selects update instead of insert on the
		// receiving side.
		String methodname = "updateCheckPersonResume";
		String msgType = "xml";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
        messageParameter.put("cp", MessageXML.getReplyXML(cp));
        messageParameter.put("saveResumelist", MessageXML.getReplyXML(saveResumelist));
        messageParameter.put("newFLag",newFLag);
        messageParameter.put("apply_type",apply_type);
		ArrayList result=new ArrayList();
		replyxml=getData(operation,methodname,messageParameter,msgType);		
		result=MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 删除暗访人员
	 */
	public String delCreditCheckPerson(CreditCheckPerson cp){
		// Puts into the shared map, so anything left there by earlier calls on this instance is
		// sent along with cp.
		messageParameter.put("cp", MessageXML.getReplyXML(cp));
		messagexml = MessageXML.MessageToXML(operation,
                        "delCreditCheckPerson", messageParameter);
        // Clearing the shared reply first keeps a failed send from returning the reply of an
        // earlier call.
        replyxml = null;
        try {
                sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
                replyxml = sender.sendMessage(messagexml, "short");
        } catch (JMSException e) {
                e.printStackTrace();
        }catch (Exception e1) {
                e1.printStackTrace();
        }
        return replyxml;
	}
	/**
	 * 通过身份证查询暗访人员简历
	 */
	@SuppressWarnings("unchecked")
	public ArrayList QueryCheckPersonResume(String idCard) {
		// Only the idCard key is sent, because the map here is local to the call.
		String methodname = "QueryCheckPersonResume";
		String msgType = "xml";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		messageParameter.put("idCard", idCard);
		ArrayList result=new ArrayList();
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		return result;	
	}
	/**
	 * 保存暗访人员
	 */
	public String saveCreditCheckPerson(CreditCheckPerson saveCheckPerson,String newFLag,String userName){
		// The person record goes under the key saveCreditCheckPerson, and userName under the same
		// key other methods use, so the latest value in the shared map wins.
		messageParameter.put("saveCreditCheckPerson", MessageXML.getReplyXML(saveCheckPerson));
		messageParameter.put("newFLag",newFLag);
		messageParameter.put("userName",userName);
		messagexml = MessageXML.MessageToXML(operation,
                        "saveCreditCheckPerson", messageParameter);
        replyxml = null;
        try {
                sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
                replyxml = sender.sendMessage(messagexml, "short");
        } catch (JMSException e) {
                e.printStackTrace();
        }catch (Exception e1) {
                e1.printStackTrace();
        }
        return replyxml;
	}
	
	/**
	 * 获取暗访人员名录
	 * @return
	 */
	public ArrayList getCheckPerson(String groupid, String disCode, int startNo, int maxCount,
			String name) {
		// startNo and maxCount are ints and are boxed to Integer when put into the map.
		String methodname = "getCheckPerson";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("name", name);
		// getData catches send failures itself, so this catch mainly receives parsing errors; if
		// XMLToList throws, result is not reassigned and the list from the previous call on this
		// instance is returned.
		try {
			replyxml = getData(operation, methodname, messageParameter, msgType);
			result = MessageXML.XMLToList(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 获取暗访人员信息
	 * @return
	 */
	public ArrayList getCheckPersonInfo(String creditId) {
		// The credit id is sent under the key id rather than creditId, which other methods use.
		messageParameter.put("id", creditId);
		messagexml = MessageXML.MessageToXML(operation, "getCheckPersonInfo",
				messageParameter);
		// Resetting the shared list here means a failed send or parse returns an empty list
		// instead of an earlier result.
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// Sent as type "xml", so the reply is expected to be a list document and is parsed
			// right away.
			replyxml = sender.sendMessage(messagexml, "xml");
			// Parsing happens inside the try here. A failed send leaves result empty and the
			// method still returns.
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 暗访抽取人员查询并修改单位名称
	 */
	public ArrayList getSaveInputCheckSydwInfo(String groupId,String disCode,String userName,int startNo,int maxCount,String sydwnameStr,
			String jbdwnameStr,String percentStr,ArrayList selectedCheckPerson,String mingluId,String personNum,String flg,String recordId,String sydwPersonNum,String flag_){
		// Keys keep the spellings shown (groupid lowercase, flag_ with a trailing underscore); the
		// receiving side must use the same spellings.
		String methodname = "getSaveInputCheckSydwInfo";
		String msgType = "xml";
		messageParameter.put("groupid",groupId);
		messageParameter.put("disCode",disCode);
		messageParameter.put("sydwnameStr",sydwnameStr);
		messageParameter.put("jbdwnameStr",jbdwnameStr);
		messageParameter.put("percentStr",percentStr);
		// The chosen persons are serialised as one value; the other inputs are sent as given,
		// including the counts that arrive as strings.
		messageParameter.put("selectedCheckPerson",MessageXML.getReplyXML(selectedCheckPerson));
		messageParameter.put("mingluId",mingluId);
		messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("userName",userName);
        messageParameter.put("personNum", personNum);
        messageParameter.put("flg", flg);
        messageParameter.put("recordId", recordId);
        messageParameter.put("sydwPersonNum", sydwPersonNum);
        messageParameter.put("flag_", flag_);
        // No try here: an exception thrown by XMLToList propagates to the caller, and result keeps
        // its previous contents.
        replyxml = getData(operation, methodname, messageParameter, msgType);
        result = MessageXML.XMLToList(replyxml);	
		return result;
	}
	
	/**
	 * 确定名录用人单位维护
	 */
	public ArrayList getSaveMingLuSydwInfo(String groupId,String disCode,String userName,int startNo,int maxCount,String comType,String mingluName,ArrayList<SydwInfo> sydwList,String mingluId,String flg){
		// sydwList is typed as ArrayList<SydwInfo> and serialised whole into the sydwList key.
		String methodname = "getSaveMingLuSydwInfo";
		String msgType = "xml";
		messageParameter.put("groupid",groupId);
		messageParameter.put("disCode",disCode);
		messageParameter.put("comType",comType);
		messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("userName",userName);
        messageParameter.put("mingluName", mingluName);
        messageParameter.put("mingluId",mingluId);
        messageParameter.put("flg",flg);
        messageParameter.put("sydwList",MessageXML.getReplyXML(sydwList));
        replyxml = getData(operation, methodname, messageParameter, msgType);
        // As in getSaveInputCheckSydwInfo, parsing errors are not caught here.
        result = MessageXML.XMLToList(replyxml);	
		return result;
	}
	
	/**
	 * 编辑名录名称
	 * @return
	 */
	public String updateMingLuInfoName(MingLuInfo info) {
		// Key info is also used by updateCheckRecordName, so in the shared map each call replaces
		// the object the other left there.
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messagexml = MessageXML.MessageToXML(operation, "updateMingLuInfoName",messageParameter);
		// Same null reset as the other direct-send update methods, so the caller sees null when
		// the send fails.
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e1) {
			e1.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 编辑检查记录名称
	 * @return
	 */
	public String updateCheckRecordName(CreditCheckRecord info) {
		// Serialises a CreditCheckRecord under the key info, replacing any MingLuInfo a previous
		// updateMingLuInfoName call stored there.
		messageParameter.put("info", MessageXML.getReplyXML(info));
		messagexml = MessageXML.MessageToXML(operation, "updateCheckRecordName",messageParameter);
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e1) {
			e1.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 获取名录Id
	 * @return
	 */
	public ArrayList getMingLuIds(String groupid, String disCode) {
		// Only groupid and disCode are set here, but paging and filter keys from earlier calls in
		// the shared map go out with this request too.
		String methodname = "getMingLuIds";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 通过身份证获取暗访人员信息
	 * @return
	 */
	public ArrayList getCheckPersonByIdCard(String idCard,String disCode,String groupid) {
		String methodname = "getCheckPersonByIdCard";
		String msgType = "xml";
		// idCard shares its key with QueryCheckPersonResume, but that method uses its own map, so
		// it neither reads nor writes this one.
		messageParameter.put("idCard", idCard);
		messageParameter.put("disCode", disCode);
		messageParameter.put("groupid", groupid);
        replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * Sends just the group and district keys, without paging, on top of whatever the shared map
	 * already holds.
	 */
	public ArrayList getCheckPersonList(String groupid, String disCode) {
		String methodname = "getCheckPersonList";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * Same paging keys as getCheckPerson, plus a unit name filter and a credit id.
	 */
	public ArrayList getCheckSydwInfo(String groupid, String disCode, int startNo, int maxCount,String sydwnameStr,String creditId) {
		String methodname = "getCheckSydwInfo";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("sydwnameStr",sydwnameStr);
        messageParameter.put("creditId",creditId);
        try {
            replyxml = getData(operation, methodname, messageParameter, msgType);
            // If parsing throws, the catch leaves result at its previous value, as in
            // getCheckPerson.
            result = MessageXML.XMLToList(replyxml);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return result;
	}
	
	/**
	 * 获取检测报告信息
	 * @return
	 */
	
	public ArrayList getCheckSydwInfoCheckReport(String groupid, String disCode,String sydwnameStr,String creditId) {
		// Does not put startNo or maxCount, yet values left by an earlier paged call on this
		// instance are still in the shared map and are sent.
		String methodname = "getCheckSydwInfoCheckReport";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        messageParameter.put("sydwnameStr",sydwnameStr);
        messageParameter.put("creditId",creditId);
        try {
            replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return result;
	}
	
	/**
	 * 通过身份证获取检查单位信息
	 * @return
	 */
	
	public ArrayList getCheckSydwInfoByIdCard(String groupid, String disCode, int startNo, int maxCount,String sydwnameStr,String creditId,String idCard) {
		// Adds idCard to the parameters used by getCheckSydwInfo; the other keys and the handling
		// are the same.
		String methodname = "getCheckSydwInfoByIdCard";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("sydwnameStr",sydwnameStr);
        messageParameter.put("creditId",creditId);
        messageParameter.put("idCard",idCard);
        try {
            replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return result;
	}
	
	/**
	 * Sent as type "short" with a local map: the raw reply string is returned unparsed, and a
	 * failed send yields "" from getData.
	 */
	public String getCheckRecordById(String recordId) {
		String methodname = "getCheckRecordById";
		String msgType = "short";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		messageParameter.put("recordId", recordId);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}
	
	/**
	 * The free-form conditions travel under queryConditions.
	 */
	public ArrayList getMingLuSydwInfo(String groupid, String disCode,int startNo, int maxCount,String sydwnameStr,String creditId,String queryConditions) {
		String methodname = "getMingLuSydwInfo";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("sydwnameStr",sydwnameStr);
        messageParameter.put("creditId",creditId);
        messageParameter.put("queryConditions",queryConditions);
        try {
            replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return result;
	}
	
	public ArrayList getExcelMingLuSydwInfo(String creditId,String queryCoditions) {
		String methodname = "getExcelMingLuSydwInfo";
		String msgType = "xml";
		messageParameter.put("creditId",creditId);
        // This key is spelled queryCoditions, unlike queryConditions in getMingLuSydwInfo, so both
        // can sit in the shared map at once and the receiving side must read this spelling.
        messageParameter.put("queryCoditions",queryCoditions);
        try {
            replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return result;
	}

	/**
	 * Paged query with a unit name filter; its error handling matches getCheckSydwInfo.
	 */
	public ArrayList getCheckRecord(String groupid, String disCode,int startNo, int maxCount,String sydwnameStr) {
		String methodname = "getCheckRecord";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("sydwnameStr",sydwnameStr);
		try{
			replyxml = getData(operation, methodname, messageParameter, msgType);
        	result = MessageXML.XMLToList(replyxml);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 获取用人单位名录
	 * @return
	 */
	public ArrayList getSydwMingLuList(String groupid, String disCode,int startNo, int maxCount,String username) {
		String methodname = "getSydwMingLuList";
		String msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        // The username argument is sent under the key sydwnameStr, the key other methods use for a
        // unit name filter, so it overwrites any filter left in the shared map.
        messageParameter.put("sydwnameStr",username);
		try{
			replyxml = getData(operation, methodname, messageParameter, msgType);
        	result = MessageXML.XMLToList(replyxml);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 通过人员名单id获取已选人员Id
	 */
	public ArrayList getSelectedCheckPerson(String groupId,String districtCode,String personNum){
		// Local map with the keys groupId and districtCode, spelled differently from the groupid
		// and disCode keys the shared-map methods use.
		HashMap messageParameter=new HashMap();
		String msgType="xml";
		String replyxml=null;
		String methodname="getSelectedCheckPerson";
		//从前台获取的参数
		messageParameter.put("groupId",groupId);
		messageParameter.put("districtCode",districtCode);
		messageParameter.put("personNum",personNum);
		ArrayList result=new ArrayList();
		try{
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 获取用人单位经济类别
	 * @return
	 */
	public ArrayList getSydwJglbList(){
		// Nothing is put into the map, so the request carries only the operation and method name.
		HashMap messageParameter=new HashMap();
		String msgType="xml";
		String replyxml=null;
		String methodname="getSydwJglbList";
		ArrayList result=new ArrayList();
		try{
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 新增或修改快速小票信息
	 */
	public String saveSnapTicketInfo(SydwInfo beforeModify,SydwInfo afterModify,String groupId,String userId,String userName,String districtCode,String isNew){
		// Local map and reply, but sent directly rather than through getData: a failed send
		// returns null here, whereas the getData-based short methods return "".
		String methodname = "saveSnapTicketInfo";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		// Both the before and after states of the unit are serialised, so the receiving side gets
		// both versions together.
		messageParameter.put("beforeModify",MessageXML.getReplyXML(beforeModify));
		messageParameter.put("afterModify",MessageXML.getReplyXML(afterModify));
		messageParameter.put("groupId", groupId);
		messageParameter.put("userId",userId);
		messageParameter.put("userName",userName);
		messageParameter.put("districtCode",districtCode);
		messageParameter.put("isNew",isNew);

		String  messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e1) {
			e1.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 获取小票信息
	 * @return
	 */
	public ArrayList getTicketListInfo(String groupid,int startNo, int maxCount,String sydwnameStr){
		// Local state throughout, but with no try, so a parsing exception reaches the caller.
		String methodname = "getTicketListInfo";
		String msgType = "xml";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		ArrayList result=new ArrayList();
		messageParameter.put("groupid",groupid);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr",sydwnameStr);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		result=MessageXML.XMLToList(replyxml);

		return result;
	}

	/**
	 * 通过小票ID删除小票信息
	 * @return
	 */
	public String deleteTicketInfo(String jbdwid) {
		// Returns the raw short reply; on a send failure the caller gets "".
		String methodname = "deleteTicketInfo";
		String msgType = "short";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}

	/**
	 * 检查单位列表
	 * @return
	 */
	public ArrayList getCustomizeSydwList(String groupId, String districtCode, String certId,String name, int startNo, int maxCount) {
		// Resets result before sending and parses inside the try, so any failure in sending or
		// parsing returns an empty list.
		messageParameter.put("name", name);
		messageParameter.put("certId", certId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "getCustomizeSydwList",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 计算暗访单位历史暗访次数
	 * @return
	 */
	public String getCreditCountBySydwId(String sydwId) {
		// The count comes back as the raw reply string, and "" on a send failure, so callers that
		// turn it into a number must handle that case.
		String methodname = "getCreditCountBySydwId";
		String msgType = "short";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId", sydwId);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}

	/**
	 * 计算暗访单位处罚次数
	 * @return
	 */
	public String getXzcfCountBySydwId(String sydwId) {
		// Same request shape and return handling as getCreditCountBySydwId; only the method name
		// sent differs.
		String methodname = "getXzcfCountBySydwId";
		String msgType = "short";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId", sydwId);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}

	/**
	 * 获取检查记录
	 * */
	public ArrayList getCreditCheckListBySydwId(String groupId, String districtCode, int startNo, int maxCount,String sydwId) {
		// Puts into the shared map, so keys such as checkRecordId left by
		// getCreditCheckBySydwIdAndRecordId stay in it and are sent with this request.
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "getCreditCheckListBySydwId",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取自定义抽取结果
	 * @return
	 */
	public ArrayList getCreditCheckBySydwIdAndRecordId(String groupId, String districtCode, int startNo, int maxCount,String sydwId,String checkRecordId) {
		// Adds checkRecordId to the keys of getCreditCheckListBySydwId; result is reset first, so
		// failures return an empty list.
		messageParameter.put("checkRecordId", checkRecordId);
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml = MessageXML.MessageToXML(operation, "getCreditCheckBySydwIdAndRecordId",messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取处罚附件数量
	 * @return
	 */
	public String getXzcfAttachCountById(String attGroupId) {
		// Returns the attachment count as an unparsed string, "" if the send fails.
		String methodname = "getXzcfAttachCountById";
		String msgType = "short";
		HashMap messageParameter=new HashMap();
		String replyxml = null;
		messageParameter.put("attGroupId", attGroupId);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}

	/**
	 * 自定义抽取——转为正常单位
	 * @return
	 */
	public String udpateCreditCheckSydwTj(CreditCheckSydw checkSydw) {
		// Stored under its own key udpateCreditCheckSydwTj, so the object is kept apart from the
		// one udpateCreditCheckSydw puts in the shared map, and both may be sent together.
		messageParameter.put("udpateCreditCheckSydwTj", MessageXML.getReplyXML(checkSydw));
		messagexml = MessageXML.MessageToXML(operation, "udpateCreditCheckSydwTj",messageParameter);
		// Clearing the shared reply makes a failed send return null to the caller.
		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

}
