/*
 * Client-side facade for document exchange: each method fills a HashMap with its arguments, tags
 * it with the operation field and a method name, and sends it along one of three paths. Most
 * requests go through getAttachData, which calls MessageSender.sendAttachMessage on the operation
 * queues; checkReceiveNewDocument alone uses getData with sendMessage on the same queues.
 * Uploading and fetching attachment files use MessageSenderPlus on the blob queues. Object
 * arguments such as Document, receiver lists and PageInfo are first turned into XML strings with
 * MessageXML.getReplyXML, and list replies are parsed with MessageXML.XMLToList.
 */
package server.sydj.documenttransport;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;

public class DocumentManage {
	/**
	 * Reassigned by getAttachData and getData on each call; sendAttach and getDocumentAttach use a
	 * local MessageSenderPlus instead.
	 */
	private MessageSender sender=null;
	/**
	 * Operation tag on every request, including the blob upload in sendAttach, which passes it to
	 * uploadDOCBlobMessage as a separate argument.
	 */
	String operation="SystemManage_DocumentManage";
	/**
	 * The five int flags go as autoboxed Integers, while the three receiver lists and the document
	 * are each serialized to their own XML string; the raw reply string is returned unparsed.
	 */
	public String creatDocument(int proflag,int subproflag,int cityflag,int countyflag,int allflag,ArrayList<DocumentReceiver> proal,ArrayList<DocumentReceiver> cityal,ArrayList<DocumentReceiver> countyal,Document doc,String districtcode){
		String methodname="creatDocument";
		String msgType="short";
		String replyxml=null;
		HashMap messageParameter=new HashMap();
		messageParameter.put("proflag", proflag);
		messageParameter.put("subproflag", subproflag);
		messageParameter.put("cityflag", cityflag);
		messageParameter.put("countyflag", countyflag);
		messageParameter.put("allflag", allflag);
		messageParameter.put("proal", MessageXML.getReplyXML(proal));
		messageParameter.put("cityal", MessageXML.getReplyXML(cityal));
		messageParameter.put("countyal", MessageXML.getReplyXML(countyal));
		messageParameter.put("doc", MessageXML.getReplyXML(doc));
		messageParameter.put("districtcode", districtcode);
		
		replyxml=getAttachData(operation,methodname,messageParameter,msgType);

		return replyxml;
	}
	/**
	 * Same steps as getData except that the final call is sendAttachMessage; returns "" when
	 * construction or sending throws, after printing the exception.
	 */
	private String getAttachData(String operation,String methodname,HashMap messageParameter,String msgType){
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter );
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendAttachMessage(messagexml,msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * Only checkReceiveNewDocument uses this sendMessage path; every other message-queue request
	 * in the class goes through getAttachData.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter );
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,msgType);	
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 * Metadata goes as XML while the content is uploaded from filepath over the blob queues,
	 * tagged with this class's operation and "sendAttach". Returns 0 once the upload is answered,
	 * or -1 when it got no answer ("-1") or the send failed (a null or empty reply).
	 */
	public  int sendAttach(DocumentAttachment doca,String filepath){
		String methodname="sendAttach";
		String replyxml=null;
		// The attachment bean itself is the message body here rather than a MessageToXML request,
		// because the operation and method name travel as separate arguments.
		String messagexml=MessageXML.getReplyXML(doca);
		MessageSenderPlus sender;
		try {
			sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml=sender.uploadDOCBlobMessage(messagexml,filepath,operation,methodname);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any reply other than null, "" or "-1", for example "0" or "1", maps to 0.
		return replyxml==null||replyxml.length()==0||"-1".equals(replyxml)?-1:0;
	}
	public ArrayList getDocuments(String groupid,String districtcode,PageInfo page){
		String methodname="getDocuments";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", districtcode);
		// PageInfo travels as its own XML string under the key page; searchDocument,
		// getReceiveDocuments and searchReceiveDocument send it the same way.
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	public int deleteDocument(String docid){
		String methodname="deleteDocument";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		messageParameter.put("docid", docid);
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		// Stays -2 if the reply is not an integer string, such as the "" that getAttachData
		// returns after a failure.
		int i=-2;
		try {
			i=Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	public ArrayList getDoc_AttachNames(String docid){
		String methodname="getDoc_AttachNames";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("docid", docid);
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	public ArrayList searchDocument(String groupid,String districtcode,String title,String stime,String etime,PageInfo page){
		String methodname="searchDocument";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("title", title);
		messageParameter.put("stime", stime);
		messageParameter.put("etime", etime);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	/**
	 * Fetches an attachment over the blob queues, passing filePath as the second argument of
	 * sendBlobMessage, and returns the raw reply, or null when setup or sending throws.
	 */
	public String getDocumentAttach(String docattachid,String filePath)
	{
		String methodname="getDocumentAttach";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		messageParameter.put("docattachid", docattachid);
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter );
		MessageSenderPlus sender;
		try {
			sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml=sender.sendBlobMessage(messagexml,filePath);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
		
	}
	/**
	 * The DocumentAttachment element type is not checked at runtime: XMLToList returns a raw
	 * ArrayList whose elements are whatever it parsed.
	 */
	public ArrayList<DocumentAttachment> getNewDoc_AttachsName(String docid,String docreceiveid,String username){
		String methodname="getNewDoc_AttachsName";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("docid", docid);
		messageParameter.put("docreceiveid", docreceiveid);
		messageParameter.put("username", username);
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	public ArrayList getNewDocuments(String groupid,String districtcode){
		String methodname="getNewDocuments";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", districtcode);
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	public ArrayList getUpperGroup(String groupid){
		String methodname="getUpperGroup";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("groupid", groupid);
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	public ArrayList getReceiveDocuments(String groupid,String districtcode,PageInfo page){
		String methodname="getReceiveDocuments";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	/**
	 * Sends the same keys as searchDocument plus upgroupid.
	 */
	public ArrayList searchReceiveDocument(String groupid,String districtcode,String upgroupid,String title,String stime,String etime,PageInfo page){
		String methodname="searchReceiveDocument";
		String msgType="xml";
		HashMap messageParameter=new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("upgroupid", upgroupid);
		messageParameter.put("districtcode", districtcode);
		messageParameter.put("title", title);
		messageParameter.put("stime", stime);
		messageParameter.put("etime", etime);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		String replyxml=getAttachData(operation,methodname,messageParameter,msgType);
		return MessageXML.XMLToList(replyxml);
	}
	/**
	 * Returns the reply string unparsed; it is "" if the send failed.
	 */
	public String checkReceiveNewDocument(String groupId){
		String methodname="checkReceiveNewDocument";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		messageParameter.put("groupId", groupId);
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}
}
