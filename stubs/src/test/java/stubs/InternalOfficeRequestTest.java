package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cs.admin.search.SearchSYDWController;
import cs.sydj.operation.abolish.AbolishOperation;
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
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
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
	public void aSearchedUnitsStateIsReadByTheListAndTheExactSearch() {
		approved("市图书馆", "张三");
		approved("市博物馆", "李四");
		SYDWInfo museum = (SYDWInfo) search.searchByTypeFromEs("博物馆", "2", "110000", 0, 1, new PageInfo(), 2, "").get(1);
		new AbolishOperation().abolish(new ArrayList(Arrays.asList(museum.getSYDW_ID())), "管理员", "证书遗失", "2026-12-15", "110000");
		ArrayList listed = search.searchByTypeFromEs("市", "2", "110000", 0, 1, new PageInfo(), 2, "");
		assertEquals("正常 已废止", ((SYDWInfo) listed.get(1)).getIs_Off() + " " + ((SYDWInfo) listed.get(2)).getIs_Off());
		// 精确查询 (SpecificSearchSYDWView) reads the code: 1 已废止; of the name asked only
		assertEquals("市博物馆 1", new SearchManage().specficSYDW("市博物馆", "sydwname").getSYDW_NAME_FIRST() + " "
				+ new SearchManage().specficSYDW("市博物馆", "sydwname").getIs_Off());
		assertNull(new SearchManage().specficSYDW("不存在单位", "sydwname"));
	}

	@Test
	public void aUnitsDetailsTellTheContactThatItsRowTells() {
		approved("市图书馆", "张三");
		approved("市博物馆", "李四");
		BianGengFRInfo change = new BianGengFRInfo();
		change.setSYDW_ID(((SYDWInfo) search.searchByTypeFromEs("图书馆", "2", "110000", 0, 1, new PageInfo(), 2, "").get(1)).getSYDW_ID());
		change.setLINK_MAN("王五");
		change.setLINK_TEL("12345");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change, new ArrayList(), "110000", "2", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		SYDWInfo row = (SYDWInfo) search.searchByTypeFromEs("图书馆", "2", "110000", 0, 1, new PageInfo(), 2, "").get(1);
		SydwInfo details = search.searchSydwDetailInfo(row.getSYDW_CODE(), false, false, false, false, false).getModelSydwInfo();
		assertEquals("王五 12345 王五 12345", row.getLINK_MAN() + " " + row.getLINK_TEL() + " " + details.getLINK_MAN() + " " + details.getLINK_TEL());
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
