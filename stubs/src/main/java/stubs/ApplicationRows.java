/*
 * Stand-in for the message server's application lists; it is not the real back end. It builds, from
 * the records Responder keeps, the rows that the client reads as an application's files
 * (InsAttachmentInfo), as bulletin entries (BulletinItemViewModel) and as certificates' print data.
 *
 * - Start list: the rows of attachments.txt for the application kind: a form (attachflag false) at
 *   "-1" (not yet submitted: its dialog saves only then), an attachment at "0".
 * - An application's rows: the start list with the application's ids and names; a form's row is
 *   "8" once its record with the application's APPLY_ID is kept (the legal person's form: a class
 *   named *FRInfo, the representative's: *FddbrInfo); an attachment's row takes the state of a kept
 *   InsAttachmentInfo of that application and kind (the state chosen, attachstate2, where set).
 * - An application (设立登记) is its legal person's form, an InstaurationFRInfo with a name and an
 *   APPLY_ID (a change, 变更登记: a BianGengFRInfo with an APPLY_ID and no ITEM_NAME, its items being those
 *   with one, not the ItemChangeInfo log of an edit; a cancellation's LogOutAdviseModel, a reissue's CertFileInfoModel, of the unit of their unitId, a yearly report's
 *   AnnualCheckModel, of its uintId;
 *   FORM_KINDS give each form's kind); its state (the codes of SupervisePublic.getApplyStateCn and
 *   PublicUtil.getOperationStat3) starts when its form is first kept and moves with the stages'
 *   steps. Its submissions (提交次数, subCount) are 1 when it is handed in (kept first at 0) or moves on
 *   from to submit (8: 申请材料提交), one more each time it moves on from a stage's 退回修改 (4, 5, 6).
 *   Approved (a step to 30), a form without an organisation code takes its unit's (a re-application's: its form approved before, in that form's district), else the valid one the
 *   request sends (orgCode), else a new one, and the unified code built from it: 1 and the kind, 2 a unit (an organ's codes, given
 *   when it is entered, in its group's district: the first digit of its SYDW_JGLB, 1 机关, 3 群团, 9 其他), the first six
 *   digits of its districtCode (else 100000), the organisation code and the check character of
 *   GB 32100 (weights 3^i mod 31). Its certificate number (SYDW_CODE) is those six digits and the
 *   organisation code's six before its check character. A form without validity dates is valid from
 *   the day for five years less a day (PublicUtil.createInsExpireDate), and one without a set-up day (INST_DATE, 设立时间) is set up that day. A stage's list has one row per application in the state it
 *   lists, of the class it reads, with the form's properties of the same name, its name, ids, dates
 *   (handed in: the form's apply date, else the day kept, as the window's forms send none; approved: the application's own form's, else the day it passed 核准; informed: the day it passed 通知; printed: the day a print of its certificate was noted, as priDate, 证书打印时间, and printDate, 打印时间; its certificate's, CERTI_DATE_FROM/TO, as certDateFrom/To and, 自 ... 至 ..., annualCheckState) and state under the names the list classes give them, and the number of remarks kept of its unit (SydwRemark) as RCount, 关联信息 (an application of another kind: with its unit's
 *   form's values where it tells none, the unit's form being its latest approved, a re-application's after its establishment's; its kind as apptype and note, and modifiable: 永久库信息修改's list). Approved (and saved in 永久库信息修改 once approved), a change sets the column of its unit's form that
 *   changeitems.txt gives each item to the item's new value (TO_INFO), the unit's POST_CODE to its form's 邮政编码 (which the
 *   change's forms keep as FDDBR_NAME; its rows show it as the postal code, not the representative) and its LINK_MAN, LINK_TEL to its form's, where set. An approved cancellation, and a change of
 *   the first name (changeitems.txt's first item), gives a proof (PrintProof, 证明打印: its kind as applyType and
 *   proofType, 3 and 1, its unit, the unit form's group, name, certificate number and unified code, the new name
 *   with the old one as fromInfo, a cancellation's seals collected (stampStat) as officialSeal, the day, not yet downloaded: proofState 0). A unit (its SYDW_ID) of an application
 *   approved and on (REGISTERED: 30, 31, 3, 9, 10) is normal (0) until a unit step sets it (abolished: 1;
 *   an undo, 2, puts it back normal); the units' list has one row per unit in the state asked (2, 曾经被废止:
 *   those with an abolition undone, state 2), an AbolishModel with the state as its state and its own as unitState (its count
 *   the rows answered: Responder's), or a row of another class with the AbolishModel's properties (uintId its unit). Each
 *   abolition keeps an OverSeeModel (seq, the operator, reason and date sent, the revocation's as
 *   cancel_*; an edit of the abolished unit changes the open one), each counting the unit's; the
 *   edit's state is a UnitInfoModel of the open one: the operator as id, the reason as name, the
 *   date as certId and the unit as applyId, as the edit's dialog reads them. A list of every unit shows the unit of an application approved as
 *   the row of its application approved that became known last (a change after its establishment: the change's, whatever stage each is at). A row's representative (fddbrname), where the form names none, is the one of his form; a reissue's reason is its WRITE_OFF_REASON.
 * - Supervision (监督管理, getConditionsSupervise): one SuperviseInfo per application of the group in progress (to accept,
 *   audit, approve or inform), with its stage days (handed in: its form's apply date, else the day it came; then the day
 *   each stage passed) and each stage's deadline: the kind's limit of that stage in the 流程时限管理 of the form's district
 *   (SysProcess: insAccept ...), in work days after the stage began, weekends and the group's holidays (节假日管理)
 *   aside. warnstate 0 lists them all (过程监控), 1 those due within a work day (即将到期), 2 those past their stage's
 *   deadline (超过时限), 3 those with notes kept (备注延时, doOperateNote), 4 those accepted more than 2 work days ago
 *   (即时超时); narrowed to the name (sydwname) and hand-in days (startdate to enddate) asked, paged from startNo.
 * - A certificate's print data (PringItemModel): one per unit sent to print, its properties of the
 *   same name, then the columns of printitems.txt of the form of the known application of the unit's
 *   applyId (of another kind: its unit's form), else of the application's form (a class named *FRInfo)
 *   of the unit's applyId, else of its unitId (else sydwid: SYDW_ID). The ID code is the form's organisation
 *   code: a form without one is refused printing, as the client tells.
 * - Bulletins made (查看制作): one BulltinModel per number that the group (groupId) made, its day, items, kind, the
 *   count of the applications it announced, not published (isBulltined 0); narrowed to the number (bullNum) and
 *   make days (bnDate to enDate) asked, or, a search by name (the number a request before it left in the client's
 *   parameters aside), to the make days and those that announced a unit whose name holds the unitName sent.
 * - Bulletin entries: one per apply id, numbered 1, 2, ... in their order (id, the entry's 序号), from the
 *   application's form of that APPLY_ID, else the kept record of it, with its unified code (certId, the entry's
 *   统一社会信用代码); each bulletin item
 *   "table.column#label" gives a BulltinContentModel with the label and the record's column.
 */
package stubs;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.supervise.SupervisePublic;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.OverSeeModel;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintProof;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.remark.SydwRemark;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.process.SysProcess;
import server.supervise.Holiday;
import server.supervise.SuperviseInfo;

class ApplicationRows {
	/** attachments.txt: applytype, filename, attachflag, fddbrflag, IF_REQUIRED, ATTACH_GROUP_ID. */
	private final List<String[]> startList = read("attachments.txt");
	/** The characters of unified codes by value. */
	private static final String UNIFY_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
	/** The last organisation code given. */
	private int orgCodes = 10000000;
	/** The units' states (SYDW_ID: 0 normal, 1 abolished, 4 cancelled) that steps set. */
	private final Map<String, String> unitStates = new HashMap<String, String>();
	/** Each unit's abolitions (SYDW_ID: one per abolition, its revocation noted on it). */
	private final Map<String, List<OverSeeModel>> abolitions = new HashMap<String, List<OverSeeModel>>();
	/** The bulletin that announced each application (APPLY_ID: its number, day, items, kind and group), in the order made. */
	private final Map<String, String[]> bulletins = new LinkedHashMap<String, String[]>();
	/** The applications' states by APPLY_ID, in the order the applications became known. */
	private final Map<String, String> states = new LinkedHashMap<String, String>();
	/** The applications' submissions by APPLY_ID (提交次数). */
	private final Map<String, Integer> submissions = new HashMap<String, Integer>();
	/** The applications' stage days by APPLY_ID: handed in (its form's apply date, else the day it started), accepted, audited, approved, informed, printed. */
	private final Map<String, String[]> days = new HashMap<String, String[]>();
	/** The states of the stages in progress (受理, 审核, 核准, 通知), in order. */
	static final List<String> STAGES = Arrays.asList("0", "1", "2", "30");
	/** The states of an application approved and on (核准 on: 30, notified 31, 3, 9, 10): an establishment's unit is registered. */
	static final List<String> REGISTERED = Arrays.asList("30", "31", "3", "9", "10");
	/** The limits' names (SysProcess: insAccept ...) of each kind's stages. */
	static final String[] LIMITS = { "ins", "bg", "", "logout", "cert", "reins", "Accept", "Audit", "Approve", "Notice" };
	/** The applications' sources (APPLY_SOURCE: 登记机关录入, 移交录入) by APPLY_ID. */
	private final Map<String, String> sources = new HashMap<String, String>();
	/** The applications' kinds (apply types: 0 设立, 1 变更, 3 注销, 4 证书补领, 5 重新申领证书) by APPLY_ID. */
	private final Map<String, String> kinds = new HashMap<String, String>();
	/** The application forms' classes and the kind of each, where the request names none. */
	static final String[][] FORM_KINDS = { { "InstaurationFRInfo", "0" }, { "BianGengFRInfo", "1" }, { "LogOutAdviseModel", "3" },
			{ "CertFileInfoModel", "4" }, { "AnnualCheckModel", "2" } };
	/** changeitems.txt: a change's item (ITEM_NAME) and the column of the unit's form it changes. */
	private final List<String[]> changeItems = read("changeitems.txt");

	/** Whether the record is an application's form: of FORM_KINDS, with an APPLY_ID, a name (InstaurationFRInfo) and no item (BianGengFRInfo). */
	static boolean application(Object record) {
		Map<String, String> v = Responder.values(record);
		boolean form = false;
		for (String[] k : FORM_KINDS) {
			form |= record.getClass().getSimpleName().equals(k[0]);
		}
		return form && v.get("applyid") != null && (v.get("sydwnamefirst") != null || !v.containsKey("sydwnamefirst")) && !item(record);
	}

	/** Whether the record is an application's item (a change's form, BianGengFRInfo, with its ITEM_NAME set; not the log of an edit, ItemChangeInfo). */
	static boolean item(Object record) {
		return record instanceof BianGengFRInfo && !String.valueOf(Responder.values(record).get("itemname")).matches("null|");
	}

	/** The source of the application of a list row (its applyid, appylid); null if none. */
	String source(Map<String, String> row) {
		return sources.get(row.get("appylid") != null ? row.get("appylid") : row.get("applyid"));
	}

	/** The kind of the application applyid, 0 if unknown. */
	String kind(String applyid) {
		return kinds.getOrDefault(applyid, "0");
	}

	/** Starts at state the applications whose forms are among the records just kept and not yet known, of kind (null: their form's) and source. */
	void note(Collection<Object> kept, String state, String kind, String source) {
		for (Object record : kept) {
			Map<String, String> v = Responder.values(record);
			if (application(record)) {
				for (String[] k : kind == null ? FORM_KINDS : new String[0][]) {
					kinds.putIfAbsent(v.get("applyid"), record.getClass().getSimpleName().equals(k[0]) ? k[1] : null);
				}
				kinds.putIfAbsent(v.get("applyid"), kind);
				sources.putIfAbsent(v.get("applyid"), source);
				if (states.putIfAbsent(v.get("applyid"), state) == null && "0".equals(state)) {
					submissions.put(v.get("applyid"), 1);
				}
				String day = v.get("applydate") != null && v.get("applydate").length() >= 10 ? v.get("applydate").substring(0, 10) : PublicUtil.getNowDate();
				days.putIfAbsent(v.get("applyid"), new String[] { day, null, null, null, null, null });
			}
		}
	}

	/** The unit of a record: its SYDW_ID, else its unitId (a yearly report's uintId). */
	static String unit(Map<String, String> v) {
		return v.get("sydwid") != null ? v.get("sydwid") : v.get("unitid") != null ? v.get("unitid") : v.get("uintid");
	}

	/**
	 * Carries out the known applications among ids in one of the approved states (an approval: 30): a change changes its unit's form by its items
	 * (changeitems.txt: TO_INFO into the column), a cancellation (注销登记) sets its unit cancelled (4). Returns
	 * the proofs (PrintProof, 证明打印) of the approved cancellations and first-name changes, by the rule at the top.
	 */
	List<Object> change(Collection<String> ids, Collection<Object> kept, List<String> approved) {
		List<Object> proofs = new ArrayList<Object>();
		// approved now (30): one re-checked by a step "30|3" (31 to 3) was carried out at its approval
		ids = new HashSet<String>(ids);
		ids.removeIf(id -> !approved.contains(states.get(id)));
		for (Object record : kept) {
			Map<String, String> v = Responder.values(record);
			if (application(record) && ids.contains(v.get("applyid")) && "3".equals(kinds.get(v.get("applyid")))) {
				unitStates.put(unit(v), "4");
				proofs.add(proof(v, form(Arrays.asList(unit(v)), kept), "3", null));
			}
			Object unit = ids.contains(v.get("applyid")) && "1".equals(kinds.get(v.get("applyid"))) ? form(Arrays.asList(v.get("sydwid")), kept) : null;
			// the form's 邮政编码 (FDDBR_NAME) is its unit's postal code, its contact (联系人, 联系电话) its unit's, where set
			for (String[] c : unit != null && application(record) ? new String[][] { { "postcode", "fddbrname" }, { "linkman", "linkman" }, { "linktel", "linktel" } } : new String[0][]) {
				if (v.get(c[1]) != null && !v.get(c[1]).isEmpty()) {
					Responder.setText(unit, c[0], v.get(c[1]));
				}
			}
			for (String[] item : unit != null && v.get("toinfo") != null && !v.get("toinfo").isEmpty() ? changeItems : new ArrayList<String[]>()) {
				if (item[0].equals(v.get("itemname"))) {
					proofs.add(item.equals(changeItems.get(0)) ? proof(v, unit, "1", v.get("toinfo")) : null);
					Responder.setText(unit, item[1].replace("_", "").toLowerCase(), v.get("toinfo"));
				}
			}
		}
		proofs.removeIf(o -> o == null);
		return proofs;
	}

	/** The proof of the application of v for its unit's form, of the kind (applyType), under the unit's new name where one is given. */
	private static Object proof(Map<String, String> v, Object unit, String kind, String name) {
		Map<String, String> u = unit == null ? new HashMap<String, String>() : Responder.values(unit);
		PrintProof proof = new PrintProof();
		proof.setApplyId(v.get("applyid"));
		proof.setApplyType(kind);
		proof.setProofType(kind);
		proof.setSydwId(unit(v));
		proof.setGroupId(u.get("groupid"));
		proof.setSydwName(name != null ? name : u.get("sydwnamefirst"));
		proof.setFromInfo(name != null ? u.get("sydwnamefirst") : null);
		proof.setSydwCode(u.get("sydwcode"));
		proof.setUnifyCode(u.get("unifycode"));
		proof.setCreateDate(PublicUtil.getNowDate());
		proof.setProofState("0");
		proof.setOfficialSeal(v.get("stampstat")); // a cancellation's seals collected (证章收缴情况), its proof's 收缴证章
		return proof;
	}

	/** Moves the known applications among ids to state. */
	void move(Collection<String> ids, String state) {
		for (String id : ids) {
			if (Arrays.asList("8", "4", "5", "6").contains(states.get(id))) {
				submissions.merge(id, 1, Integer::sum);
			}
			int stage = STAGES.indexOf(states.get(id)) + 1;
			if (stage > 0 && days.containsKey(id)) {
				days.get(id)[stage] = PublicUtil.getNowDate();
			}
			// a step "30|3" approves an application to submit (8) and re-checks another
			states.computeIfPresent(id, (k, v) -> state.contains("|") ? state.split("\\|")["8".equals(v) ? 0 : 1] : state);
		}
	}

	/** Notes today as the day the certificates of the known applications among ids were printed. */
	void printed(Collection<String> ids) {
		for (String id : ids) {
			if (days.containsKey(id)) {
				days.get(id)[5] = PublicUtil.getNowDate();
			}
		}
	}

	/** Gives the forms of the known applications among ids that have none their codes, by the rule at the top. */
	void codes(Collection<String> ids, String sent, Collection<Object> kept) {
		for (Object record : kept) {
			InstaurationFRInfo form = record instanceof InstaurationFRInfo ? (InstaurationFRInfo) record : null;
			if (form == null || !ids.contains(form.getAPPLY_ID()) || !states.containsKey(form.getAPPLY_ID())) {
				continue;
			}
			if (form.getORG_CODE() == null || form.getORG_CODE().isEmpty()) {
				// a re-application's form: its unit's organisation code in its unit's district (its form approved before), the codes it holds
				InstaurationFRInfo unit = (InstaurationFRInfo) form(Arrays.asList(String.valueOf(form.getSYDW_ID())), kept.stream().filter(r -> r != form).toList());
				boolean held = unit != null && unit.getORG_CODE() != null && !unit.getORG_CODE().isEmpty();
				String[] codes = held ? codes(unit.getORG_CODE(), unit.getDistrictCode(), "2") : codes(sent, form.getDistrictCode(), "2");
				form.setORG_CODE(codes[0]);
				form.setUNIFY_CODE(codes[1]);
				form.setSYDW_CODE(codes[1].substring(2, 8) + codes[0].substring(2, 8));
			}
			if (form.getCERTI_DATE_FROM() == null || form.getCERTI_DATE_FROM().isEmpty()) {
				form.setCERTI_DATE_FROM(PublicUtil.getNowDate());
				form.setCERTI_DATE_TO(PublicUtil.createInsExpireDate(form.getCERTI_DATE_FROM()));
			}
			if (form.getINST_DATE() == null || form.getINST_DATE().isEmpty()) {
				form.setINST_DATE(PublicUtil.getNowDate());
			}
		}
	}

	/** The valid organisation code sent, else a new one, and the unified code of the kind (2 a unit) built from it in the district, by the rule at the top. */
	String[] codes(String sent, String districtCode, String kind) {
		String org = CheckCode.isCheckCode(sent) ? sent : String.format("%08d", ++orgCodes);
		for (char c : "0123456789X".toCharArray()) {
			org = org.length() == 8 && CheckCode.isCheckCode(org + c) ? org + c : org;
		}
		String district = districtCode != null && districtCode.length() >= 6 ? districtCode.substring(0, 6) : "100000";
		String unify = "1" + kind + district + org;
		int sum = 0;
		for (int i = 0, weight = 1; i < unify.length(); i++, weight = weight * 3 % 31) {
			sum += UNIFY_CHARS.indexOf(unify.charAt(i)) * weight;
		}
		return new String[] { org, unify + UNIFY_CHARS.charAt((31 - sum % 31) % 31) };
	}

	/** Notes the bulletin number, day, items, kind and group that announce the known applications among ids. */
	void announce(Collection<String> ids, String number, String day, String items, String kind, String group) {
		for (String id : ids) {
			if (states.containsKey(id)) {
				bulletins.put(id, new String[] { number, day, items, kind, group });
			}
		}
	}

	/** The applications that the group's bulletin of that number announced. */
	List<String> announced(String number, String group) {
		List<String> ids = new ArrayList<String>();
		for (Map.Entry<String, String[]> b : bulletins.entrySet()) {
			if (b.getValue()[0].equals(number) && b.getValue()[4].equals(group)) {
				ids.add(b.getKey());
			}
		}
		return ids;
	}

	/** One row per bulletin that the group made, by the rule at the top: byName, by the unitName sent, else by the number. */
	ArrayList<Object> made(Map parameter, boolean byName, Collection<Object> kept) {
		Map<String, BulltinModel> rows = new LinkedHashMap<String, BulltinModel>();
		Set<String> named = new HashSet<String>();
		Object unitName = byName ? parameter.get("unitName") : null;
		for (Map.Entry<String, String[]> e : bulletins.entrySet()) {
			String[] b = e.getValue();
			Object form = form(Arrays.asList(e.getKey()), kept);
			String name = form == null ? null : Responder.values(form).get("sydwnamefirst");
			if (name != null && unitName instanceof String && name.contains((String) unitName)) {
				named.add(b[0]);
			}
			if (b[4].equals(parameter.get("groupId")) && (byName || !"true".equals(parameter.get("isBulltin")) && within(b[0], parameter.get("bullNum"), parameter.get("bullNum")))
					&& within(b[1], parameter.get("bnDate"), parameter.get("enDate"))) {
				BulltinModel row = rows.computeIfAbsent(b[0], n -> new BulltinModel());
				row.setBulNumber(b[0]);
				row.setBulMakeDate(b[1]);
				row.setBulItem(b[2]);
				row.setAppType(b[3]);
				row.setBulCount(String.valueOf(row.getBulCount() == null ? 1 : Integer.parseInt(row.getBulCount()) + 1));
				row.setIsBulltined("0");
				row.setBulMedia("");
				row.setBulDate("");
				row.setBulPage("");
			}
		}
		rows.keySet().removeIf(n -> unitName instanceof String && !named.contains(n));
		return new ArrayList<Object>(rows.values());
	}

	/** Whether value lies from from to to, a bound unset or empty being none. */
	static boolean within(String value, Object from, Object to) {
		return (!(from instanceof String) || ((String) from).isEmpty() || value.compareTo((String) from) >= 0)
				&& (!(to instanceof String) || ((String) to).isEmpty() || value.compareTo((String) to) <= 0);
	}

	/** The day the application of applyid was approved at a stage, else the day it was handed in. */
	String approved(String applyid) {
		String[] d = days.getOrDefault(applyid, new String[5]);
		return String.valueOf(d[3] != null ? d[3] : d[0]);
	}

	/** The application's stage days: handed in, accepted, audited, approved, informed (null where not yet). */
	String[] days(String applyid) {
		return days.getOrDefault(applyid, new String[5]);
	}

	/** The number proposed for the next bulletin: one more than the bulletins made. */
	String nextBulletin() {
		Set<String> made = new HashSet<String>();
		for (String[] b : bulletins.values()) {
			made.add(b[0]);
		}
		return String.valueOf(made.size() + 1);
	}

	/** Sets the units among ids to state, and notes the operator, reason and date on their abolitions, by the rule at the top. */
	void moveUnits(Collection<String> ids, String state, String oper, String reason, String date) {
		for (String id : ids) {
			// an undo (2) puts the unit back in its state before the abolition, normal
			unitStates.put(id, "2".equals(state) ? "0" : state);
			List<OverSeeModel> made = abolitions.computeIfAbsent(id, k -> new ArrayList<OverSeeModel>());
			OverSeeModel last = made.isEmpty() || made.get(made.size() - 1).getCancel_operate_date() != null ? null : made.get(made.size() - 1);
			if ("1".equals(state) && last == null) {
				last = new OverSeeModel();
				last.setSydw_id(id);
				last.setSeq(String.valueOf(made.size() + 1));
				made.add(last);
			}
			if ("1".equals(state)) {
				last.setOperater(oper);
				last.setReason(reason);
				last.setOperate_date(date);
			} else if (last != null) {
				last.setCancel_operater(oper);
				last.setCancel_reason(reason);
				last.setCancel_operate_date(date);
			}
		}
	}

	/** The unit's abolitions as OverSeeModel rows, else the edit's UnitInfoModel of the open one, by the rule at the top. */
	ArrayList<Object> abolitions(String unitId, Class<?> type) {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (OverSeeModel made : abolitions.getOrDefault(unitId, new ArrayList<OverSeeModel>())) {
			made.setCounts(abolitions.get(unitId).size());
			if (type == OverSeeModel.class) {
				rows.add(made);
			} else if (made.getCancel_operate_date() == null) {
				// the edit's dialog reads the operator from its id, the reason from its name and the date from its certId
				UnitInfoModel edit = new UnitInfoModel(made.getOperater(), made.getReason(), null, null, null, unitId);
				edit.setCertId(made.getOperate_date());
				rows.add(edit);
			}
		}
		return rows;
	}

	/** One row of type per unit of approved applications (REGISTERED) in state, by the rule at the top. */
	ArrayList<Object> units(Class<?> type, String state, Collection<Object> kept) throws Exception {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object o : units(AbolishModel.class, kept).values()) {
			AbolishModel row = (AbolishModel) o;
			row.setUnitState(unitStates.getOrDefault(row.getUnitId(), "0"));
			boolean undone = false;
			for (OverSeeModel made : abolitions.getOrDefault(row.getUnitId(), new ArrayList<OverSeeModel>())) {
				undone |= made.getCancel_operate_date() != null;
			}
			row.setState("2".equals(state) ? state : row.getUnitState());
			if (row.getUnitState().equals(state) || "2".equals(state) && undone) {
				Map<String, String> v = Responder.values(row);
				v.put("uintid", row.getUnitId());
				rows.add(type == AbolishModel.class ? row : Responder.copy(v, type));
			}
		}
		return rows;
	}

	/** The row of type of the unit (SYDW_ID) of each application approved (REGISTERED): the row of its application approved that became known last. */
	Map<String, Object> units(Class<?> type, Collection<Object> kept) throws Exception {
		Map<String, Object> units = new LinkedHashMap<String, Object>(), rows = rows(type, "", null, kept);
		for (String id : states.keySet()) {
			if (rows.containsKey(id) && REGISTERED.contains(states.get(id))) {
				Map<String, String> v = Responder.values(rows.get(id));
				units.put(v.containsKey("unitid") ? v.get("unitid") : v.get("sydwid"), rows.get(id));
			}
		}
		return units;
	}

	/** The number of applications of the kind (apply type) in the state. */
	int count(String kind, String state) {
		int n = 0;
		for (Map.Entry<String, String> e : states.entrySet()) {
			n += state.equals(e.getValue()) && kind.equals(kinds.getOrDefault(e.getKey(), "0")) ? 1 : 0;
		}
		return n;
	}

	/** Each unit registered (REGISTERED) in the groups and the state of its yearly report (kind 2) of the year, "" where it has none. */
	Map<String, String> reports(String year, Set<String> groups, Collection<Object> kept) {
		Map<String, String> units = new LinkedHashMap<String, String>();
		for (String kind : new String[] { "0", "2" }) {
			for (Object record : kept) {
				Map<String, String> v = Responder.values(record);
				String state = application(record) && kind.equals(kinds.get(v.get("applyid"))) ? states.get(v.get("applyid")) : null;
				if ("0".equals(kind) && REGISTERED.contains(state) && (groups == null || groups.contains(v.get("groupid")))) {
					units.putIfAbsent(unit(v), "");
				} else if (state != null && "2".equals(kind) && units.containsKey(unit(v)) && year.equals(v.get("checkyear"))) {
					units.put(unit(v), state);
				}
			}
		}
		return units;
	}

	/** The state of the unit (SYDW_ID), 0 (normal) until a step sets it. */
	String unitState(String unit) {
		return unitStates.getOrDefault(unit, "0");
	}

		/** Whether the application of applyid is known (its rows are listed by its state). */
	boolean knows(String applyid) {
		return states.containsKey(applyid);
	}

	/** The form of a known application among ids (a re-application's own), else its unit's (or a unit's among ids) approved last, else its first; null if none. */
	Object form(Collection<String> ids, Collection<Object> kept) {
		Set<String> named = new HashSet<String>(ids);
		for (Object record : kept) {
			// an application of another kind names its unit
			named.add(application(record) && ids.contains(Responder.values(record).get("applyid")) ? unit(Responder.values(record)) : null);
		}
		named.remove(null);
		Map<String, Object> forms = new HashMap<String, Object>();
		for (Object record : kept) {
			if (record instanceof InstaurationFRInfo && (named.contains(((InstaurationFRInfo) record).getAPPLY_ID())
					|| named.contains(((InstaurationFRInfo) record).getSYDW_ID())) && states.containsKey(((InstaurationFRInfo) record).getAPPLY_ID())) {
				if (ids.contains(((InstaurationFRInfo) record).getAPPLY_ID())) {
					return record;
				}
				forms.putIfAbsent(((InstaurationFRInfo) record).getAPPLY_ID(), record);
			}
		}
		Object unit = null;
		for (String id : states.keySet()) {
			// the unit's values are its latest approved form's (a re-application's after its establishment's; a reissue's form is none)
			unit = forms.containsKey(id) && (unit == null || REGISTERED.contains(states.get(id))) ? forms.get(id) : unit;
		}
		return unit;
	}

	/** One row of type per application of kind (null any) in state ("" any) among the kept records, by the rule at the top. */
	ArrayList<Object> list(Class<?> type, String state, String kind, Collection<Object> kept) throws Exception {
		return new ArrayList<Object>(rows(type, state, kind, kept).values());
	}

	/** The number of remarks (SydwRemark) kept of a unit, as getSydwRemarkList answers its sydwId. */
	private static String remarks(String unit, Collection<Object> kept) {
		int count = 0;
		for (Object r : kept) {
			if (r instanceof SydwRemark && unit != null && unit.equals(((SydwRemark) r).getSydwId())) {
				count++;
			}
		}
		return String.valueOf(count);
	}

	/** The rows of list by APPLY_ID. */
	private Map<String, Object> rows(Class<?> type, String state, String kind, Collection<Object> kept) throws Exception {
		Map<String, Object> rows = new LinkedHashMap<String, Object>();
		for (Object record : kept) {
			Map<String, String> v = Responder.values(record);
			String id = v.get("applyid"), certId = v.get("certid"), approved = v.get("approvedate");
			String at = application(record) && (kind == null || kind.equals(kinds.get(id))) ? states.get(id) : null;
			Object unit = at != null && !(record instanceof InstaurationFRInfo) ? form(Arrays.asList(unit(v)), kept) : null;
			v.put("postcode", record instanceof BianGengFRInfo ? v.remove("fddbrname") : v.get("postcode")); // a change's form keeps its 邮政编码 as FDDBR_NAME
			if (unit != null) {
				// an application of another kind tells its unit's values where it tells none
				Map<String, String> u = Responder.values(unit);
				v.values().removeIf(value -> value == null || value.isEmpty());
				u.putAll(v);
				v = u;
			}
			if (at != null && (state == null || state.isEmpty() || state.equals(at))) {
				for (Object r : kept) {
					// the representative as his form (the application's, else its unit's) names him, where the unit's form names none (法定代表人 of the statistics' lists)
					String of = r.getClass().getSimpleName().endsWith("FddbrInfo") ? Responder.values(r).get("applyid") : null;
					v.put("fddbrname", of != null && (of.equals(id) || unit != null && of.equals(Responder.values(unit).get("applyid")))
							&& (v.get("fddbrname") == null || v.get("fddbrname").isEmpty()) ? Responder.values(r).get("frname") : v.get("fddbrname"));
				}
				v.put("applystate", at);
				v.put("appstate", at);
				String name = SupervisePublic.getApplyStateCn(at);
				v.put("applystatename", name.isEmpty() ? PublicUtil.getOperationStat3(Integer.parseInt(at)) : name);
				v.put("appylid", id);
				v.put("realid", v.get("id"));
				v.put("name", v.get("sydwnamefirst"));
				v.put("filename", v.get("sydwnamefirst"));
				v.put("applyname", SupervisePublic.getApplyTypeCn(kinds.get(id)));
				v.put("note", v.get("applyname"));
				v.put("apptype", kinds.getOrDefault(id, "0"));
				v.put("modify", "1");
				v.put("applydate", String.valueOf(v.get("applydate")).matches("null|") ? days.getOrDefault(id, new String[5])[0] : v.get("applydate")); // a form without its day (the window's): the day kept
				v.put("applytime", v.get("applydate"));
				v.put("currentid", v.get("id"));
				v.put("certid", certId != null ? certId : v.get("sydwcode")); // a yearly report's own: its unit's certificate number
				v.put("approvedate", String.valueOf(approved).matches("null|") ? days.getOrDefault(id, new String[5])[3] : approved);
				v.put("appdate", v.get("approvedate"));
				v.put("noticedate", days.getOrDefault(id, new String[5])[4]);
				v.put("pridate", days.getOrDefault(id, new String[6])[5]); // 证书打印时间 (CertPrintModel), the home page's 打印时间 (printDate)
				v.put("printdate", v.get("pridate"));
				v.put("subdate", v.get("applydate"));
				v.put("certdatefrom", v.get("certidatefrom")); // the certificate's validity as CertPrintModel names it (证书延期: 自 ... 至 ...)
				v.put("certdateto", v.get("certidateto"));
				v.put("annualcheckstate", "自" + v.get("certidatefrom") + " 至 " + v.get("certidateto")); // as 证书废止's 证书有效期 reads it (AbolishModel)
				v.put("subcount", submissions.containsKey(id) ? String.valueOf(submissions.get(id)) : null);
				v.put("num", v.get("subcount")); // the stage lists' 提交次数 (InstaurationShouLiInfo)
				v.put("rcount", remarks(v.get("sydwid"), kept)); // 关联信息: the remarks kept of its unit, as RemarkDialog lists them
				v.putIfAbsent("writeoffreason", v.get("reason")); // a reissue's reason, as its simple table reads it (补领证书原因)
				v.put("bulnumber", bulletins.getOrDefault(id, new String[2])[0]);
				v.put("bulmakedate", bulletins.getOrDefault(id, new String[2])[1]);
				rows.put(id, Responder.copy(v, type));
			}
		}
		return rows;
	}

	/**
	 * The supervision rows (SuperviseInfo) of the group's applications in progress (STAGES) asked by warnstate, by the
	 * rule at the top: their stage days, each stage's deadline, its limit (SysProcess of the form's district) in work days
	 * after the stage began, weekends and the group's holidays (Holiday) aside, and the notes kept of them.
	 */
	ArrayList<Object> supervise(Map<?, ?> parameter, Collection<Object> kept) throws Exception {
		ArrayList<Object> rows = new ArrayList<Object>();
		String today = PublicUtil.getNowDate();
		for (Object o : list(SuperviseInfo.class, "", null, kept)) {
			SuperviseInfo si = (SuperviseInfo) o;
			String[] d = days.get(si.getApplyId());
			int at = STAGES.indexOf(si.getApplyState());
			Set<String> holidays = new HashSet<String>();
			String[] dl = new String[4];
			for (Object r : at < 0 || d == null ? new ArrayList<Object>() : kept) {
				holidays.add(r instanceof Holiday && (((Holiday) r).getGroupId() == null || ((Holiday) r).getGroupId().equals(si.getGroupId())) ? ((Holiday) r).getHoliday() : null);
				if (r instanceof SuperviseInfo && si.getApplyId().equals(((SuperviseInfo) r).getApplyId())) {
					si.setAcceptNote(((SuperviseInfo) r).getAcceptNote());
					si.setAuditorNote(((SuperviseInfo) r).getAuditorNote());
					si.setApproveNote(((SuperviseInfo) r).getApproveNote());
					si.setInformNote(((SuperviseInfo) r).getInformNote());
				}
			}
			for (Object r : at < 0 || d == null ? new ArrayList<Object>() : kept) {
				Map<String, String> v = Responder.values(r);
				for (int i = 0; r instanceof SysProcess && String.valueOf(v.get("districtcode")).equals(si.getDistrictCode()) && i <= at && d[i] != null; i++) {
					String limit = v.get((LIMITS[Integer.parseInt(kind(si.getApplyId()))] + LIMITS[6 + i]).toLowerCase());
					dl[i] = limit != null && limit.matches("\\d+") ? workDays(d[i], Integer.parseInt(limit), holidays) : null;
				}
			}
			Object warn = parameter.get("warnstate");
			String due = at < 0 ? null : dl[at];
			boolean noted = si.getAcceptNote() != null || si.getAuditorNote() != null || si.getApproveNote() != null || si.getInformNote() != null;
			if (at >= 0 && d != null && String.valueOf(parameter.get("groupid")).equals(si.getGroupId())
					&& (!(parameter.get("sydwname") instanceof String) || String.valueOf(si.getSydwNameFirst()).contains((String) parameter.get("sydwname")))
					&& within(d[0], parameter.get("startdate"), parameter.get("enddate"))
					&& ("0".equals(warn) || "1".equals(warn) && due != null && today.compareTo(due) <= 0 && workDays(today, 1, holidays).compareTo(due) >= 0
							|| "2".equals(warn) && due != null && today.compareTo(due) > 0 || "3".equals(warn) && noted
							|| "4".equals(warn) && d[1] != null && today.compareTo(workDays(d[1], 2, holidays)) > 0)) {
				si.setSuperviseId(si.getApplyId());
				si.setApplyType(kind(si.getApplyId()));
				si.setApplyDate(d[0]);
				si.setAcceptDate(d[1]);
				si.setAuditorDate(d[2]);
				si.setApproveDate(d[3]);
				si.setInformDate(d[4]);
				si.setAcceptDlDate(dl[0]);
				si.setAuditorDlDate(dl[1]);
				si.setApproveDlDate(dl[2]);
				si.setInformDlDate(dl[3]);
				si.setWarnState(String.valueOf(warn));
				rows.add(si);
			}
		}
		int from = Math.max(Integer.parseInt(String.valueOf(parameter.get("startNo"))) - 1, 0);
		ArrayList<Object> page = new ArrayList<Object>(rows.subList(Math.min(from, rows.size()),
				Math.min(from + Integer.parseInt(String.valueOf(parameter.get("maxCount"))), rows.size())));
		for (Object si : page) {
			((SuperviseInfo) si).setTotalRows(rows.size());
		}
		return page;
	}

	/** The day n work days after day (yyyy-MM-dd), weekends and holidays aside. */
	static String workDays(String day, int n, Set<String> holidays) {
		LocalDate d = LocalDate.parse(day);
		while (n > 0) {
			d = d.plusDays(1);
			n -= d.getDayOfWeek().getValue() < 6 && !holidays.contains(d.toString()) ? 1 : 0;
		}
		return d.toString();
	}

	/** printitems.txt: a property of the certificate's print data, the column of the application's form it takes. */
	private final List<String[]> printColumns = read("printitems.txt");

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
				application = application(record) ? v : application;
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
				row.setSydwid(unit(application));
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

	/** The application's files as the stages of a cancellation or reissue read them (FileModel): its forms, to write an opinion on, and its attachments, each with its state (subStat, and annexStat that 核准 shows). */
	ArrayList<Object> files(String applyid, String currentId, Collection<Object> kept) {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object o : of(applyid, kind(applyid), kept)) {
			InsAttachmentInfo file = (InsAttachmentInfo) o;
			FileModel row = new FileModel();
			row.setSquence(String.valueOf(rows.size() + 1));
			row.setFileName(file.getFilename());
			row.setSubStat(file.getAttachStateName());
			row.setAnnexStat(file.getAttachStateName());
			row.setAnnex(file.isAttachflag());
			row.setWriteAdvice(!file.isAttachflag());
			row.setApplyId(applyid);
			row.setId(currentId);
			row.setGroupId(file.getGroupid());
			row.setUnitId(file.getSydwid());
			row.setAttachGroupId(file.getATTACH_GROUP_ID());
			rows.add(row);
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
			Object form = form(Arrays.asList(String.valueOf(applyId)), kept);
			for (Object record : form == null ? kept : Arrays.asList(form)) {
				Map<String, String> v = Responder.values(record);
				if (applyId.equals(v.get("applyid"))) {
					BulletinItemViewModel row = new BulletinItemViewModel();
					row.setId(String.valueOf(rows.size() + 1));
					row.setApplyId(String.valueOf(applyId));
					row.setUnitName(v.get("sydwnamefirst"));
					row.setCertId(v.get("unifycode"));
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

	/** The certificate's print data of each unit sent, by the rule at the top. */
	ArrayList<Object> printItems(List<Object> units, Collection<Object> kept) throws Exception {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (Object unit : units) {
			Map<String, String> u = Responder.values(unit);
			// the form of a known establishment or re-application, or of the unit of another kind's application
			Object known = form(Arrays.asList(u.get("applyid"), u.get("unitid")), kept);
			Map<String, String> form = known == null ? null : Responder.values(known);
			for (Object record : known == null ? kept : new ArrayList<Object>()) {
				Map<String, String> v = Responder.values(record);
				if (record.getClass().getSimpleName().endsWith("FRInfo") && (u.get("applyid") != null && u.get("applyid").equals(v.get("applyid"))
						|| form == null && u.getOrDefault("unitid", u.get("sydwid")) != null && u.getOrDefault("unitid", u.get("sydwid")).equals(v.get("sydwid")))) {
					form = v;
				}
			}
			Object item = Responder.copy(u, PringItemModel.class);
			for (String[] f : form == null ? new ArrayList<String[]>() : printColumns) {
				String value = form.get(f[1].replace("_", "").toLowerCase());
				if (value != null && !value.isEmpty()) {
					Responder.setText(item, f[0].toLowerCase(), value);
				}
			}
			rows.add(item);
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
