/*
 * Builds the toolbar of the approval detail dialog and runs its two commands, approve and return
 * for revision. Both commands read the static record HeZhunInsDetailDialog.insinfo, which they
 * share with the dialog. They are offered only while that record's apply state is "2". Each
 * command sends the record's apply id and real id through HeZhunInstaurationDataManage. A reply of
 * "true", in any letter case, sets the dialog's back parameter to 2 and disposes the shell; any
 * other reply or an exception leaves the shell open and shows a message.
 */
package cs.sydj.operation.hezhun.instauration;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

/**
 *核准事项动作 
 */
public class HeZhunInsDetailActionGroup extends ActionGroup {
	/**
	 * Sends the approve and return calls, while dataManage2 only supplies the preset text and
	 * choice list for the return dialog.
	 */
	private HeZhunInstaurationDataManage dataManage = new HeZhunInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	
	Shell shell = null;
	private HeZhunInsDetailDialog dialog;

	public HeZhunInsDetailActionGroup(Shell shell,HeZhunInsDetailDialog dialog) {
		this.shell = shell;
		this.dialog=dialog;
	}
	
	public void fillActionBars(ToolBarManager actionBarManager) {
		// Clearing first keeps repeated calls from stacking duplicate buttons, and update(true)
		// then redraws the bar even when the state check adds nothing.
		actionBarManager.removeAll();
		if("2".equals(HeZhunInsDetailDialog.insinfo.getAPPLY_STATE())){
		HeZhunInsDealAction dealaction = new HeZhunInsDealAction();
		actionBarManager.add(createContributionItem(dealaction));
		HeZhunInsBackAction backaction = new HeZhunInsBackAction();
		actionBarManager.add(createContributionItem(backaction));
		}	
		actionBarManager.update(true);	
	}

	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		// Shows the label text even if the action also has an image.
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return aci;
	}

	private class HeZhunInsDealAction extends Action {
		public HeZhunInsDealAction() {
			this.setId("cs.sydj.operation.hezhun.instauration.HeZhunInsDealAction");
			this.setText("  核准通过  ");
			this.setToolTipText("核准通过");	
			// The flag is read once when the action is built, so changing it later does not affect
			// a button already on the bar.
			if(HeZhunInsDetailDialog.hezhunbuttonflag){
				this.setEnabled(true);
			}else{
				this.setEnabled(false);
			}
		}
		
		@Override
		public void run() {
			try {
				String replyStr = dataManage.insHeZhunOK(HeZhunInsDetailDialog.insinfo.getApplyid(),HeZhunInsDetailDialog.insinfo.getRealid());
				if("true".equalsIgnoreCase(replyStr)){
					dialog.setBackParameter(2);
					SydjMessageDialog.openInformation(null,"提示","核准操作成功！");
					if(!HeZhunInsDetailActionGroup.this.shell.isDisposed()){	
						HeZhunInsDetailActionGroup.this.shell.dispose();
					}
				}else{
					SydjMessageDialog.openInformation(null,"提示","核准操作失败！");
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}	
	}
	
	private class HeZhunInsBackAction extends Action {
		public HeZhunInsBackAction() {
			this.setId("cs.sydj.operation.hezhun.instauration.HeZhunInsBackAction");
			this.setText("  退回修改  ");
			this.setToolTipText("退回修改");
		}
		
		@Override
		public void run() {
			try {
				String str = dataManage2.queryBackAppendStr(HeZhunInsDetailDialog.insinfo);
				ArrayList list = new ArrayList();
				list = dataManage2.queryBackComboList(HeZhunInsDetailDialog.insinfo);
				// A null list skips the dialog, so nothing is sent.
				if(list!=null){
					BackModifyDialog detailinfodialog = new BackModifyDialog(
							HeZhunInsDetailActionGroup.this.shell,str,list,"",
							"你单位提交的设立登记申请材料不全，请补充提交：",
							"你单位提交的设立登记申请材料不合格，请重新提交：",
							"事业单位法人设立登记（备案）申请书",
							"事业单位法定代表人登记申请表","");
					int operation=detailinfodialog.open();
					// Cancelling the dialog sends nothing, and only the reason typed there goes to
					// backModify.
					if(operation==Dialog.OK){
						
						String replyStr = dataManage.backModify(
								HeZhunInsDetailDialog.insinfo.getApplyid(),
								HeZhunInsDetailDialog.insinfo.getRealid(),
								detailinfodialog.getReason());												
						if("true".equalsIgnoreCase(replyStr)){
							dialog.setBackParameter(2);
							SydjMessageDialog.openInformation(null,"提示","操作成功！");
							if(!HeZhunInsDetailActionGroup.this.shell.isDisposed()){	
								HeZhunInsDetailActionGroup.this.shell.dispose();
							}
						}else{
							SydjMessageDialog.openInformation(null,"提示","操作失败！");
						}
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}	
	}
}
