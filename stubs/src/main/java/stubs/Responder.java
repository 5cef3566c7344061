/*
 * Stand-in for the message server's business logic; it is not the real back end. LOGIN checks the
 * users of users.txt, every other operation keeps the model objects sent to it, and blob requests
 * keep and hand back files. Requests are decoded and replies encoded with the client's MessageXML.
 *
 * A method whose name starts with get, search, query or check only asks: the model objects of its
 * request are search conditions and are not kept.
 *
 * Replies, by rule:
 * - short: the client's proxies read a short reply in one of two ways. Those of the operations in
 *   NUMBER_OPERATIONS (system management, supervision, the switches of OtherHandle, the offline
 *   upload) and the methods in NUMBER_METHODS parse a number; all others compare with "true"
 *   (TRUE_METHODS are the methods of number operations whose proxies compare with "true"). A
 *   question, a method whose name holds "Exist" or "Count" or one of QUESTIONS (reminders and
 *   warnings whose "true" reports a match), is answered from the store: the
 *   number of the operation's kept records that hold every text parameter of the request, or
 *   "true"/"false" whether there is one. Any other request is a command carried out on the store
 *   and answers success: "1" or "true".
 * - xml: the kept objects of the operation, narrowed to the class whose simple name the method
 *   name holds. Where the request carries a PageInfo, the reply starts with a PageInfo of the real
 *   row count and the requested page, followed by that page's rows.
 * - HomePage: one HomePageModel whose queues list the records kept by the operations of each
 *   stage (ShouLi: to accept, ShenHe: to check, HeZhun: to approve, FuHe: to re-check,
 *   NoticeUnit: to notify, CertPrint: to print, Bulletin: to announce), by the kind that the rest
 *   of the operation's name (or the record's class) names, counts being the lists' sizes. The
 *   queues of what a later stage sent back stay empty: no request keeps such a record.
 */
package stubs;

import cs.sydj.sys.messageconf.MessageServerContant;
import cs.sydj.util.messageutil.MessageXML;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

import server.sydj.operation.commons.HomePageFiveProceduresModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.login.Users;
import server.sydj.sysmanage.page.PageInfo;

public class Responder {
	/** Operations whose proxies parse short replies as numbers (prefixes). */
	static final String[] NUMBER_OPERATIONS = { "SystemManage_", "SystemAdmin_", "SuperviseManage", "OtherHandle", "OutlineUpdate" };
	/** Methods of other operations whose proxies parse short replies as numbers. */
	static final Set<String> NUMBER_METHODS = new HashSet<String>(Arrays.asList("executeAuthorizeUp", "executeAuthorizeDown",
			"doBackAnnualCheckNote", "updateGroupSmsTemplate", "getSydwReleteInfoCounts", "getWszxCount", "getAnnualCheckAlterNum"));
	/** Methods of number operations whose proxies compare short replies with "true". */
	static final Set<String> TRUE_METHODS = new HashSet<String>(Arrays.asList("saveZgdwPreInsInfo", "deleteZgdwPreInsInfo",
			"moveZgdwSydwOrder", "checkExistPreIns", "checkReceiveNewDocument"));
	/** Questions whose names tell nothing: is there a new document, a legal person to check, a freeze or relation of a unit. */
	static final Set<String> QUESTIONS = new HashSet<String>(Arrays.asList("checkReceiveNewDocument", "checkInterceptSydwFddbr",
			"checkSydwFddbrValid", "checkDongJieSYDJ", "checkRelation"));
	/** Home page stages: the word in the operation name and the HomePageModel queue it fills. */
	static final String[][] STAGES = { { "ShouLi", "WaitAccept" }, { "ShenHe", "WaitCheck" }, { "HeZhun", "WaitApprove" },
			{ "FuHe", "WaitReCheck" }, { "NoticeUnit", "WaitNotice" }, { "CertPrint", "WaitPrint" }, { "Bulletin", "WaitBulletin" } };
	/** Kinds of procedure: the word in the operation or class name and the list/count of the queue. */
	static final String[][] KINDS = { { "Instauration", "Install", "IstallCount" }, { "BianGeng", "Alter", "AlterCount" },
			{ "AnnualCheck", "AnnualCheck", "AnnualCheckCount" }, { "LogOut", "LogOut", "LogOutCount" }, { "Cert", "Cert", "CertCount" } };

	/** Kept model objects per operation. */
	private final Map<String, List<Object>> records = new HashMap<String, List<Object>>();
	/** Path of the file last uploaded per operation. */
	private final Map<String, String> files = new HashMap<String, String>();
	private final List<Users> users = readUsers();
	private File fileDir;

	/** Returns the text that answers the request. */
	public synchronized String answer(Message request) throws Exception {
		if (request instanceof BytesMessage) {
			return upload((BytesMessage) request);
		}
		String type = request.getStringProperty("Msg_Type");
		HashMap message = MessageXML.XMLToMessage(((TextMessage) request).getText());
		if (message == null) {
			return "<null/>";
		}
		String operation = (String) message.get(MessageServerContant.REQUEST_MSG_OPERATION);
		String method = (String) message.get(MessageServerContant.REQUEST_MSG_METHOD);
		Map parameter = (Map) message.get(MessageServerContant.REQUEST_MSG_PARAMETER);
		if ("LOGIN".equals(operation)) {
			return "logout".equals(method) ? "1" : MessageXML.getReplyXML(login(parameter));
		}
		if (MessageServerContant.MSG_TYPE_BLOB.equals(type) || MessageServerContant.MSG_TYPE_BYTES.equals(type)) {
			String path = files.get(operation);
			return path == null ? "" : path;
		}
		if ("HomePage".equals(operation)) {
			ArrayList<Object> reply = new ArrayList<Object>();
			reply.add(homePage());
			return MessageXML.getReplyXML(reply);
		}
		List<Object> kept = keep(operation, method, parameter == null ? null : parameter.values());
		if (MessageServerContant.MSG_TYPE_SHORT.equals(type)) {
			return shortReply(operation, method, kept, parameter);
		}
		ArrayList<Object> rows = narrow(kept, method);
		PageInfo page = page(parameter);
		return MessageXML.getReplyXML(page == null ? rows : page(rows, page));
	}

	/** The short reply by the rule at the top. */
	private String shortReply(String operation, String method, List<Object> kept, Map parameter) {
		boolean number = NUMBER_METHODS.contains(method);
		for (String prefix : NUMBER_OPERATIONS) {
			number |= operation.startsWith(prefix) && !TRUE_METHODS.contains(method);
		}
		int n = 1;
		if (method.contains("Exist") || method.contains("Count") || QUESTIONS.contains(method)) {
			n = 0;
			for (Object record : kept) {
				if (holdsAll(record, parameter)) {
					n++;
				}
			}
		}
		return number ? String.valueOf(n) : String.valueOf(n > 0);
	}

	/** Whether the record's MessageXML form holds every text parameter value as an element's text. */
	private boolean holdsAll(Object record, Map parameter) {
		String xml = MessageXML.getReplyXML(record);
		for (Object v : parameter.values()) {
			if (v instanceof String && !((String) v).trim().startsWith("<")
					&& !xml.contains(">" + ((String) v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "<")) {
				return false;
			}
		}
		return true;
	}

	/** The PageInfo among the request's parameters, sent as its MessageXML text; null if none. */
	private PageInfo page(Map parameter) {
		for (Object v : parameter == null ? new ArrayList<Object>() : parameter.values()) {
			Object o = v instanceof String && ((String) v).trim().startsWith("<") ? MessageXML.XMLToObject((String) v) : v;
			if (o instanceof PageInfo) {
				return (PageInfo) o;
			}
		}
		return null;
	}

	/** A PageInfo with the row count and the requested page, then the rows of that page. */
	private ArrayList<Object> page(ArrayList<Object> rows, PageInfo request) {
		PageInfo page = new PageInfo();
		page.setPAGESIZE((int) request.getPAGESIZE());
		page.setTotalnum(rows.size());
		page.setCpage(Math.max(1, Math.min(request.getCpage(), page.getTpage())));
		ArrayList<Object> reply = new ArrayList<Object>();
		reply.add(page);
		int size = (int) page.getPAGESIZE();
		reply.addAll(rows.subList(Math.min(rows.size(), (page.getCpage() - 1) * size), Math.min(rows.size(), page.getCpage() * size)));
		return reply;
	}

	/** The home page's queues built from the kept records, by the rule at the top. */
	private HomePageModel homePage() throws Exception {
		HomePageModel model = new HomePageModel();
		// nothing keeps what a later stage sent back: the two returned queues stay empty
		model.setCheckBackModify(new HomePageFiveProceduresModel());
		model.setAppBackModify(new HomePageFiveProceduresModel());
		for (String[] stage : STAGES) {
			HomePageFiveProceduresModel queue = new HomePageFiveProceduresModel();
			int total = 0;
			for (String[] kind : KINDS) {
				ArrayList<HomePageUnitInfosModel> list = new ArrayList<HomePageUnitInfosModel>();
				for (Map.Entry<String, List<Object>> e : records.entrySet()) {
					if (!e.getKey().contains(stage[0])) {
						continue;
					}
					String rest = e.getKey().replace(stage[0], "");
					for (Object record : e.getValue()) {
						String name = rest.isEmpty() ? record.getClass().getSimpleName() : rest;
						if (name.contains(kind[0])) {
							list.add(unitInfo(record));
						}
					}
				}
				HomePageFiveProceduresModel.class.getMethod("set" + kind[1], ArrayList.class).invoke(queue, list);
				HomePageFiveProceduresModel.class.getMethod("set" + kind[2], int.class).invoke(queue, list.size());
				total += list.size();
			}
			HomePageModel.class.getMethod("set" + stage[1], HomePageFiveProceduresModel.class).invoke(model, queue);
			HomePageModel.class.getMethod("setEmpty" + stage[1].substring(4), boolean.class).invoke(model, total == 0);
		}
		return model;
	}

	/** A home page row with the record's properties of the same name (case and _ aside). */
	private HomePageUnitInfosModel unitInfo(Object record) throws Exception {
		Map<String, String> values = new HashMap<String, String>();
		for (Method m : record.getClass().getMethods()) {
			if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
				Object v = m.invoke(record);
				values.put(m.getName().substring(3).replace("_", "").toLowerCase(), v == null ? null : String.valueOf(v));
			}
		}
		for (String name : new String[] { "sydwname", "sydwnamefirst", "name" }) {
			values.putIfAbsent("unitname", values.get(name));
		}
		HomePageUnitInfosModel row = new HomePageUnitInfosModel();
		for (Method m : HomePageUnitInfosModel.class.getMethods()) {
			String key = m.getName().substring(3).toLowerCase();
			if (m.getName().startsWith("set") && values.get(key) != null) {
				m.invoke(row, values.get(key));
			}
		}
		return row;
	}

	/** The Users rows, one per role, whose user name and password match; empty when none does. */
	private ArrayList<Users> login(Map parameter) {
		ArrayList<Users> rows = new ArrayList<Users>();
		for (Users u : users) {
			if (u.getUsername().equals(parameter.get("user_name")) && u.getPassword().equals(parameter.get("password"))) {
				rows.add(u);
			}
		}
		return rows;
	}

	/** Keeps the file's bytes and the model objects of its condition; answers the file's path. */
	private String upload(BytesMessage request) throws Exception {
		String operation = request.getStringProperty("Class_Name");
		byte[] content = new byte[(int) request.getBodyLength()];
		request.readBytes(content);
		if (fileDir == null) {
			fileDir = Files.createTempDirectory("sydj-stub-files").toFile();
		}
		File file = new File(fileDir, UUID.randomUUID().toString());
		Files.write(file.toPath(), content);
		files.put(operation, file.getAbsolutePath());
		List<Object> condition = new ArrayList<Object>();
		condition.add(request.getStringProperty("Msg_Condition"));
		keep(operation, request.getStringProperty("Method_Name"), condition);
		return file.getAbsolutePath();
	}

	/**
	 * Adds the model objects among values to the operation's records, an equal one replaced, or
	 * drops them when the method deletes or removes; returns the operation's records.
	 */
	private List<Object> keep(String operation, String method, Collection values) {
		List<Object> kept = records.get(operation);
		if (kept == null) {
			kept = new ArrayList<Object>();
			records.put(operation, kept);
		}
		String name = method.toLowerCase();
		boolean drop = name.contains("delete") || name.contains("remove");
		for (Object model : name.matches("(get|search|query|check).*") ? new ArrayList<Object>() : models(values)) {
			int i = indexOf(kept, model);
			if (drop) {
				if (i >= 0) {
					kept.remove(i);
				}
			} else if (i >= 0) {
				kept.set(i, model);
			} else {
				kept.add(model);
			}
		}
		return kept;
	}

	/** Model objects among the values, also those sent as MessageXML text and inside lists. */
	private List<Object> models(Collection values) {
		List<Object> found = new ArrayList<Object>();
		if (values == null) {
			return found;
		}
		for (Object v : values) {
			if (v instanceof String && ((String) v).trim().startsWith("<")) {
				v = MessageXML.XMLToObject((String) v);
			}
			if (v instanceof Collection) {
				found.addAll(models((Collection) v));
			} else if (v != null && !v.getClass().isArray() && !v.getClass().getName().startsWith("java.") && !(v instanceof PageInfo)) {
				found.add(v);
			}
		}
		return found;
	}

	/** Position of an object equal to model, by equals or by the same MessageXML form; -1 if none. */
	private int indexOf(List<Object> kept, Object model) {
		String xml = MessageXML.getReplyXML(model);
		for (int i = 0; i < kept.size(); i++) {
			if (kept.get(i).equals(model) || MessageXML.getReplyXML(kept.get(i)).equals(xml)) {
				return i;
			}
		}
		return -1;
	}

	/** The kept objects of the class whose simple name the method name holds (the longest), else all. */
	private ArrayList<Object> narrow(List<Object> kept, String method) {
		String match = null;
		for (Object o : kept) {
			String name = o.getClass().getSimpleName();
			if (method.contains(name) && (match == null || name.length() > match.length())) {
				match = name;
			}
		}
		ArrayList<Object> result = new ArrayList<Object>();
		for (Object o : kept) {
			if (match == null || o.getClass().getSimpleName().equals(match)) {
				result.add(o);
			}
		}
		return result;
	}

	/** users.txt beside this class: tab-separated rows, lines starting with # skipped. */
	private static List<Users> readUsers() {
		List<Users> list = new ArrayList<Users>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				Responder.class.getResourceAsStream("users.txt"), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (line.startsWith("#") || line.trim().isEmpty()) {
					continue;
				}
				String[] f = line.split("\t");
				Users u = new Users();
				u.setUsername(f[0]);
				u.setPassword(f[1]);
				u.setRealname(f[2]);
				u.setUserid(f[3]);
				u.setGroupid(f[4]);
				u.setGroupname(f[5]);
				u.setDistrictcode(f[6]);
				u.setParentid(f[7]);
				u.setRolename(f[8]);
				list.add(u);
			}
		} catch (IOException e) {
			throw new IllegalStateException("users.txt unreadable", e);
		}
		return list;
	}
}
