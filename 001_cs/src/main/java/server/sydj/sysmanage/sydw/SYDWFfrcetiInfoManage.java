/*
 * Client for the "SystemManage_SYDWFfrcetiInfoManage" operation. Each public method packs its
 * arguments into a named-parameter HashMap, picks a remote method name and reply type, and hands
 * them to getData, which builds the message XML and sends it through a freshly built
 * MessageSender. "xml" replies are turned into an ArrayList by MessageXML.XMLToList, and "short"
 * replies are parsed to an int, with -2 when parsing fails. getSysReID returns the reply text
 * unparsed. The Czgl variants add a "jglb" parameter, and executeMoveCzgl picks between two remote
 * methods by moveID.
 */
package server.sydj.sysmanage.sydw;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import server.sydj.sysmanage.page.PageInfo;

public class SYDWFfrcetiInfoManage {

	/**
	 * Overwritten by getData on every call; the public methods never read it.
	 */
	private MessageSender sender = null;

	/**
	 * Protected so a subclass can send other requests the same way. Returns the reply text, or an
	 * empty string after printing the exception when creating the sender or sending throws.
	 */
	protected String getData(String operation, String methodname,
			HashMap messageParameter, String msgType) {
		String replyxml = "";

		String messagexml = null;
		messagexml = MessageXML.MessageToXML(operation, methodname,
				messageParameter);

		try {
			sender = new MessageSender(
					MessageProxy.getSystemenv("SydjOperationQueue"),
					MessageProxy.getSystemenv("SydjOperationReplyQueue"));
			replyxml = sender.sendMessage(messagexml, msgType);
		} catch (JMSException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return replyxml;
	}

	/**
	 * Lists units for a group with paging; groupid is sent as plain text, while page is serialized
	 * by getReplyXML first.
	 */
	public ArrayList getSYDW(String groupid,PageInfo page) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "getSYDW";
		msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("page", MessageXML.getReplyXML(page));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Calls the same remote getSYDW as the method above, so the only difference in the request is
	 * the added "jglb" parameter.
	 */
	public ArrayList getSYDWCzgl(String groupid, PageInfo page, String jglb) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "getSYDW";
		msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("jglb", jglb);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Sends the unit criteria as "sydw" plus the paging state and returns whatever list XMLToList
	 * builds from the reply.
	 */
	public ArrayList searchSYDW(SYDWcetiInfo sydw,PageInfo page) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "searchSYDW";
		msgType = "xml";
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));
		messageParameter.put("page", MessageXML.getReplyXML(page));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Targets the same remote searchSYDW as the method above, with "jglb" added.
	 */
	public ArrayList searchSYDWCzgl(SYDWcetiInfo sydw,PageInfo page, String jglb) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "searchSYDW";
		msgType = "xml";
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("jglb", jglb);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Moves the given units. user.getGLJGUser() is called before anything is sent, so a null user
	 * throws NullPointerException instead of returning -2.
	 */
	public int executeMove(ArrayList<SYDWcetiInfo> al,String moveID,GljgUserInfo user,String SourceGroupName,String DestGroupName,String destcode) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "executeMove";
		msgType = "short";
		messageParameter.put("SYDWs", MessageXML.getReplyXML(al));
		messageParameter.put("user", MessageXML.getReplyXML(user.getGLJGUser()));
		messageParameter.put("moveID", moveID);
		messageParameter.put("SourceGroupName", SourceGroupName);
		messageParameter.put("DestGroupName", DestGroupName);
		messageParameter.put("destcode", destcode);
		

		replyxml = getData(operation, methodname, messageParameter, msgType);

		// Stays -2 when the reply is empty or not a number: getData returns "" on failure, and
		// Integer.valueOf("") throws NumberFormatException, which is caught here.
		int i = -2;
		
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return i;
	}
	
	public int executeMoveCzgl(ArrayList<SYDWcetiInfo> al,String moveID,GljgUserInfo user,String SourceGroupName,String DestGroupName,String destcode) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "executeMoveCzgl";
		// A moveID of exactly "0" selects executeUpperMoveCzgl; any other value, null included,
		// keeps executeMoveCzgl. Calling equals on the literal keeps a null moveID from throwing.
		if ("0".equals(moveID)) {
			methodname = "executeUpperMoveCzgl";
		}
		msgType = "short";
		messageParameter.put("SYDWs", MessageXML.getReplyXML(al));
		messageParameter.put("user", MessageXML.getReplyXML(user.getGLJGUser()));
		messageParameter.put("moveID", moveID);
		messageParameter.put("SourceGroupName", SourceGroupName);
		messageParameter.put("DestGroupName", DestGroupName);
		messageParameter.put("destcode", destcode);
		

		replyxml = getData(operation, methodname, messageParameter, msgType);

		int i = -2;
		
		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return i;
	}
	
	/**
	 * serchedsub is put as an int boxed to Integer, the only raw number placed into any parameter
	 * map in this class.
	 */
	public ArrayList searchSYDWwithjbdw(SYDWcetiInfo sydw,String jbdwid,int serchedsub,PageInfo page) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "searchSYDWwithjbdw";
		msgType = "xml";
		messageParameter.put("sydw", MessageXML.getReplyXML(sydw));
		messageParameter.put("jbdwid", jbdwid);
		messageParameter.put("serchedsub", serchedsub);
		messageParameter.put("page", MessageXML.getReplyXML(page));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Takes the same parameters as getSYDW but targets the remote getAllSYDW method.
	 */
	public ArrayList getAllSYDW(String groupid,PageInfo page) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "getAllSYDW";
		msgType = "xml";
		messageParameter.put("groupid", groupid);
		messageParameter.put("page", MessageXML.getReplyXML(page));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * Returns the remote int result for one unit id, or -2 when the reply cannot be parsed.
	 */
	public int checkSYDW(String sydwid) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "checkSYDW";
		msgType = "short";
		messageParameter.put("sydwid", sydwid);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		int i = -2;

		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return i;
	}
	
	/**
	 * Sends both the current and the new code and returns the reply number as is; -2 means there
	 * was no parsable reply.
	 */
	public int changeSydwcode(String sydwid,String oricode,String newcode) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "changeSydwcode";
		msgType = "short";
		messageParameter.put("sydwid", sydwid);
		messageParameter.put("oricode", oricode);
		messageParameter.put("newcode", newcode);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		int i = -2;

		try {
			i = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return i;
	}
	
	/**
	 * Although it is a "short" request, the reply is returned without parsing, so a failed send
	 * yields an empty string rather than -2.
	 */
	public String getSysReID(String sydwid,String groupid) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "getSysReID";
		msgType = "short";
		messageParameter.put("sydwid", sydwid);
		messageParameter.put("groupid", groupid);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		return replyxml;
	}
	
	/**
	 * Checks a whole list of units in one request and returns the list built from the reply.
	 */
	public ArrayList checkSYDWWhole(ArrayList<SYDWcetiInfo> al) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "checkSYDWWhole";
		msgType = "xml";
		messageParameter.put("SYDWs", MessageXML.getReplyXML(al));

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
	
	/**
	 * The criteria go under the key "moveConInfos" although a single SYDWMoveConInfo is sent;
	 * groupid and districtcode are separate text parameters.
	 */
	public ArrayList searchMoveSYDW(SYDWMoveConInfo moveConInfo,PageInfo page,String groupid,String districtcode) {
		String operation = "";
		String methodname = "";
		String msgType = "";
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		operation = "SystemManage_SYDWFfrcetiInfoManage";
		methodname = "searchMoveSYDW";
		msgType = "xml";
		messageParameter.put("moveConInfos", MessageXML.getReplyXML(moveConInfo));
		messageParameter.put("page", MessageXML.getReplyXML(page));
		messageParameter.put("groupid", groupid);
		messageParameter.put("districtcode", districtcode);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);

		return result;
	}
}
