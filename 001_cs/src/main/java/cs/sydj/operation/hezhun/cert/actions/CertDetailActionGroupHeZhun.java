/*
 * Builds the toolbar for the certificate re-issue detail dialog. The constructor reads the
 * dialog's toolbar manager, the record's applyId and id, and the dialog's flag. fillActionToolBar
 * adds an approve button and a return-for-changes button only when that flag is set. Each action
 * uses a fresh CertOperationHeZhun to send its request and shows a success or failure message.
 * After a successful request, or after OK in the return dialog, it sets the dialog's return value
 * to 0 and disposes its shell.
 */
package cs.sydj.operation.hezhun.cert.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.hezhun.cert.CertDetailDialogHeZhun;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;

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

/**
 * 查询补领单位详细信息时，上面Action按钮的群组
 * 资格审核 - 证书补领的核准操作
 */
public class CertDetailActionGroupHeZhun extends ActionGroup {

	/**
	 * Read from dialog.isFlag() once, in the constructor; a later change to the dialog's flag is
	 * not seen by this group.
	 */
	private boolean isVisible;
	private ToolBarManager barManager;// 工具条
	private String applyId;// 申请标识
	private String currentId;// 当前环节标识
	private Shell shell;// 参照对象
	private CertDetailDialogHeZhun dialog;

	public CertDetailActionGroupHeZhun(CertDetailDialogHeZhun dialog) {
		this.dialog = dialog;
		barManager = dialog.getBarManager();
		// Captured at construction. BackModifyAction uses these copies, while AcceptPassAction
		// reads the ids from dialog.getCert() again each time it runs.
		applyId = dialog.getCert().getApplyId();
		currentId = dialog.getCert().getId();

		//是否显示核准按钮
		isVisible = dialog.isFlag();
	}

	private class AcceptPassAction extends Action {
		public AcceptPassAction() {
			setId("cs.sydj.hezhun.cert.actions.acceptpass");
			setText("核准通过");
			setToolTipText("核准通过");
			// The enabled state is taken from StaticVariableClass.isWtAdvice when the action is
			// created, which happens on each fillActionToolBar call.
			setEnabled(StaticVariableClass.isWtAdvice);
		}

		public void run() {
			try {
				CertOperationHeZhun cert = new CertOperationHeZhun();
				UnitInfoModel model = dialog.getCert();
				//核准处理
				String flag =cert.acceptPass(model.getApplyId(),model.getId());
				// Only the reply "true" counts as success. A null reply from a failed send, or any
				// other text, shows the failure message and leaves the dialog open.
				if("true".equals(flag)){
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					dialog.setReturnValue(0);
					dialog.getShell().dispose();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "操作失败！");
			}
		}
	}



	private class BackModifyAction extends Action {
		public BackModifyAction() {
			setId("cs.sydj.hezhun.cert.actions.backmodify");
			setText("退回修改");
			setToolTipText("退回修改");
		}

		public void run() {
			CertOperationHeZhun cert = new CertOperationHeZhun();
			//获取退回修改的说明内容
			String str = cert.backModifyStr(applyId,currentId);
			if(str == null){
				return;
			}
			//取得所需附件
			ArrayList list = cert.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list == null){
				return;
			}
			BackModifyDialog back = new BackModifyDialog(shell, str, list, "", 
					"你单位提交的证书补领申请材料不全，请补充提交：",
					"你单位提交的证书补领申请材料不合格，请重新提交：", "事业单位法人证书补领申请报告书", "", "");
			// Only OK sends the request. Any other way of closing sends nothing.
			if (back.open() == Window.OK) {
				// The reason entered in the dialog is sent as the advice text.
				String flag = cert.backModify(applyId, currentId, back.getReason());
				if ("true".equals(flag)) {
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					dialog.setReturnValue(0);
					if (!dialog.getShell().isDisposed())
						dialog.getShell().dispose();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
				// After OK, whether the request succeeded or not, the return value becomes 0 and
				// the shell is disposed. The isDisposed check stops a second dispose when the
				// success branch already closed it.
				dialog.setReturnValue(0);
				if (!dialog.getShell().isDisposed())
					dialog.getShell().dispose();
			}
		}
	}

	// 将action做成工具条的并显示出来
	public void fillActionToolBar() {
		// Clearing first lets fillActionToolBar be called again without adding duplicate buttons;
		// update(true) forces the toolbar to rebuild with the new items.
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
		// Forces the text label to show on the toolbar button; neither action sets an image.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}

	@Override
	public void dispose() {
		super.dispose();
	}

}
