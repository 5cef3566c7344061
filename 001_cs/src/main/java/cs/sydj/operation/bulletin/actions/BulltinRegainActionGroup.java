/*
 * Builds the toolbar actions for one bulletin panel and does their work: choosing bulletin items,
 * previewing a bulletin, making one, and marking applications as not bulletined. The constructor
 * takes a type code from "0" to "6" and casts its last argument to the matching panel, and almost
 * every later step branches on that same code. The checked rows of the checkbox viewer supply the
 * apply ids sent to BulltinOperation. The returned list is shown in the table viewer and passed
 * back to the panel through setBulltin and setCusor. The static selectItems carries the chosen
 * items between actions, so items must be chosen, or a preset template must apply, before a
 * bulletin can be made.
 */
package cs.sydj.operation.bulletin.actions;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.bulletin.AlterItemBulletin;
import cs.sydj.operation.bulletin.AnnualCheckBulletin;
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

import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinModel;

public class BulltinRegainActionGroup extends ActionGroup
{
	// 主界面shell
	private Shell shell;
	/**
	 * Receives every result list in setData and setDatas, which then restyle its rows.
	 */
	private TableViewer tv;
	/**
	 * Gives the checked rows whose apply ids are sent to the server; when it is null, each action
	 * only shows the "select an application" prompt.
	 */
	private CheckboxTableViewer ctv;
	private boolean flag = false;
	/**
	 * When true, fillActionToolBar leaves the toolbar empty.
	 */
	private boolean isBulltined = false;
	// 公告事项查询结果列表
	private ArrayList viewItem;
	// 选择公告事项
	private String items;
	// 条件
	private Text certId;
	/**
	 * Filter fields sent with the not-bulletin and make calls; a null field is sent as an empty
	 * string.
	 */
	private Text unitName;
	private Text holdUnit;
	private Text bnDate;
	private Text enDate;
	/**
	 * Its selection is passed as a query flag; a null button counts as false.
	 */
	private Button All;
	private Button notAll;
	/**
	 * Code "0" to "6" that picks the panel field and is passed to every server call; the switches
	 * parse it with Integer.valueOf.
	 */
	private String type;
	// 公告事项选择结果
	public static String selectItems = "";
	// 查询结果起始位置
	private int startNo;
	// 查询结果最大数
	private int maxcount;
	// 变更
	private AlterItemBulletin alter;
	/**
	 * Only the one panel field that matches type is assigned, and the others stay null.
	 */
	private AnnualCheckBulletin annualCheck;
	private LogOutBulletin logOut;
	//安装
	private InstallBulletin install;
	//补领证件
	private CertRegainBulletin cert;
	//证件遗失
	private ReGetCertBulletin reCert;
	//证件注销
	private CertAbolishBulletin abolish;
	//当前
	private int currentPage;
	/**
	 * Starts true and is replaced by the item dialog's isFlag after OK; it is passed to every list
	 * query as the last argument.
	 */
	private boolean relFlag = true;
	/**
	 * The caller must pass an object of the class that matches type, or the cast throws
	 * ClassCastException. A type outside "0" to "6" leaves all seven panel fields null.
	 */
	public BulltinRegainActionGroup(Shell shell, TableViewer tv, CheckboxTableViewer ctv, String items,
			Button All, Button notAll, Text certId, Text unitName, Text holdUnit, Text bnDate, Text enDate,
			String type, Object object)
	{
		this.tv = tv;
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
		if("0".equals(type))
			this.install = (InstallBulletin)object;
		if ("1".equals(type))
			this.alter = (AlterItemBulletin) object;
		if ("2".equals(type))
			this.annualCheck = (AnnualCheckBulletin) object;
		if ("3".equals(type))
			this.logOut = (LogOutBulletin) object; 
		if ("4".equals(type))
			this.cert = (CertRegainBulletin) object; 
		if ("5".equals(type))
			this.reCert = (ReGetCertBulletin) object; 
		if ("6".equals(type))
			this.abolish = (CertAbolishBulletin) object; 
		// selectItems is static, so it is cleared here to keep an earlier instance's choice from
		// being used by this one.
		selectItems = "";
	}

	/**
	 * 公告事项选择Action
	 * 
	 */
	private class SetItemAction extends Action
	{
		/**
		 * Toolbar action that lets the user choose bulletin items, or loads the preset items when
		 * a state template is active.
		 */
		public SetItemAction()
		{
			setId("cs.sydj.bulltin.actions.setitem");
			setText("设置选项");
			setToolTipText("设置选项");
		}

		public void run()
		{
			try
			{
				// A non-numeric type throws NumberFormatException, which the catch below only
				// prints; a number outside 0 to 6 matches no case and does nothing.
				switch(Integer.valueOf(type))
				{
					case 0:setSelectItem(type);break;
					// After choosing items, the unit list is reloaded. It uses the filter fields
					// of the alter panel when button_3 is selected, or empty filters otherwise.
					// startNo and maxcount are taken from the alter panel's current page.
					case 1:
					    setSelectItem(type);
						// Converts the panel's 1-based page into a 1-based first row, for example
						// page 3 with 20 rows per page gives (3 - 1) * 20 + 1 = 41.
						startNo = (alter.getCurrentPageN() - 1)
								* alter.getMaxCount() + 1;
						maxcount = alter.getMaxCount();
						currentPage = alter.getCurrentPageN();
						ArrayList data = null;
						if (alter.getButton_3().getSelection())
						{
							data = new BulltinOperation().getBulltinUnits(GljgUserInfo
									.getInstance().getGroupid(), GljgUserInfo
									.getInstance().getDistrictcode(),
									alter.getCtTextN() == null ? "" : alter.getCtTextN().getText().trim(),
							        alter.getNmTextN() == null ? "" : alter.getNmTextN().getText().trim(),
							        alter.getHuTextN() == null ? "" : alter.getHuTextN().getText().trim(),
							        alter.getBnTextN() == null ? "" : alter.getBnTextN().getText().trim(),
							        alter.getEnTextN() == null ? "" : alter.getEnTextN().getText().trim(), 
									false, alter.getSelectN() == null ? false : alter.getSelectN().getSelection(),
									type, startNo, maxcount, relFlag);
						} 
						else
						{
							data = new BulltinOperation().getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "", "", "", "", "", false, false, type, startNo, maxcount, relFlag);
						}
						// Clears the alter panel's button_2 selection before the reloaded list is
						// shown.
						alter.getButton_2().setSelection(false);
						setDatas(data);
						break;
					case 2:setSelectItem(type);break;
					case 3:
						// With template "1", the preset items from BulletinItem replace any choice
						// and the item dialog is not opened.
						if(BulletinItem.LOGOUT_TEMPLATE.equals("1")){
							selectItems = BulletinItem.getBulletinItem(type);
							SydjMessageDialog.openInformation(null, "提示", "您选择的是国家局公告模板，不需设置公告选项。");
						}else{
							setSelectItem(type);
						}
						break;
					case 4:
						if(BulletinItem.CERT_TEMPLATE.equals("1")){
							selectItems = BulletinItem.getBulletinItem(type);
							SydjMessageDialog.openInformation(null, "提示", "您选择的是国家局公告模板，不需设置公告选项。");
						}else{
							setSelectItem(type);
						}
						break;
					case 5:setSelectItem(type);break;
					case 6:
						if(BulletinItem.CERT_ABOLISH_TEMPLATE.equals("1")){
							selectItems = BulletinItem.getBulletinItem(type);
							SydjMessageDialog.openInformation(null, "提示", "您选择的是国家局公告模板，不需设置公告选项。");
						}else{
							setSelectItem(type);
						}
						break;
				}
			} catch (Exception e) {
			    // Failures here are only printed; the user sees no message.
			    e.printStackTrace();
			}
		}
	}

	/**
	 * 公告预览Action
	 * 
	 */
	private class BulltinViewAction extends Action
	{
		/**
		 * Toolbar action that previews the bulletin for the checked applications and, after
		 * confirmation, goes on to make it.
		 */
		public BulltinViewAction()
		{
			setId("cs.sydj.bulltin.actions.bulltinview");
			setText("公告预览");
			setToolTipText("公告预览");
		}
		public void run()
		{
			try
			{
				// A null viewer and an empty check list both lead to the same prompt and no server
				// call.
				if (ctv != null){
				    Object[] chkObj=ctv.getCheckedElements();
					if (chkObj.length == 0)
					{
						SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
						return;
					}
					// Collects the apply id of each checked row in check order; every checked
					// element must be a BulltinModel.
					ArrayList params = new ArrayList();
					for (int i = 0; i < chkObj.length; i++)
					{
						BulltinModel model = (BulltinModel) chkObj[i];
						params.add(model.getApplyId());
					}
					BulltinOperation bulletin = new BulltinOperation();
					switch(Integer.valueOf(type))
					{
						case 0:setUsrlTemplate(bulletin, params);break;
						case 1:setUsrlTemplate(bulletin, params);break;
						case 2:setUsrlTemplate(bulletin, params);break;
						// For types 3, 4 and 6, any template value other than "0" takes the
						// state-format preview, which loads its own preset items.
						case 3:if(!BulletinItem.LOGOUT_TEMPLATE.equals("0")){
									setStateLogOutTemplate(bulletin, params);
								}else{
									setUsrlTemplate(bulletin, params);
								}break;
						case 4:if(!BulletinItem.CERT_TEMPLATE.equals("0")){
									setStateCertRegainTemplate(bulletin, params);
								}else{
									setUsrlTemplate(bulletin, params);
								}break;
						case 5:setUsrlTemplate(bulletin, params);break;
						case 6:if(!BulletinItem.CERT_ABOLISH_TEMPLATE.equals("0")){
									// Passes an empty bulletin number to the state abolish
									// preview.
									setStateCertAbolishTemplate(bulletin, params, "");
								}else{
									setUsrlAbolishTemplate(bulletin, params);
								}break;
					}
				} else
				{
						SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
						return;
				}
			} catch (Exception e) {
			    e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
			}
		}
	}

	/**
	 * 制作公告盘Action
	 * 
	 */
	private class MakeBulltinAction extends Action
	{
		/**
		 * Toolbar action that makes the bulletin directly, without a preview, from the current
		 * selectItems.
		 */
		public MakeBulltinAction()
		{
			setId("cs.sydj.bulltin.actions.makebulltin");
			setText("制作公告盘");
			setToolTipText("制作公告盘");
		}
		public void run()
		{
			try
			{
				if (ctv != null)
				{
				    Object[] chkObj=ctv.getCheckedElements();
					if (chkObj.length == 0)
					{
						SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
						return;
					}
					// For types 3, 4 and 6 with template "1", the preset items are loaded here, so
					// the user does not need to run the set-item action first.
					switch(Integer.valueOf(type))
					{
						case 3:	if (BulletinItem.LOGOUT_TEMPLATE.equals("1")){
								selectItems = BulletinItem.getBulletinItem(type);
							}break;
						case 4: if(BulletinItem.CERT_TEMPLATE.equals("1")){
								selectItems = BulletinItem.getBulletinItem(type);
							}break;
						case 6: if(BulletinItem.CERT_ABOLISH_TEMPLATE.equals("1")){
								selectItems = BulletinItem.getBulletinItem(type);
						 	}break;
					}
					// Stops with a prompt while no items have been chosen, which is the case until
					// the item dialog is closed with OK.
					if ("".equals(selectItems))
					{
						SydjMessageDialog.openInformation(null, "提示", "请选择公告事项");
						return;
					}
					
					ArrayList params = new ArrayList();
					for (int i = 0; i < chkObj.length; i++)
					{
						BulltinModel model = (BulltinModel) chkObj[i];
						params.add(model.getApplyId());
					}
					BulltinOperation bulletin = new BulltinOperation();
					// Type "6" has its own make call on the server side.
					if (type.equals("6"))
					{
						makeAbolishBulletin(bulletin, params);
					} 
					else
					{
						makeBulletin(bulletin, params);
					}
				} else
				{
						SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
						return;
				}
			} catch (Exception e) {
			    e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
			}
		}
	}

	/**
	 * 不公告Action
	 * 
	 */
	private class NotBulltinAction extends Action
	{
		/**
		 * Toolbar action that marks the checked applications as not bulletined and reloads the
		 * current page of the list.
		 */
		public NotBulltinAction()
		{
			setId("cs.sydj.bulltin.actions.notbulltin");
			setText("不公告");
			setToolTipText("不公告");
		}
		public void run()
		{
			try
			{
				if (ctv != null){
				    Object[] chkObj=ctv.getCheckedElements();
					if (chkObj.length == 0)
					{
						SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
						return;
					}
					// Takes the paging from the active panel so that the reloaded list stays on
					// the page the user is viewing.
					if ("0".equals(type))
					{
						startNo = (install.getCurrentPageN() - 1)
								* install.getMaxCount() + 1;
						maxcount = install.getMaxCount();
						currentPage = install.getCurrentPageN();
					}
					if ("1".equals(type))
					{
						startNo = (alter.getCurrentPageN() - 1)
								* alter.getMaxCount() + 1;
						maxcount = alter.getMaxCount();
						currentPage = alter.getCurrentPageN();
					}
					if ("2".equals(type))
					{
						startNo = (annualCheck.getCurrentPageN() - 1)
								* annualCheck.getMaxCount() + 1;
						maxcount = annualCheck.getMaxCount();
						currentPage = annualCheck.getCurrentPageN();
					}
					if ("3".equals(type))
					{
						startNo = (logOut.getCurrentPageN() - 1)
								* logOut.getMaxCount() + 1;
						maxcount = logOut.getMaxCount();
						currentPage = logOut.getCurrentPageN();
					}
					if ("4".equals(type))
					{
						startNo = (cert.getCurrentPageN() - 1)
								* cert.getMaxCount() + 1;
						maxcount = cert.getMaxCount();
						currentPage = cert.getCurrentPageN();
					}
					if ("5".equals(type))
					{
						startNo = (reCert.getCurrentPageN() - 1)
								* reCert.getMaxCount() + 1;
						maxcount = reCert.getMaxCount();
						currentPage = reCert.getCurrentPageN();
					}
					if ("6".equals(type))
					{
						startNo = (abolish.getCurrentPageN() - 1)
								* abolish.getMaxCount() + 1;
						maxcount = abolish.getMaxCount();
						currentPage = abolish.getCurrentPageN();
					}
					ArrayList params = new ArrayList();
					for (int i = 0; i < chkObj.length; i++)
					{
						BulltinModel model = (BulltinModel) chkObj[i];
						params.add(model.getApplyId());
					}
					BulltinOperation bulletin = new BulltinOperation();					
					// Type "6" uses a separate server call, and both calls return the refreshed
					// list.
					if (type.equals("6"))
					{
						viewItem = bulletin.notCertAbolishBulletin(params, GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getDistrictcode(),
								certId == null ? "" : certId.getText().trim(),
								unitName == null ? "" : unitName.getText().trim(),
								holdUnit == null ? "" : holdUnit.getText().trim(),
								bnDate == null ? "" : bnDate.getText().trim(),
								enDate == null ? "" : enDate.getText().trim(), 
								false, All == null ? false : All.getSelection(),
								type, startNo, maxcount, relFlag);
					}
					else
					{
						viewItem = bulletin.notBulletin(params, GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getDistrictcode(),
								certId == null ? "" : certId.getText().trim(),
								unitName == null ? "" : unitName.getText().trim(),
								holdUnit == null ? "" : holdUnit.getText().trim(),
								bnDate == null ? "" : bnDate.getText().trim(),
								enDate == null ? "" : enDate.getText().trim(), 
								false, All == null ? false : All.getSelection(),
								type, startNo, maxcount, relFlag);
					}
					// setData shows the list and reports success, or shows an error when the call
					// returned null.
					setData(viewItem);
			   }else
			   {
			        SydjMessageDialog.openInformation(null, "提示", "请选择拟操作的事业单位申请");
					return;
			   }
			} catch (Exception e) {
			    e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
			}
		}
	}

	/**
	 * 填充工具条
	 * 
	 * @param barManager
	 */
	public void fillActionToolBar(ToolBarManager barManager)
	{
		// Clears the toolbar first so that repeated calls do not add the actions twice.
		barManager.removeAll();
		// Once the list is marked as bulletined, the toolbar is left with no actions.
		if (!isBulltined)
		{
			Action setItem = new SetItemAction();
			Action bulltinView = new BulltinViewAction();
			Action makeBulltin = new MakeBulltinAction();
			Action notBulltin = new NotBulltinAction();
			barManager.add(createContributionItem(setItem));
			barManager.add(createContributionItem(bulltinView));
			barManager.add(createContributionItem(makeBulltin));
			barManager.add(createContributionItem(notBulltin));
		}
		// Forces the toolbar to redraw so that additions and removals show at once.
		barManager.update(true);
	}

	/**
	 * Wraps an action so the toolbar always shows its text label, even if an image is set.
	 */
	public IContributionItem createContributionItem(IAction action)
	{
		ActionContributionItem act = new ActionContributionItem(action);
		act.setMode(ActionContributionItem.MODE_FORCE_TEXT);
		return act;
	}

	/**
	 * Only delegates to ActionGroup.dispose.
	 */
	public void dispose()
	{
		super.dispose();
	}

	/**
	 * Stores the bulletined state and flag, then rebuilds the toolbar. Whether any actions appear
	 * depends only on isBulletin.
	 */
	public void getChange(ToolBarManager barManager, boolean isBulletin,
			boolean flag)
	{
		this.isBulltined = isBulletin;
		this.flag = flag;
		fillActionToolBar(barManager);
	}
	
	// 提交打印数据
	private void makeBulletin(BulltinOperation bulletin, ArrayList params)
	{
		// If the server gives no bulletin number, the method ends with no dialog and no message.
		String bulNumber = bulletin.getBulletinNum(type);
		if (bulNumber != null)
		{
			// Recomputes the paging from the active panel, so the list returned after making the
			// bulletin shows the same page.
			if ("0".equals(type))
			{
				startNo = (install.getCurrentPageN() - 1)
						* install.getMaxCount() + 1;
				maxcount = install.getMaxCount();
				currentPage = install.getCurrentPageN();
			}
			if ("1".equals(type))
			{
				startNo = (alter.getCurrentPageN() - 1)
						* alter.getMaxCount() + 1;
				maxcount = alter.getMaxCount();
				currentPage = alter.getCurrentPageN();
			}
			if ("2".equals(type))
			{
				startNo = (annualCheck.getCurrentPageN() - 1)
						* annualCheck.getMaxCount() + 1;
				maxcount = annualCheck.getMaxCount();
				currentPage = annualCheck.getCurrentPageN();
			}
			if ("3".equals(type))
			{
				startNo = (logOut.getCurrentPageN() - 1)
						* logOut.getMaxCount() + 1;
				maxcount = logOut.getMaxCount();
				currentPage = logOut.getCurrentPageN();
			}
			if ("4".equals(type))
			{
				startNo = (cert.getCurrentPageN() - 1)
						* cert.getMaxCount() + 1;
				maxcount = cert.getMaxCount();
				currentPage = cert.getCurrentPageN();
			}
			if ("5".equals(type))
			{
				startNo = (reCert.getCurrentPageN() - 1)
						* reCert.getMaxCount() + 1;
				maxcount = reCert.getMaxCount();
				currentPage = reCert.getCurrentPageN();
			}
			if ("6".equals(type))
			{
				startNo = (abolish.getCurrentPageN() - 1)
						* abolish.getMaxCount() + 1;
				maxcount = abolish.getMaxCount();
				currentPage = abolish.getCurrentPageN();
			}
			// The dialog shows a type-specific title and the proposed number; the number actually
			// used is read back from the dialog afterwards.
			MakeBulletinDialog mkDialog = new MakeBulletinDialog(shell,
					 PublicUtil.getMakeBulletinTitle(type),
					bulNumber);
			// Only OK from the dialog submits; any other result leaves the data unchanged.
			if (mkDialog.open() == Window.OK)
			{
				// 制作日期
				String bulDate = mkDialog.getBulDate();
				// Keeps the part after "#" of each "&"-separated entry and joins these with "|",
				// for example "a#x&b#y" becomes "x|y".
				String[] insertItems = this.selectItems.split("&");
				String insertIssueItem = "";
				for (int i = 0; i < insertItems.length; i++)
				{
					if (insertIssueItem.equals(""))
					{
						insertIssueItem = insertItems[i].split("#")[1];
					}
					else
					{
						insertIssueItem = insertIssueItem + "|" + insertItems[i].split("#")[1];
					}
				}
				// Sends the ids, the joined items, the number and date from the dialog, and the
				// filters; the list it returns replaces the table contents.
				viewItem = bulletin.makeBulletin(params, 
								GljgUserInfo.getInstance().getGroupid(), 
								GljgUserInfo.getInstance().getDistrictcode(),
								insertIssueItem, 
								mkDialog.getBulNumber(), 
								bulDate, 
								certId == null ? "" : certId.getText().trim(),
								unitName == null ? "" : unitName.getText().trim(),
								holdUnit == null ? "" : holdUnit.getText().trim(),
								bnDate == null ? "" : bnDate.getText().trim(),
								enDate == null ? "" : enDate.getText().trim(), 
								false, All == null ? false : All.getSelection(),
								type, startNo, maxcount, relFlag);
				setData(viewItem);
			}else{
                return;
            }
		}
	}
	
	// 提交打印数据(注销)
	private void makeAbolishBulletin(BulltinOperation bulletin, ArrayList params)
	{
		// Same flow as makeBulletin but calls the abolish endpoints, and it only sets the paging
		// for type "6".
		String bulNumber = bulletin.getBulletinNum(type);
		if (bulNumber != null)
		{
			if ("6".equals(type))
			{
				startNo = (abolish.getCurrentPageN() - 1)
						* abolish.getMaxCount() + 1;
				maxcount = abolish.getMaxCount();
				currentPage = abolish.getCurrentPageN();
			}
			MakeBulletinDialog mkDialog = new MakeBulletinDialog(shell,
					PublicUtil.getMakeBulletinTitle(type),
					bulNumber);
			// Cancelling the number dialog leaves the list and the server data as they were.
			if (mkDialog.open() == Window.OK)
			{
				// 制作日期
				String bulDate = mkDialog.getBulDate();
				String[] insertItems = this.selectItems.split("&");
				String insertIssueItem = "";
				for (int i = 0; i < insertItems.length; i++)
				{
					if (insertIssueItem.equals(""))
					{
						insertIssueItem = insertItems[i].split("#")[1];
					}
					else
					{
						insertIssueItem = insertIssueItem + "|" + insertItems[i].split("#")[1];
					}
				}
				viewItem = bulletin.makeAbolishBulletin(params, 
								GljgUserInfo.getInstance().getGroupid(), 
								GljgUserInfo.getInstance().getDistrictcode(),
								insertIssueItem, 
								mkDialog.getBulNumber(), 
								bulDate, 
								certId == null ? "" : certId.getText().trim(),
								unitName == null ? "" : unitName.getText().trim(),
								holdUnit == null ? "" : holdUnit.getText().trim(),
								bnDate == null ? "" : bnDate.getText().trim(),
								enDate == null ? "" : enDate.getText().trim(), 
								false, All == null ? false : All.getSelection(),
								type, startNo, maxcount, relFlag);
				setData(viewItem);
			}else{
                return;
            }
		}
	}

	// 状态列表
	private void setData(ArrayList list)
	{
		// Shows a returned list, restyles it and passes it to the active panel; a null list is
		// treated as a failed call.
		if (list != null)
		{
			Object object = list;
			tv.setInput(list);
			for (int i = 0; i < tv.getTable().getItemCount(); i++)
			{
				// Column 2 of every row gets a 9-point font and a blue colour each time the input
				// changes.
				tv.getTable().getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false, false));
				tv.getTable().getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			}
			
			// Passes the same list to the active panel and calls its setCusor.
			if ("0".equals(type))
			{
				install.setBulltin(list);
				install.setCusor();	
			}
			if ("1".equals(type))
			{
				alter.setBulltin(list);
				alter.setCusor();
			}
			if ("2".equals(type))
			{
				annualCheck.setBulltin(list);
				annualCheck.setCusor();
			}
			if ("3".equals(type))
			{
				logOut.setBulltin(list);
				logOut.setCusor();
			}
			if ("4".equals(type))
			{
				cert.setBulltin(list);
				cert.setCusor();
			}
			if ("5".equals(type))
			{
				reCert.setBulltin(list);
				reCert.setCusor();
			}
			if ("6".equals(type))
			{
				abolish.setBulltin(list);
				abolish.setCusor();
			}
			// Reports success only after the table and the panel have both been updated.
			SydjMessageDialog.openInformation(null, "提示", "操作成功");
		} else
		{
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}
	
	// 状态列表
	private void setDatas(ArrayList list)
	{
		// Same as setData but shows no success message; SetItemAction uses it to reload after
		// items are chosen.
		if (list != null)
		{
			Object object = list;
			tv.setInput(list);
			for (int i = 0; i < tv.getTable().getItemCount(); i++)
			{
				tv.getTable().getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false, false));
				tv.getTable().getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			}
			
			if ("0".equals(type))
			{
				install.setBulltin(list);
				install.setCusor();	
			}
			if ("1".equals(type))
			{
				alter.setBulltin(list);
				alter.setCusor();
			}
			if ("2".equals(type))
			{
				annualCheck.setBulltin(list);
				annualCheck.setCusor();
			}
			if ("3".equals(type))
			{
				logOut.setBulltin(list);
				logOut.setCusor();
			}
			if ("4".equals(type))
			{
				cert.setBulltin(list);
				cert.setCusor();
			}
			if ("5".equals(type))
			{
				reCert.setBulltin(list);
				reCert.setCusor();
			}
			if ("6".equals(type))
			{
				abolish.setBulltin(list);
				abolish.setCusor();
			}
		} else
		{
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错，请重新执行该操作");
		}
	}

	// 公告盘样式
	private void setUsrlTemplate(BulltinOperation bulletin, ArrayList params)
	{
		// Requires items to have been chosen before any preview is built.
		if ("".equals(selectItems))
		{
			SydjMessageDialog.openInformation(null, "提示", "请选择公告事项");
			return;
		}
		viewItem = bulletin.viewBulltin(params, selectItems, type, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),"");
		if (viewItem != null)
		{
			// An empty preview list ends with a warning and no dialog.
			if (viewItem.size() == 0)
			{
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}
			int rowCount = 0;
			// For type "1" the row count is the sum of the items' counts; for other types it is
			// size times the first item's count, for example 3 items with count 4 give 12.
			if ("1".equals(type))
			{
				for (int i = 0; i < viewItem.size(); i++)
				{
					BulletinItemViewModel item = (BulletinItemViewModel) viewItem
							.get(i);
					rowCount = rowCount + item.getCount();
				}
			}else
			{
				BulletinItemViewModel model = (BulletinItemViewModel) viewItem.get(0);
				rowCount = viewItem.size() * model.getCount();
			}
			BulletinViewDialog dialog = new BulletinViewDialog(shell, viewItem,
					rowCount, 0, PublicUtil.getTitle(type, ""));
			// OK in the preview goes on to makeBulletin, which opens the number-and-date dialog.
			if (dialog.open() == Window.OK)
			{
				makeBulletin(bulletin, params);
			}else
		    {
                return;
            }
		}
	}

	// 公告盘样式
	private void setUsrlAbolishTemplate(BulltinOperation bulletin, ArrayList params)
	{
		// Abolish version of setUsrlTemplate; it uses the abolish preview call and continues to
		// makeAbolishBulletin.
		if ("".equals(selectItems))
		{
			SydjMessageDialog.openInformation(null, "提示", "请选择公告事项");
			return;
		}
		viewItem = bulletin.viewAbolishBulltin(params, selectItems, type, 
				GljgUserInfo.getInstance().getGroupid(), 
				GljgUserInfo.getInstance().getDistrictcode(),
				"");
		if (viewItem != null)
		{
			if (viewItem.size() == 0)
			{
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}
			int rowCount = 0;
			// Row count uses the same rule as in setUsrlTemplate.
			if ("1".equals(type))
			{
				for (int i = 0; i < viewItem.size(); i++)
				{
					BulletinItemViewModel item = (BulletinItemViewModel) viewItem.get(i);
					rowCount = rowCount + item.getCount();
				}
			}else
			{
				BulletinItemViewModel model = (BulletinItemViewModel) viewItem.get(0);
				rowCount = viewItem.size() * model.getCount();
			}
			BulletinViewDialog dialog = new BulletinViewDialog(shell, viewItem,
					rowCount, 0, PublicUtil.getTitle(type, ""));
			if (dialog.open() == Window.OK)
			{
				makeAbolishBulletin(bulletin, params);
			}else
		    {
                return;
            }
		}
	}
	
	//国家局公告样式（补领证件）
	private void setStateCertRegainTemplate(BulltinOperation bulletin, ArrayList params){
		
		// Overwrites selectItems with the preset items, so the state preview does not depend on
		// the item dialog.
		selectItems = BulletinItem.getBulletinItem(type);
		
		viewItem = bulletin.viewCertRegainBulltin(params, selectItems, type, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "");
		if (viewItem != null)
		{
			if (viewItem.size() == 0)
			{
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}

			// The preview gets eight rows for each unit, for example 5 units give 40 rows.
			int rowCount = 8*viewItem.size();
			StateCertRegainBulletinViewDialog dialog = new StateCertRegainBulletinViewDialog(shell, viewItem, rowCount, 0, PublicUtil.getTitle(type, ""));
			if (dialog.open() == Window.OK)
				makeBulletin(bulletin, params);
		}
		
	}
	
	//国家局公告样式（注销）
	private void setStateLogOutTemplate(BulltinOperation bulletin, ArrayList params){
		
		selectItems = BulletinItem.getBulletinItem(type);
		viewItem = bulletin.viewLogOutBulltin(params, selectItems, type, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "");
		if (viewItem != null)
		{
			if (viewItem.size() == 0)
			{
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}

			// The state log-out preview gets one row per unit.
			int rowCount = viewItem.size();
			StateLogOutBulletinViewDialog dialog = new StateLogOutBulletinViewDialog(shell, viewItem, rowCount, 0, PublicUtil.getTitle(type, ""));
			if (dialog.open() == Window.OK)
				makeBulletin(bulletin, params);
		}
		
	}
	
	//国家局公告样式（注销）
	private void setStateCertAbolishTemplate(BulltinOperation bulletin, ArrayList params, String bulNum){
		
		selectItems = BulletinItem.getBulletinItem(type);
		
		viewItem = bulletin.viewAbolishBulltin(params, selectItems, type, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), "");
		if (viewItem != null)
		{
			if (viewItem.size() == 0)
			{
				SydjMessageDialog.openWarning(null, "提示", "没有可公告的事业单位");
				return;
			}

			int rowCount = viewItem.size();
			// Passes the bulletin number given by the caller, which is empty when called from the
			// preview action.
			StateCertAbolishBulletinViewDialog dialog = new StateCertAbolishBulletinViewDialog(shell, viewItem, rowCount, 0, PublicUtil.getTitle(type, ""), bulNum);
			if (dialog.open() == Window.OK)
			{
				// Type "6" continues to the abolish make call and other types continue to the
				// normal one.
				if("6".equals(type))
					makeAbolishBulletin(bulletin, params);
				else
					makeBulletin(bulletin, params);
			}
				
		}
		
	}

	// 事项选择
	private void setSelectItem(String type)
	{
		// Opens the item dialog with the available items and the type code.
		setBulletinItemDialog dialog = new setBulletinItemDialog(shell, items,type);
		// 主体事项选择
		if (dialog.open() == Window.OK)
		{
			selectItems = dialog.getReturnValue();
			relFlag = dialog.isFlag();
		}
	}
}
