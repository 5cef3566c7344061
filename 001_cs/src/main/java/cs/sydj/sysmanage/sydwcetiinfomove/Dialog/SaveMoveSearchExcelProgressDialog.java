/*
 * Exports the search result page by page into Excel files under a cancellable progress monitor.
 * The outcome is recorded in creatresult, and per-page problems are appended to the inherited
 * wrongfile text. The constructor sets up the paging, run starts the runnable through the parent
 * class, and the caller reads the public fields afterwards.
 */
package cs.sydj.sysmanage.sydwcetiinfomove.Dialog;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWMoveConInfo;

public class SaveMoveSearchExcelProgressDialog extends SaveExcelProgressDialog{
	 /**
	  * Changes from 0 to 1 when the loop completes, or to -1 on cancel; it stays 0 if run throws,
	  * because those exceptions are only printed.
	  */
	 public int creatresult=0;
	 private SYDWMoveConInfo sydwMoveComInfo;
	 private SYDWCetiInfoMoveController ssc;
	 private String filepath;
	 /**
	  * Holds its own paging state: the page size is fixed at 1000 and only the caller's total
	  * count is copied, so the caller's current page and page size are not used.
	  */
	 private PageInfo page=new PageInfo();
	 private boolean showcolumn[];
	public SaveMoveSearchExcelProgressDialog(Shell shell,String label,String title,String fileName,
			SYDWMoveConInfo sydwMoveComInfo,SYDWCetiInfoMoveController ssc,PageInfo page,boolean showcolumn[]){
		super(shell,label,title);
		filepath=fileName;
		this.sydwMoveComInfo=sydwMoveComInfo;
		this.ssc=ssc;
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());
		this.showcolumn=showcolumn;
    }	
	@Override
	public void run(boolean fork,boolean cancelable) {
		try {
			super.run(fork, cancelable,runnable);
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}	
	}
	
	private IRunnableWithProgress runnable = new IRunnableWithProgress(){
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException{
				monitor.beginTask(label,page.getTpage());
				monitor.setTaskName("接受数据中......");
				monitor.worked(1);	
                // The bound is re-read on every pass, so a total count refreshed from a fetched
                // page changes how many pages are requested.
                for(int i=0;i<page.getTpage();i++){
                	if (monitor.isCanceled()){  
                        creatresult=-1;
                        return ; 
                    }
                	monitor.setTaskName("正在接受第"+(i+1)+"页数据.....");
                	ArrayList al=new ArrayList<SYDWMoveConInfo>();
                	al=ssc.searchMoveSYDW(sydwMoveComInfo, page);
                	if(al==null||al.size()<=0){
                		wrongfile+="\n没有第"+page.getCpage()+"页数据，未下载成功！";
                	}else{
                		// The first element carries paging data rather than a record; it refreshes
                		// the total and is removed before the rows go to the Excel generator.
                		PageInfo p=(PageInfo)al.get(0);
                		page.setTotalnum(p.getTotalnum());
    					al.remove(0);
    					String flag = new GenSydwExcel().genMoveSydwExcel(filepath, "移交单位搜索结果第"+(i+1)+"页", al,page,showcolumn);
    					if(flag!=null)wrongfile+=flag;
                	}
    				Thread.sleep(100);   				
                	 monitor.worked(1); 
                	 // Advances the paging state that the next searchMoveSYDW call receives.
                	 page.nextpage();
                }   
                monitor.setTaskName("接受数据完毕！");       
				monitor.done();
				creatresult=1;  
		}
	};


}
