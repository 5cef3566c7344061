/*
 * Client side for process settings and holidays: each public method builds a parameter map and
 * passes it to getData with the operation name SystemManage_ProcessManage, then reads the reply.
 * updateProcess and the holiday add and delete send message type short and convert the reply to an
 * int, falling back to -2 when it is not a number. The two lookups send type xml and parse the
 * reply with MessageXML.XMLToList. SysProcess and Holiday objects travel as XML strings made by
 * MessageXML.getReplyXML.
 */
package server.sydj.sysmanage.process;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.supervise.Holiday;

/**
 * 单据审核流程管理服务
 *
 */
public class ProcessManage {
	/**
	 * Overwritten by each getData call and read only inside getData right after it is assigned.
	 */
	private MessageSender sender = null;
	
	public int updateProcess(SysProcess sp){
		String operation = "SystemManage_ProcessManage";
		String methodname = "updateProcess";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("sp", MessageXML.getReplyXML(sp));
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		// -2 marks a reply that could not be parsed, including the empty string getData returns
		// when sending fails.
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * 根据区域编号得到业务流程
	 * @param districtCode
	 * @return
	 */
	public SysProcess getProcessByDistrictCode(String districtCode){
		String operation = "SystemManage_ProcessManage";
		String methodname = "getProcessByDistrictCode";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("districtCode", districtCode);
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		//replyxml转换为list
		result = MessageXML.XMLToList(replyxml);
		// Only the first parsed element is used and cast to SysProcess; an empty list means no
		// process was found and gives null.
		if(result.isEmpty()){
			return null;
		}
		return (SysProcess)result.get(0);
	}
	
	/**
	 * 增加假日
	 * @param hd
	 * @return
	 */
	public int addHoliday(Holiday hd){
		String operation = "SystemManage_ProcessManage";
		String methodname = "addHoliday";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("hd", MessageXML.getReplyXML(hd));
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * 删除假日
	 * @param hd
	 * @param groupId
	 * @return
	 */
	public int deleteHoliday(Holiday hd,String groupId){
		String operation = "SystemManage_ProcessManage";
		String methodname = "deleteHoliday";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("hd", MessageXML.getReplyXML(hd));
		// The group id is sent as its own parameter next to the serialized holiday.
		messageParameter.put("groupId", groupId);
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * 根据groupID和年份得到所有假日
	 * @param groupId
	 * @param holidayYear
	 * @return
	 */
	public ArrayList getAllHoliday(String groupId,String holidayYear){
		String operation = "SystemManage_ProcessManage";
		String methodname = "getAllHoliday";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("groupId", groupId);
		messageParameter.put("holidayYear", holidayYear);
		
		//得到返回的值
		replyxml = getData(operation, methodname, messageParameter, msgType);
		//replyxml转换为list
		result = MessageXML.XMLToList(replyxml);
		// An empty result comes back as null, not as an empty list, so callers must check for null
		// before iterating.
		if(result.isEmpty()){
			return null;
		}
		return result;
	}
	/**
	 * Builds the request XML first, then creates a sender for the queue names read through
	 * MessageProxy and returns whatever sendMessage returns. If any exception is thrown, it is
	 * printed and the empty string is returned.
	 */
	private String getData(String operation, String methodname,HashMap messageParameter,String msgType) {
		String replyxml = ""; 
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		}catch(JMSException e) {
			e.printStackTrace();
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return replyxml;
	}
}
