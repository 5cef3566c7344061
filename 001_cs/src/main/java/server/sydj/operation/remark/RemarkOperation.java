/*
 * Sends remark and attachment requests over JMS and returns the replies. Most methods put their
 * arguments into the shared messageParameter map and wrap it with MessageXML.MessageToXML under
 * the operation name and a method name. They then create a MessageSender on the queues named by
 * the SydjOperationQueue and SydjOperationReplyQueue settings and send. "short" requests return
 * the reply string, while "xml" requests parse it into a list with MessageXML.XMLToList.
 * uploadAttach instead sends the serialized remark and a file through MessageSenderPlus on the
 * blob queues. Exceptions from sending are printed and swallowed, so a failure shows only as a
 * null, empty-string or empty-list result.
 */
package server.sydj.operation.remark;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * 说明：备注操作类。该类主要包括对事业单位备注信息的查询、删除、增加、修改，
 * 对备注附件信息的查询、增加、删除，以及获取统计数据的一些方法。
 */
public class RemarkOperation {


    /**
     * Each send replaces this with a new MessageSender, so it holds only the sender from the most
     * recent call that used the field.
     */
    MessageSender sender = null;
    /**
     * Every message carries this as its operation name, and uploadAttach passes it to
     * uploadBlobMessage.
     */
    String operation = "RemarkOperation";
    /**
     * All methods share this map, and they only add to it; it is never cleared. Keys put by an
     * earlier call on the same instance stay in the map and are serialized into later messages. A
     * later put of the same key overwrites the older value.
     */
    HashMap messageParameter = new HashMap();
    /**
     * Most methods store their request XML and reply in this field and replyxml, so after a call
     * these hold that call's values. getData and uploadAttach use locals with the same names
     * instead.
     */
    String messagexml = null;
    String replyxml = null;
    /**
     * The list methods return this field. Each list method sets it to an empty list before
     * sending, so a call that fails returns an empty list.
     */
    ArrayList result = new ArrayList();

    /**
     * Builds one request for the given operation and method and sends it with msgType passed
     * straight to sendMessage. It returns the reply, or "" if creating the sender or sending
     * throws. Only getSydwRemarkList calls it. Its parameters shadow the fields of the same names,
     * but it still replaces the shared sender field.
     */
    private String getData(String operation, String methodname, HashMap messageParameter, String msgType) {
        String replyxml = "";
        String messagexml = MessageXML.MessageToXML(operation, methodname,
                messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, msgType);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }

    /**
     * 新增或者修改备注信息
     *
     * @param sydwRemark
     * @param newFLag
     * @param userInfo
     * @return
     */
    public String saveSydwRemark(SydwRemark sydwRemark, String newFLag, GljgUserInfo userInfo) {
        // A null userInfo throws NullPointerException here, before the try, so it reaches the
        // caller. If the send fails, the method returns null.
        messageParameter.put("sydwRemark", MessageXML.getReplyXML(sydwRemark));
        // newFLag is sent as given; nothing in this class reads or checks it.
        messageParameter.put("newFLag", newFLag);
        // The user's group id, district code and real name go into the message alongside the
        // remark, under the keys groupid, disCode and userName.
        messageParameter.put("groupid", userInfo.getGroupid());
        messageParameter.put("disCode", userInfo.getDistrictcode());
        messageParameter.put("userName", userInfo.getRealname());
        messagexml = MessageXML.MessageToXML(operation, "saveSydwRemark",
                messageParameter);
        // replyxml is reset before sending so that a failed send cannot return the reply left by a
        // previous call on this instance.
        replyxml = null;
        try {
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

    /**
     * 根据事业单位获取对应的备注信息。
     *
     * @param groupid
     * @param disCode
     * @param startNo
     * @param maxCount
     * @param sydwnameStr
     * @param sydwId
     * @return
     */
    public ArrayList getSydwRemarkList(String groupid, String disCode, int startNo, int maxCount,
                                       String sydwnameStr, String sydwId) {
        // Delegates to the full overload with searchXzcf fixed to true, so callers of this
        // overload always send it as true.
        return getSydwRemarkList(groupid, disCode, startNo, maxCount, sydwnameStr, sydwId, true);
    }

    /**
     * 根据事业单位获取对应的备注信息。(参数searchXzcf：是否查询行政处罚类别的记录)
     *
     * @param groupid
     * @param disCode
     * @param startNo
     * @param maxCount
     * @param sydwnameStr
     * @param sydwId
     * @param searchXzcf
     * @return
     */
    public ArrayList getSydwRemarkList(String groupid, String disCode, int startNo, int maxCount,
                                       String sydwnameStr, String sydwId, boolean searchXzcf) {
        // startNo and maxCount are boxed to Integer and searchXzcf to Boolean when put in the map.
        // None of them is range-checked; a negative startNo, for example, is sent as is.
        String methodname = "getSydwRemarkList";
        // This uses the "xml" type, as the other list methods do, while the single-value methods
        // use "short".
        String msgType = "xml";
        messageParameter.put("groupid", groupid);
        messageParameter.put("disCode", disCode);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("sydwnameStr", sydwnameStr);
        messageParameter.put("sydwId", sydwId);
        messageParameter.put("searchXzcf", searchXzcf);
        result = new ArrayList();
        try {
            // getData returns "" on failure. Any exception from parsing is caught, and result then
            // stays the empty list set above.
            replyxml = getData(operation, methodname, messageParameter, msgType);
            result = MessageXML.XMLToList(replyxml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除备注
     *
     * @param sydwRemark
     * @return
     */
    public String deleteRemark(SydwRemark sydwRemark) {
        // The remark is serialized before the try block, so an exception from getReplyXML reaches
        // the caller instead of being printed.
        messageParameter.put("sydwRemark", MessageXML.getReplyXML(sydwRemark));
        messagexml = MessageXML.MessageToXML(operation, "deleteRemark", messageParameter);
        // replyxml is reset to null before sending, so a failed delete returns null rather than an
        // earlier reply.
        replyxml = null;
        try {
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

    /**
     * 根据附件组Id查询附件信息
     *
     * @param attachGroup
     * @return
     */
    public String getRemarkAttachById(String attachGroup) {
        messageParameter.put("attachGroup", attachGroup);
        messagexml = MessageXML.MessageToXML(operation, "getRemarkAttachById", messageParameter);
        // Unlike the other single-value methods, this one starts from "", so a failed send returns
        // an empty string, not null.
        replyxml = "";
        try {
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

    /**
     * 修改备注附件信息的关联ID。
     *
     * @param sydwRemark
     * @return
     */
    public String udpateRemarkFj(SydwRemark sydwRemark) {
        // The whole remark is serialized and sent as one parameter, and the reply string is
        // returned unparsed.
        messageParameter.put("sydwRemark", MessageXML.getReplyXML(sydwRemark));
        messagexml = MessageXML.MessageToXML(operation, "udpateRemarkFj", messageParameter);
        replyxml = null;
        try {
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

    /**
     * 根据id获取附件Id
     *
     * @param id
     * @return
     */
    public String getAttachId(String id) {
        // No parsing is done here: the raw reply is returned, or null if sending fails.
        messageParameter.put("id", id);
        messagexml = MessageXML.MessageToXML(operation, "getAttachId", messageParameter);
        replyxml = null;
        try {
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

    /**
     * 备注上传附件
     *
     * @param sydwRemark
     * @param filePath
     * @return
     */
    public String uploadAttach(SydwRemark sydwRemark, String filePath) {
        String methodname = "uploadAttach";
        String replyxml = null;
        // filePath is trimmed and resolved before the try block, so a null path throws
        // NullPointerException to the caller. For example, " /data/up/a.pdf " trims to
        // "/data/up/a.pdf", and getName yields "a.pdf".
        File tempFile = new File(filePath.trim());
        String fileName = tempFile.getName();
        // The file name has to be set before the next line serializes the remark, so that it is
        // carried in messagexml. Swapping these two lines would send the old name.
        sydwRemark.setFileName(fileName);
        // The payload is the bare remark XML, not a MessageToXML envelope, so messageParameter is
        // neither used nor changed. The operation and method names go to uploadBlobMessage as
        // separate arguments.
        String messagexml = MessageXML.getReplyXML(sydwRemark);
        try {
            // A local MessageSenderPlus on the blob queues is used, so the sender field keeps
            // whatever the last other call left in it.
            MessageSenderPlus sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
                    MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
            replyxml = sender.uploadBlobMessage(messagexml, filePath, operation, methodname);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }

    /**
     * 事业单位备注附件
     *
     * @param attachgroupId
     * @param startNo
     * @param maxCount
     * @return
     */
    public ArrayList getRemarkAttachmentList(String attachgroupId, int startNo, int maxCount) {
        // The key attachgroupId differs in case from the attachGroupId key used by
        // getSydwRemarkFjId and delRemarkAttachpByGroupId. Both keys can therefore sit in the
        // shared map at once.
        messageParameter.put("attachgroupId", attachgroupId);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messagexml = MessageXML.MessageToXML(operation, "getRemarkAttachmentList", messageParameter);
        result = new ArrayList();
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "xml");
            // If sending or parsing throws, the empty list set above is returned.
            result = MessageXML.XMLToList(replyxml);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 查询备注时所有的附件列表
     *
     * @param attachGroupId
     * @return
     */
    public ArrayList getSydwRemarkFjId(String attachGroupId) {
        // Only the group id is added here; no paging values are set by this method.
        messageParameter.put("attachGroupId", attachGroupId);
        messagexml = MessageXML.MessageToXML(operation, "getSydwRemarkFjId", messageParameter);
        result = new ArrayList();
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "xml");
            // This has the same failure rule: a parse or send error returns the empty list set
            // above.
            result = MessageXML.XMLToList(replyxml);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据备注附件Id删除附件
     *
     * @param attachId
     * @return
     */
    public String delRemarkAttachById(String attachId) {
        // Sends a single attachment id under the key attachId and returns the reply unparsed, or
        // null on failure.
        messageParameter.put("attachId", attachId);
        messagexml = MessageXML.MessageToXML(operation, "delRemarkAttachById", messageParameter);
        replyxml = null;
        try {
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

    /**
     * 根据备注附件groupId删除附件
     *
     * @param attachGroupId
     * @return
     */
    public String delRemarkAttachpByGroupId(String attachGroupId) {
        // Uses the attachGroupId key, as getSydwRemarkFjId does, so whichever of the two runs
        // later overwrites the value the other put.
        messageParameter.put("attachGroupId", attachGroupId);
        messagexml = MessageXML.MessageToXML(operation, "delRemarkAttachpByGroupId", messageParameter);
        replyxml = null;
        try {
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

    /**
     * 统计备注以及备注附件的数
     *
     * @param sydwId
     * @return
     */
    public String getSydwRemarkCounts(String sydwId) {
        // The counts come back as the raw reply string. Any parsing of it is left to the caller.
        messageParameter.put("sydwId", sydwId);
        messagexml = MessageXML.MessageToXML(operation, "getSydwRemarkCounts", messageParameter);
        replyxml = null;
        try {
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

    /**
     * 统计事业单位关联信息的数量
     *
     * @param sydwId
     * @return
     */
    public String getSydwReleteInfoCounts(String sydwId) {
        // Has the same request shape as getSydwRemarkCounts except for the method name. Both put
        // sydwId under one key, so the later call's value replaces the earlier one.
        messageParameter.put("sydwId", sydwId);
        messagexml = MessageXML.MessageToXML(operation, "getSydwReleteInfoCounts", messageParameter);
        replyxml = null;
        try {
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
