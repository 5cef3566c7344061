/*
 * Checks that the label provider puts a StatisticTableInfo's branch count in column 10 and its
 * asset sum in column 11, by joining both column texts with a space and comparing them to one
 * string.
 */
package cs.admin.statistic.table;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import server.admin.statistic.StatisticTableInfo;

public class Sta251TableLabelProviderTest {

	@Test
	public void theNewUnitsTableShowsTheBranchesAndTheRegisteredCapitalInTheirColumns() {
		StatisticTableInfo si = new StatisticTableInfo();
		si.setBrunchnum(2);
		si.setAssestsum("100");
		Sta251TableLabelProvider provider = new Sta251TableLabelProvider();
		// 分支机构个数, then 注册资本, as the Excel writes them
		assertEquals("2 100", provider.getColumnText(si, 10) + " " + provider.getColumnText(si, 11));
	}
}
