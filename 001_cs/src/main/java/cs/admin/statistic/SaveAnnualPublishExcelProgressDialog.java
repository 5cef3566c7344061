/*
 * Writes annual publication statistics to an Excel file one page at a time while a progress
 * monitor runs. The constructor stores the query parameters and copies the caller's total count
 * into a local PageInfo sized at 1000 rows per page. run passes the inner runnable to the
 * inherited SaveExcelProgressDialog run. Each pass fetches a page through
 * getAnnualPublishStatistics, updates the total from the PageInfo at the head of the reply, writes
 * the rest through GenSydwExcel.genAnnualStaticExcel, and gathers error text into wrongfile.
 * creatresult reads 1 after a full run, -1 after cancel, and remains 0 when an exception escapes.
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

public class SaveAnnualPublishExcelProgressDialog extends
		SaveExcelProgressDialog {
	private String groupid;
	public int creatresult = 0;// 结果
	private int searchflag;// 查询条件
	private StatisticSYDWController ssc;
	private String filepath;
	private String labelinfo;// 导出sheet页名称
	/**
	 * Local page object, so paging here never moves the caller's PageInfo; only its total count is
	 * taken over.
	 */
	private PageInfo page = new PageInfo();
	private int annualtype;
	private boolean[] showcolumn;// 显示的列
	private String annualYear;

	public SaveAnnualPublishExcelProgressDialog(Shell shell, String label,
			String title, String labelinfo, String groupid, String filename,
			int annualtype, int searchflag, StatisticSYDWController ssc,
			PageInfo page, boolean[] showcolumn, String annualYear) {
		super(shell, label, title);
		filepath = filename;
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
	public void run(boolean fork, boolean cancelable) {
		try {
			// Any InvocationTargetException or InterruptedException is printed and dropped, so
			// creatresult staying 0 is the only failure signal callers get.
			super.run(fork, cancelable, runnable);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	private IRunnableWithProgress runnable = new IRunnableWithProgress() {
		@Override
		public void run(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			// beginTask uses the page count as the total work, matching the single worked(1) after
			// each page.
			monitor.beginTask(
					SaveAnnualPublishExcelProgressDialog.this.label,
					SaveAnnualPublishExcelProgressDialog.this.page.getTpage());
			monitor.setTaskName("接受数据中......");
			monitor.worked(1);
			// getTpage is evaluated on every pass, after the total may have been replaced from the
			// server's reply.
			for (int i = 0; i < SaveAnnualPublishExcelProgressDialog.this.page
					.getTpage(); i++) {
				// Cancellation is seen only at the top of a pass, so a page being fetched and
				// written is always finished first.
				if (monitor.isCanceled()) {
					SaveAnnualPublishExcelProgressDialog.this.creatresult = -1;
					return;
				}
				monitor.setTaskName("正在接受第" + (i + 1) + "页数据.....");
				// The current state of the shared page object selects which page the controller
				// returns.
				ArrayList al = SaveAnnualPublishExcelProgressDialog.this.ssc
						.getAnnualPublishStatistics(
								SaveAnnualPublishExcelProgressDialog.this.annualtype,
								SaveAnnualPublishExcelProgressDialog.this.groupid,
								SaveAnnualPublishExcelProgressDialog.this.searchflag,
								SaveAnnualPublishExcelProgressDialog.this.page,
								SaveAnnualPublishExcelProgressDialog.this.annualYear);
				if (al != null && al.size() > 0) {
					// The head element is a PageInfo with the server total, not a record; it is
					// removed so only records are written.
					PageInfo p = (PageInfo) al.get(0);
					SaveAnnualPublishExcelProgressDialog.this.page.setTotalnum(p
							.getTotalnum());
					al.remove(0);
					// The third argument is labelinfo with 第n页 appended, e.g. labelinfo + "第1页"
					// for i = 0. A non-null result is error text.
					String flag = new GenSydwExcel()
							.genAnnualStaticExcel(
									SaveAnnualPublishExcelProgressDialog.this.filepath,
									SaveAnnualPublishExcelProgressDialog.this.labelinfo,
									SaveAnnualPublishExcelProgressDialog.this.labelinfo
											+ "第" + (i + 1) + "页",
									al,
									SaveAnnualPublishExcelProgressDialog.this.page,
									SaveAnnualPublishExcelProgressDialog.this.showcolumn);
					if (flag != null)
						wrongfile += flag;
				} else {
					// A null or empty reply is noted with the current page number, and the loop
					// still moves on to the next page.
					wrongfile += "\n没有第"
							+ SaveAnnualPublishExcelProgressDialog.this.page
									.getCpage() + "页数据，未下载成功！";
				}
				// 100 ms pause between pages; an interrupt raises InterruptedException out of the
				// runnable.
				Thread.sleep(100);
				monitor.worked(1);
				// The page advances only after the write, so the next controller call asks for the
				// following page.
				SaveAnnualPublishExcelProgressDialog.this.page.nextpage();
			}
			monitor.setTaskName("接受数据完毕！");
			monitor.done();
			// Reached only after the last page, never after a cancel return.
			SaveAnnualPublishExcelProgressDialog.this.creatresult = 1;
		}
	};

}
