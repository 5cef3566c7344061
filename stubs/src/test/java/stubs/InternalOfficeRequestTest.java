package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import server.admin.search.SearchManage;
import server.sydj.operation.commons.CountFRInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.SydwAllInfoModel;

public class InternalOfficeRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final SearchSYDWController search = new SearchSYDWController();

	@Test
	public void aSearchedUnitsDetailsAreItsFormsAndItsRepresentatives() {
		approved("市图书馆", "张三");
		approved("市博物馆", "李四");
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST("测试市博物馆管理局");
		organ.setSYDW_JGLB("1");
		organ.setGROUP_ID("2");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), organ, "2", "1", "管理员", "110000", "new");
		// 单位名称查询 lists the units, no organ
		assertEquals(3, search.searchBySydwName("", "2", 0, 1, new PageInfo()).size());
		SYDWInfo row = (SYDWInfo) search.searchBySydwName("博物馆", "2", 0, 1, new PageInfo()).get(1);
		SydwAllInfoModel details = search.searchSydwDetailInfo(row.getSYDW_CODE(), true, false, false, false, false);
		assertEquals("市博物馆 李四 " + row.getSYDW_CODE(), details.getModelSydwInfo().getSYDW_NAME_FIRST() + " "
				+ details.getModelFddbrInfo().getFR_NAME() + " " + details.getModelSydwInfo().getSYDW_CODE());
		// an application not approved has no certificate number, nor details
		assertNull(search.searchSydwDetailInfo("", true, false, false, false, false));
	}

	@Test
	public void aCombinedSearchFindsTheUnitsThatMeetItsConditions() {
		approved("市图书馆", "张三");
		approved("市博物馆", "李四");
		// as CombineComposit writes a name that holds a word, and another condition joined by or
		String named = " where  GROUPID_SEARCH_CONDITION   and (SYDW_NAME_FIRST like '%博物%' or SYDW_NAME_second like '%博物%')";
		assertEquals(Arrays.asList("市博物馆"), names(search.searchByCombine(named, "2", 0, new PageInfo())));
		assertEquals(Arrays.asList("市图书馆", "市博物馆"), names(search.searchByCombine(named + " or ADDRESS != 'x'", "2", 0, new PageInfo())));
		assertEquals(Arrays.asList(), names(search.searchByCombine(named + " and SYDW_NAME_FIRST not like '市%'", "2", 0, new PageInfo())));
	}

	@Test
	public void theAuthoritysCountsAreItsApprovedUnitsAndOrgans() {
		approved("市图书馆", "张三");
		approved("市博物馆", "李四");
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST("测试市卫生局");
		organ.setSYDW_JGLB("1");
		organ.setGROUP_ID("2");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), organ, "2", "1", "管理员", "110000", "new");
		CountFRInfo counts = (CountFRInfo) new SearchManage().amountAllFRData("2", "").get(0);
		assertEquals("登记管理机关 2 1 3", counts.getGroupName() + " " + counts.getAllCount() + " " + counts.getAllGovOrgCount() + " " + counts.getAllSum());
	}

	/** The names of the units in a paged reply (a PageInfo, then the rows). */
	private static List<String> names(ArrayList reply) {
		List<String> names = new ArrayList<String>();
		for (Object row : reply.subList(1, reply.size())) {
			names.add(((SYDWInfo) row).getSYDW_NAME_FIRST());
		}
		return names;
	}

	/** Enters an application at the window with its representative and approves it; its apply id. */
	private String approved(String name, String fddbr) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setDistrictCode("110000");
		form.setGROUP_ID("2");
		String applyid = ((InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "2", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0)).getApplyid();
		InstaurationFddbrInfo person = new InstaurationFddbrInfo();
		person.setAPPLY_ID(applyid);
		person.setFR_NAME(fddbr);
		entry.saveSnapInsFddbrInfo(person, new ArrayList(), "0", "new", "0");
		InsAttachmentInfo files = new InsAttachmentInfo();
		files.setApplyid(applyid);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		return applyid;
	}
}
