/*
 * Client-side access to administrative unit records, their child entries and their attached units,
 * all held by a remote service. Each call packs its arguments into a parameter map, serializes it
 * with MessageXML, and sends it over the SydjOperationQueue and SydjOperationReplyQueue pair
 * through a newly built MessageSender. Most calls target the SystemManage_ZgdwManage operation
 * kept in a field, while the two child-list calls use SystemManage_TreeInfoManage. A "short" reply
 * is either returned raw or parsed to an int that falls back to -2, and an "xml" reply is turned
 * into a list by MessageXML.XMLToList. Failures are printed rather than thrown, so callers must
 * check the returned value.
 */
package server.sydj.sysmanage.zgdw;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class ZgdwInfoManage {
	/**
	 * Overwritten by each request, so it holds only the sender of the most recent call.
	 */
	private MessageSender sender = null;
	/**
	 * Package-private default operation name, used by every method except getZgdwChildList and
	 * getZgdwChildCount.
	 */
	String operation = "SystemManage_ZgdwManage";

	/**
	 * 增加上级单位
	 * @param g
	 * @return
	 */
	public String addZgdwInfo(ZgdwInfo g) {
		String methodName = "addZgdwInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The unit is serialized to XML by MessageXML.getReplyXML and sent as a single string
		// under the key "zgdw". The raw reply is returned unparsed.
		messageParameter.put("zgdw", MessageXML.getReplyXML(g));
		replyxml = getData(operation, methodName, messageParameter, msgType);
		return replyxml;
	}

	/**
	 * 删除上级单位
	 * @param zgdwId
	 * @return 0：删除成功     -2：删除失败，检查id
	 */
	public int deleteZgdwInfo(String zgdwId) {
		String methodName = "deleteZgdwInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		// Integer.valueOf throws NumberFormatException on a null or non-numeric reply, including
		// the empty string getData returns on failure. In those cases -2 stands for any send or
		// parse failure.
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 更新上级单位信息
	 * @param g
	 * @return 0：更新成功  -2：更新失败，检查更新字段
	 */
	public int updateZgdwInfo(ZgdwInfo g) {
		String methodName = "updateZgdwInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// Sends the whole serialized record under the same "zgdw" key that addZgdwInfo uses, but
		// here the reply is parsed to an int.
		messageParameter.put("zgdw", MessageXML.getReplyXML(g));
		replyxml = getData(operation, methodName, messageParameter, msgType);
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;

	}

	/**
	 * 移动自身至父结构下
	 * @param zgdwId	要移动的单位ID
	 * @param otherzgdwId	移动到的ID
	 * 注意这的移动是移动到单位的子部门，不涉及排序操作
	 * @return
	 */
	public int moveSubZgdwById(String zgdwId, String otherzgdwId, String namespace,
			String roottype, String groupId) {
		String methodName = "moveSubZgdwById";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		// The destination id otherzgdwId is sent under the key "parentId".
		messageParameter.put("parentId", otherzgdwId);
		messageParameter.put("groupId", groupId);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 向前向后移动某个单位
	 * @param zgdwId	移动的ID
	 * @param otherId	移动到某个结构下，0表示移动到单位的子单位 	
	 * @param rootType	B：移动到otherid之前，A：移动到otherid之后，0：移动到子结构下
	 * @param ohterparentId	移动到的单位的路由
	 * @return -2：错误检查输入域
	 */
	public int moveZgdwById(String zgdwId, String otherId, String rootType,
			String ohterparentId, int orderId, String groupId) {
		String methodName = "moveZgdwById";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		messageParameter.put("otherId", otherId);
		// ohterparentId is sent under the key "parentId", and orderId goes into the map as an
		// autoboxed Integer.
		messageParameter.put("parentId", ohterparentId);
		messageParameter.put("rootType",rootType);
		messageParameter.put("orderId", orderId);
		messageParameter.put("groupId", groupId);
		replyxml = getData(operation, methodName, messageParameter, msgType);

		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * 根据单位ID得到单位信息
	 * @param zgdwId	单位ID
	 * @return
	 */
	public ZgdwInfo getZgdwInfoById(String zgdwId){
		String methodName = "getZgdwInfoById";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		ArrayList result = new ArrayList();
		result =MessageXML.XMLToList(replyxml);
		// An empty parsed list yields null. Otherwise only the first element is returned, and the
		// cast throws ClassCastException if the reply holds some other type.
		if(result.isEmpty()){
			return null;
		}else{
			return (ZgdwInfo)result.get(0);
		}		
	}
	
	/**
	 * Shared by most methods here. Queue names are read from MessageProxy.getSystemenv on every
	 * call, and any exception is printed and swallowed, leaving the reply as the empty string it
	 * starts with.
	 */
	private String getData(String operation, String methodName,
			HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodName,
				messageParameter);
		try {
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
	
	public ArrayList<ZgdwInfo> searchZgdwName(String name, String groupId){
		String methodName = "searchZgdwName";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupId", groupId);
		messageParameter.put("name", name);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		ArrayList<ZgdwInfo> result = new ArrayList<ZgdwInfo>();
		// The cast is unchecked, so elements are not verified to be ZgdwInfo until a caller reads
		// them.
		result = (ArrayList<ZgdwInfo>)MessageXML.XMLToList(replyxml);
		return result;
	}
	
	public int checkTheSydw(String zgdwId){
		String methodName = "checkTheSydw";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		// As in the other int methods, -2 covers both a failed send and a reply that is not an
		// integer.
		int result = -2;
		try {
			result = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int checkUnifyCodeExist(String unifyCode){
		String methodName = "checkUnifyCodeExist";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("unifyCode", unifyCode);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		int result = -2;
		try {
			result = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据单位ID获得其下级单位
	 * @param zgdwId	单位ID
	 * @param onlyZgdw	1:只获取单位 0：获取单位和下级单位的部门
	 * @return
	 */
	public ArrayList<InfoEntity> getZgdwChildList(String zgdwId, int onlyZgdw){
		// Child lookups go to the tree operation, so this local name is used instead of the
		// operation field.
		String treeOperation = "SystemManage_TreeInfoManage";
		String methodName = "getZgdwChildList";
		String msgType = "xml";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		messageParameter.put("onlyZgdw", onlyZgdw);	
		replyxml = getData(treeOperation,methodName, messageParameter, msgType);
		ArrayList<InfoEntity> result = new ArrayList<InfoEntity>();
		result = (ArrayList<InfoEntity>)MessageXML.XMLToList(replyxml);
		return result;
	}
	
	/**
	 * 根据单位ID获得其下级单位数量
	 * @param zgdwId	单位ID
	 * @param onlyZgdw	1:只获取单位 0：获取单位和下级单位的部门
	 * @return
	 */
	public int getZgdwChildCount(String zgdwId, int onlyZgdw){
		// Same tree operation as getZgdwChildList, but it asks for a "short" reply and parses it
		// to an int.
		String treeOperation = "SystemManage_TreeInfoManage";
		String methodName = "getZgdwChildCount";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("zgdwId", zgdwId);
		messageParameter.put("onlyZgdw", onlyZgdw);	
		replyxml = getData(treeOperation,methodName, messageParameter, msgType);
		// Defaults to -2, so a failed or unparsable reply does not read the same as a unit with no
		// children.
		int result = -2;
		try {
			result = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 根据行政单位查询全部所属实有单位
	 * @param zgdwId
	 *            行政单位Id
	 * @param districtCode
	 */
	public ArrayList getZgdwSydwList(String zgdwId, String groupId,
			String districtCode) {
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		String messagexml = null;
		ArrayList result = new ArrayList();

		messageParameter.put("zgdwId", zgdwId);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		// Unlike the getData-based methods, this one sends inline and parses inside the try. A
		// send or parse failure therefore returns the empty list created above.
		messagexml = MessageXML.MessageToXML(operation, "getZgdwSydwList",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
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
	 * 向上/向下移动政府机构下辖的实有单位
	 * @param sydwId
	 * 			实有单位id
	 * @param zgdwId
	 * 			目标部门id
	 * @param pos
	 * 			目标部门位置
	 */
	public String moveZgdwSydwOrder(String sydwId, String zgdwId, int pos) {
		HashMap messageParameter = new HashMap();
		// Starts as null and is returned unchanged if sending fails; with getData, the failure
		// value would be the empty string instead.
		String replyxml = null;
		String messagexml = null;
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("zgdwId", zgdwId);
		messageParameter.put("pos", pos);
		messagexml = MessageXML.MessageToXML(operation, "moveZgdwSydwOrder",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, "short");
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * 转移实有单位至其它部门下
	 */
	public int moveSydwToDesZgdw(String desZgdwId, String sydwIds,
			String sydwCodes, String groupId, String note) {
		String methodName = "moveSydwToDesZgdw";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// Both sydwIds and sydwCodes are sent as single strings, unsplit, together with groupId
		// and the note.
		messageParameter.put("desZgdwId", desZgdwId);
		messageParameter.put("sydwIds", sydwIds);
		messageParameter.put("sydwCodes", sydwCodes);
		messageParameter.put("groupId", groupId);
		messageParameter.put("note", note);
		replyxml = getData(operation, methodName, messageParameter, msgType);
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	/**
	 * startNo and maxCount go into the map as Integers next to groupId and sydwnameStr; no bounds
	 * are checked here.
	 */
	public ArrayList getZgdwPreInsListInfo(String groupId, int startNo,
			int maxCount,String sydwnameStr) {
		String methodname = "getZgdwPreInsListInfo";
		String msgType="xml";
			HashMap messageParameter = new HashMap();
			String replyxml = null;
			ArrayList result = new ArrayList();
			messageParameter.put("groupId", groupId);
			messageParameter.put("startNo", startNo);
			messageParameter.put("maxCount", maxCount);
			messageParameter.put("sydwnameStr", sydwnameStr);

			
			replyxml=getData(operation,methodname,messageParameter,msgType); 
			 result = MessageXML.XMLToList(replyxml);  
	        return result;
	}
	
	public String saveZgdwPreInsInfo(SydwInfo beforeModify,SydwInfo afterModify,String groupId,
			String userId, String userName,String districtCode,String isNew){
		String methodname = "saveZgdwPreInsInfo";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The before and after SydwInfo objects are serialized separately with getReplyXML, so the
		// request carries both states of the record.
		messageParameter.put("beforeModify",MessageXML.getReplyXML(beforeModify));
		messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
		messageParameter.put("groupId", groupId);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isNew", isNew);
		
		 // Sends inline like moveZgdwSydwOrder, so a failed send returns null.
		 String messagexml= MessageXML.MessageToXML(operation,methodname,messageParameter);
		   try
	   		{
		        sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"));
	    	    replyxml = sender.sendMessage(messagexml, "short");   
	       	}
	        catch (JMSException e) 
	        {
	          	e.printStackTrace();
	       	} 
	        catch (Exception e) 
	        {
	          	e.printStackTrace();
	       	}
		return replyxml;
	}
	
	/**
	 * Returns the raw short reply without parsing, so interpreting it is left to the caller.
	 */
	public String deleteZgdwPreInsInfo(String preInsId){
		String methodname = "deleteZgdwPreInsInfo";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("preInsId", preInsId);
		replyxml=getData(operation,methodname,messageParameter,msgType); 
		return replyxml;
	}
	
	/**
	 * Also returns the raw reply text, in the same way as deleteZgdwPreInsInfo.
	 */
	public String checkExistPreIns(String sydwNameFirst, String groupId){
		String methodname = "checkExistPreIns";
		String msgType = "short";
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydwNameFirst", sydwNameFirst);
		messageParameter.put("groupId", groupId);
		replyxml=getData(operation,methodname,messageParameter,msgType); 
		return replyxml;
	}

}
