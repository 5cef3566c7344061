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
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.IndustryCat;

public class VerticalOrganStatisticRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private final SearchSYDWController search = new SearchSYDWController(GljgUserInfo.getInstance());
	private final DataAdjustOperation adjust = new DataAdjustOperation();

	@Test
	public void theVerticalOrgansAreCountedByGroupAndDepartment() {
		enter("北京海关", "12", "2");
		enter("北京市税务局", "12", "3482");
		ArrayList codes = search.searchCgjgCode("12");
		assertEquals("3 1201 海关 人民银行", codes.size() + " " + ((IndustryCat) codes.get(0)).getNAME() + " " + ((IndustryCat) codes.get(0)).getDESCRIPT() + " "
				+ ((IndustryCat) codes.get(2)).getDESCRIPT());
		assertEquals("[合计 2 [1, 1, 0], 登记管理机关 0 [0, 0, 0], 二处 1 [0, 1, 0], 国家事业单位登记管理局 1 [1, 0, 0]]",
				rows(search.searchCgjgInfo("1", 1, "12", "sydw_ffr", "")));
		// a number opens its organs (StatisticFfrCgjgCountView.openCgjgListDialog: the 海关 of 国家事业单位登记管理局)
		ArrayList organs = search.searchCommonSydwInfoList("sydw_ffr", "where t.industry_code='1201' and  t.district_code like '100000' ", 1, 15);
		assertEquals("1 北京海关 1", organs.size() + " " + ((CertPrintModel) organs.get(0)).getUnitName() + " " + ((CertPrintModel) organs.get(0)).getTotalRows());
	}

	@Test
	public void eachOrganOfTheKindCountsOnceInItsGroupUntilRevokedAndInTheTotalWhereNoDepartmentNamesIt() {
		enter("北京市气象局", "12", "2");
		enter("北京市海关学会", "1", "2");
		enter("天津海关", "12", "2");
		enter("上海海关", "12", "2");
		ArrayList organs = search.searchCommonSydwInfoList("sydw_ffr", "where t.industry_code='1201'", 1, 15);
		assertEquals("天津海关 上海海关", ((CertPrintModel) organs.get(0)).getUnitName() + " " + ((CertPrintModel) organs.get(1)).getUnitName());
		// 垂管机关授权地调整 (WithinputCgjgView.changeAuth) moves the first to 二处, the other is revoked
		InstaurationFRInfo before = new InstaurationFRInfo(), after = new InstaurationFRInfo();
		before.setSYDW_ID(((CertPrintModel) organs.get(0)).getUnitId());
		before.setSYDW_NAME_FIRST("天津海关");
		before.setSYDW_JGLB("12");
		before.setGROUP_ID("2");
		after.setSYDW_NAME_FIRST("天津海关");
		after.setSYDW_JGLB("12");
		after.setGROUP_ID("3482");
		assertEquals("true", adjust.saveCzglInfo(before, after, "1", "1", "管理员", "110000", "old"));
		assertEquals("true", new WithinputDataManage().logOutSydwFfr(((CertPrintModel) organs.get(1)).getUnitId(), "1", "管理员"));
		assertEquals("[合计 2 [1, 0, 0], 登记管理机关 0 [0, 0, 0], 二处 1 [1, 0, 0], 国家事业单位登记管理局 1 [0, 0, 0]]",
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
		assertEquals("true", adjust.saveCzglInfo(before, organ, "1", "1", "管理员", "110000", "new"));
	}

	private static String rows(ArrayList counts) {
		ArrayList<String> rows = new ArrayList<String>();
		for (Object o : counts) {
			rows.add(((CountCgjgInfo) o).getProvince() + " " + ((CountCgjgInfo) o).getAllSum() + " " + ((CountCgjgInfo) o).getHylbList());
		}
		return rows.toString();
	}
}
