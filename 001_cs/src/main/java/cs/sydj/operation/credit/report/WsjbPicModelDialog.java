/*
 * Shows a modal wait shell while a worker thread looks up a photo URL for an Attachment through
 * CreditOperation, then swaps to the picture viewer. open builds the shell, starts a thread on
 * run, and pumps events until the shell is disposed. run does the lookup off the UI thread, flags
 * a failure on exception, and calls close. close moves onto the UI thread, disposes the shell, and
 * either reports the error or opens AttachmentWsjbPicViewDialog with the URL.
 */
package cs.sydj.operation.credit.report;

import cs.sydj.operation.credit.common.CreditOperation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.Attachment;

public class WsjbPicModelDialog extends Dialog implements Runnable 
{

	protected Object result;
	protected Shell shell;
	/**
	 * Read from the parent at construction, so the parent shell must already exist.
	 */
	protected Display display = getParent().getDisplay();
	Composite composite_total;//总的面板 
	private String photoUrl = null;//照片地址
	private boolean loadFailed = false;
	
	CreditOperation co = new CreditOperation();
	Attachment info = new Attachment();
	private Thread tRead;
	
	public WsjbPicModelDialog(Shell parent,int style) {
		super(parent, style);
				
	}
	public WsjbPicModelDialog(Shell parent,Attachment info) {
		this(parent, 0);
		this.info = info ;
	}
	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() 
	{
		createContents();
		// The worker may finish before the shell is shown. It then blocks in close's syncExec
		// until the loop below dispatches that request.
		tRead = new Thread(this); //创建数据加载线程
		tRead.start();
		shell.open();
		shell.layout();
		// Exits only after close has disposed the shell on the UI thread.
		while (!shell.isDisposed()) 
		{
			if (!display.readAndDispatch()) 
			{
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() 
	{
		shell = new Shell(getParent(), SWT.TITLE|SWT.BORDER|SWT.APPLICATION_MODAL);
		shell.setSize(345, 181);
		shell.setText("运行提示");
		
		Label lblads1 = new Label(shell, SWT.RIGHT);
        lblads1.setAlignment(SWT.CENTER);
        lblads1.setText("正在执行操作，请稍候...");
        lblads1.setBounds(55, 70, 204, 44);
		
	}
	
	
	public void close()
	{
		// close runs on the worker thread, and SWT widgets may only be used on the UI thread.
		// syncExec makes the worker wait until this block has run.
		display.syncExec(new Runnable()
        {
            public void run()
            {
            	shell.close();
            	shell.dispose();
            	// loadFailed and photoUrl are written by the worker before it calls close.
            	if (loadFailed)
            	{
            		MessageBox mb = new MessageBox(getParent(), SWT.ICON_ERROR | SWT.OK);
            		mb.setText("运行提示");
            		mb.setMessage("照片加载失败");
            		mb.open();
            		return;
            	}
            	// The URL is handed over through a static field. A failed lookup has already
            	// returned above, so it is set here.
            	AttachmentWsjbPicViewDialog.photoUrl = photoUrl;
            	// Uses the original parent, because this dialog's own shell is already disposed.
            	AttachmentWsjbPicViewDialog dialog = new AttachmentWsjbPicViewDialog(getParent());
                dialog.open();
            }
        });
	}
	
	/*加载线程*/
	public void run()
	{
		try
		{
			// If this throws, photoUrl stays null and only loadFailed signals the failure.
			photoUrl = co.QueryAttachmentPicById(info);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			loadFailed = true;
		}
		close();
	}
	
}
