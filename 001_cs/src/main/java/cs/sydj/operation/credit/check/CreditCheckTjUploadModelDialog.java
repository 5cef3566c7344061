/*
 * Shows a modal "please wait" shell while a background thread uploads a credit-check attachment,
 * then reports the outcome. open() builds the shell, starts run() on a new thread and pumps SWT
 * events until the shell is disposed. run() settles the attachment group id from info, calls the
 * upload that matches state, and sets uploadFailed, which close() later reads on the UI thread.
 * close() goes through syncExec because it is called from the worker thread.
 */
package cs.sydj.operation.credit.check;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.sys.messageconf.MessageProxy;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreditCheckTjUploadModelDialog extends Dialog implements Runnable{
	private Thread tRead;
	protected Object result;
	protected Shell shell;
	protected Shell uploadAttachShell;
	protected Display display = getParent().getDisplay();
	Composite composite_total;
	CreditOperation co  = new CreditOperation();
	CheckOperation ck = new CheckOperation();
	private String url;
	CreditCheckSydw info;
	/**
	 * "0" means info has no attachment group yet; in the "new" state run() requests a fresh id
	 * only in that case.
	 */
	private String creditCheckAttachGroupId = "0";
	private String state;
	/**
	 * Volatile because the worker thread writes it and the UI thread reads it inside close().
	 */
	private volatile boolean uploadFailed;
	public String getCreditCheckAttachGroupId() {
		return creditCheckAttachGroupId;
	}
	public void setCreditCheckAttachGroupId(String creditCheckAttachGroupId) {
		this.creditCheckAttachGroupId = creditCheckAttachGroupId;
	}
	public CreditCheckTjUploadModelDialog(Shell parent, int style) {
		super(parent, style);
	}
	public CreditCheckTjUploadModelDialog(CreditCheckSydw info,Shell parent,String url,Shell uploadAttachShell,String state) {
		this(parent, SWT.NULL);
		this.url  = url;
		this.info = info;
		this.uploadAttachShell = uploadAttachShell;
		this.state = state;
	};
	public Object open() {
		createContents();
		tRead = new Thread(this);
		tRead.start();// 在新线程中执行读取操作
		shell.open();
		shell.layout();
		// The loop keeps the dialog modal and ends once close() disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.TITLE | SWT.BORDER
				| SWT.APPLICATION_MODAL);
		shell.setSize(345, 181);
		shell.setText("运行提示");
		Label label = new Label(shell, SWT.RIGHT);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setBounds(55, 70, 204, 44);

	}

	public void close() {
		// SWT widgets may only be touched on the UI thread, so the block runs there while the
		// worker waits.
		display.syncExec(new Runnable() {
			public void run() {
				shell.close();
				shell.dispose();
				if (uploadFailed) {
					SydjMessageDialog.openInformation(null, "提示", "上传失败！");
					return;
				}
				// On success the group id is stored and persisted before the parent upload shell
				// is closed; on failure that shell stays open.
				info.setCheckSdhcFj(creditCheckAttachGroupId);
				
				ck.udpateCreditCheckSydwTj(info);
				SydjMessageDialog.openInformation(null, "提示", "上传成功！");
				uploadAttachShell.close();
				uploadAttachShell.dispose();
			}
		});
	}

	@Override
	public void run() {
		// Exceptions and a null upload reply mark the upload as failed. close() below runs either way.
		try {
			// A null state throws here, and the catch turns it into a failed upload.
			if(state.equals("new")){
				if (info.getCheckSdhcFj().equals("0")) {
					this.creditCheckAttachGroupId = co.getAttachId(null);
				} else {
					creditCheckAttachGroupId = info.getCheckSdhcFj();	
				}
				info.setCheckSdhcFj(creditCheckAttachGroupId);
				info.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
				// With an empty url no upload runs and uploadFailed stays false, so close()
				// reports success.
				if(!PublicUtil.isNull(url)){
					// The upload call prints its own errors and answers null.
					uploadFailed = co.uploadCreditCheck(info,url) == null;
				}
			}else{
				creditCheckAttachGroupId = info.getCheckSdhcFj();	
				info.setCheckSdhcFj(creditCheckAttachGroupId);
				info.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
				if(!PublicUtil.isNull(url)){
					uploadFailed = co.uploadCreditCheckTJByAttachGroupId(info,url) == null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			uploadFailed = true;
		}
		close();
	}
}
