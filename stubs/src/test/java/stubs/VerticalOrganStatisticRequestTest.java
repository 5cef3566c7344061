package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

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
	}

	@Test
	public void onlyTheOrgansOfTheKindCountAndInTheTotalWhereNoDepartmentNamesThem() {
		enter("北京市气象局", "12", "2");
		enter("北京市海关学会", "1", "2");
		enter("天津海关", "12", "2");
		assertEquals("[合计 2 [1, 0, 0], 国家事业单位登记管理局 2 [1, 0, 0]]", rows(search.searchCgjgInfo("2", 0, "12", "sydw_ffr", "")));
	}

	/** The organ as the 垂管机关 entry's first dialog sends it (WithInputCgjgInitDialog), registered under its 授权地 group. */
	private void enter(String name, String kind, String group) {
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST(name);
		organ.setSYDW_JGLB(kind);
		organ.setGROUP_ID(group);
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
