/*
 * Each public method packs its arguments into a HashMap and calls getData, which serialises them
 * with MessageXML.MessageToXML, sends them through a new MessageSender and returns the reply text.
 * The two xml calls return MessageXML.XMLToList of that text as is. The two short calls parse it
 * with Integer.valueOf and fall back to -2.
 */
package server.sydj.sysmanage.user;

import cs.sydj.messageTrans.MessageSender;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

/**
 * Same request pattern as GLJGUserManage, for operation SystemManage_UserActorManage. The lists
 * returned hold UserActor.
 */
public class UserActorManage {

	/**
	 * Overwritten by each getData call, so it holds the sender of the most recent request.
	 */
	private MessageSender sender = null;

	public UserActorManage() {

	}

	/**
	 * Builds a new MessageSender per call. Exceptions are printed and swallowed, and the result is
	 * then the empty string.
	 */
	private String getData(String operation, String methodname, HashMap messageParameter, String msgType) {
		String replyxml = "";
		String messagexml = null;

		messagexml = MessageXML.MessageToXML(operation, methodname, messageParameter);

		try {
			sender = new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy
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
	 * 全部角色
	 */
	public ArrayList getActors() {

		String operation = "SystemManage_UserActorManage";
		String methodname = "getActors";
		String msgType = "xml";

		// The map stays empty, so the request carries no parameters.
		HashMap messageParameter = new HashMap();
		String replyxml = null;

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		// Unlike GLJGUserManage.getUserbyID, the list is returned without a null or empty check.
		// Callers get exactly what XMLToList makes of the reply, including of the empty string
		// left by a failed send.
		result = MessageXML.XMLToList(replyxml);
		return result;

	}

	/**
	 * 用户已有的角色
	 */
	public ArrayList getActorsbyID(String userid) {

		String operation = "SystemManage_UserActorManage";
		String methodname = "getActorsbyID";
		String msgType = "xml";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);

		replyxml = getData(operation, methodname, messageParameter, msgType);

		ArrayList result = new ArrayList();
		result = MessageXML.XMLToList(replyxml);
		return result;

	}

	public int addActors(String userid, String groupid, ArrayList actorids) {

		String operation = "SystemManage_UserActorManage";
		String methodname = "addActors";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("groupid", groupid);
		// The actor id list is sent as one XML string made by MessageXML.getReplyXML, together
		// with userid and groupid.
		messageParameter.put("actorids", MessageXML.getReplyXML(actorids));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		// -2 remains when the reply is empty or not a number, because Integer.valueOf then throws
		// and the exception is only printed.
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

	/**
	 * Takes no groupid, unlike addActors; only the user id and the serialised id list are sent.
	 */
	public int removeActors(String userid, ArrayList actorids) {

		String operation = "SystemManage_UserActorManage";
		String methodname = "removeActors";
		String msgType = "short";

		HashMap messageParameter = new HashMap();
		String replyxml = null;
		messageParameter.put("userid", userid);
		messageParameter.put("actorids", MessageXML.getReplyXML(actorids));

		replyxml = getData(operation, methodname, messageParameter, msgType);
		int resultCode = -2;
		try {
			resultCode = Integer.valueOf(replyxml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultCode;

	}

}
