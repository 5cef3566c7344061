/*
 * Client-side calls for the "FuHeInstauration" operation. Each public method puts its arguments
 * into a HashMap under fixed keys and passes them to getData. getData turns the operation name,
 * the method name and the parameters into XML, sends it through a new MessageSender on the
 * configured request and reply queues, and returns the reply. The two query methods parse the
 * reply into a list with MessageXML.XMLToList, and the three "short" calls return the reply string
 * unchanged.
 */
package cs.sydj.operation.fuhe.instauration;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * 复核登记业务管理类
 *
 */
public class FuHeInstaurationDataManage {
	
	/**
	 * Replaced on every getData call, so it only ever refers to the most recent sender.
	 */
	private MessageSender sender=null;
	/**
	 * Sent as the operation name with every request from this class.
	 */
	String operation = "FuHeInstauration";
	
	/**
	 * 获取复核申请业务信息
	 */
	public ArrayList getFuHeInstauration(String groupid,String sydwname,String startdate,String enddate,int startNo,int maxCount){
		
		//调用的方法名称
		String methodname = "getFuHeInstauration";

		//返回类型
		String msgType="xml";		
		// These keys and values are what MessageXML.MessageToXML puts into the request.
		HashMap messageParameter= new HashMap();

		String replyxml=null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("groupid", groupid);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		// startNo and maxCount are autoboxed to Integer and set the paging window, for example
		// startNo 0 with maxCount 20 for the first page.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		replyxml=getData(operation,methodname,messageParameter,msgType);
		
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}
	
	/**
	 * 获取复核重新申请业务信息
	 */
	public ArrayList getFuHeReInstauration(String groupid,String sydwname,String startdate,String enddate,int startNo,int maxCount){
		
		//调用的方法名称
		String methodname = "getFuHeReInstauration";

		//返回类型
		String msgType="xml";		
		HashMap messageParameter= new HashMap();

		String replyxml=null;
		ArrayList result = new ArrayList();
		
		messageParameter.put("groupid", groupid);
		messageParameter.put("sydwname", sydwname);
		messageParameter.put("startdate", startdate);
		messageParameter.put("enddate", enddate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		// The parameters are the same as in getFuHeInstauration; only the method name sent
		// differs.
		replyxml=getData(operation,methodname,messageParameter,msgType);
		
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}		
	
	/**
	 * 举办单位接口更新
	 */
	public String jbdwIFUpdate(String groupid,String jbdwname,String districtcode){
		
		//调用的方法名称
		String methodname = "jbdwIFUpdate";
		
		// "short" replies come back as a plain string and are returned without parsing.
		String msgType="short";
		
		HashMap messageParameter= new HashMap();
		
		String replyxml=null;
		
		messageParameter.put("groupid", groupid);
		messageParameter.put("jbdwname", jbdwname);
		messageParameter.put("districtcode", districtcode);
		
		replyxml=getData(operation,methodname,messageParameter,msgType);
		
		return 	replyxml;
		
	}
	
	/**
	 * 复核业务提交核准
	 */
	public String insFuHeOK(String applyId,String currentId,String groupid,String jbdwname,String operationType,String orgCode){
		
		//调用的方法名称
		String methodname = "insFuHeOK";
		
		String msgType="short";
		
		HashMap messageParameter= new HashMap();
		
		String replyxml=null;
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("groupid", groupid);
		messageParameter.put("jbdwname", jbdwname);
		messageParameter.put("operationType", operationType);
		// The operator name comes from the logged-in user singleton rather than from the method's
		// arguments.
		messageParameter.put("OPERATER",
				GljgUserInfo.getInstance().getRealname()); // 账户中文名
		messageParameter.put("orgCode", orgCode); // 机构代码
		
		replyxml=getData(operation,methodname,messageParameter,msgType);
		
		return 	replyxml;
		
	}
	
	/**
	 * 不予受理业务处理
	 */
	public String dealNotAccept(String applyId,String currentId,String advice,String groupId,String operationType){
		
		//调用的方法名称
		String methodname = "dealNotAccept";
		
		String msgType="short";
		
		HashMap messageParameter= new HashMap();
		
		String replyxml=null;
		
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("advice", advice);
		// The argument groupId is stored under the lowercase key "groupid", the same key the other
		// methods use.
		messageParameter.put("groupid", groupId);
		messageParameter.put("operationType", operationType);
		
		
		replyxml=getData(operation,methodname,messageParameter,msgType);
		
		return 	replyxml;		

	}
	
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// Because this starts as an empty string, a failed send returns "" rather than null.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			// The queue names are looked up through MessageProxy on every call, and a new sender
			// is built each time.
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
}
