package stubs;

import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.admin.search.SearchManage;
import server.admin.statistic.StatisticManage;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

public class AdminRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void searchAndStatisticCarryTheirConditions() {
		SYDWInfo si = new SYDWInfo();
		si.setGROUP_NAME("教育局");
		PageInfo page = new PageInfo();
		new SearchManage().searchSYDW2(si, "G01", 1, 2, page, "3", "4");
		sent.assertSent("SystemAdmin_Search", "searchSYDW2", "SYDWInfo", MessageXML.getReplyXML(si), "groupId", "G01",
				"searchFlag", 1, "textFlag", 2, "page", MessageXML.getReplyXML(page), "sydwState", "3", "instType", "4");
		new StatisticManage().statisticMoveInfo("G01", "320100", "2020-01-01", "2020-12-31", 5);
		sent.assertSent("SystemAdmin_Statistic", "statisticMoveInfo", "groupid", "G01", "districtcode", "320100",
				"starttime", "2020-01-01", "endtime", "2020-12-31", "type", 5);
	}
}
