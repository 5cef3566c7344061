/*
 * Fetches lists of child entries for a given id from the SystemManage_TreeInfoManage operation
 * over a JMS request and reply queue pair, then turns the XML reply into a list. Each public
 * method builds a parameter map and passes it to getData. getData serializes the map with
 * MessageXML and sends it through a newly built MessageSender. The reply is then parsed with
 * MessageXML.XMLToList. The public methods differ only in the remote method name and in whether
 * onlyGLJG is sent.
 */
package server.sydj.sysmanage.usermanage.entity;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

public class InfoEntityManage {

    /**
     * Replaced by a new sender on every getData call, so it only holds the sender of the latest
     * request.
     */
    private MessageSender sender= null;

    public ArrayList getChildInfoList(String id,int onlyGLJG){
        String operation ="SystemManage_TreeInfoManage";
        String methodname="getChildInfoList";
        String msgType="xml";
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        ArrayList result = new ArrayList();
        messageParameter.put("id",id);
        messageParameter.put("onlyGLJG",onlyGLJG);
        replyxml=getData(operation, methodname,messageParameter,msgType);
         // The empty list created above is discarded; the caller gets whatever XMLToList builds
         // from the reply text.
         result = (ArrayList<Object>)MessageXML.XMLToList(replyxml);  
        return result;
    }
    
    public ArrayList getChildInfoListForWszx(String id,int onlyGLJG){
        String operation ="SystemManage_TreeInfoManage";
        String methodname="getChildInfoListForWszx";
        String msgType="xml";
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        ArrayList result = new ArrayList();
        messageParameter.put("id",id);
        messageParameter.put("onlyGLJG",onlyGLJG);
        replyxml=getData(operation, methodname,messageParameter,msgType);
         result = (ArrayList<Object>)MessageXML.XMLToList(replyxml);  
        return result;
    }
    
    /**
     * Queue names are read from MessageProxy.getSystemenv on every call. Any exception is printed
     * and swallowed, so on failure the caller gets the empty string this method starts with
     * instead of an exception.
     */
    private String getData(String operation,String methodname,HashMap messageParameter,String msgType){

        String replyxml = "";
        String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, msgType);    
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }

    /**
     *  从infoView中取得数据
     * @param id
     * @return
     */
    public ArrayList getChildInfoListFromView(String id){
        String operation ="SystemManage_TreeInfoManage";
        String methodname="getChildInfoListFromView";
        String msgType="xml";
        HashMap messageParameter = new HashMap();
        String replyxml = null;
        ArrayList result = new ArrayList();
        // Unlike the other two lookups, this request carries no onlyGLJG flag.
        messageParameter.put("id",id);
        replyxml=getData(operation, methodname,messageParameter,msgType);
         result = (ArrayList<Object>)MessageXML.XMLToList(replyxml);  
        return result;
    }
}
