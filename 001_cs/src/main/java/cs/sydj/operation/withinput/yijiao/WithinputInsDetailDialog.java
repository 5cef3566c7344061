/*
 * Drives the transfer-entry variant of the establishment attachment list. It inherits everything
 * from the ordinary establishment-entry dialog and only changes which form dialogs open. Each open
 * method shows its dialog and, on confirmation, copies that dialog's reply list into the inherited
 * list field.
 */
package cs.sydj.operation.withinput.yijiao;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.withinput.SydwTransferInfo;

/**
 * 移交录入的设立登记附件列表：与设立登记录入相同，申请书与法定代表人登记表用移交录入的对话框
 */
public class WithinputInsDetailDialog extends
		cs.sydj.operation.withinput.instauration.WithinputInsDetailDialog {

	public WithinputInsDetailDialog(Shell parentShell, String sydwname,
			String applystate, String newFLag, String applyDate) {
		super(parentShell, sydwname, applystate, newFLag, applyDate);
	}

	public WithinputInsDetailDialog(Shell parentShell, String sydwname,
			String applystate, ArrayList list, String newFLag,
			String applyDate) {
		super(parentShell, sydwname, applystate, list, newFLag, applyDate);
	}

	protected int openFRDialog(InstaurationFRInfo frinfo, ArrayList branchlist,
			String[] acceptors, InsAttachmentInfo insinfo) {
		WithinputInsFRDialog wiFR = new WithinputInsFRDialog(getShell(),
				frinfo, branchlist, acceptors, newFLag, insinfo
						.getAttachstate(), new SydwTransferInfo());
		int operation = wiFR.open();
		// 0 is Window.OK. The apply date is taken only when the dialog reports a non-empty one, so
		// a null or empty date keeps the previous value.
		if (operation == 0) {
			if(wiFR.getApply_date()!=null&&wiFR.getApply_date().length()>0) {
				applyDate = wiFR.getApply_date();
			}
			list = wiFR.getReplyResultList();
		}
		return operation;
	}

	protected int openFddbrDialog(InstaurationFddbrInfo fddbrinfo,
			ArrayList fddbrResumelist, String photoUrl, String[] acceptors,
			String newFlag2, InsAttachmentInfo insinfo) {
		WithinputInsFddbrDialog wifddbr = new WithinputInsFddbrDialog(
				getShell(), fddbrinfo, fddbrResumelist, photoUrl,
				acceptors, newFlag2, insinfo,"sheli");
		int operation = wifddbr.open();
		if (operation == 0) {
			list = wifddbr.getReplyResultList();
		}
		return operation;
	}
}
