package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.credit.message.CreditMessageDataManage;
import cs.sydj.operation.credit.punish.CreditPunishOperation;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.check.CreditCheckPerson;
import server.sydj.operation.credit.check.CreditCheckRecord;
import server.sydj.operation.credit.check.CreditCheckSydw;
import server.sydj.operation.credit.check.MingLuInfo;
import server.sydj.operation.credit.check.MingLuSydw;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.punish.CreditXzcfWh;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class CreditRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private static void register(String applyId, String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID(applyId);
		form.setSYDW_NAME_FIRST(name);
		form.setGROUP_ID("2");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK(applyId, "R" + applyId);
	}

	@Test
	public void aPenaltyIsEnteredForARegisteredUnitWithTheNextNumberListedAndSearched() {
		register("A1", "市档案馆");
		register("A2", "市气象馆");
		CreditPunishOperation view = new CreditPunishOperation();
		assertEquals(0, view.getAllXzcfList("2", "110000", 1, 15, "").size());
		SydwInfo unit = (SydwInfo) view.getSydwInfoByName("市档案馆").get(0);
		assertEquals("2", unit.getGROUP_ID());
		CreditXzcfWh numbers = (CreditXzcfWh) view.getXzcfWhByGljg("2", "110000", null).get(0);
		CreditPunishOperation dialog = new CreditPunishOperation();
		SydwInfo offender = (SydwInfo) dialog.getSydwInfoFddbrBySydwId(unit.getSYDW_ID()).get(0);
		CreditXzcf penalty = new CreditXzcf();
		penalty.setSydwId(unit.getSYDW_ID());
		penalty.setCfXdrMc(offender.getSYDW_NAME_FIRST());
		penalty.setCfWsh("1");
		numbers.setSeqWshWh("1");
		dialog.updateXzcfWh(numbers);
		assertEquals("true", dialog.saveXzcf(penalty, "管理员"));
		CreditXzcf listed = (CreditXzcf) view.getAllXzcfList("2", "110000", 1, 15, "档案").get(0);
		assertEquals("市档案馆", listed.getSydwName());
		assertEquals("1", listed.getCfWsh());
		assertEquals(0, view.getAllXzcfList("2", "110000", 1, 15, "气象").size());
		ArrayList next = view.getXzcfWhByGljg("2", "110000", null);
		assertEquals(1, next.size());
		assertEquals("1", ((CreditXzcfWh) next.get(0)).getSeqWshWh());
	}

	@Test
	public void eachPenaltyIsNumberedAndItsModifyReadsThatOneBackByItsId() {
		register("A1", "市档案馆");
		register("A2", "市气象馆");
		CreditPunishOperation view = new CreditPunishOperation();
		view.getXzcfWhByGljg("2", "110000", null);
		for (String name : new String[] { "市档案馆", "市气象馆", "市气象馆" }) {
			// as the dialog enters it, from the unit row that the view found by name
			SydwInfo unit = (SydwInfo) view.getSydwInfoByName(name).get(0);
			CreditXzcf penalty = new CreditXzcf();
			penalty.setGroupId(unit.getGROUP_ID());
			penalty.setDistrictCode(unit.getDISTRICT_CODE());
			penalty.setSydwId(unit.getSYDW_ID());
			penalty.setCfXdrMc(name);
			penalty.setCfWsh(name + "号");
			new CreditPunishOperation().saveXzcf(penalty, "管理员");
		}
		ArrayList listed = view.getAllXzcfList("2", "110000", 1, 15, "");
		assertEquals(3, listed.size());
		CreditXzcf second = (CreditXzcf) listed.get(1);
		ArrayList read = view.getXzcfById(second.getCfId());
		assertEquals(1, read.size());
		assertEquals(second.getCfId(), ((CreditXzcf) read.get(0)).getCfId());
		assertEquals("市气象馆", ((SydwInfo) view.getSydwInfoByName(second.getSydwName()).get(0)).getSYDW_NAME_FIRST());
		assertEquals(0, view.getXzcfById("").size());
	}

	@Test
	public void aUnitWithAPenaltyIsFoundByItsNameForItsWebsiteInformation() {
		register("A1", "市档案馆");
		CreditXzcf penalty = new CreditXzcf();
		penalty.setSydwId(((SydwInfo) new CreditPunishOperation().getSydwInfoByName("市档案馆").get(0)).getSYDW_ID());
		penalty.setCfXdrMc("市档案馆");
		// the dialog sets its states: the penalty tells more of the unit than its form
		penalty.setSyGzs("0");
		penalty.setSyJds("0");
		penalty.setSyGsqk("0");
		penalty.setCfJdrq("2026-12-15");
		penalty.setCfWsh("1");
		penalty.setSyXzcfGzsWh("1");
		penalty.setDwType("1");
		new CreditPunishOperation().saveXzcf(penalty, "管理员");
		assertEquals("市档案馆", new CreditMessageDataManage().getSydwInfoByName("市档案馆").getSydwNameFirst());
		assertEquals(0, new CreditPunishOperation().getSydwInfoByName("市博物馆").size());
	}

	@Test
	public void aDirectoryIsMadeOfTheGroupsUnitsAndASpotCheckDrawnFromItWithDrawnPersons() {
		register("A1", "市档案馆");
		register("A2", "市气象馆");
		CheckOperation persons = new CheckOperation();
		for (String name : new String[] { "张三", "李四" }) {
			CreditCheckPerson person = new CreditCheckPerson();
			person.setName(name);
			persons.saveCreditCheckPerson(person, "new", "管理员");
		}
		assertEquals("李四", ((CreditCheckPerson) persons.getCheckPerson("2", "110000", 1, 15, "李").get(0)).getName());
		assertEquals(1, persons.getCheckPerson("2", "110000", 1, 15, "李").size());
		CheckOperation directories = new CheckOperation();
		assertEquals(0, directories.getMingLuIds("2", "110000").size());
		assertEquals(0, directories.getSaveMingLuSydwInfo("2", "110000", "管理员", 1, 15, "3", "", null, "", "save").size());
		ArrayList made = directories.getSaveMingLuSydwInfo("2", "110000", "管理员", 1, 15, "all", "", null, "", "save");
		assertEquals(2, made.size());
		String directory = ((MingLuSydw) made.get(0)).getMINGLU_ID();
		assertEquals(made.size(), directories.getSaveMingLuSydwInfo("2", "110000", "管理员", 1, 15, "all", "", null, directory, "select").size());
		ArrayList listed = new CheckOperation().getMingLuIds("2", "110000");
		assertEquals(directory, ((MingLuInfo) listed.get(0)).getMINGLU_ID());
		assertEquals(1, listed.size());
		ArrayList drawn = new CheckOperation().getSelectedCheckPerson("2", "110000", "1");
		assertEquals(1, drawn.size());
		CheckOperation check = new CheckOperation();
		ArrayList checked = check.getSaveInputCheckSydwInfo("2", "110000", "管理员", 1, 15, "", "", "0.5", drawn, directory, "1", "save", "", "1", "");
		assertEquals(1, checked.size());
		String person = ((CreditCheckPerson) drawn.get(0)).getName();
		assertEquals(person, ((CreditCheckSydw) checked.get(0)).getCheckPerson());
		CreditCheckRecord record = (CreditCheckRecord) check.getCheckRecord("2", "110000", 1, 15, person).get(0);
		assertEquals(directory, record.getMingluId());
		assertEquals(0, check.getCheckRecord("2", "110000", 1, 15, "王五").size());
	}

	@Test
	public void theCustomFilterListsTheGroupsUnitsOfTheNameAskedAndADirectoryIsMadeOfThoseTicked() {
		register("A1", "市档案馆");
		register("A2", "市气象馆");
		register("A3", "县图书馆");
		CheckOperation filter = new CheckOperation();
		ArrayList<SydwInfo> units = filter.getCustomizeSydwList("2", "110000", "", "", 1, 15);
		assertEquals(3, units.size());
		assertEquals(3, units.get(0).getTotalRows());
		assertEquals(2, filter.getCustomizeSydwList("2", "110000", "", "市", 1, 15).size());
		assertEquals(0, filter.getCustomizeSydwList("2", "110000", "", "博物馆", 1, 15).size());
		ArrayList<SydwInfo> ticked = new ArrayList<SydwInfo>(units.subList(0, 2));
		ArrayList made = new CheckOperation().getSaveMingLuSydwInfo("2", "110000", "管理员", 1, 15, null, null, ticked, null, "save");
		assertEquals(2, made.size());
		for (Object row : made) {
			assertNotEquals(units.get(2).getSYDW_ID(), ((MingLuSydw) row).getSYDW_ID());
		}
	}

	@Test
	public void aDirectorysViewAndItsExcelListTheUnitsOfThatDirectoryOfTheNameAsked() {
		register("A1", "市图书馆");
		register("A2", "县档案馆");
		register("A3", "市气象馆");
		ArrayList<SydwInfo> ticked = new ArrayList<SydwInfo>(new CheckOperation().getCustomizeSydwList("2", "110000", "", "", 1, 15).subList(0, 2));
		String chosen = ((MingLuSydw) new CheckOperation().getSaveMingLuSydwInfo("2", "110000", "管理员", 1, 15, null, null, ticked, null, "save").get(0)).getMINGLU_ID();
		String all = ((MingLuSydw) new CheckOperation().getSaveMingLuSydwInfo("2", "110000", "管理员", 1, 15, "all", "", null, "", "save").get(0)).getMINGLU_ID();
		// as its 查看 asks (MingLuDialogSydw: the directory's MINGLU_ID as creditId), then its 另存为excel on the same proxy
		CheckOperation view = new CheckOperation();
		ArrayList listed = view.getMingLuSydwInfo("2", "110000", 1, 15, "", chosen, null);
		assertEquals(2, listed.size());
		assertEquals(2, ((MingLuSydw) listed.get(0)).getTotalRows());
		assertEquals(2, view.getExcelMingLuSydwInfo(chosen, null).size());
		assertEquals(3, new CheckOperation().getMingLuSydwInfo("2", "110000", 1, 15, "", all, "all").size());
		assertEquals(1, new CheckOperation().getMingLuSydwInfo("2", "110000", 1, 15, "气象", all, "all").size());
	}

	@Test
	public void anEditedPersonReplacesItsRecordAndADeletedOneStaysDeleted() {
		// as 执法人员名录库 asks: the view's proxy, shared by its list, edit and delete; each 录入 dialog's own
		CheckOperation view = new CheckOperation();
		assertEquals(0, view.getCheckPerson("2", "110000", 1, 15, "").size());
		for (String[] p : new String[][] { { "张三", "110101199003070011" }, { "李四", "110101199003070038" } }) {
			CheckOperation dialog = new CheckOperation();
			assertEquals(0, dialog.getCheckPersonByIdCard(p[1], "110000", "2").size());
			CreditCheckPerson person = new CreditCheckPerson();
			person.setName(p[0]);
			person.setIdCard(p[1]);
			person.setDuty("科员");
			person.setGroupId("2");
			person.setDistrictCode("110000");
			dialog.saveCheckPersonResume(person, new ArrayList(), "", "");
			assertEquals("true", view.saveCreditCheckPerson(person, "new", "管理员"));
			view.getCheckPerson("2", "110000", 1, 15, "");
		}
		CreditCheckPerson row = (CreditCheckPerson) view.getCheckPerson("2", "110000", 1, 15, "").get(0);
		ArrayList info = view.getCheckPersonInfo(row.getCcpId());
		assertEquals(1, info.size());
		view.QueryCheckPersonResume(row.getIdCard());
		CreditCheckPerson edited = (CreditCheckPerson) info.get(0);
		edited.setDuty("科长");
		assertEquals("true", view.saveCreditCheckPerson(edited, "old", "admin"));
		ArrayList listed = view.getCheckPerson("2", "110000", 1, 15, "");
		assertEquals(2, listed.size());
		CreditCheckPerson other = (CreditCheckPerson) listed.get(1);
		assertEquals("true", view.delCreditCheckPerson(other));
		listed = view.getCheckPerson("2", "110000", 1, 15, "");
		assertEquals(1, listed.size());
		assertEquals("科长", ((CreditCheckPerson) listed.get(0)).getDuty());
		assertEquals(0, view.getCheckPerson("2", "110000", 1, 15, other.getName()).size());
	}
}
