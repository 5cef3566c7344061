/*
 * Builds the toolbar of the annual-check review detail dialog and runs its two actions: review
 * pass and return of materials. The constructor copies the apply id, record id, visibility flag,
 * toolbar and combo from the dialog, so fillActionToolBar must be called after construction to
 * show the buttons. Each action sends its request through an operation object and treats only the
 * reply string "true" as success. On success it shows a message, sets the dialog's return value to
 * Window.OK and disposes the dialog's shell. The pass action also asks for the local data to be
 * refreshed.
 */
package cs.sydj.operation.fuhe.annualcheck.actions;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckDetailDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.FileModel;

/**
 * 年检操作中的Action定义
 *
 */
public class AnnualCheckDetailActionGroupFuHe extends ActionGroup {

    /**
     * 工具栏的状态信息，true表示显示工具栏，false表示隐藏
     */
    private boolean isVisible;
    /**
     * Toolbar owned by the dialog; this group only clears it and refills it.
     */
    private ToolBarManager barManager;

    /**
     * 申请编号
     */
    private String applyId;

    /**
     * 当前记录编号
     */
    private String currentId;
    private Shell shell;
    private AnnualCheckDetailDialogFuHe dialog;
    private Combo comb;

    /**
     * The ids and flag are read once here, so later changes to the dialog's annual-check record
     * are not seen by the actions.
     */
    public AnnualCheckDetailActionGroupFuHe(AnnualCheckDetailDialogFuHe dialog) {
        this.dialog = dialog;
        this.barManager = dialog.getBarManager();
        this.applyId = dialog.getAnnualCheck().getApplyId();
        this.currentId = dialog.getAnnualCheck().getId();
        // When this flag is false, fillActionToolBar leaves the toolbar empty.
        this.isVisible = dialog.isFlag();
        this.comb = dialog.getCombo();
    }

    /**
     * 复核通过
     *
     */
    private class AcceptPassAction extends Action {

        public AcceptPassAction() {
            setId("cs.sydj.fuhe.annualCheck.actions.acceptpass");
            setText("复核通过");
            setToolTipText("复核通过");
        }

        @Override
        public void run() {
            try {
                String state = "年检合格";
                AnnualCheckOperationFuHe acof = new AnnualCheckOperationFuHe();
                // The fixed state string is sent with both ids. A null reply returns quietly,
                // "true" counts as success, and any other reply shows the failure message.
                String reply = acof.acceptPassGJJ(applyId, currentId, state);
                // A null reply shows no message and leaves the dialog open.
                if (reply == null) {
                    return;
                } else if ("true".equals(reply)) {
                    String msg = "操作成功";
                    try {
                        UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
                        // Request type 3 marks an annual check; the change-registration pass uses
                        // 2.
                        uldi.setRequestType(3);// 年检
                        uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
                        uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
                        // The unit id comes from the first entry of the dialog's file list, cast to
                        // FileModel. An empty list throws here; the catch below reports it and the
                        // dialog still closes.
                        uldi.setSydwid(((FileModel) dialog.getFileList().get(0)).getUnitId());

                        ModifyLocalData mld = new ModifyLocalData();
                        mld.modifyLocalData(uldi);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The server already accepted the pass, so a failed local refresh only
                        // changes the message and the dialog still closes.
                        msg = "操作成功，本地数据更新失败";
                    }

                    SydjMessageDialog.openInformation(null, "提示", msg);
                    // The return value is set before the shell is disposed, so the caller that
                    // opened the dialog sees OK.
                    dialog.setReturnValue(Window.OK);
                    dialog.getShell().dispose();

                } else {
                    SydjMessageDialog.openInformation(null, "提示", "操作失败");
                }
            } catch (Exception e) {
                // Exceptions thrown outside the inner try, such as from acceptPassGJJ, are only
                // printed and no message is shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * 材料退回
     *
     */
    private class BackModifyAction extends Action {

        public BackModifyAction() {
            setId("cs.sydj.hezhun.annualCheck.actions.backmodify");
            setText("材料退回");
            setToolTipText("材料退回");
        }

        @Override
        public void run() {
            AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
            // Loads the organisation list for the reason dialog using the user's group id, "0" and
            // the district code; a null list ends the action before any dialog opens.
            ArrayList list = oper.getManagerOrgnization(
                    GljgUserInfo.getInstance().getGroupid(), "0",
                    GljgUserInfo.getInstance().getDistrictcode());
            if (list == null) {
                return;
            }
            NotAcceptDialog dial = new NotAcceptDialog(shell, "年度报告公示", list);
            int ret = dial.open();
            // Only OK continues; the reason typed in the dialog is sent with both ids.
            if (ret == Window.OK) {
                AnnualCheckOperationFuHe acof = new AnnualCheckOperationFuHe();
                String flag = acof.notAccept(applyId, currentId,
                        dial.getReason());
                // A null reply shows nothing and keeps the dialog open. Unlike the pass action, no
                // local data refresh follows.
                if (flag != null) {
                    if (!flag.equals("true")) {
                        SydjMessageDialog.openInformation(null, "提示", "操作失败");
                        return;
                    } else {
                        SydjMessageDialog.openInformation(null, "提示", "操作成功");
                        dialog.setReturnValue(Window.OK);
                        // The check keeps the shell from being disposed twice.
                        if (!dialog.getShell().isDisposed()) {
                            dialog.getShell().dispose();
                        }
                    }
                }
            }
        }
    }

    /**
     * 填充工具栏
     */
    public void fillActionToolBar() {
        // Clearing first keeps repeated calls from adding the buttons twice.
        barManager.removeAll();
        if (isVisible) {
            Action acceptPass = new AcceptPassAction();
            Action backModify = new BackModifyAction();

            barManager.add(createContributionItem(acceptPass));
            barManager.add(createContributionItem(backModify));
        }
        // The forced update also redraws a toolbar that was only cleared.
        barManager.update(true);
    }

    public IContributionItem createContributionItem(IAction action) {
        ActionContributionItem act = new ActionContributionItem(action);
        // MODE_FORCE_TEXT shows the text label on the toolbar button.
        act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
        return act;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.eclipse.ui.actions.ActionGroup#dispose()
     */
    @Override
    public void dispose() {
        // Nothing beyond the base class is released.
        super.dispose();
    }

}
