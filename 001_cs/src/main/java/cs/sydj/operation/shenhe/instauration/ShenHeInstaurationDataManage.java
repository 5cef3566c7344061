/*
 * Client-side requests for the review stage of establishment registration. Each public method puts
 * its arguments into a named parameter map and passes it to getData, along with the fixed module
 * name and a method name that matches its own. getData turns the call into an XML message, sends
 * it through a MessageSender on queues named by MessageProxy, and returns the reply text. Methods
 * that use type "xml" convert the reply to a list with MessageXML.XMLToList; those that use
 * "short" return the reply string unchanged.
 */
package cs.sydj.operation.shenhe.instauration;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/*审核登记数据加载类*/
public class ShenHeInstaurationDataManage {
	
	/**
	 * Holds only the sender made by the most recent getData call; each call replaces it, so
	 * concurrent calls on one instance share this field.
	 */
	private MessageSender sender = null;
	/**
	 * Module name sent with every request from this class.
	 */
	String operation = "ShenHeInstauration";
	/*按条件查询登记申请*/
	public ArrayList getConditionsShenheInstauration(String groupid,String applystate,String sydwname,String startdate,String enddate,int startNo,int maxCount) {
		String methodname = "getConditionsShenheInstauration";
		String msgType = "xml";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*用于存储所要返回的数组*/
		ArrayList result = new ArrayList();
		/*组织消息内容*/
		messageParameter.put("groupid", groupid);
		// The filter strings are stored as given, null included, since HashMap accepts null
		// values.
		messageParameter.put("applystate", applystate);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		// Paging values are boxed to Integer in the map. For example, startNo 20 with maxCount 10
		// sends both numbers next to the string filters.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);	
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		/*将xml转为数组*/
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	/*按条件查询登记重新申请*/
	public ArrayList getConditionsShenheReInstauration(String groupid,String applystate,String sydwname,String startdate,String enddate,int startNo,int maxCount) {
		// Sends the same seven parameters as getConditionsShenheInstauration; only the method name
		// differs.
		String methodname = "getConditionsShenheReInstauration";
		String msgType = "xml";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*用于存储所要返回的数组*/
		ArrayList result = new ArrayList();
		/*组织消息内容*/
		messageParameter.put("groupid", groupid);
		messageParameter.put("applystate", applystate);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);	
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		/*将xml转为数组*/
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
    /*判断当前负责人是否参与本轮审核*/
	public String isShenHe(InstaurationShouLiInfo insinfo) {
		String methodname = "isShenHe";
		String msgType = "short";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*组织消息内容*/
		messageParameter.put("applyid", insinfo.getApplyid());
		// These keys are applyid and realid, while queryBackLeaderSuggest sends the same two
		// values as applyId and currentId; keys go out exactly as spelled.
		messageParameter.put("realid", insinfo.getRealid());
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		// A "short" reply is returned as raw text, which is the empty string when the send failed.
		return replyxml;
	}
	/*查询领导是否参与了本轮核准*/
	public String queryBackLeaderSuggest(InstaurationShouLiInfo insinfo) {
		String methodname = "queryBackLeaderSuggest";
		String msgType = "short";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*组织消息内容*/
		messageParameter.put("applyId", insinfo.getApplyid());
		// The application's realid is sent under the key currentId.
		messageParameter.put("currentId", insinfo.getRealid());
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	/*拒绝设立登记保存相应拒绝信息*/
	public String backModify(String applyId,String currentId,String advice) {
		String methodname = "backModify";
		String msgType = "short";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*组织消息内容*/
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		// The advice text is sent as given, with no length or null check here.
		messageParameter.put("advice",advice);
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	/*修改为审核人或核准人通过后申请状态*/
	public String  insShenHeOK(String applyId,String currentId)
	{
		String methodname = "insShenHeOK";
		String msgType = "short";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*组织消息内容*/
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
		
	}
	/*保存法人单位登记信息*/
	public String saveFrInsInfo(InstaurationFRInfo insinfo,ArrayList itemchange){
		String methodname = "saveFrInsInfo";
		String msgType = "short";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*组织消息内容*/
		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
		// Both the registration object and the change list are first turned into XML strings by
		// MessageXML.getReplyXML, so they travel as string values inside the outer message.
		messageParameter.put("itemchange", MessageXML.getReplyXML(itemchange));
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	/*保存法定代表人登记信息*/
	public String saveFddbrInsInfo(InstaurationFddbrInfo insinfo){
		String methodname = "saveFddbrInsInfo";
		String msgType = "short";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*组织消息内容*/
		messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);
		return replyxml;
	}
	/*查询领导意见*/
	public ArrayList getLeaderAdvice(InstaurationShouLiInfo insinfo){
		String methodname = "getLeaderAdvice";
		String msgType = "xml";		
		HashMap<String, Object> messageParameter = new HashMap<String, Object>();
		/*用于存储查询回来的消息*/
		String replyxml = null;
		/*用于存储所要返回的数组*/
		ArrayList result = new ArrayList();
		/*组织消息内容*/
		messageParameter.put("applyId", insinfo.getApplyid());
		messageParameter.put("currentId", insinfo.getRealid());
		/*发送消息*/
		replyxml = getData(operation, methodname, messageParameter, msgType);

		/*将xml转为数组*/
		result = MessageXML.XMLToList(replyxml);
		// When the send fails, getData returns the empty string, and that is what XMLToList
		// receives.
		return result;
	}
	/**
	 * 发送消息
	 * @param operation 模块名
	 * @param methodname 方法名
	 * @param messageParameter 参数
	 * @param msgType 类型
	 * @return 回复内容，发送失败时为空串
	 */
	protected String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// Starts empty, so the empty string is returned if any exception occurs before a reply is
		// assigned.
		String replyxml = "" ;
		//组织消息内容，成为xml
		String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			// A new sender is built on every call, with the request and reply queue names read
			// from MessageProxy each time.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), 
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			//发送消息
			replyxml = sender.sendMessage(messagexml,msgType);
		}catch (JMSException e) {
			// Both catch branches only print the stack trace and fall through to return the empty
			// reply.
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
}
