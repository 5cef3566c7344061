/*
 * Extends SaveExcelProgressDialog to fetch a statistics query page by page and write each page to
 * its own Excel file in a chosen directory. The constructor builds a private PageInfo with 1000
 * rows per page, seeded only with the caller's total count. run passes the runnable to the
 * superclass. The runnable loops over pages, calling StatisticSYDWController.getStatistic and then
 * GenSydwExcel.genStatisticExcel. The outcome is reported through creatresult and the inherited
 * wrongfile text, which the caller reads after run returns.
 */
package cs.admin.statistic.Dialog;

import cs.admin.excel.GenSydwExcel;
import cs.admin.excel.SaveExcelProgressDialog;
import cs.admin.statistic.StatisticSYDWController;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;

/**
 *  进度条Dialog
 * @ClassName: SaveStatisticExcelProgressDialog
 *
 */

public class SaveStatisticExcelProgressDialog extends SaveExcelProgressDialog
{

    private String groupid;

    /**
     * Stays 0 unless the runnable ends: it becomes -1 on cancel and 1 after the last page. An
     * exception leaves it at 0.
     */
    public int creatresult = 0;
    private int searchtype;
    private int searchflag;
    private StatisticSYDWController ssc;
    private String filepath;
    /**
     * Private paging state advanced by the loop. The caller's PageInfo is only read for its total.
     */
    private PageInfo page = new PageInfo();

    private boolean[] showcolumn;
    private String name;
    private String stime;
    private String etime;
    public SaveStatisticExcelProgressDialog(Shell shell, String label, String title,
            String filename, String name, String stime, String etime, String groupid,
            int searchflag, PageInfo page, int searchtype,StatisticSYDWController ssc,
            boolean[] showcolumn)
    {
        super(shell, label, title);
        this.filepath = filename;
        this.name = name;
        this.stime = stime;
        this.etime = etime;
        this.groupid = groupid;
        this.searchflag = searchflag;
        this.searchtype = searchtype;
        this.ssc = ssc;
        // Page size and total count decide how many pages the loop requests.
        this.page.setPAGESIZE(1000);
        this.page.setTotalnum(page.getTotalnum());
        this.showcolumn = showcolumn;
    }
    @Override
    public void run(boolean fork, boolean cancelable)
    {
        try
        {
            // Checked exceptions are printed and swallowed, so callers judge the outcome only by
            // creatresult.
            super.run(fork, cancelable, runnable);
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    private IRunnableWithProgress runnable = new IRunnableWithProgress()
    {
        public void run(IProgressMonitor monitor) throws InvocationTargetException,
                InterruptedException
        {
            // One work unit per page, plus the unit ticked right away below.
            monitor.beginTask(label, page.getTpage());
            monitor.setTaskName("接受数据中......");
            monitor.worked(1);
            ArrayList al = null;
            // The bound is re-read on each pass, so a total count updated from a response can
            // change how many pages are fetched.
            for (int i = 0; i < page.getTpage(); i++)
            {
                // Cancel is checked only between pages, so a page already being fetched and
                // written finishes first.
                if (monitor.isCanceled())
                {
                    creatresult = -1;
                    return;
                }
                monitor.setTaskName("正在接受第" + (i + 1) + "页数据.....");
                al = ssc.getStatistic(stime, etime, groupid, searchflag, page, searchtype);
                if (al != null && al.size() > 0)
                {
                    // The controller's list holds a PageInfo at index 0 ahead of the data rows.
                    // Its total updates ours, and it is removed so only the rows reach the writer.
                    PageInfo p = (PageInfo) al.get(0);
                    page.setTotalnum(p.getTotalnum());
                    al.remove(0);
                    GenSydwExcel gse = new GenSydwExcel();
                    // Each page goes to its own file named from name plus the page number. For
                    // example, i = 1 gives name followed by 第2页.
                    String flag = gse.genStatisticExcel(filepath, name + "第" + (i + 1) + "页", al,
                            page, showcolumn, searchtype,stime,etime);
                    // A non-null return is failure text, appended to wrongfile for the caller's
                    // summary.
                    if (flag != null)
                    {
                        wrongfile += flag;
                    }
                }
                else
                {
                    // A null or empty response is recorded in wrongfile instead of stopping the
                    // loop.
                    wrongfile += "\n没有第" + page.getCpage() + "页数据，未下载成功！";
                }
                Thread.sleep(100);
                monitor.worked(1);
                // Advances the paging state so that the next getStatistic call asks for the
                // following page.
                page.nextpage();
            }
            monitor.setTaskName("接受数据完毕！");
            monitor.done();
            creatresult = 1;
        }
    };
}
