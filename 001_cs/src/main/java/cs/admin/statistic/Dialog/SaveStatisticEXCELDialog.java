/*
 * Shows a modal prompt that exports a paged statistics query to Excel, writing one workbook per
 * page. The long constructor stores the query inputs (time range, group, search flag and type,
 * page info, column flags) without using them. On save the user picks a directory, and those
 * values are handed to SaveStatisticExcelProgressDialog, which fetches and writes the pages. The
 * progress dialog's creatresult then decides which message is shown and whether this prompt
 * closes.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.StatisticSYDWController;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;

/**
 * 定额统计生成Excel文件下载框
 */


public class SaveStatisticEXCELDialog extends Dialog
{

    protected String result = null;

    protected Shell shell;

    /**
     * Serves as the shell title, the directory dialog title prefix and the name label text. The
     * progress dialog also uses it as the prefix of each generated file name.
     */
    protected String name = "";
    /**
     * Text for the label added last to the grid. The constructor's int type argument goes to
     * searchtype, not here.
     */
    protected String type = "";

    protected String suffix = null;
    /**
     * Query inputs kept only to be passed unchanged to the progress dialog on save.
     */
    private String stime;
    private String etime;
    /**
     * Receives the constructor's int type argument and is forwarded as the search type. It stays 0
     * with the short constructors.
     */
    private int searchtype = 0;
    private String groupid;
    private int searchFlag;
    /**
     * The progress dialog reads only the total count from this object and pages through its own
     * copy.
     */
    private PageInfo page;
    private StatisticSYDWController ssc;
    /**
     * Per-column visibility flags passed through to the Excel writer.
     */
    private boolean[] showcolumn;

    public SaveStatisticEXCELDialog(Shell parent, int style)
    {
        super(parent, style);
    }

    public SaveStatisticEXCELDialog(Shell parent)
    {
        this(parent, SWT.NONE);

    }

    /**
     * Besides storing the query inputs, this constructor is the only one that sets suffix. The
     * short constructors leave the references null and searchtype at 0.
     */
    public SaveStatisticEXCELDialog(Shell parent, String name, String stime, String etime,
            String groupid, int searchFlag, PageInfo page, int type,
            StatisticSYDWController ssc, boolean[] showcolumn)
    {
        super(parent);
        this.suffix = "xls";
        this.name = name;
        this.stime = stime;
        this.etime = etime;
        this.groupid = groupid;
        this.searchFlag = searchFlag;
        this.page = page;
        this.searchtype = type;
        this.ssc = ssc;
        this.showcolumn = showcolumn;
    }

    /**
     * Open the dialog.
     * @return the result
     */
    public Object open()
    {
        createContents();
        PublicUtil.setCenter(shell);
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        // Nested event loop: open returns only after the shell is disposed by save, cancel or the
        // title-bar close.
        while (!shell.isDisposed())
        {
            if (!display.readAndDispatch())
            {
                display.sleep();
            }
        }
        return result;
    }

    protected void createContents()
    {
        shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 3;
        shell.setLayout(gridLayout);
        shell.setSize(350, 180);
        // The caller-supplied name doubles as the window title.
        shell.setText(this.name);

        Label label = new Label(shell, SWT.NONE);
        GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
        gd_label.widthHint = 183;
        label.setLayoutData(gd_label);
        label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
        label.setText("    您想保存此文件吗？");
        new Label(shell, SWT.NONE);

        Label sadLabel = new Label(shell, SWT.NONE);
        GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_sadLabel.widthHint = 100;
        sadLabel.setLayoutData(gd_sadLabel);

        new Label(shell, SWT.NONE);

        Label label_2 = new Label(shell, SWT.NONE);
        label_2.setLayoutData(new GridData());

        CLabel label_1 = new CLabel(shell, SWT.NONE);
        GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
        label_1.setLayoutData(gd_label_1);
        label_1.setText("名称：");

        CLabel label_info = new CLabel(shell, SWT.NONE);
        GridData gd_label_info = new GridData();
        label_info.setLayoutData(gd_label_info);
        label_info.setText(this.name);

        new Label(shell, SWT.NONE);
        new Label(shell, SWT.NONE);

        Composite composite = new Composite(shell, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 3;
        composite.setLayout(gridLayout_1);

        Button button = new Button(composite, SWT.NONE);
        button.setText("打开");
        // Hidden but still laid out, so it keeps its cell and the save and cancel buttons sit
        // after it.
        button.setVisible(false);

        button.addSelectionListener(new SelectionAdapter()
        {

            public void widgetSelected(SelectionEvent event)
            {

            }
        });

        Button button_1 = new Button(composite, SWT.NONE);
        button_1.setLayoutData(new GridData());
        button_1.setText("保存");
        button_1.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent event)
            {
                // A directory is chosen rather than a file, because the progress dialog writes
                // several files into it, one per page.
                DirectoryDialog dd = new DirectoryDialog(shell);
                dd.setText(name + "保存");
                dd.setMessage("选择保存目录：");
                String fileName = dd.open();
                if (fileName != null)
                {

                    try
                    {
                        // The two strings after the shell are the progress dialog's label and
                        // title. Every other argument is this dialog's stored query state plus the
                        // chosen directory.
                        SaveStatisticExcelProgressDialog ss = new SaveStatisticExcelProgressDialog(
                                shell, "接受数据中...", "正在生成Excel中...", fileName, name, stime, etime, groupid,
                                searchFlag, page, searchtype, ssc, showcolumn);
                        // Runs forked and cancellable. Checked errors during the run are caught
                        // inside ss.run and leave creatresult at 0, so they show up here as the
                        // failure message.
                        ss.run(true, true);
                        // creatresult is 0 when the run failed or never finished, -1 when it was
                        // cancelled and 1 when the page loop completed.
                        int r = ss.creatresult;
                        if (r == 0)
                        {
                            SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
                            // Returns before the dispose below, so the prompt stays open for
                            // another try.
                            return;
                        }
                        else if (r == -1)
                        {
                            // After a cancel the message is shown and the prompt then closes
                            // below.
                            SydjMessageDialog.openInformation(null, "提示", "下载未完成！");
                        }
                        else
                        {
                            // Pages that failed or came back empty are listed in wrongfile, so a
                            // completed run can still report partial failure.
                            if (ss.wrongfile != null && ss.wrongfile.length() > 0)
                            {
                                SydjMessageDialog.openInformation(null, "提示", "下载完成!\n以下Excel文件未下载成功："
                                        + ss.wrongfile);
                            }
                            else
                            {
                                SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Errors thrown while building or running the progress dialog are printed,
                        // and returning keeps the prompt open.
                        e.printStackTrace();
                        SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
                        return;
                    }
                    // Reached after a cancel or a completed run, but not after a failure.
                    shell.dispose();
                }
            }
        });

        Button button_2 = new Button(composite, SWT.NONE);
        button_2.setText("取消");
        button_2.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent event)
            {
                shell.dispose();
            }
        });

        // Fills the third cell of the button row, next to the composite, with the type text.
        Label label_2_1 = new Label(shell, SWT.NONE);
        label_2_1.setLayoutData(new GridData());
        label_2_1.setText(type);
    }
}
