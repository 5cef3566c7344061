/*
 * Eclipse workbench view that lists institution units for the change-registration bulletin in two
 * tables stacked in one StackLayout: a checkable table of items still to be made and a plain table
 * of items already made, with radio buttons choosing which one is on top. Every (re)load goes
 * through getData, which calls BulltinOperation.getBulltinUnits with the user's group and
 * district, the made/not-made flag, optional search filters and the paging start and page size,
 * and sets the returned list as the visible viewer's input. After each load, setCusor rebuilds the
 * cell cursor for the visible table and setFontColor restyles its unit-name column. Clicking that
 * column opens the attachment dialog for the row. A checkbox builds or disposes a search panel
 * whose text fields feed getData; button, button_3, flagN and the bnDate/enDate pair are the state
 * shared by all handlers.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.Sorter;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.bulletin.actions.BulltinRegainActionGroup;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengHisDetailDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 变更公告登记View
 *
 */
public class AlterItemBulletin extends ViewPart {
    /**
     * Table of already-made items, shown when button_1 is selected; its unit-name column is index
     * 2.
     */
    private Table tableY;
    /**
     * Viewer over the not-yet-made table; its selection is what OpenFileDialog reads while button
     * is selected.
     */
    private TableViewer tableViewerN;
    /**
     * Calendar buttons and date fields for the search panel; setSearch creates them and they are
     * disposed with groupN when the search checkbox is cleared.
     */
    private Button bnButtonN;
    private Button enButtonN;
    private Text bnTextN;
    private Text enTextN;
    /**
     * Toolbar below the not-made table; setToobar disposes any earlier instance before creating a
     * new one.
     */
    private ToolBar toolBarN;
    private Table tableN;
    /**
     * Viewer over tableY; it has no SWT.CHECK style, so rows in the made list cannot be checked.
     */
    private TableViewer tableViewerY;

    /**
     * Search-panel widgets created in setSearch. getData reads the three filter texts only while
     * button_3 is checked, which is exactly while the panel exists.
     */
    private Button selectN;
    private Button notSelectN;
    private Button searchN;
    private Text huTextN;
    private Text nmTextN;
    private Text ctTextN;

    private Label endDate;
    private Label beginDate;
    private Label name;

    /**
     * Opens the organiser tree dialog and copies the chosen entry's name into huTextN.
     */
    private Button huSelectN;

    /**
     * Parent of the search panel inside composite_1; each check of button_3 builds a new one and
     * each uncheck disposes it.
     */
    private Composite groupN;


    /**
     * Builds the whole view and then, in order, loads the first page, creates the cell cursor,
     * styles the unit-name cells, builds the toolbar and attaches the listeners. getData must run
     * before setCusor and setFontColor, because both act on the rows that are currently loaded.
     */
    public void createPartControl(final Composite parent) {
        parent.setLayout(new FillLayout());
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Scrolls the fixed-size container set at the end of this method; horizontal expansion
        // lets the content widen with the view.
        ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        scroll.setExpandHorizontal(true);
        container = new Composite(scroll, SWT.NONE);
        container.setLocation(0, 0);
        container.setBackgroundMode(SWT.INHERIT_FORCE);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.marginTop = 35;
        gridLayout_2.marginRight = 35;
        gridLayout_2.marginLeft = 35;
        gridLayout_2.numColumns = 1;
        container.setLayout(gridLayout_2);

        Label label = new Label(container, SWT.NONE);
        label.setText("制作公告盘>>变更登记");
        label.setForeground(SWTResourceManager.getColor(37, 26, 181));

        Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Composite composite_2 = new Composite(container, SWT.NONE);
        composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        GridLayout gridLayout_5 = new GridLayout();
        gridLayout_5.marginWidth = 0;
        gridLayout_5.numColumns = 2;
        composite_2.setLayout(gridLayout_5);

        // Not-made radio, selected at start. getData, setCusor, setFontColor and OpenFileDialog
        // all branch on its state to decide which table they act on.
        button = new Button(composite_2, SWT.RADIO);
        button.setSelection(true);
        button.setText("未制作");

        button_1 = new Button(composite_2, SWT.RADIO);
        button_1.setText("已制作");

        // Search toggle; checking it builds the search panel in composite_1 and makes getData use
        // the panel's filters.
        button_3 = new Button(container, SWT.CHECK);
        button_3.setText("点击这里搜索");
        button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
        button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));

        // Empty placeholder that setSearch fills with groupN, so the search panel appears between
        // the toggle and the notice line.
        composite_1 = new Composite(container, SWT.NONE);
        composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        composite_1.setLayout(new org.eclipse.swt.layout.GridLayout());

        // Notice line made of nine labels, alternating fixed text with the date range and state;
        // numColumns 9 keeps all nine labels on one row.
        Composite composite_5 = new Composite(container, SWT.NONE);
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 9;
        composite_5.setLayout(gridLayout_1);

        Label label_3 = new Label(composite_5, SWT.NONE);
        label_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_3.setText("注：列表中所列为");

        label_5 = new Label(composite_5, SWT.NONE);
        label_5.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        // bnDate, enDate and state are field initializers, so they already hold their defaults
        // when this runs during createPartControl.
        label_5.setText(bnDate);

        Label label_6 = new Label(composite_5, SWT.NONE);
        label_6.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_6.setText("到");

        label_7 = new Label(composite_5, SWT.NONE);
        label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_7.setText(enDate);

        Label label_8 = new Label(composite_5, SWT.NONE);
        label_8.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_8.setText("内");

        label_9 = new Label(composite_5, SWT.NONE);
        label_9.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_9.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_9.setText(state);

        Label label_10 = new Label(composite_5, SWT.NONE);
        label_10.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_10.setText("的列表，如需查询其它日期的");

        label_11 = new Label(composite_5, SWT.NONE);
        label_11.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_11.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_11.setText(state);

        Label label_12 = new Label(composite_5, SWT.NONE);
        label_12.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_12.setText("列表，请点击搜索进行查询");

        // Stack holding compositeN and compositeY; changing stackLayout.topControl only takes
        // effect after coms.layout() is called.
        coms = new Composite(container, SWT.NONE);
        coms.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        stackLayout = new StackLayout();
        coms.setLayout(stackLayout);

        // Three-column grid: select-all box, sort host and selection counter on the first row;
        // table area and separator each span the full width.
        compositeN = new Composite(coms, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        gridLayout.horizontalSpacing = 0;
        gridLayout.numColumns = 3;
        compositeN.setLayout(gridLayout);

        // Select-all checkbox for the not-made table; it is also passed to Sorter.setSort below.
        button_2 = new Button(compositeN, SWT.CHECK);
        button_2.setText("全选");

        Composite composite = new Composite(compositeN, SWT.NONE);

        // Shows how many rows are checked, e.g. 共3行被选择 with three rows checked; updated by the
        // check listener and the select-all handler.
        label_1 = new Label(compositeN, SWT.NONE);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        label_1.setAlignment(SWT.RIGHT);
        label_1.setText("共0行被选择");
        label_1.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
        label_1.setForeground(SWTResourceManager.getColor(205, 131, 170));

        Composite composite_4 = new Composite(compositeN, SWT.NONE);
        GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1);
        // Fixed height of 320 pixels for the not-made table area.
        gd_composite_4.heightHint = 320;
        composite_4.setLayoutData(gd_composite_4);
        GridLayout gridLayout_8 = new GridLayout();
        gridLayout_8.verticalSpacing = 0;
        gridLayout_8.marginWidth = 0;
        gridLayout_8.marginHeight = 0;
        gridLayout_8.horizontalSpacing = 0;
        composite_4.setLayout(gridLayout_8);

        // SWT.CHECK gives each row a checkbox; ctv below wraps the same table to read and set
        // those checks.
        tableViewerN = new TableViewer(composite_4, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK);

        tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
        tableViewerN.setContentProvider(new TableViewContentProvider());

        tableN = tableViewerN.getTable();
        tableN.setLinesVisible(true);
        tableN.setHeaderVisible(true);
        // Checkbox viewer over tableN, used to count, set and clear checked rows and passed to the
        // action group.
        ctv = new CheckboxTableViewer(tableN);
        GridData gd_tableN = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
        tableN.setLayoutData(gd_tableN);

        Label label_4 = new Label(compositeN, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        // Unlabelled narrow first column, so the not-made columns are indexed check 0, credit code
        // 1, certificate 2, unit name 3, approval date 4.
        TableColumn checkSelectY = new TableColumn(tableN, SWT.NONE);
        checkSelectY.setWidth(30);

        TableColumn certIdN = new TableColumn(tableN, SWT.LEFT);
        certIdN.setWidth(101);
        certIdN.setText("统一社会信用代码");

        TableColumn sydwCodeN = new TableColumn(tableN, SWT.LEFT);
        sydwCodeN.setWidth(80);
        sydwCodeN.setText("证书号");

        TableColumn unitNameN = new TableColumn(tableN, SWT.NONE);
        unitNameN.setWidth(297);
        unitNameN.setText("事业单位名称");

        TableColumn appDateN = new TableColumn(tableN, SWT.CENTER);
        appDateN.setWidth(75);
        appDateN.setText("核准时间");


        // Page for the made list: credit code 0, certificate 1, unit name 2, issue 3, approval
        // date 4, make date 5, then a filler column.
        compositeY = new Composite(coms, SWT.NONE);
        GridLayout gridLayout_7 = new GridLayout();
        gridLayout_7.verticalSpacing = 0;
        gridLayout_7.marginWidth = 0;
        gridLayout_7.marginHeight = 0;
        gridLayout_7.horizontalSpacing = 0;
        compositeY.setLayout(gridLayout_7);
        Composite composite_3 = new Composite(compositeY, SWT.NONE);
        GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_composite_3.heightHint = 320;
        composite_3.setLayoutData(gd_composite_3);
        GridLayout gridLayout_6 = new GridLayout();
        gridLayout_6.verticalSpacing = 0;
        gridLayout_6.marginWidth = 0;
        gridLayout_6.horizontalSpacing = 0;
        gridLayout_6.marginHeight = 0;
        composite_3.setLayout(gridLayout_6);
        tableViewerY = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);

        tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(isBulltined));
        tableViewerY.setContentProvider(new TableViewContentProvider());

        tableY = tableViewerY.getTable();
        tableY.setLinesVisible(true);
        tableY.setHeaderVisible(true);
        GridData gd_tableY = new GridData(SWT.FILL, SWT.FILL, true, true);
        gd_tableY.heightHint = 35;
        tableY.setLayoutData(gd_tableY);

        // Unit name is index 2 here, which is why the tableY handlers and setFontColor use 2
        // instead of 3.
        TableColumn certIdY = new TableColumn(tableY, SWT.CENTER);
        certIdY.setAlignment(SWT.CENTER);
        certIdY.setWidth(101);
        certIdY.setText("统一社会信用代码");

        TableColumn sydwCodeY = new TableColumn(tableY, SWT.NONE);
        sydwCodeY.setWidth(80);
        sydwCodeY.setText("证书号");

        TableColumn unitNameY = new TableColumn(tableY, SWT.NONE);
        unitNameY.setWidth(297);
        unitNameY.setText("事业单位名称");

        TableColumn mkNumberY = new TableColumn(tableY, SWT.CENTER);
        mkNumberY.setWidth(100);
        mkNumberY.setText("公告制作期次");

        TableColumn appDateY = new TableColumn(tableY, SWT.CENTER);
        appDateY.setWidth(75);
        appDateY.setText("核准时间");

        TableColumn mkDateY = new TableColumn(tableY, SWT.CENTER);
        mkDateY.setWidth(100);
        mkDateY.setText("制作时间");

        TableColumn newColumnTableColumn_1 = new TableColumn(tableY, SWT.NONE);
        newColumnTableColumn_1.setResizable(false);
        newColumnTableColumn_1.setText("New column");

        // These calls set the providers in effect, replacing the earlier ones: the not-made viewer
        // gets false and the made viewer gets true.
        tableViewerN.setContentProvider(new TableViewContentProvider());
        tableViewerY.setContentProvider(new TableViewContentProvider());
        tableViewerN.setLabelProvider(new RegainBulltinTableLabelProvider(false));
        tableViewerY.setLabelProvider(new RegainBulltinTableLabelProvider(true));
        // Matches the initial radio state, where button (not made) is selected.
        stackLayout.topControl = compositeN;

        container.setSize(474, 760);
        scroll.setContent(container);
        // Adds the sixth column to tableN before setTableWidth, whose ratio string for tableN has
        // six entries.
        TableColumn newColumnTableColumn = new TableColumn(tableN, SWT.NONE);
        newColumnTableColumn.setResizable(false);
        newColumnTableColumn.setText("New column");
        PublicUtil.setTableHeight(tableN);
        PublicUtil.setTableHeight(tableY);
        // One colon-separated ratio per column: six entries for tableN's six columns and seven for
        // tableY's seven.
        PublicUtil.setTableWidth(composite_4, tableN, "0.489:1.469:1:5.51:1.5:0.03");
        PublicUtil.setTableWidth(composite_3, tableY, "1.505:1:3.01:1.466:1.5:1.5:0.03");

        PublicUtil.setMouseHands(tableN, "2");
        // Four empty cells in compositeN's three-column grid: three fill a row and the fourth
        // starts the next, so the toolbar made later, spanning three columns, wraps onto its own
        // row.
        new Label(compositeN, SWT.NONE);
        new Label(compositeN, SWT.NONE);
        new Label(compositeN, SWT.NONE);
        new Label(compositeN, SWT.NONE);
        PublicUtil.setMouseHands(tableY, "2");
        PublicUtil.setMouseHands(tableN, "3");
        // Clears the shared static selection string kept on the action group class before the
        // first load.
        BulltinRegainActionGroup.selectItems = "";

        createActions();
        Sorter.setSort(composite, "alterBulletin", tableViewerN, button_2);
        getData(startNoN);

        setCusor();
        setFontColor();
        setToobar();
        action();

        initializeToolBar();
        initializeMenu();
    }

    /**
     * Public accessors expose widgets and paging state to callers holding this view; setToobar
     * passes the view itself to its action group.
     */
    public Label getLabel_7() {
        return label_7;
    }

    public void setLabel_7(Label label_7) {
        this.label_7 = label_7;
    }

    public Label getLabel_5() {
        return label_5;
    }

    public void setLabel_5(Label label_5) {
        this.label_5 = label_5;
    }

    public Button getButton_2() {
        return button_2;
    }

    public void setButton_2(Button button_2) {
        this.button_2 = button_2;
    }

    public Button getButton_3() {
        return button_3;
    }

    public void setButton_3(Button button_3) {
        this.button_3 = button_3;
    }

    public int getStartNoN() {
        return startNoN;
    }

    public void setStartNoN(int startNoN) {
        this.startNoN = startNoN;
    }

    public int getCurrentPageN() {
        return currentPageN;
    }

    public void setCurrentPageN(int currentPageN) {
        this.currentPageN = currentPageN;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public ArrayList getBulltin() {
        return bulltin;
    }

    public void setBulltin(ArrayList bulltin) {
        this.bulltin = bulltin;
    }

    public Text getBnTextN() {
        return bnTextN;
    }

    public void setBnTextN(Text bnTextN) {
        this.bnTextN = bnTextN;
    }

    public Text getEnTextN() {
        return enTextN;
    }

    public void setEnTextN(Text enTextN) {
        this.enTextN = enTextN;
    }


    public Button getSelectN() {
        return selectN;
    }

    public void setSelectN(Button selectN) {
        this.selectN = selectN;
    }

    public Button getNotSelectN() {
        return notSelectN;
    }

    public void setNotSelectN(Button notSelectN) {
        this.notSelectN = notSelectN;
    }

    public Text getHuTextN() {
        return huTextN;
    }

    public void setHuTextN(Text huTextN) {
        this.huTextN = huTextN;
    }

    public Text getNmTextN() {
        return nmTextN;
    }

    public void setNmTextN(Text nmTextN) {
        this.nmTextN = nmTextN;
    }

    public Text getCtTextN() {
        return ctTextN;
    }

    public void setCtTextN(Text ctTextN) {
        this.ctTextN = ctTextN;
    }

    public static final String ID = "cs.sydj.operation.bulltin.certregain";
    private Composite container;
    /**
     * Last list returned by getData, set directly as the visible viewer's input; it is left
     * unchanged when the query returns null.
     */
    private ArrayList bulltin;
    private BulltinRegainActionGroup actionGroup;
    private ToolBarManager barManager;
    /**
     * Passed as the third argument of getChange when the toolbar is built.
     */
    private boolean flag = false;
    private boolean isBulltined = false;
    /**
     * Checkbox viewer over tableN; its checked elements are the rows the user marked.
     */
    private CheckboxTableViewer ctv;
    /**
     * Cell cursors for each table, disposed and rebuilt by setCusor on every reload.
     */
    private TableCursor cursorN = null;

    private TableCursor cursorY = null;
    /**
     * Column last recorded by the table selection listener. The start value 32 matches no column
     * of either table, so until a column has been recorded the cursor's mouseDown opens nothing.
     */
    private int selectColumsN = 32;
    protected int selectColumY = 32;
    private Composite compositeN;
    /**
     * Sub-node search flag, toggled by the two search radios and passed to every getBulltinUnits
     * call; it outlives the panel, so a rebuilt panel restores the last choice.
     */
    protected boolean flagN;
    /**
     * Value obtained from BulletinItem.getBulletinItem with key "1", handed to the action group.
     */
    private String bulletinItems = BulletinItem.getBulletinItem("1");

    //----------------------   \u5206\u9875\u9700\u8981\u7684\u4e00\u4e9b\u53d8\u91cf                                             --------------------------

    int totalRowsN = 0;
    /**
     * Page size passed as maxCount to getBulltinUnits: with startNo 1 and maxCount 15 the query
     * asks for the rows starting at position 1, at most 15 of them.
     */
    int maxCount = 15;
    /**
     * Start position and page counters of the not-made list, reset to 1 by the radio and search
     * handlers before reloading.
     */
    int startNoN = 1;
    int currentPageN = 1;
    int totalPagesN = 0;
    boolean hasNextPageN = false;
    boolean hasPreviousPageN = false;

    /**
     * Counterpart paging values for the made list.
     */
    int totalRowsY = 0;
    int startNoY = 1;
    int currentPageY = 1;
    int totalPagesY = 0;
    boolean hasNextPageY = false;
    boolean hasPreviousPageY = false;

    private GridData gd_toolBar_1;

    private Composite compositeY;


    private Composite coms;

    /**
     * Radio pair choosing the list: button is not made, button_1 is made.
     */
    private Button button;
    private Button button_1;
    private StackLayout stackLayout;

    private Button button_2;
    //起始时间
    private String bnDate = PublicBulletin.getSearChDate();
    //结束时间
    private String enDate = PublicUtil.getNowDate();
    /**
     * Initial state word for both state labels; the radio and search handlers later write 待制作 or
     * 已制作.
     */
    private String state = "待制作";
    private Button button_3;
    private Composite composite_1;

    private Label label_1;

    private Label label_7;

    private Label label_5;

    private Label label_9;
    private Label label_11;


    private void createActions() {


    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
        getViewSite().getActionBars().getToolBarManager();
    }

    /**
     * Initialize the menu.
     */
    private void initializeMenu() {
        getViewSite().getActionBars().getMenuManager();
    }


    /**
     * Required by the workbench part contract; no widget is given focus here.
     */
    public void setFocus() {
    }

    /**
     * triggered the Actions.
     */
    private void action() {
        //选择TableItem，设置背景色，获取选中的行数
        ctv.addCheckStateListener(new ICheckStateListener() {
                                      // Each check change recounts the checked rows into label_1
                                      // and repaints every row: checked rows get RGB 232,243,255
                                      // and unchecked rows white.
                                      public void checkStateChanged(CheckStateChangedEvent event) {
                                          int size = ctv.getCheckedElements().length;
                                          label_1.setText("共" + size + "行被选择");
                                          TableItem[] items = ctv.getTable().getItems();
                                          for (int i = 0; i < items.length; i++) {
                                              TableItem item = items[i];
                                              if (item.getChecked()) {
                                                  item.setBackground(SWTResourceManager.getColor(232, 243, 255));
                                              } else {
                                                  item.setBackground(SWTResourceManager.getColor(255, 255, 255));
                                              }
                                          }
                                      }
                                  }
        );

        //点击未制作
        button.addSelectionListener(new SelectionAdapter() {
            // SWT sends a selection event to both radios of a group when the choice changes, so
            // only the newly selected button acts.
            public void widgetSelected(SelectionEvent e) {
                if (button.getSelection()) {
                    BulltinRegainActionGroup.selectItems = "";
                    stackLayout.topControl = compositeN;
                    totalRowsN = 0;
                    currentPageN = 1;
                    getData(startNoN);
                    setCusor();
                    setFontColor();
                    // getData has already read the panel fields directly; here the dates only feed
                    // the notice labels, and a blank field falls back to its default, e.g. an
                    // empty end field shows PublicUtil.getNowDate().
                    if (button_3.getSelection()) {
                        bnDate = bnTextN.getText().trim();
                        enDate = enTextN.getText().trim();
                        if (bnDate.equals("")) {
                            bnDate = PublicBulletin.getSearChDate();
                        }
                        if (enDate.equals("")) {
                            enDate = PublicUtil.getNowDate();
                        }
                    } else {
                        bnDate = PublicBulletin.getSearChDate();
                        enDate = PublicUtil.getNowDate();
                    }
                    label_5.setText(bnDate);
                    label_7.setText(enDate);
                    label_9.setText("待制作");
                    label_11.setText("待制作");
                    coms.layout();
                }
            }
        });

        //点击已制作
        button_1.addSelectionListener(new SelectionAdapter() {
            // Shows the made list and reloads it from startNoY; the checked-row counter is reset
            // because the made table has no checkboxes.
            public void widgetSelected(SelectionEvent e) {
                if (button_1.getSelection()) {
                    stackLayout.topControl = compositeY;
                    totalRowsY = 0;
                    currentPageY = 1;
                    getData(startNoY);
                    setCusor();
                    if (button_3.getSelection()) {
                        bnDate = bnTextN.getText().trim();
                        enDate = enTextN.getText().trim();
                        if (bnDate.equals("")) {
                            bnDate = PublicBulletin.getSearChDate();
                        }
                        if (enDate.equals("")) {
                            enDate = PublicUtil.getNowDate();
                        }
                    } else {
                        bnDate = PublicBulletin.getSearChDate();
                        enDate = PublicUtil.getNowDate();
                    }
                    label_5.setText(bnDate);
                    label_7.setText(enDate);
                    label_9.setText("已制作");
                    label_11.setText("已制作");
                    label_1.setText("共0行被选择");

                    setFontColor();
                    coms.layout();

                }
            }
        });
        //点击全选
        button_2.addSelectionListener(new SelectionAdapter() {
            // Sets every row checked or unchecked to follow the select-all box, then updates the
            // counter and row colours exactly as the check listener does.
            public void widgetSelected(SelectionEvent e) {
                if (button_2.getSelection()) {
                    ctv.setAllChecked(true);

                } else {
                    ctv.setAllChecked(false);
                }

                int size = ctv.getCheckedElements().length;
                label_1.setText("共" + size + "行被选择");

                TableItem[] items = ctv.getTable().getItems();

                for (int i = 0; i < items.length; i++) {
                    TableItem item = items[i];
                    if (item.getChecked()) {
                        item.setBackground(SWTResourceManager.getColor(232, 243, 255));
                    } else {
                        item.setBackground(SWTResourceManager.getColor(255, 255, 255));
                    }
                }
            }
        });

        //点击搜索
        button_3.addSelectionListener(new SelectionAdapter() {
            // Checking builds a fresh search panel; the lists are not reloaded until the panel's
            // search button is pressed.
            public void widgetSelected(SelectionEvent e) {
                if (button_3.getSelection()) {
                    setSearch();
                } else {
                    // Unchecking disposes the panel and all its fields; from then on getData takes
                    // its unfiltered branches because button_3 is no longer selected.
                    groupN.dispose();

                    container.layout();
                }
            }
        });

        tableN.addSelectionListener(new SelectionAdapter() {
                                        public void widgetSelected(SelectionEvent arg0) {
                                            // Column 3 of tableN is the unit name, so a selection
                                            // there opens the attachment dialog; the column is
                                            // then recorded for the cursor's mouseDown check.
                                            int colums = cursorN.getColumn();
                                            if (colums == 3) {
                                                OpenFileDialog();
                                            }
                                            selectColumsN = colums;
                                        }
                                    }
        );

        tableY.addSelectionListener(new SelectionAdapter() {
                                        public void widgetSelected(SelectionEvent arg0) {
                                            // On tableY the unit name is column 2.
                                            int colums = cursorY.getColumn();
                                            if (colums == 2) {
                                                OpenFileDialog();
                                            }
                                            selectColumY = colums;
                                        }
                                    }
        );
    }


    /**
     * Picks one of four queries from the two toggles: the eighth argument is false for the
     * not-made list and true for the made list, and the filter arguments are the trimmed panel
     * texts when searching or empty strings otherwise. Only the viewer of the selected radio gets
     * the result.
     */
    private void getData(int startNo) {

        BulltinOperation bull = new BulltinOperation();
        if (button.getSelection()) {
            if (button_3.getSelection()) {
                //\u6dfb\u52a0\u8981\u67e5\u8be2\u7684\u4e00\u4e2a\u4ee3\u7801\u5355\u4f4d\u5206\u9875

                bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
                        .getInstance().getDistrictcode(), ctTextN.getText().trim(), nmTextN
                        .getText().trim(), huTextN.getText().trim(), bnTextN.getText()
                        .trim(), enTextN.getText().trim(), false, flagN, "1", startNo, maxCount, true);
            } else {

                bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
                        .getInstance().getDistrictcode(), "", "", "", "", "", false, flagN, "1", startNo, maxCount, true);
            }
        } else {
            if (button_3.getSelection()) {
                bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
                        .getInstance().getDistrictcode(), ctTextN.getText().trim(), nmTextN
                        .getText().trim(), huTextN.getText().trim(), bnTextN.getText()
                        .trim(), enTextN.getText().trim(), true, flagN, "1", startNo, maxCount, true);
            } else {
                bulltin = bull.getBulltinUnits(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
                        .getInstance().getDistrictcode(), "", "", "", "", "", true, flagN, "1", startNo, maxCount, true);
            }
        }
        // A null result returns early and leaves the table showing its previous rows.
        if (bulltin == null) return;
        Object object = (Object) bulltin;

        if (button.getSelection()) {
            tableViewerN.setInput(object);
        } else {
            tableViewerY.setInput(object);
        }
    }

    //设置单元格文本颜色
    private void setFontColor() {
        // Sets a 9-point 宋体 font and RGB 37,26,181 text on the unit-name cell of each row in the
        // visible table; it covers only existing rows, so it is called again after each load.
        if (button.getSelection()) {
            for (int i = 0; i < tableN.getItemCount(); i++) {
                tableN.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
                tableN.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
            }
        } else {
            for (int i = 0; i < tableY.getItemCount(); i++) {
                tableY.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
                tableY.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
            }
        }
    }

    /**
     * 查看附件
     */
    private void OpenFileDialog() {

        // Takes the first selected row of the visible viewer and passes middle for the not-made
        // list or ready for the made list when asking for the change attachments.
        IStructuredSelection select = null;
        String ifZhiZuo = "";
        if (button.getSelection()) {
            select = (IStructuredSelection) tableViewerN.getSelection();
            ifZhiZuo = "middle";
        } else {
            select = (IStructuredSelection) tableViewerY.getSelection();
            ifZhiZuo = "ready";
        }
        // The viewer input rows are BulltinModel objects, so the first selected element is cast to
        // one.
        BulltinModel model = (BulltinModel) select.getFirstElement();


        CertPrintModel cert = new CertPrintModel();

        cert.setApplyId(model.getApplyId());
        cert.setCurrentId(model.getCurrentId());

        ArrayList result = new ArrayList();
        // Only the apply id and current id are copied into the CertPrintModel used for the lookup.
        result = new CertOperationPrint().getBianGengAttachmentName(cert, ifZhiZuo);

        // The detail dialog opens only when the lookup returns a list; its header shows the row's
        // unified code, unit name and apply date.
        if (result != null) {
            InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
            insinfo.setUnifyCode(model.getUnifyCode());
            insinfo.setSydwname(model.getUnitName());
            insinfo.setApplydate(model.getApplydate());
            FuHeBianGengHisDetailDialog detailinfodialog = new FuHeBianGengHisDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), result, insinfo);
            detailinfodialog.open();
        }
    }

    /**
     * 设置toolbar
     */
    private void setToobar() {
        // Disposing the previous toolbar lets this method be called again without stacking
        // toolbars in compositeN.
        if (toolBarN != null && !toolBarN.isDisposed()) {
            toolBarN.dispose();
        }
        toolBarN = new ToolBar(compositeN, SWT.RIGHT);
        // Spans all three columns of compositeN, centred, with a height hint of 27 pixels.
        gd_toolBar_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 3, 1);
        gd_toolBar_1.heightHint = 27;
        toolBarN.setLayoutData(gd_toolBar_1);
        barManager = new ToolBarManager(toolBarN);

        // The action group receives the search widgets' references as they are at this call, along
        // with the checkbox viewer and this view, and fills the toolbar through getChange.
        actionGroup = new BulltinRegainActionGroup(getSite().getShell(), tableViewerN, ctv,
                bulletinItems, selectN, notSelectN, nmTextN, ctTextN, huTextN, bnTextN,
                enTextN, "1", AlterItemBulletin.this);
        actionGroup.getChange(barManager, false, flag);
        toolBarN.update();
    }

    //设置单元格的鼠标双击状态
    public void setCusor() {
        if (button.getSelection()) {
            // The old cursor is disposed first so only one cursor and one mouse listener exist per
            // table.
            if (cursorN != null) cursorN.dispose();
            cursorN = new TableCursor(tableN, SWT.NONE);
            cursorN.setBackground(tableN.getDisplay().getSystemColor(
                    SWT.COLOR_LIST_SELECTION));
            cursorN.setForeground(tableN.getDisplay().getSystemColor(
                    SWT.COLOR_LIST_SELECTION_TEXT));

            cursorN.addMouseListener(new MouseAdapter() {
                                         public void mouseDown(MouseEvent arg0) {
                                             // Moves the table selection to the cursor's row, so
                                             // OpenFileDialog reads the clicked row from the
                                             // viewer selection.
                                             tableN.setSelection(tableN.indexOf(cursorN.getRow()));

                                             int colums = cursorN.getColumn();
                                             if (colums == selectColumsN) {
                                                 if (colums == 3) {
                                                     OpenFileDialog();
                                                 }
                                             }
                                         }
                                     }
            );
        } else {
            if (cursorY != null) cursorY.dispose();
            cursorY = new TableCursor(tableY, SWT.NONE);
            cursorY.setBackground(tableY.getDisplay().getSystemColor(
                    SWT.COLOR_LIST_SELECTION));
            cursorY.setForeground(tableY.getDisplay().getSystemColor(
                    SWT.COLOR_LIST_SELECTION_TEXT));

            cursorY.addMouseListener(new MouseAdapter() {
                                         public void mouseDown(MouseEvent arg0) {
                                             tableY.setSelection(tableY.indexOf(cursorY.getRow()));
                                             int colums = cursorY.getColumn();
                                             if (colums == selectColumY) {
                                                 if (colums == 2) {
                                                     OpenFileDialog();
                                                 }
                                             }
                                         }
                                     }
            );
        }
    }


    /**
     * Builds the search panel with absolute setBounds positions, since groupN has no layout, then
     * attaches its listeners and relayouts the container so composite_1 grows to show it.
     */
    private void setSearch() {
        groupN = new Composite(composite_1, SWT.NONE);
        groupN.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));


        huSelectN = new Button(groupN, SWT.NONE);
        huSelectN.setBounds(285, 80, 44, 23);
        huSelectN.setText("选择");

        name = new Label(groupN, SWT.RIGHT);
        name.setBounds(5, 10, 116, 16);
        name.setText("统一社会信用代码：");

        beginDate = new Label(groupN, SWT.NONE);
        beginDate.setBounds(61, 30, 60, 16);
        beginDate.setText("单位名称：");

        endDate = new Label(groupN, SWT.NONE);
        endDate.setBounds(60, 85, 60, 16);
        endDate.setText("举办单位：");

        ctTextN = new Text(groupN, SWT.BORDER);
        ctTextN.setBounds(135, 5, 145, 18);

        nmTextN = new Text(groupN, SWT.BORDER);
        nmTextN.setBounds(135, 30, 145, 18);

        huTextN = new Text(groupN, SWT.BORDER);
        huTextN.setBounds(135, 80, 145, 18);

        searchN = new Button(groupN, SWT.NONE);
        searchN.setBounds(175, 125, 51, 24);
        searchN.setText("搜 索");

        Composite composite_12 = new Composite(groupN, SWT.NONE);
        composite_12.setBounds(125, 105, 199, 16);

        notSelectN = new Button(composite_12, SWT.RADIO);
        // The two radios are initialised from flagN, so a rebuilt panel shows the last sub-node
        // choice.
        notSelectN.setSelection(!flagN);
        notSelectN.setBounds(10, 0, 93, 16);
        notSelectN.setText("不搜索子节点");


        selectN = new Button(composite_12, SWT.RADIO);
        selectN.setBounds(109, 0, 83, 16);
        selectN.setText("搜索子节点");
        selectN.setSelection(flagN);

        Label label1 = new Label(groupN, SWT.NONE);
        label1.setBounds(49, 55, 72, 16);
        label1.setText("核准时间从：");

        bnTextN = new Text(groupN, SWT.BORDER);
        bnTextN.setBounds(135, 55, 80, 17);

        bnButtonN = new Button(groupN, SWT.NONE);
        bnButtonN.setBounds(220, 50, 48, 22);
        bnButtonN.setText("日期");
        Label label_1 = new Label(groupN, SWT.CENTER);
        label_1.setBounds(270, 55, 30, 16);
        label_1.setText("到");

        enTextN = new Text(groupN, SWT.BORDER);
        enTextN.setBounds(300, 52, 80, 17);

        // The date fields start with the dates shown in the notice labels.
        bnTextN.setText(bnDate);
        enTextN.setText(enDate);
        enButtonN = new Button(groupN, SWT.NONE);
        enButtonN.setBounds(385, 48, 48, 22);
        enButtonN.setText("日期");

        // Each radio sets flagN only when it becomes selected, since SWT also notifies the radio
        // being deselected.
        selectN.addSelectionListener(new SelectionAdapter() {
                                         public void widgetSelected(SelectionEvent e) {
                                             if (selectN.getSelection()) {
                                                 flagN = true;
                                             }
                                         }
                                     }
        );
        notSelectN.addSelectionListener(new SelectionAdapter() {
                                            public void widgetSelected(SelectionEvent e) {
                                                if (notSelectN.getSelection()) {
                                                    flagN = false;
                                                }
                                            }
                                        }
        );

        huSelectN.addSelectionListener(new SelectionAdapter() {
                                           public void widgetSelected(SelectionEvent e) {
                                               InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
                                               huTextN.setText(i.getName());
                                           }
                                       }
        );

        bnButtonN.addSelectionListener(new SelectionAdapter() {
                                           public void widgetSelected(SelectionEvent e) {
                                               // Places the calendar from the shell position plus
                                               // fixed offsets and the field position. E.g. a shell
                                               // at x 100 and 1000 wide, groupN at x 0 and field x
                                               // 135 give 100 + 200 + 52 + 0 + 135 = 487; y adds
                                               // 172, the composite and group offsets and the
                                               // bottom edge of the field.
                                               CalendarDialog cal = new CalendarDialog(container.getShell(), bnTextN,
                                                       new Point(
                                                               container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 52 + groupN.getLocation().x + bnTextN.getBounds().x,
                                                               container.getShell().getLocation().y + 172 + groupN.getLocation().y + composite_1.getLocation().y + bnTextN.getBounds().y + bnTextN.getBounds().height));
                                               cal.open();
                                           }
                                       }
        );

        enButtonN.addSelectionListener(new SelectionAdapter() {
                                           public void widgetSelected(SelectionEvent e) {
                                               CalendarDialog cal = new CalendarDialog(container.getShell(), enTextN,
                                                       new Point(container.getShell().getLocation().x + (int) (container.getShell().getBounds().width * 0.2) + 52 + groupN.getLocation().x + enTextN.getBounds().x,
                                                               container.getShell().getLocation().y + 172 + composite_1.getLocation().y + groupN.getLocation().y + enTextN.getBounds().y + enTextN.getBounds().height));
                                               cal.open();

                                           }
                                       }
        );

        // Triggered on mouse down; resets the visible list's paging to the first page and clears
        // the shared selection string before reloading with the panel's filters.
        searchN.addMouseListener(new MouseAdapter() {
                                     public void mouseDown(MouseEvent e) {
                                         if (button.getSelection()) {
                                             startNoN = 1;
                                             totalRowsN = 0;
                                             currentPageN = 1;
                                             BulltinRegainActionGroup.selectItems = "";
                                             getData(startNoN);
                                             setCusor();
                                             if (button_3.getSelection()) {
                                                 bnDate = bnTextN.getText().trim();
                                                 enDate = enTextN.getText().trim();
                                                 if (bnDate.equals("")) {
                                                     bnDate = PublicBulletin.getSearChDate();
                                                 }
                                                 if (enDate.equals("")) {
                                                     enDate = PublicUtil.getNowDate();
                                                 }
                                             } else {
                                                 bnDate = PublicBulletin.getSearChDate();
                                                 enDate = PublicUtil.getNowDate();
                                             }
                                             label_5.setText(bnDate);
                                             label_7.setText(enDate);
                                             label_9.setText("待制作");
                                             label_11.setText("待制作");
                                             setFontColor();
                                         } else {

                                             startNoY = 1;
                                             totalRowsY = 0;
                                             currentPageY = 1;
                                             BulltinRegainActionGroup.selectItems = "";
                                             getData(startNoY);
                                             setCusor();
                                             if (button_3.getSelection()) {
                                                 bnDate = bnTextN.getText().trim();
                                                 enDate = enTextN.getText().trim();
                                                 if (bnDate.equals("")) {
                                                     bnDate = PublicBulletin.getSearChDate();
                                                 }
                                                 if (enDate.equals("")) {
                                                     enDate = PublicUtil.getNowDate();
                                                 }
                                             } else {
                                                 bnDate = PublicBulletin.getSearChDate();
                                                 enDate = PublicUtil.getNowDate();
                                             }
                                             label_5.setText(bnDate);
                                             label_7.setText(enDate);
                                             label_9.setText("已制作");
                                             label_11.setText("已制作");
                                             setFontColor();
                                         }
                                     }
                                 }
        );
        // Relayouts the container so the newly built panel takes its place above the notice line.
        container.layout();
    }

}
