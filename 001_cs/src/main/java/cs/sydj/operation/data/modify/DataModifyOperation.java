/*
 * Forwards query and save requests for the DataModify operation to a remote service over JMS and
 * hands back its reply. Most methods put their arguments into a HashMap and turn it into a request
 * with MessageXML.MessageToXML, using the fixed operation name and a per-method name. They send it
 * through a new MessageSender on the queues named by the SydjOperationQueue and
 * SydjOperationReplyQueue settings. Replies asked for as "xml" are parsed into an ArrayList with
 * MessageXML.XMLToList, and those asked for as "short" are returned as the raw String. The upload,
 * modify and photo methods instead use MessageSenderPlus on the blob queues. Each send catches its
 * exceptions and prints them, so a failed send reaches the caller only as an empty list, null or
 * an empty string, while instance fields, above all the shared parameter map, carry state from one
 * call to the next.
 */
package cs.sydj.operation.data.modify;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * 数据变更
 */
public class DataModifyOperation {
    /**
     * Sent as the operation name of every request in this class, next to a per-method name; the
     * blob upload methods hand it to MessageSenderPlus as a separate argument instead of putting
     * it into the request XML.
     */
    String operation = "DataModify";
    /**
     * Every method that writes to this map adds to what earlier calls on the same instance left in
     * it, because the map is cleared only by getDataModifyList and getJbdwUnitInfos. A request
     * therefore also carries older keys, and a repeated key keeps only its latest value. Methods
     * that declare their own local map are not affected.
     */
    HashMap messageParameter = new HashMap();
    
    /**
     * Holds the request last built by a method that writes the field; uploadAttachs1,
     * modifyAttachs, QueryFddbrPhoto and getData build theirs in a local variable and leave this
     * one as it was.
     */
    String messagexml = null;
    /**
     * Methods that return this field behave the same way on failure: they clear it before the
     * send, so they return null.
     */
    String replyxml = null;
    /**
     * Methods that return this field return it even when the send or the parse throws. They set
     * it to an empty list before the send, so a failed call hands back an empty list.
     */
    ArrayList result = new ArrayList();
    
    /**
     * Replaced by a new MessageSender on every send through the operation queues, so each call
     * uses its own instance; the blob methods use a local MessageSenderPlus and do not touch this
     * field.
     */
    MessageSender sender = null;
    
    /**
     * 获取单位列表
     * @param name		 事业单位名称
     * @param holdUnit	 主管部门
     * @param flag	    是否包含下属行政区 true:包含；false:不包含。
     * @param disCode	 行政区划
     * @param startNo	 记录起始位置
     * @param maxCount	 一次请求的最大记录数
     */
    public ArrayList getUnitInfos(String groupId, String certId, String name, String holdUnit, boolean flag, String disCode, int startNo, int maxCount, String gjjFlag) {
        // These keys join whatever earlier calls left in the shared map; for example, after
        // getFileInfos on the same instance this request also carries applyId, currentId, unitId,
        // holdUnitId, type and year, while groupId is overwritten. flag, startNo and maxCount go
        // in boxed as Boolean and Integer.
        messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("groupId", groupId);
        messageParameter.put("flag", flag);//是否包含下属行政区 true:包含；false:不包含。
        messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("gjjFlag", gjjFlag);
        
        // Building the request sits outside the try, so an exception thrown by MessageToXML
        // reaches the caller instead of producing an empty list.
        messagexml = MessageXML.MessageToXML(operation, "getUnitInfos", messageParameter);
        result = new ArrayList();
        try {
            // The queue names are looked up through MessageProxy on each call, and the sender is
            // constructed inside the try, so a failed lookup or connection is caught and printed
            // like a failed send.
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            // With the "xml" reply type the reply is passed on to XMLToList, whereas the "short"
            // methods return the reply String unchanged.
            replyxml = sender.sendMessage(messagexml, "xml");
            // If XMLToList throws, result stays the empty list set before the send.
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * 获取附件信息列表
     * @param applyId
     * @param currentId
     * @param unitId
     * @param type
     * @param year
     */
    public ArrayList getFileInfos(String groupId,String applyId, String currentId, String unitId, String type, String year, String holdUnitId) {
        // Only these seven keys are set here; if getUnitInfos ran first on this instance, its
        // name, certId, holdUnit, flag, disCode, startNo, maxCount and gjjFlag are sent along with
        // them.
        messageParameter.put("applyId", applyId);
        messageParameter.put("currentId", currentId);
        messageParameter.put("unitId", unitId);
        messageParameter.put("holdUnitId", holdUnitId);
        messageParameter.put("groupId", groupId);
        messageParameter.put("type", type);
        messageParameter.put("year", year);
        messagexml = MessageXML.MessageToXML(operation, "getFileInfos", messageParameter);
        result = new ArrayList();
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * This clears the shared map first, so filters such as name or disCode left by an earlier
     * getUnitInfos call on this instance are not sent. startNo and maxCount page the result.
     */
    public ArrayList getDataModifyList(String unitId, int startNo, int maxCount) {
        messageParameter.clear();
        // After the clear, the request holds exactly these three keys, and later shared-map calls
        // on this instance start from these three instead of from older leftovers.
        messageParameter.put("unitId", unitId);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messagexml = MessageXML.MessageToXML(operation, "getDataModifyList", messageParameter);
        result = new ArrayList();
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * 年检数据变更
     * @param older		旧set年检信息set对象
     * @param news		新set年检信息set对象
     * @param groupId	集团ID
     * @param userId	用户ID
     * @param userName	用户名
     */
    public String annaulCheckModify(AnnualCheckModel older,AnnualCheckModel news,String groupId,String userId,String userName){
        // Both models are serialised to XML strings before the try, so an exception during
        // serialisation reaches the caller; the request then carries the old and new record as
        // nested XML under the keys older and news.
        String olders=MessageXML.getReplyXML(older);
        String News=MessageXML.getReplyXML(news);
        
        messageParameter.put("older", olders);
        messageParameter.put("news", News);
        messageParameter.put("groupId", groupId);
        messageParameter.put("userName", userName);
        messageParameter.put("userId", userId);
        messagexml = MessageXML.MessageToXML(operation, "annaulCheckModify", messageParameter);
        replyxml = null;
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            // The "short" reply is returned as is, without XMLToList, so the caller receives the
            // raw reply String.
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    /**
     * 注销数据变更
     * @param older		旧set注销信息set对象
     * @param news		新set注销信息set对象
     * @param groupId	集团ID
     * @param userId	用户ID
     * @param userName	用户名
     */
    public String logOutModify(LogOutAdviseModel older,LogOutAdviseModel news,String groupId,String userId,String userName) {
        // Same request shape as annaulCheckModify with only the method name changed; since both
        // write older, news, groupId, userName and userId into the shared map, a later call
        // overwrites these five and keeps every other key already there.
        String olders=MessageXML.getReplyXML(older);
        String News=MessageXML.getReplyXML(news);
        
        messageParameter.put("older", olders);
        messageParameter.put("news", News);
        messageParameter.put("groupId", groupId);
        messageParameter.put("userName", userName);
        messageParameter.put("userId", userId);
        messagexml = MessageXML.MessageToXML(operation, "logOutModify", messageParameter);
        replyxml = null;
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    /**
     * 补发证书数据变更
     * @param older		旧set证书信息set对象
     * @param news		新set证书信息set对象
     * @param groupId	集团ID
     * @param userId	用户ID
     * @param userName	用户名
     */
    public String certModify(CertFileInfoModel older, CertFileInfoModel news, String groupId, String userId, String userName) {
        // The certificate models are serialised the same way; keys left by earlier calls on this
        // instance, such as name or unitId, travel with this request as well.
        String olders=MessageXML.getReplyXML(older);
        String News=MessageXML.getReplyXML(news);
        
        messageParameter.put("older", olders);
        messageParameter.put("news", News);
        messageParameter.put("groupId", groupId);
        messageParameter.put("userName", userName);
        messageParameter.put("userId", userId);
        messagexml = MessageXML.MessageToXML(operation, "certModify", messageParameter);
        replyxml = null;
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    /**
     * 处理单个附件
     * @param annex
     */
    public String dealSingleAnnex(FileModel annex) {
        // annex must not be null, because its getters run before the try and a null would throw
        // out of this method. Several keys differ from the getter names: getId goes to currentId,
        // getAnnexId to attachId, getAnnexStat to stat, getHoldUnitId to holdUnit and getSubDate
        // to year.
        messageParameter.put("applyId", annex.getApplyId());
        messageParameter.put("currentId", annex.getId());
        messageParameter.put("groupId", annex.getGroupId());
        messageParameter.put("attachId", annex.getAnnexId());
        messageParameter.put("stat", annex.getAnnexStat());
        messageParameter.put("unitId", annex.getUnitId());
        messageParameter.put("holdUnit", annex.getHoldUnitId());
        messageParameter.put("fileName",annex.getFileName());
        messageParameter.put("year",annex.getSubDate());
        
        messagexml = MessageXML.MessageToXML(operation, "dealSingleAnnex", messageParameter);
        replyxml = null;
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    //上传附件
    public String uploadAttachs1(InsAttachmentInfo insinfo ,String filePath){
        // The request body is the serialised insinfo itself rather than a MessageToXML envelope;
        // the operation and method name travel as separate arguments to uploadBlobMessage together
        // with the file path.
        String methodname = "uploadAttachs1";
        String replyxml = null;
        String messagexml = MessageXML.getReplyXML(insinfo);
        try {
            // Uses the blob queues rather than the operation queues, through a local
            // MessageSenderPlus.
            MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            // The reply String is returned raw, or null if anything inside the try throws.
            replyxml = sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }        
        return replyxml;
    }
    
    //删除附件
    public String deleteAttachs(InsAttachmentInfo insinfo){
        String methodname = "deleteAttachs";
        String msgType = "short";
        // A local map keeps this request free of keys from the shared one; the serialised insinfo
        // goes under attinfo, and deleteAttachs is the only caller of getData in this class.
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        messageParameter.put("attinfo", MessageXML.getReplyXML(insinfo));        
        replyxml = getData(operation, methodname, messageParameter, msgType);    
        return replyxml;
    }
    
    //根据流水表获得附件名称
    public ArrayList getInsAttachmentName(DataModifyModel insinfo ,String groupid){
        String methodname = "getInsAttachmentName";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        // The model's fields are sent under lower-case keys: getCurrentId as realid, getAppState
        // as applystate, getSubDate as applydate, getUnitId as sydwid and getHoldUnitId as jbdwid,
        // while groupid comes from the argument. With a local map and local result, nothing from
        // earlier calls is sent and a failed send returns this method's empty list.
        messageParameter.put("applyid", insinfo.getApplyId());
        messageParameter.put("realid", insinfo.getCurrentId());
        messageParameter.put("groupid", groupid);
        messageParameter.put("applystate", insinfo.getAppState());
        messageParameter.put("applydate", insinfo.getSubDate());
        messageParameter.put("sydwid", insinfo.getUnitId());
        messageParameter.put("jbdwid", insinfo.getHoldUnitId());
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    //根据流水表获得附件名称
    public ArrayList getBianGengAttachmentName(DataModifyModel insinfo ,String groupid){
        String methodname = "getBianGengAttachmentName";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        // Builds the same seven keys as getInsAttachmentName and differs only in the method name
        // sent, so the two stay in step only if a change to the key set is made in both.
        messageParameter.put("applyid", insinfo.getApplyId());
        messageParameter.put("realid", insinfo.getCurrentId());
        messageParameter.put("groupid", groupid);
        messageParameter.put("applystate", insinfo.getAppState());
        messageParameter.put("applydate", insinfo.getSubDate());
        messageParameter.put("sydwid", insinfo.getUnitId());
        messageParameter.put("jbdwid", insinfo.getHoldUnitId());
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    //查询筹备申请信息表
    public ArrayList QueryInstaurationInfo(InsAttachmentInfo insinfo){
        String methodname = "QueryInstaurationInfo";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        // Only applyid and realid are sent, read from insinfo before the try, so a null insinfo
        // throws to the caller; QueryFddbrInfo, QueryBianGengInfo and QueryBianGengItems build the
        // identical pair under their own method names.
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * 查询新的事业单位代码
     * @param jbdw_type
     */
    public String getNewSydwCode(String jbdw_type ,String groupid){
        String methodname = "getNewSydwCode";
        HashMap messageParameter = new HashMap();
        String replyxml = null;      
        // The key is spelled groupid here, while getNewCertCode and the other shared-map methods
        // send groupId.
        messageParameter.put("jbdw_type", jbdw_type);
        messageParameter.put("groupid", groupid); 
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    //保存设立信息
    public String saveInsInfo(InstaurationFRInfo saveFRinfo, ArrayList saveBranchlist,String username,String userid,ArrayList itemchange,String applyType,String flag,String ifLogout){
        String methodname = "saveInsInfo";
        HashMap messageParameter = new HashMap();
        String replyxml = null;  
        // saveFRinfo and both lists are serialised to XML strings before the request is built, and
        // that serialisation runs outside the try; flag and ifLogout are sent as the strings
        // given.
        messageParameter.put("saveFRinfo", MessageXML.getReplyXML(saveFRinfo));
        messageParameter.put("saveBranchlist", MessageXML.getReplyXML(saveBranchlist));
        messageParameter.put("username", username);
        messageParameter.put("userid", userid);
        messageParameter.put("itemchange", MessageXML.getReplyXML(itemchange));
        messageParameter.put("applyType", applyType);
        messageParameter.put("flag", flag);
        messageParameter.put("ifLogout", ifLogout);
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            // A caught failure leaves the local replyxml at null, which is what the method then
            // returns.
            replyxml = sender.sendMessage(messagexml,"short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
        
    }
    
    //查询法定代表人信息表
    public ArrayList QueryFddbrInfo(InsAttachmentInfo insinfo){
        String methodname = "QueryFddbrInfo";
        // Uses a local map and a local result, so no earlier keys are sent and a failed send
        // returns this method's own empty list.
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    
    //查询法定代表人简历
    public ArrayList QueryFddbrResume(String frid, String applyid){
        String methodname = "QueryFddbrResume";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        // Takes the ids as plain strings instead of reading them from an InsAttachmentInfo, so
        // frid and applyid go out exactly as passed.
        messageParameter.put("frid", frid);
        messageParameter.put("applyid", applyid);
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    // 查询法定代表人照片文件返回xml对象
    public String QueryFddbrPhoto(InsAttachmentInfo insinfo){
        // Unlike the other queries, this one sends its MessageToXML request over the blob queues
        // through sendBlobMessage with a null second argument, and returns the reply String
        // instead of a parsed list. messagexml and sender are locals here, so the fields keep
        // their values from earlier calls.
        String methodname = "QueryFddbrPhoto";
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml = sender.sendBlobMessage(messagexml,null);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    //保存法定代表人信息
    public String saveInsFddbrInfo(InstaurationFddbrInfo saveFddbrInfo, ArrayList saveResumelist,String username,String userid,ArrayList itemchange,String applyType,String flag,String ifLogout){
        String methodname = "saveInsFddbrInfo";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        // Mirrors saveInsInfo: saveFddbrInfo and the resume and itemchange lists are serialised to
        // XML outside the try, and applyType, flag and ifLogout are sent unchanged.
        messageParameter.put("saveFddbrInfo", MessageXML.getReplyXML(saveFddbrInfo));
        messageParameter.put("saveResumelist", MessageXML.getReplyXML(saveResumelist));
        messageParameter.put("username", username);
        messageParameter.put("userid", userid);
        messageParameter.put("itemchange", MessageXML.getReplyXML(itemchange));
        messageParameter.put("applyType", applyType);
        messageParameter.put("flag", flag);
        messageParameter.put("ifLogout", ifLogout);
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    /**
     * Sends the same applyid and realid pair as QueryInstaurationInfo under its own method name
     * and parses the "xml" reply into a list, which stays empty when the send or the parse fails.
     */
    public ArrayList QueryBianGengInfo(InsAttachmentInfo insinfo){
        String methodname = "QueryBianGengInfo";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    //查询变更系统表信息
    public ArrayList QueryBianGengItems(InsAttachmentInfo insinfo){
        // Same request as QueryBianGengInfo except for the method name; both read insinfo before
        // the try, so a null insinfo throws to the caller.
        String methodname = "QueryBianGengItems";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        ArrayList result=new ArrayList(); 
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,"xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    
    
    /**
     * Differs from saveInsInfo in its keys: savebiangenglist in place of saveBranchlist, and
     * districtcode and applydate in place of flag and ifLogout; the objects and lists are
     * serialised outside the try as there.
     */
    public String saveBianGengInfo(BianGengFRInfo saveFRinfo, ArrayList savebiangenglist,String username,String userid,ArrayList itemchange,String applyType,String districtcode,String applydate){
        String methodname = "saveBianGengInfo";
        HashMap messageParameter = new HashMap();
        String replyxml = null;   
        messageParameter.put("saveFRinfo", MessageXML.getReplyXML(saveFRinfo));
        messageParameter.put("savebiangenglist", MessageXML.getReplyXML(savebiangenglist));
        messageParameter.put("username", username);
        messageParameter.put("userid", userid);
        messageParameter.put("districtcode", districtcode);
        messageParameter.put("itemchange", MessageXML.getReplyXML(itemchange));
        messageParameter.put("applyType", applyType);
        messageParameter.put("applydate", applydate);
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    //根据事业单位ID查询事业单位信息
    public String querySydwInfoByID(String sydwid ,String isLogOut){
        String methodname = "querySydwInfoByID";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        // Both values go out as given, isLogOut as a string; the reply comes back raw with the
        // "short" type, or null when the send fails.
        messageParameter.put("sydwid", sydwid);
        messageParameter.put("isLogOut", isLogOut);
        
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    /**
     * 检查主管部门是否发生变化
     * @param insinfo
     * @param groupid
     * @param districtcode
     */
    public String isInsJbdwComplete(InsAttachmentInfo insinfo ,String groupid,String districtcode){
        String methodname = "isInsJbdwComplete";
        HashMap messageParameter = new HashMap();
        String replyxml = null; 
        // Sends applyid and realid from insinfo plus groupid and districtcode from the arguments,
        // all in a local map so no shared keys are added.
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        messageParameter.put("groupid", groupid);
        messageParameter.put("districtcode", districtcode);
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    /**
     * Builds the identical request to isInsJbdwComplete and differs only in the method name; the
     * raw "short" reply is returned unchanged, and a failed send returns null.
     */
    public String isBianGengJbdwComplete(InsAttachmentInfo insinfo ,String groupid,String districtcode){
        String methodname = "isBianGengJbdwComplete";
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        messageParameter.put("applyid", insinfo.getApplyid());
        messageParameter.put("realid", insinfo.getRealid());
        messageParameter.put("groupid", groupid);
        messageParameter.put("districtcode", districtcode);
        messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml,  "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    
    
    //查询新的证书编码
    public String getNewCertCode(String groupId, String districtCode, String unitId, String isLogOut) {
        // Uses the shared map, unlike getNewSydwCode, so keys from earlier calls go along; groupId
        // and unitId here overwrite any values set earlier by getUnitInfos or getFileInfos.
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("groupId", groupId);
        messageParameter.put("unitId", unitId);
        messageParameter.put("isLogOut", isLogOut);
        
        messagexml = MessageXML.MessageToXML(operation, "getNewCertCode", messageParameter);
        replyxml = null;
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    //删除实体表中的附件信息并上传新的
    public String modifyAttachs(InsAttachmentInfo insinfo ,String filePath){
        // Built like uploadAttachs1, with the serialised insinfo and the file path sent over the
        // blob queues, and differs only in the method name passed to uploadBlobMessage.
        String methodname = "modifyAttachs";
        String replyxml = null;
        String messagexml = MessageXML.getReplyXML(insinfo);
        try {
            MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"), MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml = sender.uploadBlobMessage(messagexml, filePath,operation,methodname);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }    
        return replyxml;
    }
    
    
    //发送消息并返回应答
    //operation 操作名称
    //methodname 方法名称
    //HashMap 相关参数
    //String msgType返回数据类型：xml,short
    private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
        // This starts as an empty string, so a failed send yields "" here. The other String
        // methods yield null instead.
        String replyxml = "";
        // The operation, methodname and messageParameter parameters shadow the fields of the same
        // names, so only the caller's values are used; the sender field is still overwritten
        // below.
        String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            // msgType is passed through unchanged and the reply is never run through XMLToList
            // here, so an "xml" reply would come back as raw text.
            replyxml = sender.sendMessage(messagexml,msgType);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
    
    
    /**
     * 获取事业单位的分类表
     * @param jbdwId
     */
    public ArrayList getJbdwCategoryList(String jbdwId, String groupId) {
        // Adds jbdwId and groupId to the shared map, so a request made after getUnitInfos also
        // carries its name, flag and paging keys; the reply is parsed into a list, empty on
        // failure.
        messageParameter.put("jbdwId", jbdwId);
        messageParameter.put("groupId", groupId);
        
        messagexml = MessageXML.MessageToXML(operation, "getJbdwCategoryList", messageParameter);
        result = new ArrayList();
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * 获得该行政区域下的主管部门信息
     */
    public ArrayList getJbdwUnitInfos(String groupId, String holdUnit, boolean flag, String disCode) {
        // The shared map is cleared first, so name, certId or paging keys left by getUnitInfos
        // are not sent.
        messageParameter.clear();
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("groupId", groupId);
        // flag is stored boxed as a Boolean, as in getUnitInfos.
        messageParameter.put("flag", flag);
        messageParameter.put("disCode", disCode);
        messagexml = MessageXML.MessageToXML(operation, "getJbdwUnitInfos", messageParameter);
        result = new ArrayList();
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "xml");
            result = MessageXML.XMLToList(replyxml);
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    
    /**
     * 排序
     * @param sydwId
     * @param jbdwId
     * @param pos
     */
    public String moveSydwOrder(String sydwId, String jbdwId, int pos) {
        // pos is stored boxed as an Integer next to sydwId and jbdwId; the shared map still holds
        // these three keys afterwards, so a later getUnitInfos or getFileInfos call on this
        // instance sends them as well.
        messageParameter.put("sydwId", sydwId);
        messageParameter.put("jbdwId", jbdwId);
        messageParameter.put("pos", pos);
        
        messagexml = MessageXML.MessageToXML(operation, "moveSydwOrder", messageParameter);
        replyxml = null;
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        }catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
}
