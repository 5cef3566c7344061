/*
 * Stand-in for the message server's application lists; it is not the real back end. It builds, from
 * the records Responder keeps, the rows that the client reads as an application's files
 * (InsAttachmentInfo) and as bulletin entries (BulletinItemViewModel).
 *
 * - Start list: the rows of attachments.txt for the application kind: a form (attachflag false) at
 *   "-1" (not yet submitted: its dialog saves only then), an attachment at "0".
 * - An application's rows: the start list with the application's ids and names; a form's row is
 *   "8" once its record with the application's APPLY_ID is kept (the legal person's form: a class
 *   named *FRInfo, the representative's: *FddbrInfo); an attachment's row takes the state of a kept
 *   InsAttachmentInfo of that application and kind (the state chosen, attachstate2, where set).
 * - Bulletin entries: one per apply id, from the kept record of that APPLY_ID; each bulletin item
 *   "table.column#label" gives a BulltinContentModel with the label and the record's column.
 */
package stubs;

import cs.sydj.common.PublicUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinContentModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

class ApplicationRows {
	/** attachments.txt: applytype, filename, attachflag, fddbrflag, IF_REQUIRED, ATTACH_GROUP_ID. */
	private final List<String[]> startList = read("attachments.txt");

	/** The start list of the application kind. */
	ArrayList<Object> start(String applytype, String groupid) {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (String[] f : startList) {
			if (f[0].equals(applytype)) {
				InsAttachmentInfo row = new InsAttachmentInfo();
				row.setFilename(f[1]);
				row.setAttachflag(Boolean.parseBoolean(f[2]));
				row.setFddbrflag(f[3].isEmpty() ? null : f[3]);
				row.setIF_REQUIRED(Boolean.parseBoolean(f[4]));
				row.setATTACH_GROUP_ID(f.length > 5 ? f[5] : "");
				row.setGroupid(groupid);
				state(row, row.isAttachflag() ? "0" : "-1");
				rows.add(row);
			}
		}
		return rows;
	}

	/** The rows of the application applyid among the kept records, by the rule at the top. */
	ArrayList<Object> of(String applyid, String applytype, Collection<Object> kept) {
		Map<String, String> application = null;
		Map<String, String> fddbr = null;
		for (Object record : kept) {
			Map<String, String> v = Responder.values(record);
			if (applyid != null && applyid.equals(v.get("applyid"))) {
				String name = record.getClass().getSimpleName();
				application = name.endsWith("FRInfo") ? v : application;
				fddbr = name.endsWith("FddbrInfo") ? v : fddbr;
			}
		}
		ArrayList<Object> rows = start(applytype, application == null ? null : application.get("groupid"));
		for (Object o : rows) {
			InsAttachmentInfo row = (InsAttachmentInfo) o;
			row.setApplyid(applyid);
			row.setAttachid(applyid + "-" + row.getFilename());
			if (application != null) {
				row.setRealid(application.get("id"));
				row.setSydwid(application.get("sydwid"));
				row.setJbdwid(application.get("jbdwid"));
				row.setSydwname(application.get("sydwnamefirst"));
				row.setFDDBR_NAME(application.get("fddbrname"));
			}
			if (!row.isAttachflag() && ("true".equals(row.getFddbrflag()) ? fddbr : application) != null) {
				state(row, "8");
			}
			for (Object record : kept) {
				if (record instanceof InsAttachmentInfo && applyid != null && applyid.equals(((InsAttachmentInfo) record).getApplyid())
						&& row.isAttachflag() && row.getATTACH_GROUP_ID().equals(((InsAttachmentInfo) record).getATTACH_GROUP_ID())) {
					InsAttachmentInfo sent = (InsAttachmentInfo) record;
					String chosen = sent.getAttachstate2() == null ? "" : PublicUtil.getAnnexStatInDataBase(sent.getAttachstate2());
					state(row, chosen.isEmpty() ? sent.getAttachstate() : chosen);
				}
			}
		}
		return rows;
	}

	private static void state(InsAttachmentInfo row, String state) {
		row.setAttachstate(state);
		row.setAttachStateName(state == null ? "" : PublicUtil.getAnnexStat(Integer.parseInt(state)));
	}

	/** One bulletin entry per apply id of items, by the rule at the top. */
	ArrayList<Object> bulletin(List applyIds, String bulletinItems, Collection<Object> kept) {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object applyId : applyIds == null ? new ArrayList<Object>() : applyIds) {
			for (Object record : kept) {
				Map<String, String> v = Responder.values(record);
				if (applyId.equals(v.get("applyid"))) {
					BulletinItemViewModel row = new BulletinItemViewModel();
					row.setId(String.valueOf(applyId));
					row.setApplyId(String.valueOf(applyId));
					row.setUnitName(v.get("sydwnamefirst"));
					row.setCertId(v.get("sydwcode"));
					ArrayList<BulltinContentModel> items = new ArrayList<BulltinContentModel>();
					for (String item : bulletinItems == null || bulletinItems.isEmpty() ? new String[0] : bulletinItems.split("&")) {
						BulltinContentModel content = new BulltinContentModel();
						String column = item.contains("#") ? item.substring(item.indexOf('.') + 1, item.indexOf('#')) : "";
						content.setVariable(item.substring(item.indexOf('#') + 1));
						String value = v.get(column.replace("_", "").toLowerCase());
						content.setContent(value == null ? "" : value);
						items.add(content);
					}
					row.setItem(items);
					row.setCount(items.size());
					rows.add(row);
					break;
				}
			}
		}
		return rows;
	}

	/** A data file beside this class: tab-separated rows, lines starting with # skipped. */
	static List<String[]> read(String name) {
		List<String[]> rows = new ArrayList<String[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				ApplicationRows.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (!line.startsWith("#") && !line.trim().isEmpty()) {
					rows.add(line.split("\t", -1));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(name + " unreadable", e);
		}
		return rows;
	}
}
