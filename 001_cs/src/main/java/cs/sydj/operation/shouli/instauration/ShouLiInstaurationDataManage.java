/*
 * Client-side access to the ShouLiInstauration operation: each public method puts its arguments
 * into a HashMap under fixed string keys. The shared getData helper turns the operation name, a
 * method-name string and that map into an XML request, sends it over a JMS request/reply queue
 * pair and returns the reply text. Methods returning ArrayList send msgType "xml" and parse the
 * reply with MessageXML.XMLToList. The String-returning methods send "short" and hand the reply
 * back unparsed. QueryFddbrPhoto and uploadFddbrPhoto bypass getData and use a separate blob queue
 * pair through MessageSenderPlus. No call order is required; the only instance state is the
 * operation name and a sender field that getData and upadteFddbrInfoPhoto overwrite on every call.
 */
package cs.sydj.operation.shouli.instauration;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShouLiInstaurationDataManage {

    /**
     * Replaced with a new MessageSender on every getData and upadteFddbrInfoPhoto call and read
     * only right after that assignment. The blob methods declare their own local sender and leave
     * this field untouched.
     */
    private MessageSender sender = null;
    /**
     * Passed as the operation argument to every MessageToXML call and to uploadBlobMessage, so
     * every request from this class carries the same operation name next to its own method-name
     * string.
     */
    String operation="ShouLiInstauration";

    /**
     * 获得所有符合条件的办件的基本信息
     * @param groupid
     * @param applystate
     * @param sydwname
     * @param startdate
     * @param enddate
     * @return
     */
    public ArrayList getConditionsShouLiInstauration(String groupid,String applystate,String sydwname,String startdate,String enddate,int startNo,int maxCount){
        // The method-name string, not the Java method name, is what goes into the request; here
        // the two happen to match.
        String methodname = "getConditionsShouLiInstauration";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("groupid",groupid);
        messageParameter.put("applystate",applystate);
        messageParameter.put("sydwname",sydwname);
        messageParameter.put("startdate",startdate);
        messageParameter.put("enddate",enddate);
        // startNo and maxCount are autoboxed to Integer when put into the raw HashMap. The filter
        // strings go in as given, so a null filter is stored as a null map value.
        messageParameter.put("startNo",startNo);
        messageParameter.put("maxCount",maxCount);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        // The caller receives whatever XMLToList builds from the reply; the empty list assigned at
        // declaration is always replaced.
        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 获得所有符合条件的办件的基本信息
     * @param groupid
     * @param applystate
     * @param sydwname
     * @param startdate
     * @param enddate
     * @return
     */
    public ArrayList getConditionsShouLiReInstauration(String groupid,String applystate,String sydwname,String startdate,String enddate,int startNo,int maxCount){
        // Same keys and values as getConditionsShouLiInstauration; only this method-name string
        // differs, so any difference in results comes from how the receiver handles each name.
        String methodname = "getConditionsShouLiReInstauration";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("groupid",groupid);
        messageParameter.put("applystate",applystate);
        messageParameter.put("sydwname",sydwname);
        messageParameter.put("startdate",startdate);
        messageParameter.put("enddate",enddate);
        messageParameter.put("startNo",startNo);
        messageParameter.put("maxCount",maxCount);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 获得所有可转入的部门
     * @param groupid
     * @return
     */
    public ArrayList getSendToDept(String groupid){
        String methodname = "getSendToDept";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        // The department list depends only on groupid; no case identifiers are sent.
        messageParameter.put("groupid",groupid);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 转入到其他部门处
     * @param applyid
     * @param togroupid
     * @return
     */
    public String SendToOtherDept(String applyid,String togroupid){
        String methodname = "SendToOtherDept";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyid",applyid);
        messageParameter.put("togroupid",togroupid);
        // The reply is returned unparsed. When sending fails, getData yields an empty string, so
        // the caller sees an empty result rather than an exception.
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 把iCase的转发到tarGroupId处
     * @param applyId
     * @param tarGroupId
     * @return
     */
    public String SendToOtherAuditDept(String applyId,String realId,String tarGroupId){
        String methodname = "SendToOtherAuditDept";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // These keys are camelCase (applyId, realId, tarGroupId), while SendToOtherDept uses
        // lowercase applyid and togroupid. Each key is sent exactly as spelled.
        messageParameter.put("applyId",applyId);
        messageParameter.put("realId",realId);
        messageParameter.put("tarGroupId",tarGroupId);
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }


    /**
     * 获取办件的领导批示信息
     * @param insinfo
     * @return
     */
    public ArrayList getLeaderAdvice(InstaurationShouLiInfo insinfo){
        String methodname = "getLeaderAdvice";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        // insinfo is dereferenced here, outside any try block, so a null insinfo throws
        // NullPointerException before a message is built. getRealid is sent under the key
        // currentId, not realid.
        messageParameter.put("applyId",insinfo.getApplyid());
        messageParameter.put("currentId",insinfo.getRealid());

        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 获得行业类别的树结构
     * @param parentid
     * @return
     */
    public ArrayList getHylbTree(String parentid){
        String methodname = "getHylbTree";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        // parentid is the only parameter, so each call returns one level of the tree for that
        // parent.
        messageParameter.put("parentid",parentid);
        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 获取某一个svcinstaurationhistroy表下所有信息
     * @param insinfo
     * @return
     */
    public ArrayList getShouLiInsHisInfo(InstaurationShouLiInfo insinfo){
        String methodname = "getShouLiInsHisInfo";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        // Same key mapping as getLeaderAdvice (getRealid as currentId); only the method-name
        // string differs.
        messageParameter.put("applyId",insinfo.getApplyid());
        messageParameter.put("currentId",insinfo.getRealid());

        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);
        return result;
    }

    /**
     * 获取当前办件所需要上传的材料
     * @param insinfo
     * @param operationType
     * @return
     */
    public ArrayList getInsAttachmentName(InstaurationShouLiInfo insinfo,String operationType){
        String methodname = "getInsAttachmentName";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());
        messageParameter.put("groupid",insinfo.getGroupid());
        // applystate is read from insinfo through getAPPLY_STATE, while operationType comes from
        // the caller.
        messageParameter.put("applystate",insinfo.getAPPLY_STATE());
        messageParameter.put("operationType",operationType);
        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /** 获取当前历史件所需要上传的材料
     * @param insinfo
     * @param applystate
     * @param operationType
     * @return
     */
    public ArrayList getInsHisAttachmentName(HistoryModel insinfo,String groupid,String applystate,String operationType){
        String methodname = "getInsHisAttachmentName";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        // The HistoryModel getters map onto the same lowercase keys as getInsAttachmentName:
        // getApplyId as applyid, getCurrentId as realid. getId adds the extra hisid key. groupid
        // and applystate come from the arguments, not from the model.
        messageParameter.put("applyid",insinfo.getApplyId());
        messageParameter.put("realid",insinfo.getCurrentId());
        messageParameter.put("groupid",groupid);
        messageParameter.put("hisid",insinfo.getId());
        messageParameter.put("applystate",applystate);
        messageParameter.put("operationType",operationType);
        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 查询办件是否已受理
     * @param insinfo
     * @return
     */
    public String isShouli(InstaurationShouLiInfo insinfo){
        String methodname = "isShouli";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyid",insinfo.getApplyid());
        // The reply is returned as raw text; interpreting it is left to the caller.
        messageParameter.put("realid",insinfo.getRealid());
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 更改附件状态
     * @param insinfo
     * @return
     */
    public String ModifyInsAttachState(InsAttachmentInfo insinfo){
        String methodname = "ModifyInsAttachState";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());
        messageParameter.put("attachid",insinfo.getAttachid());
        // The new state is taken from getAttachstate and sent under the key state, next to the
        // three identifiers that select the attachment.
        messageParameter.put("state",insinfo.getAttachstate());
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 一次扫描直接更新多个附件的附件状态
     * @param insinfolist
     * @return
     */
    public String ModifyMoreInsAttachState(ArrayList insinfolist){
        String methodname = "ModifyMoreInsAttachState";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // The whole list is serialized by getReplyXML into one XML string under a single key. All
        // updates therefore travel in one request, where ModifyInsAttachState would need one
        // request per attachment.
        messageParameter.put("insinfolist",MessageXML.getReplyXML(insinfolist));
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 商事新增法人信息或者筛选法人信息
     * @param insinfo
     * @param groupid
     * @param districtcode
     * @return
     */
    public String isJbdwComplete(InsAttachmentInfo insinfo,String groupid,String districtcode){
        String methodname = "isJbdwComplete";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // Only applyid and realid come from insinfo; groupid and districtcode come from the
        // arguments.
        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());
        messageParameter.put("groupid",groupid);
        messageParameter.put("districtcode",districtcode);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 查询某一个设立登记的 设立登记信息表
     * @param insinfo
     * @return
     */
    public ArrayList QueryInstaurationInfo(InsAttachmentInfo insinfo){
        String methodname = "QueryInstaurationInfo";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());

        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);
        return result;
    }

    /**
     * 获得设立登记办件的已缴、认缴信息
     * @param insinfo
     * @return
     */
    public String QueryInstaurationYiJiaoInfo(InsAttachmentInfo insinfo){
        String methodname = "QueryInstaurationYiJiaoInfo";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // Only applyid is sent here. The neighbouring queries also send realid, so this result
        // cannot vary with the current step.
        messageParameter.put("applyid",insinfo.getApplyid());
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 获得某办件相关联的赐予分支机构相关信息
     * @param insinfo
     * @return
     */
    public ArrayList QueryInstBranch(InsAttachmentInfo insinfo){
        String methodname = "QueryInstBranch";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());
        replyxml=getData(operation,methodname,messageParameter,msgType);

        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 保存法人申报信息中的名称预核字号、登记费、执照费、缴纳凭证号码、登记核准号、微机核准号、自然人营业执照有效期
     * @param insinfo  法人申报信息对象
     * @param itemchange 表单不要的按钮名称
     * @return
     */
    public String saveFrInsInfo(InstaurationFRInfo insinfo,ArrayList itemchange){
        String methodname = "saveFrInsInfo";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // The object and the list are each serialized to an XML string and sent as two separate
        // string parameters.
        messageParameter.put("insinfo",MessageXML.getReplyXML(insinfo));
        messageParameter.put("itemchange",MessageXML.getReplyXML(itemchange));
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 获取工商局意见
     * @param applyid
     * @param realid
     * @return
     */
    public String queryGljgOpinion(String applyid,String realid){
        String methodname = "queryGljgOpinion";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // Takes the two ids as plain strings instead of reading them from an info object.
        messageParameter.put("applyid",applyid);
        messageParameter.put("realid",realid);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 获取该设立登记中的法定代表人信息
     * @param insinfo
     */
    public ArrayList QueryFddbrInfo(InsAttachmentInfo insinfo){
        String methodname = "QueryFddbrInfo";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());
        replyxml=getData(operation,methodname,messageParameter,msgType);

        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 获取该设立登记中的法定代表人履历信息
     * @param frid
     */
    public ArrayList QueryFddbrResume(String frid,String applyid){
        String methodname = "QueryFddbrResume";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        messageParameter.put("frid",frid);
        // Both frid and applyid are sent, so the resume lookup is scoped to one case as well as
        // one person.
        messageParameter.put("applyid",applyid);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 通过办件ID和当前环节ID，去数据库中获取法定代表人照片所需要的参数信息
     * @param insinfo
     * @return
     */
    public String QueryFddbrPhoto(InsAttachmentInfo insinfo){
        String methodname = "QueryFddbrPhoto";
        String msgType="blob";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyid",insinfo.getApplyid());
        messageParameter.put("realid",insinfo.getRealid());
        // The request XML is built directly here because this call bypasses getData and its
        // operation queues.
        String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            // A new MessageSenderPlus bound to the blob request and reply queues is created per
            // call. This local variable shadows the sender field, which stays unchanged.
            MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
                    MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            // null is passed as the second argument of sendBlobMessage; its String result is
            // returned without parsing.
            replyxml = sender.sendBlobMessage(messagexml, null);

        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // replyxml starts as null here, unlike the empty string in getData, so a failed send
        // returns null.
        return replyxml;
    }

    /**
     * 上传法定代表人照片
     * @param insinfo
     * @param filePath
     * @return
     */
    public String uploadFddbrPhoto(InsAttachmentInfo insinfo, String filePath){
        String methodname = "uploadFddbrPhoto";
        String msgType="blob";
        String replyxml=null;

        // No parameter map or MessageToXML envelope is built. The operation and method name go to
        // uploadBlobMessage as separate arguments, together with the file path.
        String messagexml=MessageXML.getReplyXML(insinfo);
        try {
            MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
                    MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            // The whole insinfo object is serialized as the message body. On failure the method
            // returns null.
            replyxml = sender.uploadBlobMessage(messagexml, filePath, operation, methodname);

        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }

    /**
     * 保存、更新法定代表人信息
     * @param insinfo
     * @return
     */
    public String saveFddbrInsInfo(InstaurationFddbrInfo insinfo){
        String methodname = "saveFddbrInsInfo";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        // The whole fddbr object is serialized into one string parameter; whether it is saved or
        // updated is left to the receiver.
        messageParameter.put("insinfo",MessageXML.getReplyXML(insinfo));
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 查询该办件中退回的附加字符
     * @param insinfo
     * @return
     */
    public String queryBackAppendStr(InstaurationShouLiInfo insinfo){
        String methodname = "queryBackAppendStr";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyId",insinfo.getApplyid());
        // Same key mapping as getLeaderAdvice; the reply string is returned unparsed.
        messageParameter.put("currentId",insinfo.getRealid());
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 判断该办件领导是否意见，如果无则返回""，如果有则返回意见，反馈至页面，显示不能重复批示
     * @param insinfo
     * @return
     */
    public String queryBackLeaderSuggest(InstaurationShouLiInfo insinfo){
        String methodname = "queryBackLeaderSuggest";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyId",insinfo.getApplyid());
        // Uses the same keys as queryBackAppendStr; only the method-name string differs.
        messageParameter.put("currentId",insinfo.getRealid());
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 获取该办件回退到的环节名称
     * @param insinfo
     * @return
     */
    public ArrayList queryBackComboList(InstaurationShouLiInfo insinfo){
        // The method-name string sent is queryBackComboLists, which differs from this Java
        // method's name. The string, not the Java name, is what the request carries.
        String methodname = "queryBackComboLists";
        String msgType="xml";
        HashMap messageParameter =new HashMap();
        String replyxml=null;
        ArrayList result=new ArrayList();

        // Only groupId is sent, so the list depends on the group alone, not on the particular case
        // in insinfo.
        messageParameter.put("groupId",insinfo.getGroupid());
        replyxml=getData(operation,methodname,messageParameter,msgType);
        result= MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 保存环节回退信息
     * @param applyId
     * @param currentId
     * @param advice
     * @param operationType
     * @return
     */
    public String backModify(String applyId,String currentId,String advice,String operationType){
        String methodname = "backModify";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyId",applyId);
        messageParameter.put("currentId",currentId);
        messageParameter.put("advice",advice);
        messageParameter.put("operationType",operationType);
        // advice and operationType go along with the two case ids; the reply is returned as raw
        // text.
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 设立件受理通过后，变更对应的设立登记力度信息表和办件信息表
     * @param applyId
     * @param currentId
     * @param operationType
     * @return
     */
    public String insShouliOK(String applyId,String currentId,String operationType){
        String methodname = "insShouliOK";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyId",applyId);
        messageParameter.put("currentId",currentId);
        messageParameter.put("operationType",operationType);
        // Same ids as backModify but without advice.
        replyxml=getData(operation,methodname,messageParameter,msgType);
        return replyxml;
    }

    /**
     * 办件退回后，保存环节回退信息表，更新设立登记力度信息表和办件信息表
     * @param applyId
     * @param currentId
     * @param advice
     * @param groupId
     * @param operationType
     * @return
     */
    public String dealNotAccept(String applyId,String currentId,String advice,String groupId,String operationType){
        String methodname = "dealNotAccept";
        String msgType="short";
        HashMap messageParameter =new HashMap();
        String replyxml=null;

        messageParameter.put("applyId",applyId);
        messageParameter.put("currentId",currentId);
        messageParameter.put("advice",advice);
        // Carries everything backModify sends plus groupId.
        messageParameter.put("groupId",groupId);
        messageParameter.put("operationType",operationType);
        replyxml=getData(operation,methodname,messageParameter,msgType);

        return replyxml;
    }

    /**
     * 获取返回数据
     * @param operation
     * @param methodname
     * @param messageParameter
     * @param msgType
     * @return
     */
    private String getData(String operation,String methodname,HashMap messageParameter,String msgType){
        // replyxml starts empty. When building the sender or sending throws, the exception is
        // printed and the empty string is returned rather than null, and list-returning callers
        // pass that to XMLToList.
        String replyxml="";
        // MessageToXML runs outside the try block, so an exception thrown while building the
        // request reaches the caller instead of being printed.
        String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            // A new sender is built for every request and stored in the field. Its request and
            // reply queue names are looked up through MessageProxy on each call.
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            // msgType is passed straight to sendMessage: "xml" from the list-returning methods and
            // "short" from the plain-string ones.
            replyxml = sender.sendMessage(messagexml, msgType);
        } catch (JMSException e) {
            // JMSException and every other Exception are handled the same way, so callers cannot
            // tell a failed send from an empty reply.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }

    /** 外资 个人独资等与法定代表人相关的receiver方法
     * 查询FFR表中的数据
     * @param insinfo
     * @return
     */
    public ArrayList QueryFfrInfo(WithinputInfo insinfo) {
        String methodname = "QueryFfrInfo";
        String msgType = "xml";
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        ArrayList result = new ArrayList();

        // Keyed only by sydwId from the WithinputInfo argument; no case or step id is sent.
        messageParameter.put("sydwId", insinfo.getSydwid());
        replyxml = getData(operation, methodname, messageParameter, msgType);

        result = MessageXML.XMLToList(replyxml);

        return result;
    }

    /**
     * 拦截法定代表人信息
     * svcinstauration，如果数据在一键办照中没有值时，拦截下来再查询一次
     * @param insinfo
     * @return
     */
    public String interceptPerson(InstaurationFddbrInfo insinfo,String userName) {
        String methodname = "interceptPerson";
        String msgType = "short";
        HashMap messageParameter = new HashMap();
        String replyxml = null;

        // The fddbr object is serialized under insinfo and sent together with userName.
        messageParameter.put("insinfo", MessageXML.getReplyXML(insinfo));
        messageParameter.put("userName", userName);
        replyxml = getData(operation, methodname, messageParameter, msgType);

        return replyxml;
    }

    /**
     *   拦截FFR法定代表人数据
     * @param insinfo
     * @param userName
     * @return
     */
    public String interceptFfrPerson(InstaurationFRInfo insinfo,String userName) {
        String methodname = "interceptFfrPerson";
        String msgType = "short";
        HashMap messageParameter = new HashMap();
        String replyxml = null;

        // The serialized FR object goes under the key insfrinfo, not the insinfo key that
        // interceptPerson uses.
        messageParameter.put("insfrinfo",MessageXML.getReplyXML(insinfo));
        messageParameter.put("userName", userName);
        replyxml = getData(operation, methodname, messageParameter, msgType);

        return replyxml;
    }

    /**
     * 当法定代表人照片为空时，查询一次并上传
     * @return
     */
    public String upadteFddbrInfoPhoto(String realId) {
        HashMap messageParameter = new HashMap();
        String replyxml = null;

        messageParameter.put("realId",realId);
        // Repeats getData's steps inline with method name upadteFddbrInfoPhoto and type "short".
        // Because replyxml starts as null, a failure returns null where getData would return an
        // empty string.
        String messagexml = MessageXML.MessageToXML(operation, "upadteFddbrInfoPhoto", messageParameter);
        try {
            // Overwrites the shared sender field just as getData does.
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "short");
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return replyxml;
    }

}
