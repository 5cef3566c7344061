/*
 * Sends bulletin queries and updates as request messages on a queue and hands the replies back as
 * lists or raw strings. Each public method puts its arguments into the shared messageParameter map
 * under fixed keys. MessageXML.MessageToXML builds the request XML from the operation name, a
 * remote method name and that map. A new MessageSender, built from the SydjOperationQueue and
 * SydjOperationReplyQueue settings, sends the request and returns the reply. Replies to "xml"
 * requests go through MessageXML.XMLToList, while "short" replies come back as strings or, in
 * doBackAnnualCheckNote, as an int. No method clears the shared map, so keys written by earlier
 * calls travel with later requests, and exceptions from sending or parsing are printed, not
 * thrown.
 */
package cs.sydj.operation.bulletin;

import cs.sydj.common.Sorter;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * An instance keeps each call's request, reply and sender in its fields, so two calls running at
 * once on one instance would overwrite each other's values; use one instance for one call at a
 * time.
 */
public class BulltinOperation {
    /**
     * Passed as the first argument to every MessageToXML call, including the one in getData, with
     * the remote method name as the second.
     */
    String operation = "Bulletin";
    /**
     * Accumulates keys across calls because nothing removes entries, and values of mixed types
     * land here: Strings, autoboxed Boolean and Integer values, and XML strings from
     * MessageXML.getReplyXML. getBulltinUnitsGJJ(HashMap) swaps in the caller's map, after which
     * all puts go into that map.
     */
    HashMap messageParameter = new HashMap();
    /**
     * Holds the request built by the last method that uses the field; getData builds into a local
     * instead, so doBackAnnualCheckNote leaves this unchanged.
     */
    String messagexml = null;
    /**
     * This holds the last raw reply. The String-returning methods return it directly. When a send
     * fails, getBulletinNum and isExistBulletinNum return null, and isExistBulletinNumByGroup
     * returns the previous call's reply, or null if there was none.
     */
    String replyxml = null;
    /**
     * This is reassigned only after a reply has been parsed. When the send or the parse throws,
     * the list-returning methods other than getBulltinUnits hand back the previous call's list,
     * the same object, or this initial empty list on the first call. A caller cannot tell a
     * failure from a repeated answer. getBulltinUnits returns a new empty list instead.
     */
    ArrayList result = new ArrayList();
    /**
     * Replaced by a new MessageSender on every send, getData included, so this holds only the
     * sender of the latest call.
     */
    MessageSender sender = null;

    /**
     * Queries a page of bulletin units, with startNo and maxCount boxed to Integer and sent as the
     * paging values. The sort indexes and selected items come from static fields read at the
     * moment of the call.
     */
    public ArrayList getBulltinUnits(String groupId, String districtCode, String certId, String name,String holdUnit, String bnDate, String enDate,
    								 boolean isBulltin,boolean flag,String type,int startNo,int maxCount, boolean relFlag){
    	messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        // Autoboxed to Boolean here, but the String overload of getBulltinUnitsGJJ and
        // getBulltinNums put a String under the same key, so the value type under "isBulltin"
        // depends on which method ran last.
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        messageParameter.put("type", type);
        // Sorter.indexs and BulltinRegainActionGroup.selectItems are read at call time, so
        // whatever other code left in those static fields is what goes out with this request.
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("selectItem", BulltinRegainActionGroup.selectItems);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        // The XML is built from the whole map, so keys left by earlier calls, such as "list",
        // "model" or "unitName", are sent along with the ones put above.
        messagexml = MessageXML.MessageToXML(operation, "getBulltinUnits",messageParameter);
        result = new ArrayList();
        try {
            // The sender is constructed inside the try, so a failure to look up the queue settings
            // or to open the sender is caught the same way as a failed send. The queue names are
            // read again from MessageProxy on every call.
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            replyxml = sender.sendMessage(messagexml, "xml");
            // replyxml is assigned before parsing, so when XMLToList throws, the raw reply is
            // still kept in replyxml while result is not updated.
            result = MessageXML.XMLToList(replyxml);
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    } 
    /**
     * Takes the caller's map as the shared request map, so index and selectItem are added to the
     * caller's own map, and later calls on this instance keep writing their keys into it. Keys
     * that earlier calls had put into the previous map are not carried over. The remote method
     * name is the same as that of the overload below.
     */
    public ArrayList getBulltinUnitsGJJ( HashMap args){
    	// From here on, messageParameter and args are the same object, so changes made by either
    	// side show up in the other.
    	messageParameter = args;
    	messageParameter.put("index", Sorter.indexs);
        messageParameter.put("selectItem", BulltinRegainActionGroup.selectItems);
        messagexml = MessageXML.MessageToXML(operation, "getBulltinUnitsGJJ",messageParameter);
        try {
        	sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
        			MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sends the same keys as getBulltinUnits plus selectedGroupId, but isBulltin arrives as a
     * String instead of a boolean. Unlike getBulltinUnits, result is not reset before sending.
     */
    public ArrayList getBulltinUnitsGJJ(String groupId, String districtCode, String certId, String name,String holdUnit, String bnDate, String enDate,
    								 String isBulltin,boolean flag,String type,int startNo,int maxCount, boolean relFlag,String selectedGroupId){
    	messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        // Only this overload puts selectedGroupId, yet the key stays in the shared map and is
        // included in every later request from this instance.
        messageParameter.put("selectedGroupId", selectedGroupId);
        messageParameter.put("type", type);
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("selectItem", BulltinRegainActionGroup.selectItems);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        
        messagexml = MessageXML.MessageToXML(operation, "getBulltinUnitsGJJ",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sends the same filter and paging keys as getBulltinUnits, but under the remote method name
     * "getAbolishBulltinUnitsInfo", which differs from this method's name.
     */
    public ArrayList getAbolishBulltinUnits(String groupId, String districtCode, String certId, String name,
                                   String holdUnit,String bnDate, String enDate, boolean isBulltin,
                                   boolean flag,String type,int startNo,int maxCount, boolean relFlag){
        messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        messageParameter.put("type", type);
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("selectItem", BulltinRegainActionGroup.selectItems);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        // The remote name carries an "Info" suffix that the Java method name lacks; whatever
        // handles the request has to match this string, not the method name.
        messagexml = MessageXML.MessageToXML(operation, "getAbolishBulltinUnitsInfo",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sends a list of bulletin rows serialized by MessageXML.getReplyXML under "items", with
     * bulletinItems as a plain string under "bulletinItems". In makeBulletin the roles are
     * swapped: "items" carries the plain bulletinItems string and the serialized rows go under
     * "list".
     */
    public ArrayList viewBulltin(ArrayList regainbulltinlist,String bulletinItems,String type,String groupId,String districtCode,String bulNumber){
        // getReplyXML runs outside the try, so an exception while serializing the list reaches the
        // caller instead of being printed.
        messageParameter.put("items",MessageXML.getReplyXML(regainbulltinlist));
        messageParameter.put("bulletinItems", bulletinItems);
        messageParameter.put("type", type);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("bulNum", bulNumber);
        messagexml = MessageXML.MessageToXML(operation, "viewBulltin",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape as viewBulltin, sent under the remote method name "viewAbolishBulltin".
     */
    public ArrayList viewAbolishBulltin(ArrayList regainbulltinlist,String bulletinItems,String type,String groupId,String districtCode,String bulNumber){
        messageParameter.put("items",MessageXML.getReplyXML(regainbulltinlist));
        messageParameter.put("bulletinItems", bulletinItems);
        messageParameter.put("type", type);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("bulNum", bulNumber);
        messagexml = MessageXML.MessageToXML(operation, "viewAbolishBulltin",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape as viewBulltin, sent under the remote method name
     * "viewStateCertAbolishBulltin".
     */
    public ArrayList viewStateCertAbolishBulltin(ArrayList regainbulltinlist,String bulletinItems,String type,String groupId,String districtCode,String bulNum){
        messageParameter.put("items",MessageXML.getReplyXML(regainbulltinlist));
        messageParameter.put("bulletinItems", bulletinItems);
        messageParameter.put("type", type);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("bulNum", bulNum);
        
        messagexml = MessageXML.MessageToXML(operation, "viewStateCertAbolishBulltin",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape as viewBulltin, with the list taken from reloginbulltinlist and sent
     * under the remote method name "viewLogOutBulltin".
     */
    public ArrayList viewLogOutBulltin(ArrayList reloginbulltinlist,String bulletinItems,String type,String groupId,String districtCode,String bulNumber){
        messageParameter.put("items",MessageXML.getReplyXML(reloginbulltinlist));
        messageParameter.put("bulletinItems", bulletinItems);
        messageParameter.put("type", type);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("bulNum", bulNumber);
        
        messagexml = MessageXML.MessageToXML(operation, "viewLogOutBulltin",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape as viewBulltin, sent under the remote method name
     * "viewCertRegainBulltin".
     */
    public ArrayList viewCertRegainBulltin(ArrayList regainbulltinlist,String bulletinItems,String type,String groupId,String districtCode,String bulNumber){
        messageParameter.put("items",MessageXML.getReplyXML(regainbulltinlist));
        messageParameter.put("bulletinItems", bulletinItems);
        messageParameter.put("type", type);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("bulNum", bulNumber);
        
        messagexml = MessageXML.MessageToXML(operation, "viewCertRegainBulltin",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sent as a "short" message and returned without going through XMLToList, so the caller gets
     * the reply string exactly as the sender returned it.
     */
    public String getBulletinNum(String type){
        messageParameter.put("type", type);
        messagexml = MessageXML.MessageToXML(operation, "getBulletinNum",messageParameter);
        // Clearing the reply before the try is what lets a failed send end with null here, rather
        // than with the reply left over from the previous call.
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
     * Puts the number under "bullNumber", the same key makeBulletin and modifyBulletin use, so
     * each of these calls overwrites the value the others left in the shared map.
     */
    public String isExistBulletinNum(String bulletinnum){
        messageParameter.put("bullNumber", bulletinnum);
        messagexml = MessageXML.MessageToXML(operation, "isExistBulletinNum",messageParameter);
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
     * Sends both the bulletin number and groupId as a "short" request and returns the raw reply;
     * groupId stays in the shared map for later requests.
     */
    public String isExistBulletinNumByGroup(String bulletinnum,String groupId){
    	messageParameter.put("bullNumber", bulletinnum);
    	messageParameter.put("groupId", groupId);
        messagexml = MessageXML.MessageToXML(operation, "isExistBulletinNumByGroup",messageParameter);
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
     * Serializes bulltinResult under "list" and sends it with the bulletin number, the bulletin
     * date and the same filter, paging, index and selectItem keys as getBulltinUnits, returning
     * the parsed reply list.
     */
    public ArrayList makeBulletin(ArrayList bulltinResult,String groupId,String districtCode,String bulletinItems,String bulltinNum,String bulltinDate,String certId,String name,String holdUnit,String bnDate, String enDate, boolean isBulltin,boolean flag,String type,int startNo,int maxCount, boolean relFlag){
        // Serialization runs before the try, so an exception from getReplyXML escapes to the
        // caller and nothing is sent.
        String lists = MessageXML.getReplyXML(bulltinResult);
        messageParameter.put("list",lists );
        messageParameter.put("items",bulletinItems);
        messageParameter.put("bullNumber", bulltinNum);
        messageParameter.put("bullDate", bulltinDate);
        messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        messageParameter.put("type", type);
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("selectItem", BulltinRegainActionGroup.selectItems);
        messagexml = MessageXML.MessageToXML(operation, "makeBulletin",messageParameter);
        
        try {
            sender= new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same keys as makeBulletin except selectItem, under the remote name "makeAbolishBulletin". A
     * selectItem value put by an earlier call is still in the shared map and is sent anyway.
     */
    public ArrayList makeAbolishBulletin(ArrayList bulltinResult,String groupId,String districtCode,String bulletinItems,String bulltinNum,String bulltinDate,String certId,String name,String holdUnit,String bnDate, String enDate, boolean isBulltin,boolean flag,String type,int startNo,int maxCount, boolean relFlag){
        String lists = MessageXML.getReplyXML(bulltinResult);
        messageParameter.put("list",lists );
        messageParameter.put("items",bulletinItems);
        messageParameter.put("bullNumber", bulltinNum);
        messageParameter.put("bullDate", bulltinDate);
        messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        messageParameter.put("type", type);
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messagexml = MessageXML.MessageToXML(operation, "makeAbolishBulletin",messageParameter);
        
        try {
            sender= new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sends the serialized situationlist under "list" with the filter, paging, index and
     * selectItem keys. No bulletin number or date is put here, but any left by an earlier
     * makeBulletin call remain in the map and are included.
     */
    public ArrayList notBulletin(ArrayList situationlist,String groupId,String districtCode,String certId,String name,String holdUnit,String bnDate, String enDate, boolean isBulltin,boolean flag,String type,int startNo,int maxCount, boolean relFlag){
        String lists = MessageXML.getReplyXML(situationlist);
        messageParameter.put("list",lists );
        messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        messageParameter.put("type", type);
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("selectItem", BulltinRegainActionGroup.selectItems);
        messagexml = MessageXML.MessageToXML(operation, "notBulletin",messageParameter);
        
        try {
            sender= new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same as notBulletin without putting selectItem, under the remote name
     * "notCertAbolishBulletin"; a selectItem from an earlier call is still sent.
     */
    public ArrayList notCertAbolishBulletin(ArrayList situationlist,String groupId,String districtCode,String certId,String name,String holdUnit,String bnDate, String enDate, boolean isBulltin,boolean flag,String type,int startNo,int maxCount, boolean relFlag){
        String lists = MessageXML.getReplyXML(situationlist);
        messageParameter.put("list",lists );
        messageParameter.put("name", name);
        messageParameter.put("certId", certId);
        messageParameter.put("holdUnit", holdUnit);
        messageParameter.put("bnDate", bnDate);
        messageParameter.put("enDate", enDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulltin);
        messageParameter.put("flag", flag);
        messageParameter.put("relFlag", relFlag);
        messageParameter.put("type", type);
        messageParameter.put("index", Sorter.indexs);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messagexml = MessageXML.MessageToXML(operation, "notCertAbolishBulletin",messageParameter);
        
        try {
            sender= new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Maps beginDate and endDate to the "bnDate" and "enDate" keys used elsewhere, and puts
     * isBulletin as a String under "isBulltin". The bulletin number goes under "bullNum", not
     * "bullNumber" or "bulNum".
     */
    public ArrayList getBulltinNums(String groupId,String districtCode,String isBulletin,String bullNum,String beginDate,String endDate,int startNo,int maxCount){
        messageParameter.put("bnDate", beginDate);
        messageParameter.put("enDate", endDate);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("isBulltin", isBulletin);
        messageParameter.put("bullNum", bullNum);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messagexml = MessageXML.MessageToXML(operation, "getBulltinNums",messageParameter);
        try {
            sender= new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Searches by unit name within a date range and page; the dates go under "bnDate" and "enDate"
     * like the other queries.
     */
    public ArrayList searchBulltinName(String groupId,String districtCode,String unitName,String beginDate,String endDate,int startNo,int maxCount){
        messageParameter.put("unitName", unitName);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("bnDate", beginDate);
        messageParameter.put("enDate", endDate);
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messagexml = MessageXML.MessageToXML(operation,"searchBulltinName",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Serializes the BulltinModel with getReplyXML under "model" and sends it with groupId and
     * districtCode, returning the parsed reply list.
     */
    public ArrayList getBulletinList(String groupId,String districtCode,BulltinModel model){
        String models = MessageXML.getReplyXML(model);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("model",models );
        
        messagexml = MessageXML.MessageToXML(operation, "getBulletinList",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape as getBulletinList, sent under the remote name
     * "getCertAbolishBulletinList".
     */
    public ArrayList getCertAbolishBulletinList(String groupId,String districtCode,BulltinModel model){
        String models = MessageXML.getReplyXML(model);
        messageParameter.put("groupId", groupId);
        messageParameter.put("districtCode", districtCode);
        messageParameter.put("model",models );
        
        messagexml = MessageXML.MessageToXML(operation, "getCertAbolishBulletinList",messageParameter);
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sends the serialized rows and model with flag and districtCode, then adds one of two sets of
     * search keys depending on seaConditon, followed by paging and seaConditon itself.
     */
    public ArrayList addAndDelBulletin(ArrayList regainbulltinlist,String flag,String groupId,String districtCode,String isBulletin,String bullNum,String beginDate,String endDate,String unitName,int startNo,int maxCount,String seaConditon,BulltinModel model){
        String models = MessageXML.getReplyXML(model);
        String lists = MessageXML.getReplyXML(regainbulltinlist);
        messageParameter.put("list",lists );
        // flag is a String here, while the list queries put a Boolean under the same "flag" key,
        // so its type in the map depends on the last method called.
        messageParameter.put("flag", flag);
        messageParameter.put("model", models);
        messageParameter.put("districtCode", districtCode);
        // Example: seaConditon "0" adds bnDate, enDate, groupId, isBulltin and bullNum; "1" adds
        // only unitName; null also takes the else branch, because "0".equals(null) is false. Keys
        // from the branch not taken are not removed, so values put by earlier calls still go out.
        if("0".equals(seaConditon)){
            messageParameter.put("bnDate", beginDate);
            messageParameter.put("enDate", endDate);
            messageParameter.put("groupId", groupId);
            messageParameter.put("isBulltin", isBulletin);
            messageParameter.put("bullNum", bullNum);
        }else{
            messageParameter.put("unitName", unitName);
        }
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        // seaConditon is sent as given, null included, next to whichever set of search keys was
        // chosen above.
        messageParameter.put("seaConditon",seaConditon);
        messagexml = MessageXML.MessageToXML(operation, "addAndDelBulletin",messageParameter);
        
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape and seaConditon branching as addAndDelBulletin, under the remote name
     * "addAndDelCertAbolishBulletin".
     */
    public ArrayList addAndDelCertAbolishBulletin(ArrayList regainbulltinlist,String flag,String groupId,String districtCode,String isBulletin,String bullNum,String beginDate,String endDate,String unitName,int startNo,int maxCount,String seaConditon,BulltinModel model){
        String models = MessageXML.getReplyXML(model);
        String lists = MessageXML.getReplyXML(regainbulltinlist);
        messageParameter.put("list",lists );
        messageParameter.put("flag", flag);
        messageParameter.put("model", models);
        messageParameter.put("districtCode", districtCode);
        if("0".equals(seaConditon)){
            messageParameter.put("bnDate", beginDate);
            messageParameter.put("enDate", endDate);
            messageParameter.put("groupId", groupId);
            messageParameter.put("isBulltin", isBulletin);
            messageParameter.put("bullNum", bullNum);
        }else{
            messageParameter.put("unitName", unitName);
        }
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("seaConditon",seaConditon);
        messagexml = MessageXML.MessageToXML(operation, "addAndDelCertAbolishBulletin",messageParameter);
        
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Sends the serialized model with flag and bullNumber, then the same seaConditon-driven search
     * keys and paging as addAndDelBulletin, and returns the parsed reply list.
     */
    public ArrayList modifyBulletin(BulltinModel model,String flag,String bullNumber,String groupId,String districtCode,String isBulletin,String bullNum,String beginDate,String endDate,String unitName,int startNo,int maxCount,String seaConditon){
        String models = MessageXML.getReplyXML(model);
        messageParameter.put("model",models );
        messageParameter.put("flag", flag);
        // In the "0" branch this request carries two numbers: bullNumber from the bullNumber
        // argument and bullNum from the bullNum search argument.
        messageParameter.put("bullNumber", bullNumber);
        messageParameter.put("districtCode", districtCode);
        if("0".equals(seaConditon)){
            messageParameter.put("bnDate", beginDate);
            messageParameter.put("enDate", endDate);
            messageParameter.put("groupId", groupId);
            messageParameter.put("isBulltin", isBulletin);
            messageParameter.put("bullNum", bullNum);
        }else{
            messageParameter.put("unitName", unitName);
        }
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("seaConditon",seaConditon);
        messagexml = MessageXML.MessageToXML(operation, "modifyBulletin",messageParameter);
        
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
     * Same request shape as modifyBulletin, sent under the remote name
     * "modifyCertAbolishBulletin".
     */
    public ArrayList modifyCertAbolishBulletin(BulltinModel model,String flag,String bullNumber,String groupId,String districtCode,String isBulletin,String bullNum,String beginDate,String endDate,String unitName,int startNo,int maxCount,String seaConditon){
        String models = MessageXML.getReplyXML(model);
        messageParameter.put("model",models );
        messageParameter.put("flag", flag);
        messageParameter.put("bullNumber", bullNumber);
        messageParameter.put("districtCode", districtCode);
        if("0".equals(seaConditon)){
            messageParameter.put("bnDate", beginDate);
            messageParameter.put("enDate", endDate);
            messageParameter.put("groupId", groupId);
            messageParameter.put("isBulltin", isBulletin);
            messageParameter.put("bullNum", bullNum);
        }else{
            messageParameter.put("unitName", unitName);
        }
        messageParameter.put("startNo", startNo);
        messageParameter.put("maxCount", maxCount);
        messageParameter.put("seaConditon",seaConditon);
        messagexml = MessageXML.MessageToXML(operation, "modifyCertAbolishBulletin",messageParameter);
        
        try {
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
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
 * Sends only the serialized UnitInfoModel as a "short" request and parses the reply as an int.
 * Example: a reply of "12" returns 12, and "abc" returns -2. The locals named messageParameter,
 * replyxml and result shadow the fields, so the shared map, replyxml and result are left
 * untouched; only the sender field changes, inside getData.
 */
public int doBackAnnualCheckNote(UnitInfoModel annualCheck) {
  String methodname = "doBackAnnualCheckNote";
  String msgType = "short";
  // A fresh local map means this request carries just the annualCheck key, unlike the other
  // methods, which send whatever earlier calls left in the shared map.
  HashMap messageParameter = new HashMap();
  String replyxml = null;
  ArrayList result = new ArrayList();
  // getReplyXML runs outside any try, so a serialization exception reaches the caller instead of
  // producing -2.
  messageParameter.put("annualCheck", MessageXML.getReplyXML(annualCheck));
  replyxml = getData(operation, methodname, messageParameter, msgType);
  // stays -2 when the reply is not a number
  int i = -2;
  try {
   // A failed send leaves getData's reply at its initial value, which Integer.valueOf rejects, so
   // that case also ends with -2.
   i = Integer.valueOf(replyxml).intValue();
  } catch (Exception e) {
   e.printStackTrace();
  }
  return i;
 }
 /**
  * Builds and sends one request from its own arguments, which shadow the operation and
  * messageParameter fields, and returns the reply string. It returns the empty string, not null,
  * when sending fails.
  */
 private String getData(String operation, String methodname,
   HashMap messageParameter, String msgType) {

  String replyxml = "";
  // Kept local, so the messagexml field still holds the last request built by the other methods.
  String messagexml = MessageXML.MessageToXML(operation, methodname,messageParameter);
  try {
   // Unlike the rest of this method, this writes the instance field, replacing the sender left by
   // any earlier call.
   sender = new MessageSender(MessageProxy
     .getSystemenv("SydjOperationQueue"), MessageProxy
     .getSystemenv("SydjOperationReplyQueue"));
   replyxml = sender.sendMessage(messagexml, msgType);
  } catch (JMSException e) {
   e.printStackTrace();
  } catch (Exception e) {
   e.printStackTrace();
  }
  return replyxml;
 }
}
