/*
 * Client-side helper that asks a remote service, over a request queue and a reply queue, for
 * per-organization switches and settings, and sends updates to them. Most public methods take the
 * current user's district code and group id from the GljgUserInfo singleton; checkParentCzglLocal
 * and oprtFfrNotice take a group id argument instead. Each method puts its values in a parameter
 * map and passes the map, with a fixed method name, to getData, which turns it into an XML message
 * and sends it as a short message. Replies are parsed as integers or used as text, and a parse
 * failure falls back to a method-specific default instead of throwing. Apart from the sender field
 * that getData overwrites, no state is kept between calls.
 */
package cs.sydj.other;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.HashMap;

import javax.jms.JMSException;

public class OtherHandle{

	/**
	 * Replaced by a new MessageSender on every getData call; no other method reads it.
	 */
	private MessageSender sender = null;
	
	/**
	 * Operation name sent with every request; each method varies only the method name.
	 */
	String operation = "OtherHandle";
	String messagexml = null;
		
	
	/**
	 * 查询当前用户机构的 checkYjgs 开关
	 * @return 服务端返回1时为true
	 */
	public boolean checkYjgs(){
		
		// Stays false unless the reply parses to exactly 1, so a reply of 2, or an empty reply
		// from a failed send, also gives false.
		boolean tag =false;
		
		String methodname="checkYjgs";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			// Unlike checkCzglLocal and the other group-only checks, this request carries the
			// district code as well as the group id.
			messageParameter.put("districtCode", districtCode);

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname,messageParameter, msgType );
			
			try{
				// Integer.valueOf throws NumberFormatException for an empty or non-numeric reply;
				// the catch below then keeps the default false.
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}
	
	
	/**
	 * 查询当前用户机构的 checkCzglLocal 开关
	 * @return 服务端返回1时为true
	 */
	public boolean checkCzglLocal(){
		
		boolean tag =false;
		
		String methodname="checkCzglLocal";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			// The district code is checked above, but only the group id is sent.
			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname,messageParameter, msgType );
			
			try{
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}
	
	
	/**
	 * 查询指定机构的 checkParentCzglLocal 开关
	 * @param groupId
	 * @return 服务端返回1时为true
	 */
	public boolean checkParentCzglLocal(String groupId){
		
		boolean tag =false;
		
		String methodname="checkParentCzglLocal";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
			
		//未指定机构时不查询
		if(groupId == null || groupId.trim().equals("")){
			return false;
		}else{

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname,messageParameter, msgType );
			
			try{
				// Same parsing as the other checks: only 0 and 1 are recognised, and anything else
				// returns false.
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}
	
	
	/**
	 * 校验用户是否可以进行数据导出
	 * @return 服务端返回1时为true
	 */
	public boolean checkDataExport(){
		
		boolean tag =false;
		
		String methodname="checkDataExport";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			// As in checkCzglLocal, the district code only gates the request and is not sent.
			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname,messageParameter, msgType );
			
			try{
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}


	/**
	 * 判断 sydwFfr 是否显示，取返回值第一位
	 * @return 第一位为0时为false，其余情况为true
	 */
	public boolean checkSydwFfrDisplay(){
		// Defaults to true, unlike the other checks, so a missing district code, an unparseable
		// reply or a digit other than 0 or 1 all mean displayed.
		boolean tag =true;
		
		String methodname="checkSydwFfrDisplay";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return true;
		}else{

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname,messageParameter, msgType );
			
			// An empty reply keeps "1" and so reads as displayed; otherwise only the first
			// character counts, e.g. reply "01" gives "0" and returns false.
			String sydwFfrDisplay = "1";
			if(replyxml.length()>=1){
				sydwFfrDisplay = replyxml.substring(0, 1);
			}
			
			try{
				int i = Integer.valueOf(sydwFfrDisplay);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}
	
	
	
	/**
	 * 判断 sydwFfr 是否锁定，取返回值第二位
	 * @return 第二位为0时为true
	 */
	public boolean checkSydwFfrDisplayLock(){
		boolean tag =false;
		
		// Calls the same server method as checkSydwFfrDisplay and reads the second character of
		// the same reply.
		String methodname="checkSydwFfrDisplay";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname,messageParameter, msgType );
			
			// Reply "10" yields second character "0" and returns true; "11" yields false, and a
			// reply shorter than two characters keeps "1" and returns false.
			String sydwFfrDisplay = "1";
			if(replyxml.length()>=2){
				sydwFfrDisplay = replyxml.substring(1, 2);
			}
			
			try{
				int i = Integer.valueOf(sydwFfrDisplay);
				// The mapping is inverted relative to the display flag: 0 means true here.
				if(i==0){
					tag=true;
				}else if(i==1){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}
	
	
	
	/**
	 * 查询当前用户机构的 checkJdyj 开关
	 * @return 服务端返回1时为true
	 */
	public boolean checkJdyj(){
		
		boolean tag =false;
		
		String methodname="checkJdyj";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			// Like checkYjgs, this request sends the district code along with the group id.
			messageParameter.put("districtCode", districtCode);

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname, messageParameter, msgType );
			
			try{
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	}
	
	
	/**
	 * 查询当前用户机构的 checkDxtz 开关
	 * @return 服务端返回1时为true
	 */
	public boolean checkDxtz(){
		
		boolean tag =false;
		
		String methodname="checkDxtz";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			// Sends both district code and group id, as checkYjgs and checkJdyj do.
			messageParameter.put("districtCode", districtCode);

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname, messageParameter, msgType );
			
			try{
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	
	}
	
	
	/**
	 * 查询当前用户机构的 checkDzzsOpen 开关
	 * @return 服务端返回1时为true
	 */
	public boolean checkDzzsOpen(){
		
		boolean tag =false;
		
		String methodname="checkDzzsOpen";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			// Only the group id is sent, although the district code must be set.
			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname, messageParameter, msgType );
			
			try{
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	
	}
	
	
	
	/**
	 * 查询当前用户机构的 checkPostNoticeOpen 开关
	 * @return 服务端返回1时为true
	 */
	public boolean checkPostNoticeOpen(){
		
		boolean tag =false;
		
		String methodname="checkPostNoticeOpen";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不查询
		if(districtCode == null || districtCode.trim().equals("")){
			return false;
		}else{

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			replyxml=getData(operation, methodname, messageParameter, msgType );
			
			// Only 1 gives true; 0, any other value or a parse failure returns false.
			try{
				int i = Integer.valueOf(replyxml);
				if(i==1){
					tag=true;
				}else if(i==0){
					tag=false;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return tag;
	
	}
	
	
	/**
	 * 设置 Jdyj 状态标记位
	 * @return 服务端返回值，失败时为-1
	 */
	public int oprtJdyjState(String oprtState){
		// Returned unchanged when the district code is missing or the reply is not an integer, so
		// callers cannot tell those cases from a server reply of -1.
		int nRet = -1;
		
		String methodname="oprtJdyjState";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不提交
		if(districtCode == null || districtCode.trim().equals("")){
			return nRet;
		}else{

			messageParameter.put("districtCode", districtCode);
			messageParameter.put("groupId", groupId);
			messageParameter.put("oprtState", oprtState);

			//发送请求并取回结果
			replyxml=getData(operation, methodname, messageParameter, msgType );
			
			try{
				// Any integer the server returns is passed through unchecked; this method does not
				// interpret it.
				nRet = Integer.valueOf(replyxml);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		

		return nRet;
	}
	
	
	/**
	 * 设置 sydwFfr 显示与状态标记位
	 * sydwffrDisplay 参数：第一位1表示显示、0表示不显示，其后接 oprtState
	 * @return 服务端返回值，失败时为-1
	 */
	public int oprtSydwffrDisplayState(String oprtState, boolean sydwffrDisplay){
		
		int nRet = -1;
		
		String methodname="oprtSydwffrDisplayState";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时不提交
		if(districtCode == null || districtCode.trim().equals("")){
			return nRet;
		}else{

			messageParameter.put("districtCode", districtCode);
			messageParameter.put("groupId", groupId);
			messageParameter.put("oprtState", oprtState);
			// The display flag is prefixed to oprtState as a digit, e.g. true with oprtState "0"
			// sends "10"; if that string comes back from checkSydwFfrDisplay, the first character
			// reads as displayed and the second, read by checkSydwFfrDisplayLock, as true.
			messageParameter.put("sydwffrDisplay", (sydwffrDisplay?"1":"0") + oprtState);

			//发送请求并取回结果
			replyxml=getData(operation, methodname, messageParameter, msgType );
			
			try{
				// Same fallback as oprtJdyjState: -1 stays when the reply is empty or non-numeric.
				nRet = Integer.valueOf(replyxml);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		

		return nRet;
	}
	
	
	
	
	/**
	 * 获取管理机构网站地址
	 * @return
	 */
	public String getGljgWebSite(){
		
		String methodname="getGljgWebSite";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		// Doubles as the default result: it is returned when the district code is blank or the
		// reply is null or empty.
		String replyxml="http://gjsy.gov.cn";
		
		GljgUserInfo user=GljgUserInfo.getInstance();
		String districtCode = user.getDistrictcode();
		String groupId = user.getGroupid();
		
			
		//未设置区划代码时返回默认地址
		if(districtCode == null || districtCode.trim().equals("")){
			return replyxml;
		}else{

			messageParameter.put("districtCode", districtCode);

			messageParameter.put("groupId", groupId);
			//发送请求并取回结果
			try
			{
				// getData catches its own errors and returns an empty string, so a failed send
				// keeps the default address.
				String reply=getData(operation, methodname, messageParameter, msgType );
				if(reply != null && !reply.equals("")){
					replyxml=reply;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
		
		return replyxml;
	}
	
	
	
	/**
	 * 设置指定机构的 ffrNotice
	 * @return 服务端返回值，失败时为-1
	 */
	public int oprtFfrNotice(String groupId, String ffrNotice){
		
		int nRet = -1;
		
		String methodname="oprtFfrNotice";
		String msgType="short";
		HashMap messageParameter=new HashMap();
		String replyxml=null;
		
		// No guard here: the request is sent even when groupId or ffrNotice is null, and it does
		// not depend on the logged-in user.
		messageParameter.put("groupId", groupId);
		messageParameter.put("ffrNotice", ffrNotice);

		//发送请求并取回结果
		replyxml=getData(operation, methodname, messageParameter, msgType );
		
		try{
			// An empty reply from a failed send fails to parse, so -1 is returned.
			nRet = Integer.valueOf(replyxml);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return nRet;
	}
	
	
	/**
	 * 发送消息并获取回复xml
	 * @param operation
	 * @param methodname
	 * @param messageParameter
	 * @param msgType
	 * @return 回复内容，发送失败时为空串
	 */
	private String getData(String operation,String methodname, HashMap messageParameter,String msgType){
		
		String replyxml = "";
		// Built before the try, so an exception from MessageToXML is not caught here and reaches
		// the caller.
		String messagexml=MessageXML.MessageToXML(operation,methodname, messageParameter);
		
		try {
			//消息发送
			sender=new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			// The sender's result is returned as is; if sending throws, replyxml stays the empty
			// string that callers treat as a failed reply.
			replyxml = sender.sendMessage(messagexml,msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return replyxml;
	}
	
	
}
