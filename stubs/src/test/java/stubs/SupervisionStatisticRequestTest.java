package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.search.SearchSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

/** 监察数据统计 (StatisticSYDWJianChaView): the applications handled, each with its stages' persons, days and opinions. */
public class SupervisionStatisticRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final SearchSYDWController statistic = new SearchSYDWController();

	@Test
	public void theListShowsEachUnitsApplicationWithWhoAcceptedItWhenAndWhy() throws Exception {
		Portal.file("0", "市图书馆", "1", "2020-01-05");
		Portal.file("0", "市医院", "1");
		// a Party-group organ entered is no unit's application
		InstaurationFRInfo organ = new InstaurationFRInfo();
		organ.setSYDW_NAME_FIRST("市卫生局");
		organ.setSYDW_JGLB("1");
		organ.setGROUP_ID("1");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), organ, "1", "1", "管理员", "110000", "new");
		// 受理's 申请书 saved with its acceptor and opinion, then passed
		SYDWInfo library = row(rows("", "", "1", 0, "9"), "市图书馆");
		InsAttachmentInfo files = new InsAttachmentInfo();
		files.setApplyid(library.getAPPLY_ID());
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		InstaurationFRInfo form = (InstaurationFRInfo) acceptance.QueryInstaurationInfo(files).get(0);
		form.setACCEPTOR("管理员");
		form.setACCEPTOR_OPINION("材料齐全。");
		acceptance.saveFrInsInfo(form, new ArrayList());
		acceptance.insShouliOK(form.getAPPLY_ID(), form.getID(), "Ins");
		ArrayList rows = rows("", "", "1", 0, "9");
		assertEquals(2, ((PageInfo) rows.get(0)).getTotalnum());
		library = row(rows, "市图书馆");
		// its day accepted: the day it passed, as the form tells none
		assertEquals("设立登记 2020-01-05 管理员 " + PublicUtil.getNowDate() + " 材料齐全。 null", library.getAPPLY_ITEM() + " " + library.getAPPLY_DATE() + " "
				+ library.getACCEPTOR() + " " + library.getACCEPT_DATE() + " " + library.getACCEPTOR_OPINION() + " " + library.getAUDITOR_DATE());
		SYDWInfo hospital = row(rows, "市医院");
		assertEquals("设立登记 " + PublicUtil.getNowDate() + " ", hospital.getAPPLY_ITEM() + " " + hospital.getAPPLY_DATE() + " " + hospital.getACCEPTOR());
	}

	@Test
	public void thePeriodNarrowsByTheDayHandedIn() throws Exception {
		Portal.file("0", "市图书馆", "1", "2020-01-05");
		Portal.file("0", "市医院", "1");
		assertEquals("市图书馆", ((SYDWInfo) rows("2020-01-01", "2020-12-31", "1", 0, "9").get(1)).getSYDW_NAME_FIRST());
		assertEquals("市医院", ((SYDWInfo) rows(PublicUtil.getNowDate(), "", "1", 0, "9").get(1)).getSYDW_NAME_FIRST());
		assertEquals(1, rows("2021-01-01", "2021-12-31", "1", 0, "9").size());
	}

	@Test
	public void theKindNarrowsAndACancellationShowsItsStagesOpinionsAsItsFormNamesThem() throws Exception {
		WithinputDataManage entry = new WithinputDataManage();
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST("市档案馆");
		form.setGROUP_ID("1");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		Portal.file("3", "市档案馆", "1");
		String applyId = ((SYDWInfo) rows("", "", "1", 0, "3").get(1)).getAPPLY_ID();
		new LogOutOperationShouLi().setAdviceInfo(applyId, "", "1", "受理员", "同意注销。", new ArrayList(), "", "", "2026-12-01");
		ArrayList cancellations = rows("", "", "1", 0, "3");
		SYDWInfo c = (SYDWInfo) cancellations.get(1);
		assertEquals("2 注销登记 受理员 2026-12-01 同意注销。", cancellations.size() + " " + c.getAPPLY_ITEM() + " " + c.getACCEPTOR() + " " + c.getACCEPT_DATE() + " "
				+ c.getACCEPTOR_OPINION());
		assertEquals("2 设立登记", rows("", "", "1", 0, "0").size() + " " + ((SYDWInfo) rows("", "", "1", 0, "0").get(1)).getAPPLY_ITEM());
		assertEquals(3, rows("", "", "1", 0, "9").size());
	}

	@Test
	public void aGroupUnderTheAskedOneIsListedOnlyWithItsSubordinates() throws Exception {
		Portal.file("0", "市图书馆", "2");
		assertEquals(1, rows("", "", "1", 0, "9").size());
		SYDWInfo library = (SYDWInfo) rows("", "", "1", 1, "9").get(1);
		assertEquals("市图书馆 登记管理机关", library.getSYDW_NAME_FIRST() + " " + library.getGROUP_NAME());
	}

	private ArrayList rows(String stime, String etime, String groupid, int searchFlag, String type) {
		return statistic.searchSydwJianCha(stime, etime, groupid, searchFlag, type, new PageInfo());
	}

	private static SYDWInfo row(ArrayList rows, String name) {
		for (Object o : rows) {
			if (o instanceof SYDWInfo && name.equals(((SYDWInfo) o).getSYDW_NAME_FIRST())) {
				return (SYDWInfo) o;
			}
		}
		return null;
	}
}
