/*
 * Builds the toolbar of the institution-registration review detail dialog and runs its two actions
 * against the static ShenHeInsDetailDialog.insinfo record. Buttons appear only for apply state "1"
 * or "6". Approve sends the record's apply and real ids to insShenHeOK. Return-for-changes gathers
 * prompt text, leader advice and an attachment list, opens BackModifyDialog and, on OK, submits
 * the reason through backModify. Success sets the dialog's back parameter to 2 and disposes the
 * constructor's shell, while failure leaves the window open.
 */
package cs.sydj.operation.shenhe.instauration;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

/**
 * 审核详情窗口工具栏
 * @package cs.sydj.operation.shenhe.instauration
 */
public class ShenHeInsDetailActionGroup extends ActionGroup{
	
	/**
	 * The review-side manager handles approval, leader advice and the return call, and the
	 * acceptance-side manager below supplies the prompt text and the attachment list.
	 */
	private ShenHeInstaurationDataManage dataManage=new ShenHeInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2=new ShouLiInstaurationDataManage();
	
	//shell对象
	Shell shell=null;
	
	/**
	 * Receives setBackParameter(2) after either action succeeds.
	 */
	private ShenHeInsDetailDialog dialog = null;
	
	public ShenHeInsDetailActionGroup(Shell shell, ShenHeInsDetailDialog dialog) {
		this.shell = shell;
		this.dialog = dialog;
	}
	
	/**
	 * 生成工具栏
	 * 
	 * @param actionBarManager
	 */
	public void fillActionBars(ToolBarManager actionBarManager)
	{
		actionBarManager.removeAll();
		
		//申请状态为1或6时显示操作按钮
		if("1".equals(ShenHeInsDetailDialog.insinfo.getAPPLY_STATE()) || "6".equals(ShenHeInsDetailDialog.insinfo.getAPPLY_STATE())){
			//审核通过
			Action dealaction = new ShenHeInsDealAction();
			actionBarManager.add(createContributionItem(dealaction));
			
			//退回修改
			Action backaction = new ShenHeInsBackAction();
			actionBarManager.add(createContributionItem(backaction));
		}
		
		actionBarManager.update(true);
	}
	
	/**
	 * 创建工具栏按钮项
	 * 
	 * @param act
	 * @return
	 */
	public IContributionItem createContributionItem(IAction act){
		ActionContributionItem aci = new ActionContributionItem(act);
		// MODE_FORCE_TEXT是只显示Text，默认显示图片
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return aci;
	}
	
	/**
	 * 审核通过
	 *
	 */
	private class ShenHeInsDealAction extends Action
	{
		public ShenHeInsDealAction() {
			setId("cs.sydj.operation.shenhe.instauration.ShenHeInsDealAction");
			setText("  审核通过  ");
			setToolTipText("审核通过");
			// Read from the static flag when the action is built, so toggling it later does not
			// change an existing button.
			if(ShenHeInsDetailDialog.shenhebuttonflag){//审核按钮可点亮
				setEnabled(true);
			}else{//审核按钮不可点亮
				setEnabled(false);
			}
		}
		
		public void run()
		{
			try {
				//审核通过
				String replyStr = dataManage.insShenHeOK(ShenHeInsDetailDialog.insinfo.getApplyid(),ShenHeInsDetailDialog.insinfo.getRealid());
				// 返回结果处理
				if("true".equalsIgnoreCase(replyStr)){
					dialog.setBackParameter(2);
					SydjMessageDialog.openInformation(null, "提示", "审核操作成功！");
					// The isDisposed guard keeps dispose from being called on a shell that is
					// already closed.
					if(!shell.isDisposed()){
						shell.dispose();
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "审核操作失败！");
				}
			} 
			catch (Exception e) {
				e.printStackTrace();
				// Any exception from the service calls is caught here and shows a generic error,
				// so the detail window stays open.
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
	}
	
	//退回修改按钮
	private class ShenHeInsBackAction extends Action{
		public ShenHeInsBackAction() {
			setId("cs.sydj.operation.shenhe.instauration.ShenHeInsBackAction");
			setText("  退回修改  ");
			setToolTipText("退回修改");
		}
		
		public void run(){
			
			try {
				
				//查询退回修改栏提示内容
				String str = dataManage2.queryBackAppendStr(ShenHeInsDetailDialog.insinfo);
				//领导审核意见栏内容
				String advice=dataManage.queryBackLeaderSuggest(ShenHeInsDetailDialog.insinfo);
				ArrayList list=new ArrayList();//上传附件时附件下拉框数据
				
				// The empty list created above is replaced by the query result; a null result ends
				// the action with no message shown.
				list=dataManage2.queryBackComboList(ShenHeInsDetailDialog.insinfo);
				if(list!=null)
				{
					BackModifyDialog detailinfodialog = new BackModifyDialog(shell, str,list,advice,"你单位提交的设立登记申请材料不全，请补充提交：","你单位提交的设立登记申请材料不合格，请重新提交：","事业单位法人设立登记（备案）申请书","事业单位法定代表人登记申请表","");
					int operation = detailinfodialog.open();
					// Cancelling or closing the dialog returns something other than OK, so nothing
					// is submitted.
					if(operation == Window.OK){
						//调用接口退回
						String replyStr = dataManage.backModify(ShenHeInsDetailDialog.insinfo.getApplyid(),ShenHeInsDetailDialog.insinfo.getRealid(),detailinfodialog.getReason());
						//返回结果处理
						if("true".equalsIgnoreCase(replyStr)){
							dialog.setBackParameter(2);
							SydjMessageDialog.openInformation(null, "提示", "操作成功");
							if(!shell.isDisposed()){
								shell.dispose();
							}
						}else{
							SydjMessageDialog.openInformation(null, "提示", "操作失败");
						}
					}
				}
				
			} 
			catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
	}
}
