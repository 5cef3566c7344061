/*
 * Shows a list of InstaurationFRInfo records in a modal dialog, fifteen rows to a page, and can
 * export the whole list to an .xls workbook. createDialogArea builds the widgets, then calls
 * getData to load the first page into the table, setActions to wire the paging controls, and
 * setPages to refresh the page labels, button states and table cursor. Each later navigation
 * repeats the same getData-then-setPages pair. Paging state lives in currentPage, totalPages and
 * the has-page flags, which setPages rewrites from PageUtil after every move. The export button
 * hands allData, not just the visible page, to saveExcel, which picks a target path and calls
 * writeExcel to lay out a title row, a header row and one row per record.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.data.modify.DataImportLabelProvider;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class SYDWFzjgImportDialog extends Dialog {
    private Text text;
    private Button nextPage;
    private Button priorPage;
    private Composite composite_2;
    private Label allRows;
    private Label everyPageRows;
    private Label nowPage;
    private Label page;
    private Composite compage;
    private TableViewer tableViewer;
    private Table table_1;
    private Composite group;
    /**
     * Rows of the current page: a subList view into allData that getData replaces on each page
     * change, so it is backed by allData rather than being a separate list.
     */
    private List<InstaurationFRInfo> list;
    private Composite composite_3;
    /**
     * Create the dialog
     *
     * @param parentShell
     */
    public SYDWFzjgImportDialog(Shell parentShell,ArrayList<InstaurationFRInfo> data,String countInfo,String title) {
        // Keeps data by reference; getData pages through it with subList views and the export
        // writes it whole. Calling setShellStyle after super replaces the style the base Dialog
        // constructor chose, so the shell is application-modal with a maximize control.
        super(parentShell);
        super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
        allData=data;
        this.countInfo=countInfo;
        this.title=title;

    }
    int totalRows = 0; // 总行数(查询出的结果集)
    /**
     * One-based: row 1 is allData index 0, which is why getData subtracts one before calling
     * subList.
     */
    int startNo = 1;    //开始行数
    int currentPage = 1; // 当前页次
    int totalPages = 0; // 一共所有页
    boolean hasNextPage = false; //是否有下一页
    boolean hasPreviousPage = false; // 是否有上一页
    /**
     * Recreated by setCursor on every setPages call. The table's selection listener reads its
     * column, so it must exist before the user can select; createDialogArea ensures this by
     * calling setPages before it returns.
     */
    private TableCursor cursor=null;
    /**
     * Column index last reported by the cursor; the first selection overwrites the starting value.
     */
    protected int selectColums=32;
    /**
     * Page size used in every row-offset formula, in PageUtil and in the rows-per-page label, so
     * changing it here changes all of them together.
     */
    int maxCount=15;

    private Composite container;
    private Composite composite_1;
    private Button goButton;
    private String countInfo;

    private String title;
    /**
     * Full result list; its size drives totalRows and its contents are what the export writes.
     */
    private ArrayList<InstaurationFRInfo> allData;
    /**
     * Builds a white, scrollable area holding the count line, the table and the paging bar, then
     * fills the first page. The order at the end matters: setActions needs every button already
     * created, and getData must load rows before setPages, because setPages styles the table items
     * and creates the cursor over them.
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        container = new Composite(parent, SWT.NONE);
        final FillLayout fillLayout = new FillLayout();
        container.setLayout(fillLayout);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        {
            // The content composite gets a fixed size further down; horizontal expansion stretches
            // it to the viewport width while its height stays fixed, so short windows scroll
            // vertically.
            final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
            scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            scrolledComposite.setExpandHorizontal(true);
            {
                composite_1 = new Composite(scrolledComposite, SWT.NONE);
                composite_1.setLocation(0, 0);
                composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

                final GridLayout gridLayout_2 = new GridLayout();
                gridLayout_2.marginRight = 15;
                gridLayout_2.marginLeft = 15;
                gridLayout_2.marginTop = 25;
                gridLayout_2.verticalSpacing = 15;
                composite_1.setLayout(gridLayout_2);

                // Four-column grid whose only child is the count label, which spans all four
                // columns.
                group = new Composite(composite_1, SWT.NONE);
                group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                final GridLayout gridLayout = new GridLayout();
                gridLayout.marginWidth = 0;
                gridLayout.horizontalSpacing = 0;
                gridLayout.marginHeight = 0;
                gridLayout.numColumns = 4;
                group.setLayout(gridLayout);
                group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

                final Label label_2 = new Label(group, SWT.NONE);
                label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
                label_2.setText(countInfo);

                label_2.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
                label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));



                composite_3 = new Composite(composite_1, SWT.NONE);
                final GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
                // Fixed height for the table area; the table inside fills it in both directions.
                gd_composite_3.heightHint = 372;
                composite_3.setLayoutData(gd_composite_3);
                GridLayout gridLayout_5 = new GridLayout();
                gridLayout_5.marginHeight = 0;
                gridLayout_5.horizontalSpacing = 0;
                gridLayout_5.verticalSpacing = 0;
                gridLayout_5.marginWidth = 0;
                composite_3.setLayout(gridLayout_5);

                tableViewer = new TableViewer(composite_3, SWT.BORDER
                        | SWT.FULL_SELECTION);
                table_1 = tableViewer.getTable();
                table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
                table_1.setLinesVisible(true);
                table_1.setHeaderVisible(true);

                TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_1.setWidth(200);
                newColumnTableColumn_1.setText("第一名称");

                TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_3.setWidth(400);
                newColumnTableColumn_3.setText("备注");

                // Zero width and not resizable, so this third column stays hidden while still
                // counting as column index 2 for setFontColor.
                TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4.setWidth(0);
                newColumnTableColumn_4.setResizable(false);
                // The content provider receives the page list that getData passes to setInput; the
                // label provider supplies each cell's text.
                tableViewer.setContentProvider(new TableViewContentProvider());
                tableViewer.setLabelProvider(new DataImportLabelProvider());
                
                compage = new Composite(composite_1, SWT.NONE);
                compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
                final GridLayout gridLayout_3 = new GridLayout();
                gridLayout_3.verticalSpacing = 0;
                gridLayout_3.numColumns = 7;
                // Seven columns, one per child added below in order: the 页次 label, page number,
                // rows per page, total rows, the button group, the 页 label and the GO button.
                compage.setLayout(gridLayout_3);
                
                page = new Label(compage, SWT.NONE);
                page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                page.setText("页次：");
                
                nowPage = new Label(compage, SWT.NONE);
                nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                // Placeholder text; setPages overwrites this label and the next two, then re-lays
                // out compage.
                nowPage.setText("Label");
                
                everyPageRows = new Label(compage, SWT.NONE);
                everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                everyPageRows.setText("Label");
                
                allRows = new Label(compage, SWT.NONE);
                allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                allRows.setText("Label");
                
                composite_2 = new Composite(compage, SWT.NONE);
                composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
                final GridLayout gridLayout_4 = new GridLayout();
                gridLayout_4.numColumns = 4;
                // Four columns for previous, next, the 转至第 label and the page-number field; the
                // trailing 页 label and GO button belong to compage instead.
                composite_2.setLayout(gridLayout_4);
                
                priorPage = new Button(composite_2, SWT.NONE);
                // Both paging buttons start disabled; setPages enables them from PageUtil's flags.
                priorPage.setEnabled(false);
                priorPage.setText("上一页");
                
                nextPage = new Button(composite_2, SWT.NONE);
                nextPage.setEnabled(false);
                nextPage.setText("下一页");
                
                Label label = new Label(composite_2, SWT.NONE);
                label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                label.setText("转至第");
                
                text = new Text(composite_2, SWT.BORDER);
                final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
                gd_text.widthHint = 46;
                text.setLayoutData(gd_text);
                Label label_1 = new Label(compage, SWT.NONE);
                label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                label_1.setText("页");
                
                goButton = new Button(compage, SWT.NONE);
                goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                goButton.setText("GO");
                PublicUtil.setTableHeight(tableViewer.getTable());
                PublicUtil.setTableWidth(composite_3, table_1, "4:5.99:0.01");
                PublicUtil.setMouseHands(table_1, "2");//鼠标样式

            }
            
            scrolledComposite.setContent(composite_1);
            // Fixed content size for the scrolled area; it is not recomputed when the rows change.
            composite_1.setSize(950, 490);
        }


        getData(startNo);
        setActions();
        // Computes totals and enables the controls for the page that getData(1) just loaded.
        setPages(currentPage);
        return container;
    }

    /**
     * Shows rows startNo through startNo+maxCount-1 (1-based) by making a subList of allData the
     * table input. The end index is clamped to the list size. With 20 records, startNo 16 gives
     * subList(15, 20), which is five rows; with no records, startNo 1 gives subList(0, 0), an
     * empty table. subList rejects a start past the clamped end, so startNo must point into an
     * existing page.
     */
    private void getData(int startNo) {

        int startIndex =startNo-1;
        int endIndex=startNo+maxCount-1;
        if(endIndex > allData.size()){
            endIndex=allData.size();
        }
        list = allData.subList(startIndex, endIndex);
        Object object=list;
        tableViewer.setInput(object);
    }

    /**
     * Wires the paging controls. Each handler turns a target page p into startNo =
     * (p-1)*maxCount+1, loads it with getData, then passes p to setPages to update currentPage and
     * the controls. Run it once, after the widgets exist, since each call adds more listeners.
     */
    private void setActions(){
        priorPage.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                // The target page is currentPage-1, so startNo = (currentPage-2)*maxCount+1; from
                // page 3 with 15 rows that is (3-2)*15+1 = 16, which covers rows 16 to 30.
                getData((currentPage-1-1) * maxCount +1);//currentPage-1:到当前页到上一页，再减去1，再乘于每页的数量
                setPages(currentPage - 1);
            }
        });
        nextPage.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                // The target page is currentPage+1, so startNo = currentPage*maxCount+1; from page
                // 1 that is 1*15+1 = 16.
                getData((currentPage) * maxCount +1);
                setPages(currentPage + 1);
            }
        });
        goButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                // isNumeric screens the text first, but parseInt can still fail, for example on a
                // number too large for int. That case is mapped to totalPages+1 so the range check
                // below reports it.
                if(VerifyFunction.isNumeric(text.getText())){
                    int aa;
                    try {
                        aa = Integer.parseInt(text.getText());
                    } catch (NumberFormatException ex) {
                        aa = totalPages + 1;
                    }
                    // Valid pages run from 1 to totalPages; page 4 of 15-row pages loads from row
                    // (4-1)*15+1 = 46.
                    if(aa>totalPages || aa<1){
                        SydjMessageDialog.openError(null,"错误","超出范围！");
                    }else{
                        getData((aa-1) * maxCount +1);
                        setPages(aa);
                    }
                }else{
                    SydjMessageDialog.openError(null,"错误","请输入整数！");
                }
            }
        });

        // Stores the cursor's column; relies on setPages having created the cursor before any
        // selection can happen.
        table_1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int colums=cursor.getColumn();
                selectColums=colums;
            }
        });
    }

    /**
     * Recomputes the totals, current page and has-next/has-previous flags through PageUtil for the
     * requested page, then rewrites the labels, enables or disables the controls and rebuilds the
     * cursor. currentPage comes from PageUtil rather than from the argument, so later prior/next
     * clicks start from PageUtil's value.
     */
    private void setPages(int currentPages){
        // Both branches yield allData.size(); an empty list gives totalRows 0.
        if(allData.size()==0){
            totalRows=0;
        }else{
            totalRows=allData.size();
        }
        PageUtil pu=new PageUtil(maxCount,currentPages,totalRows);
        totalPages = pu.getTotalPages();
        currentPage = pu.getCurrentPage();
        hasNextPage = pu.isHasNextPage();
        hasPreviousPage = pu.isHasPreviousPage();
        // With no pages the label reads 0页 instead of a current/total pair such as 2/5 页.
        if (totalPages ==0){
            nowPage.setText(totalPages + "页");
        } else {
            nowPage.setText(currentPage +"/"+totalPages+" 页");
        }
        everyPageRows.setText("每页"+maxCount+"行");
        allRows.setText("共" + totalRows + "行");

        if (hasPreviousPage ==false){
            priorPage.setEnabled(false);
        } else {
            priorPage.setEnabled(true);
        }
        if (hasNextPage == false){
            nextPage.setEnabled(false);
        } else {
            nextPage.setEnabled(true);
        }
        // The jump field and GO button are enabled only when there is more than one page to choose
        // from.
        if (totalPages > 1) {
            goButton.setEnabled(true);
            text.setEnabled(true);
        } else {
            goButton.setEnabled(false);
            text.setEnabled(false);
        }
        // Re-lays out the bar because the label texts changed width.
        compage.layout();
        // Both run after getData, so they act on the items of the page just loaded.
        setFontColor();
        setCursor();

    }
    /**
     * @param newShell
     */
    @Override
    protected void configureShell(final Shell newShell) {
        super.configureShell(newShell);
        // The shell title is the title passed to the constructor, which also names the export file
        // and its sheet.
        newShell.setText(title);
    }

    /**
     * Create contents of the button bar
     *
     * @param parent
     */
    @Override
    protected void createButtonsForButtonBar(final Composite parent) {
        // The export button gets id 2, which is neither OK nor Cancel, so Dialog's default button
        // handling leaves the dialog open after an export. Its listener exports allData, every
        // record rather than only the visible page. The Cancel-id button labelled 关 闭 closes the
        // dialog.
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        Button button = createButton(parent, 2,
                "另存为Excel", false);
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
               saveExcel(allData);
            }
        });
        createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
    }

    /**
     * Picks the export target through OpenAndSaveDialog and writes the list with writeExcel. In
     * either branch, a false result and a thrown exception both end in the same failure message.
     */
    private void saveExcel(ArrayList list) {

        //默认下载目录
        String fileName=MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+title+".xls";
        // OK_ID writes straight to the default download path and opens the file with the program
        // the system associates with it. FINISH_ID asks for a target path. Any other code does
        // nothing.
        OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), title, "Excel文件(.xls)");
        int returnValue = dialog.open();
        if (returnValue == IDialogConstants.OK_ID) {
            try {
                boolean flag=writeExcel(list, fileName);
                if (flag) {
                    Program.launch(fileName);
                } else {
                    SydjMessageDialog
                            .openInformation(null, "提示", "生成Excel文件错误，下载失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
            }
        } else if (returnValue == IDialogConstants.FINISH_ID) {

            SaveDialog save = new SaveDialog(PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getShell());
            save.setFileName(title);
            save.setFilterExtensions(new String[] { "*.xls" });
            // open returns null when the user cancels, which ends the export without writing
            // anything.
            fileName = save.open();
            if (fileName == null) {
                return;
            }
            // 设置自动补上后缀名
            if (!fileName.endsWith(".xls")) {
                // For example, a chosen name of report becomes report.xls.
                fileName = fileName + ".xls";
            }
            try {
                boolean flag=writeExcel(list, fileName);
                if (flag) {
                    // Reports success with the chosen path; the OK branch launches the file
                    // instead.
                    LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI
                            .getWorkbench().getActiveWorkbenchWindow().getShell(),
                            fileName);
                    succ.open();
                } else {
                    SydjMessageDialog
                            .openInformation(null, "提示", "生成Excel文件错误，下载失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                SydjMessageDialog
                        .openInformation(null, "提示", "生成Excel文件错误，下载失败");
            }
        }
    }
    /**
     * Writes the list to a one-sheet .xls at filePath and returns whether that worked. Row 0 holds
     * the title merged across ten columns, row 1 the headers, and record i goes to row i+2 with
     * sequence number i+1, so the first record lands in row 2 numbered 1. Any exception while
     * building or writing is printed and turns the result false; this includes an element that is
     * not an InstaurationFRInfo. The workbook is closed in finally either way, and a failure in
     * close is only printed.
     */
    public boolean writeExcel(ArrayList list, String filePath) {


        WritableWorkbook wwb = null;
        WritableSheet ws=null;
        boolean flag=true;
        InstaurationFRInfo czglInfo = null;
        try {
            wwb = Workbook.createWorkbook(new File(filePath));
            //通读格式，第一行
            WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
            WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
            titleFormats.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
            titleFormats.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
            titleFormats.setAlignment(Alignment.CENTRE);
            titleFormats.setWrap(true);
            WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
            WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
            titleFormatt.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
            titleFormatt.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
            titleFormatt.setAlignment(jxl.format.Alignment.LEFT);
            titleFormatt.setWrap(true);
            //标题格式
            WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
            WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setBorder(jxl.format.Border.ALL, jxl.format.BorderLineStyle.THIN);
            titleFormat.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);
            titleFormat.setWrap(true);

            // 表格基本内容
            ws = wwb.createSheet(title, 0);
            //单元格宽度
            ws.setColumnView(0, 5);
            ws.setColumnView(1, 30);
            ws.setColumnView(2, 20);
            ws.setColumnView(3, 20);
            ws.setColumnView(4, 20);
            ws.setColumnView(5, 30);
            ws.setColumnView(6, 20);
            ws.setColumnView(7, 20);
            ws.setColumnView(8, 25);
            ws.setColumnView(9, 70);

            // 通读
            jxl.write.Label titleLable = new jxl.write.Label(0, 0, title, titleFormats);
            ws.addCell(titleLable);
            ws.mergeCells(0, 0, 9, 0); // 合并第一行的十列


          // 标题
            jxl.write.Label seqTitle = new jxl.write.Label(0, 1,"序号",titleFormat);
            ws.addCell(seqTitle);
            jxl.write.Label firstNameTitle = new jxl.write.Label(1, 1, "第一名称",titleFormat);
            ws.addCell(firstNameTitle);
            jxl.write.Label secondNameTitle = new jxl.write.Label(2, 1, "第二名称", titleFormat);
            ws.addCell(secondNameTitle);
            jxl.write.Label thirdNameTitle = new jxl.write.Label(3, 1,"第三名称",titleFormat);
            ws.addCell(thirdNameTitle);
            jxl.write.Label otherNameTitle = new jxl.write.Label(4, 1, "其他名称", titleFormat);
            ws.addCell(otherNameTitle);
            // The sixth header comes from unitColumnTitle, so a subclass can rename it together
            // with unitColumnValue.
            jxl.write.Label frSydwTitle = new jxl.write.Label(5, 1,unitColumnTitle(),titleFormat);
            ws.addCell(frSydwTitle);
            jxl.write.Label procinceTitle = new jxl.write.Label(6, 1,  "授权地（省）",titleFormat);
            ws.addCell(procinceTitle);
            jxl.write.Label cityTitle = new jxl.write.Label(7, 1, "授权地（市）", titleFormat);
            ws.addCell(cityTitle);
            jxl.write.Label countyTitle = new jxl.write.Label(8, 1, "授权地（区、县）",titleFormat);
            ws.addCell(countyTitle);
            jxl.write.Label notesTitle = new jxl.write.Label(9, 1,"导入情况",titleFormat);
            ws.addCell(notesTitle);
            // Plain bordered, wrapping format for data cells; only the last column reuses the bold
            // header format.
            WritableCellFormat titleFormattt = new WritableCellFormat();
            titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormattt.setWrap(true);
            int row = 2;
            for (int i = 0; i < list.size(); i++) {
                // j restarts at 0 for each record and is post-incremented per cell, so the ten
                // cells fill columns 0 to 9 in order; adding or removing a cell shifts every later
                // column.
                int j = 0;
                czglInfo = (InstaurationFRInfo)list.get(i);

                // 序号
                jxl.write.Label seq = new jxl.write.Label(j++, row, (i + 1)
                        + "", titleFormattt);
                ws.addCell(seq);

                //第一名称
                jxl.write.Label firstName = new jxl.write.Label(j++, row,czglInfo.getSYDW_NAME_FIRST(), titleFormattt);
                ws.addCell(firstName);

                //第二名称
                jxl.write.Label secondName = new jxl.write.Label(j++, row, czglInfo.getSYDW_NAME_SECOND(),
                        titleFormattt);
                ws.addCell(secondName);

                //第三名称
                jxl.write.Label thirdName = new jxl.write.Label(j++, row, czglInfo.getSYDW_NAME_THIRD(),
                        titleFormattt);
                ws.addCell(thirdName);

                //其他名称
                jxl.write.Label otherName = new jxl.write.Label(j++, row, czglInfo.getSYDW_NAME_OTHER(), titleFormattt);
                ws.addCell(otherName);

                //法人单位
                jxl.write.Label frSydw = new jxl.write.Label(j++, row, unitColumnValue(czglInfo), titleFormattt);
                ws.addCell(frSydw);

                //授权省
                jxl.write.Label province = new jxl.write.Label(j++, row, czglInfo.getACCEPT_DATE(), titleFormattt);
                ws.addCell(province);

                //授权市
                jxl.write.Label city = new jxl.write.Label(j++, row,czglInfo.getACCEPTOR(), titleFormattt);
                ws.addCell(city);

                //授权县
                jxl.write.Label county = new jxl.write.Label(j++, row, czglInfo.getACCEPTOR_OPINION(),  titleFormattt);
                ws.addCell(county);

                //导入情况
                jxl.write.Label note = new jxl.write.Label(j++, row, czglInfo.getNOTES(), titleFormat);
                ws.addCell(note);


                row++;
            }
            // Cells are saved only by this write(); an exception thrown earlier skips it and makes
            // the result false.
            wwb.write();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return flag;
    }
    /**
     * Excel 第六列的标题与取值：分支机构为法人单位，垂管机构为机构性质。
     */
    protected String unitColumnTitle() {
        return "法人单位";
    }

    /**
     * Value for column 5 of each data row; by default it is the record's getFrSydw(), matching the
     * default header from unitColumnTitle, so override both hooks together.
     */
    protected String unitColumnValue(InstaurationFRInfo info) {
        return info.getFrSydw();
    }

    /**
     * Gives column index 2 of every item on the current page the 9-point font and the same blue as
     * the count label; setPages reapplies this after each page load.
     */
    private void setFontColor(){
        //设置第三列的字体和颜色
        for(int i=0;i<table_1.getItemCount();i++){
            table_1.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
        }
    }

    /**
     * Replaces the table cursor. The old one is disposed before a new one is created, so only one
     * cursor is attached to table_1 at a time. The new cursor uses the system selection colors
     * and, like the table listener, stores its current column in selectColums.
     */
    private void setCursor(){
        if(cursor!=null){
            cursor.dispose();
        }
        cursor = new TableCursor(table_1, SWT.NONE);
        cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

        cursor.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int colums=cursor.getColumn();
                if(colums==selectColums){

                }
                selectColums=colums;
            }
        });

        cursor.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseDown(MouseEvent event) {
                cursor.getColumn();
            }
        });
    }

}
