/*
 * Fetches tree data from the "SystemManage_TreeInfoManage" server operation over message queues.
 * Each public method sets a method name and parameters, then calls getData. getData serializes the
 * request to XML, sends it synchronously through a new MessageSender, and returns the XML reply.
 * MessageXML.XMLToList then turns that reply into the list that the tree providers use.
 */
package cs.sydj.sysmanage.jbdwmanage.treeview;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class TreeViewerControler {
	
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private MessageSender sender = null;
	
	/**
	 * 调用方法获得根节点信息
	 * @param group_id 根节点的父节点编号，一般为用户所在群组编号
	 * @return
	 */
	public ArrayList creatRoot(String group_id) {
		
		//如果是全国用户，则group_id取值为1
		if(user.getDistrictcode().equals("100000")){
			// Whatever group_id the caller passed is replaced with "1" when the user's district
			// code equals "100000". A null district code throws here.
			group_id = "1";
		}
		
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getJbdwRoot";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("group_id", group_id);
		replyxml = getData(operation, methodname, messageParameter , msgType);
		// The empty list created above is discarded and replaced by the parsed reply.
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 调用方法获得地区机关根节点信息
	 * @param group_id 根节点的父节点 ，一般为用户所在群组编号
	 * @return
	 */
	public ArrayList creatDqjgRoot(String group_id){
		
		if(user.getDistrictcode().equals("100000")){
			// Same district-code override as in creatRoot.
			group_id = "1";
		}
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getDqjgRoot";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("group_id", group_id);
		replyxml = getData(operation, methodname, messageParameter , msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	
	
	/**
	 * 调用方法获得单位级联树信息
	 * @param jbdw_id 上级单位ID
	 * @return
	 */
	public ArrayList getJbdwChildList(String jbdw_id , int onlyJbdw) {
		
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getJbdwChildList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		messageParameter.put("jbdw_id", jbdw_id);
		// onlyJbdw is stored as a boxed Integer; the content provider passes its tvType here.
		messageParameter.put("onlyJbdw", onlyJbdw);
	
		replyxml = getData(operation, methodname, messageParameter , msgType);
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 进行数据访问
	 * @param operation
	 * @param methodname
	 * @param messageParameter
	 * @param msgType
	 * @return 返回访问的XML结果
	 */
	private String getData(String operation , String methodname ,HashMap messageParameter ,String msgType ) {
		String replyxml = "";
		// The request XML is built outside the try block, so failures while building it are not
		// caught here.
		String messagexml = MessageXML.MessageToXML(operation,methodname,messageParameter);
		try {
			// A new sender is created on every call, and its request and reply queue names are
			// looked up from system settings; the field keeps only the most recent sender.
			sender =new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));//访问所需要的运行空间
			replyxml = sender.sendMessage(messagexml,msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If sending throws, the stack trace is printed and the initial empty string is returned
		// in place of a reply.
		return replyxml;
	}
}
