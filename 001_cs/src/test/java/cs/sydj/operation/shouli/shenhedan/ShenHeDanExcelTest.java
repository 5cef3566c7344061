/*
 * Checks that GenSydwExcel.genShenHeDanExcel writes the review slip to the given directory as
 * PAPER_ID_SYDW_NAME_FIRST.xls, with the title chosen by the last argument. The workbook is read
 * back with jxl, whose getCell takes the column first and then the row.
 */
package cs.sydj.operation.shouli.shenhedan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cs.admin.excel.GenSydwExcel;

import java.io.File;
import java.nio.file.Files;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;

public class ShenHeDanExcelTest {

	@Test
	public void reviewSlipFillsNameItemsAndCodeAndTitleByKind() throws Exception {
		SydwInfo slip = new SydwInfo();
		slip.setPAPER_ID("1008");
		slip.setSYDW_NAME_FIRST("测试中心");
		slip.setSYDW_NAME_SECOND("变更登记(名称)");
		slip.setUNIFY_CODE("12100000MB0000001X");
		File dir = Files.createTempDirectory("shd").toFile();

		// A null return means the file was written. Kind "2" gives the 事业单位法人登记事项审核表 title.
		assertNull(new GenSydwExcel().genShenHeDanExcel(slip, dir.getPath(), "审核单", "2"));

		Workbook wb = Workbook.getWorkbook(new File(dir, "1008_测试中心.xls"));
		Sheet sheet = wb.getSheet(0);
		assertEquals("事业单位法人登记事项审核表", sheet.getCell(0, 0).getContents());
		assertEquals("测试中心", sheet.getCell(1, 1).getContents());
		assertEquals("变更登记(名称)", sheet.getCell(1, 2).getContents());
		assertEquals("12100000MB0000001X", sheet.getCell(1, 11).getContents());
		wb.close();

		// Running the same slip with kind "1" overwrites the same file name, and the title cell
		// changes to the 机关、群团 form.
		new GenSydwExcel().genShenHeDanExcel(slip, dir.getPath(), "审核单", "1");
		wb = Workbook.getWorkbook(new File(dir, "1008_测试中心.xls"));
		assertEquals("机关、群团等赋码审核表", wb.getSheet(0).getCell(0, 0).getContents());
		wb.close();
	}
}
