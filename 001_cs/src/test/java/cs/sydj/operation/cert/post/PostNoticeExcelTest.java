/*
 * Generates a mail notice workbook from one CertPostModel in a temporary directory and reads it
 * back. It checks the header row, which column each field lands in on the data row, and that no
 * row follows. Then it checks that an empty list gives back an error message instead.
 */
package cs.sydj.operation.cert.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cs.admin.excel.GenSydwExcel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import server.sydj.operation.commons.CertPostModel;

public class PostNoticeExcelTest {

	@Test
	public void postRecordsFillOneRowEachUnderTheHeadersAndAnEmptyListIsRefused() throws Exception {
		CertPostModel post = new CertPostModel();
		post.setUnifyCode("12100000MB0000001X");
		post.setSydwNameFirst("测试中心");
		post.setReceiveName("李四");
		post.setReceiveAddress("北京市东城区一号");
		post.setPostNo("EM123456789CN");
		post.setPostDate("2026-12-15");
		post.setPoster("登记管理机关");
		ArrayList list = new ArrayList();
		list.add(post);
		File dir = Files.createTempDirectory("post").toFile();

		// A null return means the file was written; its name is the given title plus .xls.
		assertNull(new GenSydwExcel().genPostNoticeExcel(list, dir.getPath(), "邮寄通知"));

		Workbook wb = Workbook.getWorkbook(new File(dir, "邮寄通知.xls"));
		Sheet sheet = wb.getSheet(0);
		assertEquals("邮寄单号", sheet.getCell(6, 1).getContents());
		assertEquals("12100000MB0000001X", sheet.getCell(0, 2).getContents());
		assertEquals("测试中心", sheet.getCell(2, 2).getContents());
		assertEquals("李四", sheet.getCell(3, 2).getContents());
		assertEquals("EM123456789CN", sheet.getCell(6, 2).getContents());
		assertEquals("登记管理机关", sheet.getCell(9, 2).getContents());
		// Three rows in all: title, headers and the single record.
		assertEquals(3, sheet.getRows());
		wb.close();

		assertTrue(new GenSydwExcel().genPostNoticeExcel(new ArrayList(), dir.getPath(), "邮寄通知").contains("没有数据"));
	}
}
