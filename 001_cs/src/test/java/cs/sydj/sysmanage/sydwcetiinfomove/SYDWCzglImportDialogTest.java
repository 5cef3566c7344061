/*
 * Checks that SYDWCzglImportDialog.writeExcel lists each failed import row under a title row and a
 * header row. The dialog is built with a null parent and never opened, so writeExcel runs without
 * any window.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class SYDWCzglImportDialogTest {

	@Test
	public void exportListsEachFailedRowUnderTheCzglHeaders() throws Exception {
		InstaurationFRInfo row = new InstaurationFRInfo();
		row.setSYDW_NAME_FIRST("某垂管机构");
		// ANNUAL_CHECK and ACCEPT_DATE carry the nature and region text, which land in columns 5
		// and 6 below the 机构性质 header.
		row.setANNUAL_CHECK("机关");
		row.setACCEPT_DATE("某省");
		row.setNOTES("机构信息导入失败");
		ArrayList<InstaurationFRInfo> rows = new ArrayList<InstaurationFRInfo>();
		rows.add(row);
		File file = File.createTempFile("czgl", ".xls");
		file.deleteOnExit();

		SYDWCzglImportDialog dialog = new SYDWCzglImportDialog(null, rows, "", "垂管机构导入情况列表");
		assertTrue(dialog.writeExcel(rows, file.getPath()));

		Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
		assertEquals("垂管机构导入情况列表", sheet.getCell(0, 0).getContents());
		assertEquals("机构性质", sheet.getCell(5, 1).getContents());
		// Three rows are expected: the title, the header and the one failed row.
		assertEquals(3, sheet.getRows());
		// Column 0 numbers the data rows starting from 1.
		assertEquals("1", sheet.getCell(0, 2).getContents());
		assertEquals("某垂管机构", sheet.getCell(1, 2).getContents());
		assertEquals("机关", sheet.getCell(5, 2).getContents());
		assertEquals("某省", sheet.getCell(6, 2).getContents());
		assertEquals("机构信息导入失败", sheet.getCell(9, 2).getContents());
	}
}
