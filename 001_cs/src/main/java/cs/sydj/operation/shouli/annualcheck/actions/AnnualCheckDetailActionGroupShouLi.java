/*
 * Builds the toolbar of AnnualCheckDetailDialogShouLi and the four actions it can hold. The
 * constructor copies the bar manager, the apply and unit ids and the dialog's flag.
 * fillActionToolBar clears the bar and adds the annex action when both the static
 * StaticVariableClass.isDealAnnexVisible and dialog.isVisible() are true, and adds accept,
 * back-modify and not-accept when that flag was true. Each of those three decision actions calls
 * the server operation. On "true" it sets the dialog's return value to OK and disposes the
 * dialog's shell; on any other string it reports failure; on null it does nothing.
 */
package cs.sydj.operation.shouli.annualcheck.actions;

import cs.sydj.common.BackModifyDialog;
import cs.sydj.common.NotAcceptDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckDetailDialogShouLi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;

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

public class AnnualCheckDetailActionGroupShouLi extends ActionGroup {
    /**
     * This is copied once from dialog.isFlag(), so later changes to that flag do not affect which
     * buttons fillActionToolBar adds.
     */
    private boolean isVisible;
	private ToolBarManager barManager;
	private String applyId;
	private String currentId;
	private Shell shell;
	private AnnualCheckDetailDialogShouLi dialog;
	
	public AnnualCheckDetailActionGroupShouLi(AnnualCheckDetailDialogShouLi dialog) {
		this.dialog=dialog;
		barManager = dialog.getBarManager();
		applyId=dialog.getAnnualCheck().getApplyId();
		currentId=dialog.getAnnualCheck().getId();
		isVisible=dialog.isFlag();
	 }	
	//处理附件	
	private class DealAnnexAction extends Action{
		public DealAnnexAction() {
			this.setId("cs.sydj.shouli.annualCheck.dealannex");
			this.setText("处理附件");
			this.setToolTipText("处理附件");
		}
		
		public void run() {
			ArrayList oldList=dialog.getFileList();
			AnnualCheckOperationShouLi annualCheck=new AnnualCheckOperationShouLi();
			// dealAnnex returns the new file list, or null, in which case nothing in the dialog
			// changes.
			ArrayList fileInfo=annualCheck.dealAnnex(oldList);
			if(fileInfo!=null)
			{							
				dialog.setFileList(fileInfo);
				PublicUtil.setPassEnable(dialog.getFileList());
				// Rebuilding creates new action objects, so AcceptPassAction's enabled state is
				// read again from the static flags at this point.
				fillActionToolBar();
				// Once the annex action is no longer visible, column 3 is removed and the column
				// widths are recomputed. The null check covers a dialog that has no such column.
				if(StaticVariableClass.isDealAnnexVisible==false&&dialog.getNewColumnTableColumn_3()!=null)
				{					
					dialog.getNewColumnTableColumn_3().dispose();
					dialog.getTableViewer().refresh();
					dialog.setRate();
					PublicUtil.setWidth(dialog.getComposite(),dialog.getTableViewer().getTable(), dialog.getRate());
				}							
				// The table is then cleared, refilled, restyled and given a fresh cursor in that
				// order.
				dialog.clearData();
				dialog.setData();			
				dialog.setFontColor();
				dialog.setCursor();
				SydjMessageDialog.openInformation(null,"提示","修改成功");
			}
		}		
	}
	
	//不予受理
	private class NotAcceptAction extends Action{
		public NotAcceptAction() {
			this.setId("cs.sydj.shouli.annualCheck.notaccept");
			this.setText("不予受理");
			this.setToolTipText("不予受理");			
		}
		
		public void run() {		
			if(SydjMessageDialog.openConfirm(null,"提示","不予受理后事业单位将无法修改申请材料，需要删除后重新填写再提交！确认不予受理吗？"))
			{
				//查看属辖管理机构
				AnnualCheckOperationShouLi operation=new AnnualCheckOperationShouLi();
				ArrayList list=operation.getManagerOrgnization(GljgUserInfo.getInstance().getGroupid(),"0",GljgUserInfo.getInstance().getDistrictcode());
				// A null list means the lookup failed; the action stops before showing the reason
				// dialog.
				if(list==null)return;
				NotAcceptDialog dial=new NotAcceptDialog(shell,"年度报告公示",list);			
				if(dial.open()==Window.OK)
				{
					AnnualCheckOperationShouLi oper=new AnnualCheckOperationShouLi();
					String flag=oper.dealNotAccept(applyId, currentId, dial.getReason(), GljgUserInfo.getInstance().getGroupid());
					// A null flag ends the action with no message; only the exact string "true"
					// counts as success.
					if(flag!=null)
					{
						if(!flag.equals("true"))
						{
							SydjMessageDialog.openInformation(null,"提示","操作失败");
							return;
						}
						else
						{
							SydjMessageDialog.openInformation(null,"提示","操作成功");
							dialog.setReturnValue(Window.OK);
							// The isDisposed check avoids disposing a shell that is already gone.
							if(!dialog.getShell().isDisposed())
								dialog.getShell().dispose();
						}
					}
				}
			}
		}		
	}
	
	//退回修改
	private class BackModifyAction extends Action{
		public BackModifyAction() {
			this.setId("cs.sydj.shouli.annualCheck.backmodify");
			this.setText("退回修改");
			this.setToolTipText("退回修改");
		}
		
		public void run() {
			AnnualCheckOperationShouLi annualCheck=new AnnualCheckOperationShouLi();
			ArrayList lists=dialog.getFileList();
			// The year comes from the first file model. An empty list leaves it as "", and that
			// value is passed to both backModifyStr and backModify.
			String year="";
			if(!lists.isEmpty())
			{
				FileModel model=(FileModel)lists.get(0);
				year=model.getYear();
			}
			
			// Each of the three lookups that follow can return null, and any null aborts the
			// action silently before the dialog opens.
			String str=annualCheck.backModifyStr(applyId,currentId,year);
			if(str==null)return;
			ArrayList list=annualCheck.getAnnexName(GljgUserInfo.getInstance().getGroupid());
			if(list==null)return;
			String advice=annualCheck.checkBackOffReason(applyId,currentId);
			if(advice==null)return;
			BackModifyDialog back=new BackModifyDialog(shell,
					str,
					list,
					advice,"你单位提交的年度报告公示申请材料不全，请补充提交：",
					"你单位提交的年度报告公示申请材料不合格，请重新提交：",
					"事业单位法人年度报告书","","");
			if(back.open()==Window.OK)
			{
				String flag=annualCheck.backModify(applyId, currentId, back.getReason(),year);
				if(flag!=null)
				{
					if("true".equals(flag))
					{											
						SydjMessageDialog.openInformation(null,"提示","操作成功");
						dialog.setReturnValue(Window.OK);
						if(!dialog.getShell().isDisposed())
							dialog.getShell().dispose();
					}
					else{
						SydjMessageDialog.openInformation(null,"提示","操作失败");
					}
				}
			}
		}		
	}
	
	//受理通过
	private class AcceptPassAction extends Action{
	
		public AcceptPassAction() {
			this.setId("cs.sydj.shouli.logout.acceptpass");
			this.setText("受理通过");
			this.setToolTipText("受理通过");
			// The enabled state is fixed when the action is built, from two static flags;
			// fillActionToolBar builds a new instance, which is what refreshes it.
			this.setEnabled(StaticVariableClass.isDeal&&StaticVariableClass.isWtAdvice);
		}
		public void run() {
			// Any exception from the server call or from disposing the shell is printed and
			// swallowed, and the dialog stays open.
			try
			{
				AnnualCheckOperationShouLi annualCheck=new AnnualCheckOperationShouLi();
				UnitInfoModel model=dialog.getAnnualCheck();
				String flag="";
				flag=annualCheck.acceptPassGJJNew(model.getApplyId(),model.getId());
				if(flag==null)
				{
					return;
				}
				else 
				{
					if("true".equals(flag))
					{							
						SydjMessageDialog.openInformation(null,"提示","操作成功");
						dialog.setReturnValue(Window.OK);
						dialog.getShell().dispose();
					}
					else{
						SydjMessageDialog.openInformation(null,"提示","操作失败");
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}		
		}		
	}
	
	/**
	 * 填充表货受理工具栏
	 */
	public void fillActionToolBar(){
		// Clearing first lets this method run again, as DealAnnexAction does, without duplicating
		// buttons.
		barManager.removeAll();
		if(StaticVariableClass.isDealAnnexVisible)
		{
			if(dialog.isVisible())
			{
				Action dealAnnex=new DealAnnexAction();
				barManager.add(createContributionItem(dealAnnex));
			}
		}
		
		if(isVisible)
		{
			Action acceptPass=new AcceptPassAction();
			Action backModify=new BackModifyAction();
			Action notAccept=new NotAcceptAction();
			barManager.add(createContributionItem(acceptPass));
			barManager.add(createContributionItem(backModify));
			barManager.add(createContributionItem(notAccept));
		}
		
		// update(true) forces the toolbar widgets to be rebuilt so removed items disappear.
		barManager.update(true);
	}
	
	/**
	 * 生成Action
	 * @param action
	 * @return
	 */
	public IContributionItem createContributionItem(IAction action){
		ActionContributionItem act = new ActionContributionItem(action);
		// MODE_FORCE_TEXT shows the action's text even when the action also has an image.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}

	public void dispose() {
		super.dispose();
	}	
}
