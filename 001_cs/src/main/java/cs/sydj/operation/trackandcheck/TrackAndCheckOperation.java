package cs.sydj.operation.trackandcheck;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * 
 * 双节事务注册管理跟踪监控
 */
public class TrackAndCheckOperation {
	/**
	 * Every request built by this class carries this operation name together with the method name.
	 */
	String operation = "TrackAndCheck";
	/**
	 * Shared by all methods and cleared only by getProcessCount, so other requests also carry any
	 * keys left by earlier calls on the same instance.
	 */
	HashMap messageParameter = new HashMap();// 操作参数，Parameter列表
	String messagexml = null;// 所有操作请求字符串
	String replyxml = null;// 服务器响应
	/**
	 * Exceptions are only printed. The list methods set this to an empty list before sending, so
	 * a failed call returns an empty list.
	 */
	ArrayList result = new ArrayList();// 返回至操作结果
	MessageSender sender = null;// 消息发送器

	/**
	 * 获取该机关下申报工作流程数据列表
	 * 
	 * @param groupId
	 *            机关代码
	 * @return ArrayList
	 */
	public ArrayList getProcessCount(String groupId) {
		messageParameter.clear();
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "getProcessCount",
				messageParameter);
		result = new ArrayList();
		try {
			// A new sender is built for each call, and the request and reply queue names are read
			// from the system settings each time.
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
	 * 根据不同申请状态统计数量
	 * 
	 * @param groupId
	 * @param bnDate
	 * @param enDate
	 * @return
	 */
	public ArrayList getResultCount(String groupId, String bnDate, String enDate) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messagexml = MessageXML.MessageToXML(operation, "getResultCount",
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
	 * 获取双节单位信息
	 * 
	 * @param groupId
	 * @param appType
	 * @param appState
	 * @param difFlag
	 * @param certId
	 * @param unitName
	 * @param holdUnit
	 * @param flag
	 * @param startNo
	 * @param maxcount
	 * @param bnDate
	 * @param enDate
	 * @return
	 */
	public ArrayList getUnitsInfo(String groupId, String appType,
			String appState, String difFlag, String certId, String unitName,
			String holdUnit, String flag, int startNo,int maxcount, String bnDate,String enDate) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("appType", appType);
		messageParameter.put("appState", appState);
		messageParameter.put("difFlag", difFlag);
		messageParameter.put("certId", certId);
		messageParameter.put("unitName", unitName);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("flag", flag);
		// startNo and maxcount go into the map as boxed Integer values, while the other parameters
		// are strings.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);
		messageParameter.put("bnDate",bnDate);
		messageParameter.put("enDate",enDate);
		messagexml = MessageXML.MessageToXML(operation, "getUnitsInfo",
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
	 * 导出Excel
	 * @param list
	 * @return
	 */
	public ArrayList getDownExcelData(ArrayList list){
		// The whole list is turned into one XML string and sent as the single parameter "list".
		String xmlList = MessageXML.getReplyXML(list);
		messageParameter.put("list", xmlList);
	    messagexml = MessageXML.MessageToXML(operation,"getDownExcelData",messageParameter);
	    result = new ArrayList();
	    try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);
	        
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e){
		    e.printStackTrace();
		}
		
		return result;
	}

}
