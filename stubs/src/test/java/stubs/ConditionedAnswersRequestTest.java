package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.homepage.HomePageOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.zgdwmanage.user.SysZgdwUserManageController;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class ConditionedAnswersRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private static InstaurationFRInfo application(String id, String name, String sponsor) {
		InstaurationFRInfo application = new InstaurationFRInfo();
		application.setAPPLY_ID(id);
		application.setSYDW_NAME_FIRST(name);
		application.setJBDW_NAME(sponsor);
		return application;
	}

	@Test
	public void homePageSearchListsTheUnitsOfTheNameAndSponsorSent() {
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		acceptance.saveFrInsInfo(application("A1", "市图书馆", "市文化局"), new ArrayList());
		acceptance.saveFrInsInfo(application("A2", "区青少年活动中心", "区教育局"), new ArrayList());
		HomePageOperation home = new HomePageOperation();
		HomePageModel model = (HomePageModel) home.getUnitInfos("1", "", "图书馆", "", "true").get(0);
		assertEquals(1, model.getWaitAccept().getIstallCount());
		assertEquals("市图书馆", ((HomePageUnitInfosModel) model.getWaitAccept().getInstall().get(0)).getUnitName());
		model = (HomePageModel) home.getUnitInfos("1", "", "", "区教育局", "true").get(0);
		assertEquals("区青少年活动中心", ((HomePageUnitInfosModel) model.getWaitAccept().getInstall().get(0)).getUnitName());
		assertEquals(true, ((HomePageModel) home.getUnitInfos("1", "", "图书馆", "区教育局", "true").get(0)).isEmptyAccept());
	}

	@Test
	public void historyAnswersTheOpinionsOnTheApplicationsForm() {
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		InstaurationFRInfo library = application("A1", "市图书馆", "市文化局");
		library.setJBDW_OPINION("同意举办");
		acceptance.saveFrInsInfo(library, new ArrayList());
		acceptance.saveFrInsInfo(application("A2", "区青少年活动中心", "区教育局"), new ArrayList());
		library.setACCEPTOR_OPINION("材料齐全，予以受理");
		acceptance.saveFrInsInfo(library, new ArrayList());
		acceptance.insShouliOK("A1", "", "Ins");
		InstaurationShouLiInfo asked = new InstaurationShouLiInfo();
		asked.setApplyid("A1");
		ArrayList rows = acceptance.getShouLiInsHisInfo(asked);
		assertEquals(1, rows.size());
		HistoryModel row = (HistoryModel) rows.get(0);
		assertEquals("A1 0 同意举办 材料齐全，予以受理", row.getApplyId() + " " + row.getApplyType() + " " + row.getHoldOpinion() + " " + row.getAcptOpinion());
		asked.setApplyid("A9");
		assertEquals(0, acceptance.getShouLiInsHisInfo(asked).size());
	}

	@Test
	public void competentUnitUserSearchAnswersTheUserOfTheNameInTheGroup() {
		GljgUserInfo.getInstance().setGroupid("1");
		SysZgdwUserManageController controller = new SysZgdwUserManageController(GljgUserInfo.getInstance());
		for (String name : new String[] { "wjw_user", "jyj_user" }) {
			InfoEntity unit = new InfoEntity();
			unit.setName(name.startsWith("wjw") ? "市卫健委" : "市教育局");
			controller.addUser(unit, name, "123456", 0);
		}
		assertEquals("用户名称：jyj_user\n主管单位：市教育局", controller.searchZgdwUserName("jyj_user"));
		assertEquals("", controller.searchZgdwUserName("nobody"));
	}
}
