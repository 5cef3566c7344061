/*
 * Client-side access to the change-registration review service. Each public method puts its
 * arguments into a HashMap under the key names the server reads, then calls getData with the fixed
 * operation "FuHeBianGeng" and its own method name. getData turns the request into XML with
 * MessageXML and sends it over a JMS request/reply pair of queues. The list query asks for an
 * "xml" reply and parses it into an ArrayList. The other methods use "short" replies and return
 * the raw string or compare it to "true".
 */
package cs.sydj.operation.fuhe.biangeng;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class FuHeBianGengDataManage {
	/**
	 * getData replaces this sender on every call, so the field only holds the most recent one.
	 */
	private MessageSender sender = null;
	
	/**
	 * Operation name shared by every request built here.
	 */
	String operation = "FuHeBianGeng";
	/**
	 * 获取复核变更登记信息
	 */
	public ArrayList getFuHeBianGeng(String groupid,String sydwname,String startdate,
                              String enddate,int startNo,int maxCount)
{
	String methodname = "getFuHeBianGeng";
	String msgType = "xml";
	HashMap messageParameter = new HashMap();
	String replyxml = null;
	ArrayList result = new ArrayList();
	messageParameter.put("groupid",groupid);
	messageParameter.put("sydwname",sydwname);
	messageParameter.put("startdate",startdate);
	messageParameter.put("enddate",enddate);
	// startNo and maxCount are autoboxed to Integer and give the paging window, for example
	// startNo 0 with maxCount 20.
	messageParameter.put("startNo",startNo);
	messageParameter.put("maxCount",maxCount);
	
	replyxml = getData(operation,methodname,messageParameter,msgType);
	// The parsed reply replaces the empty list created above.
	result = MessageXML.XMLToList(replyxml);
	return result;
    }
	/**
	 * 复核通过
	 */
	public String biangengFuHeOK(String applyId,String currentId,String sydw_id,String groupid,String userid,String districtcode, String orgCode) {
		String methodname = "biangengFuHeOK";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("applyId",applyId);
		messageParameter.put("currentId",currentId);
		// The server key is "sydwId", not the parameter name sydw_id.
		messageParameter.put("sydwId",sydw_id);
		messageParameter.put("groupid",groupid);
		messageParameter.put("userid",userid);
		messageParameter.put("districtcode",districtcode);
		// The detail action passes an empty orgCode when the unit already has a unified code.
		messageParameter.put("orgCode",orgCode);
		
		replyxml = getData(operation,methodname,messageParameter,msgType);
		
        return replyxml;
    }
	
	/**
	 * 复核不通过
	 */
	public String dealNotAccept(String applyId,String currentId,String advice,String groupId,String fddbrFlag) {
		String methodname = "dealNotAccept";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId",currentId);
		messageParameter.put("advice",advice);
		messageParameter.put("groupid",groupId);
		// The detail action sends either "true" or "" here.
		messageParameter.put("fddbrFlag",fddbrFlag);
		
		replyxml = getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }
	
	private String getData(String operation, String methodname,HashMap messageParameter,String msgType )
	{
		// Starting from "" means a failed send returns "" rather than null. The boolean checks
		// then give false.
		String replyxml="";
		String messagexml =MessageXML.MessageToXML(operation,methodname,messageParameter);
		try {
			// A new sender is made per call, with the request and reply queue names looked up
			// under the keys "SydjOperationQueue" and "SydjOperationReplyQueue".
			sender =new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);	
			
		} catch (JMSException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 校验登记号是否重复
	 */
	public boolean checkOrgCodeExist(String orgCode) {
		String methodname = "checkOrgCodeExist";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("orgCode", orgCode);
		// This overload fixes sydwType to "0", the same as calling the two-argument form with "0".
		messageParameter.put("sydwType", "0");
		
		replyxml = getData(operation,methodname,messageParameter,msgType);
	
		// Only the exact reply "true" returns true; null, "" or any other text gives false.
		if (replyxml != null ) {
			if (replyxml.equals("true")) 
				return true;
		}
		return false;
	}
	
	/**
	 * 校验登记号是否重复
	 */
	public boolean checkOrgCodeExist(String orgCode,String sydwType) {
		String methodname = "checkOrgCodeExist";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("orgCode", orgCode);
		messageParameter.put("sydwType", sydwType);
		
		replyxml = getData(operation,methodname,messageParameter,msgType);
	
		if (replyxml != null ) {
			if (replyxml.equals("true")) 
				return true;
		}
		return false;
	}
	
	/**
	 * 获取某一事业单位状态为"定期检查法定代表人申请" || "法定代表人"
	 * @param sydwId 事业单位id
	 */
	public String getDqjgFfrApplySydwState(String sydwId) {
		String methodname = "getDqjgFfrApplySydwState";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwId", sydwId);
		  
       // The raw reply string is returned as is, with no parsing.
       replyxml = getData(operation,methodname,messageParameter,msgType);
        
        return replyxml;
    }
	
}
