/*
 * Builds the toolbar for the change-registration detail dialog and supplies four actions: process
 * attachments, accept, return for modification and refuse. Every action reads shared state from
 * static fields of ShouliBianGengDetailDialog: insinfo for the application, list for its
 * attachments, the button flags and barManager. The attachment action saves changed attachment
 * states, reloads the list, recomputes the flags and calls fillActionBars again so the toolbar
 * matches the new state. The other three actions send a decision to the server and, on a "true"
 * reply, set the dialog's back parameter to 2 and dispose the shell.
 */
package cs.sydj.operation.shouli.biangeng;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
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

public class ShouliBianGengDetailActionGroup extends ActionGroup {

	/**
	 * Serves the change-registration queries and decisions; dataManage2 below handles attachment
	 * state writes and the leader suggestion.
	 */
	private ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();

	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();

	Shell shell = null;

	/**
	 * Receives the back parameter and the redraw calls made after attachment processing.
	 */
	private ShouliBianGengDetailDialog dialog;

	public ShouliBianGengDetailActionGroup(Shell shell,
			ShouliBianGengDetailDialog dialog) {
		this.shell = shell;
		this.dialog = dialog;
	}

	/**
	 * Clears the toolbar first because the attachment action calls this again after a refresh, and
	 * adding without clearing would duplicate buttons.
	 */
	public void fillActionBars(ToolBarManager actionBarManager) {
		actionBarManager.removeAll();
		if (ShouliBianGengDetailDialog.attachbuttonflag) {
			Action attachaction = new ShouliBianGengAttachAction();
			actionBarManager.add(createContributionItem(attachaction));
		}
		// The three decision buttons appear only in states "0", "91" or "5", so in any other state
		// the toolbar holds at most the attachment button.
		if ("0".equals(ShouliBianGengDetailDialog.insinfo.getAPPLY_STATE())
				|| "91".equals(ShouliBianGengDetailDialog.insinfo
						.getAPPLY_STATE())
				|| "5".equals(ShouliBianGengDetailDialog.insinfo
						.getAPPLY_STATE())) {
			Action dealaction = new ShouliBianGengDealAction();
			actionBarManager.add(createContributionItem(dealaction));
			Action backaction = new ShouliBianGengBackAction();
			actionBarManager.add(createContributionItem(backaction));
			Action refuseaction = new ShouliBianGengRefuseAction();
			actionBarManager.add(createContributionItem(refuseaction));
		}

		// Passing true forces the toolbar to update and lay out again, so removed and added items
		// show at once.
		actionBarManager.update(true);
	}

	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		// MODE_FORCE_TEXT makes the toolbar show the text label even when the action has an image.
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);

		return aci;
	}

	/**
	 * 处理附件
	 */
	private class ShouliBianGengAttachAction extends Action {
		public ShouliBianGengAttachAction() {
			setId("cs.sydj.operation.shouli.biangeng.ShouliBianGengAttachAction");
			setText("  处理附件  ");
			setToolTipText("处理附件");

			// The button can be visible in state "5" when attachbuttonflag is set, but it is
			// greyed out there because only "0" and "91" enable it.
			if ("0".equals(ShouliBianGengDetailDialog.insinfo.getAPPLY_STATE())
					|| "91".equals(ShouliBianGengDetailDialog.insinfo
							.getAPPLY_STATE())) {
				setEnabled(true);
			} else {
				setEnabled(false);
			}

		}

		public void run() {
			try {
				ArrayList changelist = new ArrayList();
				ArrayList allist = new ArrayList();
				allist = ShouliBianGengDetailDialog.list;
				// Uses the attachments selected with attachflag, derives the database state code
				// from the display state attachstate2, and collects only those whose stored code
				// differs.
				for (int i = 0; i < allist.size(); i++) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo) allist.get(i);
					if (iai.isAttachflag()) {
						String attState = PublicUtil
								.getAnnexStatInDataBase(iai.getAttachstate2());
						if (!iai.getAttachstate().equals(attState)) {
							changelist.add(iai);
							iai.setAttachstate(attState);
							// Keeps the row in step with what was saved: the code goes to
							// attachstate and the display value to the state name.
							iai.setAttachStateName(iai.getAttachstate2());
						}
					}
				}

				if (changelist.size() > 0) {
					dataManage2.ModifyMoreInsAttachState(changelist);
				} else {
					SydjMessageDialog.openInformation(null, "提示", "附件状态没有改变！");
				}

				ArrayList result = new ArrayList();
				// Replaces the shared static list, so later actions in this dialog see the states
				// just saved.
				result = dataManage
						.getInsAttachmentName(ShouliBianGengDetailDialog.insinfo);
				ShouliBianGengDetailDialog.list = result;

				// 判断是否显示处理附件按钮
				ShouliBianGengDetailDialog.ifDealAttachShow(result);
				// 判断是否能受理
				ShouliBianGengDetailDialog.ifShouliEnable(result);
				// 设置按钮显示
				fillActionBars(ShouliBianGengDetailDialog.barManager);
				// The column change happens only when the refresh has hidden the attachment
				// button.
				if (!ShouliBianGengDetailDialog.attachbuttonflag)
					dialog.changeColumn();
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
	private class ShouliBianGengDealAction extends Action {
		public ShouliBianGengDealAction() {
			setId("cs.sydj.operation.shouli.biangeng.ShouliBianGengDealAction");
			setText("  受理通过  ");
			setToolTipText("受理通过");

			// The flag comes from ShouliBianGengDetailDialog.ifShouliEnable, which the attachment
			// action calls again after each save.
			if (ShouliBianGengDetailDialog.shoulibuttonflag) {
				setEnabled(true);
			} else {
				setEnabled(false);
			}

		}

		public void run() {
			try {

				// 判断该单位是否在举办单位中
				String isJbdwComplete = dataManage.isJbdwComplete(
						(InsAttachmentInfo) ShouliBianGengDetailDialog.list
								.get(0), ShouliBianGengDetailDialog.insinfo
								.getGroupid(), GljgUserInfo.getInstance()
								.getDistrictcode());
				for (int i = 0; i < ShouliBianGengDetailDialog.list.size(); i++) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo) ShouliBianGengDetailDialog.list
							.get(i);
					// Only the attachment with this file name is checked; acceptance stops when it
					// has been submitted (state name not "未提交") and the check returned "false".
					if (!"举办单位变更的批准文件".equals(iai.getFilename()))
						continue;
					if (!"未提交".equals(iai.getAttachStateName())
							&& "false".equals(isJbdwComplete)) {
						SydjMessageDialog
								.openInformation(null, "提示",
										"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
						return;
					}
				}

				// Stays an empty string unless some attachment is the legal representative form,
				// in which case it becomes "true"; the server receives it either way.
				String fddbrFlag = "";
				for (int i = 0; i < ShouliBianGengDetailDialog.list.size(); i++) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo) ShouliBianGengDetailDialog.list
							.get(i);
					if ("事业单位法定代表人登记申请表".equals(iai.getFilename())) {
						fddbrFlag = "true";
						break;
					}
				}

				String replyStr = dataManage
						.biangengShouliOK(
								ShouliBianGengDetailDialog.insinfo.getApplyid(),
								ShouliBianGengDetailDialog.insinfo.getRealid(),
								fddbrFlag);
				// Any other reply, including null, counts as failure and leaves the dialog open.
				if ("true".equalsIgnoreCase(replyStr)) {
					// The back parameter is set before the shell is disposed, so the caller can
					// read the result after the dialog closes.
					dialog.setBackParameter(2);
					SydjMessageDialog.openInformation(null, "提示", "受理操作成功！");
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
	private class ShouliBianGengBackAction extends Action {
		public ShouliBianGengBackAction() {
			setId("cs.sydj.operation.shouli.biangeng.ShouliBianGengBackAction");
			setText("  退回修改  ");
			setToolTipText("退回修改");
		}

		public void run() {
			try {
				// Collects the prefilled text, the leader suggestion and the combo entries; when
				// the combo list is null, nothing further happens and no dialog opens.
				String str = dataManage
						.queryBackAppendStr(ShouliBianGengDetailDialog.insinfo);
				String advice = dataManage2
						.queryBackLeaderSuggest(ShouliBianGengDetailDialog.insinfo);
				ArrayList list = new ArrayList();
				list = dataManage
						.queryBackComboList(ShouliBianGengDetailDialog.insinfo);
				if (list != null) {
					// Passes the two prompt sentences, for missing and for unqualified materials,
					// and the two form names that the return dialog offers.
					BackModifyDialog detailinfodialog = new BackModifyDialog(
							shell,
							str,
							list,
							advice,
							"你单位提交的变更登记申请材料不全，请补充提交：",
							"你单位提交的变更登记申请材料不合格，请重新提交：",
							"事业单位法人变更登记申请书",
							"事业单位法定代表人登记申请表", "");
					int operation = detailinfodialog.open();
					// Any result other than OK leaves the application untouched.
					if (operation == Window.OK) {

						String fddbrFlag = "";
						for (int i = 0; i < ShouliBianGengDetailDialog.list
								.size(); i++) {
							InsAttachmentInfo iai = new InsAttachmentInfo();
							iai = (InsAttachmentInfo) ShouliBianGengDetailDialog.list
									.get(i);
							if ("事业单位法定代表人登记申请表".equals(iai.getFilename())) {
								fddbrFlag = "true";
								break;
							}
						}

						// The reason typed in the return dialog is sent along with the same
						// representative-form flag used for acceptance.
						String replyStr = dataManage.backModify(
								ShouliBianGengDetailDialog.insinfo.getApplyid(),
								ShouliBianGengDetailDialog.insinfo.getRealid(),
								detailinfodialog.getReason(), fddbrFlag);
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
	private class ShouliBianGengRefuseAction extends Action {
		public ShouliBianGengRefuseAction() {
			setId("cs.sydj.operation.shouli.biangeng.ShouliBianGengRefuseAction");
			setText("  不予受理  ");
			setToolTipText("不予受理");
		}

		public void run() {
			try {
				// Cancelling the confirmation returns before any server call or dialog.
				boolean message = SydjMessageDialog
						.openConfirm(
								null,
								"提示",
								"不予受理后事业单位将无法修改申请材料，需要删除后重新填写再提交！确认不予受理吗？");
				if (!message)
					return;

				LogOutOperationShouLi logoutManange = new LogOutOperationShouLi();
				// Loads the organizations for the current user's group and district, passing "0"
				// as the second argument, to fill the refusal dialog.
				ArrayList list = logoutManange.getManagerOrgnization(
						GljgUserInfo.getInstance().getGroupid(), "0",
						GljgUserInfo.getInstance().getDistrictcode());
				NotAcceptDialog detailinfodialog = new NotAcceptDialog(shell,
						"变更登记", list);
				int operation = detailinfodialog.open();
				if (operation == Window.OK) {
					// The inner try returns on failure or exception, so the success message and
					// the dispose below run only after a "true" reply.
					try {

						String fddbrFlag = "";
						for (int i = 0; i < ShouliBianGengDetailDialog.list
								.size(); i++) {
							InsAttachmentInfo iai = new InsAttachmentInfo();
							iai = (InsAttachmentInfo) ShouliBianGengDetailDialog.list
									.get(i);
							if ("事业单位法定代表人登记申请表".equals(iai.getFilename())) {
								fddbrFlag = "true";
								break;
							}
						}

						String replyStr = dataManage.dealNotAccept(
								ShouliBianGengDetailDialog.insinfo.getApplyid(),
								ShouliBianGengDetailDialog.insinfo.getRealid(),
								detailinfodialog.getReason(), GljgUserInfo
										.getInstance().getGroupid(), fddbrFlag);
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
