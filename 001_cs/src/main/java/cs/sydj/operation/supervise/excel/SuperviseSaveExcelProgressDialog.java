/*
 * Runs Excel generation inside a progress dialog and records the outcome in creatresult. The field
 * starts at 0, is set to -1 if the user cancels before generation, and to 1 when the task
 * finishes. Messages returned by SuperviseGenSydwExcel are appended to the inherited wrongfile, so
 * the caller can list the files that failed.
 */
package cs.sydj.operation.supervise.excel;

import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

public class SuperviseSaveExcelProgressDialog  extends SaveExcelProgressDialog{
/**
 * This field stays 0 if the task throws before it reaches the end.
 */
public int creatresult=0;
	
	private String filepath;
	private String sheetName;

	private ArrayList<?>  list;
	
	public SuperviseSaveExcelProgressDialog(Shell parent, ArrayList<?> list1,String labels, String title ,String filename, String sheetName1) {
		super(parent,labels,title);
		this.filepath=filename;
		this.sheetName=sheetName1;
		this.list=list1;
	}
	/**
	 * Both exceptions are only printed here, so callers learn the outcome only through creatresult
	 * and wrongfile.
	 */
	@Override
	public void run(boolean fork, boolean cancelable) {

		try {

			super.run(fork, cancelable, runnable);

		} catch (InvocationTargetException e) {

			e.printStackTrace();

		
		} catch (InterruptedException e) {

			e.printStackTrace();

		}

	}

	/**
	 * The task reports progress through label, which comes from the superclass and is set through
	 * the constructor argument labels.
	 */
	private IRunnableWithProgress runnable = new IRunnableWithProgress() {


		public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {

			monitor.beginTask(label, 1);

			monitor.setTaskName("接受数据中......");		
			
			monitor.worked(1);

			// Cancellation is checked only once, after the first step. After that, generation runs
			// to the end.
			if (monitor.isCanceled()) {

				creatresult=-1;
				return;

			}

							
				monitor.setTaskName("正在接受数据.....");
				String flag="";

				if(list!=null&&list.size()>0){
					
					flag=new SuperviseGenSydwExcel().genCommonExcel(list, filepath,sheetName);
				}
				// The generator returns null on success, so only failure messages are appended.
				if(flag!=null){
					wrongfile+=flag;
				}
	
				Thread.sleep(100);
			monitor.worked(1);
			monitor.setTaskName("接受数据完毕！");
	
			monitor.done();
			// This is set only when the task reaches its end, even if the generator reported a
			// failure through flag.
			creatresult=1;
				
		}

	};
	
}
