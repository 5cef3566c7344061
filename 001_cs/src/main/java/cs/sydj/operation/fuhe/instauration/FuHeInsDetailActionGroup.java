/*
 * Supplies the "pass review" and "return materials" toolbar actions for the registration review
 * detail dialog. Both actions call FuHeInstaurationDataManage and pass it operationType, which
 * also selects the behavior. For "ReIns" the pass action may first ask for a unify code and
 * records local-data request type 16. For any other type it records request type 1 and, when
 * extension rows exist, creates a management record. A successful action sets the dialog's back
 * parameter to 2 and disposes the shell given to the constructor. A failed reply shows a message
 * and leaves the shell open.
 */
package cs.sydj.operation.fuhe.instauration;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.fuhe.FuheOrgCodeDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouliInsNotAcceptDialog;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;

import server.outline.update.UpdateLocalDataInfo;
import server.tableinfo.common.CzglSydw;
import server.tableinfo.common.CzglSydwExt;

/**
 * 登记复核详细信息的操作组
*/
public class FuHeInsDetailActionGroup extends ActionGroup{
	
	/**
	 * Shared by both actions for the server calls.
	 */
	private FuHeInstaurationDataManage dataManage = new FuHeInstaurationDataManage();
	private AuthorizeSydwDataManage authorizeManage = new AuthorizeSydwDataManage();
	/**
	 * Parent of the dialogs opened here, and the window disposed after a successful action.
	 */
	Shell shell = null;
	private FuHeInsDetailDialog dialog;
	/**
	 * "ReIns" switches on the unify code check and request type 16; the value is also forwarded to
	 * insFuHeOK and dealNotAccept.
	 */
	String operationType;

	public FuHeInsDetailActionGroup(Shell shell,FuHeInsDetailDialog dialog,String operationType) {
		this.shell = shell;
		this.dialog = dialog;  
		this.operationType = operationType;
	}
	
	/**
	 * Clears the given manager so that repeated calls do not duplicate items; both buttons are
	 * always added, with no visibility condition.
	 */
	public void fillActionBars(ToolBarManager actionBarManager) {
		actionBarManager.removeAll();

		Action dealaction = new FuHeInsDealAction();
		actionBarManager.add(createContributionItem(dealaction));

		Action backaction = new FuHeInsBackAction();
		actionBarManager.add(createContributionItem(backaction));

		actionBarManager.update(true);// 刷新
	}

	/**
	 * 创建工具栏项
	 */
	public IContributionItem createContributionItem(IAction action) {
		ActionContributionItem aci = new ActionContributionItem(action);
		aci.setMode(ActionContributionItem.MODE_FORCE_TEXT);// 设置显示文本
		return aci;
	}

	/**
	 * 复核通过动作
	 * 
	 */
	private class FuHeInsDealAction extends Action {
		public FuHeInsDealAction() {
			super.setId("cs.sydj.operation.fuhe.instauration.FuHeInsDealAction");
			super.setText("  复核通过  ");
			super.setToolTipText("复核通过");
		}

		public void run() {
			//添加对于统一信息代码的录入	
			String orgCode = "";
			// Only "ReIns" checks for a unify code, and every other type sends an empty orgCode.
			if("ReIns".equals(operationType)){
				WithinputDataManage  dm = new WithinputDataManage();
				// The existing code is looked up on the server by unit id, not read from the
				// dialog's data.
				String unifyCode = dm.getUnifyCodeBySydwId(dialog.insinfo.getSydwid());
				if(unifyCode == null || unifyCode.trim().equals("")){
					FuheOrgCodeDialog orgDialog = new FuheOrgCodeDialog(shell);
					orgDialog.open();
					// Any back parameter other than 8 cancels before the confirmation question.
					if (orgDialog.getBackParameter() != 8)
						return;
					orgCode = orgDialog.getTextOrg();
				}
			}
			boolean submit = SydjMessageDialog.openQuestion(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), "复核通过", "确定要复核该单位的登记申请吗？");
			if (submit) {// 点击是
				// 判断举办单位是否已经修改
				try {
					String jbdwUpdate = dataManage.jbdwIFUpdate(dialog.insinfo
							.getGroupid(), dialog.insinfo.getJbdwname(),GljgUserInfo
							.getInstance().getDistrictcode());
					// Three outcomes: "false" shows a warning, "true" continues, and any other
					// reply, including null, ends silently with the dialog open.
					if ("false".equals(jbdwUpdate)) {
						SydjMessageDialog
								.openWarning(
										null,
										"提示",
										"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					} else if ("true".equals(jbdwUpdate)) {
						// 处理操作
						String replyStr = dataManage.insFuHeOK(
								dialog.insinfo.getApplyid(), dialog.insinfo
										.getRealid(),
								dialog.insinfo.getGroupid(),
								dialog.insinfo.getJbdwname(),operationType,orgCode);
						// Case-insensitive, so "TRUE" also counts as success.
						if ("true".equalsIgnoreCase(replyStr)) {
							UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
							if("ReIns".equals(operationType)){
								uldi.setRequestType(16);
							} else {
								uldi.setRequestType(1);
								// 新设登记时创建单位管理记录
								ArrayList<CzglSydwExt> czglSydwExtList = authorizeManage.getCzglSydwExtList(dialog.insinfo.getSydwid(),dialog.insinfo.getApplyid());
								// The management record is created only when extension rows exist,
								// and its chuiguan code is taken from the first row.
								if(!PublicUtil.isEmpty(czglSydwExtList)){
									CzglSydw cs = new CzglSydw();
									cs.setSydwId(dialog.insinfo.getSydwid());
									cs.setCreateGroupId(dialog.insinfo.getGroupid());//填写申请单位的大组编号。
									cs.setCreateDistrictCode(GljgUserInfo.getInstance().getDistrictcode());//填写复核单位的代码县区界别
									cs.setAuthGroupId(GljgUserInfo.getInstance().getGroupid());//填写复核单位的大组编号
									cs.setAuthDistrictCode(GljgUserInfo.getInstance().getDistrictcode());//填写复核单位的代码县区界别
									cs.setChuiguanCode(czglSydwExtList.get(0).getChuiguanCode());//填写申请单位的隶属（监管）单位代码。
									cs.setSydwJglb("0");
									// The owner group and district are fixed literals rather than
									// values from the logged-in user.
									cs.setOwnerGroupId("4772");
									cs.setOwnerDistrictCode("100000");//填写100000。
									authorizeManage.createCzglSydw(cs);
								}
							}
							// The group id comes from the applicant data, while the district comes
							// from the logged-in reviewer.
							uldi.setGroupid(dialog.insinfo.getGroupid());
							uldi.setSydwid(dialog.insinfo.getSydwid());
							uldi.setDistrictcode(GljgUserInfo.getInstance()
									.getDistrictcode());
							ModifyLocalData mld = new ModifyLocalData();
							mld.modifyLocalData(uldi);
							// Set before the shell is disposed, marking the application as
							// handled.
							dialog.setBackParameter(2);
							SydjMessageDialog.openInformation(null, "提示",
									"操作成功！");
							if (!shell.isDisposed()) {
								shell.dispose();
							}
	
						} else {
							SydjMessageDialog.openInformation(null, "提示",
									"操作失败！");
						}
					}
				} catch (Exception e) {
					// Any server error in this branch shows a generic error and keeps the shell
					// open.
					e.printStackTrace();
					SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				}
			}
		}

	}

	/**
	 * 材料退回动作
	 * 
	 */
	private class FuHeInsBackAction extends Action {
		public FuHeInsBackAction() {
			super.setId("cs.sydj.operation.fuhe.instauration.FuHeInsBackAction");
			super.setText("  材料退回  ");
			super.setToolTipText("材料退回");
		}

		@SuppressWarnings("unused")
		public void run() {
			try {
				ShouliInsNotAcceptDialog detailinfodialog = new ShouliInsNotAcceptDialog(
						shell);
				int operation = detailinfodialog.open();
				// An open() result of Window.OK is the return-for-modification choice; any other result
				// closes without action.
				if (operation == Window.OK) {// 退回修改
					try {
						// 处理操作
						String replyStr = dataManage.dealNotAccept(dialog.insinfo
								.getApplyid(), dialog.insinfo.getRealid(),
								detailinfodialog.getReason(), GljgUserInfo.getInstance().getGroupid(), operationType);
						// A reply other than "true" shows the failure and returns, so the back
						// parameter stays unchanged.
						if (!"true".equalsIgnoreCase(replyStr)) {
							SydjMessageDialog.openInformation(null, "提示", "操作失败！");
							return;
						} else {
							dialog.setBackParameter(2);
						}
					} catch (Exception e) {
						e.printStackTrace();
						SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
						// Returning here prevents the success message and the shell disposal that
						// follow.
						return;
					}
					// Reached only after dealNotAccept returned "true" and the back parameter was
					// set to 2.
					SydjMessageDialog.openInformation(null, "提示", "操作成功！");
					if (!shell.isDisposed()) {
						shell.dispose();
					}
				}
			} catch (Exception e) {
				// Catches failures from opening the reason dialog itself, which the inner catch
				// does not cover.
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}
		}

	}
}
