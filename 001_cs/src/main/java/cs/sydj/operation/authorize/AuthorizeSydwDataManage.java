/*
 * Client-side gateway for the authorization operations. Each public method packs its arguments
 * into a HashMap and turns it into an XML request naming the "AuthorizeSydwOperation" operation
 * and the remote method. It sends the request through a MessageSender built on two queues looked
 * up from MessageProxy. Replies requested as "xml" are parsed into an ArrayList with
 * MessageXML.XMLToList; "short" replies come back as a raw string or, for the two transfer
 * methods, an int code. Most methods go through the private getData helper, while the first two
 * queries repeat its steps inline, and every request overwrites the shared sender and replyXml
 * fields.
 */
package cs.sydj.operation.authorize;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.tableinfo.common.CzglCategory;
import server.tableinfo.common.CzglCategoryExt;
import server.tableinfo.common.CzglSydw;
import server.tableinfo.common.CzglSydwExt;
import server.tableinfo.common.CzglTransferInfo;

public class AuthorizeSydwDataManage {

	/**
	 * Replaced by a new MessageSender on every request, so the field only ever holds the one used
	 * last.
	 */
	MessageSender sender = null;
	String operation = "AuthorizeSydwOperation";
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	ArrayList result = new ArrayList();
	/**
	 * Raw reply of the most recent request; written by every request method and by getData.
	 */
	String replyXml = null;
	
	
	/**
	 * Reply is asked for as "xml" and converted into a list of result objects by
	 * MessageXML.XMLToList.
	 */
	public ArrayList getAuthorizeUpperUnitInfos(String groupId,int startNo,int maxCount,String sydwName,String excelFlag)
	{
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("excelFlag", excelFlag);
		messagexml = MessageXML.MessageToXML(this.operation, "getAuthorizeUpperUnitInfos", messageParameter);
		// Reset before sending, so a failed send or parse returns an empty list instead of the
		// previous call's results.
		result = new ArrayList();
		try {
			// Both queue names are looked up through MessageProxy.getSystemenv on each request,
			// before anything is sent.
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyXml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyXml);
		} catch (JMSException e) {
			// Failures are only printed, so the caller sees the empty list from above and cannot
			// tell an error from an empty answer.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Same flow as getAuthorizeUpperUnitInfos, with authType, orderField and order also passed to
	 * the remote method.
	 */
	public ArrayList getAuthorizeLocalUnitInfos(String groupId,int startNo,int maxCount,String sydwName,int authType,String orderField,int order,String excelFlag)
	{
		messageParameter.put("groupId", groupId);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("authType", authType);
		messageParameter.put("orderField", orderField);
		messageParameter.put("order", order);
		messageParameter.put("excelFlag", excelFlag);
		
		messagexml = MessageXML.MessageToXML(this.operation, "getAuthorizeLocalUnitInfos", messageParameter);
		result = new ArrayList();
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyXml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyXml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}	
	//获取授权显批信息
	public ArrayList getAuthorizeApplyInfo(String groupId,String districtCode,int state,int startNo,int maxCount,String sydwnameStr)
	{
		String methodname = "getAuthorizeApplyInfo";
		String msgType = "xml";
		// A local map is used here, not the field, so the request carries exactly these six
		// entries.
		HashMap messageParameter = new HashMap();
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("state", state);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		
		// getData returns null when sending fails, and that null is handed straight to XMLToList.
		replyXml = getData(operation, methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyXml);
		return result;
	}
	
	//获取授权到下级信息
	public ArrayList getAuthorizeDownApplyInfo(String groupId,String districtCode,int state,int startNo,int maxCount,String sydwnameStr)
	{
		// Same parameters and flow as getAuthorizeApplyInfo; only the remote method name differs.
		String methodname = "getAuthorizeDownApplyInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("state", state);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyXml);
		return result;
	}
	//高级条件查询
	public ArrayList searchAuthorizeSYDW(SYDWcetiInfo sydw,PageInfo page)  
	{
		String methodname = "searchAuthorizeSYDW";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		// Both objects are first serialized with getReplyXML, so the request carries XML strings
		// as parameter values.
		messageParameter.put("sydw",MessageXML.getReplyXML(sydw));
		messageParameter.put("page",MessageXML.getReplyXML(page));
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyXml);
		return result;
	}
	
	/**
	 * Returns the integer sent back by the remote side; a null reply from a failed send makes
	 * Integer.valueOf throw, which leaves the initial -2.
	 */
	public int executeAuthorizeUp(ArrayList<SYDWcetiInfo> al,String moveID,GljgUserInfo user,String sourceGroupName,String destGroupName,String destCode)  
	{
		String methodname = "executeAuthorizeUp";
		// "short" keeps the reply as a plain string, which is then parsed as a number below.
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWs", MessageXML.getReplyXML(al));
		// Only the object from user.getGLJGUser() is serialized, not the GljgUserInfo wrapper
		// itself.
		messageParameter.put("user", MessageXML.getReplyXML(user.getGLJGUser()));
		messageParameter.put("moveID", moveID);
		messageParameter.put("sourceGroupName", sourceGroupName);
		messageParameter.put("destGroupName", destGroupName);
		messageParameter.put("destCode", destCode);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		int i=-2;
		try {
			i = Integer.valueOf(replyXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * Same contract as executeAuthorizeUp, adding authType and applyReason;
	 * AuthorizeApplyExcuteProgressDialog turns the codes -1, 0, 1, 2 and -2 into user messages.
	 */
	public int executeAuthorizeDown(ArrayList<SYDWcetiInfo> al,String moveID,GljgUserInfo user,String sourceGroupName,String destGroupName,String destCode,String authType,String applyReason)  
	{
		String methodname = "executeAuthorizeDown";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("SYDWs", MessageXML.getReplyXML(al));
		messageParameter.put("user", MessageXML.getReplyXML(user.getGLJGUser()));
		messageParameter.put("moveID", moveID);
		messageParameter.put("sourceGroupName", sourceGroupName);
		messageParameter.put("destGroupName", destGroupName);
		messageParameter.put("destCode", destCode);
		messageParameter.put("authType", authType);
		messageParameter.put("applyReason", applyReason);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		int i=-2;
		try {
			i = Integer.valueOf(replyXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	public String saveAuthorizeTransfer(CzglTransferInfo cti ) 
	{
		String methodname = "saveAuthorizeTransfer";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("cti", MessageXML.getReplyXML(cti));
		
		// The raw reply string is returned as it arrives, or null if sending failed.
		replyXml = getData(operation, methodname,messageParameter,msgType);
		return replyXml;
	}
	
	//获取各授权类型包含的事业单位信息
	public ArrayList getCzglCatList(String sydwJglb)
	{
		String methodname = "getCzglCatList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		ArrayList result = new ArrayList();
		messageParameter.put("sydwJglb", sydwJglb);
		// The district code is taken from the GljgUserInfo.getInstance() session object, not from
		// an argument.
		messageParameter.put("districtCode", GljgUserInfo.getInstance().getDistrictcode());
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyXml);
		return result;
	}
	//获取事业单位当前的授权类型
	public CzglCategory getAuthorizeTypeBySydwId(String sydwId)
	{
		String methodname = "getAuthorizeTypeBySydwId";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		CzglCategory model=null;
		messageParameter.put("sydwId", sydwId);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyXml);
		// Only the first element is used; a null or empty list leaves model null, so callers must
		// allow a missing category.
		if(result!=null&&result.size()>0)
		{
			// The cast assumes the reply list holds CzglCategory objects.
			model = (CzglCategory)result.get(0);
		}
		return model;
	}
	//更新事业单位的授权类型
	public String updateAuthorizeType(String sydwId,String authType)
	{
		String methodname = "updateAuthorizeType";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("authType", authType);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		return replyXml;
	}
	
	/**
	 * Serializes the map, sends it with the requested reply type and returns the reply; any
	 * exception is printed, not rethrown, and yields null.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType)
	{
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		// Cleared first so that a failed send returns null rather than the previous call's reply.
		replyXml = null;
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyXml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyXml;
	}
	
	//根据级次获取权限扩充列表信息
	public ArrayList<CzglCategoryExt> getCzglCatExtList(String sydwJglb)
	{
		String methodname = "getCzglCatExtList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		ArrayList result = new ArrayList();
		messageParameter.put("sydwJglb", sydwJglb);
		// Unlike getCzglCatList, this adds the session user's group id instead of the district
		// code.
		messageParameter.put("groupId", GljgUserInfo.getInstance().getGroupid());
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyXml);
		return result;
	}
	//创建单位权限扩充信息
	public String createCzglSydwExt(CzglSydwExt cse)
	{
		String methodname = "createCzglSydwExt";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		// The CzglSydwExt is serialized to XML before it is sent.
		messageParameter.put("cse", MessageXML.getReplyXML(cse));
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		return replyXml;
	}
	//删除单位和扩展关系表中的内容
	public String delCzglSydwExt(String applyId,String sydwId)
	{
		String methodname = "delCzglSydwExt";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("applyId", applyId);
		messageParameter.put("sydwId", sydwId);
		
		// Both ids go to the remote method; its reply string is returned unparsed.
		replyXml = getData(operation, methodname,messageParameter,msgType);
		return replyXml;
	}
	//创建CZGL_SYDW表中的sydw信息
	public String createCzglSydw(CzglSydw cs)
	{
		String methodname = "createCzglSydw";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		// The CzglSydw is serialized to XML before it is sent.
		messageParameter.put("cs", MessageXML.getReplyXML(cs));
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		return replyXml;
	}
	//获取单位权限扩充信息
	public ArrayList<CzglSydwExt> getCzglSydwExtList(String sydwId,String applyId)
	{
		String methodname = "getCzglSydwExtList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("applyId", applyId);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyXml);
		return result;
	}
	//判断单位是否已经受过权
	public String checkCzglSydwBySydwId(String sydwId)
	{
		String methodname = "checkCzglSydwBySydwId";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydwId", sydwId);
		
		replyXml = getData(operation, methodname,messageParameter,msgType);
		return replyXml;
	}
}
