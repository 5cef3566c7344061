/*
 * Builds and runs the toolbar of a certificate-review detail dialog. The constructor copies the
 * toolbar manager, apply id, record id and visibility flag from the dialog. fillActionToolBar then
 * clears the toolbar and, when the flag is set, adds an approve button and a return-for-changes
 * button, both shown as text. On a "true" reply either action sets the dialog's return value to
 * Window.OK and disposes its shell, so the caller can tell that the record changed.
 */
package cs.sydj.operation.shenhe.cert.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.cert.CertDetailDialogShenHe;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;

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

public class CertDetailActionGroupShenHe extends ActionGroup{

	/**
	 * Taken from dialog.isFlag() once, at construction; when false, fillActionToolBar leaves the
	 * toolbar empty.
	 */
	private boolean isVisible ;
	private ToolBarManager barManager;
	/**
	 * Captured once in the constructor and used by BackModifyAction, while AcceptPassAction
	 * rereads both ids from dialog.getCert() each time it runs.
	 */
	private String applyId;
	private String currentId;
	private Shell shell;
	private CertDetailDialogShenHe dialog;
	
	public CertDetailActionGroupShenHe(CertDetailDialogShenHe dialog) {
		this.dialog=dialog;
		this.barManager=dialog.getBarManager();
		this.applyId=dialog.getCert().getApplyId();
		this.currentId=dialog.getCert().getId();
		this.isVisible=dialog.isFlag();
	}
	
	//审核通过按钮
	private class AcceptPassAction extends Action{
		public AcceptPassAction() {
			setId("cs.sydj.shenhe.cert.actions.acceptpass");
			setText("审核通过");
			setToolTipText("审核通过");
			// Read from the static flag when the action is created, so a later change takes effect
			// only after fillActionToolBar builds new actions.
			setEnabled(StaticVariableClass.isWtAdvice);
		}
		
		public void run(){
			try {
				CertOperationShenHe cert=new CertOperationShenHe();
				UnitInfoModel model=dialog.getCert();
				String flag=cert.acceptPass(model.getApplyId(), model.getId());
				// The match is case-sensitive: only the exact string "true" counts as success, and
				// null or any other reply shows the failure message.
				if("true".equals(flag)){
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					dialog.setReturnValue(Window.OK);
					dialog.getShell().dispose();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
			} catch (Exception e) {
				// The exception is printed and a failure message is shown; the dialog stays open.
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "操作失败！");
			} 
		}
	}
	
	//退回修改按钮
	private class BackModifyAction extends Action{
		public BackModifyAction() {
			setId("cs.sydj.shenhe.cert.actions.backmodify");
			setText("退回修改");
			setToolTipText("退回修改");
		}
		
		public void run(){
			CertOperationShenHe cert=new CertOperationShenHe();
			// Each of the three lookups that returns null ends the action silently, before any
			// dialog opens and with no message.
			String str = cert.backModifyStr(applyId, currentId);
			if(str==null){
				return;
			}
			
			// Annex names are looked up by the group id of the logged-in user held in the
			// GljgUserInfo singleton.
			ArrayList list=cert.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list==null){
				return;
			}
			String advice=cert.checkBackOffReason(applyId, currentId);
			if(advice==null)return;
			BackModifyDialog back=new BackModifyDialog(shell, str,list,advice,"你单位提交的证书补领申请材料不全，请补充提交：","你单位提交的证书补领申请材料不合格，请重新提交：","事业单位法人证书补领申请报告书","","");
			// A return of Window.OK means the user confirmed a reason.
			if(back.open()==Window.OK){
				String flag=cert.backModify(applyId, currentId,back.getReason());
				if("true".equals(flag)){
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					dialog.setReturnValue(Window.OK);
					if(!dialog.getShell().isDisposed()){
						dialog.getShell().dispose();
					} 
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
					return;
				}
				// Reached only after success; the dialog is closed with return value Window.OK. The
				// isDisposed check avoids disposing twice after the success branch.
				dialog.setReturnValue(Window.OK);
				if(!dialog.getShell().isDisposed()){
					dialog.getShell().dispose();
				}
			}
		}
	}
	
    public void fillActionToolBar(){  
		// Clearing first means repeated calls replace the buttons instead of adding duplicates;
		// update(true) forces the toolbar to relayout even when nothing is added.
		barManager.removeAll();
		
		if(isVisible){
			Action acceptPass=new AcceptPassAction();
			Action backModify=new BackModifyAction();
			
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
		}
		
        barManager.update(true);  
    }  
  
    public IContributionItem createContributionItem(IAction act){  
        ActionContributionItem item = new ActionContributionItem(act);  
        item.setMode(ActionContributionItem.MODE_FORCE_TEXT);    // 只显示Text，默认显示图片    
        return item;  
    }  
  
    @Override  
    public void dispose(){  
        super.dispose();  
    } 
	
	
}
