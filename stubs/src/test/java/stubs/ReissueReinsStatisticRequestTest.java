package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.statistic.StatisticSYDWController;
import cs.ffr.operation.notice.FfrNoticeDataManage;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.cert.CertNoticeUnitOperation;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.admin.search.SearchManage;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.SYDWInfo;

/** 统计分析's 证书补领简表 and 重新申领证书简表: the reissues and re-applications handed in online and taken through their stages; the organs' simple tables' 机构状态. */
public class ReissueReinsStatisticRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** Registers units at the window (entered, approved, notified, re-checked). */
	private static void registered(String... names) {
		WithinputDataManage entry = new WithinputDataManage();
		for (String name : names) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(name);
			form.setGROUP_ID("2");
			InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(form, new ArrayList(), "110000", "2", "0", "new", "登记机关录入",
					new SydwTransferInfo(), "0").get(0);
			entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
			InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
			notice.NoticeUnit(notice.getUnitInfo("2", "", "", "", 1, 15), "", "2");
			new FuHeInstaurationDataManage().insFuHeOK(files.getApplyid(), "", "2", "", "Ins", "");
		}
	}

	/** The reissue of the unit named, handed in, accepted with the reason written on its form at acceptance. */
	private static String accepted(String name, String reason) throws Exception {
		Portal.file("4", name, "2");
		CertOperationShouLi acceptance = new CertOperationShouLi();
		UnitInfoModel row = null;
		for (Object o : acceptance.getCertInfo("2", "", "", "", "wtAccept", 1, 15)) {
			row = name.equals(((UnitInfoModel) o).getName()) ? (UnitInfoModel) o : row;
		}
		CertFileInfoModel form = (CertFileInfoModel) acceptance.getAdviceInfo((FileModel) acceptance.getCertFileInfo("2", row.getApplyId(), "", true).get(0)).get(0);
		acceptance.setAdviceInfo(row.getApplyId(), "", "2", "管理员", "同意受理。", new ArrayList(Arrays.asList(new ItemChangeModel(row.getApplyId(), "", "补领原因",
				form.getReason(), reason))), form.getUnitId(), "", PublicUtil.getNowDate());
		acceptance.acceptPass(row.getApplyId(), "");
		return row.getApplyId();
	}

	/** The rows (SYDWInfo) of the simple table of searchType asked for the period, its PageInfo aside. */
	private static ArrayList table(int searchType, String from, String to) {
		ArrayList rows = new StatisticSYDWController(null).getStatistic(from, to, "2", 0, new PageInfo(), searchType);
		rows.remove(0);
		return rows;
	}

	@Test
	public void twoReissuesNotifiedAreListedWithTheirReasonAndDayOfApproval() throws Exception {
		registered("市档案馆", "市科技馆");
		for (String[] unit : new String[][] { { "市档案馆", "证书遗失" }, { "市科技馆", "证书损毁" } }) {
			String applyId = accepted(unit[0], unit[1]);
			new CertOperationShenHe().acceptPass(applyId, "");
			new CertOperationHeZhun().acceptPass(applyId, "");
		}
		CertNoticeUnitOperation notice = new CertNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("2", "", "", "", 1, 15), "", "2");
		// notified, they wait for 复核 and stay listed
		ArrayList rows = table(4, PublicUtil.getNowDate().substring(0, 4) + "-01-01", PublicUtil.getNowDate());
		assertEquals(2, rows.size());
		SYDWInfo second = (SYDWInfo) rows.get(1);
		assertEquals("2 市科技馆 证书损毁 " + PublicUtil.getNowDate() + " 12", second.getNum() + " " + second.getSYDW_NAME_FIRST() + " "
				+ second.getWRITE_OFF_REASON() + " " + second.getWRITE_OFF_DATE() + " " + second.getSYDW_CODE().length());
	}

	@Test
	public void twoReApplicationsNotifiedAreListedWithTheirDayOfApproval() throws Exception {
		registered("市档案馆", "市科技馆");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		for (String name : new String[] { "市档案馆", "市科技馆" }) {
			Portal.file("5", name, "2");
			InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiReInstauration("2", "0", name, "", "", 1, 15).get(0);
			acceptance.insShouliOK(row.getApplyid(), row.getRealid(), "false");
			new ShenHeInstaurationDataManage().insShenHeOK(row.getApplyid(), row.getRealid());
			new HeZhunInstaurationDataManage().insHeZhunOK(row.getApplyid(), row.getRealid());
		}
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getReInsUnitInfo("2", "", "", "", 1, 15), "", "2");
		ArrayList rows = table(5, "", "");
		assertEquals(2, rows.size());
		SYDWInfo first = (SYDWInfo) rows.get(0);
		assertEquals("市档案馆 " + PublicUtil.getNowDate() + " " + ApplicationRows.read("users.txt").get(0)[5], first.getSYDW_NAME_FIRST() + " " + first.getWRITE_OFF_DATE() + " " + first.getGROUP_NAME());
	}

	@Test
	public void aReissueApprovedIsListedOnlyInAPeriodThatHoldsItsDayOfApproval() throws Exception {
		registered("市档案馆");
		String applyId = accepted("市档案馆", "证书遗失");
		new CertOperationShenHe().acceptPass(applyId, "");
		// audited, not yet approved: none
		assertEquals(0, table(4, "", "").size());
		new CertOperationHeZhun().acceptPass(applyId, "");
		assertEquals(0, table(4, "2020-01-01", "2020-12-31").size());
		assertEquals(1, table(4, PublicUtil.getNowDate(), "").size());
	}

	@Test
	public void anOrgansSimpleTableShowsItNormalOnceNotifiedAndRevokedOnceRevoked() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputDataManage withinput = new WithinputDataManage();
		for (String name : new String[] { "测试市卫生局", "测试市教育局" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(name);
			form.setSYDW_JGLB("1");
			form.setGROUP_ID("1");
			new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), form, "1", "1", "管理员", "110000", "new");
		}
		ArrayList organs = withinput.getWithinputFfrInfo("1", 1, 15, "", 1, "", 0);
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(((WithinputInfo) organs.get(0)).getRealid())), "1", "1", "管理员", "110000");
		withinput.logOutSydwFfr(((WithinputInfo) organs.get(1)).getSydwid(), "1", "管理员");
		ArrayList rows = new SearchManage().searchFfr(new SYDWInfo(), 1, "1", 0, 0, new PageInfo(), "", "", "");
		assertEquals("测试市卫生局 正常 测试市教育局 已撤销", ((SYDWInfo) rows.get(1)).getSYDW_NAME_FIRST() + " " + ((SYDWInfo) rows.get(1)).getIs_Off() + " "
				+ ((SYDWInfo) rows.get(2)).getSYDW_NAME_FIRST() + " " + ((SYDWInfo) rows.get(2)).getIs_Off());
	}

	@Test
	public void anOrganisationCodeIsGivenOnlyWhileNoKeptOrganHoldsIt() {
		FuHeBianGengDataManage codes = new FuHeBianGengDataManage();
		assertEquals(true, codes.checkOrgCodeExist("12345678-9", "1"));
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST("测试市卫生局");
		form.setORG_CODE("12345678-9");
		form.setGROUP_ID("1");
		new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), form, "1", "1", "管理员", "110000", "new");
		assertEquals(false, codes.checkOrgCodeExist("12345678-9", "1"));
		assertEquals(true, codes.checkOrgCodeExist("87654321-0", "1"));
	}
}
