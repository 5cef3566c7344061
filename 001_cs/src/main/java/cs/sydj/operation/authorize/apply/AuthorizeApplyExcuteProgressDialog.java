/*
 * Progress dialog that runs an up or down authorization transfer on a background thread and
 * reports how it ended. The constructor builds the worker thread, which calls the controller,
 * writes a message into result and then sets stopflag. run(fork, cancelable) passes the inner
 * runnable to ProgressMonitorDialog. That runnable starts the worker, polls stopflag until it
 * turns true and then shows result as the task name.
 */
package cs.sydj.operation.authorize.apply;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

public class AuthorizeApplyExcuteProgressDialog extends ProgressMonitorDialog {
	
	protected String label;
	protected String title;
	public String wrongfile = "";
	public volatile boolean stopflag = false;
	public String result = "";
	private Thread ex;

	public AuthorizeApplyExcuteProgressDialog (Shell shell,String label,String title
			,AuthorizeApplyController sumController,Object[] checkObjs,String moveToGroupId
			,String sourceGroupName,String destGroupName,String destcode,String upOrDown,String authType,String applyReason) {
		super(shell);
		this.label = label;
		this.title = title;
		if (taskLabel != null) {
			taskLabel.setText(label);
		}
		if (subTaskLabel != null) {
			subTaskLabel.setText(label);
		}
		ex = new Thread(){
			@Override
			public void run() {
				int r = 0;
				// Any value other than "up", including null, runs the down transfer.
				if("up".equals(upOrDown))
				{
					r = sumController.executeAuthorizeUp(checkObjs,moveToGroupId,sourceGroupName,destGroupName,destcode);
				}else{
					r = sumController.executeAuthorizeDown(checkObjs,moveToGroupId,sourceGroupName,destGroupName,destcode,authType,applyReason);
				}				
				
				switch (r) {
				case -1:
					result = "数据库出错，请与管理员联系！";
					break;
					
				case 0:
					result = "数据划转成功！";
					break;
					
				case 1:
					result = "数据划转成功！";
					break;
					
				case 2:
					result = "划转申请提交成功！";
					break;
					
				// -2 is the fallback code the data layer returns when the reply cannot be read as
				// a number.
				case -2:
					result = "网络传输错误，请重试！";
					break;
					
				default:
					result = "未知错误，请与管理员联系！";
				    break;
				}
				// Set last, after result; because stopflag is volatile, the polling loop that
				// reads true also sees the finished message.
				stopflag = true;
			}
		};
	}
	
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

		public void run(IProgressMonitor monitor) throws InvocationTargetException,
				InterruptedException  {
			
			
			monitor.beginTask(label, 20);
			monitor.setTaskName("数据划转中......");
			ex.start();
			
			
			int i = 0;
			
			// Each round sleeps twice for one second and adds one unit of work; on the twentieth
			// round the 20-unit task is begun again, so the bar restarts about every 40 seconds.
			while (!stopflag) {
				Thread.sleep(1000);
				i++;
				if (i == 20){
					i = 0;
					monitor.beginTask(label, 20);
				}
				Thread.sleep(1000);
				monitor.worked(1);
			}
			
			monitor.setTaskName(result);
			monitor.done();
		}
	};

}
