/*
 * Client side of photo maintenance. Each public method puts its arguments into a HashMap, and
 * MessageXML wraps them with the operation SystemManage_PicManage and a method name. The request
 * goes out over JMS queues whose names come from MessageProxy, and the reply is turned into an
 * int, a list or an object. Every method except downPic goes through getData, which builds a new
 * MessageSender on the operation queue pair for each call. downPic instead sends bytes on the blob
 * queue pair through MessageSenderPlus. Send failures are printed, not thrown.
 */
package server.sydj.sysmanage.pic;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.messageTrans.MessageSenderPlus;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;

/**
 *照片维护
 */
public class PicInfoManage {

	/**
	 * getData replaces this on each call; downPic uses a local MessageSenderPlus instead.
	 */
	private MessageSender sender = null;

	/**
	 * 删除照片
	 * */
	public int deletePicUserInfo(String userid, String cdpassword) {

		String operation = "SystemManage_PicManage";
		String methodname = "deletePicUserInfo";
		// With type short the reply is parsed directly with Integer.valueOf instead of going
		// through XMLToList.
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("userid", userid);
		messageParameter.put("cdpassword", cdpassword);
		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);

		// The value stays -2 when the reply is empty or not a number, for example the "" that
		// getData returns after a send exception.
		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return i;
	}

	/**
	 * 解绑的时候置空照片
	 * */
	public int UnbindingPicUserInfo(String userid, String cdpassword,
			String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "UnbindingPicUserInfo";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;

		messageParameter.put("userid", userid);
		messageParameter.put("cdpassword", cdpassword);
		messageParameter.put("pictag", pictag);

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);

		int i = -2;
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return i;
	}

	/**
	 * 绑定照片
	 * */
	public int bindingPic(PicInfo picinfo, PicUserInfo picuinfo) {

		String operation = "SystemManage_PicManage";
		String methodname = "bindingPic";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		// Both objects are serialized to XML strings before they go into the map.
		messageParameter.put("picinfo", MessageXML.getReplyXML(picinfo));
		messageParameter.put("picuinfo", MessageXML.getReplyXML(picuinfo));

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		int i = -2;
		try {
			if (result != null && result.size() > 0) {

				// The first element must be a numeric String; any other value is caught and leaves
				// -2.
				i = Integer.valueOf((String) result.get(0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 绑定照片
	 * */
	public int bindingPic2(PicInfo picinfo, String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "bindingPic2";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("picinfo", MessageXML.getReplyXML(picinfo));
		messageParameter.put("pictag", pictag);

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		int i = -2;
		try {
			if (result != null && result.size() > 0) {
				i = Integer.valueOf((String) result.get(0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 下载照片
	 */
	public String downPic(String cdPass, String filePath, String code) {

		String operation = "SystemManage_PicManage";
		String methodname = "downPic";
		// filePath is not put into the message XML; it is passed to sendBytesMessage with the XML.
		String msgType = "bytes";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("cdpassword", cdPass);
		messageParameter.put("code", code);
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			// Unlike getData, this uses the blob queue pair.
			MessageSenderPlus sender = new MessageSenderPlus(MessageProxy
					.getSystemenv("SydjBlobTransQueue"), MessageProxy
					.getSystemenv("SydjBlobTransReplyQueue"));
			replyxml = sender.sendBytesMessage(messagexml, filePath);

		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returns null if sending threw, because replyxml starts as null here, unlike the empty
		// string getData starts with.
		return replyxml;
	}

	/**
	 * 获取经办人信息
	 * */
	public PicUserInfo getPicUserInfobyID(String sydw_id, String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "getPicUserInfobyID";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("sydw_id", sydw_id);
		messageParameter.put("pictag", pictag);

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		// The first element is cast to PicUserInfo, so the reply must turn into that type; any
		// further elements are ignored.
		if (result.isEmpty()) {
			return null;
		} else {
			return (PicUserInfo) result.get(0);
		}
	}

	/**
	 * 照片信息列表
	 * 
	 * @param groupid
	 *            行政区划
	 * @param page
	 *            pageinfo实体类
	 * @param pictag
	 *            电科院区分
	 */
	public ArrayList getPicInfo(String groupid, PageInfo page, String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "getPicInfo";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		// The whole PageInfo is sent as XML, so set cpage and the page size before calling to
		// choose the page.
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("pictag", pictag);

		String replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 照片信息列表
	 * 
	 * @param groupid
	 *            行政区划
	 * @param page
	 *            pageinfo实体类
	 * @param pictag
	 *            电科院区分
	 */
	public ArrayList getPicInfoWbd(String groupid, PageInfo page, String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "getPicInfoWbd";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		messageParameter.put("groupid", groupid);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("pictag", pictag);

		String replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 照片信息搜索列表
	 * 
	 * @param cd
	 *            cdinfo
	 * @param groupid
	 *            行政区划
	 * @param page
	 *            pageinfo实体类
	 * @param pictag
	 *            电科院区分
	 */
	public ArrayList searchPicInfo(PicInfo cd, String groupid, PageInfo page,
			String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "searchPicInfo";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		messageParameter.put("page", MessageXML.getReplyXML(page));
		// The PicInfo holding the search fields is sent under the key cdinfo.
		messageParameter.put("cdinfo", MessageXML.getReplyXML(cd));
		messageParameter.put("groupid", groupid);
		messageParameter.put("pictag", pictag);

		String replyxml = this.getData(operation, methodname, messageParameter,
				msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 照片信息搜索列表
	 * 
	 * @param cd
	 *            cdinfo
	 * @param groupid
	 *            行政区划
	 * @param page
	 *            pageinfo实体类
	 * @param pictag
	 *            电科院区分
	 */
	public ArrayList searchPicInfoWbd(PicInfo cd, String groupid,
			PageInfo page, String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "searchPicInfoWbd";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("cdinfo", MessageXML.getReplyXML(cd));
		messageParameter.put("groupid", groupid);
		messageParameter.put("pictag", pictag);

		String replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;
	}

	/**
	 * 发消息方法
	 */
	private String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {

		// Stays the empty string if building the sender or sending throws.
		String replyxml = "";
		String messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			// The queue names are looked up through MessageProxy.getSystemenv again on every call.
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

	/**
	 * 检查授权密码和单位ID
	 * */
	public int checkSydwInfo(PicInfo picinfo) {
		String operation = "SystemManage_PicManage";
		String methodname = "checkSydwInfo";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("picinfo", MessageXML.getReplyXML(picinfo));

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		// Same parsing as bindingPic: -2 when the list is null or empty, or when its first element
		// is not numeric.
		int i = -2;
		try {
			if (result != null && result.size() > 0) {
				i = Integer.valueOf((String) result.get(0));
			} else
				i = -2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}

	/**
	 * 创建访问码按钮后置位此时电科院标志位
	 * 
	 * @param groupid
	 *            行政区划
	 * @param pictag
	 *            电科院区分
	 * @return int
	 */
	public int createPic(String groupid, String pictag) {
		String operation = "SystemManage_PicManage";
		String methodname = "createPic";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", groupid);
		messageParameter.put("pictag", pictag);

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		// An empty list gives -2, but a first element that is not numeric is not caught here, so
		// NumberFormatException reaches the caller.
		if (result.isEmpty()) {
			return -2;
		} else {
			return Integer.valueOf((String) result.get(0));
		}
	}

	/**
	 * 查询创建过EXCEL的标志位 1为有 0 为无
	 * 
	 * @param groupid
	 *            行政区划
	 * @param pictag
	 *            电科院区分
	 * @return int
	 */
	public int getCreateCount(String groupid, String pictag) {

		String operation = "SystemManage_PicManage";
		String methodname = "getCreateCount";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("groupid", groupid);
		messageParameter.put("pictag", pictag);

		replyxml = this.getData(operation, methodname, messageParameter,
				msgType);
		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		// Same handling as createPic: -2 for an empty list, and otherwise an uncaught parse of the
		// first element.
		if (result.isEmpty()) {
			return -2;
		} else {
			return Integer.valueOf((String) result.get(0));
		}
	}
}
