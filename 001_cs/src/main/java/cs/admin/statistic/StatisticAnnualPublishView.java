/*
 * An Eclipse view for counting units by annual-report publication status. Its stacked layout shows
 * either a search form or a paged result table. The confirm button reads the status radio, year
 * combo, scope radio and tree selection into fields, and initResult passes them to a
 * ProcessWaitDialog as a parameter map. The view registers itself as the dialog's Progress
 * callback, and callBackRefresh reads the returned list: a PageInfo first, then rows. Paging
 * buttons rerun the same stored query, the return button resets the fields and shows the form
 * again, and two buttons export to Excel from the stored query state.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.SYDWTableChooseDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.admin.search.table.SearchTableLabelProvider;
import cs.admin.statistic.Dialog.SaveAnnualPublishStaEXCELResultDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.sys.CacheImage;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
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

import server.other.GljgExtInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 统计视图
 */
public class StatisticAnnualPublishView extends ViewPart implements Progress {

    /**
     * View identifier; its value is this class's fully qualified name.
     */
    public static final String ID = "cs.admin.statistic.StatisticAnnualPublishView";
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
     * Session singleton whose group id and name are the fallback whenever the tree has no
     * selection.
     */
    private GljgUserInfo user = GljgUserInfo.getInstance();
    /**
     * Rows fetched for the full-field export; loaded again on every click of button_bj.
     */
    private ArrayList annualCheck;
    private Shell shell = null;
    private Composite comp = null;
    /**
     * Shared controller: it supplies the tree root in initData and is handed to the Excel export
     * dialog.
     */
    private StatisticSYDWController sumController = new StatisticSYDWController(user);
    private AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
    /**
     * Parent layout holding composite_6 (search form) and scrolledComposite (results); setting
     * topControl decides which one is visible.
     */
    private StackLayout stackLayout = new StackLayout();
    private TableViewer tableViewer;
    /**
     * Group of the last query, taken from the tree selection or the user; groupname becomes the
     * start of the result caption.
     */
    private String groupid;
    private String groupname;
    private int searchFlag;//查询标志:0 登记管理机关； 1 本级及下属登记管理机关
    /**
     * Status codes set by the confirm handler: 6 never submitted, 7 preparing, 8 returned, 3
     * awaiting publication, 4 published, 5 not published, 9 awaiting acceptance, 10 awaiting
     * audit; initSearch sets -1.
     */
    private int annualtype;//年度报告状态
    private String labelinfo = null;
    /**
     * Report year sent to the query; initSearch resets it to the previous calendar year and the
     * confirm button reads it from the combo.
     */
    private String annualYear;
    private Button button;
    private Button button_bj;
    // 定义简表所有列
    private TableColumn[] tableColumn = new TableColumn[43];
    /**
     * Visibility flag for each column, indexed the same way as tableColumn; initTable fills all 43
     * slots and refreshTable turns each flag into a width.
     */
    private boolean[] showcolumn = new boolean[43];
    private Button button_never_submit;
    private Button button_prep_submit;
    private Button button_back;
    private Button button_published;
    private Button button_wait_publish;
    private Button button_not_publish;
    private Button button_wait_accept;
    private Button button_wait_audit;
    private Combo combo;

    @Override
    public void createPartControl(Composite parent) {
        // Publication settings of the user's own group decide the form layout: publishOpen "1"
        // gives iColumn 0, and any other value gives 2 extra status radios.
        GljgExtInfo gle = gljgm.getGljgExtInfobyID(GljgUserInfo.getInstance().getGroupid());
        if ("1".equals(gle.getPublishOpen())) {
            iColumn = 0;
        } else {
            iColumn = 2;
        }
        // Kept so that later steps can call comp.layout() after changing stackLayout.topControl.
        comp = parent;
        shell = parent.getShell();
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        parent.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        // Both composite_6 and scrolledComposite are created directly on parent, so this stack
        // layout alone chooses which one is shown.
        parent.setLayout(stackLayout);
        labelinfo = "年度报告公示情况统计";

        // Three-column grid: the empty Labels fill the left and right cells so that each real
        // widget sits in the middle column.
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
        gd_label.widthHint = 510;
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

        Composite composite = new Composite(composite_6, SWT.NONE);
        composite.setBackgroundMode(SWT.INHERIT_FORCE);
        GridLayout gridLayout = new GridLayout();
        // One cell for the caption label plus one per radio: 1 + 6 = 7 normally, or 9 when iColumn
        // is 2 and the two extra radios are added.
        gridLayout.numColumns = 7 + iColumn;
        composite.setLayout(gridLayout);

        label_2 = new CLabel(composite, SWT.NONE);
        label_2.setText("年度报告公示情况：");

        // 年度报告状态单选按钮
        button_never_submit = new Button(composite, SWT.RADIO);
        // Radios sharing a parent are mutually exclusive in SWT, so exactly one status stays
        // selected; this one is the default.
        button_never_submit.setSelection(true);
        button_never_submit.setText("从未提交");
        button_prep_submit = new Button(composite, SWT.RADIO);
        button_prep_submit.setText("准备提交");
        // The two extra radios are created only in this case; otherwise their fields stay null,
        // which is why the confirm handler reads them only when iColumn == 2.
        if (iColumn == 2) {
            button_wait_accept = new Button(composite, SWT.RADIO);
            button_wait_accept.setText("待受理");
            button_wait_audit = new Button(composite, SWT.RADIO);
            button_wait_audit.setText("待审核");
        }
        button_back = new Button(composite, SWT.RADIO);
        button_back.setText("年报退回");

        button_wait_publish = new Button(composite, SWT.RADIO);
        button_wait_publish.setText("待公示");
        button_published = new Button(composite, SWT.RADIO);
        button_published.setText("已公示");
        button_not_publish = new Button(composite, SWT.RADIO);
        button_not_publish.setText("不公示");

        new Label(composite_6, SWT.NONE);

        new Label(composite_6, SWT.NONE);

        Composite composite_7 = new Composite(composite_6, SWT.NONE);
        composite_7.setLayout(new GridLayout(2, false));
        GridData gd_composite_7 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_composite_7.widthHint = 200;
        composite_7.setLayoutData(gd_composite_7);

        composite.setBackgroundMode(SWT.INHERIT_FORCE);
        label_2_1 = new CLabel(composite_7, SWT.NONE);
        label_2_1.setText("公示年度：");

        // 公示年度 annualYear为公示年度
        combo = new Combo(composite_7, SWT.NONE);
        // Each entry needs the current year to be past a fixed threshold, and every later
        // condition implies the earlier ones, so indices 0..4 fill without gaps, newest year
        // first. For example, the year right after 2013 yields one entry; any year after 2017
        // yields the five preceding years.
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        if (currentYear > 2013)
            combo.add(String.valueOf(currentYear - 1), 0);
        if (currentYear > 2014)
            combo.add(String.valueOf(currentYear - 2), 1);
        if (currentYear > 2015)
            combo.add(String.valueOf(currentYear - 3), 2);
        if (currentYear > 2016)
            combo.add(String.valueOf(currentYear - 4), 3);
        if (currentYear > 2017)
            combo.add(String.valueOf(currentYear - 5), 4);
        // Shows the newest year; the confirm handler reads combo.getText() again anyway, so
        // annualYear never depends on this listener firing.
        combo.select(0);
        combo.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                annualYear = combo.getText();
            }
        });

        new Label(composite_6, SWT.NONE);
        new Label(composite_6, SWT.NONE);
        // A zero height hint together with setVisible(false) below keeps the scope row out of
        // sight; the confirm handler still reads button_9 and button_10.
        Composite composite_3 = new Composite(composite_6, SWT.NONE);
        GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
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
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 makes Monday to Friday
        // 1..5. On a weekday with hour 9 through 17 inclusive the choice is refused and button_9
        // is selected again; e.g. a Wednesday at 10 gives 3 and 10, which is refused, while a
        // Saturday gives 6 and is allowed.
        button_10.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (button_10.getSelection()) {
                    Calendar c = Calendar.getInstance();
                    int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
                    int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
                    if ((dayOfWeek >= 1 && dayOfWeek <= 5)) {
                        if ((hourOfDay >= 9 && hourOfDay <= 17)) {
                            SydjMessageDialog.openInformation(shell, "提示", "工作日时间段（9-12、14-17）内禁止使用该功能！");
                            button_9.setSelection(true);
                            button_10.setSelection(false);
                        }
                    }
                }
            }
        });

        composite_3.setVisible(false);

        new Label(composite_6, SWT.NONE);

        Label label_8 = new Label(composite_6, SWT.NONE);
        label_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_8.setText(" ");

        // The node selected in this tree is the group whose units are counted; with no selection
        // the user's own group is used.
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
        composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        composite_2.setLayout(new FillLayout(SWT.VERTICAL));

        Button button_6 = new Button(composite_2, SWT.NONE);
        button_6.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {

                // Saves every query input into fields, because paging, export and the result
                // caption all read those fields later, not the widgets.
                InfoEntity select = null;
                IStructuredSelection i = (IStructuredSelection) treeViewer
                        .getSelection();
                searchFlag = 0;
                if (button_10.getSelection()) {
                    searchFlag = 1;
                }
                // Both a missing selection and an empty one (first element null) fall back to the
                // user's group.
                if (i == null) {
                    groupid = user.getGroupid();
                    groupname = user.getGroupname();
                } else {
                    select = (InfoEntity) i.getFirstElement();
                    if (select == null) {
                        groupid = user.getGroupid();
                        groupname = user.getGroupname();
                    } else {
                        groupid = select.getId();
                        groupname = select.getName();
                    }
                }

                // Codes 9 and 10 are set before the chain below; since radios are exclusive, none
                // of the later branches match in that case, so the earlier value stands.
                if (iColumn == 2) {
                    if (button_wait_accept.getSelection()) {
                        annualtype = 9;
                        // Codes 9 and 4 make the full-field export button visible; it is hidden
                        // only when the view is created.
                        button_bj.setVisible(true);//显示全字段
                    } else if (button_wait_audit.getSelection()) {
                        annualtype = 10;
                    }
                }

                if (button_never_submit.getSelection()) {
                    annualtype = 6;
                } else if (button_prep_submit.getSelection()) {
                    annualtype = 7;
                } else if (button_back.getSelection()) {
                    annualtype = 8;
                } else if (button_wait_publish.getSelection()) {
                    annualtype = 3;
                } else if (button_published.getSelection()) {
                    annualtype = 4;
                    button_bj.setVisible(true);
                } else if (button_not_publish.getSelection()) {
                    annualtype = 5;
                }
                // Read directly from the combo so the year matches what is shown even if no
                // selection event fired.
                annualYear = combo.getText();
                // Starts the background query with the fields set above and the pager's current
                // page.
                initResult();
            }
        });
        button_6.setText("确定");
        button_6.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_HAND));

        new Label(composite_6, SWT.NONE);

        scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setExpandHorizontal(true);
        // Scrollbars appear once the view is smaller than 240 by 500 pixels, because the content
        // expands to fill the view above that size.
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
        // annualYear is still null here because initSearch runs later, so String.valueOf gives the
        // text "null"; callBackRefresh rewrites the label when a result list arrives.
        label_4.setText(new StringBuilder(String.valueOf(annualYear)).append("年度报告公示情况统计").toString());

        // Return button: initSearch resets the query fields and makes the search form visible
        // again.
        Button button_3_1 = new Button(composite_1, SWT.FLAT);
        button_3_1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                initSearch();
            }
        });
        GridData gd_button_3_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_button_3_1.heightHint = 18;
        gd_button_3_1.widthHint = 45;
        button_3_1.setLayoutData(gd_button_3_1);
        button_3_1.setText("返回");

        Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
        label_1_1.setText("Label");

        // Caption built by callBackRefresh; the Excel dialog also receives its text.
        label_3 = new Label(composite_1, SWT.WRAP);
        label_3.setForeground(SWTResourceManager.getColor(0, 102, 153));
        label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        label_3.setText("Label");

        final Button button_3 = new Button(composite_1, SWT.FLAT);
        button_3.setLayoutData(new GridData(100, 18));
        button_3.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                SYDWTableChooseDialog s = new SYDWTableChooseDialog(shell, showcolumn);
                int r = s.open();
                // Only when open() returns SWT.OK does the dialog's choice replace showcolumn.
                // refreshTable runs on every close, including a cancel.
                if (r == SWT.OK) {
                    showcolumn = s.getResult();
                }
                refreshTable();
            }
        });
        button_3.setText("选择展示列");

        tableViewer = new TableViewer(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
        gd_table.heightHint = 345;
        table.setLayoutData(gd_table);
        // Gives each table row a fixed height of 20 pixels.
        table.addListener(SWT.MeasureItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                event.height = 20;
            }
        });

        Composite composite_5 = new Composite(composite_1, SWT.NONE);
        composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 3;
        composite_5.setLayout(gridLayout_1);

        //分页组件
        pageComposit = new PageComposite(composite_5, SWT.NONE);
        // Each pager button moves the page held by PageComposite and then reruns initResult with
        // the stored query fields, so paging never re-reads the form.
        pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.firstpage();
                initResult();
            }
        });

        pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.prepage();
                initResult();
            }
        });

        pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.nextpage();
                initResult();
            }
        });

        pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                pageComposit.page.lastpage();
                initResult();
            }
        });

        pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The query runs only when setPageable() returns true; otherwise nothing happens.
                if (pageComposit.setPageable()) {
                    initResult();
                }
            }
        });

        // 设置excel另存为导出
        button = new Button(composite_5, SWT.FLAT);
        // Export of the current result; it is enabled or disabled by resetInfos depending on
        // whether rows came back.
        button.setImage(CacheImage.getINSTANCE().getImage(
                "cs.sydj", "icons/systemManage/office_excel.png"));
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Any failure while building or opening the export dialog is printed to
                // standard error and shown to the user.
                try {
                    // Receives the stored query state (status, group, scope, page, year) and the
                    // column flags, so it exports what the last query asked for.
                    SaveAnnualPublishStaEXCELResultDialog s = new SaveAnnualPublishStaEXCELResultDialog(shell, sumController, label_3.getText(), annualtype, groupid, searchFlag, pageComposit.page, showcolumn, annualYear);
                    s.open();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    showInfoBox("另存为Excel失败：" + e2.getMessage());
                }

            }
        });
        GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_button.widthHint = 100;
        gd_button.heightHint = 18;
        button.setLayoutData(gd_button);
        button.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
        button.setText("另存为Excel");
        button.setToolTipText("另存为Excel");

        //公示全字段显示
        button_bj = new Button(composite_5, SWT.FLAT);
        GridData gd_button_bj = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        gd_button_bj.widthHint = 100;
        gd_button_bj.heightHint = 18;
        button_bj.setLayoutData(gd_button_bj);
        button_bj.setText("全字段Excel");
        button_bj.setToolTipText("全字段Excel");
        button_bj.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
        button_bj.setImage(CacheImage.getINSTANCE().getImage(
                "cs.sydj", "icons/systemManage/office_excel.png"));
        button_bj.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Takes the group from the current tree selection again, while status, year and
                // scope stay as the last query left them, so a changed selection is picked up
                // here.
                InfoEntity select = null;
                IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();


                if (i == null) {
                    groupid = user.getGroupid();
                    groupname = user.getGroupname();
                } else {
                    select = (InfoEntity) i.getFirstElement();
                    if (select == null) {
                        groupid = user.getGroupid();
                        groupname = user.getGroupname();
                    } else {
                        groupid = select.getId();
                        groupname = select.getName();
                    }
                }
                // Runs synchronously on the UI thread, unlike the main query, which goes through
                // the wait dialog.
                annualCheck = oper.getAnnualCheckInfoOfCon(groupid, annualYear, annualtype, searchFlag);
                try {
                    if (annualCheck != null && annualCheck.size() > 0) {
                        // The file title is built as groupname-year-年度报告(EXCEL); groupname passes
                        // through String.valueOf, so a null name shows as "null".
                        CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(composite.getShell(), annualCheck, new StringBuilder(String.valueOf(groupname)).append("-").append(annualYear).append("-年度报告(EXCEL)").toString(), "1", "999");
                        s.open();
                    } else {
                        SydjMessageDialog.openInformation(composite.getShell(), "提示", "年度报告数据不存在！");
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
        // Hidden until a query with status 9 or 4 makes it visible.
        button_bj.setVisible(false);

        scrolledComposite.setContent(composite_1);

        // initView must run before initData: it creates the columns and calls initSearch, which
        // needs pageComposit and comp already set.
        initView();

        initData();
    }

    /**
     * 初始化数据.
     */
    private void initInput() {
        // Replaces the tree input with a fresh root from the controller and redraws the tree.
        treeViewer.setInput(sumController.creatRoot());
        treeViewer.refresh();
    }

    /**
     * 初始化试图样式.
     */
    private void initView() {
        // Builds the 43 columns and sets label providers; initSearch then shows the form with
        // reset query fields.
        initializeToolBar();
        initTable();

        tableViewer.setLabelProvider(new SearchTableLabelProvider());

        treeViewer.setLabelProvider(new TreeViewerLableProvider());
        initSearch();

    }

    /**
     * 初始化表头
     *
     */
    private void initTable() {
        // Starts at -1 because each block pre-increments, so the first column gets index 0. Blocks
        // run in on-screen column order; 43 blocks fill both 43-slot arrays exactly, so adding a
        // column means enlarging both arrays.
        int i = -1;
        // 序号
        showcolumn[++i] = true;
        // Columns are created with no width; refreshTable sizes them once results arrive or the
        // column dialog closes.
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("序号");
        // 统一社会信用代码
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.CENTER);
        tableColumn[i].setText("统一社会信用代码");
        // 证书号
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.CENTER);
        tableColumn[i].setText("证书号");
        // 名称
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("名称");
        // 设立类型
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.CENTER);
        tableColumn[i].setText("设立类型");
        // 法定代表人
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("法定代表人");
        // 住所
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("住所");
        // 举办单位
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("举办单位");
        // 经费来源
        showcolumn[++i] = true;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("经费来源");
        // 开办资金
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("开办资金");
        // 宗旨和业务范围
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("宗旨和业务范围");
        // 状态
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("状态");
        // 事业单位第二名称
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("事业单位第二名称");
        // 事业单位第三名称
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("事业单位第三名称");
        // 事业单位其他名称
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("事业单位其他名称");
        // 举办单位类别
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("举办单位类别");
        // 固定资产
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("固定资产");
        // 流动资产
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("流动资产");
        // 其他资金
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setAlignment(SWT.RIGHT);
        tableColumn[i].setText("其他资金");
        // 开户银行
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("开户银行");
        // 银行帐号
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("银行帐号");
        // 审批机关
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("审批机关");
        // 批准文号
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("批准文号");
        // 执业许可证书
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("执业许可证书");
        // 机构规格
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("机构规格");
        // 人员编制
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("人员编制");
        // 从业人数
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("从业人数");
        // 设立时间
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("设立时间");
        // 发证人
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("发证人");
        // 领证人
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("领证人");
        // 领证日期
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("领证日期");
        // 副本份数
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("副本份数");
        // 证书有效开始日期
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("证书有效起始日期");
        // 证书有效期结束日期
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("证书有效结束日期");
        // 联系人姓名
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("联系人");
        // 机构电话
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("联系电话");
        // 机构邮编
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("邮政编码");
        // 行业分类
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("行业类别");
        // 登记机关区划码
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("登记机关区划码");
        // 年度报告情况
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("年度报告情况");
        // 年度报告日期
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("年度报告日期");
        // 法定代表人电话
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("法定代表人电话");
        // 登记管理机关
        showcolumn[++i] = false;
        tableColumn[i] = new TableColumn(table, SWT.NONE);
        tableColumn[i].setText("登记管理机关");
    }

    /**
     * 重置查询页面.
     */
    private void initSearch() {
        // Puts back the year the combo shows at index 0, no status (-1), own-level scope and no
        // group. The radio and combo selections are left as they were and are read again on
        // confirm.
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        annualYear = String.valueOf(currentYear - 1);
        button_10.setSelection(false);//是否查看下级单位
        button_9.setSelection(true);//查看本级
        annualtype = -1;
        searchFlag = 0;
        groupid = "";
        stackLayout.topControl = composite_6;
        // Resets the pager so that state from an earlier query is not reused.
        pageComposit.initPageInfo();
        comp.layout();
    }

    /**
     * 等待框.
     */
    private void createWaitDialog() {
        // The thread only posts pwd.open() to the UI thread with asyncExec, so initResult returns
        // at once and the dialog opens on a later turn of the event loop. pwd must be assigned
        // before this is called; if the display is missing or disposed, nothing opens.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                Display display = Display.getDefault();
                if (display == null || display.isDisposed()) {

                } else {
                    display.asyncExec(new Runnable() {

                        @Override
                        public void run() {
                            pwd.open();
                        }
                    });
                }
            }
        });

        t.start();
    }

    /**
     * 初始化换页，获得分页的结果.
     */
    private void initResult() {
        // A new wait dialog is created for every query or page change and replaces the previous
        // one in pwd.
        pwd = new ProcessWaitDialog(shell);
        // Query parameters keyed by name; the int fields are boxed to Integer, and page is the
        // pager's live PageInfo object.
        HashMap hm = new HashMap();
        hm.put("annualtype", annualtype);
        hm.put("groupid", groupid);
        hm.put("searchFlag", searchFlag);
        hm.put("page", pageComposit.page);
        hm.put("annualYear", annualYear);
        hm.put("resultType", "ArrayList");
        pwd.setUIProgress(this);
        // The controller class and method are given as strings, so renaming
        // getStatisticsAnnualPublish or moving StatisticSYDWController will not be caught by the
        // compiler.
        pwd.setNoUIProgress(
                "cs.admin.statistic.StatisticSYDWController",
                "getStatisticsAnnualPublish", hm);
        createWaitDialog();
    }

    @Override
    public void callBackRefresh(HashMap hm) {
        // The result page is shown before the null check, so a null result still leaves the table
        // page visible, with its previous rows and caption.
        stackLayout.topControl = scrolledComposite;
        ArrayList al = (ArrayList) hm.get("result");
        if (al == null) {
            return;
        }
        // resetInfos removes the leading PageInfo, so the viewer receives only the row objects.
        tableViewer.setInput(resetInfos(al));
        String searchcont = "";
        // The radios in this view produce only 3 to 10 and initSearch sets -1; any value without a
        // case leaves searchcont empty.
        switch (annualtype) {
            case 1:
                searchcont = "“未提交”";
                break;
            case 2:
                searchcont = "“待处理”";
                break;
            case 3:
                searchcont = "“待公示”";
                break;
            case 4:
                searchcont = "“已公示”";
                break;
            case 5:
                searchcont = "“不公示”";
                break;
            case 6:
                searchcont = "“从未提交”";
                break;
            case 7:
                searchcont = "“准备提交”";
                break;
            case 8:
                searchcont = "“年报退回”";
                break;
            case 9:
                searchcont = "“待受理”";
                break;
            case 10:
                searchcont = "“待审核”";
                break;
        }
        // Example: searchFlag 1 and status 4 make the caption groupname + "及其下属登记局" + "“已公示”" +
        // "的事业单位：".
        String groupcont = "";
        if (searchFlag == 1) {
            groupcont = "及其下属登记局";
        }
        label_3.setText(
                new StringBuilder(String.valueOf(groupname)).append(groupcont).append(searchcont).append("的事业单位：").toString());
        label_4.setText(
                new StringBuilder(String.valueOf(annualYear)).append("年度报告公示情况统计").toString());
        // Applies the column flags to the new rows, and comp.layout() redraws the stacked page.
        refreshTable();
        comp.layout();
    }

    private void refreshTable() {
        // The loop bound checks both arrays, and the null check skips unset slots. A visible
        // column gets its width from TableWidthSet by header text; a hidden one gets width 0 and
        // is made non-resizable, so it cannot be dragged open.
        for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
            if (tableColumn[i] != null) {
                if (showcolumn[i]) {
                    tableColumn[i].setWidth(
                            TableWidthSet.getWidth(tableColumn[i].getText()));
                    tableColumn[i].setResizable(true);
                } else {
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

    /**
     * 初始化数据.
     */
    private void initData() {
        // Sets content providers and gives the tree its root, and puts the search form on top
        // again.
        treeViewer.setContentProvider(new TreeViewerGLJGProvider());
        stackLayout.topControl = composite_6;
        treeViewer.setInput(sumController.creatRoot());
        tableViewer.setContentProvider(new SearchTableContentProvider());
    }

    /**
     * 初始化工具栏.
     */
    private void initializeToolBar() {
        // Only fetches the toolbar manager; no actions are added to it.
        getViewSite().getActionBars().getToolBarManager();

    }

    //设置分页信息
    private ArrayList resetInfos(ArrayList al) {
        // 页控制信息为第一个Page
        if (!al.isEmpty()) {
            // The list layout is a PageInfo first and rows after it; removing element 0 changes
            // the caller's list in place.
            pageComposit.page = (PageInfo) al.get(0);
            al.remove(0);
            // 如果al为空，则认为是查询无结果
            if (al.isEmpty()) {
                // Only a PageInfo and no rows: all navigation and both export buttons are
                // disabled.
                pageComposit.label.setText("第0页/共0页");
                pageComposit.label.update();
                pageComposit.button_up.setEnabled(false);
                pageComposit.button_down.setEnabled(false);
                pageComposit.button_first.setEnabled(false);
                pageComposit.button_last.setEnabled(false);
                button.setEnabled(false);
                button_bj.setEnabled(false);
            } else {
                // 如果是第一页的话
                if (pageComposit.page.getCpage() == 1) {
                    pageComposit.button_up.setEnabled(false);
                    pageComposit.button_first.setEnabled(false);
                } else {
                    pageComposit.button_up.setEnabled(true);
                    pageComposit.button_first.setEnabled(true);
                }
                // 如果是最后一页的话
                if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
                    pageComposit.button_down.setEnabled(false);
                    pageComposit.button_last.setEnabled(false);
                } else {
                    pageComposit.button_down.setEnabled(true);
                    pageComposit.button_last.setEnabled(true);
                }
                // Page status text; the page size is cast to int before printing, e.g. 第2页/共5页
                // 每页20行 共95行.
                pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/" + "共" + pageComposit.page.getTpage() + "页" + "   每页" + (int) pageComposit.page.getPAGESIZE() + "行 共" + pageComposit.page.getTotalnum() + "行");
                pageComposit.label.update();
                button.setEnabled(true);
                button_bj.setEnabled(true);
            }
        } else {
            // Not even a PageInfo: the pager gets a fresh PageInfo and the plain Excel button is
            // disabled; this branch does not change button_bj's enabled state.
            pageComposit.label.setText("第0页/共0页");
            pageComposit.label.update();
            pageComposit.button_up.setEnabled(false);
            pageComposit.button_down.setEnabled(false);
            pageComposit.button_first.setEnabled(false);
            pageComposit.button_last.setEnabled(false);
            button.setEnabled(false);
            pageComposit.page = new PageInfo();
        }

        return al;
    }

    /**
     * 非空判断.
     *
     * @param text
     * @param info
     */
    private boolean isNotNull(Text text, String info) {
        // Trims the field in place; a blank field shows the message, moves focus back to the field
        // and returns false.
        text.setText(text.getText().trim());
        if (text.getText().trim().length() == 0) {
            text.setText(text.getText().trim());
            showInputErr(text, info);
            return false;
        }
        return true;
    }

    /**
     * 数字判断.
     *
     * @param text
     * @param info
     */
    private boolean isNum(Text text, int length, String info) {
        text.setText(text.getText().trim());
        // length -1 accepts only digits and allows empty; 0 needs at least one digit; a positive
        // length needs exactly that many digits, e.g. length 6 accepts "123456" but rejects
        // "12345" and "12a456".
        if (length == -1) {
            if (!text.getText().trim().matches("^[\\d]*$")) {
                text.setText(text.getText().trim());
                showInputErr(text, info);
                return false;
            }
            return true;
        } else {
            if (length == 0) {
                if (!text.getText().trim().matches("^[\\d]+$")) {
                    text.setText(text.getText().trim());
                    showInputErr(text, info);
                    return false;
                }
                return true;
            }
            if (text.getText().trim().matches("^[\\d]+$")) {
                if (text.getText().trim().length() == length) {
                    return true;
                }
            }
            text.setText(text.getText().trim());
            showInputErr(text, info);
            return false;
        }
    }

    /**
     * 报错信息处理.
     *
     * @param text
     * @param info
     */
    private void showInputErr(Text text, String info) {
        // Trims the field, shows a modal warning, then moves focus back to the field so the user
        // can correct it.
        text.setText(text.getText().trim());
        MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
        text.setFocus();
    }

    private void showInfoBox(String info) {
        MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
    }

    /**
     * Returns SWT.YES or SWT.NO, depending on which button closes the box.
     */
    private int showQuestBox(String info) {
        MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        return mbox.open();
    }

    /**
     * Wait dialog of the most recent query; createWaitDialog opens this instance.
     */
    private ProcessWaitDialog pwd;
    /**
     * Used once, in createPartControl, to read the user's group publication setting.
     */
    private GLJGInfoManage gljgm = new GLJGInfoManage();

    private ScrolledComposite scrolledComposite;

    private PageComposite pageComposit;

    /**
     * Extra status columns on the form: 0 or 2, set at the start of createPartControl.
     */
    private int iColumn = 0;
}
