/*
 * Sends attachment requests to the server as XML messages over JMS queues and turns the replies
 * back into Java values. Each method puts its arguments into a parameter map. MessageXML wraps the
 * map with the shared operation name and the method's own name. The text is then sent to queues
 * whose names come from MessageProxy. Any exception is printed, and the method then returns null.
 */
package cs.sydj.common.attachs;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class AttachsOperations {
	/**
	 * Each list request replaces this with a new sender, so the field only holds the sender of the
	 * latest call.
	 */
	private MessageSender sender = null;
	String operation ="getAttachInfo";
	public ArrayList getAttachs1(String applyId,String currentId, String attachGroupId,String year){
		ArrayList reply = null;
		String methodname ="getAttachs1";
		HashMap messageParameter =new HashMap();
		String replyxml =null;
		messageParameter.put("applyId", applyId);
		messageParameter.put("currentId", currentId);
		messageParameter.put("attachGroupId", attachGroupId);
		messageParameter.put("year",year);
		String messagexml =MessageXML.MessageToXML(operation, methodname,messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// XMLToList turns the XML reply into the returned list. If sending throws, reply stays
			// null.
			replyxml=sender.sendMessage(messagexml,"xml");
			reply = MessageXML.XMLToList(replyxml);
			
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reply;
	}
	public String getAttachsBlob1(String attachId, String filePath,String year){
		String methodname ="getAttachsBlob1";
		String msgType ="blob";
		HashMap messageParameter =new HashMap();
		String replyxml =null;
		messageParameter.put("attachId", attachId);
		messageParameter.put("year",year);
		String messagexml =MessageXML.MessageToXML(operation, methodname,messageParameter);
		try {
			MessageSenderPlus sender =	new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
					MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			// Uses separate blob queues and passes the local file path along with the request. The
			// raw reply string is returned without parsing.
			replyxml = sender.sendBlobMessage(messagexml,filePath);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	
	public ArrayList getFfrAttachs(InsAttachmentInfo info){
		
		ArrayList reply = null;

		String methodname ="getFrrAttachs";
		HashMap messageParameter =new HashMap();
		String replyxml =null;
		
		// The whole info object is first converted to XML and sent as a single parameter.
		messageParameter.put("info", MessageXML.getReplyXML(info));
		String messagexml =MessageXML.MessageToXML(operation, methodname,messageParameter);
		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			reply = MessageXML.XMLToList(replyxml);
			
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reply;
	}
	
	
}
