/*
 * Builds the toolbar of a certificate detail dialog with two text-only buttons, one to pass the
 * review and one to return the materials. The buttons appear only when the dialog's flag is set.
 * The constructor copies the toolbar manager, the apply id and the certificate id from the dialog,
 * so the dialog must hold its certificate before this group is created. Each action calls
 * CertOperationFuHe on the server. On a "true" reply it sets the dialog's return value to
 * Window.OK and disposes the dialog shell; any other reply shows a failure message and leaves the
 * dialog open.
 */
package cs.sydj.operation.fuhe.cert.actions;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.fuhe.FuheOrgCodeDialog;
import cs.sydj.operation.fuhe.cert.CertDetailDialogFuHe;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;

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
import server.sydj.operation.commons.FileModel;

public class CertDetailActionGroupFuHe extends ActionGroup {

	private CertDetailDialogFuHe dialog;// 证书详细信息的Dialog
	private ToolBarManager barManager;
	private String applyId;
	private String currentId;
	private Shell shell;
	/**
	 * Read once from dialog.isFlag() in the constructor, so later changes to the dialog's flag do
	 * not change which buttons fillActionToolBar adds.
	 */
	private boolean isVisible;

	public CertDetailActionGroupFuHe(CertDetailDialogFuHe dialog) {
		this.dialog = dialog;
		this.barManager = dialog.getBarManager();
		this.applyId = dialog.getCert().getApplyId();
		this.currentId = dialog.getCert().getId();
		this.isVisible = dialog.isFlag();
	}

	public void fillActionToolBar() {
		// Clears existing items first so that calling this again does not add the buttons twice.
		barManager.removeAll();

		if (isVisible) {
			Action acceptPass = new AcceptPassAction();
			Action backModify = new BackModifyAction();
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
		}
		// Forces the toolbar widgets to be rebuilt, which also empties them when isVisible is
		// false.
		barManager.update(true);// 刷新
	}

	/**
	 * 创建工具栏项
	 */
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem act = new ActionContributionItem(action);
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);// 设置显示文本
		return act;
	}

	/**
	 * 复核通过
	 */
	private class AcceptPassAction extends Action {

		public AcceptPassAction() {
			super.setId("cs.sydj.fuhe.cert.actions.approvepass");
			super.setText("复核通过");
			super.setToolTipText("复核通过");
		}

		public void run() {
			try {

				//添加对于统一信息代码的录入
				String orgCode = "";
				String unifyCode = dialog.getCert().getUnifyCode();
				if(unifyCode == null || unifyCode.trim().equals("")){
					FuheOrgCodeDialog orgDialog = new FuheOrgCodeDialog(dialog
							.getShell());
					orgDialog.open();
					// Any back parameter other than 8 ends the action before the confirmation
					// question and before any server call.
					if (orgDialog.getBackParameter() != 8)
						return;
					orgCode = orgDialog.getTextOrg();
				}
				boolean submit = SydjMessageDialog.openQuestion(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell(),
						"复核通过", "确定要复核该单位的登记申请吗？");
				if (submit) {// 点击是
					String reply = new CertOperationFuHe().acceptPass(
							applyId, currentId,orgCode);
					// Only the exact string "true" counts as success; a null or other reply shows
					// the failure message.
					if ("true".equals(reply)) {
						UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
						uldi.setRequestType(5);
						uldi.setGroupid(GljgUserInfo.getInstance()
								.getGroupid());
						// The unit id comes from the first element of the dialog's file list, so
						// that list must be non-empty here; otherwise the exception only reaches
						// the catch below.
						uldi.setSydwid(((FileModel) dialog.getFileList().get(0))
								.getUnitId());
						uldi.setDistrictcode(GljgUserInfo.getInstance()
								.getDistrictcode());
						ModifyLocalData mld = new ModifyLocalData();
						mld.modifyLocalData(uldi);
						SydjMessageDialog.openInformation(null, "提示", "操作成功！");
						// Set before the shell is disposed so the dialog reports Window.OK once it
						// closes.
						dialog.setReturnValue(Window.OK);

						dialog.getShell().dispose();
					} else {
						SydjMessageDialog.openInformation(null, "提示", "操作失败！");
					}
				}
			} catch (Exception e) {
				// Errors are only printed, and the user sees no message.
				e.printStackTrace();
			}
		}

	}

	/**
	 * 资料退回修改
	 */
	private class BackModifyAction extends Action {

		public BackModifyAction() {
			super.setId("cs.sydj.fuhe.cert.actions.notaccept");
			super.setText("材料退回");
			super.setToolTipText("材料退回");
		}

		public void run() {
			try {
				// 获取本组或直属分队登记管理机构

				CertOperationFuHe oper = new CertOperationFuHe();
				ArrayList list = oper.getManagerOrgnization(
						GljgUserInfo.getInstance().getGroupid(), "0",
						GljgUserInfo.getInstance().getDistrictcode());
				// A null organization list ends the action without a dialog or a message.
				if (list == null) {
					return;
				}
				NotAcceptDialog dial = new NotAcceptDialog(shell, "证书补领",
						list);
				// Any result other than Window.OK cancels without calling notAccept.
				if (dial.open() != Window.OK)
					return;

				String flag = oper.notAccept(applyId, currentId, dial
						.getReason());
				// A null reply throws here and ends in the catch below with only a stack trace.
				if (flag.equals("true")) {
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					dialog.setReturnValue(Window.OK);
					// Disposes only when the shell is still alive, so a shell that is already
					// closed is not disposed a second time.
					if (!dialog.getShell().isDisposed()) {
						dialog.getShell().dispose();
					}
				} else {
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
