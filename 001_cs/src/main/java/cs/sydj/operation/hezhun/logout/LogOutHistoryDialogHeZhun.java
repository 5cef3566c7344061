/*
 * Shows logout application history at the HeZhun stage. For a chosen history entry it fetches the
 * files from LogOutOperationHeZhun and opens them in a detail dialog.
 */
package cs.sydj.operation.hezhun.logout;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.logout.LogOutHistoryDialogShenHe;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 注销登记申请历史记录（核准）
 * @ClassName: LogOutHistoryDialogHeZhun 
 */
public class LogOutHistoryDialogHeZhun extends LogOutHistoryDialogShenHe {

	public LogOutHistoryDialogHeZhun(Shell parent, UnitInfoModel logout, ArrayList historyList) {
		super(parent, logout, historyList);
	}

	protected void openHistoryDetail(HistoryModel history){
		ArrayList fileList = new LogOutOperationHeZhun().getLogOutHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(),history.getApplyId(),history.getCurrentId(),history.getId(), true);
		// With a null file list no detail dialog opens. The boolean flags passed to the detail
		// dialog are the same for every entry.
		if(fileList!=null){
			new LogOutDetailDialogHeZhun(shell, logout,fileList,false,false,"",true,false).open();
		}
	}
}
