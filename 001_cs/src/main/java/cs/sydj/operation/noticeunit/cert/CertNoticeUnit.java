/*
 * Adapts the logout notice view to certificate reissue. The constructor sets the title, apply type
 * "4" and customize type. The overridden hooks run list queries and send notices through
 * CertNoticeUnitOperation, open CertNoticeUnitDialog for the reply, and show FuHe certificate
 * details.
 */
package cs.sydj.operation.noticeunit.cert;

import cs.sydj.operation.fuhe.cert.CertDetailDialogFuHe;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.logout.LogOutNoticeUnit;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.UnitInfoModel;

/**
 * 通知事业单位>>证书补领，与注销登记的通知视图相同，换用证书补领的业务操作、回复窗口和详细信息
 */
public class CertNoticeUnit extends LogOutNoticeUnit {
	public static final String ID = "cs.sydj.operation.noticeunit.cert.CertNoticeUnit";
	private CertNoticeUnitOperation oper = new CertNoticeUnitOperation();

	public CertNoticeUnit() {
		title = "证书补领";
		applyType = "4";
		customizeType = "zhengshubuling";
	}

	protected ArrayList getUnitInfo(String groupId, String name, String bnDate, String enDate, int startNo, int maxCount) {
		return oper.getUnitInfo(groupId, name, bnDate, enDate, startNo, maxCount);
	}

	protected String sendNotice(ArrayList units, String replyInfo, String groupId) {
		return oper.NoticeUnit(units, replyInfo, groupId);
	}

	protected String openReplyDialog() {
		CertNoticeUnitDialog dialog = new CertNoticeUnitDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell());
		// Returns the reply text only when the dialog closes with OK; cancelling gives null.
		return dialog.open() == Window.OK ? dialog.getReturnValue() : null;
	}

	protected void openDetailDialog() {
		// Reads the first selected row and assumes the table selection holds a UnitInfoModel.
		UnitInfoModel unitInfo = (UnitInfoModel) ((IStructuredSelection) tableViewer.getSelection()).getFirstElement();
		ArrayList fileList = new CertOperationFuHe().getCertHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(),
				unitInfo.getApplyId(), unitInfo.getId(), unitInfo.getId(), true);
		if (fileList == null) {
			return;
		}
		new CertDetailDialogFuHe(container.getShell(), unitInfo, fileList, false, false, "1", true, false).open();
	}
}
