/*
 * Client-side wrapper that turns each tree-node operation into a request message and reads the
 * reply. Every public method follows the same path: it names an operation and a method, picks a
 * reply type ("short" or "xml"), fills a parameter map and calls getData. getData serializes the
 * request with MessageXML, sends it over the request queue and returns the reply text. "short"
 * replies are returned raw or parsed with Integer.valueOf into a code that falls back to a default
 * on failure. "xml" replies go through MessageXML.XMLToList and are cast to JBDWInfo, DqjgInfo or
 * InfoEntity.
 */
package server.sydj.sysmanage.jbdw;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class JBDWInfoManage {

	/**
	 * Replaced with a new MessageSender on every getData call, so it keeps nothing between
	 * requests except the last sender.
	 */
	private MessageSender sender = null;
	

	public JBDWInfoManage() {

	}

	/**
	 * 添加jbdw信息
	 * 
	 * @return
	 */
	public String addJBDWInfo(JBDWInfo jbdw) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "addJBDWInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The node is turned into an XML string before it goes into the map, so the request
		// carries it as text under the key "jbdw".
		messageParameter.put("jbdw", MessageXML.getReplyXML(jbdw));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		// The reply is returned without parsing; if sending failed, getData's default "" comes
		// back.
		return replyxml;
	}

	/**
	 * 删除选举单位项
	 * 
	 * @param jbdwid
	 * @return 删除结果，无法解析时为-2
	 */
	public int deleteJBDWInfo(String jbdwid) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "deleteJBDWInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// Stays -2 when the reply cannot be parsed. For example, "1" gives 1, while a failed send
		// returns "", Integer.valueOf throws NumberFormatException, and the catch leaves -2.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 更新选举单位信息
	 * 
	 * @param jbdw
	 * @return 更新结果，无法解析时为-2
	 */
	public int updateJBDWInfo(JBDWInfo jbdw) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "updateJBDWInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdw", MessageXML.getReplyXML(jbdw));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 将sourceid移动到targetid下作为子节点
	 * 
	 * @param sourceid
	 * @param targetid
	 */
	public int moveSubJBDWbyID(String sourceid, String targetid, String namespace, String rootType, String groupId) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "moveSubJBDWbyID";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The source goes under "jbdwid" and the target under "parentid", which tells the service
		// to re-parent the source beneath the target.
		messageParameter.put("jbdwid", sourceid);
		messageParameter.put("parentid", targetid);
		messageParameter.put("groupid", groupId);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 根据position将sourceid移动到targetid旁边
	 * 
	 * @param sourceid
	 * @param targetid
	 */
	public int moveJBDWbyID(String sourceid, String targetid, String position, String parentID, int operateLevel, String groupId) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "moveJBDWbyID";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", sourceid);
		messageParameter.put("otherid", targetid);
		messageParameter.put("parentid", parentID);
		// The service reads position under the key "root_type" and operateLevel under "orderid",
		// so those key names must match what it expects.
		messageParameter.put("root_type", position);
		messageParameter.put("orderid", operateLevel);
		messageParameter.put("groupid", groupId);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 获取选举单位项信息
	 * 
	 * @param jbdwid
	 * @return
	 */
	public JBDWInfo getJBDWInfobyID(String jbdwid) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "getJBDWInfobyID";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();

		// An empty list yields null. Otherwise the first element is cast, which throws
		// ClassCastException if the reply holds some other type.
		result = MessageXML.XMLToList(replyxml);

		if (result.isEmpty())
			return null;
		else
			return (JBDWInfo) result.get(0);

	}
	
	/**
	 * 获取地区级别项信息
	 * 
	 * @param jbdwid
	 * @return
	 */
	public DqjgInfo getDqjgbyID(String jbdwid) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "getDqjgbyID";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();

		// Same handling as getJBDWInfobyID, with the first element cast to DqjgInfo.
		result = MessageXML.XMLToList(replyxml);

		if (result.isEmpty())
			return null;
		else
			return (DqjgInfo) result.get(0);

	}

	/**
	 * Shared by all public methods: it builds the request XML, sends it and waits for the reply in
	 * the form named by msgType.
	 */
	private String getData(String operation, String methodname, HashMap messageParameter, String msgType) {
		// Starts as "" so that a failed send returns empty text rather than null; the callers'
		// parse-or-default logic relies on this.
		String replyxml = "";
		String messagexml = null;

		messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);

		try {
			// Both queue names are looked up from system settings on every call, and a fresh
			// sender is built each time.
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
			        .getSystemenv("SydjOperationReplyQueue"));

			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			// Both catches only print the stack trace, so any failure surfaces to callers as the
			// "" reply.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;

	}

	/**
	 * 实现根据选举单位姓名检索所有同名选举单位功能
	 * 
	 * @param jbdwName
	 * @return
	 */
	public ArrayList<JBDWInfo> searchJBDWName(String jbdwName, String groupId) {
		String operation = "SystemManage_JBDWManage";
		String methodname = "searchJBDWName";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", groupId);
		messageParameter.put("name", jbdwName);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		ArrayList<JBDWInfo> result = new ArrayList<JBDWInfo>();

		// Unchecked cast: the element types are not checked here, only when callers read the
		// elements.
		result = (ArrayList<JBDWInfo>) MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 判断当前选举单位是否可以被删除
	 * 
	 * @param jbdwid
	 * @return
	 */
	public int checkTheSYDW(String jbdwid) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "checkTheSYDW";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// Same parse-or-default rule: -2 when the reply is not a number.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}
	
	public ArrayList<InfoEntity> getJbdwChildList(String jbdw_id,int onlyJbdw) {
		// Goes to a different operation, SystemManage_TreeInfoManage, although it uses the same
		// queues.
		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getJbdwChildList";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdw_id", jbdw_id);
		// onlyJbdw is autoboxed to an Integer in the map.
		messageParameter.put("onlyJbdw", onlyJbdw);
		replyxml = getData(operation, methodname, messageParameter, msgType);
		ArrayList<InfoEntity> result = new ArrayList<InfoEntity>();

		result = (ArrayList<InfoEntity>) MessageXML.XMLToList(replyxml);
		return result;
  }
	
	public int getJbdwChildCount(String jbdw_id,int onlyJbdw) {

		String operation = "SystemManage_TreeInfoManage";
		String methodname = "getJbdwChildCount";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdw_id", jbdw_id);
		messageParameter.put("onlyJbdw", onlyJbdw);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// Defaults to 0, not -2, so a failed or unparsable reply looks the same as a node with no
		// children.
		int resultCode = 0;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}
	
	/**
	 * 添加地区级别信息
	 * 
	 * @return
	 */
	public String addDqjgInfo(DqjgInfo jbdw) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "addDqjgInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// The node goes under the same key "jbdw" that addJBDWInfo uses; only the method name
		// tells the two requests apart.
		messageParameter.put("jbdw", MessageXML.getReplyXML(jbdw));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}

	/**
	 * 删除地区级别项
	 * 
	 * @param jbdwid
	 * @return 删除结果，无法解析时为-2
	 */
	public int deleteDqjgInfo(String jbdwid) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "deleteDqjgInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * 更新地区级别信息
	 * 
	 * @param jbdw
	 * @return 更新结果，无法解析时为-2
	 */
	public int updateDqjgInfo(DqjgInfo jbdw) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "updateDqjgInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdw", MessageXML.getReplyXML(jbdw));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}
	
	/**
	 * 判断地区级别下是否有有效数据
	 * 
	 * @param jbdwid
	 * @return 检查结果，无法解析时为-2
	 */
	public int checkHasDqjg(String jbdwid) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "checkHasDqjg";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("jbdwid", jbdwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// -2 when the reply is not a number; any other value is passed through as the service sent
		// it.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}
	
	/**
	 * 判断统一代码是否重复
	 * 
	 * @param unifyCode
	 * @return 检查结果，无法解析时为-2
	 */
	public int checkUnifyCodeExist(String unifyCode) {

		String operation = "SystemManage_JBDWManage";
		String methodname = "checkUnifyCodeExist";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("unifyCode", unifyCode);

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// -2 when the reply is not a number, for example after a failed send.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

}
