package cs.sydj.operation.homepage;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckOperationHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengHisInfoDialog;
import cs.sydj.operation.hezhun.cert.CertHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.hezhun.instauration.HeZhunInsHisInfoDialog;
import cs.sydj.operation.hezhun.logout.LogOutHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.logout.LogOutOperationHeZhun;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckHistoryDialogShenHe;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckOperationShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengHisInfoDialog;
import cs.sydj.operation.shenhe.cert.CertHistoryDialogShenHe;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInsHisInfoDialog;
import cs.sydj.operation.shenhe.logout.LogOutHistoryDialogShenHe;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckHistoryDialogShouLi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.biangeng.ShouliBianGengHisInfoDialog;
import cs.sydj.operation.shouli.cert.CertHistoryDialogShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouliInsHisInfoDialog;
import cs.sydj.operation.shouli.logout.LogOutHistoryDialogShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 个人工作办理页面：待办业务部分
 */
public class HomePages extends ViewPart {
	
	/**
	 * Types 2, 3 and 4 parent their dialogs on this composite's shell, so it must be set before a
	 * history click reaches those branches. If it is null, the NullPointerException lands in their
	 * catch and is only printed.
	 */
	private Composite container;
	
	/**
	 * 点击历史按钮的事件
	 * @param model
	 */
	public void setHistoryEvent(final HomePageUnitInfosModel model) {
		// 待办业务该mode的业务类型
		String type = model.getAppType();

		// 待办业务该mode的业务状态 服务器值
		String state = model.getAppState();
		// Type and state are compared as "literal".equals(value), so a null or unlisted value
		// matches no branch and the method ends without opening a dialog. The model itself must
		// not be null, since getAppType would throw first. Both values are single strings, so at
		// most one type block and one state block run, and the order of the separate ifs does not
		// change the outcome.
		if ("0".equals(type)) {
			// Types 0 and 5 share this data manager and the same three dialogs. They differ in the
			// last dialog argument, "inst" here and "ReIns" there, and type 5 does not copy the
			// unify code.
			ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setApplyid(model.getApplyId());
			insinfo.setRealid(model.getCurrentId());
			insinfo.setGroupid(model.getGroupId());
			// The state that chose the dialog is also handed to it through APPLY_STATE.
			insinfo.setAPPLY_STATE(model.getAppState());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			insinfo.setJbdwname(model.getHoldUnitName());
			insinfo.setSydwid(model.getUnitId());
			insinfo.setUnifyCode(model.getUnifyCode());
			// For types 0, 1 and 5, states 0 and 91 open the ShouLi dialog, 1 and 5 the ShenHe
			// dialog, and 2, 6 and 30 the HeZhun dialog. Any other state opens nothing.
			if ("0".equals(state) || "91".equals(state)) {// 受理状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				// A null result skips the dialog, but an empty list still opens it. These blocks
				// have no try, so an exception from the data manager reaches the caller.
				if (result != null) {
					// Types 0, 1 and 5 parent their dialogs on the active workbench window's shell
					// rather than on container, so they do not depend on container being set.
					ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("1".equals(state)) {// 待审核状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("2".equals(state)) {// 待核准
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			// In this table state 5 opens the ShenHe dialog and state 6 the HeZhun dialog. In
			// types 2 to 4, state 5 goes to ShouLi and state 6 to ShenHe.
			if ("5".equals(state)) {// 已收缴证书费首立-打印证书被退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("6".equals(state)) {// 重新打印证书
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			if ("30".equals(state)) {// 打印证书核准退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true, "inst");
					hisinfodialog.open();
				}
			}
			

		}		
		// Type 1 builds the same info as type 0 but reads history through the BianGeng data
		// manager. Its dialogs take no mode string.
		if ("1".equals(type)) {
			ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setApplyid(model.getApplyId());
			insinfo.setRealid(model.getCurrentId());
			insinfo.setGroupid(model.getGroupId());
			insinfo.setAPPLY_STATE(model.getAppState());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			insinfo.setJbdwname(model.getHoldUnitName());
			insinfo.setSydwid(model.getUnitId());
			insinfo.setUnifyCode(model.getUnifyCode());
			// Same state table as type 0, with the BianGeng dialogs in place of the instauration
			// ones.
			if ("0".equals(state) || "91".equals(state)) {// 受理状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					ShouliBianGengHisInfoDialog hisinfodialog = new ShouliBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("1".equals(state)) {// 待审核状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					ShenHeBianGengHisInfoDialog hisinfodialog = new ShenHeBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("2".equals(state)) {// 待核准
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("5".equals(state)) {// 已收缴证书费首立-打印证书被退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					ShenHeBianGengHisInfoDialog hisinfodialog = new ShenHeBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("6".equals(state)) {// 重新打印证书
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			if ("30".equals(state)) {// 打印证书核准退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiBianGengHisInfo(insinfo);
				if (result != null) {
					HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true);
					hisinfodialog.open();
				}
			}
			
		}
		
		// For types 2, 3 and 4 the state table differs from types 0, 1 and 5. Here 0, 91 and 5
		// open the ShouLi dialog, 1 and 6 the ShenHe dialog, and 2 and 30 the HeZhun dialog. A
		// change to one table does not carry over to the other.
		if ("2".equals(type)) {// 年检
			if ("0".equals(state) || "91".equals(state)) { // 受理-年检
				try {
					// Only the apply id, the current id (passed to setId) and the unit name reach
					// the operation and the dialog. The group id, dates, unit id and unify code
					// are not carried.
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					// A null history returns from the whole method, not just this branch. No other
					// type or state block could match afterwards, so the effect is the same as
					// skipping the dialog.
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShouLi dialog = new AnnualCheckHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("1".equals(state)) { // 审核-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShenHe dialog = new AnnualCheckHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			/**
			 * 受理中打印退回记录按钮，打开的都是受理的
			 */
			if ("5".equals(state)) { // 受理打印退回-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShouLi dialog = new AnnualCheckHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("6".equals(state)) { // 审核打印退回-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogShenHe dialog = new AnnualCheckHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("2".equals(state)) { // 待核准-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogHeZhun dialog = new AnnualCheckHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("30".equals(state)) { // 核准打印退回-年检
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
					ArrayList historyList = oper
							.getAnnualCheckHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					AnnualCheckHistoryDialogHeZhun dialog = new AnnualCheckHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}
		// Logout uses the same state table, null check and exception handling as the annual check
		// block.
		if ("3".equals(type)) {// 注销
			if ("0".equals(state) || "91".equals(state)) { // 受理-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShouLi oper = new LogOutOperationShouLi();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShouLi dialog = new LogOutHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("1".equals(state)) { // 审核-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShenHe oper = new LogOutOperationShenHe();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShenHe dialog = new LogOutHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("5".equals(state)) { // 受理打印退回-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShouLi oper = new LogOutOperationShouLi();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShouLi dialog = new LogOutHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("6".equals(state)) { // 审核打印退回-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationShenHe oper = new LogOutOperationShenHe();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogShenHe dialog = new LogOutHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("2".equals(state)) { // 待核准-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogHeZhun dialog = new LogOutHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("30".equals(state)) { // 核准打印退回-注销
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
					ArrayList historyList = oper.getLogoutHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					LogOutHistoryDialogHeZhun dialog = new LogOutHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Certificate replacement uses the same state table, null check and exception handling as
		// the annual check block.
		if ("4".equals(type)) {// 换证
			if ("0".equals(state) || "91".equals(state)) { // 受理-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShouLi oper = new CertOperationShouLi();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShouLi dialog = new CertHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("1".equals(state)) { // 审核-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShenHe oper = new CertOperationShenHe();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShenHe dialog = new CertHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("5".equals(state)) { // 受理打印退回-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShouLi oper = new CertOperationShouLi();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShouLi dialog = new CertHistoryDialogShouLi(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("6".equals(state)) { // 审核打印退回-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationShenHe oper = new CertOperationShenHe();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogShenHe dialog = new CertHistoryDialogShenHe(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("2".equals(state)) { // 待核准-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationHeZhun oper = new CertOperationHeZhun();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogHeZhun dialog = new CertHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ("30".equals(state)) { // 核准打印退回-换证
				try {
					UnitInfoModel mod = new UnitInfoModel();
					mod.setApplyId(model.getApplyId());
					mod.setId(model.getCurrentId());
					mod.setName(model.getUnitName());

					CertOperationHeZhun oper = new CertOperationHeZhun();
					ArrayList historyList = oper.getCertHistoryInfo(mod);
					if (historyList == null) {
						return;
					}
					CertHistoryDialogHeZhun dialog = new CertHistoryDialogHeZhun(
							container.getShell(), mod, historyList);
					dialog.open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Type 5 repeats type 0, including its state table, with "ReIns" as the dialog mode and
		// without setUnifyCode.
		if ("5".equals(type)) {
			ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setApplyid(model.getApplyId());
			insinfo.setRealid(model.getCurrentId());
			insinfo.setGroupid(model.getGroupId());
			insinfo.setAPPLY_STATE(model.getAppState());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			insinfo.setJbdwname(model.getHoldUnitName());
			insinfo.setSydwid(model.getUnitId());
			if ("0".equals(state) || "91".equals(state)) {// 受理状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("1".equals(state)) {// 待审核状态
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("2".equals(state)) {// 待核准
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("5".equals(state)) {// 已收缴证书费首立-打印证书被退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("6".equals(state)) {// 重新打印证书
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}
			if ("30".equals(state)) {// 打印证书核准退回
				ArrayList result = new ArrayList();
				result = dataManage.getShouLiInsHisInfo(insinfo);
				if (result != null) {
					HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							insinfo, result, true,"ReIns");
					hisinfodialog.open();
				}
			}

		}
	}

}
