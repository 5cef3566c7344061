/*
 * Client-side calls into the remote "ChuiguanFfrOperation" service. Each public method puts its
 * arguments into a HashMap and passes them to getData with its own method name. getData turns the
 * map into an XML request with MessageXML, sends it through a new MessageSender and returns the
 * reply text. The two list queries ask for "xml" replies and parse them into an ArrayList. The
 * save call asks for a "short" reply and returns it as is.
 */
package cs.ffr.operation.chuiguan;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.tableinfo.common.CzglTransferInfo;

public class ChuiguanFfrDataManage {
	/**
	 * Replaced on every getData call, so one instance shares this field across all of its
	 * requests.
	 */
	private MessageSender sender = null;
	/**
	 * Sent with every request as the target operation; each method adds its own method name.
	 */
	String operation = "ChuiguanFfrOperation";
	
	/**
	 * 待审核和已审核
	 */
	public ArrayList getChuiguanApplyInfo(String groupId, String districtCode,
			int state, int sydwJglb, int startNo, int maxCount,
			String sydwnameStr) {
		String methodname = "getChuiguanApplyInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		// The int arguments are boxed to Integer as map values; startNo and maxCount are passed on
		// as the paging window.
		messageParameter.put("state", state);
		messageParameter.put("sydwJglb", sydwJglb);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		// The reply is parsed as it comes back, including the empty string getData returns when
		// sending fails.
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 已远程下载
	 */
	public ArrayList getChuiguanDownApplyInfo(String groupId, String districtCode,
			int state, int sydwJglb, int startNo, int maxCount,
			String sydwnameStr) {
		String methodname = "getChuiguanDownApplyInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("state", state);
		messageParameter.put("sydwJglb", sydwJglb);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwnameStr", sydwnameStr);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	public String saveCzglTransfer(CzglTransferInfo cti)
	{
		String methodname = "saveCzglTransfer";
		// "short" replies are returned raw to the caller instead of being parsed into a list.
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The transfer record is first turned into an XML string, so the request carries it as a
		// single parameter.
		messageParameter.put("cti", MessageXML.getReplyXML(cti));
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		return replyxml;
	}
	
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// Stays empty if building the sender or sending throws.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,
		messageParameter);
		try{
			// The request and reply queue names are read from the system settings keys on each
			// call.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
		
			replyxml = sender.sendMessage(messagexml, msgType);
		}catch (JMSException e) {
	    	  e.printStackTrace();
	    }catch(Exception e){
	    	e.printStackTrace();
	    }
	  return replyxml;
	}

}
