/*
 * Client facade for the "DataAdjust" operation. Each public method packs its arguments into a
 * HashMap and serializes it with MessageXML.MessageToXML, tagged with the operation name and its
 * own method name. It then sends the text over a JMS request/reply queue pair whose names are
 * looked up through MessageProxy at call time. Checks and saves use the "short" mode and return
 * the reply text as is; queries use "xml" and parse the reply into an ArrayList with
 * MessageXML.XMLToList. Photo download, photo upload and export go through MessageSenderPlus on
 * the blob queues instead. Several methods share instance fields as scratch space, so those fields
 * only reflect the most recent call on the instance.
 */
package cs.sydj.operation.data.adjust;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * Holds no state that must survive between calls: the fields are overwritten by each method that
 * uses them, and no method needs another to run first.
 */
public class DataAdjustOperation {

	/**
	 * Always sent as the operation tag: as the first argument of MessageToXML and as an argument
	 * of uploadBlobMessage. doExport declares a local with the same text instead of reading this
	 * field.
	 */
	String operation="DataAdjust";//操作名称
	/**
	 * Shared by every method that does not declare its own map. Each of them clears it before
	 * putting its own keys, so keys put by an earlier call on the same instance are not serialized
	 * into later requests.
	 */
	@SuppressWarnings("unchecked")
	HashMap messageParameter=new HashMap();//要传的参数
	/**
	 * Methods that assign this field instead of a local return it. They clear it before sending,
	 * so when sending throws they return null.
	 */
	String messagexml=null;//发过去的xml
	/**
	 * List queries assign this field without resetting it first. The string-returning methods that
	 * use it reset it to null before sending. Methods that declare a local replyxml leave it
	 * untouched, so after such a call it still holds an older reply.
	 */
	String replyxml=null;//返回的xml
	/**
	 * Returned by the list queries. They set it to an empty list before sending, so when the send
	 * or the parse throws, the caller gets an empty list.
	 */
	@SuppressWarnings("unchecked")
	ArrayList result=new ArrayList();
	/**
	 * Replaced by a new MessageSender on each non-blob send. The blob methods declare a local
	 * MessageSenderPlus, so they leave this field as the last call set it.
	 */
	MessageSender sender=null;
		/**
		 * 验证此单位是否在名单中
		 * @return
		 */
	@SuppressWarnings("unchecked")
	public String isInHoldUnits(String holdUnitId){
		// Asks the server whether the unit is listed; holdUnitId is the only key sent. The reply
		// comes back as raw text, and its meaning is left to the caller.
		String methodname="isInHoldUnits";
		messageParameter.clear();
		messageParameter.put("holdUnitId", holdUnitId);
		// Serialization runs before the try block, so an exception thrown while building the
		// request reaches the caller instead of being printed and swallowed.
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		replyxml=null;
		try {
			// The queue names are resolved through MessageProxy on every call, and a fresh sender
			// is built each time, so a changed setting takes effect on the next call without
			// recreating this object.
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			// The "short" mode returns the reply as a plain string, which is handed back without
			// any parsing.
			replyxml=sender.sendMessage(messagexml, "short");//传递短文本		
		} catch (JMSException e) {
			// Every exception is printed and swallowed, so callers never see an exception, only
			// the null that replyxml was cleared to.
			e.printStackTrace();
		}catch (Exception e) {
			// JMSException extends Exception, so its catch must precede the general one to
			// compile. Both handlers do the same thing here.
			e.printStackTrace();
		}
	    return replyxml;	
	}
	
	
	/**
	 * 获得备案机构信息
	 * @param unitId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList  QueryInstaurationInfo(String unitId,String isLogOut){
		// Same flow as the other list queries, with isLogOut sent next to unitId so the server can
		// choose which records to return.
		String methodname="QueryInstaurationInfo";
		messageParameter.clear();
		messageParameter.put("unitId", unitId);
		messageParameter.put("isLogOut", isLogOut);
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		// A new list is made on each call instead of clearing the old one, so a list returned by
		// an earlier call keeps its contents after this call.
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			// The "xml" mode signals that the reply is a document that XMLToList can turn into
			// rows.
			replyxml=sender.sendMessage(messagexml, "xml");		
			// Only "xml" replies are turned into a list. If the conversion throws, result stays
			// the empty list set before the send.
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return result;	
	}
	
	
	/**
	 * 获得事业单位证书信息
	 * @param unitId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList  QuerySydwCertiInfo(String unitId){

		// Only unitId is sent. The result follows the same path as QueryInstaurationInfo: an empty
		// list if the send or the parse fails.
		String methodname="QuerySydwCertiInfo";
		messageParameter.clear();
		messageParameter.put("unitId", unitId);
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "xml");		
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return result;	
	}

	/**
	 * 修改事业单位证书日期
	 * @param frinfo
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String ModifySydwCertiDate(InstaurationFRInfo frinfo){
		// The certificate object is not sent field by field. MessageXML.getReplyXML turns it into
		// XML text, which becomes the value of the single key frinfo, so the request carries XML
		// nested inside XML.
		String methodname="ModifySydwCertiDate";
		String msgType="xml";
		
        messageParameter.clear();
        messageParameter.put("frinfo", MessageXML.getReplyXML(frinfo));
        messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);     
        // This local shadows the replyxml field, so the field keeps whatever an earlier call left
        // in it. The shared map and messagexml field are still overwritten.
        String replyxml=null;
        
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "short");//传递短文本
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		   
        return replyxml;
	} 
	
	/**
	 * 修改事业单位性质分类
	 * @param sydwId
	 * @param instType
	 * @param tableName
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String  modifySydwInstType(String sydwId,String instType,String tableName){
		// Sends three plain strings under the keys sydwId, instType and tableName, each passed
		// through exactly as given, and returns the reply text.
		String methodname="modifySydwInstType";
		String msgType="xml";
        // These three keys go into the shared map, cleared first of keys left by earlier calls.
        messageParameter.clear();
        messageParameter.put("sydwId", sydwId);
        messageParameter.put("instType", instType);
        messageParameter.put("tableName", tableName);
        messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);     
        String replyxml=null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "short");//传递短文本
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return replyxml;
	}
	
	
	/**
	 * 获得备案机构的分支机构信息
	 * @param unitId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList  QueryInstBranch (String unitId){
		
		String methodname="QueryInstBranch";
		// Uses the shared map and the shared result list; see the notes on those fields for
		// how they are reset and for the value returned on failure.
		messageParameter.clear();
		messageParameter.put("unitId", unitId);
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "xml");		
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return result;	
		
	}
	
	/**
	 * 获得事业单位新证号
	 * @param holdUnitType
	 * @param unitId
	 * @param districtCode
	 * @param isLogOut
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String getNewCertCode (String holdUnitType,String unitId,String districtCode,String isLogOut){
		
		// All four arguments travel as plain strings. The new certificate number, or null after a
		// failure, is returned as the raw reply.
		String methodname="getNewCertCode";
		messageParameter.clear();
		messageParameter.put("unitId", unitId);
		messageParameter.put("holdUnitType", holdUnitType);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isLogOut", isLogOut);
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		replyxml=null;
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "short");//传递短文本		
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return replyxml;		
		
	}

	
	/**
	 * 获得法定代表人信息
	 * @param unitId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList  QueryFddbrInfo(String unitId){

		// Single-key list query on unitId. It follows the same reset-then-parse path as the other
		// list queries.
		String methodname="QueryFddbrInfo";
		messageParameter.clear();
		messageParameter.put("unitId", unitId);
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "xml");		
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return result;	
	}
	

	/**
	 * 获得法定代表人简历信息
	 * @param unitId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList  QueryFddbrResume(String unitId,String frid){

		String methodname="QueryFddbrResume";
		// frid joins the shared map for this request only; the next call clears it.
		messageParameter.clear();
		messageParameter.put("unitId", unitId);
		messageParameter.put("frid", frid);
		messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
		result=new ArrayList();
		try {
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "xml");		
			result=MessageXML.XMLToList(replyxml);
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	    return result;	
	}	
	
	
	/**
	 * 获得法定代表人照片信息
	 * @param unitId
	 * @return
	 */
   public String  QueryFddbrPhoto(String unitId,String isLogOut){
		
		// Declares its own map, reply and message locals that shadow the fields, so it neither
		// reads nor changes shared state apart from the operation name. The request goes to the
		// blob queues instead of the operation queues.
		String methodname="QueryFddbrPhoto";
		HashMap messageParameter=new HashMap();//要传的参数
        String replyxml=null;
        String messagexml=null;
        messageParameter.put("unitId", unitId);	
        messageParameter.put("isLogOut", isLogOut);
        messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);
        MessageSenderPlus sender;
        try {
            sender=new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));	
            // The second argument of sendBlobMessage is passed as null here and in
            // QueryFddbrPhotoByFrId. The reply string is returned unchanged.
            replyxml=sender.sendBlobMessage(messagexml,null);			
        } catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
       return replyxml;		
	}	

   
   
   
   /**
 * 保存法定代表人新证数据
 *
 * @param beforeModify
 * @param afterModify
 * @param beforeModResume
 * @param afterModResume
 * @param certCode
 * @param groupId
 * @param userId
 * @param userName
 * @return
 */
@SuppressWarnings("unchecked")
public String  saveSnapInsFddbrInfo(InstaurationFddbrInfo beforeModify,InstaurationFddbrInfo afterModify,ArrayList beforeModResume,ArrayList afterModResume,String certCode,String groupId,String userId,String userName ){
		
		// Sends before-and-after snapshots of a legal representative, plus the resume lists, in
		// one request. All its data lives in locals except the sender field.
		String methodname="saveSnapInsFddbrInfo";
		String msgType="xml";
		HashMap messageParameter=new HashMap();//要传的参数
        String replyxml=null;
        String messagexml=null;
        // The two info objects and the two resume lists are each serialized with getReplyXML into
        // text values. The remaining four keys are plain strings, so the server receives four
        // nested XML documents and four scalars.
        messageParameter.put("beforeModify", MessageXML.getReplyXML(beforeModify));	
        messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
        messageParameter.put("beforeModResume", MessageXML.getReplyXML(beforeModResume));
        messageParameter.put("afterModResume", MessageXML.getReplyXML(afterModResume));
        messageParameter.put("certCode", certCode);//新证编码     
        messageParameter.put("groupId", groupId);       
        messageParameter.put("userId", userId);     
        messageParameter.put("userName", userName);  
        messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);     
        
        try {
			// Although the map and the reply are local, this assignment still replaces the shared
			// sender field.
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
			replyxml=sender.sendMessage(messagexml, "short");//传递短文本
		} catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	   
       return replyxml;
	} 
	

   /**
    * 保存备案机构及分支机构新证信息
    * @param beforeModify
    * @param afterModify
    * @param beforeModBranch
    * @param afterModBranch
    * @param certCode
    * @param groupId
    * @param userId
    * @param userName
    * @param districtCode
    * @param isLogOut
    * @return
    */
 @SuppressWarnings("unchecked")
	public String  saveSnapInsInfo(InstaurationFRInfo beforeModify,InstaurationFRInfo afterModify,ArrayList beforeModBranch,ArrayList afterModBranch,String certCode,String groupId,String userId,String userName,
			String districtCode, String isLogOut){
			
			// Follows the same snapshot pattern as saveSnapInsFddbrInfo, with branch lists in
			// place of resume lists and two more keys, districtCode and isLogOut, for a total of
			// ten entries.
			String methodname="saveSnapInsInfo";
			String msgType="xml";
			HashMap messageParameter=new HashMap();//要传的参数
	        String replyxml=null;
	        String messagexml=null;
	        messageParameter.put("beforeModify", MessageXML.getReplyXML(beforeModify));	
	        messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
	        messageParameter.put("beforeModBranch", MessageXML.getReplyXML(beforeModBranch));
	        messageParameter.put("afterModBranch", MessageXML.getReplyXML(afterModBranch));
	        messageParameter.put("certCode", certCode);//新证编码     
	        messageParameter.put("groupId", groupId);       
	        messageParameter.put("userId", userId);     
	        messageParameter.put("userName", userName);  
	        messageParameter.put("districtCode", districtCode);  
	        messageParameter.put("isLogOut", isLogOut);
	        messagexml=MessageXML.MessageToXML(operation, methodname, messageParameter);     
	        
	        try {
				sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));	
				replyxml=sender.sendMessage(messagexml, "short");//传递短文本
			} catch (JMSException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		   
	       return replyxml;
		} 
 

	/**
	 * 保存法定代表人照片
	 * @param insinfo
	 * @return
	 */
public String uploadFddbrPhoto(InsAttachmentInfo insinfo, String filePath) {
		// Uses locals only, including its own MessageSenderPlus, so none of the shared fields
		// change.
		String methodname = "uploadFddbrPhoto";
		String replyxml = null;
		// The attachment's XML is the whole message; it is not wrapped by MessageToXML. The
		// operation name and method name travel as separate arguments of uploadBlobMessage
		// instead.
		String messagexml = MessageXML.getReplyXML(insinfo);
		MessageSenderPlus sender;
		try {

			sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			// filePath is handed to the sender along with the metadata XML, so the file contents
			// and the attachment description go out in one upload call.
			replyxml = sender.uploadBlobMessage(messagexml, filePath,
					operation, methodname);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}

/**
 * Sends before-and-after snapshots with four context strings and isNew, for seven keys in all.
 * Only the shared sender field is touched.
 */
public String saveSnapFfrInfo(InstaurationFRInfo beforeModify,InstaurationFRInfo afterModify,String groupId,String userId,String userName,
		String districtCode, String isNew) {
	
    String methodname = "saveSnapFfrInfo";
    String msgType = "xml";
    HashMap messageParameter = new HashMap();
    String replyxml = null;
    String messagexml = null;

    messageParameter.put("beforeModify",MessageXML.getReplyXML(beforeModify));
    messageParameter.put("afterModify",MessageXML.getReplyXML(afterModify));
    messageParameter.put("groupId", groupId);
    messageParameter.put("userId", userId);
    messageParameter.put("userName", userName);
    messageParameter.put("districtCode", districtCode);
    messageParameter.put("isNew", isNew);
    messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

    try {
      sender = new MessageSender(MessageProxy
          .getSystemenv("SydjOperationQueue"), MessageProxy
          .getSystemenv("SydjOperationReplyQueue"));
      replyxml = sender.sendMessage(messagexml, "short");
    } catch (JMSException e) {

      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return replyxml;
  }



/**
 * Builds exactly the same seven keys as saveSnapFfrInfo, so the server can tell the two apart only
 * by the method name in the request.
 */
public String saveFzjgInfo(InstaurationFRInfo beforeModify,InstaurationFRInfo afterModify,String groupId,String userId,String userName,
		String districtCode, String isNew) {
	
    String methodname = "saveFzjgInfo";
    String msgType = "xml";
    HashMap messageParameter = new HashMap();
    String replyxml = null;
    String messagexml = null;

    messageParameter.put("beforeModify",MessageXML.getReplyXML(beforeModify));
    messageParameter.put("afterModify",MessageXML.getReplyXML(afterModify));
    messageParameter.put("groupId", groupId);
    messageParameter.put("userId", userId);
    messageParameter.put("userName", userName);
    messageParameter.put("districtCode", districtCode);
    messageParameter.put("isNew", isNew);
    messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

    try {
      sender = new MessageSender(MessageProxy
          .getSystemenv("SydjOperationQueue"), MessageProxy
          .getSystemenv("SydjOperationReplyQueue"));
      replyxml = sender.sendMessage(messagexml, "short");
    } catch (JMSException e) {

      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return replyxml;
  }



/**
 * A third method with the same seven keys as saveSnapFfrInfo and saveFzjgInfo; only the method
 * name differs.
 */
public String saveCzglInfo(InstaurationFRInfo beforeModify,InstaurationFRInfo afterModify,String groupId,String userId,String userName,
		String districtCode,String isNew) {

    String methodname = "saveCzglInfo";
    String msgType = "xml";
    HashMap messageParameter = new HashMap();
    String replyxml = null;
    String messagexml = null;

    messageParameter.put("beforeModify",MessageXML.getReplyXML(beforeModify));
    messageParameter.put("afterModify",MessageXML.getReplyXML(afterModify));
    messageParameter.put("groupId", groupId);
    messageParameter.put("userId", userId);
    messageParameter.put("userName", userName);
    messageParameter.put("districtCode", districtCode);
    messageParameter.put("isNew", isNew);
    messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

    try {
      sender = new MessageSender(MessageProxy
          .getSystemenv("SydjOperationQueue"), MessageProxy
          .getSystemenv("SydjOperationReplyQueue"));
      replyxml = sender.sendMessage(messagexml, "short");
    } catch (JMSException e) {

      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return replyxml;
  }


  /**
   * Same snapshot layout as saveCzglInfo, except that operType takes the place of isNew as the
   * seventh key.
   */
  public String changeCzglLevel(InstaurationFRInfo beforeModify,InstaurationFRInfo afterModify,String groupId,String userId,String userName,
  		String districtCode,String operType) {
	
      String methodname = "changeCzglLevel";
      String msgType = "xml";
      HashMap messageParameter = new HashMap();
      String replyxml = null;
      String messagexml = null;

      messageParameter.put("beforeModify",MessageXML.getReplyXML(beforeModify));
      messageParameter.put("afterModify",MessageXML.getReplyXML(afterModify));
      messageParameter.put("groupId", groupId);
      messageParameter.put("userId", userId);
      messageParameter.put("userName", userName);
      messageParameter.put("districtCode", districtCode);
      messageParameter.put("operType", operType);
      messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

      try {
        sender = new MessageSender(MessageProxy
            .getSystemenv("SydjOperationQueue"), MessageProxy
            .getSystemenv("SydjOperationReplyQueue"));
        replyxml = sender.sendMessage(messagexml, "short");
      } catch (JMSException e) {

        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return replyxml;
    }



/**
 * Sends sydwId as its only key and returns the server's reply text, or null if the send throws.
 */
public String delCzglInfo(String sydwId) {
	
      String methodname = "delCzglInfo";
      String msgType = "xml";
      HashMap messageParameter = new HashMap();
      String replyxml = null;
      String messagexml = null;

      messageParameter.put("sydwId", sydwId);      
      messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

      try {
        sender = new MessageSender(MessageProxy
            .getSystemenv("SydjOperationQueue"), MessageProxy
            .getSystemenv("SydjOperationReplyQueue"));
        replyxml = sender.sendMessage(messagexml, "short");
      } catch (JMSException e) {

        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return replyxml;
    }



/**
 * The request matches delCzglInfo key for key, so the two differ only in the method name the
 * server receives.
 */
public String delFzjgInfo(String sydwId) {
	
      String methodname = "delFzjgInfo";
      String msgType = "xml";
      HashMap messageParameter = new HashMap();
      String replyxml = null;
      String messagexml = null;

      messageParameter.put("sydwId", sydwId);      
      messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

      try {
        sender = new MessageSender(MessageProxy
            .getSystemenv("SydjOperationQueue"), MessageProxy
            .getSystemenv("SydjOperationReplyQueue"));
        replyxml = sender.sendMessage(messagexml, "short");
      } catch (JMSException e) {

        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }

      return replyxml;
    }



/**
 * 查询法定代表人信息
 * @param unitId
 * @param realId
 * @return
 */
@SuppressWarnings("unchecked")
public ArrayList QueryFfrInfo(String unitId,String realId) {

  String methodname = "QueryFfrInfo";
  // Goes into the shared map, which is cleared first so that keys such as isLogOut or frid left
  // by earlier calls are not sent.
  messageParameter.clear();
  messageParameter.put("unitId", unitId);
  messageParameter.put("realId", realId);
  messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);
  // A fresh list is made before the send so that a failure yields an empty list instead of the
  // rows of the previous query.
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


@SuppressWarnings("unchecked")
public ArrayList queryFfrApplyInfo(String unitId,String realId) {
	
    // Takes the same two keys as QueryFfrInfo, so a request can be moved between these queries by
    // changing only the method name.
    String methodname = "queryFfrApplyInfo";
    messageParameter.clear();
    messageParameter.put("unitId", unitId);
    messageParameter.put("realId", realId);
    messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);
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
 * 查询法定代表人受理审核信息
 * @param unitId
 * @param realId
 * @return
 */
@SuppressWarnings("unchecked")
public ArrayList QueryFfrAcceptAuditInfo(String unitId,String realId) {

  // Another unitId/realId list query. It resets the shared map and result list in the same order
  // as QueryFfrInfo.
  String methodname = "QueryFfrAcceptAuditInfo";
  messageParameter.clear();
  messageParameter.put("unitId", unitId);
  messageParameter.put("realId", realId);
  messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);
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
 * 检测数据中是否有单位的组织机构代码
 * @param orgcode
 * @return
 */

public String checkOrgcode(String orgcode) {

    // Sends the code under the key orgcode and returns the reply text unparsed. Interpreting the
    // answer is left to the caller.
    String methodname = "checkOrgcode";

    messageParameter.clear();
    messageParameter.put("orgcode", orgcode);

    messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);

    // Cleared so that a failed send returns null instead of the reply left by whichever method
    // last used this field.
    replyxml = null;
    try {
      sender = new MessageSender(MessageProxy
          .getSystemenv("SydjOperationQueue"), MessageProxy
          .getSystemenv("SydjOperationReplyQueue"));
      replyxml = sender.sendMessage(messagexml, "short");
    } catch (JMSException e) {

      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return replyxml;
  }


	public String getOrgCodeByName(String firstName, String sydwType) {
		String methodname = "getOrgCodeByName";

		// The shared map is cleared first, so no firstName or districtCode from
		// getSydwCodeByFirstName is sent.
		messageParameter.clear();
		messageParameter.put("firstName", firstName);
		messageParameter.put("sydwType", sydwType);
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}


	public String getSydwCodeByFirstName(String firstName, String districtCode) {
		String methodname = "getSydwCodeByFirstName";

		// Shares the firstName key with getOrgCodeByName; the map is cleared first, so each call
		// sends its own value.
		messageParameter.clear();
		messageParameter.put("firstName", firstName);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		replyxml = null;
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}


	/**
	 * 保存事业单位法定代表人意见书各项信息
	 * 
	 * @param beforeModify
	 * @param afterModify
	 * @param groupId
	 * @param userId
	 * @param userName
	 * @param districtCode
	 * @param type
	 * @return
	 */
	public String saveSnapFfrOpinionInfo(InstaurationFRInfo beforeModify,
			InstaurationFRInfo afterModify, String groupId, String userId,
			String userName, String districtCode, String type) {
		// Uses locals for the map, the message and the reply, and sends the snapshot pair with
		// four context strings plus type.
		String methodname = "saveSnapFfrOpinionInfo";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		String messagexml = null;

		messageParameter.put("beforeModify", MessageXML.getReplyXML(beforeModify));
		messageParameter
				.put("afterModify", MessageXML.getReplyXML(afterModify));
		messageParameter.put("groupId", groupId);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("type", type);
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}

	
/**
 * 保存事业单位法定代表人回退信息
 */
public String saveSnapFfrBackInfo(InstaurationFRInfo beforeModify, InstaurationFRInfo afterModify, String groupId, String userId, String userName, String districtCode, String type) {
	// Sends the same seven keys as saveSnapFfrOpinionInfo, so the two are distinguished by method
	// name alone.
	String methodname = "saveSnapFfrBackInfo";
	String msgType = "xml";
	HashMap messageParameter = new HashMap();
	String replyxml = null;
	String messagexml = null;

	messageParameter.put("beforeModify", MessageXML.getReplyXML(beforeModify));
	messageParameter
			.put("afterModify", MessageXML.getReplyXML(afterModify));
	messageParameter.put("groupId", groupId);
	messageParameter.put("userId", userId);
	messageParameter.put("userName", userName);
	messageParameter.put("districtCode", districtCode);
	messageParameter.put("type", type);
	messagexml = MessageXML.MessageToXML(operation, methodname,
			messageParameter);

	try {
		sender = new MessageSender(MessageProxy
				.getSystemenv("SydjOperationQueue"), MessageProxy
				.getSystemenv("SydjOperationReplyQueue"));
		replyxml = sender.sendMessage(messagexml, "short");
	} catch (JMSException e) {
		e.printStackTrace();
	} catch (Exception e) {
		e.printStackTrace();
	}

	return replyxml;
}


/**
 * 根据法人主键查询法人详细信息
 * 
 * @param unitId
 * @param frId
 * @return
 */
@SuppressWarnings("unchecked")
public ArrayList QueryFddbrInfoByFrId(String unitId, String frId) {
	String methodname = "QueryFddbrInfoByFrId";
	// frId and unitId go into the shared map, which is cleared first.
	messageParameter.clear();
	// HashMap keeps no insertion order, so putting frId before unitId has no effect on the
	// request.
	messageParameter.put("frId", frId);
	messageParameter.put("unitId", unitId);
	messagexml = MessageXML.MessageToXML(operation, methodname,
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
 * 根据法人主键查询法人详细照片信息
 * 
 * @param unitId
 * @param frId
 * @return
 */
public String QueryFddbrPhotoByFrId(String unitId, String frId) {

// The counterpart of QueryFddbrPhoto keyed by frId. It uses locals and the blob queues, so the
// shared fields stay as they were.
String methodname = "QueryFddbrPhotoByFrId";
HashMap messageParameter = new HashMap();// 要传的参数
String replyxml = null;
String messagexml = null;

messageParameter.put("frId", frId);
messageParameter.put("unitId", unitId);
messagexml = MessageXML.MessageToXML(operation, methodname,
		messageParameter);

MessageSenderPlus sender;
try {
	
	sender = new MessageSenderPlus(MessageProxy
			.getSystemenv("SydjBlobTransQueue"), MessageProxy
			.getSystemenv("SydjBlobTransReplyQueue"));
	
	replyxml = sender.sendBlobMessage(messagexml, null);

} catch (JMSException e) {
	e.printStackTrace();
} catch (Exception e) {
	e.printStackTrace();
}

return replyxml;
}


	/**
	 * Reads the export filters out of a loosely typed map and asks the blob sender to fetch the
	 * exported data into a file. The reply string is returned, or null if the export throws.
	 */
	public String doExport(java.util.HashMap args) {
		// This local shadows the field of the same name and holds the same text, so the request is
		// tagged exactly as the other methods tag theirs.
		String operation = "DataAdjust";//操作名称
		String methodname = "doExport";
		String msgType = "bytes";
		HashMap messageParameter = new HashMap();// 要传的参数
		String replyxml = null;
		String messagexml = null;
		// args.get returns an Object, so String.valueOf turns a missing key into the four-letter
		// text "null" instead of a null value. A null args map throws NullPointerException here,
		// before the try block, so it reaches the caller.
		String dt = String.valueOf(args.get("dt"));
		String et = String.valueOf(args.get("et"));
		String cy = String.valueOf(args.get("cy"));
		String userId = String.valueOf(args.get("userId"));
		String realName = String.valueOf(args.get("realName"));
		String groupId = String.valueOf(args.get("groupId"));
		String districtCode = String.valueOf(args.get("districtCode"));
		// savePath is not put into the request map. It only tells getExportData where to write
		// what comes back.
		String filePath=String.valueOf(args.get("savePath"));
		
		messageParameter.put("dt", dt);
		messageParameter.put("et", et);
		messageParameter.put("cy", cy);
		messageParameter.put("userId", userId);
		messageParameter.put("realName", realName);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);
		MessageSenderPlus sender;
		try {
			sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			// Unlike sendBlobMessage, this call receives a local file path, and its string result
			// is what the method returns.
			replyxml = sender.getExportData(messagexml, filePath);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}
	
}
