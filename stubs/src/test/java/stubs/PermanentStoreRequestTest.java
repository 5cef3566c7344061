package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class PermanentStoreRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	/** Registers units of these names (approved, notified and re-checked) and answers the whole store's rows. */
	private static ArrayList units(String... names) {
		for (String name : names) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID("A-" + name);
			form.setSYDW_NAME_FIRST(name);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
			new HeZhunInstaurationDataManage().insHeZhunOK(form.getAPPLY_ID(), "");
		}
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		for (String name : names) {
			new FuHeInstaurationDataManage().insFuHeOK("A-" + name, "", "1", "", "Ins", "");
		}
		return new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0");
	}

	@Test
	public void aKeptUnitOpensWithItsFormAndAnAdjustmentIsKept() {
		String unit = ((CertPrintModel) units("市图书馆").get(0)).getUnitId();
		DataAdjustOperation adjust = new DataAdjustOperation();
		InstaurationFRInfo before = (InstaurationFRInfo) adjust.QueryInstaurationInfo(unit, "false").get(0);
		assertEquals("市图书馆", before.getSYDW_NAME_FIRST());
		InstaurationFRInfo after = new InstaurationFRInfo();
		after.setSYDW_NAME_FIRST("市图书馆");
		after.setACCOUNT_BANK("工商银行");
		// 机构类别 as 数据整理 offers it (its combo selects 公益一类 at 3)
		after.setSYDW_JGLB((String) new WithinputDataManage().getSydwJglbList().get(3));
		assertEquals("true", adjust.saveSnapInsInfo(before, after, new ArrayList(), new ArrayList(), "", "1", "1", "管理员", "110000", "false"));
		ArrayList forms = new DataAdjustOperation().QueryInstaurationInfo(unit, "false");
		assertEquals("1 工商银行 公益一类", forms.size() + " " + ((InstaurationFRInfo) forms.get(0)).getACCOUNT_BANK() + " " + ((InstaurationFRInfo) forms.get(0)).getSYDW_JGLB());
		// a unit with its 机构类别 is still a unit (数据整理, 永久库信息修改, 全库查询)
		assertEquals(1, new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0").size());
	}

	@Test
	public void theWholeStoreNarrowsByNameAndCode() {
		CertPrintModel museum = (CertPrintModel) units("市图书馆", "市博物馆").get(1);
		ArrayList named = new DataModifyOperation().getUnitInfos("1", "", "博物", "", false, "", 1, 15, "0");
		assertEquals("1 市博物馆", named.size() + " " + ((CertPrintModel) named.get(0)).getUnitName());
		ArrayList coded = new DataModifyOperation().getUnitInfos("1", museum.getUnifyCode(), "", "", false, "", 1, 15, "0");
		assertEquals("1 市博物馆", coded.size() + " " + ((CertPrintModel) coded.get(0)).getUnitName());
	}

	@Test
	public void theWholeStoreListsItsUnitsByTheirUnifiedCodes() {
		// 市博物馆, filed second, approved first: its unified code is the lower
		for (String name : new String[] { "市图书馆", "市博物馆" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setAPPLY_ID("A-" + name);
			form.setSYDW_NAME_FIRST(name);
			new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		}
		units("市博物馆", "市图书馆");
		// 全库查询 as it opens (按统一社会信用代码排序)
		ArrayList listed = new DataModifyOperation().getUnitInfos("2", "", "", "", false, "110000", 1, 15, "1");
		assertEquals("2 市博物馆 市图书馆", listed.size() + " " + ((CertPrintModel) listed.get(0)).getUnitName() + " " + ((CertPrintModel) listed.get(1)).getUnitName());
	}

	@Test
	public void aUnitsApplicationsAreListedToModify() {
		units("市图书馆", "市博物馆");
		CertPrintModel museum = (CertPrintModel) new DataModifyOperation().getUnitInfos("1", "", "博物", "", false, "", 1, 15, "0").get(0);
		ArrayList applications = new DataModifyOperation().getDataModifyList(museum.getUnitId(), 1, 15);
		DataModifyModel row = (DataModifyModel) applications.get(0);
		assertEquals("1 A-市博物馆 0 1", applications.size() + " " + row.getApplyId() + " " + row.getAppType() + " " + row.getModify());
		// the modification sends the form's fields with its ids, not its codes: they stay
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setID(row.getCurrentId());
		form.setAPPLY_ID(row.getApplyId());
		form.setSYDW_ID(row.getUnitId());
		form.setSYDW_NAME_FIRST("市博物馆");
		form.setACCOUNT_BANK("农业银行");
		assertEquals("true", new DataModifyOperation().saveInsInfo(form, new ArrayList(), "admin", "1", new ArrayList(), "0", "true", "false"));
		InstaurationFRInfo kept = (InstaurationFRInfo) new DataAdjustOperation().QueryInstaurationInfo(museum.getUnitId(), "false").get(0);
		assertEquals("农业银行 " + museum.getUnifyCode(), kept.getACCOUNT_BANK() + " " + kept.getUNIFY_CODE());
	}

	@Test
	public void aReorderOfUnitsIsKept() {
		units("市图书馆", "市博物馆");
		DataModifyOperation order = new DataModifyOperation();
		ArrayList listed = order.getJbdwUnitInfos("1", "", false, "110000");
		CertPrintModel second = (CertPrintModel) listed.get(1);
		assertEquals("true", order.moveSydwOrder(second.getUnitId(), "", -1));
		assertEquals("false", order.moveSydwOrder(second.getUnitId(), "", -1));
		ArrayList reordered = new DataModifyOperation().getJbdwUnitInfos("1", "", false, "110000");
		assertEquals("2 " + second.getUnitName(), reordered.size() + " " + ((CertPrintModel) reordered.get(0)).getUnitName());
	}

	@Test
	public void aSlipIsNoUnitOfTheUnitLists() {
		units("市图书馆", "市博物馆");
		// 受理单's 登记 sends the unit found for the name (none here) as typed
		WithinputDataManage entry = new WithinputDataManage();
		SydwInfo slip = (SydwInfo) MessageXML.XMLToObject(entry.querySydwInfo("北京市朝阳区文化馆", "sydwname"));
		slip.setSYDW_NAME_FIRST("北京市朝阳区文化馆");
		assertEquals("true", entry.saveSnapTicketInfo(slip, slip, "1", "1", "管理员", "110000", "new"));
		assertEquals(1, entry.getTicketListInfo("1", 0, 15, "").size());
		assertEquals(2, new DataModifyOperation().getUnitInfos("1", "", "", "", false, "", 1, 15, "0").size());
	}
}
