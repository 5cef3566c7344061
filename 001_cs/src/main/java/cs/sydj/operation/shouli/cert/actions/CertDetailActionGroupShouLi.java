/*
 * Builds and rebuilds the toolbar of the certificate reissue detail dialog with four actions:
 * accept, return for changes, reject and handle attachments. The constructor copies the apply id,
 * the certificate id and the visibility flag from the dialog, so callers must create this group
 * after the dialog holds its certificate. Each decision action calls a CertOperationShouLi method
 * and treats only the returned string "true" as success. On success it sets the dialog's return
 * value to 0 and disposes the dialog's shell. The attachment action instead updates the dialog's
 * file list and table, then calls fillActionToolBar again.
 */
package cs.sydj.operation.shouli.cert.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.cert.CertDetailDialogShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;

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

public class CertDetailActionGroupShouLi extends ActionGroup{

	/**
	 * Copied from dialog.isFlag() once, at construction, and never refreshed; it decides whether
	 * the accept, return and reject actions are added.
	 */
	private boolean isVisible;
	private ToolBarManager barManager;
	/**
	 * Captured once from the certificate; the return and reject actions send these ids, while the
	 * accept action reads them again from the dialog.
	 */
	private String applyId;
	private String currentId;
	private Shell shell;
	
	private CertDetailDialogShouLi dialog;
	
	public CertDetailActionGroupShouLi(CertDetailDialogShouLi dialog) {
		this.dialog=dialog;
		this.barManager=dialog.getBarManager();
		this.applyId=dialog.getCert().getApplyId();
		this.currentId=dialog.getCert().getId();
		isVisible=dialog.isFlag();
	}

	
	/**
	 * 工具栏受理通过Action
	 */
	private class AcceptPassAction extends Action{
		public AcceptPassAction(){
			this.setId("cs.sydj.shouli.logout.acceptpass");
			this.setText("受理通过");
			this.setToolTipText("受理通过");
			// Enabled only when both static flags are true, read when the action is built, so a
			// change to them shows only after the next fillActionToolBar.
			this.setEnabled(StaticVariableClass.isDeal && StaticVariableClass.isWtAdvice);
		}
		public void run(){
			try{
				CertOperationShouLi operation = new CertOperationShouLi();
				UnitInfoModel unit=dialog.getCert();
				// Any result other than exactly "true", including null, counts as failure and
				// leaves the dialog open.
				String flag=operation.acceptPass(unit.getApplyId(), unit.getId());
				if("true".equals(flag)){
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					//返回值置为0，通知操作成功
					dialog.setReturnValue(0);
					// Disposing the shell ends the dialog, so the caller sees return value 0 and
					// can refresh.
					dialog.getShell().dispose();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");
				}
			}catch(Exception e){
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "操作失败！");
			}		
		}
	}
	
	/**
	 * 工具栏退回修改Action
	 * 如果用户没有选择修改内容，就不弹出退回理由窗口
	 */
	private class BackModifyAction extends Action{
		public BackModifyAction(){
			this.setId("cs.sydj.shouli.cert.backmodify");
			this.setText("退回修改");
			this.setToolTipText("退回修改");
		}	
		
		public void run(){
			CertOperationShouLi operation=new CertOperationShouLi();
			//得到退件内容
			ArrayList lists = dialog.getFileList();
			// The year comes from the first attachment; with an empty list it stays "" and is
			// still passed on.
			String year="";
			if(!lists.isEmpty()){
				FileModel m=(FileModel)lists.get(0);
				year=m.getYear();
			}
			
			// Each of the three lookups below ends the action quietly when it returns null, before
			// any dialog opens.
			String str=operation.backModifyStr(applyId, currentId,year);
			if(str==null){
				return;
			}
			//获得退件理由
			ArrayList list=operation.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list==null){
				return;
			}
			String advice = operation.checkBackOffReason(applyId, currentId);
			if(advice==null){
				return;
			}
			
			// The reason dialog gets the text built above, the annex names and the existing
			// advice, together with fixed prompt texts for missing and unacceptable material.
			BackModifyDialog back=new BackModifyDialog(shell,str,list,advice,"你单位提交的证书补领申请材料不全，请补充提交：","你单位提交的证书补领申请材料不合格，请重新提交：","事业单位法人证书补领申请报告书","","");
			// Only Window.OK from the reason dialog submits. Any other result leaves everything as
			// it was.
			if(back.open()==Window.OK){
				String flag=operation.backModify(applyId, currentId, back.getReason());
				if("true".equals(flag)){
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					//返回值置为0，通知操作成功
					dialog.setReturnValue(0);
					//关闭当前窗口
					if(!dialog.getShell().isDisposed()){
						dialog.getShell().dispose();
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "操作失败！");				
					// Returning here skips the closing steps below, so on failure the detail
					// dialog stays open.
					return;
				}
				//返回值置为0，刷新
				dialog.setReturnValue(0);
				//关闭当前窗口
				if(!dialog.getShell().isDisposed()){
					dialog.getShell().dispose();
				}
			}
		}
	}
	
	/**
	 * 工具栏不予受理Action
	 */
	private class NotAcceptAction extends Action{
		public NotAcceptAction(){
			this.setId("cs.sydj.shouli.cert.notaccept");
			this.setText("不予受理");
			this.setToolTipText("不予受理");
		}
		public void run(){
			// Nothing is submitted unless the user confirms here and then closes the reason dialog
			// with OK.
			if(SydjMessageDialog.openConfirm(null, "提示", "不予受理后事业单位将无法修改申请材料，需要删除后重新填写再提交！确认不予受理吗？")){
				CertOperationShouLi operation=new CertOperationShouLi();
				// Offers the managing organizations for the user's group and district, with "0" as
				// the second argument; a null list ends the action.
				ArrayList list=operation.getManagerOrgnization(GljgUserInfo.getInstance().getGroupid(),"0",GljgUserInfo.getInstance().getDistrictcode());
				if(list==null){
					return;
				}
				NotAcceptDialog dial=new NotAcceptDialog(shell,"证书补领",list);
				if(dial.open()==Window.OK){
					CertOperationShouLi oper=new CertOperationShouLi();
					// The reason and the user's group id go with both ids; only "true" closes the
					// dialog.
					String flag=oper.dealNotAccept(applyId, currentId, dial.getReason(), GljgUserInfo.getInstance().getGroupid());
					if(!"true".equals(flag)){
						SydjMessageDialog.openInformation(null, "提示", "操作失败！");
						return;
					}
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					//返回值置为0，通知操作成功
					dialog.setReturnValue(0);
					//关闭当前窗口
					if(!dialog.getShell().isDisposed()){
						dialog.getShell().dispose();
					}
					
				}
			}
		}
	}
	
	/**
	 * 工具栏处理附件Action
	 */
	private class DealAnnexAction extends Action{
		public DealAnnexAction(){
			this.setId("cs.sydj.shouli.cert.dealannex");
			this.setText("处理附件");
			this.setToolTipText("处理附件");
		}
		
		public void run(){
			ArrayList oldList=dialog.getFileList();
			CertOperationShouLi oper=new CertOperationShouLi();
			// A null result leaves the file list, table and toolbar untouched.
			ArrayList fileInfo = oper.dealAnnex(oldList);
			if(fileInfo==null){
				return;
			}
			dialog.setFileList(fileInfo);
			//设置确认按钮是否可用
			PublicUtil.setPassEnable(dialog.getFileList());
			//重新填充工具栏
			fillActionToolBar();
			//如果“处理附件”为不可见，则移除“处理附件”那一纵列
			if(!StaticVariableClass.isDealAnnexVisible){
				// The column is disposed only while the dialog still returns it; the refresh, the
				// new rate and the width then fit the table to its remaining columns.
				if(dialog.getNewColumnTableColumn_3()!=null){
					dialog.getNewColumnTableColumn_3().dispose();
					dialog.getTableViewer().refresh();
					dialog.setRate();
					PublicUtil.setWidth(dialog.getComposite(), dialog.getTableViewer().getTable(), dialog.getRate());					
				}
			}
			// Data is cleared before it is refilled so rows are not doubled; colours and cursor
			// are set on the fresh rows.
			dialog.clearData();
			dialog.setData();
			//设置各类型文档字体颜色
			dialog.setFontColor();	
			//设置鼠标光标为普通
			dialog.setCursor();		
			
			SydjMessageDialog.openInformation(null, "提示", "修改成功");
		}
	}
	
	/**
	 * removeAll comes first so repeated calls do not stack items. "处理附件" needs the static flag and
	 * dialog.isVisible(); the other three need isVisible. For example, flag true, dialog visible
	 * and isVisible false gives a toolbar with only "处理附件". update(true) forces the change onto
	 * the toolbar.
	 */
	public void fillActionToolBar() {
		
		barManager.removeAll();
		if(StaticVariableClass.isDealAnnexVisible&&dialog.isVisible()){
			Action dealAnnex=new DealAnnexAction();
			barManager.add(createContributionItem(dealAnnex));			
		}
		if(isVisible){
			Action acceptPass=new AcceptPassAction();
			Action backModify=new BackModifyAction();
			Action notAccept=new NotAcceptAction();
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
			barManager.add(createContributionItem(notAccept));	
		}
		barManager.update(true);	
	}
	
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem act=new ActionContributionItem(action);
		// MODE_FORCE_TEXT keeps the action's text on the button even when it has an image.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}

}
