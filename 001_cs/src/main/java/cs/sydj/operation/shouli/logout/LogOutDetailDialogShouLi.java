/*
 * Shows an application's deregistration details at the acceptance step by reusing the review
 * dialog and swapping in acceptance-side actions and file-advice handling. fillActionToolBar and
 * fillContextMenu both forward to the group built in createActionGroup, so they depend on it
 * having run first. openFileInfo fetches the advice for one file, shows it, and reloads the file
 * table when the user confirms.
 */
package cs.sydj.operation.shouli.logout;

import cs.sydj.operation.shenhe.logout.LogOutDetailDialogShenHe;
import cs.sydj.operation.shouli.logout.actions.LogOutDetailActionGroupShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 注销登记受理的详细信息dialog：与审核相同，操作组、操作类与文件意见dialog用受理的
 */
public class LogOutDetailDialogShouLi extends LogOutDetailDialogShenHe {
	private LogOutDetailActionGroupShouLi actionGroup;
	private LogOutOperationShouLi oper = new LogOutOperationShouLi();

	public LogOutDetailDialogShouLi(Shell parent , UnitInfoModel logout , ArrayList fileList ,boolean flag,boolean isWtAccept,String type,boolean tbVisible,boolean isVisible) {
		super(parent, logout, fileList, flag, isWtAccept, type, tbVisible, isVisible);
	}

	protected void createActionGroup() {
		actionGroup = new LogOutDetailActionGroupShouLi(this);
	}

	protected void fillActionToolBar() {
		actionGroup.fillActionToolBar();
	}

	protected void fillContextMenu(MenuManager manager) {
		actionGroup.fillContextMenu(manager);
	}

	/**
	 * Returns false and leaves the table untouched when no advice comes back or the dialog ends
	 * without OK; a true result means the file list was reloaded for the same group, application
	 * and file IDs.
	 */
	protected boolean openFileInfo(FileModel out) {
		ArrayList fileDetail = oper.getAdviceInfo(out);
		if (fileDetail == null) 
			return false;
		LogOutFileInfoDialogShouLI file = new LogOutFileInfoDialogShouLI(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),fileDetail,isWtAccept() );
		if(file.open() != Window.OK)
			return false;
		setFileList(oper.getLogoutFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true));//重新刷新界面上的表格
		return true;
	}
}
