package cs.sydj.operation.credit.punish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.punish.CreditXzcfWh;

public class CreditPunishInputDialogTest {

	private static String text(Control control) {
		String text = control instanceof Label ? ((Label) control).getText() : "";
		for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
			text += text(child);
		}
		return text;
	}

	/**
	 * 行政处罚 修改: a record of this year that keeps its own 决定书 and 告知书 numbers is saved; it is
	 * no duplicate of itself. Saved without reopening the picker, it keeps its online report and attachments.
	 */
	@Test
	public void aRecordOfThisYearKeepingItsOwnNumbersIsSaved() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		final Display display = Display.getDefault();
		Shell shell = new Shell(display);
		GljgUserInfo.getInstance().setGroupid("2");
		GljgUserInfo.getInstance().setDistrictcode("110000");
		final ArrayList<String> told = new ArrayList<String>();
		final ArrayList<CreditXzcf> saved = new ArrayList<CreditXzcf>();
		// closes each message box as it opens, keeping its text
		Runnable closer = new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s.isVisible()) {
						told.add(text(s));
						s.close();
					}
				}
				display.timerExec(50, this);
			}
		};
		try {
			SydwInfo unit = new SydwInfo();
			unit.setSYDW_NAME_FIRST("市档案馆");
			CreditXzcf penalty = new CreditXzcf();
			penalty.setSydwName("市档案馆");
			penalty.setJycx("0");
			penalty.setCreateDate(PublicUtil.getNowYear() + "-01-02");
			penalty.setCfJdrq(PublicUtil.getNowYear() + "-01-02");
			penalty.setSyWgxsly("0");
			penalty.setSyWsjbId("7");
			penalty.setSyDcqzFj("3");
			penalty.setCfWsh("1");
			penalty.setSyXzcfGzsWh("1");
			// the custom category text of a record shown before
			CreditPunishInputDialog.txtQt = "限期整改";
			CreditPunishInputDialog dialog = new CreditPunishInputDialog("edit", shell, unit, penalty, null);
			dialog.cpo = new CreditPunishOperation() {
				public ArrayList getXzcfWhByGljg(String groupId, String districtCode, String year) {
					CreditXzcfWh numbers = new CreditXzcfWh();
					numbers.setSeqWshWh("2");
					numbers.setSeqGzsWh("2");
					return new ArrayList(Arrays.asList(numbers));
				}

				// the record itself holds its numbers
				public String getXzcfCountByWh(String flag, String groupId, String districtCode, String wh, String year) {
					return "true";
				}

				public String updateXzcfWh(CreditXzcfWh xzcfWh) {
					return "true";
				}

				public String updateXzcf(CreditXzcf xzcf) {
					saved.add(xzcf);
					return "true";
				}
			};
			dialog.create();
			try {
				display.timerExec(50, closer);
				dialog.buttonPressed(IDialogConstants.OK_ID);
				assertEquals(Arrays.asList("更新行政处罚成功！"), told);
				assertEquals(Arrays.asList("7", "3", null), Arrays.asList(saved.get(0).getSyWsjbId(), saved.get(0).getSyDcqzFj(), saved.get(0).getCfCflb1Other()));
			} finally {
				display.timerExec(-1, closer);
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}

	/**
	 * 处罚类别 选择 confirmed hands back the record's custom category text it was given.
	 */
	@Test
	public void choosingCategoriesKeepsTheCustomText() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			CflbTableChooseDialog dialog = new CflbTableChooseDialog(shell, new boolean[] { true, false, false }, "限期整改");
			dialog.create();
			dialog.buttonPressed(IDialogConstants.OK_ID);
			assertEquals(Arrays.asList("限期整改", "限期整改"), Arrays.asList(dialog.getQt(), CreditPunishInputDialog.txtQt));
		} finally {
			shell.dispose();
		}
	}

	/**
	 * 违规线索 attachments: closing their list, also with its window's close box as 关闭 does, hands
	 * back the group that uploads go to.
	 */
	@Test
	public void closingTheViolationClueAttachmentsGivesTheirGroup() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			CreditXzcf penalty = new CreditXzcf();
			penalty.setSyWgxsFj("5");
			penalty.setSyWsjbId("7");
			XzcfAttachListDialog dialog = new XzcfAttachListDialog(shell, "5", new SydwInfo(), penalty, "wgxs", "edit");
			dialog.cpo = new CreditPunishOperation() {
				public ArrayList getAttachmentDcqzList(String attachgroupId, int startNo, int maxCount) {
					return new ArrayList();
				}
			};
			dialog.create();
			dialog.getShell().close();
			assertEquals("5", dialog.getWgsxAttachGroupId());
		} finally {
			shell.dispose();
		}
	}
}
