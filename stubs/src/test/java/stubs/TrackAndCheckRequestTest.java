package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.trackandcheck.TrackAndCheckOperation;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.TrackAndCheckModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

public class TrackAndCheckRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private static void approve(String applyId, String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID(applyId);
		form.setSYDW_NAME_FIRST(name);
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		InstaurationFddbrInfo representative = new InstaurationFddbrInfo();
		representative.setAPPLY_ID(applyId);
		representative.setFR_NAME("王" + name.charAt(1));
		new ShouLiInstaurationDataManage().saveFddbrInsInfo(representative);
		new HeZhunInstaurationDataManage().insHeZhunOK(applyId, "R" + applyId);
	}

	@Test
	public void theResultCountsTheAnnouncedApplicationsPerKind() {
		approve("A1", "市档案馆");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		new FuHeInstaurationDataManage().insFuHeOK("A1", "", "1", "", "Ins", "");
		CertOperationPrint print = new CertOperationPrint();
		print.printRecord(print.getCertPrintUnits("1", "", "", "", "", false, false, "0", 1, 15), "-1");
		approve("A2", "市气象馆");
		BulltinOperation bulletin = new BulltinOperation();
		bulletin.makeBulletin(bulletin.getBulltinUnits("1", "", "", "", "", "", "", false, false, "0", 1, 15, true), "1", "", "", "1",
				"2026-12-15", "", "", "", "", "", false, false, "0", 1, 15, true);
		TrackAndCheckModel result = (TrackAndCheckModel) new TrackAndCheckOperation().getResultCount("1", "", "").get(0);
		assertEquals("1 0", result.getWaitAcceptInstall() + " " + result.getWaitAcceptAlter());
		// its drill-down (办理结果's 设立登记, difFlag 1) lists the announced one, not the one approved only
		ArrayList listed = new TrackAndCheckOperation().getUnitsInfo("1", "0", "", "1", "", "", "", "", 1, 15, "", "");
		assertEquals(1, listed.size());
		assertEquals("市档案馆", ((FileModel) listed.get(0)).getFileName());
		assertEquals(0, new TrackAndCheckOperation().getUnitsInfo("1", "1", "", "1", "", "", "", "", 1, 15, "", "").size());
	}

	@Test
	public void theCountsDialogListsTheApplicationsOfTheNameAndSponsorAsked() {
		for (String[] unit : new String[][] { { "A1", "市档案馆", "市文化局" }, { "A2", "市气象馆", "市科技局" } }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(unit[0]);
			form.setSYDW_NAME_FIRST(unit[1]);
			form.setJBDW_NAME(unit[2]);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		}
		TrackAndCheckOperation track = new TrackAndCheckOperation();
		assertEquals(2, track.getUnitsInfo("1", "0", "0", "0", "", "", "", "false", 1, 15, "", "").size());
		ArrayList named = track.getUnitsInfo("1", "0", "0", "0", "", "气象", "", "false", 1, 15, "", "");
		ArrayList sponsored = track.getUnitsInfo("1", "0", "0", "0", "", "", "市文化局", "false", 1, 15, "", "");
		assertEquals("1 市气象馆 1 市档案馆", named.size() + " " + ((FileModel) named.get(0)).getFileName() + " " + sponsored.size() + " "
				+ ((FileModel) sponsored.get(0)).getFileName());
		assertEquals(0, track.getUnitsInfo("1", "0", "0", "0", "", "不存在单位", "", "false", 1, 15, "", "").size());
	}

	@Test
	public void theExportTakesTheRepresentativeFromHisForm() {
		approve("A1", "市档案馆");
		SydwInfo row = (SydwInfo) new TrackAndCheckOperation().getDownExcelData(new ArrayList(Arrays.asList("A1"))).get(0);
		assertEquals("市档案馆 王档", row.getSYDW_NAME_FIRST() + " " + row.getFDDBR_NAME());
	}
}
