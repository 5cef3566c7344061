/*
 * Builds and runs the toolbar actions of the acceptance detail dialog for an establishment
 * registration or a certificate re-application. fillActionBars reads the application, attachment
 * list and button flags kept in static fields of ShouliInsDetailDialog and adds the attachment,
 * accept, return and refuse actions to match. Each decision action calls
 * ShouLiInstaurationDataManage and, on a "true" reply, sets the dialog's back parameter to 2 and
 * disposes the shell. The attachment action saves changed states, reloads the list, recomputes the
 * static flags and calls fillActionBars again, so the toolbar follows the new state. Any exception
 * is printed and shown as a generic warning.
 */
package cs.sydj.operation.shouli.instauration;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 设立登记（重新申领）受理详细信息的操作组：处理附件、受理通过、退回修改、不予受理。
 * 申请、附件列表与按钮标志取自 ShouliInsDetailDialog 的静态字段。
 */
public class ShouliInsDetailActionGroup extends ActionGroup {

	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();

	Shell shell = null;

	private ShouliInsDetailDialog dialog;

	/**
	 * Passed unchanged to every data-manage call; locally only the refuse dialog's title depends
	 * on whether it equals "inst".
	 */
	String operationType;	//业务操作类型（inst――设立登记；其他――重新申领证书）

	public ShouliInsDetailActionGroup(Shell shell,
			ShouliInsDetailDialog dialog, String operationType) {
		this.shell = shell;
		this.dialog = dialog;
		this.operationType = operationType;
	}

	public void fillActionBars(ToolBarManager actionBarManager) {
		// The attachment action calls this method again on the same manager, so clearing first
		// keeps buttons from being added twice.
		actionBarManager.removeAll();
		if (ShouliInsDetailDialog.attachbuttonflag) {
			Action attachaction = new ShouliInsAttachAction();
			actionBarManager.add(createContributionItem(attachaction));
		}
		// The three decision actions appear only for states "0", "91" or "5"; in state "5" the
		// attachment action, if shown, is disabled, because its own check accepts only "0" and
		// "91".
		if ("0".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE())
				|| "91".equals(ShouliInsDetailDialog.insinfo
						.getAPPLY_STATE())
				|| "5".equals(ShouliInsDetailDialog.insinfo
						.getAPPLY_STATE())) {
			Action dealaction = new ShouliInsDealAction();
			actionBarManager.add(createContributionItem(dealaction));
			Action backaction = new ShouliInsBackAction();
			actionBarManager.add(createContributionItem(backaction));
			Action refuseaction = new ShouliInsRefuseAction();
			actionBarManager.add(createContributionItem(refuseaction));
		}

		// Forces the toolbar to rebuild after the removal and additions above.
		actionBarManager.update(true);
	}

	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		// Shows each action as its text label; the labels carry padding spaces.
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);

		return aci;
	}

	/**
	 * 处理附件
	 */
	private class ShouliInsAttachAction extends Action {
		public ShouliInsAttachAction() {
			setId("cs.sydj.operation.shouli.instauration.ShouliInsAttachAction");
			setText("  处理附件  ");
			setToolTipText("处理附件");

			if ("0".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE())
					|| "91".equals(ShouliInsDetailDialog.insinfo
							.getAPPLY_STATE())) {
				setEnabled(true);
			} else {
				setEnabled(false);
			}

		}

		public void run() {
			try {
				// Collects the attachments whose state must be saved to the database.
				ArrayList changelist = new ArrayList();
				ArrayList allist = new ArrayList();
				allist = ShouliInsDetailDialog.list;
				for (int i = 0; i < allist.size(); i++) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo) allist.get(i);
					// Only flagged attachments are considered: the state held in attachstate2 is
					// mapped to its stored code, and rows whose attachstate differs are collected
					// and updated in place.
					if (iai.isAttachflag()) {
						String attState = PublicUtil
								.getAnnexStatInDataBase(iai.getAttachstate2());
						if (!iai.getAttachstate().equals(attState)) {
							changelist.add(iai);
							iai.setAttachstate(attState);
							iai.setAttachStateName(iai.getAttachstate2());
						}
					}
				}

				// Only changed rows are sent; with none a notice is shown, but the list is still
				// reloaded below either way.
				if (changelist.size() > 0) {
					dataManage.ModifyMoreInsAttachState(changelist);
				} else {
					SydjMessageDialog.openInformation(null, "提示", "附件状态没有改变！");
				}

				ArrayList result = new ArrayList();
				result = dataManage
						.getInsAttachmentName(ShouliInsDetailDialog.insinfo, operationType);
				// Replaces the shared list, so the later redraw and the accept action read the
				// reloaded rows.
				ShouliInsDetailDialog.list = result;

				// 判断是否显示处理附件按钮
				ShouliInsDetailDialog.ifDealAttachShow(result);
				// 判断是否能受理
				ShouliInsDetailDialog.ifShouliEnable(result);
				// 设置按钮显示
				fillActionBars(ShouliInsDetailDialog.barManager);
				// The column change runs only once the recomputed flag hides the attachment
				// button.
				if (!ShouliInsDetailDialog.attachbuttonflag)
					dialog.changeColumn();
				// Rebuilds the table from the list just assigned; the data is cleared first so
				// rows are not shown twice.
				dialog.clearData();
				dialog.setData();
				dialog.setFontColor();
				dialog.setCursor();

			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}

	}

	/**
	 * 受理通过
	 */
	private class ShouliInsDealAction extends Action {
		public ShouliInsDealAction() {
			setId("cs.sydj.operation.shouli.instauration.ShouliInsDealAction");
			setText("  受理通过  ");
			setToolTipText("受理通过");

			// shoulibuttonflag is the flag computed by ifShouliEnable from the attachment list.
			if (ShouliInsDetailDialog.shoulibuttonflag) {
				setEnabled(true);
			} else {
				setEnabled(false);
			}

		}

		public void run() {
			try {

				// 判断该单位是否在举办单位中
				String isJbdwComplete = dataManage.isJbdwComplete(
						(InsAttachmentInfo) ShouliInsDetailDialog.list
								.get(0), ShouliInsDetailDialog.insinfo
								.getGroupid(), GljgUserInfo.getInstance()
								.getDistrictcode());
				// The sponsor check uses the first attachment; an empty list throws and ends in
				// the generic error. Only the exact reply "false" stops the acceptance, and any
				// other reply goes on.
				if ("false".equals(isJbdwComplete)) {
					SydjMessageDialog
							.openInformation(null, "提示",
									"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					return;
				}

				String replyStr = dataManage
						.insShouliOK(
								ShouliInsDetailDialog.insinfo.getApplyid(),
								ShouliInsDetailDialog.insinfo.getRealid(),
								operationType);
				// The reply is compared with "true" ignoring case; anything else, null included,
				// counts as failure and leaves the shell open.
				if ("true".equalsIgnoreCase(replyStr)) {
					// Marks the dialog's result as 2 before the shell is disposed.
					dialog.setBackParameter(2);
					SydjMessageDialog.openInformation(null, "提示", "受理操作成功！");
					// Skips the dispose when the shell is already gone.
					if (!shell.isDisposed())
						shell.dispose();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "受理操作失败！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}

	}

	/**
	 * 退回修改
	 */
	private class ShouliInsBackAction extends Action {
		public ShouliInsBackAction() {
			setId("cs.sydj.operation.shouli.instauration.ShouliInsBackAction");
			setText("  退回修改  ");
			setToolTipText("退回修改");
		}

		public void run() {
			try {
				String str = dataManage
						.queryBackAppendStr(ShouliInsDetailDialog.insinfo);
				String advice = dataManage
						.queryBackLeaderSuggest(ShouliInsDetailDialog.insinfo);
				ArrayList list = new ArrayList();
				list = dataManage
						.queryBackComboList(ShouliInsDetailDialog.insinfo);
				// A null combo list skips the dialog without any message.
				if (list != null) {
					BackModifyDialog detailinfodialog = new BackModifyDialog(
							shell,
							str,
							list,
							advice,
							"你单位提交的设立登记申请材料不全，请补充提交：",
							"你单位提交的设立登记申请材料不合格，请重新提交：",
							"事业单位法人设立登记（备案）申请书",
							"事业单位法定代表人登记申请表", "");
					int operation = detailinfodialog.open();
					// Any result other than OK leaves the application untouched.
					if (operation == Window.OK) {


						// Sends the reason entered in BackModifyDialog along with the application
						// and real ids.
						String replyStr = dataManage.backModify(
								ShouliInsDetailDialog.insinfo.getApplyid(),
								ShouliInsDetailDialog.insinfo.getRealid(),
								detailinfodialog.getReason(), operationType);
						if ("true".equalsIgnoreCase(replyStr)) {
							dialog.setBackParameter(2);
							SydjMessageDialog.openInformation(null, "提示",
									"操作成功");
							if (!shell.isDisposed())
								shell.dispose();
						} else {
							SydjMessageDialog.openInformation(null, "提示",
									"操作失败");
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}

		}
	}

	/**
	 * 不予受理
	 */
	private class ShouliInsRefuseAction extends Action {
		public ShouliInsRefuseAction() {
			setId("cs.sydj.operation.shouli.instauration.ShouliInsRefuseAction");
			setText("  不予受理  ");
			setToolTipText("不予受理");
		}

		public void run() {
			try {
				boolean message = SydjMessageDialog
						.openConfirm(
								null,
								"提示",
								"不予受理后事业单位将无法修改申请材料，需要删除后重新填写再提交！确认不予受理吗？");
				// Cancelling the confirmation ends the action with no change made.
				if (!message)
					return;

				LogOutOperationShouLi logoutManange = new LogOutOperationShouLi();
				// The organizations of the current user's group and district, queried with "0",
				// fill the choice list of NotAcceptDialog.
				ArrayList list = logoutManange.getManagerOrgnization(
						GljgUserInfo.getInstance().getGroupid(), "0",
						GljgUserInfo.getInstance().getDistrictcode());
				NotAcceptDialog detailinfodialog = new NotAcceptDialog(shell,
						"inst".equals(operationType) ? "设立登记" : "重新申领证书", list);
				int operation = detailinfodialog.open();
				if (operation == Window.OK) {
					// The inner try returns after its own message on a failed reply or an error,
					// so the success notice and the dispose below run only after a "true" reply.
					try {


						String replyStr = dataManage.dealNotAccept(
								ShouliInsDetailDialog.insinfo.getApplyid(),
								ShouliInsDetailDialog.insinfo.getRealid(),
								detailinfodialog.getReason(), GljgUserInfo
										.getInstance().getGroupid(), operationType);
						if ("true".equalsIgnoreCase(replyStr)) {
							dialog.setBackParameter(2);
						} else {
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
						SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
						return;
					}
					SydjMessageDialog.openInformation(null, "提示", "操作成功");

					if (!shell.isDisposed())
						shell.dispose();

				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
	}

}
