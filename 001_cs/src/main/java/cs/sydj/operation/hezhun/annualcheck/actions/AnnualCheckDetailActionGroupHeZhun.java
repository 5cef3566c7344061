/*
 * Builds the approval toolbar for an annual-check detail dialog and runs its two actions against
 * the server. The constructor copies the toolbar manager, the record's apply id and id, and a
 * visibility flag from the dialog, so the dialog's annual-check record must already be loaded.
 * fillActionToolBar clears the toolbar and adds an approve action and a send-back action only when
 * the flag is set. Each action calls AnnualCheckOperationHeZhun. On a "true" reply it sets the
 * dialog's return value to OK and disposes the dialog's shell; otherwise the dialog stays open.
 */
package cs.sydj.operation.hezhun.annualcheck.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckDetailDialogHeZhun;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckOperationHeZhun;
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

public class AnnualCheckDetailActionGroupHeZhun extends ActionGroup {
	private boolean isVisible;
	private ToolBarManager barManager;
	private String applyId;
	private String currentId;
	private Shell shell;
	private AnnualCheckDetailDialogHeZhun dialog;
	/**
	 * Values are read from the dialog once. BackModifyAction later uses these cached ids, while
	 * AcceptPassAction rereads the record from the dialog when it runs.
	 */
	public AnnualCheckDetailActionGroupHeZhun(AnnualCheckDetailDialogHeZhun dialog ){
		this.dialog=dialog;
		barManager=dialog.getBarManager();
		applyId=dialog.getAnnualCheck().getApplyId();
		currentId=dialog.getAnnualCheck().getId();
		isVisible=dialog.isFlag();
	}
	/**********************内部类****************************/
	private class AcceptPassAction extends Action{
		public AcceptPassAction(){
			setId("cs.sydj.hezhun.annualCheck.actions.acceptpass");
			setText("核准通过");
			setToolTipText("核准通过");
			// The enabled state is fixed when the action is built, from the static
			// StaticVariableClass.isWtAdvice flag. Refilling the toolbar creates a new action and
			// reads the flag again.
			setEnabled(StaticVariableClass.isWtAdvice);
		}
		public void run(){
			try {
				AnnualCheckOperationHeZhun annualCheck=new AnnualCheckOperationHeZhun();
				UnitInfoModel model=dialog.getAnnualCheck();
				String flag=annualCheck.acceptPass(model.getApplyId(), model.getId());
				// A null reply means the request failed: a message is shown and the dialog stays open.
				if(flag==null){
					SydjMessageDialog.openInformation(null, "提示", "操作失败");
					return;
				}
				// Only the exact string "true" counts as success. Any other reply, such as "false"
				// or an empty string, shows the failure message.
				if("true".equals(flag)){
					SydjMessageDialog.openInformation(null, "提示", "操作成功");
					dialog.setReturnValue(Window.OK);
					dialog.getShell().dispose();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败");
				}
			} catch (Exception e) {				
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "操作失败");
			}
		}
	}
	private class BackModifyAction extends Action{
		public BackModifyAction(){
			setId("cs.sydj.hezhun.annualCheck.actions.backmodify");
			setText("退回修改");
			setToolTipText("退回修改");
		}
		public void run(){
			AnnualCheckOperationHeZhun annualCheck=new AnnualCheckOperationHeZhun();
			// Each step that yields null ends the action silently, with no message: the summary
			// text, the attachment-name list for the user's group, a dialog not closed with OK,
			// and the final reply.
			String str=annualCheck.backModifyStr(applyId,currentId);
			if(str==null){
				return;
			}
			ArrayList list=annualCheck.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list==null){
				return;
			}
			BackModifyDialog back=new BackModifyDialog(shell, str, list, "",
					"你单位提交的年度检查申请材料不全，请补充提交：","你单位提交的年度检查申请材料不合格，请重新提交："
					,"事业单位法人年度报告书","","");
			if(back.open()!=Window.OK){
				return;
			}
			// The reason the user entered in BackModifyDialog is sent along with the cached ids.
			String flag=annualCheck.backModify(applyId,currentId, back.getReason());
			if(flag==null){
				return;
			}
			if("true".equals(flag)){
				SydjMessageDialog.openInformation(null, "提示", "操作成功");	
				dialog.setReturnValue(Window.OK);
				if(!dialog.getShell().isDisposed()){
					dialog.getShell().dispose();
				}
			}else{
				SydjMessageDialog.openInformation(null, "提示", "操作失败");	
			}
		}
	}
	
	/******************************************************************/
	public void fillActionToolBar(){
		// The toolbar is emptied first so repeated calls do not stack duplicate items.
		// update(true) forces a relayout even when no action was added.
		barManager.removeAll();
		if(isVisible){
			Action acceptPass=new AcceptPassAction();//核准通过
			Action backModify=new BackModifyAction();//退回修改
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
		}
		barManager.update(true);
	}
	public IContributionItem createContributionItem(IAction act) {
		ActionContributionItem act_2 = new ActionContributionItem(act);
		// MODE_FORCE_TEXT makes the toolbar item show its text label even when the action has an
		// image.
		act_2.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act_2;
	}
	public void dispose() {
		super.dispose();
	}

}
