/*
 * Exports search results to Excel while a progress dialog is shown. For an ordinary search it
 * fetches the results one page at a time through SearchFfrController and writes each page to its
 * own workbook under the chosen folder with GenSydwExcel. For "CountAllFFR" it fetches a single
 * summary and writes one workbook. The outcome goes in creatresult, and per-page failures are
 * appended to wrongfile.
 */
package cs.admin.ffr;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.StatisticSydwFfrNum;

public class SaveFfrExcelProgressDialog extends SaveExcelProgressDialog{

	private String groupid;
	/**
	 * Outcome read by the caller after run: it stays 0 if the task never reaches its end (for
	 * example if it throws), becomes -1 on cancel and 1 on completion.
	 */
	public int creatresult=0;
	private String searchtype;//定义条件类型
	private String searchcont;//定义条件内容
	private int searchflag;
	private int textflag;
	private SearchFfrController ssc;
	private String filepath;
	private PageInfo page=new PageInfo();//统计页信息，其中包括总记录数
	private int type;
	private String dataFlag;
	private String start;
	private String end;
	private String ffrState;
	
	public SaveFfrExcelProgressDialog(Shell shell, String label, String title,String groupid,
			String filename,String searchtype,String searchcont,int searchflag,int textflag,SearchFfrController ssc,PageInfo page,int type,String dataFlag,String start,String end, String ffrState) {
		super(shell, label, title);
		this.filepath=filename;
		this.groupid = groupid;
		this.searchflag = searchflag;
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.textflag = textflag;
		this.ssc = ssc;
		// The dialog keeps its own PageInfo with a page size of 1000 and copies only the total
		// from the caller, so paging here leaves the caller's page untouched.
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());
		this.type=type;
		this.dataFlag=dataFlag;
		this.start = start;
		this.end = end;
		this.ffrState = ffrState;
		
	}
	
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
	
	private IRunnableWithProgress runnable = new IRunnableWithProgress() {
		public void run(final  IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			// The total amount of work is the page count taken from this dialog's PageInfo.
			monitor.beginTask(label, page.getTpage());
			monitor.setTaskName("接受数据中......");
			monitor.worked(1);
			
			if(!"CountAllFFR".equals(searchtype)){
				// getTpage is read again on each pass, so a total refreshed from the server can
				// change how many pages are fetched.
				for (int i = 0; i < page.getTpage(); i++) {
					// Cancel is checked once per page, before the fetch; workbooks already written
					// for earlier pages remain on disk.
					if (monitor.isCanceled()) {
						creatresult=-1;
						return;
					}
					monitor.setTaskName("正在接受第"+(i+1)+"页数据.....");
					ArrayList al = new ArrayList();
					al = ssc.getAllFfrExcel(searchtype, searchcont, groupid, searchflag, textflag,page,type,start,end,ffrState);

					if (al!=null && al.size()>0) {
						// The first element of the returned list is a PageInfo holding the current
						// total; it is removed so only data rows reach the Excel writer.
						PageInfo p = (PageInfo)al.get(0);
						page.setTotalnum(p.getTotalnum());
						al.remove(0);
						
						String flag="";
						// "ALL" picks the writer that outputs every field, and any other value
						// picks the standard column set.
						if("ALL".equals(dataFlag)){
							flag = new GenSydwExcel().genAllFieldsFfrExcel(filepath, "搜索结果第"+(i+1)+"页", al, page);
						}else{
							flag = new GenSydwExcel().genAllFfrExcel(filepath, "搜索结果第"+(i+1)+"页", al, page);
						}
						
						// A non-null string from the writer describes a failure and is added to
						// the report.
						if (flag!=null) {
							wrongfile += flag;
						}
					}else {
						wrongfile+="\n没有第"+page.getCpage()+"页数据，未下载成功！";
					}
					
					// A 100 ms pause follows each page before the monitor and the page number
					// advance.
					Thread.sleep(100);
					monitor.worked(1);
					// Advancing the page makes the next controller call fetch the following page.
					page.nextpage();
				} 
			}else{
				// The summary branch ignores the search criteria and uses only the group id and
				// state.
				StatisticSydwFfrNum al = ssc.getStatisticFfrByGroupId(groupid, ffrState);
				if(al!=null){
					String flag = new GenSydwExcel().genCountAllFFRExcel(filepath, "党群机关登记数据汇总表", al);
					if (flag!=null) {
						wrongfile += flag;
					}
					
				}else{
					wrongfile+="\n没有数据，未下载成功！";
				}
			}
			monitor.setTaskName("接受数据完毕！");
			monitor.done();
			// Completion is recorded even when some pages failed; those failures appear only in
			// wrongfile.
			creatresult=1;
		}
	};
		
	
}
