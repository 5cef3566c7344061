/*
 * Shows a modal wait window while a worker thread chooses the remark's attachment group id and
 * uploads the file at url, then hands control back to the UI thread through close(). On success
 * the group id is stored and saved via RemarkOperation, and the upload shell is closed. On failure
 * only a notice appears.
 */
package cs.sydj.operation.remark.dialog;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.remark.SydwRemark;

/**
 * 备注附件上传的等待对话框：在新线程中上传，完成后记录附件组号并关闭上传窗口。
 */
public class SydwRemarkTjUploadModelDialog extends Dialog implements Runnable {
	protected Shell shell;
	protected Shell uploadAttachShell;
	protected Display display = getParent().getDisplay();
	RemarkOperation ro = new RemarkOperation();
	private String url;
	SydwRemark info;
	private String remarkFjGroupId = "0";
	private String state;
	/**
	 * It is volatile because the worker thread writes it and the UI thread reads it inside
	 * syncExec.
	 */
	private volatile boolean uploadFailed;

	public String getRemarkFjGroupId() {
		return remarkFjGroupId;
	}

	public SydwRemarkTjUploadModelDialog(SydwRemark info, Shell parent, String url, Shell uploadAttachShell, String state) {
		super(parent, SWT.NULL);
		this.url = url;
		this.info = info;
		this.uploadAttachShell = uploadAttachShell;
		this.state = state;
	}

	public Object open() {
		shell = new Shell(getParent(), SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		shell.setSize(345, 181);
		shell.setText("运行提示");
		Label label = new Label(shell, SWT.RIGHT);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setBounds(55, 70, 204, 44);
		new Thread(this).start();// 在新线程中执行上传
		shell.open();
		shell.layout();
		// This loop keeps the caller blocked in open() until the worker's close() disposes the
		// shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return null;
	}

	public void close() {
		// syncExec runs the block on the UI thread, where SWT widgets must be used, and the worker
		// waits until it finishes.
		display.syncExec(new Runnable() {
			public void run() {
				shell.close();
				shell.dispose();
				if (uploadFailed) {
					SydjMessageDialog.openInformation(null, "提示", "上传失败！");
					return;
				}
				info.setRemarkFj(remarkFjGroupId);
				ro.udpateRemarkFj(info);
				SydjMessageDialog.openInformation(null, "提示", "上传成功！");
				uploadAttachShell.close();
				uploadAttachShell.dispose();
			}
		});
	}

	public void run() {
		try {
			// 新增时没有附件组号（"0"或空）则取新的组号，否则沿用原组号
			if ("new".equals(state) && (PublicUtil.isNull(info.getRemarkFj()) || "0".equals(info.getRemarkFj()))) {
				remarkFjGroupId = ro.getAttachId(null);
			} else {
				remarkFjGroupId = info.getRemarkFj();
			}
			info.setRemarkFj(remarkFjGroupId);
			// When PublicUtil.isNull(url) holds, nothing is uploaded and uploadFailed stays false,
			// so close() still saves the group id and reports success.
			if (!PublicUtil.isNull(url)) {
				// 上传出错时返回null
				uploadFailed = ro.uploadAttach(info, url) == null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			uploadFailed = true;
		}
		// close() is reached after an exception too, so the wait window also closes on failure.
		close();
	}
}
