package stubs;

import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.sysmanage.cd.CDInfo;
import server.sydj.sysmanage.cd.CDInfoManage;
import server.sydj.sysmanage.page.PageInfo;

public class SysmanageRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void searchCarriesInfoGroupAndPage() {
		CDInfo cd = new CDInfo();
		cd.setUNIT_NAME("第一中学");
		PageInfo page = new PageInfo();
		page.setCpage(2);
		new CDInfoManage().searchCDInfo(cd, "G01", page);
		sent.assertSent("SystemManage_CDManage", "searchCDInfo",
				"cdinfo", MessageXML.getReplyXML(cd), "groupid", "G01", "page", MessageXML.getReplyXML(page));
	}
}
