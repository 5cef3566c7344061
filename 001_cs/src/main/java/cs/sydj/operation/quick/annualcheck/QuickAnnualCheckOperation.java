package cs.sydj.operation.quick.annualcheck;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.SydwInfo;

//! 即时报 年检业务接口类
public class QuickAnnualCheckOperation {
	/**
	 * Every request built here names this service module; the method name passed to MessageToXML
	 * selects the operation within it.
	 */
	String operation="QuickAnnualCheck";//调用操作模块as服务接口
	/**
	 * Shared by all methods and never cleared, so keys put by earlier calls on the same instance
	 * are also serialized into later requests. One instance should not serve overlapping calls.
	 */
	HashMap messageParameter=new HashMap();
	String messagexml=null;//发送消息和返回消息xml
	String replyxml=null;
 	/**
 	 * The list methods set this to an empty list before sending, so a failed call returns an
 	 * empty list.
 	 */
 	ArrayList result=new ArrayList();//返回结果解析
 	MessageSender sender=null;
	
	//! 根据用户ID查询统计当前所管理的机构总数年检个数
	/*
	 * @groupId 用户ID
	 * @year 年份
	 * @return 当前所管理的机构总数及未年检的机构个数
	 */
	public ArrayList getQuickAnnualCount(String groupId,String year){
		messageParameter.put("groupId", groupId);
		messageParameter.put("year", year);
		messagexml=MessageXML.MessageToXML(operation, "getQuickAnnualCount", messageParameter);
		result=new ArrayList();
		try{
			// Each call opens a new sender on the annual-check request and reply queue pair named
			// in the system environment.
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			// Any failure in sending or parsing is only printed, and the method still returns the
			// shared result field, then an empty list.
			result=MessageXML.XMLToList(replyxml);
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	//! 根据用户ID查询统计当前所管理的机构总数年报个数
	/*
	 * @groupId 用户ID
	 * @year 年份
	 * @return 当前所管理的机构总数及年报的机构个数
	 */
	public ArrayList getQuickAnnualPublishCount(String groupId,String year) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("year", year);
		messagexml=MessageXML.MessageToXML(operation, "getQuickAnnualPublishCount", messageParameter);
		result=new ArrayList();
		try{
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result=MessageXML.XMLToList(replyxml);
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	//! 根据用户ID查询该用户管辖所有机构的年检信息
	/*
	 * @groupId 用户ID
	 * @certId 证书号
	 * @unitName 机构名称
	 * @holdUnit 管辖机构
	 * @bnDate 开始时间
	 * @enDate 结束时间
	 * @type 颁证类别
	 * @startNo 取值的开始位置 
	 * @maxCount 取值的最大个数
	 * @year 年份
	 * @flag 是否年检
	 * @return 返回查询结果
	 */
	public ArrayList getAnnualCheckInfo(String groupId,String certId,String unitName,String holdUnit,String bnDate,String enDate,String type,int startNo,int maxCount,String year,String flag) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("certId", certId);
		messageParameter.put("unitName", unitName);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("type", type);
		messageParameter.put("year", year);
		messageParameter.put("flag", flag);
		// startNo and maxCount are boxed to Integer in the map. Together they select the slice of
		// rows the service returns.
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml=MessageXML.MessageToXML(operation, "getAnnualCheckInfo", messageParameter);
		result=new ArrayList();
		try{
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result=MessageXML.XMLToList(replyxml);
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	//! 根据用户ID查询该用户管辖所有机构的年报信息
	/*
	 * @groupId 用户ID
	 * @certId 证书号
	 * @unitName 机构名称
	 * @holdUnit 管辖机构
	 * @bnDate 开始时间
	 * @enDate 结束时间
	 * @type 颁证类别
	 * @startNo 取值的开始位置 
	 * @maxCount 取值的最大个数
	 * @year 年份
	 * @flag 是否年报
	 * @return 返回查询结果
	 */	
   public ArrayList getAnnualPublishInfo(String groupId,String certId,String unitName,String holdUnit,String bnDate,String enDate,String type,int startNo,int maxCount,String year,String flag) {
		messageParameter.put("groupId", groupId);
		messageParameter.put("certId", certId);
		messageParameter.put("unitName", unitName);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("bnDate", bnDate);
		messageParameter.put("enDate", enDate);
		messageParameter.put("type", type);
		messageParameter.put("year", year);
		messageParameter.put("flag", flag);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		messagexml=MessageXML.MessageToXML(operation, "getAnnualPublishInfo", messageParameter);
		result=new ArrayList();
		try{
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "xml");
			result=MessageXML.XMLToList(replyxml);
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	//! 设置年检结果
	public String setQuality(String unitId,String result,String year){
		messageParameter.put("unitId", unitId);
		messageParameter.put("result", result);
		messageParameter.put("year",year);
		messagexml=MessageXML.MessageToXML(operation, "setQuality", messageParameter);
		replyxml=null;
		try{
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			// The "short" reply mode is used, and the raw reply string is returned without
			// parsing. After a failure it is null.
			replyxml=sender.sendMessage(messagexml, "short");
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	//! 年报是否提交
	/*
	 * @unitId 机构ID
	 * @result 年报是否提交
	 * @year 年份
	 */
    public String setPublish(String unitId,String result,String year){ 	
		messageParameter.put("unitId", unitId);
		messageParameter.put("result", result);
		messageParameter.put("year",year);
		messagexml=MessageXML.MessageToXML(operation, "setPublish", messageParameter);
		replyxml=null;
		try{
			sender=new MessageSender(MessageProxy.getSystemenv("AnnualCheckQueue"),MessageProxy.getSystemenv("AnnualCheckReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;	
	}
    //! 根据单位信息判断是否需要年检
	public String annualIfRequiredBySydwInfo(SydwInfo sydwInfo,String nowYear) {
 		// The unit record is serialized to XML and sent as a single parameter. The year travels
 		// under the key nowDate.
 		messageParameter.put("sydwInfo", MessageXML.getReplyXML(sydwInfo));
 		messageParameter.put("nowDate", nowYear);
 		messagexml=MessageXML.MessageToXML(operation, "annualIfRequiredBySydwInfo", messageParameter);
		replyxml=null;
		try{
			// Unlike the other methods, this request goes to the general operation queue pair, not
			// the annual-check one.
			sender=new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"),MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml=sender.sendMessage(messagexml, "short");
		}catch (JMSException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;	
	}	
}
