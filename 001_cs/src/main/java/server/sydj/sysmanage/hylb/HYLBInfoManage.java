/*
 * Client for HYLBtreeItem records held by a remote server, built on the same pattern as the
 * organisation client. Each method puts its arguments in a HashMap, and getData wraps it with the
 * operation "SystemManage_HYLBManage" and a method name into an XML message. getData then sends
 * the message over the operation JMS queues and returns the reply. Add, delete, update and both
 * moves ask for a "short" reply and parse it as an integer, while searchHYLBName asks for "xml"
 * and returns the parsed list.
 */
package server.sydj.sysmanage.hylb;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class HYLBInfoManage {
	/**
	 * Overwritten on each getData call, so it holds only the sender of the latest request.
	 */
	private MessageSender sender = null;
	
	public int addHYLBInfo(HYLBtreeItem info)
	{
		String operation="SystemManage_HYLBManage";
		String methodname="addHYLBInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("info",MessageXML.getReplyXML(info));
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		// Stays -2 when the reply is not an integer, including the "" that getData returns after a
		// send failure.
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	public int deleteHYLBInfo(String id)
	{
		String operation="SystemManage_HYLBManage";
		String methodname="deleteHYLBInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("id",id);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}

	public int updateHYLBInfo(HYLBtreeItem info)
	{
		String operation="SystemManage_HYLBManage";
		String methodname="updateHYLBInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("info",MessageXML.getReplyXML(info));
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;	
	}
	/**
	 * Sends only the two ids, while moveHYLBbyID sends a whole item serialised by
	 * MessageXML.getReplyXML.
	 */
	public int moveSubHYLBbyID(String childid,String parentid)
	{
		String operation="SystemManage_HYLBManage";
		String methodname="moveSubHYLBbyID";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("childid",childid);
		messageParameter.put("parentid",parentid);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	public int moveHYLBbyID(HYLBtreeItem info)
	{
		String operation="SystemManage_HYLBManage";
		String methodname="moveHYLBbyID";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("info",MessageXML.getReplyXML(info));
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * On any exception the trace is printed and "" is returned instead of a reply.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType)
	{  
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
	    	replyxml=sender.sendMessage(messagexml,msgType);
		}
		 catch (JMSException e){
	    	e.printStackTrace();
	    }catch (Exception e) {
	    	e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * Returns the ArrayList from XMLToList directly, with no element type fixed.
	 */
	public ArrayList searchHYLBName(String name)
	{
		String operation="SystemManage_HYLBManage";
		String methodname="searchHYLBName";
		String msgType="xml";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("name",name);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
}
