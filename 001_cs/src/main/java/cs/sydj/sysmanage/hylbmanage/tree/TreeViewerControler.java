/*
 * Fetches category tree data through a JMS request and reply. creatRoot and getHYLBChildList name
 * a server operation and method. getData turns these into an XML message and sends it through a
 * MessageSender bound to the queues from the SydjOperationQueue and SydjOperationReplyQueue
 * settings. It returns the reply XML, which MessageXML.XMLToList turns into a list.
 */
package cs.sydj.sysmanage.hylbmanage.tree;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class TreeViewerControler {
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private MessageSender sender = null;
	
	public ArrayList creatRoot(){
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getHylbRoot";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		replyxml = getData(operation,methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}

	public ArrayList<HYLBtreeItem> getHYLBChildList(String id){
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getHylbChildList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		ArrayList result = new ArrayList();
		
		// The parent id is the only parameter, while the root request sends an empty map.
		messageParameter.put("id", id);
		
		
		replyxml = getData(operation,methodname,messageParameter,msgType);
		result = MessageXML.XMLToList(replyxml);
		
		return result;
	}
	/**
	 * Any exception is printed and swallowed, so the caller gets an empty string and passes it to
	 * XMLToList.
	 */
	private String getData(String operation,String methodname, HashMap messageParameter, String msgType){
		String replyxml = "";
		
		String messagexml = MessageXML.MessageToXML(operation,methodname,messageParameter);
		
		try {
			// A new sender is built on each call and stored in the sender field, replacing the
			// previous one.
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
						MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			
			replyxml = sender.sendMessage(messagexml,msgType);			
		} catch (JMSException e) {						
			e.printStackTrace();			
		} catch (Exception e) {			
			e.printStackTrace();
		}
		
		return replyxml;
	}
	
}
