package cs.sydj.operation.cert.print;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.operation.commons.CertPostModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.page.PageInfo;

/**
 * 证书打印、迁移、批量打印
 * 
 * @description 此类提供了证书打印、迁移、批量打印操作对象方法
 * @ClassName: CertOperationPrint.java
 */
public class CertOperationPrint {
	/**
	 * Every call builds an XML request from the operation "CertPrint", a method name and a
	 * parameter map. It sends the request on SydjOperationQueue and reads the answer from
	 * SydjOperationReplyQueue. The fields below hold per-call state, and each call overwrites
	 * them, so an instance only ever reflects its last call.
	 */
	String operation = "CertPrint";
	/**
	 * This map is cleared at the start of each call, so a request carries only the keys that call
	 * puts. A key that is put again replaces the old value rather than
	 * being added twice. deletePostRecord, saveCertPostNotice and searchSydwList build a local map
	 * instead, so they send only their own keys.
	 */
	HashMap messageParameter = new HashMap();
	String messagexml = null;
	String replyxml = null;
	/**
	 * This starts empty and is replaced when a reply is parsed. getCertPrintUnits resets it to an
	 * empty list and deleteUnit to null before sending. If another list method's send or parse
	 * throws, it returns whatever the previous successful call on this instance left here, or the
	 * initial empty list.
	 */
	ArrayList result = new ArrayList();
	MessageSender sender = null;

	/**
	 * 获取要打印的单位证书列表
	 * 
	 * @param groupId
	 *            所属区域组织机构
	 * @param districtCode
	 *            所属区域代码
	 * @param certId
	 *            证书ID
	 * @param name
	 *            单位名称
	 * @param holdUnit
	 *            发证机构
	 * @param isPrint
	 *            是否打印
	 * @param flag
	 *            打印或删除标志
	 * @param type
	 *            打印的版本
	 * @param startNo
	 *            起始条数
	 * @param maxcount
	 *            获取最大条数
	 * @return ArrayList 单位列表
	 */
	public ArrayList getCertPrintUnits(String groupId, String districtCode,
			String certId, String name, String holdUnit, boolean isPrint,
			boolean flag, String type, int startNo, int maxcount) {
		// isPrint, flag, startNo and maxcount are stored boxed as Boolean and Integer.
		messageParameter.clear();
		messageParameter.put("name", name); 
		messageParameter.put("certId", certId);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isPrint", isPrint);
		messageParameter.put("flag", flag);
		messageParameter.put("type", type);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);

		result = new ArrayList();
		messagexml = MessageXML.MessageToXML(operation, "getCertPrintUnits",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// With "xml" the reply is parsed into a list. The methods that return the raw reply
			// string send "short" instead.
			replyxml = sender.sendMessage(messagexml, "xml");
			result = MessageXML.XMLToList(replyxml);

		} catch (JMSException e) {
			// Failures are only printed. The caller gets no exception and receives an empty list
			// instead.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 变更新证书ID
	 * 
	 * @param unitId
	 *            单位ID
	 * @param districtCode
	 *            区域代码
	 * @param certId
	 *            证书ID
	 * @param oldCertId
	 *            老证书ID
	 * @param userId
	 *            用户ID
	 * @param userName
	 *            用户名字
	 * @param groupId
	 *            用户所在组织机构
	 * @return String 返回结果
	 */
	public String changeCertId(String unitId, String districtCode,
			String certId, String oldCertId, String userId, String userName,
			String groupId) {
		messageParameter.clear();
		messageParameter.put("unitId", unitId); // 单位ID
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("certId", certId);
		messageParameter.put("oldCertId", oldCertId);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("groupId", groupId);

		replyxml = null;
		messagexml = MessageXML.MessageToXML(operation, "changeCertId",
				messageParameter);
		try {
			sender = new MessageSender(MessageProxy
					.getSystemenv("SydjOperationQueue"), MessageProxy
					.getSystemenv("SydjOperationReplyQueue"));
			// If the send fails, null is returned.
			replyxml = sender.sendMessage(messagexml, "short");
			
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return replyxml;
	}

	/**
	 * This takes the same parameters and keys as changeCertId. Only the method name in the request
	 * differs, so the service alone decides how the two behave.
	 */
	public String changeDqjgCertId(String unitId, String districtCode,
			String certId, String oldCertId, String userId, String userName,
			String groupId) {
		messageParameter.clear();
		messageParameter.put("unitId", unitId); // 单位ID
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("certId", certId);
		messageParameter.put("oldCertId", oldCertId);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("groupId", groupId);

		messagexml = MessageXML.MessageToXML(operation, "changeDqjgCertId",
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
	}// end changeDqjgCertId()

	/**
	 * 修改单位机构性质
	 * 
	 * @param unitId
	 *            单位ID
	 * @param districtCode
	 *            区域代码
	 * @param newJgxz
	 *            单位新单位性质
	 * @param oldSydwJglb
	 *            单位老机构类别
	 * @param userId
	 *            用户ID
	 * @param userName
	 *            用户名字
	 * @param groupId
	 *            用户所在组织机构
	 * @return String 返回结果
	 */
	public String changeDqjgJgxz(String unitId, String districtCode,
			String newJgxz, String oldSydwJglb, String userId,
			String userName, String groupId) {
		messageParameter.clear();

		messageParameter.put("unitId", unitId); // 单位ID
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("newJgxz", newJgxz);
		// The old value is sent under oldSydwJglb while the new one is sent under newJgxz. The
		// service reads these exact key names.
		messageParameter.put("oldSydwJglb", oldSydwJglb);
		messageParameter.put("userId", userId);
		messageParameter.put("userName", userName);
		messageParameter.put("groupId", groupId);
		messagexml = MessageXML.MessageToXML(operation, "changeDqjgJgxz",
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
	 * 获取取得证书的信息
	 * 
	 * @param list
	 *            要打印单位数组
	 * @param printType
	 *            打印横竖版本
	 * @return ArrayList 返回需要打印的证书信息列表
	 */
	public ArrayList printViewAndDown(ArrayList list, String printType) {
		messageParameter.clear();
		// The whole unit list is serialized into one XML string and sent under "units", not as
		// separate entries.
		String units = MessageXML.getReplyXML(list);
		messageParameter.put("units", units);
		messageParameter.put("printType", printType);// 打印的版本
		messagexml = MessageXML.MessageToXML(operation, "printViewAndDown",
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
	 * This builds the same request as printViewAndDown except for the method name "printRecord".
	 */
	public ArrayList printRecord(ArrayList list, String printType){
		messageParameter.clear();
		String units = MessageXML.getReplyXML(list);
		messageParameter.put("units", units);
		messageParameter.put("printType", printType);// 打印的版本
		messagexml = MessageXML.MessageToXML(operation, "printRecord",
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
	 * 获取取得证书的信息
	 * 
	 * @param list
	 *            要打印单位数组
	 * @param strFlag
	 *            标志
	 * @param printType
	 *            打印横竖版本
	 * @return ArrayList 返回需要打印的证书信息列表
	 */
	public ArrayList printViewAndDownBatch(ArrayList list, String strFlag,
			String printType) {
		messageParameter.clear();
		String units = MessageXML.getReplyXML(list);
		messageParameter.put("units", units);
		// Here flag is a String, while getCertPrintUnits and deleteUnit put a Boolean under the
		// same key. Each call clears the map first, so only this call's value is sent.
		messageParameter.put("flag", strFlag);
		messageParameter.put("printType", printType);// 打印的版本
		// This sends the same method name as printViewAndDown. The added flag key is the only
		// difference in the request.
		messagexml = MessageXML.MessageToXML(operation, "printViewAndDown",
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
	 * 删除打印数组
	 * 
	 * @param list
	 *            打印单位数组
	 * @param groupId
	 * 		           	组织机构
	 * @param districtCode
	 * 			    区域代码
	 * @param name
	 * 				单位名字	
	 * @param certId
	 * 				证书id		
	 * @param holdUnit
	 * 				发证机构
	 * @param isPrint
	 * 				是否是打印
	 * @param flag
	 * 				  打印或删除标志
	 * @param type
	 * 				  打印的版本
	 * @param startNo
	 * 				起始条数
	 * @param maxcount
	 * 				获取最大条数
	 * @return	ArrayList 需要打印的单位信息列表
	 */
	
	public ArrayList deleteUnit(ArrayList list, String groupId,
			String districtCode, String name, String certId, String holdUnit,
			boolean isPrint, boolean flag, String type, int startNo,
			int maxcount) {

		// The unit list goes under "list" here, whereas the print methods use "units". The search
		// criteria go along with it, and the reply is read as the refreshed unit list.
		messageParameter.clear();
		String lists = MessageXML.getReplyXML(list);
		messageParameter.put("list", lists);// 打印单位数组
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("name", name);
		messageParameter.put("certId", certId);
		messageParameter.put("holdUnit", holdUnit);
		messageParameter.put("isPrint", isPrint);
		messageParameter.put("flag", flag);
		messageParameter.put("type", type);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);
		
		messagexml = MessageXML.MessageToXML(operation, "deleteUnit",
				messageParameter);
		// A failed send leaves null, which callers read as a failed deletion, not as a refreshed list.
		result = null;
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
	 * 重新打印
	 * 
	 * @param groupId
	 * 			组织机构
	 * @param districtCode
	 * 			区域代码
	 * @param varOne
	 * 			条件1
	 * @param varTwo
	 * 			条件2
	 * @param isAccurate
	 * 			是否是精确搜索
	 * @param startNo
	 * 			起始条数
	 * @param maxcount
	 * 			获取最大条数
	 * @return	ArrayList 需要打印的单位信息列表
	 */
	
	public ArrayList rePrint(String groupId, String districtCode,
			String varOne, String varTwo, boolean isAccurate, int startNo,
			int maxcount) {
		// rePrint and searchCert send identical keys and differ only in the method name.
		messageParameter.clear();
		messageParameter.put("varOne", varOne);
		messageParameter.put("varTwo", varTwo);
		messageParameter.put("groupId", groupId); 
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isAccurate", isAccurate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);
		
		messagexml = MessageXML.MessageToXML(operation, "rePrint",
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
	 * 批量重新打印
	 * 
	 * @param groupId
	 *            单位所在组织机构
	 * @param districtCode
	 *            单位所在区域
	 * @param jbdwName
	 *            单位名称
	 * @param startNo
	 *            起始条数
	 * @param maxcount
	 *            获取最大条数
	 * @return ArrayList 需要打印的单位信息列表
	 */
	public ArrayList rePrintBatch(String groupId, String districtCode,
			String jbdwName, int startNo, int maxcount) {
		// The unit name is sent under jbdwName. There is no isAccurate key here.
		messageParameter.clear();
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("jbdwName", jbdwName);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);
		
		messagexml = MessageXML.MessageToXML(operation, "rePrintBatch",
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
	 * 查询证书
	 * 
	 * @param varOne
	 *            条件1
	 * @param varTwo
	 *            条件2
	 * @param groupId
	 *            用户所在组织机构
	 * @param districtCode
	 *            区域代码
	 * @return ArrayList 返回符合条件的证书列表
	 */
	public ArrayList searchCert(String groupId, String districtCode,
			String varOne, String varTwo,  boolean isAccurate, int startNo,
			int maxcount) {
		messageParameter.clear();
		messageParameter.put("varOne", varOne);
		messageParameter.put("varTwo", varTwo);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isAccurate", isAccurate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);
		
		messagexml = MessageXML.MessageToXML(operation, "searchCert",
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
	 * 有效期查询证书
	 * 
	 * @param start
	 *            查询开始时间
	 * @param end
	 *            查询结束时间
	 * @param groupId
	 *            用户所在组织机构
	 * @param districtCode
	 *            区域代码
	 * @return ArrayList 返回符合条件的证书列表
	 */
	public ArrayList searchCertDate(String groupId, String districtCode,
			String start, String end, boolean isAccurate, int startNo,
			int maxcount) {
		// start and end are passed on exactly as given, with no format or order check.
		messageParameter.clear();
		messageParameter.put("start", start);
		messageParameter.put("end", end);
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("isAccurate", isAccurate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxcount", maxcount);

		messagexml = MessageXML.MessageToXML(operation, "searchCertDate",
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
	 * 证书批量延期
	 * 
	 * @param groupId
	 *            用户所在组织机构
	 * @param districtCode
	 *            区域代码
	 * @param listSydw
	 *            所属单位数组
	 * @param year
	 *            延期年限
	 * @param type
	 *            类型
	 * @return String 返回结果
	 */
	public String certExtend(String groupId, String districtCode,
			ArrayList listSydw, String year, String type) {
		// The unit list is serialized into one XML string under "sydw". year is sent as a String,
		// and the raw reply string is returned.
		messageParameter.clear();
		messageParameter.put("sydw", MessageXML.getReplyXML(listSydw));
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("year", year);
		messageParameter.put("type", type);

		replyxml = null;
		messagexml = MessageXML.MessageToXML(operation, "certExtend",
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
	 * 证书延期历史列表
	 * 
	 * @param sydwId
	 *            所属单位ID
	 * @param applyType
	 *            申请类型
	 * @param startNo
	 *            起始条数
	 * @param maxCount
	 *            最大条数
	 */
	public ArrayList getCertExtendHistoryList(String sydwId,
			String applyType, int startNo,
			int maxCount) {
		messageParameter.clear();
		messageParameter.put("sydwId", sydwId);
		messageParameter.put("applyType", applyType);
		messageParameter.put("startNo", startNo);
		// This key is spelled maxCount, while most other methods use maxcount.
		messageParameter.put("maxCount", maxCount);
		// The method name sent is "getCertExtendList", which differs from this Java method's name.
		messagexml = MessageXML.MessageToXML(operation, "getCertExtendList",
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

	
	// 获取附件名称
	public  ArrayList getInsAttachmentName(CertPrintModel insinfo,
			String ifZhiZuo) {
		// These keys are lowercase (applyid, realid, groupid), unlike the applyId and groupId keys
		// used in getCertFileInfo.
		messageParameter.clear();
		messageParameter.put("applyid", insinfo.getApplyId());
		messageParameter.put("realid", insinfo.getCurrentId());
		// The group id comes from the GljgUserInfo instance, not from the caller.
		messageParameter.put("groupid", GljgUserInfo.getInstance()
				.getGroupid());
		messageParameter.put("ifZhiZuo", ifZhiZuo);
		messagexml = MessageXML.MessageToXML(operation, "getInsAttachmentName",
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
	
	public ArrayList getBianGengAttachmentName(CertPrintModel insinfo,
			String ifZhiZuo) {
		// This builds the same request as getInsAttachmentName except for the method name.
		messageParameter.clear();
		messageParameter.put("applyid", insinfo.getApplyId());
		messageParameter.put("realid", insinfo.getCurrentId());
		messageParameter.put("groupid", GljgUserInfo.getInstance()
				.getGroupid());
		messageParameter.put("ifZhiZuo", ifZhiZuo);
		messagexml = MessageXML.MessageToXML(operation,
				"getBianGengAttachmentName", messageParameter);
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
	} // end getBianGengAttachmentName

	/**
	 * 获取附件信息
	 * @param groupId
	 * @param applyId
	 * @param currentId
	 * @param year
	 * @return ArrayList 返回附件列表
	 */
	public ArrayList getCertFileInfo(String groupId, String applyId,
			String currentId, String year) {
		messageParameter.clear();
		messageParameter.put("applyId", applyId); // 申请ID
		messageParameter.put("currentId", currentId); // 当前ID
		messageParameter.put("groupId", groupId);
		messageParameter.put("year", year);
		messagexml = MessageXML.MessageToXML(operation, "getCertFileInfo",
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
	 * 获取意见信息
	 * @param file
	 * 				附件信息
	 * @return ArrayList 返回意见列表
	 */
	public ArrayList getAdviceInfo(FileModel file) {
		messageParameter.clear();
		messageParameter.put("applyId", file.getApplyId()); // 申请ID
		// The file's own id is sent as currentId.
		messageParameter.put("currentId", file.getId()); // 当前ID
		messageParameter.put("groupId", file.getGroupId());
		// type is always "1" here.
		messageParameter.put("type", "1"); 
		messagexml = MessageXML.MessageToXML(operation, "getAdviceInfo",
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
	 * 查询快过期证书信息
	 * 
	 * @param groupId
	 * 			用户组织机构ID
	 * @param districtCode
	 * 			管理机构代码
	 * @param expireType
	 * 			过期类型
	 * @return	ArrayList 返回过期证书信息列表
	 */
	public ArrayList searchExpiredCertInfos(String groupId,
			String districtCode,String expireType) {

		// There are no paging keys here.
		messageParameter.clear();
		messageParameter.put("groupId", groupId);
		messageParameter.put("districtCode", districtCode);
		messageParameter.put("expireType", expireType);		
		messagexml = MessageXML.MessageToXML(operation,
				"searchExpiredCertInfos", messageParameter);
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
	 * 证书寄送的打印操作查询
	 * 
	 * @param groupId
	 * 			组织机构
	 * @param sydwName　
	 * 			所属单位名字
	 * @param startDate
	 * 			开始时间
	 * @param endDate
	 * 			完成时间
	 * @param startNo
	 * 			起始条数
	 * @param maxCount
	 * 			获取最大条数
	 * @return	ArrayList 需要打印等信息列表
	 */
	public ArrayList getPostRecordList(String groupId, String sydwName,String startDate,String endDate,int startNo,int maxCount) {
		messageParameter.clear();
		String methodname = "getPostRecordList";
		String msgType = "xml";
		messageParameter.put("groupId", groupId);
		messageParameter.put("sydwName", sydwName);
		messageParameter.put("startDate", startDate);
		messageParameter.put("endDate", endDate);
		messageParameter.put("startNo", startNo);
		messageParameter.put("maxCount", maxCount);
		
		// getData returns "" rather than null when the send fails, and that string is still handed
		// to XMLToList. Unlike the other methods, result is replaced on every call.
		replyxml = getData(operation, methodname,messageParameter, msgType);

		result = MessageXML.XMLToList(replyxml);
		return result;
	}
	/**
	 * 删除证书寄送的打印操作查询
	 * 
	 * @param postId
	 * 			ID
	 * @return	String 返回结果
	 */
	public String deletePostRecord(String postId) {
		String methodname = "deletePostRecord";
		// The local map and replyxml shadow the fields, so this request carries only postId. A
		// failed send returns null, never an earlier reply.
		HashMap messageParameter = new HashMap();
		String replyxml = null;
		
		messageParameter.put("postId", postId);
		
		String messagexml = MessageXML.MessageToXML(operation, methodname,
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
	 * 保存证书寄送的打印操作查询
	 * 
	 * @param afterModify
	 * 			CertPostModel实体类
	 * @param userName
	 * 			用户名字
	 * @param isNew
	 * 			是否新增
	 * @return	String 返回结果
	 */
	public String saveCertPostNotice( CertPostModel afterModify,
										String userName,
										String isNew) {
		String methodname = "saveCertPostNotice";
		HashMap messageParameter = new HashMap();
		String replyxml  = null;
		
		// The model is serialized to an XML string. isNew is sent as a String, not a boolean.
		messageParameter.put("afterModify", MessageXML.getReplyXML(afterModify));
		messageParameter.put("userName", userName);
		messageParameter.put("isNew", isNew);
		
		String messagexml = MessageXML.MessageToXML(operation, methodname,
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
	 * 根据条件获取单位信息列表
	 * 
	 * @param unifyCode
	 * 			所属单位统一代码
	 * @param sydwName
	 * 			所属单位名字
	 * @param groupId
	 * 			所属组织机构
	 * @param page
	 * 			页面信息
	 * @return ArrayList 返回单位信息列表
	 */
	public ArrayList searchSydwList(String unifyCode, String sydwName, String groupId,
			PageInfo page) {
		SydwInfo sydw = new SydwInfo();
		// Null and empty strings are both turned into null, so a blank filter and a missing one
		// reach the service the same way.
		sydw.setGROUP_ID((groupId != null && groupId.length() > 0) ? groupId : null);
		sydw.setUNIFY_CODE((unifyCode != null && unifyCode.length() > 0) ? unifyCode : null);
		sydw.setSYDW_NAME_FIRST((sydwName != null && sydwName.length() > 0) ? sydwName : null);
		
		ArrayList result = null;
		String replyXml = null;
		String methodname = "searchSydwList";
		String msgType = "xml";
		
		HashMap messageParameter = new HashMap();
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));
		messageParameter.put("page", MessageXML.getReplyXML(page));
		
		replyXml = getData(operation, methodname, messageParameter, msgType);
		result = new ArrayList();
		result = MessageXML.XMLToList(replyXml);
		
		return result;
	}	
	
	/**
	 * 从服务中获取需要的信息
	 * @param operation
	 * @param methodname
	 * @param messageParameter
	 * @param msgType
	 * @return String信息
	 */
	private String getData(String operation, String methodname,  HashMap messageParameter, String msgType) {

		// This initial value is what gets returned when the send throws.
		String replyxml  = "";

		String messagexml = MessageXML.MessageToXML(operation, methodname,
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
} // 类结束
