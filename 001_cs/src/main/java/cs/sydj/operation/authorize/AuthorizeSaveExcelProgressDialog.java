/*
 * Generates an Excel file from a list inside the parent's progress dialog and reports the outcome
 * to the caller through two public fields. The caller builds the dialog, calls run, then reads
 * creatresult and the inherited wrongfile. The work runs in the runnable field, which run hands to
 * the parent.
 */
package cs.sydj.operation.authorize;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

public class AuthorizeSaveExcelProgressDialog extends SaveExcelProgressDialog {
	//生成excel文件结果
	public int creatresult = 0;
	private String filePath;
	private String sheetName;
	private ArrayList<?> list;
	private String dataType;
			
	/**
	 * 构造方法
	 */
	public AuthorizeSaveExcelProgressDialog(Shell _parent,ArrayList<?> list,String lable1,String lable2,String filePath,String sheetName,String dataType) {
		super(_parent, lable1, lable2);
		this.list = list;
		this.filePath = filePath;
		this.sheetName = sheetName;
		this.dataType = dataType;		
	}

	/**
	 * 重写父类的run方法
	 */
	public void run(boolean fork, boolean cancelable) {
		try {
			// Exceptions are printed and swallowed, so a failed run shows up only as creatresult
			// still at 0.
			super.run(fork, cancelable, runnable);		
		} catch (InvocationTargetException e) {
			e.printStackTrace();		
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 具体生成excel动作的实体
	 */
	private IRunnableWithProgress runnable = new IRunnableWithProgress() {
		
		public void run(IProgressMonitor monitor)throws InvocationTargetException, InterruptedException {				
			monitor.beginTask(label, 1);
			monitor.setTaskName("接受数据中......");
			monitor.worked(1);			
			// Cancellation is checked once, after the first tick; a cancel after this point still
			// ends with creatresult 1.
			if (monitor.isCanceled()) {
				creatresult = -1;
				return;
			}
			monitor.setTaskName("正在接受数据.....");
			String flag = "";
			// "local" and "upper" make the same call. Any other dataType skips generation, so flag
			// stays "" and the result is still 1.
			if("local".equalsIgnoreCase(dataType))
			{
				GenSydwExcel gs =new GenSydwExcel();
				flag = gs.genWithinputAuthorizeExcel(list, filePath, sheetName);
			}
			else if("upper".equalsIgnoreCase(dataType))
			{
				GenSydwExcel gs = new GenSydwExcel();			
				flag = gs.genWithinputAuthorizeExcel(list, filePath, sheetName);				
			}
			// A non-null flag is appended to the inherited wrongfile, and an empty flag adds
			// nothing; the caller treats non-empty wrongfile as files that failed.
			if(flag!=null){
				wrongfile +=flag;
			}			
			// Pauses 100 ms before the final step; an interrupt here ends the run with creatresult
			// left at 0.
			Thread.sleep(100);
			monitor.worked(1);
			monitor.setTaskName("接受数据完毕！");
			monitor.done();
			creatresult = 1;				
		}
	};
}
