/*
 * Runs a hand-over of the checked units through SYDWCetiInfoMoveController on a worker thread
 * while a progress dialog animates. The constructor only builds the worker thread. Calling
 * run(fork, cancelable) passes the inner runnable to the dialog, which starts the worker. It then
 * polls the volatile stopflag, waits for the worker to end, and shows its message.
 */
package cs.sydj.sysmanage.sydwcetiinfomove.Dialog;

import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

/**
 * 执行移交进度条
 */
public class ExcuteMoveProgressDialog extends ProgressMonitorDialog {

	protected String label;  
	protected String title; 
	public String wrongfile = "";
	public volatile boolean stopflag = false; // true表示移交已结束
	public String result = "";
	private Thread ex; // 执行移交的线程


	/**
	 * 构造函数
	 * 
	 * @param shell			当前窗体
	 * @param label			进度条标签
	 * @param title			标题
	 */
	public ExcuteMoveProgressDialog(Shell shell, String label, String title,
			final SYDWCetiInfoMoveController sumController, 
			final Object[] checkObjs, 
			final String moveID, 
			final String SourceGroupName, 
			final String DestGroupName,
			final String destcode) {
		super(shell);
		this.label = label;
		this.title = title;
		if (taskLabel != null) taskLabel.setText(label);
		if (subTaskLabel != null) subTaskLabel.setText(label);
		
		ex = new Thread() {
			@Override
			public void run() {
				int r = sumController.executeMove(checkObjs, moveID, SourceGroupName, DestGroupName, destcode);
				// Here the flag is raised before result is written, so the polling loop can exit
				// while result is still being set.
				stopflag = true;
				switch (r) {
				case -1:
					result = "数据库出错，请与管理员联系！";
					return;
				case -2:
					result = "网络传输错误，请重试！";
					return;
				case 0:
					result = "数据移交成功！";
					return;
				case 1:
					result = "数据移交成功！";
					return;
				default:
					result = "未知错误，请与管理员联系！";
					return;
				}
			}
		};

	}
	
	/**
	 * Call at most once per instance, because the runnable starts the worker thread and a thread
	 * cannot be started twice.
	 */
	public void run(boolean fork, boolean cancelable) {
		try {
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private IRunnableWithProgress runnable = new IRunnableWithProgress() {
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			monitor.beginTask(label, 20);
			monitor.setTaskName("数据移交中......");

			ex.start();
			int i = 0;
			while (!stopflag) {
				Thread.sleep(1000);
				// Each pass sleeps about 2 s and adds one unit. Every 20th pass restarts the
				// 20-unit bar.
				if (++i == 20) {
					i = 0;
					monitor.beginTask(label, 20);
				}
				Thread.sleep(1000);
				monitor.worked(1);
			}
			// Waiting for the worker to end guarantees result is assigned and visible before it
			// becomes the task name.
			ex.join();
			monitor.setTaskName(result);

			monitor.done();
		}
	};

}
