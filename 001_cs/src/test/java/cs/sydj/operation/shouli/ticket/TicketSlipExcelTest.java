/*
 * Checks that genTicketExcel fills the slip workbook. The first sheet holds the ticket fields, and
 * the second holds the unified code and the numbered list of materials. A null return means
 * success, and the file is named PAPER_ID_SYDW_NAME_FIRST.xls.
 */
package cs.sydj.operation.shouli.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cs.admin.excel.GenSydwExcel;

import java.io.File;
import java.nio.file.Files;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;

public class TicketSlipExcelTest {

	@Test
	public void slipFillsTheShippedTemplateWithTheTicketAndNumberedMaterials() throws Exception {
		SydwInfo ticket = new SydwInfo();
		ticket.setPAPER_ID("SL001");
		ticket.setSYDW_NAME_FIRST("测试中心");
		// A JBDW_TYPE of "1" is shown in cell (1,3) as 国家机关举办.
		ticket.setJBDW_TYPE("1");
		// The half-width parentheses given here appear as full-width ones in cell (1,4).
		ticket.setSYDW_NAME_SECOND("变更登记(名称)");
		// Material codes are separated by a full-width comma. The second sheet's cell (1,7) lists
		// one material per line, numbered from 1 and joined by \r\n.
		ticket.setSYDW_NAME_OTHER("9，1");
		ticket.setLINK_MAN("张三");
		ticket.setUNIFY_CODE("12100000MB0000001X");
		File dir = Files.createTempDirectory("slip").toFile();

		assertNull(new GenSydwExcel().genTicketExcel(ticket, dir.getPath(), "受理单"));

		Workbook wb = Workbook.getWorkbook(new File(dir, "SL001_测试中心.xls"));
		Sheet slip = wb.getSheet(0);
		assertEquals("SL001", slip.getCell(1, 1).getContents());
		assertEquals("测试中心", slip.getCell(1, 2).getContents());
		assertEquals("国家机关举办", slip.getCell(1, 3).getContents());
		assertEquals("变更登记（名称）", slip.getCell(1, 4).getContents());
		assertEquals("张三", slip.getCell(2, 12).getContents());
		assertEquals("12100000MB0000001X", wb.getSheet(1).getCell(4, 2).getContents());
		assertEquals("1. 住所证明\r\n2. 事业单位法人变更登记申请书", wb.getSheet(1).getCell(1, 7).getContents());
		wb.close();
	}
}
