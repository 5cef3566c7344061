/*
 * Checks that SuperviseGenSydwExcel.genCommonExcel writes one sheet to DIR/TITLE.xls. Row 0 is the
 * title, row 1 is a count summary, row 2 is the header, and data starts at row 3. An empty list
 * writes no file and returns a message instead.
 */
package cs.sydj.operation.supervise.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import server.supervise.SuperviseInfo;

public class SuperviseGenSydwExcelTest {

	@Test
	public void rowsFollowTheHeaderAndAnEmptyListWritesNoFile() throws Exception {
		SuperviseInfo si = new SuperviseInfo();
		// Type "0" and state "2" appear in row 3 as 设立登记 and 待核准.
		si.setApplyType("0");
		si.setApplyState("2");
		si.setUnifyCode("12110000MB0000001X");
		si.setSydwCode("111000001");
		si.setSydwNameFirst("北京市测试中心");
		si.setApplyDate("2026-12-01");
		si.setAcceptDate("2026-12-02");
		ArrayList list = new ArrayList();
		list.add(si);
		File dir = Files.createTempDirectory("supervise").toFile();

		// A null return means success. The file name is the title passed as the third argument.
		assertNull(new SuperviseGenSydwExcel().genCommonExcel(list, dir.getPath(), "过程监控"));

		Sheet ws = Workbook.getWorkbook(new File(dir, "过程监控.xls")).getSheet(0);
		assertEquals("过程监控", ws.getCell(0, 0).getContents());
		// The summary repeats the row count. With one record it reads [1], showing items 1 to 1.
		assertEquals("共搜索到[1]条符合条件的信息，当前显示第1条到第1条信息。", ws.getCell(0, 1).getContents());
		assertEquals("单位名称", ws.getCell(4, 2).getContents());
		assertEquals("设立登记", ws.getCell(0, 3).getContents());
		assertEquals("待核准", ws.getCell(1, 3).getContents());
		assertEquals("北京市测试中心", ws.getCell(4, 3).getContents());
		// Column 6 holds the accept date, 2026-12-02, not the apply date.
		assertEquals("2026-12-02", ws.getCell(6, 3).getContents());

		// The returned message contains 没有数据, and no 超过时限.xls is created.
		assertTrue(new SuperviseGenSydwExcel().genCommonExcel(new ArrayList(), dir.getPath(), "超过时限").contains("没有数据"));
		assertFalse(new File(dir, "超过时限.xls").exists());
	}
}
