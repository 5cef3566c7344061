/*
 * Builds the toolbar of the change-registration approval dialog and runs its approve and send-back
 * actions. The application, its attachment list and the approve-enable flag are read from static
 * fields of HeZhunBianGengDetailDialog. Those fields must be set before fillActionBars is called
 * and before any action runs. The approve action calls biangengHeZhunOK. The send-back action
 * first fetches summary text and a material list from ShouLiBianGengDataManage, lets the user
 * state a reason in BackModifyDialog, then calls backModify. On success both set the dialog's back
 * parameter to 2 and dispose the shell given to the constructor.
 */
package cs.sydj.operation.hezhun.biangeng;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.SydjMessageDialog;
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

public class HeZhunBianGengDetailActionGroup extends ActionGroup {
	
	private HeZhunBianGengDataManage dataManage = new HeZhunBianGengDataManage();
	private ShouLiBianGengDataManage dataManage3 = new ShouLiBianGengDataManage();
	Shell shell = null;
	private HeZhunBianGengDetailDialog dialog;
	
	public HeZhunBianGengDetailActionGroup(Shell shell,HeZhunBianGengDetailDialog dialog){
		this.shell = shell;
		this.dialog = dialog;
	}
	
	//填充工具条
	public void fillActionBars(ToolBarManager actionBarManager){
		actionBarManager.removeAll();
		// Actions are added only when the application state is "2". For any other state, including
		// null, the toolbar is left empty.
		if("2".equals(HeZhunBianGengDetailDialog.insinfo.getAPPLY_STATE())){
			Action dealaction = new HeZhunBianGengDealAction();
			actionBarManager.add(createContributionItem(dealaction));
			
			Action backaction = new HeZhunBianGengBackAction();
			actionBarManager.add(createContributionItem(backaction));
		}
		actionBarManager.update(true);
	}
	
	//添加Action到工具条下面
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return aci;
	}
	
	/**
	 * 功能描述：核准通过
	 */
	private class HeZhunBianGengDealAction extends Action{
		public HeZhunBianGengDealAction(){ 
			this.setId("cs.sydj.operation.hezhun.biangeng.HeZhunBianGengDealAction");
			this.setText("  核准通过  ");
			this.setToolTipText("核准通过");
			// The enabled state is taken once from the static hezhunbuttonflag when the action is
			// created.
			if(HeZhunBianGengDetailDialog.hezhunbuttonflag){
				setEnabled(true);
			}else{
				setEnabled(false);
			}
		}
		public void run(){
			
			try {
				//判断申请的附件中是否有法定代表人登记申请表
				String fddbrFlag = "";
				// The scan stops at the first attachment whose file name equals the
				// legal-representative form title. With no match, or an empty list, fddbrFlag
				// stays the empty string.
				for(int i = 0; i < HeZhunBianGengDetailDialog.list.size(); i++){
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo) HeZhunBianGengDetailDialog.list.get(i);
					if("事业单位法定代表人登记申请表".equals(iai.getFilename())){
						fddbrFlag = "true";
						break;
					}
				}
				
				String replyStr = dataManage.biangengHeZhunOK(HeZhunBianGengDetailDialog.insinfo.getApplyid(), HeZhunBianGengDetailDialog.insinfo.getRealid(),fddbrFlag);
				
				// equalsIgnoreCase also accepts "TRUE". A null reply, or the empty string from a
				// failed send, counts as failure.
				if("true".equalsIgnoreCase(replyStr)){
					
					// On success, back parameter 2 is recorded on the dialog before the message is
					// shown and the shell is closed.
					dialog.setBackParameter(2);
					
					SydjMessageDialog.openInformation(null, "提示", "核准操作成功！");
					if(!shell.isDisposed()){
						shell.dispose();
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "核准操作失败！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
	}
	
	/**
	 * 功能描述：退回修改
	 */
	private class HeZhunBianGengBackAction extends Action{
		public HeZhunBianGengBackAction(){

			this.setId("cs.sydj.operation.hezhun.biangeng.HeZhunBianGengBackAction");
			this.setText("  退回修改  ");
			this.setToolTipText("退回修改");
		}
		public void run(){
			try {
				//显示提交的申请信息内容和所需附件信息项
				String str = dataManage3.queryBackAppendStr(HeZhunBianGengDetailDialog.insinfo);

				//combolist显示所需变更的申请材料信息
				ArrayList list = new ArrayList();
				list = dataManage3.queryBackComboList(HeZhunBianGengDetailDialog.insinfo);
				
				// A null material list ends the action without opening the dialog or showing any
				// message.
				if(list != null){
					BackModifyDialog detailinfodialog = new BackModifyDialog(shell, str, list,"","你单位提交的变更登记申请材料不全，请补充提交：","你单位提交的变更登记申请材料不合格，请重新提交："
							,"事业单位法人变更登记申请书","事业单位法定代表人登记申请表","");
					int operation = detailinfodialog.open();
					// Only OK proceeds. CANCEL returns, and any other return code does nothing.
					if(operation == Window.CANCEL){
						return;
					}else if(operation == Window.OK){
						//判断申请的附件中是否有法定代表人登记申请表
						String fddbrFlag = "";
						// This is the same attachment scan as in the approve action, so both
						// requests carry the same fddbrFlag for a given attachment list.
						for(int i = 0; i < HeZhunBianGengDetailDialog.list.size(); i++){
							InsAttachmentInfo iai = new InsAttachmentInfo();
							iai = (InsAttachmentInfo) HeZhunBianGengDetailDialog.list.get(i);
							if("事业单位法定代表人登记申请表".equals(iai.getFilename())){
								fddbrFlag = "true";
								break;
							}
						}
						
						// The reason entered in BackModifyDialog is sent as the advice parameter.
						String replyStr = dataManage.backModify(HeZhunBianGengDetailDialog.insinfo.getApplyid(), HeZhunBianGengDetailDialog.insinfo.getRealid(), detailinfodialog.getReason(),fddbrFlag);
						if("true".equalsIgnoreCase(replyStr)){
							
							dialog.setBackParameter(2);
							
							SydjMessageDialog.openInformation(null, "提示", "操作成功！");
							if(!shell.isDisposed()){
								shell.dispose();
							}
						}else{
							SydjMessageDialog.openInformation(null, "提示", "操作失败！");
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}
	}
	
	
	
}
