package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.CountHylbTableLabelProvider;
import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.hylbmanage.SysHYLBManageController;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CountHylbInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class IndustryStatisticRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final SearchSYDWController search = new SearchSYDWController(GljgUserInfo.getInstance());

	@Test
	public void theTableCountsTheGroupsRegisteredUnitsUnderTheirIndustries() {
		entered("市第一中学", "01", "2", true);
		entered("市医院", "04", "2", true);
		ArrayList rows = search.searchHylbInfo("2", 0);
		sent.assertSent("SystemAdmin_Search", "searchHylbInfo", "groupid", "2", "searchFlag", 0);
		// a total, then the group, as the view's columns show them: 省份, 合计, 教育, 科研, 文化, 卫生和计生
		assertEquals("合计 2 1 0 0 1 | 登记管理机关 2 1 0 0 1 110000", row(rows, 0) + " | " + row(rows, 1) + " " + ((CountHylbInfo) rows.get(1)).getDistrictCode());
	}

	@Test
	public void onlyRegisteredUnitsCountAndOnesOfAnotherClassificationOnlyInTheTotal() {
		entered("市第一中学", "01", "2", false);
		entered("市图书馆", "R", "2", true);
		assertEquals("合计 1 0 0 0 0", row(search.searchHylbInfo("2", 0), 0));
	}

	@Test
	public void aCategoryAddedUnderOneCountsInTheColumnItsCodeBegins() {
		HYLBtreeItem culture = null;
		for (HYLBtreeItem c : new TreeViewerControler().getHYLBChildList("1")) {
			culture = "03".equals(c.getId()) ? c : culture;
		}
		new SysHYLBManageController(null).addHYLB(culture, "图书馆", "0301");
		// the form names the category by its id, which the stand-in numbers; the table reads its code
		entered("市图书馆", new TreeViewerControler().getHYLBChildList("03").get(0).getId(), "2", true);
		assertEquals("合计 1 0 0 1 0", row(search.searchHylbInfo("2", 0), 0));
	}

	@Test
	public void theGroupsUnderTheAskedOneHaveTheirRowsOnlyWhenAsked() {
		entered("市第一中学", "01", "2", true);
		entered("国家图书馆", "03", "1", true);
		ArrayList all = search.searchHylbInfo("1", 1);
		assertEquals("合计 2 1 0 1 0 | 登记管理机关 1 1 0 0 0 | 国家事业单位登记管理局 1 0 0 1 0", row(all, 0) + " | " + row(all, 1) + " | " + row(all, 2));
		assertEquals("2 合计 1 1 0 0 0", search.searchHylbInfo("2", 0).size() + " " + row(search.searchHylbInfo("2", 0), 0));
	}

	@Test
	public void aCountOpensTheUnitsOfItsIndustryAndDistrictAsTheViewsConditionAsks() {
		entered("市第一中学", "01", "2", true);
		entered("市医院", "04", "2", true);
		// 本级及其下级, the group's row (110000), 教育: the condition StatisticSYDWHylbView.openSydwListDialog builds
		ArrayList units = search.searchCommonSydwInfoList("sydw_info", "where  t.industry_NAME like '01%' and  t.district_code like '11%' ", 1, 15);
		CertPrintModel unit = (CertPrintModel) units.get(0);
		assertEquals("1 市第一中学 1 正常", units.size() + " " + unit.getUnitName() + " " + unit.getTotalRows() + " " + unit.getAppDate()); // 备注: its state
		assertEquals(0, search.searchCommonSydwInfoExcel("sydw_info", "where  t.industry_NAME like '01%' and  t.district_code like '100000' ").size());
	}

	/** The row's 省份, 合计 and first four industries as the view's label provider shows them. */
	private static String row(ArrayList rows, int i) {
		CountHylbTableLabelProvider labels = new CountHylbTableLabelProvider();
		StringBuilder b = new StringBuilder(labels.getColumnText(rows.get(i), 1));
		for (int col = 2; col < 7; col++) {
			b.append(" ").append(labels.getColumnText(rows.get(i), col));
		}
		return b.toString();
	}

	/** Enters a unit of the industry and group at the window and, where asked, approves it. */
	private void entered(String name, String industry, String group, boolean approved) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setINDUSTRY_CODE(industry);
		form.setGROUP_ID(group);
		form.setDistrictCode("110000");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", group, "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		if (approved) {
			entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		}
	}
}
