/*
 * Supplies the two toolbar buttons of the logout registration detail dialog: one approves the
 * application, the other sends it back for changes. The constructor copies the toolbar, the
 * application id, the record id and the visibility flag from the dialog once, so the dialog's
 * logout model must already be set. fillActionToolBar then builds the buttons. Approval rereads
 * the ids from the dialog model when it runs, while sending back uses the copied ids. Both actions
 * close the dialog with OK as its result once the server replies "true".
 */
package cs.sydj.operation.hezhun.logout.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.hezhun.logout.LogOutDetailDialogHeZhun;
import cs.sydj.operation.hezhun.logout.LogOutOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

import server.sydj.operation.commons.UnitInfoModel;

/**
 * 注销登记详细信息对话框的工具栏动作组
 */
public class LogOutDetailActionGroupHeZhun extends ActionGroup {
    //用于判断动作组件是否显示
    private boolean isVisible;
    //工具条
    private ToolBarManager barManager;
    //申请记录的id
    private String applyId;
    //当前记录的id
    private String currentId;
    //退回修改对话框的父shell
    private Shell shell;
    private LogOutDetailDialogHeZhun dialog;

    /**
     * dialog.getLogout() is called twice here, so a null model throws at construction; the copied
     * isVisible later decides whether any button is shown.
     */
    public LogOutDetailActionGroupHeZhun(LogOutDetailDialogHeZhun dialog) {

        this.dialog = dialog;
        this.barManager = dialog.getBarManager();
        this.applyId = dialog.getLogout().getApplyId();
        this.currentId = dialog.getLogout().getId();
        this.isVisible = dialog.isFlag();

    }

    /**
     * 工具栏核准通过动作
     */
    private class AcceptPassAction extends Action {
        public AcceptPassAction() {

            setId("cs.sydj.hezhun.logout.acceptpass");
            setText("核准通过");
            setToolTipText("核准通过");
            // The enabled state is read from the static flag only when the action is built, so a
            // later change of the flag shows only after fillActionToolBar builds new actions.
            setEnabled(StaticVariableClass.isWtAdvice);
        }

        public void run() {
            try {
                LogOutOperationHeZhun logout = new LogOutOperationHeZhun();
                UnitInfoModel model = dialog.getLogout();
                // Only the exact string "true" counts as success, and any other value, null after a
                // send failure included, shows the failure message.
                String flag = logout.acceptPass(model.getApplyId() , model.getId());
                if ("true".equals(flag)){
                    SydjMessageDialog.openInformation(null,"提示","操作成功！");
                    dialog.setReturnValue(IDialogConstants.OK_ID);
                    // Disposing the shell closes the dialog, with the OK result set just before it
                    // as the value the caller gets.
                    dialog.getShell().dispose();
                }else{
                    SydjMessageDialog.openInformation(null,"提示","操作失败！");
                }
            } catch (Exception e) {
                // Any exception, from building the request up to disposing the shell, ends here
                // with the same failure message as a reply other than "true".
                e.printStackTrace();
                SydjMessageDialog.openInformation(null,"提示","操作失败！");
            }




        }
    }


    /**
     * 工具栏退回修改动作
     */
    private class BackModifyAction extends Action {
        public BackModifyAction() {

            setId("cs.sydj.hezhun.logout.backmodify");
            setText("退回修改");
            setToolTipText("退回修改");
        }

        public void run() {
            LogOutOperationHeZhun logout = new LogOutOperationHeZhun();
            String str = logout.backModifyStr(applyId , currentId);
            // A null reason text or a null annex list ends the action silently, before any dialog
            // opens.
            if (str == null) {
                return;
            }
            // The annex list is fetched for the group of the logged-in user.
            ArrayList list = logout.getAnnexName(GljgUserInfo.getInstance().getGroupid());
            if (list == null) {
                return;
            }
            BackModifyDialog back = new BackModifyDialog(shell , str,
                    list , "", "你单位提交的注销登记申请材料不全，请补充提交：" ,
                    "你单位提交的注销登记申请材料不合格，请重新提交：",
                    "事业单位法人注销登记（备案）申请书","","");
            int openResult = back.open();
            // Any result other than OK sends nothing and leaves the detail dialog open.
            if (openResult == IDialogConstants.OK_ID) {
                String flag = logout.backModify(applyId , currentId,
                        back.getReason());
                if (flag != null) {
                    if ("true".equals(flag)) {
                        SydjMessageDialog.openInformation(null, "提示", "操作成功！");
                        dialog.setReturnValue(IDialogConstants.OK_ID);
                        if (!dialog.getShell().isDisposed()) {
                            dialog.getShell().dispose();
                        }
                    } else {
                        SydjMessageDialog.openInformation(null, "提示", "操作失败！");
                    }
                }
                // This runs for every OK, so the detail dialog closes with OK as its result even
                // when the reply was null or not "true". The isDisposed check skips a second
                // dispose after a success has already disposed the shell.
                dialog.setReturnValue(IDialogConstants.OK_ID);
                if (!dialog.getShell().isDisposed()) {
                    dialog.getShell().dispose();
                }
            }
        }
    }

    /**
     * 创建工具栏按钮
     */
    public void fillActionToolBar() {

        // Clearing first keeps repeated calls from adding the buttons twice; when isVisible is
        // false the toolbar is left empty.
        barManager.removeAll();
        if (isVisible) {

            AcceptPassAction acceptPassAction = new AcceptPassAction();
            BackModifyAction backModifyAction = new BackModifyAction();

            barManager.add(createContributionItem(acceptPassAction));
            barManager.add(createContributionItem(backModifyAction));
        }
        // update(true) forces the toolbar to rebuild its widgets from the new item list.
        barManager.update(true);
    }

    /**
     * 创建强制显示文本的工具栏项
     */
    public IContributionItem createContributionItem(IAction action) {

        ActionContributionItem act = new ActionContributionItem(action);
        // MODE_FORCE_TEXT makes the toolbar item show the action's text even if the action has an
        // image.
        act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
        return act;
    }

    @Override
    public void dispose() {

        super.dispose();
    }

}
