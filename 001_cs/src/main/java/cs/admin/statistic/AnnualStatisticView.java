/*
 * Builds an Eclipse view for querying and listing the annual inspection (年检) results of
 * institutions, and switches one parent area between a query panel and a result panel through a
 * shared StackLayout. The confirm button copies the radio buttons, tree selection and year combo
 * into the fields annualtype, groupid, groupname, searchFlag and annualYear, then initResult asks
 * StatisticSYDWController for one page of rows. resetInfos splits the returned list into paging
 * info plus rows and sets the pager buttons to match. Paging buttons and the Excel export reuse
 * those stored fields, so they always follow the last confirmed query. Column visibility lives in
 * showcolumn and is applied to the table only by refreshTable.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWTableChooseDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SearchTableLabelProvider;
import cs.admin.statistic.Dialog.SaveAnnualStaEXCELResultDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * View part whose fields act as shared state between the anonymous listeners built in
 * createPartControl and the helper methods below.
 */
public class AnnualStatisticView extends ViewPart {
    public static final String ID = "cs.admin.statistic.AnnualStatisticView"; //$NON-NLS-1$
    private Table table;
    private CLabel label_4;
    private Tree tree_1;
    private CLabel label_2;
    private CLabel label_2_1;
    private CLabel label;
    private Composite composite_1;
    private Composite composite_6;
    private Button button_9;
    private Button button_10;
    private TreeViewer treeViewer;
    private Label label_3;
    /**
     * Login singleton; its group id and name are the fallback scope when nothing is selected in
     * the tree, and it is also handed to the controller.
     */
    private GljgUserInfo user = GljgUserInfo.getInstance();
    private Shell shell = null;
    private Composite comp = null;
    private StatisticSYDWController sumController = new StatisticSYDWController(user);
    /**
     * Shared by both panels; whichever composite is assigned to topControl is the one shown after
     * comp.layout() runs.
     */
    private StackLayout stackLayout = new StackLayout();//布局管理器
    private TableViewer tableViewer;
    private String groupid;
    private String groupname;
    /**
     * 0 queries only the selected authority, 1 also includes its subordinates; set from button_10
     * on confirm and reset to 0 by initSearch.
     */
    private int searchFlag;
    /**
     * 0 to 3 match the four result radio buttons; initSearch sets -1, and with that value the
     * switch in initResult adds no result wording to the summary label.
     */
    private int annualtype;
    private String labelinfo = null;// 标签内容
    private String annualYear;
    private Button button;
    /**
     * Both arrays hold 39 slots, and initTable fills indexes 0 through 38 one to one, so adding a
     * column means growing both arrays.
     */
    private TableColumn[] tableColumn = new TableColumn[39];
    private boolean[] showcolumn = new boolean[39];
    private Button button_4;
    private Button button_5;
    private Button button_8;
    private Button button_7;
    private Combo combo;
    private ScrolledComposite scrolledComposite;
    /**
     * Its page field is replaced by every resetInfos call, so the paging buttons always step from
     * the page the server last returned.
     */
    private PageComposite pageComposit;

    /**
     * Create contents of the view part.
     * 
     * @param parent
     */
    @Override
    public void createPartControl(Composite parent) {
        // Kept so initSearch and initResult can call layout() after changing
        // stackLayout.topControl; without that call the switch between panels would not appear.
        comp = parent;
        shell = parent.getShell();

        // INHERIT_DEFAULT lets children that keep the default background show the parent's white.
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        parent.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));

        // composite_6 and scrolledComposite are both created on parent, and under this layout only
        // one of them is visible at a time.
        parent.setLayout(stackLayout);

        labelinfo = "年检情况统计";// 标签内容
        // Query panel on a 3-column grid; the bare Labels created around each control are spacers
        // that fill the left and right cells so the real controls stay in the middle column.
        composite_6 = new Composite(parent, SWT.NONE);
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 3;
        gridLayout_2.verticalSpacing = 0;
        gridLayout_2.marginTop = 20;
        gridLayout_2.marginRight = 35;
        gridLayout_2.marginLeft = 35;
        gridLayout_2.marginBottom = 20;
        composite_6.setLayout(gridLayout_2);

        new Label(composite_6, SWT.NONE);

        label = new CLabel(composite_6, SWT.NONE);
        label.setForeground(SWTResourceManager.getColor(0, 51, 153));
        GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label.widthHint = 410;
        label.setLayoutData(gd_label);
        label.setText(labelinfo);
        new Label(composite_6, SWT.NONE);
        new Label(composite_6, SWT.NONE);
        Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        new Label(composite_6, SWT.NONE);
        new Label(composite_6, SWT.NONE);
        CLabel label_5 = new CLabel(composite_6, SWT.NONE);
        label_5.setText("查询范围选择： ");
        new Label(composite_6, SWT.NONE);
        new Label(composite_6, SWT.NONE);
        // All four radio buttons share this parent, so SWT makes them mutually exclusive; five
        // columns fit the caption plus the four choices.
        Composite composite = new Composite(composite_6, SWT.NONE);
        composite.setBackgroundMode(SWT.INHERIT_FORCE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 5;
        composite.setLayout(gridLayout);

        label_2 = new CLabel(composite, SWT.NONE);
        label_2.setText("年检情况：");
        button_4 = new Button(composite, SWT.RADIO);
        // 合格 starts selected, so a confirm without any click queries annualtype 0.
        button_4.setSelection(true);
        button_4.setText("合格");
        button_5 = new Button(composite, SWT.RADIO);
        button_5.setText("不合格");
        button_7 = new Button(composite, SWT.RADIO);
        button_7.setText("未年检");
        button_8 = new Button(composite, SWT.RADIO);
        button_8.setText("不需年检");
        new Label(composite_6, SWT.NONE);
        new Label(composite_6, SWT.NONE);
        Composite composite_7 = new Composite(composite_6, SWT.NONE);
        composite_7.setLayout(new GridLayout(2, false));
        GridData gd_composite_7 = new GridData(SWT.LEFT, SWT.CENTER, false,
                false, 1, 1);
        gd_composite_7.widthHint = 200;
        composite_7.setLayoutData(gd_composite_7);

        composite.setBackgroundMode(SWT.INHERIT_FORCE);
        gridLayout.numColumns = 5;

        label_2_1 = new CLabel(composite_7, SWT.NONE);
        label_2_1.setText("年检年度：");

        combo = new Combo(composite_7, SWT.NONE);
        // Offers the five years before the current one, newest first; for a current year N the
        // entries are N-1, N-2, N-3, N-4 and N-5, and N-1 is selected.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        combo.add(String.valueOf(year - 1), 0);
        combo.add(String.valueOf(year - 2), 1);
        combo.add(String.valueOf(year - 3), 2);
        combo.add(String.valueOf(year - 4), 3);
        combo.add(String.valueOf(year - 5), 4);
        combo.select(0);
        // Keeps annualYear in step with a picked entry; the confirm button also rereads
        // combo.getText(), so a typed year is used too.
        combo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                annualYear = combo.getText();
            }
        });

        new Label(composite_6, SWT.NONE);
        new Label(composite_6, SWT.NONE);

        // Region-scope choice; heightHint 0 collapses its grid row and setVisible(false) hides it,
        // so button_9 keeps its default selection.
        Composite composite_3 = new Composite(composite_6, SWT.NONE);
        GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false);
        gd_composite_3.heightHint = 0;
        composite_3.setLayoutData(gd_composite_3);
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 3;
        composite_3.setLayout(gridLayout_3);

        Label label_7 = new Label(composite_3, SWT.NONE);
        label_7.setText("行政区选择：");

        button_9 = new Button(composite_3, SWT.RADIO);
        button_9.setText("本级登记管理机关");
        button_9.setSelection(true);

        button_10 = new Button(composite_3, SWT.RADIO);
        button_10.setText("本级及其下级登记管理机关");
        composite_3.setVisible(false);
        new Label(composite_6, SWT.NONE);

        Label label_8 = new Label(composite_6, SWT.NONE);
        label_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_8.setText(" ");
        // Tree of registration authorities; its content provider and root input are supplied later
        // in initData.
        treeViewer = new TreeViewer(composite_6, SWT.BORDER);
        tree_1 = treeViewer.getTree();
        GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_tree_1.heightHint = 200;
        tree_1.setLayoutData(gd_tree_1);

        Label label_9 = new Label(composite_6, SWT.NONE);
        label_9.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_9.setText(" ");
        new Label(composite_6, SWT.NONE);
        Composite composite_2 = new Composite(composite_6, SWT.NONE);
        composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        composite_2.setLayout(new FillLayout(SWT.VERTICAL));

        // Confirm button: gathers the query fields from the widgets and then shows the result
        // panel.
        Button button_6 = new Button(composite_2, SWT.NONE);
        button_6.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                InfoEntity select = null;
                IStructuredSelection istructuredSection = (IStructuredSelection) treeViewer
                        .getSelection();
                // The existing comment gives the meaning of searchFlag; button_10 is checked first
                // so the default stays 0.
                searchFlag = 0;// 0-本级；1-本级及下属
                if (button_10.getSelection()) {
                    searchFlag = 1;
                }
                // An empty selection has no first element, so both the null branch and the
                // null-element branch fall back to the user's own group.
                if (istructuredSection == null) {
                    groupid = user.getGroupid();
                    groupname = user.getGroupname();
                } else {
                    select = (InfoEntity) istructuredSection.getFirstElement();
                    if (select == null) {
                        groupid = user.getGroupid();
                        groupname = user.getGroupname();
                    } else {
                        // A selected tree node narrows the scope to that authority, and its name
                        // is reused later in the summary label.
                        groupid = select.getId();
                        groupname = select.getName();
                    }
                }

                // 0-合格；1-不合格；2-未年检；3-不需年检
                if (button_4.getSelection()) {
                    annualtype = 0;
                } else if (button_5.getSelection()) {
                    annualtype = 1;
                } else if (button_7.getSelection()) {
                    annualtype = 2;
                } else if (button_8.getSelection()) {
                    annualtype = 3;
                }

                // The combo text is read directly so the year shown in the box is what gets
                // queried, whether it was picked or typed.
                annualYear = combo.getText();
                // initResult depends on every field set above, so this call has to stay last in
                // the listener.
                initResult();
            }
        });
        button_6.setText("确定");
        new Label(composite_6, SWT.NONE);

        // Result panel; together with expand on and the minimum size of 500 by 240, scroll bars
        // appear once the view is smaller than that.
        scrolledComposite = new ScrolledComposite(parent, SWT.BORDER
                | SWT.V_SCROLL | SWT.H_SCROLL);
        scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setMinHeight(500);
        scrolledComposite.setMinWidth(240);

        composite_1 = new Composite(scrolledComposite, SWT.NONE);

        GridLayout gridLayout_4 = new GridLayout();
        gridLayout_4.marginTop = 20;
        gridLayout_4.verticalSpacing = 0;
        gridLayout_4.marginBottom = 20;
        gridLayout_4.marginLeft = 25;
        gridLayout_4.marginRight = 25;
        gridLayout_4.numColumns = 2;
        composite_1.setLayout(gridLayout_4);
        label_4 = new CLabel(composite_1, SWT.NONE);
        label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));
        label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // annualYear is still null at this point, so the label text is provisional; initResult
        // rewrites it before this panel is ever shown.
        label_4.setText("" + annualYear + "年检情况统计");
        Button button_3_1 = new Button(composite_1, SWT.FLAT);
        button_3_1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Back button: initSearch resets the query fields and the pager and makes the
                // query panel visible again.
                initSearch();
            }
        });
        GridData gd_button_3_1 = new GridData(SWT.RIGHT, SWT.CENTER, false,
                false);
        gd_button_3_1.heightHint = 18;
        gd_button_3_1.widthHint = 45;
        button_3_1.setLayoutData(gd_button_3_1);
        button_3_1.setText("返回");

        Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
                false, 2, 1));
        label_1_1.setText("Label");

        // Receives the query summary in initResult; that same text is passed to the Excel dialog.
        label_3 = new Label(composite_1, SWT.WRAP);
        label_3.setForeground(SWTResourceManager.getColor(0, 102, 153));
        label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        label_3.setText("Label");

        final Button button_3 = new Button(composite_1, SWT.FLAT);
        button_3.setLayoutData(new GridData(100, 18));
        // The chooser starts from the current flags and they are replaced only on OK; refreshTable
        // runs either way and simply reapplies the current widths.
        button_3.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                SYDWTableChooseDialog s = new SYDWTableChooseDialog(shell,
                        showcolumn);
                int r = s.open();
                if (r == SWT.OK) {
                    showcolumn = s.getResult();
                }
                refreshTable();
            }
        });
        button_3.setText("选择展示列");
        tableViewer = new TableViewer(composite_1, SWT.BORDER
                | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
        gd_table.heightHint = 345;
        table.setLayoutData(gd_table);
        table.addListener(SWT.MeasureItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                // Fixes every row at 20 pixels through the MeasureItem event.
                event.height = 20;
            }
        });

        final Composite composite_5 = new Composite(composite_1, SWT.NONE);
        // 为composite_5设置layoutdata，设置其在另外的容器空间内水平填充
        composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
                false, 2, 1));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 2;
        composite_5.setLayout(gridLayout_1);

        pageComposit = new PageComposite(composite_5, SWT.NONE);
        // Each paging button moves pageComposit.page first and then re-queries with the stored
        // query fields; resetInfos then replaces page with the one the server returned.
        pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.firstpage();
                tableViewer.setInput(resetInfos(sumController
                        .getAnnualStatistics(annualtype, groupid, searchFlag,
                                pageComposit.page, annualYear)));
            }
        });
        pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.prepage();
                tableViewer.setInput(resetInfos(sumController
                        .getAnnualStatistics(annualtype, groupid, searchFlag,
                                pageComposit.page, annualYear)));
            }
        });
        pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.nextpage();
                tableViewer.setInput(resetInfos(sumController
                        .getAnnualStatistics(annualtype, groupid, searchFlag,
                                pageComposit.page, annualYear)));
            }
        });
        pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.lastpage();
                tableViewer.setInput(resetInfos(sumController
                        .getAnnualStatistics(annualtype, groupid, searchFlag,
                                pageComposit.page, annualYear)));
            }
        });
        pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The jump button re-queries only when setPageable accepts the entered page
                // number.
                if (pageComposit.setPageable()) {
                    tableViewer.setInput(resetInfos(sumController
                            .getAnnualStatistics(annualtype, groupid,
                                    searchFlag, pageComposit.page, annualYear)));
                }
            }
        });

        button = new Button(composite_5, SWT.FLAT);

        // Export uses the same query fields, current page and column flags as the table on screen;
        // any exception is printed and then reported in a warning box.
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                try {

                    SaveAnnualStaEXCELResultDialog s = new SaveAnnualStaEXCELResultDialog(
                            shell, sumController, label_3.getText(),
                            annualtype, groupid, searchFlag,
                            pageComposit.page, showcolumn, annualYear);
                    s.open();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showInfoBox("另存为Excel失败：" + ex.getMessage());
                }
            }
        });
        GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_button.widthHint = 80;
        gd_button.heightHint = 18;
        button.setLayoutData(gd_button);
        button.setText("另存为Excel");

        // Without setContent the scrolled composite would show nothing.
        scrolledComposite.setContent(composite_1);

        // initView runs initSearch, which needs pageComposit and stackLayout to exist, so both
        // calls come after all widgets are built; initData then sets the providers and the tree
        // input.
        initView();
        initData();
    }

    /**
     * 加载树的根节点
     */
    private void initInput() {
        // Gives the tree a fresh root from the controller and redraws it.
        treeViewer.setInput(sumController.creatRoot());
        treeViewer.refresh();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 初始化工具条
        initializeToolBar();

        // 初始化表格
        initTable();

        // 设置表格和树的标签提供器
        tableViewer.setLabelProvider(new SearchTableLabelProvider());
        // Only label providers are set here; the content providers are set in initData.
        treeViewer.setLabelProvider(new TreeViewerLableProvider());
        initSearch();

    }

    /**
     * 初始化表格
     */
    private void initTable() {
        // Starting at -1 with a pre-increment puts the first column at index 0 and keeps
        // showcolumn[i] paired with tableColumn[i]; indexes 0 to 6 are shown by default and 7 to
        // 38 are hidden.
        int i = -1;

        showcolumn[++i] = true;
        // No width is set here; refreshTable sets each column's width from its header text or
        // hides it.
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("序号");

        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.CENTER);
        tableColumn[i].setText("统一社会信用代码");

        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("名称");

        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("法定代表人");

        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("住所");

        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("举办单位");

        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("经费来源");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        // The money amount columns are right-aligned.
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("开办资金");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("宗旨和业务范围");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("状态");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("事业单位第二名称");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("事业单位第三名称");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("事业单位其他名称");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("举办单位类别");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("固定资产");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("流动资产");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("其他资金");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("开户银行");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("银行帐号");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("审批机关");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("批准文号");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("执业许可证书");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("机构规格");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("人员编制");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("从业人数");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("设立时间");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("发证人");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("领证人");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("领证日期");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("副本份数");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("证书有效起始日期");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("证书有效结束日期");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("联系人");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("联系电话");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("邮政编码");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("行业类别");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("登记机关区划码");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("年检情况");

        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("年检日期");
    }

    /**
     * 初始化查询
     */
    private void initSearch() {
        // Resets the query state to defaults: the previous year, only the own level, no result
        // type and an empty group id. The radio and combo widgets keep whatever they showed
        // before.
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        annualYear = String.valueOf(currentYear - 1);// 默认查询上一年度的年检情况
        button_10.setSelection(false);
        button_9.setSelection(true);
        annualtype = -1;
        searchFlag = 0;// 查询本级
        groupid = "";
        stackLayout.topControl = composite_6;
        // Resetting the page info makes the next confirmed query start from a fresh pager rather
        // than the last page viewed.
        pageComposit.initPageInfo();
        comp.layout();
    }

    /**
     * 展示查询结果
     */
    private void initResult() {
        // The panel switch happens before the query, but nothing is redrawn until comp.layout() at
        // the end.
        stackLayout.topControl = scrolledComposite;
        tableViewer.setInput(resetInfos(sumController.getAnnualStatistics(
                annualtype, groupid, searchFlag, pageComposit.page, annualYear)));

        String searchcont = "";
        // Any annualtype outside 0 to 3, such as the -1 set by initSearch, leaves searchcont
        // empty.
        switch (annualtype) {
            case 0:
                searchcont = "“年检合格”";
                break;
            case 1:
                searchcont = "“年检不合格”";
                break;
            case 2:
                searchcont = "“未年检”";
                break;
            case 3:
                searchcont = "“不需年检”";
                break;
        }

        String groupcont = "";
        if (searchFlag == 1) {
            groupcont = "及其下属登记局";
        }

        // Example: groupname "某局", searchFlag 1 and annualtype 1 give "某局及其下属登记局“年检不合格”的事业单位：".
        label_3.setText(groupname + groupcont + searchcont + "的事业单位：");
        label_4.setText("" + annualYear + "年检情况统计");

        // The columns are re-sized on every result because they only get real widths from
        // refreshTable.
        refreshTable();

        comp.layout();
    }

    /**
     * 刷新展示列
     */
    private void refreshTable() {
        // Bounded by both lengths so a flag array of a different size from the chooser cannot
        // index past tableColumn, and null slots are skipped.
        for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
            if (tableColumn[i] != null) {
                if (showcolumn[i]) {
                    // The width comes from TableWidthSet, looked up by the column's header text.
                    tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
                    tableColumn[i].setResizable(true);
                } else {
                    // Width 0 together with setResizable(false) hides the column and stops the
                    // user from dragging it open again.
                    tableColumn[i].setWidth(0);
                    tableColumn[i].setResizable(false);
                }
            }
        }
        table.update();

    }

    @Override
    public void setFocus() {

    }

    private void initData() {
        // The content provider must be set before setInput, or the tree cannot turn the root into
        // items.
        treeViewer.setContentProvider(new TreeViewerGLJGProvider());
        stackLayout.topControl = composite_6;
        treeViewer.setInput(sumController.creatRoot());
        // Paging results are passed to tableViewer.setInput, which relies on this provider.
        tableViewer.setContentProvider(new SearchTableContentProvider());

    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
        // Only fetches the view's toolbar manager; no actions are added to it.
        getViewSite().getActionBars().getToolBarManager();
    }

    /**
     * 根据查询结果更新分页信息
     * 
     * @param infos
     * @return
     */
    private ArrayList resetInfos(ArrayList infos) {
        // The controller result is expected to carry a PageInfo as element 0 and data rows after
        // it; the list is changed in place and returned without element 0. An empty list disables
        // all paging and the export and installs a new PageInfo.
        if (!infos.isEmpty()) {
            pageComposit.page = (PageInfo) infos.get(0);
            infos.remove(0);
            // Paging info with no rows means no matches: the pager shows 第0页/共0页 and every control
            // is disabled, but the returned page is kept.
            if (infos.isEmpty()) {
                pageComposit.label.setText("第0页/共0页");
                pageComposit.label.update();
                pageComposit.button_up.setEnabled(false);
                pageComposit.button_down.setEnabled(false);
                pageComposit.button_first.setEnabled(false);
                pageComposit.button_last.setEnabled(false);
                button.setEnabled(false);
            } else {
                // Example: cpage 1 of tpage 3 disables up and first but enables down and last;
                // cpage 1 of tpage 1 disables all four.
                if (pageComposit.page.getCpage() == 1) {
                    pageComposit.button_up.setEnabled(false);
                    pageComposit.button_first.setEnabled(false);
                } else {
                    pageComposit.button_up.setEnabled(true);
                    pageComposit.button_first.setEnabled(true);
                }
                if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
                    pageComposit.button_down.setEnabled(false);
                    pageComposit.button_last.setEnabled(false);
                } else {
                    pageComposit.button_down.setEnabled(true);
                    pageComposit.button_last.setEnabled(true);
                }
                // The cast prints the page size without any fractional part, for example "第2页/共5页
                // 每页20行 共93行".
                pageComposit.label.setText("第" + pageComposit.page.getCpage()
                        + "页/共" + pageComposit.page.getTpage() + "页   每页"
                        + (int) pageComposit.page.getPAGESIZE() + "行" + " 共"
                        + pageComposit.page.getTotalnum() + "行");
                pageComposit.label.update();
                // Export is enabled only while the current result has rows.
                button.setEnabled(true);
            }
        } else {
            pageComposit.label.setText("第0页/共0页");
            pageComposit.label.update();
            pageComposit.button_up.setEnabled(false);
            pageComposit.button_down.setEnabled(false);
            pageComposit.button_first.setEnabled(false);
            pageComposit.button_last.setEnabled(false);
            button.setEnabled(false);
            pageComposit.page = new PageInfo();
        }

        return infos;
    }

    /**
     * 检测输入框中内容是否为空
     * 
     * @param text
     *            ：要检测的输入框
     * @param info
     *            ：输入框内容为空时错误提示信息
     * @return boolean
     */
    private boolean isNotNull(Text text, String info) {
        // The field is trimmed in place before the check, so input made only of whitespace counts
        // as empty and the field is left blank.
        text.setText(text.getText().trim());
        if (text.getText().trim().length() == 0) {
            text.setText(text.getText().trim());
            showInputErr(text, info);
            return false;
        } else
            return true;
    }

    /**
     * 检测输入值是否是数字
     * 
     * @param text
     *            ：要检测的输入框
     * @param length
     *            ：值的长度（-1该值没有长度限制）
     * @param info
     *            ：错误提示信息
     * @return boolean
     */
    private boolean isNum(Text text, int length, String info) {
        // length -1 accepts any digits including none, 0 requires at least one digit, and a
        // positive length needs exactly that many digits; with length 6, "12345" fails and
        // "123456" passes.
        text.setText(text.getText().trim());
        // 输入值的长度不限制
        if (length == -1) {
            // The pattern allows an empty string, which is why this branch also passes a blank
            // field.
            if (text.getText().trim().matches("^[\\d]*$")) {
                return true;
            } else {
                text.setText(text.getText().trim());
                showInputErr(text, info);
                return false;
            }
        }

        // 输入值不能为空
        else if (length == 0) {
            if (text.getText().trim().matches("^[\\d]+$")) {
                return true;
            } else {
                text.setText(text.getText().trim());
                showInputErr(text, info);
                return false;
            }
        }

        // 输入值的长度必须等于设定的长度值
        else {
            if (text.getText().trim().matches("^[\\d]+$")
                    && text.getText().trim().length() == length) {
                return true;
            } else {
                text.setText(text.getText().trim());
                showInputErr(text, info);
                return false;
            }
        }
    }


    /**
     * 错误提示信息
     * 
     * @param text
     *            ：要检测的输入框
     * @param info
     *            ：错误提示信息
     */
    private void showInputErr(Text text, String info) {
        // Shows a modal warning and then gives focus back to the offending field so the user can
        // correct it.
        text.setText(text.getText().trim());
        MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
        text.setFocus();
    }

    /**
     * 错误提示信息
     * 
     * @param info
     *            ：错误提示信息
     */
    private void showInfoBox(String info) {
        // Same modal warning as showInputErr but with no field to focus; used for failures such as
        // the Excel export.
        MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
    }

    /**
     * 提示是否确定
     */
    private int showQuestBox(String info) {
        // Returns the button the user pressed, SWT.YES or SWT.NO, as given by MessageBox.open.
        MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO
                | SWT.ICON_QUESTION);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        return mbox.open();
    }

}
