/*
 * Shows the action buttons on the toolbar of the deregistration detail dialog and carries out each
 * decision: accept, send back for changes, refuse, and annex handling. Each action calls
 * LogOutOperationShouLi for data and for the final call. On success it sets the dialog's return
 * value to 0 and disposes its shell. fillActionToolBar rebuilds the toolbar from scratch, and
 * DealAnnexAction calls it again after the attached files change. The actions share the dialog and
 * the IDs that the constructor captures.
 */
package cs.sydj.operation.shouli.logout.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutDetailDialogShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionGroup;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

public class LogOutDetailActionGroupShouLi extends ActionGroup {

	private LogOutDetailDialogShouLi dialog;
	
	private ToolBarManager barManager;
	
	private String applyId;			//申请ID
	
	private String currentId;		//mainId
	
	/**
	 * Taken from dialog.isFlag() at construction; fillActionToolBar uses it to decide whether the
	 * three decision buttons appear.
	 */
	private boolean isVisible;
	
	private Shell shell;
	
	/**
	 * The IDs and the flag are copied once here. BackModifyAction and NotAcceptAction keep using
	 * these values even if the dialog's model changes later. AcceptPassAction reads the model
	 * again on every run.
	 */
	public LogOutDetailActionGroupShouLi(LogOutDetailDialogShouLi dialog){
		this.dialog = dialog;
		barManager = dialog.getBarManager();
		applyId = dialog.getLogout().getApplyId();
		currentId = dialog.getLogout().getId();
		isVisible = dialog.isFlag();
	}
	
	/**
	 * 受理通过
	 */
	private class AcceptPassAction extends Action{

		public AcceptPassAction() {
			setId("cs.sydj.shouli.logout.acceptpass");
			setText("受理通过");
			setToolTipText("受理通过");
			// Enabled only when both static flags are true at the moment this instance is built.
			// fillActionToolBar creates new instances, and that is how a change to those flags
			// reaches the button.
			setEnabled(StaticVariableClass.isDeal && StaticVariableClass.isWtAdvice);
		}
		
		public void run(){
			try{
			LogOutOperationShouLi logout = new LogOutOperationShouLi();
			UnitInfoModel model = dialog.getLogout();
			// acceptPass returns null, "true" or some other string. Null ends the action with no
			// message. Only the exact "true" counts as success and closes the detail dialog with
			// return value 0.
			String flag = logout.acceptPass(model.getApplyId(), model.getId());
			
			if(flag == null){
				return;
			}
			if("true".equals(flag)){
				SydjMessageDialog.openInformation(null, "提示", "操作成功！");
				dialog.setReturnValue(0);
				dialog.getShell().dispose();
			}
			else{
				SydjMessageDialog.openInformation(null, "提示", "操作失败！");
			}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 退回修改
	 */
	private class BackModifyAction extends Action{
		public BackModifyAction(){
			setId("cs.sydj.shouli.logout.backmodify");
			setText("退回修改");
			setToolTipText("退回修改");
		}
		
		public void run() {
			LogOutOperationShouLi logout = new LogOutOperationShouLi();
			String year="";
			// The year comes from the first attached file. With no files it stays the empty string
			// and is still passed to backModifyStr.
			ArrayList lists = dialog.getFileList();
			
			if(!lists.isEmpty()){
				FileModel model2 = (FileModel)lists.get(0) ;
				year = model2.getYear();
			}
			// 1.获取数据
			String str = logout.backModifyStr(applyId, currentId,year);
				// If this lookup or either of the two below returns null, the action stops before
				// any dialog opens.
				if(str == null){
				return;
			}
			// 2.获取文件
			ArrayList list = logout.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list == null){
				return;
			}
			//－－－－－获取可选退回意见－－－－－－－－－－
			String advice = logout.checkBackOffReason(applyId, currentId);
			if(advice == null){
				return;
			}
			BackModifyDialog back = new BackModifyDialog(shell, str,list, advice, 
					"你单位提交的注销登记申请材料不全，请补充提交：", "你单位提交的注销登记申请材料不合格，请重新提交：", 
					"事业单位法人注销登记（备案）申请书", "","");
			// Only a return code of Window.OK from the dialog submits the reason; any other code
			// leaves everything unchanged.
			if(back.open() == Window.OK){
				String flag = logout.backModify(applyId, currentId, back.getReason());
				if(flag !=null){
					if("true".equals(flag)){
						SydjMessageDialog.openInformation(null, "提示", "操作成功！");
						dialog.setReturnValue(0);
						// 关闭窗口
						if(!dialog.getShell().isDisposed()){
							dialog.getShell().dispose();
						}
					}
					else{
						SydjMessageDialog.openInformation(null, "提示", "操作失败！");
					}
				}
				// This is reached after the message above. Any result but "true", including null,
				// stops here, so the close below runs only on success. There the isDisposed check
				// skips a shell that was already disposed above.
				if(!"true".equals(flag)){
					return;
				}
				dialog.setReturnValue(0);
				// 关闭窗口
				if(!dialog.getShell().isDisposed()){
					dialog.getShell().dispose();
				}
			}
		}
	}
	
	/**
	 * 不予受理
	 */
	private class NotAcceptAction extends Action{
		public NotAcceptAction(){
			setId("cs.sydj.shouli.logout.notaccept");
			setText("不予受理");
			setToolTipText("不予受理");
		}
		
		public void run() {
			// Nothing is fetched or changed unless the user confirms the warning.
			boolean flag = SydjMessageDialog.openConfirm(null, "提示", "不予受理后事业单位将无法修改申请材料，需要删除后重新填写再提交！确认不予受理吗？");
			if(flag){
				LogOutOperationShouLi operation = new LogOutOperationShouLi();
	//--------------------------获取管理机构-------------------------------------------
				String groupid = GljgUserInfo.getInstance().getGroupid();
				String upleavl = "0";
				String districtcode = GljgUserInfo.getInstance().getDistrictcode();
				// This list fills the NotAcceptDialog; a null list ends the action before the
				// dialog opens.
				ArrayList list = operation.getManagerOrgnization(groupid, upleavl, districtcode);
				if(list == null){
					return;
				}
	//--------------------------打开不予受理提示框----------------------------------------	
				NotAcceptDialog dial = new NotAcceptDialog(shell, "注销登记", list);
				
				if(dial.open() == Window.OK){
					LogOutOperationShouLi oper = new LogOutOperationShouLi();
					String flags = oper.dealNotAccept(applyId, currentId, dial.getReason(),
							GljgUserInfo.getInstance().getGroupid());
					if(flags == null){
						return;
					}
					// flags has been checked for null above, so calling equals on it cannot throw.
					if(flags.equals("true")){
						SydjMessageDialog.openInformation(null, "提示", "操作成功！");
						dialog.setReturnValue(0);
						// 关闭窗口
						if(!dialog.getShell().isDisposed()){
							dialog.getShell().dispose();
						}
					}
					else{
						SydjMessageDialog.openInformation(null, "提示", "操作失败！");
					}
				}
			}
		}
	}
	
	/**
	 * 处理附件
	 */
	private class DealAnnexAction extends Action{
		public DealAnnexAction(){
			setId("cs.sydj.shouli.logout.dealannex");
			setText("处理附件");
			setToolTipText("处理附件");
		}
		
		public void run(){
			ArrayList oldList = dialog.getFileList();
			LogOutOperationShouLi logout = new LogOutOperationShouLi();
			// A null result from dealAnnex leaves the file list, the toolbar and the table
			// untouched and shows no message.
			ArrayList fileInfo = logout.dealAnnex(oldList);
			if(fileInfo != null){
				dialog.setFileList(fileInfo);
				PublicUtil.setPassEnable(dialog.getFileList());
				//重建工具栏按钮
				fillActionToolBar();
				//对附件是否可修改控制
				if(StaticVariableClass.isDealAnnexVisible == false
						&& dialog.getNewColumnTableColumn_3()!= null){
					dialog.getNewColumnTableColumn_3().dispose();
					dialog.getTableViewer().refresh();
					dialog.setRate();
					PublicUtil.setWidth(dialog.getComposite(), dialog.getTableViewer().getTable(), dialog.getRate());
				}
				dialog.clearData();//清空基本信息
				dialog.setData();//赋值
				dialog.setFontColor();
				dialog.setCursor();
				SydjMessageDialog.openInformation(null, "提示", "修改成功！");
			}
		}
	}
	
	
	public void fillActionToolBar(){
		// Clearing first lets this method run again after annex changes without adding the buttons
		// twice.
		barManager.removeAll();
		// The annex button needs both the static flag and the dialog's visibility. The three
		// decision buttons depend only on the isVisible value captured in the constructor.
		if(StaticVariableClass.isDealAnnexVisible && dialog.isVisible()){
			Action dealAnnex = new DealAnnexAction();
			barManager.add(createContributionItem(dealAnnex));
		}
		if(isVisible){
			Action acceptPass = new AcceptPassAction();		//受理通过
			Action backModify = new BackModifyAction();		//退回修改
			Action notAccept = new NotAcceptAction();		//不予受理
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
			barManager.add(createContributionItem(notAccept));
		}
		// update(true) forces the toolbar to rebuild its widgets, so removed and added items show
		// at once.
		barManager.update(true);
	}
	
	public IContributionItem createContributionItem(IAction action){
		ActionContributionItem act = new ActionContributionItem(action);
		// MODE_FORCE_TEXT shows the text even when an image is set, so each button always displays
		// its label.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}
	
	public void dispose(){
		super.dispose();
	}
}
