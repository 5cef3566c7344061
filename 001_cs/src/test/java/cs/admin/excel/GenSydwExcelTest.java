/*
 * Exercises GenSydwExcel by writing real .xls files into temporary files and folders, then reading
 * them back with jxl. Each test builds a few SYDWInfo, IndustryCat or similar rows and calls one
 * export method. It then checks single cells, found by position or by findCell on a label. The
 * tests expect null from the exports given a folder and true from those given a file path. Two
 * tests also compare cells with the text StatisticALLTableLabelProvider gives, so the sheet and
 * that table stay in step.
 */
package cs.admin.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cs.admin.statistic.treeTable.StatisticALLTableLabelProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.AlterInfoforSta;
import server.tableinfo.common.FddbrInfo;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.StatisticFDDBRNum;
import server.tableinfo.common.StatisticSYDWNum;
import server.tableinfo.common.SydwAllInfoModel;

public class GenSydwExcelTest {

	@Test
	public void searchExportWritesOnlyTheChosenColumnsSideBySide() throws Exception {
		File dir = Files.createTempDirectory("sydw").toFile();
		SYDWInfo si = new SYDWInfo();
		si.setUNIFY_CODE("12100000400000624D");
		si.setSYDW_NAME_FIRST("测试中心");
		si.setSYDW_NAME_SECOND("第二名称");
		ArrayList list = new ArrayList();
		list.add(si);
		PageInfo page = new PageInfo();
		page.setTotalnum(1);
		// Of 60 column flags only 1 and 3 are set. The sheet must therefore have two columns, side
		// by side at 0 and 1, not at their flag positions.
		boolean[] showcolumn = new boolean[60];
		showcolumn[1] = true; // 统一社会信用代码
		showcolumn[3] = true; // 名称

		// A null return counts as success. The file is written into dir under the title plus .xls,
		// which the next line opens.
		assertNull(new GenSydwExcel().genAllSydwCodeExcel(dir.getPath(), "搜索结果第1页", list, page, showcolumn));

		Workbook wb = Workbook.getWorkbook(new File(dir, "搜索结果第1页.xls"));
		Sheet ws = wb.getSheet(0);
		// Layout checked: row 0 holds the title, row 1 the count line, row 2 the headers and row 3
		// the first record. jxl's getCell takes the column first, then the row.
		assertEquals("搜索结果第1页", ws.getCell(0, 0).getContents());
		assertTrue(ws.getCell(0, 1).getContents().startsWith("共搜索到[1]条"));
		assertEquals("统一社会信用代码", ws.getCell(0, 2).getContents());
		assertEquals("名称", ws.getCell(1, 2).getContents());
		assertEquals(2, ws.getColumns());
		assertEquals("12100000400000624D", ws.getCell(0, 3).getContents());
		assertEquals("测试中心(第二名称)", ws.getCell(1, 3).getContents());
		wb.close();
	}

	@Test
	public void statisticExportShowsTheSameRowsAsTheTable() throws Exception {
		IndustryCat child = cat("教育", 10, 4, 6, 2);
		IndustryCat root = cat("全部", 40, 10, 30, 6);
		ArrayList<IndustryCat> children = new ArrayList<IndustryCat>();
		children.add(child);
		root.setChildren(children);
		ArrayList list = new ArrayList();
		list.add(root);
		File file = File.createTempFile("sta", ".xls");

		assertTrue(new GenSydwExcel().genStatisticAllExcel(file.getPath(), "事业单位统计", "2010-01-01", "2011-01-01", list, 10));

		Workbook wb = Workbook.getWorkbook(file);
		Sheet ws = wb.getSheet(0);
		StatisticALLTableLabelProvider table = new StatisticALLTableLabelProvider();
		// The root's row is found by its label, so the test does not depend on how many heading
		// rows come before it.
		int rootRow = ws.findCell("全部").getRow();
		assertEquals("    教育", ws.getCell(0, rootRow + 1).getContents());
		for (int col = 1; col <= 6; col++) {
			assertEquals(table.getColumnText(root, col), ws.getCell(col, rootRow).getContents());
			assertEquals(table.getColumnText(child, col), ws.getCell(col, rootRow + 1).getContents());
		}
		// This one cell is pinned to the exact text, so a change in its formatting fails even when
		// the sheet and the label provider still agree.
		assertEquals("90%", ws.getCell(4, rootRow).getContents());
		wb.close();
	}

	@Test
	public void personnelStatisticExportCountsTheUnder55AsSuch() throws Exception {
		// Only these seven counts are set on the number object.
		StatisticFDDBRNum num = new StatisticFDDBRNum();
		num.setTotalNum(5);
		num.setOnetotalNum(3);
		num.setOneageShangNum(1);
		num.setOneageXiaNum(2);
		num.setTwototalNum(2);
		num.setTwoageShangNum(0);
		num.setTwoageXiaNum(2);
		IndustryCat root = new IndustryCat();
		root.setDESCRIPT("全部");
		root.setNumObject(num);
		ArrayList list = new ArrayList();
		list.add(root);
		File file = File.createTempFile("fddbr", ".xls");

		assertTrue(new GenSydwExcel().genStatisticAllExcel(file.getPath(), "法定代表人情况汇总表", "", "", list, 6));

		Workbook wb = Workbook.getWorkbook(file);
		Sheet ws = wb.getSheet(0);
		int row = ws.findCell("全部").getRow();
		// Columns 20 and 39 must read 2 both in the sheet and in the label provider's text, so the
		// export and the table take those two columns from the same counts.
		assertEquals("2", ws.getCell(20, row).getContents());
		assertEquals("2", ws.getCell(39, row).getContents());
		StatisticALLTableLabelProvider table = new StatisticALLTableLabelProvider();
		assertEquals("2", table.getColumnText(root, 20));
		assertEquals("2", table.getColumnText(root, 39));
		wb.close();
	}

	@Test
	public void cancelledUnitExportsShowTheSourceWithoutASupplement() throws Exception {
		SYDWInfo si = new SYDWInfo();
		si.setSYDW_NAME_FIRST("市医院");
		si.setASSETS_SOURCE("财政补助");
		ArrayList list = new ArrayList();
		list.add(si);
		PageInfo page = new PageInfo();
		page.setTotalnum(1);
		// 注销, 吊销 and 待吊销信息查询 with every column shown
		int[][] kinds = { { 3, 18 }, { 4, 19 }, { 5, 18 } };
		// kind[0] goes to genStatisticExcel as its type argument, and kind[1] sets how many column
		// flags there are, all of them true.
		for (int[] kind : kinds) {
			File dir = Files.createTempDirectory("cancel").toFile();
			boolean[] showcolumn = new boolean[kind[1]];
			Arrays.fill(showcolumn, true);

			assertNull(new GenSydwExcel().genStatisticExcel(dir.getPath(), "简表", list, page, showcolumn, kind[0], "", ""));

			Workbook wb = Workbook.getWorkbook(new File(dir, "简表.xls"));
			// findCell looks for a cell whose whole text is 财政补助, so the source must be written
			// with nothing added to it.
			assertNotNull(wb.getSheet(0).findCell("财政补助"));
			wb.close();
		}
	}

	@Test
	public void legalPersonExportNamesThePrintState() throws Exception {
		File dir = Files.createTempDirectory("ffr").toFile();
		ArrayList list = new ArrayList();
		for (String state : new String[] { "2", "3" }) {
			SYDWInfo si = new SYDWInfo();
			si.setSYDW_CODE("JG" + state);
			si.setSYDW_NAME_FIRST("机关" + state);
			si.setFDDBR_NAME("李四");
			si.setIS_SECRETE(state);
			list.add(si);
		}
		PageInfo page = new PageInfo();
		page.setTotalnum(2);

		assertNull(new GenSydwExcel().genAllFfrExcel(dir.getPath(), "搜索结果第1页", list, page));

		Workbook wb = Workbook.getWorkbook(new File(dir, "搜索结果第1页.xls"));
		Sheet ws = wb.getSheet(0);
		assertEquals("打印状态", ws.getCell(7, 2).getContents());
		assertEquals("JG2", ws.getCell(1, 3).getContents());
		assertEquals("机关2", ws.getCell(2, 3).getContents());
		assertEquals("李四", ws.getCell(5, 3).getContents());
		// IS_SECRETE 2 must show as 未打印 and 3 as 已打印 in column 7, under the 打印状态 header, with rows
		// in list order.
		assertEquals("未打印", ws.getCell(7, 3).getContents());
		assertEquals("已打印", ws.getCell(7, 4).getContents());
		wb.close();
	}

	@Test
	public void detailExportShowsTheTechnicalTitleAsSuch() throws Exception {
		File dir = Files.createTempDirectory("detail").toFile();
		FddbrInfo fr = new FddbrInfo();
		fr.setCURR_DUTY("馆长");
		fr.setTECHNICAL_POST("高级职称");
		SydwAllInfoModel model = new SydwAllInfoModel();
		model.setModelFddbrInfo(fr);
		// 63 item flags with only 35 and 36 set, so just those two detail rows are required.
		boolean[] items = new boolean[63];
		items[35] = true; // 现任职务
		items[36] = true; // 技术职称

		assertNull(new GenSydwExcel().genSydwDetailExcel(new SYDWInfo(), model, items, dir.getPath(), "市图书馆详细信息一览"));

		Workbook wb = Workbook.getWorkbook(new File(dir, "市图书馆详细信息一览.xls"));
		Sheet ws = wb.getSheet(0);
		// Each value is read from column 1 of the row where its label is found, so a label and its
		// value must share a row.
		assertEquals("馆长", ws.getCell(1, ws.findCell("现任职务").getRow()).getContents());
		assertEquals("高级职称", ws.getCell(1, ws.findCell("技术职称").getRow()).getContents());
		wb.close();
	}

	@Test
	public void alterationExportShowsAnEmptyDetailAsEmptyBrackets() throws Exception {
		File dir = Files.createTempDirectory("alter").toFile();
		AlterInfoforSta si = new AlterInfoforSta();
		// Text before ## is kept and the part after it goes into brackets. 老城区## becomes 老城区() and
		// 新城区##二楼 becomes 新城区(二楼), so an empty part still yields the brackets.
		si.setFROM_INFO("老城区##");
		si.setTO_INFO("新城区##二楼");
		ArrayList list = new ArrayList();
		list.add(si);
		PageInfo page = new PageInfo();
		page.setTotalnum(1);
		boolean[] showcolumn = new boolean[23];
		showcolumn[16] = true; // 变更前
		showcolumn[17] = true; // 变更后

		assertNull(new GenSydwExcel().genStatisticExcel(dir.getPath(), "变更信息查询", list, page, showcolumn, 1, "", ""));

		Workbook wb = Workbook.getWorkbook(new File(dir, "变更信息查询.xls"));
		Sheet ws = wb.getSheet(0);
		assertNotNull(ws.findCell("老城区()"));
		assertNotNull(ws.findCell("新城区(二楼)"));
		wb.close();
	}

	@Test
	public void singleUnitExportLeavesAnUnsetAmountBlank() throws Exception {
		File file = File.createTempFile("one", ".xls");
		// caption carries the label texts that the assertions look up in the sheet. It sits at
		// list position 0, and positions 1 to 5 are null, six entries in all.
		SYDWInfo caption = new SYDWInfo();
		caption.setASSETS_SUM("开办资金");
		caption.setFIXED_ASSETS("固定资产");
		SYDWInfo sydw = new SYDWInfo();
		sydw.setSYDW_NAME_FIRST("市图书馆");
		sydw.setFIXED_ASSETS("120");
		ArrayList labels = new ArrayList();
		labels.add(caption);
		for (int i = 1; i < 6; i++) {
			labels.add(null);
		}

		assertTrue(new GenSydwExcel().genOneSydwExcel(file.getPath(), labels, sydw, null, null, null, null, null));

		Workbook wb = Workbook.getWorkbook(file);
		Sheet ws = wb.getSheet(0);
		// ASSETS_SUM is never set on sydw, so its cell must stay empty rather than show the unit
		// suffix alone, while FIXED_ASSETS 120 becomes 120万元.
		assertEquals("", ws.getCell(1, ws.findCell("开办资金").getRow()).getContents());
		assertEquals("120万元", ws.getCell(1, ws.findCell("固定资产").getRow()).getContents());
		wb.close();
	}

	/**
	 * Builds a leaf IndustryCat labelled name, whose StatisticSYDWNum holds the four counts in the
	 * given order; children are left unset.
	 */
	private static IndustryCat cat(String name, int total, int typeOne, int pass, int nopass) {
		StatisticSYDWNum num = new StatisticSYDWNum();
		num.setTotalNum(total);
		num.setTypeOneNum(typeOne);
		num.setPassNum(pass);
		num.setNopassNum(nopass);
		IndustryCat ic = new IndustryCat();
		ic.setDESCRIPT(name);
		ic.setNumObject(num);
		return ic;
	}
}
