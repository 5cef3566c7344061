/*
 * Sends requests for credit administrative-penalty records over JMS and waits for each reply. Each
 * public method puts its arguments into a parameter map or a serialized object and builds request
 * XML that names the operation "CreditPunishOperation" and a method. Queries and updates go
 * through MessageSender on the SydjOperationQueue pair. Their "xml" replies become an ArrayList
 * via MessageXML.XMLToList, and their "short" replies come back as a String. File uploads and
 * attachment fetches go through MessageSenderPlus on the SydjBlobTransQueue pair. Most methods
 * share the instance fields below, and every exception is caught and printed, so failure shows
 * only as an empty list, null or an empty string.
 */
package cs.sydj.operation.credit.punish;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.Attachment;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.punish.CreditXzcfWh;

/**
 * 
 * @Title: 信誉行政处罚相关操作类
 * @Package: cs.sydj.operation.credit.punish
 */
public class CreditPunishOperation {

	/**
	 * Every request carries this operation name beside its method name, both in MessageToXML
	 * envelopes and as an argument to uploadBlobMessage.
	 */
	String operation="CreditPunishOperation";
	/**
	 * Used by most methods and never cleared, so keys put by earlier calls on the same instance
	 * stay in the map and go out with later requests. For example, after getXzcfByDcqzId the key
	 * "flg" with "dcqz" is also in the request of a following getXzcfById. The map is a raw type,
	 * so int arguments such as startNo are stored as boxed Integers.
	 */
	HashMap messageParameter=new HashMap();
	/**
	 * Holds the last request built by a method that uses the field. The upload methods, the two
	 * QueryAttachment methods and getData declare locals of the same name instead.
	 */
	String messagexml=null;
	/**
	 * Holds the last reply received by a method that uses the field. The list methods assign it
	 * but return result, so only the "short" methods hand it back to the caller.
	 */
	String replyxml=null;
	/**
	 * A list method sets this to an empty list before sending, so one whose send throws returns
	 * an empty list.
	 */
	ArrayList result=new ArrayList();
	/**
	 * A new MessageSender is built on each call that uses this field, getData included, and the
	 * field keeps only the most recent one.
	 */
	MessageSender sender=null;
	
	/**
	 * 根据GroupId获取相关细则列表
	 * **/
	public ArrayList getAllAttachmentList(String groupId,String districtCode,int startNo,int maxCount,String sydwName){
		// All five keys are put before MessageToXML runs, so every value set here is in the
		// request, together with any keys left from earlier calls.
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messageParameter.put("sydwName", sydwName);

		messagexml=MessageXML.MessageToXML(operation, "getAllAttachmentList", messageParameter);
		result = new ArrayList();
		try {
			// Queue names are looked up by key on every call. The request goes out on
			// SydjOperationQueue and the reply is awaited on SydjOperationReplyQueue.
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// The "xml" message type goes with the XMLToList parse below, while the "short"
			// methods return the reply unparsed.
			replyxml=sender.sendMessage(messagexml,"xml");
			// Reached only if sendMessage returned. Any exception skips it and leaves result
			// empty.
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			// Both catch branches only print the trace, so a JMSException and any other exception
			// end the same way, with the empty list set before the send.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 利用流形式保存附件
	 * **/
	public String uploadAttachment(Attachment insinfo,String filePath){
		// The request body is the serialized Attachment from getReplyXML rather than a
		// MessageToXML envelope. The operation and method name therefore travel as separate
		// arguments to uploadBlobMessage.
		String methodname="uploadAttachment";
		String replyxml=null;
		// insinfo is serialized as given. Unlike the CreditXzcf uploads, no file name is copied
		// from filePath into it.
		String messagexml=MessageXML.getReplyXML(insinfo);
		try {
			MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			// The file at filePath goes to the blob queue pair. If this throws, replyxml stays
			// null and null is returned.
			replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return replyxml;
	}
	
	/**
	 * Uploads one file for a penalty record. The file's name is copied into xzcf, xzcf is
	 * serialized, and the file is sent with the method name uploadXzcfWgxs. The other CreditXzcf
	 * upload methods below repeat these steps and differ only in the method name they send.
	 */
	public String uploadXzcfWgxs(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfWgxs";
        String replyxml=null;
        // filePath is trimmed for the name lookup; a null filePath throws NullPointerException
        // here, outside the try, so that one failure reaches the caller. Example: "
        // /data/up/photo.jpg " is trimmed and getName returns "photo.jpg", the text after the last
        // separator.
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        // This must come before getReplyXML so the file name is part of the serialized record. It
        // also changes the caller's xzcf object.
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    /**
     * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfDcqz.
     */
    public String uploadXzcfDcqz(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfDcqz";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    /**
     * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfCsBs.
     */
    public String uploadXzcfCsBs(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfCsBs";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    /**
     * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfSdhc.
     */
    public String uploadXzcfSdhc(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfSdhc";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    
    /**
     * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfDcqzByAttachGroupId. Any
     * attachment group id reaches the other side only through fields already set on xzcf.
     */
    public String uploadXzcfDcqzByAttachGroupId(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfDcqzByAttachGroupId";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    
    /**
     * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfWgxsByAttachGroupId.
     */
    public String uploadXzcfWgxsByAttachGroupId(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfWgxsByAttachGroupId";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    
    
    /**
     * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfSdhcByAttachGroupId.
     */
    public String uploadXzcfSdhcByAttachGroupId(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfSdhcByAttachGroupId";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
    
    
	/**
	 * 根据id查询附件
	 * **/
	public String QueryAttachmentById(Attachment info){
		String methodname="QueryAttachmentById";
		// A local map is used, so only "id" is sent and keys left in the shared field do not leak
		// into this request.
		HashMap messageParameter=new HashMap();
		messageParameter.put("id", info.getAttachmentId());
		String replyxml=null;
		String messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			// sendBytesVideoMessage receives null as its second argument and the attachment's
			// extension type. Its String result is returned as is, or null if it throws.
			replyxml=sender.sendBytesVideoMessage(messagexml,null, info.getExtType());
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据id查询附件(图片)
	 * **/
	public String QueryAttachmentPicById(Attachment info){
		String methodname="QueryAttachmentPicById";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		// This method also builds its own map, so the request holds only "id".
		messageParameter.put("id", info.getAttachmentId());
		String messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		try {
			MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			// Unlike QueryAttachmentById, the attachment's name goes to getAttachFile along with
			// its extension type.
			replyxml=sender.getAttachFile(messagexml, info.getName(), info.getExtType());
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 根据单位名称获取单位相关信息
	 * **/
	public ArrayList getSydwInfoByName(String sydwName){
		// Only sydwName is set here. Any other keys already in the shared map from earlier calls
		// on this instance are sent too.
		messageParameter.put("sydwName",sydwName);
		messagexml=MessageXML.MessageToXML(operation, "getSydwInfoByName", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据SydwId获取单位相关信息
	 * **/
	public ArrayList getSydwInfoBySydwId(String sydwId){
		// Only sydwId is put. A sydwName left by getSydwInfoByName on the same instance stays in
		// the request.
		messageParameter.put("sydwId",sydwId);
		messagexml=MessageXML.MessageToXML(operation, "getSydwInfoBySydwId", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据单位名称匹配所有相关行政处分信息
	 * **/
	public ArrayList getAllXzcfList(String groupId,String districtCode,int startNo,int maxCount,String sydwName){
		// These are the same five keys as getAllAttachmentList, so calling the two in turn
		// overwrites each value rather than adding new keys.
		messageParameter.put("groupId",groupId);
		messageParameter.put("districtCode",districtCode);
		messageParameter.put("startNo",startNo);
		messageParameter.put("maxCount",maxCount);
		messageParameter.put("sydwName",sydwName);
		messagexml=MessageXML.MessageToXML(operation, "getAllXzcfList", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据单位查询行政处罚信息
	 * **/
	public ArrayList getXzcfListBySydwId(String groupId,String districtCode,int startNo,int maxCount,String sydwId){
		// Uses the same paging keys as getAllXzcfList but filters by sydwId. A sydwName from an
		// earlier call on this instance may still be in the map.
		messageParameter.put("groupId",groupId);
		messageParameter.put("districtCode",districtCode);
		messageParameter.put("startNo",startNo);
		messageParameter.put("maxCount",maxCount);
		messageParameter.put("sydwId",sydwId);
		messagexml=MessageXML.MessageToXML(operation, "getXzcfListBySydwId", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;		
	}
	
	/**
	 * 保存行政处罚信息
	 * **/
	public String saveXzcf(CreditXzcf xzcf,String userName){
		// The record is serialized to an XML string and stored as a map value, so the request
		// carries the record's XML nested inside the envelope XML.
		messageParameter.put("xzcf",MessageXML.getReplyXML(xzcf));
		messageParameter.put("userName", userName);
		messagexml=MessageXML.MessageToXML(operation, "saveXzcf", messageParameter);
		// Without this reset, a failed send would return the reply left by the previous call on
		// this instance.
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// A "short" reply is returned as received and is not parsed into a list. It is null if
			// the send threw.
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	
	/**
	 * 查询对应id
	 * **/
	public String getAttachId(String id){
		// The "id" key is shared with getXzcfById and the getXzcfBy...Id lookups, so each call
		// overwrites the last id set.
		messageParameter.put("id", id);
		messagexml=MessageXML.MessageToXML(operation, "getAttachId",messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	
	/**
	 * 根据id查询xzcf信息
	 * **/
	public ArrayList getXzcfById(String id){
		// Any "flg" left by an earlier getXzcfBy...Id lookup is still in the map when this request
		// is built.
		messageParameter.put("id", id);
		messagexml=MessageXML.MessageToXML(operation, "getXzcfById", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据id查询不良行为信息
	 * **/
	public ArrayList getXzcfByDcqzId(String id){
		messageParameter.put("id", id);
		// getXzcfByDcqzId, getXzcfByCsBsTjId, getXzcfByWgxsId and getXzcfBySdhcId all send method
		// name getXzcfAttachById. They differ only in this "flg" value: "dcqz", "csbs", "wgxs" or
		// "sdhc".
		messageParameter.put("flg", "dcqz");
		messagexml=MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据id查询城市补贴信息
	 * **/
	public ArrayList getXzcfByCsBsTjId(String id){
		messageParameter.put("id", id);
		// The flag "csbs" replaces any earlier "flg" in the shared map, because put overwrites an
		// existing key.
		messageParameter.put("flg", "csbs");
		messagexml=MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 根据id查询截图信息
	 * **/
	public ArrayList getXzcfByWgxsId(String id){
		messageParameter.put("id", id);
		// The flag "wgxs" selects this variant of the shared getXzcfAttachById request.
		messageParameter.put("flg", "wgxs");
		messagexml=MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据id查询住房补贴证明信息
	 * **/
	public ArrayList getXzcfBySdhcId(String id){
		messageParameter.put("id", id);
		// The flag "sdhc" selects this variant of the shared getXzcfAttachById request.
		messageParameter.put("flg", "sdhc");
		messagexml=MessageXML.MessageToXML(operation, "getXzcfAttachById", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * 根据附件组id查询图片信息
	 * **/
	public ArrayList getCreditCheckfByTjId(String attachGroupId){
		// The key is spelled attachGroupId here, while getAttachmentDcqzList uses attachgroupId
		// and getXzcfAttachCountById uses attGroupId. Each method's own spelling is what goes into
		// its request.
		messageParameter.put("attachGroupId",attachGroupId);
		messagexml=MessageXML.MessageToXML(operation, "getCreditCheckfByTjId", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据id获取附件列表(不良行为)
	 * **/
	public ArrayList getAttachmentDcqzList(String attachgroupId,int startNo,int maxCount){
		// The keys attachgroupId, startNo and maxCount are put here. startNo and maxCount replace
		// values left by the paged list methods.
		messageParameter.put("attachgroupId",attachgroupId);
		messageParameter.put("startNo",startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml=MessageXML.MessageToXML(operation, "getAttachmentDcqzList", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 *	 根据id获取附件列表(城市补贴)
	 * **/
	
	public ArrayList getAttachmentCsBsList(String attachgroupId,int startNo,int maxCount){
		// Delegates unchanged, so this list is requested with method name getAttachmentDcqzList
		// and the same keys. Any change to that method changes this one as well.
		return getAttachmentDcqzList(attachgroupId,startNo, maxCount);
	}
	
	/**
	 * 更新行政处罚信息
	 * **/
	public String updateXzcf(CreditXzcf xzcf){
		// Unlike saveXzcf, no userName is put, but a userName left by an earlier saveXzcf on this
		// instance is still sent.
		messageParameter.put("xzcf",MessageXML.getReplyXML(xzcf));
		messagexml=MessageXML.MessageToXML(operation, "updateXzcf", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据attachid删除dcqz对应附件
	 * **/
	public String delDcqzAttachById(String attachId){
		// The key attachId is shared with delCreditCheckAttachById and delCreditXzcfAttachById, so
		// the last value put is the one sent.
		messageParameter.put("attachId", attachId);
		messagexml=MessageXML.MessageToXML(operation, "delDcqzAttachById", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Same request shape as delDcqzAttachById, sent with method name delCreditCheckAttachById.
	 */
	public String delCreditCheckAttachById(String attachId){
		messageParameter.put("attachId", attachId);
		messagexml=MessageXML.MessageToXML(operation, "delCreditCheckAttachById", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据id获取attachgroup对应信息
	 * **/
	public String getCreditCheckAttachById(String attachGroup){
		// The reply is returned unparsed as a "short" String even though the request asks about an
		// attachment group.
		messageParameter.put("attachGroup",attachGroup);
		messagexml=MessageXML.MessageToXML(operation, "getCreditCheckAttachById", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 删除已经保存的附件记录
	 * **/
	public String delCreditXzcfAttachById(String attachId,String keyAttach){
		// keyAttach is sent alongside attachId. Both go into the shared HashMap, which accepts
		// null values.
		messageParameter.put("attachId", attachId);
		messageParameter.put("keyAttach", keyAttach);
		messagexml=MessageXML.MessageToXML(operation, "delCreditXzcfAttachById", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Same steps as uploadXzcfWgxs, sent with method name uploadXzcfCsBsTjByAttachGroupId.
	 */
	public String uploadXzcfCsBsTjByAttachGroupId(CreditXzcf xzcf,String filePath){
        String methodname="uploadXzcfCsBsTjByAttachGroupId";
        String replyxml=null;
        File tempFile = new File(filePath.trim()); 
        String fileName = tempFile.getName();
        xzcf.setFileName(fileName);
        String messagexml=MessageXML.getReplyXML(xzcf);
        try {
            MessageSenderPlus sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml=sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }   
        return replyxml;
    }
	
	/**
	 * 根据sydwid获取单位代表相关信息
	 * **/
	public ArrayList getSydwInfoFddbrBySydwId(String sydwId){
		// sydwId is put under the same key as getSydwInfoBySydwId and getWsjbCountBySydwId.
		messageParameter.put("sydwId", sydwId);
		messagexml=MessageXML.MessageToXML(operation, "getSydwInfoFddbrBySydwId", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 根据sydwid判断是否有未处理的行政处罚记录
	 * **/
	public String getWsjbCountBySydwId(String sydwId){
		// The count comes back as the raw "short" reply String. The caller must parse it, and it
		// is null if the send threw.
		messageParameter.put("sydwId", sydwId);
		messagexml=MessageXML.MessageToXML(operation, "getWsjbCountBySydwId", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	
	/**
	 * 根据管理处和年份获取相关数据
	 * **/
	public ArrayList getXzcfWhByGljg(String groupId,String districtCode,String year){
		// year is passed as a String and put as given. groupId and districtCode replace any values
		// left by earlier list calls.
		messageParameter.put("groupId",groupId);
		messageParameter.put("districtCode",districtCode);
		messageParameter.put("year",year);
		messagexml=MessageXML.MessageToXML(operation, "getXzcfWhByGljg", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 更新维护信息
	 * **/
	public String updateXzcfWh(CreditXzcfWh xzcfWh){
		// The maintenance record is serialized under the key xzcfWh, nested as XML in the envelope
		// like saveXzcf's record.
		messageParameter.put("xzcfWh", MessageXML.getReplyXML(xzcfWh));
		messagexml=MessageXML.MessageToXML(operation, "updateXzcfWh", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据附件组id获取附件个数
	 * **/
	public String getXzcfAttachCountById(String attGroupId){
        // Builds its own map and delegates to getData, so the request holds only attGroupId.
        String methodname="getXzcfAttachCountById";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		messageParameter.put("attGroupId",attGroupId);
		
		// The wrapper returns "" on failure, unlike the other "short" methods, which return null.
		replyxml=getData(operation,methodname,messageParameter,msgType);
		return replyxml;
	}
	/**
	 * Shared send path that builds the request from the map passed in rather than from the field.
	 * Its parameter named operation shadows the field, and callers pass the field's value. It
	 * still stores the new sender in the shared field.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation, methodname,messageParameter);
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据wh获取xzcf对应数量
	 * **/
	public String getXzcfCountByWh(String flag,String groupId,String districtCode,String wh,String year){
		// With flag, wh and year, the five keys put here replace same-named keys left by earlier
		// calls on this instance.
		messageParameter.put("groupId",groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("wh", wh);
		messageParameter.put("year", year);
		messageParameter.put("flag",flag);
		messagexml=MessageXML.MessageToXML(operation, "getXzcfCountByWh", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据wh获取集团公司xzcf对应数量
	 * **/
	public String getGjjXzcfCountByWh(String flag,String wh,String year){
		// Only wh, year and flag are set. A groupId and districtCode left by an earlier
		// getXzcfCountByWh on this instance are sent as well.
		messageParameter.put("wh", wh);
		messageParameter.put("year", year);
		messageParameter.put("flag",flag);
		messagexml=MessageXML.MessageToXML(operation, "getGjjXzcfCountByWh", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 保存集团公司相应的xzcf维护信息
	 * **/
	public String saveGjjXzcfWh(CreditXzcfWh creditXzcfWh){
		// Serialized under the key creditXzcfWh, not xzcfWh as in updateXzcfWh, so after both
		// calls the map holds the two records under separate keys and sends both.
		messageParameter.put("creditXzcfWh",MessageXML.getReplyXML(creditXzcfWh));
		messagexml=MessageXML.MessageToXML(operation, "saveGjjXzcfWh", messageParameter);
		replyxml = null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 根据年份获取集团公司相关数据
	 * **/
	public ArrayList getGjjXzcfWhByGljg(String year){
		// Only year is put here. Group and district keys left by earlier calls on this instance
		// still go out with the request.
		messageParameter.put("year",year);
		messagexml=MessageXML.MessageToXML(operation, "getGjjXzcfWhByGljg", messageParameter);
		result = new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml,"xml");
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
}
