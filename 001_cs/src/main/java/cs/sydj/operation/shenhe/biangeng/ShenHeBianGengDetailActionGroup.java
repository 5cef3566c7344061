/*
 * Builds the toolbar of the change-registration review dialog and runs its pass and return
 * actions. Both actions read the static insinfo and attachment list of ShenHeBianGengDetailDialog,
 * so those must be filled before the toolbar is built or an action runs. Each action sets
 * fddbrFlag to "true" when an attachment carries the legal-representative form name and calls
 * ShenHeBianGengDataManage. On a "true" reply it sets the dialog's back parameter to 2 and
 * disposes the shell given to the constructor.
 */
package cs.sydj.operation.shenhe.biangeng;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;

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

public class ShenHeBianGengDetailActionGroup extends ActionGroup{
	private ShenHeBianGengDataManage dataManage = new ShenHeBianGengDataManage();
	/**
	 * This instance is used only by the return action, to load the dialog text and the material
	 * combo list.
	 */
	private ShouLiBianGengDataManage dataManage3 = new ShouLiBianGengDataManage();
	Shell shell =null;
	private ShenHeBianGengDetailDialog dialog;
	public ShenHeBianGengDetailActionGroup(Shell shell,ShenHeBianGengDetailDialog dialog) {
		this.shell = shell;
		this.dialog =dialog;
	}
	/**
	 * 处理工具条
	 * @param actionBarManager
	 */
	public void fillActionBars(ToolBarManager actionBarManager) {
		// 清空工具条中的内容
		actionBarManager.removeAll();
		//设置工具条上要显示的按钮
		if("1".equals(ShenHeBianGengDetailDialog.insinfo.getAPPLY_STATE())||"6".equals(ShenHeBianGengDetailDialog.insinfo.getAPPLY_STATE())){
			Action dealaction = new ShenHeBianGengDealAction();
			actionBarManager.add(createContributionItem(dealaction));
			Action backaction = new ShenHeBianGengBackAction();
			actionBarManager.add(createContributionItem(backaction));
		}
		// The refresh runs even when nothing was added, so a cleared toolbar is shown empty.
		actionBarManager.update(true);	
	}
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return aci;
	}
	/**
	 * 业务变更登记审核
	 */
	private class ShenHeBianGengDealAction extends Action {
		public ShenHeBianGengDealAction() {
			setId("cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDealAction");
			setText("  审核通过  ");
			setToolTipText("审核通过");
			// The enabled state is fixed from the static flag when the action is created; a later
			// change needs the toolbar to be filled again.
			if (ShenHeBianGengDetailDialog.shenhebuttonflag){
				setEnabled(true);
			}
			else{
				setEnabled(false);
			}
		}

		public void run() {
			try {
				String fddbrFlag = "";
				// The scan stops at the first match. For the list [A, form, B] it sets the flag
				// after two items. With no match, the empty string is sent.
				for (int i = 0; i < ShenHeBianGengDetailDialog.list.size(); i++) {//判断是否包含法人登记申请表
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo) ShenHeBianGengDetailDialog.list.get(i);
					if ("事业单位法定代表人登记申请表".equals(iai.getFilename())) {
						fddbrFlag = "true";
						break;
					}
				}
				String replyStr = dataManage.biangengShenHeOK(ShenHeBianGengDetailDialog.insinfo.getApplyid(),ShenHeBianGengDetailDialog.insinfo.getRealid(),fddbrFlag);
				// The check ignores case, so "TRUE" also counts; a null or empty reply takes the
				// failure branch.
				if ("true".equalsIgnoreCase(replyStr)) {
					// The back parameter is set before the shell is disposed.
					dialog.setBackParameter(2);
					SydjMessageDialog.openInformation(null, "提示", "审核操作成功！");
					if(!shell.isDisposed()){
						shell.dispose();
					}
				} else {
					SydjMessageDialog.openInformation(null, "提示", "审核操作失败！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
			}
		}
	}
	/**
	 * 业务变更登记退回修改
	 */
	private class ShenHeBianGengBackAction extends Action {
		public ShenHeBianGengBackAction() {
			setId("cs.sydj.operation.shenhe.biangeng.ShenHeBianGengBackAction");
			setText("  退回修改  ");
			setToolTipText("退回修改");
		}

		public void run() {
			try {
				ShenHeInstaurationDataManage dataManage4 = new ShenHeInstaurationDataManage();
				// Only the combo list is checked for null before the dialog opens. If it is null,
				// the action does nothing.
				String str = dataManage3.queryBackAppendStr(ShenHeBianGengDetailDialog.insinfo);
				String advice = dataManage4.queryBackLeaderSuggest(ShenHeBianGengDetailDialog.insinfo);
				ArrayList list = new ArrayList();
				list = dataManage3.queryBackComboList(ShenHeBianGengDetailDialog.insinfo);
				if(list!=null){
					BackModifyDialog detailinfodialog = new BackModifyDialog(shell,str,list,advice,"你单位提交的变更登记申请材料不全，请补充提交：","你单位提交的变更登记申请材料不合格，请重新提交：","事业单位法人变更登记申请书" ,"事业单位法定代表人登记申请表","");
					int operation = detailinfodialog.open();
					// A result of Window.OK from open() is taken as confirmation. The attachment check is
					// repeated only in that case.
					if(operation == Window.OK){
						// The flag is worked out again from the current static list after the
						// return dialog closes with OK.
						String fddbrFlag = "";
						for (int i = 0; i < ShenHeBianGengDetailDialog.list.size(); i++) {//判断是否包含法人登记申请表
							InsAttachmentInfo iai = new InsAttachmentInfo();
							iai = (InsAttachmentInfo) ShenHeBianGengDetailDialog.list.get(i);
							if ("事业单位法定代表人登记申请表".equals(iai.getFilename())) {
								fddbrFlag = "true";
								break;
							}
						}
						// The reason typed in the return dialog goes to the server with the
						// instance ids and the flag.
						String replyStr = dataManage.backModify(ShenHeBianGengDetailDialog.insinfo.getApplyid(),ShenHeBianGengDetailDialog.insinfo.getRealid(),detailinfodialog.getReason(),fddbrFlag);
						if("true".equalsIgnoreCase(replyStr)){
							dialog.setBackParameter(2);
							SydjMessageDialog.openInformation(null,"提示","操作成功");
							if(!shell.isDisposed()){
								shell.dispose();
							}
						}else{
							SydjMessageDialog.openInformation(null,"提示","操作失败");
						}
					}
				}	
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null,"错误提示","系统出错！");
			}
		}
	}

}
