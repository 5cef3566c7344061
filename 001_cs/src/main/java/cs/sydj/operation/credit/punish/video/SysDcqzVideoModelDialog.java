/*
 * Shows a small modal wait window while a background thread looks up an attachment's local path,
 * then opens a viewer for it. open() builds the wait shell, starts run() on a new thread and pumps
 * events until that shell is disposed. run() picks the picture or the video query by the
 * attachment's extension and keeps the returned path in photoUrl. On success close() copies
 * photoUrl into the static fields of both viewer dialogs and opens one of them. On an exception
 * the wait shell is disposed and an error box is shown instead.
 */
package cs.sydj.operation.credit.punish.video;

import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.punish.AttachmentPicViewDialog;
import cs.sydj.operation.credit.punish.AttachmentViewDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.Attachment;

public class SysDcqzVideoModelDialog extends Dialog implements Runnable {
	private Thread tRead;
	protected Object result;
	protected Shell shell;
	/**
	 * Field initializers run after the super constructor, so getParent() already returns the
	 * parent shell here.
	 */
	protected Display display = this.getParent().getDisplay();
	Composite composite_total;
	private String photoUrl=null;//图片路径
	CreditOperation co=new CreditOperation();
	Attachment info=new Attachment();

	public SysDcqzVideoModelDialog(Shell parent, int style) {
		super(parent, style);
	}

	public SysDcqzVideoModelDialog(Shell parent, Attachment info) {
		this(parent, SWT.NONE);
		this.info=info;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		tRead=new Thread(this);
		tRead.start();
		shell.open();
		shell.layout();

		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
	   shell = new Shell(getParent(), SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL); 
	   shell.setSize(345, 181);
	   shell.setText("运行提示");
		Label label=new Label(shell,SWT.RIGHT);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setBounds(55, 70, 204, 44);
	}

	public void close() {
		// Called from the worker thread, which may not touch widgets; syncExec runs the dispose
		// and the viewer launch on the UI thread while the worker waits.
		display.syncExec(new Runnable(){
			public void run(){
				shell.close();
				shell.dispose();
				AttachmentViewDialog.photoUrl=photoUrl;
				AttachmentPicViewDialog.photoUrl=photoUrl;
				// The match is exact and case-sensitive: only "mp4" opens the video viewer, and
				// any other extension, such as "MP4" or "jpg", opens the picture viewer.
				if(!info.getExtType().equals("mp4")){
					AttachmentPicViewDialog dialog=new AttachmentPicViewDialog(getParent());
					dialog.open();
				}else{
					AttachmentViewDialog dialog=new AttachmentViewDialog(getParent());
					dialog.open();
				}
			}
		});

	}
	@Override
	public void run() {
		try{
			if(!info.getExtType().equals("mp4")){
				photoUrl=co.QueryAttachmentPicById(info);
			}else{
				photoUrl=co.QueryAttachmentById(info);
			}
		}catch(Exception e){
			e.printStackTrace();
			display.syncExec(new Runnable(){
				public void run(){
					shell.close();
					shell.dispose();
					MessageBox box=new MessageBox(getParent(), SWT.ICON_ERROR | SWT.OK);
					box.setText("运行提示");
					box.setMessage("附件查询失败，无法打开附件。");
					box.open();
				}
			});
			return;
		} 
		// Reached only when the query succeeded.
		close();
	}
}
