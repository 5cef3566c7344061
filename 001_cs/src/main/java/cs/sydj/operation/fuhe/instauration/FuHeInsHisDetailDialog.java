/*
 * Reuses the HeZhun history detail dialog for the FuHe stage. It overrides only which dialogs open
 * for FR rows and for Fddbr rows, so that FuHeInsFRDialog and FuHeInsFddbrDialog are used.
 */
package cs.sydj.operation.fuhe.instauration;

import cs.sydj.operation.hezhun.instauration.HeZhunInsHisDetailDialog;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/*复核登记历史附件列表：法人、法定代表人信息用复核阶段的对话框*/
public class FuHeInsHisDetailDialog extends HeZhunInsHisDetailDialog {

	public FuHeInsHisDetailDialog(Shell parentShell, ArrayList result,
			InstaurationShouLiInfo insinfo, String operationType) {
		// This constructor takes no OK-button flag and always passes false to the parent.
		super(parentShell, result, insinfo, false, operationType);
	}

	protected void openFRDialog(InstaurationFRInfo frinfo, ArrayList branchlist) {
		new FuHeInsFRDialog(getShell(), frinfo, branchlist, operationType).open();
	}

	protected void openFddbrDialog(InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist, String photoUrl) {
		// The photo URL supplied by the parent is handed straight to FuHeInsFddbrDialog.
		new FuHeInsFddbrDialog(getShell(), fddbrinfo, fddbrResumelist, photoUrl).open();
	}
}
