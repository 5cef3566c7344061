/*
 * Reuses the FfrShenchaDialog form unchanged and only sets its inherited accept flag.
 */
package cs.ffr.operation.shouli;

import cs.ffr.operation.shencha.FfrShenchaDialog;

import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 非法人机构赋码申请的受理对话框：表单与审查对话框相同，受理人意见、签名和日期在此填写并保存，
 * 按钮为“受理通过”“受理退回”。
 */
public class FfrShouliDialog extends FfrShenchaDialog {

	public FfrShouliDialog(Shell parentShell, InstaurationFRInfo frinfo,
			String state, int type) {
		super(parentShell, frinfo, state, type);
		// Set after super returns, so code run inside the parent constructor sees accept's earlier
		// value.
		accept = true;
	}
}
