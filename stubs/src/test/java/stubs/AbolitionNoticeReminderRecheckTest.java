package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.homepage.HomePageOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.AbolishModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CertPostModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;

public class AbolitionNoticeReminderRecheckTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** Enters and approves a unit of each name at the window, as 录入材料 does. */
	private static void approve(String... names) {
		WithinputDataManage entry = new WithinputDataManage();
		for (String name : names) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(name);
			form.setGROUP_ID("1");
			form.setDistrictCode("110000");
			InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "1", "0", "new", "登记机关录入",
					new SydwTransferInfo(), "0").get(0);
			entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		}
	}

	@Test
	public void anEditOfAnAbolitionChangesTheUnitEditedNotTheOneAbolishedLast() {
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID(name);
			form.setSYDW_NAME_FIRST(name);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(name, "R");
			new FuHeInstaurationDataManage().insFuHeOK(name, "", "1", "", "Ins", "");
		}
		// the view's one proxy, whose map still holds the units of the last abolition
		AbolishOperation abolition = new AbolishOperation();
		ArrayList units = abolition.getUnits("1", "", "", "", "0", 1, 15);
		String first = ((AbolishModel) units.get(0)).getUnitId();
		String second = ((AbolishModel) units.get(1)).getUnitId();
		abolition.abolish(new ArrayList(Arrays.asList(first)), "管理员", "证书遗失", "2026-12-15", "110000");
		abolition.abolish(new ArrayList(Arrays.asList(second)), "管理员", "单位已撤销", "2026-12-15", "110000");
		abolition.modify(((UnitInfoModel) abolition.beforeModify(first).get(0)).getApplyId(), "管理员", "证书遗失超期", "2026-12-16");
		assertEquals("证书遗失超期 单位已撤销", ((UnitInfoModel) abolition.beforeModify(first).get(0)).getName() + " "
				+ ((UnitInfoModel) abolition.beforeModify(second).get(0)).getName());
	}

	@Test
	public void theMailNoticePickerStillListsUnitsOnceANoticeIsSaved() {
		approve("市图书馆", "市博物馆");
		CertOperationPrint post = new CertOperationPrint();
		SydwInfo museum = (SydwInfo) post.searchSydwList("", "博物", "1", new PageInfo()).get(1);
		CertPostModel notice = new CertPostModel();
		notice.setSydwId(museum.getSYDW_ID());
		notice.setSydwNameFirst(museum.getSYDW_NAME_FIRST());
		notice.setGroupId("1");
		post.saveCertPostNotice(notice, "管理员", "new");
		ArrayList picked = post.searchSydwList("", "图书", "1", new PageInfo());
		assertEquals("市图书馆", ((SydwInfo) picked.get(1)).getSYDW_NAME_FIRST());
	}

	@Test
	public void aMailNoticeIsInNoHomePageQueue() {
		CertPostModel notice = new CertPostModel();
		notice.setSydwId("S1");
		notice.setSydwNameFirst("市图书馆");
		notice.setGroupId("1");
		new CertOperationPrint().saveCertPostNotice(notice, "管理员", "new");
		// no reissue (待打印的证书补领) to print
		assertTrue(((HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0)).isEmptyPrint());
	}

	@Test
	public void theRepresentativeReminderAnswersTheRowsItsDialogReads() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		approve("市图书馆", "市博物馆");
		WithinputDataManage entry = new WithinputDataManage();
		// its dialog casts each row to CertPrintModel (DataModifyLabelProvider)
		ArrayList rows = entry.getSydwInfoByFddbrValid("1", "110000", 1, 15);
		assertTrue(rows.stream().allMatch(o -> o instanceof CertPrintModel));
	}
}
