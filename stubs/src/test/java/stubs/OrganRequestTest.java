package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.ffr.SearchFfrController;
import cs.ffr.operation.chuiguan.ChuiguanFfrDataManage;
import cs.ffr.operation.notice.FfrNoticeDataManage;
import cs.ffr.operation.proof.FfrProofDataManage;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWFfrCetiInfoMoveController;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.admin.search.SearchManage;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintProof;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.login.Users;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.CzglTransferInfo;
import server.tableinfo.common.SYDWInfo;
import server.tableinfo.common.StatisticSydwFfrNum;

public class OrganRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final DataAdjustOperation adjust = new DataAdjustOperation();
	private final WithinputDataManage withinput = new WithinputDataManage();

	@Test
	public void aNoticeMovesTheOrgansOnToNormalAndTheirCertificatesPreview() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		reviewed("测试市教育局");
		assertEquals(2, stage("notice").size());
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(health.getRealid())), "1", "1", "管理员", "110000");
		assertEquals(1, stage("notice").size());
		WithinputInfo normal = (WithinputInfo) stage("").get(0);
		assertEquals("测试市卫生局 正常", normal.getSydwname() + " " + normal.getApplystate());
		assertEquals("", ((WithinputInfo) stage("").get(1)).getApplystate());
		PringItemModel item = (PringItemModel) withinput.printFfrViewAndDown(new ArrayList(Arrays.asList(normal)), "-1", "1", new Users(), "").get(0);
		assertEquals(health.getUnifyCode(), item.getUnifyCode());
	}

	@Test
	public void aRevokedOrgansCertificateIsListedForCollection() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		reviewed("测试市教育局");
		FfrProofDataManage proofs = new FfrProofDataManage();
		assertEquals(0, proofs.getFfrProofListInfo("1", "13", 1, 15, "").size());
		assertEquals("true", withinput.logOutSydwFfr(health.getSydwid(), "1", "管理员"));
		PrintProof collected = (PrintProof) proofs.getFfrProofListInfo("1", "13", 1, 15, "").get(0);
		// its certificate (an organ's: its unified code) and the day it was revoked, as the download (证书收缴证明) prints them
		assertEquals("测试市卫生局 " + health.getUnifyCode() + " " + health.getUnifyCode() + " " + PublicUtil.getNowDate(), collected.getSydwName() + " " + collected.getUnifyCode()
				+ " " + collected.getSydwCode() + " " + collected.getCreateDate());
		// its proof downloaded (下载状态: 未下载, then 已下载 with the day)
		proofs.updateFfrProofState(collected.getProofId());
		PrintProof downloaded = (PrintProof) proofs.getFfrProofListInfo("1", "13", 1, 15, "").get(0);
		assertEquals("0 1 " + PublicUtil.getNowDate(), collected.getProofState() + " " + downloaded.getProofState() + " " + downloaded.getDownDate());
		assertEquals(1, proofs.getFfrProofListInfo("1", "13", 1, 15, "").size());
		assertEquals(0, proofs.getFfrProofListInfo("1", "13", 1, 15, "教育").size());
		assertEquals("已撤销", ((WithinputInfo) stage("").get(0)).getApplystate());
	}

	@Test
	public void aPrintedAndModifiedOrganStandsInOneStageOfItsKindAndShowsItsRevocation() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		reviewed("测试市卫生局");
		WithinputInfo education = reviewed("测试市教育局");
		// 预览's 打印 notes the print of the row of 机关类统一代码 (FfrSingleSetPrintDialog), then 修改 saves the organ's form
		WithinputInfo health = (WithinputInfo) stage("").get(0);
		withinput.printFfrRecord(new ArrayList(Arrays.asList(health)), "-1", "1", new Users(), "");
		InstaurationFRInfo before = (InstaurationFRInfo) adjust.QueryFfrInfo(health.getSydwid(), "").get(0);
		InstaurationFRInfo after = new InstaurationFRInfo();
		after.setSYDW_NAME_FIRST("测试市卫生局");
		after.setADDRESS("北京路2号");
		after.setSYDW_JGLB("1");
		after.setASSETS_SOURCE("3");
		assertEquals("true", adjust.saveSnapFfrInfo(before, after, "1", "1", "管理员", "110000", "old"));
		// both wait to be notified, in 机关类 only
		assertEquals("0 2 2 0 0", stage("accept").size() + " " + stage("notice").size() + " " + stage("").size() + " "
				+ withinput.getWithinputFfrInfo("1", 1, 15, "", 3, "", 0).size() + " " + withinput.getWithinputFfrInfo("1", 1, 15, "", 2, "", 0).size());
		withinput.logOutSydwFfr(education.getSydwid(), "1", "管理员");
		assertEquals("测试市教育局 已撤销", ((WithinputInfo) stage("").get(1)).getSydwname() + " " + ((WithinputInfo) stage("").get(1)).getApplystate());
	}

	@Test
	public void aNormalOrgansReissueAndRenewalStandInTheirOwnListsOneStageAtATime() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局"), education = reviewed("测试市教育局");
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(health.getRealid(), education.getRealid())), "1", "1", "管理员", "110000");
		// 机关类统一代码's 补领 (操作类型 4) of the one, 换领 (5) of the other
		for (WithinputInfo organ : new WithinputInfo[] { health, education }) {
			InstaurationFRInfo before = (InstaurationFRInfo) adjust.QueryFfrInfo(organ.getSydwid(), "").get(0);
			InstaurationFRInfo after = new InstaurationFRInfo();
			after.setSYDW_NAME_FIRST(organ.getSydwname());
			after.setSYDW_JGLB("1");
			after.setASSETS_SOURCE(organ == health ? "4" : "5");
			adjust.saveSnapFfrInfo(before, after, "1", "1", "管理员", "110000", "old");
		}
		// 受理's 补领申请 (type 3, operType 4) and 换领申请 (9, 5) hold each its own, 变更申请 (1, 1) neither
		assertEquals("测试市卫生局 测试市教育局 0", name(3, "accept", 4) + " " + name(9, "accept", 5) + " " + withinput.getWithinputFfrInfo("1", 1, 15, "", 1, "accept", 1).size());
		InstaurationFRInfo after = new InstaurationFRInfo();
		after.setSYDW_NAME_FIRST("测试市卫生局");
		adjust.saveSnapFfrOpinionInfo((InstaurationFRInfo) adjust.queryFfrApplyInfo(health.getSydwid(), "").get(0), after, "1", "1", "管理员", "110000", "accept");
		assertEquals("0 测试市卫生局", withinput.getWithinputFfrInfo("1", 1, 15, "", 3, "accept", 4).size() + " " + name(3, "audit", 4));
	}

	/** 复核退回 of an organ's change: it stands again in 受理, whose dialog shows the reason by its form's state (71); a form not returned has 0. */
	@Test
	public void anOrgansChangeReturnedByTheAuditStandsAgainInAcceptanceWithTheReason() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(health.getRealid())), "1", "1", "管理员", "110000");
		InstaurationFRInfo change = new InstaurationFRInfo();
		change.setSYDW_NAME_FIRST("测试市卫生健康委员会");
		change.setASSETS_SOURCE("1");
		adjust.saveSnapFfrInfo((InstaurationFRInfo) adjust.QueryFfrInfo(health.getSydwid(), "").get(0), change, "1", "1", "管理员", "110000", "old");
		InstaurationFRInfo accepted = new InstaurationFRInfo();
		accepted.setSYDW_NAME_FIRST("测试市卫生健康委员会");
		accepted.setRESPONSE("");
		adjust.saveSnapFfrOpinionInfo((InstaurationFRInfo) adjust.queryFfrApplyInfo(health.getSydwid(), "").get(0), accepted, "1", "1", "管理员", "110000", "accept");
		InstaurationFRInfo form = (InstaurationFRInfo) adjust.queryFfrApplyInfo(health.getSydwid(), "").get(0);
		assertEquals("0 测试市卫生健康委员会", form.getSydwState() + " " + name(1, "audit", 1));
		assertEquals("true", withinput.backSydwFfr(form.getSYDW_ID(), form.getID(), "名称不符", "管理员", "audit"));
		form = (InstaurationFRInfo) adjust.queryFfrApplyInfo(health.getSydwid(), "").get(0);
		assertEquals("测试市卫生健康委员会 0 71 名称不符", name(1, "accept", 1) + " " + withinput.getWithinputFfrInfo("1", 1, 15, "", 1, "audit", 1).size() + " "
				+ form.getSydwState() + " " + form.getRESPONSE());
	}

	/** 变更 of an organ: 受理's 原登记情况 (QueryFfrInfo) shows it as registered, 拟变更情况 (queryFfrApplyInfo) the change, till notified. */
	@Test
	public void anOrgansChangeIsRegisteredOnlyOnceNotified() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(health.getRealid())), "1", "1", "管理员", "110000");
		InstaurationFRInfo change = new InstaurationFRInfo();
		change.setSYDW_NAME_FIRST("测试市卫生健康委员会");
		change.setASSETS_SOURCE("1");
		adjust.saveSnapFfrInfo((InstaurationFRInfo) adjust.QueryFfrInfo(health.getSydwid(), "").get(0), change, "1", "1", "管理员", "110000", "old");
		assertEquals("测试市卫生局 测试市卫生健康委员会", ((InstaurationFRInfo) adjust.QueryFfrInfo(health.getSydwid(), "").get(0)).getSYDW_NAME_FIRST() + " "
				+ ((InstaurationFRInfo) adjust.queryFfrApplyInfo(health.getSydwid(), "").get(0)).getSYDW_NAME_FIRST());
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(health.getRealid())), "1", "1", "管理员", "110000");
		assertEquals("测试市卫生健康委员会", ((InstaurationFRInfo) adjust.QueryFfrInfo(health.getSydwid(), "").get(0)).getSYDW_NAME_FIRST());
	}

	private String name(int type, String state, int operType) {
		return ((WithinputInfo) withinput.getWithinputFfrInfo("1", 1, 15, "", type, state, operType).get(0)).getSydwname();
	}

	@Test
	public void anOrganTransferredUpIsToReceiveAndOneTransferredDownMovesToItsGroup() {
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setDistrictcode("110000");
		user.setGroupid("1");
		user.setUserid("1");
		user.setRealname("管理员");
		reviewed("测试市卫生局");
		reviewed("测试市教育局");
		SYDWFfrCetiInfoMoveController move = new SYDWFfrCetiInfoMoveController(user);
		ArrayList organs = move.creatInput("1", new PageInfo(), "12");
		assertEquals(1, move.executeMoveCzgl(new Object[] { organs.get(1) }, "0", "垂直管理", "1", "3515"));
		assertEquals(1, move.executeMoveCzgl(new Object[] { organs.get(2) }, "2", "本级", "下级登记管理机关", "110100"));
		ChuiguanFfrDataManage transfers = new ChuiguanFfrDataManage();
		CzglTransferInfo up = (CzglTransferInfo) transfers.getChuiguanApplyInfo("1", "110000", 0, 12, 1, 15, "").get(0);
		assertEquals("测试市卫生局 0 垂直管理 1", up.getSydwNameFirst() + " " + up.getState() + " " + up.getApplyReason() + " " + up.getNum());
		CzglTransferInfo down = (CzglTransferInfo) transfers.getChuiguanDownApplyInfo("1", "110000", 1, 12, 1, 15, "").get(0);
		// received, its 现登记管理机关 is the receiving group
		assertEquals("测试市教育局 1 下级登记管理机关 下级登记管理机关", down.getSydwNameFirst() + " " + down.getState() + " " + down.getReplyGroupName() + " " + down.getApplyGroupName());
		// each list holds its own kind: 上划 (移交记录, any state) the one up, 下划 the one down
		assertEquals("1 1", transfers.getChuiguanApplyInfo("1", "110000", 9, 12, 1, 15, "").size() + " " + transfers.getChuiguanDownApplyInfo("1", "110000", 9, 12, 1, 15, "").size());
		// the organ transferred down is the destination group's
		assertEquals(2, move.creatInput("1", new PageInfo(), "12").size());
		assertEquals(2, move.creatInput("2", new PageInfo(), "12").size());
	}

	@Test
	public void theOrganListsHoldTheirKindAndTheExportTheTypedLevelAndCopies() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		InstaurationFRInfo league = new InstaurationFRInfo();
		league.setSYDW_NAME_FIRST("测试市妇联");
		league.setSYDW_JGLB("31");
		league.setGROUP_ID("1");
		league.setSYDW_LEVEL("2");
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), league, "1", "1", "管理员", "110000", "new");
		InstaurationFRInfo health = new InstaurationFRInfo();
		health.setSYDW_NAME_FIRST("测试市卫生局");
		health.setSYDW_JGLB("1");
		health.setGROUP_ID("1");
		health.setCERTIFICATE_COPY("1");
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), health, "1", "1", "管理员", "110000", "new");
		assertEquals("测试市卫生局", ((WithinputInfo) withinput.getWithinputFfrInfo("1", 1, 15, "", 1, "", 0).get(0)).getSydwname());
		assertEquals(1, withinput.getWithinputFfrInfo("1", 1, 15, "", 3, "", 0).size());
		assertEquals(2, withinput.getWithinputFfrInfo("1", 1, 15, "", 0, "", 0).size());
		ArrayList export = new SearchFfrController().getAllFfrExcel("sydwname", "测试市", "1", 0, 1, new PageInfo(), 0, "", "", "");
		SYDWInfo exported = (SYDWInfo) export.get(2);
		assertEquals("测试市卫生局 -1 1", exported.getSYDW_NAME_FIRST() + " " + exported.getSYDW_LEVEL() + " " + exported.getCERTIFICATE_COPY());
		assertEquals(2, ((SYDWInfo) export.get(1)).getSYDW_LEVEL());
	}

	@Test
	public void theCodingCountsCountTheGroupsOrgansByKindAgainstTheTypedStock() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		reviewed("测试市教育局");
		reviewed("测试市财政局");
		withinput.logOutSydwFfr(health.getSydwid(), "1", "管理员");
		SearchManage statistics = new SearchManage();
		StatisticSydwFfrNum stock = new StatisticSydwFfrNum();
		stock.setGroupId("1");
		stock.setJgFrClNum(4);
		assertEquals(1, statistics.updateStatisticSydwFfrNum(stock));
		StatisticSydwFfrNum counts = statistics.getStatisticFfrByGroupId("1", "");
		assertEquals("2 4 50%", counts.getJgFrDjNum() + " " + counts.getJgFrClNum() + " " + counts.getJgFrPcNum());
		assertEquals(0, counts.getQtFrDjNum());
		assertEquals(0, statistics.getStatisticFfrByGroupId("2", "").getJgFrDjNum());
	}

	/** 打印 sends the organ's id (预览 its row): the organ's print data. */
	@Test
	public void aPrintOfAnOrgansIdAnswersItsPrintData() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		reviewed("测试市教育局");
		WithinputInfo health = reviewed("测试市卫生局");
		PringItemModel item = (PringItemModel) withinput.printFfrViewAndDown(new ArrayList(Arrays.asList(health.getSydwid())), "", "1", new Users(), "").get(0);
		assertEquals("测试市卫生局 " + health.getUnifyCode() + " " + health.getUnifyCode().substring(8, 17), item.getUnitName() + " " + item.getUnifyCode() + " " + item.getIdcode());
	}

	/** An organ entered gets a unified code as a unit's, of its kind (11 机关, 13 群团) in its group's district, and the organisation code in it. */
	@Test
	public void anEnteredOrganGetsAUnifiedCodeOfItsKind() {
		for (String[] organ : new String[][] { { "测试市卫生局", "1" }, { "测试市妇联", "3" } }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(organ[0]);
			form.setSYDW_JGLB(organ[1]);
			form.setGROUP_ID("2");
			adjust.saveSnapFfrInfo(new InstaurationFRInfo(), form, "2", "1", "管理员", "110000", "new");
		}
		WithinputInfo health = (WithinputInfo) withinput.getWithinputFfrInfo("2", 1, 15, "", 1, "", 0).get(0);
		InstaurationFRInfo form = (InstaurationFRInfo) adjust.queryFfrApplyInfo(health.getSydwid(), "").get(0);
		assertEquals("11110000100000016M 11110000100000016M 100000016", health.getUnifyCode() + " " + form.getUNIFY_CODE() + " " + form.getORG_CODE());
		assertEquals("13110000100000024A", ((WithinputInfo) withinput.getWithinputFfrInfo("2", 1, 15, "", 3, "", 0).get(0)).getUnifyCode());
	}

	/** An organ's certificate printed, by 预览's 打印 (printFfrRecord, its row) or 打印 (its id), shows 打印状态 已打印 (1); a preview alone none. */
	@Test
	public void aPrintedOrgansRowShowsItPrinted() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		WithinputInfo education = reviewed("测试市教育局");
		withinput.printFfrViewAndDown(new ArrayList(Arrays.asList(education)), "-1", "1", new Users(), "");
		withinput.printFfrRecord(new ArrayList(Arrays.asList(health)), "", "1", new Users(), "");
		assertEquals("1 ", ((WithinputInfo) stage("").get(0)).getApplystatename() + " " + ((WithinputInfo) stage("").get(1)).getApplystatename());
		withinput.printFfrViewAndDown(new ArrayList(Arrays.asList(education.getSydwid())), "", "1", new Users(), "");
		assertEquals("1", ((WithinputInfo) stage("").get(1)).getApplystatename());
	}

	/** An organ entered, accepted and audited: its row in the notice list. */
	private WithinputInfo reviewed(String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setSYDW_JGLB("1");
		form.setGROUP_ID("1");
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), form, "1", "1", "管理员", "110000", "new");
		for (String stage : new String[] { "accept", "audit" }) {
			for (Object o : stage(stage)) {
				WithinputInfo row = (WithinputInfo) o;
				if (name.equals(row.getSydwname())) {
					InstaurationFRInfo before = (InstaurationFRInfo) adjust.queryFfrApplyInfo(row.getSydwid(), "").get(0);
					InstaurationFRInfo after = new InstaurationFRInfo();
					after.setSYDW_NAME_FIRST(name);
					adjust.saveSnapFfrOpinionInfo(before, after, "1", "1", "管理员", "110000", stage);
				}
			}
		}
		for (Object o : stage("notice")) {
			if (name.equals(((WithinputInfo) o).getSydwname())) {
				return (WithinputInfo) o;
			}
		}
		throw new AssertionError(name + " not to notify");
	}

	private ArrayList stage(String state) {
		return withinput.getWithinputFfrInfo("1", 1, 15, "", 1, state, 0);
	}
}
