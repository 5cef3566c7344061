/*
 * Builds the toolbar of the logout review detail dialog and runs its two review actions: approve,
 * and send back for modification. fillActionToolBar adds both as text buttons, but only when the
 * dialog's flag is set. Each action calls LogOutOperationShenHe with the apply id and record id of
 * the dialog's logout record and shows a result message. On a "true" result it sets the dialog's
 * return value to Window.OK and disposes the dialog's shell. The send-back action uses the ids
 * captured in the constructor, while the approve action rereads the record from the dialog each
 * time it runs.
 */
package cs.sydj.operation.shenhe.logout.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.logout.LogOutDetailDialogShenHe;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

import server.sydj.operation.commons.UnitInfoModel;

public class LogOutDetailActionGroupShenHe extends ActionGroup {
	/**
	 * Copied once from dialog.isFlag(); when false, fillActionToolBar leaves the toolbar empty.
	 */
	private boolean isVisible;
	private ToolBarManager barManager;
	private String applyId;
	private String currentId;
	private Shell shell;
	private LogOutDetailDialogShenHe dialog;
	
	public LogOutDetailActionGroupShenHe(LogOutDetailDialogShenHe dialog) {
		this.dialog=dialog;
		this.barManager = dialog.getBarManager();
		this.applyId = dialog.getLogout().getApplyId();
		this.currentId = dialog.getLogout().getId();
		
		isVisible=dialog.isFlag();
	}

	// 审核通过
	private class AcceptPassAction extends Action {
		public AcceptPassAction() {
			setId("cs.sydj.shenhe.logout.acceptpass");
			setText("审核通过");
			setToolTipText("审核通过");
			// Read when the action is built; since fillActionToolBar creates new actions on every
			// call, refilling picks up the current value of isWtAdvice.
			setEnabled(StaticVariableClass.isWtAdvice);
		}

		public void run() {
			try {
				LogOutOperationShenHe logout = new LogOutOperationShenHe();
				UnitInfoModel model = dialog.getLogout();
				String flag = logout.acceptPass(model.getApplyId(), model.getId());
				// A null result (the request failed) shows the failure message and leaves the
				// dialog open. Only the string "true" counts as success.
				if (flag == null) {
					SydjMessageDialog.openInformation(null, "提示", "操作失败");
					return;
				} else {
					if ("true".equals(flag)){
						// Set before disposing so the caller of the detail dialog sees Window.OK.
						dialog.setReturnValue(Window.OK);
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
						dialog.getShell().dispose();
					} else {
						SydjMessageDialog.openInformation(null, "提示", "操作失败");
					}
				}
			} catch (Exception e) {
				// Any exception from the request or the message dialogs is printed and reported as
				// a failure, and the detail dialog stays open.
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "操作失败");
			}
		}
	}

	// 退回修改
	private class BackModifyAction extends Action {
		public BackModifyAction() {
			setId("cs.sydj.shenhe.logout.backmodify");
			setText("退回修改");
			setToolTipText("退回修改");
		}

		/**
		 * The change text, the annex names and the earlier advice must all be non-null before the
		 * modify dialog opens; any null ends the action silently, with no message.
		 */
		public void run() {
			LogOutOperationShenHe logout = new LogOutOperationShenHe();
			String modifyStr = logout.backModifyStr(applyId, currentId);
			if (modifyStr == null) {
				return;
			}
			// Annex names are looked up by the group id of the logged-in user, not by the record.
			ArrayList annexNames = logout.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if (annexNames == null) {
				return;
			}
			String advice = logout.checkBackOffReason(applyId, currentId);
			if (advice == null) {
				return;
			}
			BackModifyDialog back = new BackModifyDialog(shell, modifyStr, annexNames, advice,
					"你单位提交的注销登记申请材料不全，请补充提交：",
					"你单位提交的注销登记申请材料不合格，请重新提交：", "事业单位法人注销登记（备案）申请书", "", "");
			// Proceeds only when the modify dialog returns Window.OK.
			if (back.open() == Window.OK) {
				// The reason entered in the modify dialog is sent with the ids captured at
				// construction; a null result shows no message and leaves the detail dialog open.
				String flag = logout.backModify(applyId,currentId,back.getReason());
				if (flag != null) {
					if ("true".equals(flag)) {
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
						dialog.setReturnValue(Window.OK);
						if(!dialog.getShell().isDisposed())
						dialog.getShell().dispose();
					} else {
						SydjMessageDialog.openInformation(null, "提示", "操作失败");
					}
				}
				// Only after success does the detail dialog close with 0. The isDisposed check
				// avoids a second dispose after success.
				if (!"true".equals(flag)) {
					return;
				}
				dialog.setReturnValue(Window.OK);
				if(!dialog.getShell().isDisposed())
				dialog.getShell().dispose();
			}
		}
	}

	public void fillActionToolBar() {
		// Clearing first keeps repeated calls from stacking duplicate buttons, and update(true)
		// forces a relayout even when nothing was added.
		barManager.removeAll();
		if (isVisible) {
			Action acceptPass = new AcceptPassAction();
			Action backModify = new BackModifyAction();
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
		}
		barManager.update(true);
	}

	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem act = new ActionContributionItem(action);
		// Forces the label text to show on the toolbar button even if the action has an image.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}

	@Override
	public void dispose() {
		super.dispose();
	}
}
