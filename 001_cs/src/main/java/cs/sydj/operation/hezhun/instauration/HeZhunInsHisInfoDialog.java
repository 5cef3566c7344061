/*
 * Keeps the ShenHe history view and replaces only the detail popup with HeZhunInsHisDetailDialog,
 * passing on the OK-button flag and the operation type.
 */
package cs.sydj.operation.hezhun.instauration;

import cs.sydj.operation.shenhe.instauration.ShenHeInsHisInfoDialog;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 
 * @说明
 *核准登记历史记录查看界面
 */
public class HeZhunInsHisInfoDialog extends ShenHeInsHisInfoDialog {
	/*构造函数*/
	public HeZhunInsHisInfoDialog(Shell parent,InstaurationShouLiInfo insinfo,ArrayList historyList,boolean OkButtonFlag,String operationType) {
		super(parent, insinfo, historyList, OkButtonFlag, operationType);
	}
	/*弹出附件信息表格*/
	protected void openDetailDialog(ArrayList result){
		// The detail dialog is parented to the active workbench window's shell, not to this
		// dialog.
		new HeZhunInsHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),result,insinfo,OkButtonFlag,this.operationType).open();
	}
}
