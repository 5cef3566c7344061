/*
 * Builds the toolbar of a deregistration review dialog. It offers a pass action and a
 * material-return action only when the dialog's flag is set. Each action sends the stored apply id
 * and current id to the operation object and treats a reply of exactly "true" as success. On
 * success it sets the dialog's return value to OK and disposes its shell. The pass action also
 * sends a local-data update for the unit of the dialog's first file. Call fillActionToolBar after
 * construction to fill the bar.
 */
package cs.sydj.operation.fuhe.logout.actions;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.fuhe.logout.LogOutDetailDialogFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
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

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.FileModel;

public class LogOutDetailActionGroupFuHe extends ActionGroup {
	
	/**
	 * 操作按钮是否显示
	 */
	private boolean isVisible;
	/**
	 * 存放工具栏控件
	 */
	private ToolBarManager barManager;
	
	private String applyId;
	
	private String currentId;
	
	private Shell shell;
	
	private LogOutDetailDialogFuHe dialog;
	
	/**
	 * The ids and the visibility flag are read once here, so the actions use the values the dialog
	 * held when this group was built.
	 */
	public LogOutDetailActionGroupFuHe (LogOutDetailDialogFuHe dialog){
		this.dialog = dialog;
		barManager = dialog.getBarManager();
		//当前记录的申报id
		applyId = dialog.getLogout().getApplyId();
		//当前受理的id
		currentId = dialog.getLogout().getId();
		isVisible = dialog.isFlag();
	}
	
	//批准按钮
	private class AcceptPassAction extends Action{
		
		public AcceptPassAction(){
			setId("cs.sydj.fuhe.logout.actions.approvepass");
			setText("复核通过");
			setToolTipText("复核通过");
		}
		
		public void run(){
			try{
				// Disabled before the request so that repeated clicks during the call do not send
				// it again.
				setEnabled(false);
				LogOutOperationFuHe oper = new LogOutOperationFuHe();
				String reply = oper.acceptPass(applyId, currentId);
				// A null reply or any text other than "true" goes to the failure message.
				if("true".equals(reply)){
					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
					uldi.setRequestType(4);
					uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
					uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
					// The unit id comes from the first entry of the dialog's file list, so that
					// list must not be empty at this point.
					uldi.setSydwid(((FileModel)dialog.getFileList().get(0)).getUnitId());
					ModifyLocalData mld = new ModifyLocalData();
					mld.modifyLocalData(uldi);
					
					// The return value is set before the shell is disposed, so the opener reads OK
					// once the dialog closes.
					dialog.setReturnValue(Window.OK);
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					if(!dialog.getShell().isDisposed()){
						dialog.getShell().dispose();
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
			}catch (Exception e){			
				e.printStackTrace();
			}
		}
	}
	
	//不准按钮
	private class BackModifyAction extends Action{
		public BackModifyAction(){
			setId("cs.sydj.fuhe.logout.actions.notaccept");
			setText("材料退回");
			setToolTipText("材料退回");
		}
		
		public void run(){
			try{
				LogOutOperationFuHe oper = new LogOutOperationFuHe();
				ArrayList list = oper.getManagerOrgnization(GljgUserInfo.getInstance().getGroupid(), 
						"0", GljgUserInfo.getInstance().getDistrictcode());
				// A null organisation list ends the action without showing the reason dialog.
				if(list == null) return;
				NotAcceptDialog dial = new NotAcceptDialog(shell, "注销登记", list);
				// Only a return code of Window.OK from the reason dialog goes on to reject.
				if(dial.open() != Window.OK) return;
				String str = dial.getReason();
				String flag = oper.notAccept(applyId, currentId, str);
				if("true".equals(flag)){	
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					dialog.setReturnValue(Window.OK);
					if(!dialog.getShell().isDisposed()){
						dialog.getShell().dispose();
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * 填充操作ToolBar
	 */
	public void fillActionToolBar(){
		// Clearing first keeps repeated calls from adding duplicate items, and the update
		// afterwards redraws the bar even when it stays empty.
		barManager.removeAll();
		
		if(isVisible){

			Action acceptPass = new AcceptPassAction();
			Action backModify = new BackModifyAction();

			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
		}
		barManager.update(true);
	}
	
	/**
	 * 创建控件
	 */
	public IContributionItem createContributionItem(IAction action){
		ActionContributionItem act = new ActionContributionItem(action);
		// Forces the action's label text to show on the tool item.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}
	
	public void dispose(){
		super.dispose();
	}
}
