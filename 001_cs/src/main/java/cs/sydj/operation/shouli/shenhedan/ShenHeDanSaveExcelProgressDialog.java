/*
 * Runs the Excel export for one unit in the inherited progress dialog, writing into the chosen
 * directory. The result is left in fields that the caller reads after run returns: creatresult and
 * the inherited wrongfile.
 */
package cs.sydj.operation.shouli.shenhedan;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.SydwInfo;

public class ShenHeDanSaveExcelProgressDialog extends SaveExcelProgressDialog {

	/**
	 * 0 until the task ends. It becomes -1 when cancelled before generation and 1 when generation
	 * has run; it stays 0 if the run fails.
	 */
	public int creatresult=0;
	private String filepath;
	private SydwInfo insInfo;
	private String sheetName;
	
	public ShenHeDanSaveExcelProgressDialog(Shell shell,SydwInfo insInfo, String label, String title,
			String filepath,String sheetName) {
		super(shell, label, title);
		this.filepath = filepath;
		this.insInfo= insInfo;
		this.sheetName = sheetName;
	}
		
	public void run(boolean fork, boolean cancelable) {

		try {
			// Exceptions are printed here and not rethrown, so callers learn the outcome only from
			// creatresult and wrongfile.
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	private IRunnableWithProgress runnable = new IRunnableWithProgress() {

		public void run(final IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			monitor.beginTask(label, 1);
			monitor.setTaskName("接受数据中......");
			monitor.worked(1);
			// Cancellation is checked only here, before the export; a cancel after this point no
			// longer changes the outcome.
			if (monitor.isCanceled()) {
				creatresult = -1;
				return;
			}		

			monitor.setTaskName("正在接受数据.....");
			// A non-null return is appended to wrongfile, which the result dialog reports as files
			// not saved.
			String flag = new GenSydwExcel().genTicketExcel(insInfo, filepath,sheetName );
			if(flag != null){
				wrongfile += flag;
			}

			Thread.sleep(100);
			monitor.worked(1);
			monitor.setTaskName("接受数据完毕！");
			monitor.done();

			creatresult = 1;
			return;
			
		}

	};

}
