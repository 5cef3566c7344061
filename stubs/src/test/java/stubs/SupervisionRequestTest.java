package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;

import server.supervise.Holiday;
import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.process.ProcessManage;
import server.sydj.sysmanage.process.SysProcess;

public class SupervisionRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	private static void limits(String accept, String audit) {
		SysProcess limits = new SysProcess();
		limits.setDistrictCode("110000");
		limits.setInsAccept(accept);
		limits.setInsAudit(audit);
		new ProcessManage().updateProcess(limits);
	}

	private static List<String> names(String warnstate) {
		ArrayList<SuperviseInfo> rows = new SuperviseManage().getConditionsSupervise("2", warnstate, "", "", "", 1, 10);
		return rows.stream().map(r -> r.getSydwNameFirst() + " " + r.getApplyState() + " " + r.getTotalRows()).collect(Collectors.toList());
	}

	@Test
	public void anApplicationPastItsStagesLimitIsOverdueAndOneWithinAWorkDayOfItIsDueSoon() throws Exception {
		limits("3", "1");
		Portal.file("0", "市图书馆", "2", LocalDate.now().minusDays(30).toString());
		Portal.file("0", "市博物馆", "2");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		InstaurationShouLiInfo row = (InstaurationShouLiInfo) acceptance.getConditionsShouLiInstauration("2", "0", "", "", "", 1, 15).get(1);
		acceptance.insShouliOK(row.getApplyid(), row.getRealid(), "Ins");
		assertEquals(List.of("市图书馆 0 2", "市博物馆 1 2"), names("0"));
		assertEquals(List.of("市图书馆 0 1"), names("2"));
		assertEquals(List.of("市博物馆 1 1"), names("1"));
		SuperviseInfo due = (SuperviseInfo) new SuperviseManage().getConditionsSupervise("2", "1", "", "", "", 1, 10).get(0);
		assertEquals(PublicUtil.getNowDate() + " " + ApplicationRows.workDays(PublicUtil.getNowDate(), 1, java.util.Set.of()),
				due.getAcceptDate() + " " + due.getAuditorDlDate());
		// a note kept of it lists it under 备注延时
		due.setAuditorNote("材料补正");
		new SuperviseManage().doOprtSuperviseNote(due, 1);
		assertEquals(List.of("市博物馆 1 1"), names("3"));
	}

	@Test
	public void aStagesDeadlineCountsWorkDaysLeavingOutWeekendsAndTheGroupsHolidays() throws Exception {
		limits("2", "1");
		// handed in on a Friday: Monday and, the Tuesday being a holiday, Wednesday
		Portal.file("0", "市图书馆", "2", "2024-09-27");
		Holiday holiday = new Holiday();
		holiday.setHoliday("2024-10-01");
		holiday.setGroupId("2");
		new ProcessManage().addHoliday(holiday);
		SuperviseInfo row = (SuperviseInfo) new SuperviseManage().getConditionsSupervise("2", "2", "", "", "", 1, 10).get(0);
		assertEquals("2024-09-27 2024-10-02", row.getApplyDate() + " " + row.getAcceptDlDate());
	}
}
