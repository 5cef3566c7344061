/*
 * Writes a change bulletin for two units to a temporary .xls file with writeAlterExcel and reads
 * it back with JExcelAPI. It checks the title, the header row, and that each change item gets its
 * own row, with the text inside and outside the "（原：…）" part split into the before and after
 * columns.
 */
package cs.sydj.operation.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

import cs.sydj.operation.login.GljgUserInfo;

import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinContentModel;

public class ViewBulletinAlterExcelTest {

	/**
	 * Takes items in pairs, variable then content; an odd count would read past the end of the
	 * array and throw.
	 */
	private static BulletinItemViewModel unit(String id, String name, String... items) {
		BulletinItemViewModel m = new BulletinItemViewModel();
		m.setId(id);
		m.setCertId("12100000" + id);
		m.setUnitName(name);
		ArrayList list = new ArrayList();
		for (int i = 0; i < items.length; i += 2) {
			BulltinContentModel c = new BulltinContentModel();
			c.setVariable(items[i]);
			c.setContent(items[i + 1]);
			list.add(c);
		}
		m.setItem(list);
		return m;
	}

	@Test
	public void changeItemsAreSplitIntoBeforeAndAfterRowsPerUnit() throws Exception {
		// The district code on the shared login singleton is set before writing and stays set
		// afterwards.
		GljgUserInfo.getInstance().setDistrictcode("100000");
		ArrayList list = new ArrayList();
		list.add(unit("1", "甲单位", "名称", "乙中心（原：甲中心）", "住所", "新址（原：旧址）"));
		list.add(unit("2", "丙单位"));
		File f = File.createTempFile("alter", ".xls");
		f.deleteOnExit();

		assertTrue(new ViewBulletin().writeAlterExcel(list, f.getPath(), "1", "第1期"));

		Sheet ws = Workbook.getWorkbook(f).getSheet(0);
		// JExcelAPI getCell takes column then row, both zero-based, so (0, 0) is the title and (4,
		// 2) is a header in the third row.
		assertEquals("国家事业单位登记管理局第1期", ws.getCell(0, 0).getContents());
		assertEquals("变更前", ws.getCell(4, 2).getContents());
		// 第一个单位两项变更占第3、4行
		assertEquals("甲单位", ws.getCell(2, 3).getContents());
		assertEquals("名称", ws.getCell(3, 3).getContents());
		assertEquals("甲中心", ws.getCell(4, 3).getContents());
		assertEquals("乙中心", ws.getCell(5, 3).getContents());
		assertEquals("旧址", ws.getCell(4, 4).getContents());
		assertEquals("新址", ws.getCell(5, 4).getContents());
		// 无变更项的单位占一行
		assertEquals("丙单位", ws.getCell(2, 5).getContents());
		assertEquals("", ws.getCell(3, 5).getContents());
	}
}
