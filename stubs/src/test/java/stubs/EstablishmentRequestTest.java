package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.hylbmanage.SysHYLBManageController;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWManageController;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.hylb.HYLBtreeItem;
import server.sydj.sysmanage.jbdw.JBDWInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class EstablishmentRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void anApplicationFiledByThePortalWaitsAtAcceptance() throws Exception {
		Portal.file("0", "市图书馆", "1");
		Portal.file("0", "市博物馆", "1");
		ArrayList waiting = new ShouLiInstaurationDataManage().getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15);
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) waiting.get(1);
		// 提交次数: each handed in once, whatever its place in the list
		assertEquals("2 市博物馆 0 1", waiting.size() + " " + row.getSydwname() + " " + row.getAPPLY_STATE() + " " + row.getNum());
		// its form as a web form sends it, text left empty, not missing (the acceptance's form shows each)
		InsAttachmentInfo files = new InsAttachmentInfo();
		files.setApplyid(row.getApplyid());
		assertEquals("", ((InstaurationFRInfo) new ShouLiInstaurationDataManage().QueryInstaurationInfo(files).get(0)).getFDDBR_NAME());
		// filed for another group, it waits there
		Portal.file("0", "县文化馆", "2");
		assertEquals(2, new ShouLiInstaurationDataManage().getConditionsShouLiInstauration("1", "0", "", "", "", 1, 15).size());
	}

	@Test
	public void theFormsSignersAreTheRealNamesOfTheGroupsUsers() {
		new SysUserManageController().addUser("2", "clerk1", "张三", "13900000000", "Abcd1234!", new ArrayList<String>());
		new SysUserManageController().addUser("1", "clerk2", "李四", "13900000000", "Abcd1234!", new ArrayList<String>());
		assertEquals(Arrays.asList("管理员", "局领导", "张三"), new WithinputDataManage().queryGljgUsers("2"));
	}

	@Test
	public void theFormsIndustryPickerShowsTheSectionsAndTheCategoriesAddedUnderThem() {
		ArrayList sections = new ShouLiInstaurationDataManage().getHylbTree("1");
		HYLBtreeItem farming = (HYLBtreeItem) sections.get(0);
		assertEquals("27 01 教育事业单位", sections.size() + " " + farming.getId() + " " + farming.getDescription());
		assertFalse(farming.isHasChild());
		new SysHYLBManageController(null).addHYLB(farming, "农业", "A01");
		farming = (HYLBtreeItem) new ShouLiInstaurationDataManage().getHylbTree("1").get(0);
		assertTrue(farming.isHasChild());
		assertEquals("农业", new TreeViewerControler().getHYLBChildList(farming.getId()).get(0).getDescription());
	}

	@Test
	public void theSponsorPickerLetsAUnitBeChosenNotItsKind() {
		GljgUserInfo.getInstance().setGroupid("1");
		GljgUserInfo.getInstance().setDistrictcode("110000");
		cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler tree = new cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler();
		InfoEntity government = (InfoEntity) tree.getJbdwChildList("1", 1).get(2);
		JBDWInfo kind = new JBDWInfo();
		kind.setJBDW_ID(government.getId());
		new SysJBDWManageController(GljgUserInfo.getInstance()).addJBDW(kind, "市文化局", "路1号", "张三", "010-1", "010-2", "100000",
				"a@b.c", "139", "11110000000000001X");
		InfoEntity unit = (InfoEntity) tree.getJbdwChildList(government.getId(), 1).get(0);
		// SysJBDWTreeDialog confirms a level below 2
		assertEquals("政府 2 市文化局 1", government.getName() + " " + government.getLevel() + " " + unit.getName() + " " + unit.getLevel());
	}

	@Test
	public void anApprovedCertificatePrintsItsFundingAndItsValidityOfFiveYears() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A5");
		form.setSYDW_NAME_FIRST("市科技馆");
		form.setASSETS_SOURCE("财政补助");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK("A5", "R5");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeInstaurationDataManage().insFuHeOK("A5", "", "1", "", "Ins", "");
		CertOperationPrint print = new CertOperationPrint();
		PringItemModel item = (PringItemModel) print.printViewAndDown(print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15), "-1").get(0);
		assertEquals("财政补助 " + PublicUtil.createInsExpireDate(PublicUtil.getNowDate()), item.getFinance() + " " + item.getDeadLine());
		// printed, it is listed to print again, by its name or code, alone or with its sponsor's units
		assertEquals(0, print.rePrint("1", "110000", "市科技馆", "", true, 1, 15).size());
		print.printRecord(print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15), "-1");
		CertPrintModel printed = (CertPrintModel) print.rePrint("1", "110000", "科技", "", true, 1, 15).get(0);
		// with its certificate's validity (证书延期: 自 ... 至 ...)
		assertEquals("A5 " + PublicUtil.getNowDate() + " " + PublicUtil.createInsExpireDate(PublicUtil.getNowDate()), printed.getApplyId() + " "
				+ printed.getCertDateFrom() + " " + printed.getCertDateTo());
		assertEquals(0, print.rePrint("1", "110000", "博物馆", "", true, 1, 15).size());
		String last = printed.getUnifyCode().substring(13);
		assertEquals(1, print.searchCert("1", "110000", last, last, false, 1, 15).size());
		assertEquals(1, print.rePrintBatch("1", "110000", "", 1, 15).size());
		assertEquals(0, print.rePrintBatch("1", "110000", "市文化局", 1, 15).size());
	}
}
