/*
 * Acts as the client side of the change-registration review service. Each public method puts its
 * arguments into a HashMap under fixed keys and passes it to getData. getData turns the operation
 * name, the method name and the map into an XML request with MessageXML and sends it through a
 * MessageSender built from the configured request and reply queues. Methods with return type "xml"
 * turn the reply into an ArrayList with MessageXML.XMLToList. Methods with "short" return the raw
 * reply, which callers compare with "true". A caught send failure yields an empty string instead
 * of an exception.
 */
package cs.sydj.operation.shenhe.biangeng;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShenHeBianGengDataManage {
    /**
     * This holds only the sender of the latest request, because getData creates a new one on every
     * call.
     */
    private MessageSender sender = null;
    /**
     * getData puts this routing name into every request.
     */
    String operation= "ShenHeBianGeng";

    /**
     * 查询符合条件的审核变更登记记录
     *
     * @param applystate 申请状态
     * @param sydwname   事业单位名称
     * @param startdate  业务申请受理时间开始
     * @param enddate    业务申请受理时间结束
     */
    public ArrayList getConditionsShenHeBianGeng(String groupid, String applystate, String sydwname, String startdate, String enddate, int startNo, int maxCount) {
        String methodname = "getConditionsShenHeBianGeng";
        String return_type = "xml";
        HashMap parameter = new HashMap();
        String replyxml = null;
        ArrayList return_list = new ArrayList();

        parameter.put("groupid", groupid);
        parameter.put("applystate", applystate);
        parameter.put("sydwname", sydwname);
        parameter.put("startdate", startdate);
        parameter.put("enddate", enddate);
        // startNo and maxCount go in as Integer objects, unlike isShenHe's attachflag, which is
        // converted to text. The map keeps whichever type it is given.
        parameter.put("startNo", startNo);
        parameter.put("maxCount", maxCount);

        replyxml = getData(operation, methodname, parameter, return_type);
        // The empty list made above is replaced by whatever XMLToList returns for the reply,
        // including the empty reply left by a failed send.
        return_list = MessageXML.XMLToList(replyxml);

        return return_list;
    }

    /**
     * 判断变更登记是否审核完毕
     *
     * @param insinfo    流程实例信息
     * @param attachflag 附件标志
     */
    public String isShenHe(InstaurationShouLiInfo insinfo, int attachflag) {
        String methodname = "isShenHe";
        String return_type = "short";
        HashMap parameter = new HashMap();
        String replyxml = null;

        // Only the instance's apply id and real id are sent, so insinfo must be non-null.
        parameter.put("applyid", insinfo.getApplyid());
        parameter.put("realid", insinfo.getRealid());
        // attachflag is sent as its decimal text, for example 1 becomes "1".
        parameter.put("attachflag", String.valueOf(attachflag));
        replyxml = getData(operation, methodname, parameter, return_type);

        return replyxml;
    }

    /**
     * 退回修改（流程退回）
     *
     * @param applyId     申请实例ID
     * @param currentId   当前实例ID
     * @param advice      退回意见
     * @param fddbrFlag   附件中含法定代表人登记申请表时为"true"，否则为空串
     */
    public String backModify(String applyId, String currentId, String advice, String fddbrFlag) {
        String methodname = "backModify";
        String return_type = "short";
        HashMap parameter = new HashMap();
        String replyxml = null;

        parameter.put("applyId", applyId);
        parameter.put("currentId", currentId);
        parameter.put("advice", advice);
        // fddbrFlag is passed through unchanged; callers send "true" or an empty string.
        parameter.put("fddbrFlag", fddbrFlag);
        replyxml = getData(operation, methodname, parameter, return_type);

        return replyxml;
    }

    /**
     * 业务审核
     *
     * @param applyId     申请实例ID
     * @param currentId   当前实例ID
     * @param fddbrFlag   附件中含法定代表人登记申请表时为"true"，否则为空串
     */
    public String biangengShenHeOK(String applyId, String currentId, String fddbrFlag) {
        String methodname = "biangengShenHeOK";
        String return_type = "short";
        HashMap parameter = new HashMap();
        String replyxml = null;

        parameter.put("applyId", applyId);
        parameter.put("currentId", currentId);
        parameter.put("fddbrFlag", fddbrFlag);
        replyxml = getData(operation, methodname, parameter, return_type);

        return replyxml;
    }

    /**
     * 审核变更登记保存法人信息
     *
     * @param insinfo          流程实例信息
     * @param itemchange       变更项目
     */
    public String saveFrBianGengInfo(BianGengFRInfo insinfo, ArrayList itemchange) {
        String methodname = "saveFrBianGengInfo";
        String return_type = "short";
        HashMap parameter = new HashMap();
        String replyxml = null;
        // Both objects are first turned into XML strings, so the request carries nested XML text
        // as parameter values.
        parameter.put("insinfo", MessageXML.getReplyXML(insinfo));
        parameter.put("itemchange", MessageXML.getReplyXML(itemchange));
        replyxml = getData(operation, methodname, parameter, return_type);
        return replyxml;
    }

    /**
     * 审核变更登记获取领导意见信息
     *
     * @param insinfo
     */
    public ArrayList getLeaderAdvice(InstaurationShouLiInfo insinfo) {
        String methodname = "getLeaderAdvice";
        String return_type = "xml";
        HashMap parameter = new HashMap();
        String replyxml = null;
        ArrayList return_list = new ArrayList();

        // The keys differ from the getter names: getApplyid fills "applyId" and getRealid fills
        // "currentId".
        parameter.put("applyId", insinfo.getApplyid());
        parameter.put("currentId", insinfo.getRealid());
        replyxml = getData(operation, methodname, parameter, return_type);
        return_list = MessageXML.XMLToList(replyxml);

        return return_list;
    }

    /**
     * 封装发送请求的组件
     *
     * @param operation   业务名称
     * @param methodname  调用的方法名称
     * @param parameter   请求参数
     * @param return_type 返回类型（xml,short）
     * @return 返回的应答字符串
     */
    private String getData(String operation, String methodname, HashMap parameter, String return_type) {
        // The caller gets this empty string whenever either catch block runs.
        String replyxml = "";
        // The request is built outside the try, so an exception from MessageToXML reaches the
        // caller.
        String messagexml = MessageXML.MessageToXML(operation, methodname, parameter);
        try {
            // The queue names are looked up again through MessageProxy on every call, under the
            // keys "SydjOperationQueue" and "SydjOperationReplyQueue".
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, return_type);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }
}
