package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.excel.GenSydwExcel;
import cs.admin.search.SearchSYDWController;
import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;

import server.admin.statistic.StatisticTableInfo;
import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

public class ReportedStatisticDataRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final WithinputDataManage entry = new WithinputDataManage();
	private final String year = PublicUtil.getNowDate().substring(0, 4);
	private final int half = PublicUtil.getNowDate().substring(5, 7).compareTo("07") < 0 ? 0 : 1;

	@Test
	public void the410TableListsTheGroupsUnitsNewChangedAndCancelledInTheHalfYearWithTheirChangeType() {
		entered();
		ArrayList rows = statistics("1").statisticData(year, half, 0, new PageInfo());
		assertEquals(4, ((PageInfo) rows.get(0)).getTotalnum());
		assertEquals("1 市图书馆 1, 2 市医院 1, 3 市少儿图书馆 2, 4 市医院 3", row(rows.get(1)) + ", " + row(rows.get(2)) + ", " + row(rows.get(3)) + ", " + row(rows.get(4)));
		// the other half-year, and another group, list none
		assertEquals("1 1", statistics("1").statisticData(year, 1 - half, 0, new PageInfo()).size() + " " + statistics("2").statisticData(year, half, 0, new PageInfo()).size());
	}

	@Test
	public void theTablesOfAKindListItsUnitsWithTheNameBeforeTheChangeAndTheCancellationsReason() {
		entered();
		StatisticTableInfo change = (StatisticTableInfo) statistics("1").statisticData(year, half, 2, new PageInfo()).get(1);
		assertEquals("市图书馆 市少儿图书馆 第一名称的变更 " + PublicUtil.getNowDate(), change.getExsydwname() + " " + change.getSydwname() + " " + change.getAlteritem() + " " + change.getAlterdate());
		ArrayList cancelled = statistics("1").statisticData(year, half, 3, new PageInfo());
		// with its branch (分支机构个数)
		assertEquals("2 市医院 因合并、分立解散 1", cancelled.size() + " " + ((StatisticTableInfo) cancelled.get(1)).getSydwname() + " " + ((StatisticTableInfo) cancelled.get(1)).getWriteoffreason()
				+ " " + ((StatisticTableInfo) cancelled.get(1)).getBrunchnum());
		assertEquals(3, statistics("1").statisticData(year, half, 1, new PageInfo()).size());
	}

	@Test
	public void theReasonThatTheAcceptanceChangesIsTheCancellationsReason() {
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(approved("市医院"));
		String applyid = ((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "1", "zancun", "new").get(0)).getApplyid();
		// 受理's form dialog sends the reason chosen as a changed item
		new LogOutOperationShouLi().setAdviceInfo(applyid, "", "1", "管理员", "同意", new ArrayList(Arrays.asList(new ItemChangeModel(applyid, "", "注销原因", "", "因合并、分立解散"))),
				form.getUnitId(), "", PublicUtil.getNowDate());
		new LogOutOperationFuHe().acceptPass(applyid, "");
		assertEquals("因合并、分立解散", ((StatisticTableInfo) statistics("1").statisticData(year, half, 3, new PageInfo()).get(1)).getWriteoffreason());
	}

	@Test
	public void theExcelOfJ4091HoldsEveryRowWithItsChangeType() throws Exception {
		entered();
		File file = File.createTempFile("SaveSta4091", ".xls");
		new GenSydwExcel().genStatisticDataExcel(file.getPath(), 4, "", "", "", statistics("1").statisticAllData(year, half, 4));
		Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
		String cells = "";
		for (int r = 0; r < sheet.getRows(); r++) {
			cells += sheet.getCell(4, r).getContents().startsWith("市") ? sheet.getCell(4, r).getContents() + " " + sheet.getCell(13, r).getContents() + ", " : "";
		}
		assertEquals("市图书馆 1, 市医院 1, 市少儿图书馆 2, 市医院 3, ", cells);
	}

	private static String row(Object o) {
		StatisticTableInfo si = (StatisticTableInfo) o;
		return si.getNum() + " " + si.getSydwname() + " " + si.getApplytype();
	}

	private static StatisticSYDWController statistics(String group) {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		GljgUserInfo.getInstance().setGroupid(group);
		return new StatisticSYDWController(GljgUserInfo.getInstance());
	}

	/** Two units entered and approved at the window; the first's name changed, the second cancelled. */
	private void entered() {
		String library = approved("市图书馆"), hospital = approved("市医院", "市医院分院");
		BianGengFRInfo change = new BianGengFRInfo(), item = new BianGengFRInfo();
		change.setSYDW_ID(library);
		item.setSYDW_ID(library);
		item.setITEM_NAME("第一名称的变更");
		item.setFROM_INFO("市图书馆");
		item.setTO_INFO("市少儿图书馆");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapBianGengInfo(change, new ArrayList(Arrays.asList(item)), "110000", "1", "zancun", "new").get(0);
		entry.biangengHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryBianGengStartEndDate(files)), files, "110000", "");
		LogOutAdviseModel form = new LogOutAdviseModel();
		form.setUnitId(hospital);
		form.setLogType("因合并、分立解散");
		new LogOutOperationFuHe().acceptPass(((InsAttachmentInfo) entry.saveSnapLogOutInfo(form, "110000", "1", "zancun", "new").get(0)).getApplyid(), "");
	}

	/** Enters a unit of group 1 with its branches at the window and approves it; its unit (SYDW_ID). */
	private String approved(String name, String... branches) {
		ArrayList list = new ArrayList();
		for (String b : branches) {
			InstaurationFRInfo branch = new InstaurationFRInfo();
			branch.setBRANCH_NAME(b);
			list.add(branch);
		}
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setDistrictCode("110000");
		form.setGROUP_ID("1");
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, list, "110000", "1", "0", "new", "登记机关录入",
				new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		return ((SYDWInfo) new SearchSYDWController().searchBySydwName(name, "1", 0, 1, new PageInfo()).get(1)).getSYDW_ID();
	}
}
