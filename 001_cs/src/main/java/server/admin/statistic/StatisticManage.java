/*
 * Sends statistics queries over a message queue and turns the XML replies into result objects.
 * Each public method puts its arguments into a parameter map under fixed key names. It then hands
 * the map to getData together with an operation name, a remote method name and a message type.
 * getData encodes these with MessageXML, sends the text through a new MessageSender built on two
 * queue names read from MessageProxy, and returns the reply XML. Each caller then decodes the
 * reply with MessageXML: into a list for every method except statisticMoveInfo, which decodes a
 * single object.
 */
package server.admin.statistic;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;

public class StatisticManage {
    /**
     * A fresh MessageSender replaces this on every getData call, so it only ever holds the sender
     * of the latest request. No method other than getData reads it.
     */
    private MessageSender sender = null;

    /**
     * 迁入迁出统计
     * @param groupid
     * @param districtcode
     * @param starttime
     * @param endtime
     * @param type
     */
    public StatisticMoveInfo statisticMoveInfo(String groupid, String districtcode, String starttime,
                                               String endtime, int type) {
        // Only this method asks for the "short" message type, and only this one adds a district
        // code to the map.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticMoveInfo";
        String msgType = "short";

        HashMap messageParameter = new HashMap();
        messageParameter.put("groupid", groupid);
        messageParameter.put("starttime", starttime);
        messageParameter.put("endtime", endtime);
        // type is an int, so the raw HashMap stores it boxed as an Integer, and the same holds for
        // every int argument put into a map below.
        messageParameter.put("type", type);
        messageParameter.put("districtcode", districtcode);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        // XMLToObject returns whatever object the reply encodes. The cast throws
        // ClassCastException if that object is not a StatisticMoveInfo.
        return (StatisticMoveInfo) MessageXML.XMLToObject(replyxml);
    }

    /**
     * 设立登记统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @param page
     */
    public ArrayList statisticofInstauration( String stime, String etime, String groupid ,int searchFlag,PageInfo page) {
        // Sends the keys stime, etime, groupid, searchFlag and page. The five other statisticof
        // queries below build the same five entries, so these six requests differ only in the
        // method name they carry.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticofInstauration";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        // The PageInfo is turned into XML text by MessageXML.getReplyXML before it goes into the
        // map. By the time MessageToXML runs, this map holds only strings and a boxed number.
        messageParameter.put("page", MessageXML.getReplyXML(page));
        String replyxml = getData(operation, methodname, messageParameter, msgType);

        // The ArrayList goes back to the caller as decoded. Its element type comes from the reply
        // and is not checked here.
        return MessageXML.XMLToList(replyxml);
    }

    /**
     * 发送MESSAGEQUEUE消息
     * @param operation
     * @param methodname
     * @param messageParameter
     * @param msgType
     * @return
     */
    private String getData(String operation,String methodname,HashMap messageParameter,String msgType) {
        // Starts as an empty string so that a failed send still returns a string. Callers pass
        // that reply straight on to MessageXML.
        String replyxml = "";
        // The message is built before the try block, so an exception thrown while encoding it is
        // not caught here and reaches the caller.
        String messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);
        try {
            // The request and reply queue names are looked up through MessageProxy on every call,
            // and a new sender is built from them each time.
            sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),
                    MessageProxy.getSystemenv("SydjOperationReplyQueue"));
            // msgType is passed through unchanged. Callers in this class use either "short" or
            // "xml".
            replyxml = sender.sendMessage(messagexml, msgType);
        } catch (JMSException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return replyxml;
    }

    public ArrayList statisticData(String yearinput, int yearselection,int tableselection,
                                   String groupid, PageInfo pageInfo) {
        // Pages its result like the statisticof queries, but sends the PageInfo under the key
        // pageInfo rather than page. It also carries a year input, a year selection and a table
        // selection.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticData";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("yearinput", yearinput);
        messageParameter.put("yearselection", yearselection);
        messageParameter.put("tableselection", tableselection);
        messageParameter.put("groupid", groupid);
        messageParameter.put("pageInfo",MessageXML.getReplyXML(pageInfo) );
        String replyxml = getData(operation, methodname, messageParameter, msgType);

        return MessageXML.XMLToList(replyxml);
    }

    public ArrayList statisticAllData(String yearinput, int yearselection,int tableselection,
    		String groupid) {
        // Sends the same four keys as statisticData with no page entry, under the method name
        // statisticAllData.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticAllData";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("yearinput", yearinput);
        messageParameter.put("yearselection", yearselection);
        messageParameter.put("tableselection", tableselection);
        messageParameter.put("groupid", groupid);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);	
    }    

    /**
     * 获取年检数据
     * @param annualtype
     * @param groupid
     * @param searchFlag
     * @param page
     * @param annualYear
     */
    public ArrayList getAnnualStatistics(
    		int annualtype, String groupid, int searchFlag,PageInfo page,String annualYear) {

        // Sends annualtype, groupid, searchFlag, page XML and annualYear.
        // getAnnualPublishStatistics uses exactly the same keys, so only the remote method name
        // tells the two requests apart.
        String operation = "SystemAdmin_Statistic";
        String methodname = "getAnnualStatistics";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("annualtype", annualtype);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        messageParameter.put("annualYear", annualYear);
        
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}

    /**
     * 年检统计
     * @param annualtype
     * @param groupid
     * @param searchFlag
     * @param page
     * @param annualYear
     * @return
     */
    public ArrayList getAnnualPublishStatistics(int annualtype, String groupid,
    		int searchFlag,PageInfo page,String annualYear) {

        // Differs from getAnnualStatistics only in the method name getAnnualPublishStatistics that
        // travels in the message.
        String operation = "SystemAdmin_Statistic";
        String methodname = "getAnnualPublishStatistics";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("annualtype", annualtype);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        messageParameter.put("annualYear", annualYear);
        
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}

    /**
     * 年检统计
     * @param annualType
     * @param groupId
     * @param searchFlag
     * @param page
     * @param annualYear
     * @return
     */
	public ArrayList getStatisticsAnnualPublish(int annualType, String groupId,
			int searchFlag, PageInfo page, String annualYear) {
        // The keys here are spelled annualType and groupId, while the two annual methods above use
        // annualtype and groupid. Renaming any of these keys changes what the message carries.
        String operation = "SystemAdmin_Statistic";
        String methodname = "getStatisticsAnnualPublish";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("annualType", annualType);
        messageParameter.put("groupId", groupId);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        messageParameter.put("annualYear", annualYear);
        
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}
    
    /**
     * 变更登记统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @param page
     */
    public ArrayList statisticofAlteration(String stime, String etime, String groupid, int searchFlag,PageInfo page) {
        // Same interval-and-page entries as statisticofInstauration, sent under the method name
        // statisticofAlteration.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticofAlteration";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
    }
    
    /**
     * 年检统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @param page
     */
    public ArrayList statisticofAnnualCheck(String stime, String etime, String groupid, int searchFlag,PageInfo page) {
        // The remote method is statisticofAnnualCheck, and the arguments are the interval-and-page
        // set shared by the statisticof queries.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticofAnnualCheck";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
    }
    
    /**
     * 注销统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @param page
     */
    public ArrayList statisticofWrittenoff(String stime, String etime, String groupid, int searchFlag,PageInfo page) {
        // Sent as statisticofWrittenoff with the shared interval-and-page keys.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticofWrittenoff";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
    }

    /**
     * 补领统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @param page
     */
    public ArrayList statisticofReissue(String stime, String etime, String groupid, int searchFlag,PageInfo page) {
        // Sent as statisticofReissue. Only the method name separates it from statisticofReins
        // below.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticofReissue";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
    }
    
    /**
     * 补证统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @param page
     */
    public ArrayList statisticofReins(String stime, String etime, String groupid, int searchFlag,PageInfo page) {
        // Sent as statisticofReins, with the same five keys and the same list decoding as the
        // other statisticof queries.
        String operation = "SystemAdmin_Statistic";
        String methodname = "statisticofReins";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        messageParameter.put("page", MessageXML.getReplyXML(page));
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
    }    

    /**
     * 获取全部主体信息
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @return
     */
    public ArrayList getStatisicAllSYDW(String stime, String etime, String groupid,int searchFlag) {
        // Switches to the operation SystemAdmin_StatisticAll. This method and the five after it
        // send no page, only stime, etime, groupid and searchFlag.
        String operation = "SystemAdmin_StatisticAll";
        String methodname = "getStatisicAllSYDW";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}

    /**
     * 获取负责人主体信息
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @return
     */
    public ArrayList getStatisicAllFDDBR(String stime, String etime, String groupid,int searchFlag) {
        // Shares its four keys with getStatisicAllSYDW, and only the method name
        // getStatisicAllFDDBR tells the two requests apart.
        String operation = "SystemAdmin_StatisticAll";
        String methodname = "getStatisicAllFDDBR";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}
    
    /**
     * 设立登记
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @return
     */
    public ArrayList getStatisicAllInst(String stime, String etime, String groupid,int searchFlag) {
        // Unpaged counterpart of statisticofInstauration: same interval keys, but sent under
        // SystemAdmin_StatisticAll and with no page entry.
        String operation = "SystemAdmin_StatisticAll";
        String methodname = "getStatisicAllInst";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}
    
    /**
     * 变更登记
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @return
     */
    public ArrayList getStatisicAllAlter(String stime, String etime, String groupid,int searchFlag) {
        // Unpaged counterpart of statisticofAlteration, built the same way as getStatisicAllInst.
        String operation = "SystemAdmin_StatisticAll";
        String methodname = "getStatisicAllAlter";
        String msgType = "xml";
        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}
    
    
    /**
     * 未年检统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @return
     */
    public ArrayList getStatisicAllAnnualCheckNP(String stime, String etime, String groupid,int searchFlag) {
        // Sent as getStatisicAllAnnualCheckNP. Its arguments match those of statisticofAnnualCheck
        // without the page.
        String operation = "SystemAdmin_StatisticAll";
        String methodname = "getStatisicAllAnnualCheckNP";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}
    
    /**
     * 注销统计
     * @param stime
     * @param etime
     * @param groupid
     * @param searchFlag
     * @return
     */
    public ArrayList getStatisicAllWrittenoff(String stime, String etime, String groupid,int searchFlag) {
        // Unpaged counterpart of statisticofWrittenoff, sent under SystemAdmin_StatisticAll.
        String operation = "SystemAdmin_StatisticAll";
        String methodname = "getStatisicAllWrittenoff";
        String msgType = "xml";

        HashMap messageParameter = new HashMap();
        messageParameter.put("stime", stime);
        messageParameter.put("etime", etime);
        messageParameter.put("groupid", groupid);
        messageParameter.put("searchFlag", searchFlag);
        String replyxml = getData(operation, methodname, messageParameter, msgType);
        return MessageXML.XMLToList(replyxml);
	}

}
