/*
 * Exports annual statistics to an Excel file page by page under a progress monitor. The
 * constructor copies the search settings and the caller's total row count into a private PageInfo
 * set to 1000 rows a page, and run hands the inner runnable to the superclass. For each page, the
 * runnable asks StatisticSYDWController.getAnnualStatistics for rows, strips the leading PageInfo
 * to refresh the total, and passes the remaining rows to GenSydwExcel. Any returned message, or a
 * missing-page note, is appended to wrongfile. creatresult ends at 1 after every page, at -1 on
 * cancel, and stays 0 if the run throws.
 */
package cs.admin.statistic;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;

public class SaveAnnualExcelProgressDialog extends SaveExcelProgressDialog {
	private String filename;
	private String groupid;
	public int creatresult = 0;//结果
	private int searchflag;//查询条件
	private StatisticSYDWController ssc;
	private String filepath;
	private String labelinfo;//导出sheet页名称
	/**
	 * Private page object, so nextpage never moves the caller's PageInfo; only its total count is
	 * copied in.
	 */
	private PageInfo page = new PageInfo();
	private int annualtype;
	private boolean[] showcolumn;//显示的列
	private String annualYear;
	public SaveAnnualExcelProgressDialog(Shell shell,String label,String title,
			String labelinfo,
			String groupid,
			String filename,
			int annualtype,
			int searchflag,
			StatisticSYDWController ssc,
			PageInfo page,
			boolean[] showcolumn,
			String annualYear) {
		super(shell,label,title);
		filepath  = filename;
		this.groupid = groupid;
		this.searchflag = searchflag;
		this.annualtype = annualtype;
		this.labelinfo = labelinfo;
		this.annualYear = annualYear;
		this.ssc = ssc;
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());
		this.showcolumn = showcolumn;
	}
	@Override
	public void run(boolean fork, boolean cancelable){
		try {
			// Exceptions from the runnable are printed and swallowed, so callers can detect
			// failure only through creatresult still being 0.
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	
	}	
		private IRunnableWithProgress runnable = new IRunnableWithProgress(){
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {
				// The task total is the page count, so each page's worked(1) advances the bar one
				// step.
				monitor.beginTask(SaveAnnualExcelProgressDialog.this.label, SaveAnnualExcelProgressDialog.this.page.getTpage());
				monitor.setTaskName("接受数据中......");
				monitor.worked(1);
				// The loop bound is re-read on each pass, after setTotalnum may have changed the
				// stored total.
				for(int i=0;i<SaveAnnualExcelProgressDialog.this.page.getTpage();i++){
					// Cancel is checked only between pages, so a page already being fetched and
					// written always completes first.
					if(monitor.isCanceled()){
						 SaveAnnualExcelProgressDialog.this.creatresult = -1;
					     return;
					}
					monitor.setTaskName("正在接受第" + (i+1) + "页数据.....");
					// The shared page object tells the controller which page to fetch and how many
					// rows it holds.
					ArrayList al = SaveAnnualExcelProgressDialog.this.ssc.getAnnualStatistics(SaveAnnualExcelProgressDialog.this.annualtype,
							                                SaveAnnualExcelProgressDialog.this.groupid,
                                                            SaveAnnualExcelProgressDialog.this.searchflag,SaveAnnualExcelProgressDialog.this.page,SaveAnnualExcelProgressDialog.this.annualYear);
					if(al != null && al.size() > 0){
					    // The first element is a PageInfo carrying the server's total count, not a
					    // data row; removing it leaves only records for the writer.
					    PageInfo p = (PageInfo)al.get(0);
					    SaveAnnualExcelProgressDialog.this.page.setTotalnum(p.getTotalnum());
					    al.remove(0);
					    // The third argument is labelinfo with the page number appended, e.g.
					    // labelinfo + "第2页" when i is 1. A non-null return is a message that gets
					    // collected.
					    String flag = new GenSydwExcel().genAnnualStaticExcel(SaveAnnualExcelProgressDialog.this.filepath,SaveAnnualExcelProgressDialog.this.labelinfo, SaveAnnualExcelProgressDialog.this.labelinfo + "第" + (i+1) + "页", al,SaveAnnualExcelProgressDialog.this.page,SaveAnnualExcelProgressDialog.this.showcolumn);
					    if(flag != null)
						    wrongfile += flag;
					}else{
						// An empty or null reply still advances to the next page, so one missing
						// page does not stop the export.
						wrongfile += "\n没有第"+SaveAnnualExcelProgressDialog.this.page.getCpage()+"页数据，未下载成功！";
					}
					// Short pause between pages; an interrupt here ends the runnable with
					// InterruptedException.
					Thread.sleep(100);
					monitor.worked(1);
					SaveAnnualExcelProgressDialog.this.page.nextpage();
				}
				monitor.setTaskName("接受数据完毕！");
				monitor.done();
				// Set only when the loop runs through every page without being cancelled.
				SaveAnnualExcelProgressDialog.this.creatresult = 1;
			}
		};
}
