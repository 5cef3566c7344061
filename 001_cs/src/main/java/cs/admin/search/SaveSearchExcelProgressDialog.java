/*
 * Exports query or statistics results to an Excel file while the inherited progress dialog shows
 * progress. The constructors copy the query parameters and build a private PageInfo with page size
 * 1000 and the caller's total count. run hands the inner runnable to the inherited runner, and the
 * runnable picks a branch by searchtype. Statistics types fetch one list and write it in one call;
 * other types fetch and write page by page. Messages from the generators go into the inherited
 * wrongfile, and creatresult records how the run ended.
 */
package cs.admin.search;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;
import server.tableinfo.common.IndustryCat;

/**
 * 自定义进度条组件，用于将查询结果导出为Excel
 * 
 * 
 */
public class SaveSearchExcelProgressDialog extends SaveExcelProgressDialog {

	private String groupid;
	private String districtCode;
	
	/**
	 * Stays 0 until the runnable ends; set to -1 when cancelled inside the paged loop and to 1
	 * once the runnable reaches its end.
	 */
	public int creatresult = 0;
	
	private String searchtype;
	
	private String searchcont;
	
	private int searchflag;
	
	private int textflag;
	
	private SearchSYDWController ssc;
	
	private String filepath;
	
	/**
	 * A separate PageInfo from the caller's: only the total count is copied in, so paging during
	 * the export never moves the caller's page.
	 */
	private PageInfo page = new PageInfo();
	
	private boolean[] showcolumn = null;//导出excel时选择显示的列

	/**
	 * Left null by the constructors that do not take it, and passed on as is to countSydwOrFfrData
	 * and getAllExcelFromEs.
	 */
	private String state;
	
	private String instType;
	
	
	/**
	 * Leaves state, instType and districtCode null.
	 */
	public SaveSearchExcelProgressDialog(Shell parent, String styleMessage,
			String title, String groupid,
			String filename, String searchtype,String searchcont,int searchflag,int textflag,
			SearchSYDWController ssc,
			PageInfo page,
			boolean showcolumn[]) {
		super(parent, styleMessage, title);
		
		this.filepath = filename;
		this.groupid = groupid;
		this.searchflag = searchflag;
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.textflag = textflag;
		this.ssc = ssc;
		// The page size is fixed at 1000 whatever the caller used, so the page count that drives
		// the progress bar comes from this page, not the caller's.
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());		
		this.showcolumn = showcolumn;
	}
	
	public SaveSearchExcelProgressDialog(Shell parent, String styleMessage,
			String title, String groupid,
			String filename, String searchtype,String searchcont,int searchflag,int textflag,
			SearchSYDWController ssc,
			PageInfo page,
			boolean showcolumn[],
			String state
			) {
		super(parent, styleMessage, title);
		
		this.filepath = filename;
		this.groupid = groupid;
		this.searchflag = searchflag;
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.textflag = textflag;
		this.ssc = ssc;
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());		
		this.showcolumn = showcolumn;
		this.state = state;
	}
	
	public SaveSearchExcelProgressDialog(Shell parent, String styleMessage,
			String title, String groupid,
			String filename, String searchtype,String searchcont,int searchflag,int textflag,
			SearchSYDWController ssc,
			PageInfo page,
			boolean showcolumn[],
			String state,String instType
			) {
		super(parent, styleMessage, title);
		
		this.filepath = filename;
		this.groupid = groupid;
		this.searchflag = searchflag;
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.textflag = textflag;
		this.ssc = ssc;
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());		
		this.showcolumn = showcolumn;
		this.state = state;
		this.instType = instType;
	}
	
	/**
	 * The only constructor that sets districtCode, which is used only by the getAllExcelFromEs
	 * branch.
	 */
	public SaveSearchExcelProgressDialog(Shell parent, String styleMessage,
			String title, String groupid,String districtCode,
			String filename, String searchtype,String searchcont,int searchflag,int textflag,
			SearchSYDWController ssc,
			PageInfo page,
			boolean showcolumn[],
			String state,String instType
			) {
		super(parent, styleMessage, title);
		
		this.filepath = filename;
		this.groupid = groupid;
		this.districtCode = districtCode;
		this.searchflag = searchflag;
		this.searchtype = searchtype;
		this.searchcont = searchcont;
		this.textflag = textflag;
		this.ssc = ssc;
		this.page.setPAGESIZE(1000);
		this.page.setTotalnum(page.getTotalnum());		
		this.showcolumn = showcolumn;
		this.state = state;
		this.instType = instType;
	}
	/**
	 * Both checked exceptions are printed and swallowed, so a caller learns the outcome only from
	 * creatresult and wrongfile.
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

	/**
	 * Field initializers run after super() and before the constructor bodies, but the runnable
	 * reads the fields only when it runs, so it sees the constructor's values.
	 */
	private IRunnableWithProgress runnable = new IRunnableWithProgress() {
		public void run(IProgressMonitor monitor)
		throws InvocationTargetException,
		InterruptedException {
			// 开始任务，进度总长度为总页数
			monitor.beginTask(label, page.getTpage());
			monitor.setTaskName("\u63a5\u53d7\u6570\u636e\u4e2d......");
			monitor.worked(1);
			
			if( "CountAmount".equals(searchtype)){
				ArrayList al = new ArrayList();
				// The empty list built on the line above is replaced at once by the controller
				// result; a null or empty result falls to the fixed message in the else branch.
				al = ssc.amountAllFRData(groupid, searchcont);
				if (al!=null && al.size()>0)
				{
					
					String flag = new GenSydwExcel().genCountAmountExcel(
							filepath, "\u767b\u8bb0\u7ba1\u7406\u6570\u636e\u7edf\u8ba1\u6c47\u603b\u8868", al);
					// A non-null return from the generator is taken as error text and appended;
					// null means the write succeeded.
					if (flag!=null)
					{ 
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
			}else if ("CountAmountDetail".equals(searchtype))
			{
				ArrayList al = new ArrayList();
				al = ssc.amountAllFRData(groupid, searchcont);
				if (al!=null && al.size()>0)
				{
					
					String flag = new GenSydwExcel().genCountAmountDetailExcel(
							filepath, "\u767b\u8bb0\u7ba1\u7406\u6570\u636e\u8be6\u7ec6\u7edf\u8ba1\u6c47\u603b\u8868", al,searchcont);
					if (flag!=null)
					{ 
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
			}else if ("CountAllSydwFR".equals(searchtype))
			{
				ArrayList al = new ArrayList();
				al = ssc.countAllSydwFRData(groupid, searchflag, searchcont);
				if (al!=null && al.size()>0)
				{
						
					String flag = new GenSydwExcel().genCountAllFRExcel(
							filepath, "\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u767b\u8bb0\u6570\u636e\u6c47\u603b\u8868", al);
					if (flag!=null)
					{
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
		
			}else if ("CountHylb".equals(searchtype))
			{
				ArrayList al = new ArrayList();
				al = ssc.searchHylbInfo(groupid, searchflag);
				if (al!=null && al.size()>0)
				{
						
					String flag = new GenSydwExcel().genCountHylbExcel(
							filepath, "\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u884c\u4e1a\u5206\u7c7b\u7edf\u8ba1\u8868", al);
					if (flag!=null)
					{
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
		
			}else if ("countSydw".equals(searchtype) || "countFfr".equals(searchtype))
			{
				ArrayList al = new ArrayList();
				// searchtype goes both to the query, to choose the count, and to the generator in
				// place of a title.
				al = ssc.countSydwOrFfrData(groupid,searchtype, state);
				if (al!=null && al.size()>0)
				{
					String flag = new GenSydwExcel().genCountSydwExcel(
							filepath, searchtype, al);
					if (flag!=null)
					{
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
				
			}else if ("CountCgjg".equals(searchtype))
			{
				ArrayList al = new ArrayList();
				// The code "12" and the table name here must match the code given to
				// searchCgjgCode below, which supplies the column codes for the same sheet.
				al = ssc.searchCgjgInfo(groupid,searchflag,
						"12","sydw_ffr","");
				ArrayList<IndustryCat> cgjgCodes = ssc.searchCgjgCode("12");
				if (al!=null && al.size()>0)
				{
						
					String flag = new GenSydwExcel().genCountCgjgExcel(
							filepath, "\u5782\u76f4\u7ba1\u7406\u673a\u5173\u7edf\u8ba1\u8868", al,cgjgCodes);
					if (flag!=null)
					{
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
		
			}
			else if (!"CountSydwCzgl".equals(searchtype))
			{
				// getTpage() is evaluated again on each pass, so the total refreshed from each
				// fetched page can lengthen or shorten the loop.
				for (int i=0;i<page.getTpage();i++)
				{
					// Cancellation is checked only here; returning skips done() and leaves
					// creatresult at -1, and the statistics branches cannot be cancelled.
					if (monitor.isCanceled()) {
						creatresult = -1;
						return;
					}
					monitor.setTaskName("\u6b63\u5728\u63a5\u53d7\u7b2c"+(i+1)+"\u9875\u6570\u636e.....");
											   
					ArrayList al = new ArrayList();
					if (searchtype.equals("combine"))
					{
						 al = ssc.searchByCombine(searchcont, groupid, searchflag,
								 page);
					}
					else if (searchtype.equals("unify"))
					{
						// 查询内容格式为 开始时间|结束时间
						int bh = searchcont.indexOf("|");
						String stime = "";
						String etime = "";
						// bh>0 needs a non-empty part before the bar: "A|B" gives stime "A" and
						// etime "B", while "|B" or text without a bar leaves both empty.
						if (bh>0)
						{
							 stime = searchcont.substring(0, bh);
							 etime = searchcont.substring(bh+1);
						}
						 al = ssc.searchPrintUnify(stime,etime,
								groupid,searchflag,textflag,page);
					}else if (searchtype.equals("jiancha"))
					{
						int bh = searchcont.indexOf("|");
						String stime = "";
						String etime = "";
						if (bh>0)
						{
							 stime = searchcont.substring(0, bh);
							 etime = searchcont.substring(bh+1);
						}
						// This query takes textflag as a string, hence the concatenation with "".
						al = ssc.searchSydwJianCha(stime,etime,groupid, searchflag,
								""+textflag,
								page);	
					}
					else
					{
 						// All remaining search types go to this one call, which alone also gets
 						// districtCode, state and instType.
 						al= ssc.getAllExcelFromEs(searchtype,
								searchcont, groupid,districtCode, searchflag, textflag, page, 
								state,instType);
					}

					if (al!=null && al.size()>0)
					{
						// 结果首项为分页信息
						PageInfo p = (PageInfo)al.get(0);
						// The total comes from the first element of each fetched page, so the page
						// count can follow changes on the server.
						page.setTotalnum(p.getTotalnum());
						// The header element is removed so the generator receives only data rows.
						al.remove(0);
						String flag = "";
						if ("jiancha".equals(searchtype)) {
							flag = new GenSydwExcel().genAllSydwJianChaExcel(
									filepath, "\u76d1\u5bdf\u6570\u636e\u7b2c" + (i + 1) + "\u9875", al, page,showcolumn);
						} else {
							flag = new GenSydwExcel().genAllSydwCodeExcel(
									filepath, "\u641c\u7d22\u7ed3\u679c\u7b2c" + (i + 1) + "\u9875", al, page,showcolumn);
						}
						
						if (flag!=null)
						{
							wrongfile +=flag;
						}
					}
					else
					{
						// Reports the missing page by the page's current page number rather than
						// by the loop index.
						wrongfile += "\n\u6ca1\u6709\u7b2c"+page.getCpage()+"\u9875\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
					}

					// An interrupt during this pause throws InterruptedException out of the
					// runnable, which run() then prints.
					Thread.sleep(100);
					monitor.worked(1);			
					// The query reads the page object on each call, so advancing it here selects
					// the next page for the next pass.
					page.nextpage();
				}
			}
			else
			{
				ArrayList al = new ArrayList();
				// Same statistics generator as CountCgjg, with the code "0" and a different table
				// name; the code must match the searchCgjgCode call below.
				al = ssc.searchCgjgInfo(groupid,searchflag,
						"0","v_sydw_czgl_info","");
				ArrayList<IndustryCat> cgjgCodes = ssc.searchCgjgCode("0");
				if (al!=null && al.size()>0)
				{
						
					String flag = new GenSydwExcel().genCountCgjgExcel(
							filepath, "\u6388\u6743\u7ba1\u7406\u4e8b\u4e1a\u5355\u4f4d\u7edf\u8ba1\u8868", al,cgjgCodes);
					if (flag!=null)
					{
						wrongfile +=flag;
					}
				}
				else
				{
					wrongfile += "\n\u6ca1\u6709\u6570\u636e\uff0c\u672a\u4e0b\u8f7d\u6210\u529f\uff01";
				}
		
			}
			monitor.setTaskName("\u63a5\u53d7\u6570\u636e\u5b8c\u6bd5\uff01");		            
			monitor.done();
			// Set to 1 even when wrongfile holds messages, so 1 means the run finished, not that
			// every page was written.
			creatresult = 1;
		}
	};

}
