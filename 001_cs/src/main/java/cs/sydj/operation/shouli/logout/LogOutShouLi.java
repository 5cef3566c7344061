/*
 * Shows the logout (deregistration) applications for the logged-in user's group in a paged table.
 * Four status radio buttons, a unit-name field and a begin/end date pair narrow the list, and each
 * reload fetches 15 rows. getData loads one page into the viewer through oper.getLogoutInfo, keyed
 * by the shared `type` string and a 1-based start row. setPages then reads the total row count
 * from the loaded list, so it must run after getData, and setFontColor and setCursor restyle the
 * rebuilt rows. Clicks on columns 2, 6, 7 and 8 go through openChildrenDialog to the detail,
 * history, advice and remark dialogs.
 */
package cs.sydj.operation.shouli.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.JbdwTableViewerLabelProvider;
import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.commons.TableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 注销登记受理单位(views)
 */
public class LogOutShouLi extends ViewPart {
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
    private Button backOff;
    private Button bckModify;
    private Button acptPass;
    private Button wtAccept;
    private Button search;
    private Text enText;
    private Text bnText;
    private Text nmText;
    private Label endDate;
    private Label beginDate;
    private Label name;
    private Composite group;
    /**
     * Most recently fetched list of UnitInfoModel rows. getData, the Excel export handler and the
     * startup back-off check in createPartControl each reassign it, and setPages reads its first
     * element.
     */
    private ArrayList logout;
    /**
     * Status key sent to oper.getLogoutInfo and to the detail dialog. The radio and search
     * handlers set it to one of "wtAccept", "acptPass", "bckModify" or "backOff". It starts as
     * "wtAccept" to match the radio that is selected by default.
     */
    private String type = "wtAccept";
    /**
     * Passed to LogOutDetailDialogShouLi. It is true in the wtAccept and backOff modes and false
     * in the other two.
     */
    private boolean flag = true;
    private boolean isVisible = false;
    /**
     * Also passed to the detail dialog. It follows the same true/false pattern as flag in every
     * handler that sets it.
     */
    private boolean isWtAccept = true;
    private boolean isBackOff = false;
    public static final String ID = "cs.sydj.operation.shouli.logout.LogOut";
    /**
     * Data access object behind every list, file, history and advice query in this view.
     */
    private LogOutOperationShouLi oper = new LogOutOperationShouLi();
    private Button button_1;
    private Button button_3;
    private Button button_2;
    private Button button;
    /**
     * Column labeled 上级意见 in the wtAccept, acptPass and bckModify modes. The radio handlers
     * dispose it and recreate it so that it lands at column index 7.
     */
    private TableColumn newColumnTableColumn_4;
    /**
     * Last column, shown with the escaped header text. Each radio handler recreates it after the
     * index-7 column so that it stays at index 8, the index openChildrenDialog maps to the remark
     * list.
     */
    private TableColumn newColumnTableColumn_4_1;
    private Composite composite_3;
    /**
     * Created only by the backOff handler, taking the place of newColumnTableColumn_4 at index 7.
     * Unlike that column it is left resizable.
     */
    private TableColumn newColumnTableColumn_5;
    /**
     * Total result count for the current query, taken from the first row of the loaded page in
     * setPages.
     */
    int totalRows = 0;
    /**
     * Stays 1. Searches and radio switches pass it to getData, so they always start again from the
     * first row.
     */
    int startNo = 1; // 起始位置
    /**
     * 1-based page now shown. The paging buttons compute start rows from it before setPages
     * updates it.
     */
    int currentPage = 1;
    int totalPages = 0; // 总页数
    boolean hasNextPage = false;
    boolean hasPreviousPage = false;

    private TableCursor cursor = null;
    /**
     * Page size. Every start row is (page - 1) * maxCount + 1, so page 3 begins at row 31.
     */
    int maxCount = 15;
    /**
     * Column index of the last table-selection click, written by the table selection listener.
     */
    protected int selectColums = 32;

    private Composite container;
    private Composite composite_1;
    private Button goButton;
    private Button button_report;

    // 查询条件
    private String sydwname;
    /**
     * The search conditions as of the last Search click, or "" after a radio switch. Only the
     * Excel export reads these fields; paging reads the text boxes directly.
     */
    private String startdate;
    private String enddate;
    /**
     * Parenthesized status text from PublicUtil.getStatByAflag, appended to the export title. Its
     * second argument differs per mode: "0", "1", "4" or "5".
     */
    private String sheetName; // sheet 名字

    /**
     * 构造函数
     */
    public LogOutShouLi() {
    }

    /**
     * 创建view
     */
    public void createPartControl(Composite parent) {

        // FillLayout makes the scrolled composite fill the whole view.
        container = new Composite(parent, SWT.NONE);
        container.setLayout(new FillLayout());
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        // Only horizontal expansion is enabled. The content keeps the fixed height set later by
        // setSize, so the vertical scrollbar appears when the view is shorter than that.
        ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        scrolledComposite.setExpandHorizontal(true);

        composite_1 = new Composite(scrolledComposite, SWT.NONE);
        composite_1.setLocation(0, 0);
        composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.marginRight = 35;
        gridLayout_2.marginLeft = 35;
        gridLayout_2.marginTop = 25;
        gridLayout_2.verticalSpacing = 15;
        composite_1.setLayout(gridLayout_2);

        // Four-column grid holding the breadcrumb title, the status radio strip and the search
        // fields, in rows of four cells.
        group = new Composite(composite_1, SWT.NONE);
        group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginWidth = 0;
        gridLayout.horizontalSpacing = 0;
        gridLayout.marginHeight = 0;
        gridLayout.numColumns = 4;
        group.setLayout(gridLayout);
        group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Label label_2 = new Label(group, SWT.NONE);
        label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
        label_2.setText("申报材料受理>>注销登记单位");
        label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
        // Filler cell that completes the first row, because the title spans only three columns.
        new Label(group, SWT.NONE);

        // Strip of status radios, framed by two separators that each span all four columns. The
        // radios share this parent, so SWT lets only one of them be selected at a time.
        Composite composite = new Composite(group, SWT.NONE);
        composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.marginHeight = 0;
        gridLayout_1.marginWidth = 0;
        gridLayout_1.verticalSpacing = 0;
        gridLayout_1.horizontalSpacing = 20;
        gridLayout_1.numColumns = 4;
        composite.setLayout(gridLayout_1);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        Label label_4 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        wtAccept = new Button(composite, SWT.RADIO);
        wtAccept.setBackground(SWTResourceManager.getColor(223, 243, 247));
        // Selected at startup, which matches the initial type value "wtAccept" and the first
        // getData call.
        wtAccept.setSelection(true);
        wtAccept.setText("待受理");
        sheetName = "(" + PublicUtil.getStatByAflag("1", "0") + ")";

        acptPass = new Button(composite, SWT.RADIO);
        acptPass.setBackground(SWTResourceManager.getColor(223, 243, 247));
        acptPass.setText("受理通过");

        bckModify = new Button(composite, SWT.RADIO);
        bckModify.setBackground(SWTResourceManager.getColor(223, 243, 247));
        bckModify.setText("退回修改");

        backOff = new Button(composite, SWT.RADIO);
        // This radio gets no background here. The end of createPartControl colors it according to
        // whether back-off items are waiting.
        backOff.setLayoutData(new GridData(SWT.DEFAULT, 25));
        backOff.setText("审核退回 ");

        Label label_3 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        name = new Label(group, SWT.NONE);
        name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        name.setAlignment(SWT.RIGHT);
        GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_name.widthHint = 125;

        // Width hint 125 fixes the label column so the text boxes below line up.
        name.setLayoutData(gd_name);
        name.setText("\u8BF7\u8F93\u5165\u5355\u4F4D\u540D\u79F0\uFF1A");

        // Spans the remaining three columns of its row.
        nmText = new Text(group, SWT.BORDER);
        nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
        gd_nmText.widthHint = 266;
        nmText.setLayoutData(gd_nmText);

        beginDate = new Label(group, SWT.NONE);
        beginDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        beginDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        beginDate.setAlignment(SWT.RIGHT);
        beginDate.setText("\u8D77\u59CB\u65E5\u671F\uFF1A");

        // Read-only, so the date can only be filled by the calendar dialog that `button` opens, or
        // cleared by button_2.
        bnText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
        bnText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        bnText.setLayoutData(new GridData(110, SWT.DEFAULT));

        button = new Button(group, SWT.NONE);
        button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button.setText(" \u25AA\u25AA\u25AA");

        button_2 = new Button(group, SWT.NONE);
        button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_2.setText("\u00D7");

        endDate = new Label(group, SWT.NONE);
        endDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        endDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        endDate.setText("\u622A\u81F3\u65E5\u671F\uFF1A");

        // Read-only like bnText. button_1 fills it and button_3 clears it.
        enText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
        enText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        enText.setLayoutData(new GridData(110, SWT.DEFAULT));

        button_1 = new Button(group, SWT.NONE);
        button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_1.setText(" \u25AA\u25AA\u25AA");

        button_3 = new Button(group, SWT.NONE);
        button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_3.setText("\u00D7");

        search = new Button(group, SWT.NONE);
        search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        search.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        search.setText("\u67E5 \u8BE2");
        search.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
                "icons/systemManage/query.png"));

        // Enabled only when setPages finds at least one page, so it cannot be clicked on an empty
        // result.
        button_report = new Button(group, SWT.NONE);
        button_report.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        button_report.setText("另存为Excel");
        button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
                "icons/systemManage/office_excel.png"));
        // 另存为Excel
        button_report.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Asks for rows 1 through totalRows in one call, which returns the whole result
                // set rather than the current page. For example, with 37 matches it requests (…,
                // 1, 37). It uses the conditions captured at the last Search, not whatever is
                // currently typed into the fields.
                logout = oper.getLogoutInfo(
                        GljgUserInfo.getInstance().getGroupid(), sydwname, startdate, enddate, type,
                        1, totalRows);
                try {
                    CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container
                            .getShell(), logout, "申报材料受理-注销登记单位" + sheetName, "1", "3");
                    s.open();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    SydjMessageDialog.openError(null, "错误", "另存为Excel失败！");
                }
            }
        });

        // Two empty cells pad out the last row of the four-column grid.
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        // Holds the table. Its resize listener in setActions recomputes the column widths whenever
        // it changes size.
        composite_3 = new Composite(composite_1, SWT.NONE);
        composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        GridLayout gridLayout_5 = new GridLayout();
        gridLayout_5.marginHeight = 0;
        gridLayout_5.horizontalSpacing = 0;
        gridLayout_5.verticalSpacing = 0;
        gridLayout_5.marginWidth = 0;
        composite_3.setLayout(gridLayout_5);

        tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);

        tableViewer.setLabelProvider(new TableViewerLabelProvider());
        tableViewer.setContentProvider(new TableViewContentProvider());
        table_1 = tableViewer.getTable();
        table_1.setLinesVisible(true);
        table_1.setHeaderVisible(true);

        // Fixed height of 320 pixels. The table grows horizontally only.
        GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_table_1.heightHint = 320;
        table_1.setLayoutData(gd_table_1);

        // Column order sets the indexes used elsewhere: 2 opens the detail dialog, 6 the history,
        // 7 the superior's advice and 8 the remarks. setMouseHands, setFontColor and
        // openChildrenDialog all depend on this order.
        TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
        newColumnTableColumn_6.setWidth(100);
        newColumnTableColumn_6.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");

        TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.LEFT);
        newColumnTableColumn_7.setText("证书号");
        newColumnTableColumn_7.setWidth(80);

        TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
        newColumnTableColumn.setWidth(100);
        newColumnTableColumn.setText("\u5355\u4F4D\u540D\u79F0");

        TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.NONE);
        newColumnTableColumn_0.setWidth(100);
        newColumnTableColumn_0.setText("\u4E3E\u529E\u5355\u4F4D");

        TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_1.setAlignment(SWT.CENTER);
        newColumnTableColumn_1.setWidth(100);
        newColumnTableColumn_1.setText("\u63D0\u4EA4\u6B21\u6570");

        TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_2.setAlignment(SWT.CENTER);
        newColumnTableColumn_2.setWidth(100);
        newColumnTableColumn_2.setText("\u63D0\u4EA4\u65F6\u95F4");

        TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_3.setAlignment(SWT.CENTER);
        newColumnTableColumn_3.setWidth(100);
        newColumnTableColumn_3.setText("\u5386\u53F2\u8BB0\u5F55");

        // Created with no width. Its width comes from the ratio strings passed to
        // PublicUtil.setWidth, whose eighth position is 0.01 in every mode except backOff.
        newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_4.setResizable(false);
        newColumnTableColumn_4.setAlignment(SWT.CENTER);
        newColumnTableColumn_4.setText("\u4E0A\u7EA7\u610F\u89C1");

        newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
        newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
        newColumnTableColumn_4_1.setWidth(100);
        newColumnTableColumn_4_1.setText("\u5173\u8054\u4FE1\u606F");

        // These calls replace the providers set right after the viewer was created. The label
        // provider in effect is JbdwTableViewerLabelProvider(false).
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new JbdwTableViewerLabelProvider(false));

        // Seven-column paging bar: the page label, page x/y, rows per page, total rows, the
        // composite holding prev/next/"go to" plus the page box, the trailing page label, and GO.
        compage = new Composite(composite_1, SWT.NONE);
        compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_compage = new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1);
        compage.setLayoutData(gd_compage);
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.verticalSpacing = 0;
        gridLayout_3.numColumns = 7;
        compage.setLayout(gridLayout_3);

        page = new Label(compage, SWT.NONE);
        page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        page.setText("页次：");

        nowPage = new Label(compage, SWT.NONE);
        nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        nowPage.setLayoutData(new GridData());
        nowPage.setText("Label");

        everyPageRows = new Label(compage, SWT.NONE);
        everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        everyPageRows.setLayoutData(new GridData());
        everyPageRows.setText("Label");

        allRows = new Label(compage, SWT.NONE);
        allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        allRows.setLayoutData(new GridData());
        allRows.setText("Label");

        composite_2 = new Composite(compage, SWT.NONE);
        composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
        composite_2.setLayoutData(gd_composite_1);
        GridLayout gridLayout_4 = new GridLayout();
        gridLayout_4.numColumns = 4;
        composite_2.setLayout(gridLayout_4);

        // Both paging buttons start disabled. setPages enables them from PageUtil's previous/next
        // flags.
        priorPage = new Button(composite_2, SWT.NONE);
        priorPage.setEnabled(false);
        priorPage.setText("上一页");

        nextPage = new Button(composite_2, SWT.NONE);
        nextPage.setEnabled(false);
        nextPage.setText("下一页");

        Label label = new Label(composite_2, SWT.NONE);
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label.setText("转至第");

        // Page number typed by the user. The GO handler checks it with VerifyFunction.isNumeric
        // and against totalPages.
        text = new Text(composite_2, SWT.BORDER);
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_text.widthHint = 46;
        text.setLayoutData(gd_text);

        Label label_1 = new Label(compage, SWT.NONE);
        label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_1.setText("页");

        goButton = new Button(compage, SWT.NONE);
        goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        goButton.setText("GO");
        // 计算大小
        composite_1.setSize(708, 709);
        PublicUtil.setTableHeight(tableViewer.getTable());
        // Marks columns 2, 6, 7 and 8 as clickable. These are the same indexes that setFontColor
        // styles and openChildrenDialog handles.
        PublicUtil.setMouseHands(table_1, "2#6#7#8");
        // 设定右下框
        scrolledComposite.setContent(composite_1);
        // 获得Table数据
        getData(startNo, "", "", "");

        // Listeners are registered once. The calls after this one depend on getData having filled
        // logout and the table: setFontColor needs rows, and setPages reads logout.get(0).
        setActions();
        setFontColor();

        // 设置页码
        setPages(currentPage);
        // 设置表格光标
        setCursor();
        // createActions is empty, and the toolbar and menu initializers only fetch their managers.
        // These three calls add nothing to the view.
        createActions();
        initializeToolBar();
        initializeMenu();

        // Separate query for the first 15 "backOff" rows, used only to flag pending returned
        // items. If any exist, the backOff radio turns yellow and a warning opens. This reuses the
        // logout field, so until the next getData it holds this check's result instead of the
        // displayed page.
        logout = oper.getLogoutInfo(GljgUserInfo.getInstance().getGroupid(), "", "", "", "backOff",
                startNo, maxCount);

        if (logout != null && logout.size() > 0) {
            backOff.setBackground((SWTResourceManager.getColor(255, 255, 0)));
            SydjMessageDialog.openWarning(null, "提示", "审核退回存在待处理的申请，请注意及时处理！ ");
        } else {
            backOff.setBackground(SWTResourceManager.getColor(223, 243, 247));
        }
    }

    private void createActions() {
    }

    /**
     * 初始化工具栏
     */
    private void initializeToolBar() {
        IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
    }

    /**
     * 初始化菜单
     */
    private void initializeMenu() {
        IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
    }

    public void setFocus() {
    }

    /**
     * 查询数据
     */
    private void getData(int startNo, String name, String bnDate, String enDate) {// 根据 type的类型来返回值
        // startNo here is the parameter, not the field: it is the 1-based first row of the page,
        // and maxCount rows are requested for the current type. For example, getData(16, …)
        // fetches rows 16 to 30, which is page 2. Setting the viewer input rebuilds the table
        // rows, so callers reapply styling and the cursor afterward.
        logout = oper.getLogoutInfo(GljgUserInfo.getInstance().getGroupid(), name, bnDate, enDate,
                type, startNo, maxCount);
        Object data = logout;
        tableViewer.setInput(data);
    }

    /**
     * 设置Action
     */
    private void setActions() {
        search.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Saves the conditions for the export button. The date boxes are read-only, so
                // only the name needs trimming.
                sydwname = nmText.getText().trim();
                startdate = bnText.getText();
                enddate = enText.getText().trim();

                // Only one radio can be selected, so exactly one of these four blocks sets type
                // and the dialog flags. This happens before validation, so a rejected search still
                // switches the mode.
                if (wtAccept.getSelection()) {
                    type = "wtAccept";
                    isVisible = false;
                    flag = true;
                    isWtAccept = true;
                }
                if (acptPass.getSelection()) {
                    type = "acptPass";
                    isVisible = false;
                    flag = false;
                    isWtAccept = false;
                }
                if (bckModify.getSelection()) {
                    type = "bckModify";
                    isVisible = false;
                    flag = false;
                    isWtAccept = false;
                }
                if (backOff.getSelection()) {
                    type = "backOff";
                    isVisible = true;
                    flag = true;
                    isWtAccept = true;
                }

                // If only one of the two dates is filled, the method stops after
                // checkSearchConditon's message and the table is not reloaded.
                if (checkSearchConditon()) {
                    // A new search always returns to the first page, because startNo is 1 and
                    // currentPage is reset before setPages.
                    totalRows = 0;
                    currentPage = 1;
                    getData(startNo, nmText.getText().trim(), bnText.getText().trim(), enText
                            .getText().trim());
                    setPages(currentPage);
                    setFontColor();
                    setCursor();
                }

            }
        });

        // SWT sends a selection event to a radio when it loses its selection as well as when it
        // gains it. The column rebuild below runs for both buttons, and only the reload further
        // down is guarded by getSelection.
        wtAccept.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                sheetName = "(" + PublicUtil.getStatByAflag("1", "0") + ")";
                isVisible = false;
                flag = true;
                isWtAccept = true;
                type = "wtAccept";
                // Removes whichever opinion column the previous mode created. Creating
                // newColumnTableColumn_4 again appends it at the end, which is index 7 after the
                // seven fixed columns.
                if (newColumnTableColumn_5 != null) {
                    newColumnTableColumn_5.dispose();
                }
                if (newColumnTableColumn_4 != null) {
                    newColumnTableColumn_4.dispose();
                }
                newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4.setResizable(false);
                newColumnTableColumn_4.setAlignment(SWT.CENTER);
                newColumnTableColumn_4.setText("上级意见");
                newColumnTableColumn_4.setResizable(true);

                // The remark column is disposed and appended again after the opinion column so
                // that it stays at index 8.
                if (newColumnTableColumn_4_1 != null) {
                    newColumnTableColumn_4_1.dispose();
                }
                newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
                newColumnTableColumn_4_1.setWidth(100);
                newColumnTableColumn_4_1.setText("\u5173\u8054\u4FE1\u606F");
                // Nine-position width ratio, one per column. The eighth position, 0.01, belongs to
                // the opinion column in this mode.
                PublicUtil.setWidth(composite_3, tableViewer.getTable(),
                        "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");

                newColumnTableColumn_4.setResizable(false);
                // Reloads only for the newly selected radio. It clears every condition field and
                // shows page 1 of the new status.
                if (wtAccept.getSelection()) {
                    sydwname = startdate = enddate = "";
                    nmText.setText("");
                    bnText.setText("");
                    enText.setText("");
                    totalRows = 0;
                    currentPage = 1;
                    getData(startNo, "", "", "");
                    setPages(currentPage);
                    setFontColor();
                    setCursor();
                }

            }
        });
        // Same column rebuild and reload as wtAccept. Here the export suffix uses key "1", and
        // flag and isWtAccept are false.
        acptPass.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                sheetName = "(" + PublicUtil.getStatByAflag("1", "1") + ")";
                isVisible = false;
                flag = false;
                isWtAccept = false;
                type = "acptPass";
                if (newColumnTableColumn_5 != null) {
                    newColumnTableColumn_5.dispose();
                }
                if (newColumnTableColumn_4 != null) {
                    newColumnTableColumn_4.dispose();
                }
                newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4.setResizable(false);
                newColumnTableColumn_4.setAlignment(SWT.CENTER);
                newColumnTableColumn_4.setText("上级意见");
                newColumnTableColumn_4.setResizable(true);
                if (newColumnTableColumn_4_1 != null) {
                    newColumnTableColumn_4_1.dispose();
                }
                newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
                newColumnTableColumn_4_1.setWidth(100);
                newColumnTableColumn_4_1.setText("\u5173\u8054\u4FE1\u606F");
                PublicUtil.setWidth(composite_3, tableViewer.getTable(),
                        "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
                newColumnTableColumn_4.setResizable(false);
                if (acptPass.getSelection()) {
                    sydwname = startdate = enddate = "";
                    nmText.setText("");
                    bnText.setText("");
                    enText.setText("");
                    totalRows = 0;
                    currentPage = 1;
                    getData(startNo, "", "", "");
                    setPages(currentPage);
                    setFontColor();
                    setCursor();
                }

            }
        });
        // Same pattern, with export key "4" and both dialog flags false.
        bckModify.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                sheetName = "(" + PublicUtil.getStatByAflag("1", "4") + ")";
                isVisible = false;
                flag = false;
                isWtAccept = false;
                type = "bckModify";
                if (newColumnTableColumn_5 != null) {
                    newColumnTableColumn_5.dispose();
                }
                if (newColumnTableColumn_4 != null) {
                    newColumnTableColumn_4.dispose();
                }
                newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4.setResizable(false);
                newColumnTableColumn_4.setAlignment(SWT.CENTER);
                newColumnTableColumn_4.setText("上级意见");
                newColumnTableColumn_4.setResizable(true);
                if (newColumnTableColumn_4_1 != null) {
                    newColumnTableColumn_4_1.dispose();
                }
                newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
                newColumnTableColumn_4_1.setWidth(100);
                newColumnTableColumn_4_1.setText("关联信息");
                PublicUtil.setWidth(composite_3, tableViewer.getTable(),
                        "1:1:2.17:1.5:1.1:1.1:1.1:0.01:1");
                newColumnTableColumn_4.setResizable(false);
                if (bckModify.getSelection()) {
                    sydwname = startdate = enddate = "";

                    nmText.setText("");
                    bnText.setText("");
                    enText.setText("");
                    totalRows = 0;
                    currentPage = 1;
                    getData(startNo, "", "", "");
                    setPages(currentPage);
                    setFontColor();
                    setCursor();
                }
            }
        });
        // Back-off mode uses newColumnTableColumn_5, which is resizable, at index 7 instead of
        // newColumnTableColumn_4. Its ratio string gives the eighth position a width of 1. Export
        // key "5" and both dialog flags are true.
        backOff.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                sheetName = "(" + PublicUtil.getStatByAflag("1", "5") + ")";
                isVisible = true;
                flag = true;
                isWtAccept = true;
                type = "backOff";
                if (newColumnTableColumn_5 != null) {
                    newColumnTableColumn_5.dispose();
                }
                if (newColumnTableColumn_4 != null) {
                    newColumnTableColumn_4.dispose();
                }
                newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_5.setResizable(true);
                newColumnTableColumn_5.setAlignment(SWT.CENTER);
                newColumnTableColumn_5.setText("上级意见");
                if (newColumnTableColumn_4_1 != null) {
                    newColumnTableColumn_4_1.dispose();
                }
                newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
                newColumnTableColumn_4_1.setAlignment(SWT.CENTER);
                newColumnTableColumn_4_1.setWidth(100);
                newColumnTableColumn_4_1.setText("\u5173\u8054\u4FE1\u606F");

                PublicUtil.setWidth(composite_3, tableViewer.getTable(),
                        "1:1:1.8:1.2:1:1:1:1:1");
                newColumnTableColumn_5.setResizable(true);
                if (backOff.getSelection()) {
                    sydwname = startdate = enddate = "";
                    nmText.setText("");
                    bnText.setText("");
                    enText.setText("");
                    totalRows = 0;
                    currentPage = 1;
                    getData(startNo, "", "", "");
                    setPages(currentPage);
                    setFontColor();
                    setCursor();
                }
            }
        });
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The popup point is the shell origin plus 20% of the shell width plus fixed
                // offsets and the text box's position. For example, a shell at (100, 50) that is
                // 1000 wide, with all other offsets 0 and a box 20 high, gives x = 100 + 200 + 12
                // = 312 and y = 50 + 172 + 20 = 242, just below the box.
                CalendarDialog cal = new CalendarDialog(container.getShell(), bnText,
                        new Point(
                                container.getShell().getLocation().x
                                        + (int) (container.getShell().getBounds().width * 0.2)
                                        + 12 + group.getLocation().x
                                        + composite_1.getLocation().x
                                        + bnText.getBounds().x,
                                container.getShell().getLocation().y
                                        + 172
                                        + group.getLocation().y
                                        + composite_1.getLocation().y
                                        + bnText.getBounds().y
                                        + bnText.getBounds().height));
                cal.open();
            }
        });
        button_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Same placement as the begin-date calendar, measured from enText, and it writes
                // into enText.
                CalendarDialog cal = new CalendarDialog(container.getShell(), enText,
                        new Point(
                                container.getShell().getLocation().x
                                        + (int) (container.getShell().getBounds().width * 0.2)
                                        + 12 + group.getLocation().x
                                        + composite_1.getLocation().x
                                        + enText.getBounds().x,
                                container.getShell().getLocation().y
                                        + 172
                                        + group.getLocation().y
                                        + composite_1.getLocation().y
                                        + enText.getBounds().y
                                        + enText.getBounds().height));
                cal.open();
            }
        });
        button_2.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                bnText.setText("");
            }
        });
        button_3.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                enText.setText("");
            }
        });
        // Start row of the previous page is (currentPage - 2) * maxCount + 1, so from page 3 it is
        // 16. The dates are sent only when both are filled; otherwise both are dropped and only
        // the name filter applies. setPages runs after the fetch and is given the new page number.
        priorPage.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent arg0) {
                if (enText.getText().trim().equals("") || bnText.getText().trim().equals("")) {
                    getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), "", "");
                } else {
                    getData((currentPage - 2) * maxCount + 1, nmText.getText().trim(), bnText
                            .getText().trim(), enText.getText().trim());
                }
                setCursor();
                setPages(currentPage - 1);
                setFontColor();
            }
        });
        // Start row of the next page is currentPage * maxCount + 1, so from page 2 it is 31, the
        // first row of page 3. The date rule is the same as for the previous button.
        nextPage.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent arg0) {
                if (enText.getText().trim().equals("") || bnText.getText().trim().equals("")) {
                    getData(currentPage * maxCount + 1, nmText.getText().trim(), "", "");
                } else {
                    getData(currentPage * maxCount + 1, nmText.getText().trim(), bnText.getText()
                            .trim(), enText.getText().trim());
                }
                setCursor();
                setPages(currentPage + 1);
                setFontColor();
            }
        });

        goButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // isNumeric gates parseInt. Pages below 1 or above totalPages, or too long to
                // parse, are rejected. Page 4 loads from (4 - 1) * 15 + 1 = 46.
                if (VerifyFunction.isNumeric(text.getText())) {
                    int aa;
                    try {
                        aa = Integer.parseInt(text.getText());
                    } catch (NumberFormatException e) {
                        aa = 0;
                    }
                    if (aa < 1 || aa > totalPages) {
                        SydjMessageDialog.openError(null, "错误", "超出范围！");
                    } else {
                        // Same rule as the paging buttons: one empty date drops both dates from
                        // the request.
                        if (enText.getText().trim().equals("")
                                || bnText.getText().trim().equals("")) {
                            getData((aa - 1) * maxCount + 1, nmText.getText().trim(), "", "");
                        } else {
                            getData((aa - 1) * maxCount + 1, nmText.getText().trim(), bnText
                                    .getText().trim(), enText.getText().trim());
                        }
                        setCursor();
                        setPages(aa);
                        setFontColor();
                    }
                } else {
                    SydjMessageDialog.openError(null, "错误", "请输入整数！");
                }
            }
        });

        // Recomputes column widths on every resize, choosing the ratio string by whether backOff
        // is selected. setCursor then creates a fresh cursor over the resized table.
        composite_3.addControlListener(new ControlAdapter() {
            public void controlResized(ControlEvent e) {
                String rate = "";
                if (backOff.getSelection()) {
                    rate = "1:1:1.8:1.2:1.2:1.2:1.2:1.2:0.1:0.1";
                } else {
                    rate = "1:1:2.17:1.5:1.1:1.1:1.1:0.01";
                }
                PublicUtil.setWidth(composite_3, table_1, rate);
                setCursor();
            }
        });
        // Reads the column from the current TableCursor, which createPartControl creates before
        // the user can click. The click is routed to the same handler the cursor's own mouse
        // listener uses.
        table_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent arg0) {
                int colums = cursor.getColumn();
                openChildrenDialog(colums);
                selectColums = colums;
            }

        });

    }

    // 设置字体
    private void setFontColor() {
        // Styling is set on each table item, so it is reapplied after every reload. It covers
        // exactly the clickable columns 2, 6, 7 and 8 with a 9-point font and a blue foreground.
        for (int i = 0; i < this.table_1.getItemCount(); i++) {
            table_1.getItem(i).setFont(2,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
            table_1.getItem(i).setFont(6,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
            table_1.getItem(i).setFont(7,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
            table_1.getItem(i).setFont(8,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
        }
    }

    /**
     * 设置页码相关信息
     */
    private void setPages(int currentPages) {

        // The total count comes from the first row of the loaded page, and an empty list means
        // zero rows. Because of this, setPages must run after getData.
        if (logout.size() == 0) {
            totalRows = 0;
        } else
            totalRows = ((UnitInfoModel) logout.get(0)).getTotalRows();

        // PageUtil works out the page count and the previous/next flags from 15 rows per page.
        // currentPage is taken back from PageUtil rather than trusted as requested.
        PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
        totalPages = pu.getTotalPages();
        currentPage = pu.getCurrentPage();
        hasNextPage = pu.isHasNextPage();
        hasPreviousPage = pu.isHasPreviousPage();
        // With no pages the label shows "0页" and Excel export is disabled.
        if (totalPages == 0) {
            nowPage.setText(totalPages + "页");
            button_report.setEnabled(false);
        } else {
            nowPage.setText(currentPage + "/" + totalPages + " 页");
            button_report.setEnabled(true);
        }
        everyPageRows.setText("每页" + maxCount + "行");
        allRows.setText("共" + totalRows + "行");

        if (!hasPreviousPage) {
            priorPage.setEnabled(false);
        } else {
            priorPage.setEnabled(true);
        }
        if (!hasNextPage) {
            nextPage.setEnabled(false);
        } else {
            nextPage.setEnabled(true);
        }
        // The page box and GO are enabled only when there is more than one page to jump between.
        if (totalPages > 1) {
            goButton.setEnabled(true);
            text.setEnabled(true);
        } else {
            goButton.setEnabled(false);
            text.setEnabled(false);
        }
        // Lays out the bar again so the labels resize to their new text.
        compage.layout();
    }

    /**
     * 打开备注列表页面
     */
    private void openRemarkList() {
        // Uses the row selected in the viewer, which the cursor's mouseDown handler keeps in line
        // with the clicked cell.
        IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
        UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
        // The remark dialog opens only if the row's remark count parses to a value above zero.
        // Otherwise the click does nothing.
        int rcount = Integer.parseInt(model.getRCount());
        if (rcount > 0) {
            String sydwId = model.getSydwid();
            String sydwName = model.getName();
            RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getShell(), sydwId, sydwName, "关联信息", false);
            dialog.open();
        }

    }

    /**
     * 设置光标
     */
    private void setCursor() {
        // The old cursor is disposed first, so at most one cursor and one set of its listeners
        // stays attached to the table after each reload or resize.
        if (cursor != null) {
            cursor.dispose();
        }
        cursor = new TableCursor(table_1, SWT.NONE);
        cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent arg0) {
                // Copies the cursor's row into the table selection so that openChildrenDialog,
                // which reads tableViewer.getSelection, sees the row that was clicked.
                table_1.setSelection(table_1.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                openChildrenDialog(colums);
            }
        });
    }

    /*
     * 检测查询条件合法性
     */
    private boolean checkSearchConditon() {
        // This local flag shadows the field of the same name. The method returns false only when
        // exactly one date is filled, and it names the missing one. Both empty or both filled
        // returns true.
        boolean flag = true;
        if (!(bnText.getText().trim().equals(""))) {
            if (enText.getText().trim().equals("")) {
                SydjMessageDialog.openInformation(null, "提示", "请输入截止日期");
                flag = false;
            } else {
                flag = true;
            }

        } else {
            if (!enText.getText().trim().equals("")) {
                if (bnText.getText().trim().equals("")) {
                    SydjMessageDialog.openInformation(null, "提示", "请输入起始日期");
                    flag = false;
                } else {
                    flag = true;
                }
            }
        }

        return flag;
    }

    /**
     * 点击表格数据项,打开子对话框(Dialog)
     */
    private void openChildrenDialog(int colums) {
        // The detail, history and advice dialogs all use the selected row's model. The column
        // index alone chooses which dialog opens.
        IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
        UnitInfoModel model = (UnitInfoModel) select.getFirstElement();
        // Column 2 opens the detail dialog with the row's files and the mode's flag, isWtAccept
        // and type. A null file list ends the method without any message.
        if (colums == 2) {
            try {
                ArrayList fileList = oper.getLogoutFileInfo(GljgUserInfo.getInstance().getGroupid(),
                        model.getApplyId(), model.getId(), model.isRead());
                
                if (fileList == null) {
                    return;
                }
                
                LogOutDetailDialogShouLi dialog = new LogOutDetailDialogShouLi(
                        container.getShell(), model, fileList, flag, isWtAccept, type, true, true);
                // A return code of Window.OK reloads the current page with the current conditions.
                // Because checkSearchConditon guards it, both dates are either passed together or
                // both empty. On page 2 the reload starts at (2 - 1) * 15 + 1 = 16.
                if (dialog.open() == Window.OK) {
                    if (checkSearchConditon()) {
                        getData((currentPage - 1) * maxCount + 1, nmText.getText().trim(), bnText
                                .getText().trim(), enText.getText().trim());
                        setPages(currentPage);
                        setFontColor();
                        setCursor();
                    }
                }
            } catch (Exception e) {
                // Any failure in the detail path is printed and shown as an error box.
                e.printStackTrace();
                SydjMessageDialog.openError(null, "错误", "打开详细信息失败！");
            }
        }

        // Column 6 shows the row's history. A null list ends silently, and exceptions are only
        // printed.
        if (colums == 6) {
            try {
                ArrayList historyList = oper.getLogoutHistoryInfo(model);
                
                if (historyList == null) {
                    return;
                }
                
                LogOutHistoryDialogShouLi dialog = new LogOutHistoryDialogShouLi(PlatformUI
                        .getWorkbench().getActiveWorkbenchWindow().getShell(), model, historyList);
                dialog.open();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Column 7 fetches the superior's advice by apply id and id. It returns silently on a null
        // list, and exceptions are only printed.
        if (colums == 7) {
            try {
                ArrayList list = oper.getLeaderAcvice(model.getApplyId(), model.getId());
                
                if (list == null) {
                    return;
                }
                
                new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        model.getName(), list).open();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Column 8 defers to openRemarkList, which itself checks the remark count.
        if (colums == 8) {
            openRemarkList();
        }
    }

}
