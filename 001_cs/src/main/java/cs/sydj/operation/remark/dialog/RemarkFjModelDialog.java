/*
 * Shows a modal "please wait" shell while a worker thread looks up where an attachment is stored,
 * then closes the shell on the UI thread and opens a viewer or a save dialog chosen by file type.
 * open() builds the shell, starts the thread and spins the event loop until the shell is disposed.
 * run() writes photoUrl and calls close(), which reads photoUrl inside syncExec.
 */
package cs.sydj.operation.remark.dialog;

import cs.sydj.common.attachs.SaveImgFileDialog;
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

public class RemarkFjModelDialog extends Dialog implements Runnable {

	private Thread tRead;
	protected Object result;
	protected Shell shell;
	/**
	 * Taken from the parent when constructed, and used both for the event loop and by the worker
	 * thread through syncExec.
	 */
	protected Display display=getParent().getDisplay();
	Composite composite_total;
	/**
	 * Stays null if the query throws, which close() reports as a failed lookup.
	 */
	private String photoUrl=null;
	CreditOperation co=new CreditOperation();
	Attachment info=new Attachment();
	
	public RemarkFjModelDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	public RemarkFjModelDialog(Shell parent,Attachment info) {
		this(parent,0);
		this.info=info;
	}

	/**
	 * The loop ends only once close() disposes the shell from the worker.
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


	protected void createContents() {
		shell = new Shell(getParent(),SWT.BORDER | SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setSize(345, 181);
		shell.setText("运行提示");
		Label label = new Label(shell, SWT.RIGHT);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setBounds(55, 70, 204, 44);
	}

	public void close(){
		// run() calls this from the worker thread, and SWT widgets may only be touched on the UI
		// thread, so the work is handed over with syncExec.
		display.syncExec(new Runnable() {
			public void run() {
				shell.close();
				shell.dispose();
				// A failed query leaves no location, so neither viewer is opened.
				if(photoUrl==null){
					MessageBox box=new MessageBox(getParent(),SWT.ICON_ERROR|SWT.OK);
					box.setText("运行提示");
					box.setMessage("附件查询失败");
					box.open();
					return;
				}
				// Both viewers read the location from these static fields, so they are set before
				// either dialog is built.
				AttachmentViewDialog.photoUrl=photoUrl;
				AttachmentPicViewDialog.photoUrl=photoUrl;
				// mp4 is matched exactly and case-sensitively. Other types are upper-cased and
				// matched against whole names in the list, so jpg matches JPG.
				if(!info.getExtType().equals("mp4")){ //##判断文件类型，视频和图片在界面显示，其他文件保存到指定路径
					if(",JPEG,JPG,GIF,PNG,BMP,".indexOf(","+info.getExtType().toUpperCase()+",")>=0){
						AttachmentPicViewDialog dialog=new AttachmentPicViewDialog(getParent());
						dialog.open();
					}else{
						SaveImgFileDialog dialog = new SaveImgFileDialog(getParent(),photoUrl);
						dialog.open();
					}
				}else{
					AttachmentViewDialog dialog=new AttachmentViewDialog(getParent());
					dialog.open();
				}
			}
		});
	}
	
	public void run() {
		try{
			// Only an exact "mp4" takes the video lookup; every other extension uses the picture
			// lookup.
			if(!info.getExtType().equals("mp4")){ //##判断文件类型，视频文件与其他文件分别查询附件
				photoUrl=co.QueryAttachmentPicById(info);
			}else{
				photoUrl=co.QueryAttachmentById(info);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Called outside the try, so the wait shell closes even when the lookup fails.
		close();
	}
}
