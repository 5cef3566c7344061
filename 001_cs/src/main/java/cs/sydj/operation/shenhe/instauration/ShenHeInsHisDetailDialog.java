/*
 * Specializes the HeZhun history detail dialog for the ShenHe stage by replacing the FR and Fddbr
 * popups with ShenHeFRDialog and ShenHeFddbrDialog.
 */
package cs.sydj.operation.shenhe.instauration;

import cs.sydj.operation.hezhun.instauration.HeZhunInsHisDetailDialog;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/*审核登记历史附件列表：法人、法定代表人信息用审核阶段的对话框*/
public class ShenHeInsHisDetailDialog extends HeZhunInsHisDetailDialog {

	public ShenHeInsHisDetailDialog(Shell parentShell, ArrayList result,
			InstaurationShouLiInfo insinfo, boolean OkButtonFlag,String operationType) {
		super(parentShell, result, insinfo, OkButtonFlag, operationType);
	}

	protected void openFRDialog(InstaurationFRInfo frinfo, ArrayList branchlist) {
		// Passes the "history" mode and the inherited OkButtonFlag, which the FuHe variant's
		// popups do not receive.
		new ShenHeFRDialog(getShell(), frinfo, branchlist, "history",OkButtonFlag,operationType).open();
	}

	protected void openFddbrDialog(InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist, String photoUrl) {
		// The Fddbr popup also gets "history" and OkButtonFlag, after the photo URL supplied by
		// the parent.
		new ShenHeFddbrDialog(getShell(), fddbrinfo, fddbrResumelist, photoUrl, "history",OkButtonFlag).open();
	}
}
