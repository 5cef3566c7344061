package cs.sydj.sysmanage.picmanage;

import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal wait dialog. It runs picture creation on its own worker thread and closes itself when that
 * thread finishes.
 */
public class ShowProcessDialog extends Dialog implements Runnable {

	// 工作线程
	private Thread tRead;
	// 返回值
	protected Object result;
	protected Shell shell;
	/**
	 * Captured at construction so the worker thread can post work back to the UI thread.
	 */
	protected Display display = getParent().getDisplay();
	// 执行标示
	private int tag = 0;
	// 控制类
	private SysPicManageController spmController;
	// 当前用户
	private GljgUserInfo user;
	// 状态
	private int nCreateTag = 10;
	// 系统图片生成管理界面
	private SysPicManageView spmv;
	// 图片标识
	private String pictag;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public ShowProcessDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public ShowProcessDialog(Shell parent) {
		this(parent, SWT.NONE);
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// setVar must be called before open, since run and close depend on the fields it sets.
		createContents();
		// The worker starts before the shell opens. Its close request is queued with asyncExec, so
		// it runs only once the loop below dispatches it.
		tRead = new Thread(this);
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
		shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setSize(345, 181);
		shell.setText("运行提示");

		Label label = new Label(shell, SWT.NONE);
		label.setAlignment(SWT.CENTER);
		label.setText("正在执行操作，请稍候...");
		label.setBounds(55, 70, 204, 44);
	}

	/**
	 * 关闭对话框并刷新界面
	 */
	public void close() {
		// Widgets may only be touched on the UI thread. The result is copied into the static field
		// before the view refreshes.
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				shell.close();
				shell.dispose();
				SysPicManageView.nCreateTag = nCreateTag;
				spmv.callBackRefresh();
			}
		});
	}

	/**
	 * 设置执行所需参数
	 */
	public void setVar(SysPicManageController spmController, GljgUserInfo user,
			SysPicManageView spmv,String pictag) {
		this.spmController = spmController;
		this.user = user;
		this.spmv = spmv;
		this.pictag = pictag;
	}

	/**
	 * 工作线程
	 */
	@Override
	public void run() {
		// 执行创建方法
		try {
			// If createPic throws, nCreateTag keeps its initial 10, and close still runs.
			nCreateTag = spmController.createPic(user.getGroupid(),pictag);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// 通知关闭
		this.close();
	}

	/**
	 * tag
	 * 
	 * @param tag
	 *            the tag to set
	 */
	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * tag
	 * 
	 * @return the tag
	 */
	public int getTag() {
		return tag;
	}
}
