/*
 * Wraps a JFace progress monitor dialog that carries a label, a title and a shared wrongfile text,
 * and runs a progress task that does nothing. Subclasses such as SaveFfrExcelProgressDialog run
 * their own task and append failure messages to wrongfile, which callers read once run has
 * returned.
 */
package cs.admin.excel;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

//设置进度条
public class SaveExcelProgressDialog extends ProgressMonitorDialog{
	
	//定义标题，标签
	protected String label;
	protected String title;
	/**
	 * Failure text gathered during a run; it starts empty, and callers treat a non-empty value as
	 * a list of failed outputs.
	 */
	public String wrongfile="";
	
	public SaveExcelProgressDialog(Shell shell, String label, String title) {
		
		super(shell);
		this.label=label;
		this.title=title;
		
		// The task and subtask labels are only set if those widgets already exist when the
		// constructor runs.
		if (taskLabel !=null) {
			taskLabel.setText(label);
		}
        if (subTaskLabel !=null) {
        	subTaskLabel.setText(label);
        }
        
	}
	
	/**
	 * Exceptions from the task are printed and not rethrown, so callers can learn the outcome only
	 * from fields such as wrongfile.
	 */
	public void run(boolean fork, boolean cancelable){
		try
		{
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private IRunnableWithProgress runnable=new IRunnableWithProgress() {
		public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				
		}
	};
	
}
