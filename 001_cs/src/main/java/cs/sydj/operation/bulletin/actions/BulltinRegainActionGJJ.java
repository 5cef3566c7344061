/*
 * Supplies JFace toolbar actions that act on the applications checked in a CheckboxTableViewer:
 * exporting a Word report per application and marking them finished, marking them not to be
 * published, choosing bulletin items, and previewing then issuing a numbered bulletin. The type
 * code "0" to "6", fixed at construction, picks the owning panel object used for paging and for
 * receiving refreshed rows, and picks which server call or preview dialog handles each step. The
 * actions that change data recompute the paging window from that panel, call BulltinOperation or
 * AnnualCheckOperationShouLi, then pass the returned list to setData, which refills the table and
 * the panel. The static selectItems string carries the chosen bulletin items from the item dialog
 * to the preview and issue steps, so all instances share it and each new instance clears it.
 */
package cs.sydj.operation.bulletin.actions;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.bulletin.AlterItemBulletin;
import cs.sydj.operation.bulletin.AnnualCheckBulletinGJJ;
import cs.sydj.operation.bulletin.BulletinItem;
import cs.sydj.operation.bulletin.BulletinViewDialog;
import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.bulletin.CertAbolishBulletin;
import cs.sydj.operation.bulletin.CertRegainBulletin;
import cs.sydj.operation.bulletin.InstallBulletin;
import cs.sydj.operation.bulletin.LogOutBulletin;
import cs.sydj.operation.bulletin.MakeBulletinDialog;
import cs.sydj.operation.bulletin.ReGetCertBulletin;
import cs.sydj.operation.bulletin.StateCertAbolishBulletinViewDialog;
import cs.sydj.operation.bulletin.StateCertRegainBulletinViewDialog;
import cs.sydj.operation.bulletin.StateLogOutBulletinViewDialog;
import cs.sydj.operation.bulletin.setBulletinItemDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.actions.ActionGroup;

import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinModel;

/**
 * One instance serves one type code; the widgets and the panel reference are fixed at
 * construction, while paging, selection and the last server result change with each action.
 */
public class BulltinRegainActionGJJ extends ActionGroup{

	private final Shell shell;
	private final TableViewer tv;
	private final CheckboxTableViewer ctv;
	/**
	 * Written only by getChange; the export action uses a local variable of the same name instead.
	 */
	private boolean flag =false;
	/**
	 * When true, fillActionToolBar leaves the toolbar empty.
	 */
	private boolean isBulltined = false;
	/**
	 * Holds the last list returned by the server for a preview or a data-changing call; each such
	 * call overwrites it.
	 */
	private ArrayList viewItem ;
	/**
	 * Passed unchanged to setBulletinItemDialog when the user chooses bulletin items.
	 */
	private final String items;
	/**
	 * Filter widgets from the owning screen; any of them may be null, and a null one is sent to
	 * the server as a blank string, or as false for All.
	 */
	private final Text certId;
	private final Text unitName;
	private final Text holdUnit;
	private final Text bnDate;
	private final Text enDate;
	private final Button All;
	private final Button notAll;
	/**
	 * Type code "0" to "6"; every action dispatches on it.
	 */
	private final String type;
	/**
	 * Static, so a single value is shared by all instances; setSelectItem and the state template
	 * methods write it, the preview and issue methods read it.
	 */
	public static String  selectItems="";
	/**
	 * Paging window, recomputed from the owning panel before each server call that reloads rows;
	 * startNo is 1-based.
	 */
	private int startNo;
	private int maxcount;
	/**
	 * Only the panel field matching type is assigned in the constructor; the others stay null, so
	 * code may touch only the one selected by type.
	 */
	private AlterItemBulletin alter;
	private AnnualCheckBulletinGJJ annualCheck;
	private LogOutBulletin logOut;
	private InstallBulletin install;
	private CertRegainBulletin cert;
	private ReGetCertBulletin reCert;
	private CertAbolishBulletin abolish;
	private int currentPage;
	/**
	 * Starts true and is replaced by the item dialog's isFlag on OK; it is passed to the filter,
	 * not-publish and issue server calls.
	 */
	private boolean relFlag = true;
	/**
	 * Loads the annual check rows for the Word export and marks applications finished.
	 */
	private final AnnualCheckOperationShouLi oper =	new AnnualCheckOperationShouLi();
	/**
	 * Selects one-step publish mode for BatchBulltinAction, which changes its label and skips the
	 * Word export.
	 */
	private boolean isYjgs = false;
	/** 
	* <p>构造函数 </p> 
	*/ 
	public BulltinRegainActionGJJ(final Shell shell,
			final TableViewer tv,
			final CheckboxTableViewer ctv,
			final String items,
			final Button All,
			final Button notAll,
			final Text certId,
			final Text unitName,
			final Text holdUnit,
			final Text bnDate,
			final Text enDate,
			final String type,
			final Object object,
			final boolean isYjgs) {
		this.tv =tv;
		this.ctv = ctv;
		this.All = All;
		this.notAll = notAll;
		this.items = items;
		this.certId = certId;
		this.unitName = unitName;
		this.holdUnit = holdUnit;
		this.bnDate = bnDate;
		this.enDate = enDate;
		this.type = type;
		this.shell = shell;
		this.isYjgs = isYjgs;
		//设立
		if("0".equals(type)){
			// The object is cast to the panel class matching type, so a mismatched object throws
			// ClassCastException here; a type outside "0" to "6" leaves every panel field null.
			install = (InstallBulletin)object;
		}
		//变更
		if("1".equals(type)){
			alter = (AlterItemBulletin)object;
		}	
		//年检
		if("2".equals(type)){
			annualCheck = (AnnualCheckBulletinGJJ)object;
		}	
		//注销
		if("3".equals(type)){
			logOut = (LogOutBulletin)object;
		}	
		//换证
		if("4".equals(type)){
			cert = (CertRegainBulletin)object;
		}	
		//补证
		if("5".equals(type)){
			reCert = (ReGetCertBulletin)object;
		}	
		//废证
		if("6".equals(type)){
			abolish = (CertAbolishBulletin)object;
		}	
		// Clears items chosen through an earlier instance, since the field is static.
		selectItems = "";
	}

	/**
	 * Lets the user choose which bulletin items to include; where a template flag is "1" the items
	 * are fixed and no dialog opens.
	 */
	private class SetItemAction extends Action {

		public SetItemAction() {
			setId("cs.sydj.bulltin.actions.setitem");
			setText("设置选项");
			setToolTipText("设置选项");
		}

		public void run() {
			try{
			// Integer.valueOf throws for a non-numeric type; the catch below only prints the stack
			// trace.
			switch (Integer.valueOf(type)) {
			case 0:
				setSelectItem(type);
				break;
			case 1:
				{
				setSelectItem(type);
				ArrayList data = null;
				// After choosing items, type 1 reloads the list: with the panel's filter fields
				// when button_3 is selected, otherwise with all filters blank and both booleans
				// false; a null field counts as blank.
				if(alter.getButton_3().getSelection()){
					data = new BulltinOperation().getBulltinUnits(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),
							alter.getCtTextN()==null?"":alter.getCtTextN().getText().trim(),
							alter.getNmTextN()==null?"":alter.getNmTextN().getText().trim(),
							alter.getHuTextN()==null?"":alter.getHuTextN().getText().trim(),
							alter.getBnTextN()==null?"":alter.getBnTextN().getText().trim(),
							alter.getEnTextN()==null?"":alter.getEnTextN().getText().trim(),
							false,alter.getSelectN()==null?false:alter.getSelectN().getSelection(),type,startNo,maxcount,relFlag);
				}
				else{
					data = new BulltinOperation().getBulltinUnits(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),
							"", "", "", "", "",false,false,type,startNo,maxcount,relFlag);
				}
				// Clears button_2 before the refresh; setDatas refills the table without a success
				// message.
				alter.getButton_2().setSelection(false);
				setDatas(data);
				break;
				}
			case 2:
				setSelectItem(type);
				break;
			case 3:
				//注销
				if(BulletinItem.LOGOUT_TEMPLATE.equals("1") ){
					selectItems = BulletinItem.getBulletinItem(type);
					SydjMessageDialog.openInformation(null, "提示", "您选择的是国家局公告模板，不需设置公告选项。");
				}
				else{
					setSelectItem(type);
				}
				break;
			case 4:
				//换证
				if(BulletinItem.CERT_TEMPLATE.equals("1") ){
					selectItems = BulletinItem.getBulletinItem(type);
					SydjMessageDialog.openInformation(null, "提示", "您选择的是国家局公告模板，不需设置公告选项。");
				}
				else{
					setSelectItem(type);
				}
				break;
			case 5:
				//补证
				setSelectItem(type);
				break;
			case 6:
				//废证
				if(BulletinItem.CERT_ABOLISH_TEMPLATE.equals("1") ){
					selectItems = BulletinItem.getBulletinItem(type);
					SydjMessageDialog.openInformation(null, "提示", "您选择的是国家局公告模板，不需设置公告选项。");

				}else{
					setSelectItem(type);
				}
				break;
			default:
				break;
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Previews the bulletin for the checked applications and, if the preview dialog returns OK,
	 * goes on to issue it.
	 */
	private class BulltinViewAction  extends Action{
		//公告预览
		public BulltinViewAction() {
			setId("cs.sydj.bulltin.actions.bulltinview");
			setText("公告预览");
			setToolTipText("公告预览");
		}

		public void run() {
			try{
			// A null ctv gets the same prompt as having no rows checked.
			if(ctv!=null){
			Object[] chkObj = ctv.getCheckedElements();
			if(chkObj.length == 0){
				SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
				return;
			}
			// Apply ids in check order; this list travels unchanged through preview and issue.
			ArrayList params = new ArrayList();
			for(int i=0;i<chkObj.length;i++){
				BulltinModel model  = (BulltinModel)chkObj[i];
				params.add(model.getApplyId());
			}
			BulltinOperation  bulletin = new BulltinOperation();
			switch (Integer.valueOf(type)) {
			case 0:
				setUsrlTemplate(bulletin,params);
				break;
			case 1:
				setUsrlTemplate(bulletin,params);
				break;
			case 2:
				setUsrlTemplate(bulletin,params);
				break;
			case 3:
				// Flag "0" uses the user template built from selectItems, which must be set first;
				// any other value uses the state template whose items come from BulletinItem.
				if(BulletinItem.LOGOUT_TEMPLATE.equals("0")){
					setUsrlTemplate(bulletin,params);
				}
				else{
					setStateLogOutTemplate(bulletin,params);
				}
				break;
			case 4:
				if(BulletinItem.CERT_TEMPLATE.equals("0")){
					setUsrlTemplate(bulletin,params);
				}
				else{
					setStateCertRegainTemplate(bulletin,params);
					}
				break;
			case 5:
				setUsrlTemplate(bulletin,params);
				break;
			case 6:
				if(BulletinItem.CERT_ABOLISH_TEMPLATE.equals("0")){
					setUsrlAbolishTemplate(bulletin,params);
				}
				else{
					// An empty bulletin number is handed to the state abolish preview dialog here.
					setStateCertAbolishTemplate(bulletin,params,"");
					}
				break;
			default:
				break;
			}
			}
			else{
				SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
				return;
			}
			}catch(Exception e){
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
				
			}
		}
	}

	
	
	/**
	 * Label and run path depend on isYjgs, which is read when the action is built, so it must be
	 * set before fillActionToolBar runs; the constructor does this.
	 */
	private class BatchBulltinAction extends Action{

		public BatchBulltinAction() {
			setId("cs.sydj.bulltin.actions.batchbulltin");
			if(isYjgs){
				 setText("一键公示");
				 setToolTipText("一键公示");
			 }else{
				 setText("审后公示(Word)");
				 setToolTipText("审后公示(Word)");
			 }
		}

		public void run() {
			try{
				shell.redraw();
			if(ctv!=null){
			Object[] chkObj = ctv.getCheckedElements();
			if(chkObj.length == 0){
				SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
				return;
			}
			// Joins apply ids with commas, e.g. ids A, B, C give "A,B,C"; finishProclaimGJJ
			// receives this string.
			String applyIds="";
			for(int i=0;i<chkObj.length;i++){
				BulltinModel model  = (BulltinModel)chkObj[i];
				if(applyIds.equals("")){
					applyIds = model.getApplyId();
				}
				else{
					applyIds = applyIds+","+model.getApplyId();
				}
			}
			String applyId="";
			String savePath="";
			// Local flag, separate from the field; it becomes true only when the user confirms a
			// prompt.
			boolean flag = false;
			if(!isYjgs){
				for(int i=0;i<chkObj.length;i++){
					BulltinModel model  = (BulltinModel)chkObj[i];
					 applyId = model.getApplyId();
					// A null list skips the export for that application without stopping the
					// others.
					ArrayList modelList = oper.getAnnualCheckTableList(applyId);
					//自动生成一份年检表Word文档,并弹出对话框保存
						if(modelList!=null){
							ReplaceMap rmap = new ReplaceMap();
							String template = "Template/doc/sydw_annual_check_apply_report_gjj_new.doc";
							String name = "";
							SaveDialog sd = new SaveDialog(shell);
							for(int j=0; j < modelList.size(); j++){
								AnnualCheckTableContentModel model2 = (AnnualCheckTableContentModel) modelList.get(j);
								//拼名称
								if(model2.getUnifyCode()!=null&&!"".equals(model2.getUnifyCode())){
									name = model2.getUnifyCode()+"-"+model2.getCurrJbdwName()+"-"+model2.getUnitName();
								}else{
									name = model2.getCertId()+"-"+model2.getCurrJbdwName()+"-"+model2.getUnitName();
								}
								sd.setFileName(name);
								sd.setFilterExtensions(new String[] { "*.doc" });
								// The save dialog opens only once per run: after the first file
								// savePath holds a full path, so every later file of every
								// application reuses its folder.
								if(savePath.equals("")){
									 savePath = sd.open();
								}
								// Cancelling the first dialog ends the run before any file is
								// written or any application is marked finished.
								if (savePath == null || savePath.length() <= 0)
								{
									return;
								}
								// Keeps the folder of the chosen path, up to its last separator,
								// and rebuilds the path from it and the computed name, so a name
								// typed into the dialog is not used.
								String path = savePath.substring(0, savePath.lastIndexOf(File.separatorChar) + 1);
								savePath = path + File.separator + name + ".doc";
								if (savePath != null && savePath.length() > 0)
								{
									// YearReport1 equal to "2" selects the second template and its
									// replacement map; any other value, null included, uses the
									// default template.
									if (model2.getYearReport1() != null && "2".equals(model2.getYearReport1()))
									{
										String annualModelTemplate = "Template/doc/sydw_annual_check_apply_report_jiangxi.doc";
										OperatorDOC	operatordoc = new OperatorDOC(annualModelTemplate ,savePath,rmap.getAnnualCheckJiangxiFileMap(model2));
										operatordoc.saveFile();
									}else{
										OperatorDOC	operatordoc = new OperatorDOC(template ,savePath,rmap.getAnnualCheckFileMap(model2));
										operatordoc.saveFile();
									}
								}
							}
						}
						
				}
				 // Applications are marked finished only if the user confirms. The list below is
				 // reloaded only then.
				 flag = SydjMessageDialog.openConfirm(null, "提示", "下载完成,是否要从列表中删除？");
				if(flag){
					oper.finishProclaimGJJ(applyIds);
				}
			}else{
				// One-step mode writes no files and asks a single confirmation before marking the
				// applications finished.
				flag = SydjMessageDialog.openConfirm(null, "提示", "一键公示操作即将开始，确定吗？");
				if(flag){
					oper.finishProclaimGJJ(applyIds);
				}
			}
				
			
			// Declining either prompt returns without reloading, leaving the table as it was.
			if(!flag){
				return;
			}
			// startNo is the 1-based index of the first row on the panel's current page: page 3
			// with 20 rows per page gives (3-1)*20+1 = 41.
			if("0".equals(type)){
				startNo = (install.getCurrentPageN()-1)*install.getMaxCount()+1;
				maxcount = install.getMaxCount();
				currentPage = install.getCurrentPageN();
			}
			if("1".equals(type)){
				startNo = (alter.getCurrentPageN()-1)*alter.getMaxCount()+1;
				maxcount = alter.getMaxCount();
				currentPage = alter.getCurrentPageN();
			}
			if("2".equals(type)){
				startNo = (annualCheck.getCurrentPageN()-1)*annualCheck.getMaxCount()+1;
				maxcount = annualCheck.getMaxCount();
				currentPage = annualCheck.getCurrentPageN();
			}
			if("3".equals(type)){
				startNo = (logOut.getCurrentPageN()-1)*logOut.getMaxCount()+1;
				maxcount = logOut.getMaxCount();
				currentPage = logOut.getCurrentPageN();
			}
			if("4".equals(type)){
				startNo = (cert.getCurrentPageN()-1)*cert.getMaxCount()+1;
				maxcount = cert.getMaxCount();
				currentPage = cert.getCurrentPageN();
			}
			if("5".equals(type)){
				startNo = (reCert.getCurrentPageN()-1)*reCert.getMaxCount()+1;
				maxcount = reCert.getMaxCount();
				currentPage = reCert.getCurrentPageN();
			}
			if("6".equals(type)){
				startNo = (abolish.getCurrentPageN()-1)*abolish.getMaxCount()+1;
				maxcount = abolish.getMaxCount();
				currentPage = abolish.getCurrentPageN();
			}
			ArrayList data = null;
			BulltinOperation bull = new BulltinOperation();
			// The reload always sends blank filters, type "2" and true, whatever this instance's
			// type and filter fields are.
			data = bull.getBulltinUnitsGJJ(GljgUserInfo.getInstance().getGroupid(),
					GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", "","false",false,"2",startNo,maxcount,true,GljgUserInfo.getInstance().getGroupid());
			// setData shows a success message, or a warning if the server returned null.
			setData(data);
				
			}
			else{
				SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
				return;
			}
			}catch(Exception e){
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
				
			}
		}
	}

	/**
	 * Marks the checked applications as not to be published, then reloads the panel's current page
	 * using the filter fields.
	 */
	private class NotBulltinAction extends Action{

		public NotBulltinAction() {
			setId("cs.sydj.bulltin.actions.notbulltin");
			setText("不公示");
			setToolTipText("不公示");
		}
		

		public void run() {
			try{
				if(ctv!=null){
				Object[] chkObj = ctv.getCheckedElements();
				if(chkObj.length == 0){
					SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
					return;
				}
				
				// The window must be computed before the server call, which returns that page of
				// rows.
				if("0".equals(type)){
				startNo = (install.getCurrentPageN()-1)*install.getMaxCount()+1;
				maxcount = install.getMaxCount();
				currentPage = install.getCurrentPageN();
				}
				if("1".equals(type)){
					startNo = (alter.getCurrentPageN()-1)*alter.getMaxCount()+1;
					maxcount = alter.getMaxCount();
					currentPage = alter.getCurrentPageN();
				}	
				if("2".equals(type)){
					startNo = (annualCheck.getCurrentPageN()-1)*annualCheck.getMaxCount()+1;
					maxcount = annualCheck.getMaxCount();
					currentPage = annualCheck.getCurrentPageN();
				}
				if("3".equals(type)){
					startNo = (logOut.getCurrentPageN()-1)*logOut.getMaxCount()+1;
					maxcount = logOut.getMaxCount();
					currentPage = logOut.getCurrentPageN();
				}
				if("4".equals(type)){
					startNo = (cert.getCurrentPageN()-1)*cert.getMaxCount()+1;
					maxcount = cert.getMaxCount();
					currentPage = cert.getCurrentPageN();
				}
				if("5".equals(type)){
					startNo = (reCert.getCurrentPageN()-1)*reCert.getMaxCount()+1;
					maxcount = reCert.getMaxCount();
					currentPage = reCert.getCurrentPageN();
				}
				if("6".equals(type)){
					startNo = (abolish.getCurrentPageN()-1)*abolish.getMaxCount()+1;
					maxcount = abolish.getMaxCount();
					currentPage = abolish.getCurrentPageN();
				}
				
				
				ArrayList params = new ArrayList();
				for(int i=0;i<chkObj.length;i++){
					BulltinModel model  = (BulltinModel)chkObj[i];
					params.add(model.getApplyId());
				}
				BulltinOperation  bulletin = new BulltinOperation();
				// Type 6 has its own server call; every other type goes through notBulletin with
				// the same arguments.
				if(type.equals("6")){
					viewItem = bulletin.notCertAbolishBulletin(params,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),
							certId==null?"":certId.getText().trim(),
							unitName==null?"":unitName.getText().trim(),
							holdUnit==null?"":holdUnit.getText().trim(),
							bnDate==null?"":bnDate.getText().trim(),
							enDate==null?"":enDate.getText().trim(),
							false,All==null?false:All.getSelection(),type,startNo,maxcount,relFlag);
					
				}
				else{
				viewItem = bulletin.notBulletin(params,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),
						certId==null?"":certId.getText().trim(),
						unitName==null?"":unitName.getText().trim(),
						holdUnit==null?"":holdUnit.getText().trim(),
						bnDate==null?"":bnDate.getText().trim(),
						enDate==null?"":enDate.getText().trim(),
						false,All==null?false:All.getSelection(),type,startNo,maxcount,relFlag);
				}
				setData(viewItem);
				}
				else{
					SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
					return;
				}
			}catch(Exception e){
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
				
			}
		}
	}
	public void fillActionToolBar(ToolBarManager barManager) {
		// Removing everything first keeps repeated calls from adding duplicate buttons.
		barManager.removeAll();
		if(!isBulltined){
			Action makeBulltin = new BatchBulltinAction();
			Action notBulltin = new NotBulltinAction();
			barManager.add(createContributionItem(makeBulltin));
			barManager.add(createContributionItem(notBulltin));
		}
		// update(true) forces the toolbar to show the changed items at once.
		barManager.update(true);
	}
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem act = new ActionContributionItem(action);
		// MODE_FORCE_TEXT shows the action text even when the action has an image.
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}

	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	
	/**
	 * Lets the owning screen switch state: stores both flags, then rebuilds the toolbar to match.
	 */
	public void getChange(ToolBarManager barManager, boolean isBulletin, boolean flag){
		isBulltined = isBulletin;
		this.flag = flag;
		fillActionToolBar(barManager);
	}

	
	
	
	
	
	
	
	
	//生成文号
	private void  makeBulletin(BulltinOperation bulletin,ArrayList params){
		// A null number from the server ends the method silently; otherwise the paging window is
		// refreshed, the number dialog opens, and on OK the server's result refills the table.
		String bulNumber = bulletin.getBulletinNum(type);
		if(bulNumber!=null){
			if("0".equals(type)){
				startNo = (install.getCurrentPageN()-1)*install.getMaxCount()+1;
				maxcount = install.getMaxCount();
				currentPage = install.getCurrentPageN();
			}
			if("1".equals(type)){
				startNo = (alter.getCurrentPageN()-1)*alter.getMaxCount()+1;
				maxcount = alter.getMaxCount();
				currentPage = alter.getCurrentPageN();
			}	
			if("2".equals(type)){
				startNo = (annualCheck.getCurrentPageN()-1)*annualCheck.getMaxCount()+1;
				maxcount = annualCheck.getMaxCount();
				currentPage = annualCheck.getCurrentPageN();
			}
			if("3".equals(type)){
				startNo = (logOut.getCurrentPageN()-1)*logOut.getMaxCount()+1;
				maxcount = logOut.getMaxCount();
				currentPage = logOut.getCurrentPageN();
			}
			if("4".equals(type)){
				startNo = (cert.getCurrentPageN()-1)*cert.getMaxCount()+1;
				maxcount = cert.getMaxCount();
				currentPage = cert.getCurrentPageN();
			}
			if("5".equals(type)){
				startNo = (reCert.getCurrentPageN()-1)*reCert.getMaxCount()+1;
				maxcount = reCert.getMaxCount();
				currentPage = reCert.getCurrentPageN();
			}
			if("6".equals(type)){
				startNo = (abolish.getCurrentPageN()-1)*abolish.getMaxCount()+1;
				maxcount = abolish.getMaxCount();
				currentPage = abolish.getCurrentPageN();
			}
			 // The dialog starts with the fetched number, but the number sent to the server is
			 // read back from the dialog afterwards.
			 MakeBulletinDialog mkDialog = new MakeBulletinDialog(shell, PublicUtil.getMakeBulletinTitle(type),bulNumber);
			if(mkDialog.open() == Window.OK){
				String bulDate = mkDialog.getBulDate();
				// selectItems holds '&'-separated pieces whose second '#'-separated field is kept
				// and joined with '|', e.g. "a#X&b#Y" gives "X|Y"; every piece needs that second
				// field or indexing [1] throws.
				String[] insertItems = selectItems.split("&");
				String insertIssueItem = "";
				for( int i= 0;i<insertItems.length;i++){
					if(insertIssueItem.equals("")){
						insertIssueItem = insertItems[i].split("#")[1];
					}
					else{
						insertIssueItem = insertIssueItem+"|"+insertItems[i].split("#")[1];
					}
				}
				viewItem  = bulletin.makeBulletin(params,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),
						insertIssueItem,mkDialog.getBulNumber(),bulDate,
						certId==null?"":certId.getText().trim(),
								unitName==null?"":unitName.getText().trim(),
										holdUnit==null?"":holdUnit.getText().trim(),
												bnDate==null?"":bnDate.getText().trim(),
														enDate==null?"":enDate.getText().trim(),
																false,All==null?false:All.getSelection(),type,startNo,maxcount,relFlag);
				setData(viewItem);
			}else
				return;
			}
		}
	/**
	 * Same flow as makeBulletin but issues through makeAbolishBulletin, and refreshes the paging
	 * window only for type 6; for other types startNo and maxcount keep their values from the last
	 * call.
	 */
	private void  makeAbolishBulletin(BulltinOperation bulletin,ArrayList params){
		String bulNumber = bulletin.getBulletinNum(type);
		if(bulNumber!=null){
			if("6".equals(type)){
			startNo = (abolish.getCurrentPageN()-1)*abolish.getMaxCount()+1;
			maxcount = abolish.getMaxCount();
			currentPage = abolish.getCurrentPageN();
			}
			MakeBulletinDialog mkDialog = new MakeBulletinDialog(shell, PublicUtil.getMakeBulletinTitle(type),bulNumber);
			if(mkDialog.open() == Window.OK){
				String bulDate = mkDialog.getBulDate();
				// Same '&' and '#' parsing as in makeBulletin, with the same precondition on each
				// piece.
				String[] insertItems = selectItems.split("&");
				String insertIssueItem = "";
				for( int i= 0;i<insertItems.length;i++){
					if(insertIssueItem.equals("")){
						insertIssueItem = insertItems[i].split("#")[1];
					}
					else{
						insertIssueItem = insertIssueItem+"|"+insertItems[i].split("#")[1];
					}
				}
				viewItem  = bulletin.makeAbolishBulletin(params,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),
						insertIssueItem,mkDialog.getBulNumber(),bulDate,
						certId==null?"":certId.getText().trim(),
								unitName==null?"":unitName.getText().trim(),
										holdUnit==null?"":holdUnit.getText().trim(),
												bnDate==null?"":bnDate.getText().trim(),
														enDate==null?"":enDate.getText().trim(),
																false,All==null?false:All.getSelection(),type,startNo,maxcount,relFlag);
				setData(viewItem);
			}else
				return;
			}
		}
	//弹出提示框
	private void setData(ArrayList list){
		// A null list means the server call failed and only a warning appears; otherwise the list
		// feeds the table, the selected panel stores it and resets its cursor, and a success
		// message follows.
		if(list!=null){
			tv.setInput(list);
			// Runs after setInput so the loop covers the rows of the new list; only column 2 gets
			// the font and colour.
			for(int j = 0;j<tv.getTable().getItemCount();j++ ){
				tv.getTable().getItem(j).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				tv.getTable().getItem(j).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			}
			if("0".equals(type)){
				install.setBulltin(list);
				install.setCusor();
			}
			if("1".equals(type)){
				alter.setBulltin(list);
				alter.setCusor();
			}
			if("2".equals(type)){
				annualCheck.setBulltin(list);
				annualCheck.setCusor();
			}
			if("3".equals(type)){
				logOut.setBulltin(list);
				logOut.setCusor();
			}
			if("4".equals(type)){
				cert.setBulltin(list);
				cert.setCusor();
			}
			if("5".equals(type)){
				reCert.setBulltin(list);
				reCert.setCusor();
			}
			if("6".equals(type)){
				abolish.setBulltin(list);
				abolish.setCusor();
			}
			SydjMessageDialog.openInformation(null, "提示", "操作成功");
		}else
		{
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
			
		}	
	}
	/**
	 * Same refresh as setData but without the success message; used after the type 1 item choice
	 * reload.
	 */
	private void setDatas(ArrayList list){
		if(list!=null){
			tv.setInput(list);
			for(int j = 0;j<tv.getTable().getItemCount();j++ ){
				tv.getTable().getItem(j).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				tv.getTable().getItem(j).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			}
			if("0".equals(type)){
				install.setBulltin(list);
				install.setCusor();
			}
			if("1".equals(type)){
				alter.setBulltin(list);
				alter.setCusor();
			}
			if("2".equals(type)){
				annualCheck.setBulltin(list);
				annualCheck.setCusor();
			}
			if("3".equals(type)){
				logOut.setBulltin(list);
				logOut.setCusor();
			}
			if("4".equals(type)){
				cert.setBulltin(list);
				cert.setCusor();
			}
			if("5".equals(type)){
				reCert.setBulltin(list);
				reCert.setCusor();
			}
			if("6".equals(type)){
				abolish.setBulltin(list);
				abolish.setCusor();
			}
		}else
		{
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
			
		}	
	}
	//显示公告模板
	private void setUsrlTemplate(BulltinOperation bulletin,ArrayList params){
		// An empty selectItems stops with a prompt, a null server result ends silently, and an
		// empty one shows a warning.
		if("".equals(selectItems)){
			SydjMessageDialog.openInformation(null, "提示", "请选择公告事项");
			return;
		}
		viewItem = bulletin.viewBulltin(params,selectItems,type,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),"");
		if(viewItem!=null){
			if(viewItem.size()==0){
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}
		int rowCount = 0;
		// Row count for the dialog: type 1 sums each item's count, e.g. counts 2, 3 and 4 give 9;
		// other types multiply the item count by the first item's count, e.g. 3 items of count 5
		// give 15.
		if("1".equals(type)){
			for(int i = 0;i<viewItem.size();i++){
				BulletinItemViewModel item = (BulletinItemViewModel)viewItem.get(i);
				rowCount = rowCount+item.getCount();
			}
		}
		else{
			BulletinItemViewModel model = (BulletinItemViewModel)viewItem.get(0);
			rowCount = viewItem.size()*model.getCount();
		}
		BulletinViewDialog dialog = new BulletinViewDialog(shell,viewItem,rowCount,0,PublicUtil.getTitle(type, "") );
			// Only OK goes on to issuing, and the number dialog in makeBulletin can still be
			// cancelled.
			if(dialog.open() == Window.OK){
				makeBulletin(bulletin,params);
			}
		}
		
	}
	
	/**
	 * Same checks and row count as setUsrlTemplate, but previews through viewAbolishBulltin and
	 * issues through makeAbolishBulletin.
	 */
	private void setUsrlAbolishTemplate(BulltinOperation bulletin,ArrayList params){
		if("".equals(selectItems)){
			SydjMessageDialog.openInformation(null, "提示", "请选择公告事项");
			return;
		}
		viewItem = bulletin.viewAbolishBulltin(params,selectItems,type,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),"");
		if(viewItem!=null){
			if(viewItem.size()==0){
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}
		int rowCount = 0;
		if("1".equals(type)){
			for(int i = 0;i<viewItem.size();i++){
				BulletinItemViewModel item = (BulletinItemViewModel)viewItem.get(i);
				rowCount = rowCount+item.getCount();
			}
		}
		else{
			BulletinItemViewModel model = (BulletinItemViewModel)viewItem.get(0);
			rowCount = viewItem.size()*model.getCount();
		}
		BulletinViewDialog dialog = new BulletinViewDialog(shell,viewItem,rowCount,0,PublicUtil.getTitle(type, ""));
			if(dialog.open() == Window.OK){
				makeAbolishBulletin(bulletin,params);
			}
		}
		
	}
	
	//显示国家局公告模板
		private void setStateCertRegainTemplate(BulltinOperation bulletin,ArrayList params){
			// Overwrites selectItems with the fixed items for this type, discarding any chosen in
			// the item dialog.
			selectItems = BulletinItem.getBulletinItem(type);
			viewItem = bulletin.viewCertRegainBulltin(params,selectItems,type,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),"");
			if(viewItem!=null){
				if(viewItem.size()==0){
					SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
					return;
				}
			// Eight rows per item, e.g. 4 items give 32.
			int rowCount = 8*viewItem.size();
			StateCertRegainBulletinViewDialog dialog = new StateCertRegainBulletinViewDialog(shell,viewItem,rowCount,0,PublicUtil.getTitle(type, ""));
			if(dialog.open() == Window.OK){
				makeBulletin(bulletin,params);
			}
			}
		}
		
		private void setStateLogOutTemplate(BulltinOperation bulletin,ArrayList params){
			// Like the cert regain preview, it replaces selectItems with the fixed items for this
			// type.
			selectItems = BulletinItem.getBulletinItem(type);
			viewItem = bulletin.viewLogOutBulltin(params,selectItems,type,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),"");
			if(viewItem!=null){
				if(viewItem.size()==0){
					SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
					return;
				}
			// One row per item.
			int rowCount = viewItem.size();
			StateLogOutBulletinViewDialog dialog = new StateLogOutBulletinViewDialog(shell,viewItem,rowCount,0,PublicUtil.getTitle(type, ""));
			if(dialog.open() == Window.OK){
				makeBulletin(bulletin,params);
			}
			}
		}
	/**
	 * bulNum goes only to the preview dialog; on OK type 6 issues through makeAbolishBulletin and
	 * other types through makeBulletin.
	 */
	private void setStateCertAbolishTemplate(BulltinOperation bulletin,ArrayList params,String bulNum){
		selectItems = BulletinItem.getBulletinItem(type);
		viewItem = bulletin.viewAbolishBulltin(params,selectItems,type,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),"");
		if(viewItem!=null){
			if(viewItem.size()==0){
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}
		int rowCount = viewItem.size();
		StateCertAbolishBulletinViewDialog dialog = new StateCertAbolishBulletinViewDialog(shell,viewItem,rowCount,0,PublicUtil.getTitle(type, ""),bulNum);
		if(dialog.open() == Window.OK){
			if("6".equals(type)){
			makeAbolishBulletin(bulletin,params);
			}
			else{
			makeBulletin(bulletin,params);
			}	
		}
		}
	}
	private void setSelectItem(String type){
		// The type parameter shadows the field; every caller shown passes the field itself.
		setBulletinItemDialog dialog = new setBulletinItemDialog(shell,items,type);
		// Cancel leaves selectItems and relFlag unchanged; OK replaces both with the dialog's
		// values.
		if(dialog.open() == Window.OK){
			selectItems = dialog.getReturnValue();
			relFlag = dialog.isFlag();
		}
	}
	
	
	

}
