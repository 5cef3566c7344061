/*
 * Builds the replacement map for a Guangxi annual report with unit category "2". It checks that
 * placeholders $26$, $36$, $27$ and $37$ map, in that order, to the expenditure growth rate, its
 * note, the income-to-expenditure ratio and its note.
 */
package cs.sydj.common.LoadDOC;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import server.sydj.operation.commons.AnnualCheckGuangxi;
import server.sydj.operation.commons.AnnualCheckTableContentModel;

public class ReplaceMapTest {

	/** 广西 annual report of a 公益二类 unit: 支出增长率 and 收入支出比 each fill their own row. */
	@Test
	public void aCategoryTwoGuangxiReportKeepsExpenditureGrowthAndIncomeRatio() {
		AnnualCheckGuangxi gx = new AnnualCheckGuangxi();
		gx.setSydwGylb("2");
		gx.setZczzl("5");
		gx.setZczzlBz("支出增加");
		gx.setSrzcb("90");
		gx.setSrzcbBz("收支相抵");
		// The four list fields are given empty lists rather than left unset before the map is
		// built.
		gx.setGyfwgcgsList(new ArrayList());
		gx.setGyfwzlhzlZnList(new ArrayList());
		gx.setGzmydList(new ArrayList());
		gx.setGyfwzxList(new ArrayList());
		AnnualCheckTableContentModel report = new AnnualCheckTableContentModel();
		report.setAnnualCheckGx(gx);
		HashMap map = new ReplaceMap().getAnnualCheckGuangxiFileMap(report);
		assertEquals(Arrays.asList("5", "支出增加", "90", "收支相抵"),
				Arrays.asList(map.get("$26$"), map.get("$36$"), map.get("$27$"), map.get("$37$")));
	}
}
