/*
 * Acts as a client for organisation (GLJG) records held by a remote server. Each public method
 * fills a HashMap with its arguments and passes it to getData together with an operation name, a
 * method name and a reply type. getData turns these into an XML message, sends it over the JMS
 * queue pair named by the system settings and returns the reply text. Write methods use the
 * "short" reply type and parse the reply as an integer. Lookups use "xml" and turn the reply into
 * objects through MessageXML.XMLToList. The two template downloads go through a separate blob
 * queue pair and pass a save path along, and transport exceptions are printed rather than thrown.
 */
package server.sydj.sysmanage.gljg;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.other.GljgExtInfo;

public class GLJGInfoManage {
	/**
	 * Replaced by a new MessageSender on every getData call, so it only ever holds the sender of
	 * the latest request.
	 */
	private MessageSender sender = null;
	
	public int addGLJGInfo(GLJGInfo g)
	{
		String operation="SystemManage_DeptManage";
		String methodname="addGLJGInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("gljg",MessageXML.getReplyXML(g));
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		// The value -2 survives when the reply is not an integer. When sending fails, getData
		// returns "", Integer.valueOf("") throws, and the catch block leaves i at -2.
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	public int deleteGLJGInfo(String groupid)
	{
		String operation="SystemManage_DeptManage";
		String methodname="deleteGLJGInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupid",groupid);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * userdis is sent beside the serialised record as its own plain-string parameter.
	 */
	public int updateGLJGInfo(GLJGInfo g,String userdis)
	{
		String operation="SystemManage_DeptManage";
		String methodname="updateGLJGInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("gljg",MessageXML.getReplyXML(g));
		messageParameter.put("userdis",userdis);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;	
	}
	public int moveSubGLJGbyID(String groupid,String groupname,String othergroupid,String othergourpname)
	{
		String operation="SystemManage_DeptManage";
		String methodname="moveSubGLJGbyID";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		// The target group's id is sent under the key "parentid", next to the moved group's id and
		// both names.
		messageParameter.put("groupid",groupid);
		messageParameter.put("parentid",othergroupid);
		messageParameter.put("groupname", groupname);
		messageParameter.put("othergourpname", othergourpname);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	/**
	 * Here the value under "parentid" is ohterparentid, and orderid is autoboxed to an Integer in
	 * the map. The map keys are what the server side reads, so renaming one changes the request.
	 */
	public int moveGLJGbyID(String groupid,String groupname,String othergroupid,String othergourpname,String ohterparentid,int orderid)
	{
		String operation="SystemManage_DeptManage";
		String methodname="moveGLJGbyID";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupid",groupid);
		messageParameter.put("parentid",ohterparentid);
		messageParameter.put("groupname", groupname);
		messageParameter.put("othergroupname", othergourpname);
		messageParameter.put("orderid", orderid);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	/**
	 * Takes only the first object XMLToList yields and casts it to GLJGInfo. An empty result list
	 * gives null.
	 */
	public GLJGInfo getGLJGInfobyID(String groupid)
	{
		String operation="SystemManage_DeptManage";
		String methodname="getGLJGInfobyID";
		String msgType="xml";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupid",groupid);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		if (result.isEmpty()){
			return null;
		}
		else 
			return (GLJGInfo)result.get(0);
		
	}
	public GLJGInfo getGLJGInfobyName(String groupName)
	{
		String operation="SystemManage_DeptManage";
		String methodname="getGLJGInfobyName";
		String msgType="xml";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupName",groupName);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		if (result.isEmpty()) {
            return null;
        }
        else {
            return (GLJGInfo)result.get(0);
        }
		
	}
	/**
	 * The first parsed object is cast to GLJGLayerInfo, so the reply for this method has to
	 * deserialise to that type.
	 */
	public GLJGLayerInfo getGLJGLayerInfo(String districtCode){
	     String operation="SystemManage_DeptManage";
	     String methodname="getGLJGLayerInfo";
	     String msgType="xml";
	     HashMap messageParameter = new HashMap();
	     String replyxml=null;
	     messageParameter.put("districtCode",districtCode);
	     replyxml=this.getData(operation,methodname,messageParameter,msgType);
	     ArrayList result = new ArrayList();
	     result = MessageXML.XMLToList(replyxml);
	     if(result.isEmpty()){
	    	 return null;
	     } else {
	    	return (GLJGLayerInfo)result.get(0);
	     }	     
	}
	/**
	 * 下载机构模板
	 * savePath 下载保存的文件名
	 **/
	public String downFzjgImpTemplate(String savePath){
		String operation="WithinputOperation";
		String methodname="downFzjgImpTemplate";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		
		// The parameter map is empty, so the message carries only the operation and method names.
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		MessageSenderPlus sender;
		try {
			// Uses the blob queue pair and MessageSenderPlus, not the operation queues in getData.
			// The reply is returned as given and stays null, not "", if building the sender or the
			// export throws.
			sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
					   MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.getExportData(messagexml, savePath);//保存到文件名下
	    	
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * 下载人员挂接模板
	 * savePath 下载保存的文件名
	 **/
	public String downChuiguanImpTemplate(String savePath){
		String operation="WithinputOperation";
		String methodname="downChuiguanImpTemplate";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		
		// Built the same way as downFzjgImpTemplate; only the method name differs.
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		MessageSenderPlus sender;
		try {
			sender = new MessageSenderPlus(MessageProxy.getSystemenv("SydjBlobTransQueue"),
					   MessageProxy.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.getExportData(messagexml, savePath);//保存到文件名下
	    	
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}
	
	/**
	 * Shared by every request method except the two template downloads. It returns the raw reply
	 * text, or "" after printing the trace of any exception.
	 */
	private String getData(String operation,String methodname,HashMap messageParameter,String msgType)
	{  
		String replyxml="";
		String messagexml=MessageXML.MessageToXML(operation,methodname,messageParameter);
		try {
			// A new sender is built per call, with both queue names looked up through
			// MessageProxy.getSystemenv each time.
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
	    	replyxml=sender.sendMessage(messagexml,msgType);
		}
		 catch (JMSException e){
	    	e.printStackTrace();
	    }catch (Exception e) {
	    	e.printStackTrace();
		}
		return replyxml;
	}
	/**
	 *根据传入的机构parentid和name，查询子节点机构中含有该字符串的机构，包括子节点的子节点等等
	 * 若没有则返回结果为空
	 */
	public ArrayList<GLJGInfo> searchDeptName(String name,String parentid){
		// Unlike the single-record lookups, the whole parsed list is returned rather than its
		// first element.
		String operation="SystemManage_DeptManage";
		String methodname="searchDeptName";
		String msgType="xml";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("parentid", parentid);
		messageParameter.put("name",name);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		ArrayList<GLJGInfo> result = new ArrayList<GLJGInfo>();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * Returns the '#'-separated integers of the reply in their original order, or null when a
	 * piece does not parse or the reply is null.
	 */
	public int[] checkTheSYDW(String groupid)
	{
		String operation="SystemManage_DeptManage";
		String methodname="checkTheSYDW";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupid",groupid);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		int[] i=null;
		try{
			// For example, a reply of "2#0#7" splits into three pieces and yields the array {2, 0,
			// 7}.
			String s[]=replyxml.split("#");
			// The array is allocated before parsing. If any piece is not an integer, null is
			// returned instead, e.g. for "3#x" or the failure reply "".
			i=new int[s.length];
			for(int j=0;j<s.length;j++)
			{
				i[j]=Integer.valueOf(s[j]);
			}
			return i;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			i=null;
		}
		return i;
	}
	
	//更新机构的标准信息
	public int updateGljgExtInfo(String groupId, String strField,String strFieldValue)
	{
		// Changes one field: strField names it and strFieldValue is its new value, both sent as
		// plain strings. The reply is parsed as in addGLJGInfo, with -2 on failure.
		String operation="SystemManage_DeptManage";
		String methodname="updateGljgExtInfo";
		String msgType="short";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupId",groupId);
		messageParameter.put("strField",strField);
		messageParameter.put("strFieldValue",strFieldValue);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	 
		int i=-2;
		try{
			i=Integer.valueOf(replyxml);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return i;
	}
	
	//获取机构的标准信息
	public GljgExtInfo getGljgExtInfobyID(String groupid)
	{
		// Same first-element-or-null rule as getGLJGInfobyID, but the result is cast to
		// GljgExtInfo.
		String operation="SystemManage_DeptManage";
		String methodname="getGljgExtInfobyID";
		String msgType="xml";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("groupid",groupid);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		if (result.isEmpty()){
			return null;
		}
		else 
			return (GljgExtInfo)result.get(0);
	}
	
	
	/**
	 *根据传入的机构parentid和name，查询子节点机构中含有该字符串的机构，包括子节点的子节点等等
	 * 所有机构从视图查询
	 * 若没有则返回结果为空
	 */
	public ArrayList<GLJGInfo> searchDeptNameFromView(String name,String parentid){
		// The request differs from searchDeptName only in its method name.
		String operation="SystemManage_DeptManage";
		String methodname="searchDeptNameFromView";
		String msgType="xml";
		HashMap messageParameter = new HashMap();
		String replyxml=null;
		messageParameter.put("parentid", parentid);
		messageParameter.put("name",name);
		replyxml=this.getData(operation,methodname,messageParameter,msgType);	
		ArrayList<GLJGInfo> result = new ArrayList<GLJGInfo>();
		result = MessageXML.XMLToList(replyxml);
		return result;	
	}
	
	/**
	 *  根据 父机构ID 获得 下一级机构数据 用于异步树加载
	 * @param parentId 父机构ID
	 * @return 下级机构数据
	 */
	public ArrayList<GLJGInfo> getGroupByParentId(String parentId) {
		
		// Sends the key "parentId" with a capital I, where the other methods here use "parentid".
		// The server reads exactly these key strings.
		String operation    = "SystemManage_DeptManage";
	    String methodname   = "getGroupByParentId";
	    String msgType      = "xml";
	    
	    HashMap messageParameter = new HashMap();
	    String replyxml = null;
	    messageParameter.put("parentId",parentId);
	    replyxml = this.getData(operation, methodname, messageParameter, msgType);
	    
	    ArrayList<GLJGInfo> result = new ArrayList<GLJGInfo>();
	    result = MessageXML.XMLToList(replyxml);
	    
	    return result;
	}
}
