package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cs.outline.util.InitOrShutdownDerby;
import cs.outline.util.update.LocalDataController;
import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.sysmanage.deptmanage.SysDeptManageController;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWManageController;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;

import server.outline.update.JbdwCategoryInfo;
import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.OrgnizationTreeModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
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

	/** Two units approved, notified, re-checked and printed, then announced by the group's bulletin 7 (公告制作 > 设立登记). */
	private static void announceTwo() {
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(name);
			form.setSYDW_NAME_FIRST(name);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(name, "R");
		}
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			new FuHeInstaurationDataManage().insFuHeOK(name, "", "1", "", "Ins", "");
		}
		CertOperationPrint print = new CertOperationPrint();
		print.printRecord(print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15), "-1");
		BulltinOperation bulletin = new BulltinOperation();
		bulletin.makeBulletin(bulletin.getBulltinUnits("1", "", "", "", "", "", "", false, false, "0", 1, 15, true), "1", "110000",
				"单位名称|法定代表人", "7", "2026-12-15", "", "", "", "", "", false, false, "0", 1, 15, true);
	}

	@Test
	public void aBulletinMadeIsListedOnceFoundByItsUnitsAndViewed() {
		announceTwo();
		BulltinModel made = (BulltinModel) new BulltinOperation().getBulltinNums("1", "110000", "all", "", "", "", 1, 15).get(0);
		assertEquals("7 2 2026-12-15 0 单位名称|法定代表人 1", made.getBulNumber() + " " + made.getBulCount() + " " + made.getBulMakeDate() + " "
				+ made.getAppType() + " " + made.getBulItem() + " " + made.getTotalRows());
		assertEquals(0, new BulltinOperation().getBulltinNums("1", "110000", "all", "8", "", "", 1, 15).size());
		assertEquals(0, new BulltinOperation().getBulltinNums("1", "110000", "all", "", "2026-12-16", "", 1, 15).size());
		// a search by name after a search by number, in the same view, sends the number left from that one too
		BulltinOperation view = new BulltinOperation();
		view.getBulltinNums("1", "110000", "all", "8", "", "", 1, 15);
		assertEquals("7", ((BulltinModel) view.searchBulltinName("1", "110000", "博物", "", "", 1, 15).get(0)).getBulNumber());
		assertEquals(0, new BulltinOperation().searchBulltinName("1", "110000", "档案", "", "", 1, 15).size());
		// 查看, 保存为word and 保存为excel view the units that the bulletin announced
		ArrayList viewed = new BulltinOperation().viewBulltin(new ArrayList(), "unit.sydw_name_first#单位名称", "0", "1", "110000", "7");
		assertEquals("市图书馆 市博物馆", ((ArrayList<BulletinItemViewModel>) viewed).stream().map(BulletinItemViewModel::getUnitName)
				.collect(Collectors.joining(" ")));
	}

	@Test
	public void aBulletinsEntriesAreNumberedInTheirOrder() {
		announceTwo();
		// 公告制作's 预览 of the units chosen, in the order chosen, each with its unified code
		ArrayList viewed = new BulltinOperation().viewBulltin(new ArrayList(Arrays.asList("市博物馆", "市图书馆")), "unit.sydw_name_first#单位名称", "0", "1",
				"110000", "");
		assertEquals("1、市博物馆121000001000000249 2、市图书馆12100000100000016E", ((ArrayList<BulletinItemViewModel>) viewed).stream().map(m -> m.getId() + "、" + m.getUnitName() + m.getCertId())
				.collect(Collectors.joining(" ")));
	}

	@Test
	public void aNumberIsUsedOnceTheGroupMadeItsBulletin() {
		BulltinOperation bulletin = new BulltinOperation();
		assertEquals("false", bulletin.isExistBulletinNumByGroup("7", "1"));
		announceTwo();
		assertEquals("true", new BulltinOperation().isExistBulletinNumByGroup("7", "1"));
		assertEquals("false", new BulltinOperation().isExistBulletinNumByGroup("8", "1"));
		assertEquals("false", new BulltinOperation().isExistBulletinNumByGroup("7", "3482"));
	}

	@Test
	public void aFailedRequestAnswersNeitherTheEarlierListNorTheEarlierNumber() {
		announceTwo();
		BulltinOperation bulletin = new BulltinOperation();
		assertEquals(2, bulletin.getBulltinUnits("1", "", "", "", "", "", "", true, false, "0", 1, 15, true).size());
		assertEquals("2", bulletin.getBulletinNum("0"));
		// the message server can no longer be reached
		systemenv.url = "tcp://localhost:1";
		assertEquals(0, bulletin.getBulltinUnits("1", "", "", "", "", "", "", true, false, "0", 1, 15, true).size());
		assertNull(bulletin.getBulletinNum("0"));
	}
}
