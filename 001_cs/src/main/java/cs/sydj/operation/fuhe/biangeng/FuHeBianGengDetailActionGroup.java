/*
 * Holds the toolbar actions of the change-registration review detail dialog: review pass and
 * return of materials. Both actions read the application data from the dialog's static insinfo and
 * call FuHeBianGengDataManage. On a reply of "true" (any case), each sets the dialog's back
 * parameter to 2 and disposes the shell given to the constructor. The pass action first asks for
 * an org code when the unit has no unified code, then asks for confirmation, and refreshes local
 * data after success. The return action asks for a reason and flags the request when the
 * attachments include the legal-representative application form.
 */
package cs.sydj.operation.fuhe.biangeng;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.fuhe.FuheOrgCodeDialog;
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 复核变更登记详细信息窗口 的Action类
 * 
 */
public class FuHeBianGengDetailActionGroup extends ActionGroup {
	/**
	 * One data manager is shared by both actions of this group.
	 */
	private FuHeBianGengDataManage dataManage = new FuHeBianGengDataManage();
	// 父类窗口
	Shell shell = null;
	// 父类窗口引用
	private FuHeBianGengDetailDialog dialog;

	public FuHeBianGengDetailActionGroup(Shell shell,
			FuHeBianGengDetailDialog dialog) {
		this.shell = shell;
		this.dialog = dialog;
	}

	/**
	 * 工具条填充
	 */
	public void fillActionBars(ToolBarManager actionBarManager) {
		// Clearing first keeps a refill from duplicating the buttons.
		actionBarManager.removeAll();
		// 复核通过
		Action dealaction = new FuHeBianGengDetailActionGroup.FuHeBianGengDealAction();
		actionBarManager.add(createContributionItem(dealaction));
		// 材料退回
		Action backaction = new FuHeBianGengDetailActionGroup.FuHeBianGengBackAction();
		actionBarManager.add(createContributionItem(backaction));
		actionBarManager.update(true);
	}

	/**
	 * 在 ActonContribution 的基础上生成新 对象
	 * 
	 * @param action
	 * @return
	 */
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return aci;
	}

	/**
	 * 复核通过
	 * 
	 */
	private class FuHeBianGengDealAction extends Action {
		public FuHeBianGengDealAction() {
			setId("cs.sydj.operation.fuhe.biangeng.FuHeBianGengDealAction");
			setText("  复核通过  ");
			setToolTipText("复核通过");
		}

		public void run() {
			// Stays "" when the unit already has a non-blank unified code; the org-code dialog
			// only opens when the code is null or whitespace.
			String orgCode = "";
			// insinfo is reached through the class name, so it is static and dialog.insinfo below
			// is the same object.
			String unifyCode = FuHeBianGengDetailDialog.insinfo.getUnifyCode();
			if (unifyCode == null || unifyCode.trim().equals("")) {
				FuheOrgCodeDialog orgDialog = new FuheOrgCodeDialog(shell);
				// Closing it from the title bar (no button chose) cancels the 复核.
				orgDialog.open();
				// Only back parameter 8 continues; any other value returns before the confirmation
				// is shown.
				if (orgDialog.getBackParameter() != 8)
					return;
				orgCode = orgDialog.getTextOrg();
			}

			// The confirmation uses the active workbench window's shell as its parent, not
			// this.shell.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"复核通过", "确定要复核该单位的登记申请吗？");
			if (submit) {
				try {
					String replyStr = dataManage
							.biangengFuHeOK(
									dialog.insinfo.getApplyid(),
									dialog.insinfo.getRealid(),
									dialog.insinfo.getSydwid(),
									dialog.insinfo.getGroupid(),
									dialog.insinfo.getAPPLY_USER_ID(),
									GljgUserInfo.getInstance().getDistrictcode(),
									orgCode);
					// equalsIgnoreCase lets "TRUE" count as success; a null reply goes to the
					// failure message.
					if ("true".equalsIgnoreCase(replyStr)) {

						//群发改变本地数据
						UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
						// Request type 2 marks a change registration; the annual check uses 3.
						uldi.setRequestType(2);//变更
						uldi.setGroupid(dialog.insinfo.getGroupid());
						uldi.setSydwid(dialog.insinfo.getSydwid());
						uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
						
						ModifyLocalData mld = new ModifyLocalData();
						// An exception from the local update falls into the catch below. The user
						// then sees the system-error warning and the back parameter stays unset,
						// even though the server replied true.
						mld.modifyLocalData(uldi);
						
						// 2 tells the dialog's caller that the record was handled.
						dialog.setBackParameter(2);
						SydjMessageDialog.openInformation(null, "提示", "操作成功！");
						if (!shell.isDisposed()) {
							shell.dispose();
						}
					} else {
						SydjMessageDialog.openInformation(null, "提示", "操作失败！");
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
				// Once the user confirms, the shell closes whatever the outcome, including failure
				// or error; the check prevents a second dispose after success.
				if (!shell.isDisposed()) {
					shell.dispose();
				}
			}
		}
	}

	/**
	 * 材料退回
	 * 
	 */
	private class FuHeBianGengBackAction extends Action {
		public FuHeBianGengBackAction() {
			setId("cs.sydj.operation.fuhe.biangeng.FuHeBianGengBackAction");
			setText("  材料退回  ");
			setToolTipText("材料退回");
		}

		public void run() {
			try {
				LogOutOperationShouLi logoutManange = new LogOutOperationShouLi();
				// The list is passed to the dialog without a null check.
				ArrayList list = logoutManange.getManagerOrgnization(
						GljgUserInfo.getInstance().getGroupid(), "0",
						GljgUserInfo.getInstance().getDistrictcode());
				NotAcceptDialog detailinfodialog = new NotAcceptDialog(shell,
						"变更登记", list);
				int operation = detailinfodialog.open();
				// Cancelling the reason dialog does nothing.
				if (operation == Window.OK) {
					try {
						// 附件中有法定代表人登记申请表时置标志
						String fddbrFlag = "";
						// Scans the dialog's attachment list for an entry whose filename matches
						// the form name exactly and stops at the first match; otherwise fddbrFlag
						// stays "".
						for (int i = 0; i < dialog.list.size(); i++) {
							InsAttachmentInfo iai = new InsAttachmentInfo();
							iai = (InsAttachmentInfo) dialog.list.get(i);
							if ("事业单位法定代表人登记申请表".equals(iai.getFilename())) {
								fddbrFlag = "true";
								break;
							}
						}

						String replyStr = dataManage.dealNotAccept(
								dialog.insinfo.getApplyid(),
								dialog.insinfo.getRealid(),
								detailinfodialog.getReason(),
								GljgUserInfo.getInstance().getGroupid(),
								fddbrFlag);
						// Success only sets the back parameter here. The message and dispose come
						// after the try, so the failure and error paths return with the dialog
						// still open.
						if ("true".equalsIgnoreCase(replyStr)) {
							dialog.setBackParameter(2);
						} else {
							SydjMessageDialog.openInformation(null, "提示",
									"操作失败！");
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
						SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
						return;
					}
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					if (!shell.isDisposed()) {
						shell.dispose();
					}
				}
			} catch (Exception e) {
				// Catches errors from loading the organisation list or opening the reason dialog.
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}

		}
	}

}
