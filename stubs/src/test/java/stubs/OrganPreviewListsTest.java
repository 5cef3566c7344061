package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.login.Users;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class OrganPreviewListsTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage withinput = new WithinputDataManage();

	/** 证书预览 sends the list's row to print: the organ lists of each kind still answer their organs after it. */
	@Test
	public void aPreviewedOrganLeavesTheListsOfEachKindAsTheyWere() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		entered("测试市卫生局", "1");
		entered("测试市妇联", "3");
		WithinputInfo health = (WithinputInfo) withinput.getWithinputFfrInfo("1", 1, 15, "", 1, "", 0).get(0);
		withinput.printFfrViewAndDown(new ArrayList(Arrays.asList(health)), "-1", "1", new Users(), "");
		assertEquals(Arrays.asList("测试市卫生局"), names(1));
		assertEquals(Arrays.asList("测试市妇联"), names(3));
		assertEquals(Arrays.asList("测试市卫生局", "测试市妇联"), names(0));
	}

	/** 机关类统一代码's rows carry their group's district (预览 and 打印 show on the user's district's) and their 机构性质 as 初领录入
	 * kept it (ANNUAL_CHECK); its 查询 lists the organs whose name holds the one asked, none for an unknown one. */
	@Test
	public void theOrgansCodeListsRowsTellTheirDistrictAndNatureAndAreNarrowedByTheNameAsked() {
		entered("测试市卫生局", "1", "2");
		entered("测试市财政局", "1", "2");
		entered("测试市妇联", "3", "3482");
		java.util.List rows = withinput.getWithinputFfrInfo("2", 1, 15, "卫生", 0, "", 0);
		WithinputInfo row = (WithinputInfo) rows.get(0);
		assertEquals("测试市卫生局 1 110000 机关", row.getSydwname() + " " + rows.size() + " " + row.getDistrictCode() + " " + row.getApplyname());
		assertEquals("100000", ((WithinputInfo) withinput.getWithinputFfrInfo("3482", 1, 15, "", 0, "", 0).get(0)).getDistrictCode());
		assertEquals(0, withinput.getWithinputFfrInfo("2", 1, 15, "不存在", 0, "", 0).size());
	}

	private void entered(String name, String kind) {
		entered(name, kind, "1");
	}

	private void entered(String name, String kind, String group) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setSYDW_JGLB(kind);
		form.setGROUP_ID(group);
		form.setANNUAL_CHECK("机关");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), form, "1", "1", "管理员", "110000", "new");
	}

	private java.util.List<String> names(int type) {
		java.util.List<String> names = new ArrayList<String>();
		for (Object o : withinput.getWithinputFfrInfo("1", 1, 15, "", type, "", 0)) {
			names.add(((WithinputInfo) o).getSydwname());
		}
		return names;
	}
}
