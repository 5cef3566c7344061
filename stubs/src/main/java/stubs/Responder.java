/*
 * Stand-in for the message server's business logic; it is not the real back end. LOGIN checks the
 * users of users.txt, every other operation keeps the model objects sent to it, and blob requests
 * keep and hand back files. Requests are decoded and replies encoded with the client's MessageXML.
 */
package stubs;

import cs.sydj.sys.messageconf.MessageServerContant;
import cs.sydj.util.messageutil.MessageXML;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.TextMessage;

import server.sydj.operation.login.Users;

public class Responder {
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
		List<Object> kept = keep(operation, method, parameter == null ? null : parameter.values());
		if (MessageServerContant.MSG_TYPE_SHORT.equals(type)) {
			return "1";
		}
		return MessageXML.getReplyXML(narrow(kept, method));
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
		for (Object model : models(values)) {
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
			} else if (v != null && !v.getClass().isArray() && !v.getClass().getName().startsWith("java.")) {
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
