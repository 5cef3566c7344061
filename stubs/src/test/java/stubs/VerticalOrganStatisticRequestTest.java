package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.IndustryCat;

public class VerticalOrganStatisticRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private final SearchSYDWController search = new SearchSYDWController(GljgUserInfo.getInstance());
	private final DataAdjustOperation adjust = new DataAdjustOperation();
	private final WithinputDataManage withinput = new WithinputDataManage();

	/** 本级垂管机关管理 (WithinputCgjgView): an organ entered by hand shows in the group's list, opens with its form, moves to another 授权地, is handed on (权限移交) and is deleted. */
	@Test
	public void aVerticalOrganEnteredByHandIsListedOpensMovesIsHandedOnAndIsDeleted() {
		enter("北京海关", "12", "3482");
		enter("北京市税务局", "13", "1");
		assertEquals("[北京海关 二处, 北京市税务局 国家事业单位登记管理局]", organs("1", 12));
		String customs = ((WithinputInfo) withinput.getWithinputFfrInfo("1", 1, 15, "", 12, "", 0).get(0)).getSydwid();
		InstaurationFRInfo form = (InstaurationFRInfo) adjust.QueryFfrInfo(customs, "").get(0);
		assertEquals("北京海关 12 3482", form.getSYDW_NAME_FIRST() + " " + form.getSYDW_JGLB() + " " + form.getGROUP_ID());
		// 授权地调整 (changeAuth): the form as opened, to 国家事业单位登记管理局
		InstaurationFRInfo moved = (InstaurationFRInfo) adjust.QueryFfrInfo(customs, "").get(0);
		moved.setGROUP_ID("1");
		assertEquals("true", adjust.saveCzglInfo(form, moved, "2", "1", "管理员", "110000", "old"));
		// 权限移交 (changeCzglLevel): the names, the level and the reason that WithInputCgjgMoveDialog sends
		InstaurationFRInfo level = new InstaurationFRInfo();
		level.setSYDW_NAME_FIRST("北京海关");
		level.setSYDW_LEVEL("3");
		level.setAlterReason("移交市级管理");
		assertEquals("true", adjust.changeCzglLevel(moved, level, "2", "1", "管理员", "110000", "91"));
		assertEquals("[北京海关 国家事业单位登记管理局, 北京市税务局 国家事业单位登记管理局]", organs("1", 12));
		assertEquals("true", adjust.delCzglInfo(customs));
		assertEquals("[北京市税务局 国家事业单位登记管理局]", organs("1", 12));
	}

	/** The group's own list (12) holds the 垂管机关 (12, 13) authorized under it; the 授权地's 上级授权垂管机关 (121) those authorized to it; the other kinds' lists stay the group's own. */
	@Test
	public void theVerticalOrgansAreListedUnderTheirEnteringGroupAndToTheirAuthorizedOne() {
		enter("北京海关", "12", "3482");
		enter("北京市税务局", "13", "1");
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST("北京市卫生局");
		organ.setSYDW_JGLB("1");
		organ.setGROUP_ID("3482");
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), organ, "3482", "3", "内部检查员", "100000", "new");
		assertEquals("[北京海关 二处]", organs("3482", 12));
		assertEquals("[北京市税务局 国家事业单位登记管理局]", organs("1", 121));
		assertEquals("[]", organs("2", 121));
		assertEquals("[北京市税务局 国家事业单位登记管理局]", organs("1", 1));
	}

	@Test
	public void theVerticalOrgansAreCountedByGroupAndDepartment() {
		enter("北京海关", "12", "1");
		enter("北京市税务局", "12", "2");
		ArrayList codes = search.searchCgjgCode("12");
		assertEquals("3 1201 海关 人民银行", codes.size() + " " + ((IndustryCat) codes.get(0)).getNAME() + " " + ((IndustryCat) codes.get(0)).getDESCRIPT() + " "
				+ ((IndustryCat) codes.get(2)).getDESCRIPT());
		assertEquals("[合计 2 [1, 1, 0], 登记管理机关 1 [0, 1, 0], 国家事业单位登记管理局 1 [1, 0, 0]]",
				rows(search.searchCgjgInfo("1", 1, "12", "sydw_ffr", "")));
		// a number opens its organs (StatisticFfrCgjgCountView.openCgjgListDialog: the 海关 of 国家事业单位登记管理局)
		ArrayList organs = search.searchCommonSydwInfoList("sydw_ffr", "where t.industry_code='1201' and  t.district_code like '100000' ", 1, 15);
		assertEquals("1 北京海关 1", organs.size() + " " + ((CertPrintModel) organs.get(0)).getUnitName() + " " + ((CertPrintModel) organs.get(0)).getTotalRows());
	}

	@Test
	public void eachOrganOfTheKindCountsOnceInItsGroupUntilRevokedAndInTheTotalWhereNoDepartmentNamesIt() {
		enter("北京市气象局", "12", "1");
		enter("北京市海关学会", "1", "1");
		enter("天津海关", "12", "1");
		enter("上海海关", "12", "1");
		ArrayList organs = search.searchCommonSydwInfoList("sydw_ffr", "where t.industry_code='1201'", 1, 15);
		assertEquals("天津海关 上海海关", ((CertPrintModel) organs.get(0)).getUnitName() + " " + ((CertPrintModel) organs.get(1)).getUnitName());
		// 垂管机关授权地调整 (WithinputCgjgView.changeAuth) moves the first to 登记管理机关, the other is revoked
		InstaurationFRInfo before = new InstaurationFRInfo(), after = new InstaurationFRInfo();
		before.setSYDW_ID(((CertPrintModel) organs.get(0)).getUnitId());
		before.setSYDW_NAME_FIRST("天津海关");
		before.setSYDW_JGLB("12");
		before.setGROUP_ID("1");
		after.setSYDW_NAME_FIRST("天津海关");
		after.setSYDW_JGLB("12");
		after.setGROUP_ID("2");
		assertEquals("true", adjust.saveCzglInfo(before, after, "2", "1", "管理员", "110000", "old"));
		assertEquals("true", new WithinputDataManage().logOutSydwFfr(((CertPrintModel) organs.get(1)).getUnitId(), "1", "管理员"));
		assertEquals("[合计 2 [1, 0, 0], 登记管理机关 1 [1, 0, 0], 国家事业单位登记管理局 1 [0, 0, 0]]",
				rows(search.searchCgjgInfo("1", 1, "12", "sydw_ffr", "")));
	}

	/** The organ as the 垂管机关 entry's first dialog sends it (WithInputCgjgInitDialog), registered under its 授权地 group. */
	private void enter(String name, String kind, String group) {
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST(name);
		organ.setSYDW_JGLB(kind);
		organ.setGROUP_ID(group);
		organ.setDistrictCode("100000");
		organ.setANNUAL_CHECK("机关");
		InstaurationFRInfo before = new InstaurationFRInfo();
		before.setSYDW_NAME_FIRST(name);
		before.setSYDW_JGLB(kind);
		assertEquals("true", adjust.saveCzglInfo(before, organ, "2", "1", "管理员", "110000", "new"));
	}

	private String organs(String group, int type) {
		ArrayList<String> rows = new ArrayList<String>();
		for (Object o : withinput.getWithinputFfrInfo(group, 1, 15, "", type, "", 0)) {
			rows.add(((WithinputInfo) o).getSydwname() + " " + ((WithinputInfo) o).getGroupName());
		}
		return rows.toString();
	}

	private static String rows(ArrayList counts) {
		ArrayList<String> rows = new ArrayList<String>();
		for (Object o : counts) {
			rows.add(((CountCgjgInfo) o).getProvince() + " " + ((CountCgjgInfo) o).getAllSum() + " " + ((CountCgjgInfo) o).getHylbList());
		}
		return rows.toString();
	}
}
