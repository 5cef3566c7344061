/*
 * Uploads one local file into one of four attachment groups of xzcf while a modal wait window is
 * shown. open() builds the wait shell, starts run() on a new thread and pumps events until that
 * shell is gone. run() chooses the group by attachType ("dcqz", "sdhc", "wgxs", "csbs") and the
 * path by state. With "new" it creates a group id when the record holds "0", uploads and saves the
 * record. Any other state uploads into the existing group. Success closes both the wait shell and
 * the caller's upload shell; failure closes only the wait shell and reports it.
 */
package cs.sydj.operation.credit.punish.video;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.sys.messageconf.MessageProxy;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.Attachment;
import server.sydj.operation.credit.punish.CreditXzcf;

public class XzcfAttachUploadModelDialog extends Dialog implements Runnable{
	private Thread tRead;
	protected Object result;
	protected Shell shell;
	protected Shell uploadAttachShell;
	protected Display display =this.getParent().getDisplay();
	Composite composite_total;
	CreditOperation co = new CreditOperation();
	private String url1;
	private String url2;
	private String url3;
	CreditXzcf xzcf;
	Attachment att;
	/**
	 * All four group ids start at "0" and are set by run(); their getters let the caller read the
	 * id that was used once open() returns.
	 */
	private String dcqzAttachGroupId = "0";
	private String csBsTjAttachGroupId = "0";
	private String sdhcAttachGroupId = "0";
	private String wgsxAttachGroupId = "0";

	public String getDcqzAttachGroupId() {
		return dcqzAttachGroupId;
	}

	public void setDcqzAttachGroupId(String dcqzAttachGroupId) {
		this.dcqzAttachGroupId = dcqzAttachGroupId;
	}

	public String getCsBsTjAttachGroupId() {
		return csBsTjAttachGroupId;
	}

	public void setCsBsTjAttachGroupId(String csBsTjAttachGroupId) {
		this.csBsTjAttachGroupId = csBsTjAttachGroupId;
	}

	public String getSdhcAttachGroupId() {
		return sdhcAttachGroupId;
	}

	public void setSdhcAttachGroupId(String sdhcAttachGroupId) {
		this.sdhcAttachGroupId = sdhcAttachGroupId;
	}

	public String getWgsxAttachGroupId() {
		return wgsxAttachGroupId;
	}

	public void setWgsxAttachGroupId(String wgsxAttachGroupId) {
		this.wgsxAttachGroupId = wgsxAttachGroupId;
	}

	private String attachType;
	private String state;

	public XzcfAttachUploadModelDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * url1 is the local file to upload; uploadAttachShell is the caller's window, closed only
	 * after a run() that did not throw.
	 */
	public XzcfAttachUploadModelDialog(CreditXzcf xzcf,Attachment att, Shell parent,String url1,Shell uploadAttachShell,String attachType,String state){
		this(parent, SWT.NONE);
		this.url1 = url1;
		this.xzcf = xzcf;
		this.att = att;
		this.uploadAttachShell = uploadAttachShell;
		this.attachType = attachType;
		this.state = state;
	}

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
		shell = new Shell(getParent(), SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL); 
		shell.setSize(345, 181);
		shell.setText("运行提示");
		Label label=new Label(shell,SWT.RIGHT);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setBounds(55, 70, 204, 44);

	}

	/**
	 * Runs the widget work through syncExec because it is called from the worker thread.
	 */
	public void close() {
		display.syncExec(new Runnable(){
			public void run(){
				shell.close();
				shell.dispose();	
				SydjMessageDialog.openInformation(null, "提示", "上传成功！");
				uploadAttachShell.close();
				uploadAttachShell.dispose();
			}
		});

	}

	@Override
	public void run() {
		try{
			// state and attachType must not be null; the NullPointerException would be caught
			// below and reported as a failed upload.
			if(state.equals("new")){
				// An attachType that matches none of the four branches uploads nothing, yet run()
				// still reaches close() and reports success.
				if(attachType.equals("dcqz")){
					//创建附件组ID
					if(xzcf.getSyDcqzFj().equals("0")){
						dcqzAttachGroupId = co.getAttachId(null);
					}
					else{
						dcqzAttachGroupId = xzcf.getSyDcqzFj();
					}  
					xzcf.setSyDcqzFj(dcqzAttachGroupId);
					//现处罚-调查取证附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					// With no file path nothing is uploaded or saved. The group id set above stays
					// on xzcf, and the success message still appears.
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfDcqz(xzcf, url1);
						co.updateXzcf(xzcf);
					}
				}
				else if(attachType.equals("sdhc")){
					//创建附件组ID
					if(xzcf.getSySdhcId().equals("0")){
						sdhcAttachGroupId = co.getAttachId(null);
					}
					else{
						sdhcAttachGroupId = xzcf.getSySdhcId();
					}  
					xzcf.setSySdhcId(sdhcAttachGroupId);
					//现处罚-封存,扣押,核查附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfSdhc(xzcf, url1);
						co.updateXzcf(xzcf);
					}
				}
				else if(attachType.equals("wgxs")){
					//创建附件组ID
					if(xzcf.getSyWgxsFj().equals("0")){
						wgsxAttachGroupId = co.getAttachId(null);
					}
					else{
						wgsxAttachGroupId = xzcf.getSyWgxsFj();
					}  
					xzcf.setSyWgxsFj(wgsxAttachGroupId);
					//现处罚-违规陈述附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfWgxs(xzcf, url1);
						co.updateXzcf(xzcf);
					}
				}
				else if(attachType.equals("csbs")){
					//创建附件组ID
					if(xzcf.getSyCsSbTjFj().equals("0")){
						csBsTjAttachGroupId = co.getAttachId(null);
					}
					else{
						csBsTjAttachGroupId = xzcf.getSyCsSbTjFj();
					}  
					xzcf.setSyCsSbTjFj(csBsTjAttachGroupId);
					//现处罚-预知涉及证据附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfCsBs(xzcf, url1);
						co.updateXzcf(xzcf);
					}
				}
			}else{
				if(attachType.equals("dcqz")){
					dcqzAttachGroupId = xzcf.getSyDcqzFj();
					xzcf.setSyDcqzFj(dcqzAttachGroupId);
					//现处罚-调查取证附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfDcqzByAttachGroupId(xzcf, url1);
					}
				}else if(attachType.equals("wgxs")){
					wgsxAttachGroupId = xzcf.getSyWgxsFj();
					xzcf.setSyWgxsFj(wgsxAttachGroupId);
					//现处罚-违规陈述附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfWgxsByAttachGroupId(xzcf, url1);
					}
				}else if(attachType.equals("sdhc")){
					sdhcAttachGroupId = xzcf.getSySdhcId();
					xzcf.setSySdhcId(sdhcAttachGroupId);
					//现处罚-封存,扣押,核查附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfSdhcByAttachGroupId(xzcf, url1);
					}
				}else if(attachType.equals("csbs")){
					csBsTjAttachGroupId = xzcf.getSyCsSbTjFj();
					xzcf.setSyCsSbTjFj(csBsTjAttachGroupId);
					//现处罚-预知涉及证据附件
					xzcf.setPath(MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH"));
					if(!PublicUtil.isNull(url1))
					{
						co.uploadXzcfCsBsTjByAttachGroupId(xzcf, url1);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			// The caller's upload shell is left open here; only the wait shell is disposed.
			display.syncExec(new Runnable(){
				public void run(){
					shell.close();
					shell.dispose();
					SydjMessageDialog.openInformation(null, "提示", "上传失败！");
				}
			});
			return;
		}
		// Runs only when the upload did not throw; close() shows "上传成功！".
		close();
	}
}
