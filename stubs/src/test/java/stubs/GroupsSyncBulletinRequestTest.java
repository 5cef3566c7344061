package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cs.outline.util.InitOrShutdownDerby;
import cs.outline.util.update.LocalDataController;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.sysmanage.deptmanage.SysDeptManageController;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWManageController;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;

import server.outline.update.JbdwCategoryInfo;
import server.sydj.operation.commons.OrgnizationTreeModel;
import server.sydj.sysmanage.jbdw.JBDWInfo;

public class GroupsSyncBulletinRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** The names of the groups that the home page's 年度报告公示情况统计 offers the group, in name order. */
	private static String statisticsGroups(String groupid) {
		ArrayList list = new LogOutOperationShouLi().getManagerOrgnization(groupid, "0", "110000");
		return ((ArrayList<OrgnizationTreeModel>) list).stream().map(OrgnizationTreeModel::getName).sorted().collect(Collectors.joining(" "));
	}

	@Test
	public void theStatisticsTreeListsTheGroupAndThoseUnderIt() {
		GljgUserInfo.getInstance().setGroupid("1");
		GljgUserInfo.getInstance().setDistrictcode("110000");
		SysDeptManageController groups = new SysDeptManageController(GljgUserInfo.getInstance());
		groups.addGLJG(groups.getGLJGbyID("3482"), "四科", "110000", "路4号", "010-1", "010-2", "100000");
		assertEquals("二处 四科 国家事业单位登记管理局 登记管理机关", statisticsGroups("1"));
		assertEquals("二处 四科", statisticsGroups("3482"));
	}

	/** A sponsor unit added by the user of a group, under the group's kind 政府 (group.3). */
	private static void addSponsor(String groupid, String name) {
		GljgUserInfo.getInstance().setGroupid(groupid);
		GljgUserInfo.getInstance().setDistrictcode("110000");
		JBDWInfo kind = new JBDWInfo();
		kind.setJBDW_ID(groupid + ".3");
		new SysJBDWManageController(GljgUserInfo.getInstance()).addJBDW(kind, name, "路1号", "张三", "010-1", "010-2", "100000", "a@b.c",
				"139", "11110000000000001X");
	}

	@Test
	public void aSyncKeepsTheGroupsSponsorUnitsInTheLocalDatabase() throws Exception {
		System.setProperty("derby.stream.error.file", File.createTempFile("derby", ".log").getPath());
		try {
			addSponsor("3482", "区文化局");
			addSponsor("1", "市文化局");
			LocalDataController.getInstance().updateLocalDataBase(1);
			ResultSet rs = InitOrShutdownDerby.getInstance().getConnection().createStatement().executeQuery("SELECT DATA_XML FROM LOCAL_DATA");
			ArrayList<String> kept = new ArrayList<String>();
			while (rs.next()) {
				JbdwCategoryInfo unit = (JbdwCategoryInfo) MessageXML.XMLToObject(rs.getString(1));
				kept.add(unit.getNAME() + "/" + unit.getPARENT_ID());
			}
			// the group's tree: its root, the ten kinds under it and the unit added, not the other group's unit
			assertEquals(12, kept.size());
			assertTrue(kept.contains("市文化局/1.3") && kept.contains("政府/1") && !kept.contains("区文化局/3482.3"));
		} finally {
			InitOrShutdownDerby.shutdown();
			Files.walk(new File("outlineDB").toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}
}
