package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cs.admin.ffr.SearchFfrController;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.messageconf.systemenv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

public class OrganStagesAndSearchTest {
	private final MessageServer server = new MessageServer();
	private final DataAdjustOperation adjust = new DataAdjustOperation();
	private final WithinputDataManage withinput = new WithinputDataManage();

	@Before
	public void start() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
		GljgUserInfo.getInstance().setDistrictcode("110000");
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	@Test
	public void anEnteredOrganIsAcceptedThenReviewed() {
		// a unit's establishment application, with its 机构类别, is no organ
		InstaurationFRInfo unit = organ("测试事业单位");
		unit.setSYDW_JGLB("公益一类");
		new ShouLiInstaurationDataManage().saveFrInsInfo(unit, new ArrayList());
		assertEquals(0, stage("accept").size());
		InstaurationFRInfo entered = organ("测试市卫生局");
		entered.setJBDW_NAME("行政机关");
		assertEquals("true", adjust.saveSnapFfrInfo(new InstaurationFRInfo(), entered, "1", "1", "管理员", "110000", "new"));
		assertEquals(1, stage("accept").size());
		// nor is an organ a unit's establishment to accept (设立登记 待受理)
		assertEquals(1, new ShouLiInstaurationDataManage().getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15).size());
		WithinputInfo accept = (WithinputInfo) stage("accept").get(0);
		assertEquals("测试市卫生局", accept.getSydwname());
		assertFalse(accept.getUnifyCode().isEmpty());
		assertEquals(0, stage("audit").size());

		// the acceptance dialog saves a fresh copy of the form, without its numbers or its category
		InstaurationFRInfo before = (InstaurationFRInfo) adjust.queryFfrApplyInfo(accept.getSydwid(), "").get(0);
		InstaurationFRInfo after = organ("测试市卫生局");
		after.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
		assertEquals("true", adjust.saveSnapFfrOpinionInfo(before, after, "1", "1", "管理员", "110000", "accept"));

		assertEquals(0, stage("accept").size());
		WithinputInfo audit = (WithinputInfo) stage("audit").get(0);
		assertEquals(accept.getSydwid(), audit.getSydwid());
		assertEquals(accept.getUnifyCode(), audit.getUnifyCode());
		assertEquals("行政机关", ((InstaurationFRInfo) adjust.queryFfrApplyInfo(audit.getSydwid(), "").get(0)).getJBDW_NAME());
		assertEquals(1, withinput.getWithinputFfrInfo("1", 1, 15, "", 1, "", 0).size());
	}

	@Test
	public void searchesFindTheEnteredUnitsByTheirConditions() {
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), organ("测试市卫生局"), "1", "1", "管理员", "110000", "new");
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), organ("测试市教育局"), "1", "1", "管理员", "110000", "new");
		SearchFfrController search = new SearchFfrController();
		assertEquals(Arrays.asList("测试市卫生局"), names(search.searchByType("卫生", "1", 0, 1, new PageInfo(), 6, "", "", "")));
		// the export asks again, its condition flagged as a download
		assertEquals(Arrays.asList("测试市卫生局"), names(search.getAllFfrExcel("sydwname", "卫生", "1", 0, 1, new PageInfo(), 6, "", "", "")));
		assertEquals(2, names(search.getAllFfrExcel("fddbrname", "张三", "1", 0, 1, new PageInfo(), 7, "", "", "")).size());
		assertEquals(0, names(search.getAllFfrExcel("fddbrname", "李四", "1", 0, 1, new PageInfo(), 7, "", "", "")).size());
	}

	/** The names of the units in a paged reply (a PageInfo, then the rows). */
	private static List<String> names(ArrayList reply) {
		List<String> names = new ArrayList<String>();
		for (Object row : reply.subList(1, reply.size())) {
			names.add(((SYDWInfo) row).getSYDW_NAME_FIRST());
		}
		return names;
	}

	private ArrayList stage(String state) {
		return withinput.getWithinputFfrInfo("1", 1, 15, "", 1, state, 0);
	}

	private static InstaurationFRInfo organ(String name) {
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		frinfo.setSYDW_NAME_FIRST(name);
		frinfo.setSYDW_JGLB("1");
		frinfo.setGROUP_ID("1");
		frinfo.setFDDBR_NAME("张三");
		return frinfo;
	}
}
