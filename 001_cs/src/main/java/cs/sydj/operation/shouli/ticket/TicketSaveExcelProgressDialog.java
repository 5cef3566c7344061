/*
 * Runs Excel generation for a single SydwInfo inside the inherited progress dialog, passing the
 * target directory and sheet name to GenSydwExcel.genTicketExcel. The outcome is left in public
 * fields for the caller to read after run returns: creatresult holds the status and wrongfile
 * collects any failure text from the generator.
 */
package cs.sydj.operation.shouli.ticket;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.SydwInfo;

public class TicketSaveExcelProgressDialog extends SaveExcelProgressDialog {
    /**
     * Stays 0 unless the runnable reaches its cancel check or its end, so an exception thrown
     * during generation leaves it at 0.
     */
    public int creatresult = 0; //0:创建excel文件错误
                                //-1:下载未完成
                                //1:完成
    private String filepath;
    private String sheetName;
    private SydwInfo insInfo = null;
    public TicketSaveExcelProgressDialog(Shell shell,SydwInfo insInfo,String mark,String label,String filepath,String title) {
        super(shell, mark, label);
        this.filepath = filepath;
        this.insInfo = insInfo;
        this.sheetName = title;
    }
    /**
     * Exceptions from the task are printed and swallowed, so callers learn of failure only through
     * creatresult.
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
     * Reads insInfo, filepath and sheetName when it runs, after the constructor has set them, not
     * when this field is initialised.
     */
    private IRunnableWithProgress runnable = new IRunnableWithProgress(){
    	@Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException,
                InterruptedException {
                monitor.beginTask(label,1);
                monitor.setTaskName("接受数据中......");
                monitor.worked(1);
                // Cancellation is checked only here, before generation starts; once genTicketExcel
                // is called the run goes on to set creatresult to 1.
                if(monitor.isCanceled()) {
                    creatresult = -1;
                    return;
                }
                monitor.setTaskName("正在接受数据.....");
                
                GenSydwExcel se = new GenSydwExcel();
                String flag = se.genTicketExcel(insInfo, filepath,sheetName);
				// A non-null return from the generator is appended to wrongfile, and null adds
				// nothing.
				if(flag!=null){
					wrongfile = wrongfile + flag;
				}
                Thread.sleep(100);
                monitor.worked(1);
                monitor.setTaskName("接受数据完毕！");
                monitor.done();
                creatresult = 1;
        }
    };
}
