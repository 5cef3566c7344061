/*
 * Stand-in for the units' online-filing portal, another program that is not part of this code; it
 * is not the real portal. It files one handed-in application with the running message server, as
 * the portal's request would: `Portal <kind> <unit name> [group id] [day]`, the kind being the client's
 * apply type (0 设立登记, 1 变更登记, 3 注销登记, 4 证书补领, 5 重新申领证书), the group the
 * registration authority (else the first of users.txt). The request (OnlineApply.submitApply)
 * carries the kind, the unit's name, group, district and the day (today, else the day given: one handed in earlier) as text, and the kind's form where
 * FORMS names one (establishment and re-application: the legal person's form, InstaurationFRInfo; change:
 * BianGengFRInfo; cancellation: LogOutAdviseModel; reissue: CertFileInfoModel), with its unfilled text "" as a web form sends it; an application of another kind than establishment is of the registered unit of that name,
 * whose id (SYDW_ID) the portal asks as the client's window entry does (querySydwInfo); the stand-in keeps
 * the form, numbers it and starts the application at 0 (to accept).
 */
package stubs;

import cs.sydj.common.PublicUtil;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.util.messageutil.MessageXML;

import java.util.HashMap;
import java.util.Map;

import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class Portal {
	/** The form that the portal files for each kind (apply type). */
	static final Map<String, Class<?>> FORMS = new HashMap<String, Class<?>>();
	static {
		FORMS.put("0", InstaurationFRInfo.class);
		FORMS.put("1", BianGengFRInfo.class);
		FORMS.put("3", LogOutAdviseModel.class);
		FORMS.put("4", CertFileInfoModel.class);
		FORMS.put("5", InstaurationFRInfo.class);
	}

	public static void main(String[] args) throws Exception {
		String reply = file(args[0], args[1], args.length > 2 ? args[2] : ApplicationRows.read("users.txt").get(0)[4], args.length > 3 ? args[3] : PublicUtil.getNowDate());
		System.out.println("filed " + args[0] + " " + args[1] + ": " + reply);
	}

	/** Files the application of kind for the unit named, handed in today, with the group's stand-in; answers its reply. */
	static String file(String kind, String name, String group) throws Exception {
		return file(kind, name, group, PublicUtil.getNowDate());
	}

	/** Files the application of kind for the unit named, handed in on day, with the group's stand-in; answers its reply. */
	static String file(String kind, String name, String group, String day) throws Exception {
		Map<String, String> v = new HashMap<String, String>();
		for (String[] u : ApplicationRows.read("users.txt")) {
			if (u[4].equals(group)) {
				v.put("districtcode", u[6]);
			}
		}
		v.put("applytype", kind);
		v.put("sydwname", name);
		v.put("sydwnamefirst", name);
		v.put("groupid", group);
		v.put("applydate", day);
		if (!"0".equals(kind)) {
			v.put("sydwid", ((SydwInfo) MessageXML.XMLToObject(new WithinputDataManage().querySydwInfo(name, "sydwname"))).getSYDW_ID());
		}
		HashMap<String, String> parameter = new HashMap<String, String>(v);
		if (FORMS.containsKey(kind)) {
			Object form = Responder.copy(v, FORMS.get(kind));
			parameter.put("form", MessageXML.getReplyXML(Responder.blank(form)));
		}
		return new MessageSender(MessageProxy.getSystemenv("SydjOperationQueue"), MessageProxy.getSystemenv("SydjOperationReplyQueue"))
				.sendMessage(MessageXML.MessageToXML("OnlineApply", "submitApply", parameter), "short");
	}
}
