package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.sysmanage.deptmanage.SysDeptManageController;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.OrgnizationTreeModel;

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
}
