package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWManageController;
import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.sysmanage.cd.CDInfo;
import server.sydj.sysmanage.cd.CDInfoManage;
import server.sydj.sysmanage.jbdw.JBDWInfo;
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

	@Test
	public void sponsorUnitIsAddedUnderTheSelectedOneOfTheCentralGroup() {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("G07");
		user.setDistrictcode("100000");
		JBDWInfo parent = new JBDWInfo();
		parent.setJBDW_ID("J1");
		parent.setROOT_TYPE("政府");
		assertEquals(1, new SysJBDWManageController(user).addJBDW(parent, "市水务局", "路1号", "张三", "010-1", "010-2", "100000",
				"a@b.c", "139", "11110000000000001X"));
		JBDWInfo sent = (JBDWInfo) MessageXML.XMLToObject((String) this.sent.parameter().get("jbdw"));
		assertEquals("J1", sent.getPARENT_ID());
		assertEquals("政府", sent.getROOT_TYPE());
		assertEquals("1", sent.getGROUP_ID());
		assertEquals("市水务局", sent.getDESCRIPT());
	}
}
