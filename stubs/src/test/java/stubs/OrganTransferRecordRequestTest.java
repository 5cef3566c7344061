package stubs;

import static org.junit.Assert.assertEquals;

import cs.admin.ffr.SearchFfrController;
import cs.admin.search.SearchSYDWController;
import cs.ffr.operation.chuiguan.ChuiguanFfrDataManage;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWFfrCetiInfoMoveController;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.CountCgjgInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.tableinfo.common.CzglTransferInfo;

public class OrganTransferRecordRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final GljgUserInfo user = GljgUserInfo.getInstance();
	private SYDWFfrCetiInfoMoveController move;

	@Before
	public void twoOrgans() {
		user.setDistrictcode("110000");
		user.setGroupid("2");
		user.setUserid("1");
		user.setRealname("管理员");
		user.setGroupname("登记管理机关");
		for (String name : new String[] { "测试市卫生局", "测试市教育局" }) {
			InstaurationFRInfo form = new InstaurationFRInfo();
			form.setSYDW_NAME_FIRST(name);
			form.setSYDW_JGLB("1");
			form.setGROUP_ID("2");
			new DataAdjustOperation().saveSnapFfrInfo(new InstaurationFRInfo(), form, "2", "1", "管理员", "110000", "new");
		}
		move = new SYDWFfrCetiInfoMoveController(user);
	}

	@Test
	public void anUpTransferGoesToTheGroupOfItsLevelsDistrictWhichReceivesIt() {
		InstaurationFRInfo unit = new InstaurationFRInfo();
		unit.setSYDW_NAME_FIRST("测试市图书馆");
		unit.setSYDW_JGLB("公益一类");
		unit.setGROUP_ID("2");
		WithinputDataManage entry = new WithinputDataManage();
		InsAttachmentInfo files = (InsAttachmentInfo) entry.saveSnapInsInfo(unit, new ArrayList(), "110000", "2", "0", "new", "登记机关录入", new SydwTransferInfo(), "0").get(0);
		entry.insHeZhunOK((SydwInfo) MessageXML.XMLToObject(entry.queryCertcode(files)), files, "0", "");
		// 普通机关下划's picker (jglb 1) and the organs' 数据移交 list the organs, the units' 数据移交 the units: each a PageInfo, then the rows
		assertEquals(3, move.creatInput("2", new PageInfo(), "1").size());
		assertEquals(3, move.creatInput("2", new PageInfo()).size());
		SYDWCetiInfoMoveController units = new SYDWCetiInfoMoveController(user);
		assertEquals(2, units.creatInput("2", new PageInfo()).size());
		// their search (点击这里搜索) by name
		assertEquals(2, move.creatInput("", "教育", "2", new PageInfo(), "1").size());
		assertEquals("2 1", units.creatInput("", "图书", "2", new PageInfo()).size() + " " + units.creatInput("", "档案", "2", new PageInfo()).size());
		// 中央垂管 (level 1): the group of 100000, 国家事业单位登记管理局 (users.txt's group 1)
		assertEquals(1, move.executeMoveCzgl(new Object[] { move.creatInput("2", new PageInfo(), "12").get(1) }, "0", "划转原因", "1", "3515"));
		ChuiguanFfrDataManage transfers = new ChuiguanFfrDataManage();
		CzglTransferInfo record = (CzglTransferInfo) transfers.getChuiguanApplyInfo("2", "110000", 9, 12, 1, 15, "").get(0);
		assertEquals("测试市卫生局 国家事业单位登记管理局 100000 划转原因", record.getSydwNameFirst() + " " + record.getReplyGroupName() + " "
				+ record.getReplyDistrictCode() + " " + record.getApplyReason());
		CzglTransferInfo received = (CzglTransferInfo) transfers.getChuiguanApplyInfo("1", "100000", 0, 12, 1, 15, "").get(0);
		assertEquals("测试市卫生局 登记管理机关", received.getSydwNameFirst() + " " + received.getApplyGroupName());
		// received (同意接收): it leaves the list to receive and is listed once, received
		received.setState("1");
		transfers.saveCzglTransfer(received);
		assertEquals("0 1", transfers.getChuiguanApplyInfo("1", "100000", 0, 12, 1, 15, "").size() + " " + transfers.getChuiguanApplyInfo("1", "100000", 1, 12, 1, 15, "").size());
	}

	@Test
	public void eachTransferListHoldsTheTransfersOfItsOwnRequest() {
		ArrayList organs = move.creatInput("2", new PageInfo(), "12");
		assertEquals(1, move.executeMoveCzgl(new Object[] { organs.get(1) }, "0", "划转原因", "1", "3515"));
		assertEquals(1, move.executeMoveCzgl(new Object[] { organs.get(2) }, "3482", "登记管理机关", "二处", "100000"));
		// a unit's authorizations: up (中央授权, waiting in 100000) and down to 二处
		ArrayList<SYDWcetiInfo> units = new ArrayList<SYDWcetiInfo>(Arrays.asList(new SYDWcetiInfo()));
		units.get(0).setSYDWid("U-1");
		units.get(0).setSYDWName("测试市图书馆");
		AuthorizeSydwDataManage authorize = new AuthorizeSydwDataManage();
		authorize.executeAuthorizeUp(units, "0", user, "申请理由", "1", "4772");
		authorize.executeAuthorizeDown(units, "3482", user, "登记管理机关", "二处", "100000", "8201", "数据授权");
		ChuiguanFfrDataManage transfers = new ChuiguanFfrDataManage();
		assertEquals("测试市卫生局|测试市教育局|测试市卫生局|测试市图书馆|测试市图书馆", names(transfers.getChuiguanApplyInfo("2", "110000", 9, 12, 1, 15, "")) + "|"
				+ names(transfers.getChuiguanDownApplyInfo("2", "110000", 9, 12, 1, 15, "")) + "|" + names(transfers.getChuiguanApplyInfo("1", "100000", 0, 12, 1, 15, ""))
				+ "|" + names(authorize.getAuthorizeApplyInfo("1", "100000", 0, 1, 15, "")) + "|" + names(authorize.getAuthorizeDownApplyInfo("2", "110000", 9, 1, 15, "")));
	}

	@Test
	public void theAuthorizationStatisticsCountTheAuthorizationsNotTheOrgansTransfers() {
		// an organ's 下划 to 二处 (received) beside a unit's 授权 to 二处
		assertEquals(1, move.executeMoveCzgl(new Object[] { move.creatInput("2", new PageInfo(), "12").get(1) }, "3482", "登记管理机关", "二处", "100000"));
		SYDWcetiInfo unit = new SYDWcetiInfo();
		unit.setSYDWid("U-1");
		new AuthorizeSydwDataManage().executeAuthorizeDown(new ArrayList<SYDWcetiInfo>(Arrays.asList(unit)), "3482", user, "登记管理机关", "二处", "100000", "8201", "数据授权");
		ArrayList counts = new SearchSYDWController(user).searchCgjgInfo("2", 0, "0", "v_sydw_czgl_info", "");
		assertEquals("1 1", ((CountCgjgInfo) counts.get(0)).getAllSum() + " " + ((CountCgjgInfo) counts.get(1)).getAllSum());
	}

	@Test
	public void aReceivedUpTransferMovesItsOrganToTheReceivingGroupARefusedOneStays() {
		ArrayList organs = move.creatInput("2", new PageInfo(), "12");
		assertEquals(1, move.executeMoveCzgl(new Object[] { organs.get(1), organs.get(2) }, "0", "划转原因", "1", "3515"));
		ChuiguanFfrDataManage transfers = new ChuiguanFfrDataManage();
		ArrayList waiting = transfers.getChuiguanApplyInfo("1", "100000", 0, 12, 1, 15, "");
		// gjj (user 4) receives the first (同意接收, 1) and refuses the second (拒绝接收, 2)
		for (int i = 0; i < 2; i++) {
			((CzglTransferInfo) waiting.get(i)).setState("" + (i + 1));
			((CzglTransferInfo) waiting.get(i)).setReplyUserId("4");
			transfers.saveCzglTransfer((CzglTransferInfo) waiting.get(i));
		}
		assertEquals("测试市卫生局 测试市教育局", ((SYDWcetiInfo) move.creatInput("1", new PageInfo(), "12").get(1)).getSYDWName() + " "
				+ ((SYDWcetiInfo) move.creatInput("2", new PageInfo(), "12").get(1)).getSYDWName());
		assertEquals(2, move.creatInput("2", new PageInfo(), "12").size());
	}

	/** The names of the transfers listed, joined by spaces. */
	private static String names(ArrayList transfers) {
		String names = "";
		for (Object t : transfers) {
			names += (names.isEmpty() ? "" : " ") + ((CzglTransferInfo) t).getSydwNameFirst();
		}
		return names;
	}

	@Test
	public void theNameSearchOfTheGroupAndUnderItFindsAnOrganMovedToASubGroup() {
		GLJGInfo sub = new GLJGInfo();
		sub.setGROUP_NAME("登记管理机关//海淀分局");
		sub.setPARENT_ID("2");
		assertEquals(1, new GLJGInfoManage().addGLJGInfo(sub));
		String subId = new GLJGInfoManage().searchDeptName("海淀分局", "2").get(0).getGROUP_ID();
		assertEquals(1, move.executeMoveCzgl(new Object[] { move.creatInput("2", new PageInfo(), "12").get(2) }, subId, "登记管理机关", "海淀分局", "110108"));
		SearchFfrController search = new SearchFfrController();
		// a paged reply: the PageInfo, then the rows
		assertEquals(3, search.searchByType("测试市", "2", 1, 0, new PageInfo(), 6, "", "", "").size());
		assertEquals(2, search.searchByType("测试市", "2", 0, 0, new PageInfo(), 6, "", "", "").size());
		assertEquals(2, search.searchByType("教育", subId, 0, 0, new PageInfo(), 6, "", "", "").size());
		// nor does the group's picker's search find one moved to 二处 (3482): a group is asked whole
		assertEquals(1, move.executeMoveCzgl(new Object[] { move.creatInput("2", new PageInfo(), "1").get(1) }, "3482", "登记管理机关", "二处", "110108"));
		assertEquals(1, move.creatInput("", "测试市", "2", new PageInfo(), "1").size());
	}
}
