/*
 * Builds the toolbar of the annual-check review dialog and runs its two review actions. The
 * constructor reads the dialog's toolbar manager, the record's apply id and instance id, and the
 * visibility flag once. fillActionToolBar clears the toolbar and, only when that flag is set, adds
 * a pass action and a return-for-changes action as text buttons. Each action calls
 * AnnualCheckOperationShenHe. On a "true" reply it shows a success message, sets the dialog's
 * return value to Window.OK and disposes the dialog's shell.
 */
package cs.sydj.operation.shenhe.annualcheck.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckDetailDialogShenHe;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckOperationShenHe;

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

public class AnnualCheckDetailActionGroupShenHe extends ActionGroup {  
	/**是否可见的标志*/
	private boolean isVisible;
	/**actionGroup所在的工具条*/
	private ToolBarManager barManager;
	 /**部分action调用到的相关参数  applyId*/
	private String applyId;
	 /**部分action调用到的相关参数  实例id*/
	private String currentId;
	private Shell shell;
	/**所属的对话框*/
	private AnnualCheckDetailDialogShenHe dialog;
	
	/**
	 * The ids are cached here, so BackModifyAction sends the ids the record had at construction,
	 * while AcceptPassAction reads dialog.getAnnualCheck() again each time it runs.
	 */
	public AnnualCheckDetailActionGroupShenHe(AnnualCheckDetailDialogShenHe dialog){
		this.dialog=dialog;
		this.barManager = dialog.getBarManager();
		this.applyId=dialog.getAnnualCheck().getApplyId();
		this.currentId=dialog.getAnnualCheck().getId();
		this.isVisible = dialog.isFlag();
	}
	
	/** 审核通过*/
	private class AcceptPassAction extends Action {
		public AcceptPassAction() {
			setId("cs.sydj.shenhe.annualCheck.actions.acceptpass");
			setText("审核通过");
			setToolTipText("审核通过");
			// The enabled state is fixed when the action is created from the static
			// StaticVariableClass.isWtAdvice. A changed value only shows after fillActionToolBar
			// builds new actions.
			setEnabled(StaticVariableClass.isWtAdvice);
		}
		@Override
		public void run() {
			try {
				AnnualCheckOperationShenHe annualCheck = new AnnualCheckOperationShenHe();
			
				UnitInfoModel model = dialog.getAnnualCheck();
				String flag = annualCheck.acceptPass(model.getApplyId(),
						model.getId());
				// A null reply, a send that failed, shows the failure message and leaves the
				// dialog open.
				if ("true".equals(flag)) {
					SydjMessageDialog.openInformation(null, "提示", "操作成功");
					// The return value is set before the shell is disposed, so the dialog's result
					// is already OK when the window closes.
					dialog.setReturnValue(Window.OK);
					dialog.getShell().dispose();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "操作失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "操作失败");
			}
			
		}
	}
	
	/**退回修改*/
	private class BackModifyAction extends Action{
		public BackModifyAction() {
			setId("cs.sydj.shenhe.annualCheck.actions.backmodify");
			setText("退回修改");
			setToolTipText("退回修改");
		}

		@Override
		public void run() {
			//加载界面上的字符
			AnnualCheckOperationShenHe annualCheck=new AnnualCheckOperationShenHe();
			// Three lookups run in order, and each returns silently on null, so the return dialog
			// opens only when the text, the list and the advice are all present.
			String str = annualCheck.backModifyStr(applyId,currentId);
			if(str==null){
				return;
			}
			//加载问题材料列表
			ArrayList list = annualCheck.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list==null){
				return;
			}
			//加载退回意见 
			String advice=annualCheck.checkBackOffReason(applyId,currentId);
			if(advice==null){
				return;
			}
			BackModifyDialog back=new BackModifyDialog(shell,str,list,advice,"你单位提交的年度检查申请材料不全，请补充提交：","你单位提交的年度检查申请材料不合格，请重新提交：","事业单位法人年度报告书","","");
			int operation=back.open();
			// A result of Window.OK from open() is taken as confirmation. Any other result leaves
			// everything unchanged.
			if(operation==Window.OK){
				// The reason typed in the return dialog is sent with the cached ids. A null reply
				// shows no message and leaves the review dialog open.
				String flag=annualCheck.backModify(applyId,currentId,back.getReason());
				if(flag!=null){
					if("true".equals(flag)){
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
						dialog.setReturnValue(Window.OK);
						//关闭页面
						if(!dialog.getShell().isDisposed()){
							dialog.getShell().dispose();
						}	
					}else{
						SydjMessageDialog.openInformation(null, "提示", "操作失败");
					}
				}
			}
			
		}
		
	}

	/**
	 * The toolbar is cleared first, so repeated calls never stack duplicate buttons. update(true)
	 * refreshes it even when nothing was added.
	 */
	public void fillActionToolBar() {
		// 清空工具条中的内容
		barManager.removeAll();
		// 设置工具条上要显示的按钮
		if (isVisible) {
			Action acceptPass = new AcceptPassAction();
			Action backModify = new BackModifyAction();
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
		}
		barManager.update(true);
	}

	// 按钮在ToolBarManager中以文字方式显示
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem act = new ActionContributionItem(action);
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}

	

	/*
	 * @see org.eclipse.ui.actions.ActionGroup#dispose()
	 */
	@Override
	public void dispose() {
		// Only the inherited dispose is run; the two actions hold no resources of their own.
		super.dispose();
	}
}
